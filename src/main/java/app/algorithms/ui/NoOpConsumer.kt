package app.algorithms.ui

import c.a.a.e

/**
 * Accepts the dialog callback argument and ignores it.
 */
object NoOpConsumer: (e) -> Unit {
    override fun invoke(v: e) {
        // no op
    }
}
