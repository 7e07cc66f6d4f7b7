package net.p4p.api.utils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmModel;

/**
 * Finds the stored objects that the data refers to by id.
 */
public class ParserRealm {

    /**
     * The stored object whose field holds the id, or null when none is stored.
     */
    public static <E extends RealmModel> E getById(Realm realm, Class<E> type, String idField, long id) {
        return realm.where(type).equalTo(idField, id).findFirst();
    }

    /**
     * The stored objects for the ids, in their order; ids with no stored object are skipped.
     */
    public static <E extends RealmModel> RealmList<E> getListByIds(Realm realm, Class<E> type, String idField, JsonArray ids) {
        RealmList<E> list = new RealmList<>();
        for (JsonElement id : ids) {
            E object = getById(realm, type, idField, id.getAsLong());
            if (object != null) list.add(object);
        }
        return list;
    }
}
