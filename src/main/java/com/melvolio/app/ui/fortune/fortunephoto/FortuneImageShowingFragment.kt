/*
 * Shows a reading image fetched from a URL, with a title and share text chosen by product type,
 * and lets the user download, share or report it. createInstance puts the URL, photo id, date and
 * product type into the arguments, and onViewCreated reads them back. The activity-wide loading
 * dialog is shown before Picasso starts and is hidden from both of its callbacks. Download and
 * share build the same bitmap: a screenshot of the image view with the app logo drawn in its
 * corner. Reporting opens a dialog and sends a support-contact request through SettingsViewModel,
 * with reportPending gating which LiveData emissions show a result.
 */
package com.melvolio.app.ui.fortune.fortunephoto

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.ModalDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView

import com.melvolio.app.R
import com.melvolio.app.databinding.FragmentDreamImageShowingBinding
import com.melvolio.app.domain.user.ContactFormUseCaseParameters
import com.melvolio.app.ui.main.CoreMainViewModel
import com.melvolio.app.ui.settings.SettingsViewModel
import com.melvolio.app.util.VersionUtils
import com.melvolio.app.util.enums.Events
import com.melvolio.app.util.enums.UserTypes
import com.melvolio.app.util.fortuneReadingDateLine
import com.melvolio.app.util.getCurrentDate
import com.melvolio.app.util.overlayBitmap
import com.melvolio.app.util.saveImageToStorage
import com.melvolio.app.util.shareImageWithoutSaving
import com.melvolio.app.util.showSnackBarError
import com.melvolio.app.util.showSnackBarSuccess
import com.melvolio.app.util.takeScreenshot

