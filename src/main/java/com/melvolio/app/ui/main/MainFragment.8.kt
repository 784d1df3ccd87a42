package com.melvolio.app.ui.main

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.widget.TextView
import androidx.fragment.app.commit
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.melvolio.app.R
import com.melvolio.app.databinding.FragmentMainBinding
import com.melvolio.app.manager.ProductAvailableManager
import com.melvolio.app.manager.enums.ProductUnavailReason
import com.melvolio.app.model.api.FortuneInfoModel
import com.melvolio.app.model.api.FortuneModel
import com.melvolio.app.model.coreApi.CoreLandingModel
import com.melvolio.app.model.coreApi.CustomReklamData
import com.melvolio.app.model.coreApi.Options
import com.melvolio.app.ui.custom.PermissionUtils
import com.melvolio.app.ui.fortune.chatbot.PurchaseGoldDialog
import com.melvolio.app.ui.fortune.palmreading.PalmSendFragment
import com.melvolio.app.ui.popup.ProductGoldPopup
import com.melvolio.app.ui.unity.UnityActivity
import com.melvolio.app.util.GoldSpendControlResultType
import com.melvolio.app.util.GoldSpendManager
import com.melvolio.app.util.GoldSpendingDialogType
import com.melvolio.app.util.NoGoldPopupButtonMode
import com.melvolio.app.util.UserValidation
import com.melvolio.app.util.ValidationType
import com.melvolio.app.util.enums.Deeplink
import com.melvolio.app.util.enums.Events
import com.melvolio.app.util.enums.ProductType
import com.melvolio.app.util.showSnackBarError
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList

@AndroidEntryPoint
class MainFragment : Hilt_MainFragment() {
    companion object

    private lateinit var deeplinkWithoutDrinkfm: String

    lateinit var binding: FragmentMainBinding
    private var selectedProductType: ProductType? = null
    private var selectedDeeplink: String? = null;
    var customAdData: CustomReklamData? = null
    private var options: NavOptions? = null
    private var permissionError: String? = null
    private var isEnabledProduct = false
    private var productOptions: Options? = null

    private var isGuestFlowActive: Boolean = false

    private var coffeeMode = 0

    private var isLimitExceeded = false
    private var isUnavailable = false
    private var reason = ""
    private var isDailyProduct = false
    private var hasTotalGold = false
    private var hasDailyFreeGold = false

    private var productInfo: FortuneInfoModel? = null

    private var coreProductList = arrayListOf<CoreLandingModel>()
    private var availabilityList: ArrayList<FortuneModel>? = null

    private fun openPalmReading() {
        //palm reading can send directly
        viewModel.fortuneSendType.value = ProductType.handreading
        // The guest flag is refreshed from guestManager here.
        isGuestFlowActive = guestManager.isGuestFlowActive

        // The profile comes from stored preferences first, then the last profile response, then
        // the live profile value.
        val userInfo = coreMainViewModel.preferenceStorage.userProfile
            ?: coreMainViewModel.userProfileResponse.value?.data
            ?: coreMainViewModel.userProfile.value

        val validation = UserValidation.userProfileValidation(userInfo)

        // MAIN_INFO sends the user to the input screen first. Every other validation result opens
        // the palm camera.
        if (validation == ValidationType.MAIN_INFO) {
            findNavController().navigate(R.id.fortune_input, null, options)
        } else {
            openPalmSend()
        }
    }

    private fun openPalmSend() {
        // allowStateLoss lets the commit run after state is saved, but the transaction can then be
        // lost if the activity is recreated.
        parentFragmentManager.commit(allowStateLoss = true) {
            setCustomAnimations(R.anim.zoom_in_fade_in, R.anim.zoom_out_fade_out, R.anim.zoom_in_fade_in, R.anim.zoom_out_fade_out)
            addToBackStack(PalmSendFragment::class.simpleName)
            replace(R.id.fragmentContainerView, PalmSendFragment.createInstance())
        }
        viewModel.firebaseAnalyticsHelper.logUiEventName(
            Events.PalmistryCam.eventName,
            "MainFragment",
            Events.PalmistryCam.eventAdjustId
        )
    }

