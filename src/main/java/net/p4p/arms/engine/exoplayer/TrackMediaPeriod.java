/*
 * Presents the periods of several TimedSources as one media period on a single timeline. Each
 * child period is prepared with this object as its callback, and the track groups of the first
 * child are reported once all children are ready. Buffered position, loading and discarding are
 * routed to the child that covers a global position. Child positions are converted to global ones
 * by adding the source's startTimeUs and the durations of the earlier periods in that source.
 * selectTracks gives every child the same selections and wraps their chosen streams in one
 * ConcatenatedSampleStream. That stream reads the children in order and shifts their sample
 * timestamps the same way.
 */
package net.p4p.arms.engine.exoplayer;

import android.support.v4.util.Pair;
import android.util.Log;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.FormatHolder;
import com.google.android.exoplayer2.decoder.DecoderInputBuffer;
import com.google.android.exoplayer2.source.MediaPeriod;
import com.google.android.exoplayer2.source.SampleStream;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelection;

import java.io.IOException;
import java.util.List;

/**
 * Wraps a set of {@link MediaPeriod}s, concatenating the samples they output.
 */
public class TrackMediaPeriod implements MediaPeriod, MediaPeriod.Callback {

    /**
     * Kept from the constructor but not read by any method of the class.
     */
    private final int trackType;
    /**
     * Shared with TrackMediaSource, which fills each source's mediaPeriodHolders before this
     * period is created.
     */
    private final List<TimedSource> timedSources;
    /**
     * Replaced on every selectTracks call, and each replacement starts reading from the first
     * child again.
     */
    private ConcatenatedSampleStream activeSampleStream;

    private Callback callback;
    /**
     * Counts the child onPrepared calls still outstanding. It reaches zero only when every holder
     * of every source has reported.
     */
    private int pendingChildPrepareCount;
    /**
     * Stays null until all children are prepared. onContinueLoadingRequested uses that null value
     * to hold back early requests.
     */
    private TrackGroupArray trackGroups;

    /**
     * Creates the track media period
     *
     * @param trackType The type of a single track containing the sources
     * @param timedSources The time-dependant sources
     */
    public TrackMediaPeriod(int trackType, List<TimedSource> timedSources) {
        this.trackType = trackType;
        this.timedSources = timedSources;
    }

    @Override
    public void prepare(MediaPeriod.Callback callback) {
        // The player's callback is kept, and each child gets this object as its callback so that
        // completions can be counted.
        this.callback = callback;
        pendingChildPrepareCount = 0;

        for (int i = 0; i < timedSources.size(); i++) {
            TimedSource timedSource = timedSources.get(i);
            pendingChildPrepareCount += timedSource.mediaPeriodHolders.size();

            for (TimedSource.MediaPeriodHolder holder : timedSource.mediaPeriodHolders) {
                holder.mediaPeriod.prepare(this);
            }
        }
    }

    @Override
    public void maybeThrowPrepareError() throws IOException {
        for (int i = 0; i < timedSources.size(); i++) {
            timedSources.get(i).maybeThrowPrepareError();
        }
    }

    @Override
    public void onContinueLoadingRequested(MediaPeriod ignored) {
        // Requests arriving before preparation finishes are dropped, because the player must not
        // be asked to load for an unprepared period.
        if (trackGroups == null)
            return;

        callback.onContinueLoadingRequested(this);
    }

    @Override
    public void onPrepared(MediaPeriod ignored) {
        // Returns until the last child has reported.
        if (--pendingChildPrepareCount > 0)
            return;

        // Takes the track groups from the first child only, so every child is expected to expose
        // the same track layout.
        trackGroups = timedSources.get(0).mediaPeriodHolders.get(0).mediaPeriod.getTrackGroups();
        callback.onPrepared(this);
    }

    @Override
    public TrackGroupArray getTrackGroups() {
        return trackGroups;
    }

