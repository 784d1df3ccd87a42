// Stand-in for the full-page music ad SDK's time formatter (the SDK is not served by any registry).
package viewutils

object ViewFinder {
    /** Seconds as m:ss, the form the ad dialog shows its durations in. */
    @JvmStatic
    fun formatTime(seconds: Long): String = "%d:%02d".format(seconds / 60, seconds % 60)
}