    private fun openProductGoldPopup(buttonMode: NoGoldPopupButtonMode?) {
        parentFragmentManager.commit(allowStateLoss = true) {
            setCustomAnimations(R.anim.slide_in_bottom, R.anim.fade_out_new, R.anim.fade_out_new, R.anim.slide_out_top)
            addToBackStack("")
            replace(
                R.id.fragmentContainerView,
                ProductGoldPopup.createInstance(buttonMode?.value, selectedProductType?.name, ::openAdForGold, ::openMacromusicForGold) {
                    adapterClick(it)
                }
            )
        }
    }

    private fun openPurchaseBottomSheet(event: Events) {
        // The dialog is always built with GoldDrawerButtonClick. The event argument is only logged
        // once a purchase option is chosen.
        val bottomSheetDialog = PurchaseGoldDialog(
            Events.GoldDrawerButtonClick,
            getString(R.string.goldDrawerGold),
            getString(R.string.goldDrawer1Gold),
            getString(R.string.goldDrawerTitle),
            getString(R.string.goldDrawerText),
            getString(R.string.goldDrawerButton),
        )
        bottomSheetDialog.show(parentFragmentManager, "purchaseGoldBottomSheetDialog")
        bottomSheetDialog.setPurchaseGoldListener {
            coreMainViewModel.firebaseAnalyticsHelper.logUiEventName(
                event.eventName,
                "MainFragment",
                event.eventAdjustId
            )
            // A null selection from the dialog is ignored.
            it?.apply { purchaseGold(this) }
        }
    }

