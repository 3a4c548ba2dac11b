/*
 * A stateless mutation and event: every instance equals every other, hashes to 0 and prints a
 * fixed string.
 */
package app.quadenia

import app.state.Event
import app.state.Mutation

internal class SetBooleanValue : Mutation, Event {
  override fun equals(other: Any?): Boolean {
    return this === other || other is SetBooleanValue
  }

  override fun hashCode(): Int {
    return 0
  }

  override fun toString(): String {
    return "SetBooleanValue(value=false)"
  }
}
