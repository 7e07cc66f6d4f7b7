/*
 * Turns one plan JSON object into a Plan and persists it to the default Realm in its own write
 * transaction before returning it.
 */
package net.p4p.api.serialization;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import io.realm.Realm;

import java.lang.reflect.Type;

import net.p4p.api.realm.models.TextMultiLang;
import net.p4p.api.realm.models.plans.Plan;

public class PlanDeserializer implements JsonDeserializer<Plan> {


    /**
     * insertOrUpdate must run inside a write transaction, which the executeTransaction call below
     * supplies; the Plan passed in stays an unmanaged object.
     */
    static final void saveToRealm(Plan plan, Realm realm) {
        realm.insertOrUpdate(plan);
    }

    @Override
    public Plan deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonObject jObject = json.getAsJsonObject();
        JsonElement id = jObject.get("id");
        JsonElement image = jObject.get("image");
        JsonElement structure = jObject.get("structure");
        JsonElement title = jObject.get("title");
        JsonElement subtitle = jObject.get("subtitle");
        JsonElement description = jObject.get("description");

        // Realm is opened before any field is parsed, so a parse failure inside try still reaches
        // the finally block that closes it.
        Realm r = Realm.getDefaultInstance();
        try {
            Plan p = new Plan();
            p.setId(id.getAsInt());
            // Only image may be JSON null; id and structure must be present and non-null, or their
            // getAs calls throw.
            p.setImage(image.isJsonNull() ? null : image.getAsString());
            p.setStructure(structure.getAsString());
            p.setTitle(context.<TextMultiLang>deserialize(title, TextMultiLang.class));
            p.setSubtitle(context.<TextMultiLang>deserialize(subtitle, TextMultiLang.class));
            p.setDescription(context.<TextMultiLang>deserialize(description, TextMultiLang.class));

            r.executeTransaction(realm -> saveToRealm(p, realm));

            return p;
        } finally {
            r.close();
        }
    }
}
