/*
 * Stores one exercise as a Realm object keyed by the string eID. It holds the difficulty, the
 * counting and side settings, and the type, category, equipment and muscle lists. It also holds
 * the multilingual texts and video links, the trainer media and the trainer. Status, counting type
 * and side type are kept as longs: their getters turn the stored number into the enum through
 * ParserEnum.parse, and their setters store the enum's ordinal. The copy constructor builds an
 * instance from another exercise's field values; the other methods each read or write one field.
 */
package net.p4p.api.realm.models.exercise;

import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

import net.p4p.api.realm.models.Difficulty;
import net.p4p.api.realm.models.Equipment;
import net.p4p.api.realm.models.TextMultiLang;
import net.p4p.api.realm.models.exercise.trainermedia.TrainerMedia;
import net.p4p.api.realm.models.trainer.Trainer;
import net.p4p.api.utils.ParserEnum;

/**
 * An exercise with its media, texts and classifications.
 */
@RealmClass
public class Exercise implements RealmModel {
    @PrimaryKey
    String eID;
    /**
     * status, countType and exeSidesType hold enum ordinals rather than enum values, so the stored
     * numbers depend on the constant order of ExerciseStatus, ExerciseCountingType and
     * ExerciseSideType.
     */
    long status;
    Difficulty difficulty;
    long countType;
    long steps;
    boolean isSlowCount;
    long exeSidesType;
    RealmList<ExerciseType> eTypes;
    RealmList<ExerciseCategory> eCategories;
    RealmList<Equipment> equipment;
    RealmList<ExerciseMuscle> muscles;
    TextMultiLang instructions;
    TextMultiLang commonMistakes;
    TextMultiLang eTitle;
    TextMultiLang eAudioTitle;
    TextMultiLang eDescription;
    TextMultiLang eYouTubeLink;
    TextMultiLang eYouTubeSpecialLink;
    TextMultiLang eVimeoLink;
    RealmList<TrainerMedia> trainerMedia;
    Trainer trainer;

    /**
     * Declared explicitly because the copy constructor below removes Java's default constructor,
     * which Realm needs to create instances.
     */
    public Exercise() {
    }

    /** A copy of the other exercise's values, not linked to the store. */
    public Exercise(Exercise other) {
        // Fields are assigned directly, so the copy shares the nested objects and lists
        // (difficulty, eTypes, trainerMedia and the rest) with the original rather than
        // duplicating them; a field added to the class must also be added here, or the copy leaves
        // it at its default.
        eID = other.eID;
        status = other.status;
        difficulty = other.difficulty;
        countType = other.countType;
        steps = other.steps;
        isSlowCount = other.isSlowCount;
        exeSidesType = other.exeSidesType;
        eTypes = other.eTypes;
        eCategories = other.eCategories;
        equipment = other.equipment;
        muscles = other.muscles;
        instructions = other.instructions;
        commonMistakes = other.commonMistakes;
        eTitle = other.eTitle;
        eAudioTitle = other.eAudioTitle;
        eDescription = other.eDescription;
        eYouTubeLink = other.eYouTubeLink;
        eYouTubeSpecialLink = other.eYouTubeSpecialLink;
        eVimeoLink = other.eVimeoLink;
        trainerMedia = other.trainerMedia;
        trainer = other.trainer;
    }

    public String getEid() {
        return eID;
    }

    public void setEid(String eID) {
        this.eID = eID;
    }

    public ExerciseStatus getStatus() {
        // setStatus(PROD) stores 1, since PROD is the second constant of ExerciseStatus.
        return ParserEnum.parse(ExerciseStatus.class, status);
    }

    public void setStatus(ExerciseStatus status) {
        this.status = status.ordinal();
    }

    public Difficulty getDifficulty() {
        return difficulty;
    }

    public void setDifficulty(Difficulty difficulty) {
        this.difficulty = difficulty;
    }

