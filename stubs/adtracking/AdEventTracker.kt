// Stand-in for the full-page music ad SDK's event tracker (the SDK is not served by any registry):
// it keeps the events it is given instead of sending them.
package adtracking

import admodel.AdData

class AdEventTracker {
    var requestId: String = ""
    val events = mutableListOf<String>()

    fun trackEvent(adData: AdData, type: Int, component: String, extra: String) {
        events += "$requestId ${adData.placement} $type $component $extra"
    }
}
