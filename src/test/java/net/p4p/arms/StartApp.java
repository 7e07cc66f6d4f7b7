/*
 * Runs the app's start under Robolectric against a local DataServer serving the sample data, and
 * prints what it sees: the views of the first screen and, once a data version is stored, the
 * number of workouts and exercises loaded. It asserts nothing; its output is read from the
 * console.
 */
package net.p4p.arms;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.nio.file.Paths;

import dataserver.DataServer;
import io.realm.Realm;

import net.p4p.api.realm.models.exercise.Exercise;
import net.p4p.api.realm.models.workout.Workout;
import net.p4p.api.utils.ApiPreferenceHelper;
import net.p4p.arms.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the data server stand-in with the sample data, then the app under Robolectric; prints the
 * texts that its first screen shows and the data it loaded. Run with
 * mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        DataServer server = new DataServer(Paths.get("stubs/data/alldata.json"), 0);
        ApiPreferenceHelper.setDataUrl(RuntimeEnvironment.getApplication(), server.getUrl());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println("Started " + activity.getClass().getName());
        // The screen is printed before the wait below, so it shows the state right after setup,
        // before the data has loaded.
        print(activity.getWindow().getDecorView(), "");
        // Waits up to 200 rounds of 50 ms, about ten seconds, for the version to leave 0, idling
        // the main looper between sleeps.
        for (int i = 0; i < 200 && ApiPreferenceHelper.getVersionApi(activity) == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Realm realm = Realm.getDefaultInstance();
        System.out.println("Loaded data version " + ApiPreferenceHelper.getVersionApi(activity) + " from " + server.getUrl()
                + ": " + realm.where(Workout.class).count() + " workouts, " + realm.where(Exercise.class).count() + " exercises");
        server.stop();
    }

    private static void print(View view, String indent) {
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        // A view is printed only when visible and it has text or an id; skipped views still have
        // their children visited.
        if (view.getVisibility() == View.VISIBLE && (!text.isEmpty() || view.getId() != View.NO_ID)) {
            // Only ids above 0x7f000000, the range of the app's own resources, are turned into
            // entry names; other ids print without one.
            String id = view.getId() != View.NO_ID && view.getId() > 0x7f000000
                    ? view.getResources().getResourceEntryName(view.getId()) : "";
            System.out.println(indent + view.getClass().getSimpleName() + (id.isEmpty() ? "" : " #" + id) + text);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Each level adds two spaces of indent, so the output shows the depth of the view
            // tree.
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent + "  ");
        }
    }
}
