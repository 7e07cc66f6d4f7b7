/*
 * Maps the monthly, halfyear and yearly strings of one subscription object onto the first, second
 * and third slots of a HardTrainer, then saves it in its own Realm transaction.
 */
package net.p4p.api.serialization.app;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import io.realm.Realm;

import java.lang.reflect.Type;

import net.p4p.api.realm.models.app.HardTrainer;

public class AppSubscriptionDeserilaizer implements JsonDeserializer<HardTrainer> {


    final static void saveToRealm(HardTrainer hardtrainer, Realm realm) {
        realm.insertOrUpdate(hardtrainer);
    }

    @Override
    public HardTrainer deserialize(JsonElement json, Type type, JsonDeserializationContext context) throws JsonParseException {
        JsonObject jo = json.getAsJsonObject();

        JsonElement monthly = jo.get("monthly");
        JsonElement halfYear = jo.get("halfyear");
        JsonElement yearly = jo.get("yearly");

        HardTrainer hardTrainer = new HardTrainer();
        // Each of the three keys must be present, but its value may be JSON null, which is stored
        // as null.
        hardTrainer.setTrainerOne(monthly.isJsonNull() ? null : monthly.getAsString());
        hardTrainer.setTrainerTwo(halfYear.isJsonNull() ? null : halfYear.getAsString());
        hardTrainer.setTrainerThree(yearly.isJsonNull() ? null : yearly.getAsString());

        // Realm is opened only after parsing, so bad input never opens it.
        Realm r = Realm.getDefaultInstance();
        try {
            r.executeTransaction(realm -> saveToRealm(hardTrainer, realm));
        } finally {
            r.close();
        }

        return hardTrainer;
    }
}
