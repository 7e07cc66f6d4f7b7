/*
 * Base Gson model holding the reference lists shared by fitness content: equipment, muscles,
 * exercise types, exercise categories and difficulties. AllData extends it, so a single parse of a
 * full download fills these lists alongside the content lists. Each list stays null when its key
 * is absent from the JSON.
 */
package net.p4p.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import net.p4p.api.realm.models.Difficulty;
import net.p4p.api.realm.models.Equipment;
import net.p4p.api.realm.models.exercise.ExerciseCategory;
import net.p4p.api.realm.models.exercise.ExerciseType;
import net.p4p.api.realm.models.exercise.Muscle;

public class ApiModelFitness {
    /**
     * The JSON key "equipment" fills the plural equipments field, and the key "types" fills
     * exerciseTypes. The annotation, not the Java name, decides which key is read.
     */
    @SerializedName("equipment")
    private List<Equipment> equipments;

    @SerializedName("muscles")
    private List<Muscle> muscles;

    @SerializedName("types")
    private List<ExerciseType> exerciseTypes;

    @SerializedName("categories")
    private List<ExerciseCategory> categories;

    @SerializedName("difficulties")
    private List<Difficulty> difficulties;


    public ApiModelFitness() {
    }

    /**
     * Each getter returns the stored list, or null if it was never set.
     */
    public List<ExerciseCategory> getCategories() {
        return categories;
    }

    public List<Difficulty> getDifficulties() {
        return difficulties;
    }

    public List<Equipment> getEquipments() {
        return equipments;
    }

    public List<ExerciseType> getExerciseTypes() {
        return exerciseTypes;
    }

    public List<Muscle> getMuscles() {
        return muscles;
    }

    public void setCategories(List<ExerciseCategory> categories) {
        this.categories = categories;
    }

    public void setDifficulties(List<Difficulty> difficulties) {
        this.difficulties = difficulties;
    }

    public void setEquipments(List<Equipment> equipments) {
        this.equipments = equipments;
    }

    public void setExerciseTypes(List<ExerciseType> exerciseTypes) {
        this.exerciseTypes = exerciseTypes;
    }

    public void setMuscles(List<Muscle> muscles) {
        this.muscles = muscles;
    }
}
