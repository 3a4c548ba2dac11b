/*
 * Runnable posting ShowLoadingEvent(true); LoadingStateTransformer schedules and cancels this one
 * shared instance.
 */
package app.ui.v1

import app.cube.model.shape.postEvent
import app.quadenia.ShowLoadingEvent

object ShowLoadingRunnable: Runnable {

    override fun run() {

        ShowLoadingEvent(true).postEvent()
    }

}
