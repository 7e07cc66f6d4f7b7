package net.p4p.arms.main.profile.authentication.user;

import net.p4p.arms.workout.sync.data.model.UserProfile;

class ProfileLoadCallback extends e.i.a.b.d_2<UserProfile> {

    final UserProfilePresenter presenter;

    ProfileLoadCallback(UserProfilePresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(UserProfile userProfile) {
        // Stores the profile before notifying the view, so onUserLoaded can rely on
        // presenter.userProfile.
        presenter.userProfile = userProfile;
        presenter.view.onUserLoaded(userProfile);
    }

    @Override
    public void w(Throwable t) {
        super.w(t);
        // With the profile cleared, updateName and onProfileImagePicked skip saving.
        presenter.userProfile = null;
    }
}
