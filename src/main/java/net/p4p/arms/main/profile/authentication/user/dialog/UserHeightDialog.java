/*
 * Lets the user pick a height, stored on the profile in centimetres. On attach, initPickers fills
 * four pickers from string arrays, shows either the metric picker or the feet and inches pair, and
 * preselects the stored height. Toggling the unit picker runs setUnitSystem, which swaps the
 * visible pickers, reselects the values and stores the unit on the profile. On confirm,
 * readHeightCm converts whichever pickers the profile's unit selects back to centimetres, and the
 * updated profile goes to the listener.
 */
package net.p4p.arms.main.profile.authentication.user.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import com.shawnlin.numberpicker.NumberPicker;

import net.p4p.arms.helpers.FabricHelper;
import net.p4p.arms.workout.sync.data.model.UnitSystem;
import net.p4p.arms.workout.sync.data.model.UserProfile;
import net.p4p.burn.R;

public class UserHeightDialog extends BaseProfileDialog {

    NumberPicker heightMetricPicker;

    NumberPicker heightFeetPicker;

    NumberPicker heightInchesPicker;

    NumberPicker heightTypePicker;

    Button positiveButton;

    public UserHeightDialog(Context context, UserProfile userProfile) {
        super(context, userProfile);
        setContentView(R.layout.dialog_user_height);
    }

    private void setupPicker(NumberPicker picker, String[] unitNames) {
        picker.setDisplayedValues(unitNames);
        picker.setMinValue(0);
        picker.setMaxValue(unitNames.length - 1);
    }

    /**
     * Visibility is set before the values are selected. The unit is then written to the profile,
     * which readHeightCm later reads to choose its pickers.
     */
    private void setUnitSystem(UnitSystem unitSystem) {
        if(unitSystem == UnitSystem.IMPERIAL) {
            heightInchesPicker.setVisibility(View.VISIBLE);
            heightMetricPicker.setVisibility(View.GONE);
            heightFeetPicker.setVisibility(View.VISIBLE);
        } else {
            heightInchesPicker.setVisibility(View.GONE);
            heightFeetPicker.setVisibility(View.GONE);
            heightMetricPicker.setVisibility(View.VISIBLE);
        }
        selectHeightValues(unitSystem);
        try {
            userProfile.setUom(unitSystem);
        } catch (Exception e) {
            FabricHelper.logError(e);
        }
    }

    /**
     * Matches the stored height against the display labels by string prefix, not by numeric value.
     */
    private void selectHeightValues(UnitSystem unitSystem) {
        // String form of the stored height. For example, a height of 180 gives "180.0".
        String cm = String.valueOf(userProfile.getHeight());
        if(unitSystem == UnitSystem.IMPERIAL) {
            String[] feet = getContext().getResources().getStringArray(R.array.user_height_feet_unit_names);
            String[] inches = getContext().getResources().getStringArray(R.array.user_height_inch_unit_names);
            // Example: 180 cm gives toFeet 5.905…, and the fractional 0.905… × 12 gives about
            // 10.87 inches.
            float toFeet = toFeet(Float.parseFloat(cm));
            double inchesPartOnly = (toFeet - Math.floor(toFeet)) * 12.0;
            cm = String.valueOf(inchesPartOnly);
            // Entries are matched by the leading digits of their labels
            for (int i = 0; i < feet.length; i++) {
                String ft = String.valueOf(toFeet);
                String feetUnitName = String.valueOf(feet[i].charAt(0));
                if (ft.startsWith(feetUnitName)) {
                    heightFeetPicker.setValue(i);
                    break;
                }
            }
            // Compares the inches value with each label reduced to its digits. Scanning from the
            // end lets a longer label such as "10" win over "1" when the longer one sits later in
            // the array.
            for(int i = inches.length - 1; i >= 0;  i--) {
                String inchValue = inches[i].replaceAll("[^0-9]","");
                if(cm.startsWith(inchValue)) {
                    heightInchesPicker.setValue(i);
                    break;
                }
            }
        } else {

            // Picks the first metric label that prefixes the height string. For example, "180.0"
            // matches a label "180".
            String[] units = getContext().getResources().getStringArray(R.array.user_height_meter_unit_names);
            for (int i = 0; i < units.length; i++) {
                if (cm.startsWith(units[i])) {
                    heightMetricPicker.setValue(i);
                    break;
                }
            }
        }
    }

    private void saveHeight(ProfileDialogListener listener) {
        try {
            // Any exception is logged, and then the listener is not told.
            userProfile.setHeight(readHeightCm());
            listener.onProfileUpdated(userProfile);
        } catch (Exception e) {
            FabricHelper.logError(e);
        }
    }

    private float toFeet(float s) {
        // One foot is 30.48 cm.
        return s / 30.48f;
    }

    private float readHeightCm() {
        // NOT_SET is read the same way as imperial.
        if (userProfile.getUom() == UnitSystem.NOT_SET || userProfile.getUom() == UnitSystem.IMPERIAL) {
            int[] feet = getContext().getResources().getIntArray(R.array.user_height_feet_unit_values);
            // The feet value comes from an int array indexed like the labels, while inches use the
            // picker index directly. For example, 5 feet with index 10 gives 5 × 30.48 + 10 × 2.54
            // = 177.8 cm.
            return (float) (feet[heightFeetPicker.getValue()] * 30.48 + heightInchesPicker.getValue()  * 2.54);
        }
        int[] units = getContext().getResources().getIntArray(R.array.user_height_meter_unit_values);
        // Returns the int from the metric value array at the picker's index.
        return units[heightMetricPicker.getValue()];
    }

    private void initPickers() {
        String[] units = getContext().getResources().getStringArray(R.array.user_height_meter_unit_names);
        String[] feet = getContext().getResources().getStringArray(R.array.user_height_feet_unit_names);
        String[] inches = getContext().getResources().getStringArray(R.array.user_height_inch_unit_names);
        String[] type = getContext().getResources().getStringArray(R.array.user_height_unit_type_name);

        setupPicker(heightMetricPicker, units);
        setupPicker(heightFeetPicker, feet);
        setupPicker(heightInchesPicker, inches);
        setupPicker(heightTypePicker, type);

        // The type picker is positioned after setUnitSystem, with index 1 for imperial and 0
        // otherwise, matching onUnitTypeChanged's mapping.
        setUnitSystem(getUnitSystem());
        heightTypePicker.setValue(getUnitSystem() == UnitSystem.IMPERIAL ? 1 : 0);
        heightTypePicker.setOnValueChangedListener(new HeightUnitChangeListener(this));
    }

    public void setOnConfirmListener(ProfileDialogListener listener) {
        positiveButton.setOnClickListener(new HeightConfirmClickListener(this, listener));
    }

    public void onUnitTypeChanged(NumberPicker picker, int oldVal, int newVal) {
        // Index 0 means metric and any other index means imperial.
        setUnitSystem(newVal == 0 ? UnitSystem.METRIC : UnitSystem.IMPERIAL);
    }

    public void onConfirmClick(ProfileDialogListener listener, View v) {
        saveHeight(listener);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        initPickers();
    }

    void onCancelButtonClick(View v) {
        dismiss();
    }
}
