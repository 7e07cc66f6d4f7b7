package net.p4p.api.serialization;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import io.realm.Realm;
import io.realm.RealmModel;

/**
 * Reads a model whose JSON keys are its field names and stores it, so that the objects parsed
 * later can find it by id.
 */
public class RealmSavingDeserializer<T extends RealmModel> implements JsonDeserializer<T> {
    private static final Gson plain = new Gson();
    private final Class<T> type;

    public RealmSavingDeserializer(Class<T> type) {
        this.type = type;
    }

    @Override
    public T deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        T object = plain.fromJson(json, type);
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction(r -> r.insertOrUpdate(object));
        } finally {
            realm.close();
        }
        return object;
    }
}
