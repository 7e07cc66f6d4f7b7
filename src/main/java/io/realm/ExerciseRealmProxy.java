/*
 * Maps the Exercise model onto one row of a native Realm table and back again. ExerciseColumnInfo
 * looks up the column index of each of the 21 persisted properties by name. Every
 * realmGet$/realmSet$ accessor checks that the Realm is still usable and then reads or writes the
 * bound Row through those indices. The static methods cover the other paths: copyOrUpdate, copy
 * and update turn unmanaged graphs into managed rows, insert and insertOrUpdate write straight to
 * the table through its native pointer, createDetachedCopy goes back to unmanaged objects, and two
 * readers build objects from a JsonReader or a JSONObject. An identity map passed through each
 * recursive call makes shared or cyclic references resolve to one row or one copy.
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
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.p4p.api.realm.models.Difficulty;
import net.p4p.api.realm.models.Equipment;
import net.p4p.api.realm.models.TextMultiLang;
import net.p4p.api.realm.models.exercise.Exercise;
import net.p4p.api.realm.models.exercise.ExerciseCategory;
import net.p4p.api.realm.models.exercise.ExerciseMuscle;
import net.p4p.api.realm.models.exercise.ExerciseType;
import net.p4p.api.realm.models.exercise.trainermedia.TrainerMedia;
import net.p4p.api.realm.models.trainer.Trainer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A proxy instance is bound to exactly one row, and every accessor works on that row through
 * proxyState and columnInfo. The five RealmList fields cache the wrappers over the native link
 * lists, so repeated reads of a list property return the same wrapper. Setters behave differently
 * while the proxy is under construction; that is how default values and excluded link fields are
 * handled.
 */
