package app.quadenia

import app.quadenia.ThemeManager

abstract class HtmlLink(val cssClass: String, val section: String, val path: String, val text: String) {
    init {
        // The current theme is read here, its value is not used.
        ThemeManager.getTheme().primaryColor
    }

    /**
     * The fields are interpolated without HTML escaping. A quote in path or markup in text would
     * alter the resulting tag.
     */
    fun toHtml() = "<a class=\"$cssClass\" href=\"/$section/$path\">$text</a>"
}
