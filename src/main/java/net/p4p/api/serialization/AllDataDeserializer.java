/*
 * Builds one AllData aggregate from a single JSON object that holds thirteen named arrays. Each
 * array becomes a list by handing every element to the Gson context, which dispatches to whatever
 * deserializer is registered for that element class. Several of those deserializers write to Realm
 * as they run and look up references by id in Realm. The order of the setter calls below is
 * therefore a dependency order: lookup tables first, then trainers and exercises, music, workouts,
 * plans, workout categories and finally apps.
 */
package net.p4p.api.serialization;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import net.p4p.api.model.AllData;
import net.p4p.api.realm.models.Difficulty;
import net.p4p.api.realm.models.Equipment;
import net.p4p.api.realm.models.app.App;
import net.p4p.api.realm.models.app.WorkoutCategory;
import net.p4p.api.realm.models.exercise.Exercise;
import net.p4p.api.realm.models.exercise.ExerciseCategory;
import net.p4p.api.realm.models.exercise.ExerciseType;
import net.p4p.api.realm.models.exercise.Muscle;
import net.p4p.api.realm.models.music.MusicItem;
import net.p4p.api.realm.models.music.MusicPackage;
import net.p4p.api.realm.models.plans.Plan;
import net.p4p.api.realm.models.trainer.Trainer;
import net.p4p.api.realm.models.workout.Workout;

public class AllDataDeserializer implements JsonDeserializer<AllData> {

    /**
     * Maps each array element, in order, to one list entry of class c. An empty array yields an
     * empty list, and an exception from any element's deserializer propagates and aborts the whole
     * AllData parse.
     */
    private <T> List<T> deserializeList(Class<T> c, JsonArray array, JsonDeserializationContext context) {
        List<T> userList = new ArrayList<>();
        for (JsonElement user : array) {
            userList.add(context.<T>deserialize(user, c));
        }
        return userList;
    }

    @Override
    public AllData deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        JsonObject jObject = json.getAsJsonObject();

        // Every key must be present: a missing key makes get return null, so getAsJsonArray throws
        // a NullPointerException, and a non-array value throws IllegalStateException.
        JsonArray appsArray = jObject.get("apps").getAsJsonArray();
        JsonArray workoutsArray = jObject.get("workouts").getAsJsonArray();
        JsonArray workoutCats = jObject.get("workoutCategories").getAsJsonArray();
        JsonArray exercisesArray = jObject.get("exercises").getAsJsonArray();
        JsonArray trainers = jObject.get("trainers").getAsJsonArray();
        JsonArray musicPackages = jObject.get("musicPackages").getAsJsonArray();
        JsonArray musicItems = jObject.get("musicItems").getAsJsonArray();
        JsonArray categories = jObject.get("categories").getAsJsonArray();
        JsonArray difficulties = jObject.get("difficulties").getAsJsonArray();
        // The keys do not all match the setters: equipment feeds setEquipments, types feeds
        // setExerciseTypes, and categories holds exercise categories.
        JsonArray equipments = jObject.get("equipment").getAsJsonArray();
        JsonArray muscles = jObject.get("muscles").getAsJsonArray();
        JsonArray types = jObject.get("types").getAsJsonArray();
        JsonArray plans = jObject.get("plans").getAsJsonArray();

        AllData ad = new AllData();

        ad.setCategories(this.deserializeList(ExerciseCategory.class, categories, context));
        ad.setDifficulties(this.deserializeList(Difficulty.class, difficulties, context));
        ad.setEquipments(this.deserializeList(Equipment.class, equipments, context));

        ad.setMuscles(this.deserializeList(Muscle.class, muscles, context));
        ad.setExerciseTypes(this.deserializeList(ExerciseType.class, types, context));

        ad.setTrainers(this.deserializeList(Trainer.class, trainers, context));
        ad.setExercises(this.deserializeList(Exercise.class, exercisesArray, context));

        ad.setMusicItems(this.deserializeList(MusicItem.class, musicItems, context));
        ad.setMusicPackages(this.deserializeList(MusicPackage.class, musicPackages, context));
        // Difficulties, trainers and music packages are set earlier because WorkoutDeserializer
        // looks each of them up in Realm by id while it builds a workout.
        ad.setWorkouts(this.deserializeList(Workout.class, workoutsArray, context));

        // App link deserializers look up plans, workouts and workout categories in Realm by id, so
        // all three are read before apps.
        ad.setPlans(this.deserializeList(Plan.class, plans, context));

        ad.setWorkoutCategories(this.deserializeList(WorkoutCategory.class, workoutCats, context));

        ad.setApps(this.deserializeList(App.class, appsArray, context));

        return ad;
    }


}
