package net.p4p.arms.engine.utils.download;

/**
 * Hears how the downloads of a {@link DownloadHelper} go.
 */
public interface DownloadHelperListener {
    void onDownloadCompleted();

    void onDownloadProgressUpdate(int progress, String path);

    void onDownloadError(Throwable e);
}
