// Stand-in for the Macro Music ad SDK (not served): holds the request id AdsManager gives each
// showing; it sends no tracking event.
package adtracking

class AdEventTracker {
    var requestId: String? = null
}
