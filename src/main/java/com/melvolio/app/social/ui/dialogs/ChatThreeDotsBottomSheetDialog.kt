/*
 * Shows a bottom sheet that lets the user block or report the chat's profile, using the
 * ChatViewModel shared with the host activity. The stored app language is applied before
 * inflation, with English as the fallback. Each option dismisses the sheet and then calls the
 * matching view model action.
 */
package com.melvolio.app.social.ui.dialogs

import timber.log.Timber
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.melvolio.app.databinding.LayoutSocialBottomSheetChatBinding
import com.melvolio.app.social.ui.chat.ChatViewModel
import com.melvolio.app.util.LocaleUtils
import com.melvolio.app.util.enums.Events
import com.melvolio.app.util.enums.Language
import java.util.Objects

class ChatThreeDotsBottomSheetDialog : Hilt_ChatThreeDotsBottomSheetDialog() {
    /**
     * Scoped to the activity, so this dialog acts on the same ChatViewModel instance as the chat
     * screen.
     */
    private val chatViewModel by activityViewModels<ChatViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs before inflation so the layout's strings resolve in the chosen language.
        LocaleUtils.setLocale(requireActivity(), chatViewModel.preferenceStorage.appLang ?: Language.EN.value)
        val binding = LayoutSocialBottomSheetChatBinding.inflate(inflater, container, false)
        // Needed so LiveData bound in the layout updates while the dialog is shown.
        binding.lifecycleOwner = this
        binding.viewModel = chatViewModel
        binding.blockProfile.setOnClickListener {
            dismiss()
            chatViewModel.blockProfile()
        }
        binding.reportProfile.setOnClickListener {
            dismiss()
            chatViewModel.reportProfileEvent()
        }
        // Logged on every onCreateView call, so a recreated view logs the impression again.
        chatViewModel.firebaseAnalyticsHelper.socialEvents(
            Events.SocialChatBlockReportImpression
        )
        // Only logs the result of the request; the dialog itself does not react to it
        chatViewModel.getBlockProfile.observe(viewLifecycleOwner) {
            Timber.tag("ChatThreeDotsBottomSheetDialog").d("%s",
            Objects.toString(it?.result)
            )
        }
        chatViewModel.getReportProfile.observe(viewLifecycleOwner) {
            Timber.tag("ChatThreeDotsBottomSheetDialog").d("%s",
            Objects.toString(it?.result)
            )
        }
        return binding.root
    }
}
