/*
 * Checks that P4PConcatenatingMediaSource joins two clipped audio sources into one timeline: a
 * single period lasting 5 s, the sum of a 2 s and a 3 s clip. A second test plays the result in an
 * ExoPlayer on Robolectric's main looper, advancing looper time to check the position half-way and
 * the state at the end.
 */
package net.p4p.arms.engine.exoplayer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ClippingMediaSource;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class P4PConcatenatingMediaSourceTest {

    /**
     * The clip end sets each source's length in microseconds: 2_000_000 is 2 s, 3_000_000 is 3 s.
     */
    private static MediaSource clip(String name, long durationUs) {
        MediaSource file = new ExtractorMediaSource(Uri.parse("http://localhost/media/" + name),
                new DefaultHttpDataSourceFactory("test"), new DefaultExtractorsFactory(), null, null);
        return new ClippingMediaSource(file, 0, durationUs);
    }

    private static P4PConcatenatingMediaSource twoClips() {
        return new P4PConcatenatingMediaSource(clip("a.mp3", 2_000_000), clip("b.mp3", 3_000_000));
    }

    @Test
    public void theConcatenatedTimelineLastsAsLongAsItsSources() {
        Timeline[] reported = new Timeline[1];
        // The timeline is read right after this call, so it must be reported synchronously during
        // prepareSource.
        twoClips().prepareSource(null, true, (timeline, manifest) -> reported[0] = timeline);
        // One period, not two: the concatenation presents both clips as a single period of 2 s + 3
        // s = 5_000_000 µs.
        assertEquals(1, reported[0].getPeriodCount());
        assertEquals(5_000_000, reported[0].getWindow(0, new Timeline.Window()).getDurationUs());
    }

    @Test
    public void aPlayerPlaysTheConcatenationToItsEnd() {
        SimpleExoPlayer player = ExoPlayerFactory.newSimpleInstance(new DefaultRenderersFactory(RuntimeEnvironment.getApplication()),
                new DefaultTrackSelector(), new DefaultLoadControl());
        player.prepare(twoClips());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ExoPlayer.STATE_READY, player.getPlaybackState());
        // The player reports milliseconds: 5_000_000 µs is 5000 ms.
        assertEquals(5000, player.getDuration());

        player.setPlayWhenReady(true);
        // 2.5 s of looper time puts playback half-way, 0.5 s into the second clip; the 20 ms delta
        // allows for playback steps.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertEquals(2500, player.getCurrentPosition(), 20);
        // Another 3 s goes past the 5 s end, so the player stops at exactly 5000.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals(ExoPlayer.STATE_ENDED, player.getPlaybackState());
        assertEquals(5000, player.getCurrentPosition());
    }
}
