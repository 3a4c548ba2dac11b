/*
 * A task success listener that ignores its result apart from a cast, which throws for anything
 * other than Boolean or null.
 */
package app.quadenia

import com.google.android.gms.tasks.OnSuccessListener

class BooleanSuccessListener<TResult> : OnSuccessListener<TResult> {
    override fun onSuccess(result: TResult) {
        result as Boolean?
    }

    companion object {
        @JvmField
        val instance = BooleanSuccessListener<Any>()
    }
}
