/*
 * Stores one exercise category as a Realm object keyed by the numeric eID with a multilingual
 * title; each getter and setter only reads or writes its field.
 */
package net.p4p.api.realm.models.exercise;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

import net.p4p.api.realm.models.TextMultiLang;

/**
 * A category of exercises.
 */
@RealmClass
public class ExerciseCategory implements RealmModel {
    @PrimaryKey
    long eID;
    TextMultiLang title;

    public ExerciseCategory() {
    }

    public long getEid() {
        return eID;
    }

    public void setEid(long eID) {
        this.eID = eID;
    }

    public TextMultiLang getTitle() {
        return title;
    }

    public void setTitle(TextMultiLang title) {
        this.title = title;
    }
}
