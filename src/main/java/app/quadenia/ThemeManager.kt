/*
 * Holds the app's current day or night Theme and publishes it through a BehaviorSubject, so
 * subscribers to themeFlow get the latest theme at once. On first use it resolves the stored mode
 * to night or day, builds the matching colors and emits them. applyMode stores a changed mode,
 * emits a rebuilt theme only when the night flag flips, and posts a ThemeChangedEvent for any
 * effective change.
 */
package app.quadenia

import android.content.res.Configuration
import app.cube.model.shape.getThemeColor
import app.cube.model.shape.postEvent
import com.belnovia.cubelite2.R
import com.belnovia.cubelite2.app.CubeApplication
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * Mode stored in ThemeMode: 0 follows the system, 1 forces day, 2 forces night.
 */
object ThemeManager {

    /**
     * toSerialized orders concurrent onNext calls so subscribers receive them one at a time.
     */
    private val managerLazy = lazy { BehaviorSubject.create<Theme>().toSerialized() }

    /**
     * Together with autoMode, this lets applyMode detect calls that would change nothing.
     */
    private var nightMode: Boolean
        private set
    private var autoMode: Boolean
        private set
    @get:JvmName("theme")
    lateinit var theme: Theme
        private set
    val isDark get() = nightMode
    var isThemeEdited = false
    val themeFlow: Observable<Theme>

    init {
        val mode = PrefSetting.ThemeMode.getInt()
        nightMode = isNightMode(mode)
        autoMode = mode == 0
        theme = if (nightMode) {
            Theme(
                getThemeColor(R.color.colorPrimary_Dark),
                getThemeColor(R.color.colorAccent_Dark),
                getThemeColor(R.color.colorPrimary_Dark),
                getThemeColor(R.color.colorPrimaryDark_Dark),
                getThemeColor(R.color.primaryTextColor_Dark),
                getThemeColor(R.color.backgroundColor_Dark),
                getThemeColor(R.color.secondaryTextColor_Dark),
                getThemeColor(R.color.dividerColor_Dark),
                lightStatusBar = false
            )
        } else {
            // The day theme uses the background color for the toolbar and primary dark slots, and
            // it asks for a light status bar.
            Theme(
                getThemeColor(R.color.backgroundColor_Day),
                getThemeColor(R.color.colorAccent_Day),
                getThemeColor(R.color.colorPrimary_Day),
                getThemeColor(R.color.backgroundColor_Day),
                getThemeColor(R.color.primaryTextColor_Day),
                getThemeColor(R.color.backgroundColor_Day),
                getThemeColor(R.color.secondaryTextColor_Day),
                getThemeColor(R.color.dividerColor_Day),
                lightStatusBar = true
            )
        }
        // The value is emitted before themeFlow is built, so the BehaviorSubject already holds a
        // theme for every subscriber.
        getManager().onNext(theme)
        themeFlow = getManager().ofType(Theme::class.java)
    }

    private fun getManager() = managerLazy.value

    fun currentTheme() = theme

    fun getTheme() = theme

    /**
     * For example, mode 0 on a device reporting UI_MODE_NIGHT_YES gives true. Any value other than
     * 1 or 2 also follows the system.
     */
    fun isNightMode(mode: Int): Boolean = when (mode) {
        1 -> false
        2 -> true
        else -> {
            // This requires the application instance to exist, because the night bit comes from
            // its current configuration.
            val flag =
                CubeApplication.getInstance().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
            flag == Configuration.UI_MODE_NIGHT_YES
        }
    }

    fun applyMode(mode: Int): Boolean {
        val isNight = isNightMode(mode)
        val isAuto = mode == 0
        // Example: with stored mode 0 on a dark system, applyMode(2) keeps night true but turns
        // auto off. The mode is therefore saved and the event posted, but no new theme is emitted.
        if (nightMode == isNight && autoMode == isAuto) return false
        autoMode = isAuto
        PrefSetting.ThemeMode.setInt(mode)

        if (nightMode != isNight) {
            nightMode = isNight
            theme = if (nightMode) {
                Theme(
                    getThemeColor(R.color.colorPrimary_Dark),
                    getThemeColor(R.color.colorAccent_Dark),
                    getThemeColor(R.color.colorPrimary_Dark),
                    getThemeColor(R.color.colorPrimaryDark_Dark),
                    getThemeColor(R.color.primaryTextColor_Dark),
                    getThemeColor(R.color.backgroundColor_Dark),
                    getThemeColor(R.color.secondaryTextColor_Dark),
                    getThemeColor(R.color.dividerColor_Dark),
                    lightStatusBar = false
                )
            } else {
                Theme(
                    getThemeColor(R.color.backgroundColor_Day),
                    getThemeColor(R.color.colorAccent_Day),
                    getThemeColor(R.color.colorPrimary_Day),
                    getThemeColor(R.color.backgroundColor_Day),
                    getThemeColor(R.color.primaryTextColor_Day),
                    getThemeColor(R.color.backgroundColor_Day),
                    getThemeColor(R.color.secondaryTextColor_Day),
                    getThemeColor(R.color.dividerColor_Day),
                    lightStatusBar = true
                )
            }
            getManager().onNext(theme)
        }

        // The event is posted for every effective mode change, even when the colors stay the same,
        // and it carries the raw mode.
        ThemeEvents.ThemeChangedEvent(mode).postEvent()

        return true
    }
}
