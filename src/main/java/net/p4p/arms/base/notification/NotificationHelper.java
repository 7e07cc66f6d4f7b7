/*
 * Schedules local notifications through AlarmManager from two sources. Plan events from Firebase
 * get a warm-up alarm 15 minutes before the event and a start-training alarm at the event time.
 * Workouts in Realm that are still coming soon get one alarm at hour 18 of their day. Each alarm
 * is a broadcast PendingIntent to NotificationReceiver whose intent carries a built Notification
 * and, on Android O and later, its channel. Every alarm takes a fresh request code saved through
 * PreferenceHelper, so the next pass can cancel it first. initNotificationScheduler must run
 * before the event paths: it stores the AlarmManager, fills the plan id lists from user plans, and
 * starts listening for events, which may arrive before or after the plans.
 */
package net.p4p.arms.base.notification;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;
import android.util.Pair;

import com.link184.respiration.subscribers.ListSubscriberFirebase;
import com.link184.respiration.subscribers.SubscriberFirebase;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import net.p4p.api.realm.models.app.App;
import net.p4p.api.realm.models.app.AppWorkoutLink;
import net.p4p.arms.CategoryApp;
import net.p4p.arms.R;
import net.p4p.arms.engine.firebase.FirebaseHelper;
import net.p4p.arms.engine.firebase.models.plan.PlanEvent;
import net.p4p.arms.engine.firebase.models.plan.UserPlan;
import net.p4p.arms.engine.languages.utils.LanguageUtil;
import net.p4p.arms.engine.utils.FabricHelper;
import net.p4p.arms.engine.utils.PreferenceHelper;
import net.p4p.arms.main.MainActivity;

public class NotificationHelper {

    private static final String TAG = "NotificationHelper";

    /**
     * alarmManager is set by initNotificationScheduler and used by the event paths. The id lists
     * stay null until the first plan load succeeds, and scheduleEvents reads null as plans not
     * known yet.
     */
    private static AlarmManager alarmManager;
    private static List<String> warmUpPlanIds, startTrainingPlanIds;

    /**
     * The most recently loaded plan events, rescheduled whenever the plans load again.
     */
    private static List<PlanEvent> lastPlanEvents;

    /**
     * The last code handed out. nextRequestCode only ever raises it.
     */
    private static int lastRequestCode;

    /**
     * A request code from the clock that differs from the previous one: alarms set within the same
     * millisecond would otherwise share a PendingIntent and replace each other.
     */
    private static synchronized int nextRequestCode() {
        // The candidate is the absolute value of the clock's low 32 bits plus a random 0 to 98. If
        // last is 5000 and the candidate is 4990, the result is 5001; a candidate of 6000 returns
        // 6000. Being synchronized, concurrent callers never receive the same code.
        int requestCode = Math.abs((int) System.currentTimeMillis()) + new Random(System.currentTimeMillis()).nextInt(99);
        lastRequestCode = requestCode > lastRequestCode ? requestCode : lastRequestCode + 1;
        return lastRequestCode;
    }

    /**
     * Plan events sorted by date, ascending
     */
    static final int compareByDate(PlanEvent event1, PlanEvent event2) {
        long date1 = event1.date;
        long date2 = event2.date;

        // Equal dates give 0, and Collections.sort is stable, so events at the same time keep
        // their loaded order.
        return (date1 < date2) ? -1 : ((date1 == date2) ? 0 : 1);
    }

