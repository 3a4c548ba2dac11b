/*
 * Base for finger entries: the index keys a stored color that, when present, overrides the theme
 * default, and Sequence maps moves to fingers by that same index.
 */
package app.cube.facelet

import app.quadenia.PrefsHolder
import app.quadenia.ThemeManager

abstract class Finger(val index: Int) {

    init {
        defaultColor
    }

    // Color saved for this finger, or null when none was stored
    var colorOverride: Int? = PrefsHolder.getPrefs().let {
        if (it.contains("7abd813_$index")) it.getInt("7abd813_$index", defaultColor) else null
    }

    open val defaultColor: Int
        get() = ThemeManager.getTheme().defaultColor

    val color: Int
        get() = colorOverride ?: defaultColor

    abstract val label : String

    fun colorKey() = "7abd813_$index"
}
