package app.algorithm.editor

/**
 * Reloads the owner on every emission, whatever the Boolean value.
 */
class ReloadTriggerAction(private val holder: CaseColorDialogAction): (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        holder.owner.reload()
    }
}
