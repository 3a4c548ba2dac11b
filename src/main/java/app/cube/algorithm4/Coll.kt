/*
 * Defines one catalogue of corner last-layer cases as a subclass of CaseSet, with fixed
 * constructor arguments and a getGroups override that builds the catalogue on demand. getGroups
 * returns seven titled groups: AS Cases, S Cases, L Cases, U Cases, T Cases, Pi and H. Six groups
 * hold six cases each and H holds four, so there are forty cases in all. Each group takes its id
 * from PrefixedIdGenerator, and each case takes its model from TileGraph.buildBase together with
 * its stored move strings. Coll keeps no state of its own, so calls to getGroups share nothing
 * except those two external sources.
 */
package app.cube.algorithm4

import app.cube.algorithm2.TileGraph
import app.cube.algorithm3.AlgorithmGroup
import app.cube.algorithm3.CaseSet
import app.cube.algorithm3.FlagAlgorithmListCase
import app.quadenia.PrefixedIdGenerator

/**
 * The five constructor arguments are literals: the key "coll", the number 1, the label "COLL", the
 * description text and the number 40. Every Coll instance therefore hands CaseSet identical
 * values, and nothing in this class reads them again. Coll declares no fields or other members,
 * and getGroups is its only override. Changing the key or the label here changes them for every
 * instance at once. The cases themselves never come from these arguments; they come only from the
 * lists built inside getGroups.
 */
