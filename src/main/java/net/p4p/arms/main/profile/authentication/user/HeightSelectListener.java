/*
 * Forwards a profile update from the height dialog to UserProfilePresenter.onHeightSelected,
 * together with the text view and the dialog captured when this listener was built.
 */
package net.p4p.arms.main.profile.authentication.user;

import android.widget.TextView;

import net.p4p.arms.main.profile.authentication.user.dialog.ProfileDialogListener;
import net.p4p.arms.main.profile.authentication.user.dialog.UserHeightDialog;
import net.p4p.arms.workout.sync.data.model.UserProfile;

/**
 * Hands the height chosen in the dialog to the presenter.
 */
final class HeightSelectListener implements ProfileDialogListener {
    private final UserProfilePresenter presenter;
    private final TextView view;
    private final UserHeightDialog dialog;

    /**
     * Captures the field and the dialog, which reach the presenter unchanged with each update.
     */
    HeightSelectListener(UserProfilePresenter presenter, TextView view, UserHeightDialog dialog) {
        this.presenter = presenter;
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public void onProfileUpdated(UserProfile userProfile) {
        presenter.onHeightSelected(view, dialog, userProfile);
    }
}
