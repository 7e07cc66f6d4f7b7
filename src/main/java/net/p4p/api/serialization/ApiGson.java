/*
 * Builds the Gson that reads the data download by registering one deserializer per model class on
 * a GsonBuilder. create first registers dedicated deserializers for AllData, the app, workout,
 * plan, trainer and exercise classes, and for the link, media and muscle lists. It then registers,
 * in a loop, a RealmSavingDeserializer built with its class for seven simpler models. Each call
 * returns a new Gson carrying these adapters.
 */
package net.p4p.api.serialization;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import net.p4p.api.model.AllData;
import net.p4p.api.realm.models.Difficulty;
import net.p4p.api.realm.models.Equipment;
import net.p4p.api.realm.models.app.App;
import net.p4p.api.realm.models.app.AppPlanLink;
import net.p4p.api.realm.models.app.AppWorkoutCategoryLink;
import net.p4p.api.realm.models.app.AppWorkoutLink;
import net.p4p.api.realm.models.app.HardTrainer;
import net.p4p.api.realm.models.app.WorkoutCategory;
import net.p4p.api.realm.models.exercise.Exercise;
import net.p4p.api.realm.models.exercise.ExerciseCategory;
import net.p4p.api.realm.models.exercise.ExerciseMuscle;
import net.p4p.api.realm.models.exercise.ExerciseType;
import net.p4p.api.realm.models.exercise.Muscle;
import net.p4p.api.realm.models.exercise.trainermedia.TrainerMedia;
import net.p4p.api.realm.models.exercise.trainermedia.TrainerMediaSide;
import net.p4p.api.realm.models.music.MusicItem;
import net.p4p.api.realm.models.music.MusicPackage;
import net.p4p.api.realm.models.plans.Plan;
import net.p4p.api.realm.models.trainer.Trainer;
import net.p4p.api.realm.models.workout.Workout;
import net.p4p.api.serialization.app.AppDeserializer;
import net.p4p.api.serialization.app.AppPlanLinkListDeserializer;
import net.p4p.api.serialization.app.AppSubscriptionDeserilaizer;
import net.p4p.api.serialization.app.AppWorkoutCategoryLinkListDeserializer;
import net.p4p.api.serialization.app.AppWorkoutLinkListDeserializer;
import net.p4p.api.serialization.app.WorkoutCategoryDeserializer;
import net.p4p.api.serialization.exercise.ExerciseDeserializer;
import net.p4p.api.serialization.exercise.ExerciseMuscleListDeserializer;
import net.p4p.api.serialization.exercise.TrainerMediaListDeserializer;
import net.p4p.api.serialization.exercise.TrainerMediaSideListDeserializer;

/**
 * The Gson that reads the data download. The list deserializers are asked for with the element
 * class, so they are registered under it.
 */
public class ApiGson {

    public static Gson create() {
        // Each deserializer here is created once per call and shared by every parse made with the
        // Gson it goes into.
        GsonBuilder builder = new GsonBuilder()
                .registerTypeAdapter(AllData.class, new AllDataDeserializer())
                .registerTypeAdapter(App.class, new AppDeserializer())
                .registerTypeAdapter(AppWorkoutLink.class, new AppWorkoutLinkListDeserializer())
                .registerTypeAdapter(AppPlanLink.class, new AppPlanLinkListDeserializer())
                .registerTypeAdapter(AppWorkoutCategoryLink.class, new AppWorkoutCategoryLinkListDeserializer())
                .registerTypeAdapter(HardTrainer.class, new AppSubscriptionDeserilaizer())
                .registerTypeAdapter(WorkoutCategory.class, new WorkoutCategoryDeserializer())
                .registerTypeAdapter(Workout.class, new WorkoutDeserializer())
                .registerTypeAdapter(Plan.class, new PlanDeserializer())
                .registerTypeAdapter(Trainer.class, new TrainerDeserializer())
                .registerTypeAdapter(Exercise.class, new ExerciseDeserializer())
                .registerTypeAdapter(ExerciseMuscle.class, new ExerciseMuscleListDeserializer())
                .registerTypeAdapter(TrainerMedia.class, new TrainerMediaListDeserializer())
                .registerTypeAdapter(TrainerMediaSide.class, new TrainerMediaSideListDeserializer());
        // Each of these seven classes gets its own RealmSavingDeserializer constructed with that
        // class, so the deserializer knows which model it produces; a further simple model is
        // handled by adding its class to this array.
        for (Class<?> type : new Class<?>[]{Difficulty.class, Equipment.class, ExerciseCategory.class,
                ExerciseType.class, Muscle.class, MusicItem.class, MusicPackage.class}) {
            builder.registerTypeAdapter(type, saving(type));
        }
        // Adapters can no longer be added to the returned Gson; any change needs a new builder.
        return builder.create();
    }

    /**
     * The raw Class parameter lets the loop pass each Class<?> without naming its type argument,
     * and the annotation silences the unchecked and raw-type warnings this causes.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static RealmSavingDeserializer saving(Class type) {
        return new RealmSavingDeserializer(type);
    }
}
