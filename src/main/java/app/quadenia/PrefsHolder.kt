/*
 * edit uses the KTX extension, which applies changes asynchronously by default; applySetAlt stores
 * one long value that way.
 */
package app.quadenia

import android.content.SharedPreferences
import androidx.core.content.edit

/**
 * The app's default preferences file.
 */
object PrefsHolder : Preferences(null) {
    fun edit(action: SharedPreferences.Editor.() -> Unit) = getPrefs().edit(action = action)
    fun applySetAlt(key: String, value: Long) = edit { putLong(key, value) }
}
