/*
 * Supplies a fixed catalogue of cube cases, grouped and listed entirely as literals. VlsAlgorithms
 * hands its fixed identifiers to CaseSet and overrides getGroups, the only member here. getGroups
 * turns seven nested string lists into seven AlgorithmGroup objects, and within each group every
 * inner list becomes one FlagAlgorithmListCase. Each string is one move sequence in the usual
 * face-turn notation, and each inner list holds the alternative sequences offered for a single
 * case. No state is kept between calls, so nothing has to be called first and repeated calls are
 * independent.
 */
package app.cube.algorithm4

import app.cube.algorithm2.TileGraph
import app.cube.algorithm3.AlgorithmGroup
import app.cube.algorithm3.CaseSet
import app.cube.algorithm3.FlagAlgorithmListCase
import app.quadenia.PrefixedIdGenerator

/**
 * The values passed to CaseSet are fixed here and never change: "vls", 1, "VLS", an empty string
 * and 189. The 189 equals the number of cases getGroups builds: seven groups of 27 inner lists
 * each, and 7 × 27 = 189. Adding or removing an inner list changes that total, so the literal 189
 * then no longer matches what getGroups returns.
 */
class VlsAlgorithms : CaseSet(
    "vls", 1, "VLS",
    "", 189) {
    /**
     * Nothing is cached. Every call builds fresh groups and cases from the literals below. Per
     * call that means seven PrefixedIdGenerator.generateId() calls, one per group, plus 189
     * TileGraph.buildFiltered() calls and 189 FlagAlgorithmListCase constructions, one for each inner
     * list.
     */
    override fun getGroups(): List<AlgorithmGroup> {
        // Groups are returned in a fixed order: No Edges, UF, UL, UB, UFUL, UFUB, UBUL. Cases
        // inside each group keep the order of their inner lists, so a case's index is simply its
        // position in the literal. Each inner list holds between one and seven alternatives; for
        // example, the seventh UF case has seven. The strings pass through unchanged, so spellings
        // such as "R'2" and "U'2" reach FlagAlgorithmListCase exactly as written next to forms
        // like "R2". All seven map calls use the same arguments, 4 and true, so changing those for
        // one group means editing that group's lambda alone.
        return listOf(
            // No edge cases
            AlgorithmGroup(
                PrefixedIdGenerator.generateId(), "No Edges Cases",
                listOf(
                    listOf(
                        "y' U2 R U R' U' R' y R U2 R' M' U' M",
                        "U2 F r U2 R' U' R' F2 R U M2 U M'",
                        "U l R U' R' U l' U' R' F R2 U R' U' F'",
                        "y' U2 R U R' U' R' y R U2 L R2 F' L' R"
                    ),
                    listOf(
                        "U2 M' U' R U' r' U2 M' U' M",
                        "R' F R F' R U2 R2 F R F' R U2 R'"
                    ),
                    listOf(
                        "y' U R' U' M' F' U' F R2 r'",
                        "U R B' U' R' U R y R2 U R' U' F'"
                    ),
                    listOf(
                        "y' r' U' r U2 M U' M'",
                        "y R' F' R U2 M' U' M",
                        "y' L' B' L U2 r' R U' M'"
                    ),
                    listOf(
                        "U2 R' U2 R' F R2 F' R' U' F' U' F U' R",
                        "y' U R' U' F' U' F U' R U l U' R' U"
                    ),
                    listOf(
                        "U' r U' r' F U R' F R U' F'",
                        "U' L F' L' F U R' F R U' F'",
                        "U2 R U R2 D' r U r' D R2 U R'"
                    ),
                    listOf(
                        "U2 R U R2 D' r U' r' D R2 U R'",
                        "y' U' R' U' R y U2 R' F R2 U R' U' F'"
                    ),
                    listOf(
                        "U R U R2 F R F' U2 R' F R F'"
                    ),
                    listOf(
                        "U R U2 R2 D' r U r' D R2 U R'"
                    ),
                    listOf(
                        "U' R U R' F R' F' R2 U2 R2 F R F'",
                        "y' U2 R' U R2 D r' U r D' R'"
                    ),
                    listOf(
                        "R' F R F' f R U R' U' f'",
                        "U2 M U r U2 r' U' r U2 R'",
                        "R' F R S R U R' U' f'"
                    ),
                    listOf(
                        "U2 F2 U2 R' F R U2 F' R' F' R",
                        "U2 r' R2 U' R' U r U' y R U' R' F'",
                        "U R U' r' U R U R' U' r R2 F R F'"
                    ),
                    listOf(
                        "y' U R' F' L' U' L U L' U' L F R",
                        "y U r' U' x R' U' R U R' U' R x' U r"
                    ),
                    listOf(
                        "y' U r' U' r R' U2 R U' r' U' r",
                        "y U R' F' R L' U2 L U' R' F' R",
                        "y' U L U2 R2 F R2 U2 R' F' L' U' R"
                    ),
                    listOf(
                        "y' R' U2 r U' r' U2 r U M",
                        "U' F U R U' R' F2 U' F R U R'",
                        "L F' U2 M' U R U L' r'"
                    ),
                    listOf(
                        "U F' U2 F U' R' F R2 U R' U' F'"
                    ),
                    listOf(
                        "y' U' R' U' F' L' U2 L U' F U R",
                        "y' U R' U R2 D r' U' r D' R'"
                    ),
                    listOf(
                        "U2 R2 F R F' U2 R' F R2 F' U2 R' U2 R",
                        "U R2 U' D r' U r D' R' d' r U' r'"
                    ),
                    listOf(
                        "U2 F' L' U2 L F R U2 R'",
                        "U2 x U' r' U2 r U x' R U2 R'"
                    ),
                    listOf(
                        "U R2 B' R' B U' R2 U' F' U F R",
                        "U x' R2 U' R' U x U' R2 U' F' U F R"
                    ),
                    listOf(
                        "y' U R' U' R' D' r U' r' D R2",
                        "U2 R B' R' U' R U y R2 U2 R' F'"
                    ),
                    listOf(
                        "R' F R U' M' U R U' r' U R U R' F'",
                        "y' U2 R' U' R U R' U' R y R U2 R2 F R F'",
                        "U F' L' U2 L U' F l R U' R' U l'",
                        "U F' L' U2 L d F' r U' r' F2 R"
                    ),
                    listOf(
                        "U2 F' U2 F R U' R2 F R F'",
                        "U2 x U' r' U2 r U x' U' R U' R'"
                    ),
                    listOf(
                        "U2 R' F R F' U2 R' F R F'"
                    ),
                    listOf(
                        "y' U R' U R U R y R' F' R2 U2 R'",
                        "y U F r' R2 U' R' U r U' R' F'"
                    ),
                    listOf(
                        "U2 R U' R' F' U F U F R' F' R2 U2 R'",
                        "U2 R' F R F' r' U' R2 U' R2 U2 r"
                    ),
                    listOf(
                        "U2 R' F R F2 L' U' L F R U2 R'",
                        "U2 R' F R F' U' R' U' R' F R U R U' F'"
                    )
                ).map { FlagAlgorithmListCase(TileGraph.buildFiltered(), 4, it, true) }
            ),

            // UF cases
            AlgorithmGroup(
                PrefixedIdGenerator.generateId(),
                "UF Cases",
                listOf(
                    listOf(
                        "U F' U' F U R U2 R'",
                        "R' F R d R' U R U2 R'"
                    ),
                    listOf(
                        "M' U R U' r'",
                        "L R' F R F' L'"
                    ),
                    listOf(
                        "F2 r U r' F U' R U R'",
                        "F2 L F L' F U' R U R'",
                        "R' F R F' U' R'2 D' R U2 R' D R U2 R",
                        "r R2 F R U R U' R' F' M"
                    ),
                    listOf(
                        "y' r' U' R U M'",
                        "U R' U' R' F R U R U' F'",
                        "y R' F' L F L' R",
                        "y l' U' L U M",
                        "B' R' F R F' B"
                    ),
                    listOf(
                        "U2 R U2 R' U r' U2 R U R' U r",
                        "M' U R U' r' U R' U' R U' R' U2 R",
                        "U2 y x' L2 U' R U' R' U2 L2",
                        "y' U2 R2 F' r U' r' F2 R2",
                        "U2 R U2 R' U' l' U2 L U L' U l"
                    ),
                    listOf(
                        "U R U' R' F R U R' U' F'",
                        "x' R' D R2 U R' D' R U' R'",
                        "U F' U' F L' U2 R U R' U2 L"
                    ),
                    listOf(
                        "R' F R2 B' R' F' R B R'",
                        "R' F R F' U r U R' U' r' F R F'",
                        "U F' U' F U' R' F' R U2 R U2 R' F",
                        "x' R' D R2 U' R' D' R U R'",
                        "R' U' R U R U' r' U' R' U r",
                        "y F' r U2 R' U' r' F R F'",
                        "R' F R F' R' U' R' D' R U R' D R2"
                    ),
                    listOf(
                        "M' U' r' F2 R F' U L' U L",
                        "R' F R F' U' R U'2 R'2 U' R2 U' R'2 U'2 R",
                        "y' U R' U R U R' U R d' R U2 R'",
                        "y' U R' U R U R' U R U' y R U2 R'"
                    ),
                    listOf(
                        "R' F R F' U2 R U R' U R U2 R'",
                        "y' R' U' R U' R' U R' F' U' F U R2"
                    ),
                    listOf(
                        "U R U R' U2 R' F R2 U R' U' F'",
                        "R' F R F' R U'2 R'2 U' R2 U' R'2 U'2 R"
                    ),
                    listOf(
                        "U2 r' U' R2 U' R2 U2 r",
                        "y' U R' F' U' F U' F' U F R",
                        "R' F R F' U R'2 D' R U2 R' D R U2 R"
                    ),
                    listOf(
                        "R' F R F' R' U' R U' R' U2 R",
                        "U F' U' F d S R2 F R F' R S'",
                        "M' U R U' r' U r U R' U' r' F R F'"
                    ),
                    listOf(
                        "R' U2 R U R U' R2 U F' U F R",
                        "U R U' R' U' R' U' R' F R F' U R",
                        "R' F R F' U'2 R'2 D' R U2 R' D R U2 R",
                        "U F' R' U' R F R' U R2 U2 R'"
                    ),
                    listOf(
                        "y' U R' M' U R U' r' U' R",
                        "y' U R' U2 R r' U r U' r' U' r",
                        "R' F R F' U R' U' R' D' R U R' D R2",
                        "L R' F R F' U L' U L U2 L'",
                        "R' F R F' U'2 r U R' U' r' F R F'"
                    ),
                    listOf(
                        "R' F R F'"
                    ),
                    listOf(
                        "U R U' R' U' R' F' U' F U R",
                        "U R U' R' U2 F R U R' U' F'",
                        "U2 R U' R' U R U' R' U' R U' R' F' U' F R U R'"
                    ),
                    listOf(
                        "R' F R F' R U R' U R U2 R'",
                        "M' U R U' M U R' U R U2 R'"
                    ),
                    listOf(
                        "y' U2 R' U R U r' U' R U M'",
                        "U R U' R' U2 R U R' U' R' F R F'"
                    ),
                    listOf(
                        "U R' U' R' F R2 F' R' U R"
                    ),
                    listOf(
                        "M' U R U' r' L' U2 L U L' U L",
                        "U F' L' U2 L U L' U' L U F",
                        "L R' F R F' L2 U2 L U L' U L",
                        "U F' U' F U R U' R' U R U2 R'"
                    ),
                    listOf(
                        "M' U R U' r' R' U2 R U R' U R",
                        "U S F' U F U R U'2 R' U2 S'",
                        "R' F U2 R' D' R U2 R' D R2 F'",
                        "R' F R F' R'2 D' R U2 R' D R U2 R"
                    ),
                    listOf(
                        "R' F R F' r U R' U' r' F R F'",
                        "y' U R' U2 R U R2 F R F' R",
                        "R' F R2 F' L F R' F' L'"
                    ),
                    listOf(
                        "U R' U' R' F R2 F' U' R' U2 R"
                    ),
                    listOf(
                        "U F' U' F R U R' U' R U' R'",
                        "R' F R U2 y' R' U' R U' R'",
                        "U R U' R2 F R U R' U' F' U R"
                    ),
                    listOf(
                        "R' F R U R' U' R F' U' R' U2 R",
                        "M' U R U' r' U' R U'2 R'2 U' R2 U' R'2 U'2 R",
                        "y' U R2 F R U2 y' R' U' R U' R' U B",
                        "R' F R F' U R' U' R U' R' U2 R"
                    ),
                    listOf(
                        "R' F R F' R U2 R' U' R U' R'",
                        "U' F' U' F U'2 R' F R F'",
                        "U' F' U F R U' R' U R U' R'"
                    ),
                    listOf(
                        "R' F R F2 r U R' U' r' F R",
                        "y' U2 R2 F R F2 L F' L' F2 R",
                        "y' U2 R' U R U' R2 F' r U' r' F2 R2",
                        "U R U' R'2 F U R U' R'2 F' R2 U R' U' R"
                    )
                ).map { FlagAlgorithmListCase(TileGraph.buildFiltered(), 4, it, true) }
            ),

            // UL cases
            AlgorithmGroup(
                PrefixedIdGenerator.generateId(),
                "UL Cases",
                listOf(
                    listOf(
                        "U2 F' U F U2 R U' R'",
                        "U2 R U2 y R U R' U' F'"
                    ),
                    listOf(
                        "U R U R' U' F' L' U2 L U F",
                        "R' U' F U R U' F' R'2 D' R U2 R' D R U2 R",
                        "U R U R' U' R' F R F' U' F' U2 F",
                        "U R U' B r' U' M' U L U' L'"
                    ),
                    listOf(
                        "R' U' F R F' U' R' U2 R"
                    ),
                    listOf(
                        "R' U' F R F' R' U R"
                    ),
                    listOf(
                        "U R U R' U F' U' F U' R U' R'",
                        "U R U' R' U' R' F' r U' r' F2 R",
                        "U R' F R F' d M U' R' U r"
                    ),
                    listOf(
                        "U F' U2 F U R U2 R'",
                        "R' U' F U R U' F'",
                        "U R U' R' f R U R' U' f'"
                    ),
                    listOf(
                        "R' F R F' U R U R' U' R' F R F'",
                        "U2 R' F R F' U' R' F R F' U F R' F' R",
                        "y F' L F L' R U R' U' R' F R F'"
                    ),
                    listOf(
                        "y R U R' F R U' R' F2 U2 F",
                        "U x' R U' R U R'2 x U' L' U R U' R' L"
                    ),
                    listOf(
                        "R' U' F U R F' U F U2 F'",
                        "R' U' F U R y' R' U R U2 R'",
                        "U' y' R' F' U' F R U' R' U' R U R' U R"
                    ),
                    listOf(
                        "U R' F R F' U F R' F' R",
                        "U y' x' U' R U R' F R U' R' U"
                    ),
                    listOf(
                        "U2 R' u' R U' R' U R' u R",
                        "y2 U2 L' u' L U' L' U L' u L",
                        "U2 l F' U' R U R' U' R U l' U' R'",
                        "U' F' U' F U' R B U' B' R'"
                    ),
                    listOf(
                        "U2 R U' R' U R U' B U' B' R'"
                    ),
                    listOf(
                        "R' F R F' U F R U R' U' F'",
                        "R' F R F' R y R U R' U' F'",
                        "U2 R' F R F' U2 R' U' F U R y' R' U R U2 R'"
                    ),
                    listOf(
                        "U R U R' U' R' F R y' R2 U R",
                        "U R U' x' U L' U L U2 l'",
                        "U R U R' F2 r U r' F"
                    ),
                    listOf(
                        "U R B' U' R' U R B R'"
                    ),
                    listOf(
                        "U F' U2 F U R' U' R2 U' R2 U2 R",
                        "U F' L' U' L F R' U' R U' R' U2 R",
                        "y' R' U' R U' F R2 U R2 U' R2 F'"
                    ),
                    listOf(
                        "F' U F U' F' U' F U' R U R'",
                        "U2 R U' R' U' M U R U' R' U' M'",
                        "U2 R U' R' S' R U' R' S"
                    ),
                    listOf(
                        "U' F' U' F R' F R F' R U2 R'",
                        "U2 R U2 R' U R U R' U' R' F R F'",
                        "y' U' R' U' R U' r' U r U' r' U' r"
                    ),
                    listOf(
                        "U F' L' U' L F",
                        "U F' U2 F R U' R'",
                        "y' U R' F' U' F R"
                    ),
                    listOf(
                        "U2 F' U F U' R U2 R'",
                        "U2 R U' R B' R' B U' R'",
                        "U2 R U' l U' R' U x U' R'"
                    ),
                    listOf(
                        "R' F R F' U' F R U R' U' F'",
                        "R' F R F' R' F' U' F U R",
                        "R U' R' r' U2 R U R' U r",
                        "U F' U L' U2 L U F"
                    ),
                    listOf(
                        "U R U R2 F R F' R U2 R'"
                    ),
                    listOf(
                        "U2 R U2 R2 F' U' F U R",
                        "U2 R U2 R' U' F R U R' U' F'",
                        "U F' U2 F R U R' U' R U' R'"
                    ),
                    listOf(
                        "U2 R' U' R U' R' U2 F R F'",
                        "R' U' F U R U' F' r U R' U' r' F R F'"
                    ),
                    listOf(
                        "U2 R U' y R U2 R' U' R U R' F'",
                        "U2 R' F R F' U' y' R' F' U' F R"
                    ),
                    listOf(
                        "U2 R U' y R U' R' U R U' R' F'"
                    ),
                    listOf(
                        "y' U R' U R U R2 F R F' R",
                        "U y' x' R' F R U' R U R2 F R"
                    )
                ).map { FlagAlgorithmListCase(TileGraph.buildFiltered(), 4, it, true) }
            ),

            // UB cases
            AlgorithmGroup(
                PrefixedIdGenerator.generateId(),
                "UB Cases",
                listOf(
                    listOf(
                        "U2 M' U' L' U2 R U R' U2 l",
                        "U2 L R' F' L' F2 R F R' F2 R"
                    ),
                    listOf(
                        "y U r' U' R' F' R U r",
                        "R' U2 r U R U' r' R' U2 R",
                        "y' U R' F' L' U' L F R"
                    ),
                    listOf(
                        "U F' U F R U' R'",
                        "U F' U' L' U' L F"
                    ),
                    listOf(
                        "y U M U' R' F' R U M'",
                        "y' U M' U' r' U' r U M",
                        "U2 R' F2 L F L' F2 R F'",
                        "U R U R'2 U' F' U F R2 U' R'"
                    ),
                    listOf(
                        "U2 F2 r U r' F",
                        "y' U2 R2 F R F' R",
                        "U R' F R F2 U F"
                    ),
                    listOf(
                        "U R U R' U' R U' R2 F' U' F U R",
                        "y U F R2 D R' U' R D' R2 F'",
                        "y' U R' U' R U R' U R U2 y R U' R'"
                    ),
                    listOf(
                        "U R U R2 r U' R U' R' U R r'",
                        "U2 M' U' R U R' U' R U' R' U' M",
                        "U2 M' U' R U R' U' R U' R' U' r' R",
                        "U R U L R2 F' R F' R' F L' R"
                    ),
                    listOf(
                        "U2 r U' R' U R U2 R' U' R r'",
                        "x' U' R' D R2 U R' D' x U' R' U R"
                    ),
                    listOf(
                        "U R U' y R U R' U' R U R' U' F'",
                        "U R U' R' U F R U R' U' R U R' U' F'",
                        "U y F U' R U R' U' R U R' U' F'"
                    ),
                    listOf(
                        "U2 R U' R' U F' U F U' R U2 R'",
                        "y' U R' U R U y R U' R' U R U2 R'",
                        "U R B U' B' R2 U2 R U R' U R"
                    ),
                    listOf(
                        "U F' L' U' L F2 R U R' U' F'",
                        "U l F' L2 U' L U' L' U2 L U' M'",
                        "U x U' r' U' r U2 x' R U R' U' F'"
                    ),
                    listOf(
                        "U' F' U' F U' R U R' U' R U' R'",
                        "y' U2 R' U R U' R' U R U' y R U2 R'",
                        "y' U L' U R2 F R F' R U' L"
                    ),
                    listOf(
                        "U2 F R' F' r U' R U' R' U R r'",
                        "U2 R' F R F2 R U2 R' U2 R' F R"
                    ),
                    listOf(
                        "U2 R' F R F' R U2 R'",
                        "y U R' F R U' R' F' R"
                    ),
                    listOf(
                        "U F D R' U R' U' R D' F'",
                        "y' U R u R' U R' U' R u' R'",
                        "y U F R U2 R' U' R U2 R' U' F'",
                        "U R B U' B' R' U R'2 D' R U' R' D R U R",
                        "y x' F' L2 U' R' F R F' U L2"
                    ),
                    listOf(
                        "U R U' R' U R' U' F' U F R",
                        "U F' U F R U' R D R' U2 R D' R' U2 R'"
                    ),
                    listOf(
                        "U F' L' U2 L U F",
                        "y' U R' F' U2 F U R",
                        "U R' F R F' U' F' U2 F"
                    ),
                    listOf(
                        "U2 F2 r U2 R' U' r' F R",
                        "U2 x U2 L U2 R' U' L' U R"
                    ),
                    listOf(
                        "y U F R U' R' F'",
                        "U2 R' F R F' U' R U' R'",
                        "U R B U' B' R'",
                        "U l U F' U' l'"
                    ),
                    listOf(
                        "U R' F' U' F R2 U' R2 U F' U F R",
                        "U2 L F' R U' R' U F' R' F L' R",
                        "U F' U R U' L' U R' U L U F"
                    ),
                    listOf(
                        "U F' U F U R U2 R'"
                    ),
                    listOf(
                        "U' F' U' F U' R U' R'"
                    ),
                    listOf(
                        "U2 R U' R' F' U2 F R U' R'",
                        "U2 R U' R' F' L' U' L F",
                        "y' U'2 f R' f' R' F' U' F R"
                    ),
                    listOf(
                        "U R' F R y' R2 U' R U R' U R",
                        "U y F' L F L'2 U' L U L' U L",
                        "U y' f' U f R'2 U' R U R' U R",
                        "U R B U' B' R' r U R' U' r' F R F'"
                    ),
                    listOf(
                        "U2 R U2 R' r' U2 R U R' U r",
                        "U R B U' B' R D' R U2 R' D R U2 R",
                        "y' U' R2 U' R2 U' R2 U2 R F' U' F R"
                    ),
                    listOf(
                        "U R U' R' r' U' R U' R' U2 r",
                        "U R U R' F R' F' R U' R U' R'"
                    ),
                    listOf(
                        "y U r U2 R' U' R U' r2 F r",
                        "R' F R U R' F R y' R2 U R U2 R'",
                        "U R B U' B' U R D R' U' R D' R'2"
                    )
                ).map { FlagAlgorithmListCase(TileGraph.buildFiltered(), 4, it, true) }
            ),

            // UFUL cases
            AlgorithmGroup(
                PrefixedIdGenerator.generateId(),
                "UFUL Cases",
                listOf(
                    listOf(
                        "U2 R U2 R2 U' F' U F R",
                        "y' U' R D r' U r D' R'"
                    ),
                    listOf(
                        "U R U r' U' M' U2 M U' M'",
                        "d R' F U R U' R' F2 U' F R",
                        "y' U R' F U R U' R' F2 U' F R",
                        "U' F R' F' R2 U' R' U2 R U' R' U R U' R'"
                    ),
                    listOf(
                        "U2 R U' R' U' R U' R' F' U' F R U R'",
                        "U R U' R' U R U'2 R'2 F R F' R U'2 R'",
                        "U R U' R2 U2 R2 B' R' B R' U2 R",
                        "U R U' R2 U2 x' R2 U' R' U l' U2 R"
                    ),
                    listOf(
                        "U2 R U' R2 F' U' F U R2 U2 R'"
                    ),
                    listOf(
                        "U' R' F R F r U r' F R U R'",
                        "U L' U2 R U R' L U F R U R' F'"
                    ),
                    listOf(
                        "U R U' R' U' R' U' F' U F R",
                        "d R2 D' L F' L' D R2",
                        "y' U R2 D' r U' r' D R2"
                    ),
                    listOf(
                        "R' U' F U R2 U' R' F'",
                        "M' U R U R' U' R U' r'"
                    ),
                    listOf(
                        "M' U2 R U' R' U R U2 r'",
                        "L R' F2 R F' R' F R F2 L'",
                        "U2 r' R2 U' R' U r U2 R'"
                    ),
                    listOf(
                        "U R U R' U' R U' R' F R U R' U' F'",
                        "R' F R F' U' l' U2 L U L' U l"
                    ),
                    listOf(
                        "U2 R U2 R2 F2 r U r' F R",
                        "U R U R' r' U' R2 U' R2 U2 r",
                        "U2 L' U2 L2 F2 R' F L' F R"
                    ),
                    listOf(
                        "U R U R' U2 R' F R F'"
                    ),
                    listOf(
                        "U R U' R' U R U B' U' R' U R B R'",
                        "U2 R U2 x' R2 D R2 U' R2 D' R2 U l'",
                        "U2 R U2 R2 F R2 B' R2 F' R2 B R'"
                    ),
                    listOf(
                        "R' F R2 U' R' U2 R U R' F'"
                    ),
                    listOf(
                        "U2 R U2 R' F R U' R' U' R U R' F'",
                        "U R U' R' U' l' U2 L U L' U l"
                    ),
                    listOf(
                        "U R U' R2 U' F U R U' R' F' R",
                        "U2 R U' R' U' R' F R2 U R' U' F'"
                    ),
                    listOf(
                        "U2 R U' R' U R U' R' U' R' F R F'"
                    ),
                    listOf(
                        "U' r U r' U2 R U' R2 r U r' R",
                        "U' L F L' U2 R U' L R2 F L' R"
                    ),
                    listOf(
                        "y U2 r' U' R U' R' U2 r2 U' r' F",
                        "U R' F' r U' r' F2 R U F R' F' R",
                        "d' U' r' U' R U' R' U2 r2 U' r' F",
                        "y' U' R U2 R2 U' R2 y R U' R2 F' R"
                    ),
                    listOf(
                        "y' U M' R' F' U' F R2 r'",
                        "R2 U2 R2 U2 R' F R2 F' U2 R'"
                    ),
                    listOf(
                        "U2 R U2 R' F U R U' R' F'"
                    ),
                    listOf(
                        "U2 R' U' R U' R' U'2 F R2 U R' U' F'",
                        "y' x' U' R' F' R2 U' R' U' x y U' R2 U2 R"
                    ),
                    listOf(
                        "U R' U' R2 U' R2 U2 R U2 R' F R F'"
                    ),
                    listOf(
                        "U' R U' R U R' U F R2 F' R' U2 R2",
                        "U2 R U' R' U R U'2 R' F R U R' U' F'"
                    ),
                    listOf(
                        "R' F R F' R U2 R' U2 R' F R F'",
                        "R' F R F' l' U' L U' L' U2 l",
                        "U F' R U R' U' R' F R U' R' F R F'"
                    ),
                    listOf(
                        "U' F' U F R U' R2 F R F'"
                    ),
                    listOf(
                        "R' F R2 U' R' U R U2 R' U' F'",
                        "R' F R F' r U2 R' U' R U' r'",
                        "U S R U' R'2 U' R U' R' U2 R S'",
                        "R2 D R' U' R D' R F R F'"
                    ),
                    listOf(
                        "R' F R F' U' F R U' R' U' R U R' F'",
                        "U R y R U' R' U F' U' R' F' R U2 M' U' M",
                        "y' U R' F' U' F R2 U R' U' R' F R F'",
                        "y' U R' F' U' F U' R U R B' R' B"
                    )
                ).map { FlagAlgorithmListCase(TileGraph.buildFiltered(), 4, it, true) }
            ),

            // UFUB cases
            AlgorithmGroup(
                PrefixedIdGenerator.generateId(),
                "UFUB Cases",
                listOf(
                    listOf(
                        "U R' F' U' F U R2 U2 R'"
                    ),
                    listOf(
                        "U R U' M' U R' U' M U R U' R'",
                        "y' U' R' U' R U R D r' U r D' R'",
                        "U2 F R' F' R2 U2 R' F R U R' U' F'"
                    ),
                    listOf(
                        "U2 R U' R' U' R' F R F'"
                    ),
                    listOf(
                        "U2 R U' R' F' U' F U R U2 R'"
                    ),
                    listOf(
                        "U R' D' R U R' D R2 U' R' U' R' F R F'",
                        "U2 R U2 x' U' R' F' R U R' U' F U",
                        "U2 R L' U L U2 R' L' B' U B L"
                    ),
                    listOf(
                        "M' U R U' r' F R U R' U' F'",
                        "y' U R' U' R2 D r' U' r D' R'",
                        "L R' F R F' L' F R U R' U' F'"
                    ),
                    listOf(
                        "M' U M R U R' U' r U' r'",
                        "U R U' R' U' r' U' R U' R' U2 r",
                        "L R' F L' R2 U R' U' L F' L'"
                    ),
                    listOf(
                        "R' F R2 U R' U F' U' F U' F'",
                        "R' F R2 U R' y' U R' U' R U' R'"
                    ),
                    listOf(
                        "y U R U2 R' U2 R' F R2 U R' F'"
                    ),
                    listOf(
                        "U R U R' U' R U R' U2 R' F R F'",
                        "U R U' R' F R U R' U' R U R' U' F'"
                    ),
                    listOf(
                        "R' F R2 U R' U' F'"
                    ),
                    listOf(
                        "U R' F' U' F U R2 U' R' U R U2 R'",
                        "U R U' R' U R' U' F U R U' R' F' R"
                    ),
                    listOf(
                        "U R U' R2 U' F' U F R"
                    ),
                    listOf(
                        "U2 F R U' R' U R U2 R' U' R' F' R"
                    ),
                    listOf(
                        "R U' R' F' U' F R U R'"
                    ),
                    listOf(
                        "U R U' R' F U R U' R' F'",
                        "R' F R U R U' R' U R U' R' F'"
                    ),
                    listOf(
                        "U2 R U' R' U' M' U R U' r'",
                        "U R U' M' U R' U R U2 r'",
                        "U2 R U' R' U' L R' F R F' L'"
                    ),
                    listOf(
                        "U' R' F' U' F U R2 U R'",
                        "U2 F R U R' U' F' U R U R'"
                    ),
                    listOf(
                        "U2 R U2 R' F R U R' U' F'"
                    ),
                    listOf(
                        "U R U' R2 F2 r U r' F R",
                        "U R U' R2 F2 L F L' F R"
                    ),
                    listOf(
                        "U R' F' U' F R2 U' R2 U2 R",
                        "U2 R U' R' U' y' r' U' R U M'"
                    ),
                    listOf(
                        "R' F R2 U' R' U R U R' F'",
                        "U R U' R' F R U' R' U' R U R' F'"
                    ),
                    listOf(
                        "U2 R U' R2 U' R' F R2 F' R' U R"
                    ),
                    listOf(
                        "U2 L' R U R' U' L F2 L F L' F",
                        "U2 L' R U R' U' L y' R2 F R F' R"
                    ),
                    listOf(
                        "R U R' F' U' F U' R U2 R'"
                    ),
                    listOf(
                        "U R U' R' F x' R2 U' R' U R' D'"
                    ),
                    listOf(
                        "U2 R U2 R2 F R U R' U' F' U R"
                    )
                ).map { FlagAlgorithmListCase(TileGraph.buildFiltered(), 4, it, true) }
            ),

            // UBUL cases
            AlgorithmGroup(
                PrefixedIdGenerator.generateId(),
                "UBUL Cases",
                listOf(
                    listOf(
                        "y' U R D r' U' r D' R'",
                        "U R U' R' U R' F R U R' U' F' U R"
                    ),
                    listOf(
                        "M U R U' R' U' M'",
                        "U S' R U' R' S",
                        "U2 L R' F' R F' R' F L' R"
                    ),
                    listOf(
                        "r' F R U R U' R' F' U' M'",
                        "U' R U' R' U' R' F R F' U2 F' U' F",
                        "U2 R U' y R U2 R' U' R U2 R' U' F'",
                        "U x' U' R U x U' R' U' R' U R"
                    ),
                    listOf(
                        "U R U' R' U' R U R' U' R' F R F'",
                        "y' U S R U R' U' R' S'",
                        "U R U' R2 y' R' U R U' R' U' R B",
                        "y U S' L U L' U' L' S"
                    ),
                    listOf(
                        "U2 R U' R' U R' F R F' R U2 R'",
                        "U2 R U' R' y R' F R U' R' F' R"
                    ),
                    listOf(
                        "U R U R' U' F' U'2 F R U' R'",
                        "U R U R' U' F' L' U' L F",
                        "U R U' R' U2 R' U' R' F R F' U R",
                        "U R U R' U' y' R' F' U' F R"
                    ),
                    listOf(
                        "U2 R' U' R2 U' R2 U R' F R F' U R",
                        "U R U' R2 U' y' R' U2 R U R' U' R B"
                    ),
                    listOf(
                        "U R U R2 U' R U' R' U2 F R F'"
                    ),
                    listOf(
                        "U R U R' U2 R' U' F U R U' F'",
                        "U R B' U' R' U y R U2 R U2 R'"
                    ),
                    listOf(
                        "U R U' R'2 F' U' F U' R U R' U R",
                        "R' U2 L F R' F R2 F2 L'",
                        "U l U' R U R' U' R U l' U' R'"
                    ),
                    listOf(
                        "U' F' U' F U' R U' R2 F' U' F U R",
                        "U R U R' U' R B' U' R' U R B R'",
                        "U R U R' U' R U R' U' F' U F R U' R'"
                    ),
                    listOf(
                        "U R U' R' U R U R' U' R' F R F'",
                        "y' U' R' F2 R U' R2 F R2 U R' F2 R"
                    ),
                    listOf(
                        "U R U' y R U R' U' F'",
                        "U R U' R' U F R U R' U' F'",
                        "U R d' R U R' U' F'"
                    ),
                    listOf(
                        "U2 F' r U2 R' U r' F2 R",
                        "U2 F' L F2 R' F L' F2 R",
                        "U2 R r D r' U2 r D' r' R'"
                    ),
                    listOf(
                        "U' F2 U' L' U L2 F L' F",
                        "U x' R2 U' R' U l' U R U' R' U R U2 R'"
                    ),
                    listOf(
                        "U2 R U' R' F' U F R U' R'",
                        "U x' R2 U' R' U x U' R'",
                        "U R2 B' R' B U' R'"
                    ),
                    listOf(
                        "U2 r U R' U' M U R U R'",
                        "U2 L F R' F' L' R U R U R'"
                    ),
                    listOf(
                        "U x' U' R U x U' R' U2 R' U2 R",
                        "U B' R B U' R' U2 R' U2 R"
                    ),
                    listOf(
                        "U R U' R2 F' U' F U R"
                    ),
                    listOf(
                        "U2 R U2 R' U R' U' F' U F R"
                    ),
                    listOf(
                        "U2 R' U' F' U F R2 U' R'",
                        "y U F R U2 R' U' R U R' F'"
                    ),
                    listOf(
                        "U2 R U' R' d R2 F R F' R",
                        "U2 R U2 x' U2 L' U' L U' R'"
                    ),
                    listOf(
                        "U2 R U' y R U' R' F'",
                        "U2 R U' B U' B' R'"
                    ),
                    listOf(
                        "U2 R U2 x' U L' U L U' L' U L U2 R'",
                        "U2 R U2 x' U L' U L U' L' U L U2 l'"
                    ),
                    listOf(
                        "y U F R U' R' U R U' R' F'",
                        "U R y R U' R' U R U' R' F'",
                        "U l R U' R' U l' U R U'2 R'",
                        "U R U' R' U F U R U' R' U R U' R' F'"
                    ),
                    listOf(
                        "U R' D' R U R' D R2 U' B U' B' R'",
                        "y' U' R' U' R U R2 U' y' R' U R2 B R' B"
                    ),
                    listOf(
                        "U2 R' U' F' U F R U R U2 R'"
                    )
                ).map { FlagAlgorithmListCase(TileGraph.buildFiltered(), 4, it, true) }
            ),
        )
    }
}
