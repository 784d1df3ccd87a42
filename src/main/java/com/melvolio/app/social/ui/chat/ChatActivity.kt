/*
 * Hosts one ChatFragment built from the profile, room, drawer and premium extras that
 * starterIntent writes into the Intent. onCreate applies the stored app language, falling back to
 * English, before inflating the layout. It then stops ad auto-refresh through the view model and
 * finishes at once when no profile id arrived. The fragment is added only on a fresh start,
 * because on recreation the fragment manager restores the existing one.
 */
package com.melvolio.app.social.ui.chat

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.commit
import com.melvolio.app.R
import com.melvolio.app.databinding.ActivitySocialChatBinding
import com.melvolio.app.util.LocaleUtils
import com.melvolio.app.util.enums.Language
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class ChatActivity : Hilt_ChatActivity() {
    private val chatViewModel: ChatViewModel by viewModels()

    lateinit var binding: ActivitySocialChatBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before setContentView, so the language is applied before the layout is inflated.
        LocaleUtils.setLocale(this, chatViewModel.preferenceStorage.appLang ?: Language.EN.value)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_social_chat)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        chatViewModel.adsManager.stopAutoRefresh()
        // -1 marks a missing extra: a profile id of -1 ends the activity, while a room id of -1 is
        // passed to the fragment unchanged.
        val profileId = intent.getIntExtra(EXTRA_PROFILE_ID, -1)
        val roomId = intent.getIntExtra(EXTRA_ROOM_ID, -1)
        val isDrawerEnabled = intent.getBooleanExtra(EXTRA_DRAWER_ACCEPTED, true)
        val enableRemotePremium = intent.getBooleanExtra(EXTRA_REMOTE_PREMIUM, false)
        if (profileId == -1) {
            Timber.w("ChatActivity")
            finish()
        } else if (savedInstanceState == null) {
            // allowStateLoss lets the commit go ahead even after state has been saved.
            supportFragmentManager.commit(allowStateLoss = true) {
                add(
                    R.id.socialChatContainer,
                    ChatFragment.createInstance(
                        profileId,
                        roomId,
                        isDrawerEnabled,
                        enableRemotePremium,
                    ))
            }
        }
    }

    companion object {
        private const val EXTRA_PROFILE_ID: String = "SOCIAL_PROFILE_ID"
        private const val EXTRA_ROOM_ID: String = "ROOM_ID"
        private const val EXTRA_DRAWER_ACCEPTED: String = "DRAWER_ACCEPTED"
        private const val EXTRA_REMOTE_PREMIUM: String = "REMOTE_PREMIUM"
        fun starterIntent(
            context: Context,
            profileId: Int?,
            roomId: Int?, isDrawerEnabled: Boolean, enablePremium: Boolean
        ): Intent {
            return Intent(context, ChatActivity::class.java).apply {
                // A null profileId reads back as -1 in onCreate, so the activity finishes.
                putExtra(EXTRA_PROFILE_ID, profileId)
                putExtra(EXTRA_ROOM_ID, roomId)
                putExtra(EXTRA_DRAWER_ACCEPTED, isDrawerEnabled)
                putExtra(EXTRA_REMOTE_PREMIUM, enablePremium)
            }
        }

        /**
         * Puts no extras, so onCreate reads profile id -1 and finishes immediately.
         */
        fun starterIntent(context: Context): Intent {
            return Intent(context, ChatActivity::class.java)
        }
    }
}
