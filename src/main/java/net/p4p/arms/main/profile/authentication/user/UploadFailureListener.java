/*
 * Passes the exception of a failed profile image upload to the presenter's showError.
 */
package net.p4p.arms.main.profile.authentication.user;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * Shows why the profile image was not uploaded.
 */
final class UploadFailureListener implements OnFailureListener {
    private final UserProfilePresenter presenter;

    UploadFailureListener(UserProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(Exception e) {
        // Each failure is reported; nothing is retried here.
        presenter.showError(e);
    }
}