    /**
     * Returns the buffered position of the first child, in list order, that is not fully buffered,
     * moved onto the global timeline. Children reporting Long.MIN_VALUE (C.TIME_END_OF_SOURCE) are
     * skipped. If every child reports it, the method returns Long.MIN_VALUE, which marks the whole
     * period as buffered to its end.
     */
    @Override
    public long getBufferedPositionUs() {
        long bufferedPositionUs = Long.MIN_VALUE;

        int foundIndex = 0;
        int holderIndex = 0;

        loop:
        for (int sourceIndex = 0; sourceIndex < timedSources.size(); sourceIndex++) {
            TimedSource timedSource = timedSources.get(sourceIndex);
            for (int i = 0; i < timedSource.mediaPeriodHolders.size(); i++) {
                bufferedPositionUs = timedSource.mediaPeriodHolders.get(i).mediaPeriod.getBufferedPositionUs();
                if (bufferedPositionUs != Long.MIN_VALUE) {
                    foundIndex = sourceIndex;
                    holderIndex = i;
                    break loop;
                }
            }
        }

        if (bufferedPositionUs != Long.MIN_VALUE) {
            TimedSource timedSource = timedSources.get(foundIndex);
            // Example: startTimeUs 10,000,000, holder 0 lasting 4,000,000 and fully buffered,
            // holder 1 buffered to 1,500,000. The result is 10,000,000 + 4,000,000 + 1,500,000 =
            // 15,500,000.
            long timeOffsetUs = timedSource.startTimeUs;
            for(int i = 0; i < holderIndex; i++) {
                timeOffsetUs += timedSource.mediaPeriodHolders.get(i).mediaPeriod.getDurationUs();
            }
            bufferedPositionUs += timeOffsetUs;
        }

        return bufferedPositionUs;
    }

    @Override
    public long getNextLoadPositionUs() {
        return getBufferedPositionUs();
    }

    @Override
    public boolean continueLoading(long positionUs) {
        // Loading is driven in the child that holds the current buffered edge. When everything is
        // buffered, Long.MIN_VALUE matches no range, so locatePosition returns the last child.
        long totalLoadPosition = getBufferedPositionUs();

        Pair<Integer, Integer> positions = locatePosition(totalLoadPosition);

        TimedSource timedSource = timedSources.get(positions.first);
        // The player's global positionUs is passed on without conversion to the child's own time.
        return timedSource.mediaPeriodHolders.get(positions.second).mediaPeriod.continueLoading(positionUs);
    }

    @Override
    public void discardBuffer(long positionUs) {
        Pair<Integer, Integer> positions = locatePosition(positionUs);

        // Every child in a source before the one containing positionUs discards up to its own
        // duration, that is, all it holds.
        for(int sourceIndex = 0; sourceIndex < positions.first; sourceIndex++) {
            TimedSource timedSource = timedSources.get(sourceIndex);
            for (int i = 0; i < timedSource.mediaPeriodHolders.size(); i++) {
                TimedSource.MediaPeriodHolder holder = timedSource.mediaPeriodHolders.get(i);
                holder.mediaPeriod.discardBuffer(holder.mediaPeriod.getDurationUs());
            }
        }

        // In the containing source, the earlier holders also discard everything, and their
        // durations are added up so that the position can be made local.
        TimedSource timedSource = timedSources.get(positions.first);
        int holderIndex;
        long intervalsDurationUs = 0;

        for (holderIndex = 0; holderIndex < positions.second; holderIndex++) {
            long durationUs = timedSource.mediaPeriodHolders.get(holderIndex).mediaPeriod.getDurationUs();
            timedSource.mediaPeriodHolders.get(holderIndex).mediaPeriod.discardBuffer(durationUs);
            intervalsDurationUs += durationUs;
        }
        // Example: startTimeUs 10,000,000, earlier holders totalling 4,000,000, positionUs
        // 15,500,000. The containing child discards up to 1,500,000.
        long seekTo = positionUs - timedSource.startTimeUs - intervalsDurationUs;
        timedSource.mediaPeriodHolders.get(positions.second).mediaPeriod.discardBuffer(seekTo);
    }

    @Override
    public long getDurationUs() {
        // The duration is measured from the last source only, as its startTimeUs plus the summed
        // durations of its periods. It is unknown if any of those periods is unknown.
        TimedSource timedSource = timedSources.get(timedSources.size() - 1);

        long durationUs = timedSource.startTimeUs;
        for(int i = 0; i < timedSource.mediaPeriodHolders.size(); i++) {
            long periodDuration = timedSource.mediaPeriodHolders.get(i).mediaPeriod.getDurationUs();
            if(periodDuration == C.TIME_UNSET) return C.TIME_UNSET;
            durationUs += timedSource.mediaPeriodHolders.get(i).mediaPeriod.getDurationUs();
        }

        return durationUs;
    }

