/*
 * Models a puzzle as lists of edge, corner and middle pieces, each stored in childModels under its
 * coordinate when the model is built. A move token goes through applyToken, which asks cycles for
 * the groups of pieces the move touches. It then moves each of those pieces' coordinates and
 * afterwards rebuilds the colours of each moved board piece. cycles passes non-slice moves
 * straight to the base class but blocks a slice unless the middle and corner angles allow it, and
 * a blocked move changes nothing and reports false.
 */
package app.cube.model.sq1

import app.cube.model.shape.AlgorithmApplier
import app.cube.model.shape.SurfaceColors
import app.cube.model.shape.ThemeColor
import app.cube.model.shape.part.Move
import app.cube.model.shape.part.Token

class Sq1Model(
    val edges: List<EdgeSQ1Piece>,
    val corners: List<CornerSQ1Piece>,
    val middles: List<MiddleSQ1Piece>
) : AlgorithmApplier<Sq1Board<*>, Sq1Part>(false) {

    val slotCount = 8

    init {
        // Runs after the constructor properties are set, so each piece is stored in childModels under
        // its coordinate before any move is applied.
        registerPieces(corners, edges, middles)
    }

    companion object {
        /**
         * Four edges per layer, 90 degrees apart: top at 60, 150, 240 and 330, bottom at 0, 90,
         * 180 and 270. The first colour of each pair is shared by the whole layer.
         */
        private fun defaultEdges(): List<EdgeSQ1Piece> {
            return listOf(
                EdgeSQ1Piece(Sq1Part.Sq1Top, 60, listOf(ThemeColor.Yellow600Copy, ThemeColor.Green700Copy)),
                EdgeSQ1Piece(Sq1Part.Sq1Top, 150, listOf(ThemeColor.Yellow600Copy, ThemeColor.Red600Copy)),
                EdgeSQ1Piece(Sq1Part.Sq1Top, 240, listOf(ThemeColor.Yellow600Copy, ThemeColor.Blue800Copy)),
                EdgeSQ1Piece(Sq1Part.Sq1Top, 330, listOf(ThemeColor.Yellow600Copy, ThemeColor.Orange600Copy)),
                EdgeSQ1Piece(Sq1Part.Sq1Bottom, 90, listOf(ThemeColor.WhiteAlt, ThemeColor.Green700Copy)),
                EdgeSQ1Piece(Sq1Part.Sq1Bottom, 180, listOf(ThemeColor.WhiteAlt, ThemeColor.Orange600Copy)),
                EdgeSQ1Piece(Sq1Part.Sq1Bottom, 270, listOf(ThemeColor.WhiteAlt, ThemeColor.Blue800Copy)),
                EdgeSQ1Piece(Sq1Part.Sq1Bottom, 0, listOf(ThemeColor.WhiteAlt, ThemeColor.Red600Copy))
            )
        }

        /**
         * Four corners per layer, also 90 degrees apart, with the bottom set shifted 30 degrees
         * from the top (30 against 0). None of these angles is 150 or 330, and one of the two
         * default middles sits at 0, so the checks in cycles let a slice turn from this layout.
         */
        private fun defaultCorners(): List<CornerSQ1Piece> {
            return listOf(
                CornerSQ1Piece(
                    Sq1Part.Sq1Top,
                    0,
                    listOf(ThemeColor.Yellow600Copy, ThemeColor.Orange600Copy, ThemeColor.Green700Copy)
                ),
                CornerSQ1Piece(
                    Sq1Part.Sq1Top,
                    90,
                    listOf(ThemeColor.Yellow600Copy, ThemeColor.Green700Copy, ThemeColor.Red600Copy)
                ),
                CornerSQ1Piece(
                    Sq1Part.Sq1Top,
                    180,
                    listOf(ThemeColor.Yellow600Copy, ThemeColor.Red600Copy, ThemeColor.Blue800Copy)
                ),
                CornerSQ1Piece(
                    Sq1Part.Sq1Top,
                    270,
                    listOf(ThemeColor.Yellow600Copy, ThemeColor.Blue800Copy, ThemeColor.Orange600Copy)
                ),
                CornerSQ1Piece(
                    Sq1Part.Sq1Bottom,
                    30,
                    listOf(ThemeColor.WhiteAlt, ThemeColor.Red600Copy, ThemeColor.Green700Copy)
                ),
                CornerSQ1Piece(
                    Sq1Part.Sq1Bottom,
                    120,
                    listOf(ThemeColor.WhiteAlt, ThemeColor.Green700Copy, ThemeColor.Orange600Copy)
                ),
                CornerSQ1Piece(
                    Sq1Part.Sq1Bottom,
                    210,
                    listOf(ThemeColor.WhiteAlt, ThemeColor.Orange600Copy, ThemeColor.Blue800Copy)
                ),
                CornerSQ1Piece(
                    Sq1Part.Sq1Bottom,
                    300,
                    listOf(ThemeColor.WhiteAlt, ThemeColor.Blue800Copy, ThemeColor.Red600Copy)
                )
            )
        }

        private fun defaultMiddles(): List<MiddleSQ1Piece> {
            return listOf(
                MiddleSQ1Piece(0, false, listOf(ThemeColor.Orange600Copy, ThemeColor.Green700Copy, ThemeColor.Red600Copy)),
                MiddleSQ1Piece(180, false, listOf(ThemeColor.Red600Copy, ThemeColor.Blue800Copy, ThemeColor.Orange600Copy))
            )
        }
    }

    /**
     * Builds the default layout from the three companion helpers.
     */
    constructor() : this(defaultEdges(), defaultCorners(), defaultMiddles())

    /**
     * Reports slotCount, so it is always 8 and changes if slotCount changes.
     */
    override val jsonVersion: Int
        get() = slotCount
    /**
     * Only Move tokens do anything; any other token, or a move whose cycles come back empty,
     * returns false. All coordinates are moved first and only then are colours rebuilt, so each
     * board's new colour map comes from applyMove after its coordinate has already moved.
     */
    override fun applyToken(alg: Token): Boolean {
        if (alg is Move) {
            val movedPieces: List<SurfaceColors<*>> = cycles(alg).flatten()
            if (movedPieces.isNotEmpty()) {
                // Every piece in a cycle must have a coordinate that is an Sq1Piece, or the cast
                // throws ClassCastException.
                movedPieces.forEach { (it.coordinate as Sq1Piece).applyMove(alg) }
                movedPieces.forEach {
                    if (it is Sq1Board<*>) {
                        // Replaces the colour map with a mutable copy of what applyMove returns.
                        it.colors = it.applyMove(alg).toMutableMap()
                    }
                }
                return true
            }
        }
        return false
    }

    // A slice only turns while a middle piece sits at 0 and no corner sits at 150 or 330.
    override fun cycles(alg: Move): List<List<SurfaceColors<*>>> {
        return if (alg is SliceMove) {
            val upperMiddle =
                middles.firstOrNull {
                    (it.coordinate as MiddleSQ1Coordinate).angle == 0
                }
            val upperCorner =
                corners.firstOrNull {
                    (it.coordinate as CornerSQ1Coordinate).angle == 330
                }
            val lowerCorner =
                corners.firstOrNull {
                    (it.coordinate as CornerSQ1Coordinate).angle == 150
                }
            // If any of the three checks fails, the slice yields an empty list, so applyToken
            // returns false and no piece moves.
            return if (upperMiddle != null && upperCorner == null &&
                lowerCorner == null
            ) {
                return super.cycles(alg)
            } else {
                emptyList()
            }
        } else {
            super.cycles(alg)
        }
    }

    /**
     * Called from init with the constructor lists; keys each piece by its coordinate, corners
     * first, then edges, then middles.
     */
    fun registerPieces(
        corners: List<CornerSQ1Piece>,
        edges: List<EdgeSQ1Piece>,
        middles: List<MiddleSQ1Piece>
    ) {
        corners.forEach { this.childModels[it.coordinate] = it }
        edges.forEach { this.childModels[it.coordinate] = it }
        middles.forEach { this.childModels[it.coordinate] = it }
    }
}
