/*
 * Exposes the default shared preferences of CategoryApp.appContext as static getters and setters,
 * fetching the preferences anew on each call. Besides plain flags it keeps a one-shot alert flag
 * that flips on its first read, and a wizard counter that starts at WIZARD_FREE_USES and only goes
 * down, stopping at zero. Notification request codes are kept per group as comma-joined strings:
 * add methods append one code at a time, get methods parse them back into a list, and clear
 * methods drop whole groups.
 */
package net.p4p.arms.engine.utils;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.List;

import net.p4p.arms.CategoryApp;

/**
 * The app's stored preferences.
 */
public class PreferenceHelper {

    private static final String KEY_AUTO_CONNECT_ADDRESS = "heart_rate_auto_connect_address";
    private static final String KEY_PLAY_SERVICES_ALERT = "play_services_alert_shown";
    private static final String KEY_AGREEMENT_ANSWERED = "agreement_answered";
    private static final String KEY_AGREEMENT_ACCEPTED = "agreement_accepted";
    private static final String KEY_WARM_UP_NOTIFICATIONS = "warm_up_notifications";
    private static final String KEY_START_TRAINING_NOTIFICATIONS = "start_training_notifications";
    private static final String KEY_WORKOUT_NOTIFICATIONS = "workout_notifications";
    private static final String KEY_WIZARD_MANA = "wizard_mana";
    /** The workouts that the wizard makes for an unpaid user, at most. */
    private static final int WIZARD_FREE_USES = 3;

    private static SharedPreferences preferences() {
        // Every method goes through here, so CategoryApp.appContext must be set before any of them
        // is called.
        return PreferenceManager.getDefaultSharedPreferences(CategoryApp.appContext);
    }

    /** The address of the heart-rate monitor to reconnect to; empty when none is saved. */
    public static String getAutoConnectAddress() {
        return preferences().getString(KEY_AUTO_CONNECT_ADDRESS, "");
    }

    public static void setAutoConnectAddress(String address) {
        preferences().edit().putString(KEY_AUTO_CONNECT_ADDRESS, address).apply();
    }

    /** True the first time only: the missing Play services are told of once. */
    public static boolean mustShowPlayServicesAlert() {
        // Reading and marking happen in one call, so a second call returns false whether or not
        // the caller actually showed the alert.
        boolean mustShow = !preferences().getBoolean(KEY_PLAY_SERVICES_ALERT, false);
        if (mustShow) preferences().edit().putBoolean(KEY_PLAY_SERVICES_ALERT, true).apply();
        return mustShow;
    }

    /** The data-sharing agreement is asked for until the user answers it. */
    public static boolean mustShowAgreementOnStartup() {
        return !preferences().getBoolean(KEY_AGREEMENT_ANSWERED, false);
    }

    public static void setAgreementAccepted(boolean accepted) {
        // Either answer sets the answered flag, so a refusal also stops the agreement from being
        // shown at startup.
        preferences().edit().putBoolean(KEY_AGREEMENT_ANSWERED, true).putBoolean(KEY_AGREEMENT_ACCEPTED, accepted).apply();
    }

    public static boolean isAgreementAccepted() {
        return preferences().getBoolean(KEY_AGREEMENT_ACCEPTED, false);
    }

    /** The request codes of the scheduled warm-up alarms; null when none were stored. */
    public static List<Integer> getLastWarmUpNotifications() {
        return codes(KEY_WARM_UP_NOTIFICATIONS);
    }

    public static void addWarmUpNotification(int requestCode) {
        addCode(KEY_WARM_UP_NOTIFICATIONS, requestCode);
    }

    public static List<Integer> getLastStartTrainingNotifications() {
        return codes(KEY_START_TRAINING_NOTIFICATIONS);
    }

    public static void addStartTrainingNotification(int requestCode) {
        addCode(KEY_START_TRAINING_NOTIFICATIONS, requestCode);
    }

    public static void clearEventNotifications() {
        // Warm-up and start-training codes are cleared together; workout codes have their own
        // clear method.
        preferences().edit().remove(KEY_WARM_UP_NOTIFICATIONS).remove(KEY_START_TRAINING_NOTIFICATIONS).apply();
    }

    public static List<Integer> getLastWorkoutNotifications() {
        return codes(KEY_WORKOUT_NOTIFICATIONS);
    }

    public static void addLastWorkoutNotifications(int requestCode) {
        addCode(KEY_WORKOUT_NOTIFICATIONS, requestCode);
    }

    public static void clearWorkoutNotifications() {
        preferences().edit().remove(KEY_WORKOUT_NOTIFICATIONS).apply();
    }

    /** The wizard's free uses left. */
    public static int getWizardMana() {
        // With nothing stored, the count starts at WIZARD_FREE_USES, so a new user has 3 uses.
        return preferences().getInt(KEY_WIZARD_MANA, WIZARD_FREE_USES);
    }

    public static boolean isWizardMagicAvailable() {
        return getWizardMana() > 0;
    }

    /** A generated workout played by an unpaid user takes one free use. */
    public static void consumeWizardManaPotion() {
        // Clamped at zero: from 3 it becomes 2, and from 0 it stays 0 instead of going negative.
        preferences().edit().putInt(KEY_WIZARD_MANA, Math.max(0, getWizardMana() - 1)).apply();
    }

    private static List<Integer> codes(String key) {
        String stored = preferences().getString(key, null);
        // Null rather than an empty list marks a key that was never written or has been cleared.
        if (stored == null) return null;
        List<Integer> codes = new ArrayList<>();
        // Stored "12,7" gives [12, 7]; empty pieces are skipped, and a non-numeric piece makes
        // parseInt throw NumberFormatException.
        for (String code : stored.split(",")) if (!code.isEmpty()) codes.add(Integer.parseInt(code));
        return codes;
    }

    private static void addCode(String key, int code) {
        String stored = preferences().getString(key, "");
        // The first code is stored alone and later ones follow a comma, so adding 12 then 7 stores
        // "12,7"; duplicates are kept.
        preferences().edit().putString(key, stored.isEmpty() ? String.valueOf(code) : stored + "," + code).apply();
    }
}
