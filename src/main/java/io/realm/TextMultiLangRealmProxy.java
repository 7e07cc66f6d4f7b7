/*
 * Maps the TextMultiLang model onto a Realm table row that has a required long primary key tID and
 * twenty-one nullable string columns. Each column has a realmGet$/realmSet$ pair that reaches the
 * row through proxyState, using the column index stored in columnInfo. Static helpers build the
 * expected schema and column index map, create or update managed objects from a JSONObject or a
 * JsonReader stream, and copy unmanaged objects into a Realm. Other helpers write rows straight
 * through native table calls, either as plain inserts or as upserts, and make detached unmanaged
 * copies. A proxy gets its realm, row and column info from BaseRealm.objectContext in
 * realm$injectObjectContext. The factory paths shown here set that context just before
 * constructing a proxy and clear it in a finally block.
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed subclass of TextMultiLang. Every field access runs against a database row instead of
 * Java fields, and the static members hold the schema and the copy, insert and JSON logic for the
 * TextMultiLang table.
 */
@SuppressWarnings("all")
public class TextMultiLangRealmProxy extends TextMultiLang
		implements RealmObjectProxy, TextMultiLangRealmProxyInterface {

	/**
	 * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
	 * This initializer runs before the static block below, which is harmless because
	 * createExpectedObjectSchemaInfo never reads FIELD_NAMES.
	 */
	private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
	/**
	 * Holds the 22 persisted field names in the same order as the schema builder and the column
	 * info constructor. It is exposed read-only through getFieldNames.
	 */
	private static final List<String> FIELD_NAMES;

	static {
		// The capacity of 22 equals the number of names added below. A new field must also be
		// added to createExpectedObjectSchemaInfo, whose builder declares 22 properties, to
		// TextMultiLangColumnInfo, which passes 22 to its superclass, and to every accessor, copy,
		// insert, JSON and toString path.
		List<String> fieldNames = new ArrayList<>(22);
		fieldNames.add("tID");
		fieldNames.add("en");
		fieldNames.add("es");
		fieldNames.add("de");
		fieldNames.add("fr");
		fieldNames.add("it");
		fieldNames.add("ru");
		fieldNames.add("br");
		fieldNames.add("cn");
		fieldNames.add("jp");
		fieldNames.add("ko");
		fieldNames.add("pl");
		fieldNames.add("tr");
		fieldNames.add("ar");
		fieldNames.add("da");
		fieldNames.add("fi");
		fieldNames.add("gr");
		fieldNames.add("du");
		fieldNames.add("hi");
		fieldNames.add("sv");
		fieldNames.add("nb");
		fieldNames.add("ro");
		// Wrapping the list keeps the shared static instance from being changed by code that gets
		// it from getFieldNames.
		FIELD_NAMES = Collections.unmodifiableList(fieldNames);
	}

	/**
	 * Column indices of this object's table, assigned once in realm$injectObjectContext. Every
	 * getter and setter reads its index from here, so no accessor can run before injection.
	 */
	private TextMultiLangColumnInfo columnInfo;
	/**
	 * Stays null until realm$injectObjectContext runs. It then carries the realm, the bound row,
	 * the accept-default-value flag and the excluded field list for this proxy, and its null check
	 * is the guard that keeps injection to a single run.
	 */
	private ProxyState<TextMultiLang> proxyState;

	/**
	 * Package-private, so only code in io.realm builds proxies. proxyState must already be set by
	 * realm$injectObjectContext when this body runs, or the call below throws a
	 * NullPointerException.
	 */
	TextMultiLangRealmProxy() {
		// Ends the construction phase. From here on the string setters take their managed path
		// with a validity check, and realmSet$tID throws instead of returning silently.
		proxyState.setConstructionFinished();
	}

	@Override
	public void realm$injectObjectContext() {
		// Makes injection one-shot. A second call returns here and leaves the proxy bound to the
		// row it got the first time.
		if (this.proxyState != null) {
			return;
		}

		// Reads the context that a factory path filled in just before constructing this proxy.
		// createOrUpdateUsingJsonObject and copyOrUpdate both set it right before `new
		// TextMultiLangRealmProxy()` and clear it in finally.
		final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
		// The cast requires the context to carry column info made for this table. Any other
		// ColumnInfo subtype fails here with a ClassCastException.
		this.columnInfo = (TextMultiLangColumnInfo) context.getColumnInfo();
		this.proxyState = new ProxyState<>(this);
		proxyState.setRealm$realm(context.Fs());
		proxyState.setRow$realm(context.getRow());
		// This flag is read by every string setter during construction. When it is false, setter
		// calls made before setConstructionFinished are dropped and the row keeps its stored
		// values.
		proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
		proxyState.setExcludeFields$realm(context.getExcludeFields());
	}

	@SuppressWarnings("cast")
	@Override
	public long realmGet$tID() {
		// Validity is checked before the row is read, so a closed or invalid realm raises its
		// error instead of returning data from a stale row.
		proxyState.getRealm$realm().checkIfValid();
		// The column position comes from columnInfo, which resolves it by name from the opened
		// Realm's schema, so the getter does not depend on column order in the file.
		return (long) proxyState.getRow$realm().getLong(columnInfo.tIDIndex);
	}

	@Override
	public void realmSet$tID(long value) {
		// During construction this returns without writing, so the key stays whatever the row was
		// created with. After construction every call ends in a RealmException, which makes tID
		// fixed for the object's lifetime.
		if (proxyState.isUnderConstruction()) {
		} else {
			// The validity check runs first, so on a closed or invalid realm the caller gets that
			// error rather than the primary-key message.
			proxyState.getRealm$realm().checkIfValid();
			throw new RealmException("Primary key field 'tID' cannot be changed after object was created.");
		}
	}

	@Override
	public String realmGet$en() {
		proxyState.getRealm$realm().checkIfValid();
		// A null column comes back as null with no substitution. Callers must handle null for all
		// 21 string fields, since the schema marks each of them not required.
		return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.enIndex);
	}

	@Override
	public void realmSet$en(String value) {
		// There are two write paths. While proxyState reports construction in progress, the value
		// goes straight to the Table for this row index with a trailing true flag and no validity
		// check. Afterwards it goes through the Row after checkIfValid.
		if (proxyState.isUnderConstruction()) {
			// The createOrUpdateUsingJsonObject and copyOrUpdate paths set this flag to false for
			// existing rows. Any setter call made while such a proxy is being constructed is
			// therefore ignored instead of overwriting stored data.
			if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
			final Row row = proxyState.getRow$realm();
			// Null is routed to setNull rather than passed to setString. The column is nullable
			// because the schema builder marks it not required.
			if (value == null) {
				row.getTable().setNull(columnInfo.enIndex, row.getIndex(), true);
				return;
			}
			// The final argument is true on this construction path. The insert and insertOrUpdate
			// helpers pass false to the corresponding native calls.
			row.getTable().setString(columnInfo.enIndex, row.getIndex(), value, true);
			return;
		}

		// Managed path: the realm must be valid before the write, so a failed check leaves the row
		// untouched.
		proxyState.getRealm$realm().checkIfValid();
		if (value == null) {
			proxyState.getRow$realm().setNull(columnInfo.enIndex);
			return;
		}
		// Any non-null string, including an empty one, is stored as given. Only null takes the
		// setNull branch above.
		proxyState.getRow$realm().setString(columnInfo.enIndex, value);
	}

	@Override
	public String realmGet$es() {
		proxyState.getRealm$realm().checkIfValid();
		return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.esIndex);
	}

	@Override
	public void realmSet$es(String value) {
		// Same two-path structure as realmSet$en, bound to esIndex. Both branches must use the
		// same index as realmGet$es, or a written value would not read back.
		if (proxyState.isUnderConstruction()) {
			if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
			final Row row = proxyState.getRow$realm();
			if (value == null) {
				row.getTable().setNull(columnInfo.esIndex, row.getIndex(), true);
				return;
			}
			row.getTable().setString(columnInfo.esIndex, row.getIndex(), value, true);
			return;
		}

		proxyState.getRealm$realm().checkIfValid();
		if (value == null) {
			proxyState.getRow$realm().setNull(columnInfo.esIndex);
			return;
		}
		proxyState.getRow$realm().setString(columnInfo.esIndex, value);
	}

	@Override
	public String realmGet$de() {
		proxyState.getRealm$realm().checkIfValid();
		// Like every getter here, it keeps no copy on the proxy and reads the row again on each
		// call.
		return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.deIndex);
	}

	@Override
	public void realmSet$de(String value) {
		// The construction branch skips checkIfValid and relies on the row it was just bound to.
		// The managed branch below checks first.
		if (proxyState.isUnderConstruction()) {
			if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
			final Row row = proxyState.getRow$realm();
			if (value == null) {
				row.getTable().setNull(columnInfo.deIndex, row.getIndex(), true);
				return;
			}
			row.getTable().setString(columnInfo.deIndex, row.getIndex(), value, true);
			return;
		}

		proxyState.getRealm$realm().checkIfValid();
		if (value == null) {
			proxyState.getRow$realm().setNull(columnInfo.deIndex);
			return;
		}
		proxyState.getRow$realm().setString(columnInfo.deIndex, value);
	}

	@Override
	public String realmGet$fr() {
		proxyState.getRealm$realm().checkIfValid();
		return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.frIndex);
	}

	@Override
	public void realmSet$fr(String value) {
		// Under construction with acceptDefaultValue true, a null argument writes a null into the
		// fr column, and a string writes that string.
		if (proxyState.isUnderConstruction()) {
			if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
			final Row row = proxyState.getRow$realm();
			if (value == null) {
				row.getTable().setNull(columnInfo.frIndex, row.getIndex(), true);
				return;
			}
			row.getTable().setString(columnInfo.frIndex, row.getIndex(), value, true);
			return;
		}

		proxyState.getRealm$realm().checkIfValid();
		if (value == null) {
			proxyState.getRow$realm().setNull(columnInfo.frIndex);
			return;
		}
		proxyState.getRow$realm().setString(columnInfo.frIndex, value);
	}

	@Override
	public String realmGet$it() {
		proxyState.getRealm$realm().checkIfValid();
		return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.itIndex);
	}

	@Override
	public void realmSet$it(String value) {
		// The returns inside the construction branch keep it from falling through to the managed
		// path, so each call writes at most once.
		if (proxyState.isUnderConstruction()) {
			if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
			final Row row = proxyState.getRow$realm();
			if (value == null) {
				row.getTable().setNull(columnInfo.itIndex, row.getIndex(), true);
				return;
			}
			row.getTable().setString(columnInfo.itIndex, row.getIndex(), value, true);
			return;
		}

		proxyState.getRealm$realm().checkIfValid();
		if (value == null) {
			proxyState.getRow$realm().setNull(columnInfo.itIndex);
			return;
		}
		proxyState.getRow$realm().setString(columnInfo.itIndex, value);
	}

	@Override
	public String realmGet$ru() {
		proxyState.getRealm$realm().checkIfValid();
		// Reads ruIndex, which TextMultiLangColumnInfo resolves from the "ru" property by name.
		return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ruIndex);
	}

	@Override
	public void realmSet$ru(String value) {
		// The ru setter follows the same rules as the other string setters. Null clears the
		// column, and a non-null value replaces it.
		if (proxyState.isUnderConstruction()) {
			if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
			final Row row = proxyState.getRow$realm();
			if (value == null) {
				row.getTable().setNull(columnInfo.ruIndex, row.getIndex(), true);
				return;
			}
			row.getTable().setString(columnInfo.ruIndex, row.getIndex(), value, true);
			return;
		}

		proxyState.getRealm$realm().checkIfValid();
		if (value == null) {
			proxyState.getRow$realm().setNull(columnInfo.ruIndex);
			return;
		}
		proxyState.getRow$realm().setString(columnInfo.ruIndex, value);
	}

	@Override
	public String realmGet$br() {
		proxyState.getRealm$realm().checkIfValid();
		return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.brIndex);
	}

	@Override
	public void realmSet$br(String value) {
		if (proxyState.isUnderConstruction()) {
			if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
			final Row row = proxyState.getRow$realm();
			if (value == null) {
				row.getTable().setNull(columnInfo.brIndex, row.getIndex(), true);
				return;
			}
			row.getTable().setString(columnInfo.brIndex, row.getIndex(), value, true);
			return;
		}

		proxyState.getRealm$realm().checkIfValid();
		if (value == null) {
			proxyState.getRow$realm().setNull(columnInfo.brIndex);
			return;
		}
		proxyState.getRow$realm().setString(columnInfo.brIndex, value);
	}

	@Override
	public String realmGet$cn() {
		proxyState.getRealm$realm().checkIfValid();
		// Returns the stored value unchanged, or null when the column holds null.
		return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cnIndex);
	}

	@Override
	public void realmSet$cn(String value) {
		if (proxyState.isUnderConstruction()) {
			if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
			final Row row = proxyState.getRow$realm();
			if (value == null) {
				row.getTable().setNull(columnInfo.cnIndex, row.getIndex(), true);
				return;
			}
			row.getTable().setString(columnInfo.cnIndex, row.getIndex(), value, true);
			return;
		}

		proxyState.getRealm$realm().checkIfValid();
		if (value == null) {
			proxyState.getRow$realm().setNull(columnInfo.cnIndex);
			return;
		}
		proxyState.getRow$realm().setString(columnInfo.cnIndex, value);
	}

	@Override
	public String realmGet$jp() {
		proxyState.getRealm$realm().checkIfValid();
		return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.jpIndex);
	}

	@Override
	public void realmSet$jp(String value) {
		// While the proxy is under construction and acceptDefaultValue is false, this returns
		// before touching the row, so a jp value already stored in an existing row survives
		// construction.
		if (proxyState.isUnderConstruction()) {
			if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
			final Row row = proxyState.getRow$realm();
			if (value == null) {
				row.getTable().setNull(columnInfo.jpIndex, row.getIndex(), true);
				return;
			}
			row.getTable().setString(columnInfo.jpIndex, row.getIndex(), value, true);
			return;
		}

		proxyState.getRealm$realm().checkIfValid();
		if (value == null) {
			proxyState.getRow$realm().setNull(columnInfo.jpIndex);
			return;
		}
		proxyState.getRow$realm().setString(columnInfo.jpIndex, value);
	}

	@Override
	public String realmGet$ko() {
		proxyState.getRealm$realm().checkIfValid();
		return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.koIndex);
	}

	@Override
	public void realmSet$ko(String value) {
		if (proxyState.isUnderConstruction()) {
			if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
			final Row row = proxyState.getRow$realm();
			if (value == null) {
				row.getTable().setNull(columnInfo.koIndex, row.getIndex(), true);
				return;
			}
			row.getTable().setString(columnInfo.koIndex, row.getIndex(), value, true);
			return;
		}

		// Outside construction, a write on a closed or invalid realm fails at this check before
		// setString or setNull runs.
		proxyState.getRealm$realm().checkIfValid();
		if (value == null) {
			proxyState.getRow$realm().setNull(columnInfo.koIndex);
			return;
		}
		proxyState.getRow$realm().setString(columnInfo.koIndex, value);
	}

	@Override
	public String realmGet$pl() {
		proxyState.getRealm$realm().checkIfValid();
		return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.plIndex);
	}

	@Override
	public void realmSet$pl(String value) {
		if (proxyState.isUnderConstruction()) {
			if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
			final Row row = proxyState.getRow$realm();
			if (value == null) {
				row.getTable().setNull(columnInfo.plIndex, row.getIndex(), true);
				return;
			}
			row.getTable().setString(columnInfo.plIndex, row.getIndex(), value, true);
			return;
		}

		proxyState.getRealm$realm().checkIfValid();
		if (value == null) {
			proxyState.getRow$realm().setNull(columnInfo.plIndex);
			return;
		}
		proxyState.getRow$realm().setString(columnInfo.plIndex, value);
	}

	@Override
	public String realmGet$tr() {
		proxyState.getRealm$realm().checkIfValid();
		return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.trIndex);
	}

	@Override
	public void realmSet$tr(String value) {
		if (proxyState.isUnderConstruction()) {
			if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
			final Row row = proxyState.getRow$realm();
			if (value == null) {
				row.getTable().setNull(columnInfo.trIndex, row.getIndex(), true);
				return;
			}
			// The construction-time write addresses the table by row index rather than through the
			// Row, with the same trailing true flag as the other string setters.
			row.getTable().setString(columnInfo.trIndex, row.getIndex(), value, true);
			return;
		}

		proxyState.getRealm$realm().checkIfValid();
		if (value == null) {
			proxyState.getRow$realm().setNull(columnInfo.trIndex);
			return;
		}
		proxyState.getRow$realm().setString(columnInfo.trIndex, value);
	}

	@Override
	public String realmGet$ar() {
		proxyState.getRealm$realm().checkIfValid();
		return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.arIndex);
	}

	@Override
	public void realmSet$ar(String value) {
		if (proxyState.isUnderConstruction()) {
			if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
			final Row row = proxyState.getRow$realm();
			if (value == null) {
				row.getTable().setNull(columnInfo.arIndex, row.getIndex(), true);
				return;
			}
			row.getTable().setString(columnInfo.arIndex, row.getIndex(), value, true);
			return;
		}

		// Validity check before the ar write. The managed path never writes without it.
		proxyState.getRealm$realm().checkIfValid();
		if (value == null) {
			proxyState.getRow$realm().setNull(columnInfo.arIndex);
			return;
		}
		proxyState.getRow$realm().setString(columnInfo.arIndex, value);
	}

	@Override
	public String realmGet$da() {
		proxyState.getRealm$realm().checkIfValid();
		return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.daIndex);
	}

	@Override
	public void realmSet$da(String value) {
		if (proxyState.isUnderConstruction()) {
			if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
			final Row row = proxyState.getRow$realm();
			if (value == null) {
				row.getTable().setNull(columnInfo.daIndex, row.getIndex(), true);
				return;
			}
			row.getTable().setString(columnInfo.daIndex, row.getIndex(), value, true);
			return;
		}

		proxyState.getRealm$realm().checkIfValid();
		if (value == null) {
			proxyState.getRow$realm().setNull(columnInfo.daIndex);
			return;
		}
		proxyState.getRow$realm().setString(columnInfo.daIndex, value);
	}

	@Override
	public String realmGet$fi() {
		proxyState.getRealm$realm().checkIfValid();
		return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.fiIndex);
	}

	@Override
	public void realmSet$fi(String value) {
		if (proxyState.isUnderConstruction()) {
			if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
			final Row row = proxyState.getRow$realm();
			if (value == null) {
				row.getTable().setNull(columnInfo.fiIndex, row.getIndex(), true);
				return;
			}
			row.getTable().setString(columnInfo.fiIndex, row.getIndex(), value, true);
			return;
		}

		// After construction, null here clears the fi column through the Row instead of storing a
		// string.
		proxyState.getRealm$realm().checkIfValid();
		if (value == null) {
			proxyState.getRow$realm().setNull(columnInfo.fiIndex);
			return;
		}
		proxyState.getRow$realm().setString(columnInfo.fiIndex, value);
	}

	@Override
	public String realmGet$gr() {
		proxyState.getRealm$realm().checkIfValid();
		return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.grIndex);
	}

	@Override
	public void realmSet$gr(String value) {
		if (proxyState.isUnderConstruction()) {
			if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
			final Row row = proxyState.getRow$realm();
			if (value == null) {
				row.getTable().setNull(columnInfo.grIndex, row.getIndex(), true);
				return;
			}
			row.getTable().setString(columnInfo.grIndex, row.getIndex(), value, true);
			return;
		}

		proxyState.getRealm$realm().checkIfValid();
		if (value == null) {
			proxyState.getRow$realm().setNull(columnInfo.grIndex);
			return;
		}
		proxyState.getRow$realm().setString(columnInfo.grIndex, value);
	}

	@Override
	public String realmGet$du() {
		proxyState.getRealm$realm().checkIfValid();
		return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.duIndex);
	}

	@Override
	public void realmSet$du(String value) {
		if (proxyState.isUnderConstruction()) {
			if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
			final Row row = proxyState.getRow$realm();
			if (value == null) {
				row.getTable().setNull(columnInfo.duIndex, row.getIndex(), true);
				return;
			}
			row.getTable().setString(columnInfo.duIndex, row.getIndex(), value, true);
			return;
		}

		// The managed path for du mirrors all other string setters. Keep the index identical to
		// realmGet$du.
		proxyState.getRealm$realm().checkIfValid();
		if (value == null) {
			proxyState.getRow$realm().setNull(columnInfo.duIndex);
			return;
		}
		proxyState.getRow$realm().setString(columnInfo.duIndex, value);
	}

	@Override
	public String realmGet$hi() {
		proxyState.getRealm$realm().checkIfValid();
		return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.hiIndex);
	}

	@Override
	public void realmSet$hi(String value) {
		if (proxyState.isUnderConstruction()) {
			if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
			final Row row = proxyState.getRow$realm();
			if (value == null) {
				row.getTable().setNull(columnInfo.hiIndex, row.getIndex(), true);
				return;
			}
			row.getTable().setString(columnInfo.hiIndex, row.getIndex(), value, true);
			return;
		}

		proxyState.getRealm$realm().checkIfValid();
		if (value == null) {
			proxyState.getRow$realm().setNull(columnInfo.hiIndex);
			return;
		}
		// A non-null hi value overwrites the stored one. No comparison with the current value is
		// made before writing.
		proxyState.getRow$realm().setString(columnInfo.hiIndex, value);
	}

	@Override
	public String realmGet$sv() {
		proxyState.getRealm$realm().checkIfValid();
		return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.svIndex);
	}

	@Override
	public void realmSet$sv(String value) {
		if (proxyState.isUnderConstruction()) {
			if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
			final Row row = proxyState.getRow$realm();
			if (value == null) {
				row.getTable().setNull(columnInfo.svIndex, row.getIndex(), true);
				return;
			}
			row.getTable().setString(columnInfo.svIndex, row.getIndex(), value, true);
			return;
		}

		proxyState.getRealm$realm().checkIfValid();
		if (value == null) {
			proxyState.getRow$realm().setNull(columnInfo.svIndex);
			return;
		}
		proxyState.getRow$realm().setString(columnInfo.svIndex, value);
	}

	@Override
	public String realmGet$nb() {
		proxyState.getRealm$realm().checkIfValid();
		return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nbIndex);
	}

	@Override
	public void realmSet$nb(String value) {
		if (proxyState.isUnderConstruction()) {
			if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
			final Row row = proxyState.getRow$realm();
			if (value == null) {
				row.getTable().setNull(columnInfo.nbIndex, row.getIndex(), true);
				return;
			}
			row.getTable().setString(columnInfo.nbIndex, row.getIndex(), value, true);
			return;
		}

		proxyState.getRealm$realm().checkIfValid();
		// Null input clears the nb column through the Row; a non-null value is written by
		// setString below.
		if (value == null) {
			proxyState.getRow$realm().setNull(columnInfo.nbIndex);
			return;
		}
		proxyState.getRow$realm().setString(columnInfo.nbIndex, value);
	}

	@Override
	public String realmGet$ro() {
		proxyState.getRealm$realm().checkIfValid();
		return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.roIndex);
	}

	@Override
	public void realmSet$ro(String value) {
		if (proxyState.isUnderConstruction()) {
			if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
			final Row row = proxyState.getRow$realm();
			if (value == null) {
				row.getTable().setNull(columnInfo.roIndex, row.getIndex(), true);
				return;
			}
			row.getTable().setString(columnInfo.roIndex, row.getIndex(), value, true);
			return;
		}

		// Last of the 21 string setters. Its managed path is the same sequence of validity check,
		// then setNull or setString.
		proxyState.getRealm$realm().checkIfValid();
		if (value == null) {
			proxyState.getRow$realm().setNull(columnInfo.roIndex);
			return;
		}
		proxyState.getRow$realm().setString(columnInfo.roIndex, value);
	}

	/**
	 * Declares the schema this class expects for the "TextMultiLang" table. tID is an INTEGER
	 * marked primary key, indexed and required, so it cannot be null. The 21 STRING properties are
	 * neither key, indexed nor required, which is why their setters accept null.
	 */
	private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
		// 22 is the persisted property capacity and 0 the computed property capacity. 22 must
		// match the number of addPersistedProperty calls below and the size given to
		// TextMultiLangColumnInfo.
		final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("TextMultiLang", 22, 0);
		// arguments: primary key, indexed, required
		builder.addPersistedProperty("tID", RealmFieldType.INTEGER, true, true, true);
		// The three false flags leave this column optional and unindexed. The same holds for every
		// string property that follows.
		builder.addPersistedProperty("en", RealmFieldType.STRING, false, false, false);
		builder.addPersistedProperty("es", RealmFieldType.STRING, false, false, false);
		builder.addPersistedProperty("de", RealmFieldType.STRING, false, false, false);
		builder.addPersistedProperty("fr", RealmFieldType.STRING, false, false, false);
		builder.addPersistedProperty("it", RealmFieldType.STRING, false, false, false);
		builder.addPersistedProperty("ru", RealmFieldType.STRING, false, false, false);
		builder.addPersistedProperty("br", RealmFieldType.STRING, false, false, false);
		builder.addPersistedProperty("cn", RealmFieldType.STRING, false, false, false);
		builder.addPersistedProperty("jp", RealmFieldType.STRING, false, false, false);
		builder.addPersistedProperty("ko", RealmFieldType.STRING, false, false, false);
		builder.addPersistedProperty("pl", RealmFieldType.STRING, false, false, false);
		builder.addPersistedProperty("tr", RealmFieldType.STRING, false, false, false);
		builder.addPersistedProperty("ar", RealmFieldType.STRING, false, false, false);
		builder.addPersistedProperty("da", RealmFieldType.STRING, false, false, false);
		builder.addPersistedProperty("fi", RealmFieldType.STRING, false, false, false);
		builder.addPersistedProperty("gr", RealmFieldType.STRING, false, false, false);
		builder.addPersistedProperty("du", RealmFieldType.STRING, false, false, false);
		builder.addPersistedProperty("hi", RealmFieldType.STRING, false, false, false);
		builder.addPersistedProperty("sv", RealmFieldType.STRING, false, false, false);
		builder.addPersistedProperty("nb", RealmFieldType.STRING, false, false, false);
		builder.addPersistedProperty("ro", RealmFieldType.STRING, false, false, false);
		// The result is built once and kept in expectedObjectSchemaInfo, so later callers share
		// one instance.
		return builder.build();
	}

	/**
	 * Returns the instance built at class load; no new schema is built per call.
	 */
	public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
		return expectedObjectSchemaInfo;
	}

	/**
	 * Callers get the shared unmodifiable list, so attempts to change it throw
	 * UnsupportedOperationException.
	 */
	public static List<String> getFieldNames() {
		return FIELD_NAMES;
	}

	/**
	 * Each call builds a fresh TextMultiLangColumnInfo from the schema it is given, resolving
	 * every index by property name.
	 */
	public static TextMultiLangColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
		return new TextMultiLangColumnInfo(schemaInfo);
	}

	/**
	 * This name must match the class name given to the schema builder and the one looked up in
	 * TextMultiLangColumnInfo.
	 */
	public static String getSimpleClassName() {
		return "TextMultiLang";
	}

	/**
	 * With update true, the method looks for an existing row whose tID equals the JSON value and
	 * binds a proxy to it. Otherwise, or when no row matches, it creates a new object through
	 * realm.a. It then applies only the string keys present in the JSON. For example, with update
	 * true and {"tID":7,"en":"Hi"} matching an existing row, en becomes "Hi" and the other 20
	 * columns keep their values.
	 */
	public static TextMultiLang createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
			throws JSONException {
		// An empty exclusion list is what the create branch passes on to realm.a.
		final List<String> excludeFields = Collections.<String>emptyList();
		TextMultiLang obj = null;
		if (update) {
			Table table = realm.z(TextMultiLang.class);
			long pkColumnIndex = ((TextMultiLangColumnInfo) realm.getSchema().getColumnInfo(TextMultiLang.class))
					.tIDIndex;
			long rowIndex = -1L;
			// JSONObject.isNull is true both for a missing key and for an explicit null. Either
			// way rowIndex stays -1 and control falls through to the create branch, which handles
			// the two cases separately.
			if (!json.isNull("tID")) {
				// This code treats -1 from findFirstLong as "no row with this key".
				rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("tID"));
			}
			if (rowIndex != -1L) {
				// The context is set only for the duration of the constructor call and cleared in
				// finally. A thrown exception therefore cannot leave it set for the next proxy
				// built from the same context.
				final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
				try {
					// Passing false as the accept-default-value flag makes the proxy drop any
					// setter calls made during construction, so the matched row's stored strings
					// stay intact.
					objectContext.set(realm, table.getUncheckedRow(rowIndex),
							realm.getSchema().getColumnInfo(TextMultiLang.class), false, Collections.<String>emptyList());
					obj = new TextMultiLangRealmProxy();
				} finally {
					objectContext.clear();
				}
			}
		}
		if (obj == null) {
			// A missing tID key throws IllegalArgumentException here. A key present with a null
			// value instead reaches realm.a as a null primary key.
			if (!json.has("tID")) {
				throw new IllegalArgumentException("JSON object doesn't have the primary key field 'tID'.");
			}
			if (json.isNull("tID")) {
				obj = realm.a(TextMultiLang.class, null, true, excludeFields);
			} else {
				obj = realm.a(TextMultiLang.class, json.getLong("tID"), true, excludeFields);
			}
		}

		// Writes go through the proxy interface so that a managed object uses its managed setter
		// path, with validity checks and null handling.
		final TextMultiLangRealmProxyInterface objProxy = (TextMultiLangRealmProxyInterface) obj;
		// has() separates "absent", which leaves the column alone, from "present" (null or not),
		// which overwrites it. So {"en":null} clears en, while omitting en keeps it.
		if (json.has("en")) {
			if (json.isNull("en")) {
				objProxy.realmSet$en(null);
			} else {
				// On Android, getString turns a non-string value such as a number into its text
				// form instead of failing.
				objProxy.realmSet$en(json.getString("en"));
			}
		}
		if (json.has("es")) {
			if (json.isNull("es")) {
				objProxy.realmSet$es(null);
			} else {
				objProxy.realmSet$es(json.getString("es"));
			}
		}
		if (json.has("de")) {
			if (json.isNull("de")) {
				objProxy.realmSet$de(null);
			} else {
				objProxy.realmSet$de(json.getString("de"));
			}
		}
		if (json.has("fr")) {
			if (json.isNull("fr")) {
				objProxy.realmSet$fr(null);
			} else {
				objProxy.realmSet$fr(json.getString("fr"));
			}
		}
		if (json.has("it")) {
			if (json.isNull("it")) {
				objProxy.realmSet$it(null);
			} else {
				objProxy.realmSet$it(json.getString("it"));
			}
		}
		if (json.has("ru")) {
			if (json.isNull("ru")) {
				objProxy.realmSet$ru(null);
			} else {
				objProxy.realmSet$ru(json.getString("ru"));
			}
		}
		if (json.has("br")) {
			if (json.isNull("br")) {
				objProxy.realmSet$br(null);
			} else {
				objProxy.realmSet$br(json.getString("br"));
			}
		}
		if (json.has("cn")) {
			if (json.isNull("cn")) {
				objProxy.realmSet$cn(null);
			} else {
				objProxy.realmSet$cn(json.getString("cn"));
			}
		}
		if (json.has("jp")) {
			if (json.isNull("jp")) {
				objProxy.realmSet$jp(null);
			} else {
				objProxy.realmSet$jp(json.getString("jp"));
			}
		}
		if (json.has("ko")) {
			if (json.isNull("ko")) {
				objProxy.realmSet$ko(null);
			} else {
				objProxy.realmSet$ko(json.getString("ko"));
			}
		}
		if (json.has("pl")) {
			if (json.isNull("pl")) {
				objProxy.realmSet$pl(null);
			} else {
				objProxy.realmSet$pl(json.getString("pl"));
			}
		}
		if (json.has("tr")) {
			if (json.isNull("tr")) {
				objProxy.realmSet$tr(null);
			} else {
				objProxy.realmSet$tr(json.getString("tr"));
			}
		}
		if (json.has("ar")) {
			if (json.isNull("ar")) {
				objProxy.realmSet$ar(null);
			} else {
				objProxy.realmSet$ar(json.getString("ar"));
			}
		}
		if (json.has("da")) {
			if (json.isNull("da")) {
				objProxy.realmSet$da(null);
			} else {
				objProxy.realmSet$da(json.getString("da"));
			}
		}
		if (json.has("fi")) {
			if (json.isNull("fi")) {
				objProxy.realmSet$fi(null);
			} else {
				objProxy.realmSet$fi(json.getString("fi"));
			}
		}
		if (json.has("gr")) {
			if (json.isNull("gr")) {
				objProxy.realmSet$gr(null);
			} else {
				objProxy.realmSet$gr(json.getString("gr"));
			}
		}
		if (json.has("du")) {
			if (json.isNull("du")) {
				objProxy.realmSet$du(null);
			} else {
				objProxy.realmSet$du(json.getString("du"));
			}
		}
		if (json.has("hi")) {
			if (json.isNull("hi")) {
				objProxy.realmSet$hi(null);
			} else {
				objProxy.realmSet$hi(json.getString("hi"));
			}
		}
		if (json.has("sv")) {
			if (json.isNull("sv")) {
				objProxy.realmSet$sv(null);
			} else {
				objProxy.realmSet$sv(json.getString("sv"));
			}
		}
		if (json.has("nb")) {
			if (json.isNull("nb")) {
				objProxy.realmSet$nb(null);
			} else {
				objProxy.realmSet$nb(json.getString("nb"));
			}
		}
		if (json.has("ro")) {
			if (json.isNull("ro")) {
				objProxy.realmSet$ro(null);
			} else {
				objProxy.realmSet$ro(json.getString("ro"));
			}
		}
		// The object returned is managed: either a proxy on the matched row or the one realm.a
		// created.
		return obj;
	}

	/**
	 * android.util.JsonReader is available from API level 11, hence the annotation. The method
	 * reads one JSON object field by field into an unmanaged TextMultiLang and then copies it into
	 * the realm.
	 */
	@TargetApi(11)
	public static TextMultiLang createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
		boolean jsonHasPrimaryKey = false;
		// A plain model instance, so its setters are the model's own and not this proxy's
		// construction or managed paths.
		final TextMultiLang obj = new TextMultiLang();
		final TextMultiLangRealmProxyInterface objProxy = (TextMultiLangRealmProxyInterface) obj;
		// The reader must be positioned at the start of an object. Malformed input or a different
		// token makes the reader throw before any field is set.
		reader.beginObject();
		while (reader.hasNext()) {
			String name = reader.nextName();
			// For tID, a JSON null is consumed with skipValue before throwing, so the reader has
			// moved past the value when the exception reaches the caller.
			if (name.equals("tID")) {
				if (reader.peek() == JsonToken.NULL) {
					reader.skipValue();
					throw new IllegalArgumentException("Trying to set non-nullable field 'tID' to null.");
				}
				// nextLong reads the key; the flag records that a key was seen for the check after
				// endObject.
				objProxy.realmSet$tID(reader.nextLong());
				jsonHasPrimaryKey = true;
			} else if (name.equals("en")) {
				// Null tokens are consumed with skipValue and mapped to a null field. Calling
				// nextString on a NULL token would throw instead.
				if (reader.peek() != JsonToken.NULL) {
					objProxy.realmSet$en(reader.nextString());
				} else {
					reader.skipValue();
					objProxy.realmSet$en(null);
				}
			} else if (name.equals("es")) {
				if (reader.peek() != JsonToken.NULL) {
					objProxy.realmSet$es(reader.nextString());
				} else {
					reader.skipValue();
					objProxy.realmSet$es(null);
				}
			} else if (name.equals("de")) {
				if (reader.peek() != JsonToken.NULL) {
					objProxy.realmSet$de(reader.nextString());
				} else {
					reader.skipValue();
					objProxy.realmSet$de(null);
				}
			} else if (name.equals("fr")) {
				if (reader.peek() != JsonToken.NULL) {
					objProxy.realmSet$fr(reader.nextString());
				} else {
					reader.skipValue();
					objProxy.realmSet$fr(null);
				}
			} else if (name.equals("it")) {
				if (reader.peek() != JsonToken.NULL) {
					objProxy.realmSet$it(reader.nextString());
				} else {
					reader.skipValue();
					objProxy.realmSet$it(null);
				}
			} else if (name.equals("ru")) {
				if (reader.peek() != JsonToken.NULL) {
					objProxy.realmSet$ru(reader.nextString());
				} else {
					reader.skipValue();
					objProxy.realmSet$ru(null);
				}
			} else if (name.equals("br")) {
				if (reader.peek() != JsonToken.NULL) {
					objProxy.realmSet$br(reader.nextString());
				} else {
					reader.skipValue();
					objProxy.realmSet$br(null);
				}
			} else if (name.equals("cn")) {
				if (reader.peek() != JsonToken.NULL) {
					objProxy.realmSet$cn(reader.nextString());
				} else {
					reader.skipValue();
					objProxy.realmSet$cn(null);
				}
			} else if (name.equals("jp")) {
				if (reader.peek() != JsonToken.NULL) {
					objProxy.realmSet$jp(reader.nextString());
				} else {
					reader.skipValue();
					objProxy.realmSet$jp(null);
				}
			} else if (name.equals("ko")) {
				if (reader.peek() != JsonToken.NULL) {
					objProxy.realmSet$ko(reader.nextString());
				} else {
					reader.skipValue();
					objProxy.realmSet$ko(null);
				}
			} else if (name.equals("pl")) {
				if (reader.peek() != JsonToken.NULL) {
					objProxy.realmSet$pl(reader.nextString());
				} else {
					reader.skipValue();
					objProxy.realmSet$pl(null);
				}
			} else if (name.equals("tr")) {
				if (reader.peek() != JsonToken.NULL) {
					objProxy.realmSet$tr(reader.nextString());
				} else {
					reader.skipValue();
					objProxy.realmSet$tr(null);
				}
			} else if (name.equals("ar")) {
				if (reader.peek() != JsonToken.NULL) {
					objProxy.realmSet$ar(reader.nextString());
				} else {
					reader.skipValue();
					objProxy.realmSet$ar(null);
				}
			} else if (name.equals("da")) {
				if (reader.peek() != JsonToken.NULL) {
					objProxy.realmSet$da(reader.nextString());
				} else {
					reader.skipValue();
					objProxy.realmSet$da(null);
				}
			} else if (name.equals("fi")) {
				if (reader.peek() != JsonToken.NULL) {
					objProxy.realmSet$fi(reader.nextString());
				} else {
					reader.skipValue();
					objProxy.realmSet$fi(null);
				}
			} else if (name.equals("gr")) {
				if (reader.peek() != JsonToken.NULL) {
					objProxy.realmSet$gr(reader.nextString());
				} else {
					reader.skipValue();
					objProxy.realmSet$gr(null);
				}
			} else if (name.equals("du")) {
				if (reader.peek() != JsonToken.NULL) {
					objProxy.realmSet$du(reader.nextString());
				} else {
					reader.skipValue();
					objProxy.realmSet$du(null);
				}
			} else if (name.equals("hi")) {
				if (reader.peek() != JsonToken.NULL) {
					objProxy.realmSet$hi(reader.nextString());
				} else {
					reader.skipValue();
					objProxy.realmSet$hi(null);
				}
			} else if (name.equals("sv")) {
				if (reader.peek() != JsonToken.NULL) {
					objProxy.realmSet$sv(reader.nextString());
				} else {
					reader.skipValue();
					objProxy.realmSet$sv(null);
				}
			} else if (name.equals("nb")) {
				if (reader.peek() != JsonToken.NULL) {
					objProxy.realmSet$nb(reader.nextString());
				} else {
					reader.skipValue();
					objProxy.realmSet$nb(null);
				}
			} else if (name.equals("ro")) {
				if (reader.peek() != JsonToken.NULL) {
					objProxy.realmSet$ro(reader.nextString());
				} else {
					reader.skipValue();
					objProxy.realmSet$ro(null);
				}
			} else {
				// Unknown keys are skipped with their whole value, including nested objects or
				// arrays, so extra JSON properties are ignored.
				reader.skipValue();
			}
		}
		reader.endObject();
		// The key check runs only after the whole object is read, so tID may appear at any
		// position. For example {"en":"a","tID":5} is accepted, while {"en":"a"} throws here.
		if (!jsonHasPrimaryKey) {
			throw new IllegalArgumentException("JSON object doesn't have the primary key field 'tID'.");
		}
		// Returns the managed result of copyToRealm, not the local unmanaged instance.
		return realm.copyToRealm(obj);
	}

	/**
	 * Overwrites every one of the 21 string columns of the managed realmObject with newObject's
	 * values, nulls included. tID is not copied because it was already used to find the row and
	 * its setter throws after construction.
	 */
	static TextMultiLang update(Realm realm, TextMultiLang realmObject, TextMultiLang newObject,
			Map<RealmModel, RealmObjectProxy> cache) {
		((TextMultiLangRealmProxyInterface) realmObject).realmSet$en(((TextMultiLangRealmProxyInterface) newObject).realmGet$en());
		((TextMultiLangRealmProxyInterface) realmObject).realmSet$es(((TextMultiLangRealmProxyInterface) newObject).realmGet$es());
		((TextMultiLangRealmProxyInterface) realmObject).realmSet$de(((TextMultiLangRealmProxyInterface) newObject).realmGet$de());
		((TextMultiLangRealmProxyInterface) realmObject).realmSet$fr(((TextMultiLangRealmProxyInterface) newObject).realmGet$fr());
		((TextMultiLangRealmProxyInterface) realmObject).realmSet$it(((TextMultiLangRealmProxyInterface) newObject).realmGet$it());
		((TextMultiLangRealmProxyInterface) realmObject).realmSet$ru(((TextMultiLangRealmProxyInterface) newObject).realmGet$ru());
		((TextMultiLangRealmProxyInterface) realmObject).realmSet$br(((TextMultiLangRealmProxyInterface) newObject).realmGet$br());
		((TextMultiLangRealmProxyInterface) realmObject).realmSet$cn(((TextMultiLangRealmProxyInterface) newObject).realmGet$cn());
		((TextMultiLangRealmProxyInterface) realmObject).realmSet$jp(((TextMultiLangRealmProxyInterface) newObject).realmGet$jp());
		((TextMultiLangRealmProxyInterface) realmObject).realmSet$ko(((TextMultiLangRealmProxyInterface) newObject).realmGet$ko());
		((TextMultiLangRealmProxyInterface) realmObject).realmSet$pl(((TextMultiLangRealmProxyInterface) newObject).realmGet$pl());
		((TextMultiLangRealmProxyInterface) realmObject).realmSet$tr(((TextMultiLangRealmProxyInterface) newObject).realmGet$tr());
		((TextMultiLangRealmProxyInterface) realmObject).realmSet$ar(((TextMultiLangRealmProxyInterface) newObject).realmGet$ar());
		((TextMultiLangRealmProxyInterface) realmObject).realmSet$da(((TextMultiLangRealmProxyInterface) newObject).realmGet$da());
		((TextMultiLangRealmProxyInterface) realmObject).realmSet$fi(((TextMultiLangRealmProxyInterface) newObject).realmGet$fi());
		((TextMultiLangRealmProxyInterface) realmObject).realmSet$gr(((TextMultiLangRealmProxyInterface) newObject).realmGet$gr());
		((TextMultiLangRealmProxyInterface) realmObject).realmSet$du(((TextMultiLangRealmProxyInterface) newObject).realmGet$du());
		((TextMultiLangRealmProxyInterface) realmObject).realmSet$hi(((TextMultiLangRealmProxyInterface) newObject).realmGet$hi());
		((TextMultiLangRealmProxyInterface) realmObject).realmSet$sv(((TextMultiLangRealmProxyInterface) newObject).realmGet$sv());
		((TextMultiLangRealmProxyInterface) realmObject).realmSet$nb(((TextMultiLangRealmProxyInterface) newObject).realmGet$nb());
		((TextMultiLangRealmProxyInterface) realmObject).realmSet$ro(((TextMultiLangRealmProxyInterface) newObject).realmGet$ro());
		// Returns the same managed instance it was given, now holding newObject's strings.
		return realmObject;
	}

	public static TextMultiLang copyOrUpdate(Realm realm, TextMultiLang object, boolean update,
			Map<RealmModel, RealmObjectProxy> cache) {
		// Objects that a realm already manages are checked first. When they belong to the same
		// file they are returned as they are instead of being copied.
		if (object instanceof RealmObjectProxy
				&& ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
			final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
			// When cDM differs between the two realms, the object is rejected with the message
			// below.
			if (otherRealm.cDM != realm.cDM) {
				throw new IllegalArgumentException(
						"Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
			} else if (otherRealm.getPath().equals(realm.getPath())) {
				// Same cDM and same path means the object already lives in this realm, so no copy
				// is made. A managed object from another path falls through and is copied like an
				// unmanaged one.
				return object;
			}
		}
		final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
		// The cache maps source objects to the proxies already made for them in this operation, so
		// an object reached twice is copied only once.
		RealmObjectProxy cachedRealmObject = cache.get(object);
		if (cachedRealmObject != null) {
			return (TextMultiLang) cachedRealmObject;
		}

		TextMultiLang realmObject = null;
		boolean canUpdate = update;
		// Update mode first tries to bind to an existing row with the same tID. For example, with
		// update true and a tID of 12 not present, findFirstLong gives -1, canUpdate turns false
		// and copy creates a new row keyed 12.
		if (canUpdate) {
			Table table = realm.z(TextMultiLang.class);
			long pkColumnIndex = ((TextMultiLangColumnInfo) realm.getSchema().getColumnInfo(TextMultiLang.class))
					.tIDIndex;
			long rowIndex = table.findFirstLong(pkColumnIndex, ((TextMultiLangRealmProxyInterface) object).realmGet$tID());
			if (rowIndex != -1L) {
				try {
					// As in createOrUpdateUsingJsonObject, accept-default-value is false so
					// construction cannot overwrite the existing row.
					objectContext.set(realm, table.getUncheckedRow(rowIndex),
							realm.getSchema().getColumnInfo(TextMultiLang.class), false, Collections.emptyList());
					realmObject = new TextMultiLangRealmProxy();
					// The proxy is cached before update copies the fields.
					cache.put(object, (RealmObjectProxy) realmObject);
				} finally {
					objectContext.clear();
				}
			} else {
				// No matching row, so even in update mode the object is inserted through copy.
				canUpdate = false;
			}
		}

		if (canUpdate) {
			return update(realm, realmObject, object, cache);
		} else {
			return copy(realm, object, update, cache);
		}
	}

	/**
	 * Creates a new managed row keyed by newObject's tID through realm.a, registers it in the
	 * cache, and then copies the 21 strings through the managed setters.
	 */
	public static TextMultiLang copy(Realm realm, TextMultiLang newObject, boolean update,
			Map<RealmModel, RealmObjectProxy> cache) {
		// A cache hit returns the proxy made earlier in this operation instead of creating a
		// second row for the same source object.
		RealmObjectProxy cachedRealmObject = cache.get(newObject);
		if (cachedRealmObject != null) {
			return (TextMultiLang) cachedRealmObject;
		}

		TextMultiLang realmObject = realm.a(TextMultiLang.class, ((TextMultiLangRealmProxyInterface) newObject).realmGet$tID(), false, Collections.emptyList());
		// The cache entry is added before the field copies, so later lookups of the same source
		// during this operation find it.
		cache.put(newObject, (RealmObjectProxy) realmObject);
		((TextMultiLangRealmProxyInterface) realmObject).realmSet$en(((TextMultiLangRealmProxyInterface) newObject).realmGet$en());
		((TextMultiLangRealmProxyInterface) realmObject).realmSet$es(((TextMultiLangRealmProxyInterface) newObject).realmGet$es());
		((TextMultiLangRealmProxyInterface) realmObject).realmSet$de(((TextMultiLangRealmProxyInterface) newObject).realmGet$de());
		((TextMultiLangRealmProxyInterface) realmObject).realmSet$fr(((TextMultiLangRealmProxyInterface) newObject).realmGet$fr());
		((TextMultiLangRealmProxyInterface) realmObject).realmSet$it(((TextMultiLangRealmProxyInterface) newObject).realmGet$it());
		((TextMultiLangRealmProxyInterface) realmObject).realmSet$ru(((TextMultiLangRealmProxyInterface) newObject).realmGet$ru());
		((TextMultiLangRealmProxyInterface) realmObject).realmSet$br(((TextMultiLangRealmProxyInterface) newObject).realmGet$br());
		((TextMultiLangRealmProxyInterface) realmObject).realmSet$cn(((TextMultiLangRealmProxyInterface) newObject).realmGet$cn());
		((TextMultiLangRealmProxyInterface) realmObject).realmSet$jp(((TextMultiLangRealmProxyInterface) newObject).realmGet$jp());
		((TextMultiLangRealmProxyInterface) realmObject).realmSet$ko(((TextMultiLangRealmProxyInterface) newObject).realmGet$ko());
		((TextMultiLangRealmProxyInterface) realmObject).realmSet$pl(((TextMultiLangRealmProxyInterface) newObject).realmGet$pl());
		((TextMultiLangRealmProxyInterface) realmObject).realmSet$tr(((TextMultiLangRealmProxyInterface) newObject).realmGet$tr());
		((TextMultiLangRealmProxyInterface) realmObject).realmSet$ar(((TextMultiLangRealmProxyInterface) newObject).realmGet$ar());
		((TextMultiLangRealmProxyInterface) realmObject).realmSet$da(((TextMultiLangRealmProxyInterface) newObject).realmGet$da());
		((TextMultiLangRealmProxyInterface) realmObject).realmSet$fi(((TextMultiLangRealmProxyInterface) newObject).realmGet$fi());
		((TextMultiLangRealmProxyInterface) realmObject).realmSet$gr(((TextMultiLangRealmProxyInterface) newObject).realmGet$gr());
		((TextMultiLangRealmProxyInterface) realmObject).realmSet$du(((TextMultiLangRealmProxyInterface) newObject).realmGet$du());
		((TextMultiLangRealmProxyInterface) realmObject).realmSet$hi(((TextMultiLangRealmProxyInterface) newObject).realmGet$hi());
		((TextMultiLangRealmProxyInterface) realmObject).realmSet$sv(((TextMultiLangRealmProxyInterface) newObject).realmGet$sv());
		((TextMultiLangRealmProxyInterface) realmObject).realmSet$nb(((TextMultiLangRealmProxyInterface) newObject).realmGet$nb());
		((TextMultiLangRealmProxyInterface) realmObject).realmSet$ro(((TextMultiLangRealmProxyInterface) newObject).realmGet$ro());
		// The returned object is the managed copy; newObject itself stays unmanaged.
		return realmObject;
	}

	/**
	 * Writes one object straight into the table through native calls without building a proxy, and
	 * returns its row index. An object already managed by a realm at the same path is not written
	 * again; its existing row index is returned.
	 */
	public static long insert(Realm realm, TextMultiLang object, Map<RealmModel, Long> cache) {
		if (object instanceof RealmObjectProxy
				&& ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
				&& ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath()
						.equals(realm.getPath())) {
			return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
		}
		Table table = realm.z(TextMultiLang.class);
		long tableNativePtr = table.getNativePtr();
		TextMultiLangColumnInfo columnInfo = (TextMultiLangColumnInfo) realm.getSchema()
				.getColumnInfo(TextMultiLang.class);
		// The tID column index comes from this realm's column info rather than a fixed position.
		long pkColumnIndex = columnInfo.tIDIndex;
		long rowIndex = -1L;
		// The long key is boxed so it can be passed both to the lookup guard and to the
		// duplicate-key exception helper.
		Object primaryKeyValue = ((TextMultiLangRealmProxyInterface) object).realmGet$tID();
		if (primaryKeyValue != null) {
			rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex,
					((TextMultiLangRealmProxyInterface) object).realmGet$tID());
		}
		// A key that is not yet in the table gets a new row created with it. A key that is already
		// present goes to throwDuplicatePrimaryKeyException instead of being overwritten.
		if (rowIndex == -1L) {
			rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex,
					((TextMultiLangRealmProxyInterface) object).realmGet$tID());
		} else {
			Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
		}
		// The row index is recorded before any column is written.
		cache.put(object, rowIndex);
		String realmGet$en = ((TextMultiLangRealmProxyInterface) object).realmGet$en();
		// Null strings are skipped rather than written, so a newly created row keeps whatever that
		// column holds after creation. For example, en "Hi" with es null writes only en.
		if (realmGet$en != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.enIndex, rowIndex, realmGet$en, false);
		}
		String realmGet$es = ((TextMultiLangRealmProxyInterface) object).realmGet$es();
		if (realmGet$es != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.esIndex, rowIndex, realmGet$es, false);
		}
		String realmGet$de = ((TextMultiLangRealmProxyInterface) object).realmGet$de();
		if (realmGet$de != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.deIndex, rowIndex, realmGet$de, false);
		}
		String realmGet$fr = ((TextMultiLangRealmProxyInterface) object).realmGet$fr();
		if (realmGet$fr != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.frIndex, rowIndex, realmGet$fr, false);
		}
		String realmGet$it = ((TextMultiLangRealmProxyInterface) object).realmGet$it();
		if (realmGet$it != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.itIndex, rowIndex, realmGet$it, false);
		}
		String realmGet$ru = ((TextMultiLangRealmProxyInterface) object).realmGet$ru();
		if (realmGet$ru != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.ruIndex, rowIndex, realmGet$ru, false);
		}
		String realmGet$br = ((TextMultiLangRealmProxyInterface) object).realmGet$br();
		if (realmGet$br != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.brIndex, rowIndex, realmGet$br, false);
		}
		String realmGet$cn = ((TextMultiLangRealmProxyInterface) object).realmGet$cn();
		if (realmGet$cn != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.cnIndex, rowIndex, realmGet$cn, false);
		}
		String realmGet$jp = ((TextMultiLangRealmProxyInterface) object).realmGet$jp();
		if (realmGet$jp != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.jpIndex, rowIndex, realmGet$jp, false);
		}
		String realmGet$ko = ((TextMultiLangRealmProxyInterface) object).realmGet$ko();
		if (realmGet$ko != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.koIndex, rowIndex, realmGet$ko, false);
		}
		String realmGet$pl = ((TextMultiLangRealmProxyInterface) object).realmGet$pl();
		if (realmGet$pl != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.plIndex, rowIndex, realmGet$pl, false);
		}
		String realmGet$tr = ((TextMultiLangRealmProxyInterface) object).realmGet$tr();
		if (realmGet$tr != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.trIndex, rowIndex, realmGet$tr, false);
		}
		String realmGet$ar = ((TextMultiLangRealmProxyInterface) object).realmGet$ar();
		if (realmGet$ar != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.arIndex, rowIndex, realmGet$ar, false);
		}
		String realmGet$da = ((TextMultiLangRealmProxyInterface) object).realmGet$da();
		if (realmGet$da != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.daIndex, rowIndex, realmGet$da, false);
		}
		String realmGet$fi = ((TextMultiLangRealmProxyInterface) object).realmGet$fi();
		if (realmGet$fi != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.fiIndex, rowIndex, realmGet$fi, false);
		}
		String realmGet$gr = ((TextMultiLangRealmProxyInterface) object).realmGet$gr();
		if (realmGet$gr != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.grIndex, rowIndex, realmGet$gr, false);
		}
		String realmGet$du = ((TextMultiLangRealmProxyInterface) object).realmGet$du();
		if (realmGet$du != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.duIndex, rowIndex, realmGet$du, false);
		}
		String realmGet$hi = ((TextMultiLangRealmProxyInterface) object).realmGet$hi();
		if (realmGet$hi != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.hiIndex, rowIndex, realmGet$hi, false);
		}
		String realmGet$sv = ((TextMultiLangRealmProxyInterface) object).realmGet$sv();
		if (realmGet$sv != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.svIndex, rowIndex, realmGet$sv, false);
		}
		String realmGet$nb = ((TextMultiLangRealmProxyInterface) object).realmGet$nb();
		if (realmGet$nb != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.nbIndex, rowIndex, realmGet$nb, false);
		}
		String realmGet$ro = ((TextMultiLangRealmProxyInterface) object).realmGet$ro();
		if (realmGet$ro != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.roIndex, rowIndex, realmGet$ro, false);
		}
		return rowIndex;
	}

	/**
	 * Batch form of insert. The table, native pointer and column info are looked up once for the
	 * whole iterator. Each element is cast to TextMultiLang, so an element of another model type
	 * throws a ClassCastException.
	 */
	public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
			Map<RealmModel, Long> cache) {
		Table table = realm.z(TextMultiLang.class);
		long tableNativePtr = table.getNativePtr();
		TextMultiLangColumnInfo columnInfo = (TextMultiLangColumnInfo) realm.getSchema()
				.getColumnInfo(TextMultiLang.class);
		long pkColumnIndex = columnInfo.tIDIndex;
		TextMultiLang object = null;
		while (objects.hasNext()) {
			object = (TextMultiLang) objects.next();
			// Objects already in the cache are skipped, so an object repeated in the iterator, or
			// already handled earlier in the same operation, is written once.
			if (!cache.containsKey(object)) {
				if (object instanceof RealmObjectProxy
						&& ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
						&& ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath()
								.equals(realm.getPath())) {
					// A managed object from the same path is recorded with its existing row index
					// and not written again.
					cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
					continue;
				}
				long rowIndex = -1L;
				Object primaryKeyValue = ((TextMultiLangRealmProxyInterface) object).realmGet$tID();
				if (primaryKeyValue != null) {
					rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex,
							((TextMultiLangRealmProxyInterface) object).realmGet$tID());
				}
				if (rowIndex == -1L) {
					rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex,
							((TextMultiLangRealmProxyInterface) object).realmGet$tID());
				} else {
					// As in the single insert, an existing tID goes to the duplicate-key exception
					// instead of being overwritten.
					Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
				}
				cache.put(object, rowIndex);
				String realmGet$en = ((TextMultiLangRealmProxyInterface) object).realmGet$en();
				// Same as the single insert: only non-null strings are written to the new row.
				if (realmGet$en != null) {
					Table.nativeSetString(tableNativePtr, columnInfo.enIndex, rowIndex, realmGet$en, false);
				}
				String realmGet$es = ((TextMultiLangRealmProxyInterface) object).realmGet$es();
				if (realmGet$es != null) {
					Table.nativeSetString(tableNativePtr, columnInfo.esIndex, rowIndex, realmGet$es, false);
				}
				String realmGet$de = ((TextMultiLangRealmProxyInterface) object).realmGet$de();
				if (realmGet$de != null) {
					Table.nativeSetString(tableNativePtr, columnInfo.deIndex, rowIndex, realmGet$de, false);
				}
				String realmGet$fr = ((TextMultiLangRealmProxyInterface) object).realmGet$fr();
				if (realmGet$fr != null) {
					Table.nativeSetString(tableNativePtr, columnInfo.frIndex, rowIndex, realmGet$fr, false);
				}
				String realmGet$it = ((TextMultiLangRealmProxyInterface) object).realmGet$it();
				if (realmGet$it != null) {
					Table.nativeSetString(tableNativePtr, columnInfo.itIndex, rowIndex, realmGet$it, false);
				}
				String realmGet$ru = ((TextMultiLangRealmProxyInterface) object).realmGet$ru();
				if (realmGet$ru != null) {
					Table.nativeSetString(tableNativePtr, columnInfo.ruIndex, rowIndex, realmGet$ru, false);
				}
				String realmGet$br = ((TextMultiLangRealmProxyInterface) object).realmGet$br();
				if (realmGet$br != null) {
					Table.nativeSetString(tableNativePtr, columnInfo.brIndex, rowIndex, realmGet$br, false);
				}
				String realmGet$cn = ((TextMultiLangRealmProxyInterface) object).realmGet$cn();
				if (realmGet$cn != null) {
					Table.nativeSetString(tableNativePtr, columnInfo.cnIndex, rowIndex, realmGet$cn, false);
				}
				String realmGet$jp = ((TextMultiLangRealmProxyInterface) object).realmGet$jp();
				if (realmGet$jp != null) {
					Table.nativeSetString(tableNativePtr, columnInfo.jpIndex, rowIndex, realmGet$jp, false);
				}
				String realmGet$ko = ((TextMultiLangRealmProxyInterface) object).realmGet$ko();
				if (realmGet$ko != null) {
					Table.nativeSetString(tableNativePtr, columnInfo.koIndex, rowIndex, realmGet$ko, false);
				}
				String realmGet$pl = ((TextMultiLangRealmProxyInterface) object).realmGet$pl();
				if (realmGet$pl != null) {
					Table.nativeSetString(tableNativePtr, columnInfo.plIndex, rowIndex, realmGet$pl, false);
				}
				String realmGet$tr = ((TextMultiLangRealmProxyInterface) object).realmGet$tr();
				if (realmGet$tr != null) {
					Table.nativeSetString(tableNativePtr, columnInfo.trIndex, rowIndex, realmGet$tr, false);
				}
				String realmGet$ar = ((TextMultiLangRealmProxyInterface) object).realmGet$ar();
				if (realmGet$ar != null) {
					Table.nativeSetString(tableNativePtr, columnInfo.arIndex, rowIndex, realmGet$ar, false);
				}
				String realmGet$da = ((TextMultiLangRealmProxyInterface) object).realmGet$da();
				if (realmGet$da != null) {
					Table.nativeSetString(tableNativePtr, columnInfo.daIndex, rowIndex, realmGet$da, false);
				}
				String realmGet$fi = ((TextMultiLangRealmProxyInterface) object).realmGet$fi();
				if (realmGet$fi != null) {
					Table.nativeSetString(tableNativePtr, columnInfo.fiIndex, rowIndex, realmGet$fi, false);
				}
				String realmGet$gr = ((TextMultiLangRealmProxyInterface) object).realmGet$gr();
				if (realmGet$gr != null) {
					Table.nativeSetString(tableNativePtr, columnInfo.grIndex, rowIndex, realmGet$gr, false);
				}
				String realmGet$du = ((TextMultiLangRealmProxyInterface) object).realmGet$du();
				if (realmGet$du != null) {
					Table.nativeSetString(tableNativePtr, columnInfo.duIndex, rowIndex, realmGet$du, false);
				}
				String realmGet$hi = ((TextMultiLangRealmProxyInterface) object).realmGet$hi();
				if (realmGet$hi != null) {
					Table.nativeSetString(tableNativePtr, columnInfo.hiIndex, rowIndex, realmGet$hi, false);
				}
				String realmGet$sv = ((TextMultiLangRealmProxyInterface) object).realmGet$sv();
				if (realmGet$sv != null) {
					Table.nativeSetString(tableNativePtr, columnInfo.svIndex, rowIndex, realmGet$sv, false);
				}
				String realmGet$nb = ((TextMultiLangRealmProxyInterface) object).realmGet$nb();
				if (realmGet$nb != null) {
					Table.nativeSetString(tableNativePtr, columnInfo.nbIndex, rowIndex, realmGet$nb, false);
				}
				String realmGet$ro = ((TextMultiLangRealmProxyInterface) object).realmGet$ro();
				if (realmGet$ro != null) {
					Table.nativeSetString(tableNativePtr, columnInfo.roIndex, rowIndex, realmGet$ro, false);
				}
			}
		}
	}

	/**
	 * Upsert: reuses the row with the same tID if there is one, otherwise creates it, and then
	 * writes all 21 string columns. For example, an existing row with en "Old" and es "Viejo",
	 * given en "New" and es null, ends with en "New" and es null.
	 */
	public static long insertOrUpdate(Realm realm, TextMultiLang object, Map<RealmModel, Long> cache) {
		if (object instanceof RealmObjectProxy
				&& ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
				&& ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath()
						.equals(realm.getPath())) {
			return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
		}
		Table table = realm.z(TextMultiLang.class);
		long tableNativePtr = table.getNativePtr();
		TextMultiLangColumnInfo columnInfo = (TextMultiLangColumnInfo) realm.getSchema()
				.getColumnInfo(TextMultiLang.class);
		long pkColumnIndex = columnInfo.tIDIndex;
		long rowIndex = -1L;
		Object primaryKeyValue = ((TextMultiLangRealmProxyInterface) object).realmGet$tID();
		if (primaryKeyValue != null) {
			rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex,
					((TextMultiLangRealmProxyInterface) object).realmGet$tID());
		}
		// Unlike insert, a found row is reused rather than reported as a duplicate.
		if (rowIndex == -1L) {
			rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex,
					((TextMultiLangRealmProxyInterface) object).realmGet$tID());
		}
		cache.put(object, rowIndex);
		String realmGet$en = ((TextMultiLangRealmProxyInterface) object).realmGet$en();
		if (realmGet$en != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.enIndex, rowIndex, realmGet$en, false);
		} else {
			// Null is written explicitly here, so a value the object does not carry is cleared in
			// the row instead of surviving from an earlier write.
			Table.nativeSetNull(tableNativePtr, columnInfo.enIndex, rowIndex, false);
		}
		String realmGet$es = ((TextMultiLangRealmProxyInterface) object).realmGet$es();
		if (realmGet$es != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.esIndex, rowIndex, realmGet$es, false);
		} else {
			Table.nativeSetNull(tableNativePtr, columnInfo.esIndex, rowIndex, false);
		}
		String realmGet$de = ((TextMultiLangRealmProxyInterface) object).realmGet$de();
		if (realmGet$de != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.deIndex, rowIndex, realmGet$de, false);
		} else {
			Table.nativeSetNull(tableNativePtr, columnInfo.deIndex, rowIndex, false);
		}
		String realmGet$fr = ((TextMultiLangRealmProxyInterface) object).realmGet$fr();
		if (realmGet$fr != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.frIndex, rowIndex, realmGet$fr, false);
		} else {
			Table.nativeSetNull(tableNativePtr, columnInfo.frIndex, rowIndex, false);
		}
		String realmGet$it = ((TextMultiLangRealmProxyInterface) object).realmGet$it();
		if (realmGet$it != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.itIndex, rowIndex, realmGet$it, false);
		} else {
			Table.nativeSetNull(tableNativePtr, columnInfo.itIndex, rowIndex, false);
		}
		String realmGet$ru = ((TextMultiLangRealmProxyInterface) object).realmGet$ru();
		if (realmGet$ru != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.ruIndex, rowIndex, realmGet$ru, false);
		} else {
			Table.nativeSetNull(tableNativePtr, columnInfo.ruIndex, rowIndex, false);
		}
		String realmGet$br = ((TextMultiLangRealmProxyInterface) object).realmGet$br();
		if (realmGet$br != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.brIndex, rowIndex, realmGet$br, false);
		} else {
			Table.nativeSetNull(tableNativePtr, columnInfo.brIndex, rowIndex, false);
		}
		String realmGet$cn = ((TextMultiLangRealmProxyInterface) object).realmGet$cn();
		if (realmGet$cn != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.cnIndex, rowIndex, realmGet$cn, false);
		} else {
			Table.nativeSetNull(tableNativePtr, columnInfo.cnIndex, rowIndex, false);
		}
		String realmGet$jp = ((TextMultiLangRealmProxyInterface) object).realmGet$jp();
		if (realmGet$jp != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.jpIndex, rowIndex, realmGet$jp, false);
		} else {
			Table.nativeSetNull(tableNativePtr, columnInfo.jpIndex, rowIndex, false);
		}
		String realmGet$ko = ((TextMultiLangRealmProxyInterface) object).realmGet$ko();
		if (realmGet$ko != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.koIndex, rowIndex, realmGet$ko, false);
		} else {
			Table.nativeSetNull(tableNativePtr, columnInfo.koIndex, rowIndex, false);
		}
		String realmGet$pl = ((TextMultiLangRealmProxyInterface) object).realmGet$pl();
		if (realmGet$pl != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.plIndex, rowIndex, realmGet$pl, false);
		} else {
			Table.nativeSetNull(tableNativePtr, columnInfo.plIndex, rowIndex, false);
		}
		String realmGet$tr = ((TextMultiLangRealmProxyInterface) object).realmGet$tr();
		if (realmGet$tr != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.trIndex, rowIndex, realmGet$tr, false);
		} else {
			Table.nativeSetNull(tableNativePtr, columnInfo.trIndex, rowIndex, false);
		}
		String realmGet$ar = ((TextMultiLangRealmProxyInterface) object).realmGet$ar();
		if (realmGet$ar != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.arIndex, rowIndex, realmGet$ar, false);
		} else {
			Table.nativeSetNull(tableNativePtr, columnInfo.arIndex, rowIndex, false);
		}
		String realmGet$da = ((TextMultiLangRealmProxyInterface) object).realmGet$da();
		if (realmGet$da != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.daIndex, rowIndex, realmGet$da, false);
		} else {
			Table.nativeSetNull(tableNativePtr, columnInfo.daIndex, rowIndex, false);
		}
		String realmGet$fi = ((TextMultiLangRealmProxyInterface) object).realmGet$fi();
		if (realmGet$fi != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.fiIndex, rowIndex, realmGet$fi, false);
		} else {
			Table.nativeSetNull(tableNativePtr, columnInfo.fiIndex, rowIndex, false);
		}
		String realmGet$gr = ((TextMultiLangRealmProxyInterface) object).realmGet$gr();
		if (realmGet$gr != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.grIndex, rowIndex, realmGet$gr, false);
		} else {
			Table.nativeSetNull(tableNativePtr, columnInfo.grIndex, rowIndex, false);
		}
		String realmGet$du = ((TextMultiLangRealmProxyInterface) object).realmGet$du();
		if (realmGet$du != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.duIndex, rowIndex, realmGet$du, false);
		} else {
			Table.nativeSetNull(tableNativePtr, columnInfo.duIndex, rowIndex, false);
		}
		String realmGet$hi = ((TextMultiLangRealmProxyInterface) object).realmGet$hi();
		if (realmGet$hi != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.hiIndex, rowIndex, realmGet$hi, false);
		} else {
			Table.nativeSetNull(tableNativePtr, columnInfo.hiIndex, rowIndex, false);
		}
		String realmGet$sv = ((TextMultiLangRealmProxyInterface) object).realmGet$sv();
		if (realmGet$sv != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.svIndex, rowIndex, realmGet$sv, false);
		} else {
			Table.nativeSetNull(tableNativePtr, columnInfo.svIndex, rowIndex, false);
		}
		String realmGet$nb = ((TextMultiLangRealmProxyInterface) object).realmGet$nb();
		if (realmGet$nb != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.nbIndex, rowIndex, realmGet$nb, false);
		} else {
			Table.nativeSetNull(tableNativePtr, columnInfo.nbIndex, rowIndex, false);
		}
		String realmGet$ro = ((TextMultiLangRealmProxyInterface) object).realmGet$ro();
		if (realmGet$ro != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.roIndex, rowIndex, realmGet$ro, false);
		} else {
			Table.nativeSetNull(tableNativePtr, columnInfo.roIndex, rowIndex, false);
		}
		return rowIndex;
	}

	/**
	 * Batch form of insertOrUpdate with the same per-object rules. Objects already in the cache
	 * are skipped, managed objects from the same path are cached with their row index, and the
	 * rest are upserted with every string column overwritten.
	 */
	public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
			Map<RealmModel, Long> cache) {
		Table table = realm.z(TextMultiLang.class);
		long tableNativePtr = table.getNativePtr();
		TextMultiLangColumnInfo columnInfo = (TextMultiLangColumnInfo) realm.getSchema()
				.getColumnInfo(TextMultiLang.class);
		long pkColumnIndex = columnInfo.tIDIndex;
		TextMultiLang object = null;
		while (objects.hasNext()) {
			object = (TextMultiLang) objects.next();
			// An object met twice in the iterator is upserted once; its second occurrence is
			// skipped.
			if (!cache.containsKey(object)) {
				if (object instanceof RealmObjectProxy
						&& ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
						&& ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath()
								.equals(realm.getPath())) {
					cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
					continue;
				}
				long rowIndex = -1L;
				Object primaryKeyValue = ((TextMultiLangRealmProxyInterface) object).realmGet$tID();
				if (primaryKeyValue != null) {
					rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex,
							((TextMultiLangRealmProxyInterface) object).realmGet$tID());
				}
				// Both missing and existing keys end with a usable row index here, so the column
				// writes below never see -1.
				if (rowIndex == -1L) {
					rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex,
							((TextMultiLangRealmProxyInterface) object).realmGet$tID());
				}
				cache.put(object, rowIndex);
				String realmGet$en = ((TextMultiLangRealmProxyInterface) object).realmGet$en();
				if (realmGet$en != null) {
					Table.nativeSetString(tableNativePtr, columnInfo.enIndex, rowIndex, realmGet$en, false);
				} else {
					// The explicit null clears any previous value in the reused row, matching the
					// single-object upsert.
					Table.nativeSetNull(tableNativePtr, columnInfo.enIndex, rowIndex, false);
				}
				String realmGet$es = ((TextMultiLangRealmProxyInterface) object).realmGet$es();
				if (realmGet$es != null) {
					Table.nativeSetString(tableNativePtr, columnInfo.esIndex, rowIndex, realmGet$es, false);
				} else {
					Table.nativeSetNull(tableNativePtr, columnInfo.esIndex, rowIndex, false);
				}
				String realmGet$de = ((TextMultiLangRealmProxyInterface) object).realmGet$de();
				if (realmGet$de != null) {
					Table.nativeSetString(tableNativePtr, columnInfo.deIndex, rowIndex, realmGet$de, false);
				} else {
					Table.nativeSetNull(tableNativePtr, columnInfo.deIndex, rowIndex, false);
				}
				String realmGet$fr = ((TextMultiLangRealmProxyInterface) object).realmGet$fr();
				if (realmGet$fr != null) {
					Table.nativeSetString(tableNativePtr, columnInfo.frIndex, rowIndex, realmGet$fr, false);
				} else {
					Table.nativeSetNull(tableNativePtr, columnInfo.frIndex, rowIndex, false);
				}
				String realmGet$it = ((TextMultiLangRealmProxyInterface) object).realmGet$it();
				if (realmGet$it != null) {
					Table.nativeSetString(tableNativePtr, columnInfo.itIndex, rowIndex, realmGet$it, false);
				} else {
					Table.nativeSetNull(tableNativePtr, columnInfo.itIndex, rowIndex, false);
				}
				String realmGet$ru = ((TextMultiLangRealmProxyInterface) object).realmGet$ru();
				if (realmGet$ru != null) {
					Table.nativeSetString(tableNativePtr, columnInfo.ruIndex, rowIndex, realmGet$ru, false);
				} else {
					Table.nativeSetNull(tableNativePtr, columnInfo.ruIndex, rowIndex, false);
				}
				String realmGet$br = ((TextMultiLangRealmProxyInterface) object).realmGet$br();
				if (realmGet$br != null) {
					Table.nativeSetString(tableNativePtr, columnInfo.brIndex, rowIndex, realmGet$br, false);
				} else {
					Table.nativeSetNull(tableNativePtr, columnInfo.brIndex, rowIndex, false);
				}
				String realmGet$cn = ((TextMultiLangRealmProxyInterface) object).realmGet$cn();
				if (realmGet$cn != null) {
					Table.nativeSetString(tableNativePtr, columnInfo.cnIndex, rowIndex, realmGet$cn, false);
				} else {
					Table.nativeSetNull(tableNativePtr, columnInfo.cnIndex, rowIndex, false);
				}
				String realmGet$jp = ((TextMultiLangRealmProxyInterface) object).realmGet$jp();
				if (realmGet$jp != null) {
					Table.nativeSetString(tableNativePtr, columnInfo.jpIndex, rowIndex, realmGet$jp, false);
				} else {
					Table.nativeSetNull(tableNativePtr, columnInfo.jpIndex, rowIndex, false);
				}
				String realmGet$ko = ((TextMultiLangRealmProxyInterface) object).realmGet$ko();
				if (realmGet$ko != null) {
					Table.nativeSetString(tableNativePtr, columnInfo.koIndex, rowIndex, realmGet$ko, false);
				} else {
					Table.nativeSetNull(tableNativePtr, columnInfo.koIndex, rowIndex, false);
				}
				String realmGet$pl = ((TextMultiLangRealmProxyInterface) object).realmGet$pl();
				if (realmGet$pl != null) {
					Table.nativeSetString(tableNativePtr, columnInfo.plIndex, rowIndex, realmGet$pl, false);
				} else {
					Table.nativeSetNull(tableNativePtr, columnInfo.plIndex, rowIndex, false);
				}
				String realmGet$tr = ((TextMultiLangRealmProxyInterface) object).realmGet$tr();
				if (realmGet$tr != null) {
					Table.nativeSetString(tableNativePtr, columnInfo.trIndex, rowIndex, realmGet$tr, false);
				} else {
					Table.nativeSetNull(tableNativePtr, columnInfo.trIndex, rowIndex, false);
				}
				String realmGet$ar = ((TextMultiLangRealmProxyInterface) object).realmGet$ar();
				if (realmGet$ar != null) {
					Table.nativeSetString(tableNativePtr, columnInfo.arIndex, rowIndex, realmGet$ar, false);
				} else {
					Table.nativeSetNull(tableNativePtr, columnInfo.arIndex, rowIndex, false);
				}
				String realmGet$da = ((TextMultiLangRealmProxyInterface) object).realmGet$da();
				if (realmGet$da != null) {
					Table.nativeSetString(tableNativePtr, columnInfo.daIndex, rowIndex, realmGet$da, false);
				} else {
					Table.nativeSetNull(tableNativePtr, columnInfo.daIndex, rowIndex, false);
				}
				String realmGet$fi = ((TextMultiLangRealmProxyInterface) object).realmGet$fi();
				if (realmGet$fi != null) {
					Table.nativeSetString(tableNativePtr, columnInfo.fiIndex, rowIndex, realmGet$fi, false);
				} else {
					Table.nativeSetNull(tableNativePtr, columnInfo.fiIndex, rowIndex, false);
				}
				String realmGet$gr = ((TextMultiLangRealmProxyInterface) object).realmGet$gr();
				if (realmGet$gr != null) {
					Table.nativeSetString(tableNativePtr, columnInfo.grIndex, rowIndex, realmGet$gr, false);
				} else {
					Table.nativeSetNull(tableNativePtr, columnInfo.grIndex, rowIndex, false);
				}
				String realmGet$du = ((TextMultiLangRealmProxyInterface) object).realmGet$du();
				if (realmGet$du != null) {
					Table.nativeSetString(tableNativePtr, columnInfo.duIndex, rowIndex, realmGet$du, false);
				} else {
					Table.nativeSetNull(tableNativePtr, columnInfo.duIndex, rowIndex, false);
				}
				String realmGet$hi = ((TextMultiLangRealmProxyInterface) object).realmGet$hi();
				if (realmGet$hi != null) {
					Table.nativeSetString(tableNativePtr, columnInfo.hiIndex, rowIndex, realmGet$hi, false);
				} else {
					Table.nativeSetNull(tableNativePtr, columnInfo.hiIndex, rowIndex, false);
				}
				String realmGet$sv = ((TextMultiLangRealmProxyInterface) object).realmGet$sv();
				if (realmGet$sv != null) {
					Table.nativeSetString(tableNativePtr, columnInfo.svIndex, rowIndex, realmGet$sv, false);
				} else {
					Table.nativeSetNull(tableNativePtr, columnInfo.svIndex, rowIndex, false);
				}
				String realmGet$nb = ((TextMultiLangRealmProxyInterface) object).realmGet$nb();
				if (realmGet$nb != null) {
					Table.nativeSetString(tableNativePtr, columnInfo.nbIndex, rowIndex, realmGet$nb, false);
				} else {
					Table.nativeSetNull(tableNativePtr, columnInfo.nbIndex, rowIndex, false);
				}
				String realmGet$ro = ((TextMultiLangRealmProxyInterface) object).realmGet$ro();
				if (realmGet$ro != null) {
					Table.nativeSetString(tableNativePtr, columnInfo.roIndex, rowIndex, realmGet$ro, false);
				} else {
					Table.nativeSetNull(tableNativePtr, columnInfo.roIndex, rowIndex, false);
				}
			}
		}
	}

	/**
	 * Builds an unmanaged TextMultiLang from a managed one, copying tID and all 21 strings. It
	 * returns null when realmObject is null or currentDepth exceeds maxDepth, for example depth 3
	 * with maxDepth 2.
	 */
	public static TextMultiLang createDetachedCopy(TextMultiLang realmObject, int currentDepth, int maxDepth,
			Map<RealmModel, CacheData<RealmModel>> cache) {
		if (currentDepth > maxDepth || realmObject == null) {
			return null;
		}
		// Each cache entry pairs the detached copy with the smallest depth at which that source
		// was copied.
		CacheData<RealmModel> cachedObject = cache.get(realmObject);
		TextMultiLang unmanagedObject;
		if (cachedObject == null) {
			unmanagedObject = new TextMultiLang();
			// A first visit records the current depth as that entry's minDepth.
			cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
		} else {
			// A source reached again at the same or a greater depth returns its earlier copy
			// unchanged. Reached at depth 3 after a copy at depth 2, the cached object comes back
			// without recopying.
			if (currentDepth >= cachedObject.minDepth) {
				return (TextMultiLang) cachedObject.object;
			}
			unmanagedObject = (TextMultiLang) cachedObject.object;
			// Reached at a shallower depth, for example 1 after an earlier 2, the same copy object
			// is reused, its minDepth is lowered to 1, and the fields below are copied again.
			cachedObject.minDepth = currentDepth;
		}
		((TextMultiLangRealmProxyInterface) unmanagedObject)
				.realmSet$tID(((TextMultiLangRealmProxyInterface) realmObject).realmGet$tID());
		((TextMultiLangRealmProxyInterface) unmanagedObject)
				.realmSet$en(((TextMultiLangRealmProxyInterface) realmObject).realmGet$en());
		((TextMultiLangRealmProxyInterface) unmanagedObject)
				.realmSet$es(((TextMultiLangRealmProxyInterface) realmObject).realmGet$es());
		((TextMultiLangRealmProxyInterface) unmanagedObject)
				.realmSet$de(((TextMultiLangRealmProxyInterface) realmObject).realmGet$de());
		((TextMultiLangRealmProxyInterface) unmanagedObject)
				.realmSet$fr(((TextMultiLangRealmProxyInterface) realmObject).realmGet$fr());
		((TextMultiLangRealmProxyInterface) unmanagedObject)
				.realmSet$it(((TextMultiLangRealmProxyInterface) realmObject).realmGet$it());
		((TextMultiLangRealmProxyInterface) unmanagedObject)
				.realmSet$ru(((TextMultiLangRealmProxyInterface) realmObject).realmGet$ru());
		((TextMultiLangRealmProxyInterface) unmanagedObject)
				.realmSet$br(((TextMultiLangRealmProxyInterface) realmObject).realmGet$br());
		((TextMultiLangRealmProxyInterface) unmanagedObject)
				.realmSet$cn(((TextMultiLangRealmProxyInterface) realmObject).realmGet$cn());
		((TextMultiLangRealmProxyInterface) unmanagedObject)
				.realmSet$jp(((TextMultiLangRealmProxyInterface) realmObject).realmGet$jp());
		((TextMultiLangRealmProxyInterface) unmanagedObject)
				.realmSet$ko(((TextMultiLangRealmProxyInterface) realmObject).realmGet$ko());
		((TextMultiLangRealmProxyInterface) unmanagedObject)
				.realmSet$pl(((TextMultiLangRealmProxyInterface) realmObject).realmGet$pl());
		((TextMultiLangRealmProxyInterface) unmanagedObject)
				.realmSet$tr(((TextMultiLangRealmProxyInterface) realmObject).realmGet$tr());
		((TextMultiLangRealmProxyInterface) unmanagedObject)
				.realmSet$ar(((TextMultiLangRealmProxyInterface) realmObject).realmGet$ar());
		((TextMultiLangRealmProxyInterface) unmanagedObject)
				.realmSet$da(((TextMultiLangRealmProxyInterface) realmObject).realmGet$da());
		((TextMultiLangRealmProxyInterface) unmanagedObject)
				.realmSet$fi(((TextMultiLangRealmProxyInterface) realmObject).realmGet$fi());
		((TextMultiLangRealmProxyInterface) unmanagedObject)
				.realmSet$gr(((TextMultiLangRealmProxyInterface) realmObject).realmGet$gr());
		((TextMultiLangRealmProxyInterface) unmanagedObject)
				.realmSet$du(((TextMultiLangRealmProxyInterface) realmObject).realmGet$du());
		((TextMultiLangRealmProxyInterface) unmanagedObject)
				.realmSet$hi(((TextMultiLangRealmProxyInterface) realmObject).realmGet$hi());
		((TextMultiLangRealmProxyInterface) unmanagedObject)
				.realmSet$sv(((TextMultiLangRealmProxyInterface) realmObject).realmGet$sv());
		((TextMultiLangRealmProxyInterface) unmanagedObject)
				.realmSet$nb(((TextMultiLangRealmProxyInterface) realmObject).realmGet$nb());
		((TextMultiLangRealmProxyInterface) unmanagedObject)
				.realmSet$ro(((TextMultiLangRealmProxyInterface) realmObject).realmGet$ro());
		// The returned object is not tied to any realm; changes to it do not reach the database.
		return unmanagedObject;
	}

	/**
	 * Produces text such as TextMultiLang = proxy[{tID:5},{en:Hi},{es:null},...], with a null
	 * column shown as the word null. An invalid object yields "Invalid object" instead.
	 */
	@Override
	@SuppressWarnings("ArrayToString")
	public String toString() {
		// Checked first, so the getters below, which check validity themselves, are never reached
		// for an invalid object.
		if (!RealmObject.isValid(this)) {
			return "Invalid object";
		}
		StringBuilder stringBuilder = new StringBuilder("TextMultiLang = proxy[");
		stringBuilder.append("{tID:");
		stringBuilder.append(realmGet$tID());
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{en:");
		// Each non-null value is read twice, once for the null test and once to append it.
		stringBuilder.append(realmGet$en() != null ? realmGet$en() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{es:");
		stringBuilder.append(realmGet$es() != null ? realmGet$es() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{de:");
		stringBuilder.append(realmGet$de() != null ? realmGet$de() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{fr:");
		stringBuilder.append(realmGet$fr() != null ? realmGet$fr() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{it:");
		stringBuilder.append(realmGet$it() != null ? realmGet$it() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{ru:");
		stringBuilder.append(realmGet$ru() != null ? realmGet$ru() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{br:");
		stringBuilder.append(realmGet$br() != null ? realmGet$br() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{cn:");
		stringBuilder.append(realmGet$cn() != null ? realmGet$cn() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{jp:");
		stringBuilder.append(realmGet$jp() != null ? realmGet$jp() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{ko:");
		stringBuilder.append(realmGet$ko() != null ? realmGet$ko() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{pl:");
		stringBuilder.append(realmGet$pl() != null ? realmGet$pl() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{tr:");
		stringBuilder.append(realmGet$tr() != null ? realmGet$tr() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{ar:");
		stringBuilder.append(realmGet$ar() != null ? realmGet$ar() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{da:");
		stringBuilder.append(realmGet$da() != null ? realmGet$da() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{fi:");
		stringBuilder.append(realmGet$fi() != null ? realmGet$fi() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{gr:");
		stringBuilder.append(realmGet$gr() != null ? realmGet$gr() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{du:");
		stringBuilder.append(realmGet$du() != null ? realmGet$du() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{hi:");
		stringBuilder.append(realmGet$hi() != null ? realmGet$hi() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{sv:");
		stringBuilder.append(realmGet$sv() != null ? realmGet$sv() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{nb:");
		stringBuilder.append(realmGet$nb() != null ? realmGet$nb() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{ro:");
		stringBuilder.append(realmGet$ro() != null ? realmGet$ro() : "null");
		stringBuilder.append("}");
		// Fields are joined with commas, and the closing bracket follows the last field with no
		// trailing comma.
		stringBuilder.append("]");
		return stringBuilder.toString();
	}

	/**
	 * Gives the framework access to this proxy's state; it is null until realm$injectObjectContext
	 * has run.
	 */
	@Override
	public ProxyState<?> realmGet$proxyState() {
		return proxyState;
	}

	/**
	 * The hash combines the realm path, the table name and the row index, so two proxies on the
	 * same row of the same file hash alike. This must stay in step with equals, which compares the
	 * same three values.
	 */
	@Override
	public int hashCode() {
		String realmName = proxyState.getRealm$realm().getPath();
		String tableName = proxyState.getRow$realm().getTable().getName();
		long rowIndex = proxyState.getRow$realm().getIndex();

		// Standard 17/31 accumulation. A null path or table name contributes 0.
		int result = 17;
		result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
		result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
		// Folds the 64-bit row index into an int by XOR-ing its high and low halves. For row index
		// 5 the high half is 0, so the term is 5.
		result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
		return result;
	}

	@Override
	public boolean equals(Object o) {
		// Identity short-circuits before any state is read.
		if (this == o)
			return true;
		if (o == null)
			return false;
		// Requires the exact same class, so a plain unmanaged TextMultiLang never equals a proxy,
		// even with identical field values.
		if (this.getClass() != o.getClass())
			return false;
		TextMultiLangRealmProxy aTextMultiLang = (TextMultiLangRealmProxy) o;

		String path = proxyState.getRealm$realm().getPath();
		String otherPath = aTextMultiLang.proxyState.getRealm$realm().getPath();
		// Two null paths count as equal, while one null and one non-null count as different. The
		// table name check below follows the same rule.
		if (path != null ? !path.equals(otherPath) : otherPath != null)
			return false;

		String tableName = proxyState.getRow$realm().getTable().getName();
		String otherTableName = aTextMultiLang.proxyState.getRow$realm().getTable().getName();
		if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null)
			return false;

		// Proxies from the same file and table are equal exactly when they are bound to the same
		// row index.
		return proxyState.getRow$realm().getIndex() == aTextMultiLang.proxyState.getRow$realm().getIndex();
	}

	/**
	 * Column indices for every TextMultiLang field, resolved by property name from the opened
	 * Realm's schema. The accessors and insert helpers read from it so they never assume a fixed
	 * column order.
	 */
	static final class TextMultiLangColumnInfo extends ColumnInfo {
		long tIDIndex;
		long enIndex;
		long esIndex;
		long deIndex;
		long frIndex;
		long itIndex;
		long ruIndex;
		long brIndex;
		long cnIndex;
		long jpIndex;
		long koIndex;
		long plIndex;
		long trIndex;
		long arIndex;
		long daIndex;
		long fiIndex;
		long grIndex;
		long duIndex;
		long hiIndex;
		long svIndex;
		long nbIndex;
		long roIndex;

		TextMultiLangColumnInfo(OsSchemaInfo schemaInfo) {
			// 22 is the number of columns registered below, matching the 22 properties declared by
			// createExpectedObjectSchemaInfo.
			super(22);
			// Looks the table up by the same class name that getSimpleClassName and the schema
			// builder use.
			OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TextMultiLang");
			// Each index is the value addColumnDetails returns for the named property. A name
			// missing from the schema would leave its accessors pointing at whatever index comes
			// back for it.
			this.tIDIndex = addColumnDetails("tID", objectSchemaInfo);
			this.enIndex = addColumnDetails("en", objectSchemaInfo);
			this.esIndex = addColumnDetails("es", objectSchemaInfo);
			this.deIndex = addColumnDetails("de", objectSchemaInfo);
			this.frIndex = addColumnDetails("fr", objectSchemaInfo);
			this.itIndex = addColumnDetails("it", objectSchemaInfo);
			this.ruIndex = addColumnDetails("ru", objectSchemaInfo);
			this.brIndex = addColumnDetails("br", objectSchemaInfo);
			this.cnIndex = addColumnDetails("cn", objectSchemaInfo);
			this.jpIndex = addColumnDetails("jp", objectSchemaInfo);
			this.koIndex = addColumnDetails("ko", objectSchemaInfo);
			this.plIndex = addColumnDetails("pl", objectSchemaInfo);
			this.trIndex = addColumnDetails("tr", objectSchemaInfo);
			this.arIndex = addColumnDetails("ar", objectSchemaInfo);
			this.daIndex = addColumnDetails("da", objectSchemaInfo);
			this.fiIndex = addColumnDetails("fi", objectSchemaInfo);
			this.grIndex = addColumnDetails("gr", objectSchemaInfo);
			this.duIndex = addColumnDetails("du", objectSchemaInfo);
			this.hiIndex = addColumnDetails("hi", objectSchemaInfo);
			this.svIndex = addColumnDetails("sv", objectSchemaInfo);
			this.nbIndex = addColumnDetails("nb", objectSchemaInfo);
			this.roIndex = addColumnDetails("ro", objectSchemaInfo);
		}

		/**
		 * Copy constructor: the superclass copies its own state, then copy(src, this) transfers
		 * the 22 index fields.
		 */
		TextMultiLangColumnInfo(ColumnInfo src, boolean mutable) {
			super(src, mutable);
			copy(src, this);
		}

		@Override
		protected final ColumnInfo copy(boolean mutable) {
			// Returns a new instance with the given mutability that holds the same indices as this
			// one.
			return new TextMultiLangColumnInfo(this, mutable);
		}

		/**
		 * Both arguments are cast to this class, so passing column info for another table throws a
		 * ClassCastException. Any new index field must also be copied here, or copies made through
		 * the copy constructor keep 0 for it.
		 */
		@Override
		protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
			final TextMultiLangColumnInfo src = (TextMultiLangColumnInfo) rawSrc;
			final TextMultiLangColumnInfo dst = (TextMultiLangColumnInfo) rawDst;
			dst.tIDIndex = src.tIDIndex;
			dst.enIndex = src.enIndex;
			dst.esIndex = src.esIndex;
			dst.deIndex = src.deIndex;
			dst.frIndex = src.frIndex;
			dst.itIndex = src.itIndex;
			dst.ruIndex = src.ruIndex;
			dst.brIndex = src.brIndex;
			dst.cnIndex = src.cnIndex;
			dst.jpIndex = src.jpIndex;
			dst.koIndex = src.koIndex;
			dst.plIndex = src.plIndex;
			dst.trIndex = src.trIndex;
			dst.arIndex = src.arIndex;
			dst.daIndex = src.daIndex;
			dst.fiIndex = src.fiIndex;
			dst.grIndex = src.grIndex;
			dst.duIndex = src.duIndex;
			dst.hiIndex = src.hiIndex;
			dst.svIndex = src.svIndex;
			dst.nbIndex = src.nbIndex;
			dst.roIndex = src.roIndex;
		}
	}
}
