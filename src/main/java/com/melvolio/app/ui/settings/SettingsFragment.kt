/*
 * Builds the settings screen and keeps it in step with the server and with local preference
 * storage. onCreateView inflates the binding, wires each view to a SettingsClickListener or an
 * inline listener, and fills labels from preferenceStorage. onViewCreated requests the user's
 * settings and preferences and observes the view models' LiveData. The companion's static
 * functions take the fragment explicitly and serve as the handlers those listeners and observers
 * reach. notificationList is the shared state: onUserSettingsLoaded fills it, the master switch
 * edits it, and changeNotification sends all of it back through CoreMainViewModel.
 */
package com.melvolio.app.ui.settings

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.afollestad.materialdialogs.list.customListAdapter
import com.melvolio.app.MainApplication
import com.melvolio.app.R
import com.melvolio.app.data.api.CoreApiResponseBody
import com.melvolio.app.databinding.FragmentSettingsBinding
import com.melvolio.app.databinding.ItemChooseTitleBinding
import com.melvolio.app.databinding.ItemNotificationBinding
import com.melvolio.app.model.UserSettingsUpdateResponse
import com.melvolio.app.model.api.NotificationList
import com.melvolio.app.model.api.SettingsNotificationModel
import com.melvolio.app.model.api.UserSettingsResponse
import com.melvolio.app.model.coreApi.UserPreferencesResponse
import com.melvolio.app.ui.custom.BottomDialog
import com.melvolio.app.ui.main.CoreMainViewModel
import com.melvolio.app.ui.main.MainViewModel
import com.melvolio.app.util.BindingListAdapter
import com.melvolio.app.util.LanguagesListModel
import com.melvolio.app.util.LocaleUtils
import com.melvolio.app.util.LogoutProcess
import com.melvolio.app.util.VersionUtils
import com.melvolio.app.util.enums.Language
import com.melvolio.app.util.enums.NotificationSoundModel
import com.melvolio.app.util.enums.PageAdType
import com.melvolio.app.util.enums.PreferencesData
import com.melvolio.app.util.enums.UIMode
import com.melvolio.app.util.enums.UserPrefAnswer
import com.melvolio.app.util.showSnackBarError
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

/**
 * The app's settings: language, theme, notification switches and sound, opening sound, the gold
 * confirmation preference, help centre, contact us, magic login, logging out and deleting the
 * account. Clicks and LiveData values arrive through SettingsClickListener, SettingsBindingObserver
 * and SettingsUpdateObserver; the list rows through the Choose*Binder and NotificationBinder classes.
 */
