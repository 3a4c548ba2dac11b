/*
 * Mutation carrying items that ListStore appends to the end of its list.
 */
package app.state.list

data class AppendData(val data :  List<ListItem<*>>) : ListMutation()
