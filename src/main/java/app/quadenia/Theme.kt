package app.quadenia

/**
 * Colour fields hold resolved colour ints from getThemeColor, not resource ids.
 */
data class Theme(
    val toolbarColor: Int,
    val accentColor: Int,
    val primaryColor: Int,
    val primaryColorDark: Int,
    val primaryTextColor: Int,
    val backgroundColor: Int,
    val secondaryTextColor: Int,
    val dividerColor: Int,
    val lightStatusBar: Boolean
) {
    fun isValid() = true
    val defaultColor get() = primaryTextColor
    val highlightColor get() = accentColor
    val uncheckedThumbColor get() = backgroundColor
    val uncheckedTrackColor get() = primaryTextColor
    val textColor get() = primaryTextColor
}
