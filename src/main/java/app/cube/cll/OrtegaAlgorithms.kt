/*
 * Builds two groups of cases on a size-2 TileGraph, each case paired with one move-sequence
 * string, and getGroups returns them with OLL first and PBL second. Each group maps its list of
 * algorithm strings to SolvedAlgorithmCase objects, each with a freshly generated id. The OLL
 * cases reset every color except Top and Bottom, so only those two surfaces keep a color. The PBL
 * cases keep all colors and choose, by list position, a set of ArrowExtra markers that join pairs
 * of corner positions.
 */
package app.cube.cll

import app.cube.algorithm.ArrowExtra
import app.cube.algorithm2.Surface
import app.cube.algorithm2.TileGraph
import app.cube.algorithm2.TripleSurface
import app.quadenia.PrefixedIdGenerator
import app.cube.algorithm3.AlgorithmGroup
import app.cube.algorithm3.CaseSet
import app.cube.algorithm3.SolvedAlgorithmCase

class OrtegaAlgorithms : CaseSet("ortega", 0, "Ortega", "", 14) {
    /**
     * Builds a new list on each call, but it always holds the same two group instances created
     * when this object was constructed.
     */
    override fun getGroups() = listOf(ollSet,pblSet)

    /**
     * The mapIndexed index is ignored here, so every OLL case gets the same masked TileGraph and
     * differs only in its algorithm string.
     */
    val ollSet = AlgorithmGroup(
        PrefixedIdGenerator.generateId(),
        "OLL",
        listOf(
            "R U R' U R U2 R'",
            "R' U' R U' R' U'2 R",
            "F (R U R' U')2 F'",
            "F (R U R' U') F'",
            "R2 U'2 R U'2 R'2",
            "(R U R' U') (R' F R F')",
            "F' (R U R' U') (R' F R)"
        ).mapIndexed { _,it ->
            SolvedAlgorithmCase(
                PrefixedIdGenerator.generateId(),
                0,
                TileGraph(2).apply {
                    // keep only the top and bottom colors
                    (edges + centers + corners).forEach {
                        it.colors.forEach { (t, _) ->
                            if(t != Surface.Top && t != Surface.Bottom) {
                                // The destructured pair lambda declares no it of its own, so it is
                                // still the tile from the enclosing forEach, and each of that
                                // tile's entries other than Top and Bottom is reset.
                                it.resetColor(t)
                            }
                        }
                    }
                },
                4,
                it,
                false
            )
        },
    )

