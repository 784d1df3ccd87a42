/*
 * Decides whether the welcome screen routes the user to the social section, to registration or to
 * profile completion. When the view is created, it starts observing the login result and then
 * checks stored keys. A stored social API key sends the user straight to the social screen.
 * Otherwise a login starts on its own when a user API key exists, the social logout flag is false
 * and the stored ever-registered ID equals the user ID. The submit button runs the same login only
 * after sign-in and profile checks pass, and the loading dialog shown before each login is hidden
 * by the observer.
 */
package com.melvolio.app.social.ui.welcome.login

import timber.log.Timber
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.melvolio.app.R
import com.melvolio.app.databinding.FragmentSocialWelcomeBinding
import com.melvolio.app.ui.custom.UpdateMaterialDialog
import com.melvolio.app.ui.main.CoreMainViewModel
import com.melvolio.app.ui.main.MainViewModel
import com.melvolio.app.util.LocaleUtils
import com.melvolio.app.util.UserValidation
import com.melvolio.app.util.ValidationType
import com.melvolio.app.util.enums.Events
import com.melvolio.app.util.enums.Language
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SocialWelcomeFragment : Hilt_SocialWelcomeFragment() {
    /**
     * Assigned in onCreateView; onResume and the login observer both write to it, so they rely on
     * the view having been created.
     */
    private lateinit var binding: FragmentSocialWelcomeBinding
    private val loginViewModel: LoginViewModel by activityViewModels()
    private val mainViewModel: MainViewModel by activityViewModels()
    private val coreMainViewModel: CoreMainViewModel by activityViewModels()
    /**
     * Kept so that the force-update callback and the code 5001 result both reuse a dialog that is
     * still showing instead of opening a second one.
     */
    private var updateDialog: UpdateMaterialDialog? = null

    private fun onSubmitClick(it: View) {
        welcomeSubmit()
    }

    private fun welcomeSubmit() {
        // The first non-null source wins: the latest profile response data, then the cached
        // profile, then the profile in preference storage.
        val profile =
            coreMainViewModel.userProfileResponse.value?.data ?: coreMainViewModel.userProfile.value
            ?: coreMainViewModel.preferenceStorage.userProfile
        // Signed-out users go to the category flow with "login" before any profile validation
        // runs.
        if (!mainViewModel.preferenceStorage.isUserSignedIn) {
            mainViewModel.navigateToFortuneCategory("login")
        } else {
            val validation = UserValidation.userProfileValidation(profile)
            // The MAIN_INFO and HOROSCOPE_INFO results route to profile-completion steps; any
            // other result starts the login.
            when (validation) {
                ValidationType.MAIN_INFO -> mainViewModel.navigateToFortuneCategory("user_info")
                ValidationType.HOROSCOPE_INFO -> mainViewModel.navigateToFortuneCategory("complete_profile")
                else -> {
                    loginViewModel.loginWithMelvolio()
                    // Hidden by the loginWithMelvolio observer in onViewCreated.
                    loginViewModel.loadingDialogView.show(requireActivity())
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Falls back to EN when no app language is stored; the locale is set before inflation so
        // the layout's strings resolve in that language.
        val locale = loginViewModel.preferenceStorage.appLang ?: Language.EN.value
        LocaleUtils.setLocale(requireActivity(), locale)

        binding = FragmentSocialWelcomeBinding.inflate(layoutInflater, container, false)
        binding.lifecycleOwner = this
        binding.viewModel = loginViewModel
        binding.socialWelcomeSubmit.setOnClickListener { onSubmitClick(it) }
        // A null ever-registered value shows the book-popup label. onResume repeats this check so
        // the label is refreshed when the user returns.
        if (loginViewModel.preferenceStorage.socialIsEverRegistered == null)
            binding.socialWelcomeSubmit.text = getString(R.string.socialBookPopupButtonText)
        else
            binding.socialWelcomeSubmit.text = getString(R.string.socialWelcomeLoginButton)
        loginViewModel.firebaseAnalyticsHelper.socialEvents(Events.SocialJoinImpression)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        Timber.tag("SocialWelcome").d("")
        mainViewModel.navigateToHeaderAll(false)
        loginViewModel.adsManager.hideBanner()
        loginViewModel.adsManager.stopAutoRefresh()
        loginViewModel.isRegisterOpened = false
        if (loginViewModel.preferenceStorage.socialIsEverRegistered == null)
            binding.socialWelcomeSubmit.text = getString(R.string.socialBookPopupButtonText)
        else
            binding.socialWelcomeSubmit.text = getString(R.string.socialWelcomeLoginButton)

        // Reassigned on each resume, so the callback builds its dialog from the fragment's current
        // context.
        loginViewModel.onForceUpdate = {
            if (updateDialog?.isShowing != true) {
                updateDialog = UpdateMaterialDialog(requireContext()).also { it.showDialog() }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.tag("SocialWelcome").d("")
        mainViewModel.navigateToHeaderAll(false)
        loginViewModel.loginWithMelvolio.observe(viewLifecycleOwner) { response ->
            loginViewModel.loadingDialogView.hide()

            // A successful login goes to the social screen and hides the submit button.
            if (response?.result?.status == true) {
                findNavController().navigate(R.id.welcome_to_social)
                binding.socialWelcomeSubmit.visibility = View.GONE
            } else {
                val userLogout = response?.result?.code == 5000
                // Registration opens at most once until onResume clears the flag, and code 5000
                // suppresses it. A failure with code 5001 and the flag false both navigates to
                // register and shows the update dialog.
                if (!userLogout && !(loginViewModel.isRegisterOpened)) {
                    findNavController().navigate(R.id.welcome_to_register)
                    loginViewModel.isRegisterOpened = true
                }
                if (response?.result?.code == 5001) {
                    if (updateDialog?.isShowing != true) {
                        updateDialog = UpdateMaterialDialog(requireContext()).also { it.showDialog() }
                    }
                }
            }
        }

        val accessToken = loginViewModel.preferenceStorage.socialUserApiKey
        // With no social key stored, login may start automatically; with a key present, no login
        // call is made at all.
        if (accessToken.isNullOrEmpty()) {
            val registered = loginViewModel.preferenceStorage.userApiKey
            val userLogout = loginViewModel.preferenceStorage.socialUserLogout

            if (!registered.isNullOrEmpty() && !userLogout) {
                val registeredID = loginViewModel.preferenceStorage.socialIsEverRegistered
                // Auto-login requires a non-empty ever-registered ID equal to the current user ID.
                if (!registeredID.isNullOrEmpty() && loginViewModel.preferenceStorage.socialIsEverRegistered == loginViewModel.preferenceStorage.userID) {
                    loginViewModel.loginWithMelvolio()
                    loginViewModel.loadingDialogView.show(requireActivity())
                }
            }
        } else {
            findNavController().navigate(R.id.welcome_to_social)
            binding.socialWelcomeSubmit.visibility = View.GONE
        }
    }
}
