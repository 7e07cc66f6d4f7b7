/*
 * Picks a music package for each planned workout and remembers the choice in the default shared
 * preferences, keyed by workout id. Resolution reads the workout's own package from Realm and lets
 * a saved preference override it. Only when neither gives an id is a random package picked and
 * saved. getSavedMusicPackageIds scans the same key prefix to collect every stored id.
 */
package net.p4p.arms.music;

import android.preference.PreferenceManager;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import net.p4p.api.realm.models.music.MusicPackage;
import net.p4p.api.realm.models.workout.Workout;
import net.p4p.arms.CategoryApp;
import net.p4p.arms.engine.utils.RandomManager;

public class WorkoutMusicResolver {

    public static MusicPackage pickRandomMusicPackage() {
        Realm realm = Realm.getDefaultInstance();
        try {
            // With no packages the count is 0, so nextInt throws IllegalArgumentException; the
            // finally block still closes the realm.
            int packagesCount = (int) realm.where(MusicPackage.class).count();
            // copyFromRealm detaches the object, so it stays usable after the realm is closed.
            return realm.copyFromRealm(realm.where(MusicPackage.class).findAll().get(RandomManager.INSTANCE.getRandom().nextInt(packagesCount)));
        } finally {
            realm.close();
        }
    }

    /**
     * The workout's package is used first, and a cached preference overrides it. If
     * neither gives an id, a random package is picked and saved, so later calls for this workout
     * return the same package.
     */
    public static long resolveMusicPackageId(long plannedWorkoutId) {
        long musicPackageId = -1;

        Realm realm = Realm.getDefaultInstance();
        RealmQuery<Workout> calendarWorkoutQuery = realm.where(Workout.class);
        calendarWorkoutQuery.equalTo("wID", Long.valueOf(plannedWorkoutId));
        Workout calendarWorkout = calendarWorkoutQuery.findFirst();
        if (calendarWorkout != null) {
            MusicPackage musicPackage = calendarWorkout.getMusicPackage();
            if (musicPackage != null) {
                musicPackageId = musicPackage.getMid();
            }
        }
        // The realm is closed before preferences are read; only the primitive id is carried past
        // this point.
        realm.close();

        // The key is "music_package_id_for_workout_" followed by the id, for example ..._42.
        // saveMusicPackageId builds the same key with Locale.US, which formats the number the same
        // way.
        long cachedPackageId = PreferenceManager.getDefaultSharedPreferences(CategoryApp.appContext).getLong(String.format(Locale.ENGLISH, "%s_%d", "music_package_id_for_workout", plannedWorkoutId), -1);
        // Any saved value of 0 or more replaces the workout's own package id.
        if (cachedPackageId > -1) {
            musicPackageId = cachedPackageId;
        }
        if (musicPackageId == -1) {
            MusicPackage musicPackage = pickRandomMusicPackage();
            saveMusicPackageId(musicPackage.getMid(), plannedWorkoutId);
            musicPackageId = musicPackage.getMid();
        }
        return musicPackageId;
    }

    /** The packages saved for any workout. */
    public static Set<Long> getSavedMusicPackageIds() {
        Set<Long> ids = new HashSet<>();
        for (Map.Entry<String, ?> entry : PreferenceManager.getDefaultSharedPreferences(CategoryApp.appContext).getAll().entrySet()) {
            // The cast assumes each matching entry holds a Long; a value of any other type under
            // this prefix throws ClassCastException.
            if (entry.getKey().startsWith("music_package_id_for_workout_")) ids.add((Long) entry.getValue());
        }
        return ids;
    }

    public static void saveMusicPackageId(long musicPackageId, long plannedWorkoutId) {
        PreferenceManager.getDefaultSharedPreferences(CategoryApp.appContext).edit().putLong(String.format(Locale.US, "%s_%d", "music_package_id_for_workout", plannedWorkoutId), musicPackageId).apply();
    }
}
