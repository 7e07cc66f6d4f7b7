package net.p4p.arms.main.workouts.details.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import dataserver.DataServer;
import net.p4p.arms.SampleData;

import net.p4p.burn.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PlayerActivityTest {
    private DataServer server;

    @After
    public void tearDown() {
        if (server != null) server.stop();
    }

    @Test
    public void aStoredWorkoutPlaysItsBlocksWithTheRecoveryCountdownToItsEnd() throws Exception {
        server = SampleData.load(0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerActivity.class).putExtra("key_workout_id", 1L);
        ActivityController<PlayerActivity> controller = Robolectric.buildActivity(PlayerActivity.class, intent).setup();
        PlayerActivity activity = controller.get();
        TextView recoveryTime = activity.findViewById(R.id.recoveryTime);
        List<String> shown = new ArrayList<>();
        for (int second = 0; second < 600 && !activity.isFinishing(); second++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            String text = recoveryTime.getText().toString();
            if (!text.isEmpty() && !shown.contains(text)) shown.add(text);
        }
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // Both recoveries of the workout count down from 20 s.
        assertEquals("0:20", shown.get(0));
        assertEquals("0:01", shown.get(shown.size() - 1));
        assertEquals(20, shown.size());
    }
}
