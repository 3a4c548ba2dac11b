/*
 * Supplies a fixed catalogue of algorithm cases for the case set keyed "eg2". The class hands its
 * key, display name, short description and two numeric settings to CaseSet. getGroups returns the
 * cases in seven named groups, each case pairing a TileGraph(2) and the value 4 with a list of
 * move strings in standard puzzle-move notation. Every case's graph is left as constructed except
 * one in L Cases, which has a RotateZ token applied first. Nothing is stored between calls, so
 * each call to getGroups rebuilds everything from literals.
 */
package app.cube.cll

import app.cube.algorithm2.RotateZ
import app.cube.algorithm2.TileGraph
import app.cube.algorithm3.AlgorithmGroup
import app.cube.algorithm3.CaseSet
import app.cube.algorithm3.ModelAlgorithmListCase
import app.quadenia.PrefixedIdGenerator

/**
 * The positional arguments are the key "eg2", 0, the display name "EG2", the description "EG-2",
 * and 40. The groups hold 40 cases: six per group for AS, S, L, U, T and Pi, and four for H. That
 * sum equals the last argument only because both are written out by hand, so editing the case
 * lists does not update it.
 */
class Eg2Cases : CaseSet(
    "eg2",
    0,
    "EG2",
    "EG-2",
    40,
) {
    /**
     * Each call creates new groups, cases and graphs, and asks PrefixedIdGenerator.generateId for
     * a new id once per group. Group, case and move-string order follows the written order, since
     * listOf keeps it. The fourth case of L Cases is the only one whose graph is altered before
     * use. There, also runs applyToken(RotateZ(2)) on the new TileGraph(2) and then returns that
     * same object. As a result, the case receives the graph after the token has been applied,
     * while every other case receives an untouched TileGraph(2). Because each case builds its own
     * graph, that rotation stays confined to the one case.
     */
    override fun getGroups(): List<AlgorithmGroup> = listOf(
        AlgorithmGroup(
            PrefixedIdGenerator.generateId(), "AS Cases",
            listOf(
                ModelAlgorithmListCase((TileGraph(2)), 4, listOf(
                    "F R2 U R' U2 R U R2 U F'",
                    "x U' R2 F R2 F' U R' U2 R' U",
                    "U2 F R2 U2 R' U R' U2 R U' F'",
                )),
                ModelAlgorithmListCase((TileGraph(2)), 4, listOf(
                    "R' U' R U' R' U2 R' F2 R2",
                    "y2 L' U' L U' L' U2 L' F2 R2",
                    "y R U2 R' U' R U' R B2 R2",
                )),
                ModelAlgorithmListCase((TileGraph(2)), 4, listOf(
                    "y2 L' U L F' R U R B2 R2",
                )),
                ModelAlgorithmListCase((TileGraph(2)), 4, listOf(
                    "y' R' U R' F R2 F R2 F'",
                )),
                ModelAlgorithmListCase((TileGraph(2)), 4, listOf(
                    "R' U' R U' R' U' R' F2 R F' R",
                )),
                ModelAlgorithmListCase((TileGraph(2)), 4, listOf(
                    "y2 R2 F2 R F R F' R U R'",
                    "R2 F2 R U L U' R U L'",
                )),
            ),
        ),
        AlgorithmGroup(
            PrefixedIdGenerator.generateId(), "S Cases",
            listOf(
                ModelAlgorithmListCase((TileGraph(2)), 4, listOf(
                    "y' F U' R2 U' R' U2 R U' R2 F'",
                    "y' R' F R2 F' R U2 R' U' F2 R2",
                    "R' F R2 F' R U2 R' U' F2 R2",
                )),
                ModelAlgorithmListCase((TileGraph(2)), 4, listOf(
                    "R U R' U R U2 R B2 R2",
                )),
                ModelAlgorithmListCase((TileGraph(2)), 4, listOf(
                    "R U' R' F R' F' R' F2 R2",
                    "R U' R' F2 R2 F' L' U' L",
                )),
                ModelAlgorithmListCase((TileGraph(2)), 4, listOf(
                    "y F R2 F' R2 F' R U' R",
                )),
                ModelAlgorithmListCase((TileGraph(2)), 4, listOf(
                    "y2 R' F R' F2 R U R U R' U R",
                    "R' U' R U' R' U' R' F2 R F' R",
                    "R' U R' F R2 D' R U' R'",
                )),
                ModelAlgorithmListCase((TileGraph(2)), 4, listOf(
                    "R2 B2 R' U' L' U R' U' L",
                )),
            ),
        ),
        AlgorithmGroup(
            PrefixedIdGenerator.generateId(), "L Cases",
            listOf(
                ModelAlgorithmListCase((TileGraph(2)), 4, listOf(
                    "y R' U' R' F' R U' R U' R' F R",
                    "y R2 B2 R2 F R' F' R U R U' R'",
                )),
                ModelAlgorithmListCase((TileGraph(2)), 4, listOf(
                    "y2 F2 R2 F R U R' U' R' F R",
                )),
                ModelAlgorithmListCase((TileGraph(2)), 4, listOf(
                    "y2 R2 U' R U2 R' U2 R U' F2 R2",
                    "y2 R2 F2 R U R' U2 R U' R' U R U' R2",
                )),
                ModelAlgorithmListCase((TileGraph(2).also { it.applyToken(RotateZ(2)) }), 4, listOf(
                    "y' R' U L' U2 R' F R U' R' U' F'",
                )),
                ModelAlgorithmListCase((TileGraph(2)), 4, listOf(
                    "y F R' F' R U R U' R B2 R2",
                )),
                ModelAlgorithmListCase((TileGraph(2)), 4, listOf(
                    "y2 F' R U R' U' R' F R' F2 R2",
                )),
            ),
        ),
        AlgorithmGroup(
            PrefixedIdGenerator.generateId(), "U Cases",
            listOf(
                ModelAlgorithmListCase((TileGraph(2)), 4, listOf(
                    "y' F U' R U2 R U' R' U2 R' U' F'",
                    "y' R' U R' F U' R U' R' U2 R2",
                )),
                ModelAlgorithmListCase((TileGraph(2)), 4, listOf(
                    "y F U R U' R' F R2 F2",
                    "y' F R U R' U' F R2 B2",
                    "y' F R U R' U' F R2 F2",
                )),
                ModelAlgorithmListCase((TileGraph(2)), 4, listOf(
                    "R U R' U' R B2 R' U R U' R'",
                    "y2 R' U' R U R' F2 R U' R' U R",
                    "R' F' U' R U2 R' U F R",
                )),
                ModelAlgorithmListCase((TileGraph(2)), 4, listOf(
                    "y' R2 F2 R U R U2 R2 F R F' R",
                    "R' F' U' F U2 L' U2 R U' L",
                )),
                ModelAlgorithmListCase((TileGraph(2)), 4, listOf(
                    "y2 R2 B2 R' U R' U' R' F R F'",
                )),
                ModelAlgorithmListCase((TileGraph(2)), 4, listOf(
                    "y2 R2 B2 R2 F R F' R U R' U' R'",
                    "y2 R2 F2 R F' R U L F' L' F",
                )),
            ),
        ),
        AlgorithmGroup(
            PrefixedIdGenerator.generateId(), "T Cases",
            listOf(
                ModelAlgorithmListCase((TileGraph(2)), 4, listOf(
                    "y' F R F' R U R' U' R B2 R2",
                    "y R' F' R U R U' R' F' R2 F2",
                )),
                ModelAlgorithmListCase((TileGraph(2)), 4, listOf(
                    "y F R' U2 R' U' R U2 F'",
                )),
                ModelAlgorithmListCase((TileGraph(2)), 4, listOf(
                    "y R' U R' F U' R U R2",
                )),
                ModelAlgorithmListCase((TileGraph(2)), 4, listOf(
                    "F2 R2 F U' R' F R F",
                    "F2 R2 F' R U R' U' F'",
                    "y2 R2 B2 R2 F R U R' U' F'",
                    "U L2 F2 L U' F' L F L U",
                )),
                ModelAlgorithmListCase((TileGraph(2)), 4, listOf(
                    "y R' F2 R U' R' U R' F R U' R",
                )),
                ModelAlgorithmListCase((TileGraph(2)), 4, listOf(
                    "y R' U2 R' F2 R F2 R",
                    "y z' U' R2 U' R2 U R2 U R2",
                )),
            ),
        ),
        AlgorithmGroup(
            PrefixedIdGenerator.generateId(), "Pi Cases",
            listOf(
                ModelAlgorithmListCase((TileGraph(2)), 4, listOf(
                    "F U' R U2 R U' R' U R' F'",
                    "y' F2 U' F2 R U2 R F2 U' R2",
                    "y2 R2 U' R2 F R2 F' R2 U R2",
                )),
                ModelAlgorithmListCase((TileGraph(2)), 4, listOf(
                    "R' U2 R2 U' R' F2 R2 F'",
                    "R U' R2 U R2 U R2 U' R' F2 R2",
                )),
                ModelAlgorithmListCase((TileGraph(2)), 4, listOf(
                    "y2 R' F' U R' F R2 U'2 R' U R",
                )),
                ModelAlgorithmListCase((TileGraph(2)), 4, listOf(
                    "y R' F U' R U R' F2 U2 R",
                    "y R U' F U' F' R F2 U2 R'",
                )),
                ModelAlgorithmListCase((TileGraph(2)), 4, listOf(
                    "y' R' F' R' F2 R2 U R' U2 R",
                    "y' R U2 R F2 R2 U' R U' R'",
                    "y R' U' R' F2 R2 U R' F2 R",
                )),
                ModelAlgorithmListCase((TileGraph(2)), 4, listOf(
                    "y R' U2 R U' R2 F2 R F R",
                    "y' R U R F2 R2 U' R U2 R'",
                )),
            ),
        ),
        AlgorithmGroup(
            PrefixedIdGenerator.generateId(), "H Cases",
            listOf(
                ModelAlgorithmListCase((TileGraph(2)), 4, listOf(
                    "y F2 R U2 R2 F2 R' F2",
                    "R2 F U2 F2 R2 F' R2",
                )),
                ModelAlgorithmListCase((TileGraph(2)), 4, listOf(
                    "y R2 B2 U2 R' U2 R2",
                    "y R2 U2 R U2 B2 R2",
                    "y R2 U2 R' U2 F2 R2",
                    "y R2 F2 U2 R U2 R2",
                )),
                ModelAlgorithmListCase((TileGraph(2)), 4, listOf(
                    "R' U' R U2 R2 F' R U' F R",
                    "R U' R2 U' F U' F U' R2 F R",
                )),
                ModelAlgorithmListCase((TileGraph(2)), 4, listOf(
                    "y' R U2 B2 R' U R U' B R'",
                    "y' R U2 B2 R' U R U' F U'",
                    "y R U' R' F U2 R2 F' R F' R",
                )),
            ),
        ),
    )
}
