/* Stand-in for ExoPlayer r2.4 (com.google.android.exoplayer2; only 2.14+ is served, with another API): maps track groups to renderers: each group goes to the first supporting renderer that has none yet. */
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.RendererCapabilities;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;

import java.util.ArrayList;
import java.util.List;

public abstract class MappingTrackSelector extends TrackSelector {

    @Override
    public final TrackSelection[] selectTracks(RendererCapabilities[] rendererCapabilities, TrackGroupArray trackGroups)
            throws ExoPlaybackException {
        List<List<TrackGroup>> mapped = new ArrayList<>();
        for (int r = 0; r < rendererCapabilities.length; r++) mapped.add(new ArrayList<>());
        for (int g = 0; g < trackGroups.length; g++) {
            TrackGroup group = trackGroups.get(g);
            int target = -1;
            // A group goes to the first renderer that handles one of its formats and has no group
            // yet, else to the first that handles it; ExoPlayer picks the renderer with the best
            // support level.
            for (int r = 0; r < rendererCapabilities.length && target < 0; r++) {
                if (mapped.get(r).isEmpty() && supports(rendererCapabilities[r], group)) target = r;
            }
            for (int r = 0; r < rendererCapabilities.length && target < 0; r++) {
                if (supports(rendererCapabilities[r], group)) target = r;
            }
            // Groups no renderer handles are dropped here; ExoPlayer keeps them as unmapped
            // groups.
            if (target >= 0) mapped.get(target).add(group);
        }
        TrackGroupArray[] rendererTrackGroupArrays = new TrackGroupArray[rendererCapabilities.length];
        int[][][] formatSupports = new int[rendererCapabilities.length][][];
        for (int r = 0; r < rendererCapabilities.length; r++) {
            List<TrackGroup> groups = mapped.get(r);
            rendererTrackGroupArrays[r] = new TrackGroupArray(groups.toArray(new TrackGroup[0]));
            formatSupports[r] = new int[groups.size()][];
            for (int g = 0; g < groups.size(); g++) {
                formatSupports[r][g] = new int[groups.get(g).length];
                for (int t = 0; t < groups.get(g).length; t++) {
                    formatSupports[r][g][t] = rendererCapabilities[r].supportsFormat(groups.get(g).getFormat(t));
                }
            }
        }
        return selectTracks(rendererCapabilities, rendererTrackGroupArrays, formatSupports);
    }

    private static boolean supports(RendererCapabilities capabilities, TrackGroup group) throws ExoPlaybackException {
        for (int t = 0; t < group.length; t++) {
            if ((capabilities.supportsFormat(group.getFormat(t)) & RendererCapabilities.FORMAT_SUPPORT_MASK)
                    == RendererCapabilities.FORMAT_HANDLED) return true;
        }
        return false;
    }

    protected abstract TrackSelection[] selectTracks(RendererCapabilities[] rendererCapabilities,
                                                     TrackGroupArray[] rendererTrackGroupArrays,
                                                     int[][][] rendererFormatSupports) throws ExoPlaybackException;
}
