/*
 * Runnable that shows the error's message in a short toast, or an empty toast when the message is
 * null.
 */
package app.ui.v1

import android.widget.Toast
import com.belnovia.cubelite2.app.CubeApplication

class ToastErrorRunnable(val error: Throwable) : Runnable {
    override fun run() {
        Toast.makeText(CubeApplication.getInstance(), error.message ?: "", Toast.LENGTH_SHORT).show()
    }
}
