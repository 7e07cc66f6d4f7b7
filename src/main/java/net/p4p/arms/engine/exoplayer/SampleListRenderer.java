/*
 * An ExoPlayer renderer for tracks of a SampleListMediaSource whose mime type matches. On each
 * render call it reads samples ahead into a single ValueBuffer and keeps one value pending. When
 * playback reaches a value's time, it posts onValue to the given looper. After a seek the pending
 * value is dropped, so values are read again from the new position.
 */
package net.p4p.arms.engine.exoplayer;

import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.BaseRenderer;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.FormatHolder;

/**
 * Renders a track of a {@link SampleListMediaSource}: each value is handed out, on the renderer's
 * looper, once the position reaches its time.
 */
public abstract class SampleListRenderer<T> extends BaseRenderer {
    private final String mimeType;
    private final Handler handler;
    private final FormatHolder formatHolder = new FormatHolder();
    /**
     * One buffer is reused for every read, which is why the value is copied out before the next
     * read.
     */
    private final SampleListMediaSource.ValueBuffer buffer = new SampleListMediaSource.ValueBuffer();
    /**
     * A value already read but not yet due. It is held so that it is not read twice and not handed
     * out early.
     */
    private T pending;
    private long pendingTimeUs;
    /**
     * Set when end of stream is read, and cleared by a seek.
     */
    private boolean ended;

    protected SampleListRenderer(String mimeType, Looper looper) {
        // Registered as a metadata track type.
        super(C.TRACK_TYPE_METADATA);
        this.mimeType = mimeType;
        // onValue runs on this looper, not on the playback thread.
        this.handler = new Handler(looper);
    }

    protected abstract void onValue(T value);

    @Override
    public int supportsFormat(Format format) {
        // Only tracks whose sample mime type equals this renderer's are claimed.
        return mimeType.equals(format.sampleMimeType) ? FORMAT_HANDLED : FORMAT_UNSUPPORTED_TYPE;
    }

    @Override
    protected void onPositionReset(long positionUs, boolean joining) {
        // A seek invalidates the value read ahead, and the source will produce values again from
        // the new position.
        pending = null;
        ended = false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void render(long positionUs, long elapsedRealtimeUs) {
        // The loop hands out every value that is already due in one call, then stops at the first
        // value that is not.
        while (!ended) {
            if (pending == null) {
                buffer.clear();
                int result = readSource(formatHolder, buffer, false);
                // A format read, or nothing to read, ends this call. The next render call tries
                // again.
                if (result != C.RESULT_BUFFER_READ) return;
                if (buffer.isEndOfStream()) {
                    ended = true;
                    return;
                }
                // The cast is unchecked. It relies on the source's values being of this renderer's
                // type.
                pending = (T) buffer.value;
                pendingTimeUs = buffer.timeUs;
            }
            // For example, a value pending at 2,000,000 µs is held while the position is 1,500,000
            // µs. It is posted on the first render at 2,000,000 µs or later.
            if (pendingTimeUs > positionUs) return;
            // The value is copied to a local before the field is cleared, so the posted lambda
            // keeps it.
            T value = pending;
            pending = null;
            handler.post(() -> onValue(value));
        }
    }

    @Override
    public boolean isReady() {
        // Always ready, since values come from memory and the renderer never waits on them.
        return true;
    }

    @Override
    public boolean isEnded() {
        return ended;
    }
}
