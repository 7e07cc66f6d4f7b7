package net.p4p.arms.main.workouts.tabs.p4p.wizard.widget;

import android.content.Context;
import android.util.AttributeSet;

import net.p4p.arms.R;

/**
 * The wizard's workout length in minutes: chosen with the muscles, shown for the calories.
 */
public class DurationView extends CounterView {

    public DurationView(Context context, AttributeSet attrs) {
        super(context, attrs, 5, 60, 5, 20);
    }

    public int getDuration() {
        return getValue();
    }

    public void setDuration(int duration) {
        setValue(duration);
    }

    @Override
    String format(int value) {
        return getContext().getString(R.string.wizard_duration_minutes, value);
    }
}
