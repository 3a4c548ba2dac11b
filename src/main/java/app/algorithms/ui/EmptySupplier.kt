/*
 * Supplier that hands back SettingsSource.EMPTY on each call, holding no state.
 */
package app.algorithms.ui

import app.quadenia.SettingsSource

object EmptySupplier: () -> SettingsSource {
    override fun invoke() = SettingsSource.EMPTY
}
