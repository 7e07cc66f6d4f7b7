/*
 * Lays out a minus button, the value text and a plus button. A CounterHandler built from the
 * subclass's range, step and start drives the value. Each step stores the new value, shows it
 * through format and then calls onValueChanged.
 */
package net.p4p.arms.main.workouts.tabs.p4p.wizard.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A value between "-" and "+" buttons that step it through a CounterHandler.
 */
abstract class CounterView extends LinearLayout implements CounterHandler.CounterListener {
    private final TextView valueText;
    private final CounterHandler counter;
    private int value;

    CounterView(Context context, AttributeSet attrs, long min, long max, long step, long start) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        Button minus = new Button(context);
        minus.setText("-");
        valueText = new TextView(context);
        valueText.setGravity(Gravity.CENTER);
        Button plus = new Button(context);
        plus.setText("+");
        addView(minus);
        // The text has zero width and weight 1, so it fills the space between the buttons.
        addView(valueText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(plus);
        counter = new CounterHandler.Builder().decrementalView(minus).incrementalView(plus)
                .minRange(min).maxRange(max).counterStep(step).startNumber(start).listener(this).build();
    }

    int getValue() {
        return value;
    }

    void setValue(int value) {
        this.value = value;
        // The handler reports its start value while it is built, before counter is assigned.
        if (counter != null) counter.setCurrentValue(value);
        valueText.setText(format(value));
    }

    abstract String format(int value);

    /**
     * Hook run after a button step only; calling setValue directly does not run it.
     */
    void onValueChanged() {
    }

    @Override
    public void onIncrement(View view, long newValue) {
        // The handler's long value is cast to int, which holds for the ranges the subclasses pass.
        setValue((int) newValue);
        onValueChanged();
    }

    @Override
    public void onDecrement(View view, long newValue) {
        setValue((int) newValue);
        onValueChanged();
    }
}
