/*
 * Shows a paged list of QuestionModel entries read from a Firebase Realtime Database reference,
 * and may show an interstitial ad when the user leaves. onCreate starts loading the ad
 * asynchronously, builds DatabasePagingOptions with pages of ten items and attaches a
 * QuestionAdapter to the RecyclerView. The adapter listens from onStart until onStop or onDestroy.
 * onBackPressed draws a random number and shows the ad on even values before finishing.
 */
package com.evdera.wifiscane.ui

import adapter.QuestionAdapter

import android.os.Bundle
import android.util.Log

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import cloud.RoomCloudApplication

import com.evdera.wifiscane.R
import com.firebase.ui.database.paging.DatabasePagingOptions
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

import databinding.ActivityQuestionBinding

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import model.QuestionModel

import androidx.paging.PagingConfig

class QuestionActivity : AppCompatActivity() {
    lateinit var binding: ActivityQuestionBinding
    private lateinit var adapter: QuestionAdapter
    private var interstitialAd: InterstitialAd? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityQuestionBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // The load finishes later through the callback; until onAdLoaded runs, interstitialAd
        // stays null and no ad can be shown.
        InterstitialAd.load(
            this,
            getString(R.string.QuizDetailsInterstitial),
            AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    interstitialAd = null
                }

                override fun onAdLoaded(ad: InterstitialAd) {
                    interstitialAd = ad
                }
            })
        interstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() {

            }
        }
        binding.toolbarTitle.text = "About of BD"
        binding.toolbarBack.setOnClickListener {
            onBackPressed()
        }

        //keep data sync
        val query = RoomCloudApplication.databaseRef
        // keepSynced(true) keeps a local copy of this reference updated even with no active
        // listener, so the list can fill from the cache.
        query.keepSynced(true)

        // setLifecycleOwner ties the adapter to this activity's lifecycle, and PagingConfig(10)
        // sets the page size to ten items.
        val firebaseRecyclerOptions = DatabasePagingOptions.Builder<QuestionModel>()
            .setLifecycleOwner(this)
            .setQuery(query, PagingConfig(10), QuestionModel::class.java)
            .build()

        adapter = QuestionAdapter(firebaseRecyclerOptions)
        val mLayoutManager = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = mLayoutManager
        binding.recyclerView.adapter = adapter

        // follows the paging load state of the list
        lifecycleScope.launch {
            // collectLatest abandons handling of an older state when a newer one arrives; the
            // collection ends when the lifecycle scope is cancelled on destroy.
            adapter.loadStateFlow.collectLatest { loadStates ->
                Log.d("TAG", "load state: ${loadStates.refresh}")
            }
        }
    }

    /**
     * Tries to show an interstitial ad if a random number is even.
     */
    fun maybeShowInterstitialAd() {
        // The range 1..100 holds 50 even values, so about half of the calls try to show the ad: 42
        // shows it, 17 does not.
        val random = (1..100).random()
        Log.d("TAG", "random value: $random")
        if (random % 2 == 0) {
            // When the code reaches this point, the number is even.
            if (interstitialAd != null) {
                Log.d("TAG", "The interstitial ad load success")
                interstitialAd?.show(this)
            } else {
                Log.d("TAG", "The interstitial ad wasn't ready yet.")
            }
        }
    }

    override fun onBackPressed() {
        try {
            // finish runs right after show without waiting for the ad to close; if either call
            // throws, the exception is only printed and the screen stays open.
            maybeShowInterstitialAd()
            finish()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun onStart() {
        super.onStart()
        try {
            // Reading from the query runs while the screen is visible; onStop and onDestroy both
            // stop it, each inside its own try block.
            adapter.startListening()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStop() {
        super.onStop()
        try {
            adapter.stopListening()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            adapter.stopListening()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
