/*
 * On a finished upload, hands the presenter both the image that was sent and the upload snapshot,
 * so the picked image and its upload result arrive together.
 */
package net.p4p.arms.main.profile.authentication.user;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.UploadTask;
import com.nguyenhoanglam.imagepicker.model.Image;

/**
 * Records the uploaded profile image in the profile.
 */
final class UploadSuccessListener implements OnSuccessListener<UploadTask.TaskSnapshot> {
    private final UserProfilePresenter presenter;
    private final Image image;

    UploadSuccessListener(UserProfilePresenter presenter, Image image) {
        this.presenter = presenter;
        this.image = image;
    }

    @Override
    public void onSuccess(UploadTask.TaskSnapshot taskSnapshot) {
        presenter.onProfileImagePicked(image, taskSnapshot);
    }
}
