/*
 * Chooses, for a surface layer, one of six fixed tilings built from PolytopeData points, keyed by
 * modelIndex. The companion takes the points it needs, makes mirrored clones of a few vertices,
 * and groups each tiling as two four-point quads that share two points, in a fixed order in
 * allTilings. getPresetItems matches modelIndex against pairs of ProxyState flags joined by
 * combineFlags. It then passes the chosen tiling, sometimes reversed and with option flags, to
 * toPairs or computeLayers, and unmatched indices give null.
 */
package app.map.surface

import app.animation.steps.MaterialPair
import app.cube.model.shape.combineFlags
import app.cube.model.shape.vector.mirrorX
import app.cube.model.shape.vector.mirrorY
import app.cube.model.shape.vector.mirrorZ
import app.layout.pattern.PairSurface
import app.layout.pattern.ProxyState as State

class TileSet(model: PairSurface, index: Int, flag: Boolean) : SurfaceLayer<PairSurface>(model, index, flag) {

    /**
     * Values here are built once and in declaration order, so the aliases must come before the
     * mirrored clones and tilings that read them.
     */
    companion object {

        /**
         * These aliases hold the same Vector3 objects as PolytopeData, not copies, so the tilings
         * share instances with every other reader of PolytopeData.
         */
        private val blueVertex0 = PolytopeData.blueVertex0
        private val redVertex0 = PolytopeData.redVertex0
        private val redVertex1 = PolytopeData.redVertex1
        private val redVertex2 = PolytopeData.redVertex2
        private val greenVertex0 = PolytopeData.greenVertex0
        private val redEdge0 = PolytopeData.redEdge0
        private val redEdge1 = PolytopeData.redEdge1
        private val redEdge2 = PolytopeData.redEdge2
        private val redEdge3 = PolytopeData.redEdge3
        private val redEdge4 = PolytopeData.redEdge4
        private val greenEdge0 = PolytopeData.greenEdge0
        private val greenEdge3 = PolytopeData.greenEdge3
        private val greenEdge4 = PolytopeData.greenEdge4
        private val greenEdge5 = PolytopeData.greenEdge5
        private val greenEdge6 = PolytopeData.greenEdge6
        private val blueEdge0 = PolytopeData.blueEdge0
        private val blueEdge1 = PolytopeData.blueEdge1
        private val redMid0 = PolytopeData.redMid0
        private val redMid1 = PolytopeData.redMid1
        private val greenMid0 = PolytopeData.greenMid0
        private val greenMid1 = PolytopeData.greenMid1
        private val blueMid0 = PolytopeData.blueMid0

        /**
         * Each mirrored point starts from a clone so that the shared vertex stays unchanged.
         * blueVertex012 applies both mirrors to one copy, Z first and then X.
         */
        private val blueVertex01 = blueVertex0.clone().apply { mirrorX(this) }
        private val blueVertex02 = blueVertex0.clone().apply { mirrorZ(this) }
        private val blueVertex012 = blueVertex0.clone().apply { mirrorZ(this); mirrorX(this) }

        /**
         * greenVertex013 likewise applies X and then Y to a single copy of greenVertex0.
         */
        private val greenVertex01 = greenVertex0.clone().apply { mirrorY(this) }
        private val greenVertex03 = greenVertex0.clone().apply { mirrorX(this) }
        private val greenVertex013 = greenVertex0.clone().apply { mirrorX(this); mirrorY(this) }

        /**
         * redVertex2_0 is a copy of redVertex2, not of redVertex0, and pairs with redVertex2 in
         * tiling8.
         */
        private val redVertex02 = redVertex0.clone().apply { mirrorZ(this) }
        private val redVertex2_0 = redVertex2.clone().apply { mirrorZ(this) }

        /**
         * Each tiling is a list of two quads of four points. In this tiling and in tilings 4, 5, 7
         * and 8, the last two points of the first quad open the second, so the quads meet along
         * that pair; here that pair is blueEdge0 and blueEdge1, the 40 and 60 percent points
         * between goldenRectXY[0] and [1].
         */
        private val tiling3 = listOf(
                listOf(blueVertex0, blueVertex01, blueEdge0, blueEdge1),
                listOf(blueEdge0, blueEdge1, blueVertex02, blueVertex012)
        )
        private val tiling4 = listOf(
                listOf(redMid0, blueVertex0, redEdge0, redEdge1),
                listOf(redEdge0, redEdge1, redMid1, blueMid0)
        )
        private val tiling5 = listOf(
                listOf(greenMid1, redMid0, greenEdge4, greenEdge3),
                listOf(greenEdge4, greenEdge3, greenVertex0, greenMid0)
        )
        /**
         * tiling6 differs: its shared pair, redEdge4 and greenEdge0, opens the first quad and
         * closes the second. Four cases below call reversed() on it, which puts the pair where the
         * other tilings have it.
         */
        private val tiling6 = listOf(
                listOf(redEdge4, greenEdge0, redVertex0, redMid1),
                listOf(redVertex1, greenMid0, redEdge4, greenEdge0)
        )
        private val tiling7 = listOf(
                listOf(greenVertex0, greenVertex01, greenEdge5, greenEdge6),
                listOf(greenEdge5, greenEdge6, greenVertex03, greenVertex013)
        )
        private val tiling8 = listOf(
                listOf(redVertex0, redVertex02, redEdge3, redEdge2),
                listOf(redEdge3, redEdge2, redVertex2, redVertex2_0)
        )

        /**
         * Position matters. getPresetItems picks tilings by index 0 to 5, so inserting or reordering
         * entries here changes every case that uses them.
         */
        val allTilings = listOf(tiling3, tiling4, tiling5, tiling6, tiling7, tiling8)
    }

