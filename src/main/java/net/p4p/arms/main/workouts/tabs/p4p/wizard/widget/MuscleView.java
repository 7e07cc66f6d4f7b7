/*
 * A vertical list of check boxes, one per muscle type except NONE, from which the wizard reads
 * back the ticked muscles as a set.
 */
package net.p4p.arms.main.workouts.tabs.p4p.wizard.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import java.util.EnumSet;
import java.util.Set;

/**
 * The muscle groups that the wizard's workout trains, one check box each.
 */
public class MuscleView extends LinearLayout {

    public MuscleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        for (MuscleType muscle : MuscleType.values()) {
            // NONE gets no box, so it can never appear in the selected set.
            if (muscle == MuscleType.NONE) continue;
            CheckBox box = new CheckBox(context);
            box.setText(muscle.getMuscleNameResId());
            // The tag carries the enum value that getSelectedMuscles reads back from each ticked
            // box.
            box.setTag(muscle);
            addView(box);
        }
    }

    public Set<MuscleType> getSelectedMuscles() {
        Set<MuscleType> muscles = EnumSet.noneOf(MuscleType.class);
        for (int i = 0; i < getChildCount(); i++) {
            CheckBox box = (CheckBox) getChildAt(i);
            if (box.isChecked()) muscles.add((MuscleType) box.getTag());
        }
        return muscles;
    }
}
