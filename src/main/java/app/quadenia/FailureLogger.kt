/*
 * A task failure listener that prints the exception's stack trace, shared through one static
 * instance.
 */
package app.quadenia

import com.google.android.gms.tasks.OnFailureListener

class FailureLogger : OnFailureListener  {
    override fun onFailure(exception: Exception) {
        exception.printStackTrace()
    }

    companion object {
        @JvmField
        val instance = FailureLogger()
    }
}
