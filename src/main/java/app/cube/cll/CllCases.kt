/*
 * Supplies the fixed catalogue of algorithms for one case set, grouped under seven titles, by
 * subclassing CaseSet and overriding getGroups. Each group is built from a list of per-case string
 * lists, and a single mapping turns every inner list into a ModelAlgorithmListCase that shares the
 * same TileGraph(2) model and cubeSize of 4. There is no shared mutable state, and no particular
 * call order is required: each call to getGroups assembles a new list from literal strings.
 */
package app.cube.cll

import app.cube.algorithm2.TileGraph
import app.cube.algorithm3.AlgorithmGroup
import app.cube.algorithm3.CaseSet
import app.cube.algorithm3.ModelAlgorithmListCase
import app.quadenia.PrefixedIdGenerator

/**
 * The catalogue holds 40 cases. AS, S Cases, L, U, T and Pi contain six cases each, and H contains
 * four, so the total is 6 × 6 + 4 = 40. The map calls keep both the order of the cases within a
 * group and the order of the algorithms within each case. getGroups is an expression body, not a
 * cached property, so PrefixedIdGenerator.generateId() runs again for every group on each call.
 * Callers should not expect group ids from separate calls to match unless the generator returns
 * repeated values. A new algorithm goes inside the relevant inner list, and a new case is a new
 * inner list in its group; in both cases it picks up the shared model and cubeSize automatically.
 */
