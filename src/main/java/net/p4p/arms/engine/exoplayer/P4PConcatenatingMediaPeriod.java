/*
 * Plays several child MediaPeriods back to back as one period. prepare starts every child, and
 * completion is reported upward only after the last child reports prepared; the track groups then
 * come from the first child alone. selectTracks builds a single ConcatenatedSampleStream that
 * reads each child's stream in turn and shifts timestamps so they continue from the last emitted
 * time. Positions from the player are in concatenated time; seekToUs, discardBuffer and
 * getBufferedPositionUs turn them into a child index and a local position by summing the durations
 * of earlier children. seekToUs also rewrites the position fields of the last stream built, so
 * reading resumes in the sought child.
 */
package net.p4p.arms.engine.exoplayer;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.FormatHolder;
import com.google.android.exoplayer2.decoder.DecoderInputBuffer;
import com.google.android.exoplayer2.source.MediaPeriod;
import com.google.android.exoplayer2.source.SampleStream;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelection;

import java.io.IOException;

/**
 * Merges multiple {@link MediaPeriod}s.
 */
public class P4PConcatenatingMediaPeriod implements MediaPeriod, MediaPeriod.Callback {

    /**
     * Public so P4PConcatenatingMediaSource.releasePeriod can hand each child back to its source;
     * array order is playback order.
     */
    public final MediaPeriod[] periods;

    private Callback callback;
    private TrackGroupArray trackGroups;

    /**
     * Counts down in onPrepared; trackGroups stays null until it reaches zero.
     */
    private int pendingChildPrepareCount;

    /**
     * Most recent stream from selectTracks; seekToUs writes its position fields directly.
     */
    private ConcatenatedSampleStream lastSampleStream;

    /**
     * @param periods Wrapped {@link MediaPeriod}s. {@link MediaPeriod}s earlier in the array will
     *     be exhausted earlier than ones later in the array.
     */
    public P4PConcatenatingMediaPeriod(MediaPeriod[] periods) {
        this.periods = periods;
    }

    @Override
    public void prepare(Callback callback) {
        this.callback = callback;
        // Set before any child is prepared, so a child that reports prepared during its own
        // prepare call still counts down from the full total.
        pendingChildPrepareCount = periods.length;
        for (MediaPeriod period : periods) {
            period.prepare(this);
        }
    }

    @Override
    public void maybeThrowPrepareError() throws IOException {
        for (MediaPeriod period : periods) {
            period.maybeThrowPrepareError();
        }
    }

    @Override
    public TrackGroupArray getTrackGroups() {
        return trackGroups;
    }

    @Override
    public long selectTracks(
            TrackSelection[] selections,
            boolean[] mayRetainStreamFlags,
            SampleStream[] streams,
            boolean[] streamResetFlags,
            long positionUs) {
        SampleStream[] childStreams = new SampleStream[periods.length];
        // Precondition: at least one selection must be non-null, or this stays -1 and is then used
        // as an index.
        int firstSelectedPeriodIndex = -1;

        for (int i = 0; i < selections.length; i++) {
            if (selections[i] != null) {
                firstSelectedPeriodIndex = i;
                break;
            }
        }

        for (int i = 0; i < periods.length; i++) {
            // Every child gets the same selections and flag arrays, but its own fresh stream
            // array.
            SampleStream[] streamChilds = new SampleStream[selections.length];
            long childPositionUs = periods[i].selectTracks(
                    selections, mayRetainStreamFlags, streamChilds, streamResetFlags, positionUs);

            // Only the first child's adjusted position is kept, and it is also the position passed
            // to every later child.
            if (i == 0) {
                positionUs = childPositionUs;
            }

            // Only the first selected stream of each period is used
            childStreams[i] = streamChilds[firstSelectedPeriodIndex];
        }

        // Each call starts a new stream at child 0 with zero offset and puts it only in the slot
        // of the first selected track.
        lastSampleStream = new ConcatenatedSampleStream(this, periods, childStreams);
        streams[firstSelectedPeriodIndex] = lastSampleStream;
        return positionUs;
    }

    @Override
    public long seekToUs(long positionUs) {
        // The child holding the position is seeked locally, later children are rewound, and the
        // stream continues from that child.
        int index = indexForPositionUs(positionUs);
        // Example: with durations of 10 s, 20 s and 30 s, a seek to 25 s picks index 1 with an
        // offset of 10 s, rewinds child 2 to 0, and seeks child 1 to 15 s. The result is child 1's
        // answer plus 10 s; children before the index are not touched.
        long offset = 0;
        for (int i = 0; i < index; i++) {
            offset += periods[i].getDurationUs();
        }
        for (int i = index + 1; i < periods.length; i++) {
            periods[i].seekToUs(0);
        }
        positionUs = periods[index].seekToUs(positionUs - offset) + offset;
        // The stream resumes in the sought child, with its offset set to that child's start and
        // sentEos cleared, so reads continue after an earlier end of stream.
        if (lastSampleStream != null) {
            lastSampleStream.currentIndex = index;
            lastSampleStream.timeOffsetUs = offset;
            lastSampleStream.lastTimeUs = positionUs;
            lastSampleStream.sentEos = false;
        }
        return positionUs;
    }

