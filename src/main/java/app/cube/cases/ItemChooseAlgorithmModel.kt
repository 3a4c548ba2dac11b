package app.cube.cases

import android.text.SpannedString
import app.state.CaseModel

/**
 * An algorithm row: its id and coloured text; allowDelete is set on the case's selected algorithm,
 * which is checked and can't be removed.
 */
data class ItemChooseAlgorithmModel(val id: String, val algorithm: SpannedString, val allowDelete: Boolean) : CaseModel
