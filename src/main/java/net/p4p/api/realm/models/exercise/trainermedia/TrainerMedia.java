/*
 * Stores one trainer's media for an exercise as a Realm object keyed by a string pk. It links the
 * Trainer to a list of TrainerMediaSide objects, each holding the image and video of one side. The
 * accessors only read or write these three fields.
 */
package net.p4p.api.realm.models.exercise.trainermedia;

import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

import net.p4p.api.realm.models.trainer.Trainer;

/**
 * A trainer's media of an exercise, one per side.
 */
@RealmClass
public class TrainerMedia implements RealmModel {
    @PrimaryKey
    String pk;
    Trainer trainer;
    RealmList<TrainerMediaSide> sides;

    public TrainerMedia() {
    }

    public String getPk() {
        return pk;
    }

    public void setPk(String pk) {
        this.pk = pk;
    }

    public Trainer getTrainer() {
        return trainer;
    }

    public void setTrainer(Trainer trainer) {
        this.trainer = trainer;
    }

    public RealmList<TrainerMediaSide> getSides() {
        return sides;
    }

    public void setSides(RealmList<TrainerMediaSide> sides) {
        this.sides = sides;
    }
}
