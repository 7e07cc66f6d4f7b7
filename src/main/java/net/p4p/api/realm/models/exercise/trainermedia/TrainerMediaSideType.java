package net.p4p.api.realm.models.exercise.trainermedia;

/**
 * Which side of an exercise a media shows; stored by ordinal.
 */
public enum TrainerMediaSideType {
    SIMPLE,
    LEFT,
    RIGHT;
}
