/*
 * Presents a prompt asking the user to allow notifications. It has a close button and a button
 * that leads to this app's system settings page. Both buttons remove the prompt by popping the
 * parent fragment manager's back stack.
 */
package com.melvolio.app.ui.inbox

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melvolio.app.databinding.FragmentNotificationPermissionBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotificationPermissionFragment: Hilt_NotificationPermissionFragment() {

    companion object {
        /**
         * Setting an empty Bundle means arguments on this fragment is non-null from the start.
         */
        fun createInstance() = NotificationPermissionFragment().apply {
            arguments = Bundle()
        }
    }

    private lateinit var binding : FragmentNotificationPermissionBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNotificationPermissionBinding.inflate(
            inflater,
            container,
            false
        )
        binding.closeButton.setOnClickListener {
            this.parentFragmentManager.popBackStack()
        }
        binding.btnPermission.setOnClickListener {
            openSettingsIntent()
        }
        return binding.root
    }
    // Opens this app's system settings page so the user can allow notifications
    fun openSettingsIntent() {
        // popBackStack is asynchronous, so the fragment is still attached for the startActivity
        // call below even though the pop is requested first. While it stays attached,
        // activity?.packageName supplies this app's package for the settings URI.
        parentFragmentManager.popBackStack()
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        val uri = Uri.fromParts(
            "package",
            activity?.packageName, null
        )
        intent.data = uri
        startActivity(intent)
    }
}
