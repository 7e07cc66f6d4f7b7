/*
 * Stores one difficulty level as a Realm object keyed by the numeric dID, with a multilingual
 * title and a numeric level; the getters and setters only read and write those fields.
 */
package net.p4p.api.realm.models;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

/**
 * A difficulty level of workouts and exercises.
 */
@RealmClass
public class Difficulty implements RealmModel {
    @PrimaryKey
    long dID;
    TextMultiLang title;
    long level;

    public Difficulty() {
    }

    public long getDid() {
        return dID;
    }

    public void setDid(long dID) {
        this.dID = dID;
    }

    public TextMultiLang getTitle() {
        return title;
    }

    public void setTitle(TextMultiLang title) {
        this.title = title;
    }

    public long getLevel() {
        return level;
    }

    public void setLevel(long level) {
        this.level = level;
    }
}
