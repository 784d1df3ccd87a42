/*
 * Shows block and report actions for a profile in a bottom sheet, sharing the activity-scoped
 * ProfileViewModel with its host activity. When the view is created it applies the stored app
 * language, binds the layout to the view model, wires both buttons, logs an impression event and
 * observes the report result.
 */
package com.melvolio.app.social.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.melvolio.app.databinding.LayoutSocialBottomSheetThreeDotsBinding
import com.melvolio.app.social.ui.profile.ProfileViewModel
import com.melvolio.app.util.LocaleUtils
import com.melvolio.app.util.enums.Events
import com.melvolio.app.util.enums.Language
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class ProfileThreeDotsBottomSheetDialog  : Hilt_ProfileThreeDotsBottomSheetDialog() {
    
    // state variables
    private val profileViewModel: ProfileViewModel by activityViewModels()
    
    
    // lifecycle callbacks
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Falls back to English when no language is stored; it runs before inflation so the
        // inflated layout's text uses that locale.
        LocaleUtils.setLocale(requireActivity(), profileViewModel.preferenceStorage.appLang ?: Language.EN.value)
        val binding = LayoutSocialBottomSheetThreeDotsBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.viewModel = profileViewModel
        binding.blockProfile.setOnClickListener {
            // The sheet closes first; the request still runs because the view model belongs to the
            // activity, and a missing "profileId" argument sends 0.
            dismiss()
            // make a block request for choosen profile
            profileViewModel.blockProfile(arguments?.getInt("profileId") ?: 0)
        }
        binding.reportProfile.setOnClickListener {
            dismiss()
            // make a report request for choosen profile
            profileViewModel.reportProfileEvent()
        }
        // Logged each time the view is created, not once per dialog instance.
        profileViewModel.firebaseAnalyticsHelper.socialEvents(Events.SocialProfileBlockReportImpression)
        // Tied to viewLifecycleOwner so the observer is removed with the view; the result is only
        // logged as a warning.
        profileViewModel.getReportProfile.observe(viewLifecycleOwner) {
            Timber.tag("ProfileThreeDotsBottomSheetDialog").w(it?.result.toString())
        }
        return binding.root
    }
}
