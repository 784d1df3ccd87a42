package com.melvolio.app.ui.main

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.fragment.app.commit
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.melvolio.app.MainApplication
import com.melvolio.app.R
import com.melvolio.app.data.api.CoreApiResponseBody
import com.melvolio.app.data.api.CoreResponseTypes
import com.melvolio.app.databinding.FragmentMainBinding
import com.melvolio.app.manager.LocalPushManager
import com.melvolio.app.manager.ProductAvailableManager
import com.melvolio.app.model.api.DeviceAccountModel
import com.melvolio.app.model.api.FortuneInfoModel
import com.melvolio.app.model.api.GoldConvertResponse
import com.melvolio.app.model.config.Signs
import com.melvolio.app.model.coreApi.CoreLandingModel
import com.melvolio.app.model.coreApi.UserCreditFreeResponse
import com.melvolio.app.ui.astrology.AstrologyFragment
import com.melvolio.app.ui.custom.UpdateMaterialDialog
import com.melvolio.app.ui.fortune.chatbot.ChatBotStartFragment
import com.melvolio.app.ui.fortune.molybdomancy.MolybdomancyStartFragment
import com.melvolio.app.ui.inbox.NotificationPermissionFragment
import com.melvolio.app.ui.maintenance.MaintenanceActivity
import com.melvolio.app.ui.welcome.WelcomeActivity
import com.melvolio.app.util.ChangeAccountDialog
import com.melvolio.app.util.ChangeAccountDialogType
import com.melvolio.app.util.GoldSpendManager
import com.melvolio.app.util.GoldSpendingDialog
import com.melvolio.app.util.GoldSpendingDialogType
import com.melvolio.app.util.enums.Deeplink
import com.melvolio.app.util.enums.ProductType
import com.melvolio.app.util.enums.RewardedAdType
import com.melvolio.app.util.showSnackBarError
import com.melvolio.app.util.showSnackBarSuccess
import com.google.gson.GsonBuilder
import com.revenuecat.purchases.Purchases
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import re.a1

@AndroidEntryPoint
class MainFragment : Hilt_MainFragment() {

    companion object {
    }

    /**
     * Set by openGoldSpendingDialog's callback and cleared by onGoldConvertResponse, so the
     * full-screen gold animation plays only for a conversion this screen started.
     */
    lateinit var binding: FragmentMainBinding
    private var options: NavOptions? = null
    lateinit var adMode: AdMode
    /**
     * 0 means camera and 1 means gallery; openGalleryVsCamera sets it before the permission
     * request runs.
     */
    private var coffeeMode = 0
    private var productInfo: FortuneInfoModel? = null
    private var rewardedAdType: RewardedAdType? = null
    private var showGoldAnimation = false

    enum class AdMode {
        EXPRESS_MODE,
        FORTUNE_MODE,
        GIFTGOLD_MODE,
        REMAINING_MODE,
        HOME_INTERSTITIAL
    }

    private var coreProductList: ArrayList<CoreLandingModel> = arrayListOf()
    private var reason: String = ""

    // Clears the stored session and returns to the welcome screen.
    private fun onLogoutResponse(body: CoreApiResponseBody?) {
        // A null body leaves the session untouched.
        if (body != null) {
            viewModel.preferenceStorage.removeUser()
            viewModel.preferenceStorage.removeUserApiKey()
            viewModel.preferenceStorage.photoFile = null
            viewModel.preferenceStorage.isPremium = false
            // The user level is reset to -2 here, not to zero.
            viewModel.preferenceStorage.userLevel = -2
            viewModel.preferenceStorage.checkUserIDForWelcomePage = false
            viewModel.preferenceStorage.showMoreShowed = false
            viewModel.preferenceStorage.checkUserIDForSocialOnboarding = false
            // isPremium was set to false just above, so the push manager is built as for a
            // non-premium user.
            LocalPushManager(requireContext(), viewModel.preferenceStorage.isPremium).cancelPushDailyFortune()
            Purchases.sharedInstance.logOut()
            val intent = Intent(requireContext(), WelcomeActivity::class.java)
            intent.putExtra("isLogout", true)
            // Clearing the task keeps Back from returning to this screen after logout.
            intent.addFlags(
                Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            )
            startActivity(intent)
            requireActivity().finish()
        }
    }

    private fun onUpdateRequiredResponse(body: CoreApiResponseBody?) {
        if (body != null) {
            if (!UpdateMaterialDialog(requireContext()).isShowing()) {
                UpdateMaterialDialog(requireContext()).showDialog()
            }
        }
    }

