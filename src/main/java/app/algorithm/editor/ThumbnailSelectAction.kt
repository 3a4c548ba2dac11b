package app.algorithm.editor

import app.cube.algorithm.Piece
import app.quadenia.SetThumbnailEvent

/** Sets the picked thumbnail on the colour screen's model. */
class ThumbnailSelectAction(private val holder: CaseColorDialogAction) : (Piece) -> Unit {
    override fun invoke(p1: Piece) {
        holder.view.activity.store.events.onNext(SetThumbnailEvent(p1))
    }
}
