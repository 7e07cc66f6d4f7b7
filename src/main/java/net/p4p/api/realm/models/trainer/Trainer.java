/*
 * Stores one trainer as a Realm object keyed by the numeric tID, with a name, and with race and
 * gender kept as longs. The race and gender getters turn the stored number into TrainerRace or
 * TrainerGender through ParserEnum.parse. Their setters store the enum's ordinal, so
 * setGender(FEMALE) stores 1 and setRace(UNKNOWN) stores 0.
 */
package net.p4p.api.realm.models.trainer;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

import net.p4p.api.utils.ParserEnum;

/**
 * A trainer who shows the exercises.
 */
@RealmClass
public class Trainer implements RealmModel {
    @PrimaryKey
    long tID;
    String name;
    long race;
    long gender;

    public Trainer() {
    }

    public long getTid() {
        return tID;
    }

    public void setTid(long tID) {
        this.tID = tID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public TrainerRace getRace() {
        return ParserEnum.parse(TrainerRace.class, race);
    }

    public void setRace(TrainerRace race) {
        this.race = race.ordinal();
    }

    public TrainerGender getGender() {
        return ParserEnum.parse(TrainerGender.class, gender);
    }

    public void setGender(TrainerGender gender) {
        this.gender = gender.ordinal();
    }
}
