/*
 * Singleton that request may emit during a load; ListStore then sends row code 2 to the trailing
 * item.
 */
package app.state.list

object LoadingEvent : ListAction()
