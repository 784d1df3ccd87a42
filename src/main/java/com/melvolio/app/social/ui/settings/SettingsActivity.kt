/*
 * Shows the social settings screen: it loads the user's privacy and notification settings into
 * four switches, mirrors switch changes back into the view model, and turns view-model events into
 * navigation. User actions reach the screen through listeners set in onCreate, which call the
 * companion's static helpers, which in turn call the private instance methods. Logout and account
 * deletion show a loading dialog before calling the view model. The observers of the view model's
 * results hide that dialog and restart the app. An error containing "invalid-jwt", seen while the
 * screen is resumed, clears social data and restarts the app.
 */
package com.melvolio.app.social.ui.settings

import timber.log.Timber
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.ModalDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.melvolio.app.R
import com.melvolio.app.data.EventObserver
import com.melvolio.app.databinding.ActivitySocialSettingsBinding
import com.melvolio.app.social.ui.settings.blockedProfiles.BlockedProfilesActivity
import com.melvolio.app.ui.custom.BrowserActivity
import com.melvolio.app.util.LocaleUtils
import com.melvolio.app.util.LogoutProcess
import com.melvolio.app.util.enums.Events
import com.melvolio.app.util.enums.Language
import com.melvolio.app.social.ui.home.match.kismet.paywall.PaywallActivity
import dagger.hilt.android.AndroidEntryPoint
import java.util.Objects
import androidx.core.content.ContextCompat

@AndroidEntryPoint
class SettingsActivity : Hilt_SettingsActivity() {
    /**
     * Assigned in onCreate once inflation finishes. The switch handlers read it, so it must be set
     * before any switch can change.
     */
    private lateinit var binding: ActivitySocialSettingsBinding
    private val socialSettingsViewModel: SocialSettingsViewModel by viewModels()

    /**
     * Static entry points that forward to the activity's private methods or to the dialog. A
     * companion object may reach private members of its enclosing class, so these helpers can
     * touch socialSettingsViewModel and the private setters.
     */
    companion object {
        @JvmStatic
        fun onHideSocialFriendChanged(activity: SettingsActivity, compoundButton: CompoundButton, isChecked: Boolean) {
            activity.setHideSocialFriend(compoundButton, isChecked)
        }

        @JvmStatic
        fun onHideSocialEveryoneChanged(activity: SettingsActivity, compoundButton: CompoundButton, isChecked: Boolean) {
            activity.setHideSocialEveryone(compoundButton, isChecked)
        }

        @JvmStatic
        fun onPushNotificationChanged(activity: SettingsActivity, compoundButton: CompoundButton, isChecked: Boolean) {
            activity.setHidePushNotification(compoundButton, isChecked)
        }

        @JvmStatic
        fun onMessageRequestSwitchChanged(activity: SettingsActivity, compoundButton: CompoundButton, isChecked: Boolean) {
            activity.setHideMessageRequest(compoundButton, isChecked)
        }

        @JvmStatic
        fun onLogoutClick(activity: SettingsActivity, view: View) {
            activity.handleLogout(view)
        }

        @JvmStatic
        fun alertDeleteAccount_cancel(md: MaterialDialog, view: View) {
            md.dismiss()
        }

        // Order matters: the dialog is closed, then the loading dialog is shown, then deletion
        // starts; the deleteUser observer in onCreate hides the loading dialog again.
        @JvmStatic
        fun alertDeleteAccount_confirm(md: MaterialDialog, activity: SettingsActivity, view: View) {
            md.dismiss()
            activity.socialSettingsViewModel.loadingDialogView.show(activity)
            activity.socialSettingsViewModel.onDeleteUser()
        }

        @JvmStatic
        fun onDeleteAccountClick(activity: SettingsActivity, view: View) {
            activity.openDeleteAccountDialog(view)
        }

        @JvmStatic
        fun onBackButtonClick(activity: SettingsActivity, view: View) {
            activity.handleBackButton(view)
        }

        @JvmStatic
        fun onCancelDeleteClick(md: MaterialDialog, view: View) {
            alertDeleteAccount_cancel(md, view)
        }

        @JvmStatic
        fun onConfirmDeleteClick(md: MaterialDialog, activity: SettingsActivity, view: View) {
            alertDeleteAccount_confirm(md, activity, view)
        }
    }

