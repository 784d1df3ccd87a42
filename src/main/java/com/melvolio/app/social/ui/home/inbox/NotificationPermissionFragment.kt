/*
 * Shows a notification-permission screen bound to the activity-scoped InboxViewModel and reacts to
 * two of its events: a close event pops the back stack, and an ask-permission event runs the
 * POST_NOTIFICATIONS flow. That flow checks the current grant, shows a settings dialog after an
 * earlier denial, or else launches the system prompt. The prompt's result either writes
 * enableNotification = false to preference storage or shows the same settings dialog. The dialog's
 * action button opens this app's system details settings screen.
 */
package com.melvolio.app.social.ui.home.inbox

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.ModalDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.melvolio.app.R
import com.melvolio.app.data.EventObserver
import com.melvolio.app.databinding.FragmentSocialNotificationPermissionBinding
import com.melvolio.app.util.LocaleUtils
import com.melvolio.app.util.enums.Language
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotificationPermissionFragment : Hilt_NotificationPermissionFragment() {

    private var binding: FragmentSocialNotificationPermissionBinding? = null
    /**
     * Scoped to the activity, so this fragment shares the view model, its events and its
     * preference storage with other fragments of the same activity.
     */
    private val inboxViewModel: InboxViewModel by activityViewModels()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Applied before inflating so the layout's strings resolve in the stored app language,
        // falling back to Language.EN.value when none is stored.
        LocaleUtils.setLocale(requireActivity(), inboxViewModel.preferenceStorage.appLang?: Language.EN.value)
        binding = FragmentSocialNotificationPermissionBinding.inflate(inflater, container, false)
            .apply {
                // Needed for LiveData expressions in the layout to refresh while this fragment is
                // alive.
                lifecycleOwner = this@NotificationPermissionFragment
                viewModel = inboxViewModel
            }
        // The binding was assigned on the line above, so the non-null assertion holds here.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers
        inboxViewModel.navigateToCloseEvent.observe(viewLifecycleOwner, EventObserver {
            parentFragmentManager.popBackStack()
        })
        // Both observers use viewLifecycleOwner, so they are removed when the view is destroyed
        // and added again when it is recreated.
        inboxViewModel.askPermissionEvent.observe(viewLifecycleOwner, EventObserver {
            requestNotificationPermission()
        })
    }

    // Permissions
    private fun requestNotificationPermission() {
        // Already granted
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
            inboxViewModel.preferenceStorage.enableNotification = false

            // Denied before
        } else if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
            // A true rationale result means the user denied the permission before, so the dialog
            // points to system settings rather than prompting again.
            openSettingsAlert(getString(R.string.permissionsNotificationOpenSettingsTitle), getString(R.string.permissionsNotificationOpenSettingsDescription))

            // Doesn't get permission yet
        } else {
            // Go and ask permission
            requestNotificationPermission.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    /**
     * Registered as a property initializer so registration happens during fragment creation, as
     * the result API requires. Kotlin resolves this property and the function of the same name
     * separately.
     */
    private val requestNotificationPermission = registerForActivityResult(
        ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
        onPermissionResult(isGranted)
    }

    /**
     * On denial this shows the same dialog as the earlier-denial branch, so both paths end at the
     * settings screen.
     */
    private fun onPermissionResult(isGranted: Boolean) {
        if (isGranted) {
            inboxViewModel.preferenceStorage.enableNotification = false
        } else {
            // Permission wasn't granted and we need to open settings
            openSettingsAlert(getString(R.string.permissionsNotificationOpenSettingsTitle), getString(R.string.permissionsNotificationOpenSettingsDescription))
        }
    }

    private fun openSettingsAlert(title: String, description: String) {
        // The dialog is modal and built from the shared alert layout; its texts and click handlers
        // are set after show() and customView() on the view returned by getCustomView().
        val dialog = MaterialDialog(requireContext(), ModalDialog)
        dialog.customView(
            R.layout.dialog_social_alert_error,
            scrollable = true,
            noVerticalPadding = true,
            horizontalPadding = true
        )
        dialog.show()

        // Design
        val customView = dialog.getCustomView()
        customView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
        // The alert icon is hidden, and the layout's close and action buttons are relabelled as
        // cancel and open settings.
        customView.findViewById<ImageView>(R.id.alertIcon).visibility = View.GONE
        customView.findViewById<TextView>(R.id.tvTitle).text = title
        customView.findViewById<TextView>(R.id.textDescription).text = description
        customView.findViewById<TextView>(R.id.tvClose).text = getString(R.string.permissionsOpenSettingsCancel)
        customView.findViewById<TextView>(R.id.tvAction).text = getString(R.string.permissionsOpenSettingsAction)


        // Actions
        customView.findViewById<TextView>(R.id.tvClose).setOnClickListener { onCancelAlertClick(dialog) }
        customView.findViewById<TextView>(R.id.tvAction).setOnClickListener { onOpenSettingsClick(dialog) }
    }

    private fun onCancelAlertClick(dialog: MaterialDialog) {
        dialog.dismiss()
    }

    /**
     * Settings open before the dismiss, so the user leaves the app with the dialog already closed.
     */
    private fun onOpenSettingsClick(dialog: MaterialDialog) {
        openSettingsIntent()
        dialog.dismiss()
    }

    private fun openSettingsIntent() {
        val intent = Intent()
        intent.action = ACTION_APPLICATION_DETAILS_SETTINGS
        // A "package" scheme URI with this app's package name makes the details screen open for
        // this app.
        val uri = Uri.fromParts("package", activity?.packageName, null)
        intent.data = uri
        startActivity(intent)
    }


    companion object {

        fun createInstance(): NotificationPermissionFragment {
            return NotificationPermissionFragment().apply {
                // The arguments bundle is empty, since the fragment reads all of its state from
                // the shared view model.
                arguments = Bundle()
            }
        }
    }
}