    private fun onMaintenanceResponse(body: CoreApiResponseBody?) {
        if (body != null) {
            val intent = Intent(requireContext(), MaintenanceActivity::class.java)
            // Clearing the task removes every screen under the maintenance screen.
            intent.addFlags(
                Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            )
            startActivity(intent)
        }
    }

    private fun onUserCreditFreeResponse(response: UserCreditFreeResponse?) {
        // A null response counts as a failure; the wallet is reloaded in either case.
        if (response?.flag == CoreResponseTypes.SUCCESS.flag) {
            binding.mainActivityLayout.showSnackBarSuccess(getString(R.string.defaultSuccessMessage))
        } else {
            binding.mainActivityLayout.showSnackBarError(getString(R.string.defaultErrorMessage))
        }
        coreMainViewModel.getUserWallet()
    }

    private fun onExpressFortuneResponse(body: CoreApiResponseBody?) {
        // The loading dialog is hidden even when the body is null.
        viewModel.loadingDialogView.hide()
        if (body != null) {
            coreMainViewModel.getUserWallet()
            binding.mainActivityLayout.showSnackBarSuccess(getString(R.string.readingSuccessCompleted))
            viewModel.navigateToRefreshFortunes.postValue(true)
            viewModel.preferenceStorage.refreshFortune = true
            // Resetting the value keeps this same response from being handled again; the null it
            // sends is skipped by the check above.
            viewModelFortuneSuccess._getFortuneExpressResponse.value = null
        }
    }

    // Shows the premium success screen only when the user was not premium before.
    private fun onPremiumResponse(body: CoreApiResponseBody?) {
        // This check must run before isPremium is set below, or the success screen would never
        // show. The body is not read.
        if (!viewModel.preferenceStorage.isPremium && !viewModel.preferenceStorage.isSocialPremium) {
            findNavController().navigate(R.id.premium_fragment_success, null, null)
        }
        viewModel.preferenceStorage.isPremium = true
        viewModel.preferenceStorage.lastReceiptData = null
    }

    private fun onGoldConvertResponse(response: GoldConvertResponse?) {
        if (response != null) {
            // A conversion not started through openGoldSpendingDialog updates nothing here. The
            // flag is cleared first, so a repeated emission does not replay the animation.
            if (showGoldAnimation) {
                showGoldAnimation = false
                viewModel.loadingDialogView.hide()
                // With no wallet in the response, the credit count stays unchanged but the
                // animation still runs.
                response.data?.wallet?.let { wallet ->
                    coreMainViewModel.creditManager.walletUser = wallet
                    setCreditCount(wallet.totalGolds)
                }
                // Clearing these cached responses stops their observers from showing stale values
                // after the conversion.
                coreMainViewModel._getUserWalletResponse.postValue(null)
                coreMainViewModel._getAvailabilityResponse.postValue(null)
                getGoldAnimationFullScreen()
            }
        } else {
            binding.mainActivityLayout.showSnackBarError(getString(R.string.landingPageErrorTitle))
        }
    }

    internal fun openFortunePage(productType: ProductType?) {
        // A null product type, or a type not listed, does nothing.
        when (productType) {
            ProductType.tarot -> {//tarot kartlari bakma
                findNavController().navigate(R.id.tarotCardChoose, null, options)
            }
            ProductType.smartPhoto -> {
                openGalleryVsCamera()
            }
            ProductType.lucky_wheel -> {//sans carki
                findNavController().navigate(R.id.wheelFragment, null, options)
            }
            ProductType.hoodie -> {
                findNavController().navigate(R.id.clairvoyanceView, null, options)
            }
            ProductType.fortunedrink -> {
                findNavController().navigate(R.id.fortune_drink_for_me, null, options)
            }
            ProductType.moon -> {//ayin mesaji
                findNavController().navigate(R.id.dailyMoonFragment, null, options)
            }
            ProductType.genie -> {//genie
                // Unlike the other routes, this one navigates without the shared NavOptions.
                findNavController().navigate(R.id.genieViewAction, null, null)
            }
            // All four horoscope products go through the same profile check first.
            ProductType.astrologyAnalysis -> {
                checkedUserProfileHoroscopeInfo(productType)
            }
            ProductType.profileFortune -> {
                checkedUserProfileHoroscopeInfo(productType)
            }
            ProductType.weeklyFortune -> {
                checkedUserProfileHoroscopeInfo(productType)
            }
            ProductType.monthlyFortune -> {
                checkedUserProfileHoroscopeInfo(productType)
            }
            ProductType.motivational -> {
                openMotivational()
            }
            ProductType.motivational_send -> {
                getMotivationalSelectedCategory(viewModel.preferenceStorage.selectMotivationalCategory)
            }
            ProductType.palmistry -> {
                openPalmReading()
            }
            else -> {}
        }
    }

