/*
 * Builds a RealmList of TrainerMediaSide from a JSON array, reading pk, image and video_loop as
 * optional strings and side_name through ParserEnum. It then stores the list in one
 * TrainerMediaSideInsertTransaction. No lookups are needed, so the whole array is parsed before
 * the default Realm is opened. A malformed entry throws before any realm is opened.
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

import net.p4p.api.realm.models.exercise.trainermedia.TrainerMediaSide;
import net.p4p.api.realm.models.exercise.trainermedia.TrainerMediaSideType;
import net.p4p.api.utils.ParserEnum;

public class TrainerMediaSideListDeserializer implements JsonDeserializer<RealmList<TrainerMediaSide>>
{
    @Override
    public RealmList<TrainerMediaSide> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException
    {

        JsonArray array = json.getAsJsonArray();

        RealmList<TrainerMediaSide> newTrainerMediaSideList = new RealmList<>();
        for (JsonElement element : array)
        {
            JsonObject jObject = element.getAsJsonObject();

            JsonElement jPK = jObject.get("pk");
            JsonElement jImageURL = jObject.get("image");
            JsonElement jVideoURL = jObject.get("video_loop");

            TrainerMediaSide newSide = new TrainerMediaSide();
            // These three keys must be present, and a JSON null among them becomes a Java null.
            // For example, an entry with image null and video_loop set keeps only the video URL.
            newSide.setPk(!jPK.isJsonNull() ? jPK.getAsString() : null);
            newSide.setImageurl(!jImageURL.isJsonNull() ? jImageURL.getAsString() : null);
            newSide.setVideourl(!jVideoURL.isJsonNull() ? jVideoURL.getAsString() : null);
            // side_name has no null check. A JSON null fails in getAsString, and a missing key
            // throws NullPointerException.
            newSide.setSidetype(ParserEnum.parse(TrainerMediaSideType.class, jObject.get("side_name").getAsString()));

            newTrainerMediaSideList.add(newSide);
        }

        Realm realm = Realm.getDefaultInstance();
        try
        {
            realm.executeTransaction(new TrainerMediaSideInsertTransaction(newTrainerMediaSideList));
        }
        finally
        {
            realm.close();
        }

        return newTrainerMediaSideList;
    }

    /**
     * Where the model has a primary key, insertOrUpdate writes each side and replaces any side
     * whose key is already stored.
     */
    static final void saveTrainerMediaSideList(RealmList<TrainerMediaSide> mediaSideList, Realm realm)
    {
        realm.insertOrUpdate(mediaSideList);
    }
}
