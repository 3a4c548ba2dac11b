/*
 * On click, shows a list dialog of finger choices and reports a pick through onThemeSelected. Each
 * click builds a fresh finger list and maps it to labels for the dialog. The selection callback
 * indexes back into that same list, so labels and fingers stay aligned by position. A pick whose
 * index equals the index of themeSource's current finger is dropped without a callback.
 */
package app.ui.v1

import android.content.Context
import android.view.View
import app.cube.facelet.Comma
import app.cube.facelet.Element
import app.cube.facelet.Enter
import app.cube.facelet.ExtraColor1
import app.cube.facelet.ExtraColor2
import app.cube.facelet.ExtraColor3
import app.cube.facelet.Finger
import app.cube.facelet.FingerAlgorithm
import app.cube.facelet.LeftBracket
import app.cube.facelet.LeftIndexFinger
import app.cube.facelet.LeftLittleFinger
import app.cube.facelet.LeftMiddleFinger
import app.cube.facelet.LeftRingFinger
import app.cube.facelet.LeftThumb
import app.cube.facelet.NoFinger
import app.cube.facelet.ReconstructionColor
import app.cube.facelet.RightBracket
import app.cube.facelet.RightIndexFinger
import app.cube.facelet.RightLittleFinger
import app.cube.facelet.RightMiddleFinger
import app.cube.facelet.RightRingFinger
import app.cube.facelet.RightThumb
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems

class ThemeChoiceClickListener(
    val context: Context,
    val themeSource: Element<*>,
    val onThemeSelected: (Element<*>?, Finger) -> Unit
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val dialog = MaterialDialog(context)
        // 0 until 11 covers indices 0 to 10, so the list holds NoFinger followed by the five
        // right-hand and then the five left-hand entries.
        val range = 0 until 11
        val fingers = ArrayList<Finger>()
        for (index in range) {
            val f = when (index) {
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
            // The else branch gives null, and null results are skipped, so only mapped indices add
            // entries.
            f?.apply {
                fingers.add(this)
            }
        }
        val labels = fingers.map { it.label }
        dialog.listItems(items = labels, selection = { _, n, _ ->
            if ((themeSource as FingerAlgorithm).finger.index != fingers[n].index) {
                onThemeSelected(themeSource, fingers[n])
            }
        })
        dialog.show()
    }

}
