/*
 * Internal mutations that double as events, plus CaseColorSelectedEvent as another name for
 * SetTemplate.
 */
package app.quadenia

import app.cube.algorithm.Piece
import app.state.Event
import app.state.Mutation

/** Sets the Square-1 middle layer's flip. */
internal data class SetFlagEvent(val flag: Boolean) : Mutation, Event

/** Sets the thumbnail (header) of the case's serialization. */
internal data class SetThumbnailEvent(val thumbnail: Piece) : Mutation, Event

internal typealias CaseColorSelectedEvent = SetTemplate