    @Override
    public long getBufferedPositionUs() {
        // C.TIME_END_OF_SOURCE is Long.MIN_VALUE, so the check below also applies when every child
        // is fully loaded, and that value is returned unchanged without discarding anything.
        long bufferedPositionUs = Long.MIN_VALUE;
        int i = 0;
        // Stops at the first child that is not fully loaded; i is then that child's index.
        for (; i < periods.length; i++) {
            bufferedPositionUs = periods[i].getBufferedPositionUs();
            if (bufferedPositionUs != C.TIME_END_OF_SOURCE) {
                break;
            }
        }

        if (bufferedPositionUs != Long.MIN_VALUE) {
            long offset = 0;
            // Children before i are fully loaded, so this query also discards their whole buffers.
            // Example: with durations of 10 s and 20 s, child 0 done and child 1 buffered to 5 s,
            // the result is 15 s.
            for (int index = 0; index < i; index++) {
                long duration = periods[index].getDurationUs();
                periods[index].discardBuffer(duration);
                offset += duration;
            }

            bufferedPositionUs += offset;
        }

        return bufferedPositionUs;
    }

    @Override
    public long getNextLoadPositionUs() {
        // The next load position is reported as the buffered position.
        return getBufferedPositionUs();
    }

    @Override
    public boolean continueLoading(long positionUs) {
        // Loading is driven by the first child that is not yet fully loaded; positionUs is passed
        // in concatenated time, not made local.
        int index = indexForPositionUs(getBufferedPositionUs());
        return periods[index].continueLoading(positionUs);
    }

    @Override
    public long getDurationUs() {
        // One child with an unknown duration makes the total unknown.
        long durationUs = 0;
        for (MediaPeriod period: periods) {
            long duration = period.getDurationUs();
            if (duration == C.TIME_UNSET) {
                return C.TIME_UNSET;
            } else {
                durationUs += duration;
            }
        }
        return durationUs;
    }

    @Override
    public void discardBuffer(long positionUs) {
        // Children before the position discard everything, the child at the position discards up
        // to its local time, and later children keep their buffers.
        int index = indexForPositionUs(positionUs);
        long offset = 0;
        for (int i = 0; i < index; i++) {
            long duration = periods[i].getDurationUs();
            periods[i].discardBuffer(duration);
            offset += duration;
        }
        periods[index].discardBuffer(positionUs - offset);

    }

    @Override
    public long readDiscontinuity() {
        // Each child is still queried, but no discontinuity is ever reported upward.
        for (int i = 0; i < periods.length; i++) {
            periods[i].readDiscontinuity();
        }
        return C.TIME_UNSET;
    }

    @Override
    public void onContinueLoadingRequested(MediaPeriod source) {
        // Requests that arrive before all children are prepared are dropped; a non-null
        // trackGroups marks that preparation is complete.
        if (trackGroups == null) {
            return;
        }
        callback.onContinueLoadingRequested(this);
    }

    @Override
    public void onPrepared(MediaPeriod mediaPeriod) {
        // Each child reports once, so only the last report gets past this point.
        if (--pendingChildPrepareCount > 0) {
            return;
        }

        // The other children's track groups are not consulted, yet selectTracks applies these same
        // selections to every child.
        trackGroups = periods[0].getTrackGroups();
        callback.onPrepared(this);

        for (int i = 0; i < periods.length; i++) {
            periods[i].getDurationUs();
        }
    }

    /**
     * Ranges are half-open. With durations of 10 s and 20 s, 9.9 s maps to 0 and 10 s maps to 1;
     * positions past the end, or negative ones, fall back to the last index.
     */
    private int indexForPositionUs(long positionUs) {
        long offset = 0;
        for (int i = 0; i < periods.length; i++) {
            if (positionUs >= offset && positionUs < offset + periods[i].getDurationUs()) {
                return i;
            }
            offset += periods[i].getDurationUs();
        }
        return periods.length - 1;
    }



    /**
     * A {@link SampleStream} that delegates to a list of {@link SampleStream}s.
     */
    private static final class ConcatenatedSampleStream implements SampleStream {

        private final MediaPeriod owner;
        private final MediaPeriod[] periods;
        private final SampleStream[] streams;

