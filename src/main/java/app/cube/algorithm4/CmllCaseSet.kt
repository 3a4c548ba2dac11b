/*
 * Defines a fixed set of cube algorithm cases split into eight titled groups. Each group holds
 * rows of four alternative algorithm strings. getGroups rebuilds every group on each call through
 * createGroup. createGroup turns each row into one FlagAlgorithmListCase over a new TileGraph of
 * size 3 with chosen edges and centers reset first. Each case's serialized state and reverse moves
 * come from its row's first string only; the other three strings become additional MoveSpecs.
 * Group and case ids are drawn from PrefixedIdGenerator during construction, so they are generated
 * again on every getGroups call.
 */
package app.cube.algorithm4

import app.cube.algorithm2.TileGraph
import app.cube.algorithm3.AlgorithmGroup
import app.cube.algorithm3.CaseSet
import app.cube.algorithm3.FlagAlgorithmListCase
import app.quadenia.PrefixedIdGenerator

/**
 * The arguments map by position to CaseSet's id "cmll", cubeSize 1, title "CMLL", an empty remark
 * and moveCount 42.
 */
class CmllCaseSet : CaseSet(
    "cmll",
    1,
    "CMLL",
    "",
    42
) {
    /**
     * A new list is built on every call, and every row is parsed and applied to its own model, so
     * callers that need the groups more than once should keep the result. The groups hold 6, 6, 6,
     * 6, 6, 6, 4 and 2 rows in the order AS, S, L, U, T, Pi, H and O, which makes 42 cases in all.
     * Within each group the cases keep the row order shown.
     */
    override fun getGroups(): List<AlgorithmGroup> = listOf(
        createGroup(
            "AS Cases",
            listOf(
                listOf("U R' U' R U' R' U'2 R", "U' L' U' L U' L' U2 L", "U' r' F' r U' r' F2 r", "U2 R U2 R' U' R U' R'"),
                listOf("U' R2 D (R' U R D') (R' U R' U') (R U' R')", "U2 R' U' R U' R' U R' D' R U R' D R2", "U' R' F U'2 F' R F R' U2 R F'", "U2 R' F2 R2 U'2 R' F' R U'2 R'2 F2 R"),
                listOf("U' (F' L F L') (U'2 L' U2 L)", "U' F' r U r' U'2 r' F2 r", "U2 F R U' R' U R U2 R' U' F'", "U' M F' r U R' U'2 R' F2 R"),
                listOf("U' (R U'2 R' U2) (R' F R F')", "U' r U'2 R' U2 R' F R F' M'", "U' R U'2 R' U2 r' F R F' M'", "U' R U R' U' R' F R2 U R' U' F'"),
                listOf("U' R' F R F' r U r'", "U' r' F R F' r U R'", "U R' U L U' R U L'", "U' L' U R U' L U R'"),
                listOf("U R U'2 R' F R' F' R U' R U' R'", "U R U'2 r' F R' F' r U' R U' R'", "U L' U' L U' L F' L' F L' U2 L", "R' U' R U' R' U R' F R F' U R")
            )
        ),
        createGroup(
            "S Cases",
            listOf(
                listOf("U R U R' U R U2 R'", "R' U2 R U R' U R", "U r U R' U R U2 r'", "r' U2 R U R' U r"),
                listOf("U L' U2 L U'2 r U' r' F", "U r' F2 r U'2 r U' r' F", "U F U R U2 R' U' R U R' F'", "U L' U2 L U'2 L F' L' F"),
                listOf("U F R' F' R U2 R U'2 R'", "U M F R' F' R U2 R U'2 r'", "U M F R' F' r U2 R U'2 R'", "U F U R U' R'2 F' R U R U' R'"),
                listOf("U R U R' U' R' F R F' R U R' U R U'2 R'", "R U R' U R U' R D R' U' R D' R'2", "U' R'2 D' R U' R' D R U' R U R' U R", "U2 R' F2 R2 U'2 R' F R U'2 R'2 F2 R"),
                listOf("U' R U R' U R' F R F' R U'2 R'", "U' R U R' U r' F R F' r U'2 R'", "U' R U R' F' R U R' U R U2 R' F R U' R'", "U' R U R' U L' U R U' L U2 R'"),
                listOf("U r U' r' F R' F' R", "U R U' r' F R' F' r", "U R U' L' U R' U' L", "U' L U' R' U L' U' R")
            )
        ),
        createGroup(
            "L Cases",
            listOf(
                listOf("U2 F R U' R' U' R U R' F'", "U' F' r U r' U' r' F r", "U' F' r U R' U' r' F R", "R'2 D' R U' R' D R U R"),
                listOf("U2 F R' F' R U R U' R'", "U2 F R' F' r U R U' r'", "U' r U' r' U' F' U F", "U' R2 D R' U R D' R' U' R'"),
                listOf("R U R' U R U' R' U R U' R' U R U2 R'", "R U2 R' U' R U R' U' R U R' U' R U' R'", "r U2 R' U' R U R' U' R U r' U' R U' R'", "R U R' U r U' R' U R U' R' U R U'2 r'"),
                listOf("U2 R U2 R D R' U2 R D' R'2", "U2 R U2 r D r' U2 r D' r' R'", "U R' F' R U R' U' R' F R2 U' R' U2 R", "U' F U' R' U' R U F' U'2 R' U2 R"),
                listOf("U2 R U'2 R'2 F R F' R U'2 R'", "U R U2 R' F R' F' R2 U2 R'", "R' U' R U R' F' R U R' U' R' F R2", "U2 r U'2 R'2 F R F' R U'2 r'"),
                listOf("U R' U2 R' D' R U2 R' D R2", "U' R' F2 R' U' R F2 R' U R2", "U R' U2 r' D' r U2 r' D r R", "U2 R U R' U' R' F R2 U' R' U R U R' F'")
            )
        ),
        createGroup(
            "U Cases",
            listOf(
                listOf("U2 R2 D R' U2 R D' R' U2 R'", "U2 r U' r' U2 r' D' r U2 r' D r", "R' U'2 R U2 F U' R' U R U F'", "U2 R r D r' U2 r D' r' U2 R'"),
                listOf("R'2 D' R U2 R' D R U2 R", "U2 R2 U' R F2 R' U R F2 R", "U2 L2 D' L U2 L' D L U2 L", "U R' U' R U' R' U' r U r' F' U' F R"),
                listOf("R' U' R U' R' U'2 R2 U R' U R U'2 R'", "R'2 F U' F U F2 R2 U' R' F R", "U2 R U R' U R U'2 R'2 U' R U' R' U2 R", "U' R'2 F2 r U r' F R2 U'2 r' U' r"),
                listOf("U' F R2 D R' U R D' R'2 U' F'", "F U R2 D R' U' R D' R'2 F'", "U' R' U' R F R'2 D' R U R' D R2 U' F'", "U2 F R U R' U' R' U R U' F' U R' U' R"),
                listOf("U2 r U' r' U r' D' r U' r' D r", "U' R' D R U' R U' R' U R' D' R", "F R U' R' U R U R' U R U' R' F'", "r' U r' D' r U r' D r U' r"),
                listOf("U' F R U R' U' F'", "U F U R U' R' F'", "U' F U' R' U R U F' R' U2 R", "U' f R U R' U' f'")
            )
        ),
        createGroup(
            "T Cases",
            listOf(
                listOf("U' R U R' U' R' F R F'", "U' r U R' U' r' F R F'", "U' F' U' F U r U r'", "R U R D R' U' R D' R'2"),
                listOf("U L' U' L U L F' L' F", "U r' F' r U r U' r' F", "F' U' F U F R' F' R", "U R' U' R' F R U R U' R' F' R"),
                listOf("F R' F R2 U' R' U' R U R' F2", "R U'2 R' U' R U' R'2 U'2 R U R' U R", "R U2 R' U' R U' R'2 U'2 R U R' U R", "R' U R U2 R' U' R U2 R' U' R U' R' U R"),
                listOf("r' U r U'2 R'2 F R F' R", "R U R'2 F R F' U r U r'", "U2 R U' R' U2 L R U' R' U L'", "R' U R U2 L' R' U R U' L"),
                listOf("r' D' r U r' D r U' r U r'", "U R' D R U' R U R' U R' D' R", "U2 F R U R' U' R U' R' U' R U R' F'", "R F R' U' R F' R' U R' F' R"),
                listOf("U2 r U' r'2 D' r U2 r' D r2 U r'", "U2 r'2 D' r U r' D r2 U' r' U' r", "U2 R' F R2 F R' U'2 R F' R2 F' R", "U r U' r' U' r2 D r' U r D' r'2")
            )
        ),
        createGroup(
            "Pi Cases",
            listOf(
                listOf("F R U R' U' R U R' U' F'", "U2 F U R U' R' U R U' R' F'", "r' U r2 U' r'2 U' r2 U r'", "r U' r'2 U r2 U r'2 U' r"),
                listOf("U F R' F' R U2 R U' R' U R U'2 R'", "U F U R U' R'2 F' R U2 R U'2 R'", "U M F R' F' r U2 R U' R' U R U'2 R'", "U2 L' U2 L U L' U' L U2 L F' L' F"),
                listOf("R' F2 D R2 U' R'2 D' F2 R", "U' R' F R U F U' R U R' U' F'", "F R' F' U'2 R U R' U R2 U'2 R'", "r' F2 D R2 U' R'2 D' F2 r"),
                listOf("R U2 R' U' R U R' U'2 R' F R F'", "R U'2 R' U2 R' F R2 U R' U' F'", "R U2 R' U' R U R' U'2 r' F R F' M'", "U2 F U R' U' R F' U' R' U R U' R' U2 R"),
                listOf("U' r U' r'2 D' r U r' D r2 U r'", "U2 R' F R F' r U' R' U' R U' r'", "U2 r' F R F' r U' R' U' R U' R'", "U' R U'2 R' U R' D' R U2 R' D R2 U' R'"),
                listOf("U' R' U' R' F R F' R U' R' U2 R", "U2 R U R' U R U' B U' B' R'", "R' F' U' F U' R U R' U R", "U2 R' U' R U' R' U F' U F R")
            )
        ),
        createGroup(
            "H Cases",
            listOf(
                listOf("U R U R' U R U' R' U R U'2 R'", "R U2 R' U' R U R' U' R U' R'", "r U' r' U' r U' r' U r U r'", "R' U'2 R U R' U' R U R' U R"),
                listOf("F R U R' U' R U R' U' R U R' U' F'", "F U R U' R' U R U' R' U R U' R' F'", "F R U r' U' R U R' U' R U R' M' U' F'", "F U' R2 D R' U2 R D' R'2 U F'"),
                listOf("U R U'2 R'2 F R F' U2 R' F R F'", "R' F2 D R2 U R'2 D' F2 R", "U' F R U R' U' R U' R' U R U R' F'", "U F R U R' U' F' R U R' U' R' F R F'"),
                listOf("U2 r U' r'2 D' r U' r' D r2 U r'", "U' R U R' U R U L' U R' U' L", "U' R U R' U R U r' F R' F' r", "U2 R U' R'2 D' r U' r' D R2 U R'")
            )
        ),
        createGroup(
            "O Cases",
            listOf(
                listOf("R U R' F' R U R' U' R' F R2 U' R'", "R U R' U' R' F R2 U' R' U' R U R' F'", "R U2 R' U' R U2 r' F R' F' r", "R U' F U' R' U' R U F' U'2 R'"),
                listOf("F R U' R' U' R U R' F' R U R' U' R' F R F'", "F R' F R2 U' R' U' R U R' F' R U R' U' F'", "r2 D r' U r D' r2 B r U' r' B'", "r'2 D' r U' r' D r2 F' r' U r F")
            )
        )
    )

    /**
     * Turns each inner list into one case, so n rows give a group of n cases in the same order
     * under a single group id and the given title.
     */
    fun createGroup(title: String, algorithms: List<List<String>>): AlgorithmGroup {
        // The group id is drawn once per group, before any case is built.
        val groupId = PrefixedIdGenerator.generateId()
        val cases = algorithms.map { algorithmList ->
            val model = TileGraph(3)
            // Resets the color of the edges at indices 0, 1, 2, 3, 9 and 11 before the case is
            // built. An index past the end of the edge list would throw.
            for (index in arrayOf(0, 1, 2, 3, 9, 11)) {
                model.edges[index].resetColor()
            }
            // Resets the centers at indices 0, 1, 4 and 5 in the same way, also before the case is
            // built.
            for (index in arrayOf(0, 1, 4, 5)) {
                model.centers[index].resetColor()
            }
            // Passes size 4 and flip false. FlagAlgorithmListCase calls first() on the list, so an
            // empty row would throw NoSuchElementException. A row whose first string does not
            // parse would fail the whole getGroups call.
            FlagAlgorithmListCase(model, 4, algorithmList, false)
        }
        return AlgorithmGroup(groupId, title, cases)
    }
}
