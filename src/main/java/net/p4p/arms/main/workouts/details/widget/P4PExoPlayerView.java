/*
 * Displays video from a Player inside an aspect-ratio frame, with an overlay frame and a recovery
 * time view taken from an inflated layout. The constructor inflates that layout and inserts a
 * SurfaceView or TextureView behind the frame's other children; in the layout editor it adds only
 * a placeholder logo. setPlayer moves that surface and one shared ComponentListener from the old
 * player to the new one. Through that listener, video size changes set the frame's aspect ratio,
 * the first rendered frame shows the surface, and recovery ticks reach the recovery view.
 * updateProgress reports a position to positionListener and reposts itself through ProgressUpdater
 * only while a player is set and is neither idle nor ended.
 */
package net.p4p.arms.main.workouts.details.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.util.Assertions;

import net.p4p.arms.ViewStyleables;
import net.p4p.arms.core.player.Player;
import net.p4p.arms.core.player.events.PlaybackEvents;
import net.p4p.burn.R;

/**
 * A view for {@link SimpleExoPlayer} media playback. It displays video and a recovery countdown.
 * <p>
 * Its layout, surface type and resize mode can be set through attributes.
 */
public  class P4PExoPlayerView extends FrameLayout {

    // A pre-release "O" build reporting API 25 is treated as API 26.
    public static final int SDK_INT = Build.VERSION.SDK_INT == 25 && Build.VERSION.CODENAME.charAt(0) == 'O' ? 26
            : Build.VERSION.SDK_INT;

    /**
     * One listener instance serves the video, recovery and playback callbacks. setPlayer needs it
     * to be the same object so it can unregister it from the old player. It is null only in edit
     * mode.
     */
    private final ComponentListener componentListener;

    /**
     * Null in edit mode or when the inflated layout has no exo_content_frame. In that case no
     * surface is created, size changes are ignored and setResizeMode fails.
     */
    private final AspectRatioFrameLayout contentFrame;

    /**
     * Created with MATCH_PARENT size and added at index 0, so it sits behind the content frame's
     * other children. It is null when the surface type is 0, when the content frame is missing, or
     * in edit mode.
     */
    private final View videoSurfaceView;
    private final FrameLayout overlayFrameLayout;
    private final RecoveryView recoveryView;
    private Player player;

    public P4PExoPlayerView(Context context) {
        this(context, null);
    }

    public P4PExoPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Reads the layout, surface type and resize mode from the styleable array by index. When attrs
     * is null or an attribute is absent, it uses the default layout, RESIZE_MODE_FIT and surface
     * type 1, which selects a SurfaceView; 2 selects a TextureView and 0 none.
     */
    @SuppressWarnings("ResourceType")
    public P4PExoPlayerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // The layout editor gets only a logo. All final fields are nulled so the rest of the
        // setup, which needs inflated children and real surfaces, is skipped.
        if (isInEditMode()) {
            contentFrame = null;
            videoSurfaceView = null;
            recoveryView = null;
            componentListener = null;
            overlayFrameLayout = null;
            ImageView logo = new ImageView(context, attrs);
            // The overloads of getDrawable and getColor that take a theme exist from API 23; older
            // levels use the deprecated one-argument forms.
            if (SDK_INT >= 23) {
                configureEditModeLogoV23(getResources(), logo);
            } else {
                configureEditModeLogo(getResources(), logo);
            }
            addView(logo);
            return;
        }

        int playerLayoutId = R.layout.exo_p4p_player_view;
        int resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT;
        int surfaceType = 1;
        if (attrs != null) {
            TypedArray a = context.getTheme().obtainStyledAttributes(attrs, ViewStyleables.P4PExoPlayerView, 0, 0);
            try {
                playerLayoutId = a.getResourceId(1, playerLayoutId);
                surfaceType = a.getInt(5, surfaceType);
                resizeMode = a.getInt(2, resizeMode);
            } finally {
                a.recycle();
            }
        }

        LayoutInflater.from(context).inflate(playerLayoutId, this);

        componentListener = new ComponentListener();

        setDescendantFocusability(FOCUS_AFTER_DESCENDANTS);

        contentFrame = findViewById(R.id.exo_content_frame);
        if (contentFrame != null) {
            applyResizeMode(contentFrame, resizeMode);
        }

