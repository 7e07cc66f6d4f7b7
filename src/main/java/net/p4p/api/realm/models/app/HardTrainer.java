/*
 * Stores, as a Realm object, three trainer strings with plain getters and setters and no primary
 * key field.
 */
package net.p4p.api.realm.models.app;

import io.realm.RealmModel;
import io.realm.annotations.RealmClass;

@RealmClass
public class HardTrainer implements RealmModel {

    /**
     * Any of these may be null; no setter validates or requires them.
     */
    String trainerOne, trainerTwo, trainerThree;

    public HardTrainer() {
    }

    public String getTrainerOne() {
        return trainerOne;
    }

    public void setTrainerOne(String trainerOne) {
        this.trainerOne = trainerOne;
    }

    public String getTrainerTwo() {
        return trainerTwo;
    }

    public void setTrainerTwo(String trainerTwo) {
        this.trainerTwo = trainerTwo;
    }

    public String getTrainerThree() {
        return trainerThree;
    }

    public void setTrainerThree(String trainerThree) {
        this.trainerThree = trainerThree;
    }
}