class CllCases : CaseSet("cll", 0, "CLL",
    "CLL is a 2x2 method where you make a layer, and then orient and permute the last layer all at once.",
    40
) {
    // Each inner list holds the alternative algorithms for one case.
    override fun getGroups(): List<AlgorithmGroup> = listOf(
        AlgorithmGroup(
            id = PrefixedIdGenerator.generateId(),
            title = "AS",
            cases = listOf(
                listOf(
                    "R' U' R U' R' U2 R",
                    "y R U2 R' U' R U' R'",
                    "y2 L' U' L U' L' U2 L"
                ),
                listOf(
                    "R U2 R' F R' F' R U' R U' R'",
                    "y2 R' U R U' R2 F R F' R U R' U' R",
                    "y' R' U' R U' R' U R' F R F' U R",
                    "L' U' L U' L F' L' F L' U2 L"
                ),
                listOf(
                    "y2 F' L F L' U2 L' U2 L",
                    "x' U' R U L' U2 R' U2 R",
                    "y2 F' R U R' U2 R' F2 R"
                ),
                listOf(
                    "y2 R' F R F' R U R'",
                    "R' U L U' R U L'",
                    "y2 L' U L F' R U R'",
                    "x' R' F R U' R U R'",
                    "y2 L' U R U' L U R'"
                ),
                listOf(
                    "y2 R U2 R' U2 R' F R F'",
                    "L U2 L' U2 x' L' U L U'",
                    "y2 R U2 R' U2 L' U R U'",
                    "y F R2 F' U' R' U' R F R' F'"
                ),
                listOf(
                    "y R U R2 F' R F R U' R2 F R",
                    "R2 F R U2 R U' R' U2 F' R",
                    "y2 L' U2 L F' R' F2 R U' R' F R F'",
                    "y R U R' D R U' R U R' U R'",
                    "L' U L' U L U' L U y' L' U L"
                )
            ).map { algorithms ->
                ModelAlgorithmListCase(model = TileGraph(2), cubeSize = 4, algorithms = algorithms)
            }
        ),
        AlgorithmGroup(
            id = PrefixedIdGenerator.generateId(),
            title = "S Cases",
            cases = listOf(
                listOf(
                    "R U R' U R U2 R'",
                    "y' R' U2 R U R' U R",
                    "y L' U2 L U L' U L"
                ),
                listOf(
                    "y2 R U R' U R' F R F' R U2 R'",
                    "y' R' F R2 F' R U2 R' U' R2",
                    "y' R' F R2 F' U' R' U' R2 U R'",
                    "R' F R F' U R U R' U2 F R' F' R"
                ),
                listOf("F R' F' R U2 R U2 R'"),
                listOf(
                    "R U' R' F L' U' L",
                    "L F' L' F L' U' L",
                    "R U' L' U R' U' L",
                    "R U' R' F R' F' R",
                    "y2 L U' R' U L' U' R"
                ),
                listOf(
                    "R U R' U' R' F R F' R U R' U R U2 R'",
                    "R U2 R' F R U2 R' U R U' R' F",
                    "R2 F' U' R2 F R2 U F R2",
                    "y2 R U' R U' R' U R' U' F R' F'",
                    "y' R' U' R D' R' U R' U' R U' R"
                ),
                listOf(
                    "L' U2 L U2 L F' L' F",
                    "R' F2 R U2 R U' R' F",
                    "L' U2 L U2 R U' R' F",
                    "y2 R' U2 R U2 R B' R' B"
                )
            ).map { algorithms ->
                ModelAlgorithmListCase(model = TileGraph(2), cubeSize = 4, algorithms = algorithms)
            }
        ),
        AlgorithmGroup(
            id = PrefixedIdGenerator.generateId(),
            title = "L",
            cases = listOf(
                listOf(
                    "y F R U' R' U' R U R' F'",
                    "y2 F' R U R' U' R' F R",
                    "R U R U' L' U R' U'",
                    "y' F R F U' R' U F' R' U'"
                ),
                listOf(
                    "y F R' F' R U R U' R'",
                    "y x U R' U' L U R U' R'",
                    "y' R' F' L' F R F' L F",
                    "y F' U R U' R' F2 R U' R'"
                ),
                listOf(
                    "y R U2 R2 F R F' R U2 R'",
                    "y' R' U' R U R' F' R U R' U' R' F R2",
                    "y' L' U2 L F' R' F2 R2 U' R'",
                    "y' R' F2 R F' R U R2 F2 R"
                ),
                listOf(
                    "y2 R' U R' U2 R U' R' U R U' R2",
                    "y R U' R U' R U2 R' U R' U R'",
                    "y' R U R' U R U' R' U R U' R' U R U2 R'",
                    "y2 R2 U' R U2 R' U2 R U' R2"
                ),
                listOf(
                    "y2 R U2 R'2 F2 R U R' F2 R F'",
                    "y R U R' U' R' F R2 F' U' R' U' R",
                    "R U' R' U R U' R' F R' F' R2 U R'",
                    "y2 R' F2 R2 U'2 R' U R' F2 R F'",
                    "y2 x' R' U2 R' U' R U2 R' F R2"
                ),
                listOf(
                    "y R U2 R' F' R U2 R' U R' F2 R",
                    "R' F' R U R' U' R' F R2 U' R' U2 R",
                    "y R' U' R U2 R' F R' F' R U' R",
                    "y2 L' U2 L U y' R2 U R U' R2"
                )
            ).map { algorithms ->
                ModelAlgorithmListCase(model = TileGraph(2), cubeSize = 4, algorithms = algorithms)
            }
        ),
        AlgorithmGroup(
            id = PrefixedIdGenerator.generateId(),
            title = "U",
            cases = listOf(
                listOf(
                    "y' F R U R' U' F'",
                    "y F U R U' R' F'",
                    "y F' L' U' L U F",
                    "y R' U' R' F R F' U R"
                ),
                listOf(
                    "y' R2 F2 R U R' F R2 U2 R' U' R",
                    "y2 R U R2 U' R U2 R' U2 R U' R",
                    "y2 R2 F2 R U R' F U' R U R2",
                    "y R U' R U' R U' R' U R' U R'",
                    "R U' R' F' L F' L' F2 U' R U R'"
                ),
                listOf(
                    "y2 F R U R' U2 F' R U' R' F",
                    "y' z' U2 R' U' R2 U' R' U' R U' R' U'",
                    "R' F R U' R' U' R U R' F' R U R' U' R' F R F' R",
                    "F R U R' U' F R U R' U' F R U R' U'"
                ),
                listOf(
                    "y' F R' F' R U' R U' R' U2 R U' R'",
                    "R2 F R F' R' F2 R U R' F R2",
                    "x R U' R U' R' U L' U' L x2",
                    "F R U' R' U R U R' U R U' R' F'",
                    "y' F U' R U R' U' y' R' U2 R U' R'"
                ),
                listOf(
                    "y2 R U2 R' U R' F2 R F' R' F2 R",
                    "R U' R2 F R F' R U R' U' R U R'",
                    "R2 D' R U2 R' D R U2 R",
                    "R2 U' F R2 F' U R U2 R",
                    "L U' L F' L' F L' U2 L U' L'"
                ),
                listOf(
                    "R' U R' F R F' R U2 R' U R",
                    "y2 R2 U R' U' R2 U' y L' U2 L",
                    "y2 R2 D R' U2 R D' R' U2 R'",
                    "L2 D L' U2 L D' L' U2 L'"
                )
            ).map { algorithms ->
                ModelAlgorithmListCase(model = TileGraph(2), cubeSize = 4, algorithms = algorithms)
            }
        ),
        AlgorithmGroup(
            id = PrefixedIdGenerator.generateId(),
            title = "T",
            cases = listOf(
                listOf(
                    "y' R U R' U' R' F R F'",
                    "y2 R' U' R U F R F'",
                    "U' x L U R' U' L' U R U'"
                ),
                listOf(
                    "y L' U' L U L F' L' F",
                    "y' F R F' R U R' U' R'",
                    "y R' F' R U R U' R' F",
                    "y' F R U' R' U R U R' F'"
                ),
                listOf(
                    "F U' R U2 R' U' F2 R U R'",
                    "y R U2 R2 F R F' R U' R' U R U2 R'",
                    "y R3 U' R' U R' F R F' R U' R2",
                    "y2 R' U' R U' R' U R U R' F' R U R' U' R' F R2",
                    "R' U R2 D R' U2 R D' R2 U' R"
                ),
                listOf(
                    "R' U R U'2 R'2 F' R U' R' F2 R2",
                    "R U' R U' R U R' U R' U R'",
                    "y R' U R' F U' R U F2 R2",
                    "F R' F R2 U' R' U' R U R' F2"
                ),
                listOf(
                    "y2 F R U R' U' R U' R' U' R U R' F'",
                    "R U2 R' U R U2 R' U R' F R F'",
                    "y R U2 R' F2 R U2 R' U2 R' F2 R",
                    "y R U R' U2 R U R' U R' F R F'"
                ),
                listOf(
                    "R' U R U2 R2 F R F' R",
                    "y2 R' F R U2 R2 F R U' R",
                    "y2 R' F R' F' R2 U2 R' U' R",
                    "y' z R U R' U' R' F R2 U' R' U' R U R' F'"
                )
            ).map { algorithms ->
                ModelAlgorithmListCase(model = TileGraph(2), cubeSize = 4, algorithms = algorithms)
            }
        ),
        AlgorithmGroup(
            id = PrefixedIdGenerator.generateId(),
            title = "Pi",
            cases = listOf(
                listOf(
                    "R U' R2 U R2 U R2 U' R",
                    "F R U R' U' R U R' U' F'",
                    "R' U R2 U' R2 U' R2 U R'",
                    "R U2 R2 U' R2 U' R2 U2 R"
                ),
                listOf(
                    "y' R' U' R' F R F' R U' R' U2 R",
                    "R2 U R' U' F R F' R U' R2",
                    "y2 R U R' U R D' R U' R' F'",
                    "y F R U R' U' F' U' R U2 R' U' R U' R'"
                ),
                listOf(
                    "y2 R' F R F' R U' R' U' R U' R'",
                    "y' R U' R'2 D' R U R' D R2 U R'",
                    "R U' R' F R' F R U R' F R",
                    "R U' L' U R' U L U L' U L"
                ),
                listOf(
                    "y F R2 U' R2 U R2 U R2 F'",
                    "y' R U' R U' R' U R' F R2 F'",
                    "y' R' F R U F U' R U R' U' F'",
                    "y2 F R' F' R U2 F R' F' R2 U2 R'"
                ),
                listOf(
                    "R U2 R' U' R U R' U2 R' F R F'",
                    "R U2 R' U2 R' F R2 U R' U' F'",
                    "R2 U' R' U' F R2 U2 F' R2 F",
                    "R U R' U' R' F R2 U R' U' R U R' U' F'"
                ),
                listOf(
                    "y F R' F' R U2 R U' R' U R U2 R'",
                    "R' F2 R F' U2 R U' R' U' F",
                    "y2 L' U2 L U L' U' L U2 L F' L' F",
                    "R' F2 R U2 R U2 R' F2 U' R U' R'"
                )
            ).map { algorithms ->
                ModelAlgorithmListCase(model = TileGraph(2), cubeSize = 4, algorithms = algorithms)
            }
        ),
        AlgorithmGroup(
            id = PrefixedIdGenerator.generateId(),
            title = "H",
            cases = listOf(
                listOf(
                    "y R2 U2 R' U2 R2",
                    "y R2 U2 R U2 R2",
                    "y R2 U'2 R' U2 R2",
                    "y' R U2 R' U' R U R' U' R U' R'"
                ),
                listOf(
                    "y x' U2 R U2 R2 F2 R U2",
                    "y x' U2 R U'2 R'2 F2 R U'2",
                    "y x' U'2 R' F2 R2 U'2 R' U2",
                    "y F R U R' U' R U R' U' R U R' U' F'"
                ),
                listOf(
                    "R U R' U R U R' F R' F' R",
                    "R U R' U R U L' U R' U' L",
                    "y R U' R' F U2 R2 F R U' R",
                    "y2 R' F' R U' R' F' R F' R U R'"
                ),
                listOf(
                    "F R2 U' R2 U' R2 U R2 F'",
                    "y' R' U2 R y R' U R' U' R U' R",
                    "y2 F R U R' U' R F' R U R' U' R'",
                    "F R U' R' U R U2 R' U' R U R' U' F'"
                )
            ).map { algorithms ->
                ModelAlgorithmListCase(model = TileGraph(2), cubeSize = 4, algorithms = algorithms)
            }
        ),
    )
}
