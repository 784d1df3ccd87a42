/*
 * Shows the finished kismet match for one entry of the activity-scoped MatchViewModel's list,
 * animates its compatibility bar and reacts to the view model's close, share, download and report
 * events. onCreateView writes the position from the arguments into the view model, and the delayed
 * animation later reads the entry at that position. The animation also stores the final bar width,
 * which the share flow copies into a hidden share layout before capturing it as a bitmap.
 * Downloading checks storage or media permissions first and falls back to a settings dialog.
 * Reporting opens an input dialog, and the screen reacts only to a report result it asked for
 * itself.
 */
package com.melvolio.app.social.ui.home.match.kismet.complete

import android.Manifest
import android.animation.ValueAnimator
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.core.view.drawToBitmap
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.ModalDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.melvolio.app.R
import com.melvolio.app.data.EventObserver
import com.melvolio.app.databinding.FragmentSocialCompleteGenerationBinding
import com.melvolio.app.social.ui.home.match.MatchViewModel
import com.melvolio.app.social.util.KismetNavigationKeys
import com.melvolio.app.social.util.PhotoUtils
import com.melvolio.app.util.LocaleUtils
import com.melvolio.app.util.convertFromBitmapToUri
import com.melvolio.app.util.enums.Events
import com.melvolio.app.util.enums.Language
import com.melvolio.app.util.showSnackBarError
import com.melvolio.app.util.showSnackBarSuccess
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

class CompleteGenerationFragment : Hilt_CompleteGenerationFragment() {

    /**
     * Assigned in onCreateView, so any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentSocialCompleteGenerationBinding

    /**
     * Shared with the host activity, so the position and compatibility width written here are also
     * seen by other fragments using the same view model.
     */
    private val matchViewModel: MatchViewModel by activityViewModels()

    // Set on submit so only the result of a report sent from this screen is shown.
    private var reportPending = false

