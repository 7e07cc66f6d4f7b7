/*
 * Drives the settings screen. Once the views are bound, it defers presenter.loadSettings, loads
 * billing inventory to decide whether to load a banner ad, hides the heart-rate row when
 * unsupported and creates a shake detector that opens diagnostics. The presenter answers through
 * showLanguage or showLanguageEditor, then showPurchaseState. Taps arrive through the listeners in
 * SettingsFragment_ViewBinding: on tablets a section replaces the fragment in
 * settingsEditContainer, and on phones SettingsEditActivity opens. A successful language edit
 * returns through onActivityResult and recreates the activity.
 */
package net.p4p.arms.main.settings;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.support.v4.content.ContextCompat;
import android.support.v4.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.github.tbouron.shakedetector.library.ShakeDetector;

import net.p4p.arms.common.helpers.HeartRateSupport;
import net.p4p.arms.common.helpers.Links;
import net.p4p.arms.engine.ads.AdMobBanner;
import net.p4p.arms.main.diagnostics.DiagnosticsInfoActivity;
import net.p4p.arms.main.settings.edit.SettingsEditActivity;
import net.p4p.arms.main.settings.edit.SettingsEditContract;
import net.p4p.arms.main.settings.edit.fragments.language.LanguageFragment;
import net.p4p.arms.main.settings.purchase.PurchaseState;
import net.p4p.arms.main.settings.sections.SettingsSection;
import net.p4p.arms.base.BaseFragment;
import net.p4p.burn.R;

public class SettingsFragment extends BaseFragment<SettingsPresenter> implements SettingsView {

    /**
     * Argument key that says whether the first tablet load should open the heart-rate section
     * instead of the language section.
     */
    private static final String KEY_NAVIGATE_TO_UAHR = "key_navigate_to_uahr";

    /**
     * These view fields are package-private so SettingsFragment_ViewBinding can fill them and set
     * them back to null on unbind.
     */
    TextView languageSummary;

    TextView purchaseState;

    TextView purchaseEmail;

    /**
     * languageRightDivider and heartRateMark show which section is open in the tablet edit
     * container: the language section shows the divider, and the heart-rate section shows the
     * mark.
     */
    View languageRightDivider;

    View heartRateMark;

    View heartRateContainer;

    /**
     * The ad view is optional in the layout and can be null, so each use checks for null first.
     */
    AdMobBanner adView;

    private Unbinder unbinder;

    /**
     * Copied from the arguments in onViewCreated and cleared in showLanguageEditor after its first
     * use.
     */
    private boolean navigateToHeartRate;

    /**
     * Stores the flag in the arguments Bundle, so the flag is still there when the framework
     * recreates the fragment.
     */
    public static SettingsFragment newInstance(boolean navigateToHeartRate) {
        SettingsFragment fragment = new SettingsFragment();
        Bundle args = new Bundle();
        args.putBoolean(KEY_NAVIGATE_TO_UAHR, navigateToHeartRate);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The 1 ms post makes runDelayedInit run after onViewCreated returns. By then
        // navigateToHeartRate has been read from the arguments, before the presenter calls
        // showLanguageEditor.
        view.postDelayed(new InitTask(this), 1);
        subscribeToInventory();
        hideHeartRateIfUnsupported();

        if (getArguments() != null)
            navigateToHeartRate = getArguments().getBoolean(KEY_NAVIGATE_TO_UAHR, false);

        ShakeDetector.create(baseActivity, new DiagnosticsListener(this));
    }

    private void subscribeToInventory() {
        baseActivity.getBillingManager().getInventoryLoader().load(new PurchaseInventoryCallback(this));
    }

    private void hideHeartRateIfUnsupported() {
        if (!HeartRateSupport.isSupported())
            heartRateContainer.setVisibility(View.GONE);
    }

    public void recreateActivity() {
        baseActivity.recreate();
    }

    public void runDelayedInit() {
        presenter.loadSettings();
    }

    public void openDiagnostics() {
        Intent intent = new Intent(baseActivity, DiagnosticsInfoActivity.class);
        baseActivity.startActivity(intent);
    }

    @Override
    public void showLanguage(String language) {
        languageSummary.setText(language);
    }