    public ExerciseCountingType getCounttype() {
        // The stored value is matched against ExerciseCountingType, whose constants REPS and
        // SECONDS have ordinals 0 and 1.
        return ParserEnum.parse(ExerciseCountingType.class, countType);
    }

    public void setCounttype(ExerciseCountingType countType) {
        // setCounttype(SECONDS) stores the ordinal 1, not the counting name "s" that
        // getCountingName returns.
        this.countType = countType.ordinal();
    }

    public long getSteps() {
        return steps;
    }

    public void setSteps(long steps) {
        this.steps = steps;
    }

    public boolean isIsslowcount() {
        return isSlowCount;
    }

    public void setIsslowcount(boolean isSlowCount) {
        this.isSlowCount = isSlowCount;
    }

    public ExerciseSideType getExesidestype() {
        // SINGLE has ordinal 0 and DOUBLE has ordinal 1, so a stored 1 is what
        // setExesidestype(DOUBLE) writes.
        return ParserEnum.parse(ExerciseSideType.class, exeSidesType);
    }

    public void setExesidestype(ExerciseSideType exeSidesType) {
        // A null side type throws NullPointerException at ordinal(), as it does in the other enum
        // setters of this class.
        this.exeSidesType = exeSidesType.ordinal();
    }

    public RealmList<ExerciseType> getEtypes() {
        return eTypes;
    }

    public void setEtypes(RealmList<ExerciseType> eTypes) {
        this.eTypes = eTypes;
    }

    public RealmList<ExerciseCategory> getEcategories() {
        return eCategories;
    }

    public void setEcategories(RealmList<ExerciseCategory> eCategories) {
        this.eCategories = eCategories;
    }

    public RealmList<Equipment> getEquipment() {
        return equipment;
    }

    public void setEquipment(RealmList<Equipment> equipment) {
        this.equipment = equipment;
    }

    public RealmList<ExerciseMuscle> getMuscles() {
        return muscles;
    }

    public void setMuscles(RealmList<ExerciseMuscle> muscles) {
        this.muscles = muscles;
    }

    public TextMultiLang getInstructions() {
        return instructions;
    }

    public void setInstructions(TextMultiLang instructions) {
        this.instructions = instructions;
    }

    public TextMultiLang getCommonmistakes() {
        return commonMistakes;
    }

    public void setCommonmistakes(TextMultiLang commonMistakes) {
        this.commonMistakes = commonMistakes;
    }

    public TextMultiLang getEtitle() {
        return eTitle;
    }

    public void setEtitle(TextMultiLang eTitle) {
        this.eTitle = eTitle;
    }

    public TextMultiLang getEaudiotitle() {
        return eAudioTitle;
    }

    public void setEaudiotitle(TextMultiLang eAudioTitle) {
        this.eAudioTitle = eAudioTitle;
    }

    public TextMultiLang getEdescription() {
        return eDescription;
    }

    public void setEdescription(TextMultiLang eDescription) {
        this.eDescription = eDescription;
    }

    public TextMultiLang getEyoutubelink() {
        return eYouTubeLink;
    }

    public void setEyoutubelink(TextMultiLang eYouTubeLink) {
        this.eYouTubeLink = eYouTubeLink;
    }

    public TextMultiLang getEyoutubespeciallink() {
        return eYouTubeSpecialLink;
    }

    public void setEyoutubespeciallink(TextMultiLang eYouTubeSpecialLink) {
        this.eYouTubeSpecialLink = eYouTubeSpecialLink;
    }

    public TextMultiLang getEvimeolink() {
        return eVimeoLink;
    }

    public void setEvimeolink(TextMultiLang eVimeoLink) {
        this.eVimeoLink = eVimeoLink;
    }

    public RealmList<TrainerMedia> getTrainermedia() {
        return trainerMedia;
    }

    public void setTrainermedia(RealmList<TrainerMedia> trainerMedia) {
        this.trainerMedia = trainerMedia;
    }

    public Trainer getTrainer() {
        return trainer;
    }

    public void setTrainer(Trainer trainer) {
        this.trainer = trainer;
    }
}
