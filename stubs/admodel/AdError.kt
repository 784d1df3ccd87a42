// Stand-in for the Macro Music ad SDK (not served): an ad error, compared by its message
// (AdsManager tells a user cancel by AdError("user-cancelled-error")).
package admodel

data class AdError(val message: String)
