/*
 * Marks an event that reduce applies to the model; every Mutation is also an IEvent.
 */
package app.state

interface Mutation : IEvent {
}
