/* Stand-in for ExoPlayer r2.4 (com.google.android.exoplayer2; only 2.14+ is served, with another API): a player that prepares its source, selects the tracks of its first period and advances the position while playing, handing it to the renderers; nothing is decoded. */
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.SurfaceView;
import android.view.TextureView;

import com.google.android.exoplayer2.source.MediaPeriod;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.SampleStream;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelector;

import java.util.concurrent.CopyOnWriteArraySet;

public class SimpleExoPlayer implements ExoPlayer {

    public interface VideoListener {
        void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio);

        void onRenderedFirstFrame();
    }

    private static final long TICK_MS = 10;

    protected final Renderer[] renderers;
    private final TrackSelector trackSelector;
    private final LoadControl loadControl;
    private final Handler handler;
    private final CopyOnWriteArraySet<EventListener> listeners = new CopyOnWriteArraySet<>();
    private final Runnable tick = this::tick;
    private final Timeline.Window window = new Timeline.Window();

    private MediaSource mediaSource;
    private MediaPeriod period;
    private Timeline timeline = Timeline.EMPTY;
    private int state = STATE_IDLE;
    private boolean playWhenReady;
    private long positionUs;
    private long lastTickMs;
    private VideoListener videoListener;
    private float volume = 1;

    public SimpleExoPlayer(RenderersFactory renderersFactory, TrackSelector trackSelector, LoadControl loadControl) {
        this.trackSelector = trackSelector;
        this.loadControl = loadControl;
        handler = new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
        // Renderers get null listeners and outputs, so none of their events reach this player,
        // unlike ExoPlayer, which passes its own listener to each.
        renderers = renderersFactory.createRenderers(handler, null, null, null, null);
        for (int i = 0; i < renderers.length; i++) renderers[i].setIndex(i);
    }

    @Override
    public void addListener(EventListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(EventListener listener) {
        listeners.remove(listener);
    }

    public void setVideoListener(VideoListener listener) {
        videoListener = listener;
    }

    public void clearVideoListener(VideoListener listener) {
        if (videoListener == listener) videoListener = null;
    }

    /**
     * The volume is only stored and no renderer receives it, whereas ExoPlayer sends it to its
     * audio renderers.
     */
    public void setVolume(float volume) {
        this.volume = volume;
    }

    public float getVolume() {
        return volume;
    }

    /**
     * These surface and texture view setters and clearers ignore their argument, whereas ExoPlayer
     * hands the surface to its video renderers.
     */
    public void setVideoSurfaceView(SurfaceView surfaceView) {
    }

    public void clearVideoSurfaceView(SurfaceView surfaceView) {
    }

    public void setVideoTextureView(TextureView textureView) {
    }

    public void clearVideoTextureView(TextureView textureView) {
    }

    public int getRendererCount() {
        return renderers.length;
    }

    public int getRendererType(int index) {
        return renderers[index].getTrackType();
    }

    @Override
    public int getPlaybackState() {
        return state;
    }

    @Override
    public void prepare(MediaSource mediaSource) {
        releaseMedia();
        this.mediaSource = mediaSource;
        positionUs = 0;
        setState(STATE_BUFFERING);
        mediaSource.prepareSource(this, true, (newTimeline, manifest) -> onSourceInfoRefreshed(newTimeline));
    }

    private void onSourceInfoRefreshed(Timeline newTimeline) {
        timeline = newTimeline;
        for (EventListener listener : listeners) listener.onTimelineChanged(newTimeline, null);
        if (period == null && newTimeline.getPeriodCount() > 0) {
            period = mediaSource.createPeriod(0, loadControl.getAllocator(), positionUs);
            period.prepare(new MediaPeriod.Callback() {
                @Override
                public void onPrepared(MediaPeriod prepared) {
                    onPeriodPrepared(prepared);
                }

                @Override
                public void onContinueLoadingRequested(MediaPeriod source) {
                    source.continueLoading(positionUs);
                }
            });
        }
    }

    private void onPeriodPrepared(MediaPeriod prepared) {
        try {
            TrackSelection[] selections = trackSelector.selectTracks(capabilities(), prepared.getTrackGroups());
            SampleStream[] streams = new SampleStream[renderers.length];
            prepared.selectTracks(selections, new boolean[renderers.length], streams, new boolean[renderers.length], positionUs);
            for (int i = 0; i < renderers.length; i++) {
                if (streams[i] == null || selections[i] == null) continue;
                renderers[i].enable(new Format[]{selections[i].getFormat(0)}, streams[i], positionUs, false, 0);
                renderers[i].setCurrentStreamFinal();
                if (playWhenReady) renderers[i].start();
            }
            setState(STATE_READY);
            lastTickMs = SystemClock.elapsedRealtime();
            scheduleTick();
        } catch (ExoPlaybackException e) {
            onError(e);
        }
    }

    private RendererCapabilities[] capabilities() {
        RendererCapabilities[] capabilities = new RendererCapabilities[renderers.length];
        for (int i = 0; i < renderers.length; i++) capabilities[i] = renderers[i].getCapabilities();
        return capabilities;
    }

    private void scheduleTick() {
        handler.removeCallbacks(tick);
        if (state == STATE_READY && playWhenReady) handler.postDelayed(tick, TICK_MS);
    }

    /**
     * The position follows the wall clock in 10 ms ticks on the handler's looper, whereas
     * ExoPlayer takes it from a renderer's media clock on its own playback thread.
     */
    private void tick() {
        if (state != STATE_READY || !playWhenReady || period == null) return;
        long nowMs = SystemClock.elapsedRealtime();
        positionUs += (nowMs - lastTickMs) * 1000;
        lastTickMs = nowMs;
        long durationUs = durationUs();
        if (durationUs != C.TIME_UNSET && positionUs > durationUs) positionUs = durationUs;
        try {
            period.continueLoading(positionUs);
            boolean enabled = false;
            boolean allEnded = true;
            for (Renderer renderer : renderers) {
                if (renderer.getState() == Renderer.STATE_DISABLED) continue;
                enabled = true;
                renderer.render(positionUs, nowMs * 1000);
                allEnded &= renderer.isEnded();
            }
            if ((durationUs != C.TIME_UNSET && positionUs >= durationUs) || (durationUs == C.TIME_UNSET && enabled && allEnded)) {
                for (Renderer renderer : renderers) if (renderer.getState() == Renderer.STATE_STARTED) renderer.stop();
                setState(STATE_ENDED);
                return;
            }
        } catch (ExoPlaybackException e) {
            onError(e);
            return;
        }
        scheduleTick();
    }

    private void onError(ExoPlaybackException error) {
        for (EventListener listener : listeners) listener.onPlayerError(error);
        stop();
    }

    private void setState(int newState) {
        state = newState;
        for (EventListener listener : listeners) listener.onPlayerStateChanged(playWhenReady, newState);
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady == playWhenReady) return;
        this.playWhenReady = playWhenReady;
        lastTickMs = SystemClock.elapsedRealtime();
        try {
            for (Renderer renderer : renderers) {
                if (playWhenReady && renderer.getState() == Renderer.STATE_ENABLED && state == STATE_READY) renderer.start();
                if (!playWhenReady && renderer.getState() == Renderer.STATE_STARTED) renderer.stop();
            }
        } catch (ExoPlaybackException e) {
            onError(e);
            return;
        }
        for (EventListener listener : listeners) listener.onPlayerStateChanged(playWhenReady, state);
        scheduleTick();
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public void seekTo(long positionMs) {
        positionUs = C.msToUs(positionMs);
        if (period != null) {
            positionUs = period.seekToUs(positionUs);
            try {
                for (Renderer renderer : renderers) {
                    if (renderer.getState() != Renderer.STATE_DISABLED) renderer.resetPosition(positionUs);
                }
            } catch (ExoPlaybackException e) {
                onError(e);
                return;
            }
            if (state == STATE_ENDED) setState(STATE_READY);
        }
        for (EventListener listener : listeners) listener.onPositionDiscontinuity();
        lastTickMs = SystemClock.elapsedRealtime();
        scheduleTick();
    }

    private void releaseMedia() {
        handler.removeCallbacks(tick);
        for (Renderer renderer : renderers) {
            try {
                if (renderer.getState() == Renderer.STATE_STARTED) renderer.stop();
            } catch (ExoPlaybackException ignored) {
                // the renderer is disabled below anyway
            }
            if (renderer.getState() != Renderer.STATE_DISABLED) renderer.disable();
        }
        if (period != null) mediaSource.releasePeriod(period);
        if (mediaSource != null) mediaSource.releaseSource();
        period = null;
        mediaSource = null;
        timeline = Timeline.EMPTY;
    }

    @Override
    public void stop() {
        releaseMedia();
        setState(STATE_IDLE);
    }

    @Override
    public void release() {
        releaseMedia();
        listeners.clear();
        state = STATE_IDLE;
    }

    @Override
    public Timeline getCurrentTimeline() {
        return timeline;
    }

    @Override
    public int getCurrentWindowIndex() {
        // This stub always returns 0, where ExoPlayer gives the index of the window being played.
        return 0;
    }

    @Override
    public int getCurrentPeriodIndex() {
        return 0;
    }

    private long durationUs() {
        return timeline.isEmpty() ? C.TIME_UNSET : timeline.getWindow(0, window).getDurationUs();
    }

    @Override
    public long getDuration() {
        return C.usToMs(durationUs());
    }

    @Override
    public long getCurrentPosition() {
        return C.usToMs(positionUs);
    }

    @Override
    public long getBufferedPosition() {
        if (period == null) return getCurrentPosition();
        long buffered = period.getBufferedPositionUs();
        return buffered == C.TIME_END_OF_SOURCE ? getDuration() : C.usToMs(buffered);
    }
}
