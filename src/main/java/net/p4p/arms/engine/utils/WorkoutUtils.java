package net.p4p.arms.engine.utils;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import io.reactivex.Observable;
import io.realm.Realm;
import net.p4p.api.realm.models.music.MusicPackage;
import net.p4p.api.realm.models.app.App;
import net.p4p.api.realm.models.app.AppWorkoutLink;
import net.p4p.api.realm.models.exercise.Exercise;
import net.p4p.api.realm.models.exercise.ExerciseCountingType;
import net.p4p.api.realm.models.workout.Workout;
import net.p4p.arms.engine.realm.utils.BlockWorkout;
import net.p4p.arms.engine.realm.utils.LocalMediaManager;
import net.p4p.arms.helpers.WorkoutMediaHelper;
import net.p4p.arms.music.WorkoutMusicResolver;

/**
 * What the structure of a workout holds: blocks joined by '>', each read by BlockWorkout.
 */
public class WorkoutUtils {

    /** The app id of this app in the data. */
    private static final int APP_ID = 8;
    /** What a minute of the workouts burns, in kcal. */
    private static final int CALORIES_PER_MINUTE = 10;

    /** The blocks of the workout, in order; none without a structure. */
    public static List<BlockWorkout> blocks(Workout workout) {
        return workout == null ? new ArrayList<>() : blocks(workout.getStructure(), workout.getWid());
    }

    /** The blocks of a structure, read for the workout with this id; none for an empty one. */
    public static List<BlockWorkout> blocks(String structure, long workoutId) {
        List<BlockWorkout> blocks = new ArrayList<>();
        if (structure == null || structure.isEmpty()) return blocks;
        String[] parts = structure.split(">");
        for (int i = 0; i < parts.length; i++) blocks.add(new BlockWorkout(parts[i], i, workoutId));
        return blocks;
    }

    /** How long the blocks play together. */
    public static long durationUs(List<BlockWorkout> blocks) {
        long durationUs = 0;
        for (BlockWorkout block : blocks) durationUs += block.durationUs();
        return durationUs;
    }

    /** The exercises in order, each as a block of this count, once per round. */
    public static List<BlockWorkout> createBlocks(List<Exercise> exercises, int countValue, ExerciseCountingType countingType, int rounds) {
        List<BlockWorkout> blocks = new ArrayList<>();
        for (int round = 0; round < rounds; round++) {
            for (Exercise exercise : exercises) blocks.add(new BlockWorkout(exercise.getEid(), countValue, countingType, 0));
        }
        return blocks;
    }

    public static String generateWorkoutStructure(List<BlockWorkout> blocks) {
        StringBuilder structure = new StringBuilder();
        for (BlockWorkout block : blocks) {
            if (structure.length() > 0) structure.append('>');
            structure.append(block.generateStructure());
        }
        return structure.toString();
    }

    /** The ids of the exercises of the workout, in order, without recoveries. */
    public static List<String> getExerciseIds(Workout workout) {
        List<String> ids = new ArrayList<>();
        for (BlockWorkout block : blocks(workout)) if (!block.isRecovery()) ids.add(block.getExeId());
        return ids;
    }

    /** The kcal that this many seconds of exercise burn. */
    public static int getEstimatedCalories(Context context, int seconds) {
        return Math.round(seconds * CALORIES_PER_MINUTE / 60f);
    }

    /** This app's stored data; nothing before the data is loaded. */
    public static Observable<App> getApp(Context context) {
        return Observable.defer(() -> {
            App app = App.currentApp(APP_ID);
            return app == null ? Observable.<App>empty() : Observable.just(app);
        });
    }

    public static List<Workout> extractWorkouts(List<AppWorkoutLink> links) {
        List<Workout> workouts = new ArrayList<>();
        for (AppWorkoutLink link : links) if (link.getWorkout() != null) workouts.add(link.getWorkout());
        return workouts;
    }

    /** The media of all blocks and the workout's music that are not downloaded yet, each once. */
    public static List<String> allURLsForMissingFiles(Workout workout, boolean withAuxAudio) {
        Set<String> urls = new LinkedHashSet<>();
        for (BlockWorkout block : blocks(workout)) urls.addAll(block.allURLsForMissingFiles(withAuxAudio));
        MusicPackage music = getMusicPackage(workout);
        if (music != null) {
            for (String url : WorkoutMediaHelper.getMediaUrls(music)) {
                if (!LocalMediaManager.isFileAtUrlDownloaded(url)) urls.add(url);
            }
        }
        return new ArrayList<>(urls);
    }

    /** The music chosen for the workout; null without a workout or any music. */
    public static MusicPackage getMusicPackage(Workout workout) {
        if (workout == null) return null;
        Realm realm = Realm.getDefaultInstance();
        try {
            if (realm.where(MusicPackage.class).count() == 0) return null;
            MusicPackage music = realm.where(MusicPackage.class).equalTo("mID", WorkoutMusicResolver.resolveMusicPackageId(workout.getWid())).findFirst();
            return music == null ? null : realm.copyFromRealm(music);
        } finally {
            realm.close();
        }
    }
}
