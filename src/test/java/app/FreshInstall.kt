/*
 * Before each test it deletes the default Realm, clears the preferences, applies theme mode 0 and
 * empties SessionRepository.cache, in that order.
 */
package app

import app.algorithm.SessionRepository
import app.cache.records.RealmHolder
import app.quadenia.PrefsHolder
import app.quadenia.ThemeManager
import io.realm.Realm
import org.junit.rules.ExternalResource

/**
 * Starts a test as on a fresh install: the store, the default preferences and the theme mode
 * outlive an application in this JVM, so those that earlier tests set are dropped first (and the
 * cached cases).
 */
class FreshInstall : ExternalResource() {
    override fun before() {
        RealmHolder.getRealm()
        Realm.deleteRealm(Realm.getDefaultConfiguration())
        // commit writes synchronously, so the cleared preferences are in place before the test
        // body runs.
        PrefsHolder.getPrefs().edit().clear().commit()
        ThemeManager.applyMode(0)
        SessionRepository.cache.clear()
    }
}
