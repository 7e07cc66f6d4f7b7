package net.p4p.arms.main.profile.authentication.user.dialog;

import net.p4p.arms.workout.sync.data.model.UserProfile;

/**
 * Hears the profile that a dialog changed.
 */
public interface ProfileDialogListener {
    void onProfileUpdated(UserProfile userProfile);
}
