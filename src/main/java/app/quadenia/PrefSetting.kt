/*
 * Declares each stored app setting as a singleton holding its preference key and typed default,
 * and reads or writes it through PrefsHolder. Callers pick the accessor that matches the setting's
 * type. Each getter passes the default only when it has that type, so a mismatched default becomes
 * zero, false or the empty string. Setters write one value through PrefsHolder.edit. The companion
 * constants and the preference and pref properties are aliases that return the same objects.
 */
package app.quadenia

/**
 * The out variance lets any setting object be used where a PrefSetting<Any> is expected.
 */
sealed class PrefSetting<out T : Any>(val key: String, val defaultValue: T) {

    object ThemeMode : PrefSetting<Int>("7abd810", 0)
    object OpenInPuzzle : PrefSetting<Boolean>("7abd811", true)
    object PuzzleGestureEnabled : PrefSetting<Boolean>("7abd812", true)
    object IntOneSetting : PrefSetting<Int>("7abd814", 1)
    object PrimarySessionId : PrefSetting<String>("7abd815", "")
    object SecondarySessionId : PrefSetting<String>("7ab816", "")
    object UseSecondarySession : PrefSetting<Boolean>("7ab817", false)
    object StepByStep : PrefSetting<Boolean>("7ab818", false)
    object HideLearned : PrefSetting<String>("7ab819", "")
    object BoolTrueThirdSetting : PrefSetting<Boolean>("7ab820", true)
    object BoolFalseThirdSetting : PrefSetting<Boolean>("7ab823", false)
    object KeepScreenOn : PrefSetting<Boolean>("7ab824", false)
    object LastAdTime : PrefSetting<Int>("7ab825", 0)
    object PuzzleStyleTipsShowed : PrefSetting<Boolean>("7ab826", false)
    object LongZeroSetting : PrefSetting<Long>("7ab827", 0L)
    object IntZeroThirdSetting : PrefSetting<Int>("7ab828", 0)
    object OldVersionCfop : PrefSetting<Boolean>("7ab829", false)
    object OldCfopTipShown : PrefSetting<Boolean>("7ab830", false)
    object PuzzleDrawerStyle : PrefSetting<Int>("7ab831", 2)
    object PuzzleSpeed : PrefSetting<Int>("7ab832", 1000)
    object IntFiveHundredSetting : PrefSetting<Int>("7ab833", 500)

    /**
     * This is a custom getter with no backing field, so every accessor reads PrefsHolder at call
     * time.
     */
    private val prefs get() = PrefsHolder

    // A default of another type falls back to the type's zero value
    fun getInt(): Int = prefs.getIntPref(key, defaultValue as? Int ?: 0)
    fun setInt(value: Int) =
        prefs.edit { putInt(key, value) }
    /**
     * Property form of getInt and setInt; each read or assignment goes to the stored preference.
     */
    var int: Int
        @JvmName("int") get() = getInt()
        @JvmName("int") set(value) { setInt(value) }
    val pref get() = this

    fun getLong(): Long = prefs.getPrefs().getLong(key, defaultValue as? Long ?: 0L)
    fun setLong(value: Long) =
        prefs.edit { putLong(key, value) }

    /**
     * A stored null also falls back to the default, so the result is never null.
     */
    fun getString(): String = (defaultValue as? String ?: "").let { prefs.getPrefs().getString(key, it) ?: it }
    fun setString(value: String) =
        prefs.edit { putString(key, value) }

    fun getBoolean(): Boolean = prefs.getPrefs().getBoolean(key, defaultValue as? Boolean ?: false)
    fun setBoolean(value: Boolean) =
        prefs.edit { putBoolean(key, value) }

    /** The setting read and written as a flag, under the names the case list uses. */
    val preference get() = this
    fun getValue() = getBoolean()
    fun setValue(value: Boolean) = setBoolean(value)
    fun findValue() = getBoolean()

    companion object {
        val OLD_CFOP_TIP_SHOWN get() = OldCfopTipShown
        val OPEN_IN_PUZZLE get() = OpenInPuzzle
        // Both names return HideLearned, so a write through either one is seen through the other.
        val REFRESH_ON_STATUS_CHANGE get() = HideLearned
        val FILTER_LEARNED get() = HideLearned
        /** Step by step: the puzzle screen highlights the move being played. */
        val PAGE_DUAL get() = StepByStep
    }
}