    @Override
    public long selectTracks(TrackSelection[] selections, boolean[] mayRetainStreamFlags, SampleStream[] streams, boolean[] streamResetFlags, long positionUs) {
        int streamIndex = -1;

        // Prefers the last non-null selection with a known selection reason, such as the audio
        // selections tagged by P4PTrackSelector.
        for (int i = 0; i < selections.length; i++)
            if (selections[i] != null && selections[i].getSelectionReason() != C.SELECTION_REASON_UNKNOWN)
                streamIndex = i;

        // Without a tagged selection, the first non-null selection is used. If none is found,
        // streamIndex stays -1 and no stream is output.
        if(streamIndex == -1)
            for (int i = 0; i < selections.length; i++)
                if (selections[i] != null) {
                    streamIndex = i;
                    break;
                }

        for (int i = 0; i < timedSources.size(); i++) {
            TimedSource timedSource = timedSources.get(i);
            for (int j = 0; j < timedSource.mediaPeriodHolders.size(); j++) {
                TimedSource.MediaPeriodHolder holder = timedSource.mediaPeriodHolders.get(j);

                // Each child writes into its own array, so the player's streams array is never
                // filled with child streams.
                SampleStream[] periodStreams = new SampleStream[selections.length];

                long periodPositionUs = holder.mediaPeriod.selectTracks(selections, mayRetainStreamFlags, periodStreams, streamResetFlags, positionUs);
                // The position returned by a source's first period replaces positionUs, and that
                // new value is passed to the later sources.
                if (j == 0)
                    positionUs = periodPositionUs;

                // Only the stream at the chosen index is kept for each child. Streams at other
                // indices are not stored here.
                holder.sampleStream = streamIndex != -1 ? periodStreams[streamIndex] : null;
            }
        }

        activeSampleStream = new ConcatenatedSampleStream(this, timedSources);
        // Other entries of streams are left as the caller passed them.
        if (streamIndex != -1)
            streams[streamIndex] = activeSampleStream;
        return positionUs;
    }

    @Override
    public long readDiscontinuity() {
        // No discontinuity is ever reported.
        return C.TIME_UNSET;
    }

    @Override
    public long seekToUs(long positionUs) {
        // Seeks are accepted at the requested position without being passed to the children.
        return positionUs;
    }

    /**
     * Returns the source index and holder index of the child whose span holds the position. A
     * source covers positions from its startTimeUs up to the next source's startTimeUs. Inside
     * that source, each holder covers its duration after the previous holders. Positions that
     * match no span fall back to the last holder of the last source.
     */
    private Pair<Integer, Integer> locatePosition(long bufferedPositionUs) {

        for(int sourceIndex = 0; sourceIndex < timedSources.size(); sourceIndex++) {
            TimedSource timedSource = timedSources.get(sourceIndex);
            TimedSource nextTimedSource = (sourceIndex + 1 < timedSources.size()) ? timedSources.get(sourceIndex + 1) : null;

            if(bufferedPositionUs >= timedSource.startTimeUs &&
                    (nextTimedSource == null || bufferedPositionUs < nextTimedSource.startTimeUs)) {
                long timeOffsetUs = timedSource.startTimeUs;

                for(int i = 0; i < timedSource.mediaPeriodHolders.size(); i++) {
                    TimedSource.MediaPeriodHolder holder = timedSource.mediaPeriodHolders.get(i);

                    // Example: startTimeUs 10,000,000 with holder durations 4,000,000 and
                    // 6,000,000. The position 15,500,000 fails for holder 0 (10,000,000 up to
                    // 14,000,000) and matches holder 1 (14,000,000 up to 20,000,000).
                    if(bufferedPositionUs >= timeOffsetUs &&
                            bufferedPositionUs < timeOffsetUs + holder.mediaPeriod.getDurationUs()) {

                        return new Pair<>(sourceIndex, i);
                    }

                    timeOffsetUs += holder.mediaPeriod.getDurationUs();
                }
            }
        }

        return new Pair<>(timedSources.size() - 1,
                timedSources.get(timedSources.size() - 1).mediaPeriodHolders.size() - 1);
    }

    /**
     * Reads the children's streams one after another, keeping a cursor (sourceIndex, holderIndex)
     * that moves forward as children run out. mediaPeriod is the enclosing TrackMediaPeriod and is
     * used to detect the end of all buffering.
     */
    private static final class ConcatenatedSampleStream implements SampleStream {

        private final MediaPeriod mediaPeriod;
        private final List<TimedSource> timedSources;

        private int sourceIndex;
        private int holderIndex;
        /**
         * Once true, every later read returns end of stream.
         */
        private boolean sentEos;

        public ConcatenatedSampleStream(MediaPeriod mediaPeriod, List<TimedSource> timedSources) {
            this.mediaPeriod = mediaPeriod;
            this.timedSources = timedSources;

            sourceIndex = 0;
            holderIndex = 0;
        }

