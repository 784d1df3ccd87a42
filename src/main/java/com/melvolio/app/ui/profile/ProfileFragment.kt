/*
 * Shows the signed-in user's profile: a header with photo or initials, membership level, fortune
 * stats and a list of ways to earn gold (share, rewarded ad, social follows, promo code).
 * onCreateView binds click listeners to the companion handlers, and onViewCreated fills the
 * header, registers the ad-status callback, observes view-model LiveData and builds the
 * earn-credit list. Earning gold runs in two halves that share fragment state: a tap sets
 * winGoldType, userCreditType and isShowGoldAnimation, then leaves for an external page or a
 * rewarded ad. On return (onActivityResult or a WATCHED status) setUserCreditFree is requested,
 * and the userCreditFreeResponse observer plays the coin animation and logs the matching event.
 * Sharing stats goes from imgShare to a bottom sheet, then to a screenshot written as a cached
 * JPEG and sent as a content URI.
 */
package com.melvolio.app.ui.profile

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.ModalDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner

import com.bumptech.glide.Glide
import com.facebook.FacebookSdk
import com.melvolio.app.MainApplication
import com.melvolio.app.R
import com.melvolio.app.data.api.CoreApiResponseBody
import com.melvolio.app.databinding.FragmentProfileBinding
import com.melvolio.app.model.api.DeviceAccountModel
import com.melvolio.app.model.api.DeviceAccountResponse
import com.melvolio.app.model.api.Faq
import com.melvolio.app.model.coreApi.CustomReklamData
import com.melvolio.app.model.coreApi.CustomReklamState
import com.melvolio.app.model.coreApi.UserCreditFreeResponse
import com.melvolio.app.ui.custom.AdType
import com.melvolio.app.ui.custom.AdWaitingView
import com.melvolio.app.ui.custom.AdWaitingViewClick
import com.melvolio.app.ui.custom.MelvolioAdView
import com.melvolio.app.ui.custom.MelvolioAdViewClick
import com.melvolio.app.ui.customReklam.CustomReklamViewModel
import com.melvolio.app.ui.main.CoreMainViewModel
import com.melvolio.app.ui.main.MainViewModel
import com.melvolio.app.ui.profile.adapter.StatsAdapter
import com.melvolio.app.ui.settings.SettingsViewModel
import com.melvolio.app.ui.store.StoreViewModel
import com.melvolio.app.ui.store.adapter.EarnCreditListener
import com.melvolio.app.ui.store.adapter.EarnCreditsAdapter
import com.melvolio.app.util.ChangeAccountDialog
import com.melvolio.app.util.ChangeAccountDialogType
import com.melvolio.app.util.LocaleUtils
import com.melvolio.app.util.LogoutProcess
import com.melvolio.app.util.appInstalledOrNot
import com.melvolio.app.util.base64PasswordEncode
import com.melvolio.app.util.getCurrentDate
import com.melvolio.app.util.minutesDifferenceBetweenDate
import com.melvolio.app.util.showSnackBarError
import com.melvolio.app.util.showSnackBarSuccess
import com.melvolio.app.util.enums.AdStatusType
import com.melvolio.app.util.enums.Events
import com.melvolio.app.util.enums.PageAdType
import com.melvolio.app.util.enums.ProductType
import com.melvolio.app.util.enums.RewardedAdType
import com.melvolio.app.util.enums.UserTypes

import java.io.File
import kotlin.jvm.internal.Ref
import java.io.FileOutputStream
import java.util.Locale

/**
 * Hilt-generated base class; most event handlers sit in the companion and receive the fragment
 * explicitly, so they can reach its private state.
 */
class ProfileFragment : Hilt_ProfileFragment() {
    /**
     * Assigned in onCreateView; every companion handler that touches the layout relies on the view
     * already being created.
     */
    lateinit var binding: FragmentProfileBinding
    private val coreMainViewModel: CoreMainViewModel by activityViewModels()
    internal val settingsViewModel: SettingsViewModel by viewModels()
    internal val viewModel: MainViewModel by activityViewModels()
    private val storeViewModel: StoreViewModel by viewModels()
    private val customReklamViewModel: CustomReklamViewModel by viewModels()
    /**
     * Full-size constraint params shared by both overlays, the ad-waiting view and the custom ad
     * view, added on top of mainLayoutProfile.
     */
    private lateinit var layoutParams: ConstraintLayout.LayoutParams
    /**
     * Main earn-credit rows; setListProfile clears and refills it, and the listener mutates its
     * items in place before calling notifyDataSetChanged.
     */
    private var earnCreditList = ArrayList<EarnCreditsModel>()
    /**
     * Social follow rows handed to the adapter next to the main rows; their isPopular flags mark
     * accounts already followed.
     */
    private var shareAndWinList = ArrayList<EarnCreditsModel>()
    /**
     * Credit type of the last tapped social row; onActivityResult sends it with the credit
     * request, and it stays empty until such a tap.
     */
    private var userCreditType = ""
    var adWaitingView: AdWaitingView? = null
    /**
     * True while the last rewarded watch lies inside the adRewardedHour window; while set,
     * openWatchAd refuses to start an ad and the watch row is flagged isPopular.
     */
    private var isTakeACredit = false
    /**
     * Filled by screenShot right before each share action reads it.
     */
    private lateinit var bitmap: Bitmap
    /**
     * Last status reported by the ads manager callback; null until the first report, which
     * checkRewardedDate treats as NOT_LOAD.
     */
    var adStatusType: AdStatusType? = null
    /**
     * Fallback ad shown when the rewarded ad times out; taken from the activity-scoped
     * MainViewModel or fetched and picked at random.
     */
    var customAd: CustomReklamData? = null
    /**
     * Set just before a credit request; handleCreditFreeResponse animates only while it is true,
     * and getGoldAnimation clears it, so a response plays the coins at most once per request.
     */
    private var isShowGoldAnimation = false
    private var melvolioAdView: MelvolioAdView? = null
    /**
     * Stops removeAdWaitingView from taking down the custom ad while the user is looking at it.
     */
    private var isShowingCustomAd = false
    private var adapter: EarnCreditsAdapter? = null
    /**
     * Which earning path was started last; read when the credit response arrives to pick the
     * analytics event and to decide whether to rebuild the list.
     */
    private var winGoldType: WinGoldTypes? = null
    private var instagramUrl = ""
    private var materialDialog: MaterialDialog? = null
    /**
     * Null until getDeviceAccountsResponse delivers data; the change-account dialog cannot open
     * before that.
     */
    private var deviceAccountList: ArrayList<DeviceAccountModel>? = null
    /**
     * Assigned in onViewCreated before the first setListProfile; handleCreditFreeResponse reuses
     * it when rebuilding the list.
     */
    private lateinit var earnCreditListener: EarnCreditListener

