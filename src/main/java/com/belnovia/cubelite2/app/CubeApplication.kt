/*
 * Runs all app startup in onCreate, in a fixed order. It publishes the singleton, applies remote
 * config settings and defaults, and starts a fetch. It then initialises Mobile Ads and connects
 * the billing client. For users without premium, it preloads an interstitial and installs one of
 * two open-ad strategies chosen by a remote value. These ad decisions read AdState.premiumOwned
 * and RemoteConfigKey values at the moment onCreate runs.
 */
package com.belnovia.cubelite2.app

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import androidx.multidex.MultiDexApplication
import app.algorithm.AlgorithmType
import app.ads.reward.AdManager
import app.ads.reward.config.AppOpenAdConfig
import app.ads.reward.interval.AdInterval
import app.ads.reward.interval.IntervalUnit
import app.cube.model.shape.getPuzzleId
import app.cube.model.shape.postEvent
import app.quadenia.AdState
import app.quadenia.BillingConnectionListener
import app.quadenia.BooleanSuccessListener
import app.quadenia.FailureLogger
import app.quadenia.OpenAdsMode
import app.quadenia.RemoteConfigKey
import app.quadenia.SetPlaceholderHolder
import app.quadenia.UnlockType
import app.ui.v1.ThemeUtils
import c.c.a.a.r
import c.c.a.a.s
import c.f.d.v.b
import c.f.d.v.d
import c.f.d.v.e
import c.f.d.v.h
import c.f.d.v.m.k
import com.belnovia.cubelite2.ui.MainActivity
import com.belnovia.cubelite2.ui.algorithms.ChooseAlgorithmActivity
import com.belnovia.cubelite2.ui.algorithms.PuzzleActivity
import com.belnovia.cubelite2.ui.algorithms.create.CreateAlgorithmActivity
import com.belnovia.cubelite2.ui.setting.PuzzleSpeedActivity
import com.belnovia.cubelite2.ui.setting.PuzzleStyleActivity
import com.belnovia.cubelite2.util.ads.AppOpenAdManager
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.internal.play_billing.zza
import com.google.android.gms.tasks.Tasks
import kotlin.jvm.internal.Ref
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

class CubeApplication : MultiDexApplication() {

    companion object {
        @SuppressLint("StaticFieldLeak")
        @JvmField
        var instance: CubeApplication? = null

        /**
         * Throws until onCreate has assigned instance, so callers that run before
         * Application.onCreate, such as a ContentProvider's onCreate, cannot use it.
         */
        @JvmStatic
        fun getInstance(): CubeApplication {
            return instance
                ?: throw UninitializedPropertyAccessException("lateinit property context has not been initialized")
        }
    }

    override fun onCreate() {
        super.onCreate()

        // Assigned right after super.onCreate and before every other step, so all code below may
        // already call getInstance.
        instance = this

        // 日志
        Timber.plant(Timber.DebugTree())

        // 远程配置: 最小拉取间隔
        val settingsConfig = c.f.b.b.a.J(c.f.d.t.a.a)
        val settingsBuilder = h.b()
        settingsBuilder.a = 60L
        val settings = h(settingsBuilder, null)
        // Tasks.call runs the e callable on the executor from settingsConfig.b, so onCreate does
        // not wait for these settings to apply.
        Tasks.call(settingsConfig.b, e(settingsConfig, settings))

        // 远程配置: 默认值
        val defaults = LinkedHashMap<String, Any>()
        // All keys share one map, so an entry from the AlgorithmType loop below with the same name
        // would replace a value set here.
        for (configKey in RemoteConfigKey.values()) {
            defaults[configKey.key] = configKey.defaultValue
        }
        // Adds one entry per AlgorithmType, named "new_" plus its puzzle id, whose value is an
        // UnlockType ordinal.
        for (type in AlgorithmType.values()) {
            val configKey = "new_" + type.getPuzzleId()
            // Grouping is by position in AlgorithmType, not by name: ordinal 13 gives Premium and
            // ordinal 12 gives WatchAds. Any ordinal above 20 throws and aborts onCreate, so every
            // added AlgorithmType needs a branch here.
            val level = when (type.ordinal) {
                0, 4, 5, 6, 7, 8, 9, 10, 11 -> UnlockType.Normal
                1, 2, 3, 12, 14, 16, 18, 19, 20 -> UnlockType.WatchAds
                13, 15, 17 -> UnlockType.Premium
                else -> throw NoWhenBranchMatchedException()
            }
            // Stored as an ordinal, so reordering UnlockType changes what every default and
            // remote value means.
            defaults[configKey] = level.ordinal
        }
        val defaultsConfig = c.f.b.b.a.J(c.f.d.t.a.a)
        val stringDefaults = HashMap<String, String>()
        // Every value is flattened to a string: a ByteArray is decoded with String(bytes) in the
        // platform default charset, and anything else uses toString, so UnlockType ordinal 2
        // becomes "2".
        for ((key, value) in defaults) {
            if (value is ByteArray) {
                stringDefaults[key] = String(value)
                continue
            }
            stringDefaults[key] = value.toString()
        }
        // If the map cannot be turned into a JSONObject, the error is logged and defaultsContainer
        // is null, so no defaults are applied.
        val defaultsContainer: c.f.d.v.m.f? = try {
            c.f.d.v.m.f(JSONObject(stringDefaults as Map<*, *>), c.f.d.v.m.f.f, JSONArray(), JSONObject())
        } catch (exception: JSONException) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", exception)
            Tasks.forResult<Void>(null)
            null
        }
        if (defaultsContainer != null) {
            defaultsConfig.e.c(defaultsContainer).onSuccessTask(c.f.d.v.f.a)
        }

