/*
 * Drives a plan's detail screen. It listens to all plan events, keeps those whose plan ID matches
 * the fragment's plan key, sorts them by date and hands the view a schedule of their workouts.
 * Starting today's workout first checks the purchase, then the storage permission, then looks for
 * missing media files. When files are missing it also checks for internet and shows a download
 * dialog before the player opens. When the player returns success, today's event of this plan is
 * marked done in the event repository.
 */
package net.p4p.arms.main.plan.details.persist;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.format.DateUtils;
import android.util.Log;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.link184.respiration.subscribers.ListSubscriberFirebase;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.p4p.api.realm.models.plans.Plan;
import net.p4p.api.realm.models.workout.Workout;
import net.p4p.arms.base.DisposablePresenter;
import net.p4p.arms.base.widgets.dialogs.ErrorDialogType;
import net.p4p.arms.i.Inventory;
import net.p4p.arms.engine.firebase.models.plan.PlanEvent;
import net.p4p.arms.engine.utils.ConnectionUtils;
import net.p4p.arms.engine.utils.WorkoutUtils;
import net.p4p.arms.engine.utils.download.DownloadHelper;
import net.p4p.arms.engine.utils.download.DownloadHelperListener;
import net.p4p.arms.engine.utils.rx.SubscriberWithUI;
import net.p4p.arms.main.exercises.PurchaseDialog;
import net.p4p.arms.main.plan.details.persist.adapter.ScheduleParent;
import net.p4p.arms.main.plan.settings.PlanSettingsActivity;
import net.p4p.arms.main.plan.util.PlanHelperImpl;
import net.p4p.arms.main.workouts.details.completed.Security5;
import net.p4p.arms.main.workouts.details.dialog.DownloadDialog;
import net.p4p.arms.main.workouts.details.dialog.DownloadListener;
import net.p4p.arms.main.workouts.details.player.PlayerActivity;

public class PlanPersistPresenter extends DisposablePresenter<PlanPersistView> implements DownloadHelperListener, DownloadListener {
    private final String TAG = getClass().getSimpleName();

    private DownloadDialog downloadDialog;
    private DownloadHelper downloadHelper;

    /**
     * Media URLs still to fetch for the current workout. prepareForWorkout sets them, and they
     * size the dialog's progress bar and feed the download.
     */
    private List<String> missingFileUrls;

    /**
     * First event dated today found while building a schedule. It is set only while null, so later
     * emissions keep the event found first; prepareForWorkout needs it non-null.
     */
    private PlanEvent todayEvent;
    private Workout workout;

    private String planFirebaseKey;

    public PlanPersistPresenter(PlanPersistView view) {
        super(view);
    }

    /**
     * Reached both from prepareForWorkout and from retry. When offline, the no-internet dialog
     * calls retry, so this check runs again.
     */
    private void ensureInternet() {
        if (ConnectionUtils.isInternetAvailable()) showDownloadDialog();
        else context.showNoInternetDialog(this::retry);
    }

    /**
     * The progress maximum is the file count, so each finished file can advance the bar by one.
     * downloadHelper must already exist from attachView.
     */
    private void startDownload() {
        if (downloadDialog != null) {
            downloadDialog.setMaxProgress(missingFileUrls != null ? missingFileUrls.size() : 0);
            downloadDialog.setProgressBarVisibility(true);
        }
        downloadHelper.downloadMultipleFiles(missingFileUrls);
    }

    private void showDownloadDialog() {
        downloadDialog = new DownloadDialog(context, this, missingFileUrls != null ? missingFileUrls.size() : 0);
        downloadDialog.show();

    }

    private void openPlayer() {
        Intent playerIntent = new Intent(context, PlayerActivity.class);
        playerIntent.putExtra("key_workout_id", workout.getWid());
        // Request code 70 is the one onActivityResult checks before marking today's event done.
        view.getFragment().startActivityForResult(playerIntent, 70);
    }

