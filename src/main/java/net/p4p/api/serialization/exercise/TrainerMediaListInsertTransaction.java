/*
 * Wraps a parsed list of trainer media as a Realm transaction, so that the list is written through
 * TrainerMediaListDeserializer.saveTrainerMediaList with the Realm that runs the transaction, in
 * one go.
 */
package net.p4p.api.serialization.exercise;

import io.realm.Realm;
import io.realm.RealmList;

import net.p4p.api.realm.models.exercise.trainermedia.TrainerMedia;

/**
 * Stores the parsed trainer media of an exercise.
 */
final class TrainerMediaListInsertTransaction implements Realm.Transaction {
    private final RealmList<TrainerMedia> trainerMediaList;

    TrainerMediaListInsertTransaction(RealmList<TrainerMedia> trainerMediaList) {
        this.trainerMediaList = trainerMediaList;
    }

    @Override
    public void execute(Realm realm) {
        TrainerMediaListDeserializer.saveTrainerMediaList(trainerMediaList, realm);
    }
}
