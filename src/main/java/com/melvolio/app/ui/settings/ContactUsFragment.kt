/*
 * Shows a support contact form whose subject is picked from a bottom-sheet list. Name and email
 * are prefilled from stored preferences, and the inputs are checked in order before being sent
 * through SettingsViewModel. The message is sent with the user's tier, stored ids and user id
 * appended, plus device details and, for purchase subjects, a one-time stored receipt. A loading
 * dialog stays up until either the error observer or the response observer hides it; a success
 * response also pops back. A page banner ad's auto refresh starts in onStart and stops in onPause.
 */
package com.melvolio.app.ui.settings

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.afollestad.materialdialogs.list.customListAdapter
import com.melvolio.app.MainApplication
import com.melvolio.app.R
import com.melvolio.app.data.api.CoreApiResponseBody
import com.melvolio.app.databinding.FragmentContactUsBinding
import com.melvolio.app.databinding.ItemSubjectBinding
import com.melvolio.app.model.Result
import com.melvolio.app.ui.main.MainViewModel
import com.melvolio.app.util.BindingListAdapter
import com.melvolio.app.util.base64PasswordEncode
import com.melvolio.app.util.hideSoftKeyboard
import com.melvolio.app.util.isEmailValid
import com.melvolio.app.util.showSnackBarError
import com.melvolio.app.util.showSnackBarSuccess
import com.melvolio.app.util.LocaleUtils
import com.melvolio.app.util.VersionUtils
import com.melvolio.app.util.enums.Language
import com.melvolio.app.util.enums.PageAdType
import com.melvolio.app.util.enums.UserTypes
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ContactUsFragment : Hilt_ContactUsFragment() {
    lateinit var binding: FragmentContactUsBinding

    private var root: View? = null

    private val settingsViewModel: SettingsViewModel by viewModels()
    private val viewModel: MainViewModel by activityViewModels()

    /**
     * Created in initMaterialDialog during onCreateView; both the subject field's click and the
     * adapter's item click use it, so neither may run before onCreateView.
     */
    lateinit var materialDialog: MaterialDialog
    /**
     * Filled in onCreateView in a fixed order: the purchase subject must stay first because
     * sendForm checks first() to decide whether to attach receipt data.
     */
    var subjectList = arrayListOf<String>()
    /**
     * Each row is bound to its subject text; tapping a row copies that text into the subject field
     * and closes the bottom sheet.
     */
    val subjectAdapter by lazy {
        BindingListAdapter<String, ItemSubjectBinding>(R.layout.item_subject) {
            onBind { item ->
                dataBinding.setViewData(item)
                dataBinding.executePendingBindings()
                onClick { listItem ->
                    this@ContactUsFragment.binding.editTextSubject.setText(listItem)
                    materialDialog.dismiss()
                }
            }
        }
    }

    /**
     * Set to a plain label in onCreateView and appended to the outgoing message.
     */
    private var isPremium: String = ""
    /**
     * Stays empty when no user ID is stored, so the message then ends with an empty id line.
     */
    private var userId: String = ""


    private fun initMaterialDialog() {
        val dimensions = BottomSheet(LayoutMode.WRAP_CONTENT)

        materialDialog = MaterialDialog(requireContext(), dimensions)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Runs before inflation so the layout and the subject strings below resolve in the stored
        // app language, falling back to English.
        LocaleUtils.setLocale(requireActivity(), viewModel.preferenceStorage.appLang ?: Language.EN.value)

        binding = FragmentContactUsBinding.inflate(inflater, container, false)

        initMaterialDialog()

        subjectList.add(getString(R.string.settingsContactUsSubjectPurchase))
        subjectList.add(getString(R.string.settingsContactUsSubjectTechnical))
        subjectList.add(getString(R.string.settingsContactUsSubjectComplaint))
        subjectList.add(getString(R.string.settingsContactUsSubjectSuggestion))
        subjectList.add(getString(R.string.settingsContactUsSubjectOther))

        subjectAdapter.submitList(subjectList)

        binding.imgBtnBack.setOnClickListener {
            findNavController().popBackStack()
        }

        isPremium = if (viewModel.preferenceStorage.userLevel == UserTypes.PREMIUM.value) {
            "Premium user"
        } else {
            "Normal user"
        }

        if (!viewModel.preferenceStorage.userID.isNullOrEmpty()) {
            userId = viewModel.preferenceStorage.userID ?: ""
        }

        binding.editTextSubject.setOnClickListener {
            // Each show reuses the one dialog with the same adapter; binding it to
            // viewLifecycleOwner lets the dialog follow the fragment view's lifecycle.
            materialDialog.show {
                customListAdapter(subjectAdapter)
                lifecycleOwner(viewLifecycleOwner)
            }
        }

        binding.btnSend.setOnClickListener {
            sendForm()
        }

        binding.layout.setOnClickListener {
            hideSoftKeyboard(requireActivity())
        }

        // Hides the loading dialog that sendForm showed, so a failed send does not leave it on
        // screen.
        settingsViewModel.errorMessage.observe(viewLifecycleOwner) { error: Result.Error ->
            settingsViewModel.loadingDialogView.hide()
            showSnackBarError(binding.mainLayout, error.errorMessage ?: "")
        }

        // Setup page banner ad
        if (viewModel.isPageAdActive(PageAdType.ContactUsView)) {
            // Only attached when the ads config marks this page active; the shared ads manager may
            // be absent, hence the safe calls.
            MainApplication.instance?.adsManager?.setAdContainer(binding.adContainer)
        }

        return binding.root
    }

    override fun onPause() {
        super.onPause()

        MainApplication.instance?.adsManager?.stopAutoRefresh()
    }

    override fun onStart() {
        super.onStart()

        MainApplication.instance?.adsManager?.startAutoRefresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Emails containing either of the two listed domains are not prefilled, leaving the user
        // to enter a reachable address.
        if (settingsViewModel.preferenceStorage.userProfile != null) {
            binding.editTextNameSurname.setText(settingsViewModel.preferenceStorage.userProfile!!.name)

            if (!(settingsViewModel.preferenceStorage.email.isNullOrEmpty() || settingsViewModel.preferenceStorage.email!!.contains(
                    "@company.example"
                ) || settingsViewModel.preferenceStorage.email!!.contains("@facebook.com"))
            ) {
                binding.editTextEmail.setText(settingsViewModel.preferenceStorage.email)
            }
        }
    }

    /**
     * Checks run in a fixed order and the first failure shows its snackbar and returns, so with an
     * empty subject and an empty name only the subject error appears.
     */
    fun sendForm() {
        val name = binding.editTextNameSurname.text.toString().trim()
        val email = binding.editTextEmail.text.toString().trim()
        val message = binding.editTextMessage.text.toString().trim()
        val subject = binding.editTextSubject.text.toString().trim()

        if (subject.isEmpty()) {
            showSnackBarError(binding.mainLayout, getString(R.string.please_choose_message_subject))
            return
        }

        if (name.isEmpty()) {
            showSnackBarError(binding.mainLayout, getString(R.string.please_enter_your_name))
            return
        }

        if (email.isEmpty()) {
            showSnackBarError(binding.mainLayout, getString(R.string.please_enter_your_email))
            return
        }

        if (!isEmailValid(email)) {
            showSnackBarError(binding.mainLayout, getString(R.string.email_is_not_valid))
            return
        }

        if (message.isEmpty()) {
            showSnackBarError(binding.mainLayout, getString(R.string.please_enter_your_message))
            return
        }

        // For message "Hi", a premium user and user ID 42, this becomes "Hi", a blank line,
        // "Premium user", the "IDs:" line with the stored list, a blank line, then the labelled id
        // line ending in 42.
        val messageWithPremiumInfo =
            "${binding.editTextMessage.text.toString().trim()}\n\n$isPremium\nIDs:${viewModel.preferenceStorage.fortuneList}\n\nMüşteri Id: $userId"

        var receiptData: String? = null

        // The picked text is tested as a substring of the first list entry, so choosing the
        // purchase subject matches and every other list entry is handled as non-purchase.
        if (subjectList.first().contains(subject)) {
            // Stored receipt is sent once, then cleared
            val lastReceiptData = settingsViewModel.preferenceStorage.lastReceiptData ?: ""
            // Clearing the stored value right after encoding means only the next purchase message
            // carries the receipt; later ones send null.
            if (lastReceiptData.isNotEmpty()) {
                receiptData = base64PasswordEncode(lastReceiptData)
                settingsViewModel.preferenceStorage.lastReceiptData = null
            }
        }

        // Fields are joined with '#', so manufacturer, model, brand, SDK level and version code,
        // for example, give "M#X1#B#33#120".
        val deviceInfo =
            "${Build.MANUFACTURER}#${Build.MODEL}#${Build.BRAND}#${Build.VERSION.SDK_INT}#${
                VersionUtils.getAppVersionCode(
                    requireContext()
                )
            }"

        settingsViewModel.loadingDialogView.show(requireActivity())
        settingsViewModel.supportContact(
            name = name,
            mail = email,
            message = messageWithPremiumInfo,
            subject = subject,
            appVersionCode = VersionUtils.getAppVersionCode(requireContext()),
            deviceInfo = deviceInfo,
            receiptData = receiptData
        )


        // Dropping earlier observers first keeps repeated taps on Send from stacking handlers that
        // would each pop the back stack.
        settingsViewModel.contactResponse.removeObservers(viewLifecycleOwner)
        settingsViewModel.contactResponse.observe(viewLifecycleOwner) { response: CoreApiResponseBody ->
            settingsViewModel.loadingDialogView.hide()
            showSnackBarSuccess(binding.mainLayout, response.message ?: "")
            findNavController().popBackStack()
        }
    }
}