    /**
     * Builds one row per event in the given, already sorted, order and records today's event along
     * the way. Events whose workout ID is missing from the map, such as ID 0, get a null workout.
     */
    private List<ScheduleParent> buildSchedule(Map<Integer, Workout> workouts, List<PlanEvent> planEvents) {

        List<ScheduleParent> result = new ArrayList<>();

        for (PlanEvent event : planEvents) {
            markTodayEvent(event);
            result.add(new ScheduleParent(workouts.get(event.getWorkoutID()), event));
        }

        return result;
    }

    private void showPlan(List<PlanEvent> planEvents) {
        Map<Integer, Workout> workouts = loadWorkouts(planEvents);
        Bundle args = view.getFragment().getArguments();
        // The plan ID is stored as an int and widened to long for the Realm query on pID.
        long planId = args.getInt("plan_id");
        Plan plan = context.getRealm().where(Plan.class).equalTo("pID", planId).findFirst();
        List<ScheduleParent> schedule = buildSchedule(workouts, planEvents);

        // Large displays get the landscape layout; both layouts receive the same helper and
        // schedule.
        if (context.isLargeDisplay()) view.initLandscapePlan(new PlanHelperImpl(planEvents, plan), schedule);
        else view.initPortraitPlan(new PlanHelperImpl(planEvents, plan), schedule);
    }

    /**
     * Collects each distinct workout ID once, so a workout used on several days is queried only
     * once. ID 0 is dropped and gets no lookup. Values are then filled in place through the entry
     * set, which leaves the keys unchanged.
     */
    private Map<Integer, Workout> loadWorkouts(List<PlanEvent> planEvents) {
        Map<Integer, Workout> results = new HashMap<>();

        for (PlanEvent event : planEvents) results.put(event.getWorkoutID(), null);
        results.remove(0);

        for (Map.Entry<Integer, Workout> entry : results.entrySet()) {
            entry.setValue(context.getRealm().where(Workout.class).equalTo("wID", Long.valueOf(entry.getKey())).findFirst());
        }

        return results;
    }

    private void markTodayEvent(PlanEvent event) {
        if (todayEvent == null && DateUtils.isToday(event.getDate().getTime())) todayEvent = event;
    }

    final void sortAndShow(List<PlanEvent> planEventFirebases) throws Exception {
        // Sorts by ascending date. signum turns the long millisecond difference into -1, 0 or 1,
        // so a gap beyond the int range, for example 3,000,000,000 ms, still gives 1 instead of a
        // wrapped value.
        Collections.sort(planEventFirebases, (f1, f2) -> (int) Math.signum(
                f1.getDate().getTime() - f2.getDate().getTime()
        ));
        showPlan(planEventFirebases);
    }

    private void prepareForWorkout() {
        // Requires todayEvent to be set. The workout is read fresh from Realm, and whether it has
        // missing media URLs decides between opening the player now and downloading first.
        workout = context.getRealm().where(Workout.class).equalTo("wID", Long.valueOf(todayEvent.getWorkoutID())).findFirst();
        missingFileUrls = WorkoutUtils.allURLsForMissingFiles(workout, true);

        if (missingFileUrls.isEmpty()) openPlayer();
        else ensureInternet();
    }

