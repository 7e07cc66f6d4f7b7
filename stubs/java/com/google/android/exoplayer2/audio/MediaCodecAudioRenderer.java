/* Stand-in for ExoPlayer r2.4 (com.google.android.exoplayer2; only 2.14+ is served, with another API): an audio renderer: it reads its samples as the position passes them; there is no decoding and no sound. */
package com.google.android.exoplayer2.audio;

import android.os.Handler;

import com.google.android.exoplayer2.BaseRenderer;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.FormatHolder;
import com.google.android.exoplayer2.decoder.DecoderInputBuffer;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.drm.FrameworkMediaCrypto;
import com.google.android.exoplayer2.mediacodec.MediaCodecSelector;

public class MediaCodecAudioRenderer extends BaseRenderer {
    private final FormatHolder formatHolder = new FormatHolder();
    private final DecoderInputBuffer buffer = new DecoderInputBuffer(DecoderInputBuffer.BUFFER_REPLACEMENT_MODE_DISABLED);
    private boolean ended;
    private boolean pending;

    public MediaCodecAudioRenderer(MediaCodecSelector mediaCodecSelector,
                                   DrmSessionManager<FrameworkMediaCrypto> drmSessionManager,
                                   boolean playClearSamplesWithoutKeys, Handler eventHandler,
                                   AudioRendererEventListener eventListener, AudioCapabilities audioCapabilities,
                                   AudioProcessor... audioProcessors) {
        super(C.TRACK_TYPE_AUDIO);
        buffer.data = java.nio.ByteBuffer.allocate(0);
    }

    /** Which audio track of the app this renderer plays; 0 when it is none of them. */
    public int getAudioType() {
        return 0;
    }

    @Override
    public int supportsFormat(Format format) {
        return format.sampleMimeType != null && format.sampleMimeType.startsWith("audio/")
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
