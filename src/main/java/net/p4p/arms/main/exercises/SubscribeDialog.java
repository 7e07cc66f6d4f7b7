package net.p4p.arms.main.exercises;

import android.content.Context;

/**
 * The billing offer shown where a paid feature is asked for.
 */
public class SubscribeDialog extends BillingDialog {

    public interface BillingListener extends BillingDialog.BillingListener {
    }

    public SubscribeDialog(Context context, BillingListener listener) {
        super(context, listener);
    }
}
