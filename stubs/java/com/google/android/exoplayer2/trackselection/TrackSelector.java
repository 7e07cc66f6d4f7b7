/* Stand-in for ExoPlayer r2.4 (com.google.android.exoplayer2; only 2.14+ is served, with another API): chooses the tracks each renderer plays. */
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.RendererCapabilities;
import com.google.android.exoplayer2.source.TrackGroupArray;

public abstract class TrackSelector {
    public abstract TrackSelection[] selectTracks(RendererCapabilities[] rendererCapabilities, TrackGroupArray trackGroups)
            throws ExoPlaybackException;
}
