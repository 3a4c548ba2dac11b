/*
 * A slice move of amount half turns. A positive amount prints as / and any other amount prints as
 * a backslash. Its codes are kind 202 and the amount, and apply picks out the pieces it moves.
 */
package app.cube.model.sq1

import app.cube.model.shape.AlgorithmApplier
import app.cube.model.shape.SurfaceColors
import app.cube.model.shape.part.Move

class SliceMove(amount: Int) :
    Sq1LayerMove(Sq1Axis.SliceAxis(true), amount) {
    override val text: String
        get() = if (amount > 0) "/" else "\\"

    override val codes: List<Int>
        get() = listOf(kind, amount)

    override fun apply(model: AlgorithmApplier<*,*>): List<List<SurfaceColors<*>>> {
        return if (model is Sq1Model) {
            // For a Sq1Model, the moved group is the corners at angles 0..120, the edges at 0..150
            // and the middles at exactly 0, returned as one list; any other model gets an empty
            // list.
            val corners = model.corners.filter { (it.coordinate as CornerSQ1Coordinate).angle in 0..120 }
            val edges = model.edges.filter { (it.coordinate as EdgeSQ1Coordinate).angle in 0..150 }
            val middles = model.middles.filter { (it.coordinate as MiddleSQ1Coordinate).angle == 0 }
            listOf(corners + edges + middles)
        } else emptyList()
    }

    override fun inverse(): Move = SliceMove(-amount)

    override fun getMove(): Sq1Rotation? {
        // Only 1 and -1 map to half turns; any other amount returns null.
        return when (amount) {
            1 -> Sq1Rotation.halfTurnPos
            -1 -> Sq1Rotation.halfTurnNeg
            else -> null
        }
    }

    override fun toString(): String = text

    override val kind: Int
        get() = 202

    override val symbol: String
        get() = ""
}
