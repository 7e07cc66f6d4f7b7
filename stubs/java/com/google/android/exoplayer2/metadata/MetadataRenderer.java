/* Stand-in for ExoPlayer r2.4 (com.google.android.exoplayer2; only 2.14+ is served, with another API): renders metadata; none is read here. */
package com.google.android.exoplayer2.metadata;

public final class MetadataRenderer {
    public interface Output {
    }

    private MetadataRenderer() {
    }
}
