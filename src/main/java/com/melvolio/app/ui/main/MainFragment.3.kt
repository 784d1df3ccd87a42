package com.melvolio.app.ui.main

import android.os.Build
import android.os.Handler
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import b4.b_2
import b4.d_2
import app.util.a_2
import com.melvolio.app.MainApplication
import com.melvolio.app.R
import com.melvolio.app.databinding.FragmentMainBinding
import com.melvolio.app.domain.user.UpdateDeviceCheckParameters
import com.melvolio.app.manager.ProductTypeManager
import com.melvolio.app.model.api.FortuneModel
import com.melvolio.app.model.coreApi.UserFortuneModel
import com.melvolio.app.ui.custom.AdType
import com.melvolio.app.ui.customReklam.CustomReklamViewModel
import com.melvolio.app.ui.fortune.chatbot.ChatBotViewModel
import com.melvolio.app.ui.popup.PaywallType
import com.melvolio.app.ui.unity.GameViewModel
import com.melvolio.app.util.enums.Deeplink
import com.melvolio.app.util.enums.ProductType
import com.melvolio.app.util.enums.RewardedAdType
import com.melvolio.app.util.showSnackBarError
import com.revenuecat.purchases.Package
import d4.c_2
import dagger.hilt.android.AndroidEntryPoint
import re.a1

@AndroidEntryPoint
class MainFragment : Hilt_MainFragment() {

    lateinit var binding: FragmentMainBinding
    private val chatBotViewModel: ChatBotViewModel by viewModels()
    private val customReklamViewModel: CustomReklamViewModel by viewModels()
    private val gameViewModel: GameViewModel by viewModels()
    var adMode: MainFragment.AdMode? = null
    private lateinit var materialDialogExpress: d_2
    private var productTypeExpress: ProductType? = null
    private var fortuneIdExpress: String? = null
    private var availabilityList: ArrayList<FortuneModel>? = null

    enum class AdMode {
        EXPRESS_MODE,
        FORTUNE_MODE,
        GIFTGOLD_MODE,
        REMAINING_MODE,
        HOME_INTERSTITIAL
    }

    companion object

    private fun deviceCheck() {
        coreMainViewModel.updateDevice(
            UpdateDeviceCheckParameters(
                Build.BRAND,
                Build.MODEL,
                Build.VERSION.RELEASE.toString(),
                viewModel.preferenceStorage.adVertisementId,
                viewModel.preferenceStorage.devicePushToken
            )
        )
        // Only non-null responses are handled. Stored device values are written before the profile
        // is fetched again.
        coreMainViewModel.postUpdateDeviceCheckResponse.observe(
            viewLifecycleOwner,
            Observer { response ->
                if (response != null) {
                    // Each field overwrites storage only when present, so a null deviceId or
                    // pushToken keeps the earlier stored value.
                    response.data?.deviceInfo?.let { deviceInfo ->
                        deviceInfo.deviceId?.let {
                            coreMainViewModel.preferenceStorage.deviceId = it
                        }
                        deviceInfo.pushToken?.let {
                            coreMainViewModel.preferenceStorage.devicePushToken = it
                        }
                    }
                    // This flag is cleared for any non-null response, even when data or deviceInfo
                    // is absent.
                    coreMainViewModel.preferenceStorage.missingDeviceInfo = false
                    coreMainViewModel.getUserProfile()
                }
            }
        )
    }

    /**
     * Only HOME_INTERSTITIAL maps to an interstitial. A null adMode and every other mode map to
     * rewarded.
     */
    private fun getAdType(): Int {
        return when (adMode) {
            AdMode.HOME_INTERSTITIAL -> {
                AdType.INTERSTITIAL.value
            }
            else -> {
                AdType.REWARDED.value
            }
        }
    }

