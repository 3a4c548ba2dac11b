/*
 * Builds a 41-case F2L set as one untitled group, and does it all inside getGroups. Each inner
 * list of move strings becomes one FlagAlgorithmListCase, and the strings are handed over exactly
 * as written. Every case gets the same kind of model, from TileGraph.buildCompacted(), so the
 * cases differ only in their algorithm lists. No state is kept between calls, and each call builds
 * new group and case objects.
 */
package app.cube.algorithm4

import app.quadenia.PrefixedIdGenerator
import app.cube.algorithm2.TileGraph
import app.cube.algorithm3.AlgorithmGroup
import app.cube.algorithm3.CaseSet
import app.cube.algorithm3.FlagAlgorithmListCase

/**
 * The final constructor argument, 41, equals the number of case lists built in getGroups. Nothing
 * in this class ties the two together, so changing one does not change the other.
 */
class F2lOhAlgSet : CaseSet("f2loh", 1, "F2L OH", "", 41) {
    /**
     * Returns a one-element list. The group id comes from a new generateId call on each
     * invocation, so two calls give groups with separately generated ids and separately built case
     * objects.
     */
    override fun getGroups(): List<AlgorithmGroup> {
        // The sequence is mapped lazily and then drained in order by toList, so cases keep the
        // order of the inner lists, and each list keeps its algorithms in the order written.
        // mapIndexed ignores its index here, so every case gets cubeSize 1, flip true and a model
        // from TileGraph.buildCompacted() with no per-case input. List sizes vary from one
        // algorithm (for example the 14th, U' R U' R' U R U R') up to six (the 1st, 6th and 22nd).
        val group = AlgorithmGroup(
            id = PrefixedIdGenerator.generateId(), title = "",
            cases = sequenceOf(
                listOf("U R U' R'", "R' F R F'", "U2 R U2 R'", "y2 U L U' L'", "U F' L' U' L F", "U R U R' U' R U' R'"),
                listOf("y z R' U' R U", "y' U' R' U R", "y U' L' U L", "F R' F' R", "d' L' U L"),
                listOf("y z U' R' U", "y' R' U' R", "y L' U' L", "F' U' F"),
                listOf("R U R'", "y2 L U L'", "y F U F'"),
                listOf("U' R U R' U'2 R U' R'", "U' R U R' U2 R U' R'", "U' R U R' U' R U2 R'", "U' R U R' U R' F R F'"),
                listOf("y' U R' U' R U2 R' U R", "U' r U' R' U R U r", "d R' U' R U2 R' U R", "y U L' U' L U2 L' U L", "y' U R' U' R U R' U2 R", "y F2 R U R' U' F2"),
                listOf("U' R U'2 R' U'2 R U' R'", "U' R U2 R' U' R U2 R'", "U' R U2 R' U R' F R F'", "U' R U2 R' U2 R U' R'"),
                listOf("d R' U'2 R U R' U'2 R", "d R' U'2 R U'2 R' U R", "y U L' U2 L U2 L' U L"),
                listOf("d R' U' R U' R' U' R", "U' R U' R' d R' U' R", "y' U R' U' R U' R' U' R", "y U2 L' U L U L' U' L", "y F2 U R U' R' F2"),
                listOf("U' R U R' U R U R'", "U2 R U' R' U' R U R'"),
                listOf("U' R U'2 R' d R' U' R", "y' R U'2 R2 U' R2 U' R'"),
                listOf("R U' R' U R U' R' U2 R U' R'", "R' U'2 R2 U R'2 U R", "R' U2 R2 U R2 U R"),
                listOf("y' U R' U R U' R' U' R", "y U L' U L U' L' U' L", "R U' R' U R' F R F' R U' R'"),
                listOf("U' R U' R' U R U R'"),
                listOf("y z U' R U R2 z' y' R U R'", "R U R' U2 R U' R' U R U' R'", "y U' L' U2 L U' L' U L", "U' R U' R'2 F R F' R U' R'"),
                listOf("R U' R' U'2 y z U' R' U", "R U' R' U d R' U' R", "y L' U2 L U' L' U' L U' L' U L", "y L' U' L U2 L' U L U' L' U L"),
                listOf("R U2 R' U' R U R'", "y2 L U2 L' U' L U L'"),
                listOf("y z U' R2 U R U' R' U", "y' R' U'2 R U R' U' R", "y L' U'2 L U L' U' L"),
                listOf("U R U'2 R' U R U' R'", "R U' R' U R U' R' U R U R'"),
                listOf("U' y z U' R2 U R' U' R U", "y' U' R' U'2 R U' R' U R", "y U' L' U'2 L U' L' U L", "d' L' U2 L U' L' U L"),
                listOf("R U' R' U'2 R U R'", "U2 R U R' U R U' R'", "y F R U2 R' F'", "y R' F R U2 R' F' R"),
                listOf("y z U' R U R2 U' R' U", "F' L' U2 L F", "y' U2 R' U' R U' R' U R", "y U2 L' U' L U' L' U L", "y' R' U R U2 R' U' R", "r U' r' U2 r U r'"),
                listOf("U R U' R' U' R U' R' U R U' R'", "U F R' F' R U R U R'", "R U R' U2 R U R' U' R U R'"),
                listOf("R U R' U y z U' R U R' U' R U", "y' R' U' R U2 R' U' R U R' U' R", "F U R U' R' F' R U' R'", "y U' L' U L U L' U L U' L' U L"),
                listOf("U' y z U' R U z' y' U R U' R'", "R' U' R' U' R' U R U R", "U' R' F R F' R U R'"),
                listOf("U R U' R' y z R' U' R U", "U R U' R' F R' F' R", "y' R U R U R U' R' U' R'"),
                listOf("R U' R' U R U' R'"),
                listOf("y z U' R U R' U' R U", "y L' U L U' L' U L", "y' R' U R U' R' U R"),
                listOf("y z U' R' U R U' R' U", "y' R' U' R U R' U' R", "y L' U' L U L' U' L"),
                listOf("R U R' U' R U R'"),
                listOf("y z U' R U z' y' R U'2 R'", "R U' R' U y' R' U R"),
                listOf("U R U' R' U R U' R' U R U' R'", "R U R' U' R U R' U' R U R'"),
                listOf("U' R U' R' U' R U'2 R'", "U' R U' R' U2 R U' R'", "U' y L' U' L U2 L' U' L", "U y L' U2 L U' L' U' L"),
                listOf("U' R U'2 R' U R U R'", "U R U R' U2 R U R'", "y U L' U L U2 L' U L", "y' U R' U R U2 R' U R"),
                listOf("U'2 R U' R' U' y z U' R' U", "U' R U R' d R' U' R", "U' R U R' U y' R' U' R"),
                listOf("y z R2 U' R U R z' y' R U R'", "U F' U' F U' R U R'", "U2 F' U F U R U R'"),
                listOf("R U' R' d R' U2 R U2 R' U R", "R U' R' U y' R' U2 R U2 R' U R"),
                listOf("R2 U'2 R' U' R U' R' U'2 R'", "R U' R' U' R U R' U2 R U' R'", "R U R' U' R U2 R' U' R U R'"),
                listOf("R U'2 R' U R U' R' U R U R'", "R U' R' U R U2 R' U R U' R'", "F' L' U2 L U L' U' L U2 F"),
                listOf("R U' R' d R' U' R U' R' U' R", "r U' r' U2 r U r' R U R'"),
                listOf("y z U' R U x R' U R U' R U R U'", "R U' R' r U' r' U2 r U r'", "R U R' U' R U' R' U2 y' R' U' R")
            ).mapIndexed { _, algorithms ->
                FlagAlgorithmListCase(
                    model = TileGraph.buildCompacted(),
                    cubeSize = 1,
                    algorithms = algorithms,
                    flip = true
                )
            }.toList()
        )
        // The single group is wrapped in a list, so a caller iterating over groups sees exactly
        // one entry holding all 41 cases.
        return listOf(group)
    }
}
