package net.p4p.arms.main.workouts.details.dialog;

/**
 * Hears whether the user lets the workout's media download.
 */
public interface DownloadListener {
    void onDialogAccepted(boolean accepted);
}
