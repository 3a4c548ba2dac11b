package app.algorithm.editor

/**
 * Ignores its Boolean argument; always resets the owner's colour view.
 */
class ColorViewRefreshAction(private val holder: CaseColorDialogAction) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        with(holder.owner.colorView) {
            refreshState()
            clearSelection()
            invalidate()
        }
    }
}
