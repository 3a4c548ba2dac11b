/*
 * Error consumer for Rx subscriptions: errors are always swallowed, and logged only when log is
 * true.
 */
package app.quadenia.ext

import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * Logs a failed load when log is set.
 */
class ResultConsumer(private val log: Boolean) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        if (log) Timber.e(t)
    }
}
