/*
 * Lets the user pick a gender for a profile. On attach it fills the picker from a string array and
 * selects the profile's current gender. Confirm writes the choice back and passes the profile to
 * the listener. The picker and buttons are assigned by UserGenderDialog_ViewBinding.
 */
package net.p4p.arms.main.profile.authentication.user.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import com.shawnlin.numberpicker.NumberPicker;

import net.p4p.arms.helpers.FabricHelper;
import net.p4p.arms.workout.sync.data.model.Gender;
import net.p4p.arms.workout.sync.data.model.UserProfile;
import net.p4p.burn.R;

public class UserGenderDialog extends BaseProfileDialog {

    NumberPicker genderPicker;

    Button positiveButton;

    public UserGenderDialog(Context context, UserProfile userProfile) {
        super(context, userProfile);
        setContentView(R.layout.dialog_user_gender);
    }

    private void saveGender(ProfileDialogListener listener) {
        try {
            // Picker index 0 maps to MALE and any other index to FEMALE. Any exception is logged,
            // and then the listener is not told.
            userProfile.setGender(genderPicker.getValue() == 0 ? Gender.MALE : Gender.FEMALE);
            listener.onProfileUpdated(userProfile);
        } catch (Exception e) {
            FabricHelper.logError(e);
        }
    }

    private void initGenderPicker() {
        String[] genderNames = getContext().getResources().getStringArray(R.array.user_gender_names);
        genderPicker.setDisplayedValues(genderNames);
        genderPicker.setMinValue(0);
        // The range is 0 to length minus one, so each name in the array has exactly one index.
        genderPicker.setMaxValue(genderNames.length -1);
        selectCurrentGender();
    }

    private void selectCurrentGender() {
        Gender currentGender = userProfile.getGender();
        // A null or NOT_SET gender leaves the picker on its initial value.
        if(currentGender != null && currentGender != Gender.NOT_SET) {
            // The picker index is the enum ordinal minus one.
            genderPicker.setValue(currentGender.ordinal() - 1);
        }
    }

    public void setOnConfirmListener(ProfileDialogListener listener) {
        // positiveButton must already be bound, so this is called after the dialog's views are set
        // up.
        positiveButton.setOnClickListener(new GenderConfirmClickListener(this, listener));
    }

    public void onConfirmClick(ProfileDialogListener listener,View view) {
        saveGender(listener);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        initGenderPicker();
    }

    void onCancelButtonClick(View v) {
        dismiss();
    }
}
