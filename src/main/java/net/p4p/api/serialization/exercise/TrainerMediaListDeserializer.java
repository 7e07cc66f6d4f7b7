/*
 * Turns a JSON array of trainer media objects into a RealmList of TrainerMedia. Each "id_trainer"
 * is resolved through a lookup on an open default Realm, and each "sides_data" is passed to the
 * Gson context. The list is then stored in one TrainerMediaListInsertTransaction. The realm stays
 * open across the loop because the lookups need it, and the finally block closes it on success or
 * failure.
 */
package net.p4p.api.serialization.exercise;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import io.realm.Realm;
import io.realm.RealmList;

import java.lang.reflect.Type;

import net.p4p.api.realm.models.exercise.trainermedia.TrainerMedia;
import net.p4p.api.realm.models.exercise.trainermedia.TrainerMediaSide;
import net.p4p.api.realm.models.trainer.Trainer;
import net.p4p.api.utils.ParserRealm;

public class TrainerMediaListDeserializer implements JsonDeserializer<RealmList<TrainerMedia>>
{
    @Override
    public RealmList<TrainerMedia> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException
    {

        JsonArray array = json.getAsJsonArray();
        Realm realm = Realm.getDefaultInstance();
        RealmList<TrainerMedia> newTrainerMediaList = new RealmList<>();
        try
        {

            for (JsonElement element : array)
            {

                JsonObject jObject = element.getAsJsonObject();

                TrainerMedia newMedia = new TrainerMedia();
                // Only a JSON null pk becomes null. An absent pk makes get return Java null, and
                // the isJsonNull call then throws NullPointerException.
                newMedia.setPk(!jObject.get("pk").isJsonNull() ? jObject.get("pk").getAsString() : null);
                newMedia.setTrainer(
                        ParserRealm.getById(realm, Trainer.class, "tID", jObject.get("id_trainer").getAsInt()));
                // The context is given TrainerMediaSide.class and its result is cast to RealmList,
                // so the adapter registered for that type must produce a list.
                newMedia.setSides(
                        (RealmList<TrainerMediaSide>) context.deserialize(jObject.get("sides_data"), TrainerMediaSide.class));

                newTrainerMediaList.add(newMedia);
            }

            realm.executeTransaction(new TrainerMediaListInsertTransaction(newTrainerMediaList));
        }
        finally
        {
            realm.close();
        }

        return newTrainerMediaList;
    }

    static final void saveTrainerMediaList(RealmList<TrainerMedia> trainerMediaList, Realm realm)
    {
        realm.insertOrUpdate(trainerMediaList);
    }
}
