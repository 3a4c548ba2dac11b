// Stand-in for Play Core's in-app review (not served).
package com.google.android.play.core.review

import android.app.Activity
import com.google.android.play.core.tasks.Task

class ReviewInfo

interface ReviewManager {
    fun requestReviewFlow(): Task<ReviewInfo>

    fun launchReviewFlow(activity: Activity, reviewInfo: ReviewInfo): Task<Void>
}
