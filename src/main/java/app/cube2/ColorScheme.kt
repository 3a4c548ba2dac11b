/*
 * Picks the six cube face colors from two saved preferences, the under color and the front color,
 * using six fixed ARGB constants. Both preferences are read once, when the object is first used.
 * faceColors is then looked up from the (underColor, frontColor) pair in a fixed table. It is
 * computed only at that moment, so later assignments to underColor or frontColor leave faceColors
 * unchanged.
 */
package app.cube2

import android.graphics.Color
import app.cube.model.shape.getString2
import app.quadenia.PrefsHolder
import com.belnovia.cubelite2.R

/**
 * cube face colors derived from the preferred under and front colors.
 */
object ColorScheme {
    /**
     * The table below compares saved values with these exact ints, so a saved color that is not
     * one of them falls to the else branch.
     */
    private const val WHITE = 0xFFEEEEEE.toInt()
    private const val RED = 0xFFF44336.toInt()
    private const val BLUE = 0xFF2196F3.toInt()
    private const val GREEN = 0xFF4CAF50.toInt()
    private const val ORANGE = 0xFFFF9800.toInt()
    private const val YELLOW = 0xFFFFEB3B.toInt()

    private val prefs = PrefsHolder
    /**
     * Read through getIntPref, defaulting to WHITE here and RED for frontColor. With nothing
     * saved, the lookup therefore lands on the Pair(WHITE, RED) row.
     */
    var underColor = prefs
        .getIntPref(getString2(R.string.sp_cube_under_color), WHITE)
    var frontColor = prefs
        .getIntPref(getString2(R.string.sp_cube_front_color), RED)
    private var ollColor = prefs
        .getIntPref(getString2(R.string.sp_cube_oll_color), Color.parseColor("#607D8B"))
    private var pllColor = prefs
        .getIntPref(getString2(R.string.sp_cube_pll_color), Color.parseColor("#607D8B"))
    /**
     * Every row follows one layout. Slot 1 is the under color and slot 0 its partner. Slot 4 is
     * the front color and slot 5 its partner. Slots 2 and 3 hold the remaining pair. Partners are
     * always GREEN/BLUE, RED/ORANGE or WHITE/YELLOW. For example, Pair(BLUE, WHITE) gives GREEN,
     * BLUE, RED, ORANGE, WHITE, YELLOW.
     */
    var faceColors: IntArray =
        when (Pair(underColor, frontColor)) {
            Pair(BLUE, WHITE) -> {
                intArrayOf(GREEN, BLUE, RED, ORANGE, WHITE, YELLOW)
            }

            Pair(BLUE, RED) -> {
                intArrayOf(GREEN, BLUE, YELLOW, WHITE, RED, ORANGE)
            }

            Pair(BLUE, ORANGE) -> {
                intArrayOf(GREEN, BLUE, WHITE, YELLOW, ORANGE, RED)
            }

            Pair(BLUE, YELLOW) -> {
                intArrayOf(GREEN, BLUE, ORANGE, RED, YELLOW, WHITE)
            }

            Pair(GREEN, WHITE) -> {
                intArrayOf(BLUE, GREEN, ORANGE, RED, WHITE, YELLOW)
            }

            Pair(GREEN, RED) -> {
                intArrayOf(BLUE, GREEN, WHITE, YELLOW, RED, ORANGE)
            }

            Pair(GREEN, ORANGE) -> {
                intArrayOf(BLUE, GREEN, YELLOW, WHITE, ORANGE, RED)
            }

            Pair(GREEN, YELLOW) -> {
                intArrayOf(BLUE, GREEN, RED, ORANGE, YELLOW, WHITE)
            }

            Pair(WHITE, BLUE) -> {
                intArrayOf(YELLOW, WHITE, ORANGE, RED, BLUE, GREEN)
            }

            Pair(WHITE, GREEN) -> {
                intArrayOf(YELLOW, WHITE, RED, ORANGE, GREEN, BLUE)
            }

            Pair(WHITE, RED) -> {
                intArrayOf(YELLOW, WHITE, BLUE, GREEN, RED, ORANGE)
            }

            Pair(WHITE, ORANGE) -> {
                intArrayOf(YELLOW, WHITE, GREEN, BLUE, ORANGE, RED)
            }

            Pair(RED, BLUE) -> {
                intArrayOf(ORANGE, RED, WHITE, YELLOW, BLUE, GREEN)
            }

            Pair(RED, GREEN) -> {
                intArrayOf(ORANGE, RED, YELLOW, WHITE, GREEN, BLUE)
            }

            Pair(RED, WHITE) -> {
                intArrayOf(ORANGE, RED, GREEN, BLUE, WHITE, YELLOW)
            }

            Pair(RED, YELLOW) -> {
                intArrayOf(ORANGE, RED, BLUE, GREEN, YELLOW, WHITE)
            }

            Pair(ORANGE, BLUE) -> {
                intArrayOf(RED, ORANGE, YELLOW, WHITE, BLUE, GREEN)
            }

            Pair(ORANGE, GREEN) -> {
                intArrayOf(RED, ORANGE, WHITE, YELLOW, GREEN, BLUE)
            }

            Pair(ORANGE, WHITE) -> {
                intArrayOf(RED, ORANGE, BLUE, GREEN, WHITE, YELLOW)
            }

            Pair(ORANGE, YELLOW) -> {
                intArrayOf(RED, ORANGE, GREEN, BLUE, YELLOW, WHITE)
            }

            Pair(YELLOW, BLUE) -> {
                intArrayOf(WHITE, YELLOW, RED, ORANGE, BLUE, GREEN)
            }

            Pair(YELLOW, GREEN) -> {
                intArrayOf(WHITE, YELLOW, ORANGE, RED, GREEN, BLUE)
            }

            Pair(YELLOW, RED) -> {
                intArrayOf(WHITE, YELLOW, GREEN, BLUE, RED, ORANGE)
            }

            Pair(YELLOW, ORANGE) -> {
                intArrayOf(WHITE, YELLOW, BLUE, GREEN, ORANGE, RED)
            }

            else -> {
                // Reached for any pair that has no row. That includes a value outside the six
                // constants, an under and front that are equal, or two partners such as WHITE and
                // YELLOW. It yields the same array as Pair(WHITE, RED).
                intArrayOf(YELLOW, WHITE, BLUE, GREEN, RED, ORANGE)
            }
        }


}
