/*
 * Plays a whole downloaded workout in PlayerActivity and checks the sequence of texts it shows.
 * The media is fetched through the details screen with WorkoutDetailsTest's helpers, and the
 * player is built from the intent that screen starts. The loop then advances the main looper in
 * 100 ms steps, and record keeps only changes of the name, count, next and recovery views. Once,
 * the loop pauses the activity for 10 seconds to prove the clock stops. The collected texts must
 * equal a list built with counts and seconds.
 */
package net.p4p.arms.main.workouts.details.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dataserver.DataServer;
import net.p4p.arms.SampleData;
import net.p4p.arms.engine.utils.download.DownloadHelper;
import net.p4p.arms.main.workouts.details.WorkoutDetailsActivity;
import net.p4p.arms.main.workouts.details.WorkoutDetailsTest;
import net.p4p.burn.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PlayerActivityTest {
    private DataServer server;

    @After
    public void tearDown() {
        // The server is set inside the test, so it is still null if the test failed before
        // starting it.
        if (server != null) server.stop();
        FileDownloader.getImpl().unBindService();
    }

    /** Adds each view's text when it changes, in the order seen. */
    private static void record(List<String> shown, Map<TextView, String> last, TextView... views) {
        for (TextView view : views) {
            String text = view.getText().toString();
            // Map.put returns the view's previous text, so a text is added only when it differs
            // from the last one recorded for that view. Empty text is skipped without updating the
            // map, so a view showing "Push-ups", then "", then "Push-ups" records it once.
            if (!text.isEmpty() && !text.equals(last.put(view, text))) shown.add(text);
        }
    }

    private static void counts(List<String> texts, int total) {
        // Adds "1/n" up to "n/n"; counts(texts, 3) gives "1/3", "2/3", "3/3".
        for (int i = 1; i <= total; i++) texts.add(i + "/" + total);
    }

    private static void seconds(List<String> texts, int from, int to) {
        // Counts down inclusively as minutes and two-digit seconds; seconds(texts, 61, 59) gives
        // "1:01", "1:00", "0:59". It adds nothing when from is below to.
        for (int i = from; i >= to; i--) texts.add(String.format("%d:%02d", i / 60, i % 60));
    }

    @Test
    public void aWorkoutFromTheListPlaysShowingItsExercisesCountsAndNextAndPausesWithTheActivity() throws Exception {
        server = SampleData.load(8380);
        WorkoutDetailsTest.bindDownloadService(RuntimeEnvironment.getApplication());
        // The cache is emptied so the download dialog appears and the intent comes from a real
        // download.
        File[] downloaded = new File(DownloadHelper.getCacheFolderPath()).listFiles();
        if (downloaded != null) for (File file : downloaded) file.delete();
        WorkoutDetailsActivity details = WorkoutDetailsTest.openFromTheList();
        details.findViewById(R.id.workoutDetailsStart).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.downloadAccept).performClick();
        Intent intent = WorkoutDetailsTest.awaitStarted(details);
        assertNotNull(intent);

        ActivityController<PlayerActivity> controller = Robolectric.buildActivity(PlayerActivity.class, intent).setup();
        PlayerActivity activity = controller.get();
        TextView name = activity.findViewById(R.id.playerExerciseName);
        TextView count = activity.findViewById(R.id.playerCount);
        TextView next = activity.findViewById(R.id.playerNext);
        TextView time = activity.findViewById(R.id.playerTime);
        TextView recovery = activity.findViewById(R.id.recoveryTime);
        List<String> shown = new ArrayList<>();
        Map<TextView, String> last = new HashMap<>();
        // At most 6000 steps of 100 ms, 600 seconds of looper time. The loop ends early once the
        // player finishes.
        for (int tick = 0; tick < 6000 && !activity.isFinishing(); tick++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // The time view is left out because its value is checked separately during the pause
            // and at the end.
            record(shown, last, name, count, next, recovery);
            // After about 10 seconds of play, the activity is paused and the clock runs 10 more
            // seconds. The time text must not move, and the activity then resumes.
            if (tick == 100) {
                controller.pause();
                String paused = time.getText().toString();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
                assertEquals(paused, time.getText().toString());
                controller.resume();
            }
        }
        List<String> expected = new ArrayList<>(Arrays.asList("Jumping jacks"));
        counts(expected, 12);
        expected.addAll(Arrays.asList("Next: Push-ups", "Recovery"));
        seconds(expected, 20, 1);
        expected.add("Push-ups");
        counts(expected, 10);
        expected.addAll(Arrays.asList("Next: Side plank", "Recovery"));
        seconds(expected, 20, 1);
        expected.add("Side plank");
        // The side plank runs from 1:00 down to 0:00, 61 texts, while the recoveries stop at 0:01.
        seconds(expected, 60, 0);
        assertEquals(expected, shown);
        assertEquals("5:20", time.getText().toString());
        assertTrue(activity.isFinishing());
        // A completed workout finishes the player with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
