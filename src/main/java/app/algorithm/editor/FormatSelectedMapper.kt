package app.algorithm.editor

import app.cube.algorithm.Variant

/**
 * Ignores its argument; reads the shape from the owner's current view-model state.
 */
class FormatSelectedMapper(private val holder: CaseColorDialogAction) : (SetCaseColorModel) -> String {
    override fun invoke(p1: SetCaseColorModel): String {
        // Steps are joined with joinToString's default ", " separator.
        return Variant(holder.owner.viewModel.currentState().shape).steps.joinToString(transform = ToDisplayStringMapper)
    }

}