    /**
     * Entry point for starting today's workout; on a billing error the subscriber offers a retry
     * that calls this method again.
     */
    void loadInventory() {
        context.getBillingHelper().getInventory()
                .subscribe(new SubscriberWithUI<Inventory>(context, ErrorDialogType.NO_PLAY_SERVICES, this::loadInventory) {
                    @Override
                    public void onNext(Inventory inventory) {
                        Bundle args = view.getFragment().getArguments();
                        // An absent plan_meta_data argument counts as true, so the purchase check
                        // applies unless the argument is explicitly false. A confirmed purchase
                        // dialog runs the whole check again.
                        if (args.getBoolean("plan_meta_data", true)
                                && !Security5.verifyPurchase(context, inventory, Inventory.ALL_INAPP_PURCHASES)) {
                            new PurchaseDialog(context, (Dialog dialog, boolean confirmed) -> {
                                if (confirmed) loadInventory();
                            }).show();
                            return;
                        }

                        // Because of the static storagePermissionRequested flag, the permission is
                        // requested at most once per process; after that the workout is prepared
                        // even without the grant.
                        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED || DownloadHelper.storagePermissionRequested) {
                            prepareForWorkout();
                        } else {

                            Dexter.withActivity(context)
                                    .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                    .withListener(new PermissionListener() {
                                        @Override
                                        public void onPermissionGranted(PermissionGrantedResponse response) {
                                            prepareForWorkout();
                                        }

                                        // On denial nothing is prepared and the screen stays as it
                                        // is.
                                        @Override
                                        public void onPermissionDenied(PermissionDeniedResponse response) {
                                        }

                                        @Override
                                        public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                                        }
                                    }).onSameThread().check();
                            // The flag is set right after the request is issued, not inside the
                            // callbacks, so a denied request is not asked again.
                            DownloadHelper.storagePermissionRequested = true;
                        }
                    }

                });
    }

    final void retry() {
        ensureInternet();
    }

    void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 70) {
            // Only RESULT_OK from the player request marks today's event; any other result leaves
            // the event unchanged.
            if (resultCode == Activity.RESULT_OK) {
                context.getFirebaseHelper().getPlanEventRepository().subscribe(
                        new ListSubscriberFirebase<PlanEvent>() {
                            @Override
                            public void onReceive(String eventId, PlanEvent event) {
                                // The first received event of this plan dated today is marked
                                // done. dispose() then stops further callbacks.
                                if (planFirebaseKey.equals(event.getPlanID())
                                        && DateUtils.isToday(event.getDate().getTime())) {
                                    event.setDone(true);
                                    context.getFirebaseHelper().getPlanEventRepository().setValue(eventId, event);
                                    dispose();
                                }
                            }
                        }
                );

            }
        }
    }

    @Override
    protected void attachView(CompositeDisposable compositeDisposable) {
        // The download helper is created here, before any download can start; detachView removes
        // its callback.
        downloadHelper = new DownloadHelper(this);
        planFirebaseKey = view.getFragment().getArguments().getString("plan_firebase_id");

        compositeDisposable.add(context.getFirebaseHelper().getPlanEventRepository()
                .asListObservable()
                .map(l -> {
                    List<PlanEvent> result = new ArrayList<>();

                    // A notification that is not onNext carries no value, so it maps to an empty
                    // list and the view shows an empty schedule.
                    if (!l.isOnNext()) return result;

                    for (Map.Entry<String, PlanEvent> entry : l.getValue().entrySet())
                        if (planFirebaseKey.equals(entry.getValue().getPlanID()))
                            result.add(entry.getValue());

                    return result;
                })
                .subscribe(this::sortAndShow, Throwable::printStackTrace));

    }

    @Override
    public void detachView() {
        // The helper's callback is dropped before the base class detaches the view.
        if (downloadHelper != null) downloadHelper.removeCallback();
        super.detachView();
    }

    @Override
    public void onDialogAccepted(boolean answer) {
        // Declining pauses the helper but keeps missingFileUrls, so a later retry offers the same
        // set of files again.
        if (answer) startDownload();
        else downloadHelper.pause();
    }

    @Override
    public void onDownloadProgressUpdate(int progress, String file) {
        if (downloadDialog != null) downloadDialog.setProgress(progress);
    }

    @Override
    public void onDownloadCompleted() {
        // Sets the bar to its maximum, the file count, before the player opens and the dialog
        // closes.
        if (downloadDialog != null) downloadDialog.setProgress(missingFileUrls.size());

        openPlayer();

        if (downloadDialog != null) downloadDialog.dismiss();
    }

    @Override
    public void onDownloadError(Throwable d) {
        d.printStackTrace();
        Log.e(TAG, "onError: ", d);
        // Each file that fails reports here; only the first, while the download dialog shows, is
        // answered.
        if (downloadDialog == null || !downloadDialog.isShowing()) return;
        downloadDialog.dismiss();
        context.showNoInternetDialog(this::retry);
    }

    void performSettingsAction() {
        Intent intent = new Intent(context, PlanSettingsActivity.class);
        // The extra name matches the key that PlanSettingsPresenter reads through its Constants
        // class.
        intent.putExtra("plan_firebase_key", planFirebaseKey);
        view.getFragment().startActivity(intent);
    }
}
