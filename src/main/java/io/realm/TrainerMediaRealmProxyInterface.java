/*
 * Declares accessor pairs for a trainer media record: a String pk, one Trainer reference, and a
 * list of sides.
 */
package io.realm;

import net.p4p.api.realm.models.exercise.trainermedia.TrainerMediaSide;
import net.p4p.api.realm.models.trainer.Trainer;

public interface TrainerMediaRealmProxyInterface {
    public String realmGet$pk();
    public void realmSet$pk(String value);
    public Trainer realmGet$trainer();
    public void realmSet$trainer(Trainer value);
    /**
     * sides is a to-many RealmList of TrainerMediaSide, unlike the single Trainer reference above.
     */
    public RealmList<TrainerMediaSide> realmGet$sides();
    public void realmSet$sides(RealmList<TrainerMediaSide> value);
}
