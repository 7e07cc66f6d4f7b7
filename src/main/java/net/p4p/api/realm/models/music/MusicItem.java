/*
 * Stores one music track as a Realm object keyed by the numeric mID, with a multilingual title,
 * the track's URL and its bpm as a long; the accessors only read or write these fields.
 */
package net.p4p.api.realm.models.music;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

import net.p4p.api.realm.models.TextMultiLang;

/**
 * One music track.
 */
@RealmClass
public class MusicItem implements RealmModel {
    @PrimaryKey
    long mID;
    TextMultiLang title;
    String url;
    long bpm;

    public MusicItem() {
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

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public long getBpm() {
        return bpm;
    }

    public void setBpm(long bpm) {
        this.bpm = bpm;
    }
}
