/*
 * Passes a fixed name, the string "f", the id and the value to HtmlLink, then resolves a color
 * from the id.
 */
package app.quadenia

import app.cube.facelet.*

internal class FingerLinkTag(id: String, value: String) :
    HtmlLink("algorithm-finger-link-tag", "f", id, value) {
  init {
    // The id is parsed as an integer and matched to one of nineteen entries, 0 to 18. A
    // non-numeric or other id matches none, and the theme's default color is used instead.
    val finger = when (id.toIntOrNull()) {
      0 -> NoFinger
      1 -> RightThumb
      2 -> RightIndexFinger
      3 -> RightMiddleFinger
      4 -> RightRingFinger
      5 -> RightLittleFinger
      6 -> LeftThumb
      7 -> LeftIndexFinger
      8 -> LeftMiddleFinger
      9 -> LeftRingFinger
      10 -> LeftLittleFinger
      11 -> Comma
      12 -> LeftBracket
      13 -> RightBracket
      14 -> ExtraColor1
      15 -> ExtraColor2
      16 -> ExtraColor3
      17 -> Enter
      18 -> ReconstructionColor
      else -> null
    }
    (finger?.color ?: ThemeManager.getTheme().defaultColor).let { }
  }

}