    /**
     * With FLAG_UPDATE_CURRENT, an existing PendingIntent with the same request code and an equal
     * intent (extras are not compared) is reused, and its extras are replaced.
     */
    private static PendingIntent workoutPendingIntent(Context context, AppWorkoutLink item, int id) {
        return PendingIntent.getBroadcast(context, id, workoutIntent(context, item), PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * A null item yields a bare intent used only for cancelling. Because extras play no part in
     * matching, it still finds the alarm that was set with the full intent under the same request
     * code.
     */
    private static Intent workoutIntent(Context context, @Nullable AppWorkoutLink item) {
        Intent intent = new Intent(context, NotificationReceiver.class);
        if (item != null) {
            intent.putExtra(NotificationReceiver.NOTIFICATION_ID, (int) item.getSortindex());
            intent.putExtra(NotificationReceiver.ICON_URL, item.getWorkout().getIconUrl());
            final Pair<Notification, NotificationChannel> notificationPair = buildWorkoutNotification(context, item);
            intent.putExtra(NotificationReceiver.NOTIFICATION, notificationPair.first);
            // NotificationChannel exists only from API 26, so below that the pair's channel is
            // null and is not put in the intent.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.putExtra(NotificationReceiver.NOTIFICATION_CHANNEL, notificationPair.second);
            }
            intent.putExtra(NotificationReceiver.WORKOUT_TITLE, item.getWorkout().getWtitle().getLocalizedString(LanguageUtil.getSelectedLangShortName()));
        }
        return intent;
    }

    private static Intent notificationIntent(Context context, NotificationType item) {
        Intent intent = new Intent(context, NotificationReceiver.class);
        // ordinal + 10 gives 10 for WARM_UP and 11 for START_TRAINING, so all alarms of one type
        // carry the same notification id.
        intent.putExtra(NotificationReceiver.NOTIFICATION_ID, item.ordinal() + 10);
        final Pair<Notification, NotificationChannel> notificationPair = buildNotification(context, item);
        intent.putExtra(NotificationReceiver.NOTIFICATION, notificationPair.first);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.putExtra(NotificationReceiver.NOTIFICATION_CHANNEL, notificationPair.second);
        }
        return intent;
    }

    private static void scheduleEvents(AlarmManager alarmManager, List<PlanEvent> events) {
        // Cancelling before the early return means every pass removes the previous event alarms,
        // even when nothing new gets scheduled.
        cancelEventNotifications(CategoryApp.baseContext, alarmManager);
        Map<String, List<PlanEvent>> plans = new HashMap<>();
        Date now = new Date();
        // Null lists mean no plan load has succeeded yet. Two empty lists mean no plan asked for
        // notifications.
        if (warmUpPlanIds == null || (warmUpPlanIds.isEmpty() && startTrainingPlanIds.isEmpty())) {
            return;
        }
        for (PlanEvent event : events) {
            boolean hasRequestedNotifications = warmUpPlanIds.contains(event.getPlanID()) || startTrainingPlanIds.contains(event.getPlanID());
            // Keeps future, unfinished events with appID 8 whose plan appears in at least one of
            // the two id lists.
            if (event.appID == 8 && hasRequestedNotifications && event.getDate().after(now) && !event.isDone()) {
                if (!plans.containsKey(event.planID)) {
                    plans.put(event.planID, new ArrayList<>());
                }
                plans.get(event.planID).add(event);
            }
        }
        for (Map.Entry<String, List<PlanEvent>> entry : plans.entrySet()) {
            List<PlanEvent> items = new ArrayList<>(entry.getValue());
            Collections.sort(items, NotificationHelper::compareByDate);
            // At most the 5 earliest events per plan are kept. For example, a plan with 8 future
            // events gets alarms for its first 5 by date; the other 3 wait for a later pass.
            entry.setValue(items.subList(0, Math.min(items.size(), 5)));
        }
        for (List<PlanEvent> items : plans.values()) {
            for (PlanEvent event : items) {
                // Plans are visited in HashMap order. This does not matter because each alarm
                // carries its own trigger time.
                scheduleEventNotifications(CategoryApp.baseContext, alarmManager, event, now);
            }
        }
    }

