/*
 * An RxJava mapping function that discards any AppEvent and always emits Unit.
 */
package app.quadenia

import app.event.AppEvent
import io.reactivex.functions.Function

object EventIgnoringMapper : Function<AppEvent, Any> {
  override fun apply(t: AppEvent): Any {
    return Unit
  }
}
