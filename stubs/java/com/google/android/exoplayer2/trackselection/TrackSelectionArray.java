/* Stand-in for ExoPlayer r2.4 (com.google.android.exoplayer2; only 2.14+ is served, with another API): the track selections of the renderers. */
package com.google.android.exoplayer2.trackselection;

public final class TrackSelectionArray {
}
