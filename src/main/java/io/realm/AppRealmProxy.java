/*
 * Maps the App model onto one row of a Realm table. The proxy's getters and setters read and write
 * that row through its ProxyState, using column indexes cached in AppColumnInfo. Static helpers
 * bring App data into a Realm in several ways: from org.json objects and Android JSON streams,
 * from unmanaged instances (copy, copyOrUpdate, update), or by writing rows directly through
 * native table calls (insert, insertOrUpdate). createDetachedCopy produces unmanaged deep copies.
 * Rows are found or created by the long primary key aID, and the helpers recurse into the proxies
 * of the linked HardTrainer, TextMultiLang and three link-list types, passing along one shared
 * cache so objects already handled are reused. Setters run a separate branch while the proxy is
 * still under construction.
 */
package io.realm;

import android.annotation.TargetApi;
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
import net.p4p.api.realm.models.app.App;
import net.p4p.api.realm.models.app.AppPlanLink;
import net.p4p.api.realm.models.app.AppWorkoutCategoryLink;
import net.p4p.api.realm.models.app.AppWorkoutLink;
import net.p4p.api.realm.models.app.HardTrainer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Instances are managed views of one App row and hold no App data of their own: only the row
 * binding in proxyState, the column map and lazily built list wrappers. realm$injectObjectContext
 * fills these from the thread's object context. The factory methods below set that context just
 * before calling the constructor and clear it in a finally block afterwards.
 */