        // 远程配置: 拉取并激活
        val fetchConfig = c.f.b.b.a.J(c.f.d.t.a.a)
        val fetchHandler = fetchConfig.f
        val minimumFetchInterval = fetchHandler.h.a.getLong("minimum_fetch_interval_in_seconds", k.j)
        // Each onSuccessTask step runs only if the task before it succeeded. A failure anywhere
        // skips the remaining steps and reaches FailureLogger, and BooleanSuccessListener sees
        // only the last step's result.
        fetchHandler.f.b()
            .continueWithTask(fetchHandler.c_4, c.f.d.v.m.g(fetchHandler, minimumFetchInterval))
            .onSuccessTask(d.a)
            .onSuccessTask(fetchConfig.b, b(fetchConfig))
            .addOnSuccessListener(BooleanSuccessListener.instance)
            .addOnFailureListener(FailureLogger.instance)

        // Called before any ad load below; nothing here waits for initialisation to finish before
        // InterstitialAd.load is issued.
        MobileAds.initialize(this)

        // 连接结算服务
        val billingListener = BillingConnectionListener()
        // The cast throws ClassCastException at startup if AdState.billingClient has any other
        // type.
        val billingClient = AdState.billingClient as c.c.a.a.d
        if (billingClient.a()) {
            zza.zza("BillingClient", "Service connection is valid. No need to re-initialize.")
            billingListener.a(s.k)
        } else {
            // Values 1 and 3 end here, with the listener called and no bind. Any other value is
            // set to 1 below and set back to 0 on every path where binding does not start.
            val connectionState = billingClient.a
            if (connectionState == 1) {
                zza.zzb("BillingClient", "Client is already in the process of connecting to billing service.")
                billingListener.a(s.d)
            } else if (connectionState == 3) {
                zza.zzb("BillingClient",
                    "Client was already closed and can't be reused. Please create another instance.")
                billingListener.a(s.l)
            } else {
                billingClient.a = 1
                val broadcastManager = billingClient.d
                val purchasesReceiver = broadcastManager.b
                val receiverContext = broadcastManager.a
                val filter = IntentFilter("com.android.vending.billing.PURCHASES_UPDATED")
                // The flag is checked and then set, so a repeated setup never registers the same
                // receiver twice.
                if (!purchasesReceiver.b) {
                    receiverContext.registerReceiver(purchasesReceiver.c.b, filter)
                    purchasesReceiver.b = true
                }
                zza.zza("BillingClient", "Starting in-app billing setup.")
                // The object built by r is kept in g because bindService takes it as the
                // ServiceConnection; it also receives billingListener.
                billingClient.g = r(billingClient, billingListener)
                val intent = Intent("com.android.vending.billing.InAppBillingService.BIND")
                intent.setPackage("com.android.vending")
                // Only the first resolved service is considered. It must come from
                // com.android.vending and have a non-null class name; anything else falls through
                // to an unavailable path.
                val services = billingClient.e.packageManager.queryIntentServices(intent, 0)
                if (services != null && !services.isEmpty()) {
                    val serviceInfo = services[0].serviceInfo
                    if (serviceInfo != null) {
                        val servicePackage = serviceInfo.packageName
                        val serviceName = serviceInfo.name
                        if ("com.android.vending" == servicePackage && serviceName != null) {
                            val component = ComponentName(servicePackage, serviceName)
                            val serviceIntent = Intent(intent)
                            serviceIntent.component = component
                            serviceIntent.putExtra("playBillingLibraryVersion", billingClient.b)
                            // Flag 1 is Context.BIND_AUTO_CREATE. A true result means only that
                            // binding has started, and billingListener is not called on this path.
                            if (billingClient.e.bindService(serviceIntent, billingClient.g, 1)) {
                                zza.zza("BillingClient", "Service was bonded successfully.")
                            } else {
                                zza.zzb("BillingClient", "Connection to Billing service is blocked.")
                                billingClient.a = 0
                                zza.zza("BillingClient", "Billing service unavailable on device.")
                                billingListener.a(s.c)
                            }
                        } else {
                            zza.zzb("BillingClient", "The device doesn't have valid Play Store.")
                            billingClient.a = 0
                            zza.zza("BillingClient", "Billing service unavailable on device.")
                            billingListener.a(s.c)
                        }
                    } else {
                        billingClient.a = 0
                        zza.zza("BillingClient", "Billing service unavailable on device.")
                        billingListener.a(s.c)
                    }
                } else {
                    billingClient.a = 0
                    zza.zza("BillingClient", "Billing service unavailable on device.")
                    billingListener.a(s.c)
                }
            }
        }

