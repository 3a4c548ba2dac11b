/*
 * Maps the fields of a stored algorithm case onto columns of a Realm-managed row, so that each
 * getter and setter reads or writes the database directly instead of Java fields. The nested
 * column-info class resolves a column key for each of the fourteen properties from the schema, and
 * those keys are used by every accessor. injectObjectContext must run before any accessor, because
 * every getter and setter dereferences proxyState and columnInfo. Setters follow one of two paths:
 * a construction path that writes through the row's table and may be skipped, and a normal path
 * that first checks the realm is still valid. A static schema description is built once when the
 * class loads.
 */
package app.model;

import app.model.ColumnInfo;
import app.model.i1.RealmProxy;
import app.model.i1.Row;
import data.entity.AlgorithmCase;
import data.entity.AlgorithmEntity;
import io.realm.RealmFieldType;
import io.realm.exceptions.RealmException;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;

public class AlgorithmCaseProxy extends AlgorithmEntity
        implements RealmProxy, AlgorithmCaseProxyInterface {

    /**
     * Holds the resolved column key for each persisted property of the AlgorithmCase object
     * schema; accessors pass these keys to the row.
     */
    public static final class AlgorithmCaseColumnInfo extends ColumnInfo {
        public long idIndex;
        public long cubeTypeIndex;
        public long indexIndex;
        public long remarkIndex;
        public long progressIndex;
        public long favoriteIndex;
        public long tagIndex;
        public long tagIdIndex;
        public long groupIdIndex;
        public long setIdIndex;
        public long serializationIndex;
        public long sizeIndex;
        public long thumbnailIndex;
        public long algorithmsIndex;

        /**
         * Registers fourteen columns, matching the fourteen properties declared in
         * createExpectedObjectSchemaInfo; each key is looked up by name, so renaming a property in
         * one place without the other leaves its key unresolved.
         */
        public AlgorithmCaseColumnInfo(OsSchemaInfo schemaInfo) {
            super(14, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AlgorithmCase");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.cubeTypeIndex = addColumnDetails("cubeType", "cubeType", objectSchemaInfo);
            this.indexIndex = addColumnDetails("index", "index", objectSchemaInfo);
            this.remarkIndex = addColumnDetails("remark", "remark", objectSchemaInfo);
            this.progressIndex = addColumnDetails("progress", "progress", objectSchemaInfo);
            this.favoriteIndex = addColumnDetails("favorite", "favorite", objectSchemaInfo);
            this.tagIndex = addColumnDetails("tag", "tag", objectSchemaInfo);
            this.tagIdIndex = addColumnDetails("tagId", "tagId", objectSchemaInfo);
            this.groupIdIndex = addColumnDetails("groupId", "groupId", objectSchemaInfo);
            this.setIdIndex = addColumnDetails("setId", "setId", objectSchemaInfo);
            this.serializationIndex = addColumnDetails("serialization", "serialization", objectSchemaInfo);
            this.sizeIndex = addColumnDetails("size", "size", objectSchemaInfo);
            this.thumbnailIndex = addColumnDetails("thumbnail", "thumbnail", objectSchemaInfo);
            this.algorithmsIndex = addColumnDetails("algorithms", "algorithms", objectSchemaInfo);
        }

        /**
         * Copies all fourteen keys from one instance to another; both arguments must be
         * AlgorithmCaseColumnInfo or the casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            AlgorithmCaseColumnInfo src = (AlgorithmCaseColumnInfo)rawSrc;
            AlgorithmCaseColumnInfo dst = (AlgorithmCaseColumnInfo)rawDst;
            dst.idIndex = src.idIndex;
            dst.cubeTypeIndex = src.cubeTypeIndex;
            dst.indexIndex = src.indexIndex;
            dst.remarkIndex = src.remarkIndex;
            dst.progressIndex = src.progressIndex;
            dst.favoriteIndex = src.favoriteIndex;
            dst.tagIndex = src.tagIndex;
            dst.tagIdIndex = src.tagIdIndex;
            dst.groupIdIndex = src.groupIdIndex;
            dst.setIdIndex = src.setIdIndex;
            dst.serializationIndex = src.serializationIndex;
            dst.sizeIndex = src.sizeIndex;
            dst.thumbnailIndex = src.thumbnailIndex;
            dst.algorithmsIndex = src.algorithmsIndex;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once during class initialisation and shared by all instances.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Set by injectObjectContext from the thread's proxy context; null until then.
     */
    public AlgorithmCaseColumnInfo columnInfo;
    public ProxyState<AlgorithmEntity> proxyState;
    /**
     * Lazily filled by getAlgorithms and returned unchanged on later calls.
     */
    public RealmList<data.entity.AlgorithmCase> algorithmsList;

    public AlgorithmCaseProxy() {
        proxyState.complete();
    }

    @Override
    public int getSize() {
        proxyState.realm.checkIfValid();
        // The column stores a long and the cast keeps only the low 32 bits, so a stored 4294967297
        // is returned as 1.
        return (int)proxyState.row.getLong(columnInfo.sizeIndex);
    }

    @Override
    public int getTagId() {
        proxyState.realm.checkIfValid();
        return (int)proxyState.row.getLong(columnInfo.tagIdIndex);
    }

    @Override
    public String getTag() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.tagIndex);
    }

    @Override
    public ProxyState<?> getProxyState() {
        return proxyState;
    }

    @Override
    public String getSetId() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.setIdIndex);
    }

    /**
     * Returns at once when proxyState is already set, so repeated calls keep the first context.
     */
    @Override
    public void injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context comes from a thread-local, so this must run on the thread that prepared the
        // context for this row.
        final BaseRealm.ProxyContext context = BaseRealm.localContext.get();
        this.columnInfo = (AlgorithmCaseColumnInfo)context.columnInfo;
        this.proxyState = new ProxyState<>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    /**
     * Builds the list view on the first call and reuses it afterwards, so callers share one
     * RealmList.
     */
    @Override
    public RealmList<data.entity.AlgorithmCase> getAlgorithms() {
        proxyState.realm.checkIfValid();
        // use the cached value if available
        if (algorithmsList != null) {
            return algorithmsList;
        } else {
            // Wraps the row's native link list; the RealmList reads and writes through it rather
            // than holding a copy.
            OsList osList = proxyState.row.getModelList(columnInfo.algorithmsIndex);
            algorithmsList = new RealmList<data.entity.AlgorithmCase>(data.entity.AlgorithmCase.class, osList, proxyState.realm);
            return algorithmsList;
        }
    }

    /**
     * Replaces the linked cases with the given list; null clears all links.
     */
    @Override
    public void setAlgorithms(RealmList<data.entity.AlgorithmCase> value) {
        // During construction the call does nothing unless defaults are accepted and the field is
        // not excluded.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            if (proxyState.excludeFields.contains("algorithms")) return;
            // an unmanaged list gets its unmanaged items copied into the realm first
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.realm;
                RealmList<data.entity.AlgorithmCase> original = value;
                value = new RealmList<>();
                for (data.entity.AlgorithmCase item : original) {
                    // Null entries and objects that are already proxies are kept as they are; any
                    // other item is first copied into the realm so it has a row key to link to.
                    if (item == null || item instanceof RealmProxy) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.realm.checkIfValid();
        OsList links = proxyState.row.getModelList(columnInfo.algorithmsIndex);
        // A null value counts as zero objects, which the else branch below turns into an emptied
        // list.
        int objects = (value != null) ? value.size() : 0;
        // With equal lengths, for example three items and three existing links, slots 0 to 2 are
        // overwritten in place instead of being cleared and rebuilt.
        if (value != null && value.size() == links.size()) {
            // same length: overwrite the links in place
            for (int i = 0; i < objects; i++) {
                data.entity.AlgorithmCase linkedObject = value.get(i);
                // Each item must be a valid managed object before its row key is read; the cast to
                // RealmProxy depends on that.
                proxyState.checkValidObject(linkedObject);
                OsList.nativeSetRow(links.nativePtr, i, ((RealmProxy) linkedObject).getProxyState().row.getObjectKey());
            }
        } else {
            // Lengths differ, for example two items against three links: all links are removed and
            // the two items are appended in order.
            OsList.nativeRemoveAll(links.nativePtr);
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                data.entity.AlgorithmCase linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                OsList.nativeAddRow(links.nativePtr, ((RealmProxy) linkedObject).getProxyState().row.getObjectKey());
            }
        }
    }

    /**
     * Writes the cubeType column; null is rejected on both paths because the schema marks the
     * field required.
     */
    @Override
    public void setCubeType(String value) {
        // The construction path writes through the table by object key and skips the realm
        // validity check performed on the normal path.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cubeType' to null.");
            }
            row.getTable().setString(columnInfo.cubeTypeIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'cubeType' to null.");
        }
        proxyState.row.setString(columnInfo.cubeTypeIndex, value);
    }

    /**
     * Writes the favorite column.
     */
    @Override
    public void setApp(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = proxyState.row;
            row.getTable().setBoolean(columnInfo.favoriteIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setBoolean(columnInfo.favoriteIndex, value);
    }

    /**
     * Writes the groupId column, the same column getGroupId reads.
     */
    @Override
    public void setProgress(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = proxyState.row;
            row.getTable().setLong(columnInfo.groupIdIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.groupIdIndex, value);
    }

    /**
     * The id column is the primary key: a call while the object is being built is ignored, and any
     * later call throws after the validity check.
     */
    @Override
    public void setId(String value) {
        if (proxyState.underConstruction) {
            return;
        }
        proxyState.realm.checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Writes the index column, the same column getIndex reads.
     */
    @Override
    public void setPuzzle(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = proxyState.row;
            row.getTable().setLong(columnInfo.indexIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.indexIndex, value);
    }

    /**
     * Writes the progress column, the same column getProgress reads.
     */
    @Override
    public void setCount(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = proxyState.row;
            row.getTable().setLong(columnInfo.progressIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.progressIndex, value);
    }

    /**
     * Writes the remark column; null throws IllegalArgumentException on either path.
     */
    @Override
    public void setRemark(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'remark' to null.");
            }
            row.getTable().setString(columnInfo.remarkIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'remark' to null.");
        }
        proxyState.row.setString(columnInfo.remarkIndex, value);
    }

    @Override
    public String getRemark() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.remarkIndex);
    }

    /**
     * Writes the serialization column, the same column getSerialization reads; null throws.
     */
    @Override
    public void setSetId(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'serialization' to null.");
            }
            row.getTable().setString(columnInfo.serializationIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'serialization' to null.");
        }
        proxyState.row.setString(columnInfo.serializationIndex, value);
    }

    /**
     * Writes the setId column, the same column getSetId reads; null throws.
     */
    @Override
    public void setTag(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'setId' to null.");
            }
            row.getTable().setString(columnInfo.setIdIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'setId' to null.");
        }
        proxyState.row.setString(columnInfo.setIdIndex, value);
    }

    /**
     * Writes the size column, the same column getSize reads.
     */
    @Override
    public void setLevel(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = proxyState.row;
            row.getTable().setLong(columnInfo.sizeIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.sizeIndex, value);
    }

    @Override
    public String getSerialization() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.serializationIndex);
    }

    /**
     * Writes the tag column, the same column getTag reads; null throws.
     */
    @Override
    public void setSerialization(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'tag' to null.");
            }
            row.getTable().setString(columnInfo.tagIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'tag' to null.");
        }
        proxyState.row.setString(columnInfo.tagIndex, value);
    }

    /**
     * Declares the expected AlgorithmCase schema: thirteen scalar properties plus one list link,
     * fourteen in all, matching the count passed to the builder.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "AlgorithmCase", false, 14, 0);
        // id is the only property passed true in the first flag position, which marks it as the
        // primary key that setId refuses to change.
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty(NO_ALIAS, "cubeType", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "index", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "remark", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "progress", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "favorite", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "tag", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "tagId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "groupId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "setId", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "serialization", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "size", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "thumbnail", RealmFieldType.STRING, false, false, true);
        // the link property is created natively and appended to the builder's property pointers
        long linkPropertyPtr = Property.nativeCreatePersistedLinkProperty("algorithms", NO_ALIAS,
                Property.convertFromRealmFieldType(RealmFieldType.LIST, false), "Algorithm");
        // The pointer goes into the next free slot and the cursor is advanced by hand, as
        // addPersistedProperty would do itself; without the increment, build would not include the
        // link property.
        builder.persistedPropertyPtrArray[builder.persistedPropertyPtrCursor] = linkPropertyPtr;
        builder.persistedPropertyPtrCursor++;
        return builder.build();
    }

    /**
     * Two proxies are equal only when they point to the same row of the same table, seen from the
     * same file, thread and version.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null) return false;
        // Compares exact classes, so a subclass instance is never equal even if it wraps the same
        // row.
        if (AlgorithmCaseProxy.class != other.getClass()) return false;

        AlgorithmCaseProxy aAlgorithmCase = (AlgorithmCaseProxy)other;

        BaseRealm realm = proxyState.realm;
        BaseRealm otherRealm = aAlgorithmCase.proxyState.realm;
        String path = realm.configuration.path;
        String otherPath = otherRealm.configuration.path;
        // Null-safe path comparison: two null paths match, one null path does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.getThreadId() != otherRealm.getThreadId()) return false;
        // The same row read at different realm versions counts as unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aAlgorithmCase.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.row.getObjectKey() == aAlgorithmCase.proxyState.row.getObjectKey();
    }

    /**
     * Writes the tagId column, the same column getTagId reads.
     */
    @Override
    public void setSort(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = proxyState.row;
            row.getTable().setLong(columnInfo.tagIdIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.tagIdIndex, value);
    }

    /**
     * Writes the thumbnail column; null throws IllegalArgumentException.
     */
    @Override
    public void setThumbnail(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'thumbnail' to null.");
            }
            row.getTable().setString(columnInfo.thumbnailIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'thumbnail' to null.");
        }
        proxyState.row.setString(columnInfo.thumbnailIndex, value);
    }

    /**
     * Uses the file path, table name and object key, the identity fields equals compares, so equal
     * proxies give equal hashes; thread and version are left out, which still keeps the rule.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.realm.configuration.path;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its high and low halves; key 5 gives 5 ^ 0 =
        // 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public int getGroupId() {
        proxyState.realm.checkIfValid();
        return (int)proxyState.row.getLong(columnInfo.groupIdIndex);
    }

    @Override
    public int getProgress() {
        proxyState.realm.checkIfValid();
        return (int)proxyState.row.getLong(columnInfo.progressIndex);
    }

    @Override
    public boolean getFavorite() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getBoolean(columnInfo.favoriteIndex);
    }

    @Override
    public String getId() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.idIndex);
    }

    @Override
    public String getThumbnail() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.thumbnailIndex);
    }

    @Override
    public String toString() {
        // An invalid or deleted object is reported without touching its row, since the getters
        // would throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AlgorithmCase = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(getId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cubeType:");
        stringBuilder.append(getCubeType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{index:");
        stringBuilder.append(getIndex());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{remark:");
        stringBuilder.append(getRemark());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{progress:");
        stringBuilder.append(getProgress());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{favorite:");
        stringBuilder.append(getFavorite());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tag:");
        stringBuilder.append(getTag());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tagId:");
        stringBuilder.append(getTagId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{groupId:");
        stringBuilder.append(getGroupId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{setId:");
        stringBuilder.append(getSetId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serialization:");
        stringBuilder.append(getSerialization());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{size:");
        stringBuilder.append(getSize());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{thumbnail:");
        stringBuilder.append(getThumbnail());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{algorithms:");
        // Only the list's length is printed, for example RealmList<Algorithm>[3], not its
        // elements.
        stringBuilder.append("RealmList<Algorithm>[").append(getAlgorithms().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int getIndex() {
        proxyState.realm.checkIfValid();
        return (int)proxyState.row.getLong(columnInfo.indexIndex);
    }

    @Override
    public String getCubeType() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.cubeTypeIndex);
    }
}