        @Override
        public boolean isReady() {
            // Past the last child the stream reports ready, so that the renderer reads and
            // receives the end-of-stream buffer.
            if(sourceIndex >= timedSources.size() ||
                    holderIndex >= timedSources.get(sourceIndex).mediaPeriodHolders.size())
                return true;

            return timedSources.get(sourceIndex).mediaPeriodHolders.get(holderIndex).sampleStream.isReady();
        }

        @Override
        public void maybeThrowError() throws IOException {
            if(sourceIndex >= timedSources.size() ||
                    holderIndex >= timedSources.get(sourceIndex).mediaPeriodHolders.size())
                return;

            timedSources.get(sourceIndex).mediaPeriodHolders.get(holderIndex).sampleStream.maybeThrowError();
        }

        @Override
        public int readData(FormatHolder formatHolder, DecoderInputBuffer buffer, boolean formatRequired) {
            // The cursor has passed all children, so a cleared buffer flagged end of stream is
            // returned.
            if(sourceIndex >= timedSources.size() ||
                    holderIndex >= timedSources.get(sourceIndex).mediaPeriodHolders.size()) {
                buffer.clear();
                buffer.setFlags(C.BUFFER_FLAG_END_OF_STREAM);
                sentEos = true;
                return C.RESULT_BUFFER_READ;
            }

            TimedSource timedSource = timedSources.get(sourceIndex);
            TimedSource.MediaPeriodHolder mediaPeriodHolder = timedSource.mediaPeriodHolders.get(holderIndex);

            if (sentEos) {
                buffer.setFlags(C.BUFFER_FLAG_END_OF_STREAM);
                return C.RESULT_BUFFER_READ;
            }

            // The child fills the caller's buffer and format holder directly. Timestamps are
            // adjusted below.
            int result = mediaPeriodHolder.sampleStream.readData(formatHolder, buffer, formatRequired);

            if (result == C.RESULT_FORMAT_READ) {
                return result;
            } else if (buffer.isFlagsOnly())
                return C.RESULT_NOTHING_READ;
            else if(result == C.RESULT_NOTHING_READ && mediaPeriod.getBufferedPositionUs() == C.TIME_END_OF_SOURCE) {
                // The whole concatenated period is buffered to its end and the current child has
                // nothing more, so the stream ends here.
                Log.e("TrackPlayer", "######### NOTHING_READ & TrackPeriod buffered to END");
                buffer.clear();
                buffer.setFlags(C.BUFFER_FLAG_END_OF_STREAM);
                sentEos = true;
                return C.RESULT_BUFFER_READ;
            } else if (result == C.RESULT_NOTHING_READ && mediaPeriodHolder.mediaPeriod.getBufferedPositionUs() == C.TIME_END_OF_SOURCE) {
                if(holderIndex + 1 >= timedSource.mediaPeriodHolders.size() &&
                        sourceIndex + 1 >= timedSources.size()) {
                    buffer.clear();
                    buffer.setFlags(C.BUFFER_FLAG_END_OF_STREAM);
                    sentEos = true;
                    return C.RESULT_BUFFER_READ;
                } else if(holderIndex + 1 >= timedSource.mediaPeriodHolders.size() &&
                        sourceIndex + 1 < timedSources.size()) {
                    holderIndex = 0;
                    sourceIndex++;
                } else
                    holderIndex++;

                // Nothing is returned for this call. The next read starts at the child the cursor
                // now points to.
                return C.RESULT_NOTHING_READ;
            } else if(result == C.RESULT_BUFFER_READ && !buffer.isEndOfStream())
                buffer.timeUs += timedSource.getPeriodOffsetTimeUs(holderIndex);

            // A child's own end of stream moves the cursor forward. When another child follows,
            // the end-of-stream flag is cleared so that the renderer keeps reading.
            if(buffer.isEndOfStream()) {
                if(holderIndex + 1 >= timedSource.mediaPeriodHolders.size()) {
                    holderIndex = 0;
                    sourceIndex++;
                } else {
                    holderIndex++;
                }

                if(sourceIndex < timedSources.size())
                    buffer.setFlags(0);
                return C.RESULT_BUFFER_READ;
            }

            return result;
        }

        @Override
        public void skipData(long positionUs) {
            timedSources.get(sourceIndex).mediaPeriodHolders.get(holderIndex).sampleStream.skipData(positionUs);
        }

    }
}
