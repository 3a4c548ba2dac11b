/*
 * Marker type for anything pushed into a feature's event subject.
 */
package app.state

interface IEvent {
}
