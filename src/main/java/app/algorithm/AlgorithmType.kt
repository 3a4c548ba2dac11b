/*
 * Names 21 algorithm set kinds as plain constants; declaration order fixes each ordinal.
 */
package app.algorithm

enum class AlgorithmType(){
    Ortega,
    CLL,
    EG1,
    EG2,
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
    PLLOH
}
