/*
 * A counter for calories from 100 to 1000 in steps of 50, starting at 300, shown as kcal text,
 * that tells a listener after each button step.
 */
package net.p4p.arms.main.workouts.tabs.p4p.wizard.widget;

import android.content.Context;
import android.util.AttributeSet;

import net.p4p.arms.R;

/**
 * The calories that the burn wizard's workout is to burn.
 */
public class BurnCaloriesView extends CounterView {

    public interface OnCaloriesChangedListener {
        void onCaloriesChanged();
    }

    private OnCaloriesChangedListener caloriesChangedListener;

    public BurnCaloriesView(Context context, AttributeSet attrs) {
        super(context, attrs, 100, 1000, 50, 300);
    }

    public int getCalories() {
        return getValue();
    }

    public void setCaloriesChangedListener(OnCaloriesChangedListener listener) {
        caloriesChangedListener = listener;
    }

    @Override
    void onValueChanged() {
        // Notifies only when a listener has been set.
        if (caloriesChangedListener != null) caloriesChangedListener.onCaloriesChanged();
    }

    @Override
    String format(int value) {
        return getContext().getString(R.string.wizard_calories_kcal, value);
    }
}
