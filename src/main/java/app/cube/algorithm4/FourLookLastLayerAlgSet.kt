/*
 * Builds a 17-case set split into four titled groups: OLL edges, OLL corners, PLL corners and PLL
 * edges. Each case holds a single move string. One public counter, caseNum, is shared across the
 * groups, so each case's model index picks up where the previous group stopped. getGroups must
 * build the groups in this order for those indices to line up with the cases.
 */
package app.cube.algorithm4

import app.quadenia.PrefixedIdGenerator
import app.cube.algorithm2.TileGraph
import app.cube.algorithm3.AlgorithmGroup
import app.cube.algorithm3.CaseSet
import app.cube.algorithm3.SolvedAlgorithmCase

/**
 * The last constructor argument, 17, equals the 3 + 7 + 3 + 4 cases built in getGroups.
 */
class FourLookLastLayerAlgSet : CaseSet("flll", 1, "4LLL", "", 17) {
    /**
     * Numbering relies on caseNum, which is reset here, so every call numbers the cases from 0
     * to 16.
     */
    override fun getGroups(): List<AlgorithmGroup> {
        caseNum = 0
        // Each group's toList drains its lazy map right away, so the counter advances through one
        // whole group before the next group is built.
        val group1 = AlgorithmGroup(
            id = PrefixedIdGenerator.generateId(), title = "OLL Edge Cases",
            cases = sequenceOf("F (R U R' U') F'", "F (U R U' R') F'", "F (R U R' U') F' f (R U R' U') f'").map {
                SolvedAlgorithmCase(
                    PrefixedIdGenerator.generateId(), 1, TileGraph.buildSized(caseNum++), 4, it, true
                )
            }.toList()
        )
        val group2 = AlgorithmGroup(
            id = PrefixedIdGenerator.generateId(), title = "OLL Corner Cases",
            cases = sequenceOf(
                "F (R U R' U')3 F'", "R U2 (R2 U' R2 U' R2) U2 R", "R U R' U R U2 R'",
                "(R U' U') (R' U' R U' R')", "(R2 D') (R U' U' R' D) (R U' U' R)",
                "(r U R' U') (r' F R F')", "F' (r U R' U') (r' F R)"
            ).map {
                // Group 1 used indices 0 to 2, so the first corner case here gets buildSized(3)
                // and the last gets buildSized(9).
                SolvedAlgorithmCase(
                    PrefixedIdGenerator.generateId(), 1, TileGraph.buildSized(caseNum++), 4, it, true
                )
            }.toList()
        )
        val group3 = AlgorithmGroup(
            id = PrefixedIdGenerator.generateId(), title = "PLL Corner Cases",
            cases = sequenceOf("x R' U R' D2 R U' R' D2 R2", "x R2 D2 R U R' D2 R U' R", "(R' U L' U2 R U' L)2 U")
                .map {
                    // Takes indices 10 to 12.
                    SolvedAlgorithmCase(
                        PrefixedIdGenerator.generateId(), 1, TileGraph.buildSized(caseNum++), 4, it, true
                    )
                }.toList()
        )
        val group4 = AlgorithmGroup(
            id = PrefixedIdGenerator.generateId(), title = "PLL Edge Cases",
            cases = sequenceOf("y2 M2 U M U2 M' U M2", "y2 M2 U' M U2 M' U' M2", "M2 U M2 U2 M2 U M2", "M2 U M2 U M' U2 M2 U2 M'")
                .map {
                    // Takes indices 13 to 16, which leaves caseNum at 17 once getGroups returns.
                    SolvedAlgorithmCase(
                        PrefixedIdGenerator.generateId(), 1, TileGraph.buildSized(caseNum++), 4, it, true
                    )
                }.toList()
        )
        return listOf(group1, group2, group3, group4)
    }

    // Running case counter shared by all four groups
    @JvmField
    var caseNum = 0
}