    private fun getBottomSheet() {
        // requireContext throws when the fragment is detached, so the sheet is built only while it
        // is attached to an activity.
        if (activity != null && isAdded) {
            val materialDialog = d_2(requireContext(), c_2(b_2.WRAP_CONTENT))
            a_2.j(materialDialog, R.layout.layout_coffee_select, true, false, true, false, 42)
            materialDialog.a(18F)
            com.bumptech.glide.d_2.q(materialDialog, this)
            materialDialog.show()
            a1.o(materialDialog) { }
            a1.p(materialDialog) { }
            val customView = a_2.p(materialDialog)
            val imgViewCoffee = customView.findViewById<ImageView>(R.id.imgViewCoffee)
            val imgViewDrinkForMe = customView.findViewById<ImageView>(R.id.imgViewDrinkForMe)
            val txtViewCoffee = customView.findViewById<TextView>(R.id.btnCoffee)
            val txtViewDrinkForMe = customView.findViewById<TextView>(R.id.btnDrinkForMe)
            val imgClose = customView.findViewById<ImageView>(R.id.imgClose)

            // Unlike the other three choices, this listener does not dismiss the sheet before
            // navigating.
            txtViewCoffee.setOnClickListener {
                openSendFortunePage(
                    selectedProductType = ProductType.kahve,
                    selectedDeeplink = Deeplink.coffee.value
                )
            }
            txtViewDrinkForMe.setOnClickListener {
                materialDialog.dismiss()
                openSendFortunePage(
                    selectedProductType = ProductType.drinkforme,
                    selectedDeeplink = Deeplink.coffee.value
                )
            }
            imgClose.setOnClickListener {
                materialDialog.dismiss()
            }
            imgViewCoffee.setOnClickListener {
                materialDialog.dismiss()
                openSendFortunePage(
                    selectedProductType = ProductType.kahve,
                    selectedDeeplink = Deeplink.coffee.value
                )
            }
            imgViewDrinkForMe.setOnClickListener {
                materialDialog.dismiss()
                openSendFortunePage(
                    selectedProductType = ProductType.drinkforme,
                    selectedDeeplink = Deeplink.coffee.value
                )
            }
        }
    }

