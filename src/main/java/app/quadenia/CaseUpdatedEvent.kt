package app.quadenia

import app.algorithm.AlgorithmCaseModel

/**
 * A stored case changed: its learned flag, its selected algorithm (updated) or its favourite flag.
 */
data class CaseUpdatedEvent(val caseModel: AlgorithmCaseModel, val learned: Boolean, val updated: Boolean, val favorite: Boolean)
