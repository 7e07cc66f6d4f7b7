/*
 * Turns a stored UserWorkout into a Realm Workout, looking up its difficulty and music package in
 * the AppContext's Realm. A workout with music package id 0 gets a random package, which is
 * written back into the UserWorkout and saved through the burn workouts repository, so mapping can
 * change the source object and its stored copy.
 */
package net.p4p.arms.workout.sync.convert;

import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.Random;

import net.p4p.arms.base.AppContext;
import net.p4p.arms.engine.firebase.models.workout.UserWorkout;
import net.p4p.arms.engine.firebase.models.workout.UserWorkoutType;

import shared.engine.realm.data.models.Difficulty;
import shared.engine.realm.data.models.music.MusicPackage;
import shared.engine.realm.data.models.workout.Workout;
import shared.engine.realm.data.models.workout.WorkoutKind;
import shared.engine.realm.utils.RealmHelper;

public class UserWorkoutConverter implements Converter<UserWorkout, Workout> {

    private AppContext context;

    public UserWorkoutConverter(AppContext context) {
        this.context = context;
    }

    private WorkoutKind resolveWorkoutKind(UserWorkoutType type, long id) {
        // Ids above 1000 count as user-made. For example, 1001 with MONDAY_WORKOUT gives
        // CUSTOM_MONDAY, 1001 with any other type gives CUSTOM, and 1000 or below gives P4P
        // whatever the type.
        if (id > 1000) {
            if (type == UserWorkoutType.MONDAY_WORKOUT)
                return WorkoutKind.CUSTOM_MONDAY;
            else
                return WorkoutKind.CUSTOM;
        } else {
            return WorkoutKind.P4P;
        }
    }

    private MusicPackage attachMusicPackage(UserWorkout workout) {
        MusicPackage result = null;

        // Only an id of 0 triggers a pick; any other id returns null, and map then looks the
        // package up by that id.
        if (workout.getMusic_package_id() == 0) {
            RealmResults<MusicPackage> musicPackages = context.getRealm().where(MusicPackage.class).findAll();
            if (musicPackages.isEmpty())
                return null;
            int index = new Random(System.nanoTime()).nextInt(musicPackages.size());
            result = musicPackages.get(index);
            workout.setMusic_package_id((int) result.getMID());
            // With id -1 nothing is saved, so the chosen package stays only on this in-memory
            // object.
            if (workout.getUserWorkoutId() != -1)
                context.getRepositories().getBurnWorkoutsRepository().save(String.valueOf(workout.getUserWorkoutId()), workout);
        }
        return result;
    }

    @Override
    public Workout map(UserWorkout workout) {
        Workout model = new Workout();
        model.setWid(workout.getUserWorkoutId());
        model.setTitle(new StringFieldsConverter().map(workout.getTitle()));

        // Rows are matched by dID equal to the enum ordinal, so reordering the enum changes which
        // row is found; getDifficulty must be non-null.
        Difficulty difficulty = RealmHelper.findFirst(context.getRealm(), Difficulty.class,
                "dID", workout.getDifficulty().ordinal());

        if (difficulty == null) {
            difficulty = new Difficulty();
            difficulty.setDID(0L);
        }

        model.setDifficulty(difficulty);

        model.setStructure(workout.getStructure());

        model.setDescription(new StringFieldsConverter().map(workout.getDescription()));

        // A null type leaves kind, colour, year and week unset.
        if (workout.getType() != null) {

            model.setKind(resolveWorkoutKind(workout.getType(), workout.getUserWorkoutId()));
            if (workout.getType() == UserWorkoutType.MONDAY_WORKOUT) {
                model.setColor(workout.getColorInt());
                model.setYear(workout.getYear());
                model.setWeek(workout.getWeek());
            }
        }

        MusicPackage musicPackage = attachMusicPackage(workout);

        if (musicPackage != null)
            model.setMusicPackage(musicPackage);
        else {
            // Reached when the id was already non-zero, or when it was 0 and no packages exist, in
            // which case the query asks for mID 0.
            RealmQuery<MusicPackage> query = context.getRealm().where(MusicPackage.class);
            query.equalTo("mID", Long.valueOf(workout.getMusic_package_id()));
            musicPackage = query.findFirst();
            model.setMusicPackage(musicPackage);
        }
        return model;
    }
}
