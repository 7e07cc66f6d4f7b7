/*
 * Builds a Trainer from one JSON object, reading id and name at the top level and race and gender
 * from a nested data object, then saves it to the default Realm in its own transaction.
 */
package net.p4p.api.serialization;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import io.realm.Realm;

import java.lang.reflect.Type;

import net.p4p.api.realm.models.trainer.Trainer;
import net.p4p.api.realm.models.trainer.TrainerGender;
import net.p4p.api.realm.models.trainer.TrainerRace;
import net.p4p.api.utils.ParserEnum;

public class TrainerDeserializer implements JsonDeserializer<Trainer> {


    static final void saveToRealm(Trainer t, Realm realm) {
        realm.insertOrUpdate(t);
    }

    @Override
    public Trainer deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonObject jObject = json.getAsJsonObject();
        JsonElement tid = jObject.get("id");
        JsonElement trainerName = jObject.get("name");
        // data must be a JSON object; if the key is missing, this line throws a
        // NullPointerException.
        JsonObject data = jObject.get("data").getAsJsonObject();

        JsonElement trainerRace = data.get("race");
        JsonElement gender = data.get("gender");

        Trainer t = new Trainer();
        t.setTid(tid.getAsLong());
        t.setName(trainerName.isJsonNull() ? null : trainerName.getAsString());
        // Only a missing race key gets a default, the lowercased enum name, which is the string
        // unknown. A JSON null race still reaches getAsString and throws.
        String tRace = trainerRace!= null ? trainerRace.getAsString() : TrainerRace.UNKNOWN.name().toLowerCase();
        t.setRace(ParserEnum.parse(TrainerRace.class,tRace));
        t.setGender(ParserEnum.parse(TrainerGender.class, gender.getAsString()));

        // Parsing finishes before Realm is opened, so invalid input never opens Realm or writes to
        // it.
        Realm r = Realm.getDefaultInstance();
        try {
            r.executeTransaction(realm -> saveToRealm(t, realm));
        } finally {
            r.close();
        }
        return t;
    }
}
