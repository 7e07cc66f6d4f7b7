/*
 * Reads an array of app-to-workout link objects, resolving each link's workout and optional
 * workout category from the default Realm by id. The finished list is written with one
 * insertOrUpdate in a single transaction. One Realm instance serves all lookups and the write, and
 * it is closed in finally.
 */
package net.p4p.api.serialization.app;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import io.realm.Realm;
import io.realm.RealmList;

import java.lang.reflect.Type;

import net.p4p.api.realm.models.app.AppWorkoutLink;
import net.p4p.api.realm.models.app.WorkoutCategory;
import net.p4p.api.realm.models.workout.Workout;
import net.p4p.api.realm.models.workout.WorkoutStatus;
import net.p4p.api.utils.ParserEnum;
import net.p4p.api.utils.ParserRealm;

public class AppWorkoutLinkListDeserializer implements JsonDeserializer<RealmList<AppWorkoutLink>> {


    final static void saveToRealm(RealmList<AppWorkoutLink> wl, Realm realm) {
        realm.insertOrUpdate(wl);
    }

    @Override
    public RealmList<AppWorkoutLink> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        JsonArray jArray = json.getAsJsonArray();


        Realm r = Realm.getDefaultInstance();
        try {
            RealmList<AppWorkoutLink> wkList = new RealmList<>();


            for (JsonElement el : jArray) {
                JsonObject jObject = el.getAsJsonObject();


                JsonElement pk = jObject.get("pk");
                JsonElement wid = jObject.get("id_workout");
                JsonElement sortOrder = jObject.get("sort_order");
                JsonElement status = jObject.get("status");
                JsonElement locked = jObject.get("locked");
                JsonElement newUntil = jObject.get("new_until_date");
                JsonElement featUntil = jObject.get("featured_until_date");
                JsonElement comingSoonUntil = jObject.get("coming_soon_date");

                JsonElement workoutCategoryElement = jObject.get("workout_category");

                AppWorkoutLink wl = new AppWorkoutLink();

                wl.setPk(pk.isJsonNull() ? null : pk.getAsString());
                // Workouts are looked up by the wID field, so they must be stored before this
                // runs.
                wl.setWorkout(ParserRealm.getById(r, Workout.class, "wID", wid.getAsInt()));
                // Sort order is read as a long here, while the plan link reads its sort order as
                // an int.
                wl.setSortindex(sortOrder.getAsLong());
                wl.setStatus(ParserEnum.parse(WorkoutStatus.class, status.getAsString()));
                // Only 1 means locked; any other integer gives false.
                wl.setLocked(locked.getAsInt() == 1);
                wl.setNewUntil(newUntil.getAsLong());
                wl.setFeaturedUntil(featUntil.getAsLong());
                // All three date fields must hold numbers; a JSON null value or a missing key
                // throws.
                wl.setComingSoonDate(comingSoonUntil.getAsLong());
                // The category is optional: JSON null stores null, but the key itself must be
                // present.
                wl.setWorkoutCategory(workoutCategoryElement.isJsonNull() ? null : ParserRealm.getById(r, WorkoutCategory.class, "cID", workoutCategoryElement.getAsInt()));

                wkList.add(wl);


            }

            // The list is written once, after the loop, so a failure on any element means this
            // call stores none of the array's links.
            r.executeTransaction(realm -> saveToRealm(wkList, realm));
            return wkList;
        } finally {
            r.close();
        }

    }
}