    private static void cancelWorkoutNotifications(Context context, AlarmManager alarmManager) {
        // Reads the request codes saved by scheduleWorkoutLink and cancels both the PendingIntent
        // and its alarm for each one.
        List<Integer> lastWorkoutNotifications = PreferenceHelper.getLastWorkoutNotifications();
        if (null != lastWorkoutNotifications) {
            for (Integer id : lastWorkoutNotifications) {
                final PendingIntent pendingIntent = workoutPendingIntent(context, null, id);
                if (pendingIntent != null) {
                    pendingIntent.cancel();
                    alarmManager.cancel(pendingIntent);
                }
            }
            // The saved list is cleared only when one was stored.
            PreferenceHelper.clearWorkoutNotifications();
        }
    }

    /**
     * Links are scheduled in the order given; scheduleWorkouts passes them sorted by coming-soon
     * date.
     */
    static final void scheduleWorkoutLinks(Context context, AlarmManager alarmManager, List<AppWorkoutLink> links) throws Exception {
        for (AppWorkoutLink workout : links) {
            scheduleWorkoutLink(context, alarmManager, workout);
        }
    }

    private static void scheduleWorkoutLink(Context context, AlarmManager alarmManager, AppWorkoutLink link) {

        Calendar calendar = Calendar.getInstance(Locale.getDefault());
        // The coming-soon date is in seconds, so it is scaled to milliseconds.
        calendar.setTimeInMillis(link.getComingSoonDate() * 1000L);

        int hour = 18;

        // Minutes and seconds are kept. For example, 09:30:15 becomes 00:30:15 and then 18:30:15
        // on the same day.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.add(Calendar.HOUR_OF_DAY, hour);

        int requestCode = nextRequestCode();
        // The code is saved before the alarm is set so that the next scheduleWorkouts can cancel
        // it.
        PreferenceHelper.addLastWorkoutNotifications(requestCode);
        try {
            // RTC_WAKEUP wakes the device at wall-clock time. A coming-soon time later than hour
            // 18 of its day gives a trigger that may already be past, and AlarmManager fires such
            // alarms right away.
            alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), workoutPendingIntent(context, link, requestCode));

        } catch (Exception e) {
            // A failed alarm is logged and the loop goes on with the next link.
            FabricHelper.logException(e);
        }
    }

    private static void scheduleEventNotifications(Context context, AlarmManager alarmManager, PlanEvent event, Date now) {

        // For example, an event at 10:00 checked at 09:50 gives a warm-up time of 09:45, which is
        // past and is skipped. The start-training alarm at 10:00 is still set below.
        if (warmUpPlanIds.contains(event.getPlanID())) {
            Calendar calendar = Calendar.getInstance(Locale.getDefault());
            calendar.setTime(event.getDate());
            calendar.add(Calendar.MINUTE, -15);

            //Start warm up 15 minutes before activity
            if (calendar.getTime().after(now)) {
                int requestCode = nextRequestCode();
                PreferenceHelper.addWarmUpNotification(requestCode);
                try {
                    alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(),
                            warmUpPendingIntent(context, requestCode));
                } catch (Exception e) {
                    FabricHelper.logException(e);
                }
            }
        }

        // This is a separate check, so a plan in both lists gets two alarms with different request
        // codes.
        if (startTrainingPlanIds.contains(event.getPlanID())) {
            int requestCode = nextRequestCode();
            PreferenceHelper.addStartTrainingNotification(requestCode);
            try {
                alarmManager.set(AlarmManager.RTC_WAKEUP, event.getDate().getTime(),
                        startTrainingPendingIntent(context, requestCode));
            } catch (Exception e) {
                FabricHelper.logException(e);
            }
        }
    }

    private static Pair<Notification, NotificationChannel> buildWorkoutNotification(Context context, AppWorkoutLink item) {
        Intent notificationIntent = new Intent(context, MainActivity.class);
        // Tapping the notification opens MainActivity. This PendingIntent shares its request code
        // with the one in buildNotification and differs only by the action set there, which keeps
        // the two apart.
        PendingIntent intent = PendingIntent.getActivity(context, 8347, notificationIntent, 0);
        NotificationChannel notificationChannel = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel object travels only in the intent extras; this method does not register
            // it with NotificationManager.
            notificationChannel = new NotificationChannel("workout_notification_channel", "Event Notification", NotificationManager.IMPORTANCE_DEFAULT);
        }
        NotificationCompat.Builder notification = new NotificationCompat.Builder(context, "workout_notification_channel");
        notification.setSmallIcon(R.drawable.ic_notification);
        notification.setContentTitle(context.getString(R.string.workout_notification_title));
        // The NEW_WORKOUT content string is formatted with the workout title in the selected
        // language.
        notification.setContentText(context.getString(NotificationType.NEW_WORKOUT.getContentStringRes(), item.getWorkout().getWtitle().getLocalizedString(LanguageUtil.getSelectedLangShortName())));
        notification.setAutoCancel(true);
        notification.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        notification.setContentIntent(intent);
        return Pair.create(notification.build(), notificationChannel);
    }

    private static Pair<Notification, NotificationChannel> buildNotification(Context context, NotificationType item) {
        Intent notificationIntent = new Intent(context, MainActivity.class);
        notificationIntent.setAction(context.getString(R.string.action_plan_notification));
        PendingIntent intent = PendingIntent.getActivity(context, 8347, notificationIntent, 0);
        NotificationChannel notificationChannel = null;
        // The channel id comes from the enum name, for example WARM_UP gives
        // warm_up_notification_channel.
        String channelId = item.name().toLowerCase() + "_notification_channel";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationChannel = new NotificationChannel(channelId, "Event Notification", NotificationManager.IMPORTANCE_DEFAULT);
        }
        NotificationCompat.Builder notification = new NotificationCompat.Builder(context, channelId);
        notification.setContentTitle(context.getString(item.getTitleStringRes()));
        notification.setContentText(context.getString(item.getContentStringRes()));
        notification.setSmallIcon(R.drawable.ic_notification);
        notification.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher));
        notification.setAutoCancel(true);
        notification.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        notification.setContentIntent(intent);
        return Pair.create(notification.build(), notificationChannel);
    }

    private static void cancelEventNotifications(Context context, AlarmManager alarmManager) {

        List<Integer> lastWarmUpNotifications = PreferenceHelper.getLastWarmUpNotifications();
        if (lastWarmUpNotifications != null) {
            // Each lookup rebuilds the full intent and notification, though only the request code
            // and target decide which alarm matches.
            for (int id : lastWarmUpNotifications) {
                PendingIntent pendingIntent = warmUpPendingIntent(context, id);
                if (pendingIntent != null) {
                    pendingIntent.cancel();
                    alarmManager.cancel(pendingIntent);
                }
            }
        }

        List<Integer> lastStartTrainingNotifications = PreferenceHelper.getLastStartTrainingNotifications();
        if (lastStartTrainingNotifications != null) {
            for (int id : lastStartTrainingNotifications) {
                PendingIntent pendingIntent = startTrainingPendingIntent(context, id);
                if (pendingIntent != null) {
                    pendingIntent.cancel();
                    alarmManager.cancel(pendingIntent);
                }
            }
        }

        // Both saved lists are cleared, even when either one was null.
        PreferenceHelper.clearEventNotifications();
    }

    public static void initNotificationScheduler(CategoryApp app) {
        alarmManager = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        FirebaseHelper.INSTANCE.getUserPlanRepository().subscribe(new ListSubscriberFirebase<UserPlan>() {

            @Override
            public void onReceive(String entityId, UserPlan entity) {
                onPlanReceived(entityId, entity);
            }

            public void onPlanReceived(String entityId, UserPlan entity) {
                // A plan can land in both lists, which gives it both a warm-up and a
                // start-training alarm.
                if (entity.isHasNotificationWarmup()) {
                    warmUpPlanIds.add(entityId);
                }
                if (entity.isHasNotificationStartWorkout()) {
                    startTrainingPlanIds.add(entityId);
                }
            }

            @Override
            public void onSuccess(Map<String, UserPlan> entityMap) {
                // Fresh lists are made before super.onSuccess, so ids from an earlier load do not
                // carry over; only onPlanReceived adds to them.
                warmUpPlanIds = new ArrayList<>();
                startTrainingPlanIds = new ArrayList<>();
                super.onSuccess(entityMap);
                // Events that arrived before the plans, or under the old plan ids, are scheduled
                // again against the new lists.
                if (lastPlanEvents != null) {
                    scheduleEvents(alarmManager, lastPlanEvents);
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                // On failure all event alarms are cancelled; the plan id lists keep their last
                // contents.
                cancelEventNotifications(app, alarmManager);
            }
        });
        // If events arrive before the first plan load, scheduleEvents returns early because the
        // plan id lists are still null; the events are kept and scheduled once the plans load.
        refreshPlanNotifications();
    }

    public static void refreshPlanNotifications() {
        // Each emission replaces lastPlanEvents and reschedules everything. The static
        // alarmManager must already be set by initNotificationScheduler.
        FirebaseHelper.INSTANCE.getPlanEventRepository().subscribeToList(new SubscriberFirebase<List<PlanEvent>>() {

            @Override
            public void onSuccess(List<PlanEvent> entity) {
                onPlanEventsLoaded(entity);
            }

            public void onPlanEventsLoaded(List<PlanEvent> planEvents) {
                lastPlanEvents = planEvents;
                NotificationHelper.scheduleEvents(alarmManager, planEvents);
            }
        });
    }

    private static PendingIntent warmUpPendingIntent(Context context, int id) {
        // Warm-up and start-training intents both target NotificationReceiver with no action, so
        // only the request code tells them apart. Both draw codes from the same rising sequence,
        // so they do not clash.
        return PendingIntent.getBroadcast(context, id, notificationIntent(context, NotificationType.WARM_UP), PendingIntent.FLAG_UPDATE_CURRENT);
    }

    private static PendingIntent startTrainingPendingIntent(Context context, int id) {
        return PendingIntent.getBroadcast(context, id, notificationIntent(context, NotificationType.START_TRAINING), PendingIntent.FLAG_UPDATE_CURRENT);
    }

    public static void scheduleWorkouts(Context context) {
        // Fetches its own AlarmManager, so this path does not depend on initNotificationScheduler.
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        cancelWorkoutNotifications(context, alarmManager);
        Realm realm = Realm.getDefaultInstance();
        // Reads the workouts of the App with aID 8, takes a single snapshot, and closes the Realm
        // instance in doFinally once the stream ends.
        realm
                .where(App.class).equalTo("aID", 8)
                .findFirst()
                .getWorkouts()
                .asFlowable()
                .take(1)
                .map(workouts -> new ArrayList<AppWorkoutLink>(workouts))
                .map(workouts -> {
                    // keep only workouts that are still coming soon
                    List<AppWorkoutLink> comingSoon = new ArrayList<>();
                    for (AppWorkoutLink link : workouts) {
                        // The seconds-based date is scaled to milliseconds before comparing. A
                        // date 60 seconds ahead gives 60000 ms past now, so it is kept.
                        if (link.getComingSoonDate() * 1000L > System.currentTimeMillis()) {
                            comingSoon.add(link);
                        }
                    }
                    return comingSoon;
                })
                .map(workouts -> {
                    // Ascending by coming-soon date, so earlier workouts are scheduled first.
                    Collections.sort(workouts, (link1, link2) -> Long.compare(link1.getComingSoonDate(), link2.getComingSoonDate()));
                    return workouts;
                })
                .doFinally(realm::close)
                .subscribe(workouts -> scheduleWorkoutLinks(context, alarmManager, workouts));
    }

}
