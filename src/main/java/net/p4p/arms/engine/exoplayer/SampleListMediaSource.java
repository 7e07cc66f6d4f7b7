/*
 * An ExoPlayer MediaSource that plays a list of values as samples of one track, with no loading or
 * I/O. It reports a single-period timeline of the given duration as soon as it is prepared. Each
 * period exposes one track group built from the mime type. Track selection creates a Stream, which
 * hands out the values in list order. Each value is placed in a ValueBuffer with the time that
 * timeUsOf gives it, and an end-of-stream flag follows the last one. Seeks move the stream's index
 * to the first value at or after the position. The list must therefore be in ascending time order,
 * or seeks land in the wrong place.
 */
package net.p4p.arms.engine.exoplayer;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.FormatHolder;
import com.google.android.exoplayer2.decoder.DecoderInputBuffer;
import com.google.android.exoplayer2.source.MediaPeriod;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.SampleStream;
import com.google.android.exoplayer2.source.SinglePeriodTimeline;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.upstream.Allocator;

import java.util.List;

/**
 * A track of values at given times, for the app's own renderers: each value is one sample at its
 * time, in the order given.
 */
public abstract class SampleListMediaSource<T> implements MediaSource {

    /**
     * The mime type serves as both the format id and the sample mime type, which is how the
     * matching renderer recognises the track.
     */
    private final Format format;
    /**
     * Must be sorted by time. seekTo scans from the start and stops at the first value that is not
     * before the position.
     */
    private final List<T> values;
    /**
     * The length given to the timeline and the period, in microseconds.
     */
    private final long durationUs;

    protected SampleListMediaSource(String mimeType, List<T> values, long durationUs) {
        this.format = Format.createSampleFormat(mimeType, mimeType);
        this.values = values;
        this.durationUs = durationUs;
    }

    /**
     * The time of a value in microseconds, used both for seeking and as the sample time.
     */
    protected abstract long timeUsOf(T value);

    /** A buffer that carries the value of the sample read into it, through any wrapping stream. */
    public static class ValueBuffer extends DecoderInputBuffer {
        /**
         * The sample travels as this object rather than as bytes. A renderer must pass a
         * ValueBuffer to read it.
         */
        public Object value;

        public ValueBuffer() {
            super(BUFFER_REPLACEMENT_MODE_DISABLED);
            // An empty data buffer, since samples never carry payload bytes.
            data = java.nio.ByteBuffer.allocate(0);
        }
    }

    @Override
    public void prepareSource(ExoPlayer player, boolean isTopLevelSource, Listener listener) {
        // Sources are available at once. The timeline is a single, non-dynamic period of
        // durationUs, and there is no manifest.
        listener.onSourceInfoRefreshed(new SinglePeriodTimeline(durationUs, false), null);
    }

    @Override
    public void maybeThrowSourceInfoRefreshError() {
    }

    @Override
    public MediaPeriod createPeriod(int index, Allocator allocator, long positionUs) {
        // Each call gets a new Period. The index, allocator and start position are not used,
        // because the position is applied when tracks are selected.
        return new Period();
    }

    @Override
    public void releasePeriod(MediaPeriod mediaPeriod) {
    }

    @Override
    public void releaseSource() {
    }

    /** The stream of the values, each handed out in a {@link ValueBuffer}. */
    private final class Stream implements SampleStream {
        /**
         * The index of the next value to hand out.
         */
        private int next;
        /**
         * Makes the first read of each stream return the format before any sample.
         */
        private boolean formatRead;

        /**
         * For example, with values at 0, 500000 and 1000000 µs, a seek to 600000 sets next to 2. A
         * seek past the last value sets next to the size, so the next read ends the stream.
         */
        void seekTo(long positionUs) {
            next = 0;
            while (next < values.size() && timeUsOf(values.get(next)) < positionUs) next++;
        }

        @Override
        public boolean isReady() {
            // Always ready, since every value is already in memory.
            return true;
        }

        @Override
        public void maybeThrowError() {
        }

        @Override
        public int readData(FormatHolder formatHolder, DecoderInputBuffer buffer, boolean formatRequired) {
            // The format goes out on the first read or whenever the caller asks for it. No sample
            // is consumed by this read.
            if (formatRequired || !formatRead) {
                formatHolder.format = format;
                formatRead = true;
                return C.RESULT_FORMAT_READ;
            }
            if (next >= values.size()) {
                // Once the list is used up, every read reports end of stream.
                buffer.setFlags(C.BUFFER_FLAG_END_OF_STREAM);
                return C.RESULT_BUFFER_READ;
            }
            T value = values.get(next++);
            // Every sample is flagged as a key frame, so each one can be decoded on its own.
            buffer.setFlags(C.BUFFER_FLAG_KEY_FRAME);
            buffer.timeUs = timeUsOf(value);
            // Only a ValueBuffer receives the object. Any other buffer gets the time and flags
            // alone.
            if (buffer instanceof ValueBuffer) ((ValueBuffer) buffer).value = value;
            return C.RESULT_BUFFER_READ;
        }

        @Override
        public void skipData(long positionUs) {
            // Skipping is the same as seeking: the index moves to the first value at or after the
            // position.
            seekTo(positionUs);
        }
    }

    private final class Period implements MediaPeriod {
        /**
         * A single track whose only format is this source's format.
         */
        private final TrackGroupArray trackGroups = new TrackGroupArray(new TrackGroup(format));
        private Stream stream;

        @Override
        public void prepare(Callback callback) {
            callback.onPrepared(this);
        }

        @Override
        public void maybeThrowPrepareError() {
        }

        @Override
        public TrackGroupArray getTrackGroups() {
            return trackGroups;
        }

        @Override
        public long selectTracks(TrackSelection[] selections, boolean[] mayRetainStreamFlags, SampleStream[] streams,
                                 boolean[] streamResetFlags, long positionUs) {
            // Each non-null selection gets a new stream, positioned at the start time, and its
            // reset flag is set. The field keeps the last stream made, and seekToUs acts on that
            // one.
            for (int i = 0; i < selections.length; i++) {
                if (selections[i] == null) {
                    // A null selection clears its stream slot.
                    streams[i] = null;
                    continue;
                }
                stream = new Stream();
                stream.seekTo(positionUs);
                streams[i] = stream;
                streamResetFlags[i] = true;
            }
            return positionUs;
        }

        @Override
        public void discardBuffer(long positionUs) {
        }

        @Override
        public long readDiscontinuity() {
            // Seeks are applied directly, so there is never a discontinuity to report.
            return C.TIME_UNSET;
        }

        @Override
        public long getBufferedPositionUs() {
            // Everything counts as buffered, since the values are in memory from the start.
            return C.TIME_END_OF_SOURCE;
        }

        @Override
        public long seekToUs(long positionUs) {
            // Before any track is selected there is no stream to move, and the position is simply
            // returned.
            if (stream != null) stream.seekTo(positionUs);
            return positionUs;
        }

        @Override
        public boolean continueLoading(long positionUs) {
            // There is never anything to load.
            return false;
        }

        @Override
        public long getNextLoadPositionUs() {
            return C.TIME_END_OF_SOURCE;
        }

        @Override
        public long getDurationUs() {
            return durationUs;
        }
    }
}
