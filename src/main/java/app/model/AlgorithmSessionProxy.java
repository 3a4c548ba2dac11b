/*
 * Binds the AlgorithmSession record type to a stored table row. A static block describes its
 * fifteen columns, ColumnInfo resolves each column name to an index, and every getter and setter
 * reads or writes the current row through those indexes. injectProxyState has to run before any
 * accessor, because it copies the realm, row, column info and construction flags from the thread's
 * current context into proxyState and columnInfo. Several accessors use columns with different
 * names, for example getVersion reads sort and setCreatedAt writes updated, so check the column
 * index rather than the method name. Equality and hashing depend on the realm path, table name and
 * row index, not on field values.
 */
package app.model;

import app.cache.records.SessionRecord;
import app.model.internal.ColumnInfoBase;
import app.model.internal.ObjectRow;
import app.model.internal.ProxyObject;
import io.realm.RealmFieldType;
import io.realm.exceptions.RealmException;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

/**
 * Extends the record class and implements the accessor interface, so callers holding a
 * SessionRecord get values backed by the row; each public accessor here overrides one from those
 * types.
 */
public class AlgorithmSessionProxy extends SessionRecord implements ProxyObject, AlgorithmSessionAccessor {
    /**
     * Built once in the static block below and shared by all instances; it lists the properties in
     * the same order that ColumnInfo's constructor resolves them.
     */
    public static final OsObjectSchemaInfo SCHEMA_INFO;
    /**
     * Column indexes for the bound table; null until injectProxyState runs, and every accessor
     * dereferences it.
     */
    public ColumnInfo columnInfo;
    /**
     * Holds the realm, row, acceptDefault and excludeFields values for this instance; it is filled
     * only by injectProxyState.
     */
    public ProxyState<SessionRecord> proxyState;

