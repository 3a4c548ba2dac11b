/*
 * Maps an AlgorithmRecord onto one row of the AlgorithmData table. Each getter checks that the
 * realm is valid and then reads its column from proxyState.row, using the column index held in
 * columnInfo; each setter writes that same column. Every accessor dereferences proxyState and
 * columnInfo, which only injectRealmContext fills in from the current BaseRealm.ProxyContext. The
 * static schema, AlgorithmDataColumnInfo and toString list the same ten columns in the same order.
 * equals and hashCode identify an object by its realm path, table name and object key rather than
 * by its column values.
 */
package app.model;

import app.cache.records.AlgorithmRecord;
import app.model.internal.ColumnInfo;
import app.model.internal.ObjectRow;
import app.model.internal.RealmObjectProxy;
import app.util.StringUtils;
import io.realm.RealmFieldType;
import io.realm.exceptions.RealmException;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

/**
 * Proxy for {@link AlgorithmRecord} backed by a row of the AlgorithmData table.
 */
public class AlgorithmDataProxy extends AlgorithmRecord implements RealmObjectProxy, AlgorithmDataInterface {

    /**
     * Holds the column indexes for this table; every getter and setter looks up its column through
     * it.
     */
    public AlgorithmDataColumnInfo columnInfo;
    /**
     * Holds the realm, row, writable flag and exclude list copied in by injectRealmContext; it is
     * null until that call.
     */
    public ProxyState<AlgorithmRecord> proxyState;
    /**
     * Built once, when the class is loaded, by createExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public AlgorithmDataProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void injectRealmContext() {
        // A second call returns here, so state that is already injected is never replaced by a
        // later context.
        if (proxyState != null) {
            return;
        }
        // Every field below is copied from this one context object, so row, realm and columnInfo
        // must all describe the same AlgorithmData table.
        final BaseRealm.ProxyContext context = BaseRealm.contextHolder.get();
        this.columnInfo = (AlgorithmDataColumnInfo) context.columnInfo;
        proxyState = new ProxyState<>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.writable = context.writable;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public ProxyState<?> getProxyState() {
        return proxyState;
    }

    @Override
    public String getSid() {
        // Validity is checked before the row is touched, so a realm that is no longer valid fails
        // here instead of returning a stale value.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.sidIndex);
    }

    /**
     * No branch here stores the value: when proxyState.managed is false the call throws after the
     * validity check, and otherwise it returns without writing.
     */
    @Override
    public void setSid(String value) {
        // The primary key can only be set while the object is being built.
        if (!proxyState.managed) {
            proxyState.realm.checkIfValid();
            throw new RealmException("Primary key field 'sid' cannot be changed after object was created.");
        }
    }

