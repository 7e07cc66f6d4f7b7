/*
 * A title-less dialog that shows a check-mark image and dismisses itself about a second after each
 * show. The timer is posted on the window's view, so it runs on the UI thread.
 */
package net.p4p.arms.base.widgets.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.ImageView;

import net.p4p.arms.R;

/**
 * A check mark that confirms a change, then closes by itself.
 */
public class ConfirmAnimationDialog extends Dialog {
    /**
     * How long the dialog stays visible, in milliseconds.
     */
    private static final long SHOWN_MS = 1000;

    public ConfirmAnimationDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        ImageView check = new ImageView(context);
        check.setImageResource(R.drawable.ic_baseline_check_circle_24px);
        setContentView(check);
    }

    @Override
    public void show() {
        super.show();
        // The decor view only exists once show has run, so the timer is posted after super.show.
        getWindow().getDecorView().postDelayed(() -> {
            // The user may already have closed the dialog before the timer fires. This check skips
            // dismissing it a second time.
            if (isShowing()) dismiss();
        }, SHOWN_MS);
    }
}