    private fun openSendFortunePage(type: ProductType?, deeplink: String) {

        // Analytics, fortuneSendType and guestManager.productType are set before branching, so
        // both the signed-in and signed-out paths see the selected type.
        viewModel.firebaseAnalyticsHelper.startFortuneEvent(type)

        viewModel.fortuneSendType.value = type

        guestManager.productType = type

        // Signed-out users skip every gold and availability check. Coffee, tarot, clairvoyance,
        // drinkforme and chat_genie open their screens directly. Any other type goes to the
        // user_info category in guest flow, or to login otherwise.
        if (viewModel.preferenceStorage.isUserSignedIn.not()) {
            when (type) {
                ProductType.coffee -> {
                    findNavController()
                        .navigate(MainFragmentDirections.actionNavigationMainToCoffeeUpload(coffeeMode))
                }
                ProductType.tarot -> {
                    findNavController().navigate(R.id.tarotCardChoose, null, options)
                }
                ProductType.clairvoyance -> {
                    findNavController().navigate(R.id.clairvoyanceView, null, options)
                }
                ProductType.drinkforme -> {
                    findNavController().navigate(R.id.fortune_drink_for_me, null, options)
                }
                ProductType.chat_genie -> {
                    findNavController().navigate(R.id.genieViewAction)
                }
                else -> {
                    if (isGuestFlowActive) {
                        viewModel.navigateToFortuneCategory("user_info")
                    } else {
                        viewModel.navigateToFortuneCategory("login")
                    }
                }
            }
        } else {

            selectedProductType = type

            // Availability is looked up with the coffee deeplink whenever the deeplink contains
            // the drinkforme value, while productOptions below still uses the raw deeplink. So a
            // drinkforme tap reads coffee's credit and limit data.
            deeplinkWithoutDrinkfm =
                if (deeplink.contains(Deeplink.drinkforme.value)) Deeplink.coffee.value else deeplink

            selectedDeeplink = deeplink
            productOptions = viewModel.creditManager.getProductOptions(deeplink, coreProductList)
            // Only an explicit isEnabled == false disables the product. Null options or a null
            // flag count as enabled.
            isEnabledProduct = productOptions?.isEnabled != false

            productInfo = viewModel.creditManager.getProductInfoNewHome(deeplinkWithoutDrinkfm, availabilityList)

            // Same rule as isEnabledProduct: a missing options object or a missing showNoUse flag
            // counts as true.
            val showNoUseGold = productOptions?.showNoUse != false
            val isLimitExceededTemp = ProductAvailableManager.isLimitExceeded(productInfo)
            val isUnavailableTemp = ProductAvailableManager.isProductUnAvailable(productInfo)
            // With no productInfo the reason is the empty string, not null.
            val reasonTemp = productInfo?.reason ?: ""

            val isDailyProductTemp = ProductAvailableManager.isDailyProduct(type?.name, coreMainViewModel)

            val hasTotalGoldTemp = viewModel.creditManager.canSendReadingTypeNewHome(productInfo)
            val hasDailyFreeGoldTemp = viewModel.creditManager.canSendDailyFreeReadingTypeNewHome(productInfo)

            // Each value is computed into a local first and then copied to its field. The fields
            // therefore hold the state of the latest selection when goldSpendControl() runs below.
            isLimitExceeded = isLimitExceededTemp
            isUnavailable = isUnavailableTemp
            reason = reasonTemp
            isDailyProduct = isDailyProductTemp
            hasTotalGold = hasTotalGoldTemp
            hasDailyFreeGold = hasDailyFreeGoldTemp

            viewModel.preferenceStorage.setSelectedProduct(selectedProductType?.toString())
            sendEventHomeClick(type)

            // A guest with enough gold for astroloji opens it at once, bypassing
            // goldSpendControl().
            if (isGuestFlowActive && type == ProductType.astroloji && hasTotalGold) {
                openFortunePage(type)
            } else if (type == ProductType.chat || type == ProductType.chat_genie) {

                // Chat types open only if showNoUse or isEnabledProduct holds, both defaulting to
                // true. If both are explicitly false, the tap does nothing.
                if (showNoUseGold || isEnabledProduct) {
                    checkedUserProfileHoroscopeInfo(type)
                }
            } else {
                when (goldSpendControl()) {
                    GoldSpendControlResultType.OPEN_FORTUNE_PAGE -> openFortunePage(selectedProductType)
                    GoldSpendControlResultType.OPEN_SUBS_PAGE -> {
                        viewModel.preferenceStorage.setSelectedInactiveProduct(
                            selectedProductType.toString()
                        )
                        sendEventInactiveProductClick(selectedProductType)
                        //Kullanıcı uyum falı için açmak istediğinde dogum bilgileri gelsin.
                        if (type == ProductType.compatibility) {
                            // Compatibility goes to birth-info entry instead of the premium page,
                            // even though it is recorded as an inactive product.
                            checkedUserProfileHoroscopeInfo(type)
                        } else {
                            // postValue delivers on the main thread later. If several values are
                            // posted before delivery, only the last one reaches observers.
                            viewModel.deeplinkTitle.postValue("premium")
                        }
                    }
                    GoldSpendControlResultType.REMAINING_TIME -> {
                        viewModel.deeplinkTitle.postValue("reamingTime")
                    }
                    GoldSpendControlResultType.MAX_PERIOD_COUNT -> {
                        viewModel.deeplinkTitle.postValue(ProductUnavailReason.MAX_PERIOD_COUNT.value)
                    }
                    GoldSpendControlResultType.DAILY_PRODUCT_POPUP -> {
                        viewModel.deeplinkTitle.postValue(Deeplink.daily_product_popup.value)
                    }
                    GoldSpendControlResultType.GOLD_CONVERT -> {
                        viewModel.deeplinkTitle.postValue(Deeplink.goldconvert.value)

                    }
                    GoldSpendControlResultType.USE_AND_REMAINING -> {
                        openGoldSpendingDialog(GoldSpendingDialogType.USE_AND_REMAINING)
                    }
                    GoldSpendControlResultType.USE_PREMIUM -> {
                        openGoldSpendingDialog(GoldSpendingDialogType.USE_PREMIUM)
                    }
                    GoldSpendControlResultType.USE_OR_CONVERT -> {
                        openGoldSpendingDialog(GoldSpendingDialogType.USE_OR_CONVERT)
                    }
                    // On ERROR nothing opens; availability is only reloaded, so the user has to
                    // tap again.
                    GoldSpendControlResultType.ERROR -> {
                        coreMainViewModel.getAvailability()
                    }
                    GoldSpendControlResultType.MAX_TOTAL_COUNT -> {
                        viewModel.deeplinkTitle.postValue(ProductUnavailReason.MAX_TOTAL_COUNT.value)
                    }
                    else -> {}
                }
            }
        }
    }

