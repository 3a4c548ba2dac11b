/*
 * Error consumer that prints the stack trace and, when showToast is set, toasts the message unless
 * it is null or empty.
 */
package app.ui.v1

import android.widget.Toast
import com.belnovia.cubelite2.app.CubeApplication
import io.reactivex.functions.Consumer

class ToastOnErrorConsumer<in T : Any>(
    private val showToast: Boolean) : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        throwable.printStackTrace()
        if (showToast && !throwable.message.isNullOrEmpty()) Toast.makeText(CubeApplication.instance, throwable.message!!, Toast.LENGTH_SHORT).show()
    }
}
