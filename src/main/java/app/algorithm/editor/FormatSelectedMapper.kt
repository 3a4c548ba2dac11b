/*
 * Ignores the model passed in. It builds a Variant from the holder view model's current shape and
 * joins the step texts with ", ".
 */
package app.algorithm.editor

import app.cube.algorithm.Variant
import com.belnovia.cubelite2.ui.algorithms.create.SetCaseColorActivity

class FormatSelectedMapper(private val holder: SetCaseColorActivity) : (SetCaseColorModel) -> String {
    override fun invoke(p1: SetCaseColorModel): String {
        return Variant(holder.viewModel().currentState().shape).steps.joinToString(transform = ToDisplayStringMapper)
    }

}
