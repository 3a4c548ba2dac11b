/*
 * Builds a 57-case OLL set as one untitled group. Each inner list holds one or more move strings
 * for a case and becomes a FlagAlgorithmListCase. Unlike F2lOhAlgSet, each case's model depends on
 * its position: the zero-based index from mapIndexed is passed to TileGraph.buildFromList.
 * Reordering, inserting or removing a list therefore shifts the model of every later case. The
 * trailing numbered comments run from 1 to 57, always one above the index used.
 */
package app.cube.algorithm4

import app.quadenia.PrefixedIdGenerator
import app.cube.algorithm2.TileGraph
import app.cube.algorithm3.AlgorithmGroup
import app.cube.algorithm3.CaseSet
import app.cube.algorithm3.FlagAlgorithmListCase

/**
 * The final argument, 57, equals the number of case lists in getGroups but is not derived from
 * them, so the two only match as long as both are edited together.
 */
class OllOhAlgSet : CaseSet("olloh", 1, "OLL OH", "", 57) {
    /**
     * Everything is rebuilt on each call, including a freshly generated group id. Nothing is
     * cached on the instance, so repeated calls return equal content in new objects.
     */
    override fun getGroups(): List<AlgorithmGroup> {
        // Here is the index mapping traced through. The list marked 1 sits at index 0 and gets
        // buildFromList(0). The list marked 45, whose only algorithm is F R U R' U' F', gets
        // buildFromList(44). The last list, marked 57, gets buildFromList(56). Every case is built
        // with cubeSize 4 and flip true. The algorithm strings are passed on unchanged and in
        // their listed order, including leading rotations such as y2 or y'. A list may hold a
        // single algorithm, as cases 16, 31 and 33 do, or up to five, as cases 1 to 4 do.
        val group = AlgorithmGroup(
            id = PrefixedIdGenerator.generateId(), title = "",
            cases = sequenceOf(
                listOf("R U2 R2 F R F' U2 R' F R F'", "r U R' U R' r2 U' R' U R' r2 U2 r'", "y R U' R2 D' r U' r' D R2 U R'", "r' U' R U' R' U2 r U r U2 R' U' R U' r'", "R U B' R B R2 U' R' F R F'"),// 1
                listOf("y r U r' U2 R U2 R' U2 r U' r'", "F R U R' U' F' f R U R' U' f'", "R' U2 r U' r' U2 r U r' U2 R", "y2 F R' F' R U2 F R' F' R2 U2 R'", "y' r' U' r U'2 R' U2 R U'2 r' U r"),// 2
                listOf("r' R2 U R' U r U2 r' U M'", "y R' F2 R2 U2 R' F R U2 R2 F2 R", "y F U R U' R' F' U F R U R' U' F'", "y' f R U R' U' f' U' F R U R' U' F'", "y2 M' U r' U'2 r U R' U R2 r'"),// 3
                listOf("y2 M' R' U' R U' r' U2 r U' M", "y' R' F2 R2 U2 R' F' R U2 R2 F2 R", "y' f R U R' U' f' U F R U R' U' F'", "M U' r U2 r' U' R U' R' M'", "y F U R U' R' F' U' F R U R' U' F'"),// 4
                listOf("r' U2 R U R' U r", "y2 l' U2 L U L' U l", "y2 F U' R2 D R' U R D' R2 U F'"),// 5
                listOf("r U2 R' U' R U' r'", "F U' R2 D R' U' R D' R2 U F'"),// 6
                listOf("r U R' U R U2 r'", "F R' F' R U2 R U2 R'"),// 7
                listOf("y2 r' U' R U' R' U2 r", "l' U' L U' L' U2 l"),// 8
                listOf("y R U R' U' R' F R2 U R' U' F'", "r' R2 U2 R' U' R U' R' U' M'", "y2 F' U' F r U' r' U r U r'", "M R U2 R' U' R U' R' U' M'"),// 9
                listOf("R U R' U R' F R F' R U2 R'", "y2 L' U' L U L F' L2 U' L U F", "y F U F' R' F R U' R' F' R", "y M' R' U2 R U R' U R U M", "y r R'2 U2 R U R' U R U R r'"),// 10
                listOf("r' R2 U R' U R U2 R' U M'", "y2 r U R' U R' F R F' R U2 r'", "y' l' U' L U' L' U2 x' U' R U' R' U2 R"),// 11
                listOf("y' r R2 U' R U' R' U2 R U' R r'", "F R U R' U' F' U F R U R' U' F'", "y2 r U R' U R U2 x' U L' U L U2 L'"),// 12
                listOf("F U R U2 R' U' R U R' F'", "r U' r' U' r U r' y' R' U R", "F U R U' R2 F' R U R U' R'"),// 13
                listOf("R' F R U R' F' R F U' F'", "y2 r' U r U r' U' r y R U' R'", "F' U' L' U L2 F L' U' L' U L"),// 14
                listOf("r' U' r R' U' R U r' U r", "y2 l' U' l L' U' L U l' U l", "y2 R' F' R L' U' L U R' F R"),// 15
                listOf("r U r' R U R' U' r U' r'"),// 16
                listOf("R U R' U R' F R F' U2 R' F R F'", "y2 F R' F' R2 r' U R U' R' U' M'"),// 17
                listOf("r U R' U R U2 r2 U' R U' R' U2 r", "y2 r' U' R U' R' U2 r2 U R' U R U2 r'", "y2 R U2 R' F' U2 F R U' R2 F R F'", "y R U2 R2 F R F' U2 M' U R U' r'"),// 18
                listOf("y2 r U2 R' U' R U' r2 U2 R U R' U r", "M U R U R' U' M' R' F R F'", "r' U2 R U R' U r2 U2 R' U' R U' r'"),// 19
                listOf("r U R' U' M2 U R U' R' U' M'", "S R' U' R U R U R U' R' S'", "R U R' U' R' F R F' R U2 R2 F R F' R U2 R'"),// 20
                listOf("R U R' U R U' R' U R U2 R'", "y R U2 R' U' R U R' U' R U' R'"),// 21
                listOf("R U2 R2 U' R2 U' R2 U2 R", "R' U2 R2 U R2 U R2 U2 R'"),// 22
                listOf("R2 D R' U2 R D' R' U2 R'", "y R U R' U' R U' R' U2 R U' R' U2 R U R'", "R U R' U R U2 R2 U' R U' R' U2 R", "y2 R2 D' R U2 R' D R U2 R"),// 23
                listOf("r U R' U' r' F R F'", "y' R' U2 R U R' U R2 U2 R' U' R U' R'"),// 24
                listOf("y F' r U R' U' r' F R", "F R' F' r U R U' r'", "y2 R U'2 R' U' R U R' U' R U R' U' R U' R'"),// 25
                listOf("y R U2 R' U' R U' R'", "R' U' R U' R' U2 R", "y2 L' U' L U' L' U2 L"),// 26
                listOf("R U R' U R U2 R'", "y' R' U2 R U R' U R"),// 27
                listOf("r U R' U' M U R U' R'", "y2 M' U M U2 M' U M"),// 28
                listOf("y R U R' U' R U' R' F' U' F R U R'", "r2 D' r U r' D r2 U' r' U' r"),// 29
                listOf("y2 F U R U2 R' U' R U2 R' U' F'", "y2 F R' F R2 U' R' U' R U R' F2"),// 30
                listOf("R' U' F U R U' R' F' R"),// 31
                listOf("y' R' F R F' U' r U' r' U r U r'", "y2 L U F' U' L' U L F L'"),// 32
                listOf("R U R' U' R' F R F'"),// 33
                listOf("y2 R U R2 U' R' F R U R U' F'", "y2 R U R' U' B' R' F R F' B", "F R U R' U' R' F' r U R U' r'"),// 34
                listOf("R U2 R2 F R F' R U2 R'"),// 35
                listOf("y2 L' U' L U' L' U L U L F' L' F", "R' U' R U' R' U R U l U' R' U", "y2 R U R' F' R U R' U' R' F R U' R' F R F'", "R' U' R U' R' U R U R B' R' B"),// 36
                listOf("F R U' R' U' R U R' F'", "F R' F' R U R U' R'"),// 37
                listOf("R U R' U R U' R' U' R' F R F'"),// 38
                listOf("y L F' L' U' L U F U' L'", "y' R U R' F' U' F U R U2 R'"),// 39
                listOf("y R' F R U R' U' F' U R"),// 40
                listOf("y2 R U R' U R U2 R' F R U R' U' F'", "y2 F U R2 D R' U' R D' R2 F'"),// 41
                listOf("R' U' R U' R' U2 R F R U R' U' F'", "y R' F R F' R' F R F' R U R' U' R U R'"),// 42
                listOf("y R' U' F' U F R", "y2 F' U' L' U L F"),// 43
                listOf("y2 F U R U' R' F'", "f R U R' U' f'"),// 44
                listOf("F R U R' U' F'"),// 45
                listOf("R' U' R' F R F' U R"),// 46
                listOf("F' L' U' L U L' U' L U F", "y' F R' F' R U2 R U' R' U R U2 R'", "R' U' R' F R F' R' F R F' U R"),// 47
                listOf("F R U R' U' R U R' U' F'"),// 48
                listOf("y2 r U' r2 U r2 U r2 U' r"),// 49
                listOf("r' U r2 U' r2 U' r2 U r'", "y2 R' F R2 B' R2 F' R2 B R'", "y' R U2 R' U' R U' R' F R U R' U' F'"),// 50
                listOf("y2 F U R U' R' U R U' R' F'", "f R U R' U' R U R' U' f'"),// 51
                listOf("y2 R' F' U' F U' R U R' U R", "R' U' R U' R' U F' U F R", "R U R' U R U' y R U' R' F'"),// 52
                listOf("y r' U2 R U R' U' R U R' U r", "y' l' U2 L U L' U' L U L' U l", "y2 l' U' L U' L' U L U' L' U2 l", "r' U' R U' R' U R U' R' U2 r"),// 53
                listOf("y' r U2 R' U' R U R' U' R U' r'", "r U R' U R U' R' U R U2 r'"),// 54
                listOf("R U2 R2 U' R U' R' U2 F R F'", "y R' F U R U' R2 F' R2 U R' U' R", "y R' F R U R U' R2 F' R2 U' R' U R U R'"),// 55
                listOf("r U r' U R U' R' U R U' R' r U' r'", "F R U R' U' R F' r U R' U' r'"),// 56
                listOf("R U R' U' M' U R U' r'")// 57
            ).mapIndexed { index, algorithms ->
                FlagAlgorithmListCase(
                    model = TileGraph.buildFromList(index),
                    cubeSize = 4,
                    algorithms = algorithms,
                    flip = true
                )
            }.toList()
        )
        // Callers receive exactly one group, holding all 57 cases in the numbered order.
        return listOf(group)
    }
}
