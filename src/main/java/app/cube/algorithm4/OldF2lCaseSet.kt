/*
 * Defines a fixed table of 41 cube cases, each backed by a list of alternative move sequences in
 * standard cube notation, and hands them to CaseSet as a single algorithm group. The whole table
 * is a literal nested list inside getGroups, so nothing is kept between calls. Every call rebuilds
 * the strings, asks PrefixedIdGenerator for a group id and creates new case objects. The helpers
 * imported from the shape package appear only in the first entry of a case's list, and all other
 * entries are plain literals. Outer list order gives case order, and inner list order gives the
 * order of alternatives within a case.
 */
package app.cube.algorithm4

import app.quadenia.PrefixedIdGenerator
import app.cube.algorithm2.TileGraph
import app.cube.algorithm3.AlgorithmGroup
import app.cube.algorithm3.CaseSet
import app.cube.algorithm3.FlagAlgorithmListCase
import app.cube.model.shape.toLeft
import app.cube.model.shape.toRightRing
import app.cube.model.shape.toRightThumb

/**
 * Passes constant arguments to CaseSet, and how that class uses them is defined there. The last
 * argument, 41, is the same as the number of inner lists that getGroups builds below. A maintainer
 * adding or removing a case list will find that number here as well as in the table.
 */
class OldF2lCaseSet : CaseSet("oldf2l", 1, "F2L", "", 41) {

