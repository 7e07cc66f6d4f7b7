/*
 * Builds an App from one JSON object, passing the subscription object, the localized name and the
 * three link collections to the Gson context, then saves the App in its own Realm transaction. The
 * link and subscription deserializers in this package open Realm and commit their own transactions
 * while the App is being built. Those records are therefore already stored, and stay stored, even
 * if a later step here throws before the App is saved.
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

import net.p4p.api.realm.models.TextMultiLang;
import net.p4p.api.realm.models.app.App;
import net.p4p.api.realm.models.app.AppPlanLink;
import net.p4p.api.realm.models.app.AppStatus;
import net.p4p.api.realm.models.app.AppWorkoutCategoryLink;
import net.p4p.api.realm.models.app.AppWorkoutLink;
import net.p4p.api.realm.models.app.HardTrainer;
import net.p4p.api.utils.ParserEnum;

public class AppDeserializer implements JsonDeserializer<App> {


    final static void saveToRealm(App app, Realm r) {
        r.insertOrUpdate(app);
    }


    /**
     * Builds a RealmList by deserializing each array element as class c one at a time. It is used
     * for workout categories because their deserializer handles a single link rather than a whole
     * array.
     */
    private <T> RealmList<T> deserializeList(Class<T> c, JsonArray array, JsonDeserializationContext context) {
        RealmList<T> list = new RealmList<>();
        for (JsonElement el : array) {
            list.add(context.<T>deserialize(el, c));
        }
        return list;
    }


    @Override
    public App deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        JsonObject jObject = json.getAsJsonObject();

        JsonElement appId = jObject.get("id");
        JsonElement appAlias = jObject.get("alias");
        JsonElement appstoreId = jObject.get("appstore_id");
        JsonElement urlScheme = jObject.get("url_scheme");
        JsonElement smartUrl = jObject.get("smart_url");
        JsonElement androidSubscr = jObject.get("android_subscr");
        JsonElement playstoreId = jObject.get("playstore_package_name");
        JsonElement icon = jObject.get("icon");
        JsonElement name = jObject.get("name");
        JsonElement workouts = jObject.get("workouts");
        JsonElement plans = jObject.get("plans");
        JsonElement workoutCategories = jObject.get("workout_categories");
        JsonElement status = jObject.get("status");

        App app = new App();
        app.setAid(appId.getAsLong());
        // id and alias are required; the string fields after them accept JSON null and store null.
        app.setAlias(appAlias.getAsString());
        app.setIconurl(icon.isJsonNull() ? null : icon.getAsString());
        app.setAppstoreid(appstoreId.isJsonNull() ? null : appstoreId.getAsString());
        app.setUrlscheme(urlScheme.isJsonNull() ? null : urlScheme.getAsString());
        app.setSmarturl(smartUrl.isJsonNull() ? null : smartUrl.getAsString());
        app.setHardTrainer(context.<HardTrainer>deserialize(androidSubscr, HardTrainer.class));
        app.setAname(context.<TextMultiLang>deserialize(name, TextMultiLang.class));
        app.setWorkouts(context.<RealmList<AppWorkoutLink>>deserialize(workouts, AppWorkoutLink.class));
        app.setPlans(context.<RealmList<AppPlanLink>>deserialize(plans, AppPlanLink.class));
        // workout_categories must be an array; a JSON null value or a missing key throws here.
        app.setWorkoutCategories(deserializeList(AppWorkoutCategoryLink.class, workoutCategories.getAsJsonArray(), context));
        // A JSON null status falls back to AppStatus.DEV instead of being parsed.
        app.setStatus(status.isJsonNull() ? AppStatus.DEV : ParserEnum.parse(AppStatus.class, status.getAsString()));


        // Opened only after all nested parsing is done, so this instance is held just for the one
        // write.
        Realm rm = Realm.getDefaultInstance();
        try {
            rm.executeTransaction(realm -> saveToRealm(app, realm));
        } finally {
            rm.close();
        }
        return app;
    }
}
