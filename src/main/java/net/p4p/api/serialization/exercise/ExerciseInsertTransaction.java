/*
 * Wraps one parsed exercise as a Realm transaction; when run, it passes the exercise and the
 * transaction's Realm to ExerciseDeserializer.saveExercise.
 */
package net.p4p.api.serialization.exercise;

import io.realm.Realm;

import net.p4p.api.realm.models.exercise.Exercise;

/**
 * Stores one parsed exercise.
 */
final class ExerciseInsertTransaction implements Realm.Transaction {
    private final Exercise exercise;

    ExerciseInsertTransaction(Exercise exercise) {
        this.exercise = exercise;
    }

    @Override
    public void execute(Realm realm) {
        ExerciseDeserializer.saveExercise(exercise, realm);
    }
}
