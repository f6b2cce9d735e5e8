/*
 * A screen with no layout that hands its package name to RatingReviewFlow to open the store page,
 * then finishes at once.
 */
package com.evdera.wifiscane.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Opens the app's store page to rate it, then closes.
 */
class RateUsActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        RatingReviewFlow.RatingBuilder().init(ReviewConfig()).start(this, packageName)
        finish()
    }
}
