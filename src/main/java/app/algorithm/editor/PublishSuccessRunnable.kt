/*
 * When run, posts a toast event that carries the publish_success string resource.
 */
package app.algorithm.editor

import app.cube.model.shape.getString2
import app.cube.model.shape.postEvent
import app.quadenia.ThemeEvents
import com.belnovia.cubelite2.R

object PublishSuccessRunnable : Runnable {
    override fun run() {
        postEvent(ThemeEvents.ToastEvent(getString2(R.string.publish_success)))
    }
}
