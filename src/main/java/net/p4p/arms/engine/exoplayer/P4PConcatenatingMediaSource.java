/*
 * Combines several MediaSources into one source that exposes a single window and period. Each
 * distinct source instance is prepared once, and repeated instances share its timeline through
 * identity-based flags. Once every slot has a timeline, a P4PConcatenatedTimeline is published to
 * the listener. createPeriod asks every source for all of its periods and wraps them in one
 * P4PConcatenatingMediaPeriod. A map from each child period to its source index lets releasePeriod
 * return every child to the source that created it.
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
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * Plays {@link MediaSource}s sequentially.
 */
public class P4PConcatenatingMediaSource implements MediaSource {

    private final MediaSource[] mediaSources;
    private final Timeline[] timelines;
    /**
     * True for a slot whose source instance (compared by reference) already appears earlier; such
     * slots are never prepared, checked for errors or released on their own.
     */
    private final boolean[] duplicateFlags;
    /**
     * Entries are added in createPeriods and removed in releasePeriod.
     */
    private final Map<MediaPeriod, Integer> sourceIndexByMediaPeriod;

    private MediaSource.Listener listener;
    private P4PConcatenatedTimeline concatenatedTimeline;

    /**
     * @param mediaSources The {@link MediaSource}s to concatenate
     */
    public P4PConcatenatingMediaSource(MediaSource... mediaSources) {
        this.mediaSources = mediaSources;
        this.timelines = new Timeline[mediaSources.length];
        this.sourceIndexByMediaPeriod = new HashMap<>();
        this.duplicateFlags = buildDuplicateFlags(mediaSources);
    }

    @Override
    public void prepareSource(ExoPlayer player, boolean isTopLevelSource, MediaSource.Listener listener) {
        this.listener = listener;
        for (int i = 0; i < mediaSources.length; i++) {
            if (!duplicateFlags[i]) {
                final int index = i;
                // The captured index tells the refresh handler which slot the timeline belongs to.
                mediaSources[i].prepareSource(player, false, new MediaSource.Listener() {
                    @Override
                    public void onSourceInfoRefreshed(Timeline timeline, Object manifest) {
                        handleSourceInfoRefreshed(index, timeline, manifest);
                    }
                });
            }
        }
    }

    @Override
    public void maybeThrowSourceInfoRefreshError() throws IOException {
        for (int i = 0; i < mediaSources.length; i++) {
            if (!duplicateFlags[i]) {
                mediaSources[i].maybeThrowSourceInfoRefreshError();
            }
        }
    }

    @Override
    public MediaPeriod createPeriod(int index, Allocator allocator, long positionUs) {
        // The period index is ignored because the combined timeline has one period. This relies on
        // every timeline slot being filled, as it is once the combined timeline has been
        // published.
        return new P4PConcatenatingMediaPeriod(createPeriods(allocator, positionUs));
    }

    @Override
    public void releasePeriod(MediaPeriod mediaPeriod) {
        // Only periods created by this class can be passed here; any other type fails the cast.
        P4PConcatenatingMediaPeriod concatenatedPeriod = (P4PConcatenatingMediaPeriod) mediaPeriod;
        for (int i = 0; i < concatenatedPeriod.periods.length; i++) {
            int sourceIndex = sourceIndexByMediaPeriod.get(concatenatedPeriod.periods[i]);
            sourceIndexByMediaPeriod.remove(concatenatedPeriod.periods[i]);
            mediaSources[sourceIndex].releasePeriod(concatenatedPeriod.periods[i]);
        }
    }

    @Override
    public void releaseSource() {
        for (int i = 0; i < mediaSources.length; i++) {
            if (!duplicateFlags[i]) {
                mediaSources[i].releaseSource();
            }
        }
    }

    // Internal logic

    private MediaPeriod[] createPeriods(Allocator allocator, long positionUs) {
        // Children are ordered by source, then by period within that source. Example: sources with
        // 2 and 1 periods give s0p0, s0p1, s1p0. Duplicate slots create fresh periods from the
        // shared instance.
        List<MediaPeriod> mediaPeriods = new ArrayList<>();
        for (int i = 0; i < timelines.length; i++) {
            int periodCount = timelines[i].getPeriodCount();
            for (int j = 0; j < periodCount; j++) {
                MediaPeriod period = mediaSources[i].createPeriod(j, allocator, positionUs);
                sourceIndexByMediaPeriod.put(period, i);
                mediaPeriods.add(period);
            }
        }

        MediaPeriod[] mediaPeriodsArray = new MediaPeriod[mediaPeriods.size()];
        mediaPeriods.toArray(mediaPeriodsArray);
        return mediaPeriodsArray;
    }