    /**
     * This is the tablet path of loadSettings. Example: with newInstance(true), the first load
     * opens the heart-rate fragment with the mark shown. The flag is then false, so any later call
     * opens LanguageFragment with the divider shown.
     */
    @Override
    public void showLanguageEditor(String language) {
        languageSummary.setText(language);
        languageRightDivider.setVisibility(View.VISIBLE);
        Fragment fragment;
        if (navigateToHeartRate) {
            navigateToHeartRate = false;
            languageRightDivider.setVisibility(View.INVISIBLE);
            heartRateMark.setVisibility(View.VISIBLE);
            fragment = SettingsSection.HEART_RATE.getFragment();
        } else {
            fragment = new LanguageFragment();
        }

        replaceFragment(R.id.settingsEditContainer, fragment);
    }

    /**
     * Subscription states get the accent color and clickable text, and PRO gets the primary text
     * color and is not clickable; both then show the email. NONE hides the email and returns
     * early. Any other state only sets the text.
     */
    @Override
    public void showPurchaseState(PurchaseState state, String email) {
        purchaseState.setText(state.getStateStringResId());
        switch (state) {
            case MONTHLY:
            case SIX_MONTHS:
            case YEARLY:
                purchaseState.setTextColor(ContextCompat.getColor(getContext(),
                        R.color.colorAccent));
                purchaseState.setClickable(true);
                break;

            case PRO:
                purchaseState.setTextColor(ContextCompat.getColor(getContext(),
                        R.color.colorPrimaryText));
                purchaseState.setClickable(false);
                break;

            case NONE:
                purchaseState.setTextColor(ContextCompat.getColor(getContext(),
                        R.color.colorPrimaryText));
                purchaseState.setClickable(false);
                purchaseEmail.setVisibility(View.GONE);
                return;

            default:
                return;
        }

        // Reached only from the subscription and PRO cases. The email is the presenter's first
        // Google account name and is null when the device has no such account.
        purchaseEmail.setVisibility(View.VISIBLE);
        purchaseEmail.setText(email);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ShakeDetector.destroy();
    }

    @Override
    public void onDestroyView() {
        // The banner is destroyed before unbind, because unbind sets adView to null.
        if (adView != null)
            adView.destroy();
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        ShakeDetector.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        ShakeDetector.stop();
    }

    @Override
    protected SettingsPresenter createPresenter() {
        return new SettingsPresenter(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the phone path of onLanguagesClick starts an activity with this request code, so
        // only a confirmed language edit recreates the activity.
        if (requestCode == SettingsEditContract.Constants.REQUEST_CODE_SETTINGS && resultCode == Activity.RESULT_OK) {
            // Below API 23 the recreate is posted instead of run directly
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
                new Handler().postDelayed(new RecreateTask(this), 1);
            else
                baseActivity.recreate();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    /**
     * The phone path uses startActivityForResult so onActivityResult can recreate the activity
     * afterwards. The heart-rate and privacy paths use plain startActivity and get no result.
     */
    void onLanguagesClick(View view) {
        if (baseActivity.isTablet()) {
            languageRightDivider.setVisibility(View.VISIBLE);
            heartRateMark.setVisibility(View.INVISIBLE);

            replaceFragment(R.id.settingsEditContainer, SettingsSection.LANGUAGE.getFragment());
        } else {
            Intent intent = new Intent(baseActivity, SettingsEditActivity.class);
            intent.putExtra("key_settings", SettingsSection.LANGUAGE);

            startActivityForResult(intent, SettingsEditContract.Constants.REQUEST_CODE_SETTINGS);
        }
    }

    void onHeartRateClick() {
        if (baseActivity.isTablet()) {
            languageRightDivider.setVisibility(View.INVISIBLE);
            heartRateMark.setVisibility(View.VISIBLE);

            replaceFragment(R.id.settingsEditContainer, SettingsSection.HEART_RATE.getFragment());
        } else {
            Intent intent = new Intent(baseActivity, SettingsEditActivity.class);
            intent.putExtra("key_settings", SettingsSection.HEART_RATE);

            startActivity(intent);
        }
    }

    void onUnknownClick(View view) {
        presenter.openMarketPage();
    }

    void onRemoveCalendarEventsClick(View view) {
        presenter.showRemoveEventsDialog();
    }

    void onSupportClick(View view) {
        Links.openSupport(baseActivity);
    }

    /**
     * Unlike the language and heart-rate paths, this tablet branch leaves the divider and the mark
     * as they are.
     */
    void onPrivacyPolicyClick(View view) {
        if (baseActivity.isTablet()) {
            replaceFragment(R.id.settingsEditContainer, SettingsSection.PRIVACY.getFragment());
        } else {
            Intent intent = new Intent(baseActivity, SettingsEditActivity.class);
            intent.putExtra("key_settings", SettingsSection.PRIVACY);

            startActivity(intent);
        }
    }

    void onTermsClick(View view) {
        Links.openTerms(getContext());
    }
}
