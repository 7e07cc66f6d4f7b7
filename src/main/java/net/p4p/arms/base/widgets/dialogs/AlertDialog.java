/*
 * A title-less dialog built from the alert layout that shows one message and one button. By
 * default the button only dismisses the dialog. setPositiveAction replaces that click listener, so
 * a custom action must call dismiss itself if the dialog should close.
 */
package net.p4p.arms.base.widgets.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import net.p4p.arms.R;

/**
 * Tells the user something; its one button closes it unless given an action.
 */
public class AlertDialog extends Dialog {
    private final TextView content;
    private final Button positive;

    public AlertDialog(Context context) {
        super(context);
        // Window features must be requested before setContentView adds content, or Android throws,
        // so this call has to stay first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_alert);
        content = findViewById(R.id.alertContent);
        positive = findViewById(R.id.alertPositive);
        positive.setOnClickListener(v -> dismiss());
    }

    public void setContent(String text) {
        content.setText(text);
    }

    public void setContent(int textId) {
        content.setText(textId);
    }

    /**
     * This replaces the default listener set in the constructor, so the dismiss is lost unless the
     * new listener does it.
     */
    public void setPositiveAction(View.OnClickListener listener) {
        positive.setOnClickListener(listener);
    }
}
