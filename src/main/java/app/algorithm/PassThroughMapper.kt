/*
 * Returns the session state unchanged, where a mapping function is required.
 */
package app.algorithm

import io.reactivex.functions.Function

object PassThroughMapper : Function<SessionState, SessionState> {
    override fun apply(it: SessionState) = it
}
