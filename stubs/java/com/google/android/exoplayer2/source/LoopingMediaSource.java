/* Stand-in for ExoPlayer r2.4 (com.google.android.exoplayer2; only 2.14+ is served, with another API): plays its source a number of times, or again and again; a source of unknown length plays once. */
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.upstream.Allocator;

import java.io.IOException;

public final class LoopingMediaSource implements MediaSource {
    private final MediaSource childSource;
    private final int loopCount;
    private long durationUs = C.TIME_UNSET;

    public LoopingMediaSource(MediaSource childSource) {
        this(childSource, Integer.MAX_VALUE);
    }

    public LoopingMediaSource(MediaSource childSource, int loopCount) {
        this.childSource = childSource;
        this.loopCount = loopCount;
    }

    @Override
    public void prepareSource(ExoPlayer player, boolean isTopLevelSource, Listener listener) {
        childSource.prepareSource(player, false, (timeline, manifest) -> {
            long childDurationUs = timeline.getWindow(0, new Timeline.Window()).getDurationUs();
            // One period stands for all loops, so a 10 s child looped 3 times reports 30 s.
            // ExoPlayer instead builds a timeline of repeated child periods, while here the
            // child's own period is used with only its duration changed.
            durationUs = childDurationUs == C.TIME_UNSET || loopCount == Integer.MAX_VALUE
                    ? C.TIME_UNSET : childDurationUs * loopCount;
            listener.onSourceInfoRefreshed(new SinglePeriodTimeline(durationUs, false), manifest);
        });
    }

    @Override
    public void maybeThrowSourceInfoRefreshError() throws IOException {
        childSource.maybeThrowSourceInfoRefreshError();
    }

    @Override
    public MediaPeriod createPeriod(int index, Allocator allocator, long positionUs) {
        return new ForwardingMediaPeriod(childSource.createPeriod(index, allocator, positionUs)) {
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
