package net.p4p.arms.engine.firebase.mappers;

import android.content.Context;

import net.p4p.api.realm.models.TextMultiLang;
import net.p4p.api.realm.models.workout.Workout;
import net.p4p.arms.engine.firebase.models.workout.UserWorkout;

/**
 * Turns a user's workout into a workout of the data, unmanaged, so that it is shown and played
 * like a stored one. Its texts stand for every language.
 */
public class WorkoutRealmMapper {

    public WorkoutRealmMapper(Context context) {
    }

    public Workout transform(UserWorkout userWorkout) {
        Workout workout = new Workout();
        workout.setWid(userWorkout.getUserWorkoutId());
        workout.setStructure(userWorkout.getStructure());
        workout.setWtitle(text(userWorkout.getTitle()));
        workout.setWdescription(text(userWorkout.getDescription()));
        workout.setCreatedtimestamp(userWorkout.getCreated_timestamp());
        return workout;
    }

    private static TextMultiLang text(String value) {
        TextMultiLang text = new TextMultiLang();
        text.setEn(value);
        return text;
    }
}
