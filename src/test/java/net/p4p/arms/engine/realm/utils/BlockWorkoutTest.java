/*
 * Plays a single recovery block of a workout through its own player, driven by Robolectric's main
 * looper, and records what the player reports. The block must last 5,000,000 microseconds, reach
 * the ready state before playback and be ended after seven simulated seconds. Along the way it
 * must count down from 5 to 1 and then ask to switch players.
 */
package net.p4p.arms.engine.realm.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.exoplayer2.ExoPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.p4p.arms.engine.exoplayer.P4PExoPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BlockWorkoutTest {

    @Test
    public void aRecoveryBlockCountsDownThenSwitchesToTheNextBlock() {
        // The duration is in microseconds, so 5,000,000 is five seconds, and the countdown then
        // gives one number per second: 5, 4, 3, 2, 1.
        BlockWorkout recovery = new BlockWorkout("e:0|s:5", 1, 1);
        assertEquals(5_000_000, recovery.durationUs());

        List<String> events = new ArrayList<>();
        P4PExoPlayer player = recovery.getPlayer(RuntimeEnvironment.getApplication(), null);
        player.setRecoveryOutput(count -> events.add("count " + count));
        player.setTimedDataOutput(data -> events.add(data.getType().name()));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ExoPlayer.STATE_READY, player.getPlaybackState());

        player.setPlayWhenReady(true);
        // Seven seconds is two more than the block lasts, so the end state is reached.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        assertEquals(ExoPlayer.STATE_ENDED, player.getPlaybackState());
        // Only the presence of SHOW_NEXT is checked, not where it falls; removing it leaves the
        // exact order of the rest to compare.
        assertTrue(events.remove("SHOW_NEXT"));
        assertEquals(Arrays.asList("count 5", "count 4", "count 3", "count 2", "count 1", "SWITCH_PLAYERS"), events);
    }
}
