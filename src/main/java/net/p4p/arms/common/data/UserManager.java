/*
 * Works with the signed-in user's profile and its image. The profile is read from and written to
 * the given repository. The image is fetched from Firebase Storage under the user's id and cached
 * locally. Results go through LoadCallback deliver and fail, so a disposed callback receives
 * nothing. The profile is read synchronously, but the image arrives later on the storage task's
 * listeners.
 */
package net.p4p.arms.common.data;

import android.content.Context;
import android.net.Uri;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.storage.FirebaseStorage;
import com.link184.respiration.repository.FirebaseRepository;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import net.p4p.arms.common.helpers.callbacks.LoadCallback;
import net.p4p.arms.workout.sync.data.model.UserProfile;

/**
 * The signed-in user: the profile and its image.
 */
public class UserManager {
    /**
     * 10 × 1024 × 1024 = 10,485,760 bytes. getBytes fails rather than returning a larger image.
     */
    private static final long MAX_IMAGE_BYTES = 10 * 1024 * 1024;

    private final Context context;
    private final FirebaseRepository<UserProfile> profile;

    public UserManager(Context context, FirebaseRepository<UserProfile> profile) {
        this.context = context;
        this.profile = profile;
    }

    public FirebaseAuth getAuth() {
        return FirebaseAuth.getInstance();
    }

    /** The stored profile, or a new one for a user who has none yet. */
    public void loadUserProfile(LoadCallback<UserProfile> callback) {
        // A null value is treated as a user who has no profile yet, so the callback always
        // receives a profile.
        UserProfile stored = profile.getValue();
        callback.deliver(stored != null ? stored : new UserProfile());
    }

    public void saveUserProfile(UserProfile userProfile) {
        // Writes the whole profile, replacing the stored one.
        profile.setValue(userProfile);
    }

    /** A local copy of the uploaded profile image. */
    public void loadProfileImageUri(LoadCallback<Uri> callback) {
        UserProfile stored = profile.getValue();
        FirebaseUser user = getAuth().getCurrentUser();
        // An image needs a stored profile, an image name and a signed-in user. If any of these is
        // missing, the callback fails at once and nothing is fetched.
        if (stored == null || stored.getProfileImageName() == null || user == null) {
            callback.fail(new IllegalStateException("No profile image"));
            return;
        }
        // The storage path is profileImages/<user id>/<image name>.
        FirebaseStorage.getInstance().getReference().child("profileImages").child(user.getUid())
                .child(stored.getProfileImageName()).getBytes(MAX_IMAGE_BYTES)
                .addOnSuccessListener(bytes -> {
                    // The copy is named after the image and kept in the app cache. A later load of
                    // the same name overwrites it.
                    File file = new File(context.getCacheDir(), stored.getProfileImageName());
                    try (FileOutputStream out = new FileOutputStream(file)) {
                        out.write(bytes);
                        // The Uri is only delivered after the bytes have been written. A write
                        // error goes to fail instead.
                        callback.deliver(Uri.fromFile(file));
                    } catch (IOException e) {
                        callback.fail(e);
                    }
                })
                .addOnFailureListener(callback::fail);
    }
}
