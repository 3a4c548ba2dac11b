/*
 * Function objects and helpers used by the case-colour screens. A reader takes the center flag
 * from the colour model, a handler redraws the Skewb colour view, and two Model extensions set
 * extras and apply a move while a preview is built. The typealiases let existing mappers be used
 * under the names that other code calls them by, with no added behaviour.
 */
package app.algorithm.editor

import app.cube.algorithm.Position
import app.cube.model.shape.Model
import app.cube.model.shape.part.Token
import com.belnovia.cubelite2.ui.algorithms.create.SetSkewbColorActivity

/** Projects the model onto its center flag (reserve moves applied), which the center switch toggles. */
object AlgorithmFlagAccessor : (SetCaseColorModel) -> Boolean {
    /**
     * Reads the flag straight off the model it is given; it keeps no state of its own.
     */
    override fun invoke(p1: SetCaseColorModel) = p1.isCenter
}

/**
 * An alias only: both names refer to the same single object.
 */
typealias AlgorithmFlagReader = AlgorithmFlagAccessor

typealias SwitchCheckedChangesMapper = SwitchSkipFirstMapper

typealias SwitchCheckedChangesMapper2 = CheckedChangesSkipFirst

typealias UnitResultMapper = ToggleResultMapper

/** Ignores its Boolean argument; rebuilds the Skewb view from its model and clears the selection. */
class ColorViewRefreshHandler(private val holder: SetSkewbColorActivity) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        // The view is rebuilt before its selection is reset, so the reset acts on the newly built
        // models.
        with(holder.colorView) {
            buildModels()
            resetSelection()
        }
    }
}

/** The model's extras (Position steps), as the shape dialog sets them on a preview. */
fun Model<*, *>.setExtras(extras: List<Position>) {
    // Assigns the list rather than adding to it, so earlier extras are replaced and an empty list
    // leaves the model with none.
    this.extras = extras
}

/** Applies one move to the model, as the shape dialog builds a preview. */
fun Model<*, *>.addAlgorithm(move: Token) = applyToken(move)
