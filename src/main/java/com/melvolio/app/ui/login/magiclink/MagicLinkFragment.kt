/*
 * Implements a screen where the user enters an email address and requests a sign-in link by email.
 * While the user types a name without '@', a list suggests that name combined with six fixed
 * domains; picking one fills the field. The send button calls the settings view model, whose
 * response or error LiveData hides the loading dialog and updates analytics and the stored login
 * network. A successful response overlays a full-screen success view whose close action leaves the
 * screen.
 */
package com.melvolio.app.ui.login.magiclink

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.melvolio.app.databinding.FragmentMagicLinkBinding
import com.melvolio.app.model.api.MagicLoginResponse
import com.melvolio.app.ui.main.MainViewModel
import com.melvolio.app.ui.settings.SettingsViewModel
import com.melvolio.app.util.enums.Events
import com.melvolio.app.util.enums.SocialNetwork
import com.melvolio.app.util.isValidEmail
import com.melvolio.app.util.showSnackBarError

class MagicLinkFragment : Hilt_MagicLinkFragment() {

    /**
     * Null until setAdapter runs in onViewCreated; the text watcher rebuilds it through setAdapter
     * if it is still null.
     */
    var adapter: AutoEmailAdapter? = null

    private lateinit var binding: FragmentMagicLinkBinding

    private val settingsViewModel: SettingsViewModel by viewModels()
    /**
     * Holds the most recently added success overlay; every non-null response adds another one.
     */
    private var magicLinkSuccessView: MagicLinkSuccessView? = null

    private val mainViewModel: MainViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentMagicLinkBinding.inflate(inflater, container, false)

        binding.imgBtnBack.setOnClickListener {
            onBackClick()
        }

        binding.btnSend.setOnClickListener {
            onSendClick()
        }

        // Both observers use viewLifecycleOwner, so they stop with the view and are registered
        // again when the view is recreated.
        settingsViewModel.getMagicLoginResponse.observe(viewLifecycleOwner) {
            handleMagicLoginResponse(it)
        }

        settingsViewModel.errorCoreMessage.observe(viewLifecycleOwner) {
            handleMagicLoginError(it)
        }

