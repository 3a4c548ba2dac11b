/*
 * Lists remote config parameters, each read from Firebase Remote Config on every access rather
 * than cached. The local default only decides whether the parameter is read as Boolean or Long,
 * and it is not passed to Firebase here.
 */
package app.quadenia

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig

enum class RemoteConfigKey(
    val key: String,
    val defaultValue: Any
) {
    UnlockDay("unlock_day", -1),
    AdsInterval("ads_interval", 3600000),
    ShowFirstAds("show_first_ads", false),
    ShowBanner("show_banner", false),
    ShowInterval("show_interval", true),
    OpenAds("open_ads_type", 0),
    OpenInterval("open_interval", 4),
    UnlockAdsType("unlock_ads_type", 1);

    /**
     * toInt keeps only the low 32 bits of the fetched Long.
     */
    val intValue: Int get() = Firebase.remoteConfig.getLong(key).toInt()
    val booleanValue: Boolean get() = Firebase.remoteConfig.getBoolean(key)
    val value: Any get() = fetchRemoteValue(Firebase.remoteConfig)

    // Boolean keys read as Boolean, all others as Long.
    fun fetchRemoteValue(config: FirebaseRemoteConfig): Any =
        if (defaultValue is Boolean) config.getBoolean(key) else config.getLong(key)
}
