/*
 * Returns the model's isFlip flag as is.
 */
package app.algorithm.editor

object SelectedFlagMapper : (SetCaseColorModel) -> Boolean {
    override fun invoke(p1: SetCaseColorModel): Boolean {
        return p1.isFlip
    }

}
