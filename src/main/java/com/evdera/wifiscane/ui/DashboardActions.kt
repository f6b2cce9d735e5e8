/*
 * Helpers a dashboard activity calls to fill its banner, open the database early, show the rating,
 * info and details screens, and load an interstitial.
 */
package com.evdera.wifiscane.ui

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.evdera.wifiscane.R
import com.evdera.wifiscane.room.HistoryModel
import com.evdera.wifiscane.room.MessageDB
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fills the dashboard's banner.
 */
fun initLayout(activity: Activity, inflater: LayoutInflater) {
    // The AdView is looked up in the activity's current layout, so a layout holding ad_view must
    // already be set.
    activity.findViewById<AdView>(R.id.ad_view).loadAd(AdRequest.Builder().build())
}

/**
 * Opens the database off the main thread, so that the dashboard's lists load from it.
 */
suspend fun loadDashboardData(activity: Activity) {
    withContext(Dispatchers.IO) {
        // Asking for writableDatabase forces the database to be created or opened on the IO pool;
        // the returned handle is not kept.
        MessageDB(activity).openHelper.writableDatabase
    }
}

/**
 * Asks the user to rate the app.
 */
fun showConfirmationDialog(activity: Activity) {
    // The positive button opens RateUsActivity with the extra from set to dialog. Later has no
    // listener, so it only closes the dialog.
    AlertDialog.Builder(activity)
        .setTitle(R.string.app_name)
        .setMessage("Do you like the app? Please rate it.")
        .setPositiveButton("Rate us") { _, _ ->
            activity.startActivity(Intent(activity, RateUsActivity::class.java).putExtra("from", "dialog"))
        }
        .setNegativeButton("Later", null)
        .show()
}

/**
 * Opens the details of a scan.
 */
fun Activity.itemClicked(item: HistoryModel) {
    // Sends from and message under the extras title and description, the same keys the encryption
    // list sends to TextDecodeActivity.
    startActivity(
        Intent(this, DetailsActivity::class.java)
            .putExtra("title", item.from)
            .putExtra("description", item.message)
    )
}

/**
 * Loads an interstitial and shows it once it is there.
 */
fun Activity.loadInterstitialAd() {
    // Only onAdLoaded is overridden, so a failed load shows nothing, and a loaded ad appears
    // whenever loading finishes.
    InterstitialAd.load(this, getString(R.string.QuizDetailsInterstitial), AdRequest.Builder().build(),
        object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                interstitialAd.show(this@loadInterstitialAd)
            }
        })
}

/**
 * The app's name and version.
 */
class InfoDialog(private val activity: Activity) {
    fun show() {
        AlertDialog.Builder(activity)
            .setTitle(R.string.app_name)
            .setMessage("Version ${com.evdera.wifiscane.BuildConfig.VERSION_NAME}")
            .setPositiveButton("OK", null)
            .show()
    }
}
