package ads

import android.app.Activity
import android.util.Log
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration

/**
 * The ad SDK's initialisation listener: it logs that the SDK is ready.
 */
class AdSdkInitCallback(private val activity: Activity) : AppLovinSdk.SdkInitializationListener {
    override fun onSdkInitialized(configuration: AppLovinSdkConfiguration) {
        Log.i("Ads", "Ad SDK ready for " + activity.localClassName)
    }
}
