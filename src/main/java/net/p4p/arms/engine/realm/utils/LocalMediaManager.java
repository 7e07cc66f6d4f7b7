package net.p4p.arms.engine.realm.utils;

import android.media.MediaMetadataRetriever;

import java.io.File;

import net.p4p.arms.engine.utils.download.DownloadHelper;
import net.p4p.arms.engine.video.mediasources.P4pExerciseMediaSource;

/**
 * The downloaded media files: where they are kept and how long they play.
 */
public class LocalMediaManager {

    /** The local path of a downloaded file of this name; null when it is not downloaded. */
    public static String urlForFileName(String fileName) {
        File file = new File(DownloadHelper.getCacheFolderPath(), fileName);
        return file.exists() ? file.getPath() : null;
    }

    public static boolean isFileAtUrlDownloaded(String url) {
        return urlForFileName(new P4pExerciseMediaSource(url).getVideoSourceName()) != null;
    }

    /** How long the local media file plays, in microseconds; 0 when it cannot be read. */
    public static long mediaUrlDurationUs(String fileUrl) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(fileUrl);
            String durationMs = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return durationMs != null ? Long.parseLong(durationMs) * 1000 : 0;
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // nothing to release
            }
        }
    }
}
