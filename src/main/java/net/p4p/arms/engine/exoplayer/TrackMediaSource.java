/*
 * Combines several media sources, each with a start time, into one source that exposes a single
 * window and a single period. Sources are added with addSource before preparation. Each source not
 * flagged as a duplicate is then prepared with its own listener, and every reported timeline is
 * stored on its TimedSource and copied to later entries that share the same MediaSource. Once
 * every entry has a timeline, a TrackTimeline over all of them is reported to the player's
 * listener. createPeriod then builds the child periods of every source and wraps them in a
 * TrackMediaPeriod.
 */
package net.p4p.arms.engine.exoplayer;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.MediaPeriod;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.Allocator;
import com.google.android.exoplayer2.util.Assertions;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class TrackMediaSource implements MediaSource {
    /**
     * Passed to every TrackMediaPeriod created from this source.
     */
    private final int trackType;
    /**
     * Shared with every TrackMediaPeriod created here, in the order addSource was called.
     */
    private final List<TimedSource> timedSources;

    /**
     * The player's listener, set in prepareSource and called once all child timelines are known.
     */
    private Listener listener;

    private TrackMediaSource.TrackTimeline timeline;

    public TrackMediaSource() {
        this(C.TRACK_TYPE_DEFAULT);
    }

    public TrackMediaSource(int trackType) {
        this.trackType = trackType;
        timedSources = new ArrayList<>();
    }

    /**
     * Each TimedSource reads its own timeline for the period count, so every entry must already
     * have a timeline.
     */
    private void createPeriodsForAllSources(Allocator allocator, long positionUs) {
        for (int i = 0; i < timedSources.size(); i++) {
            timedSources.get(i).createPeriods(allocator, positionUs);
        }
    }

    private void handleSourceInfoRefreshed(int sourceIndex, Timeline timeline, Object manifest) {
        TimedSource originTimedSource = timedSources.get(sourceIndex);
        originTimedSource.timeline = timeline;

        // Entries holding the same MediaSource object never get their own listener, so they take
        // the timeline reported for the first such entry.
        for(int i = sourceIndex + 1; i < timedSources.size(); i++) {
            TimedSource timedSource = timedSources.get(i);
            if(timedSource.mediaSource == originTimedSource.mediaSource) {
                timedSource.timeline = timeline;
            }
        }

        // The combined timeline is reported only when all entries have one. Until then, each
        // refresh just records its timeline.
        for(int i = 0; i < timedSources.size(); i++) {
            if(timedSources.get(i).timeline == null) {
                return;
            }
        }

        Timeline[] timelines = new Timeline[timedSources.size()];

        for(int i = 0; i < timedSources.size(); i++) {
            timelines[i] = timedSources.get(i).timeline;
        }

        // The array is rebuilt on every complete refresh, so a later refresh from any child
        // produces a new combined timeline.
        this.timeline = new TrackMediaSource.TrackTimeline(timelines.clone());
        listener.onSourceInfoRefreshed(this.timeline, null);
    }

    /**
     * New entries are not flagged as duplicates here, and isDuplicate is left at its default of
     * false.
     */
    public void addSource(MediaSource source, long startTimeUs) {
        TimedSource timedSource = new TimedSource(source, startTimeUs);
        timedSources.add(timedSource);
    }

    /**
     * index is ignored, since the combined timeline has exactly one period.
     */
    @Override
    public MediaPeriod createPeriod(int index, Allocator allocator, long positionUs) {
        createPeriodsForAllSources(allocator, positionUs);
        return new TrackMediaPeriod(trackType, timedSources);
    }

    @Override
    public void maybeThrowSourceInfoRefreshError() throws IOException {
        for (int i = 0; i < timedSources.size(); i++) {
            TimedSource timedSource = timedSources.get(i);
            // Entries flagged as duplicates are skipped, so a shared MediaSource is checked only
            // once.
            if (!timedSource.isDuplicate) {
                timedSource.mediaSource.maybeThrowSourceInfoRefreshError();
            }
        }
    }

    @Override
    public void prepareSource(final ExoPlayer player, final boolean isTopLevelSource, final Listener listener) {
        this.listener = listener;

        for (int i = 0; i < timedSources.size(); i++) {
            final TimedSource timedSource = timedSources.get(i);

            if (!timedSource.isDuplicate) {
                final int index = i;
                // Children are prepared as nested sources. The listener keeps the entry's index so
                // that the timeline is stored on the right TimedSource.
                timedSource.mediaSource.prepareSource(player, false, new Listener() {
                    @Override
                    public void onSourceInfoRefreshed(Timeline timeline, Object manifest) {
                        handleSourceInfoRefreshed(index, timeline, manifest);
                    }
                });
            }
        }
    }

    /**
     * The given period is not inspected, and every child period of every source is released.
     */
    @Override
    public void releasePeriod(MediaPeriod mediaPeriod) {
        for (int i = 0; i < timedSources.size(); i++) {
            timedSources.get(i).releasePeriods();
        }
    }

    @Override
    public void releaseSource() {
        for (int i = 0; i < timedSources.size(); i++) {
            TimedSource timedSource = timedSources.get(i);
            if (!timedSource.isDuplicate)
                timedSource.mediaSource.releaseSource();
        }
    }

    /**
     * Covers the whole combination as one non-seekable, non-dynamic window and one period. The
     * length of both is the sum of every child period's duration, or C.TIME_UNSET if any of those
     * durations is unknown.
     */
    public static final class TrackTimeline extends Timeline {

        private static final Object ID = new Object();

        private final Timeline[] timelines;
        private final Period period;

        private long totalDurationUs;

        public TrackTimeline(Timeline[] timelines) {
            int[] sources = new int[timelines.length];
            int[] windows = new int[timelines.length];

            int lastPeriod = 0;
            int lastWindow = 0;

            for (int i = 0; i < timelines.length; i++) {
                Timeline timeline = timelines[i];

                lastPeriod += timeline.getPeriodCount();
                sources[i] = lastPeriod;

                lastWindow += timeline.getWindowCount();
                windows[i] = lastWindow;
            }

            this.timelines = timelines;
            // The scratch Period must exist before computeTotalDurationUs runs, because that
            // method fills it for each child period.
            period = new Period();
            totalDurationUs = computeTotalDurationUs();
        }

        @Override
        public int getWindowCount() {
            return 1;
        }

        @Override
        public Window getWindow(int windowIndex, Window window, boolean setIds, long defaultPositionProjectionUs) {
            // Window 0 spans period 0 only, starts at position 0, and lasts totalDurationUs.
            return window.set(setIds ? ID : null, C.TIME_UNSET, C.TIME_UNSET,
                    false, false, 0,
                    totalDurationUs, 0, 0, 0L);
        }

        @Override
        public int getPeriodCount() {
            return 1;
        }

        @Override
        public Period getPeriod(int periodIndex, Period period, boolean setIds) {
            // Only index 0 is accepted.
            Assertions.checkIndex(periodIndex, 0, 1);

            Object u;
            Object id;
            u = id = setIds ? ID : null;

            // The single period belongs to window 0, begins at window position 0, and lasts
            // totalDurationUs.
            return period.set(id, u, 0, totalDurationUs, 0, false);
        }

        @Override
        public int getIndexOfPeriod(Object uid) {
            // Every uid maps to the single period.
            return 0;
        }

        /**
         * Example: two child timelines with periods of 4,000,000 and 6,000,000 give 10,000,000.
         * One unknown period makes the total C.TIME_UNSET.
         */
        private long computeTotalDurationUs() {
            long totalDuration = 0;
            for (Timeline timeline : timelines) {
                int periodCount = timeline.getPeriodCount();
                for (int i = 0; i < periodCount; i++) {
                    long periodDurationUs = timeline.getPeriod(i, period).getDurationUs();

                    if (periodDurationUs == C.TIME_UNSET) {
                        return C.TIME_UNSET;
                    }

                    totalDuration += periodDurationUs;
                }
            }
            return totalDuration;
        }

    }
}
