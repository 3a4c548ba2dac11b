/*
 * Maps kind values 0 to 3 to fixed lists of layer moves, and any other kind gets an empty list.
 */
package app.cube.algorithm

import app.cube.model.sq1.BottomTurn
import app.cube.model.sq1.Sq1LayerMove
import app.cube.model.sq1.Sq1Move

class Variant(val kind: Int) {
    val steps: List<Sq1LayerMove> = templates.getOrElse(kind) { emptyList() }

    companion object {
        val templates: List<List<Sq1LayerMove>> = listOf(
            emptyList(), listOf(Sq1Move(1)), listOf(BottomTurn(-1)), listOf(Sq1Move(1), BottomTurn(-1)),
        )

        /**
         * Declared after templates so these constructors find the template list already set during
         * companion initialisation.
         */
        val variants: List<Variant> = listOf(Variant(0), Variant(1), Variant(2), Variant(3))
    }
}
