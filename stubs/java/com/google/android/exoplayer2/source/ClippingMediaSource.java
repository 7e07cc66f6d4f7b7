/* Stand-in for ExoPlayer r2.4 (com.google.android.exoplayer2; only 2.14+ is served, with another API): the part of a source from a start to an end position; an end of C.TIME_END_OF_SOURCE keeps the end of the source. */
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.upstream.Allocator;

import java.io.IOException;

public final class ClippingMediaSource implements MediaSource {
    private final MediaSource childSource;
    private final long startUs;
    private final long endUs;
    private long durationUs = C.TIME_UNSET;

    public ClippingMediaSource(MediaSource childSource, long startPositionUs, long endPositionUs) {
        this.childSource = childSource;
        this.startUs = startPositionUs;
        this.endUs = endPositionUs;
    }

    @Override
    public void prepareSource(ExoPlayer player, boolean isTopLevelSource, Listener listener) {
        childSource.prepareSource(player, false, (timeline, manifest) -> {
            long childDurationUs = timeline.getWindow(0, new Timeline.Window()).getDurationUs();
            if (endUs != C.TIME_END_OF_SOURCE) durationUs = endUs - startUs;
            else durationUs = childDurationUs == C.TIME_UNSET ? C.TIME_UNSET : childDurationUs - startUs;
            listener.onSourceInfoRefreshed(new SinglePeriodTimeline(durationUs, false), manifest);
        });
    }

    @Override
    public void maybeThrowSourceInfoRefreshError() throws IOException {
        childSource.maybeThrowSourceInfoRefreshError();
    }

    @Override
    public MediaPeriod createPeriod(int index, Allocator allocator, long positionUs) {
        // Only the start is applied, by opening the child period at startUs + positionUs, while
        // ExoPlayer wraps the child period in a clipping period that also ends its streams at the
        // end position.
        return new ForwardingMediaPeriod(childSource.createPeriod(index, allocator, startUs + positionUs)) {
            @Override
            public long getDurationUs() {
                return durationUs;
            }
        };
    }

    @Override
    public void releasePeriod(MediaPeriod mediaPeriod) {
        childSource.releasePeriod(((ForwardingMediaPeriod) mediaPeriod).child);
    }

    @Override
    public void releaseSource() {
        childSource.releaseSource();
    }
}
