package net.p4p.arms.engine.utils.cache;

import android.content.Context;

import java.io.File;

/**
 * The downloaded media kept in the app's cache folder.
 */
public class FilesCache {
    private final File folder;

    public FilesCache(Context context) {
        folder = context.getCacheDir();
    }

    /**
     * Deletes every cached file, then runs onCleared when it is given.
     */
    public void clearCache(Runnable onCleared) {
        delete(folder, false);
        if (onCleared != null) onCleared.run();
    }

    private static void delete(File file, boolean self) {
        File[] children = file.listFiles();
        if (children != null) for (File child : children) delete(child, true);
        if (self) file.delete();
    }
}
