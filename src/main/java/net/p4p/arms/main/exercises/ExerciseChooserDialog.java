package net.p4p.arms.main.exercises;

import android.content.Context;

/**
 * Shown for a locked workout: the offer that unlocks it.
 */
public class ExerciseChooserDialog extends BillingDialog {

    public interface TrainersListener extends BillingDialog.BillingListener {
    }

    public ExerciseChooserDialog(Context context, TrainersListener listener) {
        super(context, listener);
    }
}