    static {
        // Fifteen properties follow, matching the 15 passed here and the 15 passed to ColumnInfo's
        // superclass constructor.
        OsObjectSchemaInfo.b builder = new OsObjectSchemaInfo.b("", "AlgorithmSession", false, 15, 0);
        // sid is the only property given true as its first flag, and setSid treats it as the
        // primary key that cannot change after creation.
        builder.a("", "sid", RealmFieldType.STRING, true, false, true);
        builder.a("", "puzzle", RealmFieldType.INTEGER, false, false, true);
        builder.a("", "name", RealmFieldType.STRING, false, false, true);
        builder.a("", "isApp", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("", "count", RealmFieldType.INTEGER, false, false, true);
        builder.a("", "remark", RealmFieldType.STRING, false, false, true);
        builder.a("", "tags", RealmFieldType.STRING, false, false, true);
        builder.a("", "notes", RealmFieldType.STRING, false, false, true);
        builder.a("", "isHidden", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("", "isEnable", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("", "sort", RealmFieldType.INTEGER, false, false, true);
        builder.a("", "isInit", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("", "version", RealmFieldType.INTEGER, false, false, true);
        builder.a("", "updated", RealmFieldType.INTEGER, false, false, true);
        builder.a("", "created", RealmFieldType.INTEGER, false, false, true);
        // Runs once per class load; adding or removing a property here needs matching edits in
        // ColumnInfo, copyColumnInfo, the accessors and toString.
        SCHEMA_INFO = builder.b();
    }

    /**
     * proxyState has no initializer in this class, so it must already be non-null when
     * markConstructed is called below, or the constructor throws NullPointerException.
     */
    public AlgorithmSessionProxy() {
        super();
        this.proxyState.markConstructed();
    }

    @Override
    public ProxyState<?> getProxyState() {
        return this.proxyState;
    }

    /**
     * Fills proxyState and columnInfo from the thread's ProxyContext; every getter and setter
     * dereferences both, so this has to come first.
     */
    @Override
    public void injectProxyState() {
        // The early return makes repeated calls harmless: the first binding stays, even if the
        // thread's context has since moved to another row.
        if(this.proxyState != null) {
            return;
        }
        // The context comes from a thread-local, so this must run on the thread that prepared it;
        // realm, row, columnInfo and both flags all come from that one snapshot.
        BaseRealm.ProxyContext context = BaseRealm.LOCAL_CONTEXT.get();
        this.columnInfo = (ColumnInfo)context.columnInfo;
        ProxyState<SessionRecord> state = new ProxyState<>(this);
        this.proxyState = state;
        state.realm = context.realm;
        this.proxyState.row = context.row;
        this.proxyState.acceptDefault = context.acceptDefaultValue;
        this.proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public boolean getArchived() {
        // The validity check comes before the row read, and every getter keeps this order, so no
        // read is attempted on a realm that fails the check.
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getBoolean(this.columnInfo.isHiddenIndex);
    }

    /**
     * Reads the version column and narrows the stored long to int.
     */
    @Override
    public int getCaseCount() {
        this.proxyState.realm.checkIfValid();
        // The (int) cast keeps only the low 32 bits, so a stored 4294967297 comes back as 1; the
        // other int getters narrow the same way.
        return (int)this.proxyState.row.getLong(this.columnInfo.versionIndex);
    }

    @Override
    public int getCount() {
        this.proxyState.realm.checkIfValid();
        return (int)this.proxyState.row.getLong(this.columnInfo.countIndex);
    }

    @Override
    public long getCreated() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getLong(this.columnInfo.createdIndex);
    }

    /**
     * Reads the isApp column.
     */
    @Override
    public boolean getFavorite() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getBoolean(this.columnInfo.isAppIndex);
    }

    /**
     * Reads the isEnable column.
     */
    @Override
    public boolean getFree() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getBoolean(this.columnInfo.isEnableIndex);
    }

    /**
     * Reads the isInit column.
     */
    @Override
    public boolean getLearned() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getBoolean(this.columnInfo.isInitIndex);
    }

    @Override
    public String getName() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.nameIndex);
    }

    @Override
    public String getNotes() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.notesIndex);
    }

    @Override
    public int getPuzzle() {
        this.proxyState.realm.checkIfValid();
        return (int)this.proxyState.row.getLong(this.columnInfo.puzzleIndex);
    }

    @Override
    public String getRemark() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.remarkIndex);
    }

    @Override
    public String getSid() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.sidIndex);
    }

    @Override
    public String getTags() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.tagsIndex);
    }

    @Override
    public long getUpdated() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getLong(this.columnInfo.updatedIndex);
    }

    /**
     * Reads the sort column, not version, narrowed to int.
     */
    @Override
    public int getVersion() {
        this.proxyState.realm.checkIfValid();
        return (int)this.proxyState.row.getLong(this.columnInfo.sortIndex);
    }

    /**
     * Writes the isHidden column. After construction it checks the realm and writes through the
     * row. During construction it writes through the table only when acceptDefault is set;
     * otherwise the value is dropped with no error. Every other setter follows the same two paths.
     */
    @Override
    public void setArchived(boolean z) {
        if(!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            this.proxyState.row.setBoolean(this.columnInfo.isHiddenIndex, z);
            return;
        }
        if(this.proxyState.acceptDefault) {
            ObjectRow row = this.proxyState.row;
            row.getTable().setBoolean(this.columnInfo.isHiddenIndex, row.getIndex(), z, true);
        }
    }

    /**
     * Writes the version column, the same one getCaseCount reads.
     */
    @Override
    public void setCaseCount(int v) {
        if(!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            this.proxyState.row.setLong(this.columnInfo.versionIndex, ((long)v));
            return;
        }
        if(this.proxyState.acceptDefault) {
            ObjectRow row = this.proxyState.row;
            row.getTable().setLong(this.columnInfo.versionIndex, row.getIndex(), ((long)v), true);
        }
    }

    /**
     * Writes the updated column, which getUpdated reads back, not getCreated.
     */
    @Override
    public void setCreatedAt(long v) {
        if(!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            this.proxyState.row.setLong(this.columnInfo.updatedIndex, v);
            return;
        }
        if(this.proxyState.acceptDefault) {
            ObjectRow row = this.proxyState.row;
            row.getTable().setLong(this.columnInfo.updatedIndex, row.getIndex(), v, true);
        }
    }

    /**
     * Writes the isApp column.
     */
    @Override
    public void setFavorite(boolean z) {
        if(!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            this.proxyState.row.setBoolean(this.columnInfo.isAppIndex, z);
            return;
        }
        if(this.proxyState.acceptDefault) {
            ObjectRow row = this.proxyState.row;
            row.getTable().setBoolean(this.columnInfo.isAppIndex, row.getIndex(), z, true);
        }
    }

    /**
     * Writes the isEnable column.
     */
    @Override
    public void setFree(boolean z) {
        if(!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            this.proxyState.row.setBoolean(this.columnInfo.isEnableIndex, z);
            return;
        }
        if(this.proxyState.acceptDefault) {
            ObjectRow row = this.proxyState.row;
            row.getTable().setBoolean(this.columnInfo.isEnableIndex, row.getIndex(), z, true);
        }
    }

    /**
     * Writes the count column, the same one getCount reads.
     */
    @Override
    public void setGroupCount(int v) {
        if(!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            this.proxyState.row.setLong(this.columnInfo.countIndex, ((long)v));
            return;
        }
        if(this.proxyState.acceptDefault) {
            ObjectRow row = this.proxyState.row;
            row.getTable().setLong(this.columnInfo.countIndex, row.getIndex(), ((long)v), true);
        }
    }

    /**
     * Writes the isInit column.
     */
    @Override
    public void setLearned(boolean z) {
        if(!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            this.proxyState.row.setBoolean(this.columnInfo.isInitIndex, z);
            return;
        }
        if(this.proxyState.acceptDefault) {
            ObjectRow row = this.proxyState.row;
            row.getTable().setBoolean(this.columnInfo.isInitIndex, row.getIndex(), z, true);
        }
    }

    /**
     * Null is rejected with IllegalArgumentException on both the normal path and the
     * accepted-default path. During construction with acceptDefault false, a null passes silently
     * because neither check is reached.
     */
    @Override
    public void setName(String s) {
        if(!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            if(s == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field \'name\' to null.");
            }
            this.proxyState.row.setString(this.columnInfo.nameIndex, s);
            return;
        }
        if(this.proxyState.acceptDefault) {
            ObjectRow row = this.proxyState.row;
            if(s == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field \'name\' to null.");
            }
            row.getTable().setString(this.columnInfo.nameIndex, row.getIndex(), s, true);
        }
    }

    /**
     * Same null rule as setName, for the notes column.
     */
    @Override
    public void setNotes(String s) {
        if(!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            if(s == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field \'notes\' to null.");
            }
            this.proxyState.row.setString(this.columnInfo.notesIndex, s);
            return;
        }
        if(this.proxyState.acceptDefault) {
            ObjectRow row = this.proxyState.row;
            if(s == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field \'notes\' to null.");
            }
            row.getTable().setString(this.columnInfo.notesIndex, row.getIndex(), s, true);
        }
    }

    /**
     * Writes the sort column, the same one getVersion reads.
     */
    @Override
    public void setProgress(int v) {
        if(!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            this.proxyState.row.setLong(this.columnInfo.sortIndex, ((long)v));
            return;
        }
        if(this.proxyState.acceptDefault) {
            ObjectRow row = this.proxyState.row;
            row.getTable().setLong(this.columnInfo.sortIndex, row.getIndex(), ((long)v), true);
        }
    }

    /**
     * Same null rule as setName, for the remark column.
     */
    @Override
    public void setRemark(String s) {
        if(!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            if(s == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field \'remark\' to null.");
            }
            this.proxyState.row.setString(this.columnInfo.remarkIndex, s);
            return;
        }
        if(this.proxyState.acceptDefault) {
            ObjectRow row = this.proxyState.row;
            if(s == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field \'remark\' to null.");
            }
            row.getTable().setString(this.columnInfo.remarkIndex, row.getIndex(), s, true);
        }
    }

    /**
     * Outside construction it always throws RealmException after the validity check; during
     * construction the argument is ignored and nothing is written.
     */
    @Override
    public void setSid(String s) {
        if(!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            throw new RealmException("Primary key field \'sid\' cannot be changed after object was created.");
        }
    }

    /**
     * Writes the puzzle column, the same one getPuzzle reads.
     */
    @Override
    public void setSortOrder(int v) {
        if(!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            this.proxyState.row.setLong(this.columnInfo.puzzleIndex, ((long)v));
            return;
        }
        if(this.proxyState.acceptDefault) {
            ObjectRow row = this.proxyState.row;
            row.getTable().setLong(this.columnInfo.puzzleIndex, row.getIndex(), ((long)v), true);
        }
    }

    /**
     * Same null rule as setName, for the tags column.
     */
    @Override
    public void setTags(String s) {
        if(!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            if(s == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field \'tags\' to null.");
            }
            this.proxyState.row.setString(this.columnInfo.tagsIndex, s);
            return;
        }
        if(this.proxyState.acceptDefault) {
            ObjectRow row = this.proxyState.row;
            if(s == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field \'tags\' to null.");
            }
            row.getTable().setString(this.columnInfo.tagsIndex, row.getIndex(), s, true);
        }
    }

    /**
     * Writes the created column, which getCreated reads back, not getUpdated.
     */
    @Override
    public void setUpdatedAt(long v) {
        if(!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            this.proxyState.row.setLong(this.columnInfo.createdIndex, v);
            return;
        }
        if(this.proxyState.acceptDefault) {
            ObjectRow row = this.proxyState.row;
            row.getTable().setLong(this.columnInfo.createdIndex, row.getIndex(), v, true);
        }
    }

    // Two proxies are equal when they point at the same row of the same table in the same realm.
    @Override
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        }
        // Requires an exact class match rather than instanceof, so an instance of any other class,
        // including a subclass, is never equal to this one.
        if(o == null || AlgorithmSessionProxy.class != o.getClass()) {
            return false;
        }
        AlgorithmSessionProxy other = (AlgorithmSessionProxy)o;
        BaseRealm realm = this.proxyState.realm;
        BaseRealm otherRealm = other.proxyState.realm;
        String path = realm.configuration.path;
        String otherPath = otherRealm.configuration.path;
        // Null-safe comparison: two null paths count as equal, but a null path and a non-null path
        // do not.
        if(path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }
        // A frozen proxy and a live proxy over the same row are unequal.
        if(realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // Proxies read at different snapshot versions are unequal even when they point at the same
        // table and row index.
        if(!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = this.proxyState.row.getTable().getName();
        String otherTableName = other.proxyState.row.getTable().getName();
        if(tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }
        // Reached only when realm path, frozen state, version and table name all match, so the row
        // index alone decides the result.
        return this.proxyState.row.getIndex() == other.proxyState.row.getIndex();
    }

    /**
     * Uses only the path, table name and row index. Equal proxies share all three, so they hash
     * alike, while frozen state and version are left out. Example: with null path, null table name
     * and index 5, the result is (527 * 31) * 31 + 5 = 506452.
     */
    @Override
    public int hashCode() {
        String path = this.proxyState.realm.configuration.path;
        String tableName = this.proxyState.row.getTable().getName();
        long index = this.proxyState.row.getIndex();
        // XOR-ing the high word into the low word before the int cast lets indexes above the int
        // range still change the hash; an index below 2^32 contributes its own value.
        return ((527 + (path != null ? path.hashCode() : 0)) * 31 + (tableName != null ? tableName.hashCode() : 0)) * 31 + (int)(index >>> 32 ^ index);
    }

    /**
     * Labels use the stored column names, while values come from accessors with other names in
     * several cases, such as sort through getVersion and version through getCaseCount. Each getter
     * call repeats the realm validity check.
     */
    @Override
    public String toString() {
        // Returns the fixed text before any getter runs, so printing an invalid object does not
        // reach the row reads.
        if(!ModelObjects.isValid(this)) {
            return "Invalid object";
        }
        return "AlgorithmSession = proxy[" + ("{sid:" + this.getSid() + "}") + "," + ("{puzzle:" + this.getPuzzle() + "}") + "," + ("{name:" + this.getName() + "}") + "," + ("{isApp:" + this.getFavorite() + "}") + "," + ("{count:" + this.getCount() + "}") + "," + ("{remark:" + this.getRemark() + "}") + "," + ("{tags:" + this.getTags() + "}") + "," + ("{notes:" + this.getNotes() + "}") + "," + ("{isHidden:" + this.getArchived() + "}") + "," + ("{isEnable:" + this.getFree() + "}") + "," + ("{sort:" + this.getVersion() + "}") + "," + ("{isInit:" + this.getLearned() + "}") + "," + ("{version:" + this.getCaseCount() + "}") + "," + ("{updated:" + this.getUpdated() + "}") + "," + ("{created:" + this.getCreated() + "}") + "]";
    }

    /**
     * Holds one long index per column, and the accessors pass these indexes to the row and table
     * calls.
     */
    public static final class ColumnInfo extends ColumnInfoBase {
        public long countIndex;
        public long createdIndex;
        public long isAppIndex;
        public long isEnableIndex;
        public long isHiddenIndex;
        public long isInitIndex;
        public long nameIndex;
        public long notesIndex;
        public long puzzleIndex;
        public long remarkIndex;
        public long sidIndex;
        public long sortIndex;
        public long tagsIndex;
        public long updatedIndex;
        public long versionIndex;

        public ColumnInfo(OsSchemaInfo schemaInfo) {
            // 15 matches the number of columns resolved below.
            super(15, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("AlgorithmSession");
            // Each lookup passes the column name twice and stores the returned value as that
            // column's index.
            this.sidIndex = this.addColumnDetails("sid", "sid", objectSchemaInfo);
            this.puzzleIndex = this.addColumnDetails("puzzle", "puzzle", objectSchemaInfo);
            this.nameIndex = this.addColumnDetails("name", "name", objectSchemaInfo);
            this.isAppIndex = this.addColumnDetails("isApp", "isApp", objectSchemaInfo);
            this.countIndex = this.addColumnDetails("count", "count", objectSchemaInfo);
            this.remarkIndex = this.addColumnDetails("remark", "remark", objectSchemaInfo);
            this.tagsIndex = this.addColumnDetails("tags", "tags", objectSchemaInfo);
            this.notesIndex = this.addColumnDetails("notes", "notes", objectSchemaInfo);
            this.isHiddenIndex = this.addColumnDetails("isHidden", "isHidden", objectSchemaInfo);
            this.isEnableIndex = this.addColumnDetails("isEnable", "isEnable", objectSchemaInfo);
            this.sortIndex = this.addColumnDetails("sort", "sort", objectSchemaInfo);
            this.isInitIndex = this.addColumnDetails("isInit", "isInit", objectSchemaInfo);
            this.versionIndex = this.addColumnDetails("version", "version", objectSchemaInfo);
            this.updatedIndex = this.addColumnDetails("updated", "updated", objectSchemaInfo);
            this.createdIndex = this.addColumnDetails("created", "created", objectSchemaInfo);
        }

        /**
         * Copies all fifteen indexes from source to target. Both arguments must be ColumnInfo, or
         * the casts throw ClassCastException. A column added to the class needs a line here too,
         * or the target keeps its old value for that column.
         */
        @Override
        public final void copyColumnInfo(ColumnInfoBase source, ColumnInfoBase target) {
            ColumnInfo from = (ColumnInfo)source;
            ColumnInfo to = (ColumnInfo)target;
            to.sidIndex = from.sidIndex;
            to.puzzleIndex = from.puzzleIndex;
            to.nameIndex = from.nameIndex;
            to.isAppIndex = from.isAppIndex;
            to.countIndex = from.countIndex;
            to.remarkIndex = from.remarkIndex;
            to.tagsIndex = from.tagsIndex;
            to.notesIndex = from.notesIndex;
            to.isHiddenIndex = from.isHiddenIndex;
            to.isEnableIndex = from.isEnableIndex;
            to.sortIndex = from.sortIndex;
            to.isInitIndex = from.isInitIndex;
            to.versionIndex = from.versionIndex;
            to.updatedIndex = from.updatedIndex;
            to.createdIndex = from.createdIndex;
        }
    }

}
