/*
 * Works out a session's lock type in four steps. The remote config value for the session is read
 * as an index into UnlockType. Premium ownership always unlocks. A watch-ads lock is lifted while
 * the stored watch time is recent enough. Every other case returns the remote type as it is.
 */
package app.cube.lite.util

import app.quadenia.AdState
import app.quadenia.PrefsHolder
import app.quadenia.RemoteConfigKey
import app.quadenia.UnlockType
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig

/**
 * The lock of a session's cases: its remote "new_<id>" UnlockType, lifted by premium, or for
 * watch-ads sessions by an ad watched within UnlockDay days (for good when that is not above 0).
 */
object UnlockChecker {
    fun lockState(id: String): UnlockType {
        // The Long is truncated to Int, and any index outside UnlockType's values falls back to
        // Normal.
        val type = UnlockType.values().getOrElse(Firebase.remoteConfig.getLong("new_$id").toInt()) { UnlockType.Normal }
        // The time an ad was watched, in milliseconds. 0, the default, means none was watched.
        val watched = PrefsHolder.getPrefs().getLong("7ab820_$id", 0L)
        val days = RemoteConfigKey.UnlockDay.intValue
        return when {
            // Checked first, so premium unlocks every type, including types other than WatchAds.
            AdState.premiumOwned -> UnlockType.Normal
            // days * 86_400_000L is a Long, so there is no Int overflow. For example, with days 3
            // the window is 259200000 ms, so a watch 2 days ago unlocks and one 4 days ago does
            // not.
            type == UnlockType.WatchAds && watched > 0 && (days <= 0 || System.currentTimeMillis() - watched < days * 86_400_000L) -> UnlockType.Normal
            else -> type
        }
    }
}
