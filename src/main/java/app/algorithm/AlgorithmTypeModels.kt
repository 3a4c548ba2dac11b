/*
 * Maps each algorithm type to a case set newly built on every call, or to null when the type has
 * none. Callers get their own instance each time.
 */
package app.algorithm

import app.algorithm.AlgorithmType.*
import app.cube.algorithm3.CaseSet
import app.cube.algorithm4.*
import app.cube.cll.*

/**
 * The built-in case set of each type. OLL reuses the old OLL cases under its own id; ZBLL has no
 * built-in cases, so its session loads empty.
 */
fun AlgorithmType.algModel(): CaseSet? = when (this) {
    // Each branch constructs a new object, so the id set on the OLL branch stays on that one
    // instance and never reaches the OllCases built for OldOLL.
    Ortega -> OrtegaAlgorithms()
    CLL -> CllCases()
    EG1 -> Eg1Cases()
    EG2 -> Eg2Cases()
    FLLL -> FourLookLastLayerAlgSet()
    F2L -> F2lCaseSet()
    OLL -> OllCases().apply { id = "oll" }
    PLL -> PllAlgorithmSet()
    OldF2L -> OldF2lCaseSet()
    OldOLL -> OllCases()
    OldPLL -> OldPllAlgSet()
    CMLL -> CmllCaseSet()
    COLL -> Coll()
    OLLCP -> OllCaseSet()
    WV -> WvAlgorithms()
    SV -> SvAlgorithms()
    VLS -> VlsAlgorithms()
    ZBLL -> null
    F2LOH -> F2lOhAlgSet()
    OLLOH -> OllOhAlgSet()
    PLLOH -> PllOhAlgorithms()
}
