/*
 * Runs the phone-activation step of the social phone flow: it applies the stored app language,
 * inflates a data-bound layout and logs an impression analytics event. It then reacts to the view
 * model. Error events show a snackbar, profile-update results are logged, and a success event
 * finishes the host activity. The PhoneViewModel is scoped to the activity, so this fragment
 * shares its state with the other fragments in the same activity.
 */
package com.melvolio.app.social.ui.home.friendsLegacy.phone

import timber.log.Timber
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.melvolio.app.data.EventObserver
import com.melvolio.app.databinding.FragmentSocialPhoneActivationBinding
import com.melvolio.app.util.LocaleUtils
import com.melvolio.app.util.enums.Events
import com.melvolio.app.util.enums.Language
import com.melvolio.app.util.showSnackBarError

class PhoneActivationFragment : Fragment() {

    companion object {
        fun createInstance(): PhoneActivationFragment {
            return PhoneActivationFragment().apply {
                arguments = Bundle()
            }
        }
    }

    private val phoneViewModel: PhoneViewModel by activityViewModels()

    private lateinit var binding: FragmentSocialPhoneActivationBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The locale is set before inflation so the inflated strings use the stored language,
        // falling back to English when none is stored.
        LocaleUtils.setLocale(requireActivity(), phoneViewModel.preferenceStorage.appLang ?: Language.EN.value)
        // Inflate this layout for this fragment
        binding = FragmentSocialPhoneActivationBinding.inflate(inflater, container, false)
        binding.apply {
            // Binding needs a lifecycle owner so LiveData expressions in the layout update while
            // the fragment is active.
            lifecycleOwner = this@PhoneActivationFragment
            viewModel = phoneViewModel
            closeButton.setOnClickListener {
                // Closing pops back to the previous fragment instead of finishing the activity.
                parentFragmentManager.popBackStack()
            }
        }
        phoneViewModel.firebaseAnalyticsHelper.socialEvents(Events.SocialGetPhoneCodeImpression)
        phoneViewModel.onErrorEvent.observe(viewLifecycleOwner, EventObserver {
            Timber.tag("PhoneRegisterFragment").d("")
            showSnackBarError(binding.socialPhoneAuthView, it)
        })
        phoneViewModel.updateUserProfile.observe(viewLifecycleOwner, {
            Timber.tag("PhoneRegisterFragment").d("%s",
            it?.result.toString()
            )
        })

        // Success ends the whole activity, not just this fragment.
        phoneViewModel.onSuccessEvent.observe(viewLifecycleOwner, EventObserver {
            activity?.finish()
        })
        return binding.root
    }

}
