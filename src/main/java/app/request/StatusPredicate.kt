package app.request

import app.quadenia.AdState
import app.quadenia.StatusEvent
import io.reactivex.functions.Predicate

/**
 * Passes only when AdState.enabled is set, whatever the event carries.
 */
object StatusPredicate: Predicate<Any?> {
    override fun test(it: Any): Boolean {
        // The cast makes any non-StatusEvent value throw instead of being tested.
        it as StatusEvent
        return AdState.enabled
    }
}
