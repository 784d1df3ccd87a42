/*
 * Registration screen: it shows the policy text with its link coloured, enables submit only while
 * the policy checkbox is selected, and on submit shows a loading dialog and asks RegisterViewModel
 * to finish registration. When the register event fires, it logs in to core with the stored user
 * id and passes a successful result back to registerViewModel.onRegister. Observers on the
 * ViewModel then navigate onward after a one-second delay, open BrowserActivity for web events, or
 * hide the dialog and show errors. All three ViewModels are scoped to the activity, so their state
 * is shared with other fragments in it.
 */
package com.melvolio.app.social.ui.welcome.register

import timber.log.Timber
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import com.melvolio.app.R
import com.melvolio.app.data.EventObserver
import com.melvolio.app.databinding.FragmentSocialRegisterBinding
import com.melvolio.app.social.ui.welcome.login.CoreLoginViewModel
import com.melvolio.app.ui.custom.BrowserActivity
import com.melvolio.app.ui.main.MainViewModel
import com.melvolio.app.util.LocaleUtils
import com.melvolio.app.util.enums.Events
import com.melvolio.app.util.enums.Language
import com.melvolio.app.util.hideSoftKeyboard
import com.melvolio.app.util.showSnackBarError

class RegisterFragment : Hilt_RegisterFragment() {
    lateinit var binding: FragmentSocialRegisterBinding

    internal val registerViewModel by activityViewModels<RegisterViewModel>()
    internal val coreLoginViewModel by activityViewModels<CoreLoginViewModel>()
    private val mainViewModel by activityViewModels<MainViewModel>()


    /**
     * Flips the selected state of the checkbox view. Calling setOnClickListener again makes the
     * button clickable, because Android marks a view clickable when a listener is set. Deselecting
     * sets isClickable to false and dims the button to 0.3 alpha.
     */
    fun onPolicyToggled(v: View) {
        v.isSelected = !v.isSelected
        // v is policyCheckbox, as wired in onCreateView, so this reads the state that was just
        // flipped.
        if (binding.policyCheckbox.isSelected) {
            binding.socialRegisterSubmit.alpha = 1f
            binding.socialRegisterSubmit.setOnClickListener { onSubmitClicked(it) }
        } else {
            binding.socialRegisterSubmit.isClickable = false
            binding.socialRegisterSubmit.alpha = .3f
        }
    }

    /**
     * The dialog stays open until an observer below hides it: on completion, on an error event, or
     * on a core login error.
     */
    fun onSubmitClicked(v: View) {

        registerViewModel.loadingDialogView.show(requireActivity())

        registerViewModel.onRegisterComplete()
    }


    fun onCloseClicked(v: View) {
        NavHostFragment.findNavController(this).navigateUp()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Runs before inflation so the layout's strings resolve in the stored language. When no
        // language is stored, it falls back to English.
        LocaleUtils.setLocale(
            requireActivity(), registerViewModel.preferenceStorage.getAppLang()
                ?: Language.EN.value
        )//App Language

        // Hides the shared header and bottom bar; onResume repeats this when the fragment comes
        // back.
        mainViewModel.navigateToHeaderAll(false)
        mainViewModel.navigateToBottom(false)
        binding = FragmentSocialRegisterBinding.inflate(layoutInflater, container, false)

        registerViewModel.firebaseAnalyticsHelper.socialEvents(Events.SocialRegisterImpression)

        binding.lifecycleOwner = this
        binding.viewModel = registerViewModel


        binding.closeButton.setOnClickListener(::onCloseClicked)


        val policy = SpannableString(getString(R.string.socialRegisterPolicy))
        val link = getString(R.string.socialRegisterPolicyLink)
        val linkStart = policy.indexOf(link, 0, true)
        if (linkStart != -1) policy.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.colored_gdpr)),
            linkStart,
            linkStart + link.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        binding.policyLinkText.text = policy
        binding.policyCheckbox.setOnClickListener { onPolicyToggled(it) }

        registerViewModel.onRegisterEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                val userId = mainViewModel.preferenceStorage.getUserIDInt()
                // Suspends until the lifecycle reaches CREATED, then runs the core login.
                lifecycleScope.launchWhenCreated {
                    coreLoginViewModel.loginWithCore(userId)
                }

                // Both callbacks are reassigned on every register event, so the handlers set here
                // replace any earlier ones.
                coreLoginViewModel.onSuccess = {
                    registerViewModel.onRegister(it)
                }

                coreLoginViewModel.onError = {
                    showSnackBarError(binding.socialRegisterView, getString(R.string.defaultErrorMessage))
                    registerViewModel.loadingDialogView.hide()
                }
            }
        )

        registerViewModel.registerWithMelvolio.observe(
            viewLifecycleOwner
        ) {
            // A null result gives the string "null", which is still logged.
            val data = it?.result?.data.toString()
            Timber.tag("SocialRegisterActivity").d(data)
        }

        registerViewModel.navigateToCompleteEvent.observe(
            viewLifecycleOwner,
            EventObserver {

                // Waits one second before hiding the dialog and navigating. The dialog is hidden
                // even if the fragment has left the screen in the meantime.
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed({
                    registerViewModel.loadingDialogView.hide()
                    // Skips navigation when the fragment was detached or lost its view during the
                    // delay, because findNavController needs an attached fragment.
                    if (!isAdded || view == null) return@postDelayed
                    NavHostFragment.findNavController(this)
                        .navigate(
                            R.id.register_to_social,
                            null,
                            null
                        )
                }, 1000)


            }
        )

        registerViewModel.errorMessage.observe(
            viewLifecycleOwner,
        ) {
            Timber.tag("SocialRegisterActivity").d("")

            registerViewModel.loadingDialogView.hide()
        }

        registerViewModel.navigateWebEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                try {
                    Timber.tag("SocialRegisterActivity").d("")
                    // The event value is passed to BrowserActivity as the "url" extra.
                    startActivity(
                        Intent(requireActivity(), BrowserActivity::class.java).apply {
                            putExtra("url", it)
                        }
                    )
                } catch (e: RuntimeException) {
                    Timber.tag("SocialRegisterActivity").e("")
                }
            }
        )

        registerViewModel.showErrorEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                Timber.tag("SocialRegisterActivity").d("")

                registerViewModel.loadingDialogView.hide()
                // This event carries a string resource id; showErrorStringEvent below carries
                // ready text instead.
                showSnackBarError(binding.socialRegisterView, getString(it))
                hideSoftKeyboard(requireActivity())
            }
        )

        registerViewModel.showErrorStringEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                Timber.tag("SocialRegisterActivity").d("%s",
                "Register error string $it"
                )

                registerViewModel.loadingDialogView.hide()
                showSnackBarError(binding.socialRegisterView, it)
                hideSoftKeyboard(requireActivity())
            }
        )

        // Dismiss only hides the keyboard and leaves the loading dialog as it is.
        registerViewModel.dismissEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                hideSoftKeyboard(requireActivity())
            }
        )

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Hides the bars again on every resume, in case another screen showed them.
        mainViewModel.navigateToHeaderAll(false)
        mainViewModel.navigateToBottom(false)
    }
}