    private fun getBottomSheetSpeed(userFortuneModel : UserFortuneModel?) {
        fortuneIdExpress = userFortuneModel?.fortuneId
        // A missing fortuneId is looked up as an empty string rather than null.
        productTypeExpress = ProductTypeManager.getProductById(userFortuneModel?.fortuneId ?: "")
        // This is set before any ad is requested, so getAdType reports a rewarded ad for this
        // flow.
        adMode = MainFragment.AdMode.EXPRESS_MODE
        materialDialogExpress = d_2(requireContext(), c_2(b_2.WRAP_CONTENT))
        // A null, empty or whitespace-only fortuneId gives an empty deeplink. Otherwise the
        // deeplink is looked up from the id and passed to the credit check with the cached
        // availability list.
        val deeplink = if (userFortuneModel?.fortuneId.isNullOrEmpty() || userFortuneModel?.fortuneId.isNullOrBlank()) ""
        else ProductTypeManager.getDeeplinkById(userFortuneModel?.fortuneId).toString()
        // Show the express options sheet when allowed, otherwise go straight to a rewarded ad
        if (viewModel.creditManager.getFortuneSpeedStatusNewHome(deeplink, availabilityList)) {
            try {
                a_2.j(materialDialogExpress, R.layout.layout_speed_bottom_sheet, true, false, false, false, 42)
                materialDialogExpress.a(18F)
                com.bumptech.glide.d_2.q(materialDialogExpress, this)
                materialDialogExpress.show()
                a1.o(materialDialogExpress) { }
                a1.p(materialDialogExpress) { }
                val customView = a_2.p(materialDialogExpress)

                val speedBtnWatchAd = customView.findViewById<AppCompatButton>(R.id.btnWatchAd)
                val speedLnWatchAdWatchLayout = customView.findViewById<LinearLayout>(R.id.lnWatchAd)
                val speedLnOr = customView.findViewById<LinearLayout>(R.id.lnOr)
                val speedBtnCredit = customView.findViewById<AppCompatButton>(R.id.btnUseCredits)
                val speedImgBtnBackButton = customView.findViewById<ImageButton>(R.id.imgBtnBack)
                val currentPurchase = ProductTypeManager.getProductById(userFortuneModel?.fortuneId)

                // The watch-ad row and the "or" separator are shown or hidden together. The credit
                // button stays visible in both cases.
                if (viewModel.preferenceStorage.isShowSpeedCreditsButton) {
                    speedLnWatchAdWatchLayout.visibility = View.VISIBLE
                    speedLnOr.visibility = View.VISIBLE
                } else {
                    speedLnWatchAdWatchLayout.visibility = View.GONE
                    speedLnOr.visibility = View.GONE
                }

                // The stored express cost is inserted into the localized template through
                // String.format.
                speedBtnCredit.text = getString(R.string.useCreditToRead)
                    .format(viewModel.preferenceStorage.expressFortuneCost)


                speedImgBtnBackButton.setOnClickListener {
                    materialDialogExpress.dismiss()
                }
                speedBtnCredit.setOnClickListener {
                    materialDialogExpress.dismiss()
                    viewModelFortuneSuccess.sendFortuneExpress(userFortuneModel?.fortuneId, 1, currentPurchase)
                    // The flag is set after the request is started, whatever its outcome.
                    viewModel.preferenceStorage.sendFortuneExpress = true
                }
                speedLnWatchAdWatchLayout.setOnClickListener {
                    materialDialogExpress.dismiss()
                    // With no adsManager no ad is shown, but the waiting UI is still added.
                    if (MainApplication.instance?.adsManager != null) {
                        MainApplication.instance?.adsManager?.showRewarded(
                            requireActivity(),
                            RewardedAdType.ExpressRewarded.toString()
                        )
                    }
                    addWaitingAdUI()
                }
                speedBtnWatchAd.setOnClickListener {
                    materialDialogExpress.dismiss()
                    if (MainApplication.instance?.adsManager != null) {
                        MainApplication.instance?.adsManager?.showRewarded(
                            requireActivity(),
                            RewardedAdType.ExpressRewarded.toString()
                        )
                    }
                    addWaitingAdUI()

                }

                // A new observer is registered each time the sheet opens. Any error shows the
                // generic landing-page title, not the received message. It also hides the loading
                // dialog and marks fortunes for refresh.
                viewModelFortuneSuccess.errorMessage.observe(viewLifecycleOwner) { message ->
                    showSnackBarError(
                        binding.mainActivityLayout,
                        getString(R.string.landingPageErrorTitle)
                    )
                    viewModelFortuneSuccess.loadingDialogView.hide()
                    viewModel.preferenceStorage.refreshFortune = true
                }
            } catch (ex : Exception){

            }
        } else {
            // This is the path taken when the credit check refuses the options sheet. It requests
            // the same rewarded ad directly.
            if (MainApplication.instance?.adsManager != null) {
                MainApplication.instance?.adsManager?.showRewarded(requireActivity(), RewardedAdType.ExpressRewarded.toString())
            }
            addWaitingAdUI()
        }
    }

    /**
     * Any remote config value other than the SECOND or THIRD value falls back to FIRST.
     */
    private fun getCountdownPaywallType(): PaywallType =
        when (viewModel.firebaseRemoteConfigDataSource.countdownPaywallPageType()) {
            PaywallType.SECOND.value -> {
                PaywallType.SECOND
            }

            PaywallType.THIRD.value -> {
                PaywallType.THIRD
            }

            else -> {
                PaywallType.FIRST
            }
        }

    /**
     * An empty package list is turned into null, so callers check a single "no offer" case. A null
     * result from the lookup stays null.
     */
    private suspend fun getCountdownPaywallPackageInfo(): List<Package>? {
        return viewModel.inAppManager.getSubProductDetailsSuspend("CountdownPremiumOffer")?.let { listings ->
            if (listings.isNotEmpty()) {
                listings
            } else {
                null
            }
        }
    }

    private fun getGoldAnimationFullScreen() {
        binding.lottieCoinDrop.visibility = View.VISIBLE
        binding.lottieCoinDrop.alpha = 1f
        binding.lottieCoinDrop.playAnimation()
        // The fade starts at 1400 ms and runs 600 ms, so it ends at 2000 ms, when the second
        // callback cancels the animation.
        Handler().postDelayed({
            binding.lottieCoinDrop.animate()?.alpha(0f)?.setDuration(600)
        }, 1400)
        Handler().postDelayed({
            // Errors from cancelling the animation are ignored.
            try {
                binding.lottieCoinDrop.cancelAnimation()
            } catch (e: Exception) {
                // ignore errors
            }
        }, 2000)
    }
}