public class ExerciseRealmProxy extends Exercise
    implements RealmObjectProxy, ExerciseRealmProxyInterface {

    /**
     * Holds the native column index of each persisted property. The indices come from the schema
     * actually opened, not from declaration order, so every accessor and static writer must read
     * its column index from here rather than assume a position.
     */
    static final class ExerciseColumnInfo extends ColumnInfo {
        /**
         * Column of the string primary key eID; every lookup by key, through findFirstString or
         * findFirstNull, uses this index.
         */
        long eIdIndex;
        long statusIndex;
        /**
         * A to-one link column; its cell holds the row index of a Difficulty, or an empty link for
         * null.
         */
        long difficultyIndex;
        long countTypeIndex;
        long stepsIndex;
        long isSlowCountIndex;
        long exeSidesTypeIndex;
        /**
         * A to-many link column; it is opened as an OsList rather than read as a single cell, and
         * the same holds for eCategories, equipment, muscles and trainerMedia.
         */
        long eTypesIndex;
        long eCategoriesIndex;
        long equipmentIndex;
        long musclesIndex;
        long instructionsIndex;
        long commonMistakesIndex;
        long eTitleIndex;
        long eAudioTitleIndex;
        long eDescriptionIndex;
        long eYouTubeLinkIndex;
        long eYouTubeSpecialLinkIndex;
        long eVimeoLinkIndex;
        long trainerMediaIndex;
        long trainerIndex;

        /**
         * super(21) sizes the base for 21 columns. That number must stay equal to the 21
         * addColumnDetails calls below, to the 21 properties declared in
         * createExpectedObjectSchemaInfo and to FIELD_NAMES; adding a property means changing all
         * four.
         */
        ExerciseColumnInfo(OsSchemaInfo schemaInfo) {
            super(21);
            // The class name string must equal the name given to OsObjectSchemaInfo.Builder and
            // returned by getSimpleClassName, or the lookup finds no schema for this model.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Exercise");
            // addColumnDetails records the index in the base under the property name and returns
            // it. The name passed must be the persisted name, eID with capital letters, even
            // though the Java field here is called eIdIndex.
            this.eIdIndex = addColumnDetails("eID", objectSchemaInfo);
            this.statusIndex = addColumnDetails("status", objectSchemaInfo);
            this.difficultyIndex = addColumnDetails("difficulty", objectSchemaInfo);
            this.countTypeIndex = addColumnDetails("countType", objectSchemaInfo);
            this.stepsIndex = addColumnDetails("steps", objectSchemaInfo);
            this.isSlowCountIndex = addColumnDetails("isSlowCount", objectSchemaInfo);
            this.exeSidesTypeIndex = addColumnDetails("exeSidesType", objectSchemaInfo);
            this.eTypesIndex = addColumnDetails("eTypes", objectSchemaInfo);
            this.eCategoriesIndex = addColumnDetails("eCategories", objectSchemaInfo);
            this.equipmentIndex = addColumnDetails("equipment", objectSchemaInfo);
            this.musclesIndex = addColumnDetails("muscles", objectSchemaInfo);
            this.instructionsIndex = addColumnDetails("instructions", objectSchemaInfo);
            this.commonMistakesIndex = addColumnDetails("commonMistakes", objectSchemaInfo);
            this.eTitleIndex = addColumnDetails("eTitle", objectSchemaInfo);
            this.eAudioTitleIndex = addColumnDetails("eAudioTitle", objectSchemaInfo);
            this.eDescriptionIndex = addColumnDetails("eDescription", objectSchemaInfo);
            this.eYouTubeLinkIndex = addColumnDetails("eYouTubeLink", objectSchemaInfo);
            this.eYouTubeSpecialLinkIndex = addColumnDetails("eYouTubeSpecialLink", objectSchemaInfo);
            this.eVimeoLinkIndex = addColumnDetails("eVimeoLink", objectSchemaInfo);
            this.trainerMediaIndex = addColumnDetails("trainerMedia", objectSchemaInfo);
            this.trainerIndex = addColumnDetails("trainer", objectSchemaInfo);
        }

        /**
         * Builds a copy of another column info: the base constructor receives the mutability flag,
         * and copy(src, this) then moves over the 21 index fields, which the base class does not
         * hold.
         */
        ExerciseColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * The factory the base class calls to clone; it goes through the copy constructor so that
         * the subclass index fields come along.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ExerciseColumnInfo(this, mutable);
        }

        /**
         * Copies every index field. Casting both arguments means that column info for another
         * model class fails here with ClassCastException. Any new index field must be added here
         * too, or copies would keep the default 0 and point at the wrong column.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ExerciseColumnInfo src = (ExerciseColumnInfo) rawSrc;
            final ExerciseColumnInfo dst = (ExerciseColumnInfo) rawDst;
            dst.eIdIndex = src.eIdIndex;
            dst.statusIndex = src.statusIndex;
            dst.difficultyIndex = src.difficultyIndex;
            dst.countTypeIndex = src.countTypeIndex;
            dst.stepsIndex = src.stepsIndex;
            dst.isSlowCountIndex = src.isSlowCountIndex;
            dst.exeSidesTypeIndex = src.exeSidesTypeIndex;
            dst.eTypesIndex = src.eTypesIndex;
            dst.eCategoriesIndex = src.eCategoriesIndex;
            dst.equipmentIndex = src.equipmentIndex;
            dst.musclesIndex = src.musclesIndex;
            dst.instructionsIndex = src.instructionsIndex;
            dst.commonMistakesIndex = src.commonMistakesIndex;
            dst.eTitleIndex = src.eTitleIndex;
            dst.eAudioTitleIndex = src.eAudioTitleIndex;
            dst.eDescriptionIndex = src.eDescriptionIndex;
            dst.eYouTubeLinkIndex = src.eYouTubeLinkIndex;
            dst.eYouTubeSpecialLinkIndex = src.eYouTubeSpecialLinkIndex;
            dst.eVimeoLinkIndex = src.eVimeoLinkIndex;
            dst.trainerMediaIndex = src.trainerMediaIndex;
            dst.trainerIndex = src.trainerIndex;
        }
    }

    /**
     * Built once while the class initializes. It is static and final, so every caller of
     * getExpectedObjectSchemaInfo gets the same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only in realm$injectObjectContext. Accessors dereference it without a null check, so
     * they rely on injection having run first.
     */
    private ExerciseColumnInfo columnInfo;
    /**
     * Carries the Realm, the Row, the accept-default flag and the excluded field names for this
     * proxy. It stays null until injection and is never replaced afterwards.
     */
    private ProxyState<Exercise> proxyState;
    /**
     * The wrapper for the eTypes list, created on the first call to realmGet$eTypes and returned
     * by every later call. The four list fields below follow the same lazy pattern.
     */
    private RealmList<ExerciseType> eTypesList;
    private RealmList<ExerciseCategory> eCategoriesList;
    private RealmList<Equipment> equipmentList;
    private RealmList<ExerciseMuscle> musclesList;
    private RealmList<TrainerMedia> trainerMediaList;

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have run with
     * the thread-local object context filled, as copyOrUpdate and createOrUpdateUsingJsonObject do
     * before new ExerciseRealmProxy(). Once setConstructionFinished runs, every setter takes the
     * ordinary write path instead of the construction path.
     */
    ExerciseRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the thread-local object context into this proxy. The early return makes a second call
     * do nothing, so a proxy keeps the row it was first bound to and cannot be rebound.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // A thread-local holder that the caller fills with objectContext.set just before
        // constructing the proxy. The column info is cast to ExerciseColumnInfo, so the context
        // must have been set with this model's column info.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ExerciseColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Exercise>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag controls whether setter calls made during construction write anything.
        // copyOrUpdate and the JSON update path pass false, so any such calls are dropped for a
        // row found by its primary key and its stored values stay.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // The link field names the construction path must skip. createOrUpdateUsingJsonObject
        // fills it with the link fields the JSON supplies, so those links are written once, from
        // the JSON, instead of first from a default.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Every getter begins with checkIfValid, which fails when the Realm can no longer be used
     * here, and then reads the cell straight from the Row. The cast on a long has no effect at run
     * time.
     */
    @SuppressWarnings("cast")
    public long realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.statusIndex);
    }

    /**
     * Two paths. During construction the value is written only if default values are accepted, and
     * it goes through the table with the trailing true flag that marks it as a default. After
     * construction the validity check runs and the Row is written as an ordinary value.
     */
    public void realmSet$status(long value) {
        if (proxyState.isUnderConstruction()) {
            // When defaults are not accepted the value is dropped silently. This keeps the stored
            // status of an existing row when a proxy is made for it by primary key.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // The write goes through row.getTable() with row.getIndex() because that form of
            // setLong takes the default flag; the Row form below has no such argument.
            row.getTable().setLong(columnInfo.statusIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Reached only after construction. The status column is REQUIRED and a long cannot be
        // null, so no null handling is needed.
        proxyState.getRow$realm().setLong(columnInfo.statusIndex, value);
    }

    /**
     * An empty link yields null. Otherwise the linked row index is resolved to a Difficulty object
     * through the Realm's get, with defaults off and no fields excluded.
     */
    public Difficulty realmGet$difficulty() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.difficultyIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Difficulty.class, proxyState.getRow$realm().getLink(columnInfo.difficultyIndex), false, Collections.<String>emptyList());
    }

    /**
     * Sets a to-one link. During construction an unmanaged value is first copied into the Realm
     * with copyToRealm, so that a row exists to point at, and null clears the link. After
     * construction no copy is made: the value must already be a managed object that passes
     * checkValidObject.
     */
    public void realmSet$difficulty(Difficulty value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // An excluded link is left for the caller to set later, so a value that the JSON will
            // overwrite is not written first.
            if (proxyState.getExcludeFields$realm().contains("difficulty")) {
                return;
            }
            // The cast to Realm assumes this proxy belongs to a Realm rather than another
            // BaseRealm subclass. copyToRealm returns the managed copy, which replaces the local
            // reference so the link below can use its row.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                // Null clears the link at once; nullifyLink takes no default flag, unlike setLink.
                row.nullifyLink(columnInfo.difficultyIndex);
                return;
            }
            proxyState.checkValidObject(value);
            // The link is stored by row index: the target's own proxyState supplies its Row and
            // index, and the true flag marks the write as a default.
            row.getTable().setLink(columnInfo.difficultyIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Outside construction, null clears the link with no further checks on the value.
            proxyState.getRow$realm().nullifyLink(columnInfo.difficultyIndex);
            return;
        }
        proxyState.checkValidObject(value);
        // Writes the row index of the managed value into this row's link cell as an ordinary
        // write.
        proxyState.getRow$realm().setLink(columnInfo.difficultyIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @SuppressWarnings("cast")
    public long realmGet$countType() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.countTypeIndex);
    }

    /**
     * Same two-path pattern as realmSet$status, applied to the countType column: a default write
     * during construction, or an ordinary checked write afterwards.
     */
    public void realmSet$countType(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.countTypeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.countTypeIndex, value);
    }

    @SuppressWarnings("cast")
    public long realmGet$steps() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.stepsIndex);
    }

    /**
     * Same construction and after-construction split as the other integer setters. During
     * construction the value is dropped when defaults are not accepted.
     */
    public void realmSet$steps(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.stepsIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.stepsIndex, value);
    }

    /**
     * Reads a boolean cell. The column is declared REQUIRED, so no null check is needed; the cast
     * to boolean has no effect at run time.
     */
    public boolean realmGet$isSlowCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isSlowCountIndex);
    }

    /**
     * Boolean counterpart of the integer setters: Table.setBoolean carries the default flag during
     * construction, Row.setBoolean writes afterwards.
     */
    public void realmSet$isSlowCount(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isSlowCountIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isSlowCountIndex, value);
    }

    @SuppressWarnings("cast")
    public long realmGet$exeSidesType() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.exeSidesTypeIndex);
    }

    /**
     * Writes exeSidesType with the same two-path rule; an existing row found by key keeps its
     * value when the constructor is told not to accept defaults.
     */
    public void realmSet$exeSidesType(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.exeSidesTypeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.exeSidesTypeIndex, value);
    }

    /**
     * Returns the cached wrapper when there is one. Otherwise it opens the native list for this
     * row and column, wraps it once, stores the wrapper and returns it. Because the wrapper is
     * kept in a field, every call on the same proxy returns the same RealmList object.
     */
    public RealmList<ExerciseType> realmGet$eTypes() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (eTypesList != null) {
            return eTypesList;
        } else {
            // getModelList opens the to-many link column of this row as an OsList; the RealmList
            // built from it reads and writes that native list.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.eTypesIndex);
            eTypesList = new RealmList<ExerciseType>(ExerciseType.class, osList, proxyState.getRealm$realm());
            return eTypesList;
        }
    }

    /**
     * Replaces the whole content of the eTypes list. During construction an unmanaged list is
     * rebuilt with each unmanaged element copied into the Realm, and managed or null elements kept
     * as given. Unlike the to-one setters, the construction path then falls through to the write
     * code below instead of returning.
     */
    public void realmSet$eTypes(RealmList<ExerciseType> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("eTypes")) {
                return;
            }
            // Only an unmanaged list needs this pass; the elements of a managed list already have
            // rows.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ExerciseType> original = value;
                value = new RealmList<ExerciseType>();
                for (ExerciseType item : original) {
                    // Managed and null elements are kept as they are, so they reach
                    // checkValidObject below unchanged.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Both paths reach this point, so the validity check also runs during construction, after
        // any copies into the Realm.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.eTypesIndex);
        // Equal lengths let the native list be overwritten slot by slot with setRow. For example,
        // 3 stored and 3 given means three setRow calls and no removal. Any other case empties the
        // list and appends each element.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ExerciseType linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // The list is emptied before the null check, so passing null leaves the stored list
            // empty rather than unchanged.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ExerciseType linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Appends by row index in the order of the given list, after checkValidObject has
                // accepted each element.
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Cached-wrapper getter for eCategories, built the same way as realmGet$eTypes from the
     * eCategories list column.
     */
    public RealmList<ExerciseCategory> realmGet$eCategories() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (eCategoriesList != null) {
            return eCategoriesList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.eCategoriesIndex);
            eCategoriesList = new RealmList<ExerciseCategory>(ExerciseCategory.class, osList, proxyState.getRealm$realm());
            return eCategoriesList;
        }
    }

    /**
     * Replaces the eCategories list with the same steps as realmSet$eTypes: copy unmanaged
     * elements during construction, then overwrite in place when the sizes match, or clear and
     * append.
     */
    public void realmSet$eCategories(RealmList<ExerciseCategory> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("eCategories")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ExerciseCategory> original = value;
                value = new RealmList<ExerciseCategory>();
                for (ExerciseCategory item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.eCategoriesIndex);
        // With sizes 4 stored and 2 given, this test fails, so the list is cleared and rebuilt
        // with two appends instead of being overwritten in place.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ExerciseCategory linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Clearing also happens for a null value, which leaves the eCategories list empty.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ExerciseCategory linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Cached-wrapper getter for the equipment list; the first call opens the native list, and
     * later calls return the stored wrapper.
     */
    public RealmList<Equipment> realmGet$equipment() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (equipmentList != null) {
            return equipmentList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.equipmentIndex);
            equipmentList = new RealmList<Equipment>(Equipment.class, osList, proxyState.getRealm$realm());
            return equipmentList;
        }
    }

    /**
     * Replaces the equipment list. During construction the setter returns early if defaults are
     * refused or if equipment is excluded; otherwise it copies unmanaged elements and then shares
     * the write path below.
     */
    public void realmSet$equipment(RealmList<Equipment> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("equipment")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Equipment> original = value;
                value = new RealmList<Equipment>();
                for (Equipment item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.equipmentIndex);
        // Slot-by-slot overwrite when the lengths agree; each element must be valid for this
        // Realm, or checkValidObject stops the write partway.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Equipment linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Equipment linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Cached-wrapper getter for the muscles list, tied to the musclesIndex column.
     */
    public RealmList<ExerciseMuscle> realmGet$muscles() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (musclesList != null) {
            return musclesList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.musclesIndex);
            musclesList = new RealmList<ExerciseMuscle>(ExerciseMuscle.class, osList, proxyState.getRealm$realm());
            return musclesList;
        }
    }

    /**
     * Replaces the muscles list with the same rules as the other list setters; a list given during
     * construction can mix managed, unmanaged and null elements.
     */
    public void realmSet$muscles(RealmList<ExerciseMuscle> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("muscles")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ExerciseMuscle> original = value;
                value = new RealmList<ExerciseMuscle>();
                for (ExerciseMuscle item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.musclesIndex);
        // Same length means setRow for each index i from 0 to size-1; otherwise removeAll followed
        // by addRow for each element.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ExerciseMuscle linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ExerciseMuscle linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Same link read as realmGet$difficulty, resolved to TextMultiLang. Eight link properties of
     * this class point at TextMultiLang: instructions, commonMistakes, eTitle, eAudioTitle,
     * eDescription, eYouTubeLink, eYouTubeSpecialLink and eVimeoLink.
     */
    public TextMultiLang realmGet$instructions() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.instructionsIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(TextMultiLang.class, proxyState.getRow$realm().getLink(columnInfo.instructionsIndex), false, Collections.<String>emptyList());
    }

    /**
     * Sets the instructions link: during construction an unmanaged value is copied into the Realm
     * first, while after construction the value must already be managed; null clears the link in
     * both cases.
     */
    public void realmSet$instructions(TextMultiLang value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skipped when the JSON update path has listed instructions as excluded, because that
            // path sets the link itself afterwards.
            if (proxyState.getExcludeFields$realm().contains("instructions")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.instructionsIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.instructionsIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.instructionsIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.instructionsIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Reads the commonMistakes link; an empty link gives null, otherwise a TextMultiLang for the
     * linked row.
     */
    public TextMultiLang realmGet$commonMistakes() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.commonMistakesIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(TextMultiLang.class, proxyState.getRow$realm().getLink(columnInfo.commonMistakesIndex), false, Collections.<String>emptyList());
    }

    /**
     * Sets the commonMistakes link with the same construction rules as the other to-one setters.
     */
    public void realmSet$commonMistakes(TextMultiLang value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("commonMistakes")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.commonMistakesIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.commonMistakesIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.commonMistakesIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.commonMistakesIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * The primary key column is not REQUIRED, so this may return null.
     */
    public String realmGet$eID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String)proxyState.getRow$realm().getString(columnInfo.eIdIndex);
    }

    /**
     * During construction the key is ignored, because the row was already created with it by
     * createObjectInternal or found by it. After construction any call throws after the validity
     * check, since the stored key of a row is not changed here.
     */
    public void realmSet$eID(String value) {
        if (proxyState.isUnderConstruction()) {
            // eID is primary key so skip setting it
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // The validity check comes first, so a Realm that cannot be used reports that failure
        // rather than this one.
        throw new RealmException("Primary key field 'eID' cannot be changed after object was created.");
    }

    /**
     * Reads the eTitle link as a TextMultiLang or null, like the other text links.
     */
    public TextMultiLang realmGet$eTitle() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.eTitleIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(TextMultiLang.class, proxyState.getRow$realm().getLink(columnInfo.eTitleIndex), false, Collections.<String>emptyList());
    }

    /**
     * Sets the eTitle link; construction copies an unmanaged value with copyToRealm before linking
     * its row.
     */
    public void realmSet$eTitle(TextMultiLang value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("eTitle")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.eTitleIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.eTitleIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.eTitleIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.eTitleIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Reads the eAudioTitle link, returning null when no row is linked.
     */
    public TextMultiLang realmGet$eAudioTitle() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.eAudioTitleIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(TextMultiLang.class, proxyState.getRow$realm().getLink(columnInfo.eAudioTitleIndex), false, Collections.<String>emptyList());
    }

    /**
     * Sets the eAudioTitle link, skipping the write during construction if defaults are refused or
     * the field is excluded.
     */
    public void realmSet$eAudioTitle(TextMultiLang value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("eAudioTitle")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.eAudioTitleIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.eAudioTitleIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.eAudioTitleIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.eAudioTitleIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Reads the eDescription link, resolving its row index to a TextMultiLang.
     */
    public TextMultiLang realmGet$eDescription() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.eDescriptionIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(TextMultiLang.class, proxyState.getRow$realm().getLink(columnInfo.eDescriptionIndex), false, Collections.<String>emptyList());
    }

    /**
     * Sets the eDescription link; after construction an unmanaged value is not copied and must
     * pass checkValidObject.
     */
    public void realmSet$eDescription(TextMultiLang value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("eDescription")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.eDescriptionIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.eDescriptionIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.eDescriptionIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.eDescriptionIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Reads the eYouTubeLink link; the stored value is a linked TextMultiLang row, not a plain
     * string column.
     */
    public TextMultiLang realmGet$eYouTubeLink() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.eYouTubeLinkIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(TextMultiLang.class, proxyState.getRow$realm().getLink(columnInfo.eYouTubeLinkIndex), false, Collections.<String>emptyList());
    }

    /**
     * Sets the eYouTubeLink link with the shared to-one rules.
     */
    public void realmSet$eYouTubeLink(TextMultiLang value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("eYouTubeLink")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.eYouTubeLinkIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.eYouTubeLinkIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.eYouTubeLinkIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.eYouTubeLinkIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Reads the eYouTubeSpecialLink link, null when unset.
     */
    public TextMultiLang realmGet$eYouTubeSpecialLink() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.eYouTubeSpecialLinkIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(TextMultiLang.class, proxyState.getRow$realm().getLink(columnInfo.eYouTubeSpecialLinkIndex), false, Collections.<String>emptyList());
    }

    /**
     * Sets the eYouTubeSpecialLink link; the excluded-field check uses the exact string
     * eYouTubeSpecialLink.
     */
    public void realmSet$eYouTubeSpecialLink(TextMultiLang value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("eYouTubeSpecialLink")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.eYouTubeSpecialLinkIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.eYouTubeSpecialLinkIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.eYouTubeSpecialLinkIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.eYouTubeSpecialLinkIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Reads the eVimeoLink link as a TextMultiLang or null.
     */
    public TextMultiLang realmGet$eVimeoLink() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.eVimeoLinkIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(TextMultiLang.class, proxyState.getRow$realm().getLink(columnInfo.eVimeoLinkIndex), false, Collections.<String>emptyList());
    }

    /**
     * Sets the eVimeoLink link with the same construction and validity rules as the other text
     * links.
     */
    public void realmSet$eVimeoLink(TextMultiLang value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("eVimeoLink")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.eVimeoLinkIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.eVimeoLinkIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.eVimeoLinkIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.eVimeoLinkIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Cached-wrapper getter for the trainerMedia list, tied to the trainerMediaIndex column.
     */
    public RealmList<TrainerMedia> realmGet$trainerMedia() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (trainerMediaList != null) {
            return trainerMediaList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.trainerMediaIndex);
            trainerMediaList = new RealmList<TrainerMedia>(TrainerMedia.class, osList, proxyState.getRealm$realm());
            return trainerMediaList;
        }
    }

    /**
     * Replaces the trainerMedia list: copy unmanaged elements during construction, then overwrite
     * in place if the lengths match, or clear and append.
     */
    public void realmSet$trainerMedia(RealmList<TrainerMedia> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("trainerMedia")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<TrainerMedia> original = value;
                value = new RealmList<TrainerMedia>();
                for (TrainerMedia item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.trainerMediaIndex);
        // Two stored and two given means two setRow calls; a null value fails this test and
        // empties the list below.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                TrainerMedia linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                TrainerMedia linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Reads the trainer link, resolved to Trainer through the Realm's get, or null when empty.
     */
    public Trainer realmGet$trainer() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.trainerIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Trainer.class, proxyState.getRow$realm().getLink(columnInfo.trainerIndex), false, Collections.<String>emptyList());
    }

    /**
     * Sets the trainer link: during construction an unmanaged Trainer is copied into the Realm
     * first, and null clears the link.
     */
    public void realmSet$trainer(Trainer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("trainer")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.trainerIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.trainerIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.trainerIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.trainerIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Declares the 21 persisted properties in the same order as ExerciseColumnInfo and
     * FIELD_NAMES. The builder is given room for 21 persisted properties and none of the other
     * kind, and no other kind is added.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Exercise", 21, 0);
        // eID is the primary key and indexed but not REQUIRED, which is why null keys are looked
        // up with findFirstNull in the copy and insert paths.
        builder.addPersistedProperty("eID", RealmFieldType.STRING, Property.PRIMARY_KEY, Property.INDEXED, !Property.REQUIRED);
        // Integer and boolean properties are REQUIRED; this matches both JSON readers, which throw
        // on an explicit null for them.
        builder.addPersistedProperty("status", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        // An object link names its target class by schema name, so a Difficulty class must exist
        // in the same schema.
        builder.addPersistedLinkProperty("difficulty", RealmFieldType.OBJECT, "Difficulty");
        builder.addPersistedProperty("countType", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("steps", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("isSlowCount", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("exeSidesType", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        // LIST marks a to-many link column; its accessors and writers go through OsList rather
        // than single cells.
        builder.addPersistedLinkProperty("eTypes", RealmFieldType.LIST, "ExerciseType");
        builder.addPersistedLinkProperty("eCategories", RealmFieldType.LIST, "ExerciseCategory");
        builder.addPersistedLinkProperty("equipment", RealmFieldType.LIST, "Equipment");
        builder.addPersistedLinkProperty("muscles", RealmFieldType.LIST, "ExerciseMuscle");
        // All eight text properties use the same target class, so one TextMultiLang row may be
        // linked from several of them, or from several exercises.
        builder.addPersistedLinkProperty("instructions", RealmFieldType.OBJECT, "TextMultiLang");
        builder.addPersistedLinkProperty("commonMistakes", RealmFieldType.OBJECT, "TextMultiLang");
        builder.addPersistedLinkProperty("eTitle", RealmFieldType.OBJECT, "TextMultiLang");
        builder.addPersistedLinkProperty("eAudioTitle", RealmFieldType.OBJECT, "TextMultiLang");
        builder.addPersistedLinkProperty("eDescription", RealmFieldType.OBJECT, "TextMultiLang");
        builder.addPersistedLinkProperty("eYouTubeLink", RealmFieldType.OBJECT, "TextMultiLang");
        builder.addPersistedLinkProperty("eYouTubeSpecialLink", RealmFieldType.OBJECT, "TextMultiLang");
        builder.addPersistedLinkProperty("eVimeoLink", RealmFieldType.OBJECT, "TextMultiLang");
        builder.addPersistedLinkProperty("trainerMedia", RealmFieldType.LIST, "TrainerMedia");
        // The trainer link targets the Trainer class; like every link it is stored by row index.
        builder.addPersistedLinkProperty("trainer", RealmFieldType.OBJECT, "Trainer");
        return builder.build();
    }

    /**
     * Returns the shared schema built when the class loaded; the same instance is returned each
     * time.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column indices against the schema passed in, which may place columns differently
     * from the expected schema; each call builds a new column info.
     */
    public static ExerciseColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ExerciseColumnInfo(schemaInfo);
    }

    /**
     * The schema class name used for lookups; it must match the name in
     * createExpectedObjectSchemaInfo and ExerciseColumnInfo.
     */
    public static String getSimpleClassName() {
        return "Exercise";
    }

    /**
     * Streams one JSON object into an unmanaged Exercise and then writes it to the Realm in a
     * single copyToRealm. Unknown names are skipped, nested objects and arrays are read by the
     * target proxies, and the returned object is the managed copy, not obj.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static Exercise createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // obj is unmanaged; nothing reaches this Realm for it until copyToRealm at the end,
        // although nested readers called below may return objects from the Realm.
        final Exercise obj = new Exercise();
        final ExerciseRealmProxyInterface objProxy = (ExerciseRealmProxyInterface) obj;

        // Records whether eID appeared at all; an explicit null still counts as present.
        boolean hasProperty_eID = false;

        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("eID")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$eID((String) reader.nextString());
                } else {
                    // skipValue consumes the null token so the reader stays on the next name.
                    reader.skipValue();
                    objProxy.realmSet$eID(null);
                }
                hasProperty_eID = true;
            } else if (name.equals("status")) {
                // A required field rejects an explicit null with IllegalArgumentException; a
                // missing key is accepted and leaves whatever value the new object already holds.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
                } else {
                    objProxy.realmSet$status((long) reader.nextLong());
                }
            } else if (name.equals("difficulty")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$difficulty(null);
                } else {
                    // The nested JSON object is read by DifficultyRealmProxy; whatever it returns
                    // is stored on obj and copied with the rest of the graph at the end.
                    objProxy.realmSet$difficulty(DifficultyRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else if (name.equals("countType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'countType' to null.");
                } else {
                    objProxy.realmSet$countType((long) reader.nextLong());
                }
            } else if (name.equals("steps")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'steps' to null.");
                } else {
                    objProxy.realmSet$steps((long) reader.nextLong());
                }
            } else if (name.equals("isSlowCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isSlowCount' to null.");
                } else {
                    objProxy.realmSet$isSlowCount((boolean) reader.nextBoolean());
                }
            } else if (name.equals("exeSidesType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'exeSidesType' to null.");
                } else {
                    objProxy.realmSet$exeSidesType((long) reader.nextLong());
                }
            } else if (name.equals("eTypes")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$eTypes(null);
                } else {
                    // A fresh empty list is installed first so that realmGet$eTypes in the loop
                    // has a list to append to; an empty array therefore gives an empty list rather
                    // than null.
                    objProxy.realmSet$eTypes(new RealmList<ExerciseType>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each array element must be a JSON object; the element proxy consumes it
                        // fully, including its closing brace, so the loop resumes on the next
                        // element.
                        ExerciseType item = ExerciseTypeRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$eTypes().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("eCategories")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$eCategories(null);
                } else {
                    // Same array handling as eTypes, for eCategories.
                    objProxy.realmSet$eCategories(new RealmList<ExerciseCategory>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ExerciseCategory item = ExerciseCategoryRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$eCategories().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("equipment")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$equipment(null);
                } else {
                    // Same array handling for equipment; elements keep the order of the JSON
                    // array.
                    objProxy.realmSet$equipment(new RealmList<Equipment>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Equipment item = EquipmentRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$equipment().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("muscles")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$muscles(null);
                } else {
                    // Same array handling for muscles.
                    objProxy.realmSet$muscles(new RealmList<ExerciseMuscle>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ExerciseMuscle item = ExerciseMuscleRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$muscles().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("instructions")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$instructions(null);
                } else {
                    // Text links are each read as their own nested object; the same reader serves
                    // all eight TextMultiLang properties.
                    objProxy.realmSet$instructions(TextMultiLangRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else if (name.equals("commonMistakes")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$commonMistakes(null);
                } else {
                    objProxy.realmSet$commonMistakes(TextMultiLangRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else if (name.equals("eTitle")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$eTitle(null);
                } else {
                    objProxy.realmSet$eTitle(TextMultiLangRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else if (name.equals("eAudioTitle")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$eAudioTitle(null);
                } else {
                    objProxy.realmSet$eAudioTitle(TextMultiLangRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else if (name.equals("eDescription")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$eDescription(null);
                } else {
                    objProxy.realmSet$eDescription(TextMultiLangRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else if (name.equals("eYouTubeLink")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$eYouTubeLink(null);
                } else {
                    objProxy.realmSet$eYouTubeLink(TextMultiLangRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else if (name.equals("eYouTubeSpecialLink")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$eYouTubeSpecialLink(null);
                } else {
                    objProxy.realmSet$eYouTubeSpecialLink(TextMultiLangRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else if (name.equals("eVimeoLink")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$eVimeoLink(null);
                } else {
                    objProxy.realmSet$eVimeoLink(TextMultiLangRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else if (name.equals("trainerMedia")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$trainerMedia(null);
                } else {
                    // Same array handling for trainerMedia, appending one element per JSON object.
                    objProxy.realmSet$trainerMedia(new RealmList<TrainerMedia>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        TrainerMedia item = TrainerMediaRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$trainerMedia().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("trainer")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$trainer(null);
                } else {
                    objProxy.realmSet$trainer(TrainerRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else {
                // Names not in the schema are skipped together with their values, including nested
                // objects and arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object is read, because the key may appear anywhere among
        // the names.
        if (!hasProperty_eID) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'eID'.");
        }
        // copyToRealm writes obj and the objects it references and returns the managed object the
        // caller receives.
        return realm.copyToRealm(obj);
    }

    /**
     * Entry point for bringing an Exercise graph into realm. An object already managed by a Realm
     * with the same path is returned as is; with update set, an existing row with the same eID is
     * overwritten through update, otherwise copy makes a new row. The cache maps each source
     * object to the managed object made for it during this call tree.
     */
    public static Exercise copyOrUpdate(Realm realm, Exercise object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            BaseRealm realmCache = cachedRealmObject.realmGet$proxyState().getRealm$realm();
            if (realmCache != null) {
                // An object managed by a Realm on another thread is rejected before the path is
                // compared.
                if (realmCache.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same path means the object already lives in this Realm, so no copy is made.
                // A managed object from a different file falls through and is copied like an
                // unmanaged one.
                if (realmCache.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A hit means this source object was already handled earlier in the same operation, for
        // example when two parents share it or a cycle leads back to it.
        RealmObjectProxy cachedProxy = cache.get(object);
        if (cachedProxy != null) {
            return (Exercise) cachedProxy;
        }

        Exercise realmObject = null;
        // canUpdate drops to false when no row has the key, which turns an update request into a
        // plain copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Exercise.class);
            long pkColumnIndex = ((ExerciseColumnInfo) realm.getSchema().getColumnInfo(Exercise.class)).eIdIndex;
            String value = ((ExerciseRealmProxyInterface) object).realmGet$eID();
            long rowIndex = Table.NO_MATCH;
            // A null key is searched with findFirstNull because the key column allows null.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex != Table.NO_MATCH) {
                try {
                    // The context must be set before new ExerciseRealmProxy(), whose injection
                    // reads it. Passing false for accept-default means any setter calls during
                    // construction leave this existing row untouched.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Exercise.class), false, Collections.<String> emptyList());
                    realmObject = new ExerciseRealmProxy();
                    // The proxy enters the cache before update runs, so a nested reference back to
                    // this source object resolves to it instead of recursing again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Cleared in finally so that an exception during construction does not leave
                    // this row in the thread's context for the next proxy.
                    objectContext.clear();
                }
            } else {
                canUpdate = false;
            }
        }

        if (canUpdate) {
            // update receives the proxy for the existing row and overwrites it from the source.
            return update(realm, realmObject, object, cache);
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row keyed by the source eID and fills every other field from the source. The
     * managed object enters the cache before any nested copy, so a cycle that returns here gets
     * this object instead of a second row.
     */
    public static Exercise copy(Realm realm, Exercise newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Exercise) cachedRealmObject;
        }

        // The key is given at creation because realmSet$eID throws once construction has finished.
        // Accept-default is false and nothing is excluded.
        Exercise realmObject = realm.createObjectInternal(Exercise.class, ((ExerciseRealmProxyInterface) newObject).realmGet$eID(), false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);

        ExerciseRealmProxyInterface realmObjectSource = (ExerciseRealmProxyInterface) newObject;
        ExerciseRealmProxyInterface realmObjectCopy = (ExerciseRealmProxyInterface) realmObject;

        // Primitive fields are copied directly; their columns are REQUIRED, so there is no null
        // case.
        realmObjectCopy.realmSet$status(realmObjectSource.realmGet$status());

        Difficulty difficultyObj = realmObjectSource.realmGet$difficulty();
        if (difficultyObj == null) {
            realmObjectCopy.realmSet$difficulty(null);
        } else {
            // A cached managed copy is reused so a shared Difficulty maps to one row. Otherwise
            // the Difficulty proxy chooses between copy and update with the same flag.
            Difficulty cachedorder = (Difficulty) cache.get(difficultyObj);
            if (cachedorder != null) {
                realmObjectCopy.realmSet$difficulty(cachedorder);
            } else {
                realmObjectCopy.realmSet$difficulty(DifficultyRealmProxy.copyOrUpdate(realm, difficultyObj, update, cache));
            }
        }

        realmObjectCopy.realmSet$countType(realmObjectSource.realmGet$countType());
        realmObjectCopy.realmSet$steps(realmObjectSource.realmGet$steps());
        realmObjectCopy.realmSet$isSlowCount(realmObjectSource.realmGet$isSlowCount());
        realmObjectCopy.realmSet$exeSidesType(realmObjectSource.realmGet$exeSidesType());

        RealmList<ExerciseType> eTypesList = realmObjectSource.realmGet$eTypes();
        // A null source list leaves the new row's list untouched; a non-null one is cleared and
        // refilled.
        if (eTypesList != null) {
            RealmList<ExerciseType> eTypesRealmList = realmObjectCopy.realmGet$eTypes();
            eTypesRealmList.clear();
            // Order is kept: element i of the source becomes element i of the managed list, taken
            // from the cache or from a recursive copyOrUpdate.
            for (int i = 0; i < eTypesList.size(); i++) {
                ExerciseType eTypesItem = eTypesList.get(i);
                ExerciseType cacheeTypes = (ExerciseType) cache.get(eTypesItem);
                if (cacheeTypes != null) {
                    eTypesRealmList.add(cacheeTypes);
                } else {
                    eTypesRealmList.add(ExerciseTypeRealmProxy.copyOrUpdate(realm, eTypesItem, update, cache));
                }
            }
        }

        RealmList<ExerciseCategory> eCategoriesList = realmObjectSource.realmGet$eCategories();
        if (eCategoriesList != null) {
            // Refills eCategories in order, reusing cached managed elements where present.
            RealmList<ExerciseCategory> eCategoriesRealmList = realmObjectCopy.realmGet$eCategories();
            eCategoriesRealmList.clear();
            for (int i = 0; i < eCategoriesList.size(); i++) {
                ExerciseCategory eCategoriesItem = eCategoriesList.get(i);
                ExerciseCategory cacheeCategories = (ExerciseCategory) cache.get(eCategoriesItem);
                if (cacheeCategories != null) {
                    eCategoriesRealmList.add(cacheeCategories);
                } else {
                    eCategoriesRealmList.add(ExerciseCategoryRealmProxy.copyOrUpdate(realm, eCategoriesItem, update, cache));
                }
            }
        }

        RealmList<Equipment> equipmentList = realmObjectSource.realmGet$equipment();
        if (equipmentList != null) {
            // Refills equipment the same way; one source element appearing twice yields the same
            // managed element twice because of the cache.
            RealmList<Equipment> equipmentRealmList = realmObjectCopy.realmGet$equipment();
            equipmentRealmList.clear();
            for (int i = 0; i < equipmentList.size(); i++) {
                Equipment equipmentItem = equipmentList.get(i);
                Equipment cacheequipment = (Equipment) cache.get(equipmentItem);
                if (cacheequipment != null) {
                    equipmentRealmList.add(cacheequipment);
                } else {
                    equipmentRealmList.add(EquipmentRealmProxy.copyOrUpdate(realm, equipmentItem, update, cache));
                }
            }
        }

        RealmList<ExerciseMuscle> musclesList = realmObjectSource.realmGet$muscles();
        if (musclesList != null) {
            // Refills muscles the same way.
            RealmList<ExerciseMuscle> musclesRealmList = realmObjectCopy.realmGet$muscles();
            musclesRealmList.clear();
            for (int i = 0; i < musclesList.size(); i++) {
                ExerciseMuscle musclesItem = musclesList.get(i);
                ExerciseMuscle cachemuscles = (ExerciseMuscle) cache.get(musclesItem);
                if (cachemuscles != null) {
                    musclesRealmList.add(cachemuscles);
                } else {
                    musclesRealmList.add(ExerciseMuscleRealmProxy.copyOrUpdate(realm, musclesItem, update, cache));
                }
            }
        }

        TextMultiLang instructionsObj = realmObjectSource.realmGet$instructions();
        if (instructionsObj == null) {
            realmObjectCopy.realmSet$instructions(null);
        } else {
            // Text links go through the cache first, so one TextMultiLang referenced by several
            // properties is copied once and linked from each.
            TextMultiLang cachedinstructions = (TextMultiLang) cache.get(instructionsObj);
            if (cachedinstructions != null) {
                realmObjectCopy.realmSet$instructions(cachedinstructions);
            } else {
                realmObjectCopy.realmSet$instructions(TextMultiLangRealmProxy.copyOrUpdate(realm, instructionsObj, update, cache));
            }
        }

        TextMultiLang commonMistakesObj = realmObjectSource.realmGet$commonMistakes();
        if (commonMistakesObj == null) {
            realmObjectCopy.realmSet$commonMistakes(null);
        } else {
            TextMultiLang cachedcommonMistakes = (TextMultiLang) cache.get(commonMistakesObj);
            if (cachedcommonMistakes != null) {
                realmObjectCopy.realmSet$commonMistakes(cachedcommonMistakes);
            } else {
                realmObjectCopy.realmSet$commonMistakes(TextMultiLangRealmProxy.copyOrUpdate(realm, commonMistakesObj, update, cache));
            }
        }

        TextMultiLang eTitleObj = realmObjectSource.realmGet$eTitle();
        if (eTitleObj == null) {
            realmObjectCopy.realmSet$eTitle(null);
        } else {
            TextMultiLang cachedeTitle = (TextMultiLang) cache.get(eTitleObj);
            if (cachedeTitle != null) {
                realmObjectCopy.realmSet$eTitle(cachedeTitle);
            } else {
                realmObjectCopy.realmSet$eTitle(TextMultiLangRealmProxy.copyOrUpdate(realm, eTitleObj, update, cache));
            }
        }

        TextMultiLang eAudioTitleObj = realmObjectSource.realmGet$eAudioTitle();
        if (eAudioTitleObj == null) {
            realmObjectCopy.realmSet$eAudioTitle(null);
        } else {
            TextMultiLang cachedeAudioTitle = (TextMultiLang) cache.get(eAudioTitleObj);
            if (cachedeAudioTitle != null) {
                realmObjectCopy.realmSet$eAudioTitle(cachedeAudioTitle);
            } else {
                realmObjectCopy.realmSet$eAudioTitle(TextMultiLangRealmProxy.copyOrUpdate(realm, eAudioTitleObj, update, cache));
            }
        }

        TextMultiLang eDescriptionObj = realmObjectSource.realmGet$eDescription();
        if (eDescriptionObj == null) {
            realmObjectCopy.realmSet$eDescription(null);
        } else {
            TextMultiLang cachedeDescription = (TextMultiLang) cache.get(eDescriptionObj);
            if (cachedeDescription != null) {
                realmObjectCopy.realmSet$eDescription(cachedeDescription);
            } else {
                realmObjectCopy.realmSet$eDescription(TextMultiLangRealmProxy.copyOrUpdate(realm, eDescriptionObj, update, cache));
            }
        }

        TextMultiLang eYouTubeLinkObj = realmObjectSource.realmGet$eYouTubeLink();
        if (eYouTubeLinkObj == null) {
            realmObjectCopy.realmSet$eYouTubeLink(null);
        } else {
            TextMultiLang cachedeYouTubeLink = (TextMultiLang) cache.get(eYouTubeLinkObj);
            if (cachedeYouTubeLink != null) {
                realmObjectCopy.realmSet$eYouTubeLink(cachedeYouTubeLink);
            } else {
                realmObjectCopy.realmSet$eYouTubeLink(TextMultiLangRealmProxy.copyOrUpdate(realm, eYouTubeLinkObj, update, cache));
            }
        }

        TextMultiLang eYouTubeSpecialLinkObj = realmObjectSource.realmGet$eYouTubeSpecialLink();
        if (eYouTubeSpecialLinkObj == null) {
            realmObjectCopy.realmSet$eYouTubeSpecialLink(null);
        } else {
            TextMultiLang cachedeYouTubeSpecialLink = (TextMultiLang) cache.get(eYouTubeSpecialLinkObj);
            if (cachedeYouTubeSpecialLink != null) {
                realmObjectCopy.realmSet$eYouTubeSpecialLink(cachedeYouTubeSpecialLink);
            } else {
                realmObjectCopy.realmSet$eYouTubeSpecialLink(TextMultiLangRealmProxy.copyOrUpdate(realm, eYouTubeSpecialLinkObj, update, cache));
            }
        }

        TextMultiLang eVimeoLinkObj = realmObjectSource.realmGet$eVimeoLink();
        if (eVimeoLinkObj == null) {
            realmObjectCopy.realmSet$eVimeoLink(null);
        } else {
            TextMultiLang cachedeVimeoLink = (TextMultiLang) cache.get(eVimeoLinkObj);
            if (cachedeVimeoLink != null) {
                realmObjectCopy.realmSet$eVimeoLink(cachedeVimeoLink);
            } else {
                realmObjectCopy.realmSet$eVimeoLink(TextMultiLangRealmProxy.copyOrUpdate(realm, eVimeoLinkObj, update, cache));
            }
        }

        RealmList<TrainerMedia> trainerMediaList = realmObjectSource.realmGet$trainerMedia();
        if (trainerMediaList != null) {
            // Refills trainerMedia in order from the source list.
            RealmList<TrainerMedia> trainerMediaRealmList = realmObjectCopy.realmGet$trainerMedia();
            trainerMediaRealmList.clear();
            for (int i = 0; i < trainerMediaList.size(); i++) {
                TrainerMedia trainerMediaItem = trainerMediaList.get(i);
                TrainerMedia cachetrainerMedia = (TrainerMedia) cache.get(trainerMediaItem);
                if (cachetrainerMedia != null) {
                    trainerMediaRealmList.add(cachetrainerMedia);
                } else {
                    trainerMediaRealmList.add(TrainerMediaRealmProxy.copyOrUpdate(realm, trainerMediaItem, update, cache));
                }
            }
        }

        Trainer trainerObj = realmObjectSource.realmGet$trainer();
        if (trainerObj == null) {
            realmObjectCopy.realmSet$trainer(null);
        } else {
            // Reuses a cached managed Trainer if this source object was copied earlier in the same
            // operation.
            Trainer cachedtrainer = (Trainer) cache.get(trainerObj);
            if (cachedtrainer != null) {
                realmObjectCopy.realmSet$trainer(cachedtrainer);
            } else {
                realmObjectCopy.realmSet$trainer(TrainerRealmProxy.copyOrUpdate(realm, trainerObj, update, cache));
            }
        }
        // Returns the managed object from createObjectInternal, the same one stored in the cache.
        return realmObject;
    }

    // Overwrites the fields of an existing managed object with the values of newObject.
    static Exercise update(Realm realm, Exercise realmObject, Exercise newObject, Map<RealmModel, RealmObjectProxy> cache) {
        // realmObject is the managed proxy found by key. Every nested copy below passes true, so
        // nested objects that have keys are updated in place rather than created again.
        ExerciseRealmProxyInterface realmObjectTarget = (ExerciseRealmProxyInterface) realmObject;
        ExerciseRealmProxyInterface realmObjectSource = (ExerciseRealmProxyInterface) newObject;

        // eID is not written: the target was found by that key, so it already matches.
        realmObjectTarget.realmSet$status(realmObjectSource.realmGet$status());

        // A null link in the source clears the stored link, so the update mirrors the source
        // exactly rather than merging.
        Difficulty difficultyObj = realmObjectSource.realmGet$difficulty();
        if (difficultyObj == null) {
            realmObjectTarget.realmSet$difficulty(null);
        } else {
            Difficulty cacheddifficulty = (Difficulty) cache.get(difficultyObj);
            if (cacheddifficulty != null) {
                realmObjectTarget.realmSet$difficulty(cacheddifficulty);
            } else {
                realmObjectTarget.realmSet$difficulty(DifficultyRealmProxy.copyOrUpdate(realm, difficultyObj, true, cache));
            }
        }

        realmObjectTarget.realmSet$countType(realmObjectSource.realmGet$countType());
        realmObjectTarget.realmSet$steps(realmObjectSource.realmGet$steps());
        realmObjectTarget.realmSet$isSlowCount(realmObjectSource.realmGet$isSlowCount());
        realmObjectTarget.realmSet$exeSidesType(realmObjectSource.realmGet$exeSidesType());

        RealmList<ExerciseType> eTypesList = realmObjectSource.realmGet$eTypes();
        RealmList<ExerciseType> eTypesRealmList = realmObjectTarget.realmGet$eTypes();
        // Same-length lists are overwritten position by position with set. A length change or a
        // null source clears the target and refills it; for example, 2 stored and 3 given means a
        // clear followed by three adds, and a null source leaves the list empty.
        if (eTypesList != null && eTypesList.size() == eTypesRealmList.size()) {
            int objects = eTypesList.size();
            for (int i = 0; i < objects; i++) {
                ExerciseType eTypesItem = eTypesList.get(i);
                ExerciseType cacheeTypes = (ExerciseType) cache.get(eTypesItem);
                if (cacheeTypes != null) {
                    eTypesRealmList.set(i, cacheeTypes);
                } else {
                    eTypesRealmList.set(i, ExerciseTypeRealmProxy.copyOrUpdate(realm, eTypesItem, true, cache));
                }
            }
        } else {
            eTypesRealmList.clear();
            if (eTypesList != null) {
                for (int i = 0; i < eTypesList.size(); i++) {
                    ExerciseType eTypesItem = eTypesList.get(i);
                    ExerciseType cacheeTypes = (ExerciseType) cache.get(eTypesItem);
                    if (cacheeTypes != null) {
                        eTypesRealmList.add(cacheeTypes);
                    } else {
                        eTypesRealmList.add(ExerciseTypeRealmProxy.copyOrUpdate(realm, eTypesItem, true, cache));
                    }
                }
            }
        }

        RealmList<ExerciseCategory> eCategoriesList = realmObjectSource.realmGet$eCategories();
        RealmList<ExerciseCategory> eCategoriesRealmList = realmObjectTarget.realmGet$eCategories();
        // Same overwrite-or-rebuild rule for eCategories.
        if (eCategoriesList != null && eCategoriesList.size() == eCategoriesRealmList.size()) {
            int objects = eCategoriesList.size();
            for (int i = 0; i < objects; i++) {
                ExerciseCategory eCategoriesItem = eCategoriesList.get(i);
                ExerciseCategory cacheeCategories = (ExerciseCategory) cache.get(eCategoriesItem);
                if (cacheeCategories != null) {
                    eCategoriesRealmList.set(i, cacheeCategories);
                } else {
                    eCategoriesRealmList.set(i, ExerciseCategoryRealmProxy.copyOrUpdate(realm, eCategoriesItem, true, cache));
                }
            }
        } else {
            eCategoriesRealmList.clear();
            if (eCategoriesList != null) {
                for (int i = 0; i < eCategoriesList.size(); i++) {
                    ExerciseCategory eCategoriesItem = eCategoriesList.get(i);
                    ExerciseCategory cacheeCategories = (ExerciseCategory) cache.get(eCategoriesItem);
                    if (cacheeCategories != null) {
                        eCategoriesRealmList.add(cacheeCategories);
                    } else {
                        eCategoriesRealmList.add(ExerciseCategoryRealmProxy.copyOrUpdate(realm, eCategoriesItem, true, cache));
                    }
                }
            }
        }

        RealmList<Equipment> equipmentList = realmObjectSource.realmGet$equipment();
        RealmList<Equipment> equipmentRealmList = realmObjectTarget.realmGet$equipment();
        // Same rule for equipment; each element is resolved through the cache or copyOrUpdate with
        // update set.
        if (equipmentList != null && equipmentList.size() == equipmentRealmList.size()) {
            int objects = equipmentList.size();
            for (int i = 0; i < objects; i++) {
                Equipment equipmentItem = equipmentList.get(i);
                Equipment cacheequipment = (Equipment) cache.get(equipmentItem);
                if (cacheequipment != null) {
                    equipmentRealmList.set(i, cacheequipment);
                } else {
                    equipmentRealmList.set(i, EquipmentRealmProxy.copyOrUpdate(realm, equipmentItem, true, cache));
                }
            }
        } else {
            equipmentRealmList.clear();
            if (equipmentList != null) {
                for (int i = 0; i < equipmentList.size(); i++) {
                    Equipment equipmentItem = equipmentList.get(i);
                    Equipment cacheequipment = (Equipment) cache.get(equipmentItem);
                    if (cacheequipment != null) {
                        equipmentRealmList.add(cacheequipment);
                    } else {
                        equipmentRealmList.add(EquipmentRealmProxy.copyOrUpdate(realm, equipmentItem, true, cache));
                    }
                }
            }
        }

        RealmList<ExerciseMuscle> musclesList = realmObjectSource.realmGet$muscles();
        RealmList<ExerciseMuscle> musclesRealmList = realmObjectTarget.realmGet$muscles();
        // Same rule for muscles.
        if (musclesList != null && musclesList.size() == musclesRealmList.size()) {
            int objects = musclesList.size();
            for (int i = 0; i < objects; i++) {
                ExerciseMuscle musclesItem = musclesList.get(i);
                ExerciseMuscle cachemuscles = (ExerciseMuscle) cache.get(musclesItem);
                if (cachemuscles != null) {
                    musclesRealmList.set(i, cachemuscles);
                } else {
                    musclesRealmList.set(i, ExerciseMuscleRealmProxy.copyOrUpdate(realm, musclesItem, true, cache));
                }
            }
        } else {
            musclesRealmList.clear();
            if (musclesList != null) {
                for (int i = 0; i < musclesList.size(); i++) {
                    ExerciseMuscle musclesItem = musclesList.get(i);
                    ExerciseMuscle cachemuscles = (ExerciseMuscle) cache.get(musclesItem);
                    if (cachemuscles != null) {
                        musclesRealmList.add(cachemuscles);
                    } else {
                        musclesRealmList.add(ExerciseMuscleRealmProxy.copyOrUpdate(realm, musclesItem, true, cache));
                    }
                }
            }
        }

        // Each text link is replaced or cleared from the source in turn; nested TextMultiLang
        // objects are updated rather than duplicated when they have a key.
        TextMultiLang instructionsObj = realmObjectSource.realmGet$instructions();
        if (instructionsObj == null) {
            realmObjectTarget.realmSet$instructions(null);
        } else {
            TextMultiLang cachedinstructions = (TextMultiLang) cache.get(instructionsObj);
            if (cachedinstructions != null) {
                realmObjectTarget.realmSet$instructions(cachedinstructions);
            } else {
                realmObjectTarget.realmSet$instructions(TextMultiLangRealmProxy.copyOrUpdate(realm, instructionsObj, true, cache));
            }
        }

        TextMultiLang commonMistakesObj = realmObjectSource.realmGet$commonMistakes();
        if (commonMistakesObj == null) {
            realmObjectTarget.realmSet$commonMistakes(null);
        } else {
            TextMultiLang cachedcommonMistakes = (TextMultiLang) cache.get(commonMistakesObj);
            if (cachedcommonMistakes != null) {
                realmObjectTarget.realmSet$commonMistakes(cachedcommonMistakes);
            } else {
                realmObjectTarget.realmSet$commonMistakes(TextMultiLangRealmProxy.copyOrUpdate(realm, commonMistakesObj, true, cache));
            }
        }

        TextMultiLang eTitleObj = realmObjectSource.realmGet$eTitle();
        if (eTitleObj == null) {
            realmObjectTarget.realmSet$eTitle(null);
        } else {
            TextMultiLang cachedeTitle = (TextMultiLang) cache.get(eTitleObj);
            if (cachedeTitle != null) {
                realmObjectTarget.realmSet$eTitle(cachedeTitle);
            } else {
                realmObjectTarget.realmSet$eTitle(TextMultiLangRealmProxy.copyOrUpdate(realm, eTitleObj, true, cache));
            }
        }

        TextMultiLang eAudioTitleObj = realmObjectSource.realmGet$eAudioTitle();
        if (eAudioTitleObj == null) {
            realmObjectTarget.realmSet$eAudioTitle(null);
        } else {
            TextMultiLang cachedeAudioTitle = (TextMultiLang) cache.get(eAudioTitleObj);
            if (cachedeAudioTitle != null) {
                realmObjectTarget.realmSet$eAudioTitle(cachedeAudioTitle);
            } else {
                realmObjectTarget.realmSet$eAudioTitle(TextMultiLangRealmProxy.copyOrUpdate(realm, eAudioTitleObj, true, cache));
            }
        }

        TextMultiLang eDescriptionObj = realmObjectSource.realmGet$eDescription();
        if (eDescriptionObj == null) {
            realmObjectTarget.realmSet$eDescription(null);
        } else {
            TextMultiLang cachedeDescription = (TextMultiLang) cache.get(eDescriptionObj);
            if (cachedeDescription != null) {
                realmObjectTarget.realmSet$eDescription(cachedeDescription);
            } else {
                realmObjectTarget.realmSet$eDescription(TextMultiLangRealmProxy.copyOrUpdate(realm, eDescriptionObj, true, cache));
            }
        }

        TextMultiLang eYouTubeLinkObj = realmObjectSource.realmGet$eYouTubeLink();
        if (eYouTubeLinkObj == null) {
            realmObjectTarget.realmSet$eYouTubeLink(null);
        } else {
            TextMultiLang cachedeYouTubeLink = (TextMultiLang) cache.get(eYouTubeLinkObj);
            if (cachedeYouTubeLink != null) {
                realmObjectTarget.realmSet$eYouTubeLink(cachedeYouTubeLink);
            } else {
                realmObjectTarget.realmSet$eYouTubeLink(TextMultiLangRealmProxy.copyOrUpdate(realm, eYouTubeLinkObj, true, cache));
            }
        }

        TextMultiLang eYouTubeSpecialLinkObj = realmObjectSource.realmGet$eYouTubeSpecialLink();
        if (eYouTubeSpecialLinkObj == null) {
            realmObjectTarget.realmSet$eYouTubeSpecialLink(null);
        } else {
            TextMultiLang cachedeYouTubeSpecialLink = (TextMultiLang) cache.get(eYouTubeSpecialLinkObj);
            if (cachedeYouTubeSpecialLink != null) {
                realmObjectTarget.realmSet$eYouTubeSpecialLink(cachedeYouTubeSpecialLink);
            } else {
                realmObjectTarget.realmSet$eYouTubeSpecialLink(TextMultiLangRealmProxy.copyOrUpdate(realm, eYouTubeSpecialLinkObj, true, cache));
            }
        }

        TextMultiLang eVimeoLinkObj = realmObjectSource.realmGet$eVimeoLink();
        if (eVimeoLinkObj == null) {
            realmObjectTarget.realmSet$eVimeoLink(null);
        } else {
            TextMultiLang cachedeVimeoLink = (TextMultiLang) cache.get(eVimeoLinkObj);
            if (cachedeVimeoLink != null) {
                realmObjectTarget.realmSet$eVimeoLink(cachedeVimeoLink);
            } else {
                realmObjectTarget.realmSet$eVimeoLink(TextMultiLangRealmProxy.copyOrUpdate(realm, eVimeoLinkObj, true, cache));
            }
        }

        RealmList<TrainerMedia> trainerMediaList = realmObjectSource.realmGet$trainerMedia();
        RealmList<TrainerMedia> trainerMediaRealmList = realmObjectTarget.realmGet$trainerMedia();
        // Same overwrite-or-rebuild rule for trainerMedia.
        if (trainerMediaList != null && trainerMediaList.size() == trainerMediaRealmList.size()) {
            int objects = trainerMediaList.size();
            for (int i = 0; i < objects; i++) {
                TrainerMedia trainerMediaItem = trainerMediaList.get(i);
                TrainerMedia cachetrainerMedia = (TrainerMedia) cache.get(trainerMediaItem);
                if (cachetrainerMedia != null) {
                    trainerMediaRealmList.set(i, cachetrainerMedia);
                } else {
                    trainerMediaRealmList.set(i, TrainerMediaRealmProxy.copyOrUpdate(realm, trainerMediaItem, true, cache));
                }
            }
        } else {
            trainerMediaRealmList.clear();
            if (trainerMediaList != null) {
                for (int i = 0; i < trainerMediaList.size(); i++) {
                    TrainerMedia trainerMediaItem = trainerMediaList.get(i);
                    TrainerMedia cachetrainerMedia = (TrainerMedia) cache.get(trainerMediaItem);
                    if (cachetrainerMedia != null) {
                        trainerMediaRealmList.add(cachetrainerMedia);
                    } else {
                        trainerMediaRealmList.add(TrainerMediaRealmProxy.copyOrUpdate(realm, trainerMediaItem, true, cache));
                    }
                }
            }
        }

        // The trainer link is replaced or cleared last; the target proxy is returned with all
        // fields rewritten.
        Trainer trainerObj = realmObjectSource.realmGet$trainer();
        if (trainerObj == null) {
            realmObjectTarget.realmSet$trainer(null);
        } else {
            Trainer cachedtrainer = (Trainer) cache.get(trainerObj);
            if (cachedtrainer != null) {
                realmObjectTarget.realmSet$trainer(cachedtrainer);
            } else {
                realmObjectTarget.realmSet$trainer(TrainerRealmProxy.copyOrUpdate(realm, trainerObj, true, cache));
            }
        }
        return realmObject;
    }

    /**
     * Writes one object straight into the table through its native pointer, without creating
     * proxies, and returns its row index. The cache maps each source object to its row index so
     * shared children are written once. A row that already holds the same eID makes the call raise
     * instead of updating.
     */
    public static long insert(Realm realm, Exercise object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            // An object already managed by a Realm with this path is not written again; its
            // existing row index is returned.
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(Exercise.class);
        long tableNativePtr = table.getNativePtr();
        ExerciseColumnInfo columnInfo = (ExerciseColumnInfo) realm.getSchema().getColumnInfo(Exercise.class);
        long pkColumnIndex = columnInfo.eIdIndex;
        ExerciseRealmProxyInterface object_ExerciseRealmProxyInterface = (ExerciseRealmProxyInterface) object;
        String primaryKeyValue = object_ExerciseRealmProxyInterface.realmGet$eID();
        long rowIndex = Table.NO_MATCH;
        // A null key is searched with the null lookup because the key column is nullable.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A missing key creates the row with that key; a found key is a duplicate, and
        // throwDuplicatePrimaryKeyException raises, so nothing below runs for it.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the links are written, so a child that links back to this object finds the
        // row index instead of inserting it again.
        cache.put(object, rowIndex);
        // The false flag makes this an ordinary write rather than a default.
        Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, object_ExerciseRealmProxyInterface.realmGet$status(), false);

        Difficulty difficultyObj = object_ExerciseRealmProxyInterface.realmGet$difficulty();
        // A null link is skipped rather than cleared, since the row was just created.
        if (difficultyObj != null) {
            Long cacheDifficulty = cache.get(difficultyObj);
            // A child not yet in the cache is inserted recursively, and its insert adds it to the
            // cache under its own row index.
            if (cacheDifficulty == null) {
                cacheDifficulty = DifficultyRealmProxy.insert(realm, difficultyObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.difficultyIndex, rowIndex, cacheDifficulty, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.countTypeIndex, rowIndex, object_ExerciseRealmProxyInterface.realmGet$countType(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.stepsIndex, rowIndex, object_ExerciseRealmProxyInterface.realmGet$steps(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSlowCountIndex, rowIndex, object_ExerciseRealmProxyInterface.realmGet$isSlowCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.exeSidesTypeIndex, rowIndex, object_ExerciseRealmProxyInterface.realmGet$exeSidesType(), false);

        RealmList<ExerciseType> eTypesList = object_ExerciseRealmProxyInterface.realmGet$eTypes();
        if (eTypesList != null) {
            // The OsList is opened on the new row's list column; items are only appended, so the
            // list ends up with the source elements in their order.
            OsList eTypesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.eTypesIndex);
            for (ExerciseType eTypesItem : eTypesList) {
                // A repeated element resolves to the same cached row index, so it is linked twice
                // but written once.
                Long cacheItemIndexeTypes = cache.get(eTypesItem);
                if (cacheItemIndexeTypes == null) {
                    cacheItemIndexeTypes = ExerciseTypeRealmProxy.insert(realm, eTypesItem, cache);
                }
                eTypesOsList.addRow(cacheItemIndexeTypes);
            }
        }

        RealmList<ExerciseCategory> eCategoriesList = object_ExerciseRealmProxyInterface.realmGet$eCategories();
        if (eCategoriesList != null) {
            OsList eCategoriesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.eCategoriesIndex);
            for (ExerciseCategory eCategoriesItem : eCategoriesList) {
                Long cacheItemIndexeCategories = cache.get(eCategoriesItem);
                if (cacheItemIndexeCategories == null) {
                    cacheItemIndexeCategories = ExerciseCategoryRealmProxy.insert(realm, eCategoriesItem, cache);
                }
                eCategoriesOsList.addRow(cacheItemIndexeCategories);
            }
        }

        RealmList<Equipment> equipmentList = object_ExerciseRealmProxyInterface.realmGet$equipment();
        if (equipmentList != null) {
            OsList equipmentOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.equipmentIndex);
            for (Equipment equipmentItem : equipmentList) {
                Long cacheItemIndexequipment = cache.get(equipmentItem);
                if (cacheItemIndexequipment == null) {
                    cacheItemIndexequipment = EquipmentRealmProxy.insert(realm, equipmentItem, cache);
                }
                equipmentOsList.addRow(cacheItemIndexequipment);
            }
        }

        RealmList<ExerciseMuscle> musclesList = object_ExerciseRealmProxyInterface.realmGet$muscles();
        if (musclesList != null) {
            OsList musclesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.musclesIndex);
            for (ExerciseMuscle musclesItem : musclesList) {
                Long cacheItemIndexmuscles = cache.get(musclesItem);
                if (cacheItemIndexmuscles == null) {
                    cacheItemIndexmuscles = ExerciseMuscleRealmProxy.insert(realm, musclesItem, cache);
                }
                musclesOsList.addRow(cacheItemIndexmuscles);
            }
        }

        // Each text link is resolved through the cache or a recursive insert, then stored by row
        // index.
        TextMultiLang instructionsObj = object_ExerciseRealmProxyInterface.realmGet$instructions();
        if (instructionsObj != null) {
            Long cacheinstructions = cache.get(instructionsObj);
            if (cacheinstructions == null) {
                cacheinstructions = TextMultiLangRealmProxy.insert(realm, instructionsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.instructionsIndex, rowIndex, cacheinstructions, false);
        }

        TextMultiLang commonMistakesObj = object_ExerciseRealmProxyInterface.realmGet$commonMistakes();
        if (commonMistakesObj != null) {
            Long cachecommonMistakes = cache.get(commonMistakesObj);
            if (cachecommonMistakes == null) {
                cachecommonMistakes = TextMultiLangRealmProxy.insert(realm, commonMistakesObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.commonMistakesIndex, rowIndex, cachecommonMistakes, false);
        }

        TextMultiLang eTitleObj = object_ExerciseRealmProxyInterface.realmGet$eTitle();
        if (eTitleObj != null) {
            Long cacheeTitle = cache.get(eTitleObj);
            if (cacheeTitle == null) {
                cacheeTitle = TextMultiLangRealmProxy.insert(realm, eTitleObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.eTitleIndex, rowIndex, cacheeTitle, false);
        }

        TextMultiLang eAudioTitleObj = object_ExerciseRealmProxyInterface.realmGet$eAudioTitle();
        if (eAudioTitleObj != null) {
            Long cacheeAudioTitle = cache.get(eAudioTitleObj);
            if (cacheeAudioTitle == null) {
                cacheeAudioTitle = TextMultiLangRealmProxy.insert(realm, eAudioTitleObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.eAudioTitleIndex, rowIndex, cacheeAudioTitle, false);
        }

        TextMultiLang eDescriptionObj = object_ExerciseRealmProxyInterface.realmGet$eDescription();
        if (eDescriptionObj != null) {
            Long cacheeDescription = cache.get(eDescriptionObj);
            if (cacheeDescription == null) {
                cacheeDescription = TextMultiLangRealmProxy.insert(realm, eDescriptionObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.eDescriptionIndex, rowIndex, cacheeDescription, false);
        }

        TextMultiLang eYouTubeLinkObj = object_ExerciseRealmProxyInterface.realmGet$eYouTubeLink();
        if (eYouTubeLinkObj != null) {
            Long cacheeYouTubeLink = cache.get(eYouTubeLinkObj);
            if (cacheeYouTubeLink == null) {
                cacheeYouTubeLink = TextMultiLangRealmProxy.insert(realm, eYouTubeLinkObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.eYouTubeLinkIndex, rowIndex, cacheeYouTubeLink, false);
        }

        TextMultiLang eYouTubeSpecialLinkObj = object_ExerciseRealmProxyInterface.realmGet$eYouTubeSpecialLink();
        if (eYouTubeSpecialLinkObj != null) {
            Long cacheeYouTubeSpecialLink = cache.get(eYouTubeSpecialLinkObj);
            if (cacheeYouTubeSpecialLink == null) {
                cacheeYouTubeSpecialLink = TextMultiLangRealmProxy.insert(realm, eYouTubeSpecialLinkObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.eYouTubeSpecialLinkIndex, rowIndex, cacheeYouTubeSpecialLink, false);
        }

        TextMultiLang eVimeoLinkObj = object_ExerciseRealmProxyInterface.realmGet$eVimeoLink();
        if (eVimeoLinkObj != null) {
            Long cacheeVimeoLink = cache.get(eVimeoLinkObj);
            if (cacheeVimeoLink == null) {
                cacheeVimeoLink = TextMultiLangRealmProxy.insert(realm, eVimeoLinkObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.eVimeoLinkIndex, rowIndex, cacheeVimeoLink, false);
        }

        RealmList<TrainerMedia> trainerMediaList = object_ExerciseRealmProxyInterface.realmGet$trainerMedia();
        if (trainerMediaList != null) {
            OsList trainerMediaOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.trainerMediaIndex);
            for (TrainerMedia trainerMediaItem : trainerMediaList) {
                Long cacheItemIndextrainerMedia = cache.get(trainerMediaItem);
                if (cacheItemIndextrainerMedia == null) {
                    cacheItemIndextrainerMedia = TrainerMediaRealmProxy.insert(realm, trainerMediaItem, cache);
                }
                trainerMediaOsList.addRow(cacheItemIndextrainerMedia);
            }
        }

        Trainer trainerObj = object_ExerciseRealmProxyInterface.realmGet$trainer();
        if (trainerObj != null) {
            Long cachetrainer = cache.get(trainerObj);
            if (cachetrainer == null) {
                cachetrainer = TrainerRealmProxy.insert(realm, trainerObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.trainerIndex, rowIndex, cachetrainer, false);
        }
        // The returned row index is also what the cache now holds for this object.
        return rowIndex;
    }

    /**
     * Batch form of insert: the table, its pointer and the column info are fetched once for all
     * objects. Objects already in the cache are skipped, and already-managed objects with this
     * path are only recorded with their row index.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Exercise.class);
        long tableNativePtr = table.getNativePtr();
        ExerciseColumnInfo columnInfo = (ExerciseColumnInfo) realm.getSchema().getColumnInfo(Exercise.class);
        long pkColumnIndex = columnInfo.eIdIndex;
        Exercise object = null;
        while (objects.hasNext()) {
            object = (Exercise) objects.next();
            // The cache may already hold an object written as a child of an earlier one in the
            // batch; such an object is skipped.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
                    if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // Recording the managed object's row lets later children that link to it
                        // find it; continue moves on without rewriting any of its fields.
                        cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                ExerciseRealmProxyInterface object_ExerciseRealmProxyInterface = (ExerciseRealmProxyInterface) object;
                String primaryKeyValue = object_ExerciseRealmProxyInterface.realmGet$eID();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // A duplicate key raises here, stopping the batch partway; rows written for
                    // earlier objects are not undone by this method.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, object_ExerciseRealmProxyInterface.realmGet$status(), false);

                Difficulty difficultyObj = object_ExerciseRealmProxyInterface.realmGet$difficulty();
                if (difficultyObj != null) {
                    Long cacheDifficulty = cache.get(difficultyObj);
                    if (cacheDifficulty == null) {
                        cacheDifficulty = DifficultyRealmProxy.insert(realm, difficultyObj, cache);
                    }
                    // Links in the batch path go through table.setLink instead of the native
                    // static used by the single-object insert; both take the column, the row, the
                    // target row and the default flag.
                    table.setLink(columnInfo.difficultyIndex, rowIndex, cacheDifficulty, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.countTypeIndex, rowIndex, object_ExerciseRealmProxyInterface.realmGet$countType(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.stepsIndex, rowIndex, object_ExerciseRealmProxyInterface.realmGet$steps(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSlowCountIndex, rowIndex, object_ExerciseRealmProxyInterface.realmGet$isSlowCount(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.exeSidesTypeIndex, rowIndex, object_ExerciseRealmProxyInterface.realmGet$exeSidesType(), false);

                RealmList<ExerciseType> eTypesList = object_ExerciseRealmProxyInterface.realmGet$eTypes();
                if (eTypesList != null) {
                    // The list column is opened on this object's row for every object in the
                    // batch; elements are appended in source order.
                    OsList eTypesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.eTypesIndex);
                    for (ExerciseType eTypesItem : eTypesList) {
                        Long cacheItemIndexeTypes = cache.get(eTypesItem);
                        if (cacheItemIndexeTypes == null) {
                            cacheItemIndexeTypes = ExerciseTypeRealmProxy.insert(realm, eTypesItem, cache);
                        }
                        eTypesOsList.addRow(cacheItemIndexeTypes);
                    }
                }

                RealmList<ExerciseCategory> eCategoriesList = object_ExerciseRealmProxyInterface.realmGet$eCategories();
                if (eCategoriesList != null) {
                    OsList eCategoriesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.eCategoriesIndex);
                    for (ExerciseCategory eCategoriesItem : eCategoriesList) {
                        Long cacheItemIndexeCategories = cache.get(eCategoriesItem);
                        if (cacheItemIndexeCategories == null) {
                            cacheItemIndexeCategories = ExerciseCategoryRealmProxy.insert(realm, eCategoriesItem, cache);
                        }
                        eCategoriesOsList.addRow(cacheItemIndexeCategories);
                    }
                }

                RealmList<Equipment> equipmentList = object_ExerciseRealmProxyInterface.realmGet$equipment();
                if (equipmentList != null) {
                    OsList equipmentOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.equipmentIndex);
                    for (Equipment equipmentItem : equipmentList) {
                        Long cacheItemIndexequipment = cache.get(equipmentItem);
                        if (cacheItemIndexequipment == null) {
                            cacheItemIndexequipment = EquipmentRealmProxy.insert(realm, equipmentItem, cache);
                        }
                        equipmentOsList.addRow(cacheItemIndexequipment);
                    }
                }

                RealmList<ExerciseMuscle> musclesList = object_ExerciseRealmProxyInterface.realmGet$muscles();
                if (musclesList != null) {
                    OsList musclesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.musclesIndex);
                    for (ExerciseMuscle musclesItem : musclesList) {
                        Long cacheItemIndexmuscles = cache.get(musclesItem);
                        if (cacheItemIndexmuscles == null) {
                            cacheItemIndexmuscles = ExerciseMuscleRealmProxy.insert(realm, musclesItem, cache);
                        }
                        musclesOsList.addRow(cacheItemIndexmuscles);
                    }
                }

                TextMultiLang instructionsObj = object_ExerciseRealmProxyInterface.realmGet$instructions();
                if (instructionsObj != null) {
                    Long cacheinstructions = cache.get(instructionsObj);
                    if (cacheinstructions == null) {
                        cacheinstructions = TextMultiLangRealmProxy.insert(realm, instructionsObj, cache);
                    }
                    // Each text link is written through table.setLink after the cache or a
                    // recursive insert supplies its row.
                    table.setLink(columnInfo.instructionsIndex, rowIndex, cacheinstructions, false);
                }

                TextMultiLang commonMistakesObj = object_ExerciseRealmProxyInterface.realmGet$commonMistakes();
                if (commonMistakesObj != null) {
                    Long cachecommonMistakes = cache.get(commonMistakesObj);
                    if (cachecommonMistakes == null) {
                        cachecommonMistakes = TextMultiLangRealmProxy.insert(realm, commonMistakesObj, cache);
                    }
                    table.setLink(columnInfo.commonMistakesIndex, rowIndex, cachecommonMistakes, false);
                }

                TextMultiLang eTitleObj = object_ExerciseRealmProxyInterface.realmGet$eTitle();
                if (eTitleObj != null) {
                    Long cacheeTitle = cache.get(eTitleObj);
                    if (cacheeTitle == null) {
                        cacheeTitle = TextMultiLangRealmProxy.insert(realm, eTitleObj, cache);
                    }
                    table.setLink(columnInfo.eTitleIndex, rowIndex, cacheeTitle, false);
                }

                TextMultiLang eAudioTitleObj = object_ExerciseRealmProxyInterface.realmGet$eAudioTitle();
                if (eAudioTitleObj != null) {
                    Long cacheeAudioTitle = cache.get(eAudioTitleObj);
                    if (cacheeAudioTitle == null) {
                        cacheeAudioTitle = TextMultiLangRealmProxy.insert(realm, eAudioTitleObj, cache);
                    }
                    table.setLink(columnInfo.eAudioTitleIndex, rowIndex, cacheeAudioTitle, false);
                }

                TextMultiLang eDescriptionObj = object_ExerciseRealmProxyInterface.realmGet$eDescription();
                if (eDescriptionObj != null) {
                    Long cacheeDescription = cache.get(eDescriptionObj);
                    if (cacheeDescription == null) {
                        cacheeDescription = TextMultiLangRealmProxy.insert(realm, eDescriptionObj, cache);
                    }
                    table.setLink(columnInfo.eDescriptionIndex, rowIndex, cacheeDescription, false);
                }

                TextMultiLang eYouTubeLinkObj = object_ExerciseRealmProxyInterface.realmGet$eYouTubeLink();
                if (eYouTubeLinkObj != null) {
                    Long cacheeYouTubeLink = cache.get(eYouTubeLinkObj);
                    if (cacheeYouTubeLink == null) {
                        cacheeYouTubeLink = TextMultiLangRealmProxy.insert(realm, eYouTubeLinkObj, cache);
                    }
                    table.setLink(columnInfo.eYouTubeLinkIndex, rowIndex, cacheeYouTubeLink, false);
                }

                TextMultiLang eYouTubeSpecialLinkObj = object_ExerciseRealmProxyInterface.realmGet$eYouTubeSpecialLink();
                if (eYouTubeSpecialLinkObj != null) {
                    Long cacheeYouTubeSpecialLink = cache.get(eYouTubeSpecialLinkObj);
                    if (cacheeYouTubeSpecialLink == null) {
                        cacheeYouTubeSpecialLink = TextMultiLangRealmProxy.insert(realm, eYouTubeSpecialLinkObj, cache);
                    }
                    table.setLink(columnInfo.eYouTubeSpecialLinkIndex, rowIndex, cacheeYouTubeSpecialLink, false);
                }

                TextMultiLang eVimeoLinkObj = object_ExerciseRealmProxyInterface.realmGet$eVimeoLink();
                if (eVimeoLinkObj != null) {
                    Long cacheeVimeoLink = cache.get(eVimeoLinkObj);
                    if (cacheeVimeoLink == null) {
                        cacheeVimeoLink = TextMultiLangRealmProxy.insert(realm, eVimeoLinkObj, cache);
                    }
                    table.setLink(columnInfo.eVimeoLinkIndex, rowIndex, cacheeVimeoLink, false);
                }

                RealmList<TrainerMedia> trainerMediaList = object_ExerciseRealmProxyInterface.realmGet$trainerMedia();
                if (trainerMediaList != null) {
                    OsList trainerMediaOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.trainerMediaIndex);
                    for (TrainerMedia trainerMediaItem : trainerMediaList) {
                        Long cacheItemIndextrainerMedia = cache.get(trainerMediaItem);
                        if (cacheItemIndextrainerMedia == null) {
                            cacheItemIndextrainerMedia = TrainerMediaRealmProxy.insert(realm, trainerMediaItem, cache);
                        }
                        trainerMediaOsList.addRow(cacheItemIndextrainerMedia);
                    }
                }

                Trainer trainerObj = object_ExerciseRealmProxyInterface.realmGet$trainer();
                if (trainerObj != null) {
                    Long cachetrainer = cache.get(trainerObj);
                    if (cachetrainer == null) {
                        cachetrainer = TrainerRealmProxy.insert(realm, trainerObj, cache);
                    }
                    table.setLink(columnInfo.trainerIndex, rowIndex, cachetrainer, false);
                }
            }
        }
    }

    /**
     * Like insert, but a row found by eID is reused and overwritten instead of raising. Every
     * field is written, and null links and null lists clear the stored values, so the row ends up
     * matching the source object.
     */
    public static long insertOrUpdate(Realm realm, Exercise object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(Exercise.class);
        long tableNativePtr = table.getNativePtr();
        ExerciseColumnInfo columnInfo = (ExerciseColumnInfo) realm.getSchema().getColumnInfo(Exercise.class);
        long pkColumnIndex = columnInfo.eIdIndex;
        ExerciseRealmProxyInterface object_ExerciseRealmProxyInterface = (ExerciseRealmProxyInterface) object;
        String primaryKeyValue = object_ExerciseRealmProxyInterface.realmGet$eID();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // No duplicate check: a found row is simply reused.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Cached before the links so a cycle back to this object resolves to this row index.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, object_ExerciseRealmProxyInterface.realmGet$status(), false);

        Difficulty difficultyObj = object_ExerciseRealmProxyInterface.realmGet$difficulty();
        if (difficultyObj != null) {
            Long cacheDifficulty = cache.get(difficultyObj);
            if (cacheDifficulty == null) {
                // Children also go through insertOrUpdate, so a child with a key that already
                // exists is updated rather than duplicated.
                cacheDifficulty = DifficultyRealmProxy.insertOrUpdate(realm, difficultyObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.difficultyIndex, rowIndex, cacheDifficulty, false);
        } else {
            // Unlike insert, a null link must be cleared, since the row may already have held a
            // link.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.difficultyIndex, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.countTypeIndex, rowIndex, object_ExerciseRealmProxyInterface.realmGet$countType(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.stepsIndex, rowIndex, object_ExerciseRealmProxyInterface.realmGet$steps(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSlowCountIndex, rowIndex, object_ExerciseRealmProxyInterface.realmGet$isSlowCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.exeSidesTypeIndex, rowIndex, object_ExerciseRealmProxyInterface.realmGet$exeSidesType(), false);

        // The native list is opened before the comparison because its current size chooses the
        // strategy: equal sizes overwrite slots with setRow, anything else clears and appends.
        OsList eTypesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.eTypesIndex);
        RealmList<ExerciseType> eTypesList = object_ExerciseRealmProxyInterface.realmGet$eTypes();
        if (eTypesList != null && eTypesList.size() == eTypesOsList.size()) {
            int objects = eTypesList.size();
            for (int i = 0; i < objects; i++) {
                ExerciseType eTypesItem = eTypesList.get(i);
                Long cacheItemIndexeTypes = cache.get(eTypesItem);
                if (cacheItemIndexeTypes == null) {
                    cacheItemIndexeTypes = ExerciseTypeRealmProxy.insertOrUpdate(realm, eTypesItem, cache);
                }
                eTypesOsList.setRow(i, cacheItemIndexeTypes);
            }
        } else {
            // This also runs for a null source, so a null list leaves the stored list empty.
            eTypesOsList.removeAll();
            if (eTypesList != null) {
                for (ExerciseType eTypesItem : eTypesList) {
                    Long cacheItemIndexeTypes = cache.get(eTypesItem);
                    if (cacheItemIndexeTypes == null) {
                        cacheItemIndexeTypes = ExerciseTypeRealmProxy.insertOrUpdate(realm, eTypesItem, cache);
                    }
                    eTypesOsList.addRow(cacheItemIndexeTypes);
                }
            }
        }

        // Same overwrite-or-rebuild rule for eCategories.
        OsList eCategoriesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.eCategoriesIndex);
        RealmList<ExerciseCategory> eCategoriesList = object_ExerciseRealmProxyInterface.realmGet$eCategories();
        if (eCategoriesList != null && eCategoriesList.size() == eCategoriesOsList.size()) {
            int objects = eCategoriesList.size();
            for (int i = 0; i < objects; i++) {
                ExerciseCategory eCategoriesItem = eCategoriesList.get(i);
                Long cacheItemIndexeCategories = cache.get(eCategoriesItem);
                if (cacheItemIndexeCategories == null) {
                    cacheItemIndexeCategories = ExerciseCategoryRealmProxy.insertOrUpdate(realm, eCategoriesItem, cache);
                }
                eCategoriesOsList.setRow(i, cacheItemIndexeCategories);
            }
        } else {
            eCategoriesOsList.removeAll();
            if (eCategoriesList != null) {
                for (ExerciseCategory eCategoriesItem : eCategoriesList) {
                    Long cacheItemIndexeCategories = cache.get(eCategoriesItem);
                    if (cacheItemIndexeCategories == null) {
                        cacheItemIndexeCategories = ExerciseCategoryRealmProxy.insertOrUpdate(realm, eCategoriesItem, cache);
                    }
                    eCategoriesOsList.addRow(cacheItemIndexeCategories);
                }
            }
        }

        // Same rule for equipment.
        OsList equipmentOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.equipmentIndex);
        RealmList<Equipment> equipmentList = object_ExerciseRealmProxyInterface.realmGet$equipment();
        if (equipmentList != null && equipmentList.size() == equipmentOsList.size()) {
            int objects = equipmentList.size();
            for (int i = 0; i < objects; i++) {
                Equipment equipmentItem = equipmentList.get(i);
                Long cacheItemIndexequipment = cache.get(equipmentItem);
                if (cacheItemIndexequipment == null) {
                    cacheItemIndexequipment = EquipmentRealmProxy.insertOrUpdate(realm, equipmentItem, cache);
                }
                equipmentOsList.setRow(i, cacheItemIndexequipment);
            }
        } else {
            equipmentOsList.removeAll();
            if (equipmentList != null) {
                for (Equipment equipmentItem : equipmentList) {
                    Long cacheItemIndexequipment = cache.get(equipmentItem);
                    if (cacheItemIndexequipment == null) {
                        cacheItemIndexequipment = EquipmentRealmProxy.insertOrUpdate(realm, equipmentItem, cache);
                    }
                    equipmentOsList.addRow(cacheItemIndexequipment);
                }
            }
        }

        // Same rule for muscles.
        OsList musclesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.musclesIndex);
        RealmList<ExerciseMuscle> musclesList = object_ExerciseRealmProxyInterface.realmGet$muscles();
        if (musclesList != null && musclesList.size() == musclesOsList.size()) {
            int objects = musclesList.size();
            for (int i = 0; i < objects; i++) {
                ExerciseMuscle musclesItem = musclesList.get(i);
                Long cacheItemIndexmuscles = cache.get(musclesItem);
                if (cacheItemIndexmuscles == null) {
                    cacheItemIndexmuscles = ExerciseMuscleRealmProxy.insertOrUpdate(realm, musclesItem, cache);
                }
                musclesOsList.setRow(i, cacheItemIndexmuscles);
            }
        } else {
            musclesOsList.removeAll();
            if (musclesList != null) {
                for (ExerciseMuscle musclesItem : musclesList) {
                    Long cacheItemIndexmuscles = cache.get(musclesItem);
                    if (cacheItemIndexmuscles == null) {
                        cacheItemIndexmuscles = ExerciseMuscleRealmProxy.insertOrUpdate(realm, musclesItem, cache);
                    }
                    musclesOsList.addRow(cacheItemIndexmuscles);
                }
            }
        }

        // Each text link is set from the cache or a recursive insertOrUpdate, or cleared when the
        // source value is null.
        TextMultiLang instructionsObj = object_ExerciseRealmProxyInterface.realmGet$instructions();
        if (instructionsObj != null) {
            Long cacheinstructions = cache.get(instructionsObj);
            if (cacheinstructions == null) {
                cacheinstructions = TextMultiLangRealmProxy.insertOrUpdate(realm, instructionsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.instructionsIndex, rowIndex, cacheinstructions, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.instructionsIndex, rowIndex);
        }

        TextMultiLang commonMistakesObj = object_ExerciseRealmProxyInterface.realmGet$commonMistakes();
        if (commonMistakesObj != null) {
            Long cachecommonMistakes = cache.get(commonMistakesObj);
            if (cachecommonMistakes == null) {
                cachecommonMistakes = TextMultiLangRealmProxy.insertOrUpdate(realm, commonMistakesObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.commonMistakesIndex, rowIndex, cachecommonMistakes, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.commonMistakesIndex, rowIndex);
        }

        TextMultiLang eTitleObj = object_ExerciseRealmProxyInterface.realmGet$eTitle();
        if (eTitleObj != null) {
            Long cacheeTitle = cache.get(eTitleObj);
            if (cacheeTitle == null) {
                cacheeTitle = TextMultiLangRealmProxy.insertOrUpdate(realm, eTitleObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.eTitleIndex, rowIndex, cacheeTitle, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.eTitleIndex, rowIndex);
        }

        TextMultiLang eAudioTitleObj = object_ExerciseRealmProxyInterface.realmGet$eAudioTitle();
        if (eAudioTitleObj != null) {
            Long cacheeAudioTitle = cache.get(eAudioTitleObj);
            if (cacheeAudioTitle == null) {
                cacheeAudioTitle = TextMultiLangRealmProxy.insertOrUpdate(realm, eAudioTitleObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.eAudioTitleIndex, rowIndex, cacheeAudioTitle, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.eAudioTitleIndex, rowIndex);
        }

        TextMultiLang eDescriptionObj = object_ExerciseRealmProxyInterface.realmGet$eDescription();
        if (eDescriptionObj != null) {
            Long cacheeDescription = cache.get(eDescriptionObj);
            if (cacheeDescription == null) {
                cacheeDescription = TextMultiLangRealmProxy.insertOrUpdate(realm, eDescriptionObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.eDescriptionIndex, rowIndex, cacheeDescription, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.eDescriptionIndex, rowIndex);
        }

        TextMultiLang eYouTubeLinkObj = object_ExerciseRealmProxyInterface.realmGet$eYouTubeLink();
        if (eYouTubeLinkObj != null) {
            Long cacheeYouTubeLink = cache.get(eYouTubeLinkObj);
            if (cacheeYouTubeLink == null) {
                cacheeYouTubeLink = TextMultiLangRealmProxy.insertOrUpdate(realm, eYouTubeLinkObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.eYouTubeLinkIndex, rowIndex, cacheeYouTubeLink, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.eYouTubeLinkIndex, rowIndex);
        }

        TextMultiLang eYouTubeSpecialLinkObj = object_ExerciseRealmProxyInterface.realmGet$eYouTubeSpecialLink();
        if (eYouTubeSpecialLinkObj != null) {
            Long cacheeYouTubeSpecialLink = cache.get(eYouTubeSpecialLinkObj);
            if (cacheeYouTubeSpecialLink == null) {
                cacheeYouTubeSpecialLink = TextMultiLangRealmProxy.insertOrUpdate(realm, eYouTubeSpecialLinkObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.eYouTubeSpecialLinkIndex, rowIndex, cacheeYouTubeSpecialLink, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.eYouTubeSpecialLinkIndex, rowIndex);
        }

        TextMultiLang eVimeoLinkObj = object_ExerciseRealmProxyInterface.realmGet$eVimeoLink();
        if (eVimeoLinkObj != null) {
            Long cacheeVimeoLink = cache.get(eVimeoLinkObj);
            if (cacheeVimeoLink == null) {
                cacheeVimeoLink = TextMultiLangRealmProxy.insertOrUpdate(realm, eVimeoLinkObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.eVimeoLinkIndex, rowIndex, cacheeVimeoLink, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.eVimeoLinkIndex, rowIndex);
        }

        // Same overwrite-or-rebuild rule for trainerMedia.
        OsList trainerMediaOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.trainerMediaIndex);
        RealmList<TrainerMedia> trainerMediaList = object_ExerciseRealmProxyInterface.realmGet$trainerMedia();
        if (trainerMediaList != null && trainerMediaList.size() == trainerMediaOsList.size()) {
            int objects = trainerMediaList.size();
            for (int i = 0; i < objects; i++) {
                TrainerMedia trainerMediaItem = trainerMediaList.get(i);
                Long cacheItemIndextrainerMedia = cache.get(trainerMediaItem);
                if (cacheItemIndextrainerMedia == null) {
                    cacheItemIndextrainerMedia = TrainerMediaRealmProxy.insertOrUpdate(realm, trainerMediaItem, cache);
                }
                trainerMediaOsList.setRow(i, cacheItemIndextrainerMedia);
            }
        } else {
            trainerMediaOsList.removeAll();
            if (trainerMediaList != null) {
                for (TrainerMedia trainerMediaItem : trainerMediaList) {
                    Long cacheItemIndextrainerMedia = cache.get(trainerMediaItem);
                    if (cacheItemIndextrainerMedia == null) {
                        cacheItemIndextrainerMedia = TrainerMediaRealmProxy.insertOrUpdate(realm, trainerMediaItem, cache);
                    }
                    trainerMediaOsList.addRow(cacheItemIndextrainerMedia);
                }
            }
        }

        // The trainer link is set or cleared last; the method returns the row index used for the
        // whole object.
        Trainer trainerObj = object_ExerciseRealmProxyInterface.realmGet$trainer();
        if (trainerObj != null) {
            Long cachetrainer = cache.get(trainerObj);
            if (cachetrainer == null) {
                cachetrainer = TrainerRealmProxy.insertOrUpdate(realm, trainerObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.trainerIndex, rowIndex, cachetrainer, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.trainerIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same per-object steps. The list loops name their
     * counter objectsItem because the parameter objects holds the iterator.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Exercise.class);
        long tableNativePtr = table.getNativePtr();
        ExerciseColumnInfo columnInfo = (ExerciseColumnInfo) realm.getSchema().getColumnInfo(Exercise.class);
        long pkColumnIndex = columnInfo.eIdIndex;
        Exercise object = null;
        while (objects.hasNext()) {
            object = (Exercise) objects.next();
            // Objects already in the cache, including children written for an earlier object, are
            // not rewritten.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
                    if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                ExerciseRealmProxyInterface object_ExerciseRealmProxyInterface = (ExerciseRealmProxyInterface) object;
                String primaryKeyValue = object_ExerciseRealmProxyInterface.realmGet$eID();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    // A missing key creates the row; a found one is reused, so the batch never
                    // raises for duplicates.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, object_ExerciseRealmProxyInterface.realmGet$status(), false);

                Difficulty difficultyObj = object_ExerciseRealmProxyInterface.realmGet$difficulty();
                if (difficultyObj != null) {
                    Long cacheDifficulty = cache.get(difficultyObj);
                    if (cacheDifficulty == null) {
                        cacheDifficulty = DifficultyRealmProxy.insertOrUpdate(realm, difficultyObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.difficultyIndex, rowIndex, cacheDifficulty, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.difficultyIndex, rowIndex);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.countTypeIndex, rowIndex, object_ExerciseRealmProxyInterface.realmGet$countType(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.stepsIndex, rowIndex, object_ExerciseRealmProxyInterface.realmGet$steps(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSlowCountIndex, rowIndex, object_ExerciseRealmProxyInterface.realmGet$isSlowCount(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.exeSidesTypeIndex, rowIndex, object_ExerciseRealmProxyInterface.realmGet$exeSidesType(), false);

                OsList eTypesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.eTypesIndex);
                RealmList<ExerciseType> eTypesList = object_ExerciseRealmProxyInterface.realmGet$eTypes();
                // Equal sizes overwrite in place; for example, 3 stored and 3 given means three
                // setRow calls.
                if (eTypesList != null && eTypesList.size() == eTypesOsList.size()) {
                    int objectsItem = eTypesList.size();
                    for (int i = 0; i < objectsItem; i++) {
                        ExerciseType eTypesItem = eTypesList.get(i);
                        Long cacheItemIndexeTypes = cache.get(eTypesItem);
                        if (cacheItemIndexeTypes == null) {
                            cacheItemIndexeTypes = ExerciseTypeRealmProxy.insertOrUpdate(realm, eTypesItem, cache);
                        }
                        eTypesOsList.setRow(i, cacheItemIndexeTypes);
                    }
                } else {
                    // Any other size, or a null source, clears the stored list before appending.
                    eTypesOsList.removeAll();
                    if (eTypesList != null) {
                        for (ExerciseType eTypesItem : eTypesList) {
                            Long cacheItemIndexeTypes = cache.get(eTypesItem);
                            if (cacheItemIndexeTypes == null) {
                                cacheItemIndexeTypes = ExerciseTypeRealmProxy.insertOrUpdate(realm, eTypesItem, cache);
                            }
                            eTypesOsList.addRow(cacheItemIndexeTypes);
                        }
                    }
                }

                OsList eCategoriesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.eCategoriesIndex);
                RealmList<ExerciseCategory> eCategoriesList = object_ExerciseRealmProxyInterface.realmGet$eCategories();
                if (eCategoriesList != null && eCategoriesList.size() == eCategoriesOsList.size()) {
                    int objectsItem = eCategoriesList.size();
                    for (int i = 0; i < objectsItem; i++) {
                        ExerciseCategory eCategoriesItem = eCategoriesList.get(i);
                        Long cacheItemIndexeCategories = cache.get(eCategoriesItem);
                        if (cacheItemIndexeCategories == null) {
                            cacheItemIndexeCategories = ExerciseCategoryRealmProxy.insertOrUpdate(realm, eCategoriesItem, cache);
                        }
                        eCategoriesOsList.setRow(i, cacheItemIndexeCategories);
                    }
                } else {
                    eCategoriesOsList.removeAll();
                    if (eCategoriesList != null) {
                        for (ExerciseCategory eCategoriesItem : eCategoriesList) {
                            Long cacheItemIndexeCategories = cache.get(eCategoriesItem);
                            if (cacheItemIndexeCategories == null) {
                                cacheItemIndexeCategories = ExerciseCategoryRealmProxy.insertOrUpdate(realm, eCategoriesItem, cache);
                            }
                            eCategoriesOsList.addRow(cacheItemIndexeCategories);
                        }
                    }
                }

                OsList equipmentOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.equipmentIndex);
                RealmList<Equipment> equipmentList = object_ExerciseRealmProxyInterface.realmGet$equipment();
                if (equipmentList != null && equipmentList.size() == equipmentOsList.size()) {
                    int objectsItem = equipmentList.size();
                    for (int i = 0; i < objectsItem; i++) {
                        Equipment equipmentItem = equipmentList.get(i);
                        Long cacheItemIndexequipment = cache.get(equipmentItem);
                        if (cacheItemIndexequipment == null) {
                            cacheItemIndexequipment = EquipmentRealmProxy.insertOrUpdate(realm, equipmentItem, cache);
                        }
                        equipmentOsList.setRow(i, cacheItemIndexequipment);
                    }
                } else {
                    equipmentOsList.removeAll();
                    if (equipmentList != null) {
                        for (Equipment equipmentItem : equipmentList) {
                            Long cacheItemIndexequipment = cache.get(equipmentItem);
                            if (cacheItemIndexequipment == null) {
                                cacheItemIndexequipment = EquipmentRealmProxy.insertOrUpdate(realm, equipmentItem, cache);
                            }
                            equipmentOsList.addRow(cacheItemIndexequipment);
                        }
                    }
                }

                OsList musclesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.musclesIndex);
                RealmList<ExerciseMuscle> musclesList = object_ExerciseRealmProxyInterface.realmGet$muscles();
                if (musclesList != null && musclesList.size() == musclesOsList.size()) {
                    int objectsItem = musclesList.size();
                    for (int i = 0; i < objectsItem; i++) {
                        ExerciseMuscle musclesItem = musclesList.get(i);
                        Long cacheItemIndexmuscles = cache.get(musclesItem);
                        if (cacheItemIndexmuscles == null) {
                            cacheItemIndexmuscles = ExerciseMuscleRealmProxy.insertOrUpdate(realm, musclesItem, cache);
                        }
                        musclesOsList.setRow(i, cacheItemIndexmuscles);
                    }
                } else {
                    musclesOsList.removeAll();
                    if (musclesList != null) {
                        for (ExerciseMuscle musclesItem : musclesList) {
                            Long cacheItemIndexmuscles = cache.get(musclesItem);
                            if (cacheItemIndexmuscles == null) {
                                cacheItemIndexmuscles = ExerciseMuscleRealmProxy.insertOrUpdate(realm, musclesItem, cache);
                            }
                            musclesOsList.addRow(cacheItemIndexmuscles);
                        }
                    }
                }

                // Text links follow the same set-or-clear rule as in the single-object
                // insertOrUpdate.
                TextMultiLang instructionsObj = object_ExerciseRealmProxyInterface.realmGet$instructions();
                if (instructionsObj != null) {
                    Long cacheinstructions = cache.get(instructionsObj);
                    if (cacheinstructions == null) {
                        cacheinstructions = TextMultiLangRealmProxy.insertOrUpdate(realm, instructionsObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.instructionsIndex, rowIndex, cacheinstructions, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.instructionsIndex, rowIndex);
                }

                TextMultiLang commonMistakesObj = object_ExerciseRealmProxyInterface.realmGet$commonMistakes();
                if (commonMistakesObj != null) {
                    Long cachecommonMistakes = cache.get(commonMistakesObj);
                    if (cachecommonMistakes == null) {
                        cachecommonMistakes = TextMultiLangRealmProxy.insertOrUpdate(realm, commonMistakesObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.commonMistakesIndex, rowIndex, cachecommonMistakes, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.commonMistakesIndex, rowIndex);
                }

                TextMultiLang eTitleObj = object_ExerciseRealmProxyInterface.realmGet$eTitle();
                if (eTitleObj != null) {
                    Long cacheeTitle = cache.get(eTitleObj);
                    if (cacheeTitle == null) {
                        cacheeTitle = TextMultiLangRealmProxy.insertOrUpdate(realm, eTitleObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.eTitleIndex, rowIndex, cacheeTitle, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.eTitleIndex, rowIndex);
                }

                TextMultiLang eAudioTitleObj = object_ExerciseRealmProxyInterface.realmGet$eAudioTitle();
                if (eAudioTitleObj != null) {
                    Long cacheeAudioTitle = cache.get(eAudioTitleObj);
                    if (cacheeAudioTitle == null) {
                        cacheeAudioTitle = TextMultiLangRealmProxy.insertOrUpdate(realm, eAudioTitleObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.eAudioTitleIndex, rowIndex, cacheeAudioTitle, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.eAudioTitleIndex, rowIndex);
                }

                TextMultiLang eDescriptionObj = object_ExerciseRealmProxyInterface.realmGet$eDescription();
                if (eDescriptionObj != null) {
                    Long cacheeDescription = cache.get(eDescriptionObj);
                    if (cacheeDescription == null) {
                        cacheeDescription = TextMultiLangRealmProxy.insertOrUpdate(realm, eDescriptionObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.eDescriptionIndex, rowIndex, cacheeDescription, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.eDescriptionIndex, rowIndex);
                }

                TextMultiLang eYouTubeLinkObj = object_ExerciseRealmProxyInterface.realmGet$eYouTubeLink();
                if (eYouTubeLinkObj != null) {
                    Long cacheeYouTubeLink = cache.get(eYouTubeLinkObj);
                    if (cacheeYouTubeLink == null) {
                        cacheeYouTubeLink = TextMultiLangRealmProxy.insertOrUpdate(realm, eYouTubeLinkObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.eYouTubeLinkIndex, rowIndex, cacheeYouTubeLink, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.eYouTubeLinkIndex, rowIndex);
                }

                TextMultiLang eYouTubeSpecialLinkObj = object_ExerciseRealmProxyInterface.realmGet$eYouTubeSpecialLink();
                if (eYouTubeSpecialLinkObj != null) {
                    Long cacheeYouTubeSpecialLink = cache.get(eYouTubeSpecialLinkObj);
                    if (cacheeYouTubeSpecialLink == null) {
                        cacheeYouTubeSpecialLink = TextMultiLangRealmProxy.insertOrUpdate(realm, eYouTubeSpecialLinkObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.eYouTubeSpecialLinkIndex, rowIndex, cacheeYouTubeSpecialLink, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.eYouTubeSpecialLinkIndex, rowIndex);
                }

                TextMultiLang eVimeoLinkObj = object_ExerciseRealmProxyInterface.realmGet$eVimeoLink();
                if (eVimeoLinkObj != null) {
                    Long cacheeVimeoLink = cache.get(eVimeoLinkObj);
                    if (cacheeVimeoLink == null) {
                        cacheeVimeoLink = TextMultiLangRealmProxy.insertOrUpdate(realm, eVimeoLinkObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.eVimeoLinkIndex, rowIndex, cacheeVimeoLink, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.eVimeoLinkIndex, rowIndex);
                }

                OsList trainerMediaOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.trainerMediaIndex);
                RealmList<TrainerMedia> trainerMediaList = object_ExerciseRealmProxyInterface.realmGet$trainerMedia();
                if (trainerMediaList != null && trainerMediaList.size() == trainerMediaOsList.size()) {
                    int objectsItem = trainerMediaList.size();
                    for (int i = 0; i < objectsItem; i++) {
                        TrainerMedia trainerMediaItem = trainerMediaList.get(i);
                        Long cacheItemIndextrainerMedia = cache.get(trainerMediaItem);
                        if (cacheItemIndextrainerMedia == null) {
                            cacheItemIndextrainerMedia = TrainerMediaRealmProxy.insertOrUpdate(realm, trainerMediaItem, cache);
                        }
                        trainerMediaOsList.setRow(i, cacheItemIndextrainerMedia);
                    }
                } else {
                    trainerMediaOsList.removeAll();
                    if (trainerMediaList != null) {
                        for (TrainerMedia trainerMediaItem : trainerMediaList) {
                            Long cacheItemIndextrainerMedia = cache.get(trainerMediaItem);
                            if (cacheItemIndextrainerMedia == null) {
                                cacheItemIndextrainerMedia = TrainerMediaRealmProxy.insertOrUpdate(realm, trainerMediaItem, cache);
                            }
                            trainerMediaOsList.addRow(cacheItemIndextrainerMedia);
                        }
                    }
                }

                Trainer trainerObj = object_ExerciseRealmProxyInterface.realmGet$trainer();
                if (trainerObj != null) {
                    Long cachetrainer = cache.get(trainerObj);
                    if (cachetrainer == null) {
                        cachetrainer = TrainerRealmProxy.insertOrUpdate(realm, trainerObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.trainerIndex, rowIndex, cachetrainer, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.trainerIndex, rowIndex);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed Exercise, following links down to maxDepth. The cache
     * maps each managed object to its copy and the shallowest depth it was copied at, so a shared
     * object yields one copy and a cycle stops.
     */
    public static Exercise createDetachedCopy(Exercise realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Null input or a depth beyond the limit gives null; that is the value a link beyond
        // maxDepth receives from this method.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Exercise unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Exercise();
            // The copy is registered before its fields are filled, so a cycle back to this object
            // returns the same copy instead of recursing without end.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // a copy already made at the same or a shallower depth is returned as is
            if (currentDepth >= cachedObject.minDepth) {
                return (Exercise) cachedObject.object;
            }
            // The object was met before at a deeper level, so the same copy is refilled from this
            // shallower depth and links cut off earlier can now be followed. For example, first
            // met at depth 3 with maxDepth 3, its lists were set to null; met again at depth 1,
            // they are copied.
            unmanagedObject = (Exercise) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ExerciseRealmProxyInterface unmanagedCopy = (ExerciseRealmProxyInterface) unmanagedObject;
        ExerciseRealmProxyInterface realmSource = (ExerciseRealmProxyInterface) realmObject;
        // The key is copied as well, so the detached object still carries the eID that
        // copyOrUpdate uses to find the row.
        unmanagedCopy.realmSet$eID(realmSource.realmGet$eID());
        unmanagedCopy.realmSet$status(realmSource.realmGet$status());
        // nextDepth is passed to every link; plain values are copied at any depth.
        int nextDepth = currentDepth + 1;
        unmanagedCopy.realmSet$difficulty(DifficultyRealmProxy.createDetachedCopy(realmSource.realmGet$difficulty(), nextDepth, maxDepth, cache));
        unmanagedCopy.realmSet$countType(realmSource.realmGet$countType());
        unmanagedCopy.realmSet$steps(realmSource.realmGet$steps());
        unmanagedCopy.realmSet$isSlowCount(realmSource.realmGet$isSlowCount());
        unmanagedCopy.realmSet$exeSidesType(realmSource.realmGet$exeSidesType());

        // At the depth limit a list becomes null rather than empty, so a caller can tell a list
        // that was cut off from one that is empty.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$eTypes(null);
        } else {
            // The unmanaged list is attached before it is filled, and the elements are detached
            // one by one in their original order.
            RealmList<ExerciseType> managedeTypesList = realmSource.realmGet$eTypes();
            RealmList<ExerciseType> unmanagedeTypesList = new RealmList<ExerciseType>();
            unmanagedCopy.realmSet$eTypes(unmanagedeTypesList);
            int size = managedeTypesList.size();
            for (int i = 0; i < size; i++) {
                unmanagedeTypesList.add(ExerciseTypeRealmProxy.createDetachedCopy(managedeTypesList.get(i), nextDepth, maxDepth, cache));
            }
        }

        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$eCategories(null);
        } else {
            // Same list handling for eCategories.
            RealmList<ExerciseCategory> managedeCategoriesList = realmSource.realmGet$eCategories();
            RealmList<ExerciseCategory> unmanagedeCategoriesList = new RealmList<ExerciseCategory>();
            unmanagedCopy.realmSet$eCategories(unmanagedeCategoriesList);
            int size = managedeCategoriesList.size();
            for (int i = 0; i < size; i++) {
                unmanagedeCategoriesList.add(ExerciseCategoryRealmProxy.createDetachedCopy(managedeCategoriesList.get(i), nextDepth, maxDepth, cache));
            }
        }

        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$equipment(null);
        } else {
            // Same list handling for equipment.
            RealmList<Equipment> managedequipmentList = realmSource.realmGet$equipment();
            RealmList<Equipment> unmanagedequipmentList = new RealmList<Equipment>();
            unmanagedCopy.realmSet$equipment(unmanagedequipmentList);
            int size = managedequipmentList.size();
            for (int i = 0; i < size; i++) {
                unmanagedequipmentList.add(EquipmentRealmProxy.createDetachedCopy(managedequipmentList.get(i), nextDepth, maxDepth, cache));
            }
        }

        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$muscles(null);
        } else {
            // Same list handling for muscles.
            RealmList<ExerciseMuscle> managedmusclesList = realmSource.realmGet$muscles();
            RealmList<ExerciseMuscle> unmanagedmusclesList = new RealmList<ExerciseMuscle>();
            unmanagedCopy.realmSet$muscles(unmanagedmusclesList);
            int size = managedmusclesList.size();
            for (int i = 0; i < size; i++) {
                unmanagedmusclesList.add(ExerciseMuscleRealmProxy.createDetachedCopy(managedmusclesList.get(i), nextDepth, maxDepth, cache));
            }
        }

        // Each text link is detached with nextDepth; a TextMultiLang shared by several properties
        // gives one copy through the cache.
        unmanagedCopy.realmSet$instructions(TextMultiLangRealmProxy.createDetachedCopy(realmSource.realmGet$instructions(), nextDepth, maxDepth, cache));
        unmanagedCopy.realmSet$commonMistakes(TextMultiLangRealmProxy.createDetachedCopy(realmSource.realmGet$commonMistakes(), nextDepth, maxDepth, cache));
        unmanagedCopy.realmSet$eTitle(TextMultiLangRealmProxy.createDetachedCopy(realmSource.realmGet$eTitle(), nextDepth, maxDepth, cache));
        unmanagedCopy.realmSet$eAudioTitle(TextMultiLangRealmProxy.createDetachedCopy(realmSource.realmGet$eAudioTitle(), nextDepth, maxDepth, cache));
        unmanagedCopy.realmSet$eDescription(TextMultiLangRealmProxy.createDetachedCopy(realmSource.realmGet$eDescription(), nextDepth, maxDepth, cache));
        unmanagedCopy.realmSet$eYouTubeLink(TextMultiLangRealmProxy.createDetachedCopy(realmSource.realmGet$eYouTubeLink(), nextDepth, maxDepth, cache));
        unmanagedCopy.realmSet$eYouTubeSpecialLink(TextMultiLangRealmProxy.createDetachedCopy(realmSource.realmGet$eYouTubeSpecialLink(), nextDepth, maxDepth, cache));
        unmanagedCopy.realmSet$eVimeoLink(TextMultiLangRealmProxy.createDetachedCopy(realmSource.realmGet$eVimeoLink(), nextDepth, maxDepth, cache));

        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$trainerMedia(null);
        } else {
            // Same list handling for trainerMedia.
            RealmList<TrainerMedia> managedtrainerMediaList = realmSource.realmGet$trainerMedia();
            RealmList<TrainerMedia> unmanagedtrainerMediaList = new RealmList<TrainerMedia>();
            unmanagedCopy.realmSet$trainerMedia(unmanagedtrainerMediaList);
            int size = managedtrainerMediaList.size();
            for (int i = 0; i < size; i++) {
                unmanagedtrainerMediaList.add(TrainerMediaRealmProxy.createDetachedCopy(managedtrainerMediaList.get(i), nextDepth, maxDepth, cache));
            }
        }

        unmanagedCopy.realmSet$trainer(TrainerRealmProxy.createDetachedCopy(realmSource.realmGet$trainer(), nextDepth, maxDepth, cache));
        // Returns the filled copy, which is also the object held in the cache.
        return unmanagedObject;
    }

    /**
     * Applies a JSONObject to the Realm directly, without an unmanaged intermediate. With update
     * set and a row matching eID, a proxy for that row is filled; otherwise a new row is created
     * with createObjectInternal. Only keys present in the JSON are written, so fields absent from
     * it keep their stored or default values.
     */
    public static Exercise createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 15 fits the 15 link properties that can be listed below.
        final List<String> excludeFields = new ArrayList<String>(15);
        Exercise obj = null;
        if (update) {
            Table table = realm.getTable(Exercise.class);
            long pkColumnIndex = ((ExerciseColumnInfo) realm.getSchema().getColumnInfo(Exercise.class)).eIdIndex;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true when eID is absent, so with update set a missing key
            // searches for a row whose key is null.
            if (json.isNull("eID")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("eID"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Accept-default is false, so the existing row keeps its values during
                    // construction and is changed only by the JSON keys handled below.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Exercise.class), false, Collections.<String> emptyList());
                    obj = new ExerciseRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is off or no row matched the key.
        if (obj == null) {
            // Link fields the JSON supplies are excluded from default handling during creation,
            // since they are set below from the JSON anyway.
            if (json.has("difficulty")) {
                excludeFields.add("difficulty");
            }
            if (json.has("eTypes")) {
                excludeFields.add("eTypes");
            }
            if (json.has("eCategories")) {
                excludeFields.add("eCategories");
            }
            if (json.has("equipment")) {
                excludeFields.add("equipment");
            }
            if (json.has("muscles")) {
                excludeFields.add("muscles");
            }
            if (json.has("instructions")) {
                excludeFields.add("instructions");
            }
            if (json.has("commonMistakes")) {
                excludeFields.add("commonMistakes");
            }
            if (json.has("eTitle")) {
                excludeFields.add("eTitle");
            }
            if (json.has("eAudioTitle")) {
                excludeFields.add("eAudioTitle");
            }
            if (json.has("eDescription")) {
                excludeFields.add("eDescription");
            }
            if (json.has("eYouTubeLink")) {
                excludeFields.add("eYouTubeLink");
            }
            if (json.has("eYouTubeSpecialLink")) {
                excludeFields.add("eYouTubeSpecialLink");
            }
            if (json.has("eVimeoLink")) {
                excludeFields.add("eVimeoLink");
            }
            if (json.has("trainerMedia")) {
                excludeFields.add("trainerMedia");
            }
            if (json.has("trainer")) {
                excludeFields.add("trainer");
            }
            // The key must be present, though its value may be null; this check runs before any
            // row is created.
            if (!json.has("eID")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'eID'.");
            }
            // Accept-default is true, so setter calls during construction write defaults, except
            // for the excluded link fields.
            obj = json.isNull("eID") ? realm.createObjectInternal(Exercise.class, null, true, excludeFields) : realm.createObjectInternal(Exercise.class, json.getString("eID"), true, excludeFields);
        }

        final ExerciseRealmProxyInterface objProxy = (ExerciseRealmProxyInterface) obj;
        // An absent required field is left alone; an explicit null throws, and on this path the
        // row may already have been created above.
        if (json.has("status")) {
            if (json.isNull("status")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
            } else {
                objProxy.realmSet$status((long) json.getLong("status"));
            }
        }

        if (json.has("difficulty")) {
            if (json.isNull("difficulty")) {
                objProxy.realmSet$difficulty(null);
            } else {
                // The nested object is created or updated in the Realm first, with the same update
                // flag, and then linked.
                Difficulty difficultyObj = DifficultyRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("difficulty"), update);
                objProxy.realmSet$difficulty(difficultyObj);
            }
        }

        if (json.has("countType")) {
            if (json.isNull("countType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'countType' to null.");
            } else {
                objProxy.realmSet$countType((long) json.getLong("countType"));
            }
        }

        if (json.has("steps")) {
            if (json.isNull("steps")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'steps' to null.");
            } else {
                objProxy.realmSet$steps((long) json.getLong("steps"));
            }
        }

        if (json.has("isSlowCount")) {
            if (json.isNull("isSlowCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isSlowCount' to null.");
            } else {
                objProxy.realmSet$isSlowCount((boolean) json.getBoolean("isSlowCount"));
            }
        }

        if (json.has("exeSidesType")) {
            if (json.isNull("exeSidesType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'exeSidesType' to null.");
            } else {
                objProxy.realmSet$exeSidesType((long) json.getLong("exeSidesType"));
            }
        }

        if (json.has("eTypes")) {
            if (json.isNull("eTypes")) {
                objProxy.realmSet$eTypes(null);
            } else {
                // The managed list is cleared and refilled, so the array order becomes the list
                // order and old elements are dropped; an empty array leaves the list empty.
                objProxy.realmGet$eTypes().clear();
                JSONArray array = json.getJSONArray("eTypes");
                for (int i = 0; i < array.length(); i++) {
                    // getJSONObject throws JSONException if an element is not a JSON object.
                    ExerciseType item = ExerciseTypeRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$eTypes().add(item);
                }
            }
        }

        if (json.has("eCategories")) {
            if (json.isNull("eCategories")) {
                objProxy.realmSet$eCategories(null);
            } else {
                // Same clear-and-refill for eCategories.
                objProxy.realmGet$eCategories().clear();
                JSONArray array = json.getJSONArray("eCategories");
                for (int i = 0; i < array.length(); i++) {
                    ExerciseCategory item = ExerciseCategoryRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$eCategories().add(item);
                }
            }
        }

        if (json.has("equipment")) {
            if (json.isNull("equipment")) {
                objProxy.realmSet$equipment(null);
            } else {
                // Same clear-and-refill for equipment.
                objProxy.realmGet$equipment().clear();
                JSONArray array = json.getJSONArray("equipment");
                for (int i = 0; i < array.length(); i++) {
                    Equipment item = EquipmentRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$equipment().add(item);
                }
            }
        }

        if (json.has("muscles")) {
            if (json.isNull("muscles")) {
                objProxy.realmSet$muscles(null);
            } else {
                // Same clear-and-refill for muscles.
                objProxy.realmGet$muscles().clear();
                JSONArray array = json.getJSONArray("muscles");
                for (int i = 0; i < array.length(); i++) {
                    ExerciseMuscle item = ExerciseMuscleRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$muscles().add(item);
                }
            }
        }

        if (json.has("instructions")) {
            if (json.isNull("instructions")) {
                objProxy.realmSet$instructions(null);
            } else {
                // Each text link is built from its own nested JSON object through
                // TextMultiLangRealmProxy, then linked.
                TextMultiLang instructionsObj = TextMultiLangRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("instructions"), update);
                objProxy.realmSet$instructions(instructionsObj);
            }
        }

        if (json.has("commonMistakes")) {
            if (json.isNull("commonMistakes")) {
                objProxy.realmSet$commonMistakes(null);
            } else {
                TextMultiLang commonMistakesObj = TextMultiLangRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("commonMistakes"), update);
                objProxy.realmSet$commonMistakes(commonMistakesObj);
            }
        }

        if (json.has("eTitle")) {
            if (json.isNull("eTitle")) {
                objProxy.realmSet$eTitle(null);
            } else {
                TextMultiLang eTitleObj = TextMultiLangRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("eTitle"), update);
                objProxy.realmSet$eTitle(eTitleObj);
            }
        }

        if (json.has("eAudioTitle")) {
            if (json.isNull("eAudioTitle")) {
                objProxy.realmSet$eAudioTitle(null);
            } else {
                TextMultiLang eAudioTitleObj = TextMultiLangRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("eAudioTitle"), update);
                objProxy.realmSet$eAudioTitle(eAudioTitleObj);
            }
        }

        if (json.has("eDescription")) {
            if (json.isNull("eDescription")) {
                objProxy.realmSet$eDescription(null);
            } else {
                TextMultiLang eDescriptionObj = TextMultiLangRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("eDescription"), update);
                objProxy.realmSet$eDescription(eDescriptionObj);
            }
        }

        if (json.has("eYouTubeLink")) {
            if (json.isNull("eYouTubeLink")) {
                objProxy.realmSet$eYouTubeLink(null);
            } else {
                TextMultiLang eYouTubeLinkObj = TextMultiLangRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("eYouTubeLink"), update);
                objProxy.realmSet$eYouTubeLink(eYouTubeLinkObj);
            }
        }

        if (json.has("eYouTubeSpecialLink")) {
            if (json.isNull("eYouTubeSpecialLink")) {
                objProxy.realmSet$eYouTubeSpecialLink(null);
            } else {
                TextMultiLang eYouTubeSpecialLinkObj = TextMultiLangRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("eYouTubeSpecialLink"), update);
                objProxy.realmSet$eYouTubeSpecialLink(eYouTubeSpecialLinkObj);
            }
        }

        if (json.has("eVimeoLink")) {
            if (json.isNull("eVimeoLink")) {
                objProxy.realmSet$eVimeoLink(null);
            } else {
                TextMultiLang eVimeoLinkObj = TextMultiLangRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("eVimeoLink"), update);
                objProxy.realmSet$eVimeoLink(eVimeoLinkObj);
            }
        }

        if (json.has("trainerMedia")) {
            if (json.isNull("trainerMedia")) {
                objProxy.realmSet$trainerMedia(null);
            } else {
                // Same clear-and-refill for trainerMedia.
                objProxy.realmGet$trainerMedia().clear();
                JSONArray array = json.getJSONArray("trainerMedia");
                for (int i = 0; i < array.length(); i++) {
                    TrainerMedia item = TrainerMediaRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$trainerMedia().add(item);
                }
            }
        }

        if (json.has("trainer")) {
            if (json.isNull("trainer")) {
                objProxy.realmSet$trainer(null);
            } else {
                // The trainer link is created or updated from the nested object, then set on this
                // row.
                Trainer trainerObj = TrainerRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("trainer"), update);
                objProxy.realmSet$trainer(trainerObj);
            }
        }
        // Returns the managed object, whether it was found by key or newly created.
        return obj;
    }

    /**
     * Describes the row for debugging: plain values as they are, to-one links only as the target
     * class name or null, and lists as their type and size. An object that is no longer valid,
     * such as a deleted row, gives a fixed text instead of failing on the reads.
     */
    @Override
    @SuppressWarnings("cast")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Exercise = proxy[");
        stringBuilder.append("{eID:");
        // eID is nullable, so a null key is printed as the text null.
        stringBuilder.append(realmGet$eID() != null ? realmGet$eID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{difficulty:");
        stringBuilder.append(realmGet$difficulty() != null ? "Difficulty" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{countType:");
        stringBuilder.append(realmGet$countType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{steps:");
        stringBuilder.append(realmGet$steps());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isSlowCount:");
        stringBuilder.append(realmGet$isSlowCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{exeSidesType:");
        stringBuilder.append(realmGet$exeSidesType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eTypes:");
        // Lists show only their size, for example RealmList<ExerciseType>[2]; reading the size
        // also creates and caches the list wrapper.
        stringBuilder.append("RealmList<ExerciseType>[").append(realmGet$eTypes().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eCategories:");
        stringBuilder.append("RealmList<ExerciseCategory>[").append(realmGet$eCategories().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{equipment:");
        stringBuilder.append("RealmList<Equipment>[").append(realmGet$equipment().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{muscles:");
        stringBuilder.append("RealmList<ExerciseMuscle>[").append(realmGet$muscles().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{instructions:");
        stringBuilder.append(realmGet$instructions() != null ? "TextMultiLang" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{commonMistakes:");
        stringBuilder.append(realmGet$commonMistakes() != null ? "TextMultiLang" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eTitle:");
        stringBuilder.append(realmGet$eTitle() != null ? "TextMultiLang" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eAudioTitle:");
        stringBuilder.append(realmGet$eAudioTitle() != null ? "TextMultiLang" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eDescription:");
        stringBuilder.append(realmGet$eDescription() != null ? "TextMultiLang" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eYouTubeLink:");
        stringBuilder.append(realmGet$eYouTubeLink() != null ? "TextMultiLang" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eYouTubeSpecialLink:");
        stringBuilder.append(realmGet$eYouTubeSpecialLink() != null ? "TextMultiLang" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eVimeoLink:");
        stringBuilder.append(realmGet$eVimeoLink() != null ? "TextMultiLang" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{trainerMedia:");
        stringBuilder.append("RealmList<TrainerMedia>[").append(realmGet$trainerMedia().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{trainer:");
        stringBuilder.append(realmGet$trainer() != null ? "Trainer" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes this proxy's state to library code such as checkValidObject and copyOrUpdate, which
     * read its Realm and Row from here.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Names of all 21 persisted properties in schema order, set once while the class loads.
     */
    private static final List<String> FIELD_NAMES;
    static {
        // Capacity 21 matches the number of names added below.
        List<String> field_names = new ArrayList<String>(21);
        field_names.add("eID");
        field_names.add("status");
        field_names.add("difficulty");
        field_names.add("countType");
        field_names.add("steps");
        field_names.add("isSlowCount");
        field_names.add("exeSidesType");
        field_names.add("eTypes");
        field_names.add("eCategories");
        field_names.add("equipment");
        field_names.add("muscles");
        field_names.add("instructions");
        field_names.add("commonMistakes");
        field_names.add("eTitle");
        field_names.add("eAudioTitle");
        field_names.add("eDescription");
        field_names.add("eYouTubeLink");
        field_names.add("eYouTubeSpecialLink");
        field_names.add("eVimeoLink");
        field_names.add("trainerMedia");
        field_names.add("trainer");
        // Wrapped unmodifiable, so callers of getFieldNames cannot add or remove names.
        FIELD_NAMES = Collections.unmodifiableList(field_names);
    }

    /**
     * Returns the same unmodifiable list on every call.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }
}
