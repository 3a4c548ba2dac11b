/*
 * Defines a closed set of singleton colors, each pairing a fixed or resource-based default with a
 * value the user can change and that is kept in preferences. Each object supplies its default
 * through the abstract color getter and a colorId that forms the preference key glcolor_<colorId>.
 * When an object is first used, colorValue is read from PrefsHolder under that key and falls back
 * to the default. setColor overwrites both the in-memory value and the stored one, and
 * rgbComponents turns the current value into red, green and blue floats. Many objects repeat
 * another object's default, or forward to it, while keeping their own key.
 */
package app.cube.model.shape

import android.graphics.Color
import app.cube.model.shape.util.themeColor
import app.quadenia.PrefsHolder

/**
 * Theme color provider
 */
sealed class ThemeColor(val colorId: Int = 0, secondary: Boolean = false) {
    // Stored color, falling back to the default [color]
    var colorValue: Int = PrefsHolder.getIntPref("glcolor_$colorId", color)

    // Red, green and blue of the stored color, each scaled to 0..1
    val rgbComponents: FloatArray by lazy {
        // Wraps the single color in an array so the loop can index it; the loop runs only for i =
        // 0, so offset is 0 and the channels fill indices 0, 1 and 2.
        val colors = intArrayOf(colorValue)
        val components = FloatArray(3)
        for (i in 0 until 1) {
            val offset = i * 3
            // Each channel is 0..255, so dividing by 255 gives 0..1: for 0xff888888, red is 0x88 =
            // 136 and becomes about 0.533. Alpha is not carried over.
            components[offset] = Color.red(colors[i]) / 255.0f
            components[offset + 1] = Color.green(colors[i]) / 255.0f
            components[offset + 2] = Color.blue(colors[i]) / 255.0f
        }
        // Because the property is lazy, this array is built from colorValue on first read and then
        // reused, so a later setColor leaves it holding the earlier channels.
        components
    }

    /**
     * A default of 0 has every ARGB channel at zero, so it is fully transparent black, and
     * rgbComponents yields 0, 0, 0 unless another value is stored.
     */
    object Transparent : ThemeColor(colorId = 0) {

        /**
         * Theme color transparent
         */
        override val color: Int
            get() = 0
    }

    /**
     * The preference key here is glcolor_1; since no two objects share an id, each stores its
     * value separately even when their defaults match.
     */
    object LimeGreen : ThemeColor(colorId = 1) {

        /**
         * The hex literal exceeds Int.MAX_VALUE, so Kotlin types it as Long; toInt keeps the low
         * 32 bits, which gives the ARGB int with alpha 0xff as a negative Int.
         */
        override val color: Int
            get() = 0xff00ff00.toInt()

    }

    object Gray : ThemeColor(colorId = 2, secondary = true) {

        /**
         * Like every override here, this is a getter without a backing field, so it returns its
         * value even when the base class reads it to initialize colorValue before the object
         * finishes constructing.
         */
        override val color: Int
            get() = 0xff888888.toInt()

    }

    object Yellow600 : ThemeColor(colorId = 3, secondary = true) {

        /**
         * The getter recomputes the default on every read, by passing a color resource id from the
         * app's R class to themeColor.
         */
        override val color: Int
            get() = themeColor(com.belnovia.cubelite2.R.color.md_yellow_600)
    }

    object White : ThemeColor(colorId = 4, secondary = true) {
        override val color: Int
            get() = themeColor(com.belnovia.cubelite2.R.color.md_white_1000)
    }

    object Blue800 : ThemeColor(colorId = 5, secondary = true) {
        override val color: Int
            get() = themeColor(com.belnovia.cubelite2.R.color.md_blue_800)
    }

    object Green700 : ThemeColor(colorId = 6, secondary = true) {
        override val color: Int
            get() = themeColor(com.belnovia.cubelite2.R.color.md_green_700)
    }

    object Red600 : ThemeColor(colorId = 7, secondary = true) {
        override val color: Int
            get() = themeColor(com.belnovia.cubelite2.R.color.md_red_600)
    }

    object Orange600 : ThemeColor(colorId = 8, secondary = true) {
        override val color: Int
            get() = themeColor(com.belnovia.cubelite2.R.color.md_orange_600)

    }

    object LightBlue : ThemeColor(colorId = 9) {
        override val color: Int
            get() = Color.parseColor("#ADD8E6")
    }

    /**
     * Color.parseColor reads #RRGGBB as fully opaque; this object and LightBlue share a default
     * but use the separate keys glcolor_10 and glcolor_9.
     */
    object LightBlueAlt : ThemeColor(colorId = 10) {
        override val color: Int
            get() = Color.parseColor("#ADD8E6")
    }

    object Red : ThemeColor(colorId = 11) {
        override val color: Int
            get() = 0xffff0000.toInt()
    }

    object DarkMagenta : ThemeColor(colorId = 12) {
        override val color: Int
            get() = Color.parseColor("#8B008B")
    }

    object MediumPurple : ThemeColor(colorId = 13) {
        override val color: Int
            get() = Color.parseColor("#9370DB")
    }

