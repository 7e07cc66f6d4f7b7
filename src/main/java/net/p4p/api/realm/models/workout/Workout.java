/*
 * Stores one workout as a Realm object keyed by the numeric wID, with its multilingual texts,
 * music package, structure string, trainer, difficulty, image URLs, alias, creation time, week and
 * colour. Most accessors only read or write one field. Type is kept as its lower-case enum name
 * and status as its ordinal, and each is turned back into WorkoutType or WorkoutStatus on read.
 * The copy constructor builds an instance from another workout's fields, and getWorkoutSpecialType
 * reports the same source for every instance.
 */
package net.p4p.api.realm.models.workout;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

import java.util.Locale;

import net.p4p.api.realm.models.Difficulty;
import net.p4p.api.realm.models.TextMultiLang;
import net.p4p.api.realm.models.music.MusicPackage;
import net.p4p.api.realm.models.trainer.Trainer;
import net.p4p.api.utils.ParserEnum;

/**
 * A workout: its texts, images, structure of exercises, trainer and music.
 */
@RealmClass
public class Workout implements RealmModel {
    @PrimaryKey
    long wID;
    TextMultiLang wTitle;
    TextMultiLang wSubtitle;
    TextMultiLang wDescription;
    MusicPackage musicPackage;
    String structure;
    Trainer trainer;
    Difficulty difficulty;
    String iconUrl;
    String imgUrl;
    /**
     * type holds a lower-case WorkoutType name such as "warmup", while status holds a
     * WorkoutStatus ordinal, so the two are read back in different ways.
     */
    String type;
    String alias;
    long status;
    double createdTimestamp;
    String imgTitleUrl;
    int week;
    int color;

    /**
     * Declared explicitly because the copy constructor below removes Java's default constructor,
     * which Realm needs to create instances.
     */
    public Workout() {
    }

    public long getWid() {
        return wID;
    }

    public void setWid(long wID) {
        this.wID = wID;
    }

    public TextMultiLang getWtitle() {
        return wTitle;
    }

    public void setWtitle(TextMultiLang wTitle) {
        this.wTitle = wTitle;
    }

    public TextMultiLang getwSubtitle() {
        return wSubtitle;
    }

    public void setwSubtitle(TextMultiLang wSubtitle) {
        this.wSubtitle = wSubtitle;
    }

    public TextMultiLang getWdescription() {
        return wDescription;
    }

    public void setWdescription(TextMultiLang wDescription) {
        this.wDescription = wDescription;
    }

    public MusicPackage getMusicPackage() {
        return musicPackage;
    }

    public void setMusicPackage(MusicPackage musicPackage) {
        this.musicPackage = musicPackage;
    }

    public String getStructure() {
        return structure;
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public Trainer getTrainer() {
        return trainer;
    }

    public void setTrainer(Trainer trainer) {
        this.trainer = trainer;
    }

    public Difficulty getDifficulty() {
        return difficulty;
    }

    public void setDifficulty(Difficulty difficulty) {
        this.difficulty = difficulty;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getImgurl() {
        return imgUrl;
    }

    public void setImgurl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public WorkoutType getType() {
        // Upper-cases with Locale.ENGLISH so that "stretching" becomes "STRETCHING" in every
        // locale; under Turkish case rules the i would become a dotted capital and valueOf would
        // throw IllegalArgumentException. A null type throws NullPointerException.
        return WorkoutType.valueOf(type.toUpperCase(Locale.ENGLISH));
    }

    public void setType(WorkoutType type) {
        // setType(WorkoutType.WARMUP) stores "warmup", the form that getType expects to read back.
        this.type = type.name().toLowerCase(Locale.ENGLISH);
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public WorkoutStatus getStatus() {
        return ParserEnum.parse(WorkoutStatus.class, status);
    }

    public void setStatus(WorkoutStatus status) {
        // setStatus(DELETED) stores 2, since DELETED is the third constant of WorkoutStatus.
        this.status = status.ordinal();
    }

    public double getCreatedtimestamp() {
        return createdTimestamp;
    }

    public void setCreatedtimestamp(double createdTimestamp) {
        this.createdTimestamp = createdTimestamp;
    }

    public String getImgTitleUrl() {
        return imgTitleUrl;
    }

    public void setImgTitleUrl(String imgTitleUrl) {
        this.imgTitleUrl = imgTitleUrl;
    }

    /** The week of a Monday workout; 0 for the others. */
    public int getWeek() {
        return week;
    }

    /** The colour of a Monday workout; 0 for the others. */
    public int getColor() {
        return color;
    }

    /** The workouts of the data are the app's own. */
    public WorkoutSpecialType getWorkoutSpecialType() {
        // The result depends on no field, so every Workout, copies included, reports P4P.
        return WorkoutSpecialType.P4P;
    }

    /**
     * A copy of the other workout's values, not linked to the store.
     */
    public Workout(Workout other) {
        // Copies field values directly, so nested objects such as musicPackage, trainer and the
        // TextMultiLang texts are shared with the original rather than duplicated; any field added
        // to the class must be added here too.
        wID = other.wID;
        wTitle = other.wTitle;
        wSubtitle = other.wSubtitle;
        wDescription = other.wDescription;
        musicPackage = other.musicPackage;
        structure = other.structure;
        trainer = other.trainer;
        difficulty = other.difficulty;
        iconUrl = other.iconUrl;
        imgUrl = other.imgUrl;
        type = other.type;
        alias = other.alias;
        status = other.status;
        createdTimestamp = other.createdTimestamp;
        imgTitleUrl = other.imgTitleUrl;
        week = other.week;
        color = other.color;
    }
}
