/* Stand-in for ExoPlayer r2.4 (com.google.android.exoplayer2; only 2.14+ is served, with another API): the base of the renderers: reads its stream and tracks its state. */
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.decoder.DecoderInputBuffer;
import com.google.android.exoplayer2.source.SampleStream;

import java.io.IOException;

public abstract class BaseRenderer implements Renderer, RendererCapabilities {
    private final int trackType;
    private int index;
    private int state;
    private SampleStream stream;
    private long streamOffsetUs;
    private boolean readEndOfStream = true;
    private boolean streamIsFinal;

    public BaseRenderer(int trackType) {
        this.trackType = trackType;
    }

    @Override
    public final int getTrackType() {
        return trackType;
    }

    @Override
    public final RendererCapabilities getCapabilities() {
        return this;
    }

    @Override
    public final void setIndex(int index) {
        this.index = index;
    }

    protected final int getIndex() {
        return index;
    }

    @Override
    public final int getState() {
        return state;
    }

    @Override
    public final void enable(Format[] formats, SampleStream stream, long positionUs, boolean joining, long offsetUs)
            throws ExoPlaybackException {
        // Unlike ExoPlayer's BaseRenderer, which checks the state before each change (disabled
        // before enable, enabled before start, started before stop), the state changes here check
        // nothing and succeed from any state.
        state = STATE_ENABLED;
        onEnabled(joining);
        replaceStream(formats, stream, offsetUs);
        onPositionReset(positionUs, joining);
    }

    @Override
    public final void start() throws ExoPlaybackException {
        state = STATE_STARTED;
        onStarted();
    }

    public final void replaceStream(Format[] formats, SampleStream stream, long offsetUs) throws ExoPlaybackException {
        this.stream = stream;
        readEndOfStream = false;
        streamOffsetUs = offsetUs;
        onStreamChanged(formats);
    }

    @Override
    public final SampleStream getStream() {
        return stream;
    }

    @Override
    public final boolean hasReadStreamToEnd() {
        return readEndOfStream;
    }

    @Override
    public final void setCurrentStreamFinal() {
        streamIsFinal = true;
    }

    protected final boolean isCurrentStreamFinal() {
        return streamIsFinal;
    }

    @Override
    public final void maybeThrowStreamError() throws IOException {
        if (stream != null) stream.maybeThrowError();
    }

    @Override
    public final void resetPosition(long positionUs) throws ExoPlaybackException {
        streamIsFinal = false;
        readEndOfStream = false;
        onPositionReset(positionUs, false);
    }

    @Override
    public final void stop() throws ExoPlaybackException {
        state = STATE_ENABLED;
        onStopped();
    }

    @Override
    public final void disable() {
        state = STATE_DISABLED;
        stream = null;
        streamIsFinal = false;
        onDisabled();
    }

    @Override
    public int supportsMixedMimeTypeAdaptation() throws ExoPlaybackException {
        return 0;
    }

    protected void onEnabled(boolean joining) throws ExoPlaybackException {
    }

    protected void onStreamChanged(Format[] formats) throws ExoPlaybackException {
    }

    protected void onPositionReset(long positionUs, boolean joining) throws ExoPlaybackException {
    }

    protected void onStarted() throws ExoPlaybackException {
    }

    protected void onStopped() throws ExoPlaybackException {
    }

    protected void onDisabled() {
    }

    /** Reads from the stream; buffer times are shifted by the stream's offset. */
    protected final int readSource(FormatHolder formatHolder, DecoderInputBuffer buffer, boolean formatRequired) {
        int result = stream.readData(formatHolder, buffer, formatRequired);
        if (result == C.RESULT_BUFFER_READ) {
            if (buffer.isEndOfStream()) {
                readEndOfStream = true;
                return streamIsFinal ? C.RESULT_BUFFER_READ : C.RESULT_NOTHING_READ;
            }
            buffer.timeUs += streamOffsetUs;
        }
        return result;
    }

    protected final boolean isSourceReady() {
        return readEndOfStream ? streamIsFinal : stream.isReady();
    }
}