    /**
     * Builds its result from scratch on each call, because no field caches the group. Repeated
     * callers receive new AlgorithmGroup and FlagAlgorithmListCase objects every time. Each call
     * also costs one generator request and one TileGraph.buildCompacted call per case. The method
     * has no parameters and reads no instance state, so its output depends only on the literals
     * below and on what the two called helpers return.
     */
    override fun getGroups(): List<AlgorithmGroup> {
        // Fetched once per call and given only to the single group built on the return line. All
        // 41 cases therefore sit under this one id, and the cases themselves receive no id in this
        // file.
        val groupId = PrefixedIdGenerator.generateId()
        // Each inner list is one case holding its alternative algorithms, and the position of that
        // inner list is the only thing that identifies the case here, since no name or number is
        // attached to it. Lists range from 3 to 12 entries, with the first case having the most.
        // In most cases the first entry wraps single moves in toLeft, toRightThumb or toRightRing,
        // whose returned text replaces the template inside the string. Parentheses, rotations such
        // as y' and neighbouring moves stay literal text around that splice. For example, the
        // first case's opening entry calls toLeft twice and toRightThumb once, each on "U'".
        // Across the table the helpers receive only "U'", "F'", "d" or "d'". Some entries carry
        // group repeats written directly after a parenthesis, as in the twelfth case's "(R U R'
        // U')2". The case beginning "R U' R' U2 R U R'" has no helper calls at all. This file
        // parses none of the notation: every string, spaces included, is handed unchanged to
        // FlagAlgorithmListCase.
        val list = listOf(
            listOf(
                "(R ${toLeft("U'")} R' U) y' (R' U2 R ${toRightThumb("U'")} ${toLeft("U'")}) (R' U R)",
                "R2 U2 F R2 F' U2 R' U R'",
                "R' F R F' R U' R' U R U' R' U2 R U' R'",
                "R' F R F' R' U2 R2 U R2 U R",
                "R U2 R' U R U2 R' U F' U' F",
                "R U2 R' U R U2 R' U y' R' U' R",
                "R U' R U2 F R2 F' U2 R2",
                "F R U' R' r U2 r' U r U' r' U2 F'",
                "L D R' F R F' R U' R' U D' L'",
                "R U' R' d R' U2 R U2 R' U R",
                "R U' R' U y' R' U2 R U2 R' U R",
                "R U'2 R' U R U'2 R' U F' U' F",
            ),
            listOf(
                "(U R ${toLeft("U'")} R' ${toLeft("U'")}) y' (R' U R)",
                "U R U' R' F R' F' R",
                "R S' R' U R S R'",
                "U R U' R' U' F' U F",
                "y r U r' U' r' F r F'",
                "U R U' R' d' L' U L",
                "y' R U R U R U' R' U' R'",
                "F' M' U' L' U l F",
                "U R U' R' U' y' R' U R",
            ),
            listOf(
                "(R' ${toRightThumb("F'")} R U) (R U' R' F)",
                "U' R' F R F' R U R'",
                "R' F' R U R U' R' F",
                "R' U' R' U' R' U R U R",
                "l' U' l U l F' l' F",
                "U' F' U F U R U' R'",
            ),
            listOf(
                "(R U R' ${toLeft("U'")}) (R U2 R' ${toLeft("U'")}) (R U R')",
                "R U' R' U' R U R' U2 R U' R'",
                "R2 U2 R' U' R U' R' U2 R'",
                "y F R U2 R' U' R U R' U2 F'",
                "F' L' U2 L U' L' U2 L U' F",
                "F R' F' R2 U2 R' U' R U R'",
                "R U' R' U' R U R' U R' F R F'",
            ),
            listOf(
                "(R ${toLeft("U'")} R' ${toRightRing("d")}) (R' ${toLeft("U'")} R ${toLeft("U'")}) (R' ${toLeft("U'")} R)",
                "r U' r' U2 r U r' R U R'",
                "R F U R U' R' F' U' R'",
                "F' L' U2 L F R U R'",
                "y L' U L F R U2 R' F'",
                "y F U' F U R U' R' F2",
                "y' R' U' R b' U' R' U R b R' U' R",
            ),
            listOf(
                "y' (R' ${toLeft("U'")} R U) (R' ${toLeft("U'")} R)",
                "R' F R F' U R U' R'",
                "y L' U' L U L' U' L",
                "R' F R F' R' F R F'",
            ),
            listOf(
                "(R ${toLeft("U'")} R' U) (R ${toLeft("U'")} R')",
                "y' f R' f' U2 f R2 f'",
                "y L' U' L U2 F U' F'",
                "R U' R2 F R F'",
                "y' f R' f' U f R' f'",
                "y' f R' f' r' U' R U M'",
            ),
            listOf(
                "(R ${toLeft("U'")} R' U) (R ${toRightThumb("U'")} ${toLeft("U'")} R' U) (R ${toLeft("U'")} R')",
                "F' L' U2 L U L' U' L U2 F",
                "y F R U2 R' U R U2 R' U F'",
                "R U2 R U R' U R U2 R2",
                "R U R' U2 R U' R' U R U R'",
                "R U' R' U R U'2 R' U R U' R'",
            ),
            listOf(
                "(R U) F (R U R' ${toLeft("U'")}) ${toRightThumb("F'")} R'",
                "R U' R' r U' r' U2 r U r'",
                "R U R' U' R U' R' U2 y' R' U' R",
                "R U' R' F' L' U2 L F",
                "y R' F R U2 R' F' R L' U' L",
                "y F R U2 R' F' L' U' L",
            ),
            listOf(
                "y' (R' U R ${toLeft("U'")}) (R' U R)",
                "y L' U L U' L' U L",
                "R U R' U' F R' F' R",
                "R U R' U2 F' U F",
            ),
            listOf(
                "(R U R' ${toLeft("U'")}) (R U R')",
                "y U' L' U' L U2 F U2 F' U F U' F'",
                "U' R U'2 R' U'2 R U R'",
            ),
            listOf(
                "(R U R' ${toLeft("U'")})2 (R U R')",
                "U R U' R' U R U' R' U R U' R'",
                "U' F R' F' R U' R U R'",
                "y U2 F U' R U R' U F'",
                "R2 U R2 U R2 U2 R2",
                "U' R U' R' U R U2 R' U' R U R'",
            ),
            listOf(
                "(R ${toLeft("U'")} R' U) y' (R' U R)",
                "U' R' F R F' R U' R'",
                "R U' R' U y' R' U R",
                "U R U2 R' F' U' F",
                "R U' l U' R' U l'",
            ),
            listOf(
                "y' (R' U2) (R U R' ${toLeft("U'")} R)",
                "y L' U2 L U L' U' L",
                "R' F R F' R U' R' U R U' R'",
                "R U R' U' R U R' U' F R' F' R",
            ),
            listOf(
                "y' ${toLeft("U'")} (R' U2) (R ${toLeft("U'")} R' U R)",
                "y U' L' U2 L U' L' U L",
                "U' R U' R'2 F R F' R U' R'",
                "U' R U' R2 F R F' R U' R'",
                "d' L' U2 L U' L' U L ",
            ),
            listOf(
                "y' (R' U R ${toRightThumb("U'")} ${toLeft("U'")}) (R' ${toLeft("U'")} R)",
                "r U' r' U2 r U r'",
                "y' U2 R' U' R U' R' U R",
                "F' L' U2 L F",
                "y U2 L' U' L U' L' U L",
            ),
            listOf(
                "F U (R ${toLeft("U'")} R' ${toRightThumb("F'")}) (R ${toLeft("U'")} R')",
                "y' R' U' R U2 R' U' R U R' U' R",
                "y U' L' U L U L' U L U' L' U L",
                "y' U R U R' U R U2 R2 U R",
                "U' R U R2 F R F' R U' R'",
                "y R' F2 R U R' F2 R U' R' F2 R",
            ),
            listOf(
                "U (R ${toLeft("U'")} R' ${toLeft("U'")}) (R ${toLeft("U'")} R' U) (R ${toLeft("U'")} R')",
                "U F R' F' R U R U R'",
                "U2 R2 U2 R' U' R U' R2",
                "R U' R'2 D' R U2 R' D R",
                "R U R' U2 R U R' U' R U R'",
            ),
            listOf(
                "R U' R' U2 R U R'",
                "U2 R U R' U R U' R'",
                "R B U2 B' R'",
                "U2 y' f R f' U f R' f'",
                "y' f R' f' U2 f R f'",
                "U2 y' f R f' U f R' f'",
            ),
            listOf(
                "U (R ${toRightThumb("U'")} ${toLeft("U'")}) (R' U R ${toLeft("U'")} R')",
                "U R U2 R' U R U' R'",
                "U R U2 R2 F R F'",
                "d f R2 f' U2 f R2 f'",
                "U y' f R2 f' U f R' f'",
            ),
            listOf(
                "(R ${toRightThumb("U'")} ${toLeft("U'")}) (R' ${toLeft("U'")} R U R')",
                "R U2 R' U' R U R'",
                "y2 L U2 L' U' L U L'",
                "U' R U' R' U2 R U2 R2 F R F'",
            ),
            listOf(
                "${toLeft("U'")} (R ${toLeft("U'")} R' U2) (R ${toLeft("U'")} R')",
                "U' R U' R' U R' F R F'",
                "U y L' U2 L U' L' U' L",
                "U' y L' U' L U2 L' U' L",
            ),
            listOf(
                "${toLeft("U'")} (R U R') y' (U R' ${toLeft("U'")} R)",
                "U' R U R' d R' U' R",
                "U' R U R' U F' U' F",
                "U2 R U R' F R' F' R",
            ),
            listOf(
                "y' U (R' U R ${toLeft("U'")}) (R' ${toLeft("U'")} R)",
                "y U L' U L U' L' U' L",
                "M' U' R U R' U'2 R U' r'",
                "d R' U R U' R' U' R",
                "R U' R' U R' F R F' R U' R'",
            ),
            listOf(
                "y' (R' ${toLeft("U'")} R)",
                "F' U' F",
                "y L' U' L",
            ),
            listOf(
                "y' U (R' ${toLeft("U'")} R ${toLeft("U'")}) (R' ${toLeft("U'")} R)",
                "U' R U' R' U F' U' F",
                "U' R U' R' d R' U' R",
                "d R' U' R U' R' U' R",
                "y2 U' L U' L' y' U L' U' L",
                "y F2 U R U' R' F2",
                "U2 r U' r' U r U r' R U R'",
            ),
            listOf(
                "y' (R ${toRightThumb("U'")} ${toLeft("U'")}) (R'2 ${toLeft("U'")}) (R2 ${toLeft("U'")} R')",
                "y' R U2 R2 U' R2 U' R'",
                "U' R U2 R' U F' U' F",
                "F' U L' U'2 L U2 F",
                "U' R U2 R' U y' R' U' R",
                "U' R U2 R' d R' U' R",
            ),
            listOf(
                "(l U) (r ${toLeft("U'")} r' ${toLeft("U'")}) l'",
                "R' D' R U' R' D R U R U' R'",
                "U R' F R F' U R U R'",
                "M U r U' r' U' M'",
                "R U R' U2 R U' R' U R U' R'",
                "R U2 R' U R U R' U R U' R'",
                "U S' R U R' S R U2 R'",
                "y L' U L U2 y' R U R'",
                "F' U F U2 R U R'",
            ),
            listOf(
                "${toLeft("U'")} (R ${toRightThumb("U'")} ${toLeft("U'")}) (R' U2) (R ${toLeft("U'")} R')",
                "U' R U2 R' U R' F R F'",
                "U' R U'2 R' U2 R U' R'",
                "U' R U2 R' U' R U2 R'",
                "y2 U' L U2 L' U2 L U' L'",
                "U' R U2 R' U2 R U' R'",
            ),
            listOf(
                "${toLeft("U'")} (R U R' ${toLeft("U'")}) (R ${toRightThumb("U'")} ${toLeft("U'")} R')",
                "U' R U R' U2 R U' R'",
                "U' R U R' U' R U2 R'",
                "y2 U' L U L' U2 L U' L'",
                "U' R U R' U'2 R U' R'",
                "U' R U R' U R' F R F'",
            ),
            listOf(
                "U R ${toLeft("U'")} R'",
                "R' F R F'",
                "y' r' U' R U M'",
                "U2 R U2 R'",
                "y2 U L U' L'",
                "y' U f R' f'",
                "M' U R U' r'",
                "U F' L' U' L F",
                "U R U R' U' R U' R'",
            ),
            listOf(
                "${toLeft("U'")} (R ${toRightThumb("U'")} ${toLeft("U'")} R' U) (R U R')",
                "U R U R' U2 R U R'",
                "U R' D' R U' R' D R",
                "y U L' U L U2 L' U L",
                "y' U R' U R U2 R' U R",
                "U y L' U L U' L F' L' F",
            ),
            listOf(
                "y' U (R' ${toLeft("U'")} R) ${toRightRing("d'")} (R U R')",
                "U F' U' F U' R U R'",
                "U2 R' F R F' U2 R U R'",
                "U2 F' U F U R U R'",
                "R2 u R U R' U' u' R' U R'",
                "U y L' U' L U' F U F'",
            ),
            listOf(
                "y' ${toLeft("U'")} (R' U R)",
                "F R' F' R",
                "y U' L' U L",
                "d' L' U L",
                "r U R' U' M",
                "U' F' U F",
            ),
            listOf(
                "y' U (R' ${toLeft("U'")} R ${toRightThumb("U'")} ${toLeft("U'")}) (R' U R)",
                "U' r U' R' U R U r'",
                "d R' U' R U2 R' U R",
                "y U L' U' L U2 L' U L",
            ),
            listOf(
                "y' U (R' U2 R ${toRightRing("U'")} ${toLeft("U'")}) (R' U R)",
                "d R' U'2 R U R' U'2 R",
                "r' U2 R2 U R'2 U r",
                "y U L' U2 L U2 L' U L",
                "U2 R' F R2 U' R' U' R U R'2 F' R",
            ),
            listOf(
                "(R ${toLeft("U'")} R' U2) y' (R' ${toLeft("U'")} R)",
                "R U' R' U2 F' U' F",
                "U M' U R U' r' U' R U R'",
                "U F R' F' R2 U' R' U2 R U' R'",
                "R U' R' U d R' U' R",
                "U F U R U' R' F' R U R'",
            ),
            listOf(
                "(R ${toLeft("U'")} R' U) (R ${toLeft("U'")} R' U2) (R ${toLeft("U'")} R')",
                "R' U'2 R2 U R'2 U R",
                "U R U' R' U' R U R' U' R U R'",
                "U R U' R' U' R U R' U' R U R' U'",
                "R' U2 R2 U R2 U R",
            ),
            listOf(
                "${toLeft("U'")} (R U R' U) (R U R')",
                "U2 R U' R' U' R U R'",
                "U F' U F U' R U R'",
                "y' U R' U R U' y R U R'",
                "d R' U R d' R U R'",
            ),
            listOf(
                "(R U R')",
                "y' f R f'",
                "y2 L U L'",
                "y F U F'",
            ),
            listOf(
                "${toLeft("U'")} (R ${toLeft("U'")} R' U) (R U R')",
                "U' R' F R2 U R' U' R' F' R",
                "R U' R' U R U2 R' U2 R U' R'",
                "y L' U2 L U2 F U2 F' U F U' F'",
            )
        )
        // Maps each inner list to one FlagAlgorithmListCase, keeping the literal order.
        // TileGraph.buildCompacted() sits inside the lambda, so it runs once per case, 41 times
        // per call, and each case receives the result of its own call rather than a value shared
        // across cases. The constants 1 and true are passed identically to every case, so no case
        // differs from another here except by its algorithm list. All cases go into one
        // AlgorithmGroup with an empty name string. That group is the sole element of the returned
        // list, so callers always see exactly one group whose cases match the table above in count
        // and order.
        return listOf(AlgorithmGroup(groupId, "", list.map { algos -> FlagAlgorithmListCase(TileGraph.buildCompacted(), 1, algos, true) }))
    }
}