    private fun openBiorhythm() {
        val product =
            viewModel.creditManager.getProductOptions("biorhythm", coreProductList)

        // A missing or disabled product falls back to the premium deeplink. An enabled product
        // with no productInfo does nothing.
        if (product?.isEnabled == true) {
            productInfo?.let {
                val directions =
                    MainFragmentDirections.biorhtymScreen(productInfo = it)
                findNavController().navigate(directions)
            }
        } else {
            viewModel.deeplinkTitle.postValue("premium")
        }
    }

    private fun openChangeAccountDialog(type: ChangeAccountDialogType, list: ArrayList<DeviceAccountModel>?) {
        // A null account list opens no dialog. Choosing an account recreates the activity so it
        // reloads.
        list?.let {
            val dialog = ChangeAccountDialog(requireContext(), type, viewModel)
            dialog.openChangeAccountDialog(viewLifecycleOwner, it) {
                requireActivity().recreate()
            }
        }
    }

    private fun openGalleryVsCamera() {
        // requireActivity throws when the fragment is detached, so nothing is shown then.
        if (activity != null && isAdded) {
            val materialDialog = MaterialDialog(requireActivity(), BottomSheet(LayoutMode.WRAP_CONTENT))
            materialDialog.show {
                customView(R.layout.layout_select, scrollable = true, horizontalPadding = true)
                cornerRadius(18f)
                lifecycleOwner(this@MainFragment)
            }
            a1.o(materialDialog) { }
            a1.p(materialDialog) { }
            val view = materialDialog.getCustomView()
            val cardViewGallery: CardView = view.findViewById(R.id.cardViewGallery)
            val cardViewCamera: CardView = view.findViewById(R.id.cardViewCamera)
            val imgBack: ImageView = view.findViewById(R.id.imgBack)
            imgBack.setOnClickListener { materialDialog.dismiss() }
            // coffeeMode 0 = camera, 1 = gallery
            cardViewCamera.setOnClickListener {
                coffeeMode = 0
                materialDialog.dismiss()
                permissionGalleryAndCamera()
            }
            cardViewGallery.setOnClickListener {
                coffeeMode = 1
                materialDialog.dismiss()
                permissionGalleryAndCamera()
            }
        }
    }

    private fun openGoldSpendingDialog(type: GoldSpendingDialogType) {
        GoldSpendingDialog(requireContext(), viewModel, coreMainViewModel, this, type)
            .openUseOrConvertDialog {
                showGoldAnimation = true
            }
    }

    private fun openNewSubsCompatibility() {
        val json = viewModel.preferenceStorage.signs
        val gson = GsonBuilder().create()
        val signs = gson.fromJson(json, Signs::class.java)

        // With no saved friend name, the user has to pick one on the harmony screen first.
        if (viewModel.preferenceStorage.friendName.isNullOrEmpty()) {
            findNavController().navigate(R.id.horoscopeHarmonyFragment, null, null)
        } else {
            val userSign = viewModel.preferenceStorage.yourSignName
            val directions = MainFragmentDirections.mainPageToCompabilityReading(
                your_name = viewModel.preferenceStorage.friendName,
                your_sign = signs,
                myUserImage = null,
                my_name = userSign
            )
            findNavController().navigate(directions)
        }
    }

    private fun openCompatibility() {
        viewModel.fortuneSendType.postValue(ProductType.astroloji)
        val limitExceeded = ProductAvailableManager.isLimitExceeded(productInfo)
        val product =
            viewModel.creditManager.getProductOptions("compatibility", coreProductList)
        val isEnabled = product?.isEnabled == true
        val json = viewModel.preferenceStorage.signs
        val gson = GsonBuilder().create()
        val signs = gson.fromJson(json, Signs::class.java)
        val friendName = viewModel.preferenceStorage.friendName

        // The direct reading needs both the limit check and a saved friend name; otherwise the
        // harmony screen opens.
        if (limitExceeded && !friendName.isNullOrEmpty()) {
            val name = friendName ?: ""
            // reason starts out as an empty string, so the message is empty unless it was set
            // earlier.
            val godMessage = reason
            val userSign = viewModel.preferenceStorage.yourSignName
            val directions = MainFragmentDirections.actionNavigationMainToHarmonyReadingFragment(
                friendName = name,
                your_sign = signs,
                godMessage = godMessage,
                my_name = userSign
            )

            findNavController().navigate(directions)
            // The bottom navigation is hidden only on the direct reading route.
            viewModel.navigateToBottom(false)
        } else {
            findNavController().navigate(R.id.horoscopeHarmonyFragment, null, null)
        }
    }

