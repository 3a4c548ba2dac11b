/*
 * Opens an Android SharedPreferences file on first use, caches it, and offers an int reader and an
 * editor wrapper. A null name selects packageName_preferences, and a name N selects
 * packageName_N_preferences.
 */
package app.quadenia

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import com.belnovia.cubelite2.app.CubeApplication

open class Preferences(private val prefsName: String?) {
    class PrefsEditor(val mSPEditor: SharedPreferences.Editor)

    private var prefs: SharedPreferences? = null
    /**
     * The first call opens the file through the application instance. Later calls on this object
     * return the same cached SharedPreferences.
     */
    fun getPrefs(): SharedPreferences {
        if (prefs == null) {
            prefs = if (prefsName == null) {
                val context: Context = CubeApplication.getInstance()
                // Mode 0 is Context.MODE_PRIVATE, as in the named branch below.
                context.getSharedPreferences(
                    context.getPackageName() + "_preferences",
                    0
                )
            } else {
                CubeApplication.getInstance().getSharedPreferences(
                    CubeApplication.getInstance().getPackageName() + "_" + prefsName + "_preferences",
                    0
                )
            }
        }
        // The branch above has assigned prefs, so the non-null assertion holds when this method
        // runs alone.
        return prefs!!
    }

    fun getIntPref(prefKeyResID: String, defaultValue: Int): Int {
        val preferences = getPrefs()
        return preferences.getInt(prefKeyResID, defaultValue)
    }

    @SuppressLint("CommitPrefEdits")
    fun edit2(): PrefsEditor {
        val prefs = getPrefs()
        val editor: SharedPreferences.Editor = prefs.edit()
        return PrefsEditor(editor)
    }
}
