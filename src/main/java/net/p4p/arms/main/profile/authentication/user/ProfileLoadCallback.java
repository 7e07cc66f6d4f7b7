/*
 * Receives the loaded profile and stores it on the presenter before passing it to the view. On
 * failure it clears the stored profile to null after the base handling.
 */
package net.p4p.arms.main.profile.authentication.user;

import net.p4p.arms.common.helpers.callbacks.LoadCallback;
import net.p4p.arms.workout.sync.data.model.UserProfile;

class ProfileLoadCallback extends LoadCallback<UserProfile> {

    final UserProfilePresenter presenter;

    ProfileLoadCallback(UserProfilePresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(UserProfile userProfile) {
        presenter.userProfile = userProfile;
        presenter.view.onUserLoaded(userProfile);
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
        presenter.userProfile = null;
    }
}