    private fun openMolybdomancy() {
        // allowStateLoss lets the commit go ahead after state is saved instead of throwing. add
        // keeps this fragment underneath, and the back-stack entry lets Back close the overlay.
        parentFragmentManager.commit(allowStateLoss = true) {
            setCustomAnimations(
                R.anim.zoom_in_fade_in, R.anim.zoom_out_fade_out,
                R.anim.zoom_in_fade_in, R.anim.zoom_out_fade_out
            )
            addToBackStack("MolybdomancyStartFragment")
            add(
                R.id.fragmentContainerView,
                MolybdomancyStartFragment.createInstance(),
                null
            )
        }
    }

    private fun openMacromusicForGold() {
        val macromusic = MainApplication.instance?.adsManager
        macromusic?.showMacroMusic(parentFragmentManager)
    }

    internal fun openAdForGold() {
        // The mode is set before the ad is shown, so the ad result is handled as a fortune reward.
        adMode = AdMode.FORTUNE_MODE
        val ads = MainApplication.instance?.adsManager
        ads?.showRewarded(requireActivity(), rewardedAdType.toString())
        // The waiting UI is added 500 ms after the ad request, not at once.
        Handler(Looper.getMainLooper()).postDelayed({
            addWaitingAdUI()
        }, 500)
    }

    /**
     * With no argument, the astrology screen opens for "DAILY".
     */
    private fun openAstrology(productSendType: String = "DAILY") {
        parentFragmentManager.commit(allowStateLoss = true) {
            setCustomAnimations(
                R.anim.zoom_in_fade_in, R.anim.zoom_out_fade_out,
                R.anim.zoom_in_fade_in, R.anim.zoom_out_fade_out
            )
            addToBackStack("AstrologyFragment")
            add(R.id.fragmentContainerView, AstrologyFragment.createInstance(productSendType), null)
        }
    }

    private fun openMotivational() {
        val product =
            viewModel.creditManager.getProductOptions("motivational", coreProductList)
        // A missing product counts as ads enabled; only an explicit false turns ads off.
        val adsEnable = product?.isEnabled != false
        val limitExceeded = ProductAvailableManager.isProductCreateAvailable(productInfo)

        // With no productInfo, the user always goes to category selection.
        if (limitExceeded || productInfo == null) {
            val directions =
                MainFragmentDirections.mainToMotivationSelectCategoryFragment(productInfo, adsEnable)
            findNavController().navigate(directions)
        } else {
            getMotivationalSelectedCategory(null)
        }
    }

    private fun openChatBot(productSendType: String = "MELVOLIO_BOT") {
        val productName =
            if (productSendType == "GENIE_BOT") Deeplink.chat_genie.value else Deeplink.chat.value
        val isEnable = GoldSpendManager.isEnabled(coreMainViewModel, productName)
        val productInfo: FortuneInfoModel? =
            GoldSpendManager.getProductInfo(coreMainViewModel, productName)
        val limitExceeded = ProductAvailableManager.isChatAvailable(productInfo)
        // The start dialog needs the product to be both enabled and available; otherwise the
        // paywall opens.
        val dialogName = if (isEnable && limitExceeded) "CHAT_BOT_START" else "CHAT_BOT_PAYWALL"

        parentFragmentManager.commit(allowStateLoss = true) {
            setCustomAnimations(
                R.anim.zoom_in_fade_in, R.anim.zoom_out_fade_out,
                R.anim.zoom_in_fade_in, R.anim.zoom_out_fade_out
            )
            addToBackStack("ChatBotStartFragment")
            add(
                R.id.fragmentContainerView,
                ChatBotStartFragment.createInstance(
                    dialogName = dialogName,
                    genieProduct = productSendType,
                    productInfo = productInfo,
                ),
                null
            )
        }
    }

    private fun openNotificationPopup(){
        parentFragmentManager.commit(allowStateLoss = true) {
            setCustomAnimations(
                R.anim.zoom_in_fade_in, R.anim.zoom_out_fade_out,
                R.anim.zoom_in_fade_in, R.anim.zoom_out_fade_out
            )
            addToBackStack("NotificationPermissionFragment")
            add(
                R.id.fragmentContainerView,
                NotificationPermissionFragment(),
                null
            )
        }
    }
}
