/*
 * context returns the application instance on every read.
 */
package app.quadenia.base

import android.content.Context
import com.belnovia.cubelite2.app.CubeApplication

object AppHolder {
    val context: Context get() = CubeApplication.getInstance()
}
