/*
 * A generic mutation holding no data. All instances are equal whatever their type argument, hash
 * to 0, and print fixed text.
 */
package app.quadenia

import app.state.Mutation

class SetIdAndValue<T>: Mutation {
  override fun equals(other: Any?): Boolean {
    return this === other || other is SetIdAndValue<*>
  }

  override fun hashCode(): Int {
    return 0
  }

  override fun toString(): String {
    return "SetIdAndValue(id=null, value=null)"
  }
}
