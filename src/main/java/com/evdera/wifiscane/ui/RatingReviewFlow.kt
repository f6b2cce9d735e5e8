/*
 * A builder that opens the store's details page for a package.
 */
package com.evdera.wifiscane.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri

/**
 * Sends the user to the store page of a package to rate it.
 */
object RatingReviewFlow {
    class RatingBuilder {
        private var config: ReviewConfig? = null

        fun init(config: ReviewConfig): RatingBuilder {
            this.config = config
            // Returning this lets init and start be chained.
            return this
        }

        fun start(activity: Activity, packageName: String) {
            // If no installed app handles the market scheme, startActivity throws
            // ActivityNotFoundException.
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        }
    }
}
