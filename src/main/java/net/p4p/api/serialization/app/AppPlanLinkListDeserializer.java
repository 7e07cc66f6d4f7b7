/*
 * Reads an array of app-to-plan link objects, resolves each plan by id from the default Realm, and
 * stores the whole list with one insertOrUpdate in a single transaction after the loop.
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

import net.p4p.api.realm.models.app.AppPlanLink;
import net.p4p.api.realm.models.plans.Plan;
import net.p4p.api.realm.models.plans.PlanStatus;
import net.p4p.api.utils.ParserEnum;
import net.p4p.api.utils.ParserRealm;

public class AppPlanLinkListDeserializer implements JsonDeserializer<RealmList<AppPlanLink>> {

    final static void saveToRealm(RealmList<AppPlanLink> wl, Realm realm) {
        realm.insertOrUpdate(wl);
    }

    @Override
    public RealmList<AppPlanLink> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonArray jArray = json.getAsJsonArray();


        Realm r = Realm.getDefaultInstance();
        RealmList<AppPlanLink> wkList = new RealmList<>();
        // All lookups and the final write share one Realm instance, which is closed in finally. An
        // empty array yields an empty list and an empty transaction.
        try {


            for (JsonElement el : jArray) {
                JsonObject jObject = el.getAsJsonObject();


                JsonElement pk = jObject.get("pk");
                JsonElement wid = jObject.get("id_plan");
                JsonElement sortOrder = jObject.get("sort_order");
                JsonElement status = jObject.get("status");
                JsonElement locked = jObject.get("locked");
                JsonElement newUntil = jObject.get("new_until_date");
                JsonElement featUntil = jObject.get("featured_until_date");


                AppPlanLink wl = new AppPlanLink();

                wl.setPk(pk.isJsonNull() ? null : pk.getAsString());
                // The plan is looked up by the pID field using id_plan, so plans must be stored
                // before app links are parsed.
                wl.setPlan(ParserRealm.getById(r, Plan.class, "pID", wid.getAsInt()));
                wl.setSortIndex(sortOrder.getAsInt());
                wl.setStatus(ParserEnum.parse(PlanStatus.class, status.getAsString()));
                // Only the integer 1 counts as locked; 0, 2 or any other value gives false.
                wl.setLocked(locked.getAsInt() == 1);
                // Both date fields must hold numbers; a JSON null value or a missing key throws.
                wl.setNewUntil(newUntil.getAsLong());
                wl.setFeaturedUntil(featUntil.getAsLong());


                wkList.add(wl);


            }

            r.executeTransaction(realm -> saveToRealm(wkList, realm));
        } finally {
            r.close();
        }
        return wkList;

    }
}
