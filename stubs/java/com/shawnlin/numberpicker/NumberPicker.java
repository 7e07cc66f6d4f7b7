/*
 * Stand-in for the NumberPicker library (com.shawnlin), served only for AndroidX: the platform's
 * number picker under the library's name, with the members the app calls.
 */
package com.shawnlin.numberpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NumberPicker extends FrameLayout {

    public interface OnValueChangeListener {
        void onValueChange(NumberPicker picker, int oldVal, int newVal);
    }

    private final android.widget.NumberPicker picker;

    public NumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        picker = new android.widget.NumberPicker(context);
        addView(picker, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // The layout's np_min and np_max set the range, as the library's attributes do.
        int min = context.getResources().getIdentifier("np_min", "attr", context.getPackageName());
        int max = context.getResources().getIdentifier("np_max", "attr", context.getPackageName());
        // Only these two attributes are read here; the library's other attributes, such as
        // np_value and its text and divider styles, have no effect in this stub.
        if (attrs != null && min != 0 && max != 0) {
            boolean minFirst = min < max;
            android.content.res.TypedArray values = context.obtainStyledAttributes(attrs,
                    minFirst ? new int[]{min, max} : new int[]{max, min});
            picker.setMinValue(values.getInt(minFirst ? 0 : 1, 0));
            picker.setMaxValue(values.getInt(minFirst ? 1 : 0, 0));
            values.recycle();
        }
    }

    public void setDisplayedValues(String[] values) {
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        if (values != null) picker.setMaxValue(values.length - 1);
        picker.setDisplayedValues(values);
    }

    public void setMinValue(int value) {
        picker.setMinValue(value);
    }

    public void setMaxValue(int value) {
        picker.setMaxValue(value);
    }

    public int getValue() {
        return picker.getValue();
    }

    public void setValue(int value) {
        picker.setValue(value);
    }

    public void setOnValueChangedListener(OnValueChangeListener listener) {
        picker.setOnValueChangedListener(listener == null ? null
                : (p, oldVal, newVal) -> listener.onValueChange(this, oldVal, newVal));
    }
}
