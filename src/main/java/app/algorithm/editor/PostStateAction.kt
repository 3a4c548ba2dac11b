/*
 * Forwards a Piece to the view model reached through holder.parent.owner, as a SetThumbnailEvent.
 */
package app.algorithm.editor

import app.cube.algorithm.Piece
import app.quadenia.SetThumbnailEvent

class PostStateAction(private val holder: CaseColorNestedAction) : (Piece) -> Unit {
    override fun invoke(p1: Piece) {
        holder.parent.owner.viewModel.subject.accept(SetThumbnailEvent(p1))
    }

}
