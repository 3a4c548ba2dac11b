/*
 * Supplies a fixed catalogue of 41 F2L cases, each holding a list of move-notation algorithm
 * strings, and passes them to the CaseSet base as a single AlgorithmGroup alongside the set's
 * constants. getGroups rebuilds that catalogue on every call, turning each inner string list into
 * a FlagAlgorithmListCase over a freshly built compacted TileGraph. adjustIndex is the only place
 * in this class that reads the companion's indexMap, and it reorders an incoming index by looking
 * it up in that table. The table and the case lists have to stay the same length, because every
 * value the table holds, 0 to 40, is a position inside the 41 case lists.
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
 * The final constructor argument, 41, equals the number of inner algorithm lists in getGroups and
 * the length of indexMap. Changing any one of these three counts without the others breaks that
 * match. The other constructor arguments go straight to CaseSet and are not read anywhere in this
 * class. Apart from the companion table, the class keeps no state of its own, so every instance
 * behaves identically.
 */
class F2lCaseSet : CaseSet(
    "f2l",
    1,
    "F2L",
    "",
    41
) {
    /**
     * Looks the index up in indexMap with List.get, so it accepts only 0 to 40 and throws
     * IndexOutOfBoundsException for anything else, including negative numbers. indexMap holds each
     * of 0 through 40 exactly once, which makes the mapping a permutation: no two inputs share a
     * result, and every result is itself in range. For example, adjustIndex(0) returns 36,
     * adjustIndex(24) returns 2 and adjustIndex(30) returns 0. Applying it twice does not give
     * back the input, because 0 goes to 36 and 36 goes to 15.
     */
    override fun adjustIndex(index: Int): Int {
        return indexMap[index]
    }
    /**
     * This is a getter, not a stored value, so every read builds the whole structure again and
     * calls PrefixedIdGenerator.generateId() once per case. Case ids are therefore not stable between two reads of
     * groups. Code that keeps an id from one read and looks it up in a later read should not rely
     * on it matching. Within each inner list, only the first algorithm goes through the
     * finger helpers; the alternatives that follow are plain strings. The lists'
     * order is the order the cases are created in, so reordering them changes which case sits at
     * each position that indexMap can return. The index from mapIndexed is ignored, and every case
     * gets the same constant arguments apart from its own algorithm list.
     */
    override fun getGroups() = listOf(
        AlgorithmGroup(
            PrefixedIdGenerator.generateId(),
            "",
            listOf(
                listOf(
                    "(R ${toLeft("U'")} R' U) y' (R' U2 R U'2) (R' U R)",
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
                    "R U'2 R' U R U'2 R' U F' U' F"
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
                    "U R U' R' U' y' R' U R"
                ),
                listOf(
                    "(R' ${toRightThumb("F'")} R U) (R U' R' F)",
                    "U' R' F R F' R U R'",
                    "R' F' R U R U' R' F",
                    "R' U' R' U' R' U R U R",
                    "l' U' l U l F' l' F",
                    "U' F' U F U R U' R'"
                ),
                listOf(
                    "(R U R' ${toLeft("U'")}) (R U2 R' ${toLeft("U'")}) (R U R')",
                    "R U' R' U' R U R' U2 R U' R'",
                    "R2 U2 R' U' R U' R' U2 R'",
                    "y F R U2 R' U' R U R' U2 F'",
                    "F' L' U2 L U' L' U2 L U' F",
                    "F R' F' R2 U2 R' U' R U R'",
                    "R U' R' U' R U R' U R' F R F'"
                ),
                listOf(
                    "r U' r' U2 r U r' R U R'",
                    "R F U R U' R' F' U' R'",
                    "(R ${toLeft("U'")} R' ${toRightRing("d")}) (R' ${toLeft("U'")} R ${toLeft("U'")}) (R' ${toLeft("U'")} R)",
                    "F' L' U2 L F R U R'",
                    "y L' U L F R U2 R' F'",
                    "y F U' F U R U' R' F2",
                    "y' R' U' R b' U' R' U R b R' U' R"
                ),
                listOf(
                    "y' (R' U' R U) (R' U' R)",
                    "R' F R F' U R U' R'",
                    "y L' U' L U L' U' L",
                    "R' F R F' R' F R F'"
                ),
                listOf(
                    "(R ${toLeft("U'")} R' U) (R ${toLeft("U'")} R')",
                    "y' f R' f' U2 f R2 f'",
                    "y L' U' L U2 F U' F'",
                    "R U' R2 F R F'",
                    "y' f R' f' U f R' f'",
                    "y' f R' f' r' U' R U M'"
                ),
                listOf(
                    "(R ${toLeft("U'")} R' U) (R ${toRightThumb("U'")} ${toLeft("U'")} R' U) (R ${toLeft("U'")} R')",
                    "F' L' U2 L U L' U' L U2 F",
                    "y F R U2 R' U R U2 R' U F'",
                    "R U2 R U R' U R U2 R2",
                    "R U R' U2 R U' R' U R U R'",
                    "R U' R' U R U'2 R' U R U' R'"
                ),
                listOf(
                    "R U' R' r U' r' U2 r U r'",
                    "(R U) F (R U R' ${toLeft("U'")}) ${toRightThumb("F'")} R'",
                    "R U R' U' R U' R' U2 y' R' U' R",
                    "R U' R' F' L' U2 L F",
                    "y R' F R U2 R' F' R L' U' L",
                    "y F R U2 R' F' L' U' L"
                ),
                listOf(
                    "y' (R' U R ${toLeft("U'")}) (R' U R)",
                    "y L' U L U' L' U L",
                    "R U R' U' F R' F' R",
                    "R U R' U2 F' U F"
                ),
                listOf(
                    "(R U R' ${toLeft("U'")}) (R U R')",
                    "y U' L' U' L U2 F U2 F' U F U' F'",
                    "U' R U'2 R' U'2 R U R'"
                ),
                listOf(
                    "(R U R' ${toLeft("U'")})2 (R U R')",
                    "U R U' R' U R U' R' U R U' R'",
                    "U' F R' F' R U' R U R'",
                    "y U2 F U' R U R' U F'",
                    "R2 U R2 U R2 U2 R2",
                    "U' R U' R' U R U2 R' U' R U R'"
                ),
                listOf(
                    "U' (R' F R F') (R U' R')",
                    "(R ${toLeft("U'")} R' U) y' (R' U R)",
                    "R U' R' U y' R' U R",
                    "U R U2 R' F' U' F",
                    "R U' l U' R' U l'"
                ),
                listOf(
                    "y' (R' U2) (R U R' ${toLeft("U'")} R)",
                    "y L' U2 L U L' U' L",
                    "R' F R F' R U' R' U R U' R'",
                    "R U R' U' R U R' U' F R' F' R"
                ),
                listOf(
                    "y' ${toLeft("U'")} (R' U2) (R ${toLeft("U'")} R' U R)",
                    "y U' L' U2 L U' L' U L",
                    "U' R U' R'2 F R F' R U' R'",
                    "U' R U' R2 F R F' R U' R'",
                    "d' L' U2 L U' L' U L "
                ),
                listOf(
                    "r U' r' U2 r U r'",
                    "y' (R' U R ${toRightThumb("U'")} ${toLeft("U'")}) (R' ${toLeft("U'")} R)",
                    "y' U2 R' U' R U' R' U R",
                    "F' L' U2 L F",
                    "y U2 L' U' L U' L' U L"
                ),
                listOf(
                    "F U (R ${toLeft("U'")} R' ${toRightThumb("F'")}) (R ${toLeft("U'")} R')",
                    "y' R' U' R U2 R' U' R U R' U' R",
                    "y U' L' U L U L' U L U' L' U L",
                    "y' U R U R' U R U2 R2 U R",
                    "U' R U R2 F R F' R U' R'",
                    "y R' F2 R U R' F2 R U' R' F2 R"
                ),
                listOf(
                    "U (R ${toLeft("U'")} R' ${toLeft("U'")}) (R ${toLeft("U'")} R' U) (R ${toLeft("U'")} R')",
                    "U F R' F' R U R U R'",
                    "U2 R2 U2 R' U' R U' R2",
                    "R U' R'2 D' R U2 R' D R",
                    "R U R' U2 R U R' U' R U R'"
                ),
                listOf(
                    "(R U' R' U2) (R U R')",
                    "U2 R U R' U R U' R'",
                    "R B U2 B' R'",
                    "U2 y' f R f' U f R' f'",
                    "y' f R' f' U2 f R f'",
                    "U2 y' f R f' U f R' f'"
                ),
                listOf(
                    "U (R U'2) (R' U R ${toLeft("U'")} R')",
                    "U R U2 R' U R U' R'",
                    "U R U2 R2 F R F'",
                    "d f R2 f' U2 f R2 f'",
                    "U y' f R2 f' U f R' f'"
                ),
                listOf(
                    "(R U'2) (R' ${toLeft("U'")} R U R')",
                    "R U2 R' U' R U R'",
                    "y2 L U2 L' U' L U L'",
                    "U' R U' R' U2 R U2 R2 F R F'"
                ),
                listOf(
                    "${toLeft("U'")} (R ${toLeft("U'")} R' U2) (R ${toLeft("U'")} R')",
                    "U' R U' R' U R' F R F'",
                    "U y L' U2 L U' L' U' L",
                    "U' y L' U' L U2 L' U' L"
                ),
                listOf(
                    "${toLeft("U'")} (R U R') y' (U R' ${toLeft("U'")} R)",
                    "U' R U R' d R' U' R",
                    "U' R U R' U F' U' F",
                    "U2 R U R' F R' F' R"
                ),
                listOf(
                    "y' U (R' U R ${toLeft("U'")}) (R' ${toLeft("U'")} R)",
                    "y U L' U L U' L' U' L",
                    "M' U' R U R' U'2 R U' r'",
                    "d R' U R U' R' U' R",
                    "R U' R' U R' F R F' R U' R'"
                ),
                listOf(
                    "y' (R' ${toLeft("U'")} R)",
                    "F' U' F",
                    "y L' U' L"
                ),
                listOf(
                    "y' U (R' ${toLeft("U'")} R ${toLeft("U'")}) (R' ${toLeft("U'")} R)",
                    "U' R U' R' U F' U' F",
                    "U' R U' R' d R' U' R",
                    "d R' U' R U' R' U' R",
                    "y2 U' L U' L' y' U L' U' L",
                    "y F2 U R U' R' F2",
                    "U2 r U' r' U r U r' R U R'"
                ),
                listOf(
                    "y' (R U'2) (R'2 ${toLeft("U'")}) (R2 ${toLeft("U'")} R')",
                    "y' R U2 R2 U' R2 U' R'",
                    "U' R U2 R' U F' U' F",
                    "F' U L' U'2 L U2 F",
                    "U' R U2 R' U y' R' U' R",
                    "U' R U2 R' d R' U' R"
                ),
                listOf(
                    "(R U R' U2) (R U' R' U) (R U' R')",
                    "R' D' R U' R' D R U R U' R'",
                    "(l U) (r ${toLeft("U'")} r' ${toLeft("U'")}) l'",
                    "U R' F R F' U R U R'",
                    "M U r U' r' U' M'",
                    "R U2 R' U R U R' U R U' R'",
                    "U S' R U R' S R U2 R'",
                    "y L' U L U2 y' R U R'",
                    "F' U F U2 R U R'"
                ),
                listOf(
                    "${toLeft("U'")} (R ${toRightThumb("U'")} ${toLeft("U'")}) (R' U2) (R ${toLeft("U'")} R')",
                    "U' R U2 R' U R' F R F'",
                    "U' R U'2 R' U2 R U' R'",
                    "U' R U2 R' U' R U2 R'",
                    "y2 U' L U2 L' U2 L U' L'",
                    "U' R U2 R' U2 R U' R'"
                ),
                listOf(
                    "${toLeft("U'")} (R U R' ${toLeft("U'")}) (R ${toRightThumb("U'")} ${toLeft("U'")} R')",
                    "U' R U R' U2 R U' R'",
                    "U' R U R' U' R U2 R'",
                    "y2 U' L U L' U2 L U' L'",
                    "U' R U R' U'2 R U' R'",
                    "U' R U R' U R' F R F'"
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
                    "U R U R' U' R U' R'"
                ),
                listOf(
                    "${toLeft("U'")} (R U'2 R' U) (R U R')",
                    "U R U R' U2 R U R'",
                    "U R' D' R U' R' D R",
                    "y U L' U L U2 L' U L",
                    "y' U R' U R U2 R' U R",
                    "U y L' U L U' L F' L' F"
                ),
                listOf(
                    "y' U (R' U' R U') y (R U R')",
                    "y' U (R' ${toLeft("U'")} R) ${toRightRing("d'")} (R U R')",
                    "U F' U' F U' R U R'",
                    "U2 R' F R F' U2 R U R'",
                    "U2 F' U F U R U R'",
                    "R2 u R U R' U' u' R' U R'",
                    "U y L' U' L U' F U F'"
                ),
                listOf(
                    "y' ${toLeft("U'")} (R' U R)",
                    "F R' F' R",
                    "y U' L' U L",
                    "d' L' U L",
                    "r U R' U' M",
                    "U' F' U F"
                ),
                listOf(
                    "y' U (R' ${toLeft("U'")} R ${toRightThumb("U'")} ${toLeft("U'")}) (R' U R)",
                    "U' r U' R' U R U r'",
                    "d R' U' R U2 R' U R",
                    "y U L' U' L U2 L' U L"
                ),
                listOf(
                    "y' U (R' U2 R U'2) (R' U R)",
                    "d R' U'2 R U R' U'2 R",
                    "r' U2 R2 U R'2 U r",
                    "y U L' U2 L U2 L' U L",
                    "U2 R' F R2 U' R' U' R U R'2 F' R"
                ),
                listOf(
                    "(R ${toLeft("U'")} R' U2) y' (R' ${toLeft("U'")} R)",
                    "R U' R' U2 F' U' F",
                    "U M' U R U' r' U' R U R'",
                    "U F R' F' R2 U' R' U2 R U' R'",
                    "R U' R' U d R' U' R",
                    "U F U R U' R' F' R U R'"
                ),
                listOf(
                    "(R ${toLeft("U'")} R' U) (R ${toLeft("U'")} R' U2) (R ${toLeft("U'")} R')",
                    "R' U'2 R2 U R'2 U R",
                    "U R U' R' U' R U R' U' R U R'",
                    "U R U' R' U' R U R' U' R U R' U'",
                    "R' U2 R2 U R2 U R"
                ),
                listOf(
                    "${toLeft("U'")} (R U R' U) (R U R')",
                    "U2 R U' R' U' R U R'",
                    "U F' U F U' R U R'",
                    "y' U R' U R U' y R U R'",
                    "d R' U R d' R U R'"
                ),
                listOf(
                    "(R U R')",
                    "y' f R f'",
                    "y2 L U L'",
                    "y F U F'"
                ),
                listOf(
                    "${toLeft("U'")} (R ${toLeft("U'")} R' U) (R U R')",
                    "U' R' F R2 U R' U' R' F' R",
                    "R U' R' U R U2 R' U2 R U' R'",
                    "y L' U2 L U2 F U2 F' U F U' F'"
                )
            ).mapIndexed { _, algorithms ->
                FlagAlgorithmListCase(TileGraph.buildCompacted(), 1, algorithms, true)
            }
        )
    )

    /**
     * Holds indexMap at class level, so it is created once and shared by every F2lCaseSet
     * instance, unlike the groups that getGroups rebuilds on each read. Neighbouring inputs are
     * often sent far apart. Entries 13 through 20 hold 17, 19, 21, 23, 22, 20, 18 and 16, and
     * entries 23 through 30 hold 12, 2, 8, 10, 14, 6, 4 and 0. A mistyped or repeated entry would
     * leave some value in 0 to 40 never returned by adjustIndex.
     */
    companion object {
        // @JvmField lets Java code read indexMap as a plain static field of F2lCaseSet instead of
        // going through a getter on Companion. Its Kotlin type is the read-only List, so
        // adjustIndex cannot change the table. Reordering means editing these literals directly,
        // keeping all 41 values distinct and within 0 to 40.
        @JvmField
        val indexMap = listOf(
            36,
            25,
            24,
            37,
            39,
            28,
            26,
            38,
            40,
            27,
            29,
            31,
            30,
            17,
            19,
            21,
            23,
            22,
            20,
            18,
            16,
            32,
            34,
            12,
            2,
            8,
            10,
            14,
            6,
            4,
            0,
            33,
            35,
            1,
            5,
            7,
            15,
            11,
            9,
            3,
            13
        )
    }

}
