/*
 * Defines a case set whose getGroups returns one untitled group of 21 cases, each case holding a
 * list of move sequences written in standard cube turn notation. The only state is the caseOrder
 * table. getGroups pairs the i-th move list with the tile numbering
 * TileGraph.buildVariant(caseOrder[i]) and wraps every case in a FlagAlgorithmListCase with the
 * same fixed extra arguments. Nothing is cached, so each call rebuilds all the lists and asks the
 * generator for a new group id.
 */
package app.cube.algorithm4

import app.cube.algorithm2.TileGraph
import app.quadenia.PrefixedIdGenerator
import app.cube.algorithm3.AlgorithmGroup
import app.cube.algorithm3.CaseSet
import app.cube.algorithm3.FlagAlgorithmListCase

/**
 * The final superclass argument, 21, matches both the number of move lists built in getGroups and
 * the size of caseOrder. Adding or removing a case therefore means changing all three together.
 * The key and title strings are passed straight to the superclass and are not read anywhere in
 * this class.
 */
class PllOhAlgorithms : CaseSet(
        "plloh",
        1,
        "PLL OH",
        "",
        21
) {
    // Tile numbering index for each algorithm list in getGroups, in the same order.
    val caseOrder: List<Int> = listOf(4, 5, 6, 8, 17, 18, 15, 16, 2, 11, 12, 20, 19, 14, 13, 7, 0,
            1, 9, 10, 3)

    /**
     * Returns a new one-element list on every call. The group's cases come out in the same order
     * as the outer move lists below, and that position is the only link between a move list and
     * its numbering. The sequences stay raw strings: grouping such as "(R' U L' U2 R U' L)2",
     * rotations like y and x, and wide or slice moves are passed on untouched, and nothing here
     * parses or checks them.
     */
    override fun getGroups(): List<AlgorithmGroup> {
        // The id is drawn once per call, before the lists are built, and given to the single
        // group. Two calls to getGroups each make their own request to the generator rather than
        // sharing an id.
        val id = PrefixedIdGenerator.generateId()
        // Outer index i selects caseOrder[i], so inserting, removing or reordering a list shifts
        // the numbering of every later case unless caseOrder is edited to match. With more than 21
        // lists, caseOrder[index] would throw IndexOutOfBoundsException at index 21. With fewer,
        // the trailing caseOrder entries simply go unused. For example, the sixth list (index 5)
        // gets buildVariant(18), and the last list (index 20) gets buildVariant(3). Inner lists
        // hold from two sequences, as in the first case, up to six, and their order is kept as
        // written.
        val algorithms = listOf(
                listOf(
                        "x R' U R' D2 R U' R' D2 R2",
                        "y x' R2 D2 R' U' R D2 R' U R'"
                ),
                listOf(
                        "x R2 D2 R U R' D2 R U' R",
                        "y x' R U' R D2 R' U R D2 R2",
                        "y' x L U' L D2 L' U L D2 L2"
                ),
                listOf(
                        "y R' U' R' D' R U' R' D R U R' D' R U R' D R2",
                        "y x' R U' R' D R U R' D' R U R' D R U' R' D'",
                        "F R' F' r U R U' r2 U' R U r f' U' f",
                        "F U' R U' R U R' U R U2 R' U R' U' R U2 R' F'",
                        "r U R U' r' F R' F' r U R' U' r' F R F'",
                        "y x' R U' R' D R U R' u2 R' U R D R' U' R"
                ),
                listOf(
                        "R U R' U' R' U R U2 L' R' U R U' L U' R U' R'",
                        "y R' U' F' R U R' U' R' F R2 U' R' U' R U R' U R",
                        "R' U R U' R2 F' U' F U R F R' F' R2",
                        "y R'2 F R F' R' U' F' U F R2 U R' U' R"
                ),
                listOf(
                        "R2 U R' U R' U' R U' R2 D U' R' U R D'",
                        "R2 u R' U R' U' R u' R2 F' U F",
                        "R2 u R' U R' U' R u' R2 y' R' U R"
                ),
                listOf(
                        "R' U' R y R2 u R' U R U' R u' R2",
                        "R' U' R U D' R2 U R' U R U' R U' R2 D",
                        "y F' U' F R2 u R' U R U' R u' R2",
                        "D R' U' R U D' R2 U R' U R U' R U' R2"
                ),
                listOf(
                        "R2 U' R U' R U R' U R2 D' U R U' R' D",
                        "y2 R2 F2 R U2 R U2 R' F R U R' U' R' F R2",
                        "R2 u' R U' R U R' u R2 y R U' R'",
                        "R'2 u' R U' R U R' u R2 f R' f'",
                        "R'2 U' R U' R U R' U R2 D' U R U' R' D"
                ),
                listOf(
                        "R U R' U' D R2 U' R U' R' U R' U R2 D'",
                        "R U R' y' R2 u' R U' R' U R' u R2",
                        "D' R U R' U' D R2 U' R U' R' U R' U R2"
                ),
                listOf(
                        "R2 U2 R U2 R2 U2 R2 U2 R U2 R2",
                        "M2 U' M2 U2 M2 U' M2",
                        "x' r R U2 r' R' U' u' R2 u U",
                        "S R U2 R2 U2 R2 U2 R S'",
                        "M2 U M2 U2 M2 U M2",
                        "M'2 U' M'2 U'2 M'2 U' M'2"
                ),
                listOf(
                        "y R' U L' U2 R U' R' U2 R L",
                        "y2 R' U2 R U R' U2 L U' R U L'",
                        "L' U' L F L' U' L U L F' L2 U L",
                        "y2 x R2 F R F' R U2 r' U r U2"
                ),
                listOf(
                        "R U2 R' U' R U2 L' U R' U' L",
                        "R U R' F' R U R' U' R' F R2 U' R'",
                        "R U' F U' R' U' R U F' U'2 R'",
                        "R U2 R' U' R U2 r' F R' F' r",
                        "r' F R F' r U2 R' U R U2 R'"
                ),
                listOf(
                        "R U R' U R U R' F' R U R' U' R' F R2 U' R' U2 R U' R'",
                        "R U R' U R U'2 R' U' R U'2 L' U R' U' L U' R U' R'",
                        "L U' R U2 L' U R' L U' R U2 L' U R'",
                        "R F U' R' U R U F' R'2 F' R U R U' R' F",
                        "F' R U R' U' R' F R2 F U' R' U' R U F' R'"
                ),
                listOf(
                        "(R' U L' U2 R U' L)2",
                        "R' U R U' R' F' U' F R U R' F R' F' R U' R",
                        "R' U R U' R' F' U' F R U R' U' R U' f R f'",
                        "R' U x r' U'2 R U' M' B r' U'2 R U' r",
                        "R' U' R U' R' U2 R U R' U2 L U' R U L' U R' U R"
                ),
                listOf(
                        "y R U' R' U' R U R D R' U' R D' R' U2 R'",
                        "y R U R' F' R U2 R' U2 R' F R U R U2 R'",
                        "L U2 L' U2 L F' L' U' L U L F L2",
                        "y2 R U2 R D R' U R D' R' U' R' U R U R'"
                ),
                listOf(
                        "R' U2 R U2 R' F R U R' U' R' F' R2",
                        "R' U2 R' D' R U' R' D R U R U' R' U' R",
                        "y R2 F R U R U' R' F' R U2 R' U2 R",
                        "y R' U R U R' U' R' D' R U R' D R U2 R"
                ),
                listOf(
                        "R U R' U' R' F R2 U' R' U' R U R' F'",
                        "R U R' U' R' F R2 U' R' U F' L' U L",
                        "R2 U R2 U' R2 U' D R2 U' R2 U R2 D'",
                        "y2 L' U' L U L F' L2 U L U L' U' L F"
                ),
                listOf(
                        "y2 R U' R U R U R U' R' U' R2",
                        "R2 U' R' U' R U R'3 U R U' R",
                        "R U R' U R' U' R2 U' R' U R' U R",
                        "y2 M2 U M U2 M' U M2"
                ),
                listOf(
                        "y2 z U' R U' R' U' R' U' R U R U'2",
                        "R' U R' U' R' U' R' U R U R2",
                        "y2 R2 U R U R' U' R' U' R' U R'",
                        "y2 M2 U' M U2 M' U' M2",
                        "M2 U' M' U2 M U' M2"
                ),
                listOf(
                        "R' U R U' x' U R U2 R' U' R U' R' U2 R U R' U'",
                        "R' U R' U' y R' F' R2 U' R' U R' F R F",
                        "R' f' R U R' U R U2 R' U f R U R' U' R",
                        "R' U R U' R' f' U' R U2 R' U' R U' R' f R",
                        "R' U l' f' R' F R' F' R2 U' R' U l F",
                        "R' U2 R U2 L U' R' U L' U L U' R U L'"
                ),
                listOf(
                        "F R U' R' U' R U R' F' R U R' U' R' F R F'",
                        "R2 U' R' U R U' x' U' z' U' R U' R' U' z U R",
                        "F R' F' R U R U' R'2 U' R U R f' U' f"
                ),
                listOf(
                        "y R' U' R U' R U R U' R' U R U R2 U' R'",
                        "R U R' U R' U' R' U R U' R' U' R2 U R",
                        "R' U' R2 U R U R' U' R U R U' R U' R'",
                        "M2 U M2 U M' U2 M2 U2 M'",
                        "M' U' M'2 U' M'2 U' M' U'2 M'2"
                )
        )
        // The group title is empty. Each case gets the numbering at caseOrder[index]; for example,
        // the third list (index 2) gets TileGraph.buildVariant(6). caseOrder holds each value from 0
        // to 20 exactly once, so no two cases share a numbering.
        return listOf(AlgorithmGroup(
                id,
                "",
                algorithms.mapIndexed { index, algorithm ->
                    FlagAlgorithmListCase(
                            TileGraph.buildVariant(caseOrder[index]),
                            4,
                            algorithm,
                            true
                    )
                }
        ))
    }
}
