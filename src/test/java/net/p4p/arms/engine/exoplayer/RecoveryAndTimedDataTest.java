/*
 * Plays a RecoveryMediaSource merged with a TimedDataMediaSource in an ExoPlayer built from the
 * P4P renderers, recording each output of the recovery and timed-data renderers, in order, into
 * the events list. Advancing the main looper by set amounts of time checks that the count goes 3,
 * 2, 1 and that each timed item fires at its time, after which the player ends.
 */
package net.p4p.arms.engine.exoplayer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Renderer;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MergingMediaSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.p4p.arms.engine.exoplayer.recovery.RecoveryMediaSource;
import net.p4p.arms.engine.exoplayer.recovery.RecoveryRenderer;
import net.p4p.arms.engine.exoplayer.timeddata.TimedData;
import net.p4p.arms.engine.exoplayer.timeddata.TimedDataMediaSource;
import net.p4p.arms.engine.exoplayer.timeddata.TimedDataRenderer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RecoveryAndTimedDataTest {

    @Test
    public void aRecoveryCountsDownAndItsEventsComeInOrder() {
        SimpleExoPlayer player = new SimpleExoPlayer(new P4PRenderersFactory(RuntimeEnvironment.getApplication()),
                new P4PTrackSelector(null), new DefaultLoadControl()) {
            {
                List<String> seen = events;
                for (Renderer renderer : renderers) {
                    if (renderer instanceof RecoveryRenderer) ((RecoveryRenderer) renderer).setOutput(count -> seen.add("count " + count));
                    if (renderer instanceof TimedDataRenderer) ((TimedDataRenderer) renderer).setOutput(data -> seen.add(data.getType().name()));
                }
            }
        };
        // Timed items at 2.5 s and 3 s; with RecoveryMediaSource(3) the merged duration asserted
        // below is 3000 ms.
        player.prepare(new MergingMediaSource(new RecoveryMediaSource(3), new TimedDataMediaSource(Arrays.asList(
                new TimedData(TimedData.Type.SHOW_NEXT, 2_500_000, null),
                new TimedData(TimedData.Type.SWITCH_PLAYERS, 3_000_000, null)))));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3000, player.getDuration());

        player.setPlayWhenReady(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        // At 1.5 s of the 3 s only two counts are out, so count 1 is still pending.
        assertEquals(Arrays.asList("count 3", "count 2"), events);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        // By 3.5 s the last count, then SHOW_NEXT at 2.5 s and SWITCH_PLAYERS at 3 s have each
        // been output once.
        assertEquals(Arrays.asList("count 3", "count 2", "count 1", "SHOW_NEXT", "SWITCH_PLAYERS"), events);
        assertEquals(ExoPlayer.STATE_ENDED, player.getPlaybackState());
    }

    /**
     * Declared after the test but initialised when the test instance is built, before the player's
     * initializer reads it through seen.
     */
    private final List<String> events = new ArrayList<>();
}
