/*
 * A dialog without a title that states how many files will download and reports the user's answer
 * to a DownloadListener. Accepting keeps it open with the button disabled, so the caller can show
 * progress through the three setters; declining reports false and dismisses it.
 */
package net.p4p.arms.main.workouts.details.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import net.p4p.arms.R;

/**
 * Asks before the workout's missing media download, then shows how many files have come.
 */
public class DownloadDialog extends Dialog {
    private final ProgressBar progressBar;

    public DownloadDialog(Context context, DownloadListener listener, int fileCount) {
        super(context);
        // Window features must be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_download);
        ((TextView) findViewById(R.id.downloadMessage)).setText(context.getString(R.string.download_message, fileCount));
        progressBar = findViewById(R.id.downloadProgress);
        Button accept = findViewById(R.id.downloadAccept);
        Button decline = findViewById(R.id.downloadDecline);
        accept.setOnClickListener(v -> {
            // Disabled so a second tap cannot report acceptance twice.
            accept.setEnabled(false);
            listener.onDialogAccepted(true);
        });
        decline.setOnClickListener(v -> {
            listener.onDialogAccepted(false);
            dismiss();
        });
    }

    public void setMaxProgress(int max) {
        progressBar.setMax(max);
    }

    public void setProgressBarVisibility(boolean visible) {
        progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setProgress(int progress) {
        progressBar.setProgress(progress);
    }
}
