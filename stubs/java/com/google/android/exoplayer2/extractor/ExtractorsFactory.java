/* Stand-in for ExoPlayer r2.4 (com.google.android.exoplayer2; only 2.14+ is served, with another API): makes the extractors of media files. */
package com.google.android.exoplayer2.extractor;

public interface ExtractorsFactory {
}
