/*
 * Builds a title and one button per in-app product of Inventory, all in code. A click starts that
 * product's purchase flow through the hosting BaseActivity's billing helper. Each result or error
 * reaches the listener together with this dialog and a success flag.
 */
package net.p4p.arms.main.exercises;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.p4p.arms.R;
import net.p4p.arms.base.BaseActivity;
import net.p4p.arms.i.Inventory;

/**
 * Offers the full version and the subscriptions; the listener hears whether a purchase was made.
 */
public class BillingDialog extends Dialog {

    public interface BillingListener {
        void onBillingComplete(Dialog dialog, boolean success);
    }

    /**
     * Labels match Inventory.ALL_INAPP_PURCHASES by index, so both arrays must keep the same
     * order.
     */
    private static final int[] LABELS = {R.string.billing_pro_version, R.string.billing_monthly,
            R.string.billing_six_months, R.string.billing_yearly};

    public BillingDialog(Context context, BillingListener listener) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(context);
        title.setText(R.string.billing_title);
        content.addView(title);
        for (int i = 0; i < Inventory.ALL_INAPP_PURCHASES.length; i++) {
            String sku = Inventory.ALL_INAPP_PURCHASES[i];
            // Every product except PRO_VERSION is bought as a subscription.
            boolean subscription = !Inventory.PRO_VERSION.equals(sku);
            Button button = new Button(context);
            button.setText(LABELS[i]);
            // The context must be a BaseActivity, since the billing helper comes from it. An error
            // reports false, and the dialog is not closed here; the listener receives it to
            // decide.
            button.setOnClickListener(v -> ((BaseActivity<?>) context).getBillingHelper()
                    .initPurchaseFlow(sku, subscription)
                    .subscribe(result -> listener.onBillingComplete(this, result.isSuccess()),
                            error -> listener.onBillingComplete(this, false)));
            content.addView(button);
        }
        setContentView(content);
    }
}
