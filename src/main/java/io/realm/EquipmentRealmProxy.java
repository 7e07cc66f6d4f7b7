/*
 * Binds Equipment objects to rows of a Realm table, with an integer primary key eID and a title
 * link to a TextMultiLang row. Managed instances read and write their row through a ProxyState
 * that is filled from the thread-local BaseRealm.objectContext. Column positions come from an
 * EquipmentColumnInfo, which resolves them by name from the schema that createSchemaInfo declares.
 * The static methods move data between unmanaged objects, JSON and the table (copy, update,
 * insert, detached copy), and each passes a cache so that shared or cyclic title links become one
 * row or one copy.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.p4p.api.realm.models.Equipment;
import net.p4p.api.realm.models.TextMultiLang;

import org.json.JSONException;
import org.json.JSONObject;

public class EquipmentRealmProxy extends Equipment
    implements EquipmentRealmProxyInterface, RealmObjectProxy {

    /**
     * Caches the table column index for each of the two fields so that accessors can address cells
     * by position instead of looking up names on every call.
     */
    static final class EquipmentColumnInfo extends ColumnInfo {
        long eIDIndex;
        long titleIndex;

        /**
         * Looks up each column by field name in the "Equipment" object schema; the 2 passed to
         * super is the number of columns this info tracks.
         */
        EquipmentColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Equipment");
            this.eIDIndex = addColumnDetails("eID", objectSchemaInfo);
            this.titleIndex = addColumnDetails("title", objectSchemaInfo);
        }

        /**
         * Builds a copy of another column info, passing along the mutable flag, and then copies
         * both indices across with copy(src, this).
         */
        EquipmentColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Lets the base class clone this info while keeping the concrete EquipmentColumnInfo type.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new EquipmentColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be EquipmentColumnInfo instances, or the casts throw
         * ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final EquipmentColumnInfo src = (EquipmentColumnInfo) rawSrc;
            final EquipmentColumnInfo dst = (EquipmentColumnInfo) rawDst;
            dst.eIDIndex = src.eIDIndex;
            dst.titleIndex = src.titleIndex;
        }
    }

    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedSchemaInfo = createSchemaInfo();

    /**
     * Set by realm$injectObjectContext from the thread-local context, and then used by every
     * accessor to find the eID and title cells.
     */
    private EquipmentColumnInfo columnInfo;
    /**
     * Holds the Realm, row, default-value flag and excluded fields of this managed instance; it
     * stays null until realm$injectObjectContext runs.
     */
    private ProxyState<Equipment> proxyState;
    /**
     * Wrapped as unmodifiable, so callers of getFieldNames cannot change the shared list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>(2);
        fieldNames.add("eID");
        fieldNames.add("title");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Expects proxyState to be set already by realm$injectObjectContext before this line runs; the
     * callers in this class fill BaseRealm.objectContext before calling new and clear it in a
     * finally block afterwards.
     */
    EquipmentRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns early once proxyState exists, so a second call cannot rebind the proxy to some other
     * row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // Reads the context for the current thread, which must hold this object's Realm, row and
        // column info before construction; otherwise the cast and the getters see stale or empty
        // values.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (EquipmentColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Equipment>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks that the Realm is still open and usable on this thread, then reads the integer cell
     * at the eID column of the bound row.
     */
    @SuppressWarnings("cast")
    public long realmGet$eID() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.eIDIndex);
    }

    /**
     * Setting the primary key is ignored while the object is being built and throws a
     * RealmException afterwards, so eID stays fixed for the life of the row.
     */
    public void realmSet$eID(long value) {
        if (proxyState.isUnderConstruction()) {
            // Nothing to do while the object is being constructed.
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'eID' cannot be changed after object was created.");
    }

    /**
     * Returns null for an empty link; otherwise it asks the Realm for a TextMultiLang bound to the
     * linked row index, with no excluded fields.
     */
    @SuppressWarnings("cast")
    public TextMultiLang realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.titleIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(TextMultiLang.class, proxyState.getRow$realm().getLink(columnInfo.titleIndex), false, Collections.<String>emptyList());
    }

    /**
     * Works in two modes: during construction it writes default values, and later it does an
     * ordinary link update on a valid Realm.
     */
    public void realmSet$title(TextMultiLang value) {
        if (proxyState.isUnderConstruction()) {
            // A default assigned in the model's field initializers is dropped unless the context
            // accepts defaults and the caller has not listed "title" in the excluded fields.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("title")) {
                return;
            }
            // An unmanaged TextMultiLang is copied into this Realm first, because a link can only
            // point at a row that already exists.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.titleIndex);
            } else {
                proxyState.checkValidObject(value);
                // Passes true as the last argument, marking this write as a default value, which
                // differs from the plain setLink used once construction is finished.
                row.getTable().setLink(columnInfo.titleIndex, row.getIndex(), (((RealmObjectProxy) value).realmGet$proxyState()).getRow$realm().getIndex(), true);
            }
            return;
        }

        // Fails when the Realm is closed or used from another thread, before any write happens.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.titleIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.titleIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Declares two persisted properties and no computed ones: eID as the integer primary key, and
     * title as an object link to the TextMultiLang class.
     */
    private static OsObjectSchemaInfo createSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Equipment", 2, 0);
        builder.addPersistedProperty("eID", RealmFieldType.INTEGER, true, true, true);
        builder.addPersistedLinkProperty("title", RealmFieldType.OBJECT, "TextMultiLang");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedSchemaInfo;
    }

    /**
     * Resolves column indices against the schema that is actually open, which may place the
     * columns in a different order from the one declared here.
     */
    public static EquipmentColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new EquipmentColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "Equipment";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Either reuses the row whose eID matches the JSON (when update is true and such a row exists)
     * or creates a new row; it then applies title from the JSON if that key is present.
     */
    @SuppressWarnings("cast")
    public static Equipment createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        Equipment obj = null;
        // A JSON eID of null skips the lookup, so rowIndex stays NO_MATCH and a new row is created
        // further down.
        if (update) {
            Table table = realm.getTable(Equipment.class);
            long pkColumnIndex = ((EquipmentColumnInfo) realm.getSchema().getColumnInfo(Equipment.class)).eIDIndex;
            long rowIndex = Table.NO_MATCH;
            if (!json.isNull("eID")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("eID"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Fills the thread-local context so that the proxy constructor binds to the
                    // found row; false turns off writing default values.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Equipment.class), false, Collections.<String> emptyList());
                    obj = new EquipmentRealmProxy();
                } finally {
                    // Always clears the context, even if construction throws, so that no later
                    // construction on this thread binds to this row by mistake.
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Excluding title keeps any default title from the constructor out of the new row when
            // the JSON will set title itself.
            if (json.has("title")) {
                excludeFields.add("title");
            }
            if (json.has("eID")) {
                // A JSON null eID is passed to createObjectInternal as null; a missing eID key
                // throws the IllegalArgumentException below.
                if (json.isNull("eID")) {
                    obj = (EquipmentRealmProxy) realm.createObjectInternal(Equipment.class, null, true, excludeFields);
                } else {
                    obj = (EquipmentRealmProxy) realm.createObjectInternal(Equipment.class, json.getLong("eID"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'eID'.");
            }
        }

        final EquipmentRealmProxyInterface objProxy = (EquipmentRealmProxyInterface) obj;
        // Leaves title untouched when the key is absent, sets it to an empty link when it is JSON
        // null, and otherwise creates or updates the nested TextMultiLang with the same update
        // flag.
        if (json.has("title")) {
            if (json.isNull("title")) {
                objProxy.realmSet$title(null);
            } else {
                TextMultiLang titleObj = TextMultiLangRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("title"), update);
                objProxy.realmSet$title(titleObj);
            }
        }
        return obj;
    }

    /**
     * Reads the whole JSON object into an unmanaged Equipment and copies it into the Realm only
     * once the primary key has been seen.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static Equipment createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        Equipment obj = new Equipment();
        final EquipmentRealmProxyInterface objProxy = (EquipmentRealmProxyInterface) obj;
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("eID")) {
                // The null value is consumed before throwing, so the reader is positioned past it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'eID' to null.");
                } else {
                    objProxy.realmSet$eID((long) reader.nextLong());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("title")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$title(null);
                } else {
                    TextMultiLang titleObj = TextMultiLangRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$title(titleObj);
                }
            } else {
                // Unknown keys are skipped, so extra JSON fields are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after endObject, so a missing eID is reported only once the whole object has
        // been read.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'eID'.");
        }
        // Copying at the end creates the row with its primary key; this is why eID can be set on
        // the unmanaged object above.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the object itself when it is already managed by a Realm at the same path on the same
     * thread, and throws for an object from another thread. Otherwise it updates the row whose eID
     * matches (when update is true) or copies the object into a new row.
     */
    public static Equipment copyOrUpdate(Realm realm, Equipment object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed result, so an object reached twice
        // through links is written only once.
        RealmModel cachedRealmObject = (RealmModel) cache.get(object);
        if (cachedRealmObject != null) {
            return (Equipment) cachedRealmObject;
        } else {
            Equipment realmObject = null;
            boolean canUpdate = update;
            // For example, with update true and eID 7 already stored, the existing row is wrapped
            // and updated; with no row 7, canUpdate becomes false and the object is copied into a
            // new row.
            if (canUpdate) {
                Table table = realm.getTable(Equipment.class);
                long pkColumnIndex = ((EquipmentColumnInfo) realm.getSchema().getColumnInfo(Equipment.class)).eIDIndex;
                long rowIndex = table.findFirstLong(pkColumnIndex, ((EquipmentRealmProxyInterface) object).realmGet$eID());
                if (rowIndex == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Equipment.class), false, Collections.<String> emptyList());
                        realmObject = new EquipmentRealmProxy();
                        // Caching before update runs means that a cycle leading back to this
                        // object gets the existing proxy instead of recursing again.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }

            if (canUpdate) {
                return update(realm, realmObject, object, cache);
            } else {
                return copy(realm, object, update, cache);
            }
        }
    }

    /**
     * Creates the row with the source's eID first and caches it before the title is copied, so a
     * cycle through title resolves to this new proxy.
     */
    public static Equipment copy(Realm realm, Equipment newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmModel realmObject = (RealmModel) cache.get(newObject);
        if (realmObject != null) {
            return (Equipment) realmObject;
        } else {
            @SuppressWarnings("unchecked") RealmModel proxyObject = (RealmModel) realm.createObjectInternal(Equipment.class, ((EquipmentRealmProxyInterface) newObject).realmGet$eID(), false, Collections.<String> emptyList());
            cache.put(newObject, (RealmObjectProxy) proxyObject);
            final EquipmentRealmProxyInterface realmObjectSource = (EquipmentRealmProxyInterface) newObject;
            final EquipmentRealmProxyInterface realmObjectCopy = (EquipmentRealmProxyInterface) proxyObject;

            // A title already handled in this pass is linked from the cache; any other title goes
            // through TextMultiLang's copyOrUpdate with the caller's update flag.
            TextMultiLang titleObj = realmObjectSource.realmGet$title();
            if (titleObj == null) {
                realmObjectCopy.realmSet$title(null);
            } else {
                TextMultiLang cache$title = (TextMultiLang) cache.get(titleObj);
                if (cache$title != null) {
                    realmObjectCopy.realmSet$title(cache$title);
                } else {
                    realmObjectCopy.realmSet$title(TextMultiLangRealmProxy.copyOrUpdate(realm, titleObj, update, cache));
                }
            }
            return (Equipment) proxyObject;
        }
    }

    /**
     * Copies only title, because the target row was found by eID and so already holds the same
     * primary key.
     */
    static Equipment update(Realm realm, Equipment realmObject, Equipment newObject, Map<RealmModel, RealmObjectProxy> cache) {
        final EquipmentRealmProxyInterface realmObjectTarget = (EquipmentRealmProxyInterface) realmObject;
        final EquipmentRealmProxyInterface realmObjectSource = (EquipmentRealmProxyInterface) newObject;
        TextMultiLang titleObj = realmObjectSource.realmGet$title();
        if (titleObj == null) {
            realmObjectTarget.realmSet$title(null);
        } else {
            TextMultiLang cache$title = (TextMultiLang) cache.get(titleObj);
            if (cache$title != null) {
                realmObjectTarget.realmSet$title(cache$title);
            } else {
                // Passes true so that a nested TextMultiLang with a matching key is updated rather
                // than copied.
                realmObjectTarget.realmSet$title(TextMultiLangRealmProxy.copyOrUpdate(realm, titleObj, true, cache));
            }
        }
        return realmObject;
    }

    /**
     * Writes the object straight into the table and returns its row index, or returns the existing
     * index when the object is already managed by a Realm at the same path. A row with the same
     * eID already present makes this throw a duplicate primary key exception.
     */
    public static long insert(Realm realm, Equipment object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(Equipment.class);
        long tableNativePtr = table.getNativePtr();
        EquipmentColumnInfo columnInfo = (EquipmentColumnInfo) realm.getSchema().getColumnInfo(Equipment.class);
        long pkColumnIndex = columnInfo.eIDIndex;
        EquipmentRealmProxyInterface rowSource = (EquipmentRealmProxyInterface) object;
        Long primaryKey = rowSource.realmGet$eID();
        long rowIndex = Table.NO_MATCH;
        if (primaryKey != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, rowSource.realmGet$eID());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((EquipmentRealmProxyInterface) object).realmGet$eID());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKey);
        }
        // Caches the row before following title, so a link back to this object finds its index.
        cache.put(object, rowIndex);

        TextMultiLang titleObj = rowSource.realmGet$title();

        // A null title leaves the link empty, which is what a newly created row already holds.
        if (titleObj != null) {
            Long cache$title = cache.get(titleObj);
            if (cache$title == null) {
                cache$title = TextMultiLangRealmProxy.insert(realm, titleObj, cache);
            }
            // The final false marks this as an ordinary value and not a default.
            Table.nativeSetLink(tableNativePtr, columnInfo.titleIndex, rowIndex, cache$title, false);
        }
        return rowIndex;
    }

    /**
     * Does the same as the single-object insert for each object in the iterator; it skips objects
     * already in the cache, and records managed objects from the same Realm path under their
     * current row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Equipment.class);
        long tableNativePtr = table.getNativePtr();
        EquipmentColumnInfo columnInfo = (EquipmentColumnInfo) realm.getSchema().getColumnInfo(Equipment.class);
        long pkColumnIndex = columnInfo.eIDIndex;
        Equipment object = null;
        while (objects.hasNext()) {
            object = (Equipment) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                EquipmentRealmProxyInterface rowSource = (EquipmentRealmProxyInterface) object;
                Long primaryKey = rowSource.realmGet$eID();
                long rowIndex = Table.NO_MATCH;
                if (primaryKey != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, rowSource.realmGet$eID());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((EquipmentRealmProxyInterface) object).realmGet$eID());
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKey);
                }
                cache.put(object, rowIndex);

                TextMultiLang titleObj = rowSource.realmGet$title();

                if (titleObj != null) {
                    Long cache$title = cache.get(titleObj);
                    if (cache$title == null) {
                        cache$title = TextMultiLangRealmProxy.insert(realm, titleObj, cache);
                    }
                    table.setLink(columnInfo.titleIndex, rowIndex, cache$title, false);
                }
            }
        }
    }

    /**
     * Works like insert, except that an existing row with the same eID is reused and overwritten
     * instead of raising a duplicate key error.
     */
    public static long insertOrUpdate(Realm realm, Equipment object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(Equipment.class);
        long tableNativePtr = table.getNativePtr();
        EquipmentColumnInfo columnInfo = (EquipmentColumnInfo) realm.getSchema().getColumnInfo(Equipment.class);
        long pkColumnIndex = columnInfo.eIDIndex;
        EquipmentRealmProxyInterface rowSource = (EquipmentRealmProxyInterface) object;
        long rowIndex = Table.NO_MATCH;
        if (Long.valueOf(rowSource.realmGet$eID()) != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((EquipmentRealmProxyInterface) object).realmGet$eID());
        }
        // A new row is created only when no row holds this eID; otherwise its fields are rewritten
        // in place.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((EquipmentRealmProxyInterface) object).realmGet$eID());
        }
        cache.put(object, rowIndex);

        TextMultiLang titleObj = rowSource.realmGet$title();

        if (titleObj != null) {
            Long cache$title = cache.get(titleObj);
            if (cache$title == null) {
                cache$title = TextMultiLangRealmProxy.insertOrUpdate(realm, titleObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.titleIndex, rowIndex, cache$title, false);
        } else {
            // Clears a link left from an earlier version of a reused row when the source has no
            // title.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.titleIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Runs insertOrUpdate for each object in the iterator, reusing rows by eID and skipping
     * objects already present in the cache.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Equipment.class);
        long tableNativePtr = table.getNativePtr();
        EquipmentColumnInfo columnInfo = (EquipmentColumnInfo) realm.getSchema().getColumnInfo(Equipment.class);
        long pkColumnIndex = columnInfo.eIDIndex;
        Equipment object = null;
        while (objects.hasNext()) {
            object = (Equipment) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                EquipmentRealmProxyInterface rowSource = (EquipmentRealmProxyInterface) object;
                long rowIndex = Table.NO_MATCH;
                if (Long.valueOf(rowSource.realmGet$eID()) != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((EquipmentRealmProxyInterface) object).realmGet$eID());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((EquipmentRealmProxyInterface) object).realmGet$eID());
                }
                cache.put(object, rowIndex);

                TextMultiLang titleObj = rowSource.realmGet$title();

                if (titleObj != null) {
                    Long cache$title = cache.get(titleObj);
                    if (cache$title == null) {
                        cache$title = TextMultiLangRealmProxy.insertOrUpdate(realm, titleObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.titleIndex, rowIndex, cache$title, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.titleIndex, rowIndex);
                }
            }
        }
    }

    /**
     * Makes an unmanaged copy of a managed Equipment that follows links down to maxDepth and
     * returns null for anything deeper. For example, with maxDepth 0 the Equipment at depth 0 is
     * copied, and its title, at depth 1, becomes null.
     */
    public static Equipment createDetachedCopy(Equipment realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmModel unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Equipment)cachedObject.object;
            }
            unmanagedObject = cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new Equipment();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        final EquipmentRealmProxyInterface unmanagedCopy = (EquipmentRealmProxyInterface) unmanagedObject;
        final EquipmentRealmProxyInterface realmSource = (EquipmentRealmProxyInterface) realmObject;


        // Deep copy of eID
        unmanagedCopy.realmSet$eID(realmSource.realmGet$eID());

        // Deep copy of title
        unmanagedCopy.realmSet$title(TextMultiLangRealmProxy.createDetachedCopy(realmSource.realmGet$title(), currentDepth + 1, maxDepth, cache));

        return (Equipment) unmanagedObject;
    }

    /**
     * Returns "Invalid object" for a deleted or closed object, and otherwise shows eID and only
     * whether a title is present, without its contents.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Equipment = proxy[");
        stringBuilder.append("{eID:");
        stringBuilder.append(realmGet$eID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? "TextMultiLang" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm path, the table name and the row index, so every proxy for the same row
     * gives the same hash; the shift and XOR fold the 64-bit index into the 32-bit int.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point to the same row of the same table in Realms at the
     * same path, whatever their field values are.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;

        EquipmentRealmProxy aEquipment = (EquipmentRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aEquipment.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aEquipment.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aEquipment.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
