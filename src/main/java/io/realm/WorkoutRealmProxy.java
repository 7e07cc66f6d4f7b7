/*
 * Maps the Workout model onto a Realm table row. A proxy subclass reads and writes each property
 * straight from its row, and static helpers create, copy, insert, update and detach Workout
 * objects. WorkoutColumnInfo turns property names into column indices once per schema. The getters
 * and setters pair those indices with the ProxyState that realm$injectObjectContext fills from the
 * thread's object context. Setters act differently while the proxy is under construction, and
 * linked Difficulty, Trainer, TextMultiLang and MusicPackage objects are passed to their own proxy
 * classes with a caller-supplied cache, so a source object reached twice maps to one result.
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

import net.p4p.api.realm.models.Difficulty;
import net.p4p.api.realm.models.TextMultiLang;
import net.p4p.api.realm.models.music.MusicPackage;
import net.p4p.api.realm.models.trainer.Trainer;
import net.p4p.api.realm.models.workout.Workout;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A managed Workout that keeps no field values of its own: every getter and setter reads or writes
 * the bound row in the column recorded in columnInfo, after a validity check on the realm. The
 * static methods below work on any Workout, managed or plain, and move values between objects,
 * JSON and table rows.
 */
public class WorkoutRealmProxy extends Workout implements RealmObjectProxy, WorkoutRealmProxyInterface {

    /**
     * Holds the column index of each of the 15 Workout properties for one schema. Adding a
     * property means adding a field here, a lookup in the schema constructor and a line in copy,
     * or the new column index stays at its default.
     */
    static final class WorkoutColumnInfo extends ColumnInfo {
        /**
         * Each field is the index of the same-named column in the Workout table, filled by
         * addColumnDetails or copied from another instance; accessors pass it to Row and Table
         * calls in place of the property name.
         */
        long wIDColumn;
        long aliasColumn;
        long imgUrlColumn;
        long imgTitleUrlColumn;
        long iconUrlColumn;
        long statusColumn;
        long typeColumn;
        long difficultyColumn;
        long trainerColumn;
        long structureColumn;
        long wTitleColumn;
        long wSubtitleColumn;
        long wDescriptionColumn;
        long musicPackageColumn;
        long createdTimestampColumn;

        /**
         * Reads the object schema named "Workout" and records each property's column index, so
         * later accessors never search by name.
         */
        WorkoutColumnInfo(OsSchemaInfo schemaInfo) {
            // The count given to the base class matches the 15 addColumnDetails calls below; keep
            // the two in step when columns change.
            super(15);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Workout");
            this.wIDColumn = addColumnDetails("wID", objectSchemaInfo);
            this.aliasColumn = addColumnDetails("alias", objectSchemaInfo);
            this.imgUrlColumn = addColumnDetails("imgUrl", objectSchemaInfo);
            this.imgTitleUrlColumn = addColumnDetails("imgTitleUrl", objectSchemaInfo);
            this.iconUrlColumn = addColumnDetails("iconUrl", objectSchemaInfo);
            this.statusColumn = addColumnDetails("status", objectSchemaInfo);
            this.typeColumn = addColumnDetails("type", objectSchemaInfo);
            this.difficultyColumn = addColumnDetails("difficulty", objectSchemaInfo);
            this.trainerColumn = addColumnDetails("trainer", objectSchemaInfo);
            this.structureColumn = addColumnDetails("structure", objectSchemaInfo);
            this.wTitleColumn = addColumnDetails("wTitle", objectSchemaInfo);
            this.wSubtitleColumn = addColumnDetails("wSubtitle", objectSchemaInfo);
            this.wDescriptionColumn = addColumnDetails("wDescription", objectSchemaInfo);
            this.musicPackageColumn = addColumnDetails("musicPackage", objectSchemaInfo);
            this.createdTimestampColumn = addColumnDetails("createdTimestamp", objectSchemaInfo);
        }

        /**
         * Builds a second instance from an existing one, with the mutable flag deciding whether
         * the result may be changed later; the base constructor copies shared state and copy fills
         * the Workout-specific indices.
         */
        WorkoutColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // The base constructor does not know the fields of this subclass, so they are copied
            // here explicitly; leaving this out would give every column index its default of zero.
            copy(src, this);
        }

