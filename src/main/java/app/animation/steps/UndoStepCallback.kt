/*
 * Function object that forwards each invocation to the stepper's onUndoEnded.
 */
package app.animation.steps

class UndoStepCallback(private val stepper: AlgorithmStepper) : () -> Unit {
    override fun invoke() {
        stepper.onUndoEnded(stepper)
    }
}
