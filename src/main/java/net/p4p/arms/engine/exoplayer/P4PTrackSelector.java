/*
 * Runs the default track selection, then gives every selection made for a renderer whose class is
 * exactly P4PAudioRenderer that renderer's audio type as its selection reason, which
 * TrackMediaPeriod.selectTracks later uses to pick the stream it wraps.
 */
package net.p4p.arms.engine.exoplayer;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.RendererCapabilities;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.FixedTrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelection;

public class P4PTrackSelector extends DefaultTrackSelector {
    public P4PTrackSelector(TrackSelection.Factory trackSelectionFactory) {
        super(trackSelectionFactory);
    }

    @Override
    protected TrackSelection[] selectTracks(RendererCapabilities[] rendererCapabilities, TrackGroupArray[] rendererTrackGroupArrays, int[][][] rendererFormatSupports) throws ExoPlaybackException {
        // The returned array is indexed like rendererCapabilities, so entry i is the selection for
        // renderer i.
        TrackSelection[] selections = super.selectTracks(rendererCapabilities, rendererTrackGroupArrays, rendererFormatSupports);
        for(int i = 0; i<rendererCapabilities.length; i++){
            // Uses an exact class match, so subclasses of P4PAudioRenderer are left untouched. The
            // cast below requires that the default selector produced a FixedTrackSelection for
            // this renderer, otherwise a ClassCastException is thrown.
            if(rendererCapabilities[i].getClass() == P4PAudioRenderer.class && selections[i] != null) {
                ((FixedTrackSelection)selections[i]).setReason(((P4PAudioRenderer)rendererCapabilities[i]).getAudioType());
            }
        }
        return selections;
    }
}
