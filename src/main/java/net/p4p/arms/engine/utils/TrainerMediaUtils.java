package net.p4p.arms.engine.utils;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import net.p4p.api.realm.models.exercise.Exercise;
import net.p4p.api.realm.models.exercise.trainermedia.TrainerMedia;
import net.p4p.api.realm.models.exercise.trainermedia.TrainerMediaSide;
import net.p4p.api.realm.models.workout.Workout;
import net.p4p.arms.engine.realm.utils.LocalMediaManager;

/**
 * The media of an exercise by its trainer.
 */
public class TrainerMediaUtils {

    /**
     * The exercise's media by the trainer of the workout with this id, or by the trainer with
     * this id when no such workout is stored; else its first media; null without any.
     */
    public static TrainerMedia getTrainerMedia(String exerciseId, long workoutOrTrainerId, Realm realm) {
        Exercise exercise = realm.where(Exercise.class).equalTo("eID", exerciseId).findFirst();
        if (exercise == null || exercise.getTrainermedia() == null || exercise.getTrainermedia().isEmpty()) return null;
        Workout workout = realm.where(Workout.class).equalTo("wID", workoutOrTrainerId).findFirst();
        long trainerId = workout != null && workout.getTrainer() != null ? workout.getTrainer().getTid() : workoutOrTrainerId;
        for (TrainerMedia media : exercise.getTrainermedia()) {
            if (media.getTrainer() != null && media.getTrainer().getTid() == trainerId) return media;
        }
        return exercise.getTrainermedia().get(0);
    }

    public static TrainerMedia getTrainerMedia(String exerciseId, long workoutOrTrainerId) {
        Realm realm = Realm.getDefaultInstance();
        TrainerMedia media = getTrainerMedia(exerciseId, workoutOrTrainerId, realm);
        if (media != null) media = realm.copyFromRealm(media);
        realm.close();
        return media;
    }

    /** The images and videos of the media that are not downloaded yet. */
    public static List<String> allURLsForMissingFiles(TrainerMedia media) {
        List<String> urls = new ArrayList<>();
        if (media == null || media.getSides() == null) return urls;
        for (TrainerMediaSide side : media.getSides()) {
            for (String url : new String[]{side.getImageurl(), side.getVideourl()}) {
                if (url != null && !LocalMediaManager.isFileAtUrlDownloaded(url)) urls.add(url);
            }
        }
        return urls;
    }
}
