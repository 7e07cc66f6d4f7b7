/* Stand-in for ExoPlayer r2.4 (com.google.android.exoplayer2; only 2.14+ is served, with another API): hears of audio rendering. */
package com.google.android.exoplayer2.audio;

public interface AudioRendererEventListener {
}
