/*
 * Runs when a Play review-info request completes, and then launches the in-app review flow for the
 * held activity with the resulting ReviewInfo. It attaches the shared no-op success listener on
 * the main thread. If reading the task result or launching the flow throws, the exception is
 * printed and not propagated.
 */
package app.quadenia

import android.app.Activity
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.tasks.OnCompleteListener
import com.google.android.play.core.tasks.Task
import com.google.android.play.core.tasks.TaskExecutors

class ReviewFlowLauncher<ResultT>(val manager: ReviewManager, val activity: Activity) : OnCompleteListener<ReviewInfo> {
    override fun onComplete(task: Task<ReviewInfo>) {
        try {
            val flow = manager.launchReviewFlow(activity, task.result)
            flow.addOnSuccessListener(TaskExecutors.MAIN_THREAD, VoidSuccessListener.instance)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