    /**
     * The list position selects the arrow branch below, so position 0 uses branch 0, position 1
     * uses branch 1, and so on. Reordering the strings therefore means moving their branches with
     * them. Unlike the OLL group, no colors are reset here.
     */
    val pblSet = AlgorithmGroup(
        PrefixedIdGenerator.generateId(),
        "PBL",
        listOf(
            "(R U R' U') R' F (R2 U' R' U') (R U R' F')",
            "F (R U' R' U') (R U R' F') (R U R' U') (R' F R F')",
            "R'2 F2 R2",
            "y2 (R2 U' R'2) U'2 F2 U' R2",
            "y2 (R' U R') F2 (R F' R)",
            "y (R2 U' R' U) (R' F2 R F') R' F2",
            "y2 (R U' R' U') R' F2 (U' R U R)"
        ).mapIndexed { index,it ->
            SolvedAlgorithmCase(
                PrefixedIdGenerator.generateId(),
                0,
                TileGraph(2).apply {
                    // Each branch assigns extras once. Every ArrowExtra comes with its mirror,
                    // which has the same two TripleSurface/Surface pairs in swapped order.
                    when(index) {
                        0 -> {
                            // Case 0 joins two Top-layer corners, one at Back and Right and one at
                            // Right and Front, both marked on the Top surface.
                            val top = TripleSurface(Surface.Top,Surface.Back,Surface.Right)
                            val front = TripleSurface(Surface.Top,Surface.Right,Surface.Front)
                            extras = (listOf(
                                ArrowExtra(top,Surface.Top,front,Surface.Top),
                                ArrowExtra(front,Surface.Top,top,Surface.Top)
                            ))
                        }
                        1 -> {
                            // Case 1 joins the Top corner at Front and Right with the Top corner
                            // at Left and Back.
                            val top = TripleSurface(Surface.Top,Surface.Front,Surface.Right)
                            val left = TripleSurface(Surface.Top,Surface.Left,Surface.Back)
                            extras = (listOf(
                                ArrowExtra(top,Surface.Top,left,Surface.Top),
                                ArrowExtra(left,Surface.Top,top,Surface.Top)
                            ))
                        }
                        2 -> {
                            // Case 2 joins the Front/Right and Left/Back corners in both layers.
                            // The Top pair is marked on Top and the Bottom pair on Bottom, which
                            // gives four arrows.
                            val topFront = TripleSurface(Surface.Top,Surface.Front,Surface.Right)
                            val topBack = TripleSurface(Surface.Top,Surface.Left,Surface.Back)
                            val bottomFront = TripleSurface(Surface.Bottom,Surface.Front,Surface.Right)
                            val bottomBack = TripleSurface(Surface.Bottom,Surface.Left,Surface.Back)
                            extras = (listOf(
                                ArrowExtra(topFront,Surface.Top,topBack,Surface.Top),
                                ArrowExtra(bottomFront,Surface.Bottom,bottomBack,Surface.Bottom),
                                ArrowExtra(topBack,Surface.Top,topFront,Surface.Top),
                                ArrowExtra(bottomBack,Surface.Bottom,bottomFront,Surface.Bottom)
                            ))
                        }
                        3 -> {
                            // Case 3 has the same four-arrow shape, but both the Top pair and the
                            // Bottom pair join the corner at Back and Right with the corner at
                            // Left and Back.
                            val topFront = TripleSurface(Surface.Top,Surface.Back,Surface.Right)
                            val topBack = TripleSurface(Surface.Top,Surface.Left,Surface.Back)
                            val bottomFront = TripleSurface(Surface.Bottom,Surface.Back,Surface.Right)
                            val bottomBack = TripleSurface(Surface.Bottom,Surface.Left,Surface.Back)
                            extras = (listOf(
                                ArrowExtra(topFront,Surface.Top,topBack,Surface.Top),
                                ArrowExtra(bottomFront,Surface.Bottom,bottomBack,Surface.Bottom),
                                ArrowExtra(topBack,Surface.Top,topFront,Surface.Top),
                                ArrowExtra(bottomBack,Surface.Bottom,bottomFront,Surface.Bottom)
                            ))
                        }
                        4 -> {
                            // Case 4 mixes the two: the Top pair joins Back/Right with Left/Back
                            // as in case 3, while the Bottom pair joins Front/Right with Left/Back
                            // as in case 2.
                            val topFront = TripleSurface(Surface.Top,Surface.Back,Surface.Right)
                            val topBack = TripleSurface(Surface.Top,Surface.Left,Surface.Back)
                            val bottomFront = TripleSurface(Surface.Bottom,Surface.Front,Surface.Right)
                            val bottomBack = TripleSurface(Surface.Bottom,Surface.Left,Surface.Back)
                            extras = (listOf(
                                ArrowExtra(topFront,Surface.Top,topBack,Surface.Top),
                                ArrowExtra(bottomFront,Surface.Bottom,bottomBack,Surface.Bottom),
                                ArrowExtra(topBack,Surface.Top,topFront,Surface.Top),
                                ArrowExtra(bottomBack,Surface.Bottom,bottomFront,Surface.Bottom)
                            ))
                        }
                        5 -> {
                            // Case 5 marks only the Bottom layer, joining the corner at Right and
                            // Back with the corner at Left and Back.
                            val bottomRight = TripleSurface(Surface.Bottom,Surface.Right,Surface.Back)
                            val bottomLeft = TripleSurface(Surface.Bottom,Surface.Left,Surface.Back)
                            extras = (listOf(
                                ArrowExtra(bottomRight,Surface.Bottom,bottomLeft,Surface.Bottom),
                                ArrowExtra(bottomLeft,Surface.Bottom,bottomRight,Surface.Bottom)
                            ))
                        }
                        6 -> {
                            // Case 6 joins the Top corners at Back/Left and Right/Front, and
                            // separately the Bottom corners at Right/Back and Left/Back. The
                            // arrows are listed top, bottom, top, bottom.
                            val topBack = TripleSurface(Surface.Top,Surface.Back,Surface.Left)
                            val topFront = TripleSurface(Surface.Top,Surface.Right,Surface.Front)
                            val bottomRight = TripleSurface(Surface.Bottom,Surface.Right,Surface.Back)
                            val bottomLeft = TripleSurface(Surface.Bottom,Surface.Left,Surface.Back)
                            extras = (listOf(
                                ArrowExtra(topBack,Surface.Top,topFront,Surface.Top),
                                ArrowExtra(bottomRight,Surface.Bottom,bottomLeft,Surface.Bottom),
                                ArrowExtra(topFront,Surface.Top,topBack,Surface.Top),
                                ArrowExtra(bottomLeft,Surface.Bottom,bottomRight,Surface.Bottom)
                            ))
                        }
                        7 -> {
                            val bottomRight = TripleSurface(Surface.Bottom,Surface.Right,Surface.Front)
                            val bottomLeft = TripleSurface(Surface.Bottom,Surface.Left,Surface.Back)
                            extras = (listOf(
                                ArrowExtra(bottomRight,Surface.Bottom,bottomLeft,Surface.Bottom),
                                ArrowExtra(bottomLeft,Surface.Bottom,bottomRight,Surface.Bottom)
                            ))
                        }
                    }
                },
                9,
                it,
                false
            )
        }
    )
}
