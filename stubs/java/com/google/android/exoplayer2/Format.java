/* Stand-in for ExoPlayer r2.4 (com.google.android.exoplayer2; only 2.14+ is served, with another API): the format of a track. */
package com.google.android.exoplayer2;

public final class Format {
    public final String id;
    public final String sampleMimeType;

    public Format(String id, String sampleMimeType) {
        this.id = id;
        this.sampleMimeType = sampleMimeType;
    }

    public static Format createSampleFormat(String id, String sampleMimeType) {
        return new Format(id, sampleMimeType);
    }
}