    /**
     * Copies the switch state into the view model's hideSocialFriend flag. The switch is set to
     * the value it already holds, and CompoundButton only notifies listeners when its state really
     * changes, so this does not loop.
     */
    private fun setHideSocialFriend(compoundButton: CompoundButton, isChecked: Boolean) {
        if(isChecked) {
            socialSettingsViewModel.hideSocialFriend = true
            binding.switchHideSocialForFriends.isChecked = true
        } else {
            socialSettingsViewModel.hideSocialFriend = false
            binding.switchHideSocialForFriends.isChecked = false
        }
    }
    private fun setHideSocialEveryone(compoundButton: CompoundButton, isChecked: Boolean) {
        if(isChecked) {
            socialSettingsViewModel.hideSocialEveryone = true
            binding.switchHideSocialForEveryone.isChecked = true
        } else {
            socialSettingsViewModel.hideSocialEveryone = false
            binding.switchHideSocialForEveryone.isChecked = false
        }
    }


    /**
     * This switch means "show", while the view model stores "hide", so the value is inverted.
     * Checking it sets hidePushNotification to false; unchecking sets it to true.
     */
    private fun setHidePushNotification(compoundButton: CompoundButton, isChecked: Boolean) {
        if(isChecked) {
            socialSettingsViewModel.hidePushNotification = false
            binding.switchShowMessageNotification.isChecked = true
        } else {
            socialSettingsViewModel.hidePushNotification = true
            binding.switchShowMessageNotification.isChecked = false
        }
    }


    /**
     * Inverted in the same way as push notifications: when the "show message request" switch is
     * checked, hideMessageRequestPushNotification becomes false.
     */
    private fun setHideMessageRequest(compoundButton: CompoundButton, isChecked: Boolean) {
        if(isChecked) {
            socialSettingsViewModel.hideMessageRequestPushNotification = false
            binding.switchShowMessageRequest.isChecked = true
        } else {
            socialSettingsViewModel.hideMessageRequestPushNotification = true
            binding.switchShowMessageRequest.isChecked = false
        }
    }


