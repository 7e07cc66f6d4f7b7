/*
 * Converts a JSON array of muscle entries into a RealmList of ExerciseMuscle, resolving each
 * "muscle" id with a lookup on an open default Realm. It then stores the whole list in one
 * ExerciseMuscleListInsertTransaction before returning it. saveMuscleList is the static
 * insertOrUpdate step for that list.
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
import java.util.List;

import net.p4p.api.realm.models.exercise.ExerciseMuscle;
import net.p4p.api.realm.models.exercise.Muscle;
import net.p4p.api.utils.ParserRealm;

public class ExerciseMuscleListDeserializer implements JsonDeserializer<List<ExerciseMuscle>>
{
    @Override
    public List<ExerciseMuscle> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException
    {

        JsonArray jsonArray = json.getAsJsonArray();
        RealmList<ExerciseMuscle> newExerciseMuscles = new RealmList<>();
        Realm realm = Realm.getDefaultInstance();
        try
        {
            // Every entry is built before any write. A bad entry throws before the transaction
            // runs, so nothing from this array is stored. An empty array yields an empty list and
            // a transaction with nothing to write.
            for (JsonElement jsonElement : jsonArray)
            {

                JsonObject jsonObject = jsonElement.getAsJsonObject();

                JsonElement jPk = jsonObject.get("pk");
                JsonElement jMuscle = jsonObject.get("muscle");
                JsonElement jValue = jsonObject.get("amount");

                ExerciseMuscle newExerciseMuscle = new ExerciseMuscle();

                newExerciseMuscle.setPk(!jPk.isJsonNull() ? jPk.getAsString() : null);
                newExerciseMuscle.setMuscle(ParserRealm.getById(realm, Muscle.class, "mID", jMuscle.getAsInt()));
                // A JSON null amount becomes 0. For example, {"pk":null,"muscle":3,"amount":null}
                // gives pk null and value 0 after the lookup of id 3.
                newExerciseMuscle.setValue(!jValue.isJsonNull() ? jValue.getAsLong() : 0L);

                newExerciseMuscles.add(newExerciseMuscle);
            }

            realm.executeTransaction(new ExerciseMuscleListInsertTransaction(newExerciseMuscles));
        }
        finally
        {
            realm.close();
        }

        return newExerciseMuscles;
    }

    static final void saveMuscleList(RealmList<ExerciseMuscle> muscleList, Realm realm)
    {
        realm.insertOrUpdate(muscleList);
    }
}