    @Override
    public String getSessionId() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.sessionIdIndex);
    }

    @Override
    public void setSessionId(String value) {
        // The managed branch writes through the table by object key, while the other branch
        // validates the realm and writes through the row; the later String setters follow this
        // same pattern with their own columns.
        if (proxyState.managed) {
            // If the object is managed but not writable, the value is dropped without an error.
            if (proxyState.writable) {
                ObjectRow object = proxyState.row;
                if (value == null) {
                    throw new IllegalArgumentException(
                            "Trying to set non-nullable field 'sessionId' to null.");
                }
                // The column index and the row's object key together select the cell that is
                // written.
                object.getTable().setString(columnInfo.sessionIdIndex, object.getObjectKey(), value, true);
            }
        } else {
            // The realm check comes before the null check, so with an invalid realm a null value
            // raises the realm error rather than IllegalArgumentException.
            proxyState.realm.checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException(
                        "Trying to set non-nullable field 'sessionId' to null.");
            }
            proxyState.row.setString(columnInfo.sessionIdIndex, value);
        }
    }

    @Override
    public String getSerialization() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.serializationIndex);
    }

    @Override
    public void setSerialization(String value) {
        // The column is declared required in the schema, so null is rejected on both branches
        // before anything is written.
        if (proxyState.managed) {
            if (proxyState.writable) {
                ObjectRow object = proxyState.row;
                if (value == null) {
                    throw new IllegalArgumentException(
                            "Trying to set non-nullable field 'serialization' to null.");
                }
                object.getTable().setString(columnInfo.serializationIndex, object.getObjectKey(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException(
                        "Trying to set non-nullable field 'serialization' to null.");
            }
            proxyState.row.setString(columnInfo.serializationIndex, value);
        }
    }

    @Override
    public String getRemark() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.remarkIndex);
    }

    @Override
    public void setRemark(String value) {
        if (proxyState.managed) {
            if (proxyState.writable) {
                ObjectRow object = proxyState.row;
                if (value == null) {
                    throw new IllegalArgumentException(
                            "Trying to set non-nullable field 'remark' to null.");
                }
                object.getTable().setString(columnInfo.remarkIndex, object.getObjectKey(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException(
                        "Trying to set non-nullable field 'remark' to null.");
            }
            proxyState.row.setString(columnInfo.remarkIndex, value);
        }
    }

    @Override
    public String getCaseId() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.caseIdIndex);
    }

    @Override
    public void setCaseId(String value) {
        if (proxyState.managed) {
            if (proxyState.writable) {
                ObjectRow object = proxyState.row;
                if (value == null) {
                    throw new IllegalArgumentException(
                            "Trying to set non-nullable field 'caseId' to null.");
                }
                object.getTable().setString(columnInfo.caseIdIndex, object.getObjectKey(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException(
                        "Trying to set non-nullable field 'caseId' to null.");
            }
            proxyState.row.setString(columnInfo.caseIdIndex, value);
        }
    }

    @Override
    public boolean isApp() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getBoolean(columnInfo.isAppIndex);
    }

    /**
     * Writes the isApp column, the same column that isApp() reads; a primitive boolean cannot be
     * null, so there is no null check.
     */
    @Override
    public void setFavorite(boolean value) {
        if (proxyState.managed) {
            if (proxyState.writable) {
                ObjectRow object = proxyState.row;
                object.getTable().setBoolean(columnInfo.isAppIndex, object.getObjectKey(),
                        value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            proxyState.row.setBoolean(columnInfo.isAppIndex, value);
        }
    }

    @Override
    public String getAlgorithm() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.algorithmIndex);
    }

    @Override
    public void setAlgorithm(String value) {
        if (proxyState.managed) {
            if (proxyState.writable) {
                ObjectRow object = proxyState.row;
                if (value == null) {
                    throw new IllegalArgumentException(
                            "Trying to set non-nullable field 'algorithm' to null.");
                }
                object.getTable().setString(columnInfo.algorithmIndex, object.getObjectKey(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException(
                        "Trying to set non-nullable field 'algorithm' to null.");
            }
            proxyState.row.setString(columnInfo.algorithmIndex, value);
        }
    }

    @Override
    public int getSort() {
        proxyState.realm.checkIfValid();
        // The column is stored as a long and narrowed to int, so only its low 32 bits survive; a
        // stored 2^32 + 7 reads back as 7.
        return (int) proxyState.row.getLong(columnInfo.sortIndex);
    }

    /**
     * Writes the sort column that getSort reads; the int value is widened to long, so every int
     * round-trips unchanged.
     */
    @Override
    public void setProgress(int value) {
        if (proxyState.managed) {
            if (proxyState.writable) {
                ObjectRow object = proxyState.row;
                object.getTable().setLong(columnInfo.sortIndex,
                        object.getObjectKey(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            proxyState.row.setLong(columnInfo.sortIndex, value);
        }
    }

    @Override
    public long getUpdated() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getLong(columnInfo.updatedIndex);
    }

    /**
     * Writes the updated column as a raw long, with no range check, in the same two-branch way as
     * the other setters.
     */
    @Override
    public void setUpdatedAt(long value) {
        if (proxyState.managed) {
            if (proxyState.writable) {
                ObjectRow object = proxyState.row;
                object.getTable().setLong(columnInfo.updatedIndex,
                        object.getObjectKey(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            proxyState.row.setLong(columnInfo.updatedIndex, value);
        }
    }

    @Override
    public long getCreated() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getLong(columnInfo.createdIndex);
    }

    /**
     * Writes the created column, which getCreated reads back unchanged as a long.
     */
    @Override
    public void setCreatedAt(long value) {
        if (proxyState.managed) {
            if (proxyState.writable) {
                ObjectRow object = proxyState.row;
                object.getTable().setLong(columnInfo.createdIndex,
                        object.getObjectKey(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            proxyState.row.setLong(columnInfo.createdIndex, value);
        }
    }

    /**
     * Builds the expected schema of the AlgorithmData table.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 10 is the number of persisted properties, matching the ten addPersistedProperty
        // calls below and the super(10, true) in AlgorithmDataColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "AlgorithmData", false, 10, 0);
        // The three booleans mark sid as the primary key, caseId and sort as indexed, and every
        // column as required, which is why the String setters reject null.
        builder.addPersistedProperty("", "sid", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "sessionId", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "serialization", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "remark", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "caseId", RealmFieldType.STRING, false, true, true);
        builder.addPersistedProperty("", "isApp", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "algorithm", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "sort", RealmFieldType.INTEGER, false, true, true);
        builder.addPersistedProperty("", "updated", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "created", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * Resolves each column name against the AlgorithmData schema once and keeps the resulting
     * indexes, so accessors never look columns up by name.
     */
    public static final class AlgorithmDataColumnInfo extends ColumnInfo {

        public long sidIndex;
        public long sessionIdIndex;
        public long serializationIndex;
        public long remarkIndex;
        public long caseIdIndex;
        public long isAppIndex;
        public long algorithmIndex;
        public long sortIndex;
        public long updatedIndex;
        public long createdIndex;

        public AlgorithmDataColumnInfo(OsSchemaInfo schemaInfo) {
            super(10, true);
            // The table name must match the one passed to the schema builder, or the lookups below
            // cannot resolve.
            OsObjectSchemaInfo info = schemaInfo.getObjectSchemaInfo("AlgorithmData");
            this.sidIndex = addColumnDetails("sid", "sid", info);
            this.sessionIdIndex = addColumnDetails("sessionId", "sessionId", info);
            this.serializationIndex = addColumnDetails("serialization", "serialization", info);
            this.remarkIndex = addColumnDetails("remark", "remark", info);
            this.caseIdIndex = addColumnDetails("caseId", "caseId", info);
            this.isAppIndex = addColumnDetails("isApp", "isApp", info);
            this.algorithmIndex = addColumnDetails("algorithm", "algorithm", info);
            this.sortIndex = addColumnDetails("sort", "sort", info);
            this.updatedIndex = addColumnDetails("updated", "updated", info);
            this.createdIndex = addColumnDetails("created", "created", info);
        }

        /**
         * Copies all ten indexes from one instance to another; both arguments must be
         * AlgorithmDataColumnInfo, or the casts throw ClassCastException.
         */
        @Override
        public final void copyColumnInfo(ColumnInfo src, ColumnInfo dest) {
            final AlgorithmDataColumnInfo srcInfo = (AlgorithmDataColumnInfo) src;
            final AlgorithmDataColumnInfo dstInfo = (AlgorithmDataColumnInfo) dest;

            dstInfo.sidIndex = srcInfo.sidIndex;
            dstInfo.sessionIdIndex = srcInfo.sessionIdIndex;
            dstInfo.serializationIndex = srcInfo.serializationIndex;
            dstInfo.remarkIndex = srcInfo.remarkIndex;
            dstInfo.caseIdIndex = srcInfo.caseIdIndex;
            dstInfo.isAppIndex = srcInfo.isAppIndex;
            dstInfo.algorithmIndex = srcInfo.algorithmIndex;
            dstInfo.sortIndex = srcInfo.sortIndex;
            dstInfo.updatedIndex = srcInfo.updatedIndex;
            dstInfo.createdIndex = srcInfo.createdIndex;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only the exact proxy class can be equal, so a plain AlgorithmRecord or a subclass never
        // equals a proxy.
        if (o == null || AlgorithmDataProxy.class != o.getClass()) return false;

        AlgorithmDataProxy aProxy = (AlgorithmDataProxy) o;

        BaseRealm realm = this.proxyState.realm;
        BaseRealm otherRealm = aProxy.proxyState.realm;
        String path = realm.config.path;
        String otherPath = otherRealm.config.path;
        // The paths are compared null-safely, so two null paths count as the same realm.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Objects from a frozen realm and from a live realm are never equal, even when they share
        // the same path and row.
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // Both realms must be at the same version, so one row seen at two different versions gives
        // two unequal objects.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aProxy.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null)
            return false;

        final long rowIndex = proxyState.row.getObjectKey();
        final long otherRowIndex = aProxy.proxyState.row.getObjectKey();
        // Only when realm, state, version and table all match does the object key decide equality.
        return rowIndex == otherRowIndex;
    }

    @Override
    public int hashCode() {
        // Uses the same path, table name and object key as equals, but not the frozen state or
        // version, so objects that are equal always share a hash.
        ProxyState<AlgorithmRecord> state = proxyState;
        String realmName = state.realm.config.path;
        String tableName = state.row.getTable().getName();
        long rowIndex = proxyState.row.getObjectKey();

        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int: for key 2^32 + 5, key >>> 32 is 1, the XOR gives 2^32
        // + 4, and the cast keeps 4.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // Checked first because every getter below needs a valid realm and row.
        if (!RealmObjectHelper.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AlgorithmData = proxy[");
        stringBuilder.append("{sid:");
        stringBuilder.append(getSid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sessionId:");
        stringBuilder.append(getSessionId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serialization:");
        stringBuilder.append(getSerialization());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{remark:");
        stringBuilder.append(getRemark());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{caseId:");
        stringBuilder.append(getCaseId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isApp:");
        stringBuilder.append(isApp());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{algorithm:");
        stringBuilder.append(getAlgorithm());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sort:");
        stringBuilder.append(getSort());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updated:");
        stringBuilder.append(getUpdated());
        stringBuilder.append("}");
        stringBuilder.append(",");
        // The created entry is not closed here; StringUtils.finish is given the closing "}" and
        // "]".
        stringBuilder.append("{created:");
        stringBuilder.append(getCreated());
        return StringUtils.finish(stringBuilder, "}", "]");
    }

}
