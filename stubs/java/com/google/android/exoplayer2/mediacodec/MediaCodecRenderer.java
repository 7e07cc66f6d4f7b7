/* Stand-in for ExoPlayer r2.4 (com.google.android.exoplayer2; only 2.14+ is served, with another API): a renderer of one kind of track: it reads its samples as the position passes them; there is no decoding, no picture and no sound. */
package com.google.android.exoplayer2.mediacodec;

import com.google.android.exoplayer2.BaseRenderer;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.FormatHolder;
import com.google.android.exoplayer2.decoder.DecoderInputBuffer;

public abstract class MediaCodecRenderer extends BaseRenderer {
    private final FormatHolder formatHolder = new FormatHolder();
    private final DecoderInputBuffer buffer = new DecoderInputBuffer(DecoderInputBuffer.BUFFER_REPLACEMENT_MODE_DISABLED);
    private boolean ended;
    private boolean pending;

    private final String mimePrefix;

    protected MediaCodecRenderer(int trackType, String mimePrefix) {
        super(trackType);
        this.mimePrefix = mimePrefix;
        buffer.data = java.nio.ByteBuffer.allocate(0);
    }

    @Override
    public int supportsFormat(Format format) {
        return format.sampleMimeType != null && format.sampleMimeType.startsWith(mimePrefix)
                ? FORMAT_HANDLED : FORMAT_UNSUPPORTED_TYPE;
    }

    @Override
    protected void onPositionReset(long positionUs, boolean joining) {
        ended = false;
        pending = false;
    }

    @Override
    public void render(long positionUs, long elapsedRealtimeUs) throws ExoPlaybackException {
        while (!ended) {
            if (!pending) {
                buffer.clear();
                // Samples are only read here, and each is dropped once the position reaches its
                // time, while ExoPlayer's renderer queues them into a MediaCodec decoder and
                // outputs the decoded frames.
                int result = readSource(formatHolder, buffer, false);
                if (result != C.RESULT_BUFFER_READ) return;
                if (buffer.isEndOfStream()) {
                    ended = true;
                    return;
                }
                pending = true;
            }
            if (buffer.timeUs > positionUs) return;
            pending = false;
        }
    }

    @Override
    public boolean isReady() {
        return pending || isSourceReady();
    }

    @Override
    public boolean isEnded() {
        return ended;
    }
}
