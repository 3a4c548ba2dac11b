package app.beltadex.view

import app.lattice.Face
import app.lattice.TripleGroupMove

/**
 * A Beltadex corner piece, placed from the faces it lies on.
 *
 * @param model The model associated with this piece.
 */
class BeltadexCorner(model: TripleGroupMove, size: Int, clockwise: Boolean) :
    BeltadexShape(model, size, clockwise) {

    init {
        // Missing RightFace gives -1 and missing LeftFace gives 1; a corner on both sits at x = 0.
        val side = (if (!model.hasSurface(Face.RightFace)) -1.0
        else {
            if (!model.hasSurface(Face.LeftFace)) 1.0
            else 0.0
        })

        // Corners on the back face sit at 0 before the shift, others at 2 * tipHeight.
        val front = if (model.hasSurface(Face.BackFace)) 0.0
        else 2 * tipHeight

        // With TopFace: halfBase * 2 / 3 when BackFace is also present, else 0; without TopFace it
        // is -halfBase * 4 / 3.
        val depth = if (model.hasSurface(Face.TopFace)) {
            if (model.hasSurface(Face.BackFace)) halfBase * 2 / 3
            else 0.0
        } else -halfBase * 4 / 3

        // The y passed is front minus tipHeight / 2, so the values are 2 * tipHeight - tipHeight /
        // 2 or -tipHeight / 2.
        this.setPosition(
            side, front - tipHeight / 2,
            depth
        )
    }
}
