package net.p4p.arms.engine.exoplayer;

import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.MediaPeriod;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.SampleStream;
import com.google.android.exoplayer2.upstream.Allocator;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Defines when a media source becomes active.
 */
public class TimedSource {

    /**
     * The underlying source.
     */
    public final MediaSource mediaSource;

    /**
     * The time at which this source should begin, in microseconds.
     */
    public final long startTimeUs;

    /**
     * The period holders for periods exposed by the source.
     */
    public List<MediaPeriodHolder> mediaPeriodHolders;

    /**
     * Whether the underlying source has been used before.
     */
    public boolean isDuplicate;

    /**
     * The timeline most recently reported by the source. Null if the source has not yet
     * reported a timeline.
     */
    public Timeline timeline;

    /**
     * Creates a timed source.
     *
     * @param mediaSource             The underlying source.
     * @param startTimeUs             The time at which this source should begin, in microseconds.
     */
    public TimedSource(MediaSource mediaSource, long startTimeUs) {
        this.mediaSource = mediaSource;
        this.startTimeUs = startTimeUs;
        mediaPeriodHolders = new ArrayList<>();
    }

    /**
     * Instantiates the source's periods.
     *
     * @param allocator          The allocator to pass to create the periods.
     * @param positionUs         The playback position to pass to create the periods, in microseconds.
     */
    public void createPeriods(Allocator allocator, long positionUs) {
        int periodCount = timeline.getPeriodCount();
        for (int i = 0; i < periodCount; i++) {
            MediaPeriod mediaPeriod = mediaSource.createPeriod(i, allocator, positionUs);
            mediaPeriodHolders.add(new MediaPeriodHolder(mediaPeriod));
        }
    }

    public long getPeriodOffsetTimeUs(int actualPeriodIndex) {
        long timeOffsetUs = 0;
        for(int i = 0; i < actualPeriodIndex; i++) {
            timeOffsetUs += mediaPeriodHolders.get(i).mediaPeriod.getDurationUs();
        }

        return timeOffsetUs + startTimeUs;
    }

    /**
     * See {@link MediaPeriod#maybeThrowPrepareError()}.
     */
    public void maybeThrowPrepareError() throws IOException {
        for (MediaPeriodHolder mediaPeriodHolder : mediaPeriodHolders) {
            mediaPeriodHolder.mediaPeriod.maybeThrowPrepareError();
        }
    }

    /**
     * See {@link MediaSource#releasePeriod(MediaPeriod)}.
     */
    public void releasePeriods() {
        for (int i = 0; i < mediaPeriodHolders.size(); i++) {
            mediaSource.releasePeriod(mediaPeriodHolders.get(i).mediaPeriod);
        }
    }

    public final class MediaPeriodHolder {

        public final MediaPeriod mediaPeriod;
        public SampleStream sampleStream;

        public MediaPeriodHolder(MediaPeriod mediaPeriod) {
            this.mediaPeriod = mediaPeriod;
        }

    }

}
