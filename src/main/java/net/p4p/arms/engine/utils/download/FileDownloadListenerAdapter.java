/*
 * Gives FileDownloader listeners a base class in which each callback either does nothing or defers
 * to the library's default. Subclasses override only the events they care about, as DownloadHelper
 * does with completed and error.
 */
package net.p4p.arms.engine.utils.download;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;

public class FileDownloadListenerAdapter extends FileDownloadListener {
    @Override
    protected void blockComplete(BaseDownloadTask task) throws Throwable {
        // Keeps the library's default handling of the block-complete step.
        super.blockComplete(task);
    }

    @Override
    protected void completed(BaseDownloadTask task) {

    }

    @Override
    protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
        super.connected(task, etag, isContinue, soFarBytes, totalBytes);
    }

    @Override
    protected void error(BaseDownloadTask task, Throwable e) {

    }

    @Override
    protected boolean isInvalid() {
        // Defers to the library, so the listener's validity follows the library default.
        return super.isInvalid();
    }

    @Override
    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

    }

    @Override
    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

    }

    @Override
    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {

    }

    @Override
    protected void retry(BaseDownloadTask task, Throwable ex, int retryingTimes, int soFarBytes) {
        super.retry(task, ex, retryingTimes, soFarBytes);
    }

    @Override
    protected void started(BaseDownloadTask task) {
        super.started(task);
    }

    @Override
    protected void warn(BaseDownloadTask task) {

    }
}
