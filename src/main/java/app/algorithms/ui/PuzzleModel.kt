/*
 * Mutable row model for one algorithm case: text spans, move sequence, steps, learned and
 * favourite flags. index and status default to 0 and 1.
 */
package app.algorithms.ui

import android.text.SpannableString
import android.text.SpannedString
import app.cube.facelet.Sequence
import app.state.CaseModel

data class PuzzleModel(
    var id: String,
    var dataId: String,
    var serialization: String,
    var thumbnail: Int,
    var algorithm: Sequence,
    var prefix: SpannableString,
    var suffix: SpannableString,
    var spanned: SpannedString,
    var steps: List<Int>,
    var isLearned: Boolean,
    var favorite: Boolean,
    var index: Int = 0,
    var status: Int = 1
): CaseModel {
    /**
     * Reads favorite on each access, so later writes show.
     */
    val isFavorite get() = favorite

    /** The algorithm's moves as text. */
    val moveStrs get() = algorithm.toPlainText()
}
