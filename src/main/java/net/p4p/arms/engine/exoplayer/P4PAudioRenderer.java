/*
 * Tags a standard MediaCodec audio renderer with an integer audio type that is fixed at
 * construction and returned by getAudioType, so that several otherwise identical audio renderers
 * can be told apart.
 */
package net.p4p.arms.engine.exoplayer;

import android.os.Handler;

import com.google.android.exoplayer2.audio.AudioCapabilities;
import com.google.android.exoplayer2.audio.AudioProcessor;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.audio.MediaCodecAudioRenderer;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.drm.FrameworkMediaCrypto;
import com.google.android.exoplayer2.mediacodec.MediaCodecSelector;

public class P4PAudioRenderer extends MediaCodecAudioRenderer {

    /**
     * P4PRenderersFactory builds one renderer for each of these three values, so each value tags a
     * separate renderer and is not a count.
     */
    public static final int TRACK_TYPE_AUDIO_VOICE = 1;
    public static final int TRACK_TYPE_AUDIO_MUSIC = 2;
    public static final int TRACK_TYPE_AUDIO_COUNT = 3;

    private final int audioType;

    public P4PAudioRenderer(int audioType,
                            MediaCodecSelector mediaCodecSelector,
                            DrmSessionManager<FrameworkMediaCrypto> drmSessionManager,
                            boolean playClearSamplesWithoutKeys,
                            Handler eventHandler,
                            AudioRendererEventListener eventListener,
                            AudioCapabilities audioCapabilities,
                            AudioProcessor... audioProcessors) {
        super(mediaCodecSelector, drmSessionManager, playClearSamplesWithoutKeys, eventHandler, eventListener, audioCapabilities, audioProcessors);

        this.audioType = audioType;
    }

    /**
     * Overrides the parent's getAudioType and returns the tag passed to the constructor, not a
     * value derived from the media.
     */
    @Override
    public int getAudioType() {
        return audioType;
    }
}
