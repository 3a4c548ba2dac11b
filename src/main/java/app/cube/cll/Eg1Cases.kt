/*
 * Supplies a fixed catalogue of algorithm cases for the case set keyed "eg1". The class passes its
 * key, display name, description and two numeric settings to CaseSet. getGroups then returns the
 * cases sorted into seven named groups. Each case pairs a fresh TileGraph(2) and the value 4 with
 * one or more move strings in standard puzzle-move notation, including whole-puzzle rotations such
 * as y and x. No state is held between calls: each call to getGroups rebuilds the whole tree of
 * groups, cases and graphs from literals.
 */
package app.cube.cll

import app.cube.algorithm2.TileGraph
import app.cube.algorithm3.AlgorithmGroup
import app.cube.algorithm3.CaseSet
import app.cube.algorithm3.ModelAlgorithmListCase
import app.quadenia.PrefixedIdGenerator

/**
 * CaseSet takes its arguments by position: the key "eg1", 0, the display name "EG1", the
 * description text, and 40. The groups below hold 40 cases in all: six in each of the first six
 * groups and four in H Cases. That total equals the last argument, but the argument is a plain
 * literal. Adding or removing a case changes the real count without touching it, so both need to
 * change together if they are meant to agree.
 */
class Eg1Cases : CaseSet(
    "eg1",
    0,
    "EG1",
    "EG-1 is just like EG1, but you have two adjacently solved pieces, and two unsolved pieces.",
    40,
) {
    /**
     * Written as an expression body, so every call builds new AlgorithmGroup,
     * ModelAlgorithmListCase and TileGraph objects. Every call also invokes
     * PrefixedIdGenerator.generateId once per group, seven times in all. Ids are not cached here,
     * so whether two calls give matching group ids depends only on that generator. listOf keeps
     * written order: groups come out as AS, S, L, U, T, Pi, H, and each case's move strings keep
     * the order shown. Each case gets its own TileGraph instance, so mutating one case's graph
     * cannot affect another. Cases carry no name here and are told apart only by their position
     * within a group.
     */
    override fun getGroups(): List<AlgorithmGroup> = listOf(
        AlgorithmGroup(
            PrefixedIdGenerator.generateId(), "AS Cases",
            listOf(
                ModelAlgorithmListCase((TileGraph(2)), 4, listOf(
                    "y R' F R2 U R' F' U' R U' R'",
                    "y' B U' R2 F2 U' F",
                    "y U2 B U' R'2 F2 U' F",
                )),
                ModelAlgorithmListCase((TileGraph(2)), 4, listOf(
                    "U R U' R' F' U' F2 R U' R'",
                    "R U' F2 R U2 R U' F",
                )),
                ModelAlgorithmListCase((TileGraph(2)), 4, listOf(
                    "F' R U R' U' R U R2 F' R",
                    "F' L F L' U' R U R' L' U' L",
                    "y' R U' R' U2 R' F R2 U2 R' F",
                )),
                ModelAlgorithmListCase((TileGraph(2)), 4, listOf(
                    "R U' R' F' U' R U R' U' F",
                    "U' R' F R F' U R U' R'2 F' R F",
                    "U' R U R' U2 R' F' R F R' F R",
                )),
                ModelAlgorithmListCase((TileGraph(2)), 4, listOf(
                    "y' R U R' F' U' R U R' U' R U R'",
                )),
                ModelAlgorithmListCase((TileGraph(2)), 4, listOf(
                    "y2 R U' R2 F R U' R' F R F'",
                )),
            ),
        ),
        AlgorithmGroup(
            PrefixedIdGenerator.generateId(), "S Cases",
            listOf(
                ModelAlgorithmListCase((TileGraph(2)), 4, listOf(
                    "y2 R U R' U F R U' R2 F' R",
                    "y2 U F' L U2 F2 R U'",
                    "z' R' U' R U2 x' U2 R U'",
                )),
                ModelAlgorithmListCase((TileGraph(2)), 4, listOf(
                    "U F R' F' R F R U' R' U R' F' R",
                    "R U R' F2 U F R U R'",
                    "y2 F R2 U' R2 F U' F2 U' R",
                    "y' R' F R2 U' R2 F U' R U' R' U2 R",
                )),
                ModelAlgorithmListCase((TileGraph(2)), 4, listOf(
                    "y2 F R' F' R U R' F' R2 U R'",
                    "y' R' F R U2 R U' R2 F2 R F'",
                )),
                ModelAlgorithmListCase((TileGraph(2)), 4, listOf(
                    "F' U R U' R' U F R U R'",
                    "y2 F U' R U2 R' F2 R' F R",
                    "y F' R' F R2 U R' U' F R' F' R",
                )),
                ModelAlgorithmListCase((TileGraph(2)), 4, listOf(
                    "y R U' R' U R U' R' U F R U' R'",
                )),
                ModelAlgorithmListCase((TileGraph(2)), 4, listOf(
                    "R' F R2 U' R' U R U' R' F",
                    "R' F R2 U' R' U L F' L' F",
                )),
            ),
        ),
        AlgorithmGroup(
            PrefixedIdGenerator.generateId(), "L Cases",
            listOf(
                ModelAlgorithmListCase((TileGraph(2)), 4, listOf(
                    "y R U' R' U R U' R2 F' R F",
                    "y2 R U R' F' R U2 R' U2 R U R'",
                )),
                ModelAlgorithmListCase((TileGraph(2)), 4, listOf(
                    "y' R' F R F' R' F R U R U2 R'",
                    "y2 L' U L U' L' U L2 F L' F'",
                )),
                ModelAlgorithmListCase((TileGraph(2)), 4, listOf(
                    "y R' U R2 U' R2 U' F R2 U' R'",
                )),
                ModelAlgorithmListCase((TileGraph(2)), 4, listOf(
                    "y R' F R2 U R' F' R U2 R'",
                )),
                ModelAlgorithmListCase((TileGraph(2)), 4, listOf(
                    "y2 R U R' F' R U R' U' F R' F' R",
                    "y2 L' U L y' R U2 R U' R2",
                )),
                ModelAlgorithmListCase((TileGraph(2)), 4, listOf(
                    "y2 R' U2 F R U2 R U' R2 F",
                    "y R U' R' y' R' U2 R' U R2",
                    "y' R' F R F' U2 R U2 R' F R U' R'",
                )),
            ),
        ),
        AlgorithmGroup(
            PrefixedIdGenerator.generateId(), "U Cases",
            listOf(
                ModelAlgorithmListCase((TileGraph(2)), 4, listOf(
                    "y U2 R U R' U R U R2 F R2 U' R'",
                    "R U2 R U2 R U R2",
                    "y U2 R U' R2 F R2 U R' U' R U' R'",
                    "y' R U R' U R U R2 F R2 U' R'",
                    "y' R U' R2 F R2 U R' U' R U' R'",
                )),
                ModelAlgorithmListCase((TileGraph(2)), 4, listOf(
                    "U' F R U' R' F U' F' R' F' R",
                    "U x U' R' U R U' F R U R U'",
                    "U' F R2 B R'2 F U F2 R2",
                    "U F' R2 F' R2 F' U' F2 R2",
                    "y' F R U' R' F U' F' R' F' R",
                    "y x U' R2 U' R2 U' x' U' F2 R2",
                    "y x U' R' U R U' F R U R U'",
                )),
                ModelAlgorithmListCase((TileGraph(2)), 4, listOf(
                    "F' U2 R U2 R' U2 F",
                    "U y' R U R' F R2 F' R U' R'",
                    "R U R' U F' R U R' U' R' F2 R2 U' R'",
                    "R U R' U F' R U R' U' R U R2 F2 R",
                )),
                ModelAlgorithmListCase((TileGraph(2)), 4, listOf(
                    "y R' F R F' R' F R2 U' R'",
                    "y U2 R U' R' F R U' R2 F R ",
                    "y' L F' L' F L F' L2 U L",
                )),
                ModelAlgorithmListCase((TileGraph(2)), 4, listOf(
                    "U2 R U' R' U R U' R' U' F R U' R'",
                    "U R' F R F' U R U' R' F R U' R'",
                    "y R' F R F' U R U' R' F R U' R'",
                    "y2 R U' R' U R U' R' U' F R U' R'",
                    "F2 R U2 R' U' F2 U2 F'",
                )),
                ModelAlgorithmListCase((TileGraph(2)), 4, listOf(
                    "y2 R' F R2 U' R' U y' R U R'",
                )),
            ),
        ),
        AlgorithmGroup(
            PrefixedIdGenerator.generateId(), "T Cases",
            listOf(
                ModelAlgorithmListCase((TileGraph(2)), 4, listOf(
                    "F R U' R2 F' R U R' F' R",
                    "y R2 U R U' R2 F R U2 R' F",
                    "y' L' U L U2 R' F2 R F' L' U L",
                    "y2 x R' U R U' R' U' R U' R' U' R U'",
                )),
                ModelAlgorithmListCase((TileGraph(2)), 4, listOf(
                    "F' R' F R2 U R' U' R U R'",
                    "U2 R U2 R' F R U' R' F' R U R'",
                    "y2 R U' R' F R U' R' F R U R' F'",
                    "U2 R U' R' F R U' R' F R U R' F'",
                )),
                ModelAlgorithmListCase((TileGraph(2)), 4, listOf(
                    "y R U' R2 F R U R U2 R'",
                    "y' L' U L2 F' L' U' L' U2 L",
                    "y U2 R' F R2 U' R' U' R' F2 R",
                )),
                ModelAlgorithmListCase((TileGraph(2)), 4, listOf(
                    "y' U' R' U F R2 U' R2 U' F U' R",
                    "y' R2 B2 U' R' U' R U' R' U R'",
                    "U' R2 B2 U' R' U' R U' R' U R'",
                )),
                ModelAlgorithmListCase((TileGraph(2)), 4, listOf(
                    "y' R' F' R2 U R' F' R U R'",
                    "y R U R2 x U' R U R' U' R",
                )),
                ModelAlgorithmListCase((TileGraph(2)), 4, listOf(
                    "y2 R U' R' U2 F R U2 R' F",
                    "y' R U R' F R U R' F U' R U' R'",
                )),
            ),
        ),
        AlgorithmGroup(
            PrefixedIdGenerator.generateId(), "Pi Cases",
            listOf(
                ModelAlgorithmListCase((TileGraph(2)), 4, listOf(
                    "y2 F2 R U R' U2 R U R' U' F",
                    "y2 U' F U' R' F R U' F2 R U R'",
                    "y2 R2 B2 R' U R' U' R U2 R U' R2",
                )),
                ModelAlgorithmListCase((TileGraph(2)), 4, listOf(
                    "y' R' F R2 U' R2 F R",
                    "y' R U R2 F' R2 U R'",
                    "y' R' F' R2 U R2 F' R",
                    "y' R U R' L' U' L R U R'",
                )),
                ModelAlgorithmListCase((TileGraph(2)), 4, listOf(
                    "y' F R' F U' F2 R U R",
                )),
                ModelAlgorithmListCase((TileGraph(2)), 4, listOf(
                    "y' R U' R' U R U' R' F R U' R'",
                    "U' R2 F U' F2 U' F U' R' F2 R U' R'",
                )),
                ModelAlgorithmListCase((TileGraph(2)), 4, listOf(
                    "R U' R2 F R U R U' R' U' R' F R F'",
                    "y F U' R U2 R' F' R U R' F'",
                    "R' U' R' F2 U' R U2 F2 R",
                    "U F U' R U2 R' F' R U R' F'",
                )),
                ModelAlgorithmListCase((TileGraph(2)), 4, listOf(
                    "F R U' R' F R U2 R' U F'",
                    "y2 L U L F2 U L' U2 F2 L'",
                )),
            ),
        ),
        AlgorithmGroup(
            PrefixedIdGenerator.generateId(), "H Cases",
            listOf(
                ModelAlgorithmListCase((TileGraph(2)), 4, listOf(
                    "U' R' F R2 U' R' F R U R' F'",
                    "U' R' F R2 U' R2 U' F U R",
                    "F' R2 F' R F R' U R' U",
                    "U' R' F R' F U F' R2 F'",
                )),
                ModelAlgorithmListCase((TileGraph(2)), 4, listOf(
                    "F R U' R2 F U' F2 U R",
                    "U' F' U R U' R2 F2 R U' F",
                    "y' R2 U' R U' R' U R' U' R U' R2",
                    "y R2 U2 R U' R2 U' R2 U R2 U' R2",
                    "U F' U R U' R2 F2 R U' F",
                )),
                ModelAlgorithmListCase((TileGraph(2)), 4, listOf(
                    "U R' F R F' U2 F R U2 R' F",
                    "R' U' R' F2 U F' R F'",
                    "U R U' R' F U2 x U' R' U2 R U'",
                    "U' F U2 R U' R' F2 R' F2 R F'",
                )),
                ModelAlgorithmListCase((TileGraph(2)), 4, listOf(
                    "U' R U R' F' R U R' U' R U R' U'",
                    "y' R U2 R U' F R F' R",
                    "F' U R' F R F' U F2",
                    "U' R U R' F' R U R' U' R U R'",
                    "F' U2 F' U R' F' R F'",
                )),
            ),
        ),
    )
}
