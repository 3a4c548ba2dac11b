/*
 * Defines a case set with the same shape as the SV set: four groups titled by corner count, 27
 * cases in total, and each case a list of move sequences. getGroups calls this class's own
 * companion makeGroup for each group, so every case gets TileGraph.buildFiltered() and the same
 * fixed flag arguments. There is no per-case numbering table here.
 */
package app.cube.algorithm4

import app.cube.algorithm2.TileGraph
import app.quadenia.PrefixedIdGenerator
import app.cube.algorithm3.AlgorithmGroup
import app.cube.algorithm3.CaseSet
import app.cube.algorithm3.FlagAlgorithmListCase

/**
 * The value 27 matches the case total across the four groups below, 1 + 6 + 12 + 8. makeGroup
 * never looks at this number, so keeping the two in step is left to whoever edits the lists.
 */
class WvAlgorithms : CaseSet(
        "wv",
        1,
        "WV",
        "",
        27
) {
    /**
     * Returns a new list on each call, with the groups in the order they are appended: 3, 2, 1 and
     * then 0 corners.
     */
    override fun getGroups(): List<AlgorithmGroup> {
        val groups = mutableListOf<AlgorithmGroup>()

        // There is only one case here, but it carries five sequences. Leading U, U' or y' turns
        // are stored as part of each string and are not split off.
        groups.add(makeGroup("3 Corners Cases", listOf(
                listOf(
                        "U L' U2 R U R' U2 L",
                        "U' L' U2 R U' R' U2 L",
                        "y' U r D r' U' r D' r'",
                        "R2 D R' U R D' R2 U R U' R'",
                        "y' U' r D r' U r D' r'"
                )
        )))

        // This group has six cases. The fourth case holds six sequences, the most in this group,
        // and map keeps their order as written.
        groups.add(makeGroup("2 Corners Cases", listOf(
                listOf("U R U' R'"),
                listOf(
                        "R' F R U R U' R' F'",
                        "U' L U' R U L' U R'"
                ),
                listOf("U R2 D R' U' R D' R2"),
                listOf(
                        "U R U' R' U R' U' R U' R' U2 R",
                        "U R U' R' U2 R U2 R' U' R U' R'",
                        "U2 R2 B R' U' R' U R B' U2 R'",
                        "U R U' R' U R' U L U' R U L'",
                        "y' U2 S R2 F R F' R S'",
                        "U l F' M' U2 L' U' L U' L'"
                ),
                listOf(
                        "R U' R' U2 R U' R' U2 R U R'",
                        "U' R' D' R U2 R' D R2 U' R'"
                ),
                listOf(
                        "U R U R' U' R U' R'",
                        "R' U' R U R U' R' U' R' U R"
                )
        )))

        // This is the largest group, with twelve cases. The same string may appear in more than
        // one case here, as with the fifth and sixth cases. Each case is built on its own from the
        // list it is given, and no repeat is removed.
        groups.add(makeGroup("1 Corner Cases", listOf(
                listOf("U2 R U' R' U R U2 R'"),
                listOf(
                        "U2 F' R U2 R' U2 R' F R",
                        "U2 F2 R U2 R' U2 R' F2 R",
                        "U L' U2 R U L U' L' U R' U2 L",
                        "U2 L' R U R' U' R U R' U' L U' R U' R'"
                ),
                listOf(
                        "U R U R2 U' R2 U' R2 U2 R",
                        "R' F R2 U R' U' R U R' U' F'",
                        "U2 R U'2 R' U' R U R' U R U'2 R'",
                        "U2 F2 L' U L U L' U' L F2"
                ),
                listOf("U2 R' U' R2 U' R2 U2 R"),
                listOf(
                        "l' U2 l F'2 U L' U L",
                        "U R U' R'2 U' R' D' R U R' D R2",
                        "R' F2 R F2 U L' U L",
                        "U2 R U2 R2 U' R U' R' U2 R",
                        "R' F R F' R' U' F' U F R",
                        "U' F2 L' U L U' L' U' L F2",
                        "y' U R' U' R U R2 F R F' R"
                ),
                listOf(
                        "U2 R U2 R2 U' R U' R' U2 R",
                        "U R U' R'2 D' R U2 R' D R U2 R",
                        "U R U' R D R' U2 R D' R' U2 R'",
                        "R' F R F' R' U' F' U F R",
                        "U' F2 L' U L U' L' U' L F2"
                ),
                listOf(
                        "U2 R2 D R' U2 R D' R2",
                        "U2 L' U R U' L U2 R'"
                ),
                listOf(
                        "L' U R U' R' L",
                        "r' F R F' M'",
                        "L' U R U' M'"
                ),
                listOf(
                        "U2 R U' R' U' R' F R U R U' R' F'",
                        "U R' D' R U R' D R2 U2 R'",
                        "U2 L' R U R' U' L R U2 R'",
                        "U2 M x U R' U' L R U2 R'",
                        "U R U' R' U' R'2 D' R U2 R' D R U2 R",
                        "U R U' R' U R2 D R' U2 R D' R' U2 R'"
                ),
                listOf(
                        "R' F' R U2 R U2 R' F",
                        "U R U' R' l' U' L U l F' L' F",
                        "U L' U2 R U' R' U2 L U R U' R'",
                        "U2 F2 L F2 L' U' L' U L"
                ),
                listOf("U2 R U2 R'"),
                listOf(
                        "R' F2 R2 U' R' U' R U R' F2",
                        "U2 L' U R U' R' L U' R U' R'",
                        "U R U' R D' R U2 R' D R U2 R",
                        "U2 R' F R F' U' S' R U' R' S"
                )
        )))

        // There are eight cases here, holding one, two or four sequences each.
        groups.add(makeGroup("0 Corner Cases", listOf(
                listOf(
                        "U R U' R' U' R U R' U R U2 R'",
                        "U L' U2 L R U R' U L' U L"
                ),
                listOf(
                        "U R U' R2 U2 R U R' U R",
                        "U2 R U' R D R' U' R D' R2"
                ),
                listOf(
                        "U R U R D R' U2 R D' R2",
                        "U R2 D R' U R D' R' U2 R'"
                ),
                listOf(
                        "R2 U R' U R' U' R U R U2 R2",
                        "U2 R U R' U' R U R D R' U R D' R2",
                        "U2 R' U L U' R2 U L' U R'",
                        "U2 R U' R' U L' U R U' R' L U' R U' R'"
                ),
                listOf("U2 R U' R' U R U' R' U R U2 R'"),
                listOf(
                        "U2 R U2 R2 U2 R U R' U R",
                        "U2 R U' R' U R U' R D R' U' R D' R2"
                ),
                listOf(
                        "U R U' R2 U' R U' R' U2 R",
                        "U R U R' U F2 L' U L U' L' U' L F2"
                ),
                listOf("U R U R' U' R U R' U' R U' R'")
        )))

        // Each call adds exactly four groups before this return.
        return groups
    }

    companion object {
        @JvmStatic
        fun makeGroup(title: String, algorithms: List<List<String>>): AlgorithmGroup {
            // A new group id is requested per group, so the four groups built in one getGroups
            // call get distinct ids as produced by the generator. Every case uses
            // TileGraph.buildFiltered().
            return AlgorithmGroup(
                    PrefixedIdGenerator.generateId(),
                    title,
                    algorithms.map { algorithm ->
                        FlagAlgorithmListCase(
                                TileGraph.buildFiltered(),
                                4,
                                algorithm,
                                true
                        )
                    }
            )
        }
    }
}
