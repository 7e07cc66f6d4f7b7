/*
 * Despite the list in its name, this turns one link object into an AppWorkoutCategoryLink,
 * resolves the category from the default Realm by id and saves the link in its own transaction.
 * AppDeserializer builds the list by calling it once per element.
 */
package net.p4p.api.serialization.app;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import io.realm.Realm;

import java.lang.reflect.Type;

import net.p4p.api.realm.models.app.AppWorkoutCategoryLink;
import net.p4p.api.realm.models.app.WorkoutCategory;
import net.p4p.api.utils.ParserRealm;

public class AppWorkoutCategoryLinkListDeserializer implements JsonDeserializer<AppWorkoutCategoryLink> {


    final static void saveToRealm(AppWorkoutCategoryLink appWorkoutCategoryLink, Realm realm) {
        realm.insertOrUpdate(appWorkoutCategoryLink);
    }


    @Override
    public AppWorkoutCategoryLink deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {


        JsonObject jObject = json.getAsJsonObject();


        Realm r = Realm.getDefaultInstance();
        try {

            JsonElement pk = jObject.get("pk");
            JsonElement workoutCategoryElement = jObject.get("id_workout_category");
            JsonElement appIdElement = jObject.get("id_app");


            AppWorkoutCategoryLink awl = new AppWorkoutCategoryLink();
            awl.setPk(pk.isJsonNull() ? null : pk.getAsString());
            // The category is found by the cID field, so workout categories must already be
            // stored; a JSON null id throws.
            awl.setWorkoutCategory(ParserRealm.getById(r, WorkoutCategory.class, "cID", workoutCategoryElement.getAsInt()));
            awl.setAppId(appIdElement.getAsLong());


            r.executeTransaction(realm -> saveToRealm(awl, realm));


            // Returning inside try still runs finally, so Realm is closed after the write.
            return awl;
        } finally {
            r.close();
        }

    }
}
