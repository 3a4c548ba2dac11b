/*
 * An RxJava function that maps Unit input to Unit output, typed as Any.
 */
package app.quadenia

import io.reactivex.functions.Function

internal object UnitMapper: Function<Unit, Any> {
  override fun apply(t: Unit): Any {
    return Unit
  }
}
