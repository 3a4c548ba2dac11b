package app.cube.lite.util

import app.cube.cases.FlaggedCaseModel

/**
 * Posted when a case cell is long-pressed.
 */
class LongPressCase(val caseInfo: FlaggedCaseModel)
