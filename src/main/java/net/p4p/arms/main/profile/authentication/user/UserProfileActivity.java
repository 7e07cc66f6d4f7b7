/*
 * Profile editing screen. Each field's click goes to the presenter, and onUserLoaded fills the
 * fields from a UserProfile, with a hint string standing in for any missing value. Picking a new
 * picture starts a system content picker; the returned content is copied into the cache directory,
 * and the copy is handed to the presenter for upload.
 */
package net.p4p.arms.main.profile.authentication.user;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.nguyenhoanglam.imagepicker.model.Image;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import net.p4p.arms.base.BaseActivity;
import net.p4p.arms.helpers.FabricHelper;
import net.p4p.arms.workout.sync.data.model.Gender;
import net.p4p.arms.workout.sync.data.model.UserProfile;
import net.p4p.burn.R;

/**
 * The user's profile: name, birth date, gender, height, weight and picture; the user's data and
 * logout.
 */
public class UserProfileActivity extends BaseActivity<UserProfilePresenter> implements UserProfileView {

    /**
     * Request code that identifies the picture picker's result in onActivityResult.
     */
    private static final int REQUEST_PICK_IMAGE = 3301;

    @Override
    protected UserProfilePresenter initPresenter() {
        return new UserProfilePresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_profile);
        TextView dob = findViewById(R.id.profileDob);
        TextView gender = findViewById(R.id.profileGender);
        TextView height = findViewById(R.id.profileHeight);
        TextView weight = findViewById(R.id.profileWeight);
        dob.setOnClickListener(v -> presenter.showDatePicker(dob));
        gender.setOnClickListener(v -> presenter.showGenderDialog(gender));
        height.setOnClickListener(v -> presenter.showHeightDialog(height));
        weight.setOnClickListener(v -> presenter.showWeightDialog(weight));
        // Both name fields are read when the button is clicked and sent together.
        findViewById(R.id.profileSaveName).setOnClickListener(v -> presenter.updateName(
                ((EditText) findViewById(R.id.profileFirstName)).getText().toString(),
                ((EditText) findViewById(R.id.profileLastName)).getText().toString()));
        // ACTION_GET_CONTENT with an image type lets any app that serves images answer.
        findViewById(R.id.profileImage).setOnClickListener(v -> startActivityForResult(
                new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PICK_IMAGE));
        findViewById(R.id.profileUserData).setOnClickListener(v -> presenter.onUserDataClick());
        findViewById(R.id.profileLogout).setOnClickListener(v -> presenter.logout());
    }

    @Override
    public void onUserLoaded(UserProfile userProfile) {
        // A null date, height or weight, or an unset gender, shows this hint instead of a value.
        String empty = getString(R.string.user_fragment_hint_empty);
        ((EditText) findViewById(R.id.profileFirstName)).setText(userProfile.getFirstName());
        ((EditText) findViewById(R.id.profileLastName)).setText(userProfile.getLastName());
        ((TextView) findViewById(R.id.profileDob)).setText(userProfile.getDob() == null ? empty : presenter.formatDate(userProfile.getDob()));
        // NOT_SET counts as no gender; any other value shows its enum constant name.
        Gender gender = userProfile.getGender();
        ((TextView) findViewById(R.id.profileGender)).setText(gender == null || gender == Gender.NOT_SET ? empty : gender.name());
        String height = userProfile.getLocalizedHeight();
        ((TextView) findViewById(R.id.profileHeight)).setText(height == null ? empty : height);
        String weight = userProfile.getLocalizedWeight();
        ((TextView) findViewById(R.id.profileWeight)).setText(weight == null ? empty : weight);
        presenter.loadProfileImage((ImageView) findViewById(R.id.profileImage));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri uri = data != null ? data.getData() : null;
        // Other request codes, a cancel, or a result without a uri leave the screen unchanged.
        if (requestCode != REQUEST_PICK_IMAGE || resultCode != Activity.RESULT_OK || uri == null) return;
        // The picked image is copied, so the upload reads a file of the app's own.
        String name = uri.getLastPathSegment() != null ? new File(uri.getLastPathSegment()).getName() : "profile.jpg";
        // Only the last name part is kept, so a segment such as "a/b/photo.jpg" still lands
        // directly in the cache directory as photo.jpg; a uri without a last segment uses
        // profile.jpg.
        File file = new File(getCacheDir(), name);
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            // Copies in 8 KB chunks until read returns -1 at the end of the stream.
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) > 0) out.write(buffer, 0, count);
        } catch (IOException | NullPointerException e) {
            // A failed copy, including a null stream from the resolver, is logged and nothing is
            // uploaded.
            FabricHelper.logError(e);
            return;
        }
        // The current time in milliseconds is passed as the Image's first constructor argument,
        // with the file name and the copy's path.
        presenter.uploadProfileImage(new Image(System.currentTimeMillis(), name, file.getPath()));
    }
}
