/*
 * Asks for location permission and leaves as soon as it is granted. Submit pops at once if coarse
 * location is already granted. It shows a settings dialog if a rationale is due for fine location,
 * and otherwise requests fine and coarse together. The request callback pops on either grant and
 * falls back to the same dialog when both are denied. The dialog's action opens this app's page in
 * system settings, and two impression events are logged through the shared FilterViewModel.
 */
package com.melvolio.app.social.ui.home.people.filter

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.activity.result.contract.ActivityResultContracts

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.ModalDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView

import com.melvolio.app.R
import com.melvolio.app.databinding.FragmentSocialLocationPermissionBinding
import com.melvolio.app.util.LocaleUtils
import com.melvolio.app.util.enums.Events
import com.melvolio.app.util.enums.Language

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PermissionFragment : Hilt_PermissionFragment() {

    private val filterViewModel by activityViewModels<FilterViewModel>()
    private lateinit var binding: FragmentSocialLocationPermissionBinding

    companion object {
        fun createInstance() = PermissionFragment().apply {
            this.arguments = Bundle()
        }
    }

    /**
     * Registered in a property initializer so it exists before the fragment is created, as the
     * Activity Result API requires. A missing key counts as denied, and an approximate-only grant
     * is accepted just like a precise one.
     */
    val requestLocationPermission =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            when {
                permissions.getOrDefault(Manifest.permission.ACCESS_FINE_LOCATION, false) -> {
                    parentFragmentManager.popBackStack()
                }

                permissions.getOrDefault(Manifest.permission.ACCESS_COARSE_LOCATION, false) -> {
                    parentFragmentManager.popBackStack()
                }

                else -> openSettingsAlert()
            }
        }

    /**
     * Reuses a generic alert layout: hides its icon and swaps title, description and both button
     * labels for the location-settings strings. Close only dismisses, and Action opens settings
     * and then dismisses.
     */
    fun openSettingsAlert() {
        MaterialDialog(requireContext(), ModalDialog).also { materialDialog ->
            materialDialog.customView(
                viewRes = R.layout.dialog_social_alert_error,
                scrollable = true,
                horizontalPadding = true,
                noVerticalPadding = true
            )
            materialDialog.show()
            materialDialog.getCustomView().let { view ->
                view.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))

                view.findViewById<ImageView>(R.id.alertIcon).visibility = View.GONE
                view.findViewById<TextView>(R.id.tvTitle).text = getString(R.string.permissionsLocationOpenSettingsTitle)
                view.findViewById<TextView>(R.id.textDescription).text = getString(R.string.permissionsLocationOpenSettingsDescription)
                view.findViewById<TextView>(R.id.tvClose).text = getString(R.string.permissionsOpenLocationCancel)
                view.findViewById<TextView>(R.id.tvAction).text = getString(R.string.permissionsOpenLocationAction)
                view.findViewById<TextView>(R.id.tvClose).setOnClickListener {
                    materialDialog.dismiss()
                }
                view.findViewById<TextView>(R.id.tvAction).setOnClickListener {
                    openSettingsIntent()
                    materialDialog.dismiss()
                }
            }
        }
    }

    /**
     * The action string equals Settings.ACTION_APPLICATION_DETAILS_SETTINGS, and the package URI
     * points it at this app's own details page.
     */
    private fun openSettingsIntent() {
        Intent().apply {
            this.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            this.data = Uri.fromParts("package", activity?.packageName, null)
            startActivity(this)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        LocaleUtils.setLocale(
            requireActivity(),
            filterViewModel.preferenceStorage.appLang ?: Language.EN.value
        )

        binding = FragmentSocialLocationPermissionBinding.inflate(layoutInflater, container, false)
        binding.lifecycleOwner = this
        binding.viewModel = filterViewModel
        // Logged on every view creation, including when the user returns to this screen.
        filterViewModel.firebaseAnalyticsHelper.socialEvents(Events.SocialLocationPermissionImpression)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.closeButton.setOnClickListener {
            parentFragmentManager.popBackStack()
        }
        // Logged when the view is set up, before any button is pressed.
        filterViewModel.firebaseAnalyticsHelper.socialEvents(Events.SocialPeopleAfterShareLocationImpression)
        binding.socialLocationPermissionSubmit.setOnClickListener {
            val permissions = arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
            // Coarse is checked first so a user who already allowed approximate location leaves
            // without another prompt. Once the rationale flag for fine location is true, the user
            // is sent toward settings rather than prompted again. On a first visit that flag is
            // false, so the system request is launched.
            when {
                ContextCompat.checkSelfPermission(
                    requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED -> {
                    parentFragmentManager.popBackStack()
                }
                shouldShowRequestPermissionRationale(permissions[0]) -> {
                    openSettingsAlert()
                }
                else -> requestLocationPermission.launch(
                    permissions
                )
            }
        }
    }
}
