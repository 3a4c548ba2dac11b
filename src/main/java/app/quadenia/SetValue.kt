/*
 * Value-carrying mutations; SetValueEvent fixes the value type to Any?.
 */
package app.quadenia

import app.state.Mutation

/** Sets an item's value. */
open class SetValue<T>(val value: T) : Mutation

class SetValueEvent(value: Any?) : SetValue<Any?>(value)

/** Clears an item's value. */
object ClearValueEvent : Mutation
