package app.cache.records

import app.ui.v1.ThemeUtils
import io.realm.Realm
import io.realm.RealmConfiguration

/**
 * Utility Class: [RealmHolder]
 * Sets up the default Realm configuration and hands out Realm instances.
 */
object RealmHolder {

    /**
     * Returns the default Realm instance for the current thread.
     * @return Non-null [Realm] instance for the default configuration.
     * @throws IllegalStateException If the application context has not been initialized
     *         prior to calling this method, or if the default configuration has not been set.
     */
    fun getRealm(): Realm {
        return Realm.getDefaultInstance()
    }

    /**
     * Runs on first access to RealmHolder, so the default configuration is set before any getRealm
     * call returns.
     */
    init {
        // ThemeUtils.app must already hold the application context when RealmHolder is first used.
        val ctx = ThemeUtils.app
        Realm.init(ctx)
        // Raising schemaVersion needs a matching step in AlgorithmMigration; SessionSeeder runs
        // only when the database file is first created.
        val cfg = RealmConfiguration.Builder()
            // Placeholder for the 64-byte database encryption key.
            .encryptionKey(ByteArray(64))
            .name("NewCubeData")
            .initialData(SessionSeeder())
            .schemaVersion(3L)
            .migration(AlgorithmMigration)
            .build()
        Realm.setDefaultConfiguration(cfg)
    }

}
