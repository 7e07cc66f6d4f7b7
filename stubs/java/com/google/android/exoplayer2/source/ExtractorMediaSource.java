/* Stand-in for ExoPlayer r2.4 (com.google.android.exoplayer2; only 2.14+ is served, with another API): a media file at an address: one period of one track whose format comes from the file name. Nothing is downloaded or decoded, so the duration is unknown and the stream holds only its end. */
package com.google.android.exoplayer2.source;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.FormatHolder;
import com.google.android.exoplayer2.decoder.DecoderInputBuffer;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.upstream.Allocator;
import com.google.android.exoplayer2.upstream.DataSource;

public final class ExtractorMediaSource implements MediaSource {

    public interface EventListener {
        void onLoadError(java.io.IOException error);
    }

    private final Uri uri;
    private final Format format;

    public ExtractorMediaSource(Uri uri, DataSource.Factory dataSourceFactory, ExtractorsFactory extractorsFactory,
                                Handler eventHandler, EventListener eventListener) {
        this.uri = uri;
        String path = String.valueOf(uri.getLastPathSegment()).toLowerCase();
        // The MIME type comes only from the end of the file name: ".mp4" or ".webm" gives video,
        // ".aac" or ".m4a" gives AAC audio, and anything else, including a missing last path
        // segment (which becomes "null"), gives MPEG audio, while ExoPlayer takes the format from
        // the extracted file.
        String mime = path.endsWith(".mp4") || path.endsWith(".webm") ? "video/mp4"
                : path.endsWith(".aac") || path.endsWith(".m4a") ? "audio/mp4a-latm" : "audio/mpeg";
        format = Format.createSampleFormat(uri.toString(), mime);
    }

    public Uri getUri() {
        return uri;
    }

    @Override
    public void prepareSource(ExoPlayer player, boolean isTopLevelSource, Listener listener) {
        listener.onSourceInfoRefreshed(new SinglePeriodTimeline(C.TIME_UNSET, false), null);
    }

    @Override
    public void maybeThrowSourceInfoRefreshError() {
    }

    @Override
    public MediaPeriod createPeriod(int index, Allocator allocator, long positionUs) {
        return new FilePeriod(format);
    }

    @Override
    public void releasePeriod(MediaPeriod mediaPeriod) {
    }

    @Override
    public void releaseSource() {
    }

    private static final class FilePeriod implements MediaPeriod {
        private final TrackGroupArray trackGroups;

        FilePeriod(Format format) {
            trackGroups = new TrackGroupArray(new TrackGroup(format));
        }

        @Override
        public void prepare(Callback callback) {
            // Like a loader, reports back later, after every sibling has been asked to prepare.
            new Handler(Looper.myLooper()).post(() -> callback.onPrepared(this));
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
            for (int i = 0; i < selections.length; i++) {
                streams[i] = selections[i] != null ? new EndStream(trackGroups.get(0).getFormat(0)) : null;
                streamResetFlags[i] = true;
            }
            return positionUs;
        }

        @Override
        public void discardBuffer(long positionUs) {
        }

        @Override
        public long readDiscontinuity() {
            return C.TIME_UNSET;
        }

        @Override
        public long getBufferedPositionUs() {
            return C.TIME_END_OF_SOURCE;
        }

        @Override
        public long seekToUs(long positionUs) {
            return positionUs;
        }

        @Override
        public boolean continueLoading(long positionUs) {
            return false;
        }

        @Override
        public long getNextLoadPositionUs() {
            return C.TIME_END_OF_SOURCE;
        }

        @Override
        public long getDurationUs() {
            return C.TIME_UNSET;
        }
    }

    /** Gives the format, then the end of the stream. */
    private static final class EndStream implements SampleStream {
        private final Format format;
        private boolean formatRead;

        EndStream(Format format) {
            this.format = format;
        }

        @Override
        public boolean isReady() {
            return true;
        }

        @Override
        public void maybeThrowError() {
        }

        @Override
        public int readData(FormatHolder formatHolder, DecoderInputBuffer buffer, boolean formatRequired) {
            if (formatRequired || !formatRead) {
                formatHolder.format = format;
                formatRead = true;
                return C.RESULT_FORMAT_READ;
            }
            // After the format, every read is the end of the stream, while ExoPlayer's stream
            // first gives the file's samples.
            buffer.setFlags(C.BUFFER_FLAG_END_OF_STREAM);
            return C.RESULT_BUFFER_READ;
        }

        @Override
        public void skipData(long positionUs) {
        }
    }
}
