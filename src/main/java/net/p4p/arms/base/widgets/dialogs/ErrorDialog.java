/*
 * An error dialog from the error layout. Its message comes from the given error type, and the
 * optional setters can override the message, header visibility and button label. Its single button
 * always dismisses the dialog first and then calls the retry listener, if one is set. Setting a
 * listener also relabels the button as a retry.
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
 * Tells of an error; its button retries through the listener, or closes the dialog.
 */
public class ErrorDialog extends Dialog {

    public interface OnRetryListener {
        void onRetry();
    }

    private final TextView header;
    private final TextView message;
    private final Button button;
    /**
     * Null until setOnRetryListener is called. Read when the button is clicked, so the listener
     * can be set or changed after show.
     */
    private OnRetryListener retryListener;

    public ErrorDialog(Context context, ErrorDialogType type) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_error);
        header = findViewById(R.id.errorHeader);
        message = findViewById(R.id.errorMessage);
        button = findViewById(R.id.errorButton);
        message.setText(type.getMessageResId());
        button.setOnClickListener(v -> {
            // Dismiss runs before the retry callback, so a retry that opens a new error dialog
            // does not stack it on this one.
            dismiss();
            if (retryListener != null) retryListener.onRetry();
        });
    }

    public void setOnRetryListener(OnRetryListener listener) {
        retryListener = listener;
        // Only a non-null listener relabels the button. Passing null clears the callback but
        // leaves the current label.
        if (listener != null) button.setText(R.string.retry);
    }

    /**
     * -1 leaves the header as it is.
     */
    public void setHeaderVisibility(int visibility) {
        // Otherwise the value goes straight to setVisibility, so it should be View.VISIBLE,
        // INVISIBLE or GONE.
        if (visibility != -1) header.setVisibility(visibility);
    }

    public void setButtonText(int textResId) {
        // As with the header, -1 means no change. Any other value is used as a string resource id.
        if (textResId != -1) button.setText(textResId);
    }

    public void setCustomErrorText(int textResId) {
        // -1 keeps the message taken from the error type. Any other value replaces it with the
        // given string resource.
        if (textResId != -1) message.setText(textResId);
    }
}
