// Stand-in for the full-page music ad SDK's loader (the SDK is not served by any registry).
// It serves no ads: every load answers through the request's load-failed callback.
package adload

import admodel.AdData
import admodel.AdError
import android.content.Context

object AdLoader {
    fun load(context: Context, adData: AdData) {
        adData.onAdLoadFailedRewardedApiCallback(AdError("no-fill"))
    }
}