    /**
     * Registered as a field so the launcher exists before the fragment is created. The callback
     * ignores the result map and re-checks the permissions through doPermissionAction.
     */
    private val requestDownloadPermission =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result: Map<String, Boolean> ->
            doPermissionAction()
        }

    private fun doPermissionAction() {
        // On API 33 and above the read permission is READ_MEDIA_IMAGES. On older versions it is
        // READ_EXTERNAL_STORAGE.
        val readPermission: String = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            "android.permission.READ_MEDIA_IMAGES"
        } else {
            Manifest.permission.READ_EXTERNAL_STORAGE
        }
        // The settings dialog opens only when both permissions are denied, and a grant of either
        // one lets the download run. For example, on API 33 with write denied and
        // READ_MEDIA_IMAGES granted, downloadMatch runs.
        if (!isPermissionGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
            !isPermissionGranted(readPermission)
        ) {
            openSettingsAlert()
        } else {
            downloadMatch()
        }
    }

    private fun downloadMatch() {
        val context = requireContext()
        // drawToBitmap renders the image view as it is currently laid out, and it throws
        // IllegalStateException if the view has not been laid out yet.
        val bitmap = binding.kismetImageView.drawToBitmap()
        PhotoUtils.saveMediaToStorage(context, bitmap)
        // The success snackbar and the analytics event are issued as soon as saveMediaToStorage
        // returns.
        showSnackBarSuccess(binding.completeMatchView, getString(R.string.socialPhotoSavedSnackBar))
        matchViewModel.firebaseAnalyticsHelper.socialEvents(Events.SocialMatchKismetDownload)
    }

    /**
     * Get screenshot bitmap from view
     */
    private fun getScreenShotFromView(view: View): Bitmap? {
        // Uses the measured size, so a view that has not been measured has zero width or height.
        // createBitmap then throws, and the method logs a warning and returns null.
        var screenshot: Bitmap? = null
        try {
            screenshot = Bitmap.createBitmap(
                view.measuredWidth,
                view.measuredHeight,
                Bitmap.Config.ARGB_8888
            )
            view.draw(Canvas(screenshot))
        } catch (e: Exception) {
            Timber.tag("CompleteGenerationFragment").w(e.toString())
        }
        return screenshot
    }

    private fun animateCompatibility() {
        val list = matchViewModel.kismetList
        val position = matchViewModel.kismetPosition
        // A null position falls back to index 0, and a null matchPoint counts as 0. The value is
        // treated as a percentage of the background width.
        val match = list[position ?: 0].matchPoint ?: 0

        val compatibilityBar = binding.compatibilityBar
        val compatibilityBarBackground = binding.compatibilityBarBackground
        // Integer arithmetic truncates the target width. For example, a 333 px background with
        // match 33 gives 10989 / 100 = 109 px.
        val animator = ValueAnimator.ofInt(0, (compatibilityBarBackground.width * match) / 100)

        // Each frame writes the animated width back into layoutParams. Reassigning layoutParams is
        // what requests the relayout.
        animator.addUpdateListener {
            val params = compatibilityBar.layoutParams
            params.width = it.animatedValue as Int
            compatibilityBar.layoutParams = params
        }

        animator.interpolator = DecelerateInterpolator()
        animator.duration = 1500L
        animator.start()

        // Stores the final target width immediately, not the width partway through the animation,
        // so the share flow can draw a full bar at once.
        matchViewModel.compatibilityWidth = (compatibilityBarBackground.width * match) / 100
    }

    /* Permissions related methods starts here */

    // PERMISSIONS
    private fun isPermissionGranted(permission: String): Boolean {
        // Returns true only for PERMISSION_GRANTED.
        return ContextCompat.checkSelfPermission(
            requireContext(),
            permission
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun openSettingsAlert() {
        // dialog alapformátum
        val customDialog = MaterialDialog(requireContext(), ModalDialog)
        // Fills the shared error-dialog layout with the settings prompt texts and hides its icon.
        customDialog.customView(
            R.layout.dialog_social_alert_error,
            scrollable = true,
            noVerticalPadding = true,
            horizontalPadding = true
        )
        customDialog.show()
        val view: View = customDialog.getCustomView()

        view.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))

        val image: ImageView = view.findViewById(R.id.alertIcon)
        val title: TextView = view.findViewById(R.id.tvTitle)
        val description: TextView = view.findViewById(R.id.textDescription)
        val closeButton: TextView = view.findViewById(R.id.tvClose)
        val actionButton: TextView = view.findViewById(R.id.tvAction)

        image.visibility = View.GONE

        title.text = getString(R.string.permissionsLibraryOpenSettingsTitle)
        description.text = getString(R.string.permissionsLibraryOpenSettingsDescription)
        closeButton.text = getString(R.string.permissionsOpenSettingsCancel)
        actionButton.text = getString(R.string.permissionsOpenSettingsAction)
        closeButton.setOnClickListener {
            customDialog.dismiss()
            // Cancelling means nothing was saved, so an error snackbar is shown on the main view.
            showSnackBarError(binding.completeMatchView, getString(R.string.socialPhotoSavedErrorSnackBar))
        }
        actionButton.setOnClickListener { openSettingsIntent(); customDialog.dismiss() }
    }

    private fun openSettingsIntent() {
        val intent = Intent().apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            // A package: URI for this app's package opens the app's own details page in system
            // settings, where the user can grant storage access.
            data = Uri.fromParts("package", activity?.packageName, null)
        }
        startActivity(intent)
    }
    /* Permissions related methods ends here */

    private fun reportImage() {
        // dialog alapformátum
        val customDialog = MaterialDialog(requireContext(), ModalDialog)
        // The report dialog reuses a generic layout, and its title and button texts are set below.
        customDialog.customView(
            R.layout.dialog_social,
            scrollable = true,
            noVerticalPadding = true,
            horizontalPadding = false
        )
        customDialog.show()
        val view: View = customDialog.getCustomView()

        val closeButton = view.findViewById<TextView>(R.id.close_button)
        val reportButton = view.findViewById<TextView>(R.id.report_button)

        // custom view build
        view.findViewById<TextView>(R.id.header_title).text =
            getString(R.string.socialReportPopupTitle)
        reportButton.text = getString(R.string.socialKismetReportPopupButtonSubmit)
        closeButton.text = getString(R.string.socialDeleteAccountPopupCancel)

        closeButton.setOnClickListener { customDialog.dismiss() }

        // leírás
        reportButton.setOnClickListener {
            // The text is read when the button is pressed. Empty or whitespace-only input sends
            // nothing and leaves the dialog open.
            val description = view.findViewById<AppCompatEditText>(R.id.edit_text)
            val descriptionText = description.text.toString()
            if (descriptionText.isNotEmpty() && !descriptionText.isBlank()) {
                // Set before the request so the getReportImage observer accepts the result that
                // follows.
                reportPending = true
                matchViewModel.reportImage(descriptionText)
                customDialog.dismiss()
            }
        }
    }

    private fun shareMatch(bitmap: Bitmap) {
        // The helper turns the bitmap into a URI that is sent as EXTRA_STREAM. The chooser has a
        // null title.
        val uri = convertFromBitmapToUri(bitmap, requireContext())
        val share = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_STREAM, uri)
            type = "image/jpg"
        }
        startActivity(Intent.createChooser(share, null))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The locale is set before inflation so the layout's strings resolve in the stored
        // language. Language.EN is the default when no language is stored.
        val appLang = matchViewModel.preferenceStorage.getAppLang() ?: Language.EN.value
        LocaleUtils.setLocale(requireActivity(), appLang)
        binding = FragmentSocialCompleteGenerationBinding.inflate(layoutInflater, container, false)
        // Lets the binding observe LiveData values from the view model for the view's lifetime.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = matchViewModel
        // Missing arguments or a missing key both yield 0, so instances created without a position
        // show entry 0.
        matchViewModel.kismetPosition = arguments?.getInt(ARG_KISMET_POSITION) ?: 0
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The callback is tied to this fragment's lifecycle. With the LIST flag, back pops this
        // fragment, and otherwise, including when no flag is set, it finishes the activity.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            // Handle the back button event
            if (arguments?.getString(ARG_KISMET_BACKSTACK) == KismetNavigationKeys.LIST.value) {
                parentFragmentManager.popBackStack()
            } else {
                activity?.finish()
            }
        }

        // close button pops back to the list or finishes activity
        matchViewModel.navigateToClose.observe(
            viewLifecycleOwner,
            EventObserver {
                // Applies the same rule as the back button, so close and back always leave the
                // screen the same way.
                if (arguments?.getString(ARG_KISMET_BACKSTACK) == KismetNavigationKeys.LIST.value) {
                    parentFragmentManager.popBackStack()
                } else {
                    activity?.finish()
                }
            }
        )

        // start match share process
        matchViewModel.navigateShare.observe(
            viewLifecycleOwner,
            EventObserver {
                // The block runs only while the view is at least STARTED. It swaps the main view
                // for the share layout and hides the download button before the capture, then
                // restores both.
                viewLifecycleOwner.lifecycleScope.launchWhenStarted {

                    binding.kismetShareView.visibility = View.VISIBLE
                    binding.completeMatchView.visibility = View.GONE
                    binding.downloadButton.visibility = View.GONE

                    val params = binding.shareCompatibility.layoutParams
                    // Copies the width stored by animateCompatibility, so the share layout shows
                    // the full bar without animating.
                    params.width = matchViewModel.compatibilityWidth
                    binding.shareCompatibility.layoutParams = params

                    // The one-second pause gives the share layout time to be measured and drawn,
                    // because an unmeasured view yields no screenshot.
                    delay(1000)

                    // A null screenshot skips sharing without any message.
                    getScreenShotFromView(binding.kismetShareView)?.let { shareMatch(it) }

                    binding.downloadButton.visibility = View.VISIBLE
                    binding.completeMatchView.visibility = View.VISIBLE
                    binding.kismetShareView.visibility = View.GONE
                }
            }
        )

        matchViewModel.navigateDownload.observe(
            viewLifecycleOwner,
            EventObserver {
                // This uses the same permission pair and both-denied rule as doPermissionAction.
                val readPermission: String = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    "android.permission.READ_MEDIA_IMAGES"
                } else {
                    Manifest.permission.READ_EXTERNAL_STORAGE
                }
                if (!isPermissionGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
                    !isPermissionGranted(readPermission)
                ) {
                    // If the system says a rationale should be shown for either permission, the
                    // user goes straight to the settings dialog. Otherwise both permissions are
                    // requested together, and the callback re-checks them.
                    if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE) or
                        shouldShowRequestPermissionRationale(readPermission)
                    ) {
                        openSettingsAlert()
                    } else {
                        requestDownloadPermission.launch(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, readPermission))
                    }
                } else {
                    downloadMatch()
                }
            }
        )

        matchViewModel.navigateReport.observe(
            viewLifecycleOwner,
            EventObserver {
                // Each report event opens a new report dialog.
                reportImage()
            }
        )

        // LiveData hands its latest value to a new observer, for example after the view is
        // recreated. The reportPending guard drops any value that no submit on this screen asked
        // for.
        matchViewModel.getReportImage.observe(viewLifecycleOwner) {
            if (!reportPending) return@observe
            reportPending = false
            Timber.tag("CompleteGenerationFragment").w(it?.result?.data.toString())
            // Only a status of exactly true counts as success. A null result or a false status
            // shows the failure snackbar.
            if (it?.result?.status == true) {
                showSnackBarSuccess(binding.completeMatchView, getString(R.string.socialKismetReportSuccess))
            } else {
                showSnackBarError(binding.completeMatchView, getString(R.string.socialKismetReportFail))
            }
        }

        // start the animation
        viewLifecycleOwner.lifecycleScope.launch {
            // The short delay lets the first layout pass run. Before that the background width is
            // 0, and the bar's target width would be 0.
            delay(10L)
            animateCompatibility()
        }
    }

    companion object {
        /**
         * Argument keys read back in onCreateView, by the back callback and by the close observer.
         */
        private const val ARG_KISMET_POSITION = "kismet_position"
        private const val ARG_KISMET_BACKSTACK = "backstack_flag"

        /**
         * No arguments are set, so the position falls back to 0 and back or close finishes the
         * activity.
         */
        fun createInstance(): CompleteGenerationFragment {
            val fragment = CompleteGenerationFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
        /**
         * Sets only the backstack flag, so the position falls back to 0.
         */
        fun createInstance(backstack: String): CompleteGenerationFragment {
            val fragment = CompleteGenerationFragment()
            val args = Bundle()
            args.putString(ARG_KISMET_BACKSTACK, backstack)
            fragment.arguments = args
            return fragment
        }
        /**
         * Sets both the entry index in the view model's list and the backstack flag that decides
         * between popping and finishing.
         */
        fun createInstance(kismetPosition: Int, backstack: String): CompleteGenerationFragment {
            val fragment = CompleteGenerationFragment()
            val args = Bundle()
            args.putInt(ARG_KISMET_POSITION, kismetPosition)
            args.putString(ARG_KISMET_BACKSTACK, backstack)
            fragment.arguments = args
            return fragment
        }
    }
}
