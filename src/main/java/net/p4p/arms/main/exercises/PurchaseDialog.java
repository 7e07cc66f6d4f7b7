package net.p4p.arms.main.exercises;

import android.content.Context;

/**
 * The billing offer shown before a paid plan's workout.
 */
public class PurchaseDialog extends BillingDialog {

    public PurchaseDialog(Context context, BillingListener listener) {
        super(context, listener);
    }
}
