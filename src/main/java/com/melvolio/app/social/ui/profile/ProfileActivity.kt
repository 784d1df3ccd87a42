/*
 * Hosts the profile screen. Callers build an Intent with starterIntent, and onCreate reads those
 * extras back. On first creation it adds a ProfileFragment built from them, but it finishes at
 * once when no profile id was given or the blocked flag is set. Every touch goes first through
 * ZoomHelper, so pinch zoom can take the gesture before normal view dispatch. Ad auto-refresh is
 * stopped on entry.
 */
package com.melvolio.app.social.ui.profile

import timber.log.Timber
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import androidx.activity.viewModels
import androidx.fragment.app.commit
import com.melvolio.app.R
import com.melvolio.app.util.setImmersiveMode
import dagger.hilt.android.AndroidEntryPoint
import com.aghajari.zoomhelper.ZoomHelper

@AndroidEntryPoint
class ProfileActivity : Hilt_ProfileActivity() {

    private val profileViewModel: ProfileViewModel by viewModels()

    companion object {
        private const val EXTRA_PROFILE_ID = "SOCIAL_PROFILE_ID"
        private const val EXTRA_SHOW_CHAT_BUTTON = "SHOW_CHAT_BUTTON"
        private const val EXTRA_CONTACT_INFO = "CONTACT_INFO"
        private const val EXTRA_COMING_FROM = "COMING_FROM"
        private const val EXTRA_PROFILE_BLOCKED = "PROFILE_BLOCKED"

        // The blocked extra is not set here, so an activity started this way reads it as false.
        fun starterIntent(context: Context, profileID: Int, contactInfo: String, showChatButton: Boolean, comingFrom: String): Intent {
            val starterIntent = Intent(context, ProfileActivity::class.java)
                .putExtra(EXTRA_PROFILE_ID, profileID)
                .putExtra(EXTRA_SHOW_CHAT_BUTTON, showChatButton)
                .putExtra(EXTRA_CONTACT_INFO, contactInfo)
                .putExtra(EXTRA_COMING_FROM, comingFrom)
            return starterIntent
        }

        // Only the blocked flag is set; with no profile id, onCreate reads -1 and finishes
        // immediately.
        fun starterIntent(context: Context, profileBlocked: Boolean): Intent {
            return Intent(context, ProfileActivity::class.java)
                .putExtra(EXTRA_PROFILE_BLOCKED, profileBlocked)
        }

        fun starterIntent(context: Context, parameters: ProfileParameters): Intent {
            return starterIntent(
                context,
                parameters.profileId,
                parameters.contactInfo,
                parameters.showChatButton,
                parameters.comingFrom
            )
        }


    }

    /**
     * The maximum zoom is set to 4x on every event. When ZoomHelper consumes an event, it never
     * reaches the views. A null event skips zoom and goes straight to the default dispatch.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        if (event != null) {
            ZoomHelper.getInstance().maxScale = 4.0f
            val result: Boolean = ZoomHelper.getInstance().dispatchTouchEvent(event, this)
            if (result) {
                return true
            }
        }
        return super.dispatchTouchEvent(event)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_social_profile)
        setImmersiveMode()
        profileViewModel.adsManager.stopAutoRefresh()

        // -1 marks a missing profile id, and a missing chat-button flag defaults to true.
        val incomingProfileID: Int = intent.getIntExtra(EXTRA_PROFILE_ID, -1)
        val incomingContactInfo: String? = intent.getStringExtra(EXTRA_CONTACT_INFO)
        val incomingShowChatButton: Boolean = intent.getBooleanExtra(EXTRA_SHOW_CHAT_BUTTON, true)
        val profileBlocked: Boolean = intent.getBooleanExtra(EXTRA_PROFILE_BLOCKED, false)
        val comingFrom: String? = intent.getStringExtra(EXTRA_COMING_FROM)

        if (incomingProfileID == -1) {
            Timber.tag("ProfileActivity").d("")
            finish()
        } else if (savedInstanceState == null) {
            supportFragmentManager.commit(allowStateLoss = true) {
                add(
                    R.id.social_profile_container,
                    ProfileFragment.createInstance(
                        incomingProfileID,
                        incomingContactInfo ?: "",
                        incomingShowChatButton,
                        comingFrom ?: ""
                    )
                )
            }
        }
        if (profileBlocked) {
            finish()
        }

    }

}
