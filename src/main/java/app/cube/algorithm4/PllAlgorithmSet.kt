/*
 * Defines the PLL case set as a CaseSet subclass that supplies its algorithms and a fixed
 * reordering of case indices. getGroups rebuilds one AlgorithmGroup on each call. That group holds
 * 21 cases, each made from a list of alternative move strings in standard cube notation. Each
 * case's position in the outer list is passed to TileGraph.buildVariant to produce its variant, so
 * the order of the lists is significant. adjustIndex maps an index through the companion's
 * cornerIndices table, which is read-only and shared by every instance.
 */
package app.cube.algorithm4

import app.quadenia.PrefixedIdGenerator
import app.cube.algorithm2.TileGraph
import app.cube.algorithm3.AlgorithmGroup
import app.cube.algorithm3.CaseSet
import app.cube.algorithm3.FlagAlgorithmListCase
import app.cube.model.shape.toLeft
import app.cube.model.shape.toLeftRing
import app.cube.model.shape.toRightRing
import app.cube.model.shape.toRightThumb

/**
 * The last constructor argument, 21, matches both the number of entries in cornerIndices and the
 * number of case lists built in getGroups. Adding or removing a case therefore means keeping all
 * three in step.
 */
class PllAlgorithmSet : CaseSet(
    "pll",
    1,
    "PLL",
    "",
    21
) {
    companion object {
        // Case index remapping returned by adjustIndex
        @JvmField
        val cornerIndices = listOf(0, 1, 2, 3, 4, 5, 6, 7, 8, 11, 12, 14, 13, 10, 9, 20, 19, 17, 18, 15, 16)
    }

    /**
     * The result is a plain list lookup, so any index outside 0 to 20 throws
     * IndexOutOfBoundsException instead of being clamped. For example, adjustIndex(9) returns 11
     * and adjustIndex(15) returns 20, while adjustIndex(0) through adjustIndex(8) return their
     * input unchanged. Because the table is a permutation, no two inputs give the same output.
     */
    override fun adjustIndex(index: Int) = cornerIndices[index]

    /**
     * A new list, and a new PrefixedIdGenerator.generateId() call for the group id, is produced
     * each time this runs, so callers should not rely on getting the same instance back. Each
     * inner list holds interchangeable algorithms for one case, and its first entry comes first in
     * the list handed to FlagAlgorithmListCase. Some strings splice in the results of toLeft,
     * toLeftRing, toRightRing and toRightThumb, which are evaluated while the list is built.
     * mapIndexed passes each list's raw position to TileGraph.buildVariant, not the remapped value
     * from adjustIndex. For example, the eleventh list gets buildVariant(10), while
     * adjustIndex(10) returns 12.
     */
    override fun getGroups() = listOf(
        AlgorithmGroup(
            PrefixedIdGenerator.generateId(),
            "",
            listOf(
                listOf("M2 U M' U2 M U M2", "y2 M2 U M U2 M' U M2", "R U R' U R' U' R2 U' R' U R' U R", "y R2 U' S' U'2 S U' R2", "y2 R U' R U R U R U' R' U' R2", "R2 U' R' U' R U R U R U' R", "y2 M'2 U M U2 M' U M'2", "R2 U' R' U' R U R'3 U R U' R"),
                listOf("M2 U' M' U2 M U' M2", "y2 M2 U' M U2 M' U' M2", "R' U R' U' R3 U' R' U R U R2", "y2 R'2 U R U R' U' R3 U' R' U R'", "y2 R2 U R U R' U' R' U' R' U R'", "R' U R' U' R' U' R' U R U R2", "y R2 U' S R2 S' R2 U R2", "y R'2 U R2 S R'2 S' U' R2", "y R'2 U F B' R2 F' B U R'2", "R' U R' U' R3 U' R' U R U R'2", "y2 M'2 U' M U'2 M' U' M'2", "L' U' L U' L U L'2 U L U' L U' L'"),
                listOf("M2 U M2 U2 M2 U M2", "M2 U' M2 U2 M2 U' M2", "M'2 U' M'2 U'2 M'2 U' M'2", "M'2 U M'2 U2 M'2 U M'2", "R2 S'2 R'2 U' R2 S'2 R'2", "M2 U2 M2 U M2 U2 M2", "M2 U2 M2 U' M2 U2 M2", "R2 U2 R U2 R2 U2 R2 U2 R U2 R2", "S R U2 R2 U2 R2 U2 R S'"),
                listOf("M2 U M2 U M' U2 M2 U2 M'", "M' U' M'2 U' M'2 U' M' U'2 M'2", "y M2 U2 M U M2 U M2 U M", "y M2 U' M2 U' M' U2 M2 U2 M'", "y M' U M'2 U M'2 U M' U2 M'2", "M2 U2 M U' M2 U' M2 U' M", "M'2 u M'2 u' S M'2 S'", "y R' U' R U' R U R U' R' U R U R2 U' R'", "M' U2 M2 U2 M' U' M2 U' M2"),
                listOf("x (R' U R') D2 (R U' R') D2 R2", "y' x L2 D2 (L' U' L) D2 (L' U L')", "y x' R2 ${toLeftRing("D2")} (R' ${toLeft("U'")} R) ${toLeftRing("D2")} (R' U R')", "R' B' R2 D R' U' R D' R' U R' B R", "l' U R' D2 R U' R' D2 R2", "F U R2 D R' U' R D' R' U R' U' F'", "x' R' D R' U2 R D' R' U2 R2"),
                listOf("x R2 D2 R U R' D2 R U' R", "R' B' R U' R D R' U R D' R'2 B R", "y x' (R ${toLeft("U'")} R) ${toLeftRing("D2")} (R' U R) ${toLeftRing("D2")} R2", "y' x L U' L D2 L' U L D2 L2", "l' R' D2 R U R' D2 R U' l", "y2 x' L2 D2 L U L' D2 L U' L", "l' R' D2 R U R' D2 R U' R"),
                listOf("x' (R ${toLeft("U'")} R' ${toLeftRing("D")}) (R U R' ${toRightRing("D'")}) (R U R' ${toLeftRing("D")}) (R ${toLeft("U'")} R' ${toRightRing("D'")})", "x' (L' U L D') (L' U' L D) (L' U' L D') (L' U L D)", "R' U' R' D' R U' R' D R U R' D' R U R' D R2", "y' R2 U R' d' R U R' U' R U R' U' R U R' F U' F2", "x' R U' R' D R U R' u2 R' U R D R' U' R", "y' R2 U R' U' y R U R' U' R U R' U' R U R' y' R U' R2", "y' R2 U R' d' R U R' U' R U R' U' R U R' F U' F2", "y' F R' F' r U R U' r2 U' R U r f' U' f"),
                listOf("(R U R' ${toLeft("U'")}) (R' F) (R2 ${toLeft("U'")} R' ${toLeft("U'")}) (R U R' ${toRightThumb("F'")})", "R U R' U' R' F R2 U' R' U F' L' U L", "y2 L' U' L U L F' L2 U L U L' U' L F", "R2 U R2 U' R2 U' D R2 U' R2 U R2 D'"),
                listOf("(R' ${toLeft("U'")} ${toRightThumb("F'")}) (R U R' ${toLeft("U'")}) (R' F) (R2 ${toLeft("U'")} R' U') (R U R' U R)", "y' R' U R U' R2 F' U' F U R F R' F' R2", "R'2 F R F' R' U' F' U F R2 U R' U' R", "R' F R f' R' F R2 U R' U' R' F' R2 U R' S", "R U' R'2 F R U R U' R'2 F' R f R' F' R S'"),
                listOf("R' U R' U' R D' R' D R' U D' R2 U' R'2 D R2", "y R U' R U R' D R D' R U' D R2 U R2 D' R2", "R' U R' U' y R' F' R2 U' R' U R' F R F", "R' U R U' x' U R U2 R' U' R U' R' U2 R U R' U'", "R' U R U' R' f' U' R U2 R' U' R U' R' f R", "(R' U R' d') (R' ${toRightThumb("F'")} R2 ${toLeft("U'")}) (R' U R' F R F)", "R' U R' U' R D' R' D R3 U D' R2 U' R'2 D R2", "R' U l' f' R' F R' F' R2 U' R' U l F", "R' f' R U R' U R U2 R' U f R U R' U' R", "R'2 D' R2 U R'2 D U' R D' R D R' U R U' R", "U2 R' U' F' S U F2 U' B' R2 U' R' D R' U"),
                listOf("F (R ${toLeft("U'")} R' ${toLeft("U'")}) (R U R' ${toRightThumb("F'")}) (R U R' ${toLeft("U'")}) (R' F R ${toRightThumb("F'")})", "F R' F R2 U' R' U' R U R' F' R U R' U' F'", "F R' F' R U R U' R'2 U' R U R f' U' f", "y' f' U f R' U' R' U R2 U R' U' R' F R F'"),
                listOf("x (R2 F R F') R U2 (r' U r) U2", "y2 L' U' L F L' U' L U L F' L2 U L", "y' R' U L' U2 R U' R' U2 R L", "M' R' F R F' R U2 r' U r U2 r'", "R' U2 R U R' U2 L U' R U L'", "L U' R' U L' U2 R U' R' U2 R"),
                listOf("(R U R' ${toLeft("F'")}) (R U R' ${toLeft("U'")}) (R' F) (R2 ${toLeft("U'")} R' ${toLeft("U'")})", "R U2 R' U' R U2 L' U R' U' L", "r' F R F' r U2 R' U R U2 R'", "R U' F U' R' U' R U F' U'2 R'"),
                listOf("R2 F R (U R U' R') F' R U2 R' U2 R", "y' R' U2 R U2 R' F R U R' U' R' F' R2", "y' R' U2 R' D' R U' R' D R U R U' R' U' R", "R'2 F R U R U' R' F' R U'2 R' U2 R", "R' U R U R' U' R' D' R U R' D R U2 R"),
                listOf("(R U' R' U') (R U R D) (R' U' R D') (R' U2 R')", "R U R' F' R U2 R' U2 R' F R U R U2 R'", "y' L U2 L' U2 L F' L' U' L U L F L2", "y R U2 R' U2 R B' R' U' R U R B R2", "y R U' R2 D' R U R' D R U' R U' R' U R U R'"),
                listOf("R2 U' R U' R U R' U R2 (D' U) (R U' R') D", "y2 R2 F2 R U2 R U2 R' F R U R' U' R' F R2", "(R'2 ${toLeft("u'")} R ${toRightThumb("U'")} R) (U R' u) (R2 f R' ${toRightRing("f'")})", "R'2 U' R U' R U R' U R2 D' U R U' R' D", "y2 L'2 U' L U' L U L' U L'2 D' U L U' L' D", "R D' R'2 U' R2 U R' U R U'2 R' U R' U R2 D R'", "D R2 U' R U' R U R' U R2 D' U R U' R'", "R2 u' R U' R U R' u R2 y R U' R'"),
                listOf("(R U R') (U' D) R2 U' R U' R' U R' U R2 D'", "D' R U R' U' D R2 U' R U' R' U R' U R2", "R U R' y' R2 u' R U' R' U R' u R2", "y R2 F' R U R U' R' F' R U2 R' U2 R' F2 R2", "y2 L U L' U' D L2 U' L U' L' U L' U L2 D'"),
                listOf("R2 U R' U R' U' R U' R2 D U' (R' U R) D'", "(R2 u R') (U R' ${toLeft("U'")} R ${toLeft("u'")}) (R2 ${toRightThumb("F'")} ${toRightThumb("U")} ${toRightThumb("F")})", "D' R2 U R' U R' U' R U' R2 U' D R' U R", "R2 U R' U R' U' R U' R'2 D U' R' U R D'", "R2 u R' U R' U' R u' R2 y' R' U R", "R2 u R' U R' U' R u' R2 y L' U L"),
                listOf("(R' U' R) (U D') R2 U R' U R U' R U' R2 D", "y F' U' F R2 u R' U R U' R u' R2", "(R' d' F) (R2 u) (R' U) (R ${toRightThumb("U'")} R ${toLeft("u'")} R2)", "D R' U' R U D' R2 U R' U R U' R U' R2", "R' U' R U D' R2 U R' U R U' R U' R'2 D", "R' U' R y R2 u R' U R U' R u' R2"),
                listOf("r' D' F (r U' r') F' D (r2 U r' U') (r' F r F')", "(R' U R ${toLeft("U'")}) (R' ${toRightThumb("F'")} ${toLeft("U'")}) ( F R U R' F) (R' ${toRightThumb("F'")} R U' R)", "(R' U L' U2 R U' L)2", "R' U R U' R' F' U' F R U R' U' R U' f R f'", "R' U R' F R F' R U' R' F' U F R U R' U' R", "L' U' L U' L' U' L F L' U' L U L F' L2 U L U2 L' U L", "z D' R U' R2 D R' U D' R U' R2 D R' U", "D' R'2 D R D' R2 U R' D U2 R' U2 R U2 R"),
                listOf("(R U R' ${toRightRing("U")}) (R U R' ${toLeft("F'")}) (R U R' ${toLeft("U'")}) (R' F) (R2 ${toLeft("U'")} R' U2) (R U' R')", "F' R U R' U' R' F R2 F U' R' U' R U F' R'", "R F U' R' U R U F' R'2 F' R U R U' R' F", "r' D r U2 r' D r U2 r' D r U2 r' D r U2 r' D r", "L U' R U2 L' U R' L U' R U2 L' U R'", "R U R' U R U'2 R' U' R U'2 L' U R' U' L U' R U' R'")
            ).mapIndexed { index, list ->
                FlagAlgorithmListCase(
                    TileGraph.buildVariant(index),
                    4,
                    list,
                    true
                )
            }
        )
    )
}
