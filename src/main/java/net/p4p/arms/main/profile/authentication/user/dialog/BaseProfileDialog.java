package net.p4p.arms.main.profile.authentication.user.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import java.util.Locale;

import butterknife.ButterKnife;

import net.p4p.arms.workout.sync.data.model.UnitSystem;
import net.p4p.arms.workout.sync.data.model.UserProfile;

/**
 * A dialog that edits one value of the user's profile.
 */
public abstract class BaseProfileDialog extends Dialog {

    protected final UserProfile userProfile;

    protected BaseProfileDialog(Context context, UserProfile userProfile) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.userProfile = userProfile != null ? userProfile : new UserProfile();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        ButterKnife.bind(this);
    }

    /** The profile's units; before the user chose, those of the United States or metric. */
    protected UnitSystem getUnitSystem() {
        if (userProfile.getUom() != null && userProfile.getUom() != UnitSystem.NOT_SET) return userProfile.getUom();
        return Locale.US.getCountry().equals(Locale.getDefault().getCountry()) ? UnitSystem.IMPERIAL : UnitSystem.METRIC;
    }
}
