package net.p4p.arms.engine.utils;

import io.realm.Realm;

import net.p4p.api.realm.models.exercise.trainermedia.TrainerMedia;
import net.p4p.api.realm.models.exercise.trainermedia.TrainerMediaSide;
import net.p4p.api.realm.models.exercise.trainermedia.TrainerMediaSideType;
import net.p4p.arms.engine.realm.utils.LocalMediaManager;
import net.p4p.arms.engine.video.mediasources.P4pExerciseMediaSource;

/**
 * One side of the media of an exercise.
 */
public class TrainerMediaSideUtils {

    /** The side of this type of the exercise's media (see TrainerMediaUtils), or null. */
    public static TrainerMediaSide trainerMediaSideFor(String exerciseId, long workoutOrTrainerId, TrainerMediaSideType type, Realm realm) {
        TrainerMedia media = TrainerMediaUtils.getTrainerMedia(exerciseId, workoutOrTrainerId, realm);
        if (media == null || media.getSides() == null) return null;
        for (TrainerMediaSide side : media.getSides()) {
            if (side.getSidetype() == type) return side;
        }
        return null;
    }

    /** How long the downloaded video of the side plays; 0 when it is not downloaded. */
    public static long getVideoDurationUs(TrainerMediaSide side) {
        if (side == null || side.getVideourl() == null) return 0;
        String name = new P4pExerciseMediaSource(side.getVideourl()).getVideoSourceName();
        return LocalMediaManager.mediaUrlDurationUs(LocalMediaManager.urlForFileName(name));
    }
}