@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment() {
    /**
     * Set in onCreateView; every companion function and observer that touches views needs it, so
     * none may run before the view exists.
     */
    lateinit var binding: FragmentSettingsBinding
    /**
     * Scoped to the activity, so the same instance and its preferenceStorage are shared with the
     * activity and its other fragments.
     */
    val viewModel: MainViewModel by activityViewModels()
    /**
     * Also activity-scoped, so its LiveData can still hold an earlier answer, which LiveData hands
     * to each new observer at once.
     */
    private val coreMainViewModel: CoreMainViewModel by activityViewModels()
    /**
     * Scoped to this fragment; it carries the language update and logout calls.
     */
    val settingsViewModel: SettingsViewModel by viewModels()
    /**
     * The most recent dialog opened by openListDialog; each opening replaces it.
     */
    var materialDialog: MaterialDialog? = null

    /** The server's notification settings; null until user/settings has answered. */
    var notificationList: NotificationList? = null

    /**
     * Built on first access, which is the adapter assignment in onCreateView, and kept for the
     * fragment's life, so a recreated view reuses it.
     */
    private val notificationAdapter by lazy {
        BindingListAdapter<SettingsNotificationModel, ItemNotificationBinding>(
            R.layout.item_notification, null, NotificationBinder(this)
        )
    }

    companion object {
        @JvmStatic
        fun onBackClick(fragment: SettingsFragment, view: View) {
            fragment.findNavController().popBackStack()
        }

        @JvmStatic
        fun onLanguageClick(fragment: SettingsFragment, view: View) {
            // Seven languages in the order the dialog shows them; each row carries its display
            // string, codeId and value.
            val list = arrayListOf(
                LanguagesListModel(fragment.getString(R.string.settingsLanguageTR), Language.TR.codeId, Language.TR.value),
                LanguagesListModel(fragment.getString(R.string.settingsLanguageEN), Language.EN.codeId, Language.EN.value),
                LanguagesListModel(fragment.getString(R.string.settingsLanguageAR), Language.AR.codeId, Language.AR.value),
                LanguagesListModel(fragment.getString(R.string.settingsLanguageES), Language.ES.codeId, Language.ES.value),
                LanguagesListModel(fragment.getString(R.string.settingsLanguageIN), Language.IN.codeId, Language.IN.value),
                LanguagesListModel(fragment.getString(R.string.settingsLanguageHI), Language.HI.codeId, Language.HI.value),
                LanguagesListModel(fragment.getString(R.string.settingsLanguagePT), Language.PT.codeId, Language.PT.value)
            )
            // A fresh adapter is built on each click, so the dialog always starts from this list.
            val adapter = BindingListAdapter<LanguagesListModel, ItemChooseTitleBinding>(
                R.layout.item_choose_title, null, ChooseLanguageBinder(fragment)
            )
            adapter.submitList(list)
            fragment.openListDialog(adapter)
        }

        @JvmStatic
        fun onHelpCenterClick(fragment: SettingsFragment, view: View) {
            fragment.findNavController().navigate(R.id.helpCenterFragment)
        }

        @JvmStatic
        fun onContactUsClick(fragment: SettingsFragment, view: View) {
            fragment.findNavController().navigate(R.id.contactUsFragment)
        }

        @JvmStatic
        fun onLogoutClick(fragment: SettingsFragment, view: View) {
            // Logout runs only on the positive answer; the logoutResponse observer in
            // onViewCreated then calls restartAppWithLogout.
            AlertDialog.Builder(fragment.requireContext())
                .setMessage(R.string.are_you_sure_to_logout)
                .setPositiveButton(R.string.yes) { _, _ ->
                    fragment.settingsViewModel.loadingDialogView.show(fragment.requireActivity())
                    fragment.settingsViewModel.logout()
                }
                .setNegativeButton(R.string.vazgec, null)
                .show()
        }

        @JvmStatic
        fun onMagicLoginClick(fragment: SettingsFragment, view: View) {
            fragment.findNavController().navigate(R.id.magicLinkFragment)
        }

        /**
         * The master switch. Turning it on while the system blocks the app's notifications asks
         * to open the system settings instead and puts the switch back off.
         */
        @JvmStatic
        fun onNotificationsClick(fragment: SettingsFragment, view: View) {
            // The switch has already toggled when its click listener runs, so this is the state
            // the user just chose.
            val isChecked = fragment.binding.switchNotification.isChecked
            // Nothing is stored or sent on this path: the return skips notificationList, the
            // list's visibility and changeNotification.
            if (isChecked && !NotificationManagerCompat.from(fragment.requireContext()).areNotificationsEnabled()) {
                fragment.binding.switchNotification.isChecked = false
                AlertDialog.Builder(fragment.requireContext())
                    .setMessage(R.string.open_settings_app_for_notification)
                    .setPositiveButton(R.string.yes) { _, _ ->
                        fragment.startActivity(
                            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                                .putExtra(Settings.EXTRA_APP_PACKAGE, fragment.requireContext().packageName)
                        )
                    }
                    .setNegativeButton(R.string.vazgec, null)
                    .show()
                return
            }
            // Before settings have loaded, notificationList is null, so the safe call skips it and
            // changeNotification returns without sending anything; only the list's visibility
            // changes.
            fragment.notificationList?.notification = isChecked
            fragment.binding.notificationRV.visibility = if (isChecked) View.VISIBLE else View.GONE
            fragment.changeNotification()
        }

        /** Deleting the account, after a confirmation. */
        @JvmStatic
        fun onAccountClick(fragment: SettingsFragment, view: View) {
            // The result arrives on userDeleteResponse, which is observed in onViewCreated.
            AlertDialog.Builder(fragment.requireContext())
                .setTitle(R.string.settingsDeleteAccountTitle)
                .setMessage(R.string.settingsDeleteAccountDescription)
                .setPositiveButton(R.string.delete) { _, _ ->
                    fragment.coreMainViewModel.loadingDialogView.show(fragment.requireActivity())
                    fragment.coreMainViewModel.setUserDelete()
                }
                .setNegativeButton(R.string.vazgec, null)
                .show()
        }

        @JvmStatic
        fun onUserSettingsLoaded(fragment: SettingsFragment, binding: FragmentSettingsBinding, response: UserSettingsResponse?) {
            // The loading dialog is hidden first, so it closes even when the response or its
            // notification block is null and the function returns early.
            fragment.coreMainViewModel.loadingDialogView.hide()
            val notification = response?.data?.notification ?: return
            fragment.notificationList = notification
            // == true reads a null flag as off; the same holds for the three rows below.
            binding.switchNotification.isChecked = notification.notification == true
            binding.notificationRV.visibility = if (notification.notification == true) View.VISIBLE else View.GONE
            // Rows follow the order generalNotification, fortuneNotification, creditNotification.
            fragment.notificationAdapter.submitList(
                arrayListOf(
                    SettingsNotificationModel(fragment.getString(R.string.as_genel_bildirimler), notification.generalNotification == true),
                    SettingsNotificationModel(fragment.getString(R.string.as_fal_bildirimleri), notification.fortuneNotification == true),
                    SettingsNotificationModel(fragment.getString(R.string.as_kredi_bildirimleri), notification.creditNotification == true)
                )
            )
            // notificationSound is an index into this array, the same indexing the sound dialog's
            // models get from mapIndexed in onCreateView.
            val sounds = fragment.resources.getStringArray(R.array.notification_sound)
            // Example: with four titles, index 2 shows the third title. Index 7, or a null sound,
            // makes getOrNull or the safe call yield null, and the label keeps its text.
            notification.notificationSound?.let { sounds.getOrNull(it) }?.let {
                binding.incHeader.tvChooseSound.text = it
            }
        }

        /** The server took the new language: it is applied and the app starts again in it. */
        @JvmStatic
        fun onSettingUpdateResponse(fragment: SettingsFragment, langName: String?, response: CoreApiResponseBody?) {
            // Hidden before the null check, so a failed update still closes the loading dialog.
            fragment.settingsViewModel.loadingDialogView.hide()
            if (response == null) return
            // A null langName falls back to the EN value, and the language is stored before
            // restartApp runs.
            LocaleUtils.changeLanguage(langName ?: Language.EN.value, fragment.viewModel.preferenceStorage)
            LogoutProcess.restartApp(fragment.context, fragment.requireActivity(), "isMainOpen")
        }

        @JvmStatic
        fun onUserSettingsUpdated(response: UserSettingsUpdateResponse?) {
            // Only logs the status; the UI is not changed.
            Timber.tag("SettingsFragment").d("settings updated: %s", response?.data?.status)
        }
    }

    internal fun onUserPreferencesLoaded(response: UserPreferencesResponse?) {
        // A null response or missing preference unchecks the switch. isPressed is false here, so
        // its listener neither stores nor sends anything.
        binding.incHeader.switchUseMyGoldDontShowAgain.isChecked =
            response?.data?.preferences?.useMyGoldDontShowAgain == true
    }

    private fun openListDialog(adapter: BindingListAdapter<*, *>) {
        // lifecycleOwner ties the dialog to the view's lifecycle, so it is dismissed when the view
        // is destroyed.
        materialDialog = BottomDialog(requireContext()).showDialog().apply {
            customListAdapter(adapter)
            lifecycleOwner(viewLifecycleOwner)
            cornerRadius(12f)
            show()
        }
    }

    /** Sends the chosen language to the server; the answer is handled by onSettingUpdateResponse. */
    fun updateLanguage(lang: LanguagesListModel) {
        settingsViewModel.loadingDialogView.show(requireActivity())
        settingsViewModel.updateLanguage(lang.langId)
        // Dropping earlier observers first keeps repeated picks from stacking observers that each
        // carry an older langName.
        settingsViewModel.updateLanguageResponse.removeObservers(viewLifecycleOwner)
        // Observed after the request is made; LiveData still delivers the answer whenever it
        // arrives.
        settingsViewModel.updateLanguageResponse.observe(viewLifecycleOwner, SettingsBindingObserver(this, lang.langName, 1))
    }

    /** Sends the whole notification state, with booleans as 1 or 0. */
    fun changeNotification() {
        // Nothing is sent before user settings have loaded.
        val list = notificationList ?: return
        // Example: notification true, generalNotification null, fortuneNotification false and
        // creditNotification true become 1, 0, 0, 1.
        fun flag(value: Boolean?) = if (value == true) 1 else 0
        // notificationSound is passed through unchanged and may be null.
        coreMainViewModel.setUserSettings(
            flag(list.notification),
            flag(list.generalNotification),
            flag(list.fortuneNotification),
            flag(list.creditNotification),
            list.notificationSound
        )
    }

    /** Light keeps the light theme; the other title is the default (dark) one. */
    fun changeTheme(title: String) {
        // Only an exact match with the light title gives LIGHT; the dark title, or any other
        // string, gives DEFAULT.
        val theme = if (title == getString(R.string.settingsThemeLight)) UIMode.LIGHT else UIMode.DEFAULT
        viewModel.preferenceStorage.theme = theme.value
        // DEFAULT maps to night mode on, so the two stored values match the two titles themeTitle
        // shows.
        AppCompatDelegate.setDefaultNightMode(
            if (theme == UIMode.LIGHT) AppCompatDelegate.MODE_NIGHT_NO else AppCompatDelegate.MODE_NIGHT_YES
        )
    }

    fun restartAppWithLogout() {
        coreMainViewModel.loadingDialogView.hide()
        // The user info is reset before restartApp is called with the isLogout tag.
        LogoutProcess.userInfoReset(requireContext(), viewModel.preferenceStorage)
        LogoutProcess.restartApp(context, requireActivity(), "isLogout")
    }

    /**
     * Any stored theme other than LIGHT, including none, shows the dark title.
     */
    private fun themeTitle(): String =
        if (viewModel.preferenceStorage.theme == UIMode.LIGHT.value) getString(R.string.settingsThemeLight)
        else getString(R.string.settingsThemeDark)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSettingsBinding.inflate(inflater, container, false)
        LocaleUtils.setLocale(requireActivity(), viewModel.preferenceStorage.appLang ?: "")

        // Each SettingsClickListener gets this fragment and its own index, 0 to 7, one per view.
        binding.imgBtnBack.setOnClickListener(SettingsClickListener(this, 0))
        binding.incHeader.relLanguage.setOnClickListener(SettingsClickListener(this, 1))
        binding.incHelp.tvHelpCenter.setOnClickListener(SettingsClickListener(this, 2))
        // tvContactus is nullable in the binding, so the listener is set only where that view
        // exists.
        binding.incHelp.tvContactus?.setOnClickListener(SettingsClickListener(this, 3))
        binding.incHelp.tvLogout.setOnClickListener(SettingsClickListener(this, 4))
        binding.incHelp.tvResetDevice.setOnClickListener(SettingsClickListener(this, 5))
        binding.switchNotification.setOnClickListener(SettingsClickListener(this, 6))
        binding.tvUserDelete.setOnClickListener(SettingsClickListener(this, 7))

        // The two titles are compared with the light string in changeTheme, so both must come from
        // the same resources.
        binding.incHeader.relChooseTheme.setOnClickListener {
            val adapter = BindingListAdapter<String, ItemChooseTitleBinding>(
                R.layout.item_choose_title, null, ChooseThemeBinder(this)
            )
            adapter.submitList(arrayListOf(getString(R.string.settingsThemeLight), getString(R.string.settingsThemeDark)))
            openListDialog(adapter)
        }
        binding.incHeader.relNotificationSound.setOnClickListener {
            val adapter = BindingListAdapter<NotificationSoundModel, ItemChooseTitleBinding>(
                R.layout.item_choose_title, null, ChooseSoundBinder(this)
            )
            // Each title's array position becomes its model's index, matching the
            // notificationSound index read in onUserSettingsLoaded.
            adapter.submitList(resources.getStringArray(R.array.notification_sound).mapIndexed { i, title -> NotificationSoundModel(i, title) })
            openListDialog(adapter)
        }
        // The opening sound stays local: its listener only writes preferenceStorage and sends
        // nothing to the server.
        binding.incHeader.switchOpeningSound.isChecked = viewModel.preferenceStorage.openingSound
        binding.incHeader.switchOpeningSound.setOnCheckedChangeListener { _, isChecked ->
            viewModel.preferenceStorage.openingSound = isChecked
        }
        binding.incHeader.switchUseMyGoldDontShowAgain.isChecked = viewModel.preferenceStorage.useMyGoldDontShowAgain
        binding.incHeader.switchUseMyGoldDontShowAgain.setOnCheckedChangeListener { button, isChecked ->
            if (button.isPressed) {
                viewModel.preferenceStorage.useMyGoldDontShowAgain = isChecked
                // The key is the preference's value, and the answer is the YES or NO value turned
                // into a string.
                coreMainViewModel.setUserPreferences(
                    PreferencesData.useMyGoldDontShowAgain.value,
                    (if (isChecked) UserPrefAnswer.YES else UserPrefAnswer.NO).value.toString()
                )
            }
        }

        // The stored appLang is matched case-insensitively against each Language value; with no
        // match the label is blank.
        binding.incHeader.tvChooseLanguage.text =
            Language.entries.firstOrNull { it.value.equals(viewModel.preferenceStorage.appLang, ignoreCase = true) }?.title ?: ""
        binding.incHeader.tvChooseTheme.text = themeTitle()
        binding.tvVersion.text = VersionUtils.getAppVersion(requireContext())
        binding.notificationRV.adapter = notificationAdapter

        // The ad container is set only when this page's ad is active; a null instance or
        // adsManager also skips it.
        if (viewModel.isPageAdActive(PageAdType.SettingsView)) {
            MainApplication.instance?.adsManager?.setAdContainer(binding.adContainer)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // CoreMainViewModel asks for the settings of a signed-in user only.
        if (viewModel.preferenceStorage.isUserSignedIn) {
            // The loading dialog is shown only when a request goes out; onUserSettingsLoaded or
            // the error observer hides it.
            coreMainViewModel.loadingDialogView.show(requireActivity())
            coreMainViewModel.getUserSettings()
        }
        // Observed whatever the sign-in state; a value left in the activity-scoped model is
        // delivered at once.
        coreMainViewModel.userSettingsResponse.observe(viewLifecycleOwner, SettingsBindingObserver(this, binding, 0))
        coreMainViewModel.userSettingsUpdateResponse.observe(viewLifecycleOwner, SettingsUpdateObserver())
        // Preferences are requested on every view creation, whether the user is signed in or not.
        coreMainViewModel.getUserPreferences()
        coreMainViewModel.userPreferencesResponse.observe(viewLifecycleOwner) { onUserPreferencesLoaded(it) }
        coreMainViewModel.userSettingsErrorResponse.observe(viewLifecycleOwner) {
            coreMainViewModel.loadingDialogView.hide()
            // The cast needs the layout root to be a ConstraintLayout, or it throws.
            showSnackBarError(binding.root as ConstraintLayout, it)
        }
        // A new handler is built for each delete response.
        coreMainViewModel.userDeleteResponse.observe(viewLifecycleOwner) { AlertDeleteAccountResultHandler(this).invoke(it) }
        // The response content is ignored; any value restarts the app logged out.
        settingsViewModel.logoutResponse.observe(viewLifecycleOwner) { restartAppWithLogout() }
        settingsViewModel.errorCoreMessage.observe(viewLifecycleOwner) {
            // Hides settingsViewModel's loading dialog before the error is shown.
            settingsViewModel.loadingDialogView.hide()
            showSnackBarError(binding.root as ConstraintLayout, it)
        }
    }
}
