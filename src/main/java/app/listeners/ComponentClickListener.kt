/*
 * Routes taps on a full-page ad's views to its event tracker, using a type code fixed when the
 * listener is built. Each code maps to one label string, which is sent with the owner's ad data,
 * the number 2 and an empty last argument. Codes 0 to 8 pick their own labels, and any other value
 * falls back to "track_name". Only code 4 does more than track: it also removes the owning
 * fragment through its parent fragment manager. If the owner has no event tracker, the safe call
 * skips tracking and the tap does nothing.
 */
package app.listeners

import android.view.View
import androidx.fragment.app.commit
import app.ads.FullPageAdDialogFragment

/**
 * Each instance serves one view role, since type never changes after construction and is the only
 * thing onClick branches on.
 */
class ComponentClickListener(
    val owner: FullPageAdDialogFragment,
    val type: Int,
) : View.OnClickListener {
    /**
     * The clicked view v is ignored, so the same code gives the same label whichever view it is
     * attached to; for example, type 6 always sends "title".
     */
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                owner.eventTracker?.trackEvent(
                    owner.adData,
                    2,
                    "single_play_button",
                    ""
                )
                // The play button's visibility is read but not acted on.
                owner.playButton?.visibility
            }

            1 -> {
                owner.eventTracker?.trackEvent(
                    owner.adData,
                    2,
                    "track_image",
                    ""
                )
                owner.playButton?.visibility
            }

            2 -> {
                owner.eventTracker?.trackEvent(
                    owner.adData,
                    2,
                    "ad_description",
                    ""
                )
                owner.playButton?.visibility
            }

            // Code 3 only tracks, so a tap on the disabled skip button leaves the ad on screen.
            3 -> {
                owner.eventTracker?.trackEvent(
                    owner.adData,
                    2,
                    "disabled_skip_button",
                    ""
                )
            }

            // The event is sent before the removal transaction is built, while owner is still held
            // by its fragment manager.
            4 -> {
                owner.eventTracker?.trackEvent(
                    owner.adData,
                    2,
                    "skip_button",
                    ""
                )
                // The fragment-ktx commit builds the transaction and commits it asynchronously
                // without allowing state loss, so this must run before the fragment manager saves
                // its state.
                owner.parentFragmentManager.commit {
                    remove(owner)
                }
            }

            5 -> {
                owner.eventTracker?.trackEvent(
                    owner.adData,
                    2,
                    "background",
                    ""
                )
                owner.playButton?.visibility
            }

            6 -> {
                owner.eventTracker?.trackEvent(
                    owner.adData,
                    2,
                    "title",
                    ""
                )
                owner.playButton?.visibility
            }

            7 -> {
                owner.eventTracker?.trackEvent(
                    owner.adData,
                    2,
                    "subtitle",
                    ""
                )
                owner.playButton?.visibility
            }

            8 -> {
                owner.eventTracker?.trackEvent(
                    owner.adData,
                    2,
                    "artist_name",
                    ""
                )
                owner.playButton?.visibility
            }

            else -> {
                // Any type outside 0 to 8, negative values included, ends up here and is reported
                // as "track_name".
                owner.eventTracker?.trackEvent(
                    owner.adData,
                    2,
                    "track_name",
                    ""
                )
                owner.playButton?.visibility
            }

        }
    }
}
