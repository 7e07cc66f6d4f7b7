/*
 * Builds a WorkoutCategory from a JSON object's "id" and "name" members, runs a
 * WorkoutCategoryInsertTransaction with it on the default Realm, and returns the object built
 * here. saveCategory is the static write step, callable from this package with a transaction's
 * Realm.
 */
package net.p4p.api.serialization.app;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import io.realm.Realm;

import java.lang.reflect.Type;

import net.p4p.api.realm.models.TextMultiLang;
import net.p4p.api.realm.models.app.WorkoutCategory;

public class WorkoutCategoryDeserializer implements JsonDeserializer<WorkoutCategory>
{

    @Override
    public WorkoutCategory deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException
    {

        // Every getDefaultInstance call must be matched by close, and the finally block does this
        // even when parsing or the transaction throws.
        Realm realm = Realm.getDefaultInstance();
        try
        {

            JsonObject jsonObject = json.getAsJsonObject();

            JsonElement jName = jsonObject.get("name");
            JsonElement jCID = jsonObject.get("id");

            WorkoutCategory newCategory = new WorkoutCategory();
            newCategory.setcId(jCID.getAsLong());
            newCategory.setTitle(context.deserialize(jName, TextMultiLang.class));

            realm.executeTransaction(new WorkoutCategoryInsertTransaction(newCategory));

            return newCategory;
        }
        finally
        {
            realm.close();
        }
    }

    /**
     * Where the model has a primary key, insertOrUpdate replaces a stored object with the same key
     * instead of adding a second one.
     */
    static final void saveCategory(WorkoutCategory category, Realm realm)
    {
        realm.insertOrUpdate(category);
    }
}