    companion object {
        @JvmStatic
        fun handleCreditFreeResponse(fragment: ProfileFragment, responseBody: UserCreditFreeResponse?) {
            responseBody?.let {
                if (fragment.isShowGoldAnimation) {
                    fragment.coreMainViewModel._getAvailabilityResponse.postValue(null)
                    fragment.coreMainViewModel._getUserWalletResponse.postValue(null)
                    fragment.getGoldAnimation()
                    fragment.sendEventWinGold()
                    // After a rewarded watch the list is rebuilt so the watch row's enabled flag
                    // is recomputed from the new lastRewardedAdWatchTimeHour.
                    if (fragment.winGoldType == WinGoldTypes.WATCH_AND_WIN) {
                        fragment.setListProfile(fragment.earnCreditListener)
                    }
                }
            }
        }

        @JvmStatic
        fun handleCustomReklamState(fragment: ProfileFragment, customState: CustomReklamState?) {
            customState?.let { state ->
                state.data?.let { data ->
                    fragment.customAd = data.customReklamDataList?.randomOrNull()
                    // Publishing the pick to the activity-scoped model lets later instances of
                    // this fragment reuse it, because onViewCreated fetches only when that value
                    // is null.
                    fragment.viewModel.customAd.postValue(fragment.customAd)
                }
            }
        }

        @JvmStatic
        fun showSuccessMessage(fragment: ProfileFragment, responseMessage: CoreApiResponseBody?) {
            fragment.viewModel.loadingDialogView.hide()
            responseMessage?.let { message ->
                showSnackBarSuccess(fragment.binding.mainLayoutProfile, message.message)
            }
        }

        @JvmStatic
        fun onBePremiumClick(fragment: ProfileFragment, view: View) {
            fragment.viewModel.firebaseAnalyticsHelper.logUiEventName(
                Events.ProfilePageBePremium240522.eventName,
                "ProfileFragment",
                Events.ProfilePageBePremium240522.eventAdjustId
            )
            fragment.findNavController().navigate(R.id.subsPageFragment)
        }

        @JvmStatic
        fun onBackClick(fragment: ProfileFragment, view: View) {
            fragment.findNavController().popBackStack()
        }

        @JvmStatic
        fun onDeviceAccountsLoaded(fragment: ProfileFragment, body: DeviceAccountResponse?) {
            body?.let { response ->
                fragment.deviceAccountList = response.data
            }
        }

        @JvmStatic
        fun showErrorMessage(fragment: ProfileFragment, errorMessage: String?) {
            fragment.viewModel.loadingDialogView.hide()
            showSnackBarError(fragment.binding.mainLayoutProfile, errorMessage)
        }

        @JvmStatic
        fun onChangeAccountClick(fragment: ProfileFragment, view: View) {
            fragment.viewModel.firebaseAnalyticsHelper.logUiEventName(
                Events.ChangeAccountProfileButtonClick.eventName,
                "ProfileFragment",
                Events.ChangeAccountProfileButtonClick.eventAdjustId
            )
            fragment.deviceAccountList?.let { accounts ->
                val accountDialog = ChangeAccountDialog(fragment.requireContext(), ChangeAccountDialogType.PROFILE, fragment.viewModel)
                accountDialog.openChangeAccountDialog(fragment.viewLifecycleOwner, accounts, AccountChangeClickHandler(fragment))
            }
        }

        @JvmStatic
        fun onAccountChanged(fragment: ProfileFragment, body: CoreApiResponseBody?) {
            body?.let {
                if (fragment.viewModel.preferenceStorage.setAccountLoginType.isNullOrEmpty().not()) {
                    fragment.viewModel.preferenceStorage.setSetAccount(true)
                    LogoutProcess.userInfoReset(fragment.requireContext(), fragment.viewModel.preferenceStorage)
                    LogoutProcess.restartApp(fragment.context, fragment.requireActivity(), "isChangeAccount")
                }
            }
        }

        @JvmStatic
        fun onSettingsClick(fragment: ProfileFragment, view: View) {
            fragment.findNavController().navigate(R.id.setting_screen)
        }

        @JvmStatic
        fun onOpenLinkClick(fragment: ProfileFragment, view: View) {
            fragment.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    "https://goo.gl/Tc6g9G".toUri()
                )
            )
        }

        @JvmStatic
        fun onShareImageClick(binding: FragmentProfileBinding, fragment: ProfileFragment, view: View) {
            binding.incProfileStats.imgLogo.visibility = View.VISIBLE
            binding.incProfileStats.imgShare.visibility = View.GONE
            fragment.socialShareBottomSheet()
        }

        @JvmStatic
        fun fadeOutGoldAnimation(fragment: ProfileFragment) {
            fragment.binding.lottieCoinDropProfile.animate()?.alpha(0.0f)?.duration = 800
        }

        @JvmStatic
        fun onMembershipClick(view: View) {
            view.findNavController().navigate(R.id.membershipLevelFragment)
        }

        @JvmStatic
        fun onEditProfileClick(fragment: ProfileFragment, view: View) {
            fragment.findNavController().navigate(R.id.profile_edit_screen)
        }

        @JvmStatic
        fun onGoldHistoryClick(fragment: ProfileFragment, view: View) {
            fragment.findNavController().navigate(R.id.toGoldHistory)
        }

        @JvmStatic
        fun showErrorSnackBar(fragment: ProfileFragment, errorMessage: String?) {
            fragment.coreMainViewModel.loadingDialogView.hide()
            if (errorMessage.isNullOrBlank()) {
                showSnackBarError(
                    fragment.binding.mainLayoutProfile,
                    fragment.getString(R.string.landingPageErrorTitle)
                )
            } else {
                showSnackBarError(fragment.binding.mainLayoutProfile, errorMessage)
            }
        }
    }

    /**
     * Covers the screen with the custom ad; its button closes it through closeCustomAd, which
     * calls watchAd, so finishing the custom ad grants the same reward as a watched rewarded ad.
     */
    internal fun addCustomAdView() {
        isShowingCustomAd = true
        melvolioAdView = MelvolioAdView(requireContext(), null, object : MelvolioAdViewClick {
            override fun buttonClick() {
                closeCustomAd()
            }
        }, customAd)
        binding.mainLayoutProfile.addView(melvolioAdView, layoutParams)
        // Logged as a REWARDED ad type because the custom ad stands in for the rewarded one.
        melvolioAdView?.sendEvent(
            viewModel.firebaseAnalyticsHelper,
            AdType.REWARDED.value
        )
    }

    private fun addWaitingAdUI() {
        // Guards timerFinished so a second timer callback cannot remove views or add a custom ad
        // again.
        var isTimedOut = false
        // Clears any earlier overlay first, so only one waiting view is ever attached.
        removeAdWaitingView()
        // When the rewarded ad does not load in time, a custom ad is shown instead if one is available
        // The premium button is AdWaitingClickListener's; the timer's end is handled here.
        adWaitingView = AdWaitingView(requireContext(), null, object : AdWaitingViewClick by AdWaitingClickListener(Ref.BooleanRef(), this) {
            override fun timerFinished() {
                if (!isTimedOut) {
                    isTimedOut = true
                    removeAdWaitingView()
                    // Without a custom ad, a timeout only removes the overlay and grants nothing.
                    if (customAd != null) {
                        addCustomAdView()
                    }
                }
            }
        }, viewModel.preferenceStorage.adloadingTimeoutSeconds)
        binding.mainLayoutProfile.addView(adWaitingView, layoutParams)
    }

    /**
     * Recomputes isTakeACredit from the last watch time and the adRewardedHour window measured in
     * minutes. Example: last watch 30 minutes ago with a window of 60 gives an elapsed time inside
     * 0..60, so isTakeACredit becomes true; at 90 minutes with status not READY it becomes false.
     * When the window has passed and status is READY, isTakeACredit keeps its previous value.
     * status is local and never stored back.
     */
    private fun checkRewardedDate() {
        var status = adStatusType ?: AdStatusType.NOT_LOAD
        val lastDate = viewModel.preferenceStorage.lastRewardedAdWatchTimeHour ?: ""
        val currentDate = getCurrentDate("yyyy-MM-dd HH:mm:ss")
        // A missing stored time is read as an empty string, meaning no watch has been recorded.
        if (lastDate.equals("", ignoreCase = true)) {
            if (status != AdStatusType.READY) {
                status = AdStatusType.NOT_LOAD
                isTakeACredit = false
            }
        } else {
            val elapsedTime = minutesDifferenceBetweenDate(currentDate, lastDate)
            // A negative difference, such as a stored time later than now, is not counted as
            // inside the window.
            if (elapsedTime >= 0L && elapsedTime <= viewModel.preferenceStorage.adRewardedHour) {
                isTakeACredit = true
            } else if (status != AdStatusType.READY) {
                status = AdStatusType.NOT_LOAD
                isTakeACredit = false
            }
        }
        if (!isTakeACredit && status == AdStatusType.NOT_LOAD) {
            isTakeACredit = false
        }
        // Only the watch-ad row carries the isPopular flag from this check; the adapter needs
        // notifyDataSetChanged to show it.
        earnCreditList.filter { it.iconName == "ic_watch_ad_new" }.forEach {
            it.isPopular = isTakeACredit
        }
    }

    /**
     * Returns true when no time is stored or at least minutes have passed since it. Example: a
     * stored time 120 minutes ago with minutes 1440 gives 120 >= 1440, which is false, so the row
     * is disabled.
     */
    private fun checkedEnabled(date: String?, minutes: Int): Boolean {
        var isEnabled: Boolean
        val currentDate = getCurrentDate("yyyy-MM-dd HH:mm:ss")
        if (date.isNullOrEmpty()) {
            isEnabled = true
        } else {
            isEnabled = minutesDifferenceBetweenDate(currentDate, date) >= minutes
        }
        return isEnabled
    }

    private fun closeCustomAd() {
        // The flag is cleared before removal, and the view reference is dropped before watchAd
        // runs removeAdWaitingView, so nothing is removed twice.
        isShowingCustomAd = false
        binding.mainLayoutProfile.removeView(melvolioAdView)
        melvolioAdView = null
        watchAd()
    }

    private fun getGoldAnimation() {
        // Cleared first so that later deliveries of the same LiveData value, without a new
        // request, do not replay the coins.
        isShowGoldAnimation = false
        binding.lottieCoinDropProfile.setAnimation(R.raw.coin_drop)
        binding.lottieCoinDropProfile.alpha = 1f
        binding.lottieCoinDropProfile.playAnimation()
        // The no-argument Handler binds to the calling thread's looper; this method runs from a
        // LiveData observer on the main thread.
        Handler().postDelayed({ fadeOutGoldAnimation(this) }, 1400)
    }

    /**
     * Writes the bitmap as a quality-90 JPEG into an images folder under the Facebook SDK cache
     * dir, always to the same file name, so each share overwrites the last. It returns a
     * FileProvider content URI for the app's provider authority. The result is null if the
     * fragment has no context, or if any step throws, in which case the exception message is
     * toasted.
     */
    private fun getImageToShare(bitmap: Bitmap): Uri? {
        val imageFolder = File(FacebookSdk.getCacheDir(), "images")
        var uri: Uri? = null
        try {
            imageFolder.mkdirs()
            val file = File(imageFolder, "shared_image.jpeg")
            val outputStream: FileOutputStream = FileOutputStream(file)
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream)
                outputStream.flush()
            } finally {
                outputStream.close()
            }
            context?.let {
                uri = FileProvider.getUriForFile(
                    it,
                    "com.melvolio.app.provider",
                    file
                )
            }
        } catch (e: Exception) {
            Toast.makeText(context, "" + e.message, Toast.LENGTH_LONG).show()
        }
        return uri
    }

    /**
     * Premium users get a yellow avatar border and diamond badge and the upgrade banner is hidden;
     * all others get no border and a visible upgrade banner.
     */
    private fun getUserLevelControl() {
        if (viewModel.preferenceStorage.userLevel == UserTypes.PREMIUM.value) {
            binding.circleImageProfile.setBorderWidth(5)
            binding.circleImageProfile.borderColor =
                ContextCompat.getColor(requireContext(), R.color.colorYellow)
            binding.imageViewDiamondProfile.visibility = View.VISIBLE
            binding.imageViewDiamondProfile.setImageResource(R.drawable.ic_small_diamond)
            binding.imgUserLevel.setImageResource(R.drawable.ic_profile_level_premium)
            binding.incProfilePremium.layoutPremium.visibility = View.GONE
        } else {
            binding.circleImageProfile.setBorderWidth(0)
            binding.circleImageProfile.borderColor =
                ContextCompat.getColor(requireContext(), R.color.colorTransparent)
            binding.imageViewDiamondProfile.visibility = View.GONE
            binding.imgUserLevel.setImageResource(R.drawable.ic_profile_level_classic)
            binding.incProfilePremium.imgIconPremium.setImageResource(R.drawable.ic_diamond)
            binding.incProfilePremium.layoutPremium.background =
                resources.getDrawable(R.drawable.bg_item_freemium)
            binding.incProfilePremium.layoutPremium.visibility = View.VISIBLE
            binding.incProfilePremium.tvUpgrade.text = getString(R.string.profileJoinMelvolio)
        }
    }

    /**
     * True when at least one activity resolves the intent with MATCH_DEFAULT_ONLY; the share
     * helpers use it to choose between the native app and the browser.
     */
    private fun isIntentAvailable(context: Context, intent: Intent): Boolean {
        val packageManager = context.packageManager
        val list: List<ResolveInfo> = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        return list.size > 0
    }

    private fun openPromotion() {
        // Only signed-in users get the promo dialog; others see nothing here.
        if (viewModel.preferenceStorage.isUserSignedIn) {
            val dialog = MaterialDialog(requireContext(), ModalDialog).show {
                title(R.string.storeCodeTitle)
                customView(
                    R.layout.layout_promo_code,
                    scrollable = true,
                    horizontalPadding = true
                )
                positiveButton(R.string.button_ok) {
                    val editPromoCode = it.getCustomView().findViewById<EditText>(R.id.editTextPromoCode)
                    // An empty code is ignored; a non-empty one is encoded with
                    // base64PasswordEncode before being sent, and the result arrives through the
                    // getPromoCodeResponse and errorMessage observers.
                    editPromoCode.text?.let { text ->
                        if (text.isNotEmpty()) {
                            val base64Text = base64PasswordEncode(editPromoCode.text.toString())
                            storeViewModel.promoCode(base64Text)
                        }
                    }
                }
                negativeButton(R.string.headerDone)
            }
            // The length limit from remote config is applied after the dialog is shown, by looking
            // up the same EditText in the custom view.
            val editPromoCode = dialog.getCustomView().findViewById<EditText>(R.id.editTextPromoCode)
            editPromoCode.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(viewModel.firebaseRemoteConfigDataSource.getPromoCodeLength()))
        }
    }

    /**
     * Asks the global ads manager to show a rewarded ad and overlays the waiting view right away;
     * the status callback in onViewCreated later removes the overlay or grants the reward. While a
     * recent watch is still in its window, only an error snackbar is shown.
     */
    private fun openWatchAd() {
        if (viewModel.preferenceStorage.isUserSignedIn) {
            if (isTakeACredit.not()) {
                MainApplication.instance?.adsManager?.showRewarded(
                    requireActivity(),
                    RewardedAdType.WatchAndWinRewarded.toString()
                )
                addWaitingAdUI()
            } else {
                showSnackBarError(binding.mainLayoutProfile, getString(R.string.defaultErrorMessage))
            }
        }
    }

    private fun removeAdWaitingView() {
        // The timer is disabled before removal so timerFinished cannot fire against a detached
        // view.
        adWaitingView?.timerDisable()
        binding.mainLayoutProfile.removeView(adWaitingView)
        adWaitingView = null
        // The custom ad view is kept while it is being shown, so its own close button decides when
        // it goes.
        if (melvolioAdView != null && isShowingCustomAd.not()) {
            binding.mainLayoutProfile.removeView(melvolioAdView)
            melvolioAdView = null
        }
    }

    /**
     * Draws the view at its current size into a new ARGB_8888 bitmap stored in the bitmap field;
     * the view must already be laid out.
     */
    private fun screenShot(view: View) {
        bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
    }

    /**
     * Picks one of six analytics events from winGoldType and the premium flag; a null type logs
     * nothing.
     */
    private fun sendEventWinGold() {
        when (winGoldType) {
            WinGoldTypes.FOLLOW_AND_WIN -> {
                if (viewModel.preferenceStorage.isPremium) {
                    viewModel.firebaseAnalyticsHelper.logUiEventName(
                        Events.FollowWinGoldPremium.eventName,
                        "ProfileFragment",
                        Events.FollowWinGoldPremium.eventAdjustId
                    )
                } else {
                    viewModel.firebaseAnalyticsHelper.logUiEventName(
                        Events.FollowWinGoldFreemium.eventName,
                        "ProfileFragment",
                        Events.FollowWinGoldFreemium.eventAdjustId
                    )
                }
            }

            WinGoldTypes.WATCH_AND_WIN -> {
                if (viewModel.preferenceStorage.isPremium) {
                    viewModel.firebaseAnalyticsHelper.logUiEventName(
                        Events.WatchWinGoldPremium.eventName,
                        "ProfileFragment",
                        Events.WatchWinGoldPremium.eventAdjustId
                    )
                } else {
                    viewModel.firebaseAnalyticsHelper.logUiEventName(
                        Events.WatchWinGoldFreemium.eventName,
                        "ProfileFragment",
                        Events.WatchWinGoldFreemium.eventAdjustId
                    )
                }
            }

            WinGoldTypes.SHARE_AND_WIN -> {
                if (viewModel.preferenceStorage.isPremium) {
                    viewModel.firebaseAnalyticsHelper.logUiEventName(
                        Events.ShareWinGoldPremium.eventName,
                        "ProfileFragment",
                        Events.ShareWinGoldPremium.eventAdjustId
                    )
                } else {
                    viewModel.firebaseAnalyticsHelper.logUiEventName(
                        Events.ShareWinGoldFreemium.eventName,
                        "ProfileFragment",
                        Events.ShareWinGoldFreemium.eventAdjustId
                    )
                }
            }

            else -> {}
        }
    }

    /**
     * Rebuilds both lists from preferences and remote config, then installs a new adapter. The
     * productId strings set here are the keys the EarnCreditListener switches on, so changing one
     * means changing both places.
     */
    private fun setListProfile(earnCreditListener: EarnCreditListener) {
        earnCreditList.clear()
        shareAndWinList.clear()

        // The share row appears only when remote config enables it; 10080 minutes is 7 × 24 × 60,
        // seven days since the last share.
        if (viewModel.firebaseRemoteConfigDataSource.isShareAndWinEnabled) {
            earnCreditList.add(
                EarnCreditsModel(
                    "ic_shareandwin",
                    getString(R.string.profileShareAndWinTitle),
                    0f,
                    "1",
                    viewModel.preferenceStorage.isAppShare,
                    getString(R.string.profileShareAndWinEveryWeek),
                    Arrow.RIGHT,
                    checkedEnabled(viewModel.preferenceStorage.lastShareAndWinTime, 10080) // Haftada bir
                )
            )
        }

        // Enabled when the last watch is at least 1440 minutes (24 × 60) old; isPopular starts
        // false here and is set later by checkRewardedDate.
        earnCreditList.add(
            EarnCreditsModel(
                "ic_watch_ad_new",
                getString(R.string.profileWatchAndWinTitle),
                0f,
                "4",
                false,
                getString(R.string.profileWatchAndWinEveryDay),
                Arrow.NONE,
                checkedEnabled(viewModel.preferenceStorage.lastRewardedAdWatchTimeHour, 1440) // Günlük
            )
        )
        // Arrow.DOWN is the starting state that tapping id "7" flips to UP and back.
        earnCreditList.add(
            EarnCreditsModel(
                "ic_follow_win",
                getString(R.string.profileFollowAndWinTitle),
                0f,
                "7",
                false,
                getString(R.string.profileFollowAndWin1Gold),
                Arrow.DOWN,
                true
            )
        )
        // The promo-code row appears only when remote config enables it.
        if (viewModel.firebaseRemoteConfigDataSource.isPromoEnabled) {
            earnCreditList.add(
                EarnCreditsModel(
                    "ic_promotion_code",
                    getString(R.string.profilePromoCode),
                    0f,
                    "5",
                    false,
                    "",
                    Arrow.NONE,
                    true
                )
            )
        }
        // Each social row's isPopular comes from the stored follow flag, which the matching share
        // helper sets to true as soon as the row is tapped.
        shareAndWinList.add(
            EarnCreditsModel(
                "ic_tiktok_circle",
                getString(R.string.profileFollowTiktokTitle),
                0f,
                "9",
                viewModel.preferenceStorage.isTiktokFollow,
                getString(R.string.profileEarned1Gold),
                Arrow.NONE,
                true
            )
        )
        shareAndWinList.add(
            EarnCreditsModel(
                "ic_youtube_circle",
                getString(R.string.profileSubscribeOnYoutubeTitle),
                0f,
                "3",
                viewModel.preferenceStorage.isYoutubeFollow,
                getString(R.string.profileEarned1Gold),
                Arrow.NONE,
                true
            )
        )
        shareAndWinList.add(
            EarnCreditsModel(
                "ic_twitter_blue",
                getString(R.string.profileFollowTwitterTitle),
                0f,
                "8",
                viewModel.preferenceStorage.isTwitterFollow,
                getString(R.string.profileEarned1Gold),
                Arrow.NONE,
                true
            )
        )
        shareAndWinList.add(
            EarnCreditsModel(
                "ic_instagram_circle_small",
                getString(R.string.profileFollowInstagramTitle),
                0f,
                "2",
                viewModel.preferenceStorage.isInstagramFollow,
                getString(R.string.profileEarned1Gold),
                Arrow.NONE,
                true
            )
        )

        // A fresh adapter is created on every rebuild and kept in the adapter field that
        // onActivityResult refreshes.
        binding.creditRecyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        adapter = EarnCreditsAdapter(
            requireContext(),
            earnCreditList,
            shareAndWinList,
            earnCreditListener
        )
        binding.creditRecyclerView.adapter = adapter
    }

    /**
     * Stores the follow flag before leaving the app. It tries the native app package first; the
     * browser fallback opens instagramUrl, chosen by app language in onCreateView, instead of the
     * url argument.
     */
    private fun shareInstagram(url: String) {
        viewModel.preferenceStorage.isInstagramFollow = true
        val instaUri = Uri.parse(url)
        val likeIng = Intent(Intent.ACTION_VIEW, instaUri)
        likeIng.setPackage("com.instagram.android")
        if (isIntentAvailable(requireContext(), likeIng)) {
            // Request code 7 brings the user back through onActivityResult, which requests the
            // follow credit.
            startActivityForResult(likeIng, 7)
        } else {
            val intentWeb = Intent(Intent.ACTION_VIEW, Uri.parse(instagramUrl))
            startActivityForResult(intentWeb, 7)
        }
    }

    private fun shareStoryInstagram(bmp: Bitmap) {
        // With the app installed, it logs the share event and sends an ADD_TO_STORY intent
        // carrying the image as the interactive asset, with read permission granted to that
        // package. Without the app, it falls back to the generic chooser.
        val installed = appInstalledOrNot(requireContext(), "com.instagram.android")
        if (installed) {
            viewModel.firebaseAnalyticsHelper.logUiEventNameWithoutAdmost(
                "NatalChartShareComplete",
                "NatalChartShareComplete"
            )
            // If the image could not be written, nothing further happens.
            val imageUri = getImageToShare(bmp) ?: return
            val intent = Intent("com.instagram.share.ADD_TO_STORY")
            intent.setType("image/jpeg")
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.setPackage("com.instagram.android")
            intent.putExtra("interactive_asset_uri", imageUri)
            intent.putExtra("content_url", "something")
            requireContext().grantUriPermission(
                "com.instagram.android",
                imageUri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION
            )
            startActivity(intent)
        } else {
            socialShare(bmp)
        }
    }

    /**
     * Same pattern as shareInstagram; here the browser fallback uses the same url.
     */
    private fun shareTiktok(url: String) {
        viewModel.preferenceStorage.isTiktokFollow = true
        val tiktokUri = Uri.parse(url)
        val likeIng = Intent(Intent.ACTION_VIEW, tiktokUri)
        likeIng.setPackage("com.zhiliaoapp.musically")
        if (isIntentAvailable(requireContext(), likeIng)) {
            startActivityForResult(likeIng, 7)
        } else {
            val intentWeb = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            startActivityForResult(intentWeb, 7)
        }
    }

    /**
     * Same pattern; the browser fallback uses the same url.
     */
    private fun shareTwitter(url: String) {
        viewModel.preferenceStorage.isTwitterFollow = true
        val twitterUri = Uri.parse(url)
        val likeIng = Intent(Intent.ACTION_VIEW, twitterUri)
        likeIng.setPackage("com.twitter.android")
        if (isIntentAvailable(requireContext(), likeIng)) {
            startActivityForResult(likeIng, 7)
        } else {
            val intentWeb = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            startActivityForResult(intentWeb, 7)
        }
    }

    /**
     * Same pattern; the browser fallback opens a fixed address rather than the url argument.
     */
    private fun shareYoutube(url: String) {
        viewModel.preferenceStorage.isYoutubeFollow = true
        val instaUri = Uri.parse(url)
        val likeIng = Intent(Intent.ACTION_VIEW, instaUri)
        likeIng.setPackage("com.google.android.youtube")
        if (isIntentAvailable(requireContext(), likeIng)) {
            startActivityForResult(likeIng, 7)
        } else {
            val intentWeb = Intent(Intent.ACTION_VIEW, Uri.parse("http://youtube.com/sampleapp"))
            startActivityForResult(intentWeb, 7)
        }
    }

    /**
     * Opens the system chooser with the cached JPEG as EXTRA_STREAM; if getImageToShare returned
     * null, the stream extra is null.
     */
    private fun socialShare(bmp: Bitmap) {
        val imageUri = getImageToShare(bmp)
        val intent = Intent(Intent.ACTION_SEND)
        intent.putExtra(Intent.EXTRA_STREAM, imageUri)
        intent.putExtra(Intent.EXTRA_TEXT, "")
        intent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here")
        intent.setType("image/jpeg")
        startActivity(Intent.createChooser(intent, ""))
    }

    private fun socialShareBottomSheet() {
        // Each share option captures the view when tapped, after onShareImageClick's visibility
        // changes have been drawn.
        materialDialog = context?.let {
            // The bottom sheet is tied to the fragment's lifecycle; with no context,
            // materialDialog stays null and none of the listeners below are attached.
            MaterialDialog(it, BottomSheet(LayoutMode.WRAP_CONTENT)).apply {
                cornerRadius(12f)
                lifecycleOwner(this@ProfileFragment)
                customView(R.layout.layout_social_share_dialog, scrollable = true, horizontalPadding = true)
                show()
            }
        }
        // Restores the share button that onShareImageClick hid, however the sheet is closed.
        materialDialog?.setOnDismissListener {
            binding.incProfileStats.imgLogo.visibility = View.GONE
            binding.incProfileStats.imgShare.visibility = View.VISIBLE
        }
        val dialogView = materialDialog?.getCustomView()
        dialogView?.findViewById<TextView>(R.id.tvHarmonyShareTitle)
            ?.text = getString(R.string.profileStats)
        dialogView?.findViewById<ImageView>(R.id.imgInstagramShare)
            ?.setOnClickListener {
                // Only the story option goes through the story-specific intent; the other three
                // options all use the generic chooser.
                screenShot(binding.incProfileStats.viewFalStats)
                shareStoryInstagram(bitmap)
            }
        dialogView?.findViewById<ImageView>(R.id.imgThreePoints)?.setOnClickListener {
            screenShot(binding.incProfileStats.viewFalStats)
            socialShare(bitmap)
        }
        dialogView?.findViewById<ImageView>(R.id.imgTwitterShare)?.setOnClickListener {
            screenShot(binding.incProfileStats.viewFalStats)
            socialShare(bitmap)
        }
        dialogView?.findViewById<ImageView>(R.id.imgFacebookShare)?.setOnClickListener {
            screenShot(binding.incProfileStats.viewFalStats)
            socialShare(bitmap)
        }
    }

    /**
     * Grants the rewarded-ad credit: it clears the overlays, stores today's date and the exact
     * time, arms the coin animation and requests VIDEO_WATCH credit. checkRewardedDate then sees
     * an elapsed time near 0, inside any non-negative window, so isTakeACredit becomes true and
     * further watches are refused until the window passes.
     */
    fun watchAd() {
        removeAdWaitingView()
        val currentDate = getCurrentDate("yyyy-MM-dd")
        val currentDateTime = getCurrentDate("yyyy-MM-dd HH:mm:ss")
        viewModel.preferenceStorage.lastRewardedAdWatchTime = currentDate
        viewModel.preferenceStorage.lastRewardedAdWatchTimeHour = currentDateTime
        isShowGoldAnimation = true
        coreMainViewModel.setUserCreditFree(UserCreditTypes.VIDEO_WATCH.type)
        checkRewardedDate()
        // The rows keep their old enabled flags until handleCreditFreeResponse rebuilds the list.
        binding.creditRecyclerView.adapter?.notifyDataSetChanged()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 7 is used when opening the follow-and-win social pages
        if (requestCode == 7) {
            // Any result code, including a cancelled one, triggers the credit request for the last
            // tapped social row; the refresh shows the isPopular change made at tap time.
            isShowGoldAnimation = true
            coreMainViewModel.setUserCreditFree(userCreditType)
            adapter?.notifyDataSetChanged()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentProfileBinding.inflate(inflater, container, false)
        // Applies the stored app language to the activity, with an empty string when none is
        // stored.
        LocaleUtils.setLocale(requireActivity(), viewModel.preferenceStorage.appLang ?: "")
        // Created here so the overlays added later always have params to use.
        layoutParams =
            ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT)

        binding.imgBtnEdit.setOnClickListener {
            onEditProfileClick(this, it)
        }
        binding.imgBtnSettings.setOnClickListener {
            onSettingsClick(this, it)
        }
        binding.imgBtnBack.setOnClickListener {
            onBackClick(this, it)
        }
        binding.incProfileDetail.layoutGoldHistory.setOnClickListener {
            onGoldHistoryClick(this, it)
        }
        binding.incProfilePremium.layoutPremium.setOnClickListener {
            onBePremiumClick(this, it)
        }
        binding.incProfileDetail.layoutRateApp.setOnClickListener {
            onOpenLinkClick(this, it)
        }

        binding.incProfileStats.imgShare.setOnClickListener {
            onShareImageClick(binding, this, it)
        }
        binding.lnProfileInfo.setOnClickListener {
            onMembershipClick(it)
        }
        binding.changeAccount.setOnClickListener {
            onChangeAccountClick(this, it)
        }
        val locale = viewModel.preferenceStorage.appLang
        // Turkish and Arabic app languages get one profile address, all others another;
        // shareInstagram falls back to this value.
        instagramUrl = if (locale == "tr" || locale == "ar") {
            "https://www.instagram.com/sampleapp/"
        } else {
            "https://www.instagram.com/sampleapp_us/"
        }
        // The banner container is registered with the global ads manager only when the profile
        // page has ads enabled.
        if (viewModel.isPageAdActive(PageAdType.ProfileView)) {
            MainApplication.instance?.adsManager?.setAdContainer(binding.adContainer)
        }
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Banner auto refresh and custom ad video are paused here and resumed in onResume, in
        // reverse order.
        MainApplication.instance?.adsManager?.stopAutoRefresh()
        melvolioAdView?.videPause()
    }

    override fun onResume() {
        super.onResume()
        melvolioAdView?.videoResume()
        MainApplication.instance?.adsManager?.startAutoRefresh()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
        // Tears down only the waiting overlay; a custom ad view on screen stays attached.
        adWaitingView?.timerDisable()
        adWaitingView?.let { binding.mainLayoutProfile.removeView(it) }
        adWaitingView = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A custom ad already held by the activity-scoped model is reused; otherwise one is
        // fetched and picked by handleCustomReklamState.
        customAd = viewModel.customAd.value
        if (customAd == null) {
            customReklamViewModel.getCustomReklam()
            customReklamViewModel.customReklamResponse.observe(viewLifecycleOwner) {
                handleCustomReklamState(this, it)
            }
        }
        // The callback is set on the global ads manager and records each status in adStatusType.
        // READY only stops the countdown, so the overlay stays until SHOWING, FAILED or DISMISS
        // removes it. WATCHED logs the reward event and grants credit through watchAd.
        MainApplication.instance?.adsManager?.setOnAdStatus { adStatusType ->
            this.adStatusType = adStatusType
            when (adStatusType) {
                AdStatusType.READY -> adWaitingView?.timerDisable()
                AdStatusType.FAILED, AdStatusType.SHOWING, AdStatusType.DISMISS -> {
                    removeAdWaitingView()
                }
                AdStatusType.WATCHED -> {
                    viewModel.firebaseAnalyticsHelper.rewardedFortuneEvent(ProductType.earnCreditRewarded)
                    watchAd()
                }
                else -> {}
            }
        }
        settingsViewModel.logoutResponse.observe(viewLifecycleOwner) {
            onAccountChanged(this, it)
        }
        // Device accounts are fetched only when none are cached; the observer below still receives
        // a cached value.
        if (coreMainViewModel._getDeviceAccountsResponse.value == null) {
            coreMainViewModel.getDeviceAccounts()
        }
        coreMainViewModel.getDeviceAccountsResponse.observe(
            viewLifecycleOwner
        ) {
            onDeviceAccountsLoaded(this, it)
        }
        if (coreMainViewModel.preferenceStorage.userProfile != null) {
            val userProfile = coreMainViewModel.preferenceStorage.userProfile
            if (userProfile?.name.isNullOrEmpty().not()) {
                // Initials are the uppercased first letters of name and surname; a name starting
                // with e and a surname starting with k give "EK". Without a surname only the first
                // letter is shown.
                val shortName = userProfile?.name?.firstOrNull().toString().uppercase(Locale.getDefault())
                binding.tvShortName.text = shortName
                if (userProfile?.surname?.isNotEmpty() == true) {
                    val shortSurname = userProfile.surname?.firstOrNull().toString().uppercase(Locale.getDefault())
                    binding.tvShortName.text = shortName + shortSurname
                }
            }
            // With both name and age missing, the text would be ", ", which the next check clears;
            // a missing name with an age of 30 still shows ", 30".
            binding.tvName.text = "${userProfile?.name ?: ""}, ${userProfile?.age ?: ""}"
            if (binding.tvName.text.toString() == ", ") {
                binding.tvName.text = ""
            }
            binding.tvCategories.text = viewModel.preferenceStorage.horoscopeSign ?: ""
            // A stored photo wins over initials; with a name but no photo the initials are drawn
            // over a mask; with neither, a generic account icon is shown.
            if (viewModel.preferenceStorage.photoFile.isNullOrEmpty().not()) {
                Glide.with(this).load(viewModel.preferenceStorage.photoFile)
                    .into(binding.circleImageProfile)
                binding.circleImageProfile.setBorderWidth(5)
                binding.tvShortName.visibility = View.GONE
            } else if (userProfile?.name.isNullOrEmpty().not()) {
                binding.circleImageProfile.setBorderWidth(0)
                binding.circleImageProfile.setImageResource(R.drawable.bg_mask)
                binding.tvShortName.visibility = View.VISIBLE
            } else {
                binding.tvShortName.visibility = View.GONE
                binding.circleImageProfile.setBorderWidth(0)
                binding.circleImageProfile.setImageResource(R.drawable.ic_account_circle)
            }
            binding.incProfileStats.viewFalStats.visibility = View.GONE
            // Stats come from the live profile first and the stored profile second; the card stays
            // hidden when neither has them.
            var fortuneStats = coreMainViewModel.userProfile.value?.fortuneStats
            if (fortuneStats == null) {
                fortuneStats = coreMainViewModel.preferenceStorage.userProfile?.fortuneStats
            }
            fortuneStats?.let {
                binding.incProfileStats.viewFalStats.visibility = View.VISIBLE
                val statsList = ArrayList<Faq>()
                // Only non-null counts become cells, in a three-column grid.
                it.let { f ->
                    f.coffee?.let { c ->
                        statsList.add(Faq(c, getString(R.string.profileStatsCoffee), null))
                    }
                    f.tarot?.let { c ->
                        statsList.add(Faq(c, getString(R.string.profileStatsTarot), null))
                    }
                    f.clairvoyance?.let { c ->
                        statsList.add(Faq(c, getString(R.string.profileStatsClairvoyance), null))
                    }
                }
                binding.incProfileStats.rvStats.layoutManager = GridLayoutManager(requireContext(), 3)
                binding.incProfileStats.rvStats.adapter = StatsAdapter(requireContext(), statsList)
            }
        } else {
            binding.tvShortName.visibility = View.GONE
            binding.circleImageProfile.setBorderWidth(0)
            binding.circleImageProfile.setImageResource(R.drawable.ic_account_circle)
        }
        getUserLevelControl()
        earnCreditListener = object : EarnCreditListener {
            // Dispatches on the productId strings set in setListProfile; unknown ids are ignored,
            // and signed-out users are sent to login through deeplinkTitle instead.
            override fun userCredit(productType: String) {
                if (viewModel.preferenceStorage.isUserSignedIn) {
                    when (productType) {
                        "1" -> {
                            winGoldType = WinGoldTypes.SHARE_AND_WIN
                            findNavController().navigate(R.id.shareWinFragment)
                        }

                        "2" -> {
                            winGoldType = WinGoldTypes.FOLLOW_AND_WIN
                            userCreditType = UserCreditTypes.INSTAGRAM_FOLLOW.type
                            // The tapped social row is marked before leaving the app, so the
                            // refresh in onActivityResult shows it as done.
                            shareAndWinList.firstOrNull { it.productId == productType }?.apply { isPopular = true }
                            shareInstagram(viewModel.firebaseRemoteConfigDataSource.instagramUrl())
                        }

                        "3" -> {
                            winGoldType = WinGoldTypes.FOLLOW_AND_WIN
                            userCreditType = UserCreditTypes.YOUTUBE_SHARE.type
                            shareAndWinList.firstOrNull { it.productId == productType }?.apply { isPopular = true }
                            shareYoutube("https://www.youtube.com/sampleapp")
                        }

                        "4" -> {
                            winGoldType = WinGoldTypes.WATCH_AND_WIN
                            openWatchAd()
                        }

                        "7" -> {
                            // Flips the follow row's arrow between DOWN and UP on each tap and
                            // redraws the list; any other arrow value is left as it is.
                            if (earnCreditList.firstOrNull { it.productId == productType }?.arrow == Arrow.DOWN) {
                                earnCreditList.filter { it.productId == productType }.forEach {
                                    it.arrow = Arrow.UP
                                }
                            } else if (earnCreditList.firstOrNull { it.productId == productType }?.arrow == Arrow.UP) {
                                earnCreditList.filter { it.productId == productType }.forEach {
                                    it.arrow = Arrow.DOWN
                                }
                            }
                            binding.creditRecyclerView.adapter?.notifyDataSetChanged()
                        }

                        "8" -> {
                            winGoldType = WinGoldTypes.FOLLOW_AND_WIN
                            userCreditType = UserCreditTypes.TWITTER_SHARE.type
                            shareAndWinList.firstOrNull { it.productId == productType }?.apply { isPopular = true }
                            shareTwitter("https://twitter.com/sampleapp")
                        }

                        "9" -> {
                            winGoldType = WinGoldTypes.FOLLOW_AND_WIN
                            userCreditType = UserCreditTypes.TIKTOK_FOLLOW.type
                            shareAndWinList.firstOrNull { it.productId == productType }?.apply { isPopular = true }
                            shareTiktok("https://www.tiktok.com/@sampleapp")
                        }

                        "5" -> {
                            openPromotion()
                        }
                    }
                } else {
                    viewModel.deeplinkTitle.postValue("login")
                }
            }
        }
        // Runs only after earnCreditListener is assigned, because both the adapter and
        // handleCreditFreeResponse read that field.
        setListProfile(earnCreditListener)
        // The gold-history row is shown only when remote config enables it.
        if (viewModel.firebaseRemoteConfigDataSource.isGoldHistoryEnabled) {
            binding.incProfileDetail.layoutGoldHistory.visibility = View.VISIBLE
        } else {
            binding.incProfileDetail.layoutGoldHistory.visibility = View.GONE
        }
        // The two credit observers finish the flow that setUserCreditFree started in watchAd or
        // onActivityResult.
        coreMainViewModel.userCreditFreeResponse.observe(viewLifecycleOwner) {
            handleCreditFreeResponse(this, it)
        }
        coreMainViewModel.userCreditFreeErrorResponse.observe(viewLifecycleOwner) {
            showErrorSnackBar(this, it)
        }
        // Promo results hide the loading dialog and show a success or error snackbar.
        storeViewModel.getPromoCodeResponse.observe(viewLifecycleOwner) {
            showSuccessMessage(this, it)
        }
        storeViewModel.errorMessage.observe(viewLifecycleOwner) {
            showErrorMessage(this, it)
        }
    }
}
