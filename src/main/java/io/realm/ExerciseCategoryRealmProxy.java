/*
 * Backs the ExerciseCategory model with a Realm table row. ExerciseCategoryRealmProxy reads and
 * writes the eID primary key and the title link through a ProxyState that holds the Realm and Row,
 * using column indices cached in ExerciseCategoryColumnInfo. Static helpers build the expected
 * schema (an indexed, required integer key plus an object link to TextMultiLang), create objects
 * from a JSONObject or a JsonReader stream, copy or update plain objects into a Realm, insert rows
 * through native table calls, and build detached copies. The copy and insert paths pass an
 * identity cache map along, so a shared or repeated object maps to one row. Every place that
 * constructs a proxy fills the thread-local object context first and clears it afterwards, because
 * realm$injectObjectContext reads it.
 */
package io.realm;

import android.annotation.TargetApi;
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

import net.p4p.api.realm.models.TextMultiLang;
import net.p4p.api.realm.models.exercise.ExerciseCategory;

import org.json.JSONException;
import org.json.JSONObject;

public class ExerciseCategoryRealmProxy extends net.p4p.api.realm.models.exercise.ExerciseCategory
    implements RealmObjectProxy, ExerciseCategoryRealmProxyInterface {

    /**
     * Caches the ExerciseCategory table's column indices so accessors need no lookup by name; they
     * are read once from an OsSchemaInfo and can be copied into another instance.
     */
    static final class ExerciseCategoryColumnInfo extends ColumnInfo {
        long eIdColumnIndex;
        long titleColumnIndex;

        /**
         * Copy constructor: the super call records mutability, then copy moves both indices over
         * from src.
         */
        ExerciseCategoryColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        ExerciseCategoryColumnInfo(OsSchemaInfo osInfo) {
            // Sized for the two columns registered below, which are looked up by the same names
            // used in createExpectedObjectSchemaInfo and fieldNames.
            super(2);

            OsObjectSchemaInfo objectSchemaInfo = osInfo.getObjectSchemaInfo("ExerciseCategory");
            this.eIdColumnIndex = addColumnDetails("eID", objectSchemaInfo);
            this.titleColumnIndex = addColumnDetails("title", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be ExerciseCategoryColumnInfo; any other ColumnInfo subtype
            // fails the cast with ClassCastException.
            final ExerciseCategoryColumnInfo src = (ExerciseCategoryColumnInfo) rawSrc;
            final ExerciseCategoryColumnInfo dst = (ExerciseCategoryColumnInfo) rawDst;
            dst.eIdColumnIndex = src.eIdColumnIndex;
            dst.titleColumnIndex = src.titleColumnIndex;
        }

        @Override
        protected final ExerciseCategoryColumnInfo copy(boolean mutable) {
            return new ExerciseCategoryColumnInfo(this, mutable);
        }
    }
    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this one instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both stay null until realm$injectObjectContext runs, and the accessors dereference them
     * without checks.
     */
    private ExerciseCategoryColumnInfo columnInfo;
    private ProxyState<net.p4p.api.realm.models.exercise.ExerciseCategory> proxyState;

    private static final List<String> fieldNames;

    static {
        // Persisted field names in schema order, eID then title, wrapped as unmodifiable so
        // getFieldNames callers cannot change them.
        List<String> fieldNamesList = new ArrayList<>(2);
        fieldNamesList.add("eID");
        fieldNamesList.add("title");
        fieldNames = Collections.unmodifiableList(fieldNamesList);
    }

    ExerciseCategoryRealmProxy() {
        // proxyState must already be set by realm$injectObjectContext when this body runs, or this
        // line throws NullPointerException. Marking construction finished moves both setters from
        // their construction branch to their managed-write branch.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Runs at most once per proxy; a later call keeps the existing state.
        if (this.proxyState != null) {
            return;
        }

        // Reads the Realm, row, column info, default-value flag and excluded fields that the
        // caller placed in the thread-local context just before constructing the proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ExerciseCategoryColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<net.p4p.api.realm.models.exercise.ExerciseCategory>(this);
        proxyState.setRealm$realm(context.Fs());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$eID() {
        // checkIfValid runs before every row access, so an unusable Realm fails here rather than
        // in the native read.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.eIdColumnIndex);
    }

    @Override
    public void realmSet$eID(long value) {
        // During construction the key is already fixed by the row the proxy was made for, so the
        // incoming value is dropped. After construction every call throws, even one that passes
        // the current value.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary Key
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'eID' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public TextMultiLang realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        // An unset link yields null; otherwise the linked row index is passed to the Realm's a
        // method with an empty excluded-field list to produce the TextMultiLang.
        if (proxyState.getRow$realm().isNullLink(columnInfo.titleColumnIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().a(TextMultiLang.class, proxyState.getRow$realm().getLink(columnInfo.titleColumnIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$title(TextMultiLang value) {
        // Construction branch: the value is written only when defaults are accepted and title is
        // not excluded. JSON creation excludes title here and sets it after construction.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("title")) {
                return;
            }
            // A TextMultiLang not yet managed is first copied into this Realm so the link can
            // point at a real row; a managed one is used as it is.
            if (value != null) {
                final boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
                }
            }

            final Row row = proxyState.getRow$realm();

            if (value == null) {
                row.nullifyLink(columnInfo.titleColumnIndex);
            } else {
                proxyState.checkValidObject(value);
                // The value's own row index becomes the link target in this row's title column.
                row.getTable().setLink(columnInfo.titleColumnIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        // Managed branch: null clears the link; any other value must pass checkValidObject, and
        // only its row index is stored.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.titleColumnIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.titleColumnIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static ExerciseCategoryColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ExerciseCategoryColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "ExerciseCategory";
    }

    public static List<String> getFieldNames() {
        return fieldNames;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The capacity of 2 matches the two persisted properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ExerciseCategory", 2, 0);
        // primary key, indexed, required
        builder.addPersistedProperty("eID", RealmFieldType.INTEGER, true, true, true);
        // title is an OBJECT link to TextMultiLang, so that class must exist in the same schema.
        builder.addPersistedLinkProperty("title", RealmFieldType.OBJECT, "TextMultiLang");
        return builder.build();
    }

    @SuppressWarnings("cast")
    public static net.p4p.api.realm.models.exercise.ExerciseCategory createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // With update true and a non-null eID that matches a row, that row is wrapped in a proxy;
        // otherwise a new object is created with the key from JSON. In both cases title is then
        // applied from JSON. Example: update true, {"eID":7} and row 7 present reuses row 7; a
        // JSON object without eID throws IllegalArgumentException.
        final List<String> excludeFields = new ArrayList<String>(1);
        net.p4p.api.realm.models.exercise.ExerciseCategory obj = null;
        if (update) {
            Table table = realm.z(net.p4p.api.realm.models.exercise.ExerciseCategory.class);
            ExerciseCategoryColumnInfo columnInfo = (ExerciseCategoryColumnInfo) realm.getSchema().getColumnInfo(net.p4p.api.realm.models.exercise.ExerciseCategory.class);
            long pkColumnIndex = columnInfo.eIdColumnIndex;
            long rowIndex = -1L;
            // A JSON null key skips the lookup and leaves rowIndex at -1, so a new object is
            // created below.
            if (!json.isNull("eID")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("eID"));
            }
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context must be filled before the proxy is constructed and cleared in
                    // finally, so a failed construction leaves no stale context for the next proxy
                    // on this thread.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(net.p4p.api.realm.models.exercise.ExerciseCategory.class), false, Collections.<String> emptyList());
                    obj = new io.realm.ExerciseCategoryRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // title is excluded from construction so it is written once, by the JSON handling
            // after the object exists.
            if (json.has("title")) {
                excludeFields.add("title");
            }
            // eID must be present. A JSON null passes a null key to the Realm's a method, and a
            // number is passed as a long.
            if (json.has("eID")) {
                if (json.isNull("eID")) {
                    obj = (io.realm.ExerciseCategoryRealmProxy) realm.a(net.p4p.api.realm.models.exercise.ExerciseCategory.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.ExerciseCategoryRealmProxy) realm.a(net.p4p.api.realm.models.exercise.ExerciseCategory.class, json.getLong("eID"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'eID'.");
            }
        }

        final ExerciseCategoryRealmProxyInterface objProxy = (ExerciseCategoryRealmProxyInterface) obj;
        // A missing title key leaves the link untouched, while an explicit null clears it. A
        // nested object is created or updated recursively with the same update flag.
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

    @SuppressWarnings("cast")
    @TargetApi(11)
    public static net.p4p.api.realm.models.exercise.ExerciseCategory createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Builds an unmanaged object first and copies it into the Realm only after the whole JSON
        // object is read, so a missing or null eID throws before this object is written.
        net.p4p.api.realm.models.exercise.ExerciseCategory obj = new net.p4p.api.realm.models.exercise.ExerciseCategory();
        final ExerciseCategoryRealmProxyInterface objProxy = (ExerciseCategoryRealmProxyInterface) obj;
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("eID")) {
                // The null token is consumed before throwing, so the reader stays positioned after
                // the value.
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
                    // The nested reader call consumes the whole title object from the current
                    // position.
                    TextMultiLang titleObj = TextMultiLangRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$title(titleObj);
                }
            } else {
                // Unknown keys are skipped, so extra JSON fields are tolerated.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'eID'.");
        }
        return realm.copyToRealm(obj);
    }

    public static net.p4p.api.realm.models.exercise.ExerciseCategory copyOrUpdate(Realm realm, net.p4p.api.realm.models.exercise.ExerciseCategory object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // A proxy already attached to a Realm with the same path is returned unchanged. If its cDM
        // differs from this Realm's, the other-thread exception is thrown first.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                if (otherRealm.cDM != realm.cDM) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An object already handled earlier in the same copy operation maps to the managed object
        // recorded for it.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (net.p4p.api.realm.models.exercise.ExerciseCategory) cachedRealmObject;
        } else {
            io.realm.ExerciseCategoryRealmProxy realmObject = null;
            boolean canUpdate = update;
            // With update, a row with the same eID is wrapped and cached before update runs, so
            // references back to this object resolve to it. With no match, canUpdate becomes false
            // and copy creates a new row. Example: update true with eID 5 stored goes to update;
            // eID 9 absent goes to copy.
            if (canUpdate) {
                Table table = realm.z(net.p4p.api.realm.models.exercise.ExerciseCategory.class);
                ExerciseCategoryColumnInfo columnInfo = (ExerciseCategoryColumnInfo) realm.getSchema().getColumnInfo(net.p4p.api.realm.models.exercise.ExerciseCategory.class);
                long pkColumnIndex = columnInfo.eIdColumnIndex;
                long rowIndex = table.findFirstLong(pkColumnIndex, ((ExerciseCategoryRealmProxyInterface) object).realmGet$eID());
                if (rowIndex != -1L) {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(net.p4p.api.realm.models.exercise.ExerciseCategory.class), false, Collections.<String> emptyList());
                        realmObject = new io.realm.ExerciseCategoryRealmProxy();
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                } else {
                    canUpdate = false;
                }
            }

            if (canUpdate) {
                return update(realm, realmObject, object, cache);
            } else {
                return copy(realm, object, update, cache);
            }
        }
    }

    public static net.p4p.api.realm.models.exercise.ExerciseCategory copy(Realm realm, net.p4p.api.realm.models.exercise.ExerciseCategory newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // Creates the managed row with the source's eID and caches it before following title, so a
        // graph that leads back to this object reuses the new row instead of recursing without
        // end.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (net.p4p.api.realm.models.exercise.ExerciseCategory) cachedRealmObject;
        } else {
            net.p4p.api.realm.models.exercise.ExerciseCategory realmObject = realm.a(net.p4p.api.realm.models.exercise.ExerciseCategory.class,
                ((ExerciseCategoryRealmProxyInterface) newObject).realmGet$eID(), false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);

            ExerciseCategoryRealmProxyInterface realmObjectSource = (ExerciseCategoryRealmProxyInterface) newObject;
            ExerciseCategoryRealmProxyInterface realmObjectCopy = (ExerciseCategoryRealmProxyInterface) realmObject;


            TextMultiLang titleObj = realmObjectSource.realmGet$title();
            if (titleObj == null) {
                realmObjectCopy.realmSet$title(null);
            } else {
                // A title already copied in this operation is reused; otherwise it goes through
                // TextMultiLangRealmProxy.copyOrUpdate with the same update flag.
                TextMultiLang cachetitle = (TextMultiLang) cache.get(titleObj);
                if (cachetitle != null) {
                    realmObjectCopy.realmSet$title(cachetitle);
                } else {
                    realmObjectCopy.realmSet$title(TextMultiLangRealmProxy.copyOrUpdate(realm, titleObj, update, cache));
                }
            }
            return realmObject;
        }
    }

    /**
     * Writes straight to the table through native calls, without building a proxy, and returns the
     * row index. An object already managed by a Realm with the same path returns its own index. An
     * eID that already exists raises the duplicate-primary-key exception, unlike insertOrUpdate.
     */
    public static long insert(Realm realm, net.p4p.api.realm.models.exercise.ExerciseCategory object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.z(net.p4p.api.realm.models.exercise.ExerciseCategory.class);
        long tableNativePtr = table.getNativePtr();
        ExerciseCategoryColumnInfo columnInfo = (ExerciseCategoryColumnInfo) realm.getSchema().getColumnInfo(net.p4p.api.realm.models.exercise.ExerciseCategory.class);
        long pkColumnIndex = columnInfo.eIdColumnIndex;
        ExerciseCategoryRealmProxyInterface object_callIndexMethod = (ExerciseCategoryRealmProxyInterface) object;
        Object primaryKeyValue = object_callIndexMethod.realmGet$eID();
        long rowIndex = -1;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object_callIndexMethod.realmGet$eID());
        }
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object_callIndexMethod.realmGet$eID());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before following title, so a repeated reference resolves to this row index.
        cache.put(object, rowIndex);

        TextMultiLang titleObj = object_callIndexMethod.realmGet$title();
        if (titleObj != null) {
            // A title already inserted in this batch reuses its cached row index.
            Long cachetitle = cache.get(titleObj);
            if (cachetitle == null) {
                cachetitle = TextMultiLangRealmProxy.insert(realm, titleObj, cache);
            }
            // A null title leaves the new row's link column as created; only insertOrUpdate clears
            // it explicitly.
            Table.nativeSetLink(tableNativePtr, columnInfo.titleColumnIndex, rowIndex, cachetitle, false);
        }
        return rowIndex;
    }

    /**
     * Follows the same rules as the single insert, but the table and column lookups happen once
     * for the whole iterator. Objects already in the cache are skipped, so an object repeated in
     * the iterator is written once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.z(ExerciseCategory.class);
        long tableNativePtr = table.getNativePtr();
        ExerciseCategoryColumnInfo columnInfo = (ExerciseCategoryColumnInfo) realm.getSchema().getColumnInfo(ExerciseCategory.class);
        long pkColumnIndex = columnInfo.eIdColumnIndex;
        ExerciseCategory object = null;
        while (objects.hasNext()) {
            object = (ExerciseCategory) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                } else {
                    ExerciseCategoryRealmProxyInterface object_callIndexMethod = (ExerciseCategoryRealmProxyInterface) object;
                    Object primaryKeyValue = object_callIndexMethod.realmGet$eID();
                    long rowIndex = -1;
                    if (primaryKeyValue != null) {
                        rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object_callIndexMethod.realmGet$eID());
                    }
                    if (rowIndex == -1) {
                        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object_callIndexMethod.realmGet$eID());
                    } else {
                        Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                    }
                    cache.put(object, rowIndex);

                    TextMultiLang titleObj = object_callIndexMethod.realmGet$title();
                    if (titleObj != null) {
                        Long cachetitle = cache.get(titleObj);
                        if (cachetitle == null) {
                            cachetitle = TextMultiLangRealmProxy.insert(realm, titleObj, cache);
                        }
                        table.setLink(columnInfo.titleColumnIndex, rowIndex, cachetitle, false);
                    }
                }
            }
        }
    }

    /**
     * Like insert, but a row with the same eID is reused and overwritten instead of raising an
     * error.
     */
    public static long insertOrUpdate(Realm realm, net.p4p.api.realm.models.exercise.ExerciseCategory object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.z(net.p4p.api.realm.models.exercise.ExerciseCategory.class);
        long tableNativePtr = table.getNativePtr();
        ExerciseCategoryColumnInfo columnInfo = (ExerciseCategoryColumnInfo) realm.getSchema().getColumnInfo(net.p4p.api.realm.models.exercise.ExerciseCategory.class);
        long pkColumnIndex = columnInfo.eIdColumnIndex;
        ExerciseCategoryRealmProxyInterface object_callIndexMethod = (ExerciseCategoryRealmProxyInterface) object;
        long rowIndex = -1;
        Object primaryKeyValue = object_callIndexMethod.realmGet$eID();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object_callIndexMethod.realmGet$eID());
        }
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object_callIndexMethod.realmGet$eID());
        }
        cache.put(object, rowIndex);

        TextMultiLang titleObj = object_callIndexMethod.realmGet$title();
        if (titleObj != null) {
            Long cachetitle = cache.get(titleObj);
            if (cachetitle == null) {
                cachetitle = TextMultiLangRealmProxy.insertOrUpdate(realm, titleObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.titleColumnIndex, rowIndex, cachetitle, false);
        } else {
            // A null title clears the link, because a reused row may still hold one.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.titleColumnIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with the lookups done once outside the loop and cached objects
     * skipped.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.z(ExerciseCategory.class);
        long tableNativePtr = table.getNativePtr();
        ExerciseCategoryColumnInfo columnInfo = (ExerciseCategoryColumnInfo) realm.getSchema().getColumnInfo(ExerciseCategory.class);
        long pkColumnIndex = columnInfo.eIdColumnIndex;
        ExerciseCategory object = null;
        while (objects.hasNext()) {
            object = (ExerciseCategory) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                } else {
                    ExerciseCategoryRealmProxyInterface object_callIndexMethod = (ExerciseCategoryRealmProxyInterface) object;
                    long rowIndex = -1;
                    Object primaryKeyValue = object_callIndexMethod.realmGet$eID();
                    if (primaryKeyValue != null) {
                        rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object_callIndexMethod.realmGet$eID());
                    }
                    if (rowIndex == -1) {
                        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object_callIndexMethod.realmGet$eID());
                    }
                    cache.put(object, rowIndex);

                    TextMultiLang titleObj = object_callIndexMethod.realmGet$title();
                    if (titleObj != null) {
                        Long cachetitle = cache.get(titleObj);
                        if (cachetitle == null) {
                            cachetitle = TextMultiLangRealmProxy.insertOrUpdate(realm, titleObj, cache);
                        }
                        Table.nativeSetLink(tableNativePtr, columnInfo.titleColumnIndex, rowIndex, cachetitle, false);
                    } else {
                        Table.nativeNullifyLink(tableNativePtr, columnInfo.titleColumnIndex, rowIndex);
                    }
                }
            }
        }
    }

    public static net.p4p.api.realm.models.exercise.ExerciseCategory createDetachedCopy(net.p4p.api.realm.models.exercise.ExerciseCategory realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Builds an unmanaged copy that follows links to at most maxDepth levels; deeper links
        // return null. Example: with maxDepth 1 this object is copied at depth 0 and its title at
        // depth 1, and anything reached from title at depth 2 becomes null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        net.p4p.api.realm.models.exercise.ExerciseCategory unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (net.p4p.api.realm.models.exercise.ExerciseCategory) cachedObject.object;
            }
            unmanagedObject = (net.p4p.api.realm.models.exercise.ExerciseCategory) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new net.p4p.api.realm.models.exercise.ExerciseCategory();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ExerciseCategoryRealmProxyInterface unmanagedCopy = (ExerciseCategoryRealmProxyInterface) unmanagedObject;
        ExerciseCategoryRealmProxyInterface realmSource = (ExerciseCategoryRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$eID(realmSource.realmGet$eID());

        // Deep copy of title
        unmanagedCopy.realmSet$title(TextMultiLangRealmProxy.createDetachedCopy(realmSource.realmGet$title(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Only title is overwritten, because eID already matches the row found by primary key and
     * cannot change. A title not in the cache always goes through copyOrUpdate with update true.
     */
    static net.p4p.api.realm.models.exercise.ExerciseCategory update(Realm realm, net.p4p.api.realm.models.exercise.ExerciseCategory realmObject, net.p4p.api.realm.models.exercise.ExerciseCategory newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ExerciseCategoryRealmProxyInterface realmObjectTarget = (ExerciseCategoryRealmProxyInterface) realmObject;
        ExerciseCategoryRealmProxyInterface realmObjectSource = (ExerciseCategoryRealmProxyInterface) newObject;


        TextMultiLang titleObj = realmObjectSource.realmGet$title();
        if (titleObj == null) {
            realmObjectTarget.realmSet$title(null);
        } else {
            TextMultiLang cachetitle = (TextMultiLang) cache.get(titleObj);
            if (cachetitle != null) {
                realmObjectTarget.realmSet$title(cachetitle);
            } else {
                realmObjectTarget.realmSet$title(TextMultiLangRealmProxy.copyOrUpdate(realm, titleObj, true, cache));
            }
        }
        return realmObject;
    }

    @Override
    public String toString() {
        // An invalid object returns a fixed string without reading fields. title is shown only by
        // its type name or null, not by its contents.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ExerciseCategory = proxy[");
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

    @Override
    public int hashCode() {
        // The hash uses the Realm path, table name and row index, the same values equals compares,
        // so two proxies for the same row hash alike. The index is folded to int by xoring its
        // high and low halves; for example rowIndex 5 contributes 5.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Equal only when both objects are this proxy class and point at the same row index in the
        // same table of a Realm with the same path; field values are not compared.
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;

        ExerciseCategoryRealmProxy aExerciseCategory = (ExerciseCategoryRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aExerciseCategory.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName  = proxyState.getRow$realm().getTable().getName();
        String otherTableName  = aExerciseCategory.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aExerciseCategory.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
