/*
 * Hosts the app's navigation-driven screen. On creation it shows the splash screen, inflates the
 * view-binding layout, makes its toolbar the action bar, starts the AppLovin SDK for MAX mediation
 * with the banner unit registered, and connects the action bar to the navigation controller. The
 * AppBarConfiguration built in onCreate is kept in a field so that onSupportNavigateUp, which runs
 * later, uses the same top-level destinations. A nested class implements the MAX ad view
 * callbacks.
 */
package com.evlanix.massreadings

import android.os.Bundle
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkSettings
import com.evlanix.massreadings.databinding.ActivityMainBinding
import ads.AdSdkInitCallback
import base.BaseActivity
import util.findNavController

class MainActivity : BaseActivity() {

    private lateinit var binding: ActivityMainBinding

    private lateinit var appBarConfiguration: AppBarConfiguration

    private val adListener = AdViewListener()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen must be installed before super.onCreate so it can take over the
        // starting window's theme.
        installSplashScreen()
        super.onCreate(savedInstanceState)

        // Inflate the layout and get the root view
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Set up the toolbar
        setSupportActionBar(binding.toolbar)

        // Initialize AppLovin SDK settings
        val settings: AppLovinSdkSettings = AppLovinSdkSettings(this)
        // Listing the banner unit here lets the SDK prepare that unit as part of initialization.
        settings.initializationAdUnitIds = ArrayList<String>().apply {
            add(getString(R.string.max_banner))
        }

        // Initialize the AppLovin SDK
        val sdk: AppLovinSdk = AppLovinSdk.getInstance(getString(R.string.applovin_sdk_key), settings, this)
        sdk.mediationProvider = "max"
        sdk.initializeSdk(AdSdkInitCallback(this))

        // Set up the navigation
        val navController = findNavController(this)
        // Built from the whole graph, so only the graph's start destination counts as top level
        // and shows no Up arrow.
        appBarConfiguration = AppBarConfiguration(navController.graph)

        setupActionBarWithNavController(navController, appBarConfiguration)
    }


    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(this)
        // Falls back to the activity's default handling when the nav controller has nothing to
        // pop.
        return navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
    }

    class AdViewListener : MaxAdViewAdListener {
        override fun onAdClicked(ad: MaxAd) {
        }

        override fun onAdCollapsed(ad: MaxAd) {
            TODO("Not yet implemented")
        }

        override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        }

        override fun onAdDisplayed(ad: MaxAd) {
        }

        override fun onAdExpanded(ad: MaxAd) {
        }

        override fun onAdHidden(ad: MaxAd) {
        }

        override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        }

        override fun onAdLoaded(ad: MaxAd) {
        }
    }

    companion object {
        const val defaultValue = 0
    }

}
