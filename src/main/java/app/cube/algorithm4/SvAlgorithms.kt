/*
 * Defines a case set of 27 cases split into four titled groups by corner count, each case being a
 * list of one or more move sequences in standard cube turn notation. getGroups builds the groups
 * in a fixed order through the companion's makeGroup. makeGroup requests a new id for each group
 * and gives every case the same filtered tile graph and the same fixed extra arguments.
 */
package app.cube.algorithm4

import app.cube.algorithm2.TileGraph
import app.quadenia.PrefixedIdGenerator
import app.cube.algorithm3.AlgorithmGroup
import app.cube.algorithm3.CaseSet
import app.cube.algorithm3.FlagAlgorithmListCase

/**
 * The final argument, 27, equals the total number of cases across the four groups: 1 + 6 + 12 + 8.
 */
class SvAlgorithms : CaseSet(
        "sv",
        1,
        "SV",
        "",
        27
) {
    /**
     * Groups are appended in the order 3, 2, 1 and then 0 corners, and the returned list keeps
     * that order. A fresh list is built on every call.
     */
    override fun getGroups(): List<AlgorithmGroup> {
        val groups = mutableListOf<AlgorithmGroup>()

        groups.add(makeGroup("3 Corners Cases", listOf(
                listOf(
                        "U2 R' D' r U2 r' D R",
                        "L R U' R' U L' U2 R U' R'"
                )
        )))

        groups.add(makeGroup("2 Corners Cases", listOf(
                listOf(
                        "R U R' U R' U2 R U R' U R",
                        "R U r U R' U' r' F R F' R'"
                ),
                listOf(
                        "R U R D R' U R D' R' U' R'",
                        "R U' R' U' R2 D R' U' R D' R'2",
                        "M x D L U L' D' L R'"
                ),
                listOf("U2 L R U' R' U L'"),
                listOf("R U R'"),
                listOf("R U R' U' R U R' U R U2 R'"),
                listOf("R U L' U' L' U R' U' L U L")
        )))

        // Most cases here carry a single sequence. A case's position within its group gives it no
        // separate numbering, because makeGroup never uses indices.
        groups.add(makeGroup("1 Corner Cases", listOf(
                listOf(
                        "R U2 R' U' R' F R U R U' R' F'",
                        "L' U2 L U L' U L R U2 R'",
                        "R U' L' U L U2 R' L' U L"
                ),
                listOf("R U' R' U' R U' R'"),
                listOf(
                        "R U'2 R' U' r' F R F' M'",
                        "R U2 R' U' L' U R U' R' L"
                ),
                listOf("R U' R' L' U R U' R' L U' R U' R'"),
                listOf("R U2 R' U R U2 R'"),
                listOf(
                        "R2 U R' U R' U' R2 U R' U' R U' R2",
                        "R U'2 R' U F' R U'2 R' U'2 R' F R"
                ),
                listOf("U L' R U R' U R U' R' U2 L"),
                listOf("R U' R D R' U2 R D' R2"),
                listOf("R U' R' U' R U R' U' R U' R'"),
                listOf("R U' R2 U' R2 U' R2 U2 R"),
                listOf("R U R2 U' R U' R' U2 R"),
                listOf("R U R D' R U' R' D R U R")
        )))

        // Every case in this group holds exactly one sequence.
        groups.add(makeGroup("0 Corner Cases", listOf(
                listOf("U2 L R U' R2 U L' U' R"),
                listOf("R U2 R' U R U' R' U R U2 R'"),
                listOf("R U R2 U2 R U R' U R"),
                listOf("R U2 R D R' U' R D' R2"),
                listOf("R U' R' U' R U' R2 U' R U' R' U2 R"),
                listOf("R U R' U R' U' R U' R' U2 R"),
                listOf("U' R U R D R' U R D' R2"),
                listOf("R' U L U' R2 U R' L'")
        )))

        return groups
    }

    companion object {
        @JvmStatic
        fun makeGroup(title: String, algorithms: List<List<String>>): AlgorithmGroup {
            // Each call requests a new group id. Every case shares TileGraph.buildFiltered()
            // instead of a numbering per case, so nothing here ties a case to an index table. An
            // empty algorithms list gives a group with no cases.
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
