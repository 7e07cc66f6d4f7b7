/*
 * Robolectric tests for WorkoutDetailsActivity, opened from the "Morning burn" row of the workouts
 * list. Each test starts from an empty Firebase database, a sample-data server on port 8380, an
 * in-process download service and an empty media cache. setUp must run in that order so the first
 * start click finds no media and offers a download. Tests cover the exercise list, downloading all
 * media before the player starts, failure and retry, scheduling with and without an account, and
 * the subscription gate on editing. The static helpers bindDownloadService, awaitStarted and
 * openFromTheList are reused by the player test.
 */
package net.p4p.arms.main.workouts.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloadMonitor;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.MessageSnapshotGate;
import com.liulishuo.filedownloader.message.MessageSnapshotFlow;
import com.liulishuo.filedownloader.services.FileDownloadService;

import java.io.File;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import dataserver.DataServer;
import net.p4p.arms.SampleData;
import net.p4p.arms.base.widgets.dialogs.ErrorDialog;
import net.p4p.arms.engine.firebase.FirebaseHelper;
import net.p4p.arms.engine.firebase.models.plan.PlanEvent;
import net.p4p.arms.engine.utils.download.DownloadHelper;
import net.p4p.arms.main.MainActivity;
import net.p4p.arms.main.calendar.setup.date.CalendarSetupDateActivity;
import net.p4p.arms.main.exercises.SubscribeDialog;
import net.p4p.arms.main.workouts.details.dialog.DownloadDialog;
import net.p4p.arms.main.workouts.details.player.PlayerActivity;
import net.p4p.arms.main.workouts.tabs.p4p.WorkoutsListTest;
import net.p4p.burn.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class WorkoutDetailsTest {
    /**
     * Replaced during the failure test, so tearDown always stops whichever server is running at
     * the end.
     */
    private DataServer server;

    /** The media of the sample data name this machine's port 8380. */
    @Before
    public void setUp() throws Exception {
        // Clearing the database root removes accounts' plans, events and links left by earlier
        // tests.
        FirebaseDatabase.getInstance().getReference().removeValue();
        server = SampleData.load(8380);
        bindDownloadService(RuntimeEnvironment.getApplication());
        // listFiles gives null when the cache folder does not exist yet. Deleting every cached
        // file makes each test download again.
        File[] downloaded = new File(DownloadHelper.getCacheFolderPath()).listFiles();
        if (downloaded != null) for (File file : downloaded) file.delete();
    }

    @After
    public void tearDown() {
        server.stop();
        FirebaseAuth.getInstance().signOut();
        // Pairs with bindDownloadService in setUp, so the next test binds a fresh service.
        FileDownloader.getImpl().unBindService();
    }

    /**
     * The downloads' service runs in this process, as the system would bind it; unbind it after the test. Sharing the
     * process, the service hands its messages straight to the app's side, whichever service a test made last.
     */
    public static void bindDownloadService(Context context) {
        // The intent names the separate-process service class, but Robolectric builds it here in
        // the test's own process.
        Intent service = new Intent(context, FileDownloadService.SeparateProcessService.class);
        // The service is created first so that onBind returns its live binder.
        IBinder binder = Robolectric.buildService(FileDownloadService.SeparateProcessService.class, service).create().get().onBind(service);
        // The receiver is set on the library's global message flow, replacing any receiver an
        // earlier test set.
        MessageSnapshotFlow.getImpl().setReceiver(new MessageSnapshotGate());
        // Maps the service's component to this binder, so the download library's bindService call
        // connects without a real system.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(service.getComponent(), binder);
    }

    /** Waits for the downloads, then for the activity that the details start. */
    public static Intent awaitStarted(android.app.Activity activity) throws InterruptedException {
        // Polls up to 200 times. Each round sleeps 25 ms of real time for download threads and
        // advances the looper by 25 ms to deliver their callbacks, about 5 seconds in all. It
        // returns null when no activity was started.
        for (int i = 0; i < 200; i++) {
            Intent started = shadowOf(activity).getNextStartedActivity();
            if (started != null) return started;
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
        }
        return null;
    }

    public static WorkoutDetailsActivity openFromTheList() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = WorkoutsListTest.showList(main);
        WorkoutsListTest.rowWithText(list, R.id.workoutItemTitle, "Morning burn").performClick();
        // The row click only starts the details activity, so its intent is taken and the activity
        // is built by hand with it.
        Intent details = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(WorkoutDetailsActivity.class, details).setup().get();
    }

    @Test
    public void aStoredWorkoutShowsItsExercisesDownloadsItsMediaAndOpensThePlayer() throws Exception {
        WorkoutDetailsActivity details = openFromTheList();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Morning burn", details.getTitle().toString());
        LinearLayout exercises = details.findViewById(R.id.workoutDetailsExercises);
        // Five rows, recoveries included, as the second row's text shows.
        assertEquals(5, exercises.getChildCount());
        assertEquals("Jumping jacks, 12 reps", ((TextView) exercises.getChildAt(0)).getText().toString());
        assertEquals("Recovery, 20 seconds", ((TextView) exercises.getChildAt(1)).getText().toString());
        assertEquals("Side plank, 30 seconds", ((TextView) exercises.getChildAt(4)).getText().toString());

        details.findViewById(R.id.workoutDetailsStart).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof DownloadDialog);
        // The count includes every file the workout plays, such as the clips, the music and the
        // spoken counts checked below.
        assertEquals("The workout needs 16 files. Download them now?", ((TextView) dialog.findViewById(R.id.downloadMessage)).getText().toString());
        dialog.findViewById(R.id.downloadAccept).performClick();

        Intent player = awaitStarted(details);
        assertNotNull(player);
        assertEquals(PlayerActivity.class.getName(), player.getComponent().getClassName());
        // The player gets the workout's id 1 under key_workout_id.
        assertEquals(1L, player.getLongExtra("key_workout_id", 0));
        assertTrue(new File(DownloadHelper.getCacheFolderPath(), "ex3_left.mp4").exists());
        assertTrue(new File(DownloadHelper.getCacheFolderPath(), "music2.mp3").exists());
        // The spoken count of the side plank's 2 x 30 seconds.
        assertTrue(new File(DownloadHelper.getCacheFolderPath(), "60_sec_en.mp3").exists());

        // With its media here, the workout starts at once.
        details.findViewById(R.id.workoutDetailsStart).performClick();
        // With every file cached, the second click starts the player at once, with no dialog or
        // wait.
        assertEquals(PlayerActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aFailedDownloadClosesItsDialogAndOffersARetry() throws Exception {
        WorkoutDetailsActivity details = openFromTheList();
        shadowOf(Looper.getMainLooper()).idle();
        // The server is stopped before accepting, so every file request fails.
        server.stop();
        // Atomic because onTaskOver runs on the downloader's threads while the test thread reads
        // the count.
        AtomicInteger over = new AtomicInteger();
        // A global monitor sees every task; only onTaskOver counts, once for each finished task,
        // failed or not.
        FileDownloadMonitor.setGlobalMonitor(new FileDownloadMonitor.IMonitor() {
            @Override
            public void onRequestStart(int count, boolean serial, FileDownloadListener listener) {
            }

            @Override
            public void onRequestStart(BaseDownloadTask task) {
            }

            @Override
            public void onTaskBegin(BaseDownloadTask task) {
            }

            @Override
            public void onTaskStarted(BaseDownloadTask task) {
            }

            @Override
            public void onTaskOver(BaseDownloadTask task) {
                over.incrementAndGet();
            }
        });
        details.findViewById(R.id.workoutDetailsStart).performClick();
        Dialog download = ShadowDialog.getLatestDialog();
        download.findViewById(R.id.downloadAccept).performClick();
        // Each of the 16 files fails; the retry comes once all of them have.
        for (int i = 0; i < 200 && (over.get() < 16 || download.isShowing()); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
        }
        // Releases the global monitor so later downloads in this run are not counted.
        FileDownloadMonitor.releaseGlobalMonitor();
        assertFalse(download.isShowing());
        Dialog error = ShadowDialog.getLatestDialog();
        assertTrue(error instanceof ErrorDialog);

        // A new server on the same port serves the data again; keeping it in the field lets
        // tearDown stop it.
        server = new DataServer(Paths.get("stubs/data/alldata.json"), 8380);
        // The error button reopens the download dialog, and accepting it again downloads the files
        // and starts the player.
        error.findViewById(R.id.errorButton).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.downloadAccept).performClick();
        assertEquals(PlayerActivity.class.getName(), awaitStarted(details).getComponent().getClassName());
    }

    @Test
    public void schedulingNeedsAnAccountThenPutsTheWorkoutOnTheCalendar() {
        WorkoutDetailsActivity details = openFromTheList();
        // Without a signed-in user, scheduling shows a fragment in place of starting the calendar
        // screen.
        details.findViewById(R.id.workoutDetailsSchedule).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(details.getSupportFragmentManager().findFragmentByTag(""));

        FirebaseAuth.getInstance().signIn("user-d");
        details.findViewById(R.id.workoutDetailsSchedule).performClick();
        Intent schedule = shadowOf(details).getNextStartedActivity();
        assertEquals(CalendarSetupDateActivity.class.getName(), schedule.getComponent().getClassName());
        CalendarSetupDateActivity calendar = Robolectric.buildActivity(CalendarSetupDateActivity.class, schedule).setup().get();
        calendar.findViewById(R.id.calendarSetupSave).performClick();
        final PlanEvent[] saved = new PlanEvent[1];
        // The test expects the callback to run during subscribeToList, since saved is read right
        // after. The one-element array lets the anonymous class set a value; if nothing arrives,
        // the next line fails on null.
        FirebaseHelper.INSTANCE.getPlanEventRepository().subscribeToList(new com.link184.respiration.subscribers.SubscriberFirebase<java.util.List<PlanEvent>>() {
            @Override
            public void onSuccess(java.util.List<PlanEvent> events) {
                if (!events.isEmpty()) saved[0] = events.get(0);
            }
        });
        assertEquals(1L, saved[0].getWorkoutID());
        // A workout scheduled from its details belongs to no plan, so the plan id stays null.
        assertEquals(null, saved[0].getPlanID());
    }

    @Test
    public void editingAWorkoutIsForTheFullVersion() {
        WorkoutDetailsActivity details = openFromTheList();
        details.findViewById(R.id.workoutDetailsEdit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // In the free version, editing only shows SubscribeDialog and starts no activity.
        assertTrue(ShadowDialog.getLatestDialog() instanceof SubscribeDialog);
        assertEquals(null, shadowOf(details).getNextStartedActivity());
    }
}
