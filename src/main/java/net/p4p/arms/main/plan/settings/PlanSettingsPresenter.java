/*
 * Backs the plan settings screen. On attach it reads the user plan for the key passed in the
 * intent and shows its start time as HH:mm along with its two notification flags. Edits from the
 * time picker and switches collect in a PlanSettings object that only saveAndFinish writes.
 * Deactivation marks the user plan inactive, removes its plan events and closes the screen.
 */
package net.p4p.arms.main.plan.settings;

import android.view.View;
import android.widget.Button;

import com.link184.respiration.subscribers.SingleSubscriberFirebase;
import com.link184.respiration.subscribers.SubscriberFirebase;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import io.reactivex.disposables.CompositeDisposable;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import net.p4p.arms.base.DisposablePresenter;
import net.p4p.arms.base.widgets.dialogs.ChooseDialog;
import net.p4p.arms.engine.firebase.models.plan.UserPlan;

public class PlanSettingsPresenter extends DisposablePresenter<PlanSettingsView> {

    /**
     * Holds pending edits. It is created fresh on each attach, so unsaved edits from an earlier
     * attach are discarded.
     */
    private PlanSettings planSettings;

    private String planFirebaseKey;

    PlanSettingsPresenter(PlanSettingsView view) {
        super(view);
    }

    @Override
    protected void attachView(CompositeDisposable compositeDisposable) {
        planSettings = new PlanSettings();

        planFirebaseKey = context.getIntent().getStringExtra(Constants.PLAN_FIREBASE_KEY);
        SubscriberFirebase<UserPlan> subscriberFirebase = new SubscriberFirebase<UserPlan>() {
            @Override
            public void onSuccess(UserPlan userPlan) {
                view.initViews(formatDate(userPlan.getStartDate()), userPlan.isHasNotificationWarmup(), userPlan.isHasNotificationStartWorkout());
            }
        };

        // Adding the subscriber to the composite lets it be disposed together with the presenter.
        compositeDisposable.add(subscriberFirebase);

        context.getFirebaseHelper().getUserPlanRepository().subscribeToItem(planFirebaseKey, subscriberFirebase);
    }

    /**
     * Uses the current date with the chosen hour and minute. Only HH:mm is formatted, so 7 and 5
     * give 07:05.
     */
    private String formatTime(int hourOfDay, int minute) {
        Calendar calendar = Calendar.getInstance(Locale.getDefault());
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        calendar.set(Calendar.MINUTE, minute);

        return formatDate(calendar.getTime());
    }

    private String formatDate(Date date) {
        SimpleDateFormat df = new SimpleDateFormat("HH:mm", Locale.getDefault());
        return df.format(date);
    }

    void showConfirmDialog() {
        ChooseDialog dialog = new ChooseDialog(context);
        dialog.setPositiveAction(
                v -> deactivatePlan(dialog, v)
        );
        dialog.show();
    }

    void saveAndFinish() {
        planSettings.save(context.getFirebaseHelper().getUserPlanRepository(), planFirebaseKey);
        context.finish();
    }

    final void onTimeSet(Button button, TimePickerDialog tpd, int hourOfDay, int minute, int second) {
        planSettings.setStartTime(hourOfDay, minute);
        button.setText(formatTime(hourOfDay, minute));
    }

    void showTimePicker(Button button) {
        // Opens at 00:00 in 12-hour mode. The chosen time goes through onTimeSet, which updates
        // both the pending settings and the button label.
        TimePickerDialog.newInstance((tpd, h, m, s) -> onTimeSet(button, tpd, h, m, s), 0, 0, false).show(context.getFragmentManager(), "");
    }

    void setWarmupNotification(boolean hasWarmupNotification) {
        planSettings.setWarmupNotification(hasWarmupNotification);
    }

    void setStartNotification(boolean hasStartNotification) {
        planSettings.setStartNotification(hasStartNotification);
    }

    /**
     * The inactive flag is written only after the single read returns. Events are removed and the
     * screen closes right away, without waiting for that write.
     */
    final void deactivatePlan(ChooseDialog dialog, View v) {
        context.getFirebaseHelper().getUserPlanRepository().subscribeToItem(
                planFirebaseKey,
                new SingleSubscriberFirebase<UserPlan>() {
                    @Override
                    public void onSuccess(UserPlan object) {
                        object.setActive(false);
                        context.getFirebaseHelper().getUserPlanRepository().setValue(planFirebaseKey, object);
                    }
                }
        );

        context.getFirebaseHelper().getPlanEventRepository().removeEventsByPlanId(planFirebaseKey);

        dialog.dismiss();
        context.finish();
    }

    /**
     * Intent extra name for the plan key; it matches the literal PlanPersistPresenter uses when
     * opening this screen.
     */
    public static final class Constants {
        public final static String PLAN_FIREBASE_KEY = "plan_firebase_key";
    }


}