import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FortuneImageShowingFragment : Hilt_FortuneImageShowingFragment() {

    private lateinit var binding: FragmentDreamImageShowingBinding

    private val coreViewModel: CoreMainViewModel by activityViewModels()

    private var url: String? = null

    private var dreamPhotoId: String? = null

    /**
     * Stays null when the product type matches none of the four branches below, so sharing then
     * passes a null text.
     */
    private var shareText: String? = null

    /**
     * Set to true only after a report has been sent and both observers are attached, and cleared
     * by whichever observer reacts first. A value the LiveData already holds can be delivered as
     * soon as observe is called, and because the flag is still false then, that stale value is
     * ignored.
     */
    private var reportPending = false

    private val settingsViewModel by viewModels<SettingsViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDreamImageShowingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        coreViewModel.loadingDialogView.show(requireActivity())

        url = arguments?.getString(URL)
        dreamPhotoId = arguments?.getString(DREAM_PHOTO_ID)
        // With no date argument, the current time in the "dd-MM-yyyy HH:mm:ss" pattern is used
        // instead.
        val fortuneDate = arguments?.getString(FORTUNE_DATE) ?: getCurrentDate("dd-MM-yyyy HH:mm:ss")
        // "kahve" and "drinkforme" share the same strings. An unknown or null type leaves the
        // layout's title text unchanged.
        when (arguments?.getString(PRODUCT_TYPE)) {
            "kahve" -> {
                binding.tvTitle.text = getString(R.string.readingPicReadyTitle)
                shareText = getString(R.string.readingPicSharedText)
            }
            "drinkforme" -> {
                binding.tvTitle.text = getString(R.string.readingPicReadyTitle)
                shareText = getString(R.string.readingPicSharedText)
            }
            "durugoru" -> {
                binding.tvTitle.text = getString(R.string.clairvoyancePicReadyTitle)
                shareText = getString(R.string.clairvoyancePicSharedText)
            }
            "dream_fortune" -> {
                binding.tvTitle.text = getString(R.string.Dream_pic_readynow)
                shareText = getString(R.string.dream_pic_share_text)
            }
        }
        binding.tvDate.text = fortuneReadingDateLine(fortuneDate)

        // Both callbacks hide the dialog, so a failed load does not leave it on screen.
        Picasso.get()
            .load(url)
            .into(binding.imgDream, object : Callback {
                override fun onSuccess() {
                    coreViewModel.loadingDialogView.hide()
                }

                override fun onError(e: Exception) {
                    coreViewModel.loadingDialogView.hide()
                }
            })

        binding.imgClose.setOnClickListener {
            activity?.onBackPressed()
        }

        binding.btnDownload.setOnClickListener {
            sendEvent(Events.Dream_pic_downloadbutton)
            // The view lifecycle scope cancels the save if the view is destroyed while it is
            // running.
            viewLifecycleOwner.lifecycleScope.launch {
                startSaveAssetScreenshot()
            }
        }

        binding.btnShare.setOnClickListener {
            sendEvent(Events.Dream_pic_sharebutton)
            shareImage()
        }

        binding.lnReport.setOnClickListener {
            reportProfile()
        }
    }

    fun sendEvent(events: Events) {
        coreViewModel.firebaseAnalyticsHelper.logUiEventName(
            events.eventName,
            "DreamImageShowingFragment",
            events.eventAdjustId
        )
    }

    fun shareImage() {
        val bitmap = generateSaveImage()
        shareImageWithoutSaving(requireContext(), bitmap, shareText)
    }

    /**
     * The screenshot covers only the image view, not the whole screen. Gravity.BOTTOM and
     * Gravity.END share no bits, so adding them gives the same value as OR-ing them.
     */
    private fun generateSaveImage(): Bitmap? {
        val screenshot = binding.imgDream.takeScreenshot()
        val overlayIcon = BitmapFactory.decodeResource(
            context?.resources,
            R.drawable.ic_melvolio_circle_logo
        )

        // Logo is placed in the bottom-end corner of the screenshot
        return requireContext().overlayBitmap(
            screenshot,
            overlayIcon,
            Gravity.BOTTOM + Gravity.END,
            5
        )
    }

    /**
     * The download click launches this in the view's lifecycle scope. The bitmap is built on the
     * main thread and stored on the IO dispatcher.
     */
    suspend fun startSaveAssetScreenshot() {
        // The context is read before the suspension point, while the fragment is attached.
        // requireContext throws if the fragment is detached.
        val bitmap = generateSaveImage()
        val context = requireContext()
        val saved = withContext(Dispatchers.IO) {
            saveImageToStorage(bitmap, context)
        }
        // Runs back on the main thread after withContext returns, so touching the view here is
        // allowed.
        if (saved) {
            showSnackBarSuccess(binding.clMain, getString(R.string.Dream_pic_download_success))
        } else {
            showSnackBarError(binding.clMain, getString(R.string.defaultErrorMessage))
        }
    }

    fun reportProfile() {
        val dialog = MaterialDialog(requireContext(), ModalDialog).apply {
            customView(
                R.layout.dialog_report,
                scrollable = true,
                noVerticalPadding = true,
                horizontalPadding = true
            )
            show()
        }
        // getCustomView returns the inflated dialog_report layout, so the views below are looked
        // up in the dialog, not in the fragment's binding.
        val customView = dialog.getCustomView()

        customView.findViewById<TextView>(R.id.close_button).setOnClickListener {
            dialog.dismiss()
        }

        customView.findViewById<TextView>(R.id.report_button).setOnClickListener {
            val reason =
                customView.findViewById<AppCompatEditText>(R.id.edit_text).text.toString()
            // An empty or whitespace-only reason does nothing, and the dialog stays open. isBlank
            // alone would already reject the empty case.
            if (reason.isNotEmpty() && !reason.isBlank()) {
                val contactFormUseCaseParameters = getProfileInfo(reason)
                settingsViewModel.loadingDialogView.show(requireActivity())
                settingsViewModel.supportContact(
                    contactFormUseCaseParameters.name,
                    contactFormUseCaseParameters.email,
                    contactFormUseCaseParameters.message,
                    contactFormUseCaseParameters.subject,
                    contactFormUseCaseParameters.oSVersion,
                    contactFormUseCaseParameters.deviceModel,
                    contactFormUseCaseParameters.receipt
                )
                // Old observers are removed first, so sending several reports in one view
                // lifecycle does not stack duplicate observers that would each fire.
                settingsViewModel.contactResponse.removeObservers(viewLifecycleOwner)
                settingsViewModel.errorMessage.removeObservers(viewLifecycleOwner)
                settingsViewModel.contactResponse.observe(viewLifecycleOwner) {
                    if (reportPending) {
                        reportPending = false
                        settingsViewModel.loadingDialogView.hide()
                        showSnackBarSuccess(binding.clMain, getString(R.string.Dream_pic_report_success))
                    }
                }
                settingsViewModel.errorMessage.observe(viewLifecycleOwner) {
                    // Null error values are ignored. Only the success observer shows a snackbar,
                    // so a failure just hides the loading dialog.
                    if (it != null && reportPending) {
                        reportPending = false
                        settingsViewModel.loadingDialogView.hide()
                    }
                }
                reportPending = true
                dialog.dismiss()
            }
        }
    }

    /**
     * Builds the support request from the stored profile and device data. A null profile makes the
     * name and email null and puts "null" in the message as the customer id.
     */
    private fun getProfileInfo(reason: String): ContactFormUseCaseParameters {
        val profile = coreViewModel.preferenceStorage.userProfile
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        val brand = Build.BRAND
        val version = Build.VERSION.SDK_INT
        // Joins device fields with '#'. For example, maker "acme", model "m1", brand "acme", SDK
        // 34 and version code 120 give "acme#m1#acme#34#120".
        val androidId =
            "$manufacturer#$model#$brand#$version#${VersionUtils.getAppVersionCode(requireContext())}"
        val userLevelDescription =
            if (coreViewModel.preferenceStorage.userLevel == UserTypes.PREMIUM.value) "Premium user" else "Normal user"

        // The message is the reason, a blank line, the user-level line, the stored fortune list as
        // text after "IDs:", then a blank line and the profile id line.
        val message = "${reason}\n\n$userLevelDescription\n" +
                "IDs:${coreViewModel.preferenceStorage.fortuneList}" +
                "\n\nMüşteri Id: ${profile?.id}"

        return ContactFormUseCaseParameters(
            profile?.name,
            profile?.email,
            message,
            " Dream Image",
            dreamPhotoId,
            VersionUtils.getAppVersionCode(requireContext()),
            androidId,
            ""
        )
    }

    companion object {
        private const val URL = "url"
        private const val PRODUCT_TYPE = "productType"
        private const val FORTUNE_DATE = "fortuneDate"
        private const val DREAM_PHOTO_ID = "dreamPhotoId"
        /**
         * Every parameter is nullable, and fortuneDate defaults to null, so callers may omit it
         * and get the current-date fallback in onViewCreated.
         */
        fun createInstance(
            fortuneDate: String? = null,
            url: String?,
            dreamPhotoId: String?,
            productType: String?
        ): FortuneImageShowingFragment {
            // Values go through the arguments bundle instead of constructor fields, because the
            // framework keeps fragment arguments when it recreates the fragment.
            val fragment = FortuneImageShowingFragment()
            val bundle = Bundle()
            bundle.putString(URL, url)
            bundle.putString(DREAM_PHOTO_ID, dreamPhotoId)
            bundle.putString(FORTUNE_DATE, fortuneDate)
            bundle.putString(PRODUCT_TYPE, productType)
            fragment.arguments = bundle
            return fragment
        }
    }
}