    /**
     * Branches are checked top to bottom, and the first whose combineFlags value equals modelIndex
     * wins. If two flag pairs ever combine to the same value, only the upper branch runs.
     */
    override fun getPresetItems(): List<MaterialPair>? {
        return when (modelIndex) {
            // allTilings[k] holds tiling(k + 3). Indices 1, 2 and 3 each serve eight cases and
            // indices 0, 4 and 5 serve two each, so editing tiling4, tiling5 or tiling6 changes
            // eight presets.
            combineFlags(State.IDLE, State.CONNECTED) -> toPairs(allTilings[0])
            combineFlags(State.IDLE, State.PAUSED) -> toPairs(allTilings[1])
            combineFlags(State.IDLE, State.STREAMING) -> toPairs(allTilings[2])
            combineFlags(State.IDLE, State.CLOSING) -> toPairs(allTilings[2], allEven = true)
            combineFlags(State.IDLE, State.ERROR) -> toPairs(allTilings[1], allEven = true)
            combineFlags(State.CONNECTED, State.PAUSED) -> toPairs(allTilings[1], oddLast = true)
            combineFlags(State.PAUSED, State.STREAMING) -> toPairs(allTilings[3])
            combineFlags(State.STREAMING, State.CLOSING) -> toPairs(allTilings[4])
            // reversed() swaps only the order of the two quads; the four points inside each quad
            // keep their order.
            combineFlags(State.CLOSING, State.ERROR) -> toPairs(allTilings[3].reversed(), allEven = true)
            combineFlags(State.ERROR, State.CONNECTED) -> toPairs(allTilings[1], allEven = true, oddLast = true)
            combineFlags(State.CONNECTED, State.DONE) -> toPairs(allTilings[2], oddLast = true)
            combineFlags(State.PAUSED, State.DONE) -> toPairs(allTilings[3], oddLast = true)
            combineFlags(State.PAUSED, State.RETRYING) -> toPairs(allTilings[5])
            combineFlags(State.STREAMING, State.RETRYING) -> toPairs(allTilings[3].reversed(), oddEvenPairs = true)
            combineFlags(State.STREAMING, State.BUFFERING) -> toPairs(allTilings[2].reversed(), oddEvenPairs = true)
            combineFlags(State.CLOSING, State.BUFFERING) -> toPairs(allTilings[2].reversed(), allEven = true, oddEvenPairs = true)
            combineFlags(State.CLOSING, State.STOPPED) -> toPairs(allTilings[3].reversed(), allEven = true, oddEvenPairs = true)
            combineFlags(State.ERROR, State.STOPPED) -> toPairs(allTilings[5], allEven = true)
            combineFlags(State.ERROR, State.FAILED) -> toPairs(allTilings[3], allEven = true, oddLast = true)
            combineFlags(State.CONNECTED, State.FAILED) -> toPairs(allTilings[2], allEven = true, oddLast = true)
            combineFlags(State.DONE, State.RETRYING) -> toPairs(allTilings[3].reversed(), oddEvenPairs = true, oddLast = true)
            combineFlags(State.RETRYING, State.BUFFERING) -> toPairs(allTilings[1].reversed(), oddEvenPairs = true)
            combineFlags(State.BUFFERING, State.STOPPED) -> toPairs(allTilings[1], allEven = true, oddEvenPairs = true)
            // Three cases call computeLayers with all three flags true instead of toPairs: this
            // one, and CONNECTING paired with STOPPED or FAILED, on the tilings at indices 3, 1
            // and 2.
            combineFlags(State.STOPPED, State.FAILED) -> computeLayers(allTilings[3], true, true, true)
            combineFlags(State.DONE, State.FAILED) -> toPairs(allTilings[4], oddLast = true)
            combineFlags(State.CONNECTING, State.DONE) -> toPairs(allTilings[2], oddEvenPairs = true, oddLast = true)
            combineFlags(State.CONNECTING, State.RETRYING) -> toPairs(allTilings[1], oddEvenPairs = true, oddLast = true)
            combineFlags(State.CONNECTING, State.BUFFERING) -> toPairs(allTilings[0].reversed(), oddEvenPairs = true)
            combineFlags(State.CONNECTING, State.STOPPED) -> computeLayers(allTilings[1], true, true, true)
            // After this last case, any modelIndex that no branch matched falls to the else and
            // gets null.
            combineFlags(State.CONNECTING, State.FAILED) -> computeLayers(allTilings[2], true, true, true)
            else -> null
        }
    }
}
