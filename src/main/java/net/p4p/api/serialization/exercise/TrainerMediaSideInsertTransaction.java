/*
 * Wraps a parsed list of trainer media sides as a Realm transaction; execute hands the list held
 * since construction, with the running transaction's Realm, to
 * TrainerMediaSideListDeserializer.saveTrainerMediaSideList.
 */
package net.p4p.api.serialization.exercise;

import io.realm.Realm;
import io.realm.RealmList;

import net.p4p.api.realm.models.exercise.trainermedia.TrainerMediaSide;

/**
 * Stores the parsed sides of a trainer media.
 */
final class TrainerMediaSideInsertTransaction implements Realm.Transaction {
    private final RealmList<TrainerMediaSide> mediaSideList;

    TrainerMediaSideInsertTransaction(RealmList<TrainerMediaSide> mediaSideList) {
        this.mediaSideList = mediaSideList;
    }

    @Override
    public void execute(Realm realm) {
        TrainerMediaSideListDeserializer.saveTrainerMediaSideList(mediaSideList, realm);
    }
}
