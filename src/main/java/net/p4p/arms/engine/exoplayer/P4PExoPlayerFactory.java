/*
 * Static helpers that build ExoPlayer instances and prepare them at once: one for a single audio
 * link streamed over HTTP, one for a video URI that repeats. Neither sets play-when-ready, so
 * playback starts only when the caller asks for it, and the caller owns the player's release.
 */
package net.p4p.arms.engine.exoplayer;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.LoopingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultAllocator;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

import net.p4p.arms.engine.video.VideoPlayerAdapter;

public class P4PExoPlayerFactory {

    public static SimpleExoPlayer createAudioPlayer(Context context, String audioLink) {
        // The allocator trims on reset and hands out chunks four times the default segment size.
        SimpleExoPlayer audioPlayer = ExoPlayerFactory.newSimpleInstance(
                new DefaultRenderersFactory(context),
                new DefaultTrackSelector(),
                new DefaultLoadControl(
                        new DefaultAllocator(true, C.DEFAULT_BUFFER_SEGMENT_SIZE * 4))
        );

        // The link is fetched with an HTTP data source using a user agent built from the app's
        // package name; no event handler or listener is attached.
        MediaSource audioSource = new ExtractorMediaSource(
                Uri.parse(audioLink),
                new DefaultHttpDataSourceFactory(Util.getUserAgent(context, context.getPackageName())),
                new DefaultExtractorsFactory(),
                null, null
        );

        // Preparing starts loading; the audio stays silent until play-when-ready is set.
        audioPlayer.prepare(audioSource);
        return audioPlayer;
    }

    public static SimpleExoPlayer createLoopingVideoPlayer(Context context, Uri videoUri, VideoPlayerAdapter events) {
        // A Handler made this way binds to the calling thread's Looper, so this must run on a
        // thread that has one.
        Handler mainHandler = new Handler();
        BandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        TrackSelection.Factory videoTrackSelectionFactory = new AdaptiveTrackSelection.Factory(bandwidthMeter);
        // Adaptive selection picks video tracks based on the measured bandwidth.
        TrackSelector trackSelector = new DefaultTrackSelector(videoTrackSelectionFactory);

        ExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
        SimpleExoPlayer exoPlayer = ExoPlayerFactory.newSimpleInstance(context, trackSelector);
        // Unlike the audio helper, DefaultDataSourceFactory also handles local files, assets and
        // content URIs, besides network ones.
        MediaSource videoSource = new ExtractorMediaSource(videoUri, new DefaultDataSourceFactory(context, Util.getUserAgent(context, context.getPackageName()), null), extractorsFactory, mainHandler, null);
        // With no loop count given, the video repeats without end.
        LoopingMediaSource loopingVideoSource = new LoopingMediaSource(videoSource);
        exoPlayer.prepare(loopingVideoSource);

        // When events is given, it is registered both as the video listener and as a player event
        // listener.
        if (events != null) {
            exoPlayer.setVideoListener(events);
            exoPlayer.addListener(events);
        }

        return exoPlayer;
    }

}
