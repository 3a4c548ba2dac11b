/*
 * ListMutation is both a Mutation and an IEvent, so one object can be sent as an event and also
 * reduced. ListEvent is only an event, and ProxyState only a mutation.
 */
package app.state.list

import app.state.IEvent
import app.state.Mutation

abstract class ListMutation : Mutation, IEvent
abstract class ListAction : ListMutation()
abstract class ListEvent : IEvent

object RefreshEvent : ListEvent()
data class SetItems(val items: List<ListItem<*>>) : ListMutation()
data class SetRefresh(val refreshing: Boolean) : ListMutation()
object ClearRefresh : ListMutation()
object ChangeItems : ListMutation()
object ClearItems : ListMutation()
object RemoveLastItem : ListMutation()
class ProxyState(val items: List<ListItem<*>>) : Mutation
