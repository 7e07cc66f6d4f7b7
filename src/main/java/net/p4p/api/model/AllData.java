/*
 * Gson target for a full content download. It adds lists of apps, workouts, exercises, trainers,
 * music items, music packages, plans and workout categories to the lookup lists inherited from
 * ApiModelFitness, so one parsed object carries the whole data set. Each field is filled from the
 * JSON key named in its SerializedName annotation, and a key missing from the JSON leaves that
 * list null. Getters hand back the stored list itself and setters keep the reference passed in, so
 * a change made on either side is seen by the other.
 */
package net.p4p.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import net.p4p.api.realm.models.app.App;
import net.p4p.api.realm.models.app.WorkoutCategory;
import net.p4p.api.realm.models.exercise.Exercise;
import net.p4p.api.realm.models.music.MusicItem;
import net.p4p.api.realm.models.music.MusicPackage;
import net.p4p.api.realm.models.plans.Plan;
import net.p4p.api.realm.models.trainer.Trainer;
import net.p4p.api.realm.models.workout.Workout;

public class AllData extends ApiModelFitness {

    /**
     * Here the JSON keys match the field names, but Gson reads the annotation value, so renaming a
     * field alone does not change which key is read.
     */
    @SerializedName("apps")
    private List<App> apps;

    @SerializedName("workouts")
    private List<Workout> workouts;

    @SerializedName("exercises")
    private List<Exercise> exercises;

    @SerializedName("trainers")
    private List<Trainer> trainers;

    @SerializedName("musicItems")
    private List<MusicItem> musicItems;

    @SerializedName("musicPackages")
    private List<MusicPackage> musicPackages;

    @SerializedName("plans")
    private List<Plan> plans;

    @SerializedName("workoutCategories")
    private List<WorkoutCategory> workoutCategories;

    /**
     * Gson uses this no-argument constructor, so every list starts null until it is parsed or set.
     */
    public AllData() {
    }

    public List<App> getApps() {
        return apps;
    }

    public List<Exercise> getExercises() {
        return exercises;
    }

    public List<MusicItem> getMusicItems() {
        return musicItems;
    }

    public List<MusicPackage> getMusicPackages() {
        return musicPackages;
    }

    public List<Plan> getPlans() {
        return plans;
    }

    public List<Trainer> getTrainers() {
        return trainers;
    }

    public List<WorkoutCategory> getWorkoutCategories() {
        return workoutCategories;
    }

    public List<Workout> getWorkouts() {
        return workouts;
    }

    public void setApps(List<App> apps) {
        this.apps = apps;
    }

    public void setExercises(List<Exercise> exercises) {
        this.exercises = exercises;
    }

    public void setMusicItems(List<MusicItem> musicItems) {
        this.musicItems = musicItems;
    }

    public void setMusicPackages(List<MusicPackage> musicPackages) {
        this.musicPackages = musicPackages;
    }

    public void setPlans(List<Plan> plans) {
        this.plans = plans;
    }

    public void setTrainers(List<Trainer> trainers) {
        this.trainers = trainers;
    }

    public void setWorkoutCategories(List<WorkoutCategory> workoutCategories) {
        this.workoutCategories = workoutCategories;
    }

    public void setWorkouts(List<Workout> workouts) {
        this.workouts = workouts;
    }
}
