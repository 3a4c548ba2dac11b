// Stand-in for Realm: stores kept in memory, one per configuration name, with typed queries and write transactions.
package io.realm;

import android.content.Context;
import io.realm.annotations.RealmClass;
import io.realm.internal.OsSharedRealm;
import java.util.HashMap;
import java.util.Map;

public class Realm extends f0.b.a implements app.model.Realm {
    public interface Transaction { void execute(Realm realm); }

    private static final Map<String, OsSharedRealm> STORES = new HashMap<>();
    private static RealmConfiguration defaultConfiguration;

    private Realm(RealmConfiguration configuration, OsSharedRealm sharedRealm) {
        f = config = this.configuration = configuration;
        h = this.sharedRealm = sharedRealm;
    }

    /**
     * Does nothing here; Realm's init also sets a default configuration, which getDefaultInstance
     * needs.
     */
    public static void init(Context context) {}

    public static void setDefaultConfiguration(RealmConfiguration configuration) { defaultConfiguration = configuration; }

    public static RealmConfiguration getDefaultConfiguration() { return defaultConfiguration; }

    /** Drops the store of that name, as deleting its file would. */
    public static synchronized boolean deleteRealm(RealmConfiguration configuration) { return STORES.remove(configuration.name) != null; }

    public static Realm getDefaultInstance() {
        if (defaultConfiguration == null) throw new IllegalStateException("Call `Realm.init(Context)` and set a default configuration first.");
        return getInstance(defaultConfiguration);
    }

    /** Opens the store of that name: a new one gets the initial data, an older one is migrated. */
    public static synchronized Realm getInstance(RealmConfiguration configuration) {
        OsSharedRealm store = STORES.get(configuration.name);
        Realm realm = new Realm(configuration, store != null ? store : new OsSharedRealm(configuration.schemaVersion));
        // A store at a newer schema version opens unchanged here; Realm rejects a lower configured
        // version.
        if (store == null) {
            STORES.put(configuration.name, realm.h);
            if (configuration.initialData != null) realm.executeTransaction(configuration.initialData);
        } else if (store.version < configuration.schemaVersion) {
            // Realm throws RealmMigrationNeededException in this case, not IllegalStateException.
            if (configuration.migration == null) throw new IllegalStateException("Migration is required for " + configuration.name);
            store.begin();
            new f0.b.c_2(configuration.migration).onMigrationNeeded(store, store.version, configuration.schemaVersion);
            store.version = configuration.schemaVersion;
            store.commit();
        }
        return realm;
    }

    public <E> RealmQuery<E> where(Class<E> type) {
        RealmClass named = type.getAnnotation(RealmClass.class);
        return new RealmQuery<>(h.table(named != null ? named.name() : type.getSimpleName(), type), false);
    }

    public <E> RealmQuery<E> w(Class<E> type) { return where(type); }

    public <E> E createObject(Class<E> type, Object primaryKeyValue) { return (E) where(type).table.create(primaryKeyValue); }

    public <E> E t(Class<E> type, Object primaryKeyValue) { return createObject(type, primaryKeyValue); }

    public <E> E copyToRealm(E object) { return (E) where(object.getClass()).table.copy(object); }

    public void beginTransaction() { h.begin(); }

    public void c() { beginTransaction(); }

    public void commitTransaction() { h.commit(); }

    public void m() { commitTransaction(); }

    /** The store outlives the instance, as its file would; an instance holds nothing else. */
    public void close() {}

    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (RuntimeException e) {
            // Only clears the write flag, so changes already made stay; Realm cancels the
            // transaction and discards them.
            h.inTransaction = false;
            throw e;
        }
        commitTransaction();
    }
}