class Coll : CaseSet(
    "coll", 1, "COLL",
    "COLL (Corners of the Last Layer) is an advanced extension to OLL. If the top cross is made, then OLL and the corners are solved at the same time. This forces one of four edge-only PLL algorithms, which makes PLL easier to recognize and faster to execute.",
    40
) {
    /**
     * Every call builds fresh lists and calls the id sources again: one generateId per group and
     * one buildBase model per case. Kotlin evaluates arguments in written order, so those calls
     * always run group by group and case by case from top to bottom. Moving a group or a case
     * changes which call produces its id.
     */
    override fun getGroups(): List<AlgorithmGroup> {
        // Groups and cases keep the order they are written in, since listOf preserves order. Every
        // case sets cubeSize to 4 and flip to true. Each case's algorithms are plain move
        // strings that are not parsed or checked here, and a case lists between three and six of
        // them.
        return listOf(
            AlgorithmGroup(
                id = PrefixedIdGenerator.generateId(),
                title = "AS Cases",
                cases = listOf(
                    FlagAlgorithmListCase(
                        model = TileGraph.buildBase(),
                        cubeSize = 4,
                        algorithms = listOf(
                            "R' U' R U' R' U2 R",
                            "y R U2 R' U' R U' R'",
                            "y2 L' U' L U' L' U2 L",
                            "y' L U2 L' U' L U' L'"
                        ),
                        flip = true,
                    ),
                    FlagAlgorithmListCase(
                        model = TileGraph.buildBase(),
                        cubeSize = 4,
                        algorithms = listOf(
                            "y2 R2 D R' U R D' R' U R' U' R U' R'",
                            "y R' U' R U' R' U R' D' R U R' D R2",
                            "y2 R' U2 F' R U R' U' R' F R2 U R' U R",
                            "y' L' U' L U' L' U L' D' L U L' D L2",
                            "y' F' L U2 L' F L F' U2 F L'",
                        ),
                        flip = true,
                        ),
                    FlagAlgorithmListCase(
                        model = TileGraph.buildBase(),
                        cubeSize = 4,
                        algorithms = listOf(
                            "y2 R2 D R' U2 R D' R2 U' R U' R'",
                            "R U R' F' R U2 R' U2 R' F R2 U' R'",
                            "y2 R L' U' L U R' U2 L' U2 L",
                            "L R' U' R U L' U2 R' U2 R",
                        ),
                        flip = true,
                    ),
                    FlagAlgorithmListCase(
                        model = TileGraph.buildBase(),
                        cubeSize = 4,
                        algorithms = listOf(
                            "y2 M R U2 R' U2 R' F R F' M'",
                            "y2 R' U' R U' R2 D' R U2 R' D R2",
                            "y2 R U2 R' U2 L' U R U' R' L",
                            "R' U' R U R' F R U R' U' R' F' R2",
                        ),
                        flip = true,
                    ),
                    FlagAlgorithmListCase(
                        model = TileGraph.buildBase(),
                        cubeSize = 4,
                        algorithms = listOf(
                            "y2 r' F R F' r U R'",
                            "y2 L' U R U' L U R'",
                            "R' U L U' R U L'",
                        ),
                        flip = true,
                    ),
                    FlagAlgorithmListCase(
                        model = TileGraph.buildBase(),
                        cubeSize = 4,
                        algorithms = listOf(
                            "R U' R' U2 R U' R' U2 R' D' R U R' D R",
                            "R U R' F' R U2 R' U' R U' R' F R U' R'",
                            "R' U' R U' L U' R' U L' U2 R",
                            "y2 L' U' L U' R U' L' U R' U2 L",
                        ),
                        flip = true,
                    )
                ),
            ),
            AlgorithmGroup(
                id = PrefixedIdGenerator.generateId(),
                title = "S Cases",
                cases = listOf(
                    FlagAlgorithmListCase(
                        model = TileGraph.buildBase(),
                        cubeSize = 4,
                        algorithms = listOf(
                            "R U R' U R U2 R'",
                            "y2 L U L' U L U2 L'",
                            "y' R' U2 R U R' U R",
                            "y L' U2 L U L' U L",
                        ),
                        flip = true,
                    ),
                    FlagAlgorithmListCase(
                        model = TileGraph.buildBase(),
                        cubeSize = 4,
                        algorithms = listOf(
                            "y2 R U R' U R2 D R' U2 R D' R2",
                            "y' R' U' R U R'2 F' R U R U' R' F U R",
                            "y2 R' U2 R U2 L U' R' U L' R",
                            "L' U2 L U2 R U' L' U L R'",
                            "L' U2 L U2 l F' L' F M'",
                        ),
                        flip = true,
                    ),
                    FlagAlgorithmListCase(
                        model = TileGraph.buildBase(),
                        cubeSize = 4,
                        algorithms = listOf(
                            "L' R U R' U' L U2 R U2 R'",
                            "F R' U' R2 U' R2 U2 R2 U' R' F'",
                            "y2 R2 D' R U2 R' D R2 U R' U R",
                            "y B' U' R U R' B U R U2 R'",
                        ),
                        flip = true,
                    ),
                    FlagAlgorithmListCase(
                        model = TileGraph.buildBase(),
                        cubeSize = 4,
                        algorithms = listOf(
                            "y' R U R' U R U' R D R' U' R D' R2",
                            "y R' U' R U' R2 F' R U R U' R' F U2 R",
                            "y' F R' U2 R F' R' F U2 F' R",
                            "y2 R2 D' R U' R' D R U' R U R' U R",
                        ),
                        flip = true,
                    ),
                    FlagAlgorithmListCase(
                        model = TileGraph.buildBase(),
                        cubeSize = 4,
                        algorithms = listOf(
                            "R U' r' F R' F' r",
                            "R U' L' U R' U' L",
                            "y2 L U' R' U L' U' R",
                            "z D R' U' R D' R' U R z'",
                            "y' M' U R U' r' F R' F' R",
                        ),
                        flip = true,
                    ),
                    FlagAlgorithmListCase(
                        model = TileGraph.buildBase(),
                        cubeSize = 4,
                        algorithms = listOf(
                            "y2 R U R' F' R U R' U R U2 R' F R U' R'",
                            "F' R U2 R' U2 R' F2 R U R U' R' F'",
                            "F R U' R2 U2 R U R' U R2 U R' F'",
                            "R' U2 L U' R U L' U R' U R",
                        ),
                        flip = true,
                    ),
                ),
            ),
            AlgorithmGroup(
                id = PrefixedIdGenerator.generateId(),
                title = "L Cases",
                cases = listOf(
                    FlagAlgorithmListCase(
                        model = TileGraph.buildBase(),
                        cubeSize = 4,
                        algorithms = listOf(
                            "y' R U R' U R U' R' U R U' R' U R U2 R'",
                            "y' R U2 R' U' R U R' U' R U R' U' R U' R'",
                            "y2 R' U' R U' R' U R U' R' U R U' R' U2 R",
                            "R' U' R U' R' U2 R U' R U R' U R U2 R'",
                        ),
                        flip = true,
                    ),
                    FlagAlgorithmListCase(
                        model = TileGraph.buildBase(),
                        cubeSize = 4,
                        algorithms = listOf(
                            "R' U2 R' D' R U2 R' D R2",
                            "y2 L' U2 L' D' L U2 L' D L2",
                            "y' R' U2 R U R2 D' R U R' D R2",
                            "y' r D r' U r D' r' U y R U2 R'",
                            "R' U'2 R' D' R U'2 R' D R2",
                        ),
                        flip = true,
                    ),
                    FlagAlgorithmListCase(
                        model = TileGraph.buildBase(),
                        cubeSize = 4,
                        algorithms = listOf(
                            "y R U2 R D R' U2 R D' R2",
                            "U2 R U2 R2 D' R U' R' D R2 U' R'",
                            "R' F' R U R' U' R' F R2 U' R' U2 R",
                            "R' D' r U2 r' D R U2 R U R'",
                            "y' L U2 L D L' U2 L D' L2",
                        ),
                        flip = true,
                    ),
                    FlagAlgorithmListCase(
                        model = TileGraph.buildBase(),
                        cubeSize = 4,
                        algorithms = listOf(
                            "y F R' F' r U R U' r'",
                            "x' R U' R' D R U R' D'",
                            "y' l' U' L' U R U' L U",
                            "y F l' U' L U l F' L'",
                        ),
                        flip = true,
                    ),
                    FlagAlgorithmListCase(
                        model = TileGraph.buildBase(),
                        cubeSize = 4,
                        algorithms = listOf(
                            "y2 F' r U R' U' r' F R",
                            "y' R2 D' R U' R' D R U R",
                            "y' F R U' R' U' R U2 R' U' F'",
                            "y2 r U R U' r' F R' F'",
                            "U' F R U' R' U' R U2 R' U' F'",
                        ),
                        flip = true,
                    ),
                    FlagAlgorithmListCase(
                        model = TileGraph.buildBase(),
                        cubeSize = 4,
                        algorithms = listOf(
                            "y r U2 R2 F R F' R U2 r'",
                            "y' R' U' R U R' F' R U R' U' R' F R2",
                            "F R U R' U' R U' R' U2 R U2 R' U' F'",
                            "y2 R U R' L' U2 R U R' U2 L",
                        ),
                        flip = true,
                    ),
                ),
            ),
            AlgorithmGroup(
                id = PrefixedIdGenerator.generateId(),
                title = "U Cases",
                cases = listOf(
                    FlagAlgorithmListCase(
                        model = TileGraph.buildBase(),
                        cubeSize = 4,
                        algorithms = listOf(
                            "R' U' R U' R' U2 R2 U R' U R U2 R'",
                            "y' R U R' U' R U' R' U2 R U' R' U2 R U R'",
                            "y2 R U R' U R U2 R2 U' R U' R' U2 R",
                            "y2 R U R' U R U2 R' U R U2 R' U' R U' R'",
                        ),
                        flip = true,
                    ),
                    FlagAlgorithmListCase(
                        model = TileGraph.buildBase(),
                        cubeSize = 4,
                        algorithms = listOf(
                            "R' F R U' R' U' R U R' F' R U R' U' R' F R F' R",
                            "R2 F' R U R2 U' R' F R U' R2 U R2 U R'",
                            "y' R' U' R F R2 D' R U R' D R2 U' F'",
                            "y' L' U L U' F R' F R F2 L F' L' F",
                        ),
                        flip = true,
                    ),
                    FlagAlgorithmListCase(
                        model = TileGraph.buildBase(),
                        cubeSize = 4,
                        algorithms = listOf(
                            "y2 R2 D R' U2 R D' R' U2 R'",
                            "x' R U' R' D R U2 R' D' R U' R'",
                            "R' U L' U R U' L U2 R' U R",
                            "R' U' R U' R' U2 R2 U' L' U R' U' L",
                        ),
                        flip = true,
                    ),
                    FlagAlgorithmListCase(
                        model = TileGraph.buildBase(),
                        cubeSize = 4,
                        algorithms = listOf(
                            "F R U' R' U R U R' U R U' R' F'",
                            "y2 R' F2 R U2 R U2 R' F2 R U2 R'",
                            "x' R2 D2 R' U2 R D2 R' U2 R'",
                            "y F R2 U' L' U R2 U' L U F'",
                            "y2 R U2 R' U2 L' U2 R U2 R' U2 L",
                        ),
                        flip = true,
                    ),
                    FlagAlgorithmListCase(
                        model = TileGraph.buildBase(),
                        cubeSize = 4,
                        algorithms = listOf(
                            "R2 D' R U2 R' D R U2 R",
                            "R'2 D' R U'2 R' D R U'2 R",
                            "y2 L2 D' L U2 L' D L U2 L",
                            "L U' R U' L' U R' U2 L U' L'",
                            "y2 x R' U R D' R' U2 R D R' U R",
                        ),
                        flip = true,
                    ),
                    FlagAlgorithmListCase(
                        model = TileGraph.buildBase(),
                        cubeSize = 4,
                        algorithms = listOf(
                            "R2 D' R U R' D R U R U' R' U' R",
                            "R' U2 R F U' R' U' R U F'",
                            "R' U2 R U2 R' F' R U R' U' R' F R2",
                            "R U' R' U' R U R D R' U R D' R2",
                        ),
                        flip = true,
                    ),
                ),
            ),
            AlgorithmGroup(
                id = PrefixedIdGenerator.generateId(),
                title = "T Cases",
                cases = listOf(
                    FlagAlgorithmListCase(
                        model = TileGraph.buildBase(),
                        cubeSize = 4,
                        algorithms = listOf(
                            "R U2 R' U' R U' R2 U2 R U R' U R",
                            "y2 R' U2 R U R' U R2 U2 R' U' R U' R'",
                            "y' R U R' U R U2 R' U' R U2 R' U' R U' R'",
                            "y' R U R' U R U2 R' L' U' L U' L' U2 L",
                            "R U2 R' U' R U' R' U R U R' U R U2 R'",
                        ),
                        flip = true,
                    ),
                    FlagAlgorithmListCase(
                        model = TileGraph.buildBase(),
                        cubeSize = 4,
                        algorithms = listOf(
                            "R' U R U2 R' L' U R U' L",
                            "y2 R' F R U R' U' R' F' R2 U' R' U2 R",
                            "y2 R U' R' U2 L R U' R' U L'",
                            "R' U2 R U R2 F R U R U' R' F' R",
                        ),
                        flip = true,
                    ),
                    FlagAlgorithmListCase(
                        model = TileGraph.buildBase(),
                        cubeSize = 4,
                        algorithms = listOf(
                            "y l' U' L U R U' r' F",
                            "y R' F' r U R U' r' F",
                            "y2 x' R U R' D R U' R' D'",
                            "y' F R F' r U R' U' r'",
                            "y2 R' U' R' D' R U R' D R2",
                        ),
                        flip = true,
                    ),
                    FlagAlgorithmListCase(
                        model = TileGraph.buildBase(),
                        cubeSize = 4,
                        algorithms = listOf(
                            "y2 F R U R' U' R U' R' U' R U R' F'",
                            "y R U2 R' F2 R U2 R' U2 R' F2 R",
                            "y' x' R U2 R D2 R' U2 R D2 R2",
                            "y' L' U2 R U2 R' U2 L U2 R U2 R'",
                            "F U' L' U R2 U' L U R2 F'",
                        ),
                        flip = true,
                    ),
                    FlagAlgorithmListCase(
                        model = TileGraph.buildBase(),
                        cubeSize = 4,
                        algorithms = listOf(
                            "y' r U R' U' r' F R F'",
                            "R U R D R' U' R D' R2",
                            "R' F' R U R' U' R' F R U R",
                            "y' R U R' U' L' U R U' R' L",
                        ),
                        flip = true,
                    ),
                    FlagAlgorithmListCase(
                        model = TileGraph.buildBase(),
                        cubeSize = 4,
                        algorithms = listOf(
                            "R' U R2 D r' U2 r D' R2 U' R",
                            "y2 R U' R2 D' r U2 r' D R2 U R'",
                            "y2 R' U' R U' R' U R U R' F' R U R' U' R' F R2",
                            "R' U' R U R2 D' R U2 R' D R2 U' R' U R",
                            "y R U R' U' R2 D R' U2 R D' R'2 U R U' R'",
                        ),
                        flip = true,
                    ),
                ),
            ),
            AlgorithmGroup(
                id = PrefixedIdGenerator.generateId(),
                title = "Pi",
                cases = listOf(
                    FlagAlgorithmListCase(
                        model = TileGraph.buildBase(),
                        cubeSize = 4,
                        algorithms = listOf(
                            "R U'2 R'2 U' R2 U' R'2 U'2 R",
                            "R U2 R2 U' R2 U' R2 U2 R",
                            "f R U R' U' f' F R U R' U' F'",
                            "R' U2 R2 U R2 U R2 U2 R'",
                            "f R U R' U' S' R U R' U' F'",
                        ),
                        flip = true,
                    ),
                    FlagAlgorithmListCase(
                        model = TileGraph.buildBase(),
                        cubeSize = 4,
                        algorithms = listOf(
                            "y F U R U' R' U R U' R2 F' R U R U' R'",
                            "R' F2 R U2 R U2 R' F2 U' R U' R'",
                            "R' F2 R U'2 R U'2 R' F2 U' R U' R'",
                            "y L' U R U' L U R2 U' R U' R' U2 R",
                            "R' U2 R U R' U' R U2 L U' R' U R L'",
                        ),
                        flip = true,
                    ),
                    FlagAlgorithmListCase(
                        model = TileGraph.buildBase(),
                        cubeSize = 4,
                        algorithms = listOf(
                            "R' U' F' R U R' U' R' F R2 U2 R' U2 R",
                            "y F U R U' R' U R U2 R' U' R U R' F'",
                            "R U2 R' U L' U2 R U R' U' R U' R' L",
                            "y F R2 U' R2 U R2 U S R2 f'",
                        ),
                        flip = true,
                    ),
                    FlagAlgorithmListCase(
                        model = TileGraph.buildBase(),
                        cubeSize = 4,
                        algorithms = listOf(
                            "R U R' U' R' F R2 U R' U' R U R' U' F'",
                            "R U R' U R U2 R' U' R U' L' U R' U' L",
                            "y' R' U2 R U R' U R2 U' L' U R' U' L",
                            "R U2 R' U' R U R' U2 r' F R F' M'",
                        ),
                        flip = true,
                    ),
                    FlagAlgorithmListCase(
                        model = TileGraph.buildBase(),
                        cubeSize = 4,
                        algorithms = listOf(
                            "y' R U2 R' U R' D' R U2 R' D R2 U' R'",
                            "y' R U R' U F' R U2 R' U2 R' F R",
                            "R U' L' U R' U L U L' U L",
                            "r U' r' U' r U r' U' x' R2 U' R' U R'",
                            "y2 L' U R U' L U' R' U' R U' R'",
                        ),
                        flip = true,
                    ),
                    FlagAlgorithmListCase(
                        model = TileGraph.buildBase(),
                        cubeSize = 4,
                        algorithms = listOf(
                            "y R U2 R' U' F' R U2 R' U' R U' R' F R U' R'",
                            "R U D' R U R' D R2 U' R' U' R2 U2 R",
                            "R2 D' R U R' D R U R U' R' U R U R' U R",
                            "F R2 U' R U' R U' R' U2 R' U R2 F'",
                            "y2 S' R U R' S U R U' B U' B' R'",
                            "R' F' U' F U' R U S' R' U R S",
                        ),
                        flip = true,
                    ),
                ),
            ),
            AlgorithmGroup(
                id = PrefixedIdGenerator.generateId(),
                title = "H",
                cases = listOf(
                    FlagAlgorithmListCase(
                        model = TileGraph.buildBase(),
                        cubeSize = 4,
                        algorithms = listOf(
                            "y' R U2 R' U' R U R' U' R U' R'",
                            "R U R' U R U' R' U R U2 R'",
                            "R' U' R U' R' U R U' R' U2 R",
                            "L U L' U L U' L' U L U2 L'",
                            "y' R' U'2 R U R' U' R U R' U R",
                        ),
                        flip = true,
                    ),
                    FlagAlgorithmListCase(
                        model = TileGraph.buildBase(),
                        cubeSize = 4,
                        algorithms = listOf(
                            "F R U' R' U R U2 R' U' R U R' U' F'",
                            "f R U R' U' f' R U R' U' R' F R F'",
                            "L' U R U' L U' R' U2 r' F R F' M'",
                            "f R2 S' U' R2 U' R2 U R2 F'",
                            "R L' U' L U' L' U L U2 R' U L' U2 L",
                        ),
                        flip = true,
                    ),
                    FlagAlgorithmListCase(
                        model = TileGraph.buildBase(),
                        cubeSize = 4,
                        algorithms = listOf(
                            "R U R' U R U L' U R' U' L",
                            "R' F' R U2 R U2 R' F U' R U' R'",
                            "R U R' U R U r' F R' F' r",
                            "R' U' R U' R' U' L U' R U L'",
                        ),
                        flip = true,
                    ),
                    FlagAlgorithmListCase(
                        model = TileGraph.buildBase(),
                        cubeSize = 4,
                        algorithms = listOf(
                            "y F R U R' U' R U R' U' R U R' U' F'",
                            "y F U R U' R' U R U' R' U R U' R' F'",
                            "y R U R' U y' R' U R U' R2 F R F' R",
                            "y R' U' R' F R F' R' F R F' R' F R F' U R",
                        ),
                        flip = true,
                    ),
                ),
            )
        )
    }
}
