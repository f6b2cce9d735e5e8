/*
 * Displays a title and body text passed in by the caller, with a banner ad underneath, and closes
 * on back.
 */
package com.evdera.wifiscane.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.evdera.wifiscane.databinding.ActivityDetailsBinding
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError

class DetailsActivity : AppCompatActivity() {
    private lateinit var binding: ActivityDetailsBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Fixed toolbar text, independent of the title that was passed in.
        binding.toolbarTitle.text = "Scan Details"

        try {
            // Keys must match those the caller puts ("title", "description"); a missing extra
            // yields null, which shows as empty text.
            val title = intent.getStringExtra("title")
            val description = intent.getStringExtra("description")
            binding.titleText.text = title
            binding.descriptionText.text = description

        }catch (exception: Exception){
            exception.printStackTrace()
        }

        val request = AdRequest.Builder().build()
        // Loading starts before the listener is attached, and every listener callback is empty, so
        // ad events change nothing on screen.
        binding.adView.loadAd(request)
        binding.adView.adListener = object : AdListener() {
            override fun onAdLoaded() {

            }

            override fun onAdFailedToLoad(p0: LoadAdError) {

            }
            override fun onAdOpened() {

            }
            override fun onAdClicked() {

            }
            override fun onAdClosed() {

            }
        }

        binding.backButton.setOnClickListener {
            finish()
        }
    }
    companion object{
        private const val DEFAULT_INT = 0
    }

}
