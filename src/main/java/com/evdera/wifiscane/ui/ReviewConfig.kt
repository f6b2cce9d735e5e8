/*
 * Holds review settings; mode and lastDayCount start at 0, and the star values stay empty until
 * set.
 */
package com.evdera.wifiscane.ui

/**
 * Settings of the in-app review: its mode, the star values it offers and after how many days it
 * asks again.
 */
class ReviewConfig {
    private var mode = 0
    private var reviewStars = IntArray(0)
    var lastDayCount = 0

    fun setMode(mode: Int) {
        this.mode = mode
    }

    fun setReviewStars(stars: IntArray) {
        reviewStars = stars
    }
}
