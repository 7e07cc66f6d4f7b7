package net.p4p.arms.engine.video.mediasources;

import android.net.Uri;

/**
 * The media of an exercise at an address, and the name its file is kept under.
 */
public class P4pExerciseMediaSource {
    private final String url;

    public P4pExerciseMediaSource(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    /** The file name of the address, e.g. "ex1.mp4" for ".../media/ex1.mp4?v=2". */
    public String getVideoSourceName() {
        String name = Uri.parse(url).getLastPathSegment();
        return name != null ? name : url.substring(url.lastIndexOf('/') + 1);
    }
}
