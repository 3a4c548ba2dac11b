package app.state.cube.data.events

/**
 * The stored algorithms of a case changed (one was removed); lists of them reload.
 */
object ChangedEvent
