package app.quadenia

import app.state.Mutation

/**
 * Renames a group header.
 */
data class SetTitleEvent(val title: String) : Mutation
