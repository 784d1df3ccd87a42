// Stand-in for the Macro Music ad SDK's full-page ad (not served by any registry; the decompiled copy
// in src/main/java/app/ads stays left out). It loads no ad: loadAd answers on the main thread through
// the request's load-failed callback, and show answers through the shown callback with a not-loaded
// error instead of opening a dialog.
package app.ads

import admodel.AdData
import admodel.AdError
import admodel.Theme2
import adtracking.AdEventTracker
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

class FullPageAdDialogFragment(val adData: AdData) : DialogFragment() {

    var colorTheme: Theme2? = null

    var tracker: AdEventTracker? = null

    fun loadAd(context: Context) {
        Handler(Looper.getMainLooper()).post {
            adData.onAdLoadFailedRewardedApiCallback(AdError("no-fill-error"))
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        adData.onAdShownRewardedApiCallback(null, AdError("ad-not-loaded-error"))
    }
}
