/*
 * Binds the TeethData model to a Realm table named class_TeethData with 34 columns: 32 int status
 * columns and the nullable strings idUser and idAccount. TeethDataColumnInfo resolves each
 * column's position once per table, and every instance getter and setter reads or writes the bound
 * Row through those positions and through proxyState, both of which realm$injectObjectContext
 * fills from the Realm's current object context. The static methods cover the table's lifecycle:
 * createRealmObjectSchema declares the columns, validateTable checks an existing file against them
 * and returns the column info, and the JSON, copy, insert and detached-copy helpers move values
 * between unmanaged TeethData objects, JSON input and table rows. Identity for equals and hashCode
 * is the triple of Realm path, table name and row index, never field contents.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.obvovia.bkkhealthassessment.datatbase.TeethData;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed view of one TeethData row: it extends TeethData so it can be used wherever the model is
 * expected, but overrides every realmGet$/realmSet$ accessor to go through proxyState's Row
 * instead. Both instance fields must be set by realm$injectObjectContext before any accessor runs,
 * because each accessor dereferences them without a null check.
 */
public class TeethDataRealmProxy extends TeethData
    implements RealmObjectProxy, TeethDataRealmProxyInterface {

    /**
     * Caches the column position of each of the 34 fields of one table so accessors avoid a lookup
     * by name on every call, and hands the same positions to the ColumnInfo base as a
     * name-to-index map. Being Cloneable, a copy can be taken and later refreshed in place through
     * copyColumnInfoFrom.
     */
    static final class TeethDataColumnInfo extends ColumnInfo
        implements Cloneable {

        /**
         * Each long below is a column position in the backing table, filled once by the
         * constructor; statusTeeth1_tIndex is read by the statusTeeth1_t getter and setter,
         * validateTable and the insert methods, and every other field follows that pattern for its
         * own column.
         */
        public long statusTeeth1_tIndex;
        public long statusTeeth2Index;
        public long statusTeeth3Index;
        public long statusTeeth4_tIndex;
        public long statusTeeth5_tIndex;
        public long statusTeeth6Index;
        public long statusTeeth7Index;
        public long statusTeeth8Index;
        public long statusTeeth9Index;
        public long statusTeeth10Index;
        public long statusTeeth11Index;
        public long statusTeeth12_tIndex;
        public long statusTeeth13_tIndex;
        public long statusTeeth14Index;
        public long statusTeeth15Index;
        public long statusTeeth16_tIndex;
        public long statusTeeth17_tIndex;
        public long statusTeeth18Index;
        public long statusTeeth19Index;
        public long statusTeeth20_tIndex;
        public long statusTeeth21_tIndex;
        public long statusTeeth22Index;
        public long statusTeeth23Index;
        public long statusTeeth24Index;
        public long statusTeeth25Index;
        public long statusTeeth26Index;
        public long statusTeeth27Index;
        public long statusTeeth28Index;
        public long statusTeeth29_tIndex;
        public long statusTeeth30_tIndex;
        public long statusTeeth31Index;
        public long statusTeeth32_tIndex;
        /**
         * idUserIndex and idAccountIndex point at the two string columns, the only columns here
         * that may hold null.
         */
        public long idUserIndex;
        public long idAccountIndex;

        /**
         * Resolves every column by name in the given table, passing path and the class name
         * TeethData to getValidColumnIndex, and stores each position both in its field and in
         * indicesMap. Field and map entry are set side by side so the two views agree; a field
         * added to the model needs a field here, a lookup and a put.
         */
        TeethDataColumnInfo(String path, Table table) {
            // Initial capacity matches the 34 entries put below.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(34);
            // Each pair of lines resolves one column and records it under the same name in the
            // map; statusTeeth1_t is the first of 34.
            this.statusTeeth1_tIndex = getValidColumnIndex(path, table, "TeethData", "statusTeeth1_t");
            indicesMap.put("statusTeeth1_t", this.statusTeeth1_tIndex);
            this.statusTeeth2Index = getValidColumnIndex(path, table, "TeethData", "statusTeeth2");
            indicesMap.put("statusTeeth2", this.statusTeeth2Index);
            this.statusTeeth3Index = getValidColumnIndex(path, table, "TeethData", "statusTeeth3");
            indicesMap.put("statusTeeth3", this.statusTeeth3Index);
            this.statusTeeth4_tIndex = getValidColumnIndex(path, table, "TeethData", "statusTeeth4_t");
            indicesMap.put("statusTeeth4_t", this.statusTeeth4_tIndex);
            this.statusTeeth5_tIndex = getValidColumnIndex(path, table, "TeethData", "statusTeeth5_t");
            indicesMap.put("statusTeeth5_t", this.statusTeeth5_tIndex);
            this.statusTeeth6Index = getValidColumnIndex(path, table, "TeethData", "statusTeeth6");
            indicesMap.put("statusTeeth6", this.statusTeeth6Index);
            this.statusTeeth7Index = getValidColumnIndex(path, table, "TeethData", "statusTeeth7");
            indicesMap.put("statusTeeth7", this.statusTeeth7Index);
            this.statusTeeth8Index = getValidColumnIndex(path, table, "TeethData", "statusTeeth8");
            indicesMap.put("statusTeeth8", this.statusTeeth8Index);
            this.statusTeeth9Index = getValidColumnIndex(path, table, "TeethData", "statusTeeth9");
            indicesMap.put("statusTeeth9", this.statusTeeth9Index);
            this.statusTeeth10Index = getValidColumnIndex(path, table, "TeethData", "statusTeeth10");
            indicesMap.put("statusTeeth10", this.statusTeeth10Index);
            this.statusTeeth11Index = getValidColumnIndex(path, table, "TeethData", "statusTeeth11");
            indicesMap.put("statusTeeth11", this.statusTeeth11Index);
            this.statusTeeth12_tIndex = getValidColumnIndex(path, table, "TeethData", "statusTeeth12_t");
            indicesMap.put("statusTeeth12_t", this.statusTeeth12_tIndex);
            this.statusTeeth13_tIndex = getValidColumnIndex(path, table, "TeethData", "statusTeeth13_t");
            indicesMap.put("statusTeeth13_t", this.statusTeeth13_tIndex);
            this.statusTeeth14Index = getValidColumnIndex(path, table, "TeethData", "statusTeeth14");
            indicesMap.put("statusTeeth14", this.statusTeeth14Index);
            this.statusTeeth15Index = getValidColumnIndex(path, table, "TeethData", "statusTeeth15");
            indicesMap.put("statusTeeth15", this.statusTeeth15Index);
            this.statusTeeth16_tIndex = getValidColumnIndex(path, table, "TeethData", "statusTeeth16_t");
            indicesMap.put("statusTeeth16_t", this.statusTeeth16_tIndex);
            this.statusTeeth17_tIndex = getValidColumnIndex(path, table, "TeethData", "statusTeeth17_t");
            indicesMap.put("statusTeeth17_t", this.statusTeeth17_tIndex);
            this.statusTeeth18Index = getValidColumnIndex(path, table, "TeethData", "statusTeeth18");
            indicesMap.put("statusTeeth18", this.statusTeeth18Index);
            this.statusTeeth19Index = getValidColumnIndex(path, table, "TeethData", "statusTeeth19");
            indicesMap.put("statusTeeth19", this.statusTeeth19Index);
            this.statusTeeth20_tIndex = getValidColumnIndex(path, table, "TeethData", "statusTeeth20_t");
            indicesMap.put("statusTeeth20_t", this.statusTeeth20_tIndex);
            this.statusTeeth21_tIndex = getValidColumnIndex(path, table, "TeethData", "statusTeeth21_t");
            indicesMap.put("statusTeeth21_t", this.statusTeeth21_tIndex);
            this.statusTeeth22Index = getValidColumnIndex(path, table, "TeethData", "statusTeeth22");
            indicesMap.put("statusTeeth22", this.statusTeeth22Index);
            this.statusTeeth23Index = getValidColumnIndex(path, table, "TeethData", "statusTeeth23");
            indicesMap.put("statusTeeth23", this.statusTeeth23Index);
            this.statusTeeth24Index = getValidColumnIndex(path, table, "TeethData", "statusTeeth24");
            indicesMap.put("statusTeeth24", this.statusTeeth24Index);
            this.statusTeeth25Index = getValidColumnIndex(path, table, "TeethData", "statusTeeth25");
            indicesMap.put("statusTeeth25", this.statusTeeth25Index);
            this.statusTeeth26Index = getValidColumnIndex(path, table, "TeethData", "statusTeeth26");
            indicesMap.put("statusTeeth26", this.statusTeeth26Index);
            this.statusTeeth27Index = getValidColumnIndex(path, table, "TeethData", "statusTeeth27");
            indicesMap.put("statusTeeth27", this.statusTeeth27Index);
            this.statusTeeth28Index = getValidColumnIndex(path, table, "TeethData", "statusTeeth28");
            indicesMap.put("statusTeeth28", this.statusTeeth28Index);
            this.statusTeeth29_tIndex = getValidColumnIndex(path, table, "TeethData", "statusTeeth29_t");
            indicesMap.put("statusTeeth29_t", this.statusTeeth29_tIndex);
            this.statusTeeth30_tIndex = getValidColumnIndex(path, table, "TeethData", "statusTeeth30_t");
            indicesMap.put("statusTeeth30_t", this.statusTeeth30_tIndex);
            this.statusTeeth31Index = getValidColumnIndex(path, table, "TeethData", "statusTeeth31");
            indicesMap.put("statusTeeth31", this.statusTeeth31Index);
            this.statusTeeth32_tIndex = getValidColumnIndex(path, table, "TeethData", "statusTeeth32_t");
            indicesMap.put("statusTeeth32_t", this.statusTeeth32_tIndex);
            // The two string columns are resolved last, matching their place in FIELD_NAMES and in
            // createRealmObjectSchema.
            this.idUserIndex = getValidColumnIndex(path, table, "TeethData", "idUser");
            indicesMap.put("idUser", this.idUserIndex);
            this.idAccountIndex = getValidColumnIndex(path, table, "TeethData", "idAccount");
            indicesMap.put("idAccount", this.idAccountIndex);

            // The map is handed to the base class only after the last lookup, so once set it holds
            // all 34 names.
            setIndicesMap(indicesMap);
        }

        /**
         * Overwrites all 34 positions and the name map with those of another TeethDataColumnInfo
         * while keeping this object's identity, so every proxy holding this reference sees the new
         * positions on its next access. The cast throws ClassCastException if other is a different
         * ColumnInfo subclass.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final TeethDataColumnInfo otherInfo = (TeethDataColumnInfo) other;
            this.statusTeeth1_tIndex = otherInfo.statusTeeth1_tIndex;
            this.statusTeeth2Index = otherInfo.statusTeeth2Index;
            this.statusTeeth3Index = otherInfo.statusTeeth3Index;
            this.statusTeeth4_tIndex = otherInfo.statusTeeth4_tIndex;
            this.statusTeeth5_tIndex = otherInfo.statusTeeth5_tIndex;
            this.statusTeeth6Index = otherInfo.statusTeeth6Index;
            this.statusTeeth7Index = otherInfo.statusTeeth7Index;
            this.statusTeeth8Index = otherInfo.statusTeeth8Index;
            this.statusTeeth9Index = otherInfo.statusTeeth9Index;
            this.statusTeeth10Index = otherInfo.statusTeeth10Index;
            this.statusTeeth11Index = otherInfo.statusTeeth11Index;
            this.statusTeeth12_tIndex = otherInfo.statusTeeth12_tIndex;
            this.statusTeeth13_tIndex = otherInfo.statusTeeth13_tIndex;
            this.statusTeeth14Index = otherInfo.statusTeeth14Index;
            this.statusTeeth15Index = otherInfo.statusTeeth15Index;
            this.statusTeeth16_tIndex = otherInfo.statusTeeth16_tIndex;
            this.statusTeeth17_tIndex = otherInfo.statusTeeth17_tIndex;
            this.statusTeeth18Index = otherInfo.statusTeeth18Index;
            this.statusTeeth19Index = otherInfo.statusTeeth19Index;
            this.statusTeeth20_tIndex = otherInfo.statusTeeth20_tIndex;
            this.statusTeeth21_tIndex = otherInfo.statusTeeth21_tIndex;
            this.statusTeeth22Index = otherInfo.statusTeeth22Index;
            this.statusTeeth23Index = otherInfo.statusTeeth23Index;
            this.statusTeeth24Index = otherInfo.statusTeeth24Index;
            this.statusTeeth25Index = otherInfo.statusTeeth25Index;
            this.statusTeeth26Index = otherInfo.statusTeeth26Index;
            this.statusTeeth27Index = otherInfo.statusTeeth27Index;
            this.statusTeeth28Index = otherInfo.statusTeeth28Index;
            this.statusTeeth29_tIndex = otherInfo.statusTeeth29_tIndex;
            this.statusTeeth30_tIndex = otherInfo.statusTeeth30_tIndex;
            this.statusTeeth31Index = otherInfo.statusTeeth31Index;
            this.statusTeeth32_tIndex = otherInfo.statusTeeth32_tIndex;
            this.idUserIndex = otherInfo.idUserIndex;
            this.idAccountIndex = otherInfo.idAccountIndex;

            // The name map is taken from the other instance as well, keeping map and fields
            // consistent with each other.
            setIndicesMap(otherInfo.getIndicesMap());
        }

        /**
         * Narrows the base clone's return type so callers need no cast; the cast holds because
         * clone keeps the runtime class of this instance.
         */
        @Override
        public final TeethDataColumnInfo clone() {
            return (TeethDataColumnInfo) super.clone();
        }

    }
    /**
     * Column positions used by every accessor of this instance; set once in
     * realm$injectObjectContext.
     */
    private TeethDataColumnInfo columnInfo;
    /**
     * Links this proxy to its Realm, Row, default-value policy and excluded fields; null until
     * realm$injectObjectContext runs, which is how that method tells a first call from a repeated
     * one.
     */
    private ProxyState<TeethData> proxyState;
    /**
     * Field names in declaration order, returned by getFieldNames and shared by every caller.
     */
    private static final List<String> FIELD_NAMES;
    static {
        // Order mirrors TeethDataColumnInfo's fields and createRealmObjectSchema's columns; the
        // list ends up with 34 names, the count validateTable expects.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("statusTeeth1_t");
        fieldNames.add("statusTeeth2");
        fieldNames.add("statusTeeth3");
        fieldNames.add("statusTeeth4_t");
        fieldNames.add("statusTeeth5_t");
        fieldNames.add("statusTeeth6");
        fieldNames.add("statusTeeth7");
        fieldNames.add("statusTeeth8");
        fieldNames.add("statusTeeth9");
        fieldNames.add("statusTeeth10");
        fieldNames.add("statusTeeth11");
        fieldNames.add("statusTeeth12_t");
        fieldNames.add("statusTeeth13_t");
        fieldNames.add("statusTeeth14");
        fieldNames.add("statusTeeth15");
        fieldNames.add("statusTeeth16_t");
        fieldNames.add("statusTeeth17_t");
        fieldNames.add("statusTeeth18");
        fieldNames.add("statusTeeth19");
        fieldNames.add("statusTeeth20_t");
        fieldNames.add("statusTeeth21_t");
        fieldNames.add("statusTeeth22");
        fieldNames.add("statusTeeth23");
        fieldNames.add("statusTeeth24");
        fieldNames.add("statusTeeth25");
        fieldNames.add("statusTeeth26");
        fieldNames.add("statusTeeth27");
        fieldNames.add("statusTeeth28");
        fieldNames.add("statusTeeth29_t");
        fieldNames.add("statusTeeth30_t");
        fieldNames.add("statusTeeth31");
        fieldNames.add("statusTeeth32_t");
        fieldNames.add("idUser");
        fieldNames.add("idAccount");
        // Wrapping the list as unmodifiable means no caller of getFieldNames can add, remove or
        // reorder names in the shared list.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Package-private, so code outside io.realm cannot create it directly. Calling
     * setConstructionFinished ends the window in which setters take their under-construction
     * branch; afterwards every write goes through checkIfValid and the Row.
     */
    TeethDataRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the Realm, Row, default-value flag and excluded fields held in
     * BaseRealm's current object context, and takes the column info from that same context.
     */
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        // A second call finds proxyState already set and returns, so a later context cannot rebind
        // an existing proxy to another row.
        if (this.proxyState != null) {
            return;
        }
        // The caller must have filled objectContext with this proxy's Realm, row and column info
        // before this runs; nothing here checks that the values belong together.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was prepared for the TeethData table; a context for another
        // class gives ClassCastException here.
        this.columnInfo = (TeethDataColumnInfo) context.getColumnInfo();
        // Each proxy gets its own ProxyState, which then holds the link to its Realm and row.
        this.proxyState = new ProxyState<TeethData>(this);
        // The Row set here is the one every getter and setter of this instance addresses.
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides, in every setter, whether writes made during construction are kept or
        // dropped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // The excluded fields are stored on the proxy state; none of the accessors in this class
        // consult them.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Returns the statusTeeth1_t cell of the bound row. checkIfValid runs first and throws if the
     * Realm is closed or used from another thread; the stored long is then narrowed to int, so a
     * stored 4294967297 would read back as 1.
     */
    @SuppressWarnings("cast")
    public int realmGet$statusTeeth1_t() {
        proxyState.getRealm$realm().checkIfValid();
        // The position comes from columnInfo.statusTeeth1_tIndex rather than a fixed number, so
        // the read works whatever order the columns have in the file.
        return (int) proxyState.getRow$realm().getLong(columnInfo.statusTeeth1_tIndex);
    }

    /**
     * Writes statusTeeth1_t. While the proxy is still being built, the value goes straight to the
     * table as a default write and no validity check runs; after construction it goes through the
     * Row once checkIfValid passes.
     */
    public void realmSet$statusTeeth1_t(int value) {
        // True between proxy creation and the constructor's call to setConstructionFinished;
        // writes made in that window are treated as default values.
        if (proxyState.isUnderConstruction()) {
            // When the context refuses defaults, the write is dropped silently and the cell is
            // left as it was; copy passes false to createObjectInternal, so defaults never reach
            // rows it creates.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The Row is fetched once so the table and the row index below come from the same
            // bound row.
            final Row row = proxyState.getRow$realm();
            // Writes through the Table with an explicit row index and a trailing true default
            // flag, where insert passes false for the same flag.
            row.getTable().setLong(columnInfo.statusTeeth1_tIndex, row.getIndex(), value, true);
            // Returning here means a write during construction never reaches checkIfValid or
            // Row.setLong.
            return;
        }
        // Outside construction every write first checks that the Realm is open and on the right
        // thread; a write outside a write transaction also fails.
        proxyState.getRealm$realm().checkIfValid();
        // Row.setLong takes a long, so the int is widened with its sign kept: -5 is stored as -5.
        proxyState.getRow$realm().setLong(columnInfo.statusTeeth1_tIndex, value);
    }

    /**
     * Reads statusTeeth2 through columnInfo.statusTeeth2Index; the cast keeps the low 32 bits, so
     * a stored -1 comes back as -1 and a stored 2147483648 as -2147483648.
     */
    @SuppressWarnings("cast")
    public int realmGet$statusTeeth2() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.statusTeeth2Index);
    }

    /**
     * The same two-branch write as the statusTeeth1_t setter, aimed at the statusTeeth2 column; an
     * int widens to long without loss, so any int round-trips through realmGet$statusTeeth2.
     */
    public void realmSet$statusTeeth2(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.statusTeeth2Index, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.statusTeeth2Index, value);
    }

    /**
     * Reads statusTeeth3. validateTable rejects files where this column is nullable, so a file
     * that passed validation holds no null here for getLong to meet.
     */
    @SuppressWarnings("cast")
    public int realmGet$statusTeeth3() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.statusTeeth3Index);
    }

    /**
     * Writes statusTeeth3; unlike the String setters there is no null branch, since an int
     * argument cannot be null and both JSON loaders reject JSON null before calling here.
     */
    public void realmSet$statusTeeth3(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.statusTeeth3Index, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.statusTeeth3Index, value);
    }

    /**
     * Reads statusTeeth4_t from the position TeethDataColumnInfo resolved by name, not from this
     * field's place in FIELD_NAMES.
     */
    @SuppressWarnings("cast")
    public int realmGet$statusTeeth4_t() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.statusTeeth4_tIndex);
    }

    /**
     * Writes statusTeeth4_t. copy and createOrUpdateUsingJsonObject reach this method because
     * their target is a managed proxy, while createUsingJsonStream and createDetachedCopy call
     * TeethData's own setter on an unmanaged object.
     */
    public void realmSet$statusTeeth4_t(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.statusTeeth4_tIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.statusTeeth4_tIndex, value);
    }

    /**
     * Reads statusTeeth5_t. The validity check precedes the read, so a call after the Realm closes
     * throws rather than reaching the row.
     */
    @SuppressWarnings("cast")
    public int realmGet$statusTeeth5_t() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.statusTeeth5_tIndex);
    }

    /**
     * Writes statusTeeth5_t. In the construction branch row.getIndex() supplies the row position,
     * since the table-level setLong addresses a cell by column and row together.
     */
    public void realmSet$statusTeeth5_t(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.statusTeeth5_tIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.statusTeeth5_tIndex, value);
    }

    /**
     * Reads statusTeeth6; as the column is non-nullable there is no null state to report, and the
     * method always yields an int.
     */
    @SuppressWarnings("cast")
    public int realmGet$statusTeeth6() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.statusTeeth6Index);
    }

    /**
     * Writes statusTeeth6. If the context refuses defaults during construction the value is
     * discarded without an exception, so a caller gets no sign the write was skipped.
     */
    public void realmSet$statusTeeth6(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.statusTeeth6Index, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.statusTeeth6Index, value);
    }

    /**
     * Reads statusTeeth7 via columnInfo, the instance realm$injectObjectContext took from the
     * object context; on a proxy whose context was never injected, the first line throws
     * NullPointerException on proxyState.
     */
    @SuppressWarnings("cast")
    public int realmGet$statusTeeth7() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.statusTeeth7Index);
    }

    /**
     * Writes statusTeeth7; each call stands alone, so setting several columns runs checkIfValid
     * once per column.
     */
    public void realmSet$statusTeeth7(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.statusTeeth7Index, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.statusTeeth7Index, value);
    }

    /**
     * Reads statusTeeth8 with the same narrowing as the other int getters: a stored 300 reads 300,
     * and a stored 4294967596 (2^32 + 300) also reads 300.
     */
    @SuppressWarnings("cast")
    public int realmGet$statusTeeth8() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.statusTeeth8Index);
    }

    /**
     * Writes statusTeeth8. Both branches address the same cell, one through the Table with an
     * explicit row index and one through the Row bound at injection.
     */
    public void realmSet$statusTeeth8(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.statusTeeth8Index, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.statusTeeth8Index, value);
    }

    /**
     * Reads statusTeeth9; hashCode and equals never call the field getters, so changing this value
     * does not change the proxy's identity.
     */
    @SuppressWarnings("cast")
    public int realmGet$statusTeeth9() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.statusTeeth9Index);
    }

    /**
     * Writes statusTeeth9. A negative int such as -1 is stored as the long -1, and
     * realmGet$statusTeeth9 returns -1 again.
     */
    public void realmSet$statusTeeth9(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.statusTeeth9Index, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.statusTeeth9Index, value);
    }

    /**
     * Reads statusTeeth10 through statusTeeth10Index; columnInfo is read on each call, so after
     * copyColumnInfoFrom refreshes that instance the next read uses the new position.
     */
    @SuppressWarnings("cast")
    public int realmGet$statusTeeth10() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.statusTeeth10Index);
    }

    /**
     * Writes statusTeeth10; Integer.MAX_VALUE, 2147483647, is stored unchanged because every int
     * fits in the long column.
     */
    public void realmSet$statusTeeth10(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.statusTeeth10Index, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.statusTeeth10Index, value);
    }

    /**
     * Reads statusTeeth11. The proxy keeps no copy of the value: every call goes back to the row,
     * so there is nothing here that could drift from the table.
     */
    @SuppressWarnings("cast")
    public int realmGet$statusTeeth11() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.statusTeeth11Index);
    }

    /**
     * Writes statusTeeth11. Once construction has finished a write transaction is expected; the
     * construction branch is the only path that writes without first checking validity.
     */
    public void realmSet$statusTeeth11(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.statusTeeth11Index, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.statusTeeth11Index, value);
    }

    /**
     * Reads statusTeeth12_t; the name is used exactly, suffix included, in the schema, the
     * validator, the JSON keys and toString.
     */
    @SuppressWarnings("cast")
    public int realmGet$statusTeeth12_t() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.statusTeeth12_tIndex);
    }

    /**
     * Writes statusTeeth12_t. createOrUpdateUsingJsonObject calls it with
     * json.getInt("statusTeeth12_t") only when that key exists and is not null.
     */
    public void realmSet$statusTeeth12_t(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.statusTeeth12_tIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.statusTeeth12_tIndex, value);
    }

    /**
     * Reads statusTeeth13_t; equals compares row identity, so two proxies holding the same value
     * here are still unequal when their rows differ.
     */
    @SuppressWarnings("cast")
    public int realmGet$statusTeeth13_t() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.statusTeeth13_tIndex);
    }

    /**
     * Writes statusTeeth13_t. copy calls this after createObjectInternal has returned, when
     * construction is finished, so its values take the checkIfValid and Row path, not the default
     * path.
     */
    public void realmSet$statusTeeth13_t(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.statusTeeth13_tIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.statusTeeth13_tIndex, value);
    }

    /**
     * Reads statusTeeth14; createDetachedCopy passes this value into an unmanaged TeethData, after
     * which the copy no longer follows the row.
     */
    @SuppressWarnings("cast")
    public int realmGet$statusTeeth14() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.statusTeeth14Index);
    }

    /**
     * Writes statusTeeth14. The insert methods skip this setter and write the column with
     * Table.nativeSetLong and a false default flag, whereas the managed branch here uses
     * Row.setLong, which takes no flag.
     */
    public void realmSet$statusTeeth14(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.statusTeeth14Index, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.statusTeeth14Index, value);
    }

    /**
     * Reads statusTeeth15. Using a proxy whose Realm instance belongs to another thread throws in
     * checkIfValid before any row access.
     */
    @SuppressWarnings("cast")
    public int realmGet$statusTeeth15() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.statusTeeth15Index);
    }

    /**
     * Writes statusTeeth15; during construction row.getTable() resolves the table from the bound
     * row, so the proxy holds no Table reference of its own.
     */
    public void realmSet$statusTeeth15(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.statusTeeth15Index, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.statusTeeth15Index, value);
    }

    /**
     * Reads statusTeeth16_t. The int return type means the wider long storage is only ever exposed
     * as int to callers.
     */
    @SuppressWarnings("cast")
    public int realmGet$statusTeeth16_t() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.statusTeeth16_tIndex);
    }

    /**
     * Writes statusTeeth16_t. A value accepted as a default during construction lands in the same
     * cell that any later write after construction overwrites.
     */
    public void realmSet$statusTeeth16_t(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.statusTeeth16_tIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.statusTeeth16_tIndex, value);
    }

    /**
     * Reads statusTeeth17_t; proxyState and columnInfo are per instance, so two proxies for
     * different rows read different cells through the same position.
     */
    @SuppressWarnings("cast")
    public int realmGet$statusTeeth17_t() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.statusTeeth17_tIndex);
    }

    /**
     * Writes statusTeeth17_t; createUsingJsonStream never calls this method, since it fills an
     * unmanaged TeethData and hands it to copyToRealm.
     */
    public void realmSet$statusTeeth17_t(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.statusTeeth17_tIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.statusTeeth17_tIndex, value);
    }

    /**
     * Reads statusTeeth18; a value written by insert through nativeSetLong comes back unchanged
     * here as long as it was within int range.
     */
    @SuppressWarnings("cast")
    public int realmGet$statusTeeth18() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.statusTeeth18Index);
    }

    /**
     * Writes statusTeeth18. 0 is written like any other value; neither branch treats zero
     * specially.
     */
    public void realmSet$statusTeeth18(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.statusTeeth18Index, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.statusTeeth18Index, value);
    }

    /**
     * Reads statusTeeth19; getLong is addressed by column position only, because the Row already
     * fixes which row is read.
     */
    @SuppressWarnings("cast")
    public int realmGet$statusTeeth19() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.statusTeeth19Index);
    }

    /**
     * Writes statusTeeth19; there is no range check, so -2147483648 is accepted like any other
     * int.
     */
    public void realmSet$statusTeeth19(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.statusTeeth19Index, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.statusTeeth19Index, value);
    }

    /**
     * Reads statusTeeth20_t; toString appends the result of this call under the key
     * statusTeeth20_t.
     */
    @SuppressWarnings("cast")
    public int realmGet$statusTeeth20_t() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.statusTeeth20_tIndex);
    }

    /**
     * Writes statusTeeth20_t. The construction branch returns right after its table write, so one
     * call never performs both a default write and a Row write.
     */
    public void realmSet$statusTeeth20_t(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.statusTeeth20_tIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.statusTeeth20_tIndex, value);
    }

    /**
     * Reads statusTeeth21_t, which validateTable checks as a non-nullable INTEGER column together
     * with the other 31 status columns.
     */
    @SuppressWarnings("cast")
    public int realmGet$statusTeeth21_t() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.statusTeeth21_tIndex);
    }

    /**
     * Writes statusTeeth21_t; in createOrUpdateUsingJsonObject a JSON null for this key throws
     * before the call, so only real ints reach here from that path.
     */
    public void realmSet$statusTeeth21_t(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.statusTeeth21_tIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.statusTeeth21_tIndex, value);
    }

    /**
     * Reads statusTeeth22. The getter never writes, so it can run outside a write transaction,
     * unlike the managed branch of the setter.
     */
    @SuppressWarnings("cast")
    public int realmGet$statusTeeth22() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.statusTeeth22Index);
    }

    /**
     * Writes statusTeeth22. A context that refuses defaults still lets the write through once
     * construction is finished; the flag matters only in the first branch.
     */
    public void realmSet$statusTeeth22(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.statusTeeth22Index, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.statusTeeth22Index, value);
    }

    /**
     * Reads statusTeeth23 through the Row captured from the object context; this class sets the
     * Row only in realm$injectObjectContext, so the proxy stays on that row.
     */
    @SuppressWarnings("cast")
    public int realmGet$statusTeeth23() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.statusTeeth23Index);
    }

    /**
     * Writes statusTeeth23. The row index used in the default branch is fetched from the Row on
     * each call, not stored in the proxy.
     */
    public void realmSet$statusTeeth23(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.statusTeeth23Index, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.statusTeeth23Index, value);
    }

    /**
     * Reads statusTeeth24; a 7 written by insert through nativeSetLong comes back as 7 here.
     */
    @SuppressWarnings("cast")
    public int realmGet$statusTeeth24() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.statusTeeth24Index);
    }

    /**
     * Writes statusTeeth24. createDetachedCopy calls TeethData's version of this setter on an
     * unmanaged object, not this one, so detached values never touch the table.
     */
    public void realmSet$statusTeeth24(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.statusTeeth24Index, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.statusTeeth24Index, value);
    }

    /**
     * Reads statusTeeth25, failing fast through checkIfValid before any call on the row.
     */
    @SuppressWarnings("cast")
    public int realmGet$statusTeeth25() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.statusTeeth25Index);
    }

    /**
     * Writes statusTeeth25. Neither branch needs a cast: the int argument widens implicitly to the
     * long parameter of setLong.
     */
    public void realmSet$statusTeeth25(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.statusTeeth25Index, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.statusTeeth25Index, value);
    }

    /**
     * Reads statusTeeth26; the (int) cast drops the upper 32 bits, so a stored 8589934594 (2 *
     * 2^32 + 2) reads as 2.
     */
    @SuppressWarnings("cast")
    public int realmGet$statusTeeth26() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.statusTeeth26Index);
    }

    /**
     * Writes statusTeeth26. Values written here stay in int range, so realmGet$statusTeeth26
     * returns them without change.
     */
    public void realmSet$statusTeeth26(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.statusTeeth26Index, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.statusTeeth26Index, value);
    }

    /**
     * Reads statusTeeth27. The proxy uses no locking of its own; access from the wrong thread is
     * stopped by checkIfValid instead.
     */
    @SuppressWarnings("cast")
    public int realmGet$statusTeeth27() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.statusTeeth27Index);
    }

    /**
     * Writes statusTeeth27. Writes during construction are skipped entirely when defaults are
     * refused; in copy, which refuses them, the source object's values are then the only ones
     * stored.
     */
    public void realmSet$statusTeeth27(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.statusTeeth27Index, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.statusTeeth27Index, value);
    }

    /**
     * Reads statusTeeth28 from the position in statusTeeth28Index, resolved by name from the table
     * rather than assumed from declaration order.
     */
    @SuppressWarnings("cast")
    public int realmGet$statusTeeth28() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.statusTeeth28Index);
    }

    /**
     * Writes statusTeeth28; if checkIfValid throws, the cell is untouched because setLong never
     * runs.
     */
    public void realmSet$statusTeeth28(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.statusTeeth28Index, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.statusTeeth28Index, value);
    }

    /**
     * Reads statusTeeth29_t; both JSON loaders accept this key only with a non-null number, so
     * values reaching the column from them are ints.
     */
    @SuppressWarnings("cast")
    public int realmGet$statusTeeth29_t() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.statusTeeth29_tIndex);
    }

    /**
     * Writes statusTeeth29_t. The first branch calls neither checkIfValid nor Row.setLong; it goes
     * through row.getTable().setLong with the row's index.
     */
    public void realmSet$statusTeeth29_t(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.statusTeeth29_tIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.statusTeeth29_tIndex, value);
    }

    /**
     * Reads statusTeeth30_t. The smallest int, -2147483648, is stored and read back unchanged,
     * because narrowing a long already in int range is exact.
     */
    @SuppressWarnings("cast")
    public int realmGet$statusTeeth30_t() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.statusTeeth30_tIndex);
    }

    /**
     * Writes statusTeeth30_t; insert and insertOrUpdate bypass this setter and write the column
     * natively, so a rule added here would not apply to them.
     */
    public void realmSet$statusTeeth30_t(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.statusTeeth30_tIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.statusTeeth30_tIndex, value);
    }

    /**
     * Reads statusTeeth31; toString calls it only after RealmObject.isValid has returned true for
     * this proxy.
     */
    @SuppressWarnings("cast")
    public int realmGet$statusTeeth31() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.statusTeeth31Index);
    }

    /**
     * Writes statusTeeth31. Repeating the stored value is not detected: each call performs the
     * write again.
     */
    public void realmSet$statusTeeth31(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.statusTeeth31Index, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.statusTeeth31Index, value);
    }

    /**
     * Reads statusTeeth32_t, the last of the 32 int columns; idUser and idAccount follow as
     * strings.
     */
    @SuppressWarnings("cast")
    public int realmGet$statusTeeth32_t() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.statusTeeth32_tIndex);
    }

    /**
     * Writes statusTeeth32_t. Like every int setter here it has no null or range handling, as an
     * int already covers every value this class sends to the column.
     */
    public void realmSet$statusTeeth32_t(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.statusTeeth32_tIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.statusTeeth32_tIndex, value);
    }

    /**
     * Returns idUser or null, since the column is nullable; the cast only restates getString's
     * return type.
     */
    @SuppressWarnings("cast")
    public String realmGet$idUser() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idUserIndex);
    }

    /**
     * Writes idUser, the first setter with a null branch: in both the construction and the managed
     * branch a null value is written with setNull instead of setString.
     */
    public void realmSet$idUser(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // A null during construction uses the table-level setNull with the row index and
                // the same true default flag as the int setters.
                row.getTable().setNull(columnInfo.idUserIndex, row.getIndex(), true);
                return;
            }
            // A non-null idUser during construction is written in the same default mode, then the
            // method returns.
            row.getTable().setString(columnInfo.idUserIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // After construction, null and non-null writes both need a valid Realm; the null test
        // comes after checkIfValid, so even a null write on a closed Realm throws.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idUserIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.idUserIndex, value);
    }

    /**
     * Returns idAccount, which may be null; toString prints the text null in that case.
     */
    @SuppressWarnings("cast")
    public String realmGet$idAccount() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idAccountIndex);
    }

    /**
     * Writes idAccount with the same null handling as realmSet$idUser;
     * createOrUpdateUsingJsonObject passes null here when the JSON value is null, which this
     * nullable column allows.
     */
    public void realmSet$idAccount(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.idAccountIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.idAccountIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idAccountIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.idAccountIndex, value);
    }

    /**
     * Returns the TeethData object schema, adding it to realmSchema when absent. A new entry gets
     * the 34 fields in FIELD_NAMES order; an existing entry is returned unchanged, with none of
     * its fields checked.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("TeethData")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("TeethData");
            // The trailing flag is set for every int field and clear for both strings, the same
            // split validateTable enforces: int columns must be non-nullable and string columns
            // nullable.
            realmObjectSchema.add("statusTeeth1_t", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("statusTeeth2", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("statusTeeth3", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("statusTeeth4_t", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("statusTeeth5_t", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("statusTeeth6", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("statusTeeth7", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("statusTeeth8", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("statusTeeth9", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("statusTeeth10", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("statusTeeth11", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("statusTeeth12_t", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("statusTeeth13_t", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("statusTeeth14", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("statusTeeth15", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("statusTeeth16_t", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("statusTeeth17_t", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("statusTeeth18", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("statusTeeth19", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("statusTeeth20_t", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("statusTeeth21_t", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("statusTeeth22", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("statusTeeth23", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("statusTeeth24", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("statusTeeth25", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("statusTeeth26", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("statusTeeth27", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("statusTeeth28", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("statusTeeth29_t", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("statusTeeth30_t", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("statusTeeth31", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("statusTeeth32_t", RealmFieldType.INTEGER, false, false, true);
            // idUser and idAccount are STRING with every flag clear, so they accept null.
            realmObjectSchema.add("idUser", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("idAccount", RealmFieldType.STRING, false, false, false);
            return realmObjectSchema;
        }
        // Reached when TeethData already exists in realmSchema; the stored definition is returned
        // as is.
        return realmSchema.get("TeethData");
    }

    /**
     * Checks that an existing file's class_TeethData table fits this model and returns the
     * resolved TeethDataColumnInfo. The first failed check throws RealmMigrationNeededException
     * carrying the file path and no later check runs. Checks go in a fixed order: table present,
     * column count, no primary key, then presence, type and nullability for each field.
     */
    public static TeethDataColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // The table name is the class name with the class_ prefix, the same string getTableName
        // returns.
        if (!sharedRealm.hasTable("class_TeethData")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'TeethData' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_TeethData");
        // With 34 model fields: 33 or fewer columns always throws; 35 or more is logged and
        // accepted only when allowExtraColumns is true, otherwise it throws; exactly 34 skips the
        // whole branch.
        final long columnCount = table.getColumnCount();
        if (columnCount != 34) {
            if (columnCount < 34) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 34 but was " + columnCount);
            }
            if (allowExtraColumns) {
                // %1$d is the format slot for columnCount, so with 36 columns the message reads
                // expected 34 but was 36.
                RealmLog.debug("Field count is more than expected - expected 34 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 34 but was " + columnCount);
            }
        }
        // Maps every column name to its type in one pass so the per-field checks test presence
        // with containsKey and type with get instead of querying the table again. Extra columns
        // let through above land in this map too, but no check reads them.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Column positions are resolved before the per-field checks because the nullability tests
        // below need them; this same instance is returned at the end.
        final TeethDataColumnInfo columnInfo = new TeethDataColumnInfo(sharedRealm.getPath(), table);

        // The model declares no primary key, so any primary key on the stored table is reported as
        // removed and fails validation.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }

        // statusTeeth1_t must exist, be INTEGER and be non-nullable; a nullable column would allow
        // nulls that the int getter has no way to return.
        if (!columnTypes.containsKey("statusTeeth1_t")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'statusTeeth1_t' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // A missing key was already caught, so get returns a real type here and the comparison is
        // against INTEGER only.
        if (columnTypes.get("statusTeeth1_t") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'statusTeeth1_t' in existing Realm file.");
        }
        // Nullability is read through the resolved position rather than by name; a column that
        // allows null fails even if no row holds a null.
        if (table.isColumnNullable(columnInfo.statusTeeth1_tIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'statusTeeth1_t' does support null values in the existing Realm file. Use corresponding boxed type for field 'statusTeeth1_t' or migrate using RealmObjectSchema.setNullable().");
        }

        // statusTeeth2 goes through the same three tests: present, INTEGER, not nullable.
        if (!columnTypes.containsKey("statusTeeth2")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'statusTeeth2' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("statusTeeth2") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'statusTeeth2' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.statusTeeth2Index)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'statusTeeth2' does support null values in the existing Realm file. Use corresponding boxed type for field 'statusTeeth2' or migrate using RealmObjectSchema.setNullable().");
        }

        // statusTeeth3: a column stored as STRING passes the presence test and fails at the type
        // test.
        if (!columnTypes.containsKey("statusTeeth3")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'statusTeeth3' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("statusTeeth3") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'statusTeeth3' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.statusTeeth3Index)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'statusTeeth3' does support null values in the existing Realm file. Use corresponding boxed type for field 'statusTeeth3' or migrate using RealmObjectSchema.setNullable().");
        }

        // statusTeeth4_t is looked up by its full name including the suffix; a column named
        // statusTeeth4 would not satisfy it.
        if (!columnTypes.containsKey("statusTeeth4_t")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'statusTeeth4_t' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("statusTeeth4_t") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'statusTeeth4_t' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.statusTeeth4_tIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'statusTeeth4_t' does support null values in the existing Realm file. Use corresponding boxed type for field 'statusTeeth4_t' or migrate using RealmObjectSchema.setNullable().");
        }

        // statusTeeth5_t: checking stops at the first failure, so a column both mistyped and
        // nullable reports only the type error.
        if (!columnTypes.containsKey("statusTeeth5_t")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'statusTeeth5_t' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("statusTeeth5_t") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'statusTeeth5_t' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.statusTeeth5_tIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'statusTeeth5_t' does support null values in the existing Realm file. Use corresponding boxed type for field 'statusTeeth5_t' or migrate using RealmObjectSchema.setNullable().");
        }

        // statusTeeth6 is checked after statusTeeth5_t; when several fields are missing, the
        // exception names the earliest in this order.
        if (!columnTypes.containsKey("statusTeeth6")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'statusTeeth6' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("statusTeeth6") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'statusTeeth6' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.statusTeeth6Index)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'statusTeeth6' does support null values in the existing Realm file. Use corresponding boxed type for field 'statusTeeth6' or migrate using RealmObjectSchema.setNullable().");
        }

        // statusTeeth7: a missing column produces the Missing field message before any type test
        // is tried.
        if (!columnTypes.containsKey("statusTeeth7")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'statusTeeth7' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("statusTeeth7") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'statusTeeth7' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.statusTeeth7Index)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'statusTeeth7' does support null values in the existing Realm file. Use corresponding boxed type for field 'statusTeeth7' or migrate using RealmObjectSchema.setNullable().");
        }

        // statusTeeth8's type is the one recorded during the single pass over the table's columns.
        if (!columnTypes.containsKey("statusTeeth8")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'statusTeeth8' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("statusTeeth8") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'statusTeeth8' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.statusTeeth8Index)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'statusTeeth8' does support null values in the existing Realm file. Use corresponding boxed type for field 'statusTeeth8' or migrate using RealmObjectSchema.setNullable().");
        }

        // statusTeeth9 must be INTEGER exactly; no other numeric field type is treated as
        // compatible.
        if (!columnTypes.containsKey("statusTeeth9")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'statusTeeth9' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("statusTeeth9") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'statusTeeth9' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.statusTeeth9Index)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'statusTeeth9' does support null values in the existing Realm file. Use corresponding boxed type for field 'statusTeeth9' or migrate using RealmObjectSchema.setNullable().");
        }

        // statusTeeth10's nullability is queried with columnInfo.statusTeeth10Index, the position
        // its getter reads.
        if (!columnTypes.containsKey("statusTeeth10")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'statusTeeth10' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("statusTeeth10") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'statusTeeth10' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.statusTeeth10Index)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'statusTeeth10' does support null values in the existing Realm file. Use corresponding boxed type for field 'statusTeeth10' or migrate using RealmObjectSchema.setNullable().");
        }

        // statusTeeth11 follows the same rule, and every exception here carries the path from
        // sharedRealm.getPath().
        if (!columnTypes.containsKey("statusTeeth11")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'statusTeeth11' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("statusTeeth11") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'statusTeeth11' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.statusTeeth11Index)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'statusTeeth11' does support null values in the existing Realm file. Use corresponding boxed type for field 'statusTeeth11' or migrate using RealmObjectSchema.setNullable().");
        }

        // statusTeeth12_t: name matching is exact and case-sensitive, going through the String
        // keys of the HashMap.
        if (!columnTypes.containsKey("statusTeeth12_t")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'statusTeeth12_t' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("statusTeeth12_t") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'statusTeeth12_t' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.statusTeeth12_tIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'statusTeeth12_t' does support null values in the existing Realm file. Use corresponding boxed type for field 'statusTeeth12_t' or migrate using RealmObjectSchema.setNullable().");
        }

        // statusTeeth13_t must be non-nullable, which pairs with createOrUpdateUsingJsonObject
        // rejecting JSON null for this key.
        if (!columnTypes.containsKey("statusTeeth13_t")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'statusTeeth13_t' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("statusTeeth13_t") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'statusTeeth13_t' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.statusTeeth13_tIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'statusTeeth13_t' does support null values in the existing Realm file. Use corresponding boxed type for field 'statusTeeth13_t' or migrate using RealmObjectSchema.setNullable().");
        }

        // statusTeeth14 gets its three tests in order; changing the order would change which
        // message a broken file reports, not whether it fails.
        if (!columnTypes.containsKey("statusTeeth14")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'statusTeeth14' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("statusTeeth14") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'statusTeeth14' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.statusTeeth14Index)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'statusTeeth14' does support null values in the existing Realm file. Use corresponding boxed type for field 'statusTeeth14' or migrate using RealmObjectSchema.setNullable().");
        }

        // statusTeeth15: a nullable INTEGER column passes the first two tests and fails only the
        // third.
        if (!columnTypes.containsKey("statusTeeth15")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'statusTeeth15' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("statusTeeth15") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'statusTeeth15' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.statusTeeth15Index)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'statusTeeth15' does support null values in the existing Realm file. Use corresponding boxed type for field 'statusTeeth15' or migrate using RealmObjectSchema.setNullable().");
        }

        // statusTeeth16_t: passing all three tests says nothing about the values in the rows, only
        // about the column's definition.
        if (!columnTypes.containsKey("statusTeeth16_t")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'statusTeeth16_t' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("statusTeeth16_t") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'statusTeeth16_t' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.statusTeeth16_tIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'statusTeeth16_t' does support null values in the existing Realm file. Use corresponding boxed type for field 'statusTeeth16_t' or migrate using RealmObjectSchema.setNullable().");
        }

        // statusTeeth17_t: a column whose name differs only by the suffix, such as statusTeeth17,
        // does not stand in for it.
        if (!columnTypes.containsKey("statusTeeth17_t")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'statusTeeth17_t' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("statusTeeth17_t") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'statusTeeth17_t' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.statusTeeth17_tIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'statusTeeth17_t' does support null values in the existing Realm file. Use corresponding boxed type for field 'statusTeeth17_t' or migrate using RealmObjectSchema.setNullable().");
        }

        // statusTeeth18 uses the map for presence and type but asks the table itself about
        // nullability.
        if (!columnTypes.containsKey("statusTeeth18")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'statusTeeth18' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("statusTeeth18") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'statusTeeth18' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.statusTeeth18Index)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'statusTeeth18' does support null values in the existing Realm file. Use corresponding boxed type for field 'statusTeeth18' or migrate using RealmObjectSchema.setNullable().");
        }

        // statusTeeth19 must be an int column that cannot hold null, as realmGet$statusTeeth19
        // reads it with getLong.
        if (!columnTypes.containsKey("statusTeeth19")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'statusTeeth19' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("statusTeeth19") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'statusTeeth19' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.statusTeeth19Index)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'statusTeeth19' does support null values in the existing Realm file. Use corresponding boxed type for field 'statusTeeth19' or migrate using RealmObjectSchema.setNullable().");
        }

        // statusTeeth20_t: each test looks the column up by name, so the order of columns in the
        // file does not matter.
        if (!columnTypes.containsKey("statusTeeth20_t")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'statusTeeth20_t' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("statusTeeth20_t") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'statusTeeth20_t' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.statusTeeth20_tIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'statusTeeth20_t' does support null values in the existing Realm file. Use corresponding boxed type for field 'statusTeeth20_t' or migrate using RealmObjectSchema.setNullable().");
        }

        // statusTeeth21_t is validated under the same name getValidColumnIndex used when
        // columnInfo was built.
        if (!columnTypes.containsKey("statusTeeth21_t")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'statusTeeth21_t' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("statusTeeth21_t") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'statusTeeth21_t' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.statusTeeth21_tIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'statusTeeth21_t' does support null values in the existing Realm file. Use corresponding boxed type for field 'statusTeeth21_t' or migrate using RealmObjectSchema.setNullable().");
        }

        // statusTeeth22: same three tests, same exception type.
        if (!columnTypes.containsKey("statusTeeth22")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'statusTeeth22' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("statusTeeth22") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'statusTeeth22' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.statusTeeth22Index)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'statusTeeth22' does support null values in the existing Realm file. Use corresponding boxed type for field 'statusTeeth22' or migrate using RealmObjectSchema.setNullable().");
        }

        // statusTeeth23 is checked only after every earlier field has passed all of its tests.
        if (!columnTypes.containsKey("statusTeeth23")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'statusTeeth23' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("statusTeeth23") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'statusTeeth23' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.statusTeeth23Index)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'statusTeeth23' does support null values in the existing Realm file. Use corresponding boxed type for field 'statusTeeth23' or migrate using RealmObjectSchema.setNullable().");
        }

        // statusTeeth24: a FLOAT or DOUBLE column by this name fails the type test.
        if (!columnTypes.containsKey("statusTeeth24")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'statusTeeth24' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("statusTeeth24") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'statusTeeth24' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.statusTeeth24Index)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'statusTeeth24' does support null values in the existing Realm file. Use corresponding boxed type for field 'statusTeeth24' or migrate using RealmObjectSchema.setNullable().");
        }

        // statusTeeth25 must be present; extra columns being allowed does not relax the need for
        // every model field.
        if (!columnTypes.containsKey("statusTeeth25")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'statusTeeth25' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("statusTeeth25") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'statusTeeth25' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.statusTeeth25Index)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'statusTeeth25' does support null values in the existing Realm file. Use corresponding boxed type for field 'statusTeeth25' or migrate using RealmObjectSchema.setNullable().");
        }

        // statusTeeth26: a missing column here means the file has at least one unknown column,
        // since the count was already at least 34.
        if (!columnTypes.containsKey("statusTeeth26")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'statusTeeth26' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("statusTeeth26") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'statusTeeth26' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.statusTeeth26Index)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'statusTeeth26' does support null values in the existing Realm file. Use corresponding boxed type for field 'statusTeeth26' or migrate using RealmObjectSchema.setNullable().");
        }

        // statusTeeth27 follows the same present, INTEGER, non-nullable sequence.
        if (!columnTypes.containsKey("statusTeeth27")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'statusTeeth27' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("statusTeeth27") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'statusTeeth27' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.statusTeeth27Index)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'statusTeeth27' does support null values in the existing Realm file. Use corresponding boxed type for field 'statusTeeth27' or migrate using RealmObjectSchema.setNullable().");
        }

        // statusTeeth28 is the last status column without a suffix to be checked.
        if (!columnTypes.containsKey("statusTeeth28")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'statusTeeth28' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("statusTeeth28") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'statusTeeth28' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.statusTeeth28Index)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'statusTeeth28' does support null values in the existing Realm file. Use corresponding boxed type for field 'statusTeeth28' or migrate using RealmObjectSchema.setNullable().");
        }

        // statusTeeth29_t: the name carries the suffix in the file as well as in the model.
        if (!columnTypes.containsKey("statusTeeth29_t")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'statusTeeth29_t' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("statusTeeth29_t") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'statusTeeth29_t' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.statusTeeth29_tIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'statusTeeth29_t' does support null values in the existing Realm file. Use corresponding boxed type for field 'statusTeeth29_t' or migrate using RealmObjectSchema.setNullable().");
        }

        // statusTeeth30_t is checked with the same three tests as statusTeeth29_t.
        if (!columnTypes.containsKey("statusTeeth30_t")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'statusTeeth30_t' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("statusTeeth30_t") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'statusTeeth30_t' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.statusTeeth30_tIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'statusTeeth30_t' does support null values in the existing Realm file. Use corresponding boxed type for field 'statusTeeth30_t' or migrate using RealmObjectSchema.setNullable().");
        }

        // statusTeeth31: a nullable column fails here with a message pointing at
        // RealmObjectSchema.setNullable.
        if (!columnTypes.containsKey("statusTeeth31")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'statusTeeth31' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("statusTeeth31") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'statusTeeth31' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.statusTeeth31Index)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'statusTeeth31' does support null values in the existing Realm file. Use corresponding boxed type for field 'statusTeeth31' or migrate using RealmObjectSchema.setNullable().");
        }

        // statusTeeth32_t is the last int field; only the two string fields remain after it.
        if (!columnTypes.containsKey("statusTeeth32_t")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'statusTeeth32_t' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("statusTeeth32_t") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'statusTeeth32_t' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.statusTeeth32_tIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'statusTeeth32_t' does support null values in the existing Realm file. Use corresponding boxed type for field 'statusTeeth32_t' or migrate using RealmObjectSchema.setNullable().");
        }

        // idUser must exist and be STRING, but its nullability test is inverted: the column must
        // allow null, because realmSet$idUser writes null with setNull.
        if (!columnTypes.containsKey("idUser")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'idUser' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("idUser") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'idUser' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.idUserIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'idUser' is required. Either set @Required to field 'idUser' or migrate using RealmObjectSchema.setNullable().");
        }

        // idAccount follows the idUser rule: present, STRING and nullable.
        if (!columnTypes.containsKey("idAccount")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'idAccount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("idAccount") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'idAccount' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.idAccountIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'idAccount' is required. Either set @Required to field 'idAccount' or migrate using RealmObjectSchema.setNullable().");
        }

        // Reached only when all 34 fields passed; the returned column info holds the positions the
        // accessors read through columnInfo.
        return columnInfo;
    }

    /**
     * Name of the TeethData table in the Realm file; validateTable looks up the same
     * class_TeethData string.
     */
    public static String getTableName() {
        return "class_TeethData";
    }

    /**
     * Returns the shared unmodifiable list, so callers cannot add or remove names.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates a managed TeethData row and fills it from a JSONObject. A key absent from json
     * leaves its column at the value set at creation, a null key throws for int fields and stores
     * null for the two strings, and keys not named here are ignored. The row is created first, so
     * an exception partway through comes after the row exists, with the fields read so far already
     * set.
     */
    @SuppressWarnings("cast")
    public static TeethData createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No fields are excluded from default handling.
        final List<String> excludeFields = Collections.emptyList();
        // true lets values assigned during TeethData construction be kept as column defaults, so a
        // key missing from json keeps that default.
        TeethData obj = realm.createObjectInternal(TeethData.class, true, excludeFields);
        // has checks presence only; a key present with JSON null passes has and is caught by
        // isNull.
        if (json.has("statusTeeth1_t")) {
            // Null for an int column throws IllegalArgumentException; fields set from earlier keys
            // stay on the new row.
            if (json.isNull("statusTeeth1_t")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'statusTeeth1_t' to null.");
            } else {
                ((TeethDataRealmProxyInterface) obj).realmSet$statusTeeth1_t((int) json.getInt("statusTeeth1_t"));
            }
        }
        // statusTeeth2 repeats the pattern: skipped when absent, rejected when null, otherwise
        // read with getInt, which throws JSONException when the value cannot be read as a number.
        if (json.has("statusTeeth2")) {
            if (json.isNull("statusTeeth2")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'statusTeeth2' to null.");
            } else {
                ((TeethDataRealmProxyInterface) obj).realmSet$statusTeeth2((int) json.getInt("statusTeeth2"));
            }
        }
        // For statusTeeth3, getInt on a double such as 2.9 yields 2, since org.json converts
        // numbers with intValue.
        if (json.has("statusTeeth3")) {
            if (json.isNull("statusTeeth3")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'statusTeeth3' to null.");
            } else {
                ((TeethDataRealmProxyInterface) obj).realmSet$statusTeeth3((int) json.getInt("statusTeeth3"));
            }
        }
        // statusTeeth4_t also accepts a numeric string: getInt converts "4" to 4.
        if (json.has("statusTeeth4_t")) {
            if (json.isNull("statusTeeth4_t")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'statusTeeth4_t' to null.");
            } else {
                ((TeethDataRealmProxyInterface) obj).realmSet$statusTeeth4_t((int) json.getInt("statusTeeth4_t"));
            }
        }
        // statusTeeth5_t: the (int) cast is a no-op on getInt's int result.
        if (json.has("statusTeeth5_t")) {
            if (json.isNull("statusTeeth5_t")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'statusTeeth5_t' to null.");
            } else {
                ((TeethDataRealmProxyInterface) obj).realmSet$statusTeeth5_t((int) json.getInt("statusTeeth5_t"));
            }
        }
        // statusTeeth6: a boolean value such as true fails getInt with JSONException.
        if (json.has("statusTeeth6")) {
            if (json.isNull("statusTeeth6")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'statusTeeth6' to null.");
            } else {
                ((TeethDataRealmProxyInterface) obj).realmSet$statusTeeth6((int) json.getInt("statusTeeth6"));
            }
        }
        // statusTeeth7: a value of 4294967297 is narrowed by intValue and stored as 1.
        if (json.has("statusTeeth7")) {
            if (json.isNull("statusTeeth7")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'statusTeeth7' to null.");
            } else {
                ((TeethDataRealmProxyInterface) obj).realmSet$statusTeeth7((int) json.getInt("statusTeeth7"));
            }
        }
        // statusTeeth8 is probed by name in a fixed order, so the order of keys in the JSON text
        // has no effect.
        if (json.has("statusTeeth8")) {
            if (json.isNull("statusTeeth8")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'statusTeeth8' to null.");
            } else {
                ((TeethDataRealmProxyInterface) obj).realmSet$statusTeeth8((int) json.getInt("statusTeeth8"));
            }
        }
        // statusTeeth9: when this key and an earlier one are both null, the earlier one's
        // exception is the one raised.
        if (json.has("statusTeeth9")) {
            if (json.isNull("statusTeeth9")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'statusTeeth9' to null.");
            } else {
                ((TeethDataRealmProxyInterface) obj).realmSet$statusTeeth9((int) json.getInt("statusTeeth9"));
            }
        }
        // statusTeeth10: absent means untouched, so the column keeps the default accepted at
        // creation.
        if (json.has("statusTeeth10")) {
            if (json.isNull("statusTeeth10")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'statusTeeth10' to null.");
            } else {
                ((TeethDataRealmProxyInterface) obj).realmSet$statusTeeth10((int) json.getInt("statusTeeth10"));
            }
        }
        // statusTeeth11 is read only once, with getInt, after the null test has passed.
        if (json.has("statusTeeth11")) {
            if (json.isNull("statusTeeth11")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'statusTeeth11' to null.");
            } else {
                ((TeethDataRealmProxyInterface) obj).realmSet$statusTeeth11((int) json.getInt("statusTeeth11"));
            }
        }
        // statusTeeth12_t: the key must match the column name exactly, suffix and case included.
        if (json.has("statusTeeth12_t")) {
            if (json.isNull("statusTeeth12_t")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'statusTeeth12_t' to null.");
            } else {
                ((TeethDataRealmProxyInterface) obj).realmSet$statusTeeth12_t((int) json.getInt("statusTeeth12_t"));
            }
        }
        // statusTeeth13_t goes through the proxy's setter, so the write needs a valid Realm inside
        // a write transaction.
        if (json.has("statusTeeth13_t")) {
            if (json.isNull("statusTeeth13_t")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'statusTeeth13_t' to null.");
            } else {
                ((TeethDataRealmProxyInterface) obj).realmSet$statusTeeth13_t((int) json.getInt("statusTeeth13_t"));
            }
        }
        // statusTeeth14: a nested object or array under this key fails getInt with JSONException.
        if (json.has("statusTeeth14")) {
            if (json.isNull("statusTeeth14")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'statusTeeth14' to null.");
            } else {
                ((TeethDataRealmProxyInterface) obj).realmSet$statusTeeth14((int) json.getInt("statusTeeth14"));
            }
        }
        // statusTeeth15 is handled independently of the other keys; one bad key does not undo
        // writes already made.
        if (json.has("statusTeeth15")) {
            if (json.isNull("statusTeeth15")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'statusTeeth15' to null.");
            } else {
                ((TeethDataRealmProxyInterface) obj).realmSet$statusTeeth15((int) json.getInt("statusTeeth15"));
            }
        }
        // statusTeeth16_t: a negative number such as -3 is stored as -3.
        if (json.has("statusTeeth16_t")) {
            if (json.isNull("statusTeeth16_t")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'statusTeeth16_t' to null.");
            } else {
                ((TeethDataRealmProxyInterface) obj).realmSet$statusTeeth16_t((int) json.getInt("statusTeeth16_t"));
            }
        }
        // statusTeeth17_t follows the same absent, null, number cases.
        if (json.has("statusTeeth17_t")) {
            if (json.isNull("statusTeeth17_t")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'statusTeeth17_t' to null.");
            } else {
                ((TeethDataRealmProxyInterface) obj).realmSet$statusTeeth17_t((int) json.getInt("statusTeeth17_t"));
            }
        }
        // statusTeeth18: an empty JSON object sets no field at all and returns a row holding only
        // defaults.
        if (json.has("statusTeeth18")) {
            if (json.isNull("statusTeeth18")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'statusTeeth18' to null.");
            } else {
                ((TeethDataRealmProxyInterface) obj).realmSet$statusTeeth18((int) json.getInt("statusTeeth18"));
            }
        }
        // statusTeeth19 is written through realmSet$statusTeeth19 on the proxy returned by
        // createObjectInternal.
        if (json.has("statusTeeth19")) {
            if (json.isNull("statusTeeth19")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'statusTeeth19' to null.");
            } else {
                ((TeethDataRealmProxyInterface) obj).realmSet$statusTeeth19((int) json.getInt("statusTeeth19"));
            }
        }
        // statusTeeth20_t: a string that is not a number, such as "x", fails getInt with
        // JSONException.
        if (json.has("statusTeeth20_t")) {
            if (json.isNull("statusTeeth20_t")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'statusTeeth20_t' to null.");
            } else {
                ((TeethDataRealmProxyInterface) obj).realmSet$statusTeeth20_t((int) json.getInt("statusTeeth20_t"));
            }
        }
        // statusTeeth21_t follows the same pattern as the keys before it.
        if (json.has("statusTeeth21_t")) {
            if (json.isNull("statusTeeth21_t")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'statusTeeth21_t' to null.");
            } else {
                ((TeethDataRealmProxyInterface) obj).realmSet$statusTeeth21_t((int) json.getInt("statusTeeth21_t"));
            }
        }
        // statusTeeth22: JSON null is never coerced to 0; it always throws for this non-nullable
        // column.
        if (json.has("statusTeeth22")) {
            if (json.isNull("statusTeeth22")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'statusTeeth22' to null.");
            } else {
                ((TeethDataRealmProxyInterface) obj).realmSet$statusTeeth22((int) json.getInt("statusTeeth22"));
            }
        }
        // statusTeeth23 is probed only after every earlier key has been handled without error.
        if (json.has("statusTeeth23")) {
            if (json.isNull("statusTeeth23")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'statusTeeth23' to null.");
            } else {
                ((TeethDataRealmProxyInterface) obj).realmSet$statusTeeth23((int) json.getInt("statusTeeth23"));
            }
        }
        // statusTeeth24: a value of 24.0 is accepted and stored as 24.
        if (json.has("statusTeeth24")) {
            if (json.isNull("statusTeeth24")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'statusTeeth24' to null.");
            } else {
                ((TeethDataRealmProxyInterface) obj).realmSet$statusTeeth24((int) json.getInt("statusTeeth24"));
            }
        }
        // statusTeeth25 follows the same absent, null, number cases.
        if (json.has("statusTeeth25")) {
            if (json.isNull("statusTeeth25")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'statusTeeth25' to null.");
            } else {
                ((TeethDataRealmProxyInterface) obj).realmSet$statusTeeth25((int) json.getInt("statusTeeth25"));
            }
        }
        // statusTeeth26: each has and isNull call is a separate lookup by key, so the key string
        // must match in both.
        if (json.has("statusTeeth26")) {
            if (json.isNull("statusTeeth26")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'statusTeeth26' to null.");
            } else {
                ((TeethDataRealmProxyInterface) obj).realmSet$statusTeeth26((int) json.getInt("statusTeeth26"));
            }
        }
        // statusTeeth27 uses the same getInt conversion as the other int keys.
        if (json.has("statusTeeth27")) {
            if (json.isNull("statusTeeth27")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'statusTeeth27' to null.");
            } else {
                ((TeethDataRealmProxyInterface) obj).realmSet$statusTeeth27((int) json.getInt("statusTeeth27"));
            }
        }
        // statusTeeth28 is the last int key without a suffix.
        if (json.has("statusTeeth28")) {
            if (json.isNull("statusTeeth28")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'statusTeeth28' to null.");
            } else {
                ((TeethDataRealmProxyInterface) obj).realmSet$statusTeeth28((int) json.getInt("statusTeeth28"));
            }
        }
        // statusTeeth29_t: suffix included, the key must match exactly.
        if (json.has("statusTeeth29_t")) {
            if (json.isNull("statusTeeth29_t")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'statusTeeth29_t' to null.");
            } else {
                ((TeethDataRealmProxyInterface) obj).realmSet$statusTeeth29_t((int) json.getInt("statusTeeth29_t"));
            }
        }
        // statusTeeth30_t follows the same pattern as statusTeeth29_t.
        if (json.has("statusTeeth30_t")) {
            if (json.isNull("statusTeeth30_t")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'statusTeeth30_t' to null.");
            } else {
                ((TeethDataRealmProxyInterface) obj).realmSet$statusTeeth30_t((int) json.getInt("statusTeeth30_t"));
            }
        }
        // statusTeeth31: an absent key leaves the column as created, not 0 unless the default is
        // 0.
        if (json.has("statusTeeth31")) {
            if (json.isNull("statusTeeth31")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'statusTeeth31' to null.");
            } else {
                ((TeethDataRealmProxyInterface) obj).realmSet$statusTeeth31((int) json.getInt("statusTeeth31"));
            }
        }
        // statusTeeth32_t is the last int key probed; after it only the nullable string keys
        // remain.
        if (json.has("statusTeeth32_t")) {
            if (json.isNull("statusTeeth32_t")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'statusTeeth32_t' to null.");
            } else {
                ((TeethDataRealmProxyInterface) obj).realmSet$statusTeeth32_t((int) json.getInt("statusTeeth32_t"));
            }
        }
        // idUser is nullable, so a JSON null is written as null through the setter instead of
        // throwing.
        if (json.has("idUser")) {
            if (json.isNull("idUser")) {
                ((TeethDataRealmProxyInterface) obj).realmSet$idUser(null);
            } else {
                ((TeethDataRealmProxyInterface) obj).realmSet$idUser((String) json.getString("idUser"));
            }
        }
        // idAccount mirrors idUser; getString turns a number such as 42 into the text 42.
        if (json.has("idAccount")) {
            if (json.isNull("idAccount")) {
                ((TeethDataRealmProxyInterface) obj).realmSet$idAccount(null);
            } else {
                ((TeethDataRealmProxyInterface) obj).realmSet$idAccount((String) json.getString("idAccount"));
            }
        }
        // The returned object is the managed proxy created above, already backed by a table row.
        return obj;
    }

    /**
     * Reads one JSON object from reader into an unmanaged TeethData, then copies it into realm
     * with copyToRealm and returns the managed result. Unknown names are skipped; a null for any
     * int field throws IllegalArgumentException, and since the copy happens only at the end,
     * nothing reaches the Realm in that case. TargetApi(11) marks the level from which
     * android.util.JsonReader exists.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static TeethData createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Unmanaged target: its setters are TeethData's own, so nothing touches the table until
        // copyToRealm.
        TeethData obj = new TeethData();
        // The reader must be positioned at the start of an object; any other token makes
        // beginObject throw.
        reader.beginObject();
        // Consumes one name and value per pass until the closing brace; a repeated name is applied
        // again, so the last occurrence wins.
        while (reader.hasNext()) {
            // Every name must be read before its value, which is why each branch below reads or
            // skips exactly one value.
            String name = reader.nextName();
            if (name.equals("statusTeeth1_t")) {
                // peek looks at the value without consuming it, so a null can be skipped before
                // throwing.
                if (reader.peek() == JsonToken.NULL) {
                    // Skipping the null first leaves the reader past the value when the exception
                    // propagates.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'statusTeeth1_t' to null.");
                } else {
                    ((TeethDataRealmProxyInterface) obj).realmSet$statusTeeth1_t((int) reader.nextInt());
                }
            } else if (name.equals("statusTeeth2")) {
                // statusTeeth2: nextInt throws NumberFormatException for a value such as 2.5 that
                // is not an exact int.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'statusTeeth2' to null.");
                } else {
                    ((TeethDataRealmProxyInterface) obj).realmSet$statusTeeth2((int) reader.nextInt());
                }
            } else if (name.equals("statusTeeth3")) {
                // statusTeeth3 accepts a quoted number: nextInt parses the string "3" as 3.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'statusTeeth3' to null.");
                } else {
                    ((TeethDataRealmProxyInterface) obj).realmSet$statusTeeth3((int) reader.nextInt());
                }
            } else if (name.equals("statusTeeth4_t")) {
                // statusTeeth4_t: a null here aborts the whole read, and the values set so far
                // exist only on the discarded unmanaged object.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'statusTeeth4_t' to null.");
                } else {
                    ((TeethDataRealmProxyInterface) obj).realmSet$statusTeeth4_t((int) reader.nextInt());
                }
            } else if (name.equals("statusTeeth5_t")) {
                // statusTeeth5_t: names are compared in a chain of equals calls, so matching is
                // exact and case-sensitive.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'statusTeeth5_t' to null.");
                } else {
                    ((TeethDataRealmProxyInterface) obj).realmSet$statusTeeth5_t((int) reader.nextInt());
                }
            } else if (name.equals("statusTeeth6")) {
                // statusTeeth6: a boolean token makes nextInt throw IllegalStateException.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'statusTeeth6' to null.");
                } else {
                    ((TeethDataRealmProxyInterface) obj).realmSet$statusTeeth6((int) reader.nextInt());
                }
            } else if (name.equals("statusTeeth7")) {
                // statusTeeth7: a value such as 4294967297 is not an exact int, so nextInt throws
                // rather than narrowing it as the JSONObject path does.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'statusTeeth7' to null.");
                } else {
                    ((TeethDataRealmProxyInterface) obj).realmSet$statusTeeth7((int) reader.nextInt());
                }
            } else if (name.equals("statusTeeth8")) {
                // statusTeeth8 is read with nextInt after the null test.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'statusTeeth8' to null.");
                } else {
                    ((TeethDataRealmProxyInterface) obj).realmSet$statusTeeth8((int) reader.nextInt());
                }
            } else if (name.equals("statusTeeth9")) {
                // statusTeeth9 follows the same null-then-int sequence.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'statusTeeth9' to null.");
                } else {
                    ((TeethDataRealmProxyInterface) obj).realmSet$statusTeeth9((int) reader.nextInt());
                }
            } else if (name.equals("statusTeeth10")) {
                // statusTeeth10: a value of 10.0 is exactly an int and is accepted as 10.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'statusTeeth10' to null.");
                } else {
                    ((TeethDataRealmProxyInterface) obj).realmSet$statusTeeth10((int) reader.nextInt());
                }
            } else if (name.equals("statusTeeth11")) {
                // statusTeeth11 is matched only after the ten names above failed to match.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'statusTeeth11' to null.");
                } else {
                    ((TeethDataRealmProxyInterface) obj).realmSet$statusTeeth11((int) reader.nextInt());
                }
            } else if (name.equals("statusTeeth12_t")) {
                // statusTeeth12_t: the suffix is part of the name that must match.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'statusTeeth12_t' to null.");
                } else {
                    ((TeethDataRealmProxyInterface) obj).realmSet$statusTeeth12_t((int) reader.nextInt());
                }
            } else if (name.equals("statusTeeth13_t")) {
                // statusTeeth13_t follows the same null-then-int sequence.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'statusTeeth13_t' to null.");
                } else {
                    ((TeethDataRealmProxyInterface) obj).realmSet$statusTeeth13_t((int) reader.nextInt());
                }
            } else if (name.equals("statusTeeth14")) {
                // statusTeeth14: an object or array value makes nextInt throw
                // IllegalStateException.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'statusTeeth14' to null.");
                } else {
                    ((TeethDataRealmProxyInterface) obj).realmSet$statusTeeth14((int) reader.nextInt());
                }
            } else if (name.equals("statusTeeth15")) {
                // statusTeeth15: a missing name simply never enters this branch, leaving
                // TeethData's initial value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'statusTeeth15' to null.");
                } else {
                    ((TeethDataRealmProxyInterface) obj).realmSet$statusTeeth15((int) reader.nextInt());
                }
            } else if (name.equals("statusTeeth16_t")) {
                // statusTeeth16_t follows the same null-then-int sequence.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'statusTeeth16_t' to null.");
                } else {
                    ((TeethDataRealmProxyInterface) obj).realmSet$statusTeeth16_t((int) reader.nextInt());
                }
            } else if (name.equals("statusTeeth17_t")) {
                // statusTeeth17_t: a negative number such as -17 is read as -17.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'statusTeeth17_t' to null.");
                } else {
                    ((TeethDataRealmProxyInterface) obj).realmSet$statusTeeth17_t((int) reader.nextInt());
                }
            } else if (name.equals("statusTeeth18")) {
                // statusTeeth18 follows the same null-then-int sequence.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'statusTeeth18' to null.");
                } else {
                    ((TeethDataRealmProxyInterface) obj).realmSet$statusTeeth18((int) reader.nextInt());
                }
            } else if (name.equals("statusTeeth19")) {
                // statusTeeth19: the setter here belongs to the unmanaged TeethData, so no
                // validity check runs.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'statusTeeth19' to null.");
                } else {
                    ((TeethDataRealmProxyInterface) obj).realmSet$statusTeeth19((int) reader.nextInt());
                }
            } else if (name.equals("statusTeeth20_t")) {
                // statusTeeth20_t follows the same null-then-int sequence.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'statusTeeth20_t' to null.");
                } else {
                    ((TeethDataRealmProxyInterface) obj).realmSet$statusTeeth20_t((int) reader.nextInt());
                }
            } else if (name.equals("statusTeeth21_t")) {
                // statusTeeth21_t: a string that is not numeric makes nextInt throw
                // NumberFormatException.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'statusTeeth21_t' to null.");
                } else {
                    ((TeethDataRealmProxyInterface) obj).realmSet$statusTeeth21_t((int) reader.nextInt());
                }
            } else if (name.equals("statusTeeth22")) {
                // statusTeeth22 follows the same null-then-int sequence.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'statusTeeth22' to null.");
                } else {
                    ((TeethDataRealmProxyInterface) obj).realmSet$statusTeeth22((int) reader.nextInt());
                }
            } else if (name.equals("statusTeeth23")) {
                // statusTeeth23: JSON null is never turned into 0; it always throws for this
                // column.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'statusTeeth23' to null.");
                } else {
                    ((TeethDataRealmProxyInterface) obj).realmSet$statusTeeth23((int) reader.nextInt());
                }
            } else if (name.equals("statusTeeth24")) {
                // statusTeeth24 follows the same null-then-int sequence.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'statusTeeth24' to null.");
                } else {
                    ((TeethDataRealmProxyInterface) obj).realmSet$statusTeeth24((int) reader.nextInt());
                }
            } else if (name.equals("statusTeeth25")) {
                // statusTeeth25 is reached after 24 failed name comparisons, the cost of the
                // equals chain.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'statusTeeth25' to null.");
                } else {
                    ((TeethDataRealmProxyInterface) obj).realmSet$statusTeeth25((int) reader.nextInt());
                }
            } else if (name.equals("statusTeeth26")) {
                // statusTeeth26 follows the same null-then-int sequence.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'statusTeeth26' to null.");
                } else {
                    ((TeethDataRealmProxyInterface) obj).realmSet$statusTeeth26((int) reader.nextInt());
                }
            } else if (name.equals("statusTeeth27")) {
                // statusTeeth27: the value is consumed by nextInt, moving the reader to the next
                // name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'statusTeeth27' to null.");
                } else {
                    ((TeethDataRealmProxyInterface) obj).realmSet$statusTeeth27((int) reader.nextInt());
                }
            } else if (name.equals("statusTeeth28")) {
                // statusTeeth28 follows the same null-then-int sequence.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'statusTeeth28' to null.");
                } else {
                    ((TeethDataRealmProxyInterface) obj).realmSet$statusTeeth28((int) reader.nextInt());
                }
            } else if (name.equals("statusTeeth29_t")) {
                // statusTeeth29_t: suffix included, the name must match exactly.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'statusTeeth29_t' to null.");
                } else {
                    ((TeethDataRealmProxyInterface) obj).realmSet$statusTeeth29_t((int) reader.nextInt());
                }
            } else if (name.equals("statusTeeth30_t")) {
                // statusTeeth30_t follows the same null-then-int sequence.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'statusTeeth30_t' to null.");
                } else {
                    ((TeethDataRealmProxyInterface) obj).realmSet$statusTeeth30_t((int) reader.nextInt());
                }
            } else if (name.equals("statusTeeth31")) {
                // statusTeeth31 follows the same null-then-int sequence.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'statusTeeth31' to null.");
                } else {
                    ((TeethDataRealmProxyInterface) obj).realmSet$statusTeeth31((int) reader.nextInt());
                }
            } else if (name.equals("statusTeeth32_t")) {
                // statusTeeth32_t is the last int name; only the string names remain after it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'statusTeeth32_t' to null.");
                } else {
                    ((TeethDataRealmProxyInterface) obj).realmSet$statusTeeth32_t((int) reader.nextInt());
                }
            } else if (name.equals("idUser")) {
                // idUser: a JSON null is consumed with skipValue and stored as null; otherwise
                // nextString reads the value, which also accepts a number and returns its text.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TeethDataRealmProxyInterface) obj).realmSet$idUser(null);
                } else {
                    ((TeethDataRealmProxyInterface) obj).realmSet$idUser((String) reader.nextString());
                }
            } else if (name.equals("idAccount")) {
                // idAccount is handled like idUser.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TeethDataRealmProxyInterface) obj).realmSet$idAccount(null);
                } else {
                    ((TeethDataRealmProxyInterface) obj).realmSet$idAccount((String) reader.nextString());
                }
            } else {
                // Any other name, including one that differs only in letter case, is skipped
                // together with its whole value, nested objects included.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, leaving the reader after this object.
        reader.endObject();
        // copyToRealm makes a managed copy and returns it, not obj; it needs an open write
        // transaction.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed TeethData for object in realm, creating one only when needed. A proxy from
     * a Realm instance on another thread is refused, a proxy already in a Realm with the same path
     * is returned as is, an object already in cache returns its earlier copy, and anything else
     * goes to copy.
     */
    public static TeethData copyOrUpdate(Realm realm, TeethData object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // Compared by threadId; objects that are not proxies, or proxies with no Realm, skip this
        // test.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // A same-path match returns the object without copying, even when it is a proxy from a
        // different Realm instance of that file.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache lets one copy pass reuse the row made for an object met earlier.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TeethData) cachedRealmObject;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * Creates a new managed row and copies all 34 values from newObject into it through the
     * accessor interface. No existing row is searched for: each call that misses the cache adds
     * one row.
     */
    public static TeethData copy(Realm realm, TeethData newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // Checked here as well, since copy is public and can be called without going through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TeethData) cachedRealmObject;
        }
        // false refuses default values, so whatever TeethData's construction assigns is dropped
        // and the row holds only what the setters below write; no fields are excluded.
        TeethData realmObject = realm.createObjectInternal(TeethData.class, false, Collections.<String>emptyList());
        // Registered before the fields are copied, so from here on a lookup of newObject in the
        // same cache finds this row.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((TeethDataRealmProxyInterface) realmObject).realmSet$statusTeeth1_t(((TeethDataRealmProxyInterface) newObject).realmGet$statusTeeth1_t());
        ((TeethDataRealmProxyInterface) realmObject).realmSet$statusTeeth2(((TeethDataRealmProxyInterface) newObject).realmGet$statusTeeth2());
        ((TeethDataRealmProxyInterface) realmObject).realmSet$statusTeeth3(((TeethDataRealmProxyInterface) newObject).realmGet$statusTeeth3());
        ((TeethDataRealmProxyInterface) realmObject).realmSet$statusTeeth4_t(((TeethDataRealmProxyInterface) newObject).realmGet$statusTeeth4_t());
        ((TeethDataRealmProxyInterface) realmObject).realmSet$statusTeeth5_t(((TeethDataRealmProxyInterface) newObject).realmGet$statusTeeth5_t());
        ((TeethDataRealmProxyInterface) realmObject).realmSet$statusTeeth6(((TeethDataRealmProxyInterface) newObject).realmGet$statusTeeth6());
        ((TeethDataRealmProxyInterface) realmObject).realmSet$statusTeeth7(((TeethDataRealmProxyInterface) newObject).realmGet$statusTeeth7());
        ((TeethDataRealmProxyInterface) realmObject).realmSet$statusTeeth8(((TeethDataRealmProxyInterface) newObject).realmGet$statusTeeth8());
        ((TeethDataRealmProxyInterface) realmObject).realmSet$statusTeeth9(((TeethDataRealmProxyInterface) newObject).realmGet$statusTeeth9());
        ((TeethDataRealmProxyInterface) realmObject).realmSet$statusTeeth10(((TeethDataRealmProxyInterface) newObject).realmGet$statusTeeth10());
        ((TeethDataRealmProxyInterface) realmObject).realmSet$statusTeeth11(((TeethDataRealmProxyInterface) newObject).realmGet$statusTeeth11());
        ((TeethDataRealmProxyInterface) realmObject).realmSet$statusTeeth12_t(((TeethDataRealmProxyInterface) newObject).realmGet$statusTeeth12_t());
        ((TeethDataRealmProxyInterface) realmObject).realmSet$statusTeeth13_t(((TeethDataRealmProxyInterface) newObject).realmGet$statusTeeth13_t());
        ((TeethDataRealmProxyInterface) realmObject).realmSet$statusTeeth14(((TeethDataRealmProxyInterface) newObject).realmGet$statusTeeth14());
        ((TeethDataRealmProxyInterface) realmObject).realmSet$statusTeeth15(((TeethDataRealmProxyInterface) newObject).realmGet$statusTeeth15());
        ((TeethDataRealmProxyInterface) realmObject).realmSet$statusTeeth16_t(((TeethDataRealmProxyInterface) newObject).realmGet$statusTeeth16_t());
        ((TeethDataRealmProxyInterface) realmObject).realmSet$statusTeeth17_t(((TeethDataRealmProxyInterface) newObject).realmGet$statusTeeth17_t());
        ((TeethDataRealmProxyInterface) realmObject).realmSet$statusTeeth18(((TeethDataRealmProxyInterface) newObject).realmGet$statusTeeth18());
        ((TeethDataRealmProxyInterface) realmObject).realmSet$statusTeeth19(((TeethDataRealmProxyInterface) newObject).realmGet$statusTeeth19());
        ((TeethDataRealmProxyInterface) realmObject).realmSet$statusTeeth20_t(((TeethDataRealmProxyInterface) newObject).realmGet$statusTeeth20_t());
        ((TeethDataRealmProxyInterface) realmObject).realmSet$statusTeeth21_t(((TeethDataRealmProxyInterface) newObject).realmGet$statusTeeth21_t());
        ((TeethDataRealmProxyInterface) realmObject).realmSet$statusTeeth22(((TeethDataRealmProxyInterface) newObject).realmGet$statusTeeth22());
        ((TeethDataRealmProxyInterface) realmObject).realmSet$statusTeeth23(((TeethDataRealmProxyInterface) newObject).realmGet$statusTeeth23());
        ((TeethDataRealmProxyInterface) realmObject).realmSet$statusTeeth24(((TeethDataRealmProxyInterface) newObject).realmGet$statusTeeth24());
        ((TeethDataRealmProxyInterface) realmObject).realmSet$statusTeeth25(((TeethDataRealmProxyInterface) newObject).realmGet$statusTeeth25());
        ((TeethDataRealmProxyInterface) realmObject).realmSet$statusTeeth26(((TeethDataRealmProxyInterface) newObject).realmGet$statusTeeth26());
        ((TeethDataRealmProxyInterface) realmObject).realmSet$statusTeeth27(((TeethDataRealmProxyInterface) newObject).realmGet$statusTeeth27());
        ((TeethDataRealmProxyInterface) realmObject).realmSet$statusTeeth28(((TeethDataRealmProxyInterface) newObject).realmGet$statusTeeth28());
        ((TeethDataRealmProxyInterface) realmObject).realmSet$statusTeeth29_t(((TeethDataRealmProxyInterface) newObject).realmGet$statusTeeth29_t());
        ((TeethDataRealmProxyInterface) realmObject).realmSet$statusTeeth30_t(((TeethDataRealmProxyInterface) newObject).realmGet$statusTeeth30_t());
        ((TeethDataRealmProxyInterface) realmObject).realmSet$statusTeeth31(((TeethDataRealmProxyInterface) newObject).realmGet$statusTeeth31());
        ((TeethDataRealmProxyInterface) realmObject).realmSet$statusTeeth32_t(((TeethDataRealmProxyInterface) newObject).realmGet$statusTeeth32_t());
        ((TeethDataRealmProxyInterface) realmObject).realmSet$idUser(((TeethDataRealmProxyInterface) newObject).realmGet$idUser());
        ((TeethDataRealmProxyInterface) realmObject).realmSet$idAccount(((TeethDataRealmProxyInterface) newObject).realmGet$idAccount());
        // Returns the proxy, not newObject; the source stays unmanaged or attached to its own
        // Realm.
        return realmObject;
    }

    /**
     * Adds one row for object through native table calls, without creating a proxy, and returns
     * the row index. An object already in this Realm's file is not inserted again; its existing
     * row index is returned instead.
     */
    public static long insert(Realm realm, TeethData object, Map<RealmModel,Long> cache) {
        // The same path test as copyOrUpdate: a proxy in this file already has a row, so its index
        // is returned unchanged.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // The table, its native pointer and the column info are fetched per call; the iterator
        // overload fetches them once for all objects.
        Table table = realm.getTable(TeethData.class);
        long tableNativePtr = table.getNativeTablePointer();
        TeethDataColumnInfo columnInfo = (TeethDataColumnInfo) realm.schema.getColumnInfo(TeethData.class);
        // Appends one empty row and takes its index; the cells are filled below.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        // Maps object to its new row before the cells are written; this overload does not consult
        // cache first, so calling it twice with the same object adds two rows.
        cache.put(object, rowIndex);
        // Each int is taken from the object's own getter and written with a false default flag.
        Table.nativeSetLong(tableNativePtr, columnInfo.statusTeeth1_tIndex, rowIndex, ((TeethDataRealmProxyInterface)object).realmGet$statusTeeth1_t(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.statusTeeth2Index, rowIndex, ((TeethDataRealmProxyInterface)object).realmGet$statusTeeth2(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.statusTeeth3Index, rowIndex, ((TeethDataRealmProxyInterface)object).realmGet$statusTeeth3(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.statusTeeth4_tIndex, rowIndex, ((TeethDataRealmProxyInterface)object).realmGet$statusTeeth4_t(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.statusTeeth5_tIndex, rowIndex, ((TeethDataRealmProxyInterface)object).realmGet$statusTeeth5_t(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.statusTeeth6Index, rowIndex, ((TeethDataRealmProxyInterface)object).realmGet$statusTeeth6(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.statusTeeth7Index, rowIndex, ((TeethDataRealmProxyInterface)object).realmGet$statusTeeth7(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.statusTeeth8Index, rowIndex, ((TeethDataRealmProxyInterface)object).realmGet$statusTeeth8(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.statusTeeth9Index, rowIndex, ((TeethDataRealmProxyInterface)object).realmGet$statusTeeth9(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.statusTeeth10Index, rowIndex, ((TeethDataRealmProxyInterface)object).realmGet$statusTeeth10(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.statusTeeth11Index, rowIndex, ((TeethDataRealmProxyInterface)object).realmGet$statusTeeth11(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.statusTeeth12_tIndex, rowIndex, ((TeethDataRealmProxyInterface)object).realmGet$statusTeeth12_t(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.statusTeeth13_tIndex, rowIndex, ((TeethDataRealmProxyInterface)object).realmGet$statusTeeth13_t(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.statusTeeth14Index, rowIndex, ((TeethDataRealmProxyInterface)object).realmGet$statusTeeth14(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.statusTeeth15Index, rowIndex, ((TeethDataRealmProxyInterface)object).realmGet$statusTeeth15(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.statusTeeth16_tIndex, rowIndex, ((TeethDataRealmProxyInterface)object).realmGet$statusTeeth16_t(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.statusTeeth17_tIndex, rowIndex, ((TeethDataRealmProxyInterface)object).realmGet$statusTeeth17_t(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.statusTeeth18Index, rowIndex, ((TeethDataRealmProxyInterface)object).realmGet$statusTeeth18(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.statusTeeth19Index, rowIndex, ((TeethDataRealmProxyInterface)object).realmGet$statusTeeth19(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.statusTeeth20_tIndex, rowIndex, ((TeethDataRealmProxyInterface)object).realmGet$statusTeeth20_t(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.statusTeeth21_tIndex, rowIndex, ((TeethDataRealmProxyInterface)object).realmGet$statusTeeth21_t(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.statusTeeth22Index, rowIndex, ((TeethDataRealmProxyInterface)object).realmGet$statusTeeth22(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.statusTeeth23Index, rowIndex, ((TeethDataRealmProxyInterface)object).realmGet$statusTeeth23(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.statusTeeth24Index, rowIndex, ((TeethDataRealmProxyInterface)object).realmGet$statusTeeth24(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.statusTeeth25Index, rowIndex, ((TeethDataRealmProxyInterface)object).realmGet$statusTeeth25(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.statusTeeth26Index, rowIndex, ((TeethDataRealmProxyInterface)object).realmGet$statusTeeth26(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.statusTeeth27Index, rowIndex, ((TeethDataRealmProxyInterface)object).realmGet$statusTeeth27(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.statusTeeth28Index, rowIndex, ((TeethDataRealmProxyInterface)object).realmGet$statusTeeth28(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.statusTeeth29_tIndex, rowIndex, ((TeethDataRealmProxyInterface)object).realmGet$statusTeeth29_t(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.statusTeeth30_tIndex, rowIndex, ((TeethDataRealmProxyInterface)object).realmGet$statusTeeth30_t(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.statusTeeth31Index, rowIndex, ((TeethDataRealmProxyInterface)object).realmGet$statusTeeth31(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.statusTeeth32_tIndex, rowIndex, ((TeethDataRealmProxyInterface)object).realmGet$statusTeeth32_t(), false);
        // Strings are written only when non-null; a null idUser leaves the cell as
        // nativeAddEmptyRow created it, whereas insertOrUpdate writes the null explicitly.
        String realmGet$idUser = ((TeethDataRealmProxyInterface)object).realmGet$idUser();
        if (realmGet$idUser != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idUserIndex, rowIndex, realmGet$idUser, false);
        }
        // idAccount is treated the same way: written only when non-null.
        String realmGet$idAccount = ((TeethDataRealmProxyInterface)object).realmGet$idAccount();
        if (realmGet$idAccount != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idAccountIndex, rowIndex, realmGet$idAccount, false);
        }
        // The index returned is the row's position in this table at insertion time.
        return rowIndex;
    }

    /**
     * Inserts each object from the iterator, sharing one table pointer and column info across the
     * loop. Objects already in cache are skipped, objects already in this Realm's file are
     * recorded with their existing row index, and an empty iterator writes nothing.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(TeethData.class);
        long tableNativePtr = table.getNativeTablePointer();
        TeethDataColumnInfo columnInfo = (TeethDataColumnInfo) realm.schema.getColumnInfo(TeethData.class);
        // Reassigned per element; each element is cast to TeethDataRealmProxyInterface when read,
        // so an element that is not a TeethData throws ClassCastException.
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (RealmModel) objects.next();
            // Skips objects handled earlier in this call or by a caller sharing the cache, so an
            // object listed twice gets one row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Existing managed rows are recorded but not rewritten; continue moves to the
                    // next element.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // Every other object gets a fresh row, recorded in cache right away.
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.statusTeeth1_tIndex, rowIndex, ((TeethDataRealmProxyInterface)object).realmGet$statusTeeth1_t(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.statusTeeth2Index, rowIndex, ((TeethDataRealmProxyInterface)object).realmGet$statusTeeth2(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.statusTeeth3Index, rowIndex, ((TeethDataRealmProxyInterface)object).realmGet$statusTeeth3(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.statusTeeth4_tIndex, rowIndex, ((TeethDataRealmProxyInterface)object).realmGet$statusTeeth4_t(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.statusTeeth5_tIndex, rowIndex, ((TeethDataRealmProxyInterface)object).realmGet$statusTeeth5_t(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.statusTeeth6Index, rowIndex, ((TeethDataRealmProxyInterface)object).realmGet$statusTeeth6(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.statusTeeth7Index, rowIndex, ((TeethDataRealmProxyInterface)object).realmGet$statusTeeth7(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.statusTeeth8Index, rowIndex, ((TeethDataRealmProxyInterface)object).realmGet$statusTeeth8(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.statusTeeth9Index, rowIndex, ((TeethDataRealmProxyInterface)object).realmGet$statusTeeth9(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.statusTeeth10Index, rowIndex, ((TeethDataRealmProxyInterface)object).realmGet$statusTeeth10(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.statusTeeth11Index, rowIndex, ((TeethDataRealmProxyInterface)object).realmGet$statusTeeth11(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.statusTeeth12_tIndex, rowIndex, ((TeethDataRealmProxyInterface)object).realmGet$statusTeeth12_t(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.statusTeeth13_tIndex, rowIndex, ((TeethDataRealmProxyInterface)object).realmGet$statusTeeth13_t(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.statusTeeth14Index, rowIndex, ((TeethDataRealmProxyInterface)object).realmGet$statusTeeth14(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.statusTeeth15Index, rowIndex, ((TeethDataRealmProxyInterface)object).realmGet$statusTeeth15(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.statusTeeth16_tIndex, rowIndex, ((TeethDataRealmProxyInterface)object).realmGet$statusTeeth16_t(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.statusTeeth17_tIndex, rowIndex, ((TeethDataRealmProxyInterface)object).realmGet$statusTeeth17_t(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.statusTeeth18Index, rowIndex, ((TeethDataRealmProxyInterface)object).realmGet$statusTeeth18(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.statusTeeth19Index, rowIndex, ((TeethDataRealmProxyInterface)object).realmGet$statusTeeth19(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.statusTeeth20_tIndex, rowIndex, ((TeethDataRealmProxyInterface)object).realmGet$statusTeeth20_t(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.statusTeeth21_tIndex, rowIndex, ((TeethDataRealmProxyInterface)object).realmGet$statusTeeth21_t(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.statusTeeth22Index, rowIndex, ((TeethDataRealmProxyInterface)object).realmGet$statusTeeth22(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.statusTeeth23Index, rowIndex, ((TeethDataRealmProxyInterface)object).realmGet$statusTeeth23(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.statusTeeth24Index, rowIndex, ((TeethDataRealmProxyInterface)object).realmGet$statusTeeth24(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.statusTeeth25Index, rowIndex, ((TeethDataRealmProxyInterface)object).realmGet$statusTeeth25(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.statusTeeth26Index, rowIndex, ((TeethDataRealmProxyInterface)object).realmGet$statusTeeth26(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.statusTeeth27Index, rowIndex, ((TeethDataRealmProxyInterface)object).realmGet$statusTeeth27(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.statusTeeth28Index, rowIndex, ((TeethDataRealmProxyInterface)object).realmGet$statusTeeth28(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.statusTeeth29_tIndex, rowIndex, ((TeethDataRealmProxyInterface)object).realmGet$statusTeeth29_t(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.statusTeeth30_tIndex, rowIndex, ((TeethDataRealmProxyInterface)object).realmGet$statusTeeth30_t(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.statusTeeth31Index, rowIndex, ((TeethDataRealmProxyInterface)object).realmGet$statusTeeth31(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.statusTeeth32_tIndex, rowIndex, ((TeethDataRealmProxyInterface)object).realmGet$statusTeeth32_t(), false);
                // As in the single-object insert, null strings are left unwritten.
                String realmGet$idUser = ((TeethDataRealmProxyInterface)object).realmGet$idUser();
                if (realmGet$idUser != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.idUserIndex, rowIndex, realmGet$idUser, false);
                }
                String realmGet$idAccount = ((TeethDataRealmProxyInterface)object).realmGet$idAccount();
                if (realmGet$idAccount != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.idAccountIndex, rowIndex, realmGet$idAccount, false);
                }
            }
        }
    }

    /**
     * Adds a row for object and writes all 34 columns, returning its index; an object already in
     * this Realm's file returns its own row index unchanged. No existing row is looked up, so an
     * unmanaged object always gets a fresh row.
     */
    public static long insertOrUpdate(Realm realm, TeethData object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(TeethData.class);
        long tableNativePtr = table.getNativeTablePointer();
        TeethDataColumnInfo columnInfo = (TeethDataColumnInfo) realm.schema.getColumnInfo(TeethData.class);
        // A new row is appended for every object that reaches this point.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.statusTeeth1_tIndex, rowIndex, ((TeethDataRealmProxyInterface)object).realmGet$statusTeeth1_t(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.statusTeeth2Index, rowIndex, ((TeethDataRealmProxyInterface)object).realmGet$statusTeeth2(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.statusTeeth3Index, rowIndex, ((TeethDataRealmProxyInterface)object).realmGet$statusTeeth3(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.statusTeeth4_tIndex, rowIndex, ((TeethDataRealmProxyInterface)object).realmGet$statusTeeth4_t(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.statusTeeth5_tIndex, rowIndex, ((TeethDataRealmProxyInterface)object).realmGet$statusTeeth5_t(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.statusTeeth6Index, rowIndex, ((TeethDataRealmProxyInterface)object).realmGet$statusTeeth6(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.statusTeeth7Index, rowIndex, ((TeethDataRealmProxyInterface)object).realmGet$statusTeeth7(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.statusTeeth8Index, rowIndex, ((TeethDataRealmProxyInterface)object).realmGet$statusTeeth8(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.statusTeeth9Index, rowIndex, ((TeethDataRealmProxyInterface)object).realmGet$statusTeeth9(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.statusTeeth10Index, rowIndex, ((TeethDataRealmProxyInterface)object).realmGet$statusTeeth10(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.statusTeeth11Index, rowIndex, ((TeethDataRealmProxyInterface)object).realmGet$statusTeeth11(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.statusTeeth12_tIndex, rowIndex, ((TeethDataRealmProxyInterface)object).realmGet$statusTeeth12_t(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.statusTeeth13_tIndex, rowIndex, ((TeethDataRealmProxyInterface)object).realmGet$statusTeeth13_t(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.statusTeeth14Index, rowIndex, ((TeethDataRealmProxyInterface)object).realmGet$statusTeeth14(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.statusTeeth15Index, rowIndex, ((TeethDataRealmProxyInterface)object).realmGet$statusTeeth15(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.statusTeeth16_tIndex, rowIndex, ((TeethDataRealmProxyInterface)object).realmGet$statusTeeth16_t(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.statusTeeth17_tIndex, rowIndex, ((TeethDataRealmProxyInterface)object).realmGet$statusTeeth17_t(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.statusTeeth18Index, rowIndex, ((TeethDataRealmProxyInterface)object).realmGet$statusTeeth18(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.statusTeeth19Index, rowIndex, ((TeethDataRealmProxyInterface)object).realmGet$statusTeeth19(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.statusTeeth20_tIndex, rowIndex, ((TeethDataRealmProxyInterface)object).realmGet$statusTeeth20_t(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.statusTeeth21_tIndex, rowIndex, ((TeethDataRealmProxyInterface)object).realmGet$statusTeeth21_t(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.statusTeeth22Index, rowIndex, ((TeethDataRealmProxyInterface)object).realmGet$statusTeeth22(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.statusTeeth23Index, rowIndex, ((TeethDataRealmProxyInterface)object).realmGet$statusTeeth23(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.statusTeeth24Index, rowIndex, ((TeethDataRealmProxyInterface)object).realmGet$statusTeeth24(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.statusTeeth25Index, rowIndex, ((TeethDataRealmProxyInterface)object).realmGet$statusTeeth25(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.statusTeeth26Index, rowIndex, ((TeethDataRealmProxyInterface)object).realmGet$statusTeeth26(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.statusTeeth27Index, rowIndex, ((TeethDataRealmProxyInterface)object).realmGet$statusTeeth27(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.statusTeeth28Index, rowIndex, ((TeethDataRealmProxyInterface)object).realmGet$statusTeeth28(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.statusTeeth29_tIndex, rowIndex, ((TeethDataRealmProxyInterface)object).realmGet$statusTeeth29_t(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.statusTeeth30_tIndex, rowIndex, ((TeethDataRealmProxyInterface)object).realmGet$statusTeeth30_t(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.statusTeeth31Index, rowIndex, ((TeethDataRealmProxyInterface)object).realmGet$statusTeeth31(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.statusTeeth32_tIndex, rowIndex, ((TeethDataRealmProxyInterface)object).realmGet$statusTeeth32_t(), false);
        // Unlike insert, a null idUser is written explicitly with nativeSetNull, so the cell is
        // null regardless of how the new row started.
        String realmGet$idUser = ((TeethDataRealmProxyInterface)object).realmGet$idUser();
        if (realmGet$idUser != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idUserIndex, rowIndex, realmGet$idUser, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idUserIndex, rowIndex, false);
        }
        // idAccount gets the same explicit null handling.
        String realmGet$idAccount = ((TeethDataRealmProxyInterface)object).realmGet$idAccount();
        if (realmGet$idAccount != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idAccountIndex, rowIndex, realmGet$idAccount, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idAccountIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Loop form of insertOrUpdate: the cache and same-file checks match the iterator form of
     * insert, while the cell writes follow the single-object insertOrUpdate, explicit nulls
     * included.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(TeethData.class);
        long tableNativePtr = table.getNativeTablePointer();
        TeethDataColumnInfo columnInfo = (TeethDataColumnInfo) realm.schema.getColumnInfo(TeethData.class);
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (RealmModel) objects.next();
            // An object already in cache is skipped, so each object gets at most one row per call.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // Objects not yet in this file get one new row each, recorded in cache before the
                // writes.
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.statusTeeth1_tIndex, rowIndex, ((TeethDataRealmProxyInterface)object).realmGet$statusTeeth1_t(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.statusTeeth2Index, rowIndex, ((TeethDataRealmProxyInterface)object).realmGet$statusTeeth2(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.statusTeeth3Index, rowIndex, ((TeethDataRealmProxyInterface)object).realmGet$statusTeeth3(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.statusTeeth4_tIndex, rowIndex, ((TeethDataRealmProxyInterface)object).realmGet$statusTeeth4_t(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.statusTeeth5_tIndex, rowIndex, ((TeethDataRealmProxyInterface)object).realmGet$statusTeeth5_t(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.statusTeeth6Index, rowIndex, ((TeethDataRealmProxyInterface)object).realmGet$statusTeeth6(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.statusTeeth7Index, rowIndex, ((TeethDataRealmProxyInterface)object).realmGet$statusTeeth7(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.statusTeeth8Index, rowIndex, ((TeethDataRealmProxyInterface)object).realmGet$statusTeeth8(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.statusTeeth9Index, rowIndex, ((TeethDataRealmProxyInterface)object).realmGet$statusTeeth9(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.statusTeeth10Index, rowIndex, ((TeethDataRealmProxyInterface)object).realmGet$statusTeeth10(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.statusTeeth11Index, rowIndex, ((TeethDataRealmProxyInterface)object).realmGet$statusTeeth11(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.statusTeeth12_tIndex, rowIndex, ((TeethDataRealmProxyInterface)object).realmGet$statusTeeth12_t(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.statusTeeth13_tIndex, rowIndex, ((TeethDataRealmProxyInterface)object).realmGet$statusTeeth13_t(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.statusTeeth14Index, rowIndex, ((TeethDataRealmProxyInterface)object).realmGet$statusTeeth14(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.statusTeeth15Index, rowIndex, ((TeethDataRealmProxyInterface)object).realmGet$statusTeeth15(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.statusTeeth16_tIndex, rowIndex, ((TeethDataRealmProxyInterface)object).realmGet$statusTeeth16_t(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.statusTeeth17_tIndex, rowIndex, ((TeethDataRealmProxyInterface)object).realmGet$statusTeeth17_t(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.statusTeeth18Index, rowIndex, ((TeethDataRealmProxyInterface)object).realmGet$statusTeeth18(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.statusTeeth19Index, rowIndex, ((TeethDataRealmProxyInterface)object).realmGet$statusTeeth19(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.statusTeeth20_tIndex, rowIndex, ((TeethDataRealmProxyInterface)object).realmGet$statusTeeth20_t(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.statusTeeth21_tIndex, rowIndex, ((TeethDataRealmProxyInterface)object).realmGet$statusTeeth21_t(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.statusTeeth22Index, rowIndex, ((TeethDataRealmProxyInterface)object).realmGet$statusTeeth22(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.statusTeeth23Index, rowIndex, ((TeethDataRealmProxyInterface)object).realmGet$statusTeeth23(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.statusTeeth24Index, rowIndex, ((TeethDataRealmProxyInterface)object).realmGet$statusTeeth24(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.statusTeeth25Index, rowIndex, ((TeethDataRealmProxyInterface)object).realmGet$statusTeeth25(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.statusTeeth26Index, rowIndex, ((TeethDataRealmProxyInterface)object).realmGet$statusTeeth26(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.statusTeeth27Index, rowIndex, ((TeethDataRealmProxyInterface)object).realmGet$statusTeeth27(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.statusTeeth28Index, rowIndex, ((TeethDataRealmProxyInterface)object).realmGet$statusTeeth28(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.statusTeeth29_tIndex, rowIndex, ((TeethDataRealmProxyInterface)object).realmGet$statusTeeth29_t(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.statusTeeth30_tIndex, rowIndex, ((TeethDataRealmProxyInterface)object).realmGet$statusTeeth30_t(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.statusTeeth31Index, rowIndex, ((TeethDataRealmProxyInterface)object).realmGet$statusTeeth31(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.statusTeeth32_tIndex, rowIndex, ((TeethDataRealmProxyInterface)object).realmGet$statusTeeth32_t(), false);
                // Null strings are written with nativeSetNull here, matching the single-object
                // insertOrUpdate.
                String realmGet$idUser = ((TeethDataRealmProxyInterface)object).realmGet$idUser();
                if (realmGet$idUser != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.idUserIndex, rowIndex, realmGet$idUser, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.idUserIndex, rowIndex, false);
                }
                String realmGet$idAccount = ((TeethDataRealmProxyInterface)object).realmGet$idAccount();
                if (realmGet$idAccount != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.idAccountIndex, rowIndex, realmGet$idAccount, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.idAccountIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged TeethData holding the current values of realmObject, using cache so each
     * source object yields one copy. Null comes back when currentDepth exceeds maxDepth or the
     * source is null; for example currentDepth 2 with maxDepth 1 returns null.
     */
    public static TeethData createDetachedCopy(TeethData realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // A cache hit means this source was already copied earlier in the same pass.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TeethData unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Found at depth 3 with minDepth 2: the earlier copy is returned as is, without
                // copying fields again.
                return (TeethData)cachedObject.object;
            }
            // Found at a shallower depth, e.g. depth 1 with minDepth 3: the same object is reused,
            // minDepth drops to 1 and the fields are copied again below.
            unmanagedObject = (TeethData)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // First visit: a new unmanaged object is recorded with its depth before its fields are
            // filled.
            unmanagedObject = new TeethData();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((TeethDataRealmProxyInterface) unmanagedObject).realmSet$statusTeeth1_t(((TeethDataRealmProxyInterface) realmObject).realmGet$statusTeeth1_t());
        ((TeethDataRealmProxyInterface) unmanagedObject).realmSet$statusTeeth2(((TeethDataRealmProxyInterface) realmObject).realmGet$statusTeeth2());
        ((TeethDataRealmProxyInterface) unmanagedObject).realmSet$statusTeeth3(((TeethDataRealmProxyInterface) realmObject).realmGet$statusTeeth3());
        ((TeethDataRealmProxyInterface) unmanagedObject).realmSet$statusTeeth4_t(((TeethDataRealmProxyInterface) realmObject).realmGet$statusTeeth4_t());
        ((TeethDataRealmProxyInterface) unmanagedObject).realmSet$statusTeeth5_t(((TeethDataRealmProxyInterface) realmObject).realmGet$statusTeeth5_t());
        ((TeethDataRealmProxyInterface) unmanagedObject).realmSet$statusTeeth6(((TeethDataRealmProxyInterface) realmObject).realmGet$statusTeeth6());
        ((TeethDataRealmProxyInterface) unmanagedObject).realmSet$statusTeeth7(((TeethDataRealmProxyInterface) realmObject).realmGet$statusTeeth7());
        ((TeethDataRealmProxyInterface) unmanagedObject).realmSet$statusTeeth8(((TeethDataRealmProxyInterface) realmObject).realmGet$statusTeeth8());
        ((TeethDataRealmProxyInterface) unmanagedObject).realmSet$statusTeeth9(((TeethDataRealmProxyInterface) realmObject).realmGet$statusTeeth9());
        ((TeethDataRealmProxyInterface) unmanagedObject).realmSet$statusTeeth10(((TeethDataRealmProxyInterface) realmObject).realmGet$statusTeeth10());
        ((TeethDataRealmProxyInterface) unmanagedObject).realmSet$statusTeeth11(((TeethDataRealmProxyInterface) realmObject).realmGet$statusTeeth11());
        ((TeethDataRealmProxyInterface) unmanagedObject).realmSet$statusTeeth12_t(((TeethDataRealmProxyInterface) realmObject).realmGet$statusTeeth12_t());
        ((TeethDataRealmProxyInterface) unmanagedObject).realmSet$statusTeeth13_t(((TeethDataRealmProxyInterface) realmObject).realmGet$statusTeeth13_t());
        ((TeethDataRealmProxyInterface) unmanagedObject).realmSet$statusTeeth14(((TeethDataRealmProxyInterface) realmObject).realmGet$statusTeeth14());
        ((TeethDataRealmProxyInterface) unmanagedObject).realmSet$statusTeeth15(((TeethDataRealmProxyInterface) realmObject).realmGet$statusTeeth15());
        ((TeethDataRealmProxyInterface) unmanagedObject).realmSet$statusTeeth16_t(((TeethDataRealmProxyInterface) realmObject).realmGet$statusTeeth16_t());
        ((TeethDataRealmProxyInterface) unmanagedObject).realmSet$statusTeeth17_t(((TeethDataRealmProxyInterface) realmObject).realmGet$statusTeeth17_t());
        ((TeethDataRealmProxyInterface) unmanagedObject).realmSet$statusTeeth18(((TeethDataRealmProxyInterface) realmObject).realmGet$statusTeeth18());
        ((TeethDataRealmProxyInterface) unmanagedObject).realmSet$statusTeeth19(((TeethDataRealmProxyInterface) realmObject).realmGet$statusTeeth19());
        ((TeethDataRealmProxyInterface) unmanagedObject).realmSet$statusTeeth20_t(((TeethDataRealmProxyInterface) realmObject).realmGet$statusTeeth20_t());
        ((TeethDataRealmProxyInterface) unmanagedObject).realmSet$statusTeeth21_t(((TeethDataRealmProxyInterface) realmObject).realmGet$statusTeeth21_t());
        ((TeethDataRealmProxyInterface) unmanagedObject).realmSet$statusTeeth22(((TeethDataRealmProxyInterface) realmObject).realmGet$statusTeeth22());
        ((TeethDataRealmProxyInterface) unmanagedObject).realmSet$statusTeeth23(((TeethDataRealmProxyInterface) realmObject).realmGet$statusTeeth23());
        ((TeethDataRealmProxyInterface) unmanagedObject).realmSet$statusTeeth24(((TeethDataRealmProxyInterface) realmObject).realmGet$statusTeeth24());
        ((TeethDataRealmProxyInterface) unmanagedObject).realmSet$statusTeeth25(((TeethDataRealmProxyInterface) realmObject).realmGet$statusTeeth25());
        ((TeethDataRealmProxyInterface) unmanagedObject).realmSet$statusTeeth26(((TeethDataRealmProxyInterface) realmObject).realmGet$statusTeeth26());
        ((TeethDataRealmProxyInterface) unmanagedObject).realmSet$statusTeeth27(((TeethDataRealmProxyInterface) realmObject).realmGet$statusTeeth27());
        ((TeethDataRealmProxyInterface) unmanagedObject).realmSet$statusTeeth28(((TeethDataRealmProxyInterface) realmObject).realmGet$statusTeeth28());
        ((TeethDataRealmProxyInterface) unmanagedObject).realmSet$statusTeeth29_t(((TeethDataRealmProxyInterface) realmObject).realmGet$statusTeeth29_t());
        ((TeethDataRealmProxyInterface) unmanagedObject).realmSet$statusTeeth30_t(((TeethDataRealmProxyInterface) realmObject).realmGet$statusTeeth30_t());
        ((TeethDataRealmProxyInterface) unmanagedObject).realmSet$statusTeeth31(((TeethDataRealmProxyInterface) realmObject).realmGet$statusTeeth31());
        ((TeethDataRealmProxyInterface) unmanagedObject).realmSet$statusTeeth32_t(((TeethDataRealmProxyInterface) realmObject).realmGet$statusTeeth32_t());
        ((TeethDataRealmProxyInterface) unmanagedObject).realmSet$idUser(((TeethDataRealmProxyInterface) realmObject).realmGet$idUser());
        ((TeethDataRealmProxyInterface) unmanagedObject).realmSet$idAccount(((TeethDataRealmProxyInterface) realmObject).realmGet$idAccount());
        // The result's setters are TeethData's own, so later changes to it do not reach the Realm.
        return unmanagedObject;
    }

    /**
     * Renders every field as {name:value}, comma-separated inside TeethData = [ ], e.g. TeethData
     * = [{statusTeeth1_t:0},{statusTeeth2:0},...,{idAccount:null}]. An invalid proxy yields
     * Invalid object without calling any getter.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The prefix is fixed text; field values are appended in FIELD_NAMES order.
        StringBuilder stringBuilder = new StringBuilder("TeethData = [");
        stringBuilder.append("{statusTeeth1_t:");
        stringBuilder.append(realmGet$statusTeeth1_t());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{statusTeeth2:");
        stringBuilder.append(realmGet$statusTeeth2());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{statusTeeth3:");
        stringBuilder.append(realmGet$statusTeeth3());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{statusTeeth4_t:");
        stringBuilder.append(realmGet$statusTeeth4_t());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{statusTeeth5_t:");
        stringBuilder.append(realmGet$statusTeeth5_t());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{statusTeeth6:");
        stringBuilder.append(realmGet$statusTeeth6());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{statusTeeth7:");
        stringBuilder.append(realmGet$statusTeeth7());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{statusTeeth8:");
        stringBuilder.append(realmGet$statusTeeth8());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{statusTeeth9:");
        stringBuilder.append(realmGet$statusTeeth9());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{statusTeeth10:");
        stringBuilder.append(realmGet$statusTeeth10());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{statusTeeth11:");
        stringBuilder.append(realmGet$statusTeeth11());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{statusTeeth12_t:");
        stringBuilder.append(realmGet$statusTeeth12_t());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{statusTeeth13_t:");
        stringBuilder.append(realmGet$statusTeeth13_t());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{statusTeeth14:");
        stringBuilder.append(realmGet$statusTeeth14());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{statusTeeth15:");
        stringBuilder.append(realmGet$statusTeeth15());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{statusTeeth16_t:");
        stringBuilder.append(realmGet$statusTeeth16_t());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{statusTeeth17_t:");
        stringBuilder.append(realmGet$statusTeeth17_t());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{statusTeeth18:");
        stringBuilder.append(realmGet$statusTeeth18());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{statusTeeth19:");
        stringBuilder.append(realmGet$statusTeeth19());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{statusTeeth20_t:");
        stringBuilder.append(realmGet$statusTeeth20_t());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{statusTeeth21_t:");
        stringBuilder.append(realmGet$statusTeeth21_t());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{statusTeeth22:");
        stringBuilder.append(realmGet$statusTeeth22());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{statusTeeth23:");
        stringBuilder.append(realmGet$statusTeeth23());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{statusTeeth24:");
        stringBuilder.append(realmGet$statusTeeth24());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{statusTeeth25:");
        stringBuilder.append(realmGet$statusTeeth25());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{statusTeeth26:");
        stringBuilder.append(realmGet$statusTeeth26());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{statusTeeth27:");
        stringBuilder.append(realmGet$statusTeeth27());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{statusTeeth28:");
        stringBuilder.append(realmGet$statusTeeth28());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{statusTeeth29_t:");
        stringBuilder.append(realmGet$statusTeeth29_t());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{statusTeeth30_t:");
        stringBuilder.append(realmGet$statusTeeth30_t());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{statusTeeth31:");
        stringBuilder.append(realmGet$statusTeeth31());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{statusTeeth32_t:");
        stringBuilder.append(realmGet$statusTeeth32_t());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{idUser:");
        // A null idUser is printed as the text null; the getter runs twice, once for the test and
        // once for the value.
        stringBuilder.append(realmGet$idUser() != null ? realmGet$idUser() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{idAccount:");
        // idAccount is printed the same way, with null shown as text.
        stringBuilder.append(realmGet$idAccount() != null ? realmGet$idAccount() : "null");
        stringBuilder.append("}");
        // No comma follows the last field, only the closing bracket.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes proxyState to RealmObjectProxy callers; copyOrUpdate and the insert methods read the
     * source's Realm and row through it.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the same three values equals compares: Realm path, table name and row index. Field
     * values play no part, so editing a column keeps the hash; the proxy must have been injected,
     * as proxyState is used without a null check.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Standard 17/31 accumulation: with path hash p and table hash t the result is 31 * (31 *
        // 17 + p) + t before the row term, each step wrapping in int arithmetic.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits by XORing its halves: index 5 gives 5, and index
        // 2^32 becomes 2^32 XOR 1, whose low 32 bits give 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they share class, Realm path, table name and row index; field
     * contents are not compared, so different Realm instances on the same file and row compare
     * equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass rather than instanceof, so a plain TeethData never equals a proxy, even with
        // the same values.
        if (o == null || getClass() != o.getClass()) return false;

        TeethDataRealmProxy aTeethData = (TeethDataRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aTeethData.proxyState.getRealm$realm().getPath();
        // Null-tolerant comparison: two null paths count as equal, one null and one not as
        // different.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aTeethData.proxyState.getRow$realm().getTable().getName();
        // Same null-tolerant rule for table names.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same file and table still differ when the row indices differ.
        if (proxyState.getRow$realm().getIndex() != aTeethData.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
