/*
 * Singleton event that asks ListStore to load the next page.
 */
package app.state.list

object LoadMoreEvent : ListEvent()
