/*
 * Drives the profile screen around one shared UserProfile held in userProfile. On subscribe it
 * asks the user manager for the profile; ProfileLoadCallback fills the field and hands the profile
 * to the view. The gender, height and weight dialogs edit that profile and report back into the
 * matching on...Selected methods, which update a label and dismiss the dialog. Name, date-of-birth
 * and image-name edits save through the user manager straight away. Images are uploaded to
 * Firebase Storage, and the image URI is fetched through ProfileImageLoadCallback.
 */
package net.p4p.arms.main.profile.authentication.user;

import android.content.Intent;
import android.net.Uri;
import android.text.format.DateFormat;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;
import com.nguyenhoanglam.imagepicker.model.Image;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import com.bumptech.glide.Glide;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.UploadTask;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

import net.p4p.arms.base.widgets.dialogs.AlertDialog;
import net.p4p.arms.base.BasePresenter;
import net.p4p.arms.main.profile.authentication.user.dialog.UserGenderDialog;
import net.p4p.arms.main.profile.authentication.user.dialog.UserHeightDialog;
import net.p4p.arms.main.profile.authentication.user.dialog.UserWeightDialog;
import net.p4p.arms.main.profile.privacy.PrivacyActivity;
import net.p4p.arms.helpers.FabricHelper;
import net.p4p.arms.workout.sync.data.model.UserProfile;
import net.p4p.arms.workout.sync.session.AppSession;
import net.p4p.burn.R;

class UserProfilePresenter extends BasePresenter<UserProfileView> {

    /**
     * Top-level storage folder; uploads land at profileImages/<uid>/<timestamped file name>.
     */
    private final String profileImagesPath = "profileImages";

    /**
     * Set by ProfileLoadCallback on success and reset to null on error. It stays null until the
     * first load completes, which is why updateName and onProfileImagePicked check it first.
     */
    UserProfile userProfile;

    UserProfilePresenter(UserProfileView view) {
        super(view);
    }

    void loadPlaceholderImage(ImageView imageView) {
        Glide.with(context).load(R.drawable.placeholder_user).into(imageView);
    }

    /**
     * Replaces the part before the first dot with the current time in milliseconds and keeps the
     * part after it. For example, "IMG_01.jpg" becomes "<millis>.jpg". Two uploads of files with
     * the same name therefore get different storage paths. A name with no dot splits into one
     * piece and is returned unchanged.
     */
    private String timestampFileName(String fileName) {
        String[] fileNames = fileName.split(Pattern.quote("."));
        if(fileNames.length > 1) {
            fileNames[0] = String.valueOf(System.currentTimeMillis());
            fileName = fileNames[0] + "." + fileNames[1];
        }
        return fileName;
    }

    /**
     * Receives the picker's year, zero-based month and day.
     */
    public void onDateSet(TextView view, DatePickerDialog datePicker, int year, int month, int day) {
        // If the profile has not loaded yet, setDob throws NullPointerException. The error is
        // logged, nothing is saved, and the label has already been updated.
        try {
            Date dob = buildDate(year, month, day);
            view.setText(formatDate(dob));
            userProfile.setDob(dob);
            context.getApp().getUserManager().saveUserProfile(userProfile);
        } catch (NullPointerException e) {
           FabricHelper.logError(e);
        }
    }

    public void onGenderSelected(TextView view, UserGenderDialog dialog, UserProfile userProfile) {
        // The dialog returns the profile it edited. Only the held reference and the label change
        // here; nothing is saved.
        this.userProfile = userProfile;
        view.setText(this.userProfile.getGender().name());
        dialog.dismiss();
    }

    public void onHeightSelected(TextView view, UserHeightDialog dialog, UserProfile userProfile) {
        this.userProfile = userProfile;
        // A null localized height shows the empty-value hint instead.
        view.setText(this.userProfile.getLocalizedHeight() == null ? context.getString(R.string.user_fragment_hint_empty) : this.userProfile.getLocalizedHeight());
        dialog.dismiss();
    }

    public void onWeightSelected(TextView view, UserWeightDialog dialog, UserProfile userProfile) {
        this.userProfile = userProfile;
        view.setText(this.userProfile.getLocalizedWeight() == null ? context.getString(R.string.user_fragment_hint_empty) : this.userProfile.getLocalizedWeight());
        dialog.dismiss();
    }

