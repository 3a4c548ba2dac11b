/*
 * Supplier that hands back NoOpEvent.EMPTY on each call, holding no state.
 */
package app.algorithms.ui

import app.quadenia.NoOpEvent

object EmptyConfigSupplier: () -> NoOpEvent {
    override fun invoke() = NoOpEvent.EMPTY
}
