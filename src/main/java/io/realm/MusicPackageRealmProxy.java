/*
 * Binds MusicPackage objects to rows of the "MusicPackage" Realm table, with one column for the
 * mID primary key, one for imageUrl, two links to MusicItem, one link to TextMultiLang and one
 * list of MusicItem links. A proxy instance gets its realm, row and column indices from the
 * thread's object context in realm$injectObjectContext, and its realmGet$/realmSet$ accessors then
 * read and write that row directly. The static methods move whole object graphs in and out of the
 * table: from JSON objects or streams, from unmanaged objects (copyOrUpdate, copy, update),
 * through row-level bulk writes (insert, insertOrUpdate), and back out to unmanaged copies
 * (createDetachedCopy). Every graph-walking method threads a shared identity cache through its
 * recursive calls into the linked types' proxies, so an object reached twice or in a cycle is
 * written only once.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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
import net.p4p.api.realm.models.music.MusicItem;
import net.p4p.api.realm.models.music.MusicPackage;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MusicPackageRealmProxy extends MusicPackage implements RealmObjectProxy, MusicPackageRealmProxyInterface {

    /**
     * Holds the column index of each of the six persisted fields, so accessors can address cells
     * without looking up column names on every call.
     */
    static final class MusicPackageColumnInfo extends ColumnInfo {
        long mIDColumn;
        long titleColumn;
        long restItemColumn;
        long miscItemColumn;
        long imageUrlColumn;
        long musicItemsColumn;

        /**
         * Resolves each column index by name from the "MusicPackage" entry of the schema; the 6
         * passed to super matches the six addColumnDetails calls below.
         */
        MusicPackageColumnInfo(OsSchemaInfo schemaInfo) {
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MusicPackage");
            this.mIDColumn = addColumnDetails("mID", objectSchemaInfo);
            this.titleColumn = addColumnDetails("title", objectSchemaInfo);
            this.restItemColumn = addColumnDetails("restItem", objectSchemaInfo);
            this.miscItemColumn = addColumnDetails("miscItem", objectSchemaInfo);
            this.imageUrlColumn = addColumnDetails("imageUrl", objectSchemaInfo);
            this.musicItemsColumn = addColumnDetails("musicItems", objectSchemaInfo);
        }

        /**
         * Copy constructor: the base class copies its own state, then copy(src, this) copies the
         * six indices, so a mutable or frozen copy addresses exactly the same columns as src.
         */
        MusicPackageColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new MusicPackageColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final MusicPackageColumnInfo src = (MusicPackageColumnInfo) rawSrc;
            final MusicPackageColumnInfo dst = (MusicPackageColumnInfo) rawDst;
            dst.mIDColumn = src.mIDColumn;
            dst.titleColumn = src.titleColumn;
            dst.restItemColumn = src.restItemColumn;
            dst.miscItemColumn = src.miscItemColumn;
            dst.imageUrlColumn = src.imageUrlColumn;
            dst.musicItemsColumn = src.musicItemsColumn;
        }
    }

    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo schemaInfo = buildSchemaInfo();
    /**
     * Names of the persisted fields in schema order; wrapped as unmodifiable so callers of
     * getFieldNames cannot change it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>(6);
        fieldNames.add("mID");
        fieldNames.add("title");
        fieldNames.add("restItem");
        fieldNames.add("miscItem");
        fieldNames.add("imageUrl");
        fieldNames.add("musicItems");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Set only by realm$injectObjectContext; every accessor reads column indices from here.
     */
    private MusicPackageColumnInfo columnInfo;
    private ProxyState<MusicPackage> proxyState;
    /**
     * Lazily created wrapper for the musicItems list column, kept so repeated realmGet$musicItems
     * calls return the same RealmList instance.
     */
    private RealmList<MusicItem> musicItemsList;

    /**
     * Needs proxyState to be set already by realm$injectObjectContext, or this line throws
     * NullPointerException; once construction is marked finished, the setters stop taking their
     * under-construction branch and write through to the row.
     */
    MusicPackageRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returning early keeps a second call from replacing the state and row that the first call
        // bound.
        if (this.proxyState != null) {
            return;
        }

        // Reads the realm, row, column info, default-value flag and excluded-field list that the
        // caller placed in the thread's object context just before constructing this proxy;
        // createOrUpdateUsingJsonObject and copyOrUpdate set that context and clear it in a
        // finally block around the constructor call.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (MusicPackageColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<MusicPackage>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$mID() {
        // Throws if the realm is closed or used from the wrong thread, before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.mIDColumn);
    }

    @Override
    public void realmSet$mID(long value) {
        // While the object is being created, the primary key has already been written by the row
        // creation, so a default assignment from the model's initializer is dropped instead of
        // throwing.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary key fields are not allowed to be changed after they are set.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'mID' cannot be changed after object was created.");
    }

    @Override
    public TextMultiLang realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.titleColumn)) {
            return null;
        }
        return proxyState.getRealm$realm().get(TextMultiLang.class, proxyState.getRow$realm().getLink(columnInfo.titleColumn), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$title(TextMultiLang value) {
        // Under construction this stores the model's default value only if the context accepts
        // defaults and "title" is not in the excluded fields; createOrUpdateUsingJsonObject
        // excludes fields that it will set from JSON afterwards.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("title")) {
                return;
            }
            // An unmanaged default value is first copied into this realm, because a link can only
            // point at an existing row.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.titleColumn);
                return;
            }

            proxyState.checkValidObject(value);

            // Writes through the table with the final flag true, marking the write as a default
            // value rather than a user assignment.
            row.getTable().setLink(columnInfo.titleColumn, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.titleColumn);
            return;
        }

        proxyState.checkValidObject(value);

        // Outside construction the value must be a managed proxy: its row index is read through
        // the RealmObjectProxy cast, and the current row's link cell is pointed at that index.
        proxyState.getRow$realm().setLink(columnInfo.titleColumn, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @Override
    public MusicItem realmGet$restItem() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.restItemColumn)) {
            return null;
        }
        return proxyState.getRealm$realm().get(MusicItem.class, proxyState.getRow$realm().getLink(columnInfo.restItemColumn), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$restItem(MusicItem value) {
        // Same gating and copy-into-realm rules as realmSet$title, keyed on the "restItem" entry
        // of the excluded fields.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("restItem")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.restItemColumn);
                return;
            }

            proxyState.checkValidObject(value);

            row.getTable().setLink(columnInfo.restItemColumn, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.restItemColumn);
            return;
        }

        proxyState.checkValidObject(value);

        // A null value clears the link above; otherwise the cell takes the row index of the
        // managed MusicItem.
        proxyState.getRow$realm().setLink(columnInfo.restItemColumn, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @Override
    public MusicItem realmGet$miscItem() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.miscItemColumn)) {
            return null;
        }
        return proxyState.getRealm$realm().get(MusicItem.class, proxyState.getRow$realm().getLink(columnInfo.miscItemColumn), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$miscItem(MusicItem value) {
        // Same gating and copy-into-realm rules as realmSet$title, keyed on the "miscItem" entry
        // of the excluded fields.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("miscItem")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.miscItemColumn);
                return;
            }

            proxyState.checkValidObject(value);

            row.getTable().setLink(columnInfo.miscItemColumn, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.miscItemColumn);
            return;
        }

        proxyState.checkValidObject(value);

        proxyState.getRow$realm().setLink(columnInfo.miscItemColumn, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$imageUrl() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is nullable, so this can return null.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.imageUrlColumn);
    }

    @Override
    public void realmSet$imageUrl(String value) {
        // Unlike the link setters, this branch is gated only by the accept-default flag, not by
        // the excluded-field list; null and non-null defaults are written with the default flag
        // true.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.imageUrlColumn, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.imageUrlColumn, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.imageUrlColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.imageUrlColumn, value);
        }
    }

    @Override
    public RealmList<MusicItem> realmGet$musicItems() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (musicItemsList != null) {
            return musicItemsList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.musicItemsColumn);
            musicItemsList = new RealmList<MusicItem>(MusicItem.class, osList, proxyState.getRealm$realm());
            return musicItemsList;
        }
    }

    @Override
    public void realmSet$musicItems(RealmList<MusicItem> value) {
        // Under construction, an unmanaged list is rebuilt as a new list whose unmanaged elements
        // are copied into the realm and whose managed or null elements are kept as they are; this
        // branch does not return, so the rebuilt list is written below.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("musicItems")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<MusicItem> original = value;
                value = new RealmList<>();
                for (MusicItem item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.musicItemsColumn);
        // When the new list has the same size as the stored one, each slot is overwritten in place
        // with setRow; for example, 3 stored and 3 new items give three setRow calls and no
        // removals.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                MusicItem linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Otherwise the stored list is emptied and refilled; with 3 stored and 2 new items,
            // removeAll leaves 0 and two addRow calls follow. A null value leaves the list empty.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                MusicItem linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The 6 matches the six properties added below; mID is added with the primary-key, indexed and
     * required flags set, while imageUrl has none set, so it may hold null.
     */
    private static OsObjectSchemaInfo buildSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("MusicPackage", 6, 0);
        builder.addPersistedProperty("mID", RealmFieldType.INTEGER, true, true, true);
        builder.addPersistedLinkProperty("title", RealmFieldType.OBJECT, "TextMultiLang");
        // restItem and miscItem both link to the MusicItem table; musicItems is a LIST of links to
        // that same table.
        builder.addPersistedLinkProperty("restItem", RealmFieldType.OBJECT, "MusicItem");
        builder.addPersistedLinkProperty("miscItem", RealmFieldType.OBJECT, "MusicItem");
        builder.addPersistedProperty("imageUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("musicItems", RealmFieldType.LIST, "MusicItem");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Column indices come from the schema of the open realm, which may differ from the expected
     * schema above, so this is computed per schema.
     */
    public static MusicPackageColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MusicPackageColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "MusicPackage";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    @SuppressWarnings("cast")
    public static MusicPackage createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects the link fields present in the JSON, so that their default values are skipped
        // when a new row is created, because the JSON values are written right after.
        final List<String> excludeFields = new ArrayList<String>(4);
        MusicPackage obj = null;
        // In update mode an existing row with the JSON's mID is reused; a missing or null mID
        // counts as no match and falls through to creating a new row.
        if (update) {
            Table table = realm.getTable(MusicPackage.class);
            MusicPackageColumnInfo columnInfo = (MusicPackageColumnInfo) realm.getSchema().getColumnInfo(MusicPackage.class);
            long pkColumnIndex = columnInfo.mIDColumn;
            long rowIndex = Table.NO_MATCH;
            if (!json.isNull("mID")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("mID"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context must be set before the proxy is constructed, because
                    // realm$injectObjectContext reads it; clearing it in finally keeps a failure
                    // here from leaking the context to the next construction on this thread.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(MusicPackage.class), false, Collections.<String> emptyList());
                    obj = new io.realm.MusicPackageRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when not updating or no row matched. mID is required: a null value creates the
        // row with a null key, and a missing key throws IllegalArgumentException before anything
        // is created.
        if (obj == null) {
            if (json.has("title")) {
                excludeFields.add("title");
            }
            if (json.has("restItem")) {
                excludeFields.add("restItem");
            }
            if (json.has("miscItem")) {
                excludeFields.add("miscItem");
            }
            if (json.has("musicItems")) {
                excludeFields.add("musicItems");
            }
            if (json.has("mID")) {
                if (json.isNull("mID")) {
                    obj = (io.realm.MusicPackageRealmProxy) realm.createObjectInternal(MusicPackage.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.MusicPackageRealmProxy) realm.createObjectInternal(MusicPackage.class, json.getLong("mID"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'mID'.");
            }
        }

        // Fields absent from the JSON are left unchanged, while fields present as JSON null are
        // cleared.
        final MusicPackageRealmProxyInterface objProxy = (MusicPackageRealmProxyInterface) obj;
        if (json.has("title")) {
            if (json.isNull("title")) {
                objProxy.realmSet$title(null);
            } else {
                // Nested objects go through the linked type's own createOrUpdateUsingJsonObject
                // with the same update flag, so they are matched or created by that type's rules
                // before being linked.
                TextMultiLang titleObj = TextMultiLangRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("title"), update);
                objProxy.realmSet$title(titleObj);
            }
        }
        if (json.has("restItem")) {
            if (json.isNull("restItem")) {
                objProxy.realmSet$restItem(null);
            } else {
                MusicItem restItemObj = MusicItemRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("restItem"), update);
                objProxy.realmSet$restItem(restItemObj);
            }
        }
        if (json.has("miscItem")) {
            if (json.isNull("miscItem")) {
                objProxy.realmSet$miscItem(null);
            } else {
                MusicItem miscItemObj = MusicItemRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("miscItem"), update);
                objProxy.realmSet$miscItem(miscItemObj);
            }
        }
        // imageUrl is not in the excluded fields, so a new row may first receive the model
        // default, which this line then overwrites when the key is present.
        if (json.has("imageUrl")) {
            if (json.isNull("imageUrl")) {
                objProxy.realmSet$imageUrl(null);
            } else {
                objProxy.realmSet$imageUrl((String) json.getString("imageUrl"));
            }
        }
        if (json.has("musicItems")) {
            if (json.isNull("musicItems")) {
                objProxy.realmSet$musicItems(null);
            } else {
                // The stored list is cleared and rebuilt in JSON array order; for an array of two
                // objects the list ends with exactly those two MusicItems, each created or updated
                // first.
                objProxy.realmGet$musicItems().clear();
                JSONArray array = json.getJSONArray("musicItems");
                for (int i = 0; i < array.length(); i++) {
                    MusicItem item = MusicItemRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$musicItems().add(item);
                }
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static MusicPackage createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Reads into an unmanaged MusicPackage and copies it into the realm only after the whole
        // JSON object has been consumed and the key was found.
        MusicPackage obj = new MusicPackage();
        final MusicPackageRealmProxyInterface objProxy = (MusicPackageRealmProxyInterface) obj;
        boolean foundPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("mID")) {
                // The null token is consumed before throwing, so the reader is left after the
                // value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mID' to null.");
                } else {
                    objProxy.realmSet$mID((long) reader.nextLong());
                }
                // Tracks whether mID appeared at all; after the object ends, a missing key raises
                // IllegalArgumentException.
                if (!foundPrimaryKey) {
                    foundPrimaryKey = true;
                }
            } else if (name.equals("title")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$title(null);
                } else {
                    // The nested reader call consumes the whole nested object, so the loop resumes
                    // at the next name of this object.
                    TextMultiLang titleObj = TextMultiLangRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$title(titleObj);
                }
            } else if (name.equals("restItem")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$restItem(null);
                } else {
                    MusicItem restItemObj = MusicItemRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$restItem(restItemObj);
                }
            } else if (name.equals("miscItem")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$miscItem(null);
                } else {
                    MusicItem miscItemObj = MusicItemRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$miscItem(miscItemObj);
                }
            } else if (name.equals("imageUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$imageUrl(null);
                } else {
                    objProxy.realmSet$imageUrl((String) reader.nextString());
                }
            } else if (name.equals("musicItems")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$musicItems(null);
                } else {
                    // A fresh list is set first so that the getter below returns it for appending;
                    // the array is read item by item until its end token.
                    objProxy.realmSet$musicItems(new RealmList<MusicItem>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        MusicItem item = MusicItemRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$musicItems().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown names are skipped with their whole value, so extra JSON keys do not stop
                // parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'mID'.");
        }
        // The unmanaged graph, including nested objects parsed above, is copied into the realm in
        // one step, and the managed result is returned.
        return realm.copyToRealm(obj);
    }

    public static MusicPackage copyOrUpdate(Realm realm, MusicPackage object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // An object already managed by a realm on another thread is rejected; one managed by a
        // realm with the same path is returned as it is, with no copy.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the managed objects already made for them in this walk,
        // so shared or cyclic references resolve to one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MusicPackage) cachedRealmObject;
        } else {
            MusicPackage realmObject = null;
            boolean canUpdate = update;
            // With update on, a row with the same mID is bound to a new proxy and cached before
            // update runs, so recursive references back to this object find it; if no row matches,
            // the object is copied as new.
            if (canUpdate) {
                Table table = realm.getTable(MusicPackage.class);
                MusicPackageColumnInfo columnInfo = (MusicPackageColumnInfo) realm.getSchema().getColumnInfo(MusicPackage.class);
                long pkColumnIndex = columnInfo.mIDColumn;
                long rowIndex = table.findFirstLong(pkColumnIndex, ((MusicPackageRealmProxyInterface) object).realmGet$mID());
                if (rowIndex == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(MusicPackage.class), false, Collections.<String> emptyList());
                        realmObject = new io.realm.MusicPackageRealmProxy();
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            // update overwrites every field of the existing row from the source, while copy
            // creates a new row with the source's mID.
            return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
        }
    }

    public static MusicPackage copy(Realm realm, MusicPackage newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MusicPackage) cachedRealmObject;
        } else {
            // The row is created with the primary key first and cached at once, before linked
            // objects are copied, so a link cycle back to newObject resolves to this new object
            // instead of recursing forever.
            MusicPackage realmObject = realm.createObjectInternal(MusicPackage.class, ((MusicPackageRealmProxyInterface) newObject).realmGet$mID(), false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);

            MusicPackageRealmProxyInterface realmObjectSource = (MusicPackageRealmProxyInterface) newObject;
            MusicPackageRealmProxyInterface realmObjectCopy = (MusicPackageRealmProxyInterface) realmObject;

            // Each link is cleared if null, reused from the cache if already copied, and otherwise
            // copied or updated recursively with the same update flag.
            TextMultiLang titleObj = realmObjectSource.realmGet$title();
            if (titleObj == null) {
                realmObjectCopy.realmSet$title(null);
            } else {
                TextMultiLang cachetitle = (TextMultiLang) cache.get(titleObj);
                if (cachetitle != null) {
                    realmObjectCopy.realmSet$title(cachetitle);
                } else {
                    realmObjectCopy.realmSet$title(TextMultiLangRealmProxy.copyOrUpdate(realm, titleObj, update, cache));
                }
            }

            MusicItem restItemObj = realmObjectSource.realmGet$restItem();
            if (restItemObj == null) {
                realmObjectCopy.realmSet$restItem(null);
            } else {
                MusicItem cacherestItem = (MusicItem) cache.get(restItemObj);
                if (cacherestItem != null) {
                    realmObjectCopy.realmSet$restItem(cacherestItem);
                } else {
                    realmObjectCopy.realmSet$restItem(MusicItemRealmProxy.copyOrUpdate(realm, restItemObj, update, cache));
                }
            }

            MusicItem miscItemObj = realmObjectSource.realmGet$miscItem();
            if (miscItemObj == null) {
                realmObjectCopy.realmSet$miscItem(null);
            } else {
                MusicItem cachemiscItem = (MusicItem) cache.get(miscItemObj);
                if (cachemiscItem != null) {
                    realmObjectCopy.realmSet$miscItem(cachemiscItem);
                } else {
                    realmObjectCopy.realmSet$miscItem(MusicItemRealmProxy.copyOrUpdate(realm, miscItemObj, update, cache));
                }
            }
            realmObjectCopy.realmSet$imageUrl(realmObjectSource.realmGet$imageUrl());

            // The target list is cleared and refilled in source order; each element goes through
            // the cache or MusicItemRealmProxy.copyOrUpdate, so duplicates in the source map to
            // one managed item.
            RealmList<MusicItem> musicItemsList = realmObjectSource.realmGet$musicItems();
            if (musicItemsList != null) {
                RealmList<MusicItem> musicItemsRealmList = realmObjectCopy.realmGet$musicItems();
                musicItemsRealmList.clear();
                for (int i = 0; i < musicItemsList.size(); i++) {
                    MusicItem musicItemsItem = musicItemsList.get(i);
                    MusicItem cachemusicItems = (MusicItem) cache.get(musicItemsItem);
                    if (cachemusicItems != null) {
                        musicItemsRealmList.add(cachemusicItems);
                    } else {
                        musicItemsRealmList.add(MusicItemRealmProxy.copyOrUpdate(realm, musicItemsList.get(i), update, cache));
                    }
                }
            }

            return realmObject;
        }
    }

    /**
     * Writes one object straight into table rows and returns its row index; an object already
     * managed by this realm is returned by its existing row index with nothing written.
     */
    public static long insert(Realm realm, MusicPackage object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(MusicPackage.class);
        long tableNativePtr = table.getNativePtr();
        MusicPackageColumnInfo columnInfo = (MusicPackageColumnInfo) realm.getSchema().getColumnInfo(MusicPackage.class);
        long pkColumnIndex = columnInfo.mIDColumn;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((MusicPackageRealmProxyInterface) object).realmGet$mID();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((MusicPackageRealmProxyInterface) object).realmGet$mID());
        }
        // insert never overwrites: if a row with this mID already exists, a duplicate primary key
        // exception is thrown.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((MusicPackageRealmProxyInterface) object).realmGet$mID());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Caching the new row before the links are written lets nested inserts that point back at
        // this object reuse the row instead of inserting again.
        cache.put(object, rowIndex);

        TextMultiLang titleObj = ((MusicPackageRealmProxyInterface) object).realmGet$title();
        // Null links and a null imageUrl are skipped, leaving the new row's default cell values.
        if (titleObj != null) {
            Long cacheTextMultiLang = cache.get(titleObj);
            if (cacheTextMultiLang == null) {
                cacheTextMultiLang = TextMultiLangRealmProxy.insert(realm, titleObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.titleColumn, rowIndex, cacheTextMultiLang, false);
        }

        MusicItem restItemObj = ((MusicPackageRealmProxyInterface) object).realmGet$restItem();
        if (restItemObj != null) {
            Long cacheMusicItem = cache.get(restItemObj);
            if (cacheMusicItem == null) {
                cacheMusicItem = MusicItemRealmProxy.insert(realm, restItemObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.restItemColumn, rowIndex, cacheMusicItem, false);
        }

        MusicItem miscItemObj = ((MusicPackageRealmProxyInterface) object).realmGet$miscItem();
        if (miscItemObj != null) {
            Long cacheMusicItem = cache.get(miscItemObj);
            if (cacheMusicItem == null) {
                cacheMusicItem = MusicItemRealmProxy.insert(realm, miscItemObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.miscItemColumn, rowIndex, cacheMusicItem, false);
        }
        String realmGet$imageUrl = ((MusicPackageRealmProxyInterface) object).realmGet$imageUrl();
        if (realmGet$imageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColumn, rowIndex, realmGet$imageUrl, false);
        }

        RealmList<MusicItem> musicItemsList = ((MusicPackageRealmProxyInterface) object).realmGet$musicItems();
        if (musicItemsList != null) {
            // Each item is inserted through MusicItemRealmProxy unless already in the cache, then
            // appended, so a MusicItem that appears twice is written once and added twice.
            OsList musicItemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.musicItemsColumn);
            for (MusicItem musicItemsItem : musicItemsList) {
                Long cacheItemIndexmusicItems = cache.get(musicItemsItem);
                if (cacheItemIndexmusicItems == null) {
                    cacheItemIndexmusicItems = MusicItemRealmProxy.insert(realm, musicItemsItem, cache);
                }
                musicItemsOsList.addRow(cacheItemIndexmusicItems);
            }
        }

        return rowIndex;
    }

    /**
     * Bulk form of insert: objects already in the cache are skipped entirely, and objects managed
     * by this realm are only recorded with their row index; the table, pointer and column indices
     * are looked up once for the whole batch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(MusicPackage.class);
        long tableNativePtr = table.getNativePtr();
        MusicPackageColumnInfo columnInfo = (MusicPackageColumnInfo) realm.getSchema().getColumnInfo(MusicPackage.class);
        long pkColumnIndex = columnInfo.mIDColumn;
        MusicPackage object = null;
        while (objects.hasNext()) {
            object = (MusicPackage) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // As in the single insert, an existing mID raises a duplicate primary key
                // exception rather than being overwritten.
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((MusicPackageRealmProxyInterface) object).realmGet$mID();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((MusicPackageRealmProxyInterface) object).realmGet$mID());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((MusicPackageRealmProxyInterface) object).realmGet$mID());
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                TextMultiLang titleObj = ((MusicPackageRealmProxyInterface) object).realmGet$title();
                if (titleObj != null) {
                    Long cacheTextMultiLang = cache.get(titleObj);
                    if (cacheTextMultiLang == null) {
                        cacheTextMultiLang = TextMultiLangRealmProxy.insert(realm, titleObj, cache);
                    }
                    table.setLink(columnInfo.titleColumn, rowIndex, cacheTextMultiLang, false);
                }

                MusicItem restItemObj = ((MusicPackageRealmProxyInterface) object).realmGet$restItem();
                if (restItemObj != null) {
                    Long cacheMusicItem = cache.get(restItemObj);
                    if (cacheMusicItem == null) {
                        cacheMusicItem = MusicItemRealmProxy.insert(realm, restItemObj, cache);
                    }
                    table.setLink(columnInfo.restItemColumn, rowIndex, cacheMusicItem, false);
                }

                MusicItem miscItemObj = ((MusicPackageRealmProxyInterface) object).realmGet$miscItem();
                if (miscItemObj != null) {
                    Long cacheMusicItem = cache.get(miscItemObj);
                    if (cacheMusicItem == null) {
                        cacheMusicItem = MusicItemRealmProxy.insert(realm, miscItemObj, cache);
                    }
                    table.setLink(columnInfo.miscItemColumn, rowIndex, cacheMusicItem, false);
                }
                String realmGet$imageUrl = ((MusicPackageRealmProxyInterface) object).realmGet$imageUrl();
                if (realmGet$imageUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColumn, rowIndex, realmGet$imageUrl, false);
                }

                RealmList<MusicItem> musicItemsList = ((MusicPackageRealmProxyInterface) object).realmGet$musicItems();
                if (musicItemsList != null) {
                    OsList musicItemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.musicItemsColumn);
                    for (MusicItem musicItemsItem : musicItemsList) {
                        Long cacheItemIndexmusicItems = cache.get(musicItemsItem);
                        if (cacheItemIndexmusicItems == null) {
                            cacheItemIndexmusicItems = MusicItemRealmProxy.insert(realm, musicItemsItem, cache);
                        }
                        musicItemsOsList.addRow(cacheItemIndexmusicItems);
                    }
                }

            }
        }
    }

    /**
     * Like insert, but an existing row with the same mID is reused and overwritten instead of
     * raising an exception.
     */
    public static long insertOrUpdate(Realm realm, MusicPackage object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(MusicPackage.class);
        long tableNativePtr = table.getNativePtr();
        MusicPackageColumnInfo columnInfo = (MusicPackageColumnInfo) realm.getSchema().getColumnInfo(MusicPackage.class);
        long pkColumnIndex = columnInfo.mIDColumn;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((MusicPackageRealmProxyInterface) object).realmGet$mID();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((MusicPackageRealmProxyInterface) object).realmGet$mID());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((MusicPackageRealmProxyInterface) object).realmGet$mID());
        }
        cache.put(object, rowIndex);

        // Because the row may already hold older values, null links are explicitly nullified and a
        // null imageUrl is explicitly set to null, unlike insert.
        TextMultiLang titleObj = ((MusicPackageRealmProxyInterface) object).realmGet$title();
        if (titleObj != null) {
            Long cacheTextMultiLang = cache.get(titleObj);
            if (cacheTextMultiLang == null) {
                cacheTextMultiLang = TextMultiLangRealmProxy.insertOrUpdate(realm, titleObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.titleColumn, rowIndex, cacheTextMultiLang, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.titleColumn, rowIndex);
        }

        MusicItem restItemObj = ((MusicPackageRealmProxyInterface) object).realmGet$restItem();
        if (restItemObj != null) {
            Long cacheMusicItem = cache.get(restItemObj);
            if (cacheMusicItem == null) {
                cacheMusicItem = MusicItemRealmProxy.insertOrUpdate(realm, restItemObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.restItemColumn, rowIndex, cacheMusicItem, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.restItemColumn, rowIndex);
        }

        MusicItem miscItemObj = ((MusicPackageRealmProxyInterface) object).realmGet$miscItem();
        if (miscItemObj != null) {
            Long cacheMusicItem = cache.get(miscItemObj);
            if (cacheMusicItem == null) {
                cacheMusicItem = MusicItemRealmProxy.insertOrUpdate(realm, miscItemObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.miscItemColumn, rowIndex, cacheMusicItem, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.miscItemColumn, rowIndex);
        }
        String realmGet$imageUrl = ((MusicPackageRealmProxyInterface) object).realmGet$imageUrl();
        if (realmGet$imageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColumn, rowIndex, realmGet$imageUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlColumn, rowIndex, false);
        }
        OsList musicItemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.musicItemsColumn);
        RealmList<MusicItem> musicItemsList = ((MusicPackageRealmProxyInterface) object).realmGet$musicItems();
        // Same list rule as realmSet$musicItems: equal sizes overwrite each slot with setRow,
        // other sizes clear the list and append every item; a null source list leaves it empty.
        if (musicItemsList != null && musicItemsList.size() == musicItemsOsList.size()) {
            int objectCount = musicItemsList.size();
            for (int i = 0; i < objectCount; i++) {
                MusicItem musicItemsItem = musicItemsList.get(i);
                Long cacheItemIndexmusicItems = cache.get(musicItemsItem);
                if (cacheItemIndexmusicItems == null) {
                    cacheItemIndexmusicItems = MusicItemRealmProxy.insertOrUpdate(realm, musicItemsItem, cache);
                }
                musicItemsOsList.setRow(i, cacheItemIndexmusicItems);
            }
        } else {
            musicItemsOsList.removeAll();
            if (musicItemsList != null) {
                for (MusicItem musicItemsItem : musicItemsList) {
                    Long cacheItemIndexmusicItems = cache.get(musicItemsItem);
                    if (cacheItemIndexmusicItems == null) {
                        cacheItemIndexmusicItems = MusicItemRealmProxy.insertOrUpdate(realm, musicItemsItem, cache);
                    }
                    musicItemsOsList.addRow(cacheItemIndexmusicItems);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate with the same skip rules as the bulk insert: cached objects are
     * ignored and objects of this realm are only recorded.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(MusicPackage.class);
        long tableNativePtr = table.getNativePtr();
        MusicPackageColumnInfo columnInfo = (MusicPackageColumnInfo) realm.getSchema().getColumnInfo(MusicPackage.class);
        long pkColumnIndex = columnInfo.mIDColumn;
        MusicPackage object = null;
        while (objects.hasNext()) {
            object = (MusicPackage) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // A matching row is reused and every field below overwritten, including explicit
                // nulls, so stale values from an earlier write do not survive.
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((MusicPackageRealmProxyInterface) object).realmGet$mID();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((MusicPackageRealmProxyInterface) object).realmGet$mID());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((MusicPackageRealmProxyInterface) object).realmGet$mID());
                }
                cache.put(object, rowIndex);
                TextMultiLang titleObj = ((MusicPackageRealmProxyInterface) object).realmGet$title();
                if (titleObj != null) {
                    Long cacheTextMultiLang = cache.get(titleObj);
                    if (cacheTextMultiLang == null) {
                        cacheTextMultiLang = TextMultiLangRealmProxy.insertOrUpdate(realm, titleObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.titleColumn, rowIndex, cacheTextMultiLang, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.titleColumn, rowIndex);
                }

                MusicItem restItemObj = ((MusicPackageRealmProxyInterface) object).realmGet$restItem();
                if (restItemObj != null) {
                    Long cacheMusicItem = cache.get(restItemObj);
                    if (cacheMusicItem == null) {
                        cacheMusicItem = MusicItemRealmProxy.insertOrUpdate(realm, restItemObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.restItemColumn, rowIndex, cacheMusicItem, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.restItemColumn, rowIndex);
                }

                MusicItem miscItemObj = ((MusicPackageRealmProxyInterface) object).realmGet$miscItem();
                if (miscItemObj != null) {
                    Long cacheMusicItem = cache.get(miscItemObj);
                    if (cacheMusicItem == null) {
                        cacheMusicItem = MusicItemRealmProxy.insertOrUpdate(realm, miscItemObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.miscItemColumn, rowIndex, cacheMusicItem, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.miscItemColumn, rowIndex);
                }
                String realmGet$imageUrl = ((MusicPackageRealmProxyInterface) object).realmGet$imageUrl();
                if (realmGet$imageUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColumn, rowIndex, realmGet$imageUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlColumn, rowIndex, false);
                }
                // The list column is opened for every processed object, even when the source list
                // is null, so that a null source clears an existing list.
                OsList musicItemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.musicItemsColumn);
                RealmList<MusicItem> musicItemsList = ((MusicPackageRealmProxyInterface) object).realmGet$musicItems();
                if (musicItemsList != null && musicItemsList.size() == musicItemsOsList.size()) {
                    int objectCount = musicItemsList.size();
                    for (int i = 0; i < objectCount; i++) {
                        MusicItem musicItemsItem = musicItemsList.get(i);
                        Long cacheItemIndexmusicItems = cache.get(musicItemsItem);
                        if (cacheItemIndexmusicItems == null) {
                            cacheItemIndexmusicItems = MusicItemRealmProxy.insertOrUpdate(realm, musicItemsItem, cache);
                        }
                        musicItemsOsList.setRow(i, cacheItemIndexmusicItems);
                    }
                } else {
                    musicItemsOsList.removeAll();
                    if (musicItemsList != null) {
                        for (MusicItem musicItemsItem : musicItemsList) {
                            Long cacheItemIndexmusicItems = cache.get(musicItemsItem);
                            if (cacheItemIndexmusicItems == null) {
                                cacheItemIndexmusicItems = MusicItemRealmProxy.insertOrUpdate(realm, musicItemsItem, cache);
                            }
                            musicItemsOsList.addRow(cacheItemIndexmusicItems);
                        }
                    }
                }

            }
        }
    }

    /**
     * Builds an unmanaged copy down to maxDepth link levels; beyond it, links become null. For
     * maxDepth 0 the links are reached at depth 1 and come back null, and the list is also set to
     * null.
     */
    public static MusicPackage createDetachedCopy(MusicPackage realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already in the cache.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MusicPackage unmanagedObject;
        // The cache stores each copy with the smallest depth at which it was reached. A source met
        // again at the same or a deeper depth returns the existing copy; met at a shallower depth,
        // the same copy is refilled so more levels fit, for example an object first met at depth 3
        // with maxDepth 3 has its list restored when met again at depth 1.
        if (cachedObject == null) {
            unmanagedObject = new MusicPackage();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (MusicPackage) cachedObject.object;
            }
            unmanagedObject = (MusicPackage) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        MusicPackageRealmProxyInterface unmanagedCopy = (MusicPackageRealmProxyInterface) unmanagedObject;
        MusicPackageRealmProxyInterface realmSource = (MusicPackageRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$mID(realmSource.realmGet$mID());

        // Deep copy of title
        unmanagedCopy.realmSet$title(TextMultiLangRealmProxy.createDetachedCopy(realmSource.realmGet$title(), currentDepth + 1, maxDepth, cache));

        // Deep copy of restItem
        unmanagedCopy.realmSet$restItem(MusicItemRealmProxy.createDetachedCopy(realmSource.realmGet$restItem(), currentDepth + 1, maxDepth, cache));

        // Deep copy of miscItem
        unmanagedCopy.realmSet$miscItem(MusicItemRealmProxy.createDetachedCopy(realmSource.realmGet$miscItem(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$imageUrl(realmSource.realmGet$imageUrl());

        // Deep copy of musicItems
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$musicItems(null);
        } else {
            RealmList<MusicItem> managedmusicItemsList = realmSource.realmGet$musicItems();
            RealmList<MusicItem> unmanagedmusicItemsList = new RealmList<MusicItem>();
            // The empty list is attached before its items are copied, so a cycle through the cache
            // that returns to this object already sees the list.
            unmanagedCopy.realmSet$musicItems(unmanagedmusicItemsList);
            int nextDepth = currentDepth + 1;
            int size = managedmusicItemsList.size();
            for (int i = 0; i < size; i++) {
                MusicItem item = MusicItemRealmProxy.createDetachedCopy(managedmusicItemsList.get(i), nextDepth, maxDepth, cache);
                unmanagedmusicItemsList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Overwrites every field of the managed realmObject from newObject and returns realmObject;
     * nested objects are always copied or updated with update set to true, whatever flag the
     * caller used.
     */
    static MusicPackage update(Realm realm, MusicPackage realmObject, MusicPackage newObject, Map<RealmModel, RealmObjectProxy> cache) {
        MusicPackageRealmProxyInterface realmObjectTarget = (MusicPackageRealmProxyInterface) realmObject;
        MusicPackageRealmProxyInterface realmObjectSource = (MusicPackageRealmProxyInterface) newObject;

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

        MusicItem restItemObj = realmObjectSource.realmGet$restItem();
        if (restItemObj == null) {
            realmObjectTarget.realmSet$restItem(null);
        } else {
            MusicItem cacherestItem = (MusicItem) cache.get(restItemObj);
            if (cacherestItem != null) {
                realmObjectTarget.realmSet$restItem(cacherestItem);
            } else {
                realmObjectTarget.realmSet$restItem(MusicItemRealmProxy.copyOrUpdate(realm, restItemObj, true, cache));
            }
        }

        MusicItem miscItemObj = realmObjectSource.realmGet$miscItem();
        if (miscItemObj == null) {
            realmObjectTarget.realmSet$miscItem(null);
        } else {
            MusicItem cachemiscItem = (MusicItem) cache.get(miscItemObj);
            if (cachemiscItem != null) {
                realmObjectTarget.realmSet$miscItem(cachemiscItem);
            } else {
                realmObjectTarget.realmSet$miscItem(MusicItemRealmProxy.copyOrUpdate(realm, miscItemObj, true, cache));
            }
        }
        realmObjectTarget.realmSet$imageUrl(realmObjectSource.realmGet$imageUrl());

        RealmList<MusicItem> musicItemsList = realmObjectSource.realmGet$musicItems();
        RealmList<MusicItem> musicItemsRealmList = realmObjectTarget.realmGet$musicItems();
        // Lists of equal size are updated slot by slot with set; otherwise the target is cleared
        // and refilled, and a null source list leaves it empty.
        if (musicItemsList != null && musicItemsList.size() == musicItemsRealmList.size()) {
            int objectCount = musicItemsList.size();
            for (int i = 0; i < objectCount; i++) {
                MusicItem musicItemsItem = musicItemsList.get(i);
                MusicItem cachemusicItems = (MusicItem) cache.get(musicItemsItem);
                if (cachemusicItems != null) {
                    musicItemsRealmList.set(i, cachemusicItems);
                } else {
                    musicItemsRealmList.set(i, MusicItemRealmProxy.copyOrUpdate(realm, musicItemsList.get(i), true, cache));
                }
            }
        } else {
            musicItemsRealmList.clear();
            if (musicItemsList != null) {
                for (int i = 0; i < musicItemsList.size(); i++) {
                    MusicItem musicItemsItem = musicItemsList.get(i);
                    MusicItem cachemusicItems = (MusicItem) cache.get(musicItemsItem);
                    if (cachemusicItems != null) {
                        musicItemsRealmList.add(cachemusicItems);
                    } else {
                        musicItemsRealmList.add(MusicItemRealmProxy.copyOrUpdate(realm, musicItemsList.get(i), true, cache));
                    }
                }
            }
        }
        return realmObject;
    }

    @Override
    public String toString() {
        // Checked first because every getter below would throw on a deleted or closed object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MusicPackage = proxy[");
        stringBuilder.append("{mID:");
        stringBuilder.append(realmGet$mID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        // Linked objects are shown only by type name or null, and the list only by its size, so
        // the output never recurses into other objects.
        stringBuilder.append(realmGet$title() != null ? "TextMultiLang" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{restItem:");
        stringBuilder.append(realmGet$restItem() != null ? "MusicItem" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{miscItem:");
        stringBuilder.append(realmGet$miscItem() != null ? "MusicItem" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imageUrl:");
        stringBuilder.append(realmGet$imageUrl() != null ? realmGet$imageUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{musicItems:");
        stringBuilder.append("RealmList<MusicItem>[").append(realmGet$musicItems().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash is derived from realm path, table name and row index, the same three values
        // equals compares, so equal proxies hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by XOR of its halves; for row 5 the upper half
        // is 0, so the term is 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only other MusicPackageRealmProxy instances can be equal; an unmanaged MusicPackage with
        // the same fields is never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        MusicPackageRealmProxy aMusicPackage = (MusicPackageRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aMusicPackage.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aMusicPackage.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Two proxies are equal when they share realm path, table name and row index, meaning the
        // same stored row, whatever their field values.
        if (proxyState.getRow$realm().getIndex() != aMusicPackage.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
