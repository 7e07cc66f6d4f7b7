/*
 * Builds a WorkoutTextModel whose unannotated fields all hold one given string, by reflection over
 * the class's declared fields.
 */
package net.p4p.arms.workout.sync.convert;

import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Field;

import shared.engine.realm.data.models.WorkoutTextModel;

public class StringFieldsConverter implements Converter<String, WorkoutTextModel> {

    // Writes the same text into every field that has no @SerializedName.
    @Override
    public WorkoutTextModel map(String fields) {
        WorkoutTextModel model = new WorkoutTextModel();
        Field[] declaredFields = WorkoutTextModel.class.getDeclaredFields();
        for (Field field : declaredFields) {
            if (!field.isAnnotationPresent(SerializedName.class)) {
                try {
                    field.setAccessible(true);
                    field.set(model, fields);
                } catch (IllegalAccessException e) {
                    // A failed write is only printed; that field keeps its default and the loop
                    // goes on.
                    e.printStackTrace();
                }
            }
        }
        return model;

    }
}
