/*
 * Turns an error into side effects and then ends the stream quietly. The optional onError callback
 * runs first, then the stack trace is printed and a toast may show. Timber logs the error next,
 * and onErrorResumeNext swaps the error for an empty completion, so subscribers never see onError.
 */
package app.ui.v1

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.belnovia.cubelite2.app.CubeApplication
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.exceptions.CompositeException
import io.reactivex.functions.Consumer
import timber.log.Timber

class ToastErrorTransformer<Upstream, Downstream>(val onError:((Throwable)->Unit)?,private val showToast: Boolean,val delayMillis:Int) : ObservableTransformer<Upstream,Downstream> {

    object ErrorLogger : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            Timber.e(throwable)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply(observable: Observable<Upstream>): ObservableSource<Downstream> {
        return observable
            .doOnError { error ->
                onError?.invoke(error)
                error.printStackTrace()
                // A composite error is shown through its first wrapped cause
                val printError = if (error is CompositeException) error.exceptions.first() else error
                if (showToast) {
                    // A positive delayMillis posts a ToastErrorRunnable on the main Looper; zero
                    // or less shows the toast at once, with empty text when the message is null.
                    if (delayMillis > 0) {
                        Handler(Looper.getMainLooper()).postDelayed(ToastErrorRunnable(printError),delayMillis.toLong())
                    } else {
                        Toast.makeText(CubeApplication.instance, printError.message ?: "", Toast.LENGTH_SHORT).show()
                    }
                }
            }
            .doOnError(ErrorLogger)
            .onErrorResumeNext(Observable.empty<Upstream>()) as ObservableSource<Downstream>
    }

}