public class AppRealmProxy extends App
    implements RealmObjectProxy, AppRealmProxyInterface {

    /**
     * Holds the column index of each of the twelve App properties for the current schema, so
     * accessors address the row by a cached number instead of by name. There is one field per
     * property, and the constructor and both copy methods must list the same set of fields.
     */
    static final class AppColumnInfo extends ColumnInfo {
        long aIdColumn;
        long aliasColumn;
        long iconUrlColumn;
        long appStoreIdColumn;
        long urlSchemeColumn;
        long smartUrlColumn;
        long statusColumn;
        long hardTrainerColumn;
        long aNameColumn;
        long workoutsColumn;
        long plansColumn;
        long workoutCategoriesColumn;

        /**
         * Resolves each property by its persisted name in the "App" object schema. The 12 passed
         * to super matches the number of addColumnDetails calls below, and the names must match
         * those used in createExpectedObjectSchemaInfo.
         */
        AppColumnInfo(OsSchemaInfo schemaInfo) {
            super(12);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("App");
            this.aIdColumn = addColumnDetails("aID", objectSchemaInfo);
            this.aliasColumn = addColumnDetails("alias", objectSchemaInfo);
            this.iconUrlColumn = addColumnDetails("iconUrl", objectSchemaInfo);
            this.appStoreIdColumn = addColumnDetails("appStoreId", objectSchemaInfo);
            this.urlSchemeColumn = addColumnDetails("urlScheme", objectSchemaInfo);
            this.smartUrlColumn = addColumnDetails("smartUrl", objectSchemaInfo);
            this.statusColumn = addColumnDetails("status", objectSchemaInfo);
            this.hardTrainerColumn = addColumnDetails("hardTrainer", objectSchemaInfo);
            this.aNameColumn = addColumnDetails("aName", objectSchemaInfo);
            this.workoutsColumn = addColumnDetails("workouts", objectSchemaInfo);
            this.plansColumn = addColumnDetails("plans", objectSchemaInfo);
            this.workoutCategoriesColumn = addColumnDetails("workoutCategories", objectSchemaInfo);
        }

        /**
         * Copy constructor reached through copy(boolean). The base class handles the mutability
         * flag, then copy(src, this) moves the index fields across. Because that method casts src
         * to AppColumnInfo, any other ColumnInfo type fails here with ClassCastException.
         */
        AppColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new AppColumnInfo that carries the same indexes, mutable or not as requested.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new AppColumnInfo(this, mutable);
        }

        /**
         * Transfers all twelve indexes field by field. A property left out here would keep its
         * default of 0 in the copy instead of its real column index.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AppColumnInfo src = (AppColumnInfo) rawSrc;
            final AppColumnInfo dst = (AppColumnInfo) rawDst;
            dst.aIdColumn = src.aIdColumn;
            dst.aliasColumn = src.aliasColumn;
            dst.iconUrlColumn = src.iconUrlColumn;
            dst.appStoreIdColumn = src.appStoreIdColumn;
            dst.urlSchemeColumn = src.urlSchemeColumn;
            dst.smartUrlColumn = src.smartUrlColumn;
            dst.statusColumn = src.statusColumn;
            dst.hardTrainerColumn = src.hardTrainerColumn;
            dst.aNameColumn = src.aNameColumn;
            dst.workoutsColumn = src.workoutsColumn;
            dst.plansColumn = src.plansColumn;
            dst.workoutCategoriesColumn = src.workoutCategoriesColumn;
        }
    }

    /**
     * Built once at class load and returned by getExpectedObjectSchemaInfo, so every caller shares
     * one description of the expected "App" table.
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Persisted property names in schema order, exposed read-only through getFieldNames.
     */
    private static final List<String> fieldNames;
    static {
        List<String> fieldNamesList = new ArrayList<String>(12);
        fieldNamesList.add("aID");
        fieldNamesList.add("alias");
        fieldNamesList.add("iconUrl");
        fieldNamesList.add("appStoreId");
        fieldNamesList.add("urlScheme");
        fieldNamesList.add("smartUrl");
        fieldNamesList.add("status");
        fieldNamesList.add("hardTrainer");
        fieldNamesList.add("aName");
        fieldNamesList.add("workouts");
        fieldNamesList.add("plans");
        fieldNamesList.add("workoutCategories");
        // Wrapping the list stops callers of getFieldNames from changing the shared static list;
        // any add or set on it throws UnsupportedOperationException.
        fieldNames = Collections.unmodifiableList(fieldNamesList);
    }

    /**
     * Column indexes for the Realm this proxy belongs to, taken from the object context. It stays
     * null until realm$injectObjectContext runs.
     */
    private AppColumnInfo columnInfo;
    /**
     * Binds the proxy to its Realm and row and carries the construction-time flags. Every accessor
     * dereferences it, so it must be set before any getter or setter is called.
     */
    private ProxyState<App> proxyState;
    /**
     * Lazily created wrappers around the three link-list columns. They are cached so repeated
     * getter calls return the same RealmList instance.
     */
    private RealmList<AppWorkoutLink> workoutsList;
    private RealmList<AppPlanLink> plansList;
    private RealmList<AppWorkoutCategoryLink> workoutCategoriesList;

    /**
     * Package-private constructor. proxyState must already be non-null when this body runs, or the
     * call throws NullPointerException. Ending construction here moves every setter from the
     * under-construction branch to the managed branch. The first branch writes values flagged as
     * defaults; the second checks the Realm and writes normally.
     */
    AppRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * The early return makes repeated calls harmless: once proxyState exists, the first row and
     * settings are kept. Values come from BaseRealm.objectContext, a per-thread holder, so the
     * caller must fill it on the same thread just beforehand. createOrUpdateUsingJsonObject and
     * copyOrUpdate do this with set and clear around new AppRealmProxy().
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AppColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<App>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue and excludeFields are consulted only while the proxy is under
        // construction. They decide whether values assigned during construction reach the row.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key straight from the row, after checkIfValid confirms the Realm can still
     * be used. The cast to long changes nothing.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$aID() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.aIdColumn);
    }

    /**
     * The primary key is written only when the row is created, through createObjectInternal or
     * createRowWithPrimaryKey. During construction the assignment is dropped; after it, every call
     * throws RealmException once the validity check passes. This is why update never touches aID
     * and copy hands the key to createObjectInternal instead.
     */
    @Override
    public void realmSet$aID(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'aID' cannot be changed after object was created.");
    }

    /**
     * A null link yields null. Otherwise the linked row index is read and the Realm builds a
     * TextMultiLang for it with acceptDefaultValue false and no excluded fields, so reading does
     * not write defaults into the linked row.
     */
    @Override
    @SuppressWarnings("cast")
    public TextMultiLang realmGet$aName() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.aNameColumn)) {
            return null;
        }
        return proxyState.getRealm$realm().get(TextMultiLang.class, proxyState.getRow$realm().getLink(columnInfo.aNameColumn), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$aName(TextMultiLang value) {
        // Under construction the link is written only when defaults are accepted and aName is not
        // excluded. createOrUpdateUsingJsonObject excludes aName whenever its JSON carries that
        // key, so the JSON value is the only one written.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("aName")) {
                return;
            }
            // A link must point at an existing row, so an unmanaged value is first copied into
            // this Realm with copyToRealm. The cast assumes the proxy's Realm is a Realm rather
            // than another BaseRealm type.
            RealmModel obj = value;
            if (value != null && !RealmObject.isManaged(value)) {
                obj = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (obj == null) {
                row.nullifyLink(columnInfo.aNameColumn);
            } else {
                proxyState.checkValidObject(obj);
                // The Table-level setLink with a final true flags the write as a default value,
                // like the other construction-time writes in this class.
                row.getTable().setLink(columnInfo.aNameColumn, row.getIndex(), ((RealmObjectProxy)obj).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        // Managed branch: null clears the link. Any other value passes checkValidObject and is
        // then cast to RealmObjectProxy, and its row index becomes the link target. The value is
        // not copied here, so it has to be an object that checkValidObject accepts.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.aNameColumn);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.aNameColumn, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$alias() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.aliasColumn);
    }

    /**
     * During construction nothing is written unless defaults are accepted; the Table-level setNull
     * or setString then gets the row index and a default flag of true. After construction, the Row
     * setters write after checkIfValid. A null value clears the optional column; it is not stored
     * as an empty string.
     */
    @Override
    public void realmSet$alias(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.aliasColumn, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.aliasColumn, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Null goes to setNull because setString is only used with a non-null value in this
            // class.
            proxyState.getRow$realm().setNull(columnInfo.aliasColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.aliasColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$appStoreId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.appStoreIdColumn);
    }

    /**
     * Same pattern as realmSet$alias, for the appStoreId column: construction-time writes are
     * skipped unless defaults are accepted and are flagged as defaults, and null maps to setNull.
     */
    @Override
    public void realmSet$appStoreId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.appStoreIdColumn, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.appStoreIdColumn, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.appStoreIdColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.appStoreIdColumn, value);
    }

    /**
     * Same lookup as realmGet$aName, resolving the link to a HardTrainer, or returning null when
     * the link column is empty.
     */
    @Override
    @SuppressWarnings("cast")
    public HardTrainer realmGet$hardTrainer() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.hardTrainerColumn)) {
            return null;
        }
        return proxyState.getRealm$realm().get(HardTrainer.class, proxyState.getRow$realm().getLink(columnInfo.hardTrainerColumn), false, Collections.<String>emptyList());
    }

    /**
     * Mirrors realmSet$aName for the hardTrainer link. Construction writes are skipped when
     * defaults are refused or the field is excluded, unmanaged values are copied into the Realm
     * before linking, and null nullifies the link.
     */
    @Override
    public void realmSet$hardTrainer(HardTrainer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("hardTrainer")) {
                return;
            }
            RealmModel obj = value;
            if (value != null && !RealmObject.isManaged(value)) {
                obj = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (obj == null) {
                row.nullifyLink(columnInfo.hardTrainerColumn);
            } else {
                proxyState.checkValidObject(obj);
                row.getTable().setLink(columnInfo.hardTrainerColumn, row.getIndex(), ((RealmObjectProxy)obj).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.hardTrainerColumn);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.hardTrainerColumn, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$iconUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.iconUrlColumn);
    }

    /**
     * Same pattern as realmSet$alias, writing the iconUrl column.
     */
    @Override
    public void realmSet$iconUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.iconUrlColumn, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.iconUrlColumn, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.iconUrlColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.iconUrlColumn, value);
    }

    /**
     * The wrapper is built on the first call over the row's OsList for the plans column and reused
     * afterwards, so changes made through it act on the stored list directly.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<AppPlanLink> realmGet$plans() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (plansList != null) {
            return plansList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.plansColumn);
            plansList = new RealmList<AppPlanLink>(AppPlanLink.class, osList, proxyState.getRealm$realm());
            return plansList;
        }
    }

    @Override
    public void realmSet$plans(RealmList<AppPlanLink> value) {
        // This construction branch has no final return. After possibly rebuilding an unmanaged
        // list, control falls through to the managed code below, which performs the actual write.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("plans")) {
                return;
            }
            // An unmanaged list is replaced by a new one. Null items and managed items are kept as
            // they are, and each unmanaged item is swapped for its copyToRealm result, so every
            // non-null entry has a row index. The caller's list is left unmodified.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<AppPlanLink> original = value;
                value = new RealmList<AppPlanLink>();
                for (AppPlanLink item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Reached both after construction and at the end of the construction branch above.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.plansColumn);
        // objects is 0 for a null value, and the null test keeps the in-place branch from running
        // in that case.
        int objects = (value == null) ? 0 : value.size();
        // Example: the stored list has 3 links and value has 3 items, so slot i gets item i
        // through setRow. If value has 2 items, the list is emptied and the 2 row indexes are
        // appended. If value is null, the list is emptied and the method returns.
        if (value != null && objects == osList.size()) {
            for (int i = 0; i < objects; i++) {
                RealmModel updateItemIndex = value.get(i);
                proxyState.checkValidObject(updateItemIndex);
                osList.setRow(i, ((RealmObjectProxy) updateItemIndex).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // removeAll runs before the null return, so passing null leaves an empty list rather
            // than an absent one.
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$smartUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.smartUrlColumn);
    }

    /**
     * Same pattern as realmSet$alias, for the smartUrl column.
     */
    @Override
    public void realmSet$smartUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.smartUrlColumn, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.smartUrlColumn, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.smartUrlColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.smartUrlColumn, value);
    }

    /**
     * status is a required integer, so the getter has no null case.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.statusColumn);
    }

    /**
     * There is no null branch for this primitive field. During construction the value is written
     * with the default flag only when defaults are accepted; afterwards it is written after the
     * validity check.
     */
    @Override
    public void realmSet$status(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.statusColumn, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.statusColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$urlScheme() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.urlSchemeColumn);
    }

    /**
     * Same pattern as realmSet$alias, for the urlScheme column.
     */
    @Override
    public void realmSet$urlScheme(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.urlSchemeColumn, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.urlSchemeColumn, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.urlSchemeColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.urlSchemeColumn, value);
    }

    /**
     * Lazy, cached wrapper over the workoutCategories list column, built the same way as in
     * realmGet$plans.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<AppWorkoutCategoryLink> realmGet$workoutCategories() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (workoutCategoriesList != null) {
            return workoutCategoriesList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.workoutCategoriesColumn);
            workoutCategoriesList = new RealmList<AppWorkoutCategoryLink>(AppWorkoutCategoryLink.class, osList, proxyState.getRealm$realm());
            return workoutCategoriesList;
        }
    }

    /**
     * Same steps as realmSet$plans, for the workoutCategories list. Construction may rebuild an
     * unmanaged list from managed copies and then falls through. Equal sizes then rewrite slots in
     * place, any other size clears and refills, and null leaves the list empty.
     */
    @Override
    public void realmSet$workoutCategories(RealmList<AppWorkoutCategoryLink> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("workoutCategories")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<AppWorkoutCategoryLink> original = value;
                value = new RealmList<AppWorkoutCategoryLink>();
                for (AppWorkoutCategoryLink item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.workoutCategoriesColumn);
        int objects = (value == null) ? 0 : value.size();
        if (value != null && objects == osList.size()) {
            for (int i = 0; i < objects; i++) {
                RealmModel updateItemIndex = value.get(i);
                proxyState.checkValidObject(updateItemIndex);
                osList.setRow(i, ((RealmObjectProxy) updateItemIndex).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Lazy, cached wrapper over the workouts list column, as in realmGet$plans.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<AppWorkoutLink> realmGet$workouts() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (workoutsList != null) {
            return workoutsList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.workoutsColumn);
            workoutsList = new RealmList<AppWorkoutLink>(AppWorkoutLink.class, osList, proxyState.getRealm$realm());
            return workoutsList;
        }
    }

    /**
     * Same steps as realmSet$plans, for the workouts list, including the fall-through from the
     * construction branch and the in-place rewrite when sizes match.
     */
    @Override
    public void realmSet$workouts(RealmList<AppWorkoutLink> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("workouts")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<AppWorkoutLink> original = value;
                value = new RealmList<AppWorkoutLink>();
                for (AppWorkoutLink item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.workoutsColumn);
        int objects = (value == null) ? 0 : value.size();
        if (value != null && objects == osList.size()) {
            for (int i = 0; i < objects; i++) {
                RealmModel updateItemIndex = value.get(i);
                proxyState.checkValidObject(updateItemIndex);
                osList.setRow(i, ((RealmObjectProxy) updateItemIndex).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Exposes the row binding to other Realm code. The static helpers here use it to detect
     * objects already managed and to read their row index.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Builder("App", 12, 0) reserves 12 persisted and 0 computed properties. The booleans of
     * addPersistedProperty are primary key, indexed and required. So aID is a required, indexed
     * primary key, the five strings are optional, and status is required. Link properties name
     * their target class, using OBJECT for single links and LIST for lists.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("App", 12, 0);
        builder.addPersistedProperty("aID", RealmFieldType.INTEGER, true, true, true);
        builder.addPersistedProperty("alias", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("iconUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("appStoreId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("urlScheme", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("smartUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("status", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedLinkProperty("hardTrainer", RealmFieldType.OBJECT, "HardTrainer");
        builder.addPersistedLinkProperty("aName", RealmFieldType.OBJECT, "TextMultiLang");
        builder.addPersistedLinkProperty("workouts", RealmFieldType.LIST, "AppWorkoutLink");
        builder.addPersistedLinkProperty("plans", RealmFieldType.LIST, "AppPlanLink");
        builder.addPersistedLinkProperty("workoutCategories", RealmFieldType.LIST, "AppWorkoutCategoryLink");
        return builder.build();
    }

    /**
     * Returns the instance built at class load; no new one is made per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Resolves column indexes against the given schema on each call, unlike
     * getExpectedObjectSchemaInfo, which returns a fixed description.
     */
    public static AppColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AppColumnInfo(schemaInfo);
    }

    /**
     * The model class name as stored in the schema, matching the "App" used by the builder and the
     * column lookup.
     */
    public static String getSimpleClassName() {
        return "App";
    }

    public static List<String> getFieldNames() {
        return fieldNames;
    }

    /**
     * Resolves or creates the target row first, then applies each JSON key that is present. Absent
     * keys leave an updated row untouched and leave construction defaults on a new object. With
     * update true, an existing row with the same aID is reused; otherwise a new object is created,
     * which requires the aID key. Nested objects and list items go through their own proxies with
     * the same update flag.
     */
    @SuppressWarnings("cast")
    public static App createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Capacity 5 matches the five link properties that may be excluded below.
        final List<String> excludeFields = new ArrayList<String>(5);
        AppRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(App.class);
            long pkColumnIndex = ((AppColumnInfo) realm.getSchema().getColumnInfo(App.class)).aIdColumn;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull also returns true for a missing key. Without aID the lookup is
            // skipped, rowIndex stays NO_MATCH, and control later reaches the missing-key
            // exception.
            if (!json.isNull("aID")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("aID"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue false means nothing assigned while the proxy for the
                    // existing row is constructed gets written to it. Current column values
                    // therefore survive until the JSON values are applied. The finally clears the
                    // per-thread context even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(App.class), false, Collections.<String>emptyList());
                    obj = new AppRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Creation path. It is also taken when update is true but no row matched.
        if (obj == null) {
            // Each link key present in the JSON is excluded from construction-time defaults, so
            // only the JSON value is written for it. Example: JSON with "plans" but no "workouts"
            // excludes only "plans", and workouts keeps whatever construction assigns.
            if (json.has("hardTrainer")) {
                excludeFields.add("hardTrainer");
            }
            if (json.has("aName")) {
                excludeFields.add("aName");
            }
            if (json.has("workouts")) {
                excludeFields.add("workouts");
            }
            if (json.has("plans")) {
                excludeFields.add("plans");
            }
            if (json.has("workoutCategories")) {
                excludeFields.add("workoutCategories");
            }
            if (json.has("aID")) {
                if (json.isNull("aID")) {
                    // A JSON null aID is passed on as a null primary key value rather than
                    // rejected here.
                    obj = (AppRealmProxy) realm.createObjectInternal(App.class, null, true, excludeFields);
                } else {
                    obj = (AppRealmProxy) realm.createObjectInternal(App.class, json.getLong("aID"), true, excludeFields);
                }
            } else {
                // Reached when aID is absent, whether update was false or no row could match a
                // missing key.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'aID'.");
            }
        }

        // Setters from here on run after construction, so they take the managed branch and write
        // immediately.
        final AppRealmProxyInterface objProxy = (AppRealmProxyInterface) obj;
        if (json.has("alias")) {
            if (json.isNull("alias")) {
                objProxy.realmSet$alias(null);
            } else {
                objProxy.realmSet$alias(json.getString("alias"));
            }
        }
        if (json.has("iconUrl")) {
            if (json.isNull("iconUrl")) {
                objProxy.realmSet$iconUrl(null);
            } else {
                objProxy.realmSet$iconUrl(json.getString("iconUrl"));
            }
        }
        if (json.has("appStoreId")) {
            if (json.isNull("appStoreId")) {
                objProxy.realmSet$appStoreId(null);
            } else {
                objProxy.realmSet$appStoreId(json.getString("appStoreId"));
            }
        }
        if (json.has("urlScheme")) {
            if (json.isNull("urlScheme")) {
                objProxy.realmSet$urlScheme(null);
            } else {
                objProxy.realmSet$urlScheme(json.getString("urlScheme"));
            }
        }
        if (json.has("smartUrl")) {
            if (json.isNull("smartUrl")) {
                objProxy.realmSet$smartUrl(null);
            } else {
                objProxy.realmSet$smartUrl(json.getString("smartUrl"));
            }
        }
        // status cannot be null: a JSON null throws IllegalArgumentException, while an absent key
        // leaves the stored value as it is.
        if (json.has("status")) {
            if (json.isNull("status")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
            } else {
                objProxy.realmSet$status((long) json.getLong("status"));
            }
        }
        if (json.has("hardTrainer")) {
            if (json.isNull("hardTrainer")) {
                objProxy.realmSet$hardTrainer(null);
            } else {
                // The nested object is built from the sub-object by HardTrainerRealmProxy with the
                // same update flag and then linked through the managed setter.
                HardTrainer hardTrainerObj = HardTrainerRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("hardTrainer"), update);
                objProxy.realmSet$hardTrainer(hardTrainerObj);
            }
        }
        if (json.has("aName")) {
            if (json.isNull("aName")) {
                objProxy.realmSet$aName(null);
            } else {
                // Same as hardTrainer: the sub-object is created or updated by
                // TextMultiLangRealmProxy, then linked.
                TextMultiLang aNameObj = TextMultiLangRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("aName"), update);
                objProxy.realmSet$aName(aNameObj);
            }
        }
        if (json.has("workouts")) {
            if (json.isNull("workouts")) {
                objProxy.realmSet$workouts(null);
            } else {
                // Clearing first makes the stored list equal the JSON array on update, instead of
                // appending to old links; an empty JSON array leaves an empty list. A JSON null
                // goes through realmSet$workouts(null), which also empties it.
                objProxy.realmGet$workouts().clear();
                JSONArray array = json.getJSONArray("workouts");
                for (int i = 0; i < array.length(); i++) {
                    // Items are processed in array order, so index i in the JSON becomes position
                    // i in the list.
                    AppWorkoutLink item = AppWorkoutLinkRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$workouts().add(item);
                }
            }
        }
        if (json.has("plans")) {
            if (json.isNull("plans")) {
                objProxy.realmSet$plans(null);
            } else {
                // Same clear-then-append approach as for workouts.
                objProxy.realmGet$plans().clear();
                JSONArray array = json.getJSONArray("plans");
                for (int i = 0; i < array.length(); i++) {
                    AppPlanLink item = AppPlanLinkRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$plans().add(item);
                }
            }
        }
        if (json.has("workoutCategories")) {
            if (json.isNull("workoutCategories")) {
                objProxy.realmSet$workoutCategories(null);
            } else {
                // Same clear-then-append approach as for workouts.
                objProxy.realmGet$workoutCategories().clear();
                JSONArray array = json.getJSONArray("workoutCategories");
                for (int i = 0; i < array.length(); i++) {
                    AppWorkoutCategoryLink item = AppWorkoutCategoryLinkRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$workoutCategories().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Parses one JSON object from the stream into an unmanaged App, and the App itself is written
     * only by the final copyToRealm. Keys may arrive in any order, unknown keys are skipped, and
     * aID must appear with a non-null value. TargetApi(11) marks the use of
     * android.util.JsonReader.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static App createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        boolean jsonHasPrimaryKey = false;
        final App obj = new App();
        final AppRealmProxyInterface objProxy = (AppRealmProxyInterface) obj;
        // The reader must be positioned at the start of an object; each loop turn consumes one
        // name and its value.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("aID")) {
                // The null check must come before nextLong, which cannot read a JSON null. On null
                // the value is skipped and the method throws.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$aID((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'aID' to null.");
                }
                // Set only after a successful read, so the final check catches objects that never
                // named aID.
                jsonHasPrimaryKey = true;
            } else if (name.equals("alias")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$alias((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$alias(null);
                }
            } else if (name.equals("iconUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$iconUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$iconUrl(null);
                }
            } else if (name.equals("appStoreId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$appStoreId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$appStoreId(null);
                }
            } else if (name.equals("urlScheme")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$urlScheme((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$urlScheme(null);
                }
            } else if (name.equals("smartUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$smartUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$smartUrl(null);
                }
            } else if (name.equals("status")) {
                // Handled like aID: a JSON null is skipped and then rejected because status is
                // required.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$status((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
                }
            } else if (name.equals("hardTrainer")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$hardTrainer(null);
                } else {
                    // The reader sits at the nested object, which HardTrainerRealmProxy consumes
                    // before the loop moves to the next name.
                    HardTrainer hardTrainerObj = HardTrainerRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$hardTrainer(hardTrainerObj);
                }
            } else if (name.equals("aName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$aName(null);
                } else {
                    TextMultiLang aNameObj = TextMultiLangRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$aName(aNameObj);
                }
            } else if (name.equals("workouts")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$workouts(null);
                } else {
                    // A fresh list is installed first so the following realmGet$workouts calls add
                    // to it. The array is consumed item by item between beginArray and endArray.
                    objProxy.realmSet$workouts(new RealmList<AppWorkoutLink>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        AppWorkoutLink item = AppWorkoutLinkRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$workouts().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("plans")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$plans(null);
                } else {
                    // Same array handling as workouts, filling a new plans list.
                    objProxy.realmSet$plans(new RealmList<AppPlanLink>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        AppPlanLink item = AppPlanLinkRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$plans().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("workoutCategories")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$workoutCategories(null);
                } else {
                    // Same array handling as workouts, filling a new workoutCategories list.
                    objProxy.realmSet$workoutCategories(new RealmList<AppWorkoutCategoryLink>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        AppWorkoutCategoryLink item = AppWorkoutCategoryLinkRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$workoutCategories().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown names are skipped together with their values, so extra fields in the
                // stream are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after endObject, so the reader has finished the whole object before the error is
        // raised.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'aID'.");
        }
        // copyToRealm writes the assembled App into the Realm and returns the managed result; the
        // unmanaged obj is not returned.
        return realm.copyToRealm(obj);
    }

    /**
     * Decides whether object needs copying at all. A proxy bound to a Realm on another thread is
     * rejected, and one bound to the same Realm file, compared by path, is returned as is.
     * Otherwise the cache is consulted. With update true the row with the same aID is reused and
     * overwritten through update; in every other case copy creates a new row.
     */
    public static App copyOrUpdate(Realm realm, App object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Checked before the path comparison, so an object from another thread is rejected
                // even when it refers to the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // Only used in the update branch below.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps source objects to their managed counterparts for one copy operation, so an
        // object reached several times in the graph is handled once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (App) cachedRealmObject;
        }

        App realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(App.class);
            long pkColumnIndex = ((AppColumnInfo) realm.getSchema().getColumnInfo(App.class)).aIdColumn;
            long rowIndex = table.findFirstLong(pkColumnIndex, ((AppRealmProxyInterface) object).realmGet$aID());
            if (rowIndex == Table.NO_MATCH) {
                // No row with this aID, so control falls back to copy, which creates it; update
                // stays true for nested objects.
                canUpdate = false;
            } else {
                try {
                    // acceptDefaultValue false keeps construction from writing defaults over the
                    // found row before update copies the source's values.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(App.class), false, Collections.<String>emptyList());
                    realmObject = new AppRealmProxy();
                    // Registered before update runs, so references back to this object within its
                    // own graph resolve to the same proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Creates a new row keyed by the source's aID and copies every field into it. The primary key
     * goes to createObjectInternal because the aID setter refuses changes. acceptDefaultValue
     * false means no construction defaults are written, so only source values end up in the row.
     */
    public static App copy(Realm realm, App newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (App) cachedRealmObject;
        }

        AppRealmProxyInterface realmObjectSource = (AppRealmProxyInterface) newObject;
        App realmObject = realm.createObjectInternal(App.class, realmObjectSource.realmGet$aID(), false, Collections.<String>emptyList());
        // Cached right after creation and before any nested copy, so a cycle leading back to
        // newObject links to this row instead of creating it again.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        AppRealmProxyInterface realmObjectCopy = (AppRealmProxyInterface) realmObject;
        realmObjectCopy.realmSet$alias(realmObjectSource.realmGet$alias());
        realmObjectCopy.realmSet$iconUrl(realmObjectSource.realmGet$iconUrl());
        realmObjectCopy.realmSet$appStoreId(realmObjectSource.realmGet$appStoreId());
        realmObjectCopy.realmSet$urlScheme(realmObjectSource.realmGet$urlScheme());
        realmObjectCopy.realmSet$smartUrl(realmObjectSource.realmGet$smartUrl());
        realmObjectCopy.realmSet$status(realmObjectSource.realmGet$status());

        // For each link, a counterpart already in the cache is used if the source object was
        // handled earlier in this operation. Otherwise the nested proxy's copyOrUpdate copies or
        // updates it with the same update flag.
        HardTrainer hardTrainerObj = realmObjectSource.realmGet$hardTrainer();
        if (hardTrainerObj == null) {
            realmObjectCopy.realmSet$hardTrainer(null);
        } else {
            HardTrainer cachehardTrainer = (HardTrainer) cache.get(hardTrainerObj);
            if (cachehardTrainer != null) {
                realmObjectCopy.realmSet$hardTrainer(cachehardTrainer);
            } else {
                realmObjectCopy.realmSet$hardTrainer(HardTrainerRealmProxy.copyOrUpdate(realm, hardTrainerObj, update, cache));
            }
        }

        // Same cache-then-copyOrUpdate resolution as hardTrainer, for the aName link.
        TextMultiLang aNameObj = realmObjectSource.realmGet$aName();
        if (aNameObj == null) {
            realmObjectCopy.realmSet$aName(null);
        } else {
            TextMultiLang cacheaName = (TextMultiLang) cache.get(aNameObj);
            if (cacheaName != null) {
                realmObjectCopy.realmSet$aName(cacheaName);
            } else {
                realmObjectCopy.realmSet$aName(TextMultiLangRealmProxy.copyOrUpdate(realm, aNameObj, update, cache));
            }
        }

        RealmList<AppWorkoutLink> workoutsList = realmObjectSource.realmGet$workouts();
        // A null source list leaves the target's list as created. Otherwise the target list is
        // cleared and refilled in source order, each item resolved through the cache or
        // copyOrUpdate.
        if (workoutsList != null) {
            RealmList<AppWorkoutLink> workoutsRealmList = realmObjectCopy.realmGet$workouts();
            workoutsRealmList.clear();
            for (int i = 0; i < workoutsList.size(); i++) {
                AppWorkoutLink workoutsItem = workoutsList.get(i);
                AppWorkoutLink cacheworkouts = (AppWorkoutLink) cache.get(workoutsItem);
                if (cacheworkouts != null) {
                    workoutsRealmList.add(cacheworkouts);
                } else {
                    workoutsRealmList.add(AppWorkoutLinkRealmProxy.copyOrUpdate(realm, workoutsItem, update, cache));
                }
            }
        }

        // Same clear-and-refill as workouts, for plans.
        RealmList<AppPlanLink> plansList = realmObjectSource.realmGet$plans();
        if (plansList != null) {
            RealmList<AppPlanLink> plansRealmList = realmObjectCopy.realmGet$plans();
            plansRealmList.clear();
            for (int i = 0; i < plansList.size(); i++) {
                AppPlanLink plansItem = plansList.get(i);
                AppPlanLink cacheplans = (AppPlanLink) cache.get(plansItem);
                if (cacheplans != null) {
                    plansRealmList.add(cacheplans);
                } else {
                    plansRealmList.add(AppPlanLinkRealmProxy.copyOrUpdate(realm, plansItem, update, cache));
                }
            }
        }

        // Same clear-and-refill as workouts, for workoutCategories.
        RealmList<AppWorkoutCategoryLink> workoutCategoriesList = realmObjectSource.realmGet$workoutCategories();
        if (workoutCategoriesList != null) {
            RealmList<AppWorkoutCategoryLink> workoutCategoriesRealmList = realmObjectCopy.realmGet$workoutCategories();
            workoutCategoriesRealmList.clear();
            for (int i = 0; i < workoutCategoriesList.size(); i++) {
                AppWorkoutCategoryLink workoutCategoriesItem = workoutCategoriesList.get(i);
                AppWorkoutCategoryLink cacheworkoutCategories = (AppWorkoutCategoryLink) cache.get(workoutCategoriesItem);
                if (cacheworkoutCategories != null) {
                    workoutCategoriesRealmList.add(cacheworkoutCategories);
                } else {
                    workoutCategoriesRealmList.add(AppWorkoutCategoryLinkRealmProxy.copyOrUpdate(realm, workoutCategoriesItem, update, cache));
                }
            }
        }

        return realmObject;
    }

    /**
     * Writes an App straight into the table through native calls, without creating a proxy, and
     * returns the row key. An object already managed by the same Realm file returns its existing
     * row index instead.
     */
    public static long insert(Realm realm, App object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            // Paths are compared rather than Realm instances, so an object from another instance
            // of the same file counts as already stored.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(App.class);
        long tableNativePtr = table.getNativePtr();
        AppColumnInfo columnInfo = (AppColumnInfo) realm.getSchema().getColumnInfo(App.class);
        long primaryKeyValue = ((AppRealmProxyInterface) object).realmGet$aID();
        // Looks up the primary key first to choose between creating the row and reporting a
        // duplicate.
        long objKey = Table.nativeFindFirstInt(tableNativePtr, columnInfo.aIdColumn, primaryKeyValue);
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, columnInfo.aIdColumn, primaryKeyValue);
        } else {
            // An existing row with this aID is reported through
            // Table.throwDuplicatePrimaryKeyException rather than reused; insertOrUpdate reuses it
            // instead.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before links are followed, so any lookup of this object in the cache during the
        // nested inserts finds objKey.
        cache.put(object, objKey);
        String realmGet$alias = ((AppRealmProxyInterface)object).realmGet$alias();
        // The row is new, so a null string needs no write here; insertOrUpdate, which may work on
        // an existing row, writes null explicitly. The final false is the default flag.
        if (realmGet$alias != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.aliasColumn, objKey, realmGet$alias, false);
        }
        String realmGet$iconUrl = ((AppRealmProxyInterface)object).realmGet$iconUrl();
        if (realmGet$iconUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.iconUrlColumn, objKey, realmGet$iconUrl, false);
        }
        String realmGet$appStoreId = ((AppRealmProxyInterface)object).realmGet$appStoreId();
        if (realmGet$appStoreId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.appStoreIdColumn, objKey, realmGet$appStoreId, false);
        }
        String realmGet$urlScheme = ((AppRealmProxyInterface)object).realmGet$urlScheme();
        if (realmGet$urlScheme != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlSchemeColumn, objKey, realmGet$urlScheme, false);
        }
        String realmGet$smartUrl = ((AppRealmProxyInterface)object).realmGet$smartUrl();
        if (realmGet$smartUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.smartUrlColumn, objKey, realmGet$smartUrl, false);
        }
        // status is a primitive and is always written.
        Table.nativeSetLong(tableNativePtr, columnInfo.statusColumn, objKey, ((AppRealmProxyInterface)object).realmGet$status(), false);

        HardTrainer realmGet$hardTrainer = ((AppRealmProxyInterface) object).realmGet$hardTrainer();
        if (realmGet$hardTrainer != null) {
            // The cache holds row keys of objects already inserted in this operation; only linked
            // objects not yet seen are inserted recursively.
            Long cachehardTrainer = cache.get(realmGet$hardTrainer);
            if (cachehardTrainer == null) {
                cachehardTrainer = HardTrainerRealmProxy.insert(realm, realmGet$hardTrainer, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.hardTrainerColumn, objKey, cachehardTrainer, false);
        }

        TextMultiLang realmGet$aName = ((AppRealmProxyInterface) object).realmGet$aName();
        if (realmGet$aName != null) {
            Long cacheaName = cache.get(realmGet$aName);
            if (cacheaName == null) {
                cacheaName = TextMultiLangRealmProxy.insert(realm, realmGet$aName, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.aNameColumn, objKey, cacheaName, false);
        }

        RealmList<AppWorkoutLink> realmGet$workouts = ((AppRealmProxyInterface) object).realmGet$workouts();
        if (realmGet$workouts != null) {
            // The list belongs to the row just created, so items are appended with addRow in
            // source order. A null list is skipped entirely.
            OsList osList = new OsList(table.getUncheckedRow(objKey), columnInfo.workoutsColumn);
            for (AppWorkoutLink workoutsItem : realmGet$workouts) {
                Long cacheItemIndexworkouts = cache.get(workoutsItem);
                if (cacheItemIndexworkouts == null) {
                    cacheItemIndexworkouts = AppWorkoutLinkRealmProxy.insert(realm, workoutsItem, cache);
                }
                osList.addRow(cacheItemIndexworkouts);
            }
        }

        RealmList<AppPlanLink> realmGet$plans = ((AppRealmProxyInterface) object).realmGet$plans();
        if (realmGet$plans != null) {
            OsList osList = new OsList(table.getUncheckedRow(objKey), columnInfo.plansColumn);
            for (AppPlanLink plansItem : realmGet$plans) {
                Long cacheItemIndexplans = cache.get(plansItem);
                if (cacheItemIndexplans == null) {
                    cacheItemIndexplans = AppPlanLinkRealmProxy.insert(realm, plansItem, cache);
                }
                osList.addRow(cacheItemIndexplans);
            }
        }

        RealmList<AppWorkoutCategoryLink> realmGet$workoutCategories = ((AppRealmProxyInterface) object).realmGet$workoutCategories();
        if (realmGet$workoutCategories != null) {
            OsList osList = new OsList(table.getUncheckedRow(objKey), columnInfo.workoutCategoriesColumn);
            for (AppWorkoutCategoryLink workoutCategoriesItem : realmGet$workoutCategories) {
                Long cacheItemIndexworkoutCategories = cache.get(workoutCategoriesItem);
                if (cacheItemIndexworkoutCategories == null) {
                    cacheItemIndexworkoutCategories = AppWorkoutCategoryLinkRealmProxy.insert(realm, workoutCategoriesItem, cache);
                }
                osList.addRow(cacheItemIndexworkoutCategories);
            }
        }
        return objKey;
    }

    /**
     * Batch form of insert. The table, native pointer and column info are looked up once for all
     * objects. Objects already in the cache are skipped entirely, and managed objects of the same
     * Realm file are recorded with their row index and skipped. A repeated aID is reported as a
     * duplicate, including when two objects in the same batch share a key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(App.class);
        long tableNativePtr = table.getNativePtr();
        AppColumnInfo columnInfo = (AppColumnInfo) realm.getSchema().getColumnInfo(App.class);
        long objKey;
        App object = null;
        while (objects.hasNext()) {
            object = (App) objects.next();
            // The same instance appearing twice in the iterator is written only once, because its
            // first write puts it in the cache.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                long primaryKeyValue = ((AppRealmProxyInterface) object).realmGet$aID();
                // Same primary key lookup and duplicate handling as the single-object insert.
                objKey = Table.nativeFindFirstInt(tableNativePtr, columnInfo.aIdColumn, primaryKeyValue);
                if (objKey == Table.NO_MATCH) {
                    objKey = OsObject.createRowWithPrimaryKey(table, columnInfo.aIdColumn, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, objKey);
                String realmGet$alias = ((AppRealmProxyInterface)object).realmGet$alias();
                if (realmGet$alias != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.aliasColumn, objKey, realmGet$alias, false);
                }
                String realmGet$iconUrl = ((AppRealmProxyInterface)object).realmGet$iconUrl();
                if (realmGet$iconUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.iconUrlColumn, objKey, realmGet$iconUrl, false);
                }
                String realmGet$appStoreId = ((AppRealmProxyInterface)object).realmGet$appStoreId();
                if (realmGet$appStoreId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.appStoreIdColumn, objKey, realmGet$appStoreId, false);
                }
                String realmGet$urlScheme = ((AppRealmProxyInterface)object).realmGet$urlScheme();
                if (realmGet$urlScheme != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.urlSchemeColumn, objKey, realmGet$urlScheme, false);
                }
                String realmGet$smartUrl = ((AppRealmProxyInterface)object).realmGet$smartUrl();
                if (realmGet$smartUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.smartUrlColumn, objKey, realmGet$smartUrl, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.statusColumn, objKey, ((AppRealmProxyInterface)object).realmGet$status(), false);

                HardTrainer realmGet$hardTrainer = ((AppRealmProxyInterface) object).realmGet$hardTrainer();
                if (realmGet$hardTrainer != null) {
                    Long cachehardTrainer = cache.get(realmGet$hardTrainer);
                    if (cachehardTrainer == null) {
                        cachehardTrainer = HardTrainerRealmProxy.insert(realm, realmGet$hardTrainer, cache);
                    }
                    // Here links use table.setLink with the default flag false, where the
                    // single-object insert uses the static native call.
                    table.setLink(columnInfo.hardTrainerColumn, objKey, cachehardTrainer, false);
                }

                TextMultiLang realmGet$aName = ((AppRealmProxyInterface) object).realmGet$aName();
                if (realmGet$aName != null) {
                    Long cacheaName = cache.get(realmGet$aName);
                    if (cacheaName == null) {
                        cacheaName = TextMultiLangRealmProxy.insert(realm, realmGet$aName, cache);
                    }
                    table.setLink(columnInfo.aNameColumn, objKey, cacheaName, false);
                }

                RealmList<AppWorkoutLink> realmGet$workouts = ((AppRealmProxyInterface) object).realmGet$workouts();
                if (realmGet$workouts != null) {
                    OsList osList = new OsList(table.getUncheckedRow(objKey), columnInfo.workoutsColumn);
                    for (AppWorkoutLink workoutsItem : realmGet$workouts) {
                        Long cacheItemIndexworkouts = cache.get(workoutsItem);
                        if (cacheItemIndexworkouts == null) {
                            cacheItemIndexworkouts = AppWorkoutLinkRealmProxy.insert(realm, workoutsItem, cache);
                        }
                        osList.addRow(cacheItemIndexworkouts);
                    }
                }

                RealmList<AppPlanLink> realmGet$plans = ((AppRealmProxyInterface) object).realmGet$plans();
                if (realmGet$plans != null) {
                    OsList osList = new OsList(table.getUncheckedRow(objKey), columnInfo.plansColumn);
                    for (AppPlanLink plansItem : realmGet$plans) {
                        Long cacheItemIndexplans = cache.get(plansItem);
                        if (cacheItemIndexplans == null) {
                            cacheItemIndexplans = AppPlanLinkRealmProxy.insert(realm, plansItem, cache);
                        }
                        osList.addRow(cacheItemIndexplans);
                    }
                }

                RealmList<AppWorkoutCategoryLink> realmGet$workoutCategories = ((AppRealmProxyInterface) object).realmGet$workoutCategories();
                if (realmGet$workoutCategories != null) {
                    OsList osList = new OsList(table.getUncheckedRow(objKey), columnInfo.workoutCategoriesColumn);
                    for (AppWorkoutCategoryLink workoutCategoriesItem : realmGet$workoutCategories) {
                        Long cacheItemIndexworkoutCategories = cache.get(workoutCategoriesItem);
                        if (cacheItemIndexworkoutCategories == null) {
                            cacheItemIndexworkoutCategories = AppWorkoutCategoryLinkRealmProxy.insert(realm, workoutCategoriesItem, cache);
                        }
                        osList.addRow(cacheItemIndexworkoutCategories);
                    }
                }
            }
        }
    }

    /**
     * Like insert, but a row with the same aID is reused and every other column is overwritten
     * from the object, so no duplicate is reported. Managed objects of the same Realm file return
     * their row index without writing.
     */
    public static long insertOrUpdate(Realm realm, App object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(App.class);
        long tableNativePtr = table.getNativePtr();
        AppColumnInfo columnInfo = (AppColumnInfo) realm.getSchema().getColumnInfo(App.class);
        // Primary key lookup. On no match the row is created with the key; otherwise the found row
        // is updated in place.
        long objKey = Table.nativeFindFirstInt(tableNativePtr, columnInfo.aIdColumn, ((AppRealmProxyInterface) object).realmGet$aID());
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, columnInfo.aIdColumn, ((AppRealmProxyInterface) object).realmGet$aID());
        }
        cache.put(object, objKey);
        String realmGet$alias = ((AppRealmProxyInterface)object).realmGet$alias();
        if (realmGet$alias != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.aliasColumn, objKey, realmGet$alias, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.aliasColumn, objKey, false);
        }
        String realmGet$iconUrl = ((AppRealmProxyInterface)object).realmGet$iconUrl();
        if (realmGet$iconUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.iconUrlColumn, objKey, realmGet$iconUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.iconUrlColumn, objKey, false);
        }
        String realmGet$appStoreId = ((AppRealmProxyInterface)object).realmGet$appStoreId();
        if (realmGet$appStoreId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.appStoreIdColumn, objKey, realmGet$appStoreId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.appStoreIdColumn, objKey, false);
        }
        String realmGet$urlScheme = ((AppRealmProxyInterface)object).realmGet$urlScheme();
        if (realmGet$urlScheme != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlSchemeColumn, objKey, realmGet$urlScheme, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.urlSchemeColumn, objKey, false);
        }
        String realmGet$smartUrl = ((AppRealmProxyInterface)object).realmGet$smartUrl();
        if (realmGet$smartUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.smartUrlColumn, objKey, realmGet$smartUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.smartUrlColumn, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.statusColumn, objKey, ((AppRealmProxyInterface)object).realmGet$status(), false);

        HardTrainer realmGet$hardTrainer = ((AppRealmProxyInterface) object).realmGet$hardTrainer();
        if (realmGet$hardTrainer != null) {
            Long cachehardTrainer = cache.get(realmGet$hardTrainer);
            if (cachehardTrainer == null) {
                cachehardTrainer = HardTrainerRealmProxy.insertOrUpdate(realm, realmGet$hardTrainer, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.hardTrainerColumn, objKey, cachehardTrainer, false);
        } else {
            // A null link is cleared for the same reason the strings are set to null.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.hardTrainerColumn, objKey);
        }

        TextMultiLang realmGet$aName = ((AppRealmProxyInterface) object).realmGet$aName();
        if (realmGet$aName != null) {
            Long cacheaName = cache.get(realmGet$aName);
            if (cacheaName == null) {
                cacheaName = TextMultiLangRealmProxy.insertOrUpdate(realm, realmGet$aName, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.aNameColumn, objKey, cacheaName, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.aNameColumn, objKey);
        }

        // One OsList variable serves the three list columns, rebound each time to the current row
        // and column.
        OsList osList = new OsList(table.getUncheckedRow(objKey), columnInfo.workoutsColumn);
        RealmList<AppWorkoutLink> realmGet$workouts = ((AppRealmProxyInterface) object).realmGet$workouts();
        // Example: the stored list has 2 links and the object has 2 items, so slots 0 and 1 are
        // overwritten with setRow. With 3 items the list is emptied and 3 keys appended; with a
        // null list it is only emptied.
        if (realmGet$workouts != null && realmGet$workouts.size() == osList.size()) {
            // Lists of equal length are updated element by element.
            int objects = realmGet$workouts.size();
            for (int i = 0; i < objects; i++) {
                AppWorkoutLink workoutsItem = realmGet$workouts.get(i);
                Long cacheItemIndexworkouts = cache.get(workoutsItem);
                if (cacheItemIndexworkouts == null) {
                    cacheItemIndexworkouts = AppWorkoutLinkRealmProxy.insertOrUpdate(realm, workoutsItem, cache);
                }
                osList.setRow(i, cacheItemIndexworkouts);
            }
        } else {
            osList.removeAll();
            if (realmGet$workouts != null) {
                for (AppWorkoutLink workoutsItem : realmGet$workouts) {
                    Long cacheItemIndexworkouts = cache.get(workoutsItem);
                    if (cacheItemIndexworkouts == null) {
                        cacheItemIndexworkouts = AppWorkoutLinkRealmProxy.insertOrUpdate(realm, workoutsItem, cache);
                    }
                    osList.addRow(cacheItemIndexworkouts);
                }
            }
        }

        // Rebound to the plans column; the same equal-size rule applies.
        osList = new OsList(table.getUncheckedRow(objKey), columnInfo.plansColumn);
        RealmList<AppPlanLink> realmGet$plans = ((AppRealmProxyInterface) object).realmGet$plans();
        if (realmGet$plans != null && realmGet$plans.size() == osList.size()) {
            // Lists of equal length are updated element by element.
            int objects = realmGet$plans.size();
            for (int i = 0; i < objects; i++) {
                AppPlanLink plansItem = realmGet$plans.get(i);
                Long cacheItemIndexplans = cache.get(plansItem);
                if (cacheItemIndexplans == null) {
                    cacheItemIndexplans = AppPlanLinkRealmProxy.insertOrUpdate(realm, plansItem, cache);
                }
                osList.setRow(i, cacheItemIndexplans);
            }
        } else {
            osList.removeAll();
            if (realmGet$plans != null) {
                for (AppPlanLink plansItem : realmGet$plans) {
                    Long cacheItemIndexplans = cache.get(plansItem);
                    if (cacheItemIndexplans == null) {
                        cacheItemIndexplans = AppPlanLinkRealmProxy.insertOrUpdate(realm, plansItem, cache);
                    }
                    osList.addRow(cacheItemIndexplans);
                }
            }
        }

        // Rebound to the workoutCategories column; the same equal-size rule applies.
        osList = new OsList(table.getUncheckedRow(objKey), columnInfo.workoutCategoriesColumn);
        RealmList<AppWorkoutCategoryLink> realmGet$workoutCategories = ((AppRealmProxyInterface) object).realmGet$workoutCategories();
        if (realmGet$workoutCategories != null && realmGet$workoutCategories.size() == osList.size()) {
            // Lists of equal length are updated element by element.
            int objects = realmGet$workoutCategories.size();
            for (int i = 0; i < objects; i++) {
                AppWorkoutCategoryLink workoutCategoriesItem = realmGet$workoutCategories.get(i);
                Long cacheItemIndexworkoutCategories = cache.get(workoutCategoriesItem);
                if (cacheItemIndexworkoutCategories == null) {
                    cacheItemIndexworkoutCategories = AppWorkoutCategoryLinkRealmProxy.insertOrUpdate(realm, workoutCategoriesItem, cache);
                }
                osList.setRow(i, cacheItemIndexworkoutCategories);
            }
        } else {
            osList.removeAll();
            if (realmGet$workoutCategories != null) {
                for (AppWorkoutCategoryLink workoutCategoriesItem : realmGet$workoutCategories) {
                    Long cacheItemIndexworkoutCategories = cache.get(workoutCategoriesItem);
                    if (cacheItemIndexworkoutCategories == null) {
                        cacheItemIndexworkoutCategories = AppWorkoutCategoryLinkRealmProxy.insertOrUpdate(realm, workoutCategoriesItem, cache);
                    }
                    osList.addRow(cacheItemIndexworkoutCategories);
                }
            }
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate with the same per-object steps; the table and column info are
     * looked up once. Objects already in the cache are skipped, and objects managed by this Realm
     * file are recorded with their row index and skipped.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(App.class);
        long tableNativePtr = table.getNativePtr();
        AppColumnInfo columnInfo = (AppColumnInfo) realm.getSchema().getColumnInfo(App.class);
        long objKey;
        App object = null;
        while (objects.hasNext()) {
            object = (App) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                // Same lookup as insertOrUpdate: an existing row is reused and never reported as a
                // duplicate.
                objKey = Table.nativeFindFirstInt(tableNativePtr, columnInfo.aIdColumn, ((AppRealmProxyInterface) object).realmGet$aID());
                if (objKey == Table.NO_MATCH) {
                    objKey = OsObject.createRowWithPrimaryKey(table, columnInfo.aIdColumn, ((AppRealmProxyInterface) object).realmGet$aID());
                }
                cache.put(object, objKey);
                String realmGet$alias = ((AppRealmProxyInterface)object).realmGet$alias();
                if (realmGet$alias != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.aliasColumn, objKey, realmGet$alias, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.aliasColumn, objKey, false);
                }
                String realmGet$iconUrl = ((AppRealmProxyInterface)object).realmGet$iconUrl();
                if (realmGet$iconUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.iconUrlColumn, objKey, realmGet$iconUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.iconUrlColumn, objKey, false);
                }
                String realmGet$appStoreId = ((AppRealmProxyInterface)object).realmGet$appStoreId();
                if (realmGet$appStoreId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.appStoreIdColumn, objKey, realmGet$appStoreId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.appStoreIdColumn, objKey, false);
                }
                String realmGet$urlScheme = ((AppRealmProxyInterface)object).realmGet$urlScheme();
                if (realmGet$urlScheme != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.urlSchemeColumn, objKey, realmGet$urlScheme, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.urlSchemeColumn, objKey, false);
                }
                String realmGet$smartUrl = ((AppRealmProxyInterface)object).realmGet$smartUrl();
                if (realmGet$smartUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.smartUrlColumn, objKey, realmGet$smartUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.smartUrlColumn, objKey, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.statusColumn, objKey, ((AppRealmProxyInterface)object).realmGet$status(), false);

                HardTrainer realmGet$hardTrainer = ((AppRealmProxyInterface) object).realmGet$hardTrainer();
                if (realmGet$hardTrainer != null) {
                    Long cachehardTrainer = cache.get(realmGet$hardTrainer);
                    if (cachehardTrainer == null) {
                        cachehardTrainer = HardTrainerRealmProxy.insertOrUpdate(realm, realmGet$hardTrainer, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.hardTrainerColumn, objKey, cachehardTrainer, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.hardTrainerColumn, objKey);
                }

                TextMultiLang realmGet$aName = ((AppRealmProxyInterface) object).realmGet$aName();
                if (realmGet$aName != null) {
                    Long cacheaName = cache.get(realmGet$aName);
                    if (cacheaName == null) {
                        cacheaName = TextMultiLangRealmProxy.insertOrUpdate(realm, realmGet$aName, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.aNameColumn, objKey, cacheaName, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.aNameColumn, objKey);
                }

                OsList osList = new OsList(table.getUncheckedRow(objKey), columnInfo.workoutsColumn);
                RealmList<AppWorkoutLink> realmGet$workouts = ((AppRealmProxyInterface) object).realmGet$workouts();
                // The count is named objectsCount here because objects is the iterator parameter
                // of this method.
                if (realmGet$workouts != null && realmGet$workouts.size() == osList.size()) {
                    // Lists of equal length are updated element by element.
                    int objectsCount = realmGet$workouts.size();
                    for (int i = 0; i < objectsCount; i++) {
                        AppWorkoutLink workoutsItem = realmGet$workouts.get(i);
                        Long cacheItemIndexworkouts = cache.get(workoutsItem);
                        if (cacheItemIndexworkouts == null) {
                            cacheItemIndexworkouts = AppWorkoutLinkRealmProxy.insertOrUpdate(realm, workoutsItem, cache);
                        }
                        osList.setRow(i, cacheItemIndexworkouts);
                    }
                } else {
                    osList.removeAll();
                    if (realmGet$workouts != null) {
                        for (AppWorkoutLink workoutsItem : realmGet$workouts) {
                            Long cacheItemIndexworkouts = cache.get(workoutsItem);
                            if (cacheItemIndexworkouts == null) {
                                cacheItemIndexworkouts = AppWorkoutLinkRealmProxy.insertOrUpdate(realm, workoutsItem, cache);
                            }
                            osList.addRow(cacheItemIndexworkouts);
                        }
                    }
                }

                osList = new OsList(table.getUncheckedRow(objKey), columnInfo.plansColumn);
                RealmList<AppPlanLink> realmGet$plans = ((AppRealmProxyInterface) object).realmGet$plans();
                if (realmGet$plans != null && realmGet$plans.size() == osList.size()) {
                    // Lists of equal length are updated element by element.
                    int objectsCount = realmGet$plans.size();
                    for (int i = 0; i < objectsCount; i++) {
                        AppPlanLink plansItem = realmGet$plans.get(i);
                        Long cacheItemIndexplans = cache.get(plansItem);
                        if (cacheItemIndexplans == null) {
                            cacheItemIndexplans = AppPlanLinkRealmProxy.insertOrUpdate(realm, plansItem, cache);
                        }
                        osList.setRow(i, cacheItemIndexplans);
                    }
                } else {
                    osList.removeAll();
                    if (realmGet$plans != null) {
                        for (AppPlanLink plansItem : realmGet$plans) {
                            Long cacheItemIndexplans = cache.get(plansItem);
                            if (cacheItemIndexplans == null) {
                                cacheItemIndexplans = AppPlanLinkRealmProxy.insertOrUpdate(realm, plansItem, cache);
                            }
                            osList.addRow(cacheItemIndexplans);
                        }
                    }
                }

                osList = new OsList(table.getUncheckedRow(objKey), columnInfo.workoutCategoriesColumn);
                RealmList<AppWorkoutCategoryLink> realmGet$workoutCategories = ((AppRealmProxyInterface) object).realmGet$workoutCategories();
                if (realmGet$workoutCategories != null && realmGet$workoutCategories.size() == osList.size()) {
                    // Lists of equal length are updated element by element.
                    int objectsCount = realmGet$workoutCategories.size();
                    for (int i = 0; i < objectsCount; i++) {
                        AppWorkoutCategoryLink workoutCategoriesItem = realmGet$workoutCategories.get(i);
                        Long cacheItemIndexworkoutCategories = cache.get(workoutCategoriesItem);
                        if (cacheItemIndexworkoutCategories == null) {
                            cacheItemIndexworkoutCategories = AppWorkoutCategoryLinkRealmProxy.insertOrUpdate(realm, workoutCategoriesItem, cache);
                        }
                        osList.setRow(i, cacheItemIndexworkoutCategories);
                    }
                } else {
                    osList.removeAll();
                    if (realmGet$workoutCategories != null) {
                        for (AppWorkoutCategoryLink workoutCategoriesItem : realmGet$workoutCategories) {
                            Long cacheItemIndexworkoutCategories = cache.get(workoutCategoriesItem);
                            if (cacheItemIndexworkoutCategories == null) {
                                cacheItemIndexworkoutCategories = AppWorkoutCategoryLinkRealmProxy.insertOrUpdate(realm, workoutCategoriesItem, cache);
                            }
                            osList.addRow(cacheItemIndexworkoutCategories);
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged App copy of a managed one, following links down to maxDepth. Single
     * links are passed currentDepth + 1 as their own depth. At maxDepth itself the three list
     * fields are set to null. Example: with currentDepth 0 and maxDepth 0, scalars are copied and
     * all three lists become null.
     */
    public static App createDetachedCopy(App realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A null source or a depth past the limit yields null, which the parent stores as the link
        // or list item.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each managed object to its unmanaged copy and the shallowest depth it was
        // copied at, so shared and cyclic references map to one copy.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        App unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new App();
            // Cached before the fields are filled, so a cycle back to realmObject returns this
            // copy instead of recursing again.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (App)cachedObject.object;
            }
            // Seen before at a deeper level, the same copy is refilled from this shallower depth,
            // where more levels fit under maxDepth. Example: first reached at depth 2 with
            // maxDepth 3, then again at depth 1, so minDepth becomes 1 and its lists are rebuilt
            // with items at depth 2.
            unmanagedObject = (App) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        AppRealmProxyInterface unmanagedCopy = (AppRealmProxyInterface) unmanagedObject;
        AppRealmProxyInterface realmSource = (AppRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$aID(realmSource.realmGet$aID());
        unmanagedCopy.realmSet$alias(realmSource.realmGet$alias());
        unmanagedCopy.realmSet$iconUrl(realmSource.realmGet$iconUrl());
        unmanagedCopy.realmSet$appStoreId(realmSource.realmGet$appStoreId());
        unmanagedCopy.realmSet$urlScheme(realmSource.realmGet$urlScheme());
        unmanagedCopy.realmSet$smartUrl(realmSource.realmGet$smartUrl());
        unmanagedCopy.realmSet$status(realmSource.realmGet$status());

        // Deep copy of hardTrainer
        unmanagedCopy.realmSet$hardTrainer(HardTrainerRealmProxy.createDetachedCopy(realmSource.realmGet$hardTrainer(), currentDepth + 1, maxDepth, cache));

        // Deep copy of aName
        unmanagedCopy.realmSet$aName(TextMultiLangRealmProxy.createDetachedCopy(realmSource.realmGet$aName(), currentDepth + 1, maxDepth, cache));

        // Deep copy of workouts
        if (currentDepth == maxDepth) {
            // At the limit the lists are set to null rather than to empty lists.
            unmanagedCopy.realmSet$workouts(null);
        } else {
            RealmList<AppWorkoutLink> managedlistworkouts = realmSource.realmGet$workouts();
            RealmList<AppWorkoutLink> unmanagedlistworkouts = new RealmList<AppWorkoutLink>();
            // The new list is installed before it is filled, and each item is copied at nextDepth
            // in source order.
            unmanagedCopy.realmSet$workouts(unmanagedlistworkouts);
            int nextDepth = currentDepth + 1;
            int size = managedlistworkouts.size();
            for (int i = 0; i < size; i++) {
                AppWorkoutLink item = AppWorkoutLinkRealmProxy.createDetachedCopy(managedlistworkouts.get(i), nextDepth, maxDepth, cache);
                unmanagedlistworkouts.add(item);
            }
        }

        // Deep copy of plans
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$plans(null);
        } else {
            RealmList<AppPlanLink> managedlistplans = realmSource.realmGet$plans();
            RealmList<AppPlanLink> unmanagedlistplans = new RealmList<AppPlanLink>();
            unmanagedCopy.realmSet$plans(unmanagedlistplans);
            int nextDepth = currentDepth + 1;
            int size = managedlistplans.size();
            for (int i = 0; i < size; i++) {
                AppPlanLink item = AppPlanLinkRealmProxy.createDetachedCopy(managedlistplans.get(i), nextDepth, maxDepth, cache);
                unmanagedlistplans.add(item);
            }
        }

        // Deep copy of workoutCategories
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$workoutCategories(null);
        } else {
            RealmList<AppWorkoutCategoryLink> managedlistworkoutCategories = realmSource.realmGet$workoutCategories();
            RealmList<AppWorkoutCategoryLink> unmanagedlistworkoutCategories = new RealmList<AppWorkoutCategoryLink>();
            unmanagedCopy.realmSet$workoutCategories(unmanagedlistworkoutCategories);
            int nextDepth = currentDepth + 1;
            int size = managedlistworkoutCategories.size();
            for (int i = 0; i < size; i++) {
                AppWorkoutCategoryLink item = AppWorkoutCategoryLinkRealmProxy.createDetachedCopy(managedlistworkoutCategories.get(i), nextDepth, maxDepth, cache);
                unmanagedlistworkoutCategories.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Overwrites an existing managed App with a source's values, field by field, through managed
     * setters. aID is left alone, since the target row was found by that key. Nested objects not
     * in the cache go to copyOrUpdate with update true, so linked rows with matching keys are
     * updated too.
     */
    static App update(Realm realm, App realmObject, App newObject, Map<RealmModel, RealmObjectProxy> cache) {
        AppRealmProxyInterface realmObjectTarget = (AppRealmProxyInterface) realmObject;
        AppRealmProxyInterface realmObjectSource = (AppRealmProxyInterface) newObject;
        realmObjectTarget.realmSet$alias(realmObjectSource.realmGet$alias());
        realmObjectTarget.realmSet$iconUrl(realmObjectSource.realmGet$iconUrl());
        realmObjectTarget.realmSet$appStoreId(realmObjectSource.realmGet$appStoreId());
        realmObjectTarget.realmSet$urlScheme(realmObjectSource.realmGet$urlScheme());
        realmObjectTarget.realmSet$smartUrl(realmObjectSource.realmGet$smartUrl());
        realmObjectTarget.realmSet$status(realmObjectSource.realmGet$status());
        // A null source link clears the target link; otherwise the cached counterpart or the
        // copyOrUpdate result is linked.
        HardTrainer hardTrainerObj = realmObjectSource.realmGet$hardTrainer();
        if (hardTrainerObj == null) {
            realmObjectTarget.realmSet$hardTrainer(null);
        } else {
            HardTrainer cachehardTrainer = (HardTrainer) cache.get(hardTrainerObj);
            if (cachehardTrainer != null) {
                realmObjectTarget.realmSet$hardTrainer(cachehardTrainer);
            } else {
                realmObjectTarget.realmSet$hardTrainer(HardTrainerRealmProxy.copyOrUpdate(realm, hardTrainerObj, true, cache));
            }
        }
        TextMultiLang aNameObj = realmObjectSource.realmGet$aName();
        if (aNameObj == null) {
            realmObjectTarget.realmSet$aName(null);
        } else {
            TextMultiLang cacheaName = (TextMultiLang) cache.get(aNameObj);
            if (cacheaName != null) {
                realmObjectTarget.realmSet$aName(cacheaName);
            } else {
                realmObjectTarget.realmSet$aName(TextMultiLangRealmProxy.copyOrUpdate(realm, aNameObj, true, cache));
            }
        }
        // Lists follow the same rule as insertOrUpdate: equal sizes replace slot by slot with set,
        // otherwise the target is cleared and refilled. A null source list empties the target.
        RealmList<AppWorkoutLink> workoutsList = realmObjectSource.realmGet$workouts();
        RealmList<AppWorkoutLink> workoutsRealmList = realmObjectTarget.realmGet$workouts();
        if (workoutsList != null && workoutsList.size() == workoutsRealmList.size()) {
            // Lists of equal length are updated element by element.
            int objects = workoutsList.size();
            for (int i = 0; i < objects; i++) {
                AppWorkoutLink workoutsItem = workoutsList.get(i);
                AppWorkoutLink cacheworkouts = (AppWorkoutLink) cache.get(workoutsItem);
                if (cacheworkouts != null) {
                    workoutsRealmList.set(i, cacheworkouts);
                } else {
                    workoutsRealmList.set(i, AppWorkoutLinkRealmProxy.copyOrUpdate(realm, workoutsItem, true, cache));
                }
            }
        } else {
            workoutsRealmList.clear();
            if (workoutsList != null) {
                for (int i = 0; i < workoutsList.size(); i++) {
                    AppWorkoutLink workoutsItem = workoutsList.get(i);
                    AppWorkoutLink cacheworkouts = (AppWorkoutLink) cache.get(workoutsItem);
                    if (cacheworkouts != null) {
                        workoutsRealmList.add(cacheworkouts);
                    } else {
                        workoutsRealmList.add(AppWorkoutLinkRealmProxy.copyOrUpdate(realm, workoutsItem, true, cache));
                    }
                }
            }
        }
        // Same equal-size rule as workouts, for plans.
        RealmList<AppPlanLink> plansList = realmObjectSource.realmGet$plans();
        RealmList<AppPlanLink> plansRealmList = realmObjectTarget.realmGet$plans();
        if (plansList != null && plansList.size() == plansRealmList.size()) {
            // Lists of equal length are updated element by element.
            int objects = plansList.size();
            for (int i = 0; i < objects; i++) {
                AppPlanLink plansItem = plansList.get(i);
                AppPlanLink cacheplans = (AppPlanLink) cache.get(plansItem);
                if (cacheplans != null) {
                    plansRealmList.set(i, cacheplans);
                } else {
                    plansRealmList.set(i, AppPlanLinkRealmProxy.copyOrUpdate(realm, plansItem, true, cache));
                }
            }
        } else {
            plansRealmList.clear();
            if (plansList != null) {
                for (int i = 0; i < plansList.size(); i++) {
                    AppPlanLink plansItem = plansList.get(i);
                    AppPlanLink cacheplans = (AppPlanLink) cache.get(plansItem);
                    if (cacheplans != null) {
                        plansRealmList.add(cacheplans);
                    } else {
                        plansRealmList.add(AppPlanLinkRealmProxy.copyOrUpdate(realm, plansItem, true, cache));
                    }
                }
            }
        }
        // Same equal-size rule as workouts, for workoutCategories.
        RealmList<AppWorkoutCategoryLink> workoutCategoriesList = realmObjectSource.realmGet$workoutCategories();
        RealmList<AppWorkoutCategoryLink> workoutCategoriesRealmList = realmObjectTarget.realmGet$workoutCategories();
        if (workoutCategoriesList != null && workoutCategoriesList.size() == workoutCategoriesRealmList.size()) {
            // Lists of equal length are updated element by element.
            int objects = workoutCategoriesList.size();
            for (int i = 0; i < objects; i++) {
                AppWorkoutCategoryLink workoutCategoriesItem = workoutCategoriesList.get(i);
                AppWorkoutCategoryLink cacheworkoutCategories = (AppWorkoutCategoryLink) cache.get(workoutCategoriesItem);
                if (cacheworkoutCategories != null) {
                    workoutCategoriesRealmList.set(i, cacheworkoutCategories);
                } else {
                    workoutCategoriesRealmList.set(i, AppWorkoutCategoryLinkRealmProxy.copyOrUpdate(realm, workoutCategoriesItem, true, cache));
                }
            }
        } else {
            workoutCategoriesRealmList.clear();
            if (workoutCategoriesList != null) {
                for (int i = 0; i < workoutCategoriesList.size(); i++) {
                    AppWorkoutCategoryLink workoutCategoriesItem = workoutCategoriesList.get(i);
                    AppWorkoutCategoryLink cacheworkoutCategories = (AppWorkoutCategoryLink) cache.get(workoutCategoriesItem);
                    if (cacheworkoutCategories != null) {
                        workoutCategoriesRealmList.add(cacheworkoutCategories);
                    } else {
                        workoutCategoriesRealmList.add(AppWorkoutCategoryLinkRealmProxy.copyOrUpdate(realm, workoutCategoriesItem, true, cache));
                    }
                }
            }
        }
        return realmObject;
    }

    /**
     * An invalid object prints "Invalid object" instead of reading its row. Links appear only as
     * their type name and lists as their size, so the contents of linked objects are not printed.
     * Example: an App with two plans shows "{plans:RealmList<AppPlanLink>[2]}" in its output.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("App = proxy[");
        stringBuilder.append("{aID:");
        stringBuilder.append(realmGet$aID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{alias:");
        stringBuilder.append(realmGet$alias() != null ? realmGet$alias() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{iconUrl:");
        stringBuilder.append(realmGet$iconUrl() != null ? realmGet$iconUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{appStoreId:");
        stringBuilder.append(realmGet$appStoreId() != null ? realmGet$appStoreId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{urlScheme:");
        stringBuilder.append(realmGet$urlScheme() != null ? realmGet$urlScheme() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{smartUrl:");
        stringBuilder.append(realmGet$smartUrl() != null ? realmGet$smartUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hardTrainer:");
        stringBuilder.append(realmGet$hardTrainer() != null ? "HardTrainer" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{aName:");
        stringBuilder.append(realmGet$aName() != null ? "TextMultiLang" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{workouts:");
        stringBuilder.append("RealmList<AppWorkoutLink>[").append(realmGet$workouts().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{plans:");
        stringBuilder.append("RealmList<AppPlanLink>[").append(realmGet$plans().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{workoutCategories:");
        stringBuilder.append("RealmList<AppWorkoutCategoryLink>[").append(realmGet$workoutCategories().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Identity rests on the Realm file path, the table name and the row index, not on field
     * values, so two proxies for the same row hash alike. The 17 and 31 scheme combines them, and
     * the long row index is folded to an int by xoring its high and low halves. Row index 5 gives
     * 5, while 4294967297 (high 1, low 1) gives 0.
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
     * Matches hashCode: two proxies are equal when they have the same class, Realm path, table
     * name and row index, with a null path or name equal only to null. Field values are never
     * compared, so two proxies over one row are equal while two rows with identical data are not.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Comparing classes exactly means an unmanaged App is never equal to a proxy.
        if (getClass() != o.getClass()) return false;
        AppRealmProxy aApp = (AppRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aApp.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aApp.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aApp.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