    private fun openSettings() {
        val dialogBuilder = AlertDialog.Builder(requireContext())
        val view = layoutInflater.inflate(R.layout.layout_dialog_permisson_error, null)
        val settings = view.findViewById<TextView>(R.id.tvSettings)
        val close = view.findViewById<TextView>(R.id.tvClose)
        val title = view.findViewById<TextView>(R.id.tvTitle)

        val alertDialog = dialogBuilder.create()
        alertDialog.setView(view)

        title.text = permissionError

        settings.setOnClickListener {
            // The package: URI opens this app's own details page in system settings.
            val intent = Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context?.packageName, null)
            ).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK }
            startActivity(intent)
            alertDialog.dismiss()
        }

        close.setOnClickListener {
            alertDialog.dismiss()
        }

        alertDialog.show()
    }

    private fun openUnityGame() {
        val unityGameStatus = GoldSpendManager.isEnabled(coreMainViewModel, "tilematch")

        viewModel.firebaseAnalyticsHelper.logUiEventName(
            Events.CosmicMatchHomepageClick.eventName,
            "MainFragment",
            Events.CosmicMatchHomepageClick.eventAdjustId
        )

        // When tilematch is disabled, the tap only logs the analytics event.
        if (unityGameStatus) {
            coreMainViewModel.loadingDialogView.show(requireActivity())

            gameViewModel.getTierRewards()

            gameViewModel.tierRewardsResponse.observe(viewLifecycleOwner) { result ->
                coreMainViewModel.loadingDialogView.hide()

                result?.let {
                    // If the response has no rewards, the tierRewards extra is null.
                    val tierRewardsList = it.data?.rewards?.let { it1 -> getTierRewardsList(it1) }
                    val checkpointData = it.data?.checkpoint
                    val i = Intent(requireContext(), UnityActivity::class.java)

                    i.putExtra("tierRewards", tierRewardsList)
                    i.putExtra("customAd", customAdData)

                    // A null checkpoint or null level counts as 0, and the checkpoint extra is
                    // added only for level 1 or higher.
                    if ((checkpointData?.level ?: 0) > 0)
                        i.putExtra("checkpoint", checkpointData)

                    startActivity(i)
                }
            }

            // Any error hides the loader and shows the generic error message, not the server text.
            gameViewModel.errorResponse.observe(viewLifecycleOwner) {
                coreMainViewModel.loadingDialogView.hide()
                it?.let {
                    binding.mainActivityLayout.showSnackBarError(getString(R.string.defaultErrorMessage))
                }
            }
        }
    }

    @tt.a_2(122)
    private fun permissionGalleryAndCamera() {
        val permissions = ArrayList<String>()

        // coffeeMode 0 asks for the camera, and any other value asks for the photo library.
        // permissionError is set here so openSettings shows text matching the permission asked
        // for.
        if (coffeeMode == 0) {
            permissionError = getString(R.string.permissionsCameraOpenSettingsDescription)
            permissions.add(Manifest.permission.CAMERA)
        } else {
            permissionError = getString(R.string.permissionsLibraryOpenSettingsDescription)
            // From API 33 (TIRAMISU) image access uses READ_MEDIA_IMAGES instead of
            // READ_EXTERNAL_STORAGE.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissions.add(Manifest.permission.READ_MEDIA_IMAGES)
            } else {
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
        }

        // When this returns true, the upload screen opens right away with the current coffeeMode.
        if ((a.a_2.E(
                requireContext(),
                *permissions.toTypedArray()
            ))
        ) {
            findNavController().navigate(
                MainFragmentDirections.actionNavigationMainToCoffeeUpload(
                    coffeeMode
                )
            )
        } else if (PermissionUtils.hasPermissionsAnswered(permissions)) {
            // The request code comes from coffeeMode.
            requestPermissions(permissions.toTypedArray(), PermissionUtils.getRequestCode(coffeeMode))
        } else {
            // In every remaining case the user is sent to the app settings dialog.
            openSettings()
        }
    }
}
