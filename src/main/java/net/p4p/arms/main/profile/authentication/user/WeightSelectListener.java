/*
 * Forwards a profile update from the weight dialog to UserProfilePresenter.onWeightSelected,
 * together with the text view and the dialog captured when this listener was built.
 */
package net.p4p.arms.main.profile.authentication.user;

import android.widget.TextView;

import net.p4p.arms.main.profile.authentication.user.dialog.ProfileDialogListener;
import net.p4p.arms.main.profile.authentication.user.dialog.UserWeightDialog;
import net.p4p.arms.workout.sync.data.model.UserProfile;

/**
 * Hands the weight chosen in the dialog to the presenter.
 */
final class WeightSelectListener implements ProfileDialogListener {
    private final UserProfilePresenter presenter;
    private final TextView view;
    private final UserWeightDialog dialog;

    /**
     * Captures the field and the dialog, which reach the presenter unchanged with each update.
     */
    WeightSelectListener(UserProfilePresenter presenter, TextView view, UserWeightDialog dialog) {
        this.presenter = presenter;
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public void onProfileUpdated(UserProfile userProfile) {
        presenter.onWeightSelected(view, dialog, userProfile);
    }
}
