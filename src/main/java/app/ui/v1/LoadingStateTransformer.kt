/*
 * Shows a loading indicator while a stream runs. On subscribe it either posts
 * ShowLoadingEvent(true) at once or schedules ShowLoadingRunnable after delayMillis. Any next,
 * error or completion cancels the pending show and posts ShowLoadingEvent(false). Items pass
 * through unchanged.
 */
package app.ui.v1

import android.os.Handler
import app.cube.model.shape.postEvent
import app.quadenia.ShowLoadingEvent
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

class LoadingStateTransformer<Upstream, Downstream>(private val delayMillis: Int) : ObservableTransformer<Upstream, Downstream> {

    private object HideLoadingOnError : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            ShowLoadingEvent(false).postEvent()
        }
    }

    private object HideLoadingOnNext : Consumer<Any?> {
        override fun accept(any: Any?) {
            ShowLoadingEvent(false).postEvent()
        }
    }

    private object HideLoadingOnComplete : Action {
        override fun run() {
            ShowLoadingEvent(false).postEvent()
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply(observable: Observable<Upstream>): ObservableSource<Downstream> {
        return Observable.defer<Upstream> {
            // Created inside defer, so each subscription gets its own Handler on the subscribing
            // thread's Looper. Zero delay needs none. Disposal cancels a pending show but posts no
            // hide event.
            val handler = if (delayMillis == 0) null else Handler()
            observable
                .doOnEach { handler?.removeCallbacks(ShowLoadingRunnable) }
                .doOnError(HideLoadingOnError)
                .doOnNext(HideLoadingOnNext)
                .doOnSubscribe {
                    if (delayMillis == 0) {
                        ShowLoadingEvent(true).postEvent()
                    } else {
                        // With 300 ms and a result at 100 ms, the runnable is removed before it
                        // runs, so the indicator never appears, though the hide event is still
                        // posted.
                        handler?.postDelayed(ShowLoadingRunnable,delayMillis.toLong())
                    }
                }
                .doOnDispose { handler?.removeCallbacks(ShowLoadingRunnable) }
                .doOnComplete(HideLoadingOnComplete)
        } as ObservableSource<Downstream>
    }

}