        /**
         * Index of the child being read; periods.length means every child is exhausted.
         */
        private int currentIndex;
        /**
         * Added to each sample time from the current child; it equals lastTimeUs at the moment of
         * switching.
         */
        private long timeOffsetUs;
        /**
         * Recorded at most once, as the gap between a buffer's time and the last emitted time; -1
         * means it is not yet recorded.
         */
        private long discontinuityOffsetUs;
        /**
         * Last emitted sample time in concatenated time.
         */
        private long lastTimeUs;
        /**
         * Once true, every read returns end of stream until seekToUs clears it.
         */
        private boolean sentEos;

        /**
         * @param owner The owner of the merged stream.
         * @param periods The periods.
         * @param streams The corresponding period streams.
         */
        public ConcatenatedSampleStream(MediaPeriod owner, MediaPeriod[] periods, SampleStream[] streams) {
            this.owner = owner;
            this.periods = periods;
            this.streams = streams;

            this.currentIndex = 0;
            this.discontinuityOffsetUs = -1L;
        }

        @Override
        public boolean isReady() {
            // Reports ready once all children are exhausted, so the reader comes back and receives
            // end of stream.
            return currentIndex >= periods.length || streams[currentIndex].isReady();
        }

        @Override
        public void maybeThrowError() throws IOException {
            if (currentIndex < periods.length) {
                streams[currentIndex].maybeThrowError();
            }
        }

        @Override
        public int readData(FormatHolder formatHolder, DecoderInputBuffer buffer, boolean
                        formatRequired) {


            // Reads buffer.timeUs before this call overwrites it, so it sees the time left from
            // the previous read.
            if (buffer.timeUs > 0 && lastTimeUs > 0 && discontinuityOffsetUs == -1L) {
                this.discontinuityOffsetUs = buffer.timeUs - lastTimeUs;
            }

            if (currentIndex >= periods.length) {
                buffer.clear();
                buffer.setFlags(C.BUFFER_FLAG_END_OF_STREAM);
                sentEos = true;
                return C.RESULT_BUFFER_READ;
            }

            if (sentEos) {
                buffer.setFlags(C.BUFFER_FLAG_END_OF_STREAM);
                return C.RESULT_BUFFER_READ;
            }

            int result = streams[currentIndex].readData(formatHolder, buffer, formatRequired);
            // Format reads pass through unchanged; this is how a later child's format reaches the
            // renderer.
            if (result == C.RESULT_FORMAT_READ) {
                return result;
            }
            if (buffer.isFlagsOnly()) {
                return C.RESULT_NOTHING_READ;
            }

            // Checked before the per-child branch below: once the owner reports every child fully
            // loaded, an empty read from the current child ends the whole stream. The owner query
            // also discards the buffers of loaded children.
            if (result == C.RESULT_NOTHING_READ && owner.getBufferedPositionUs() == C.TIME_END_OF_SOURCE) {
                buffer.clear();
                buffer.setFlags(C.BUFFER_FLAG_END_OF_STREAM);
                sentEos = true;
                return C.RESULT_BUFFER_READ;
            }

            // The current child is fully loaded and has nothing left, so move to the next child.
            // Later timestamps are offset by the last emitted time, and nothing is reported as
            // read.
            if (result == C.RESULT_NOTHING_READ && periods[currentIndex].getBufferedPositionUs() == C.TIME_END_OF_SOURCE) {
                if (currentIndex + 1 >= periods.length) {
                    buffer.clear();
                    buffer.setFlags(C.BUFFER_FLAG_END_OF_STREAM);
                    sentEos = true;
                    return C.RESULT_BUFFER_READ;
                }
                currentIndex++;
                timeOffsetUs = lastTimeUs;
                return C.RESULT_NOTHING_READ;
            }

            // Only real samples are shifted. Example: a child sample at 3 s with timeOffsetUs of
            // 10 s is emitted at 13 s.
            if (result == C.RESULT_BUFFER_READ && !buffer.isEndOfStream()) {
                buffer.timeUs += timeOffsetUs;
            }
            // A child's end of stream is not passed on: the flags are cleared, the next child
            // becomes current, and the read is reported as a buffer with no end-of-stream flag.
            if (buffer.isEndOfStream()) {
                currentIndex++;
                timeOffsetUs = lastTimeUs;
                buffer.setFlags(0);
                return C.RESULT_BUFFER_READ;
            }
            // Stored after the shift, so it is in concatenated time and becomes the next child's
            // offset.
            lastTimeUs = buffer.timeUs;

            return result;
        }

        @Override
        public void skipData(long positionUs) {
            // Skips only within the current child; positionUs is made local to it.
            streams[currentIndex].skipData(positionUs - timeOffsetUs);
        }
    }

}
