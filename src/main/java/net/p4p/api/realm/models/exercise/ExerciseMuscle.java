/*
 * Stores one muscle-and-amount pair of an exercise as a Realm object keyed by a string pk, linking
 * a Muscle to a numeric value; the accessors only read or write these three fields.
 */
package net.p4p.api.realm.models.exercise;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

/**
 * How much an exercise trains one muscle.
 */
@RealmClass
public class ExerciseMuscle implements RealmModel {
    @PrimaryKey
    String pk;
    Muscle muscle;
    long value;

    public ExerciseMuscle() {
    }

    public String getPk() {
        return pk;
    }

    public void setPk(String pk) {
        this.pk = pk;
    }

    public Muscle getMuscle() {
        return muscle;
    }

    public void setMuscle(Muscle muscle) {
        this.muscle = muscle;
    }

    public long getValue() {
        return value;
    }

    public void setValue(long value) {
        this.value = value;
    }
}
