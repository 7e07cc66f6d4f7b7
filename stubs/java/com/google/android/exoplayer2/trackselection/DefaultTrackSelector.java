/* Stand-in for ExoPlayer r2.4 (com.google.android.exoplayer2; only 2.14+ is served, with another API): selects the first handled track of each renderer's first group. */
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.RendererCapabilities;
import com.google.android.exoplayer2.source.TrackGroupArray;

public class DefaultTrackSelector extends MappingTrackSelector {

    public DefaultTrackSelector() {
    }

    /**
     * The factory is ignored here; ExoPlayer's selector uses it to build adaptive video
     * selections.
     */
    public DefaultTrackSelector(TrackSelection.Factory adaptiveTrackSelectionFactory) {
    }

    @Override
    protected TrackSelection[] selectTracks(RendererCapabilities[] rendererCapabilities,
                                            TrackGroupArray[] rendererTrackGroupArrays,
                                            int[][][] rendererFormatSupports) throws ExoPlaybackException {
        TrackSelection[] selections = new TrackSelection[rendererCapabilities.length];
        for (int r = 0; r < rendererCapabilities.length; r++) {
            if (rendererTrackGroupArrays[r].length == 0) continue;
            // Only the first group and its first handled track count; ExoPlayer weighs every group
            // and track.
            int[] supports = rendererFormatSupports[r][0];
            for (int t = 0; t < supports.length; t++) {
                if ((supports[t] & RendererCapabilities.FORMAT_SUPPORT_MASK) == RendererCapabilities.FORMAT_HANDLED) {
                    selections[r] = new FixedTrackSelection(rendererTrackGroupArrays[r].get(0), t);
                    break;
                }
            }
        }
        return selections;
    }
}