        /**
         * Lets the base class clone column info without knowing its concrete type, by routing
         * through the copy constructor above.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new WorkoutColumnInfo(this, mutable);
        }

        /**
         * Copies all 15 column indices field by field from one WorkoutColumnInfo to another.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must really be WorkoutColumnInfo instances; any other ColumnInfo
            // makes these casts throw ClassCastException.
            final WorkoutColumnInfo src = (WorkoutColumnInfo) rawSrc;
            final WorkoutColumnInfo dst = (WorkoutColumnInfo) rawDst;
            dst.wIDColumn = src.wIDColumn;
            dst.aliasColumn = src.aliasColumn;
            dst.imgUrlColumn = src.imgUrlColumn;
            dst.imgTitleUrlColumn = src.imgTitleUrlColumn;
            dst.iconUrlColumn = src.iconUrlColumn;
            dst.statusColumn = src.statusColumn;
            dst.typeColumn = src.typeColumn;
            dst.difficultyColumn = src.difficultyColumn;
            dst.trainerColumn = src.trainerColumn;
            dst.structureColumn = src.structureColumn;
            dst.wTitleColumn = src.wTitleColumn;
            dst.wSubtitleColumn = src.wSubtitleColumn;
            dst.wDescriptionColumn = src.wDescriptionColumn;
            dst.musicPackageColumn = src.musicPackageColumn;
            dst.createdTimestampColumn = src.createdTimestampColumn;
        }
    }

    /**
     * The schema this proxy expects for the Workout table, built once when the class loads and
     * returned by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Property names in declaration order, exposed read-only through getFieldNames.
     */
    private static final List<String> FIELD_NAMES;
    static {
        // The capacity of 15 matches the names added below, whose order follows the column order
        // in WorkoutColumnInfo and in the schema builder.
        List<String> fieldNames = new ArrayList<String>(15);
        fieldNames.add("wID");
        fieldNames.add("alias");
        fieldNames.add("imgUrl");
        fieldNames.add("imgTitleUrl");
        fieldNames.add("iconUrl");
        fieldNames.add("status");
        fieldNames.add("type");
        fieldNames.add("difficulty");
        fieldNames.add("trainer");
        fieldNames.add("structure");
        fieldNames.add("wTitle");
        fieldNames.add("wSubtitle");
        fieldNames.add("wDescription");
        fieldNames.add("musicPackage");
        fieldNames.add("createdTimestamp");
        // Wrapping in an unmodifiable view means callers of getFieldNames cannot add or remove
        // names from the shared list.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Column indices for the schema of the realm this proxy belongs to; set in
     * realm$injectObjectContext and read by every accessor.
     */
    private WorkoutColumnInfo columnInfo;
    /**
     * Binds this proxy to its realm and row and records whether construction is still running;
     * null until realm$injectObjectContext runs.
     */
    private ProxyState<Workout> proxyState;

    /**
     * Marks construction as finished, after which setters write directly to the row and the
     * primary key setter refuses changes. Callers in this class set the thread's object context
     * before creating a proxy, so the row and column info are ready when field setters run.
     */
    WorkoutRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the realm, row, column info, default-value flag and exclude list held in
     * the thread's object context. The helpers here always fill that context just before creating
     * a proxy and clear it afterwards in a finally block.
     */
    @Override
    public void realm$injectObjectContext() {
        // A second call leaves the first binding in place, so a proxy can never be moved to
        // another row.
        if (this.proxyState != null) {
            return;
        }

        // The context is thread-local, so a proxy only sees what was set on the same thread just
        // before it was created.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (WorkoutColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Workout>(this);
        proxyState.setRealm$realm(context.Fs());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // The exclude list names link fields that the link setters must skip while construction is
        // still running.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the integer primary key from the bound row; because realmSet$wID refuses changes after
     * construction, this value stays fixed for the proxy's lifetime.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$wID() {
        // The validity check runs before the row is read, so a read through an unusable realm
        // fails here and not inside the row access.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.wIDColumn);
    }

    /**
     * The string columns are nullable in the schema, so this getter and the other string getters
     * may return null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$alias() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.aliasColumn);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$imgUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.imgUrlColumn);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$imgTitleUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.imgTitleUrlColumn);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$iconUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.iconUrlColumn);
    }

    /**
     * The status column is an integer column marked non-null in the schema, so there is always a
     * long to return.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.statusColumn);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.typeColumn);
    }

    /**
     * Link getters first test for an empty link and return null, because only a set link has a
     * target row to resolve.
     */
    @Override
    @SuppressWarnings("cast")
    public Difficulty realmGet$difficulty() {
        proxyState.getRealm$realm().checkIfValid();
        // isNullLink checks the link column without loading the target row.
        if (proxyState.getRow$realm().isNullLink(columnInfo.difficultyColumn)) {
            return null;
        }
        // The linked row index is handed to the realm together with the target class, and the
        // result is cast to Difficulty; the false flag and empty list are the same arguments every
        // link getter here uses.
        return (Difficulty) proxyState.getRealm$realm().a(Difficulty.class, proxyState.getRow$realm().getLink(columnInfo.difficultyColumn), false, Collections.<String>emptyList());
    }

    /**
     * Same pattern as the difficulty getter: null for an empty link, otherwise the Trainer row
     * reached through the trainer column.
     */
    @Override
    @SuppressWarnings("cast")
    public Trainer realmGet$trainer() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.trainerColumn)) {
            return null;
        }
        return (Trainer) proxyState.getRealm$realm().a(Trainer.class, proxyState.getRow$realm().getLink(columnInfo.trainerColumn), false, Collections.<String>emptyList());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$structure() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.structureColumn);
    }

    /**
     * wTitle, wSubtitle and wDescription all link to the TextMultiLang table through separate
     * columns, so one TextMultiLang row may be reached through several of them.
     */
    @Override
    @SuppressWarnings("cast")
    public TextMultiLang realmGet$wTitle() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.wTitleColumn)) {
            return null;
        }
        return (TextMultiLang) proxyState.getRealm$realm().a(TextMultiLang.class, proxyState.getRow$realm().getLink(columnInfo.wTitleColumn), false, Collections.<String>emptyList());
    }

    /**
     * Subtitle link read the same way as wTitle, through its own column.
     */
    @Override
    @SuppressWarnings("cast")
    public TextMultiLang realmGet$wSubtitle() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.wSubtitleColumn)) {
            return null;
        }
        return (TextMultiLang) proxyState.getRealm$realm().a(TextMultiLang.class, proxyState.getRow$realm().getLink(columnInfo.wSubtitleColumn), false, Collections.<String>emptyList());
    }

    /**
     * Description link read the same way as wTitle, through its own column.
     */
    @Override
    @SuppressWarnings("cast")
    public TextMultiLang realmGet$wDescription() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.wDescriptionColumn)) {
            return null;
        }
        return (TextMultiLang) proxyState.getRealm$realm().a(TextMultiLang.class, proxyState.getRow$realm().getLink(columnInfo.wDescriptionColumn), false, Collections.<String>emptyList());
    }

    /**
     * Returns the linked MusicPackage, or null when the link is empty.
     */
    @Override
    @SuppressWarnings("cast")
    public MusicPackage realmGet$musicPackage() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.musicPackageColumn)) {
            return null;
        }
        return (MusicPackage) proxyState.getRealm$realm().a(MusicPackage.class, proxyState.getRow$realm().getLink(columnInfo.musicPackageColumn), false, Collections.<String>emptyList());
    }

    /**
     * createdTimestamp is stored as a non-null double column, matching the double type used in the
     * JSON and insert paths.
     */
    @Override
    @SuppressWarnings("cast")
    public double realmGet$createdTimestamp() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.createdTimestampColumn);
    }

    /**
     * The primary key can only be given while the object is being created. During construction the
     * call is silently ignored; afterwards any call throws RealmException, even when the value is
     * unchanged.
     */
    @Override
    public void realmSet$wID(long value) {
        // No validity check runs during construction, so the key value passed in is simply
        // dropped.
        if (proxyState.isUnderConstruction()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // The check runs before the exception, so on an unusable realm the validity error is
        // reported instead of the primary-key message.
        throw new io.realm.exceptions.RealmException("Primary key field 'wID' cannot be changed after object was created.");
    }

    /**
     * Writes alias in one of two modes. While under construction it writes through the table with
     * the default flag set, and does so only when the context accepts default values. Once
     * construction is finished it writes through the row after a validity check. A null argument
     * clears the nullable column in both modes.
     */
    @Override
    public void realmSet$alias(String value) {
        if (proxyState.isUnderConstruction()) {
            // When defaults are not accepted, values assigned during construction are dropped, and
            // the row keeps whatever was set up when it was created.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // Writing through the table with the last argument true marks this as a default
                // value instead of an ordinary change.
                row.getTable().setNull(columnInfo.aliasColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.aliasColumn, row.getIndex(), value, true);
            return;
        }
        // After construction every write goes through the bound row, with the usual validity check
        // first.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Null clears the column instead of storing an empty string, so realmGet$alias returns
            // null afterwards.
            proxyState.getRow$realm().setNull(columnInfo.aliasColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.aliasColumn, (String) value);
    }

    /**
     * Same two-mode write as realmSet$alias, for the imgUrl column.
     */
    @Override
    public void realmSet$imgUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.imgUrlColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.imgUrlColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.imgUrlColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.imgUrlColumn, (String) value);
    }

    /**
     * Same two-mode write as realmSet$alias, for the imgTitleUrl column.
     */
    @Override
    public void realmSet$imgTitleUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.imgTitleUrlColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.imgTitleUrlColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.imgTitleUrlColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.imgTitleUrlColumn, (String) value);
    }

    /**
     * Same two-mode write as realmSet$alias, for the iconUrl column.
     */
    @Override
    public void realmSet$iconUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.iconUrlColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.iconUrlColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.iconUrlColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.iconUrlColumn, (String) value);
    }

    /**
     * Primitive setter with no null branch, since a long cannot be null. During construction the
     * value is written as a default only if defaults are accepted; otherwise it is written through
     * the row.
     */
    @Override
    public void realmSet$status(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // The default flag true marks this as a default-value write on the new row.
            row.getTable().setLong(columnInfo.statusColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.statusColumn, (long) value);
    }

    /**
     * Same two-mode write as realmSet$alias, for the nullable type column.
     */
    @Override
    public void realmSet$type(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.typeColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.typeColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.typeColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.typeColumn, (String) value);
    }

    /**
     * Link setter for difficulty. While under construction it honours both the default-value flag
     * and the exclude list. It also copies an unmanaged value into the realm first, because a link
     * can only store the row index of a managed object. After construction it needs a value that
     * is already managed.
     */
    @Override
    public void realmSet$difficulty(Difficulty value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A link field in the exclude list is skipped so a later explicit assignment sets it
            // alone. createOrUpdateUsingJsonObject builds such a list from the link keys present
            // in the JSON it is about to apply.
            if (proxyState.getExcludeFields$realm().contains("difficulty")) {
                return;
            }
            // copyToRealm replaces a plain Difficulty with its managed copy; a value that is
            // already managed is used as it is.
            if (value != null && !(RealmObject.isManaged(value))) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.difficultyColumn);
                return;
            }
            // The value is checked before its row index is read for the link.
            proxyState.checkValidObject(value);
            // The link stores only the target's row index, read from the value's own ProxyState;
            // the final true flags the write as a default value.
            row.getTable().setLink(columnInfo.difficultyColumn, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }
        // After construction there is no copyToRealm step, so the value passed in must already be
        // a managed Difficulty that passes checkValidObject.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.difficultyColumn);
            return;
        }
        proxyState.checkValidObject(value);
        // Points the link column at the row behind the given proxy.
        proxyState.getRow$realm().setLink(columnInfo.difficultyColumn, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Same construction and post-construction rules as realmSet$difficulty, for the trainer link.
     */
    @Override
    public void realmSet$trainer(Trainer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("trainer")) {
                return;
            }
            if (value != null && !(RealmObject.isManaged(value))) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.trainerColumn);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.trainerColumn, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.trainerColumn);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.trainerColumn, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Same two-mode write as realmSet$alias, for the nullable structure column.
     */
    @Override
    public void realmSet$structure(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.structureColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.structureColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.structureColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.structureColumn, (String) value);
    }

    /**
     * Same rules as realmSet$difficulty, for the wTitle link to TextMultiLang; the exclude-list
     * key is "wTitle".
     */
    @Override
    public void realmSet$wTitle(TextMultiLang value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("wTitle")) {
                return;
            }
            if (value != null && !(RealmObject.isManaged(value))) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.wTitleColumn);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.wTitleColumn, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.wTitleColumn);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.wTitleColumn, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Same rules as realmSet$difficulty, for the wSubtitle link; the exclude-list key is
     * "wSubtitle".
     */
    @Override
    public void realmSet$wSubtitle(TextMultiLang value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("wSubtitle")) {
                return;
            }
            if (value != null && !(RealmObject.isManaged(value))) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.wSubtitleColumn);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.wSubtitleColumn, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.wSubtitleColumn);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.wSubtitleColumn, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Same rules as realmSet$difficulty, for the wDescription link; the exclude-list key is
     * "wDescription".
     */
    @Override
    public void realmSet$wDescription(TextMultiLang value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("wDescription")) {
                return;
            }
            if (value != null && !(RealmObject.isManaged(value))) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.wDescriptionColumn);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.wDescriptionColumn, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.wDescriptionColumn);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.wDescriptionColumn, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Same rules as realmSet$difficulty, for the musicPackage link; the exclude-list key is
     * "musicPackage".
     */
    @Override
    public void realmSet$musicPackage(MusicPackage value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("musicPackage")) {
                return;
            }
            if (value != null && !(RealmObject.isManaged(value))) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.musicPackageColumn);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.musicPackageColumn, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.musicPackageColumn);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.musicPackageColumn, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Primitive double setter following the same two modes as realmSet$status.
     */
    @Override
    public void realmSet$createdTimestamp(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.createdTimestampColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.createdTimestampColumn, (double) value);
    }

    /**
     * Builds the table description this proxy expects: 15 persisted properties, ten scalar and
     * five links. The property names must match the names used by WorkoutColumnInfo and
     * FIELD_NAMES, because column indices are looked up by those names.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 15 is the number of properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Workout", 15, 0);
        // wID is the only property with all three boolean flags set, which fits its role as the
        // primary key.
        builder.addPersistedProperty("wID", RealmFieldType.INTEGER, true, true, true);
        builder.addPersistedProperty("alias", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("imgUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("imgTitleUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("iconUrl", RealmFieldType.STRING, false, false, false);
        // status and createdTimestamp set only the last flag. The JSON readers reject null for
        // exactly these two and for wID, while the string properties, with all flags false, accept
        // null.
        builder.addPersistedProperty("status", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("type", RealmFieldType.STRING, false, false, false);
        // Link properties name the target table, so the difficulty column can only point at rows
        // of the Difficulty table.
        builder.addPersistedLinkProperty("difficulty", RealmFieldType.OBJECT, "Difficulty");
        builder.addPersistedLinkProperty("trainer", RealmFieldType.OBJECT, "Trainer");
        builder.addPersistedProperty("structure", RealmFieldType.STRING, false, false, false);
        // Three separate link columns share the TextMultiLang target table.
        builder.addPersistedLinkProperty("wTitle", RealmFieldType.OBJECT, "TextMultiLang");
        builder.addPersistedLinkProperty("wSubtitle", RealmFieldType.OBJECT, "TextMultiLang");
        builder.addPersistedLinkProperty("wDescription", RealmFieldType.OBJECT, "TextMultiLang");
        builder.addPersistedLinkProperty("musicPackage", RealmFieldType.OBJECT, "MusicPackage");
        builder.addPersistedProperty("createdTimestamp", RealmFieldType.DOUBLE, false, false, true);
        return builder.build();
    }

    /**
     * Returns the schema built when the class loaded, so repeated calls give the same instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column indices against the given schema; call it once per schema and reuse the
     * result instead of looking names up each time.
     */
    public static WorkoutColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new WorkoutColumnInfo(schemaInfo);
    }

    /**
     * The model name used for the table; it matches the name given to the schema builder and the
     * one looked up in WorkoutColumnInfo.
     */
    public static String getSimpleClassName() {
        return "Workout";
    }

    /**
     * Returns the read-only list built at class load, in column order.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Builds or updates a managed Workout from a JSONObject. With update set and a non-null wID
     * that matches an existing row, the existing row is wrapped and overwritten. Otherwise a new
     * object is made, and a missing wID key throws IllegalArgumentException. Each further key
     * present is applied through the setters, and absent keys leave the field untouched. Linked
     * objects are built recursively by their own proxy classes with the same update flag.
     */
    @SuppressWarnings("cast")
    public static Workout createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 6 covers the six link fields that can be excluded below.
        final List<String> excludeFields = new ArrayList<String>(6);
        Workout obj = null;
        // In update mode the row is found by matching the JSON wID against the primary-key column;
        // a missing or null wID skips the lookup and falls through to creating a new object.
        if (update) {
            Table table = realm.z(Workout.class);
            long pkColumnIndex = ((WorkoutColumnInfo) realm.getSchema().getColumnInfo(Workout.class)).wIDColumn;
            // JSONObject.isNull is also true when the key is absent, so only a real, non-null wID
            // triggers the lookup.
            if (!json.isNull("wID")) {
                long rowIndex = Table.NO_MATCH;
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("wID"));
                if (rowIndex != Table.NO_MATCH) {
                    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                    try {
                        // The object context is filled so the new proxy binds to the found row,
                        // with defaults not accepted and nothing excluded; clearing it in finally
                        // keeps the binding from leaking into later object creation on this
                        // thread, even if construction throws.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Workout.class), false, Collections.<String> emptyList());
                        obj = new io.realm.WorkoutRealmProxy();
                    } finally {
                        // Always cleared, also on failure, because the context is shared
                        // thread-local state.
                        objectContext.clear();
                    }
                }
            }
        }
        // Reached when updating is off, the key was missing or null, or no row matched.
        if (obj == null) {
            if (json.has("difficulty")) {
                // Link keys present in the JSON are listed so their construction-time setters do
                // nothing; the values from the JSON are then applied below after construction. For
                // example, JSON with "trainer" and "wTitle" yields the list [trainer, wTitle].
                excludeFields.add("difficulty");
            }
            if (json.has("trainer")) {
                excludeFields.add("trainer");
            }
            if (json.has("wTitle")) {
                excludeFields.add("wTitle");
            }
            if (json.has("wSubtitle")) {
                excludeFields.add("wSubtitle");
            }
            if (json.has("wDescription")) {
                excludeFields.add("wDescription");
            }
            if (json.has("musicPackage")) {
                excludeFields.add("musicPackage");
            }
            // wID must be present as a key even when creating; a present null key passes null on
            // as the key, a number passes that number.
            if (json.has("wID")) {
                if (json.isNull("wID")) {
                    obj = (io.realm.WorkoutRealmProxy) realm.a(Workout.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.WorkoutRealmProxy) realm.a(Workout.class, json.getLong("wID"), true, excludeFields);
                }
            } else {
                // A JSON object without a wID key reaches this branch whenever no existing row was
                // found, so creating without a key always fails here.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'wID'.");
            }
        }
        // All field writes go through the interface setters; by this point the object's
        // construction is finished, so they write straight to the row.
        final WorkoutRealmProxyInterface objProxy = (WorkoutRealmProxyInterface) obj;
        if (json.has("alias")) {
            if (json.isNull("alias")) {
                objProxy.realmSet$alias(null);
            } else {
                objProxy.realmSet$alias((String) json.getString("alias"));
            }
        }
        if (json.has("imgUrl")) {
            if (json.isNull("imgUrl")) {
                objProxy.realmSet$imgUrl(null);
            } else {
                objProxy.realmSet$imgUrl((String) json.getString("imgUrl"));
            }
        }
        if (json.has("imgTitleUrl")) {
            if (json.isNull("imgTitleUrl")) {
                objProxy.realmSet$imgTitleUrl(null);
            } else {
                objProxy.realmSet$imgTitleUrl((String) json.getString("imgTitleUrl"));
            }
        }
        if (json.has("iconUrl")) {
            if (json.isNull("iconUrl")) {
                objProxy.realmSet$iconUrl(null);
            } else {
                objProxy.realmSet$iconUrl((String) json.getString("iconUrl"));
            }
        }
        // status cannot be null: an explicit null throws, while an absent key keeps the current
        // value.
        if (json.has("status")) {
            if (json.isNull("status")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
            } else {
                objProxy.realmSet$status((long) json.getLong("status"));
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                objProxy.realmSet$type(null);
            } else {
                objProxy.realmSet$type((String) json.getString("type"));
            }
        }
        // A null difficulty clears the link; an object value is turned into a managed Difficulty
        // first and then linked.
        if (json.has("difficulty")) {
            if (json.isNull("difficulty")) {
                objProxy.realmSet$difficulty(null);
            } else {
                // The nested call gets the same realm and update flag, so an existing Difficulty
                // with a matching key can be updated in place instead of duplicated.
                Difficulty difficultyObj = DifficultyRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("difficulty"), update);
                objProxy.realmSet$difficulty(difficultyObj);
            }
        }
        if (json.has("trainer")) {
            if (json.isNull("trainer")) {
                objProxy.realmSet$trainer(null);
            } else {
                Trainer trainerObj = TrainerRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("trainer"), update);
                objProxy.realmSet$trainer(trainerObj);
            }
        }
        if (json.has("structure")) {
            if (json.isNull("structure")) {
                objProxy.realmSet$structure(null);
            } else {
                objProxy.realmSet$structure((String) json.getString("structure"));
            }
        }
        if (json.has("wTitle")) {
            if (json.isNull("wTitle")) {
                objProxy.realmSet$wTitle(null);
            } else {
                TextMultiLang wTitleObj = TextMultiLangRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("wTitle"), update);
                objProxy.realmSet$wTitle(wTitleObj);
            }
        }
        if (json.has("wSubtitle")) {
            if (json.isNull("wSubtitle")) {
                objProxy.realmSet$wSubtitle(null);
            } else {
                TextMultiLang wSubtitleObj = TextMultiLangRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("wSubtitle"), update);
                objProxy.realmSet$wSubtitle(wSubtitleObj);
            }
        }
        if (json.has("wDescription")) {
            if (json.isNull("wDescription")) {
                objProxy.realmSet$wDescription(null);
            } else {
                TextMultiLang wDescriptionObj = TextMultiLangRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("wDescription"), update);
                objProxy.realmSet$wDescription(wDescriptionObj);
            }
        }
        if (json.has("musicPackage")) {
            if (json.isNull("musicPackage")) {
                objProxy.realmSet$musicPackage(null);
            } else {
                MusicPackage musicPackageObj = MusicPackageRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("musicPackage"), update);
                objProxy.realmSet$musicPackage(musicPackageObj);
            }
        }
        // Like status, createdTimestamp rejects an explicit null and keeps its value when the key
        // is absent.
        if (json.has("createdTimestamp")) {
            if (json.isNull("createdTimestamp")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'createdTimestamp' to null.");
            } else {
                objProxy.realmSet$createdTimestamp((double) json.getDouble("createdTimestamp"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from a streaming reader into a plain Workout and only then copies it
     * into the realm. Keys may come in any order, and unknown keys are skipped. wID is required,
     * and null is refused for wID, status and createdTimestamp. Linked objects are read
     * recursively from the same reader by their own proxy classes.
     */
    @TargetApi(11)
    @SuppressWarnings("cast")
    public static Workout createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Building an unmanaged object first lets fields arrive in any order, including a wID that
        // comes after other keys; the realm only sees the complete object at the end.
        final Workout obj = new Workout();
        final WorkoutRealmProxyInterface objProxy = (WorkoutRealmProxyInterface) obj;
        reader.beginObject();
        // Records whether wID appeared, since the loop cannot tell otherwise once the object is
        // closed.
        boolean wIDFound = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("wID")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null token is consumed before throwing, leaving the reader positioned
                    // after the value.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'wID' to null.");
                } else {
                    objProxy.realmSet$wID((long) reader.nextLong());
                }
                wIDFound = true;
            } else if (name.equals("alias")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$alias(null);
                } else {
                    objProxy.realmSet$alias((String) reader.nextString());
                }
            } else if (name.equals("imgUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$imgUrl(null);
                } else {
                    objProxy.realmSet$imgUrl((String) reader.nextString());
                }
            } else if (name.equals("imgTitleUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$imgTitleUrl(null);
                } else {
                    objProxy.realmSet$imgTitleUrl((String) reader.nextString());
                }
            } else if (name.equals("iconUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$iconUrl(null);
                } else {
                    objProxy.realmSet$iconUrl((String) reader.nextString());
                }
            } else if (name.equals("status")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
                } else {
                    objProxy.realmSet$status((long) reader.nextLong());
                }
            } else if (name.equals("type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$type(null);
                } else {
                    objProxy.realmSet$type((String) reader.nextString());
                }
            } else if (name.equals("difficulty")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$difficulty(null);
                } else {
                    // The nested reader call consumes the whole linked object, leaving the reader
                    // at the next key of this object.
                    Difficulty difficultyObj = DifficultyRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$difficulty(difficultyObj);
                }
            } else if (name.equals("trainer")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$trainer(null);
                } else {
                    Trainer trainerObj = TrainerRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$trainer(trainerObj);
                }
            } else if (name.equals("structure")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$structure(null);
                } else {
                    objProxy.realmSet$structure((String) reader.nextString());
                }
            } else if (name.equals("wTitle")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$wTitle(null);
                } else {
                    TextMultiLang wTitleObj = TextMultiLangRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$wTitle(wTitleObj);
                }
            } else if (name.equals("wSubtitle")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$wSubtitle(null);
                } else {
                    TextMultiLang wSubtitleObj = TextMultiLangRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$wSubtitle(wSubtitleObj);
                }
            } else if (name.equals("wDescription")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$wDescription(null);
                } else {
                    TextMultiLang wDescriptionObj = TextMultiLangRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$wDescription(wDescriptionObj);
                }
            } else if (name.equals("musicPackage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$musicPackage(null);
                } else {
                    MusicPackage musicPackageObj = MusicPackageRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$musicPackage(musicPackageObj);
                }
            } else if (name.equals("createdTimestamp")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'createdTimestamp' to null.");
                } else {
                    objProxy.realmSet$createdTimestamp((double) reader.nextDouble());
                }
            } else {
                // Unknown keys, together with any nested value they carry, are skipped so extra
                // JSON fields do not break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after endObject, so a missing wID is reported only once the whole object has
        // been read.
        if (!wIDFound) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'wID'.");
        }
        // The finished object is copied into the realm and the managed copy is returned; the local
        // object stays unmanaged.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed Workout for the given object. An object already managed by a realm at the
     * same path comes back unchanged. One already handled in this call comes from the cache. With
     * update set and an existing row holding the same wID, that row is overwritten through update.
     * In every other case a new row is made through copy.
     */
    public static Workout copyOrUpdate(Realm realm, Workout object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // The cDM values of the two realms are compared first; when they differ, the object is
            // refused with IllegalArgumentException before any path check.
            if (otherRealm.cDM != realm.cDM) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
            }
            // Same path means the object already lives in this realm, so no copy is made.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed results for the whole top-level call, so
        // an object reached twice, for instance through two links, resolves to a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Workout) cachedRealmObject;
        }

        Workout realmObject = null;
        boolean canUpdate = update;
        // canUpdate starts as the caller's flag and drops to false when no row has this wID, which
        // sends the object to the copy path.
        if (canUpdate) {
            Table table = realm.z(Workout.class);
            long pkColumnIndex = ((WorkoutColumnInfo) realm.getSchema().getColumnInfo(Workout.class)).wIDColumn;
            long rowIndex = table.findFirstLong(pkColumnIndex, ((WorkoutRealmProxyInterface) object).realmGet$wID());
            if (rowIndex != Table.NO_MATCH) {
                try {
                    // The thread's object context is set so the new proxy binds to the found row,
                    // then cleared in finally whatever happens.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Workout.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.WorkoutRealmProxy();
                    // The result is cached before its fields are overwritten, so links leading
                    // back to this object during the update reuse this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // No existing row, so the object is copied as new even though updating was
                // requested.
                canUpdate = false;
            }
        }

        // update rewrites the found row in place; copy creates a fresh row with the object's wID.
        if (canUpdate) {
            return update(realm, realmObject, object, cache);
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new managed Workout keyed by the source's wID and copies every other field onto
     * it. Each link is filled from the cache when its target was already handled, and otherwise
     * through the target's own copyOrUpdate with the same update flag.
     */
    public static Workout copy(Realm realm, Workout newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Workout) cachedRealmObject;
        }
        // The source's wID goes into this call together with the class, so the primary-key setter
        // is never used for copying.
        Workout realmObject = realm.a(Workout.class, ((WorkoutRealmProxyInterface) newObject).realmGet$wID(), false, Collections.<String>emptyList());
        // Caching the new object before the links are copied means a link cycle back to this
        // source finds the copy instead of recursing again.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        WorkoutRealmProxyInterface realmObjectSource = (WorkoutRealmProxyInterface) newObject;
        WorkoutRealmProxyInterface realmObjectCopy = (WorkoutRealmProxyInterface) realmObject;
        realmObjectCopy.realmSet$alias(realmObjectSource.realmGet$alias());
        realmObjectCopy.realmSet$imgUrl(realmObjectSource.realmGet$imgUrl());
        realmObjectCopy.realmSet$imgTitleUrl(realmObjectSource.realmGet$imgTitleUrl());
        realmObjectCopy.realmSet$iconUrl(realmObjectSource.realmGet$iconUrl());
        realmObjectCopy.realmSet$status(realmObjectSource.realmGet$status());
        realmObjectCopy.realmSet$type(realmObjectSource.realmGet$type());

        // For each link, null clears the target link, a cached target is reused, and anything else
        // is copied or updated by the target's proxy class.
        Difficulty difficultyObj = realmObjectSource.realmGet$difficulty();
        if (difficultyObj == null) {
            realmObjectCopy.realmSet$difficulty(null);
        } else {
            // The cache holds managed results, so a cache hit can be linked directly without
            // another copy.
            Difficulty cachedifficulty = (Difficulty) cache.get(difficultyObj);
            if (cachedifficulty != null) {
                realmObjectCopy.realmSet$difficulty(cachedifficulty);
            } else {
                // Passing the caller's update flag along lets existing Difficulty rows with the
                // same key be updated when updating is on.
                realmObjectCopy.realmSet$difficulty(DifficultyRealmProxy.copyOrUpdate(realm, difficultyObj, update, cache));
            }
        }

        Trainer trainerObj = realmObjectSource.realmGet$trainer();
        if (trainerObj == null) {
            realmObjectCopy.realmSet$trainer(null);
        } else {
            Trainer cachetrainer = (Trainer) cache.get(trainerObj);
            if (cachetrainer != null) {
                realmObjectCopy.realmSet$trainer(cachetrainer);
            } else {
                realmObjectCopy.realmSet$trainer(TrainerRealmProxy.copyOrUpdate(realm, trainerObj, update, cache));
            }
        }
        realmObjectCopy.realmSet$structure(realmObjectSource.realmGet$structure());

        TextMultiLang wTitleObj = realmObjectSource.realmGet$wTitle();
        if (wTitleObj == null) {
            realmObjectCopy.realmSet$wTitle(null);
        } else {
            TextMultiLang cachewTitle = (TextMultiLang) cache.get(wTitleObj);
            if (cachewTitle != null) {
                realmObjectCopy.realmSet$wTitle(cachewTitle);
            } else {
                realmObjectCopy.realmSet$wTitle(TextMultiLangRealmProxy.copyOrUpdate(realm, wTitleObj, update, cache));
            }
        }

        TextMultiLang wSubtitleObj = realmObjectSource.realmGet$wSubtitle();
        if (wSubtitleObj == null) {
            realmObjectCopy.realmSet$wSubtitle(null);
        } else {
            TextMultiLang cachewSubtitle = (TextMultiLang) cache.get(wSubtitleObj);
            if (cachewSubtitle != null) {
                realmObjectCopy.realmSet$wSubtitle(cachewSubtitle);
            } else {
                realmObjectCopy.realmSet$wSubtitle(TextMultiLangRealmProxy.copyOrUpdate(realm, wSubtitleObj, update, cache));
            }
        }

        TextMultiLang wDescriptionObj = realmObjectSource.realmGet$wDescription();
        if (wDescriptionObj == null) {
            realmObjectCopy.realmSet$wDescription(null);
        } else {
            TextMultiLang cachewDescription = (TextMultiLang) cache.get(wDescriptionObj);
            if (cachewDescription != null) {
                realmObjectCopy.realmSet$wDescription(cachewDescription);
            } else {
                realmObjectCopy.realmSet$wDescription(TextMultiLangRealmProxy.copyOrUpdate(realm, wDescriptionObj, update, cache));
            }
        }

        MusicPackage musicPackageObj = realmObjectSource.realmGet$musicPackage();
        if (musicPackageObj == null) {
            realmObjectCopy.realmSet$musicPackage(null);
        } else {
            MusicPackage cachemusicPackage = (MusicPackage) cache.get(musicPackageObj);
            if (cachemusicPackage != null) {
                realmObjectCopy.realmSet$musicPackage(cachemusicPackage);
            } else {
                realmObjectCopy.realmSet$musicPackage(MusicPackageRealmProxy.copyOrUpdate(realm, musicPackageObj, update, cache));
            }
        }
        // createdTimestamp is copied last; wID was already set when the object was made.
        realmObjectCopy.realmSet$createdTimestamp(realmObjectSource.realmGet$createdTimestamp());
        return realmObject;
    }

    /**
     * Adds the object as a new table row through low-level table calls, without building a proxy,
     * and returns its row index. An object already managed by a realm at the same path returns its
     * existing index. A wID that already exists throws a duplicate-key exception. Null strings and
     * null links are left unwritten, and linked objects are inserted first, or taken from the
     * cache.
     */
    public static long insert(Realm realm, Workout object, Map<RealmModel, Long> cache) {
        // An object that already belongs to a realm at this path needs no new row; its existing
        // index is the answer.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.z(Workout.class);
        long tableNativePtr = table.getNativePtr();
        WorkoutColumnInfo columnInfo = (WorkoutColumnInfo) realm.getSchema().getColumnInfo(Workout.class);
        long pkColumnIndex = columnInfo.wIDColumn;
        // wID is boxed into a Long here, and the same value is used both for the lookup and for
        // the duplicate-key error.
        Long primaryKeyValue = ((WorkoutRealmProxyInterface) object).realmGet$wID();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((WorkoutRealmProxyInterface) object).realmGet$wID());
        }
        // With no matching row a new one is created that already carries the key; a match means
        // the key is taken.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((WorkoutRealmProxyInterface) object).realmGet$wID());
        } else {
            // Any existing row with the same wID makes plain insert fail instead of overwriting;
            // use insertOrUpdate to overwrite.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the links are written, so a link from a nested object back to this
        // Workout finds its row index in the cache.
        cache.put(object, rowIndex);
        String realmGet$alias = ((WorkoutRealmProxyInterface) object).realmGet$alias();
        // Null strings are simply not written, leaving the column of the newly created row as it
        // was created.
        if (realmGet$alias != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.aliasColumn, rowIndex, realmGet$alias, false);
        }
        String realmGet$imgUrl = ((WorkoutRealmProxyInterface) object).realmGet$imgUrl();
        if (realmGet$imgUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imgUrlColumn, rowIndex, realmGet$imgUrl, false);
        }
        String realmGet$imgTitleUrl = ((WorkoutRealmProxyInterface) object).realmGet$imgTitleUrl();
        if (realmGet$imgTitleUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imgTitleUrlColumn, rowIndex, realmGet$imgTitleUrl, false);
        }
        String realmGet$iconUrl = ((WorkoutRealmProxyInterface) object).realmGet$iconUrl();
        if (realmGet$iconUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.iconUrlColumn, rowIndex, realmGet$iconUrl, false);
        }
        // status is a primitive long and is always written, with no null check.
        Table.nativeSetLong(tableNativePtr, columnInfo.statusColumn, rowIndex, ((WorkoutRealmProxyInterface) object).realmGet$status(), false);
        String realmGet$type = ((WorkoutRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColumn, rowIndex, realmGet$type, false);
        }

        // A linked Difficulty is reused by row index when already in the cache, and inserted
        // through its own proxy otherwise; a null link is left unset.
        Difficulty difficultyObj = ((WorkoutRealmProxyInterface) object).realmGet$difficulty();
        if (difficultyObj != null) {
            // The cache maps each object to its row index, so one Difficulty shared by several
            // workouts is inserted once.
            Long cachedifficulty = cache.get(difficultyObj);
            if (cachedifficulty == null) {
                cachedifficulty = DifficultyRealmProxy.insert(realm, difficultyObj, cache);
            }
            // The link stores the target's row index in this row's difficulty column.
            Table.nativeSetLink(tableNativePtr, columnInfo.difficultyColumn, rowIndex, cachedifficulty, false);
        }

        Trainer trainerObj = ((WorkoutRealmProxyInterface) object).realmGet$trainer();
        if (trainerObj != null) {
            Long cachetrainer = cache.get(trainerObj);
            if (cachetrainer == null) {
                cachetrainer = TrainerRealmProxy.insert(realm, trainerObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.trainerColumn, rowIndex, cachetrainer, false);
        }
        String realmGet$structure = ((WorkoutRealmProxyInterface) object).realmGet$structure();
        if (realmGet$structure != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.structureColumn, rowIndex, realmGet$structure, false);
        }

        TextMultiLang wTitleObj = ((WorkoutRealmProxyInterface) object).realmGet$wTitle();
        if (wTitleObj != null) {
            Long cachewTitle = cache.get(wTitleObj);
            if (cachewTitle == null) {
                cachewTitle = TextMultiLangRealmProxy.insert(realm, wTitleObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.wTitleColumn, rowIndex, cachewTitle, false);
        }

        TextMultiLang wSubtitleObj = ((WorkoutRealmProxyInterface) object).realmGet$wSubtitle();
        if (wSubtitleObj != null) {
            Long cachewSubtitle = cache.get(wSubtitleObj);
            if (cachewSubtitle == null) {
                cachewSubtitle = TextMultiLangRealmProxy.insert(realm, wSubtitleObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.wSubtitleColumn, rowIndex, cachewSubtitle, false);
        }

        TextMultiLang wDescriptionObj = ((WorkoutRealmProxyInterface) object).realmGet$wDescription();
        if (wDescriptionObj != null) {
            Long cachewDescription = cache.get(wDescriptionObj);
            if (cachewDescription == null) {
                cachewDescription = TextMultiLangRealmProxy.insert(realm, wDescriptionObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.wDescriptionColumn, rowIndex, cachewDescription, false);
        }

        MusicPackage musicPackageObj = ((WorkoutRealmProxyInterface) object).realmGet$musicPackage();
        if (musicPackageObj != null) {
            Long cachemusicPackage = cache.get(musicPackageObj);
            if (cachemusicPackage == null) {
                cachemusicPackage = MusicPackageRealmProxy.insert(realm, musicPackageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.musicPackageColumn, rowIndex, cachemusicPackage, false);
        }
        // The double timestamp is written unconditionally, like status.
        Table.nativeSetDouble(tableNativePtr, columnInfo.createdTimestampColumn, rowIndex, ((WorkoutRealmProxyInterface) object).realmGet$createdTimestamp(), false);
        return rowIndex;
    }

    /**
     * Batch form of insert: resolves the table, its pointer and column info once and then inserts
     * each object from the iterator with the same rules. Objects already in the cache are skipped,
     * so a duplicate in the iterator is inserted only once. An object already managed by a realm
     * at the same path is cached with its existing row index instead of being copied.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.z(Workout.class);
        long tableNativePtr = table.getNativePtr();
        WorkoutColumnInfo columnInfo = (WorkoutColumnInfo) realm.getSchema().getColumnInfo(Workout.class);
        long pkColumnIndex = columnInfo.wIDColumn;
        Workout object = null;
        while (objects.hasNext()) {
            object = (Workout) objects.next();
            // Anything already in the cache, inserted earlier in this batch or reached as a link,
            // is not inserted twice.
            if(!cache.containsKey(object)) {
                // Objects already managed by a realm at the same path only get their row index
                // recorded, which later links can use.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                Long primaryKeyValue = ((WorkoutRealmProxyInterface) object).realmGet$wID();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((WorkoutRealmProxyInterface) object).realmGet$wID());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((WorkoutRealmProxyInterface) object).realmGet$wID());
                } else {
                    // A wID that already exists in the table stops the batch with a duplicate-key
                    // exception; rows written before it in the loop remain written.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$alias = ((WorkoutRealmProxyInterface) object).realmGet$alias();
                if (realmGet$alias != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.aliasColumn, rowIndex, realmGet$alias, false);
                }
                String realmGet$imgUrl = ((WorkoutRealmProxyInterface) object).realmGet$imgUrl();
                if (realmGet$imgUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imgUrlColumn, rowIndex, realmGet$imgUrl, false);
                }
                String realmGet$imgTitleUrl = ((WorkoutRealmProxyInterface) object).realmGet$imgTitleUrl();
                if (realmGet$imgTitleUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imgTitleUrlColumn, rowIndex, realmGet$imgTitleUrl, false);
                }
                String realmGet$iconUrl = ((WorkoutRealmProxyInterface) object).realmGet$iconUrl();
                if (realmGet$iconUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.iconUrlColumn, rowIndex, realmGet$iconUrl, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.statusColumn, rowIndex, ((WorkoutRealmProxyInterface) object).realmGet$status(), false);
                String realmGet$type = ((WorkoutRealmProxyInterface) object).realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeColumn, rowIndex, realmGet$type, false);
                }

                Difficulty difficultyObj = ((WorkoutRealmProxyInterface) object).realmGet$difficulty();
                if (difficultyObj != null) {
                    Long cachedifficulty = cache.get(difficultyObj);
                    if (cachedifficulty == null) {
                        cachedifficulty = DifficultyRealmProxy.insert(realm, difficultyObj, cache);
                    }
                    // Links in the batch path are written through the Table object, with the same
                    // arguments as the native call in the single-object form.
                    table.setLink(columnInfo.difficultyColumn, rowIndex, cachedifficulty, false);
                }
                Trainer trainerObj = ((WorkoutRealmProxyInterface) object).realmGet$trainer();
                if (trainerObj != null) {
                    Long cachetrainer = cache.get(trainerObj);
                    if (cachetrainer == null) {
                        cachetrainer = TrainerRealmProxy.insert(realm, trainerObj, cache);
                    }
                    table.setLink(columnInfo.trainerColumn, rowIndex, cachetrainer, false);
                }
                String realmGet$structure = ((WorkoutRealmProxyInterface) object).realmGet$structure();
                if (realmGet$structure != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.structureColumn, rowIndex, realmGet$structure, false);
                }

                TextMultiLang wTitleObj = ((WorkoutRealmProxyInterface) object).realmGet$wTitle();
                if (wTitleObj != null) {
                    Long cachewTitle = cache.get(wTitleObj);
                    if (cachewTitle == null) {
                        cachewTitle = TextMultiLangRealmProxy.insert(realm, wTitleObj, cache);
                    }
                    table.setLink(columnInfo.wTitleColumn, rowIndex, cachewTitle, false);
                }

                TextMultiLang wSubtitleObj = ((WorkoutRealmProxyInterface) object).realmGet$wSubtitle();
                if (wSubtitleObj != null) {
                    Long cachewSubtitle = cache.get(wSubtitleObj);
                    if (cachewSubtitle == null) {
                        cachewSubtitle = TextMultiLangRealmProxy.insert(realm, wSubtitleObj, cache);
                    }
                    table.setLink(columnInfo.wSubtitleColumn, rowIndex, cachewSubtitle, false);
                }

                TextMultiLang wDescriptionObj = ((WorkoutRealmProxyInterface) object).realmGet$wDescription();
                if (wDescriptionObj != null) {
                    Long cachewDescription = cache.get(wDescriptionObj);
                    if (cachewDescription == null) {
                        cachewDescription = TextMultiLangRealmProxy.insert(realm, wDescriptionObj, cache);
                    }
                    table.setLink(columnInfo.wDescriptionColumn, rowIndex, cachewDescription, false);
                }

                MusicPackage musicPackageObj = ((WorkoutRealmProxyInterface) object).realmGet$musicPackage();
                if (musicPackageObj != null) {
                    Long cachemusicPackage = cache.get(musicPackageObj);
                    if (cachemusicPackage == null) {
                        cachemusicPackage = MusicPackageRealmProxy.insert(realm, musicPackageObj, cache);
                    }
                    table.setLink(columnInfo.musicPackageColumn, rowIndex, cachemusicPackage, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.createdTimestampColumn, rowIndex, ((WorkoutRealmProxyInterface) object).realmGet$createdTimestamp(), false);
            }
        }
    }

    /**
     * Like insert, but a row whose wID already exists is overwritten instead of refused. Because
     * that row may hold old values, every nullable string is explicitly set to null and every
     * empty link is explicitly cleared, so the row ends up matching the object exactly. Linked
     * objects are also inserted or updated.
     */
    public static long insertOrUpdate(Realm realm, Workout object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.z(Workout.class);
        long tableNativePtr = table.getNativePtr();
        WorkoutColumnInfo columnInfo = (WorkoutColumnInfo) realm.getSchema().getColumnInfo(Workout.class);
        long pkColumnIndex = columnInfo.wIDColumn;
        long rowIndex = Table.NO_MATCH;
        Long primaryKeyValue = ((WorkoutRealmProxyInterface) object).realmGet$wID();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((WorkoutRealmProxyInterface) object).realmGet$wID());
        }
        // A new row is only created when no row has this key; otherwise the existing row index is
        // reused and overwritten.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((WorkoutRealmProxyInterface) object).realmGet$wID());
        }
        // Cached before the fields are written, so links that lead back here reuse this row.
        cache.put(object, rowIndex);
        String realmGet$alias = ((WorkoutRealmProxyInterface) object).realmGet$alias();
        if (realmGet$alias != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.aliasColumn, rowIndex, realmGet$alias, false);
        } else {
            // Writing null explicitly wipes a previous value in an existing row; skipping it as
            // insert does would leave stale data.
            Table.nativeSetNull(tableNativePtr, columnInfo.aliasColumn, rowIndex, false);
        }
        String realmGet$imgUrl = ((WorkoutRealmProxyInterface) object).realmGet$imgUrl();
        if (realmGet$imgUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imgUrlColumn, rowIndex, realmGet$imgUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imgUrlColumn, rowIndex, false);
        }
        String realmGet$imgTitleUrl = ((WorkoutRealmProxyInterface) object).realmGet$imgTitleUrl();
        if (realmGet$imgTitleUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imgTitleUrlColumn, rowIndex, realmGet$imgTitleUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imgTitleUrlColumn, rowIndex, false);
        }
        String realmGet$iconUrl = ((WorkoutRealmProxyInterface) object).realmGet$iconUrl();
        if (realmGet$iconUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.iconUrlColumn, rowIndex, realmGet$iconUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.iconUrlColumn, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.statusColumn, rowIndex, ((WorkoutRealmProxyInterface) object).realmGet$status(), false);
        String realmGet$type = ((WorkoutRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColumn, rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeColumn, rowIndex, false);
        }

        Difficulty difficultyObj = ((WorkoutRealmProxyInterface) object).realmGet$difficulty();
        if (difficultyObj != null) {
            Long cachedifficulty = cache.get(difficultyObj);
            if (cachedifficulty == null) {
                cachedifficulty = DifficultyRealmProxy.insertOrUpdate(realm, difficultyObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.difficultyColumn, rowIndex, cachedifficulty, false);
        } else {
            // A null link clears any link left in an existing row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.difficultyColumn, rowIndex);
        }

        Trainer trainerObj = ((WorkoutRealmProxyInterface) object).realmGet$trainer();
        if (trainerObj != null) {
            Long cachetrainer = cache.get(trainerObj);
            if (cachetrainer == null) {
                cachetrainer = TrainerRealmProxy.insertOrUpdate(realm, trainerObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.trainerColumn, rowIndex, cachetrainer, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.trainerColumn, rowIndex);
        }
        String realmGet$structure = ((WorkoutRealmProxyInterface) object).realmGet$structure();
        if (realmGet$structure != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.structureColumn, rowIndex, realmGet$structure, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.structureColumn, rowIndex, false);
        }

        TextMultiLang wTitleObj = ((WorkoutRealmProxyInterface) object).realmGet$wTitle();
        if (wTitleObj != null) {
            Long cachewTitle = cache.get(wTitleObj);
            if (cachewTitle == null) {
                cachewTitle = TextMultiLangRealmProxy.insertOrUpdate(realm, wTitleObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.wTitleColumn, rowIndex, cachewTitle, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.wTitleColumn, rowIndex);
        }

        TextMultiLang wSubtitleObj = ((WorkoutRealmProxyInterface) object).realmGet$wSubtitle();
        if (wSubtitleObj != null) {
            Long cachewSubtitle = cache.get(wSubtitleObj);
            if (cachewSubtitle == null) {
                cachewSubtitle = TextMultiLangRealmProxy.insertOrUpdate(realm, wSubtitleObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.wSubtitleColumn, rowIndex, cachewSubtitle, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.wSubtitleColumn, rowIndex);
        }

        TextMultiLang wDescriptionObj = ((WorkoutRealmProxyInterface) object).realmGet$wDescription();
        if (wDescriptionObj != null) {
            Long cachewDescription = cache.get(wDescriptionObj);
            if (cachewDescription == null) {
                cachewDescription = TextMultiLangRealmProxy.insertOrUpdate(realm, wDescriptionObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.wDescriptionColumn, rowIndex, cachewDescription, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.wDescriptionColumn, rowIndex);
        }

        MusicPackage musicPackageObj = ((WorkoutRealmProxyInterface) object).realmGet$musicPackage();
        if (musicPackageObj != null) {
            Long cachemusicPackage = cache.get(musicPackageObj);
            if (cachemusicPackage == null) {
                cachemusicPackage = MusicPackageRealmProxy.insertOrUpdate(realm, musicPackageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.musicPackageColumn, rowIndex, cachemusicPackage, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.musicPackageColumn, rowIndex);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.createdTimestampColumn, rowIndex, ((WorkoutRealmProxyInterface) object).realmGet$createdTimestamp(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same overwrite rules per object; table and column
     * info are resolved once for the whole iterator.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.z(Workout.class);
        long tableNativePtr = table.getNativePtr();
        WorkoutColumnInfo columnInfo = (WorkoutColumnInfo) realm.getSchema().getColumnInfo(Workout.class);
        long pkColumnIndex = columnInfo.wIDColumn;
        Workout object = null;
        while (objects.hasNext()) {
            object = (Workout) objects.next();
            // Objects already cached are skipped; managed objects at the same path are cached with
            // their existing row index and not rewritten.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Long primaryKeyValue = ((WorkoutRealmProxyInterface) object).realmGet$wID();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((WorkoutRealmProxyInterface) object).realmGet$wID());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((WorkoutRealmProxyInterface) object).realmGet$wID());
                }
                cache.put(object, rowIndex);
                String realmGet$alias = ((WorkoutRealmProxyInterface) object).realmGet$alias();
                if (realmGet$alias != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.aliasColumn, rowIndex, realmGet$alias, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.aliasColumn, rowIndex, false);
                }
                String realmGet$imgUrl = ((WorkoutRealmProxyInterface) object).realmGet$imgUrl();
                if (realmGet$imgUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imgUrlColumn, rowIndex, realmGet$imgUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.imgUrlColumn, rowIndex, false);
                }
                String realmGet$imgTitleUrl = ((WorkoutRealmProxyInterface) object).realmGet$imgTitleUrl();
                if (realmGet$imgTitleUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imgTitleUrlColumn, rowIndex, realmGet$imgTitleUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.imgTitleUrlColumn, rowIndex, false);
                }
                String realmGet$iconUrl = ((WorkoutRealmProxyInterface) object).realmGet$iconUrl();
                if (realmGet$iconUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.iconUrlColumn, rowIndex, realmGet$iconUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.iconUrlColumn, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.statusColumn, rowIndex, ((WorkoutRealmProxyInterface) object).realmGet$status(), false);
                String realmGet$type = ((WorkoutRealmProxyInterface) object).realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeColumn, rowIndex, realmGet$type, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.typeColumn, rowIndex, false);
                }

                Difficulty difficultyObj = ((WorkoutRealmProxyInterface) object).realmGet$difficulty();
                if (difficultyObj != null) {
                    Long cachedifficulty = cache.get(difficultyObj);
                    if (cachedifficulty == null) {
                        cachedifficulty = DifficultyRealmProxy.insertOrUpdate(realm, difficultyObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.difficultyColumn, rowIndex, cachedifficulty, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.difficultyColumn, rowIndex);
                }
                Trainer trainerObj = ((WorkoutRealmProxyInterface) object).realmGet$trainer();
                if (trainerObj != null) {
                    Long cachetrainer = cache.get(trainerObj);
                    if (cachetrainer == null) {
                        cachetrainer = TrainerRealmProxy.insertOrUpdate(realm, trainerObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.trainerColumn, rowIndex, cachetrainer, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.trainerColumn, rowIndex);
                }
                String realmGet$structure = ((WorkoutRealmProxyInterface) object).realmGet$structure();
                if (realmGet$structure != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.structureColumn, rowIndex, realmGet$structure, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.structureColumn, rowIndex, false);
                }

                TextMultiLang wTitleObj = ((WorkoutRealmProxyInterface) object).realmGet$wTitle();
                if (wTitleObj != null) {
                    Long cachewTitle = cache.get(wTitleObj);
                    if (cachewTitle == null) {
                        cachewTitle = TextMultiLangRealmProxy.insertOrUpdate(realm, wTitleObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.wTitleColumn, rowIndex, cachewTitle, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.wTitleColumn, rowIndex);
                }
                TextMultiLang wSubtitleObj = ((WorkoutRealmProxyInterface) object).realmGet$wSubtitle();
                if (wSubtitleObj != null) {
                    Long cachewSubtitle = cache.get(wSubtitleObj);
                    if (cachewSubtitle == null) {
                        cachewSubtitle = TextMultiLangRealmProxy.insertOrUpdate(realm, wSubtitleObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.wSubtitleColumn, rowIndex, cachewSubtitle, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.wSubtitleColumn, rowIndex);
                }
                TextMultiLang wDescriptionObj = ((WorkoutRealmProxyInterface) object).realmGet$wDescription();
                if (wDescriptionObj != null) {
                    Long cachewDescription = cache.get(wDescriptionObj);
                    if (cachewDescription == null) {
                        cachewDescription = TextMultiLangRealmProxy.insertOrUpdate(realm, wDescriptionObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.wDescriptionColumn, rowIndex, cachewDescription, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.wDescriptionColumn, rowIndex);
                }
                MusicPackage musicPackageObj = ((WorkoutRealmProxyInterface) object).realmGet$musicPackage();
                if (musicPackageObj != null) {
                    Long cachemusicPackage = cache.get(musicPackageObj);
                    if (cachemusicPackage == null) {
                        cachemusicPackage = MusicPackageRealmProxy.insertOrUpdate(realm, musicPackageObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.musicPackageColumn, rowIndex, cachemusicPackage, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.musicPackageColumn, rowIndex);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.createdTimestampColumn, rowIndex, ((WorkoutRealmProxyInterface) object).realmGet$createdTimestamp(), false);
            }

        }
    }

    /**
     * Makes a plain, unmanaged Workout copy of a managed one, following links down to maxDepth.
     * The cache records each copied source with the shallowest depth it was reached at. For
     * example, with maxDepth 2 a Workout copied at depth 2 has its linked objects requested at
     * depth 3, which is past the limit.
     */
    public static Workout createDetachedCopy(Workout realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A Workout met deeper than maxDepth, or a null source, yields null, so the caller stores
        // null in the link that led here.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Workout unmanagedObject;
        // A first visit creates the copy and records the current depth before any links are
        // followed, so cycles back to this object find the cache entry.
        if (cachedObject == null) {
            unmanagedObject = new Workout();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Workout) cachedObject.object;
            }
            unmanagedObject = (Workout) cachedObject.object;
            // Lowering minDepth and filling the copy again gives its links more depth to use.
            // Example: first reached at depth 3 with maxDepth 3, its links were cut; reached again
            // at depth 1, it now copies links down to depth 2.
            cachedObject.minDepth = currentDepth;
        }
        WorkoutRealmProxyInterface unmanagedCopy = (WorkoutRealmProxyInterface) unmanagedObject;
        WorkoutRealmProxyInterface realmSource = (WorkoutRealmProxyInterface) realmObject;
        // The copy is a plain Workout, so setting wID here goes through the model's own setter and
        // not through the proxy's primary-key check.
        unmanagedCopy.realmSet$wID(realmSource.realmGet$wID());
        unmanagedCopy.realmSet$alias(realmSource.realmGet$alias());
        unmanagedCopy.realmSet$imgUrl(realmSource.realmGet$imgUrl());
        unmanagedCopy.realmSet$imgTitleUrl(realmSource.realmGet$imgTitleUrl());
        unmanagedCopy.realmSet$iconUrl(realmSource.realmGet$iconUrl());
        unmanagedCopy.realmSet$status(realmSource.realmGet$status());
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());

        // Each link is copied by its target's proxy at one level deeper, and nested calls share
        // the same cache.
        unmanagedCopy.realmSet$difficulty(DifficultyRealmProxy.createDetachedCopy(realmSource.realmGet$difficulty(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$trainer(TrainerRealmProxy.createDetachedCopy(realmSource.realmGet$trainer(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$structure(realmSource.realmGet$structure());
        unmanagedCopy.realmSet$wTitle(TextMultiLangRealmProxy.createDetachedCopy(realmSource.realmGet$wTitle(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$wSubtitle(TextMultiLangRealmProxy.createDetachedCopy(realmSource.realmGet$wSubtitle(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$wDescription(TextMultiLangRealmProxy.createDetachedCopy(realmSource.realmGet$wDescription(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$musicPackage(MusicPackageRealmProxy.createDetachedCopy(realmSource.realmGet$musicPackage(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$createdTimestamp(realmSource.realmGet$createdTimestamp());
        return unmanagedObject;
    }

    /**
     * Overwrites an existing managed Workout with the values of newObject. wID is left alone
     * because the row was found by that same key. Links are resolved through the cache or the
     * target's copyOrUpdate, always in update mode.
     */
    static Workout update(Realm realm, Workout realmObject, Workout newObject, Map<RealmModel, RealmObjectProxy> cache) {
        WorkoutRealmProxyInterface realmObjectTarget = (WorkoutRealmProxyInterface) realmObject;
        WorkoutRealmProxyInterface realmObjectSource = (WorkoutRealmProxyInterface) newObject;
        // The target's construction is already finished, so these setters write directly to its
        // row.
        realmObjectTarget.realmSet$alias(realmObjectSource.realmGet$alias());
        realmObjectTarget.realmSet$imgUrl(realmObjectSource.realmGet$imgUrl());
        realmObjectTarget.realmSet$imgTitleUrl(realmObjectSource.realmGet$imgTitleUrl());
        realmObjectTarget.realmSet$iconUrl(realmObjectSource.realmGet$iconUrl());
        realmObjectTarget.realmSet$status(realmObjectSource.realmGet$status());
        realmObjectTarget.realmSet$type(realmObjectSource.realmGet$type());

        Difficulty difficultyObj = realmObjectSource.realmGet$difficulty();
        if (difficultyObj == null) {
            realmObjectTarget.realmSet$difficulty(null);
        } else {
            Difficulty cachedifficulty = (Difficulty) cache.get(difficultyObj);
            if (cachedifficulty != null) {
                realmObjectTarget.realmSet$difficulty(cachedifficulty);
            } else {
                // Unlike copy, this always passes true, so linked objects with matching keys are
                // updated as well.
                realmObjectTarget.realmSet$difficulty(DifficultyRealmProxy.copyOrUpdate(realm, difficultyObj, true, cache));
            }
        }

        Trainer trainerObj = realmObjectSource.realmGet$trainer();
        if (trainerObj == null) {
            realmObjectTarget.realmSet$trainer(null);
        } else {
            Trainer cachetrainer = (Trainer) cache.get(trainerObj);
            if (cachetrainer != null) {
                realmObjectTarget.realmSet$trainer(cachetrainer);
            } else {
                realmObjectTarget.realmSet$trainer(TrainerRealmProxy.copyOrUpdate(realm, trainerObj, true, cache));
            }
        }
        realmObjectTarget.realmSet$structure(realmObjectSource.realmGet$structure());

        TextMultiLang wTitleObj = realmObjectSource.realmGet$wTitle();
        if (wTitleObj == null) {
            realmObjectTarget.realmSet$wTitle(null);
        } else {
            TextMultiLang cachewTitle = (TextMultiLang) cache.get(wTitleObj);
            if (cachewTitle != null) {
                realmObjectTarget.realmSet$wTitle(cachewTitle);
            } else {
                realmObjectTarget.realmSet$wTitle(TextMultiLangRealmProxy.copyOrUpdate(realm, wTitleObj, true, cache));
            }
        }

        TextMultiLang wSubtitleObj = realmObjectSource.realmGet$wSubtitle();
        if (wSubtitleObj == null) {
            realmObjectTarget.realmSet$wSubtitle(null);
        } else {
            TextMultiLang cachewSubtitle = (TextMultiLang) cache.get(wSubtitleObj);
            if (cachewSubtitle != null) {
                realmObjectTarget.realmSet$wSubtitle(cachewSubtitle);
            } else {
                realmObjectTarget.realmSet$wSubtitle(TextMultiLangRealmProxy.copyOrUpdate(realm, wSubtitleObj, true, cache));
            }
        }

        TextMultiLang wDescriptionObj = realmObjectSource.realmGet$wDescription();
        if (wDescriptionObj == null) {
            realmObjectTarget.realmSet$wDescription(null);
        } else {
            TextMultiLang cachewDescription = (TextMultiLang) cache.get(wDescriptionObj);
            if (cachewDescription != null) {
                realmObjectTarget.realmSet$wDescription(cachewDescription);
            } else {
                realmObjectTarget.realmSet$wDescription(TextMultiLangRealmProxy.copyOrUpdate(realm, wDescriptionObj, true, cache));
            }
        }

        MusicPackage musicPackageObj = realmObjectSource.realmGet$musicPackage();
        if (musicPackageObj == null) {
            realmObjectTarget.realmSet$musicPackage(null);
        } else {
            MusicPackage cachemusicPackage = (MusicPackage) cache.get(musicPackageObj);
            if (cachemusicPackage != null) {
                realmObjectTarget.realmSet$musicPackage(cachemusicPackage);
            } else {
                realmObjectTarget.realmSet$musicPackage(MusicPackageRealmProxy.copyOrUpdate(realm, musicPackageObj, true, cache));
            }
        }
        realmObjectTarget.realmSet$createdTimestamp(realmObjectSource.realmGet$createdTimestamp());
        return realmObject;
    }

    /**
     * Builds a one-line description such as Workout = proxy[{wID:7},{alias:null},...]. Scalar
     * values are printed, while links show only their type name, or null, so linked objects are
     * not expanded.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object is described without touching its row, since the getters would fail on
        // it.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Workout = proxy[");
        stringBuilder.append("{wID:");
        stringBuilder.append(realmGet$wID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{alias:");
        stringBuilder.append(realmGet$alias() != null ? realmGet$alias() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imgUrl:");
        stringBuilder.append(realmGet$imgUrl() != null ? realmGet$imgUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imgTitleUrl:");
        stringBuilder.append(realmGet$imgTitleUrl() != null ? realmGet$imgTitleUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{iconUrl:");
        stringBuilder.append(realmGet$iconUrl() != null ? realmGet$iconUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{difficulty:");
        // A set link prints just "Difficulty", not the linked object's content.
        stringBuilder.append(realmGet$difficulty() != null ? "Difficulty" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{trainer:");
        stringBuilder.append(realmGet$trainer() != null ? "Trainer" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{structure:");
        stringBuilder.append(realmGet$structure() != null ? realmGet$structure() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{wTitle:");
        stringBuilder.append(realmGet$wTitle() != null ? "TextMultiLang" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{wSubtitle:");
        stringBuilder.append(realmGet$wSubtitle() != null ? "TextMultiLang" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{wDescription:");
        stringBuilder.append(realmGet$wDescription() != null ? "TextMultiLang" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{musicPackage:");
        stringBuilder.append(realmGet$musicPackage() != null ? "MusicPackage" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdTimestamp:");
        stringBuilder.append(realmGet$createdTimestamp());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the binding set in realm$injectObjectContext; the static helpers read the realm and
     * row index of other managed objects through it.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the realm path, table name and row index, the same three values equals compares, so
     * equal proxies get equal hash codes. The index is folded into an int with rowIndex ^
     * (rowIndex >>> 32); for rowIndex 4294967299 (2^32 + 3) the low bits 3 XOR the high part 1
     * give 2.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // XOR with the upper half keeps high bits of the long in play before truncating to int.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two Workout proxies are equal when they point at the same row index of the same table in a
     * realm at the same path, even if they are different Java instances; field values are not
     * compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // A plain Workout or any other subclass never equals a proxy, since the classes must match
        // exactly.
        if (getClass() != o.getClass()) return false;

        WorkoutRealmProxy aWorkout = (WorkoutRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aWorkout.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aWorkout.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last, after path and table name have matched.
        if (proxyState.getRow$realm().getIndex() != aWorkout.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
