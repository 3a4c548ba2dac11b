/*
 * Detaches the held activity's ad view whenever a StatusEvent arrives.
 */
package app.request

import app.quadenia.StatusEvent
import com.belnovia.cubelite2.ui.base.BaseActivity
import io.reactivex.functions.Consumer

class ActivityUpdateConsumer<T>(private val activity: BaseActivity<*, *>) : Consumer<T> {
    override fun accept(it: T) {
        // Any other value fails this cast with ClassCastException.
        it as StatusEvent
        activity.detachAdView()
    }
}
