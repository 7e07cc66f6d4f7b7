/* Stand-in for ExoPlayer r2.4 (com.google.android.exoplayer2; only 2.14+ is served, with another API): the sources played side by side, each track from its own source; the first source gives the timeline. */
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.upstream.Allocator;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class MergingMediaSource implements MediaSource {
    private final MediaSource[] sources;
    private final Timeline[] timelines;

    public MergingMediaSource(MediaSource... sources) {
        this.sources = sources;
        this.timelines = new Timeline[sources.length];
    }

    @Override
    public void prepareSource(ExoPlayer player, boolean isTopLevelSource, Listener listener) {
        for (int i = 0; i < sources.length; i++) {
            final int index = i;
            sources[i].prepareSource(player, false, (timeline, manifest) -> {
                timelines[index] = timeline;
                for (Timeline each : timelines) if (each == null) return;
                // The manifest passed on comes from whichever source reports last, and the period
                // counts are not compared, while ExoPlayer keeps the first source's manifest and
                // rejects timelines whose period counts differ.
                listener.onSourceInfoRefreshed(timelines[0], manifest);
            });
        }
    }

    @Override
    public void maybeThrowSourceInfoRefreshError() throws IOException {
        for (MediaSource source : sources) source.maybeThrowSourceInfoRefreshError();
    }

    @Override
    public MediaPeriod createPeriod(int index, Allocator allocator, long positionUs) {
        MediaPeriod[] periods = new MediaPeriod[sources.length];
        for (int i = 0; i < sources.length; i++) periods[i] = sources[i].createPeriod(index, allocator, positionUs);
        return new MergingPeriod(periods);
    }

    @Override
    public void releasePeriod(MediaPeriod mediaPeriod) {
        MergingPeriod merging = (MergingPeriod) mediaPeriod;
        for (int i = 0; i < sources.length; i++) sources[i].releasePeriod(merging.periods[i]);
    }

    @Override
    public void releaseSource() {
        for (MediaSource source : sources) source.releaseSource();
    }

    /** The periods of the sources as one: their track groups side by side. */
    private static final class MergingPeriod implements MediaPeriod {
        final MediaPeriod[] periods;
        private int pendingPrepares;
        private TrackGroupArray trackGroups;

        MergingPeriod(MediaPeriod[] periods) {
            this.periods = periods;
        }

        @Override
        public void prepare(Callback callback) {
            pendingPrepares = periods.length;
            for (MediaPeriod period : periods) {
                period.prepare(new Callback() {
                    @Override
                    public void onPrepared(MediaPeriod prepared) {
                        if (--pendingPrepares > 0) return;
                        List<TrackGroup> groups = new ArrayList<>();
                        for (MediaPeriod each : periods) {
                            TrackGroupArray array = each.getTrackGroups();
                            for (int i = 0; i < array.length; i++) groups.add(array.get(i));
                        }
                        trackGroups = new TrackGroupArray(groups.toArray(new TrackGroup[0]));
                        callback.onPrepared(MergingPeriod.this);
                    }

                    @Override
                    public void onContinueLoadingRequested(MediaPeriod source) {
                        callback.onContinueLoadingRequested(MergingPeriod.this);
                    }
                });
            }
        }

        @Override
        public void maybeThrowPrepareError() throws IOException {
            for (MediaPeriod period : periods) period.maybeThrowPrepareError();
        }

        @Override
        public TrackGroupArray getTrackGroups() {
            return trackGroups;
        }

        /** Each selection goes to the period whose track group it selects. */
        @Override
        public long selectTracks(TrackSelection[] selections, boolean[] mayRetainStreamFlags, SampleStream[] streams,
                                 boolean[] streamResetFlags, long positionUs) {
            for (MediaPeriod period : periods) {
                TrackSelection[] own = new TrackSelection[selections.length];
                TrackGroupArray groups = period.getTrackGroups();
                for (int i = 0; i < selections.length; i++) {
                    if (selections[i] != null && groups.indexOf(selections[i].getTrackGroup()) >= 0) own[i] = selections[i];
                }
                SampleStream[] ownStreams = new SampleStream[selections.length];
                period.selectTracks(own, new boolean[selections.length], ownStreams, new boolean[selections.length], positionUs);
                for (int i = 0; i < selections.length; i++) {
                    if (own[i] != null) {
                        streams[i] = ownStreams[i];
                        streamResetFlags[i] = true;
                    }
                }
            }
            return positionUs;
        }

        @Override
        public void discardBuffer(long positionUs) {
            for (MediaPeriod period : periods) period.discardBuffer(positionUs);
        }

        @Override
        public long readDiscontinuity() {
            // This value is fixed here, and so are the buffered and next-load positions below at
            // C.TIME_END_OF_SOURCE, while ExoPlayer's merging period derives all three from its
            // child periods.
            return com.google.android.exoplayer2.C.TIME_UNSET;
        }

        @Override
        public long getBufferedPositionUs() {
            return com.google.android.exoplayer2.C.TIME_END_OF_SOURCE;
        }

        @Override
        public long seekToUs(long positionUs) {
            for (MediaPeriod period : periods) period.seekToUs(positionUs);
            return positionUs;
        }

        @Override
        public boolean continueLoading(long positionUs) {
            boolean loading = false;
            for (MediaPeriod period : periods) loading |= period.continueLoading(positionUs);
            return loading;
        }

        @Override
        public long getNextLoadPositionUs() {
            return com.google.android.exoplayer2.C.TIME_END_OF_SOURCE;
        }

        @Override
        public long getDurationUs() {
            return periods[0].getDurationUs();
        }
    }
}
