/* Stand-in for ExoPlayer r2.4 (com.google.android.exoplayer2; only 2.14+ is served, with another API): a period that hands every call to another; subclasses change what they need. */
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.trackselection.TrackSelection;

import java.io.IOException;

class ForwardingMediaPeriod implements MediaPeriod {
    final MediaPeriod child;

    ForwardingMediaPeriod(MediaPeriod child) {
        this.child = child;
    }

    @Override
    public void prepare(Callback callback) {
        child.prepare(new Callback() {
            @Override
            public void onPrepared(MediaPeriod mediaPeriod) {
                callback.onPrepared(ForwardingMediaPeriod.this);
            }

            @Override
            public void onContinueLoadingRequested(MediaPeriod source) {
                callback.onContinueLoadingRequested(ForwardingMediaPeriod.this);
            }
        });
    }

    @Override
    public void maybeThrowPrepareError() throws IOException {
        child.maybeThrowPrepareError();
    }

    @Override
    public TrackGroupArray getTrackGroups() {
        return child.getTrackGroups();
    }

    @Override
    public long selectTracks(TrackSelection[] selections, boolean[] mayRetainStreamFlags, SampleStream[] streams,
                             boolean[] streamResetFlags, long positionUs) {
        return child.selectTracks(selections, mayRetainStreamFlags, streams, streamResetFlags, positionUs);
    }

    @Override
    public void discardBuffer(long positionUs) {
        child.discardBuffer(positionUs);
    }

    @Override
    public long readDiscontinuity() {
        return child.readDiscontinuity();
    }

    @Override
    public long getBufferedPositionUs() {
        return child.getBufferedPositionUs();
    }

    @Override
    public long seekToUs(long positionUs) {
        return child.seekToUs(positionUs);
    }

    @Override
    public boolean continueLoading(long positionUs) {
        return child.continueLoading(positionUs);
    }

    @Override
    public long getNextLoadPositionUs() {
        return child.getNextLoadPositionUs();
    }

    @Override
    public long getDurationUs() {
        return child.getDurationUs();
    }
}