    public void onProfileImagePicked(Image image, UploadTask.TaskSnapshot taskSnapshot) {
        // Closes the progress dialog opened by uploadProfileImage. It stores the timestamped name
        // set there before the upload. If the profile has not loaded, only the dialog is closed.
        context.hideProgressDialog();
        if(userProfile != null) {
            userProfile.setProfileImageName(image.getName());
            context.getApp().getUserManager().saveUserProfile(userProfile);
        }
    }

    @Override
    protected void onSubscribe(CompositeDisposable compositeSubscription) {
        ProfileLoadCallback profileLoadCallback = new ProfileLoadCallback(this);
        // Adding the callback to the composite lets it be disposed together with the presenter's
        // other subscriptions.
        compositeSubscription.add(profileLoadCallback);
        context.getApp().getUserManager().loadUserProfile(profileLoadCallback);
    }

    void updateName(String firstName, String lastName) {
        if(userProfile != null) {
            userProfile.setFirstName(firstName);
            userProfile.setLastName(lastName);
            context.getApp().getUserManager().saveUserProfile(userProfile);
        }
    }

    void uploadProfileImage(Image image) {
        // Renaming must happen first: the new name forms the storage path, and it is the name
        // later saved by onProfileImagePicked.
        image.setName(timestampFileName(image.getName()));

        context.showProgressDialog();

        // Needs a signed-in Firebase user, because its uid names the per-user folder.
        UploadTask uploadTask = FirebaseStorage.getInstance()
                .getReference()
                .child(profileImagesPath)
                .child(FirebaseAuth.getInstance().getCurrentUser().getUid())
                .child(image.getName())
                .putFile(Uri.fromFile(new File(image.getPath())));

        uploadTask.addOnSuccessListener(new UploadSuccessListener(this, image));
        uploadTask.addOnFailureListener(new UploadFailureListener(this));
    }

    void loadProfileImage(ImageView profileImage) {
        ProfileImageLoadCallback callback = new ProfileImageLoadCallback(this, profileImage);
        addSubscription(callback);
        context.getApp().getUserManager().loadProfileImageUri(callback);
    }

    void showDatePicker(TextView dob) {
        // Opens on year 1990, month index 1, day 1. DatePickerCallback gets the TextView to pass
        // on to onDateSet.
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(new DatePickerCallback(this, dob), 1990, 1, 1);
        datePickerDialog.setVersion(DatePickerDialog.Version.VERSION_1);
        datePickerDialog.show(context.getFragmentManager(), "");
    }

    String formatDate(Date date) {
        return DateFormat.getMediumDateFormat(context).format(date);
    }

    void showGenderDialog(TextView gender) {
        // The dialog receives the held profile, which is null if the load has not finished.
        UserGenderDialog dialog = new UserGenderDialog(context, userProfile);
        dialog.setOnConfirmListener(new GenderSelectListener(this, gender, dialog));
        dialog.show();
    }

    void showHeightDialog(TextView height) {
        UserHeightDialog dialog = new UserHeightDialog(context, userProfile);
        dialog.setOnConfirmListener(new HeightSelectListener(this, height, dialog));
        dialog.show();
    }

    void showWeightDialog(TextView weight) {
        UserWeightDialog dialog = new UserWeightDialog(context, userProfile);
        dialog.setOnConfirmListener(new WeightSelectListener(this, weight, dialog));
        dialog.show();
    }

    public void showError(Exception e) {
        context.hideProgressDialog();

        AlertDialog alertDialog = new AlertDialog(context);
        alertDialog.setContent(e.getLocalizedMessage());
        alertDialog.show();
    }

    void logout() {
        // Signs out first, then clears stored user data, then ends the session.
        context.getApp().getUserManager().getAuth().signOut();
        context.getApp().clearUserData();
        AppSession.kill();
    }

    void onUserDataClick() {
        Intent privacyActivityIntent = new Intent(context, PrivacyActivity.class);
        context.startActivity(privacyActivityIntent);
    }

    Date buildDate(int year, int month, int day) {
        // The calendar keeps the current time of day and takes the month zero-based. For example,
        // (1990, 1, 1) gives February 1, 1990 at the current clock time.
        Calendar calendar = Calendar.getInstance(Locale.getDefault());
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        return calendar.getTime();
    }

}
