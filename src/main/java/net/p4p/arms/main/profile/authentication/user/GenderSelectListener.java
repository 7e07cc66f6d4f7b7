/*
 * Forwards a profile update from the gender dialog to UserProfilePresenter.onGenderSelected,
 * together with the text view and the dialog captured when this listener was built.
 */
package net.p4p.arms.main.profile.authentication.user;

import android.widget.TextView;

import net.p4p.arms.main.profile.authentication.user.dialog.ProfileDialogListener;
import net.p4p.arms.main.profile.authentication.user.dialog.UserGenderDialog;
import net.p4p.arms.workout.sync.data.model.UserProfile;

/**
 * Hands the gender chosen in the dialog to the presenter.
 */
final class GenderSelectListener implements ProfileDialogListener {
    private final UserProfilePresenter presenter;
    private final TextView view;
    private final UserGenderDialog dialog;

    /**
     * Captures the field and the dialog, which reach the presenter unchanged with each update.
     */
    GenderSelectListener(UserProfilePresenter presenter, TextView view, UserGenderDialog dialog) {
        this.presenter = presenter;
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public void onProfileUpdated(UserProfile userProfile) {
        presenter.onGenderSelected(view, dialog, userProfile);
    }
}
