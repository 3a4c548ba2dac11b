/*
 * A Play Core success listener that discards its result after a cast to Void?, shared by
 * ReviewFlowLauncher through instance.
 */
package app.quadenia

import com.google.android.play.core.tasks.OnSuccessListener

class VoidSuccessListener<ResultT> : OnSuccessListener<ResultT> {
    override fun onSuccess(result: ResultT) {
        result as Void?
    }

    companion object {
        @JvmField
        val instance = VoidSuccessListener<Any>()
    }
}