        // Preloads only when ShowInterval is on and premium is not owned. ShowFirstAdsAction is
        // handed to the load callback to run later.
        if (RemoteConfigKey.ShowInterval.booleanValue && !AdState.premiumOwned) {
            InterstitialAd.load(
                ThemeUtils.app,
                "YOUR_INTERSTITIAL_AD_UNIT_ID",
                AdRequest.Builder().build(),
                AdManager.InterstitialLoadCallback(ShowFirstAdsAction)
            )
        }

        if (!AdState.premiumOwned) {
            // A remote OpenAds value outside OpenAdsMode's range, such as -1, falls back to
            // Insert. The branch is then picked by that mode's ordinal, and ordinals other than 0
            // and 1 install nothing.
            when (OpenAdsMode.values().getOrElse(RemoteConfigKey.OpenAds.intValue) { OpenAdsMode.Insert }.ordinal) {
                0 -> {
                    // skipNext starts true, so the first resume after launch shows no ad. The
                    // shared BooleanRef lets the callbacks clear it.
                    val skipNext = Ref.BooleanRef()
                    skipNext.element = true
                    registerActivityLifecycleCallbacks(
                        AdActivityCallbacks(
                            skipNext,
                            listOf(
                                MainActivity::class.java,
                                PuzzleActivity::class.java,
                                PuzzleSpeedActivity::class.java,
                                PuzzleStyleActivity::class.java,
                                CreateAlgorithmActivity::class.java,
                                ChooseAlgorithmActivity::class.java
                            )
                        )
                    )
                }
                1 -> {
                    // OpenInterval is read as a count of hours, so a remote value of 4 gives
                    // AdInterval(4, HOUR).
                    AppOpenAdManager(
                        this,
                        AppOpenAdConfig(
                            AdInterval(RemoteConfigKey.OpenInterval.intValue, IntervalUnit.HOUR),
                            "YOUR_APP_OPEN_AD_UNIT_ID"
                        )
                    )
                }
            }
        }
    }

    /**
     * Premium and ShowFirstAds are re-read each time this is invoked, not captured at onCreate, so
     * a purchase made before the callback fires suppresses the event.
     */
    object ShowFirstAdsAction : () -> Unit {
        override fun invoke() {
            if (!AdState.premiumOwned && RemoteConfigKey.ShowFirstAds.booleanValue) {
                SetPlaceholderHolder.postEvent()
            }
        }
    }

    /**
     * Shows an interstitial on every resume of an activity whose exact class is in activities,
     * apart from the one resume skipped through skipNext.
     */
    class AdActivityCallbacks(
        val skipNext: Ref.BooleanRef,
        val activities: List<Class<*>>
    ) : Application.ActivityLifecycleCallbacks {
        /**
         * Pause, stop, create, start, save and destroy events are ignored; only onActivityResumed
         * drives ads.
         */
        override fun onActivityPaused(activity: Activity) {
        }

        override fun onActivityStopped(activity: Activity) {
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        }

        override fun onActivityStarted(activity: Activity) {
        }

        /**
         * Example: at launch MainActivity resumes with skipNext true, so no ad is shown. Opening
         * PuzzleActivity then shows one, and returning to MainActivity shows another. Subclasses
         * of listed activities never match, because the exact runtime class is compared.
         */
        override fun onActivityResumed(activity: Activity) {
            if (!skipNext.element) {
                if (activities.contains(activity.javaClass)) {
                    AdManager.showInterstitial(activity)
                }
            }
            // Cleared after every resume, listed or not, so only the very first resume of any
            // activity is skipped.
            skipNext.element = false
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        override fun onActivityDestroyed(activity: Activity) {

        }
    }
}
