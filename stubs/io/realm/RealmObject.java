// Stand-in for Realm: base of the records; a record made by a store knows its table.
package io.realm;

import io.realm.internal.Table;

public abstract class RealmObject extends f0.b.i0_2 implements app.model.i0_2 {
    public transient Table table;

    public final void deleteFromRealm() { table.delete(this); }

    public final boolean isValid() { return isValid(this); }

    public static boolean isValid(Object record) {
        Table t = record instanceof RealmObject ? ((RealmObject) record).table : null;
        return t == null || t.rows.stream().anyMatch(r -> r == record);
    }
}
