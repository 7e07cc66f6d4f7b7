/*
 * Wraps a parsed list of exercise muscles as a Realm transaction; when Realm runs it, the whole
 * list and the transaction's Realm go to ExerciseMuscleListDeserializer.saveMuscleList in one
 * call.
 */
package net.p4p.api.serialization.exercise;

import io.realm.Realm;
import io.realm.RealmList;

import net.p4p.api.realm.models.exercise.ExerciseMuscle;

/**
 * Stores the parsed muscles of an exercise.
 */
final class ExerciseMuscleListInsertTransaction implements Realm.Transaction {
    private final RealmList<ExerciseMuscle> muscleList;

    ExerciseMuscleListInsertTransaction(RealmList<ExerciseMuscle> muscleList) {
        this.muscleList = muscleList;
    }

    @Override
    public void execute(Realm realm) {
        ExerciseMuscleListDeserializer.saveMuscleList(muscleList, realm);
    }
}