    object DodgerBlue : ThemeColor(colorId = 14) {
        override val color: Int
            get() = Color.parseColor("#1E90FF")
    }

    object Blue : ThemeColor(colorId = 15) {
        override val color: Int
            get() = 0xff0000ff.toInt()
    }

    object DarkGray : ThemeColor(colorId = 16) {
        override val color: Int
            get() = 0xff444444.toInt()
    }

    object LightSeaGreen : ThemeColor(colorId = 17) {
        override val color: Int
            get() = Color.parseColor("#20B2AA")
    }

    object LightGreen : ThemeColor(colorId = 18) {
        override val color: Int
            get() = Color.parseColor("#90EE90")
    }

    object Khaki : ThemeColor(colorId = 19) {
        override val color: Int
            get() = Color.parseColor("#F0E68C")
    }

    object SaddleBrown : ThemeColor(colorId = 20) {
        override val color: Int
            get() = Color.parseColor("#8B4513")
    }

    object Yellow600Alias : ThemeColor(colorId = 21) {

        /**
         * Forwards to Yellow600's default color, not its stored colorValue, so a value saved
         * through Yellow600.setColor does not change this default.
         */
        override val color: Int
            get() = Yellow600.color

    }

    object Blue800Alias : ThemeColor(colorId = 22) {

        override val color: Int
            get() = Blue800.color

    }

    object Green700Alias : ThemeColor(colorId = 23) {

        override val color: Int
            get() = Green700.color

    }

    object Red600Alias : ThemeColor(colorId = 24) {

        override val color: Int
            get() = Red600.color

    }

    object Yellow600Copy : ThemeColor(colorId = 25) {
        override val color: Int
            get() = themeColor(com.belnovia.cubelite2.R.color.md_yellow_600)
    }

    object WhiteAlt : ThemeColor(colorId = 26) {
        override val color: Int
            get() = 0xffffffff.toInt()
    }

    object Blue800Copy : ThemeColor(colorId = 27) {
        override val color: Int
            get() = themeColor(com.belnovia.cubelite2.R.color.md_blue_800)
    }

    object Green700Copy : ThemeColor(colorId = 28) {
        override val color: Int
            get() = themeColor(com.belnovia.cubelite2.R.color.md_green_700)
    }

    object Red600Copy : ThemeColor(colorId = 29) {
        override val color: Int
            get() = themeColor(com.belnovia.cubelite2.R.color.md_red_600)
    }

    object Orange600Copy : ThemeColor(colorId = 30) {
        override val color: Int
            get() = themeColor(com.belnovia.cubelite2.R.color.md_orange_600)
    }

    object Yellow600Alias2 : ThemeColor(colorId = 31) {
        override val color: Int
            get() = Yellow600.color
    }

    object WhiteAlias : ThemeColor(colorId = 32) {
        override val color: Int
            get() = White.color
    }

    object Red600Alias2 : ThemeColor(colorId = 33) {
        override val color: Int
            get() = Red600.color
    }

    object Green700Alias2 : ThemeColor(colorId = 34) {
        override val color: Int
            get() = Green700.color
    }

    object Blue800Alias2 : ThemeColor(colorId = 35) {
        override val color: Int
            get() = Blue800.color
    }

    object Orange600Alias : ThemeColor(colorId = 36) {
        override val color: Int
            get() = Orange600.color
    }

    /**
     * 0xff000000 is opaque black; after toInt it becomes -16777216.
     */
    object Black : ThemeColor(colorId = 37) {
        override val color: Int
            get() = 0xff000000.toInt()
    }

    object PrimaryTextDay : ThemeColor(colorId = 38) {
        override val color: Int
            get() = themeColor(com.belnovia.cubelite2.R.color.primaryTextColor_Day)
    }

    object PrimaryTextDayAlt : ThemeColor(colorId = 39, secondary = true) {
        override val color: Int
            get() = themeColor(com.belnovia.cubelite2.R.color.primaryTextColor_Day)
    }

    object Grey800 : ThemeColor(colorId = 40) {
        override val color: Int
            get() = themeColor(com.belnovia.cubelite2.R.color.md_grey_800)
    }

    /**
     * From here the ids run from 103 to 136 and then 138. A new object needs an id no other object
     * uses, or two objects would read and write the same preference key.
     */
    object White1000Alias : ThemeColor(colorId = 103) {
        override val color: Int
            get() = themeColor(com.belnovia.cubelite2.R.color.md_white_1000)
    }

    object Yellow600Alt : ThemeColor(colorId = 104) {
        override val color: Int
            get() = themeColor(com.belnovia.cubelite2.R.color.md_yellow_600)
    }

    object Orange600Alt : ThemeColor(colorId = 105) {
        override val color: Int
            get() = themeColor(com.belnovia.cubelite2.R.color.md_orange_600)
    }

    object Red600Alt : ThemeColor(colorId = 106) {
        override val color: Int
            get() = themeColor(com.belnovia.cubelite2.R.color.md_red_600)
    }

    object Green700Alt : ThemeColor(colorId = 107) {
        override val color: Int
            get() = themeColor(com.belnovia.cubelite2.R.color.md_green_700)
    }

