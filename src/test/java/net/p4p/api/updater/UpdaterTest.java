/*
 * Robolectric tests of the data update. A local DataServer serves an all-data JSON file, its URL
 * goes into the API preferences, and each test checks the stored data version and the Realm
 * contents. Every test starts from a deleted Realm and stops its server afterwards. One test lets
 * MainActivity start the download and polls for the version; the others call Updater.download
 * directly.
 */
package net.p4p.api.updater;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import dataserver.DataServer;
import io.realm.Realm;

import net.p4p.api.realm.models.app.App;
import net.p4p.api.realm.models.app.AppWorkoutLink;
import net.p4p.api.realm.models.exercise.Exercise;
import net.p4p.api.realm.models.exercise.ExerciseCountingType;
import net.p4p.api.realm.models.exercise.ExerciseSideType;
import net.p4p.api.realm.models.workout.Workout;
import net.p4p.api.utils.ApiPreferenceHelper;
import net.p4p.arms.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UpdaterTest {
    private static final Path SAMPLE = Paths.get("stubs/data/alldata.json");
    private DataServer server;
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // With the Realm deleted, counts compare against zero or the sample alone.
        Realm.deleteRealm();
    }

    @After
    public void tearDown() {
        if (server != null) server.stop();
    }

    private void serve(Path file) throws Exception {
        // Port 0 lets the server pick a free port; getUrl then gives the address the updater
        // downloads from.
        server = new DataServer(file, 0);
        ApiPreferenceHelper.setDataUrl(context, server.getUrl());
    }

    @Test
    public void theStartLoadsTheSampleDataIntoRealm() throws Exception {
        serve(SAMPLE);
        Robolectric.buildActivity(MainActivity.class).setup();
        // The stored version is 0 until the download completes, so this polls up to 200 times at
        // 50 ms, about ten seconds, idling the main looper between sleeps.
        for (int i = 0; i < 200 && ApiPreferenceHelper.getVersionApi(context) == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1765843200L, ApiPreferenceHelper.getVersionApi(context));

        Realm realm = Realm.getDefaultInstance();
        // Two workouts and six exercises in the sample; the asserts below also check that nested
        // objects such as title, difficulty, trainer and music package came through linked.
        assertEquals(2, realm.where(Workout.class).count());
        assertEquals(6, realm.where(Exercise.class).count());
        Workout workout = realm.where(Workout.class).equalTo("wID", 1L).findFirst();
        assertEquals("Morning burn", workout.getWtitle().getLocalizedString("en"));
        assertEquals(1, workout.getDifficulty().getDid());
        assertEquals("Anna", workout.getTrainer().getName());
        assertEquals(2, workout.getMusicPackage().getMusicitems().size());

        Exercise plank = realm.where(Exercise.class).equalTo("eID", "3").findFirst();
        assertEquals(ExerciseCountingType.SECONDS, plank.getCounttype());
        assertEquals(ExerciseSideType.DOUBLE, plank.getExesidestype());
        assertEquals(2, plank.getEquipment().get(0).getEid());
        assertEquals(2, plank.getTrainermedia().get(0).getSides().size());

        App app = realm.where(App.class).equalTo("aID", 8L).findFirst();
        // Index 1 of the app's workout links is the locked link to workout 2.
        AppWorkoutLink link = app.getWorkouts().get(1);
        assertTrue(link.getLocked());
        assertEquals(2, link.getWorkout().getWid());
        assertNotNull(link.getWorkoutCategory());
        assertEquals("Toning", app.getWorkoutCategories().get(2).getWorkoutCategory().getTitle().getLocalizedString("en"));
        assertEquals("Two-week burn", app.getPlans().get(0).getPlan().getTitle().getLocalizedString("en"));
        realm.close();
    }

    @Test
    public void aDownloadWithoutPlansFailsAndKeepsTheStoredVersion() throws Exception {
        // Builds a copy of the sample without its plans key and serves that instead.
        JsonObject data = new JsonParser().parse(new String(Files.readAllBytes(SAMPLE), StandardCharsets.UTF_8)).getAsJsonObject();
        data.remove("plans");
        Path malformed = Files.createTempFile("alldata", ".json");
        Files.write(malformed, data.toString().getBytes(StandardCharsets.UTF_8));
        serve(malformed);
        try {
            Updater.getInstance().download(context);
            fail("a download without plans is read");
        } catch (NullPointerException expected) {
            // AllDataDeserializer reads every key before any element.
        }
        // The failed read leaves the version at 0 and no workouts in Realm, so nothing partial is
        // stored.
        assertEquals(0, ApiPreferenceHelper.getVersionApi(context));
        assertEquals(0, Realm.getDefaultInstance().where(Workout.class).count());
    }

    @Test
    public void anUpToDateStoreIsNotDownloadedAgain() throws Exception {
        serve(SAMPLE);
        // Marks the store as already holding the sample's version, so download returns version 0
        // and writes no workouts.
        ApiPreferenceHelper.setVersionApi(context, 1765843200L);
        assertEquals(0, Updater.getInstance().download(context).getVersion());
        assertEquals(0, Realm.getDefaultInstance().where(Workout.class).count());
    }
}
