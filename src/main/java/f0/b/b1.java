/*
 * Binds TemplateRecord fields to one row of the ColorTemplate table in a Realm database. The
 * nested column-info class resolves the seven column indices once. N() then attaches that info and
 * a y state object taken from the current context, and every getter and setter reads or writes the
 * row in proxyState.c through those indices. The static schema description lists the same seven
 * columns. equals, hashCode and toString identify or print the object by its realm, table and row.
 */
package f0.b;

import app.cache.records.TemplateRecord;
import app.util.StringUtils;
import f0.b.i1.m;
import io.realm.RealmFieldType;
import io.realm.exceptions.RealmException;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

@SuppressWarnings("all")
public class b1 extends TemplateRecord
        implements m, c1 {

    /**
     * Holds the column index of each of the seven ColorTemplate fields; the count 7 passed to the
     * superclass matches the seven index fields below.
     */
    public static final class TemplateRecordColumnInfo extends f0.b.i1.c_2 {
        public long sidIndex;
        public long puzzleIndex;
        public long serializationIndex;
        public long templateDescriptionIndex;
        public long nameIndex;
        public long updatedIndex;
        public long createdIndex;

        public TemplateRecordColumnInfo(OsSchemaInfo schemaInfo) {
            super(7, true);
            // Each index is resolved by field name against the ColorTemplate schema entry, so
            // renaming a column here also needs the same change in createExpectedObjectSchemaInfo.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ColorTemplate");
            this.sidIndex = a("sid", "sid", objectSchemaInfo);
            this.puzzleIndex = a("puzzle", "puzzle", objectSchemaInfo);
            this.serializationIndex = a("serialization", "serialization", objectSchemaInfo);
            this.templateDescriptionIndex = a("templateDescription", "templateDescription", objectSchemaInfo);
            this.nameIndex = a("name", "name", objectSchemaInfo);
            this.updatedIndex = a("updated", "updated", objectSchemaInfo);
            this.createdIndex = a("created", "created", objectSchemaInfo);
        }

        /**
         * Copies every index from src to dst; both arguments must be TemplateRecordColumnInfo or
         * the casts throw ClassCastException. A new index field must be copied here too, or dst
         * would keep a stale value.
         */
        @Override
        public final void b(final f0.b.i1.c_2 rawSrc, final f0.b.i1.c_2 rawDst){
            final TemplateRecordColumnInfo src = (TemplateRecordColumnInfo) rawSrc;
            final TemplateRecordColumnInfo dst = (TemplateRecordColumnInfo) rawDst;
            dst.sidIndex = src.sidIndex;
            dst.puzzleIndex = src.puzzleIndex;
            dst.serializationIndex = src.serializationIndex;
            dst.templateDescriptionIndex = src.templateDescriptionIndex;
            dst.nameIndex = src.nameIndex;
            dst.updatedIndex = src.updatedIndex;
            dst.createdIndex = src.createdIndex;
        }
    }

    /**
     * Built once when the class loads, describing the table layout this proxy expects.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until N() fills them, and every accessor dereferences them, so N()
     * must run before any getter or setter.
     */
    public TemplateRecordColumnInfo columnInfo;
    public y<TemplateRecord> proxyState;

    public b1() {
        proxyState.b();
    }

    /**
     * The body runs at most once, because a non-null proxyState means setup is already done. It
     * copies the column info and four state values from the context returned by a.l_2.get(), so
     * that context must be filled for this object before the call.
     */
    @Override
    public void N() {
        if (this.proxyState != null) {
            return;
        }

        final a.b context = a.l_2.get();
        this.columnInfo = (TemplateRecordColumnInfo) context.c;
        this.proxyState = new y<TemplateRecord>(this);
        proxyState.d = context.a;
        proxyState.c = context.b;
        proxyState.e = context.d;
        proxyState.f = context.e;
    }

    @Override
    public y<?> F() {
        return this.proxyState;
    }

    /**
     * Every getter first calls l() on the realm held in proxyState.d and then reads its column
     * from the row in proxyState.c. o() returns a string and n() a long, which getPuzzle narrows
     * to int.
     */
    @Override
    public String getSid() {
        this.proxyState.d.l();
        return this.proxyState.c.o(this.columnInfo.sidIndex);
    }

    @Override
    public int getPuzzle() {
        this.proxyState.d.l();
        return (int) this.proxyState.c.n(this.columnInfo.puzzleIndex);
    }

    @Override
    public String getSerialization() {
        this.proxyState.d.l();
        return this.proxyState.c.o(this.columnInfo.serializationIndex);
    }

    @Override
    public String getTemplateDescription() {
        this.proxyState.d.l();
        return this.proxyState.c.o(this.columnInfo.templateDescriptionIndex);
    }

    @Override
    public long getCreated() {
        this.proxyState.d.l();
        return this.proxyState.c.n(this.columnInfo.createdIndex);
    }

    /**
     * When proxyState.b is set the call is ignored; otherwise it always throws, since sid is the
     * primary key. The value argument is never used.
     */
    @Override
    public void setSid(final String value) {
        //primary key
        if (this.proxyState.b) {
            return;
        }
        this.proxyState.d.l();
        throw new RealmException("Primary key field 'sid' cannot be changed after object was created.");
    }

    /**
     * Setters share two paths. When proxyState.b is set, the write is skipped unless proxyState.e
     * is also set, and otherwise goes through the row's table e() at row index w() with a trailing
     * true flag. When b is clear, the realm check l() runs and the value is written on the row
     * directly.
     */
    @Override
    public void setPuzzle(final int value) {
        if (this.proxyState.b) {
            if (!this.proxyState.e) return;
            this.proxyState.c.e().n(this.columnInfo.puzzleIndex, this.proxyState.c.w(), value, true);
            return;
        }
        this.proxyState.d.l();
        this.proxyState.c.q(this.columnInfo.puzzleIndex, value);
    }

    /**
     * Null is rejected on both paths, matching the last flag the schema gives this column. With b
     * set but e clear, a null passes silently because the early return comes before the check.
     */
    @Override
    public void setSerialization(final String value) {
        if (this.proxyState.b) {
            if (!this.proxyState.e) return;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'serialization' to null.");
            }
            this.proxyState.c.e().o(this.columnInfo.serializationIndex, this.proxyState.c.w(), value, true);
            return;
        }
        this.proxyState.d.l();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'serialization' to null.");
        }
        this.proxyState.c.d(this.columnInfo.serializationIndex, value);
    }

    @Override
    public void setTemplateDescription(final String value) {
        if (this.proxyState.b) {
            if (!this.proxyState.e) return;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'templateDescription' to null.");
            }
            this.proxyState.c.e().o(this.columnInfo.templateDescriptionIndex, this.proxyState.c.w(), value, true);
            return;
        }
        this.proxyState.d.l();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'templateDescription' to null.");
        }
        this.proxyState.c.d(this.columnInfo.templateDescriptionIndex, value);
    }

    @Override
    public void setCreatedAt(final long value) {
        if (this.proxyState.b) {
            if (!this.proxyState.e) return;
            this.proxyState.c.e().n(this.columnInfo.createdIndex, this.proxyState.c.w(), value, true);
            return;
        }
        this.proxyState.d.l();
        this.proxyState.c.q(this.columnInfo.createdIndex, value);
    }

    @Override
    public String getName() {
        this.proxyState.d.l();
        return this.proxyState.c.o(this.columnInfo.nameIndex);
    }

    @Override
    public long getUpdated() {
        this.proxyState.d.l();
        return this.proxyState.c.n(this.columnInfo.updatedIndex);
    }

    @Override
    public void setName(final String value) {
        if (this.proxyState.b) {
            if (!this.proxyState.e) return;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            this.proxyState.c.e().o(this.columnInfo.nameIndex, this.proxyState.c.w(), value, true);
            return;
        }
        this.proxyState.d.l();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
        }
        this.proxyState.c.d(this.columnInfo.nameIndex, value);
    }

    @Override
    public void setUpdatedAt(final long value) {
        if (this.proxyState.b) {
            if (!this.proxyState.e) return;
            this.proxyState.c.e().n(this.columnInfo.updatedIndex, this.proxyState.c.w(), value, true);
            return;
        }
        this.proxyState.d.l();
        this.proxyState.c.q(this.columnInfo.updatedIndex, value);
    }

    /**
     * Declares ColorTemplate with the counts 7 and 0 and then its seven columns, in the same order
     * as the column info. Only sid has the first flag true, which fits its primary-key setter.
     * Every column has the last flag true, which the null checks in the string setters mirror.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.b builder = 
                new OsObjectSchemaInfo.b("", "ColorTemplate", false, 7, 0);
        builder.a("", "sid", RealmFieldType.STRING,
                true, false, true);
        builder.a("", "puzzle", RealmFieldType.INTEGER,
                false, false, true);
        builder.a("", "serialization", RealmFieldType.STRING,
                false, false, true);
        builder.a("", "templateDescription", RealmFieldType.STRING,
                false, false, true);
        builder.a("", "name", RealmFieldType.STRING,
                false, false, true);
        builder.a("", "updated", RealmFieldType.INTEGER,
                false, false, true);
        builder.a("", "created", RealmFieldType.INTEGER,
                false, false, true);
        return builder.b();
    }

    /**
     * Two proxies are equal only when they share realm path, p() result, version ID, table name
     * and row index. A subclass instance never equals this class because the exact classes are
     * compared.
     */
    @SuppressWarnings("cast")
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || b1.class != o.getClass()) return false;

        b1 rColor = (b1) o;

        a realm = proxyState.d;
        a otherRealm = rColor.proxyState.d;
        String path = realm.f.c_4;
        String otherPath = otherRealm.f.c_4;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.p() != otherRealm.p()) {
            return false;
        }
        // Rows read at different versions are unequal even when path and row match.
        if (!realm.h.getVersionID().equals(otherRealm.h.getVersionID())) {
            return false;
        }

        String tableName = proxyState.c.e().h();
        String otherTableName = rColor.proxyState.c.e().h();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        if (proxyState.c.w() != rColor.proxyState.c.w()) return false;

        return true;
    }

    /**
     * Mixes realm path, table name and row index with the 17/31 scheme. All three are also
     * compared in equals, so equal proxies always hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.d.f.c_4;
        String tableName = proxyState.c.e().h();
        long rowIndex = proxyState.c.w();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int; for row 5 the high half is 0, so this adds 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Prints the fields in schema order, for example ColorTemplate =
     * proxy[{sid:...},{puzzle:3},...,{created:...}], or the fixed text Invalid object when i0_2.S
     * rejects this object.
     */
    @Override
    public String toString() {
        if (!i0_2.S(this)) {
            return "Invalid object";
        }
        final StringBuilder stringBuilder = new StringBuilder("ColorTemplate = proxy[");
        stringBuilder.append("{").append("sid").append(":");
        stringBuilder.append(getSid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("puzzle").append(":");
        stringBuilder.append(getPuzzle());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("serialization").append(":");
        stringBuilder.append(getSerialization());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("templateDescription").append(":");
        stringBuilder.append(getTemplateDescription());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("name").append(":");
        stringBuilder.append(getName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("updated").append(":");
        stringBuilder.append(getUpdated());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("created").append(":");
        stringBuilder.append(getCreated());
        // closes the last field and the proxy bracket
        return StringUtils.appendAndBuild(stringBuilder, "}", "]");
    }

}