    object Blue800Alt : ThemeColor(colorId = 108) {
        override val color: Int
            get() = themeColor(com.belnovia.cubelite2.R.color.md_blue_800)
    }

    object WhiteAlt2 : ThemeColor(colorId = 109) {
        override val color: Int
            get() = themeColor(com.belnovia.cubelite2.R.color.md_white_1000)
    }

    object Green700Alias3 : ThemeColor(colorId = 110) {
        /**
         * Forwards to Green700Alt rather than Green700; both pass md_green_700 to themeColor, but
         * each keeps its own stored value.
         */
        override val color: Int
            get() = Green700Alt.color

    }

    object Violet : ThemeColor(colorId = 111) {
        override val color: Int
            get() = Color.parseColor("#8313f9")
    }

    object Amber : ThemeColor(colorId = 112) {
        override val color: Int
            get() = Color.parseColor("#f9c700")
    }

    object Blue800Alias3 : ThemeColor(colorId = 113) {
        override val color: Int
            get() = Blue800Alt.color
    }

    object Red600Alias3 : ThemeColor(colorId = 114) {
        override val color: Int
            get() = Red600Alt.color
    }

    /**
     * Grey (id 115) and Gray (id 2) have different defaults, 0xff999999 and 0xff888888, and
     * separate keys.
     */
    object Grey : ThemeColor(colorId = 115) {
        override val color: Int
            get() = Color.parseColor("#999999")
    }

    object SkyBlue : ThemeColor(colorId = 116) {
        override val color: Int
            get() = Color.parseColor("#84d7f9")
    }

    object Orange600Alias4 : ThemeColor(colorId = 117) {
        override val color: Int
            get() = Orange600Alt.color
    }

    object LimeGreenAlt : ThemeColor(colorId = 118) {
        override val color: Int
            get() = Color.parseColor("#79ec00")
    }

    object Pink : ThemeColor(colorId = 119) {
        override val color: Int
            get() = Color.parseColor("#f995f9")
    }

    object LightYellow : ThemeColor(colorId = 120) {
        override val color: Int
            get() = Color.parseColor("#f9f9b6")
    }

    object Yellow600Alias4 : ThemeColor(colorId = 121) {
        override val color: Int
            get() = Yellow600Alt.color
    }

    object Red600Alias4 : ThemeColor(colorId = 122) {
        override val color: Int
            get() = Red600Alt.color
    }

    object Blue800Alias4 : ThemeColor(colorId = 123) {
        override val color: Int
            get() = Blue800Alt.color
    }

    object Green700Alias4 : ThemeColor(colorId = 124) {
        override val color: Int
            get() = Green700Alt.color
    }

    object Yellow600Alias5 : ThemeColor(colorId = 125) {
        override val color: Int
            get() = Yellow600Alt.color
    }

    /**
     * Chains through White1000Alias, whose default comes from md_white_1000, so this object's
     * default follows that resource.
     */
    object White1000Alias2 : ThemeColor(colorId = 126) {
        override val color: Int
            get() = White1000Alias.color
    }

    object Blue800Alias5 : ThemeColor(colorId = 127) {
        override val color: Int
            get() = Blue800Alt.color
    }

    object Green700Alias5 : ThemeColor(colorId = 128) {
        override val color: Int
            get() = Green700Alt.color
    }

    object Red600Alias5 : ThemeColor(colorId = 129) {
        override val color: Int
            get() = Red600Alt.color
    }

    object Orange600Alias2 : ThemeColor(colorId = 130) {
        override val color: Int
            get() = Orange600Alt.color
    }

    object White1000Alias3 : ThemeColor(colorId = 131) {
        override val color: Int
            get() = White1000Alias.color
    }

    object Yellow600Alias6 : ThemeColor(colorId = 132) {
        override val color: Int
            get() = Yellow600Alt.color
    }

    object Green700Alias6 : ThemeColor(colorId = 133) {
        override val color: Int
            get() = Green700Alt.color
    }

    object Red600Alias6 : ThemeColor(colorId = 134) {
        override val color: Int
            get() = Red600Alt.color
    }

    object Orange600Alias3 : ThemeColor(colorId = 135) {
        override val color: Int
            get() = Orange600Alt.color
    }

    object Blue800Alias6 : ThemeColor(colorId = 136) {
        override val color: Int
            get() = Blue800Alt.color
    }

    /**
     * No object in this class uses id 137; this one takes 138.
     */
    object Grey800Alias : ThemeColor(colorId = 138) {
        override val color: Int
            get() = themeColor(com.belnovia.cubelite2.R.color.md_grey_800)
    }

    /**
     * @return the default color, used when none is stored
     */
    abstract val color: Int

    /**
     * Assigns colorValue first and then writes the same value under glcolor_<colorId>, so the
     * property initializer reads it back the next time the object is created in a new process.
     */
    fun setColor(value: Int) {
        this.colorValue = value
        PrefsHolder.edit { putInt("glcolor_$colorId", value) }
    }

    /**
     * Reports the singleton's simple class name, such as LimeGreen, rather than its color or id.
     */
    override fun toString(): String {
        return javaClass.simpleName
    }

}
