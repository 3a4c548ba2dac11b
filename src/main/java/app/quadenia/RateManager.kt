/*
 * The completion listener ReviewFlowLauncher is given the manager and activity it needs to launch
 * the review flow.
 */
package app.quadenia

import android.app.Activity
import com.google.android.play.core.review.ReviewManagerFactory

object RateManager {
    /** Asks Play for an in-app review and launches its flow when the request completes. */
    fun requestReview(activity: Activity) {
        val manager = ReviewManagerFactory.create(activity)
        manager.requestReviewFlow().addOnCompleteListener(ReviewFlowLauncher<Void>(manager, activity))
    }
}
