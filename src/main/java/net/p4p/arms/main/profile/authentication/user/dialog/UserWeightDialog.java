/*
 * Lets the user pick a weight, stored on the profile in kilograms. A whole-number picker for
 * kilograms or pounds is paired with a shared tenths picker. initPickers shows the picker for the
 * current unit, positions the unit picker and fills in the stored weight. A unit change stores the
 * new unit on the profile and reruns initPickers, which re-registers the unit listener. On
 * confirm, readWeightKg converts the visible pickers back to kilograms, and the updated profile
 * goes to the listener.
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

public class UserWeightDialog extends BaseProfileDialog {

    NumberPicker metricPicker;

    NumberPicker imperialPicker;

    NumberPicker floatingPicker;

    NumberPicker typePicker;

    Button positiveButton;

    public UserWeightDialog(Context context, UserProfile userProfile) {
        super(context, userProfile);
        setContentView(R.layout.dialog_user_weight);
    }

    private void showMetricWeight() {
        // 72.5 kg selects 72 and 5.
        showWeight(metricPicker, userProfile.getWeight());
    }

    /**
     * Shows the weight rounded to the nearest tenth: its whole part on the given picker, its tenths
     * on floatingPicker.
     */
    private void showWeight(NumberPicker wholePicker, float weight) {
        // Rounding to tenths before splitting keeps 72.49 from becoming 72 and 4. It shows as 72
        // and 5 instead.
        int tenths = Math.round(weight * 10f);
        wholePicker.setValue(tenths / 10);
        floatingPicker.setValue(tenths % 10);
    }

    private void saveWeight(ProfileDialogListener listener) {
        try {
            userProfile.setWeight(readWeightKg());
            listener.onProfileUpdated(userProfile);
        } catch (Exception e) {
            FabricHelper.logError(e);
        }
    }

    /**
     * Any unit other than METRIC or IMPERIAL leaves visibility, the unit picker and the values
     * unchanged.
     */
    private void initPickers() {
        String[] type = getContext().getResources().getStringArray(R.array.user_weight_type_name);
        typePicker.setDisplayedValues(type);
        typePicker.setMinValue(0);
        typePicker.setMaxValue(type.length - 1);
        switch (getUnitSystem()) {
            case METRIC:
                metricPicker.setVisibility(View.VISIBLE);
                imperialPicker.setVisibility(View.GONE);
                typePicker.setValue(0);
                // Values are refilled from the stored weight, not from the pickers. Switching
                // units therefore drops any unsaved picker changes.
                showMetricWeight();
                break;
            case IMPERIAL:
                metricPicker.setVisibility(View.GONE);
                imperialPicker.setVisibility(View.VISIBLE);
                typePicker.setValue(1);
                showImperialWeight();
                break;
        }
        typePicker.setOnValueChangedListener((picker, oldVal, newVal) -> onUnitTypeChanged(picker, oldVal, newVal));
    }

    private float readWeightKg() {
        switch (getUnitSystem()) {
            case METRIC:
                // Whole kilograms plus tenths. For example, 72 and 5 give 72.5.
                return (float) metricPicker.getValue() + ((float)floatingPicker.getValue() / 10);
            case IMPERIAL:
                // Pounds to kilograms, with each tenth of a pound worth 0.0453592 kg. For example,
                // 176 and 4 give 79.832 + 0.181 ≈ 80.01 kg.
                return ((float) imperialPicker.getValue() *  0.453592f) + ((float)floatingPicker.getValue() * 0.0453592f);
            case NOT_SET:
                // A NOT_SET unit saves the weight as -1.
                return  -1f;
        }
        return -1f;
    }

    private void showImperialWeight() {
        // Converts kilograms to pounds. For example, 80 kg is about 176.37 lb, which shows as 176
        // and 4.
        showWeight(imperialPicker, userProfile.getWeight() / 0.453592f);
    }

    public void setOnConfirmListener(ProfileDialogListener listener) {
        positiveButton.setOnClickListener(new WeightConfirmClickListener(this, listener));
    }

    public void onUnitTypeChanged(NumberPicker picker, int oldVal, int newVal) {
        // Index 0 means metric and any other index means imperial. The unit is stored before
        // initPickers runs again.
        userProfile.setUom(newVal == 0 ? UnitSystem.METRIC : UnitSystem.IMPERIAL);
        initPickers();
    }

    public void onConfirmClick(ProfileDialogListener listener, View v) {
        saveWeight(listener);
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