        recoveryView = findViewById(R.id.recovery_view);
        if (contentFrame != null && surfaceType != 0) {
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            videoSurfaceView = surfaceType == 2 ? new TextureView(context) : new SurfaceView(context);
            videoSurfaceView.setLayoutParams(params);
            contentFrame.addView(videoSurfaceView, 0);
        } else {
            videoSurfaceView = null;
        }

        overlayFrameLayout = findViewById(R.id.exo_overlay);
    }

    @SuppressWarnings("deprecation")
    private static void configureEditModeLogo(Resources resources, ImageView logo) {
        logo.setImageDrawable(resources.getDrawable(R.drawable.exo_edit_mode_logo));
        logo.setBackgroundColor(resources.getColor(R.color.exo_edit_mode_background_color));
    }

    @TargetApi(23)
    private static void configureEditModeLogoV23(Resources resources, ImageView logo) {
        logo.setImageDrawable(resources.getDrawable(R.drawable.exo_edit_mode_logo, null));
        logo.setBackgroundColor(resources.getColor(R.color.exo_edit_mode_background_color, null));
    }

    private static void applyResizeMode(AspectRatioFrameLayout contentFrame, int resizeMode) {
        contentFrame.setResizeMode(resizeMode);
    }

    /**
     * Requires a non-null videoSurfaceView. The surface stays invisible until the listener's
     * onRenderedFirstFrame shows it again.
     */
    public void hideSurface() {
        videoSurfaceView.setVisibility(INVISIBLE);
    }

    public interface PositionListener {
        public void onPositionUpdated(long position);
    }

    /**
     * Receives every computed position, including 0 when no player is set. It may be null.
     */
    public PositionListener positionListener;

    /**
     * A single runnable instance lets removeCallbacks cancel an update that is already posted, so
     * this method keeps at most one update queued.
     */
    private final Runnable progressRunnable = new ProgressUpdater(this);

    /**
     * For each window before the current window index, adds every period's duration, minus the
     * window's offset into its first period. It then converts the microsecond sum to milliseconds
     * and adds the position within the current window. Example: two earlier one-period windows of
     * 30 s each with offset 0, and 5 s into the current one, give 65000 ms.
     */
    public void updateProgress() {
        long position = 0;
        if (player != null) {
            // Adds up the durations of the timeline windows, then the current position, in milliseconds.
            Timeline.Window window = new Timeline.Window();
            Timeline.Period period = new Timeline.Period();
            Timeline timeline = player.getCurrentTimeline();
            timeline.getWindowCount();
            int windowCount = player.getCurrentWindowIndex();
            for (int i = 0; i < windowCount; ++i) {
                timeline.getWindow(i, window);
                for (int j = window.firstPeriodIndex; j <= window.lastPeriodIndex; ++j) {
                    timeline.getPeriod(j, period);
                    long durationUs = period.getDurationUs();
                    // When a period reports this duration, the method returns at once. The
                    // listener is not called and no further update is posted.
                    if (durationUs == -9223372036854775807L) {
                        return;
                    }
                    if (j == window.firstPeriodIndex) {
                        durationUs -= window.positionInFirstPeriodUs;
                    }
                    if (i < windowCount) {
                        position += durationUs;
                    }
                }
            }
            position = C.usToMs(position) + player.getCurrentPosition();
        }
        if (positionListener != null) {
            positionListener.onPositionUpdated(position);
        }

        removeCallbacks(progressRunnable);
        // Playback states: 1 idle, 3 ready, 4 ended.
        int playbackState = player == null ? 1 : player.getPlaybackState();
        // With no player the state counts as idle, so nothing is reposted.
        if (playbackState != 1 && playbackState != 4) {
            long delayMs = 1000;
            // While play is requested and the state is ready, the next run lands just after the
            // next whole second. A gap under 200 ms is pushed one second further. Example:
            // position 12850 gives a gap of 150, so the delay is 1150 ms; position 12300 gives 700
            // ms. Otherwise the delay stays at 1000 ms.
            if (player.getPlayWhenReady() && playbackState == 3) {
                long timeUntilNextFullSecondMs = 1000 - (position % 1000);
                delayMs = timeUntilNextFullSecondMs < 200 ? timeUntilNextFullSecondMs + 1000 : timeUntilNextFullSecondMs;
            }
            postDelayed(progressRunnable, delayMs);
        }
    }

    public FrameLayout getOverlayFrameLayout() {
        return overlayFrameLayout;
    }

    public Player getPlayer() {
        return player;
    }

    public View getVideoSurfaceView() {
        return videoSurfaceView;
    }

    /**
     * Passing the current player does nothing. Passing null only detaches the old one. The surface
     * is bound and cleared with the method that matches its concrete view type, because Player has
     * separate calls for SurfaceView and TextureView.
     */
    public void setPlayer(final Player player) {
        Player oldPlayer = this.player;
        if (oldPlayer == player) {
            return;
        }
        if (oldPlayer != null) {
            oldPlayer.removeListener(componentListener);
            oldPlayer.clearVideoListener(componentListener);
            oldPlayer.removeRecoveryListener((PlaybackEvents.RecoveryListener) componentListener);
            if (videoSurfaceView instanceof TextureView) {
                oldPlayer.clearVideoTextureView((TextureView) videoSurfaceView);
            } else if (videoSurfaceView instanceof SurfaceView) {
                oldPlayer.clearVideoSurfaceView((SurfaceView) videoSurfaceView);
            }
        }
        this.player = player;
        if (player != null) {
            if (videoSurfaceView instanceof TextureView) {
                player.setVideoTextureView((TextureView) videoSurfaceView);
            } else if (videoSurfaceView instanceof SurfaceView) {
                player.setVideoSurfaceView((SurfaceView) videoSurfaceView);
            }

            player.setVideoListener(componentListener);
            player.addRecoveryListener(componentListener);

            player.addListener(componentListener);
        }
    }

    /**
     * Takes the same path to the recovery view as the listener's onRecoveryTimeUpdated. It is
     * ignored when the layout has no recovery_view.
     */
    public void setRecoveryDisplaySecond(int second) {
        if (recoveryView != null) {
            recoveryView.onRecoveryTimeUpdated(second);
        }
    }

    public void setRecoveryVisibility(int recoveryVisibility) {
        if (recoveryView != null) {
            recoveryView.setVisibility(recoveryVisibility);
        }
    }

    /**
     * Throws IllegalStateException through Assertions.checkState when there is no content frame,
     * as in edit mode.
     */
    public void setResizeMode(int resizeMode) {
        Assertions.checkState(contentFrame != null);
        contentFrame.setResizeMode(resizeMode);
    }

    /**
     * Only three callbacks act: recovery ticks update the recovery view, the first rendered frame
     * shows the surface, and video size changes set the aspect ratio. The remaining player events
     * are ignored.
     */
    private final class ComponentListener implements SimpleExoPlayer.VideoListener, PlaybackEvents.RecoveryListener, ExoPlayer.EventListener {

        @Override
        public void onRecoveryTimeUpdated(int second) {
            if (recoveryView != null) {
                recoveryView.onRecoveryTimeUpdated(second);
            }
        }

        @Override
        public void onTimelineChanged(Timeline timeline, Object manifest) {
        }

        @Override
        public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
        }

        @Override
        public void onLoadingChanged(boolean isLoading) {
        }

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        }

        @Override
        public void onPlayerError(ExoPlaybackException e) {

        }

        @Override
        public void onPositionDiscontinuity() {

        }

        @Override
        public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

        }

        /**
         * Reverses hideSurface once a frame is drawn, and logs the index of the player's current
         * block workout.
         */
        @Override
        public void onRenderedFirstFrame() {
            videoSurfaceView.setVisibility(View.VISIBLE);
            Log.e("ContentValues", "###### RENDER FIRST FRAME: " + player.getBlockWorkout().getIndex());
        }

        @Override
        public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
            if (contentFrame != null) {
                // Applies the pixel aspect ratio. Example: 1920 by 1080 with ratio 1 gives about
                // 1.78. A zero height falls back to 1 rather than dividing by zero.
                float aspectRatio = height == 0 ? 1 : (width * pixelWidthHeightRatio) / height;
                contentFrame.setAspectRatio(aspectRatio);
            }
        }
    }
}
