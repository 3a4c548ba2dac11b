/*
 * Event and IEvent name the same type and are interchangeable.
 */
package app.state

typealias Event = IEvent
