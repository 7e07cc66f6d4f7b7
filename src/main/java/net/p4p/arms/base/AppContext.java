package net.p4p.arms.base;

import android.support.v7.app.AppCompatActivity;

import net.p4p.arms.CategoryApp;
import net.p4p.arms.R;
import net.p4p.api.realm.models.TextMultiLang;
import net.p4p.arms.billing.BillingManager;
import net.p4p.arms.common.data.DataManager;
import net.p4p.arms.engine.firebase.FirebaseHelper;

/**
 * The activity base that the app's screens and helpers take as their context: the device kind,
 * the user's data and the store's billing.
 */
public abstract class AppContext extends AppCompatActivity {

    private BillingManager billingManager;

    public CategoryApp getApp() {
        return (CategoryApp) getApplication();
    }

    /** True on tablets and other large screens. */
    public boolean isTablet() {
        return getResources().getBoolean(R.bool.large_display);
    }

    /** Small phones take smaller marks. */
    public boolean isSmallScreen() {
        return getResources().getConfiguration().smallestScreenWidthDp < 360;
    }

    /** The text in the chosen language. */
    public String localize(TextMultiLang text) {
        return ((BaseActivity<?>) this).localizedFromRealm(text);
    }

    public FirebaseHelper getFirebaseManager() {
        return FirebaseHelper.INSTANCE;
    }

    public DataManager getDataManager() {
        return getApp().getDataManager();
    }

    public void showProgressDialog() {
        ((BaseActivity<?>) this).showLoadingDialog();
    }

    public void hideProgressDialog() {
        ((BaseActivity<?>) this).hideLoadingDialog();
    }

    public BillingManager getBillingManager() {
        if (billingManager == null) billingManager = new BillingManager((BaseActivity<?>) this);
        return billingManager;
    }
}
