package app.algorithm.editor

import app.cube.facelet.Sequence
import app.state.CaseModel

/** The algorithm being entered (origin); animated while a turn is shown. */
class AlgorithmState(var origin: Sequence = Sequence(), var animated: Boolean = false) : CaseModel
