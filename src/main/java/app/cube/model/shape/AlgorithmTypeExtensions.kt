/*
 * Per-type lookup tables for AlgorithmType: id string, case count, group, title and enabled flag.
 * Every when here except isEnabled lists each enum value without an else. Adding a type therefore
 * fails to compile until those tables are extended, while isEnabled's else enables the new type.
 */
package app.cube.model.shape

import app.algorithm.AlgorithmType
import app.algorithm.AlgorithmType.*

fun AlgorithmType.getPuzzleId() = when (this) {
    // The ids are lower-case enum names. OLL and OldOLL get different ids even though they share a
    // title.
    Ortega -> "ortega"
    CLL -> "cll"
    EG1 -> "eg1"
    EG2 -> "eg2"
    FLLL -> "flll"
    F2L -> "f2l"
    OLL -> "oll"
    PLL -> "pll"
    OldF2L -> "oldf2l"
    OldOLL -> "oldoll"
    OldPLL -> "oldpll"
    CMLL -> "cmll"
    COLL -> "coll"
    OLLCP -> "ollcp"
    WV -> "wv"
    SV -> "sv"
    VLS -> "vls"
    ZBLL -> "zbll"
    F2LOH -> "f2loh"
    OLLOH -> "olloh"
    PLLOH -> "plloh"
}

/**
 * The counts cover every enum value, so adding a type makes this when fail to compile until a size
 * is added.
 */
fun AlgorithmType.sizeOf() = when (this) {
    Ortega -> 14
    CLL, EG1, EG2, COLL -> 40
    FLLL -> 17
    F2L, OldF2L, F2LOH -> 41
    OLL, OldOLL, OLLOH -> 57
    PLL, OldPLL, PLLOH -> 21
    CMLL -> 42
    OLLCP -> 342
    WV, SV -> 27
    VLS -> 189
    // ZBLL has a count even though algModel gives it no built-in cases.
    ZBLL -> 372
}

/**
 * Group 0 holds Ortega, CLL and the EG sets; every other type is group 1.
 */
fun AlgorithmType.getPuzzleGroup() = when (this) {
    // The trailing comma before the arrow is allowed, so a type can be added to this branch on its
    // own line.
    Ortega, CLL, EG1, EG2,
    -> 0
    FLLL,
    F2L,
    OLL,
    PLL,
    OldF2L,
    OldOLL,
    OldPLL,
    CMLL,
    COLL,
    OLLCP,
    WV,
    SV,
    VLS,
    ZBLL,
    F2LOH,
    OLLOH,
    PLLOH -> 1
}

/**
 * F2L and OldF2L, OLL and OldOLL, and PLL and OldPLL share titles, so the title alone cannot tell
 * them apart; getPuzzleId can.
 */
fun AlgorithmType.getTitle() = when (this) {
    Ortega -> "Ortega"
    CLL -> "CLL"
    EG1 -> "EG1"
    EG2 -> "EG2"
    FLLL -> "4LLL"
    F2L, OldF2L -> "F2L"
    OLL, OldOLL -> "OLL"
    PLL, OldPLL -> "PLL"
    CMLL -> "CMLL"
    COLL -> "COLL"
    OLLCP -> "OLLCP"
    WV -> "WV"
    SV -> "SV"
    VLS -> "VLS"
    ZBLL -> "ZBLL"
    // The one-handed sets are titled with an OH prefix on the base name.
    F2LOH -> "OH F2L"
    OLLOH -> "OH OLL"
    PLLOH -> "OH PLL"
}

/**
 * The three OLD_ types are disabled; any new type is enabled by default.
 */
val AlgorithmType.isEnabled
    get() = when (this) {
        OldF2L,
        OldOLL,
        OldPLL,
        -> false
        else -> true
    }