        binding.editTextEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The send button is shown only once the text has '@'. While a name without '@' is
                // typed, the suggestions replace the button. Clearing the field hides the list but
                // leaves the button as it was.
                if (s.isNotEmpty()) {
                    // Once '@' is typed, hide the domain suggestions
                    if (s.toString().contains("@")) {

                        binding.rvEmail.visibility = View.GONE
                        binding.btnSend.visibility = View.VISIBLE


                    } else {

                        //-- Used when @ is deleted
                        binding.rvEmail.visibility = View.VISIBLE
                        binding.btnSend.visibility = View.GONE


                        // when typing is continuous
                        adapter?.let {
                            // Rebuilds the suggestions from the current text on every keystroke,
                            // so typing "ann" lists "ann@" plus each domain.
                            it.setAdapterList(emailArrayList())
                            it.notifyDataSetChanged()
                        } ?: run {
                            //-- If the 'adapter' variable is null, pass to the adapter for the first time
                            setAdapter()
                        }
                    }
                } else {
                    binding.rvEmail.visibility = View.GONE
                }


            }

            override fun afterTextChanged(s: Editable) {

            }
        })


        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Creating the adapter here means the null branch in the text watcher normally does not
        // run.
        setAdapter()
    }

    fun setAdapter() {
        adapter = AutoEmailAdapter(
            requireContext(),
            emailArrayList(),
            object : DidSelectEmailListener {
                override fun locationSelected(location: String?) {

                    // setText below triggers onTextChanged again; the chosen suggestion has '@',
                    // so the list stays hidden and the send button appears.
                    binding.rvEmail.visibility = View.GONE
                    binding.editTextEmail.setText(location)
                }
            }
        )

        binding.rvEmail.adapter = adapter
        // The list starts hidden and only shows once the user types text without '@'.
        binding.rvEmail.visibility = View.GONE
    }

    private fun onBackClick() {
        findNavController().popBackStack()
    }

    /**
     * Button click to send magic link
     */
    private fun onSendClick() {
        // Invalid input is ignored silently: no dialog, no request, no message.
        if (isValidEmail(binding.editTextEmail.text)) {
            // The dialog shown here is hidden by whichever observer fires, response or error.
            settingsViewModel.loadingDialogView.show(requireActivity())
            settingsViewModel.magicLogin(binding.editTextEmail.text.toString())
        }
    }

    /**
     * Handle error message from magic link request
     */
    private fun handleMagicLoginError(errorCoreMessage: String?) {
        settingsViewModel.loadingDialogView.hide()
        // A null error message shows an empty snackbar rather than being skipped.
        showSnackBarError(binding.mainLayout, errorCoreMessage ?: "")

        mainViewModel.firebaseAnalyticsHelper.guestUserFortuneEvent(Events.EmailRegisterError)
        // Resets the stored login network to -1 after a failed request.
        mainViewModel.preferenceStorage.setSocialLoginNetwork(-1)
    }

    /**
     * Handle response from magic link request
     */
    private fun handleMagicLoginResponse(magicLoginResponse: MagicLoginResponse?) {
        settingsViewModel.loadingDialogView.hide()
        // A null response only hides the dialog; no overlay is added and nothing is stored.
        magicLoginResponse?.let {
            if (it.data?.newRegister == true) {
                mainViewModel.firebaseAnalyticsHelper.logUiEventName(
                    Events.Register.eventName,
                    "MagicLinkFragment",
                    Events.Register.eventAdjustId
                )

                //-- send event to singular
                mainViewModel.firebaseAnalyticsHelper.sendSingularEvent(Events.Register.eventName)

                mainViewModel.firebaseAnalyticsHelper.guestUserFortuneEvent(Events.EmailRegisterComplete)
                // This -1 is overwritten right after by addMagicLinkSuccessView, which stores the
                // Email id. Every non-null response therefore ends with the Email id stored.
                mainViewModel.preferenceStorage.setSocialLoginNetwork(-1)
            }
            //-- Add view for send email result
            addMagicLinkSuccessView()
        }
    }

    /**
     * Add custom magic link view
     */
    private fun addMagicLinkSuccessView() {
        val magicLinkSuccessView =
            MagicLinkSuccessView(requireContext(),
                null,
                object : MagicLinkSuccessViewClick {
                    override fun close() {
                        //-- Go back from this screen
                        findNavController().popBackStack()
                    }
                })
        // MATCH_PARENT in both directions makes the overlay cover the whole main layout.
        val lParam = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.MATCH_PARENT
        )
        binding.mainLayout.addView(magicLinkSuccessView, lParam)
        this.magicLinkSuccessView = magicLinkSuccessView
        mainViewModel.preferenceStorage.setSocialLoginNetwork(SocialNetwork.Email.id)
    }

    fun emailArrayList(): ArrayList<String> {
        // Keeps only the text before the first '@', so "ann@ya" becomes "ann". Blank input gives
        // an empty name, so each entry is '@' plus a domain.
        var email =
            if (binding.editTextEmail.text.isNullOrBlank()) "" else binding.editTextEmail.text!!.split(
                "@"
            ).first()

        val emailList = ArrayList<String>()
        // The six entries are always in this fixed order, each formed as the name plus '@' plus a
        // domain.
        emailList.add(String.format("%s@gmail.com", email))
        emailList.add(String.format("%s@yahoo.com", email))
        emailList.add(String.format("%s@hotmail.com", email))
        emailList.add(String.format("%s@outlook.com", email))
        emailList.add(String.format("%s@msn.com", email))
        emailList.add(String.format("%s@yandex.com", email))

        return emailList
    }

}
