/* Stand-in for ExoPlayer r2.4 (com.google.android.exoplayer2; only 2.14+ is served, with another API): renders subtitles; none are shown here. */
package com.google.android.exoplayer2.text;

public final class TextRenderer {
    public interface Output {
    }

    private TextRenderer() {
    }
}
