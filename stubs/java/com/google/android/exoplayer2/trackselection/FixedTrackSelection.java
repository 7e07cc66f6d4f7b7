/* Stand-in for ExoPlayer r2.4 (com.google.android.exoplayer2; only 2.14+ is served, with another API): a selection of one track. */
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.TrackGroup;

public final class FixedTrackSelection implements TrackSelection {
    private final TrackGroup group;
    private final int track;
    private int reason;

    public FixedTrackSelection(TrackGroup group, int track) {
        this(group, track, C.SELECTION_REASON_UNKNOWN);
    }

    public FixedTrackSelection(TrackGroup group, int track, int reason) {
        this.group = group;
        this.track = track;
        this.reason = reason;
    }

    /** Sets why this track was chosen; the app tells its audio tracks apart by it. */
    public void setReason(int reason) {
        this.reason = reason;
    }

    @Override
    public TrackGroup getTrackGroup() {
        return group;
    }

    @Override
    public int length() {
        return 1;
    }

    @Override
    public Format getFormat(int index) {
        return group.getFormat(track);
    }

    @Override
    public int getIndexInTrackGroup(int index) {
        return track;
    }

    @Override
    public int getSelectedIndex() {
        return 0;
    }

    @Override
    public int getSelectionReason() {
        return reason;
    }
}
