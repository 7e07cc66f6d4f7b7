/*
 * Stores one muscle as a Realm object keyed by the numeric mID with a multilingual title; each
 * getter and setter only reads or writes its field.
 */
package net.p4p.api.realm.models.exercise;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

import net.p4p.api.realm.models.TextMultiLang;

/**
 * A muscle that exercises train.
 */
@RealmClass
public class Muscle implements RealmModel {
    @PrimaryKey
    long mID;
    TextMultiLang title;

    public Muscle() {
    }

    public long getMid() {
        return mID;
    }

    public void setMid(long mID) {
        this.mID = mID;
    }

    public TextMultiLang getTitle() {
        return title;
    }

    public void setTitle(TextMultiLang title) {
        this.title = title;
    }
}
