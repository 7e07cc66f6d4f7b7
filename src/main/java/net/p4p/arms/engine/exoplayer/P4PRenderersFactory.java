/*
 * Customizes the default renderer setup so that the player gets three tagged P4PAudioRenderer
 * instances in place of the default audio renderers, plus a RecoveryRenderer and a
 * TimedDataRenderer after the default miscellaneous ones. The video, text and metadata renderers
 * come from the parent unchanged. P4PExoPlayer later finds the two extra renderers by their exact
 * class.
 */
package net.p4p.arms.engine.exoplayer;

import android.content.Context;
import android.os.Handler;

import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.Renderer;
import com.google.android.exoplayer2.audio.AudioCapabilities;
import com.google.android.exoplayer2.audio.AudioProcessor;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.drm.FrameworkMediaCrypto;
import com.google.android.exoplayer2.mediacodec.MediaCodecSelector;
import com.google.android.exoplayer2.metadata.MetadataRenderer;
import com.google.android.exoplayer2.text.TextRenderer;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

import java.util.ArrayList;

import net.p4p.arms.engine.exoplayer.recovery.RecoveryRenderer;
import net.p4p.arms.engine.exoplayer.timeddata.TimedDataRenderer;

public class P4PRenderersFactory extends DefaultRenderersFactory {

    public P4PRenderersFactory(Context context) {
        super(context);
    }

    @Override
    public Renderer[] createRenderers(Handler eventHandler, VideoRendererEventListener videoRendererEventListener, AudioRendererEventListener audioRendererEventListener, TextRenderer.Output textRendererOutput, MetadataRenderer.Output metadataRendererOutput) {
        // Delegates unchanged; the parent calls the build hooks overridden below.
        return super.createRenderers(eventHandler, videoRendererEventListener, audioRendererEventListener, textRendererOutput, metadataRendererOutput);
    }

    /**
     * Replaces the parent's audio step entirely, so no extension audio renderers are added
     * whatever extensionRendererMode is. All three renderers share the DRM manager, event handler,
     * listener and audioProcessors array.
     */
    @Override
    protected void buildAudioRenderers(Context context,
                                       DrmSessionManager<FrameworkMediaCrypto> drmSessionManager,
                                       AudioProcessor[] audioProcessors,
                                       Handler eventHandler,
                                       AudioRendererEventListener eventListener,
                                       int extensionRendererMode,
                                       ArrayList<Renderer> out) {

        // Passing true lets clear samples play before DRM keys are available.
        out.add(new P4PAudioRenderer(
                P4PAudioRenderer.TRACK_TYPE_AUDIO_VOICE,
                MediaCodecSelector.DEFAULT,
                drmSessionManager,
                true,
                eventHandler,
                eventListener,
                AudioCapabilities.getCapabilities(context),
                audioProcessors
        ));

        out.add(new P4PAudioRenderer(
                P4PAudioRenderer.TRACK_TYPE_AUDIO_MUSIC,
                MediaCodecSelector.DEFAULT,
                drmSessionManager,
                true,
                eventHandler,
                eventListener,
                AudioCapabilities.getCapabilities(context),
                audioProcessors
        ));

        // Despite its name, this constant serves here as the third renderer's tag.
        out.add(new P4PAudioRenderer(
                P4PAudioRenderer.TRACK_TYPE_AUDIO_COUNT,
                MediaCodecSelector.DEFAULT,
                drmSessionManager,
                true,
                eventHandler,
                eventListener,
                AudioCapabilities.getCapabilities(context),
                audioProcessors
        ));
    }

    @Override
    protected void buildMiscellaneousRenderers(Context context, Handler eventHandler, int extensionRendererMode, ArrayList<Renderer> out) {
        // The parent's miscellaneous renderers come first, then the two extra ones, each given the
        // event handler's Looper.
        super.buildMiscellaneousRenderers(context, eventHandler, extensionRendererMode, out);
        out.add(new RecoveryRenderer(eventHandler.getLooper()));
        out.add(new TimedDataRenderer(eventHandler.getLooper()));
    }
}