    private void handleSourceInfoRefreshed(int sourceFirstIndex, Timeline timeline, Object manifest) {
        // Set the timeline and find any other sources that have the same timeline.
        timelines[sourceFirstIndex] = timeline;
        // Duplicate slots never get their own listener, so they receive the first occurrence's
        // timeline here.
        for (int i = sourceFirstIndex + 1; i < mediaSources.length; i++) {
            if (mediaSources[i] == mediaSources[sourceFirstIndex]) {
                timelines[i] = timeline;
            }
        }

        for (Timeline timeline1 : timelines) {
            if (timeline1 == null) {
                // Don't invoke listener until all sources have timelines.
                return;
            }
        }

        // The clone keeps later refreshes, which write into timelines, from changing a timeline
        // already published. Every refresh after all slots are filled publishes a new timeline
        // with a null manifest.
        concatenatedTimeline = new P4PConcatenatedTimeline(timelines.clone());
        listener.onSourceInfoRefreshed(concatenatedTimeline, null);
    }

    private static boolean[] buildDuplicateFlags(MediaSource[] mediaSources) {
        boolean[] duplicateFlags = new boolean[mediaSources.length];
        // Identity comparison means two distinct but equal source objects are both prepared.
        // Example: sources a, b, a give flags false, false, true.
        IdentityHashMap<MediaSource, Void> sources = new IdentityHashMap<>(mediaSources.length);
        for (int i = 0; i < mediaSources.length; i++) {
            MediaSource source = mediaSources[i];
            if (!sources.containsKey(source)) {
                sources.put(source, null);
            } else {
                duplicateFlags[i] = true;
            }
        }
        return duplicateFlags;
    }

    // Internal class

    /**
     * {@link Timeline} that presents a sequence of timelines as a single window and period.
     */
    public static final class P4PConcatenatedTimeline extends Timeline {

        private static final Object ID = new Object();

        private final Timeline[] timelines;
        private final int[] sourcePeriodOffsets;
        private final int[] sourceWindowOffsets;
        private final Period period;

        private long durationUs;

        /**
         * @param timelines The timelines to concatenate.
         */
        public P4PConcatenatedTimeline(Timeline[] timelines) {
            // Running totals: timelines with 2 and 1 periods give period offsets of 2 and 3.
            int[] sourcePeriodOffsets = new int[timelines.length];
            int[] sourceWindowOffsets = new int[timelines.length];
            int periodCount = 0;
            int windowCount = 0;
            for (int i = 0; i < timelines.length; i++) {
                Timeline timeline = timelines[i];
                periodCount += timeline.getPeriodCount();
                sourcePeriodOffsets[i] = periodCount;
                windowCount += timeline.getWindowCount();
                sourceWindowOffsets[i] = windowCount;
            }
            this.timelines = timelines;
            this.sourcePeriodOffsets = sourcePeriodOffsets;
            this.sourceWindowOffsets = sourceWindowOffsets;
            // Scratch period used by computeDurationUs, so it must be assigned before that call.
            this.period = new Period();
            this.durationUs = computeDurationUs();
        }

        @Override
        public int getWindowCount() {
            return 1;
        }

        @Override
        public Window getWindow(int windowIndex, Window window, boolean setIds, long defaultPositionProjectionUs) {
            // A single non-seekable, non-dynamic window starting at 0 that spans period 0, with
            // the summed duration.
            return window.set(setIds ? ID : null, C.TIME_UNSET, C.TIME_UNSET, false, false, 0, durationUs, 0, 0, 0);
        }

        @Override
        public int getPeriodCount() {
            return 1;
        }

        @Override
        public Period getPeriod(int periodIndex, Period period, boolean setIds) {
            Assertions.checkIndex(periodIndex, 0, getPeriodCount());
            Object id = setIds ? ID : null;
            // Period 0 of window 0, starting at 0, with the summed duration.
            return period.set(id, id, 0, durationUs, 0, false);
        }

        @Override
        public int getIndexOfPeriod(Object uid) {
            // Every uid, known or not, maps to the single period.
            return 0;
        }

        // Internal logic

        private long computeDurationUs() {
            // One period with an unknown duration, in any timeline, makes the total unknown.
            long durationUs = 0;
            for (Timeline timeline: timelines) {
                int periodCount = timeline.getPeriodCount();
                for (int i = 0; i < periodCount; i++) {
                    long duration = timeline.getPeriod(i, period).getDurationUs();
                    if (duration == C.TIME_UNSET) {
                        return C.TIME_UNSET;
                    } else {
                        durationUs += duration;
                    }
                }
            }
            return durationUs;
        }
    }

}
