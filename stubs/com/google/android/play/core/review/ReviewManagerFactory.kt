// Stand-in for Play Core's in-app review (not served): there is no Play Store, so the request for a
// review fails and no review flow is launched.
package com.google.android.play.core.review

import android.content.Context
import com.google.android.play.core.tasks.OnCompleteListener
import com.google.android.play.core.tasks.OnSuccessListener
import com.google.android.play.core.tasks.Task
import java.util.concurrent.Executor

object ReviewManagerFactory {
    fun create(context: Context): ReviewManager = object : ReviewManager {
        override fun requestReviewFlow(): Task<ReviewInfo> = NoReview()
        // Throws at once, where Play Core's manager returns a task for the flow.
        override fun launchReviewFlow(activity: android.app.Activity, reviewInfo: ReviewInfo): Task<Void> =
            throw IllegalStateException("No review flow without the Play Store")
    }

    private class NoReview : Task<ReviewInfo>() {
        override val result: ReviewInfo get() = throw IllegalStateException("The Play Store is not installed")
        override fun addOnSuccessListener(executor: Executor, listener: OnSuccessListener<in ReviewInfo>) = this
        override fun addOnCompleteListener(listener: OnCompleteListener<ReviewInfo>) = apply { listener.onComplete(this) }
    }
}
