/*
 * The playback calls the player view makes on the player of one block workout. It pairs
 * ExoPlayer's state getters and listener registration with the video surface and listener methods
 * of SimpleExoPlayer. It adds recovery-countdown listeners and access to the workout being played.
 * Each set or add call has a matching clear or remove call, so a view can detach what it attached.
 */
package net.p4p.arms.core.player;

import android.view.SurfaceView;
import android.view.TextureView;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;

import net.p4p.arms.core.player.events.PlaybackEvents;
import net.p4p.arms.engine.realm.utils.BlockWorkout;

/**
 * The player of one block workout as the player view drives it.
 */
public interface Player {

    Timeline getCurrentTimeline();

    int getCurrentWindowIndex();

    long getCurrentPosition();

    int getPlaybackState();

    boolean getPlayWhenReady();

    /**
     * The listener type is ExoPlayer's own, so its state changes come in ExoPlayer's terms.
     */
    void addListener(ExoPlayer.EventListener listener);

    void removeListener(ExoPlayer.EventListener listener);

    void setVideoListener(SimpleExoPlayer.VideoListener listener);

    void clearVideoListener(SimpleExoPlayer.VideoListener listener);

    /**
     * Surface and texture views are separate set and clear pairs. A view detaches only the surface
     * it attached.
     */
    void setVideoSurfaceView(SurfaceView surfaceView);

    void clearVideoSurfaceView(SurfaceView surfaceView);

    void setVideoTextureView(TextureView textureView);

    void clearVideoTextureView(TextureView textureView);

    /**
     * These listeners receive the seconds of recovery left as a whole number.
     */
    void addRecoveryListener(PlaybackEvents.RecoveryListener listener);

    void removeRecoveryListener(PlaybackEvents.RecoveryListener listener);

    /**
     * The workout whose blocks this player plays.
     */
    BlockWorkout getBlockWorkout();
}
