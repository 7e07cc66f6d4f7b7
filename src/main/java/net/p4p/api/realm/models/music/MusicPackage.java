/*
 * Stores a music package as a Realm object keyed by the numeric mID. It holds a multilingual
 * title, an image URL, a list of MusicItem tracks, and two single MusicItem links, restItem and
 * miscItem, kept apart from that list. Each accessor only reads or writes one field, so a track
 * set as restItem or miscItem is not added to musicItems by these setters.
 */
package net.p4p.api.realm.models.music;

import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

import net.p4p.api.realm.models.TextMultiLang;

/**
 * A package of music tracks for workouts.
 */
@RealmClass
public class MusicPackage implements RealmModel {
    @PrimaryKey
    long mID;
    TextMultiLang title;
    String imageUrl;
    RealmList<MusicItem> musicItems;
    MusicItem restItem;
    MusicItem miscItem;

    public MusicPackage() {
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

    public String getImageurl() {
        return imageUrl;
    }

    public void setImageurl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public RealmList<MusicItem> getMusicitems() {
        return musicItems;
    }

    public void setMusicitems(RealmList<MusicItem> musicItems) {
        this.musicItems = musicItems;
    }

    public MusicItem getRestitem() {
        return restItem;
    }

    public void setRestitem(MusicItem restItem) {
        this.restItem = restItem;
    }

    public MusicItem getMiscitem() {
        return miscItem;
    }

    public void setMiscitem(MusicItem miscItem) {
        this.miscItem = miscItem;
    }
}
