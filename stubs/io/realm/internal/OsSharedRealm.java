// Stand-in for Realm: one named store kept in memory (its tables, schema version and write state).
package io.realm.internal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OsSharedRealm {
    public interface MigrationCallback { void onMigrationNeeded(OsSharedRealm sharedRealm, long oldVersion, long newVersion); }

    public long version;
    public long commits;
    public boolean inTransaction;
    public final Map<String, Table> tables = new HashMap<>();
    public final List<Runnable> live = new ArrayList<>();

    public OsSharedRealm(long version) { this.version = version; }

    public Long getVersionID() { return commits; }

    /** The table of that name; rows kept as maps become objects of type once a typed caller names it. */
    public Table table(String name, Class<?> type) {
        Table t = tables.computeIfAbsent(name, n -> new Table(this, n, null));
        if (t.type == null && type != null) t.adopt(type);
        return t;
    }

    public void begin() {
        if (inTransaction) throw new IllegalStateException("The Realm is already in a write transaction.");
        inTransaction = true;
    }

    public void commit() {
        checkWrite();
        inTransaction = false;
        commits++;
        // Listeners run at once on the committing thread, where Realm notifies later through the
        // looper.
        for (Runnable r : new ArrayList<>(live)) r.run();
    }

    public void checkWrite() {
        if (!inTransaction) throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
    }
}
