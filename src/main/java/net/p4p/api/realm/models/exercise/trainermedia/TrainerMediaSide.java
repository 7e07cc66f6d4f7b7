/*
 * Stores the image and video URLs of one side of an exercise as a Realm object keyed by a string
 * pk; the getters and setters are plain except for sideType.
 */
package net.p4p.api.realm.models.exercise.trainermedia;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

import net.p4p.api.utils.ParserEnum;

/**
 * The image and looped video of one side of an exercise.
 */
@RealmClass
public class TrainerMediaSide implements RealmModel {
    @PrimaryKey
    String pk;
    long sideType;
    String imageUrl;
    String videoUrl;

    public TrainerMediaSide() {
    }

    public String getPk() {
        return pk;
    }

    public void setPk(String pk) {
        this.pk = pk;
    }

    public TrainerMediaSideType getSidetype() {
        // sideType is a long holding the ordinal of a TrainerMediaSideType and is read back
        // through ParserEnum.parse; setSidetype(LEFT) stores 1, and a null type throws
        // NullPointerException.
        return ParserEnum.parse(TrainerMediaSideType.class, sideType);
    }

    public void setSidetype(TrainerMediaSideType sideType) {
        this.sideType = sideType.ordinal();
    }

    public String getImageurl() {
        return imageUrl;
    }

    public void setImageurl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getVideourl() {
        return videoUrl;
    }

    public void setVideourl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
