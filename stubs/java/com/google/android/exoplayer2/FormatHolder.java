/* Stand-in for ExoPlayer r2.4 (com.google.android.exoplayer2; only 2.14+ is served, with another API): holds the format a stream reads. */
package com.google.android.exoplayer2;

public final class FormatHolder {
    public Format format;
}
