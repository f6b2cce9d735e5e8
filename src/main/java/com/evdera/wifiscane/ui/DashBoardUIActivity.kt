/*
 * Hosts the app's main screen. It requests camera, location and, on API 33 and up, notification
 * permissions, and wires each menu button to another screen, a share sheet, a review flow or an
 * ad. It also lists scan files from the shared Room database. All setup happens in onCreate, where
 * the permission and result launchers are registered before anything uses them. A loaded
 * interstitial is kept in a field and shown on back press. A one-minute delayed dialog is posted
 * to a main-thread handler whose callbacks are cleared in onDestroy, and the banner ad view
 * follows the activity's pause, resume and destroy.
 */
package com.evdera.wifiscane.ui

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.LinearLayoutManager
import com.evdera.wifiscane.R
import com.evdera.wifiscane.databinding.ActivityDashBoardUiactivityBinding
import com.evdera.wifiscane.room.MessageDB
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DashBoardUIActivity : AppCompatActivity() {

    private lateinit var binding: ActivityDashBoardUiactivityBinding
    /**
     * Shared instance returned by MessageDB's invoke operator, used for both LiveData queries in
     * onCreate.
     */
    private lateinit var messageDB: MessageDB
    private lateinit var adapterHelper: ScanHistoryHelper
    private lateinit var adapter: ScanHistoryAdapter
    /**
     * Null until the load callback in onCreate delivers an ad; onBackPressed shows the ad only
     * when this is set.
     */
    private var interstitialAd: InterstitialAd?=null
    private lateinit var launcher: ActivityResultLauncher<Intent>

    private var reviewConfig : ReviewConfig? = null
    private lateinit var permissionHelper: PermissionHelper
    private lateinit var permissionLauncher: ActivityResultLauncher<Array<String>>

    /**
     * Bound to the main looper so the delayed dialog runs on the UI thread; onDestroy empties its
     * queue.
     */
    private val handler = Handler(Looper.getMainLooper())

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDashBoardUiactivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbarTitle.text = "QR Code Wifi Scanner"
        binding.recentTitle.text = "Recent History"

        messageDB = MessageDB(this)

        // The callback gets a map from permission name to grant result, and == true counts a
        // missing entry as denied, so both camera and fine location must be true to enter the
        // branch.
        permissionHelper = PermissionHelper(this, this, PermissionResultCallbacks()).apply {
            setCallback { granted ->
                if (granted["android.permission.CAMERA"] == true &&
                    granted["android.permission.ACCESS_FINE_LOCATION"] == true
                ) {
                    // All permissions granted, proceed with your app logic here.
                }
            }
        }
        // Launchers must be registered in onCreate, before the activity starts; each
        // multi-permission result is forwarded to permissionHelper.onResult.
        permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), permissionHelper::onResult)
        initLayout(this, layoutInflater)

        // Register the ActivityResultLauncher to handle the activity result
        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Handle the activity result here if needed.
            }
        }

        try {
            // The mode is set twice and the last one stays. If construction fails, reviewConfig
            // stays null, a toast is shown, and the review button does nothing.
            reviewConfig = ReviewConfig().apply {
                setMode(2)
                setReviewStars(intArrayOf(102))
                setMode(1)
                lastDayCount = 200
            }
        } catch (exception: Exception) {
            Toast.makeText(this, exception.localizedMessage ?: "Something went wrong ", Toast.LENGTH_SHORT).show()
            exception.printStackTrace()
        }

        // Lets content draw behind the system bars; the listener below pads the root by the bar
        // insets instead.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        ViewCompat.setOnApplyWindowInsetsListener(binding.main) {
                view, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.updatePadding(
                left = bars.left,
                top = bars.top,
                right = bars.right,
                bottom = bars.bottom
            )
            // Returning CONSUMED keeps child views from receiving the same insets, so the padding
            // is applied only once.
            WindowInsetsCompat.CONSUMED
        }

        // Location request
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // Reached only if fine location was already granted; on a first launch the permission
            // request further down has not run yet, so this check waits for a later onCreate.
            try {
                // High accuracy, updates every 3000 ms and no faster than every 2000 ms, waiting
                // for an accurate first fix.
                val request = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 3000L)
                    .setMinUpdateIntervalMillis(2000L)
                    .setWaitForAccurateLocation(true)
                    .build()

                // Location settings request
                val settingsRequest = LocationSettingsRequest.Builder()
                    .addLocationRequest(request)
                    .setAlwaysShow(true)
                    .build()

                // Check location settings
                val result = LocationServices.getSettingsClient(this).checkLocationSettings(settingsRequest)
                result.addOnCompleteListener {
                    try {
                    } catch (ignored: Exception) {
                    }
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }


        // POST_NOTIFICATIONS is a runtime permission only from API 33, so it is requested only
        // there.
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(
                "android.permission.CAMERA",
                "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.POST_NOTIFICATIONS")
        } else {
            arrayOf("android.permission.CAMERA", "android.permission.ACCESS_FINE_LOCATION")
        }
        permissionHelper.requestPermissions(permissionLauncher, permissions)

        // Each info button opens DetailsActivity with a "title" and a "description" extra, the
        // keys DetailsActivity reads; only the strings differ between these handlers.
        binding.aboutApp.setOnClickListener {
            val intent = Intent(this, DetailsActivity::class.java)
            intent.putExtra("title", "About App")
            intent.putExtra("description", resources.getString(R.string.about))
            startActivity(intent)
        }

        binding.instructions.setOnClickListener {
            val intent = Intent(this, DetailsActivity::class.java)
            intent.putExtra("title", "Apps Instructions")
            intent.putExtra("description", resources.getString(R.string.instructions))
            startActivity(intent)
        }

        binding.terms.setOnClickListener {
            val intent = Intent(this, DetailsActivity::class.java)
            intent.putExtra("title", "Terms And Condition")
            intent.putExtra("description", resources.getString(R.string.terms))
            startActivity(intent)
        }

        binding.privacyPolicy.setOnClickListener {
            val intent = Intent(this, DetailsActivity::class.java)
            intent.putExtra("title", "Privacy Policy")
            intent.putExtra("description", resources.getString(R.string.privacy))
            startActivity(intent)
        }

        binding.disclaimer.setOnClickListener {
            val intent = Intent(this, DetailsActivity::class.java)
            intent.putExtra("title", "Disclaimer")
            intent.putExtra("description", resources.getString(R.string.disclaimer))
            startActivity(intent)
        }

        binding.license.setOnClickListener {
            val intent = Intent(this, DetailsActivity::class.java)
            intent.putExtra("title", "License")
            intent.putExtra("description", resources.getString(R.string.license))
            startActivity(intent)
        }

        binding.info.setOnClickListener {
            val customAlert = InfoDialog(this)
            customAlert.show()
        }

        // Failures to start the activity are printed and otherwise ignored, as in the other
        // navigation handlers.
        binding.notes.setOnClickListener {
            try {
                val intent = Intent(this, NoteActivity::class.java)
                startActivity(intent)
            } catch (exception: Exception) {
                exception.printStackTrace()
            }

        }

        binding.rateUs.setOnClickListener {
            try {
                val intent = Intent(this, RateUsActivity::class.java)
                intent.putExtra("from", "dashboard")
                startActivity(intent)
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }

        binding.shareApp.setOnClickListener {
            try {
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "text/plain"
                // Shares a fixed plain-text string through the system chooser.
                intent.putExtra(Intent.EXTRA_TEXT, "Charge helper")
                val chooser = Intent.createChooser(intent, "Share File")
                startActivity(chooser)
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }

        binding.scanQr.setOnClickListener {
            try {
                val intent = Intent(this@DashBoardUIActivity, QRCodeScanActivity::class.java)
                // Launched through launcher, registered in onCreate, so the scanner's result comes
                // back to that callback, which checks only for RESULT_OK.
                launcher.launch(intent)
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }

        binding.history.setOnClickListener {
            try {
                val intent = Intent(this@DashBoardUIActivity, HistoryActivity::class.java)
                startActivity(intent)
            } catch (exception: Exception) {
                exception.printStackTrace()
            }

        }

        // Every tap builds a new rating flow from the same config and starts it with this app's
        // package name.
        binding.review.setOnClickListener {
            reviewConfig?.let { it1 ->
                RatingReviewFlow.RatingBuilder()
                    .init(it1)
                    .start(this, "com.evdera.wifiscane")
            }
        }

        binding.showAd.setOnClickListener {
            try {
                loadInterstitialAd()
            } catch (exception: Exception) {
                exception.printStackTrace()
            }

        }

        binding.recentSection.visibility = View.VISIBLE

        try {
            messageDB.messageDao().getHistory().observe(this@DashBoardUIActivity) { historyList ->
                if (historyList.isNotEmpty()) {
                    val historyModel = historyList[0]
                } else {

                }
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }

        // Launching on Dispatchers.Main from the main thread is dispatched rather than run
        // immediately, so loadDashboardData starts after the current onCreate work finishes.
        CoroutineScope(Dispatchers.Main).launch {
            loadDashboardData(this@DashBoardUIActivity)
        }

        // Loading is asynchronous: interstitialAd stays null until onAdLoaded runs, and a failed
        // load leaves it null.
        val interstitialAdRequest = AdRequest.Builder().build()
        InterstitialAd.load(this@DashBoardUIActivity, getString(R.string.QuizDetailsInterstitial), interstitialAdRequest,  object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
               interstitialAd = ad
            }
        })
        interstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {

            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {

            }

            override fun onAdShowedFullScreenContent() {

            }
        }

        // Fires after 60000 ms, one minute; any exception from the dialog is printed rather than
        // crashing the UI thread.
        handler.postDelayed({
            try {
                showConfirmationDialog(this@DashBoardUIActivity)
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }, 60000)

        val layoutManager = LinearLayoutManager(this)
        binding.recentRecycler.layoutManager = layoutManager
        // Item changes will not resize the RecyclerView itself, so it can skip full relayouts.
        binding.recentRecycler.setHasFixedSize(true)

        // Taps on a row are forwarded to itemClicked with the tapped item.
        adapter = ScanHistoryAdapter(this) { item ->
            itemClicked(item)
        }
        binding.recentRecycler.adapter = adapter

        // A non-empty list shows the license button and hides the root container, while an empty
        // list reverses both; the views keep that state until the next emission.
        messageDB.messageDao().getFile().observe(this@DashBoardUIActivity) { fileList ->
            if (fileList.isNotEmpty()) {
                binding.license.visibility = View.VISIBLE
                binding.main.visibility = View.GONE

                adapterHelper = ScanHistoryHelper()
                // The commit callback runs after the diff is applied, so scrolling to position 0
                // lands on the new first item.
                adapter.submitList(fileList) { binding.recentRecycler.scrollToPosition(0) }

            } else {
                binding.license.visibility = View.GONE
                binding.main.visibility = View.VISIBLE
            }
        }

    }


    override fun onBackPressed() {
        // The ad is shown first; super then finishes the activity.
        try {
            if (interstitialAd != null) {
                Log.d("TAG", "The interstitial ad load success")
                interstitialAd?.show(this@DashBoardUIActivity)
            } else {
                Log.d("TAG", "The interstitial ad wasn't ready yet.")

            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        super.onBackPressed()
    }


    override fun onDestroy() {
        super.onDestroy()
        binding.adView.destroy()
        // A null token removes every pending callback and message, so the delayed dialog cannot
        // fire after destroy.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onPause() {
        // The banner is paused before the activity's own pause and resumed after its resume, so it
        // never runs while the activity is paused.
        binding.adView.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.adView.resume()
    }

    companion object{
        private const val DEFAULT_INT = 0
    }
}