    override fun onResume() {
        super.onResume()
        // onResume runs on every return to the screen. Removing earlier observers first keeps
        // exactly one observer registered, so a single error does not trigger several restarts.
        socialSettingsViewModel.errorMessage.removeObservers(this)
        socialSettingsViewModel.errorMessage.observe(this) { error ->
            if (error != null && error.contains("invalid-jwt")) {
                LogoutProcess.clearSocialData(socialSettingsViewModel.preferenceStorage)
                LogoutProcess.restartApp(this, this, "isSocialOpen")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The locale is set before setContentView, so the inflated layout resolves its strings in
        // the stored language. It falls back to Language.EN.value when no language is stored.
        val mLang: String? = socialSettingsViewModel.preferenceStorage.appLang
        LocaleUtils.setLocale(this, mLang ?: Language.EN.value) // initialization language
        val binding = DataBindingUtil.setContentView<ActivitySocialSettingsBinding>(this, R.layout.activity_social_settings).apply {
            lifecycleOwner = this@SettingsActivity
            viewModel = socialSettingsViewModel
            backButton.setOnClickListener {
                onBackButtonClick(this@SettingsActivity, it)
            }
            switchHideSocialForEveryone.setOnCheckedChangeListener { compoundButton, isChecked ->
                onHideSocialEveryoneChanged(this@SettingsActivity, compoundButton, isChecked)
            }
            switchHideSocialForFriends.setOnCheckedChangeListener { compoundButton, isChecked ->
                onHideSocialFriendChanged(this@SettingsActivity, compoundButton, isChecked)
            }
            switchShowMessageNotification.setOnCheckedChangeListener { compoundButton, isChecked ->
                onPushNotificationChanged(this@SettingsActivity, compoundButton, isChecked)
            }
            switchShowMessageRequest.setOnCheckedChangeListener { compoundButton, isChecked ->
                onMessageRequestSwitchChanged(this@SettingsActivity, compoundButton, isChecked)
            }
        }
        // The local binding shadows the field until this point. The field is filled here, before
        // any observer below can change a switch and reach the setters that read it.
        this.binding = binding
        socialSettingsViewModel.firebaseAnalyticsHelper.socialEvents(Events.SocialSettingsImpression)
        // Requests the settings, then observes the result. Any missing level of the response
        // (response, result, data or a single flag) counts as false.
        socialSettingsViewModel.getSettings()
        socialSettingsViewModel.getSettings.observe(this) { settingsResponse ->
            Timber.tag("SettingsActivity").d("%s",
            Objects.toString(settingsResponse?.result?.data)
            )

            // Hide Social Friend
            val hideFriend = settingsResponse?.result?.data?.hideSocialFriend ?: false
            binding.switchHideSocialForFriends.isChecked = hideFriend

            // Hide Social Everyone
            val hideEveryone = settingsResponse?.result?.data?.hideSocialEveryone ?: false
            binding.switchHideSocialForEveryone.isChecked = hideEveryone

            // Push Notification
            val hidePushNotification = settingsResponse?.result?.data?.hidePushNotification ?: false
            // Setting a switch here fires its change listener whenever the value differs, which
            // writes the value back into the view model. Example: when hidePushNotification is
            // true, the switch becomes unchecked and setHidePushNotification(false) sets the view
            // model flag to true again.
            binding.switchShowMessageNotification.isChecked = !hidePushNotification

            // Message Request Push Notification
            val hideMessageRequestPushNotification = settingsResponse?.result?.data?.hideMessageRequestPushNotification ?: false
            binding.switchShowMessageRequest.isChecked = !hideMessageRequestPushNotification
        }
        socialSettingsViewModel.saveSettings.observe(this) {
            Timber.tag("SettingsActivity").d("")
        }


        // Blocked Profile
        socialSettingsViewModel.blockedProfileEvent.observe(this, EventObserver {
            Timber.tag("SettingsActivity").d("")
            val intent = Intent(this, BlockedProfilesActivity::class.java)
            startActivity(intent)
        })

        // Community Guidelines
        socialSettingsViewModel.communityGuideEvent.observe(this, EventObserver { url ->
            Timber.tag("SettingsActivity").d("")
            val intent = Intent(this, BrowserActivity::class.java)
            intent.putExtra("url", url)
            startActivity(intent)
        })

        // Logout
        binding.btnLogoutProfile.setOnClickListener { onLogoutClick(this, it) }
        // Fires after onLogout, started by handleLogout. The app restarts into the main side with
        // "isMainOpen", and the loading dialog that handleLogout showed is hidden.
        socialSettingsViewModel.userLogout.observe(this) {
            Timber.tag("SettingsActivity").d("")
            LogoutProcess.restartApp(this, this@SettingsActivity, "isMainOpen")
            socialSettingsViewModel.loadingDialogView.hide()
        }

        // Delete Account
        binding.btnDeleteAccount.setOnClickListener {
            onDeleteAccountClick(this, it)
        }

        // Fires after onDeleteUser, started from the confirm button of the delete dialog. It ends
        // the same way as logout: a restart with "isMainOpen" and the loading dialog hidden.
        socialSettingsViewModel.deleteUser.observe(this) {
            Timber.tag("SettingsActivity").d("")
            LogoutProcess.restartApp(this, this@SettingsActivity, "isMainOpen")
            socialSettingsViewModel.loadingDialogView.hide()
        }

        // Expire Date
        socialSettingsViewModel.expireDate.observe(this, EventObserver {
            binding.tvExpireDate.text = it // Update the TextView with the expiry date
        })

        // User Plan
        socialSettingsViewModel.navigateToPayWall.observe(this, EventObserver {
            // The four strings are passed to PaywallActivity.starterIntent in fixed positions;
            // their meaning is defined by that method.
            startActivity(
                PaywallActivity.starterIntent(
                    this,
                    "SocialPlusSettings",
                    "SocialPlusSettingsSuccess",
                    "SocialPlusMelvolioPremiumSettings",
                    "SocialPlusMelvolioPremiumSettingsSuccess"
                )
            )
        })
    }

    private fun openDeleteAccountDialog(view: View) {
        alertDeleteAccount()
    }

    private fun handleBackButton(view: View) {
        finish()
    }

    /**
     * The loading dialog stays visible until the userLogout observer hides it.
     */
    private fun handleLogout(view: View) {
        socialSettingsViewModel.loadingDialogView.show(this@SettingsActivity)
        socialSettingsViewModel.onLogout()
    }

    /**
     * Builds the delete-account confirmation dialog from a shared alert layout and fills in its
     * texts.
     */
    private fun alertDeleteAccount() {
        val md = MaterialDialog(this, ModalDialog)
        md.customView(R.layout.dialog_social_alert_error, scrollable = true, noVerticalPadding = true, horizontalPadding = true)
        md.show()
        // Get the dialog's custom view
        val customView = md.getCustomView()
        // The layout's four TextViews get delete-specific strings here, so the same layout can
        // serve other alerts.
        customView.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
        customView.findViewById<TextView>(R.id.tvTitle).text = getString(R.string.socialDeleteAccountPopupTitle)
        customView.findViewById<TextView>(R.id.textDescription).text = getString(R.string.socialDeleteAccountPopupDescription)
        customView.findViewById<TextView>(R.id.tvAction).text = getString(R.string.socialDeleteAccountPopupSubmit)
        customView.findViewById<TextView>(R.id.tvClose).text = getString(R.string.socialDeleteAccountPopupCancel)
        // Set click listeners
        customView.findViewById<TextView>(R.id.tvClose).setOnClickListener { view ->
            onCancelDeleteClick(md, view)
        }
        // Confirming dismisses the dialog, shows the loading dialog and starts deletion through
        // alertDeleteAccount_confirm.
        customView.findViewById<TextView>(R.id.tvAction).setOnClickListener { view ->
            onConfirmDeleteClick(md, this, view)
        }
    }
}
