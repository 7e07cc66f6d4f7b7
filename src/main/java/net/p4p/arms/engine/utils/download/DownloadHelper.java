/*
 * Downloads video files through the FileDownloader library into a cache folder and reports
 * progress, per-task errors and overall completion to a DownloadHelperListener. The folder path is
 * static and shared by all instances. It is computed when the class loads and recomputed by
 * updateCacheFolderPath. Each download call resets the completion counters and makes sure the
 * folder and its .nomedia marker exist. It then starts tasks tied to the one FileDownloadListener
 * this instance owns, and that listener is also the key pause and retry use to find those tasks.
 * Once removeCallback clears the listener, downloads keep running but report nothing.
 */
package net.p4p.arms.engine.utils.download;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.support.v4.content.ContextCompat;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloadQueueSet;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.p4p.arms.CategoryApp;
import net.p4p.arms.engine.video.mediasources.P4pExerciseMediaSource;

public class DownloadHelper {

    public static boolean storagePermissionRequested;
    /**
     * Shared by every instance and read each time a local path is built, so changing it affects
     * later downloads only.
     */
    private static String CACHE_FOLDER;

    static {
        // Runs on first use of the class and reads CategoryApp.baseContext, so that context must
        // already be set.
        updateCacheFolderPath();
    }

    private final String TAG = getClass().getSimpleName();
    private DownloadHelperListener listener;
    private FileDownloadListener downloadListener;
    /**
     * Both counters are reset by each download call, and completion is declared once
     * completedCount reaches totalCount; a second call made before the first batch finishes resets
     * counters that the first batch's callbacks still update.
     */
    private int completedCount;
    private int totalCount;

    /**
     * One download listener is created per helper, and its identity is what the callbacks below
     * compare against to recognise this helper's tasks.
     */
    public DownloadHelper(DownloadHelperListener listener) {
        if (listener == null) {
            throw new IllegalStateException("Listener cannot be null!");
        }
        this.listener = listener;
        this.downloadListener = createDownloadListener();
    }

    /**
     * The empty .nomedia file follows the Android convention that tells media scanners to skip the
     * folder; a failure to create it is ignored and the downloads still go ahead.
     */
    private void ensureCacheFolder() {
        File cacheFolder = new File(CACHE_FOLDER);
        if (!cacheFolder.exists()) {
            cacheFolder.mkdirs();
        }
        File noMediaFile = new File(cacheFolder, ".nomedia");
        if (!noMediaFile.exists()) {
            try {
                noMediaFile.createNewFile();
            } catch (IOException ignored) {

            }
        }
    }

    private void notifyIfAllCompleted() {
        // With totalCount 3, the first two completions give false and the third gives true; this
        // runs only from the completed callback, so an empty url list never triggers
        // onDownloadCompleted.
        boolean downloaded = completedCount >= totalCount;
        if (downloaded && listener != null) {
            listener.onDownloadCompleted();
        }
    }

    private FileDownloadListener createDownloadListener() {
        return new FileDownloadListenerAdapter() {
            @Override
            protected void completed(BaseDownloadTask task) {
                // Ignores callbacks for tasks that are not tied to this helper's listener
                // instance.
                if (task.getListener() != downloadListener) return;
                completedCount++;
                if (listener != null) {
                    // Reports the running count and where the finished file was saved, e.g. (2,
                    // "<cache>/name") for the second of five files.
                    listener.onDownloadProgressUpdate(completedCount, task.getPath());
                }
                notifyIfAllCompleted();
            }

            @Override
            protected void error(BaseDownloadTask task, Throwable e) {
                // An error does not increase completedCount, so a batch with a failed task never
                // reaches the all-completed notification.
                if (task.getListener() != downloadListener) return;
                if (listener != null) {
                    listener.onDownloadError(e);
                }
            }
        };
    }

    /**
     * The file name comes from the media source's video name for the url, so two urls that produce
     * the same name are saved to the same path.
     */
    private String getLocalPath(String url) {
        return new StringBuilder()
                .append(CACHE_FOLDER)
                .append(File.separator)
                .append(new P4pExerciseMediaSource(url).getVideoSourceName())
                .toString();
    }

    public static String getCacheFolderPath() {
        return CACHE_FOLDER;
    }

    /**
     * With write permission granted and external storage in the MEDIA_MOUNTED state, the path
     * becomes the external storage root plus "burn"; in any other case it is the app's private
     * cache directory.
     */
    public static void updateCacheFolderPath() {
        int permissionCheck = ContextCompat.checkSelfPermission(CategoryApp.baseContext, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        boolean permission = permissionCheck == PackageManager.PERMISSION_GRANTED;
        String status = Environment.getExternalStorageState();
        CACHE_FOLDER = permission && Environment.MEDIA_MOUNTED.equals(status) ? Environment.getExternalStorageDirectory().getPath() + File.separator + "burn" : CategoryApp.baseContext.getCacheDir().getPath();
    }

    /**
     * Builds one task per url. The queue set applies downloadListener to every task and starts
     * them in parallel, with up to 3 automatic retries each.
     */
    public void downloadMultipleFiles(List<String> urls) {
        completedCount = 0;
        totalCount = urls.size();
        final FileDownloadQueueSet queueSet = new FileDownloadQueueSet(downloadListener);
        ensureCacheFolder();
        List<BaseDownloadTask> tasks = new ArrayList<>();
        for (String url : urls) {
            tasks.add(FileDownloader.getImpl().create(url).setPath(getLocalPath(url)));
        }
        // Per-byte progress callbacks are switched off because only completion and error are
        // handled.
        queueSet.disableCallbackProgressTimes();
        queueSet.setAutoRetryTimes(3);
        queueSet.downloadTogether(tasks);
        queueSet.start();
    }

    public void downloadSingleFile(String url) {
        completedCount = 0;
        totalCount = 1;
        ensureCacheFolder();
        // Unlike the batch call, the listener and the retry count are set directly on the task
        // here.
        FileDownloader.getImpl().create(url).setPath(getLocalPath(url)).setListener(downloadListener).setAutoRetryTimes(3).start();
    }

    public void pause() {
        // Pauses every running task tied to this helper's listener, whether it came from the
        // single-file call or the batch call.
        FileDownloader.getImpl().pause(downloadListener);
    }

    public void removeCallback() {
        // Later callbacks check for a null listener, so they are dropped instead of failing.
        listener = null;
    }

    public void retry() {
        // Restarts the tasks tied to this helper's listener; false asks for a parallel start
        // rather than a serial one.
        FileDownloader.getImpl().start(downloadListener, false);
    }


}
