/*
 * Makes app.state.IEvent usable under the name AppEvent.
 */
package app.event

typealias AppEvent = app.state.IEvent
