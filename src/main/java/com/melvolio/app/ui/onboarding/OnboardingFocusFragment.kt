/*
 * Shows an onboarding paywall tailored to the product type held in the shared MainViewModel, plays
 * an astrology intro animation first when needed, and then reveals the page with a looping ripple
 * effect. On view creation it maps the product type to an offer ID and a success analytics event,
 * requests that offer's subscription products, and prices the buy button from the first RevenueCat
 * package. Buying hands that package and a SubscriptionInterfaces callback to the in-app manager.
 * On a reported success it marks the user premium, refreshes the wallet and navigates to the
 * premium success screen. Closing or pressing back either pops the stack or restarts MainActivity
 * with a deeplink extra.
 */
package com.melvolio.app.ui.onboarding

import android.animation.Animator
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.melvolio.app.R
import com.melvolio.app.databinding.FragmentOnboardingFocusBinding
import com.melvolio.app.manager.GuestManager
import com.melvolio.app.ui.main.CoreMainViewModel
import com.melvolio.app.ui.main.MainActivity
import com.melvolio.app.ui.main.MainViewModel
import com.melvolio.app.ui.premium.PremiumViewModel
import com.melvolio.app.ui.premium.PreviousPage
import com.melvolio.app.util.SubscriptionInterfaces
import com.melvolio.app.util.enums.Events
import com.melvolio.app.util.enums.ProductType
import com.melvolio.app.util.getSignImageDrawable
import com.melvolio.app.util.showSnackBarError
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Package
import timber.log.Timber

class OnboardingFocusFragment : Fragment() {
    lateinit var binding: FragmentOnboardingFocusBinding

    val viewModel: MainViewModel by activityViewModels()
    private val premiumViewModel : PremiumViewModel by activityViewModels()
    private val coreMainViewModel : CoreMainViewModel by activityViewModels()
    private lateinit var subscriptionInterfaces: SubscriptionInterfaces
    private var countDownTimer : CountDownTimer? = null
    private var selectedPackage:Package? = null
    /**
     * Default used until setViewByProductType replaces it, so setViewByProductType has to run
     * before getSubProduct reads this value. Product types handled by the else branch keep this
     * default, and successPremiumEvent then stays null, so no success event is logged for them.
     */
    private var offerID : String = "OnboardingAstrology"
    var successPremiumEvent : Events? = null
    private lateinit var guestManager: GuestManager

    /**
     * Overwritten in onViewCreated with viewModel.fortuneSendType.value, which can be null; a null
     * value falls into the else branches of both when blocks.
     */
    private var productType: ProductType? = ProductType.kahve

    /**
     * Pairs each focus page with the offer ID used to fetch its subscription products and the
     * analytics event logged after a successful purchase.
     */
    enum class ProductFocusPageInfo(
        val offerID: String,
        val events: Events
    ) {
        ASTROLOGY(
            "OnboardingAstrology",
            Events.OnboardAstrologyPremiumSuccess
        ),
        GENIE(
            "OnboardingGenie",
            Events.OnboardGeniePremiumSuccess
        ),
        COFFEE(
            "OnboardingCoffee",
            Events.OnboardCoffeePremiumSuccess
        ),
        TAROT(
            "OnboardingTarot",
            Events.OnboardTarotPremiumSuccess
        ),
        ClAIRVOYANCE(
            "OnboardingClairvoyance",
            Events.OnboardClairvoyancePremiumSuccess
        ),
        COMPATIBILITY(
            "OnboardingCompatibility",
            Events.OnboardCompatibilityPremiumSuccess
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOnboardingFocusBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The timer restarts itself from onFinish, so it never ends on its own; cancelling it here
     * stops later ticks from calling newRipple on a destroyed binding.
     */
    override fun onDestroyView() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // guestManager is assigned in onViewCreated, which the fragment lifecycle runs before
        // onResume. The flag is cleared first so that one return from the success page triggers
        // only one pop.
        if (guestManager.isGuestFlowActive() && viewModel.preferenceStorage.isReturnedFromPremiumSuccessPage) {
            viewModel.preferenceStorage.isReturnedFromPremiumSuccessPage = false
            viewModel.preferenceStorage.isReturnedFromFocusPage = true
            findNavController().popBackStack()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
         // Built from the same preference storage that onResume and openProduct later read.
         guestManager = GuestManager(viewModel.preferenceStorage)
        productType = viewModel.fortuneSendType.value

        // Registered with this fragment as the lifecycle owner, so back presses go to openProduct
        // only while the fragment is active.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            openProduct()
        }

        // Must come before getSubProduct, because it sets the offerID that getSubProduct requests.
        setViewByProductType()
        getSubProduct()

        binding.buttonBePremium.setOnClickListener {
            // selectedPackage stays null when no RevenueCat packages were available at the time
            // getSubProduct ran; the user then sees the default error snackbar.
            if (selectedPackage != null) {
                premiumViewModel.inAppManager.purchaseProductSub(
                    selectedPackage,
                    subscriptionInterfaces,
                    requireActivity()
                )
            } else
                showSnackBarError(
                    binding.mainLayoutFocus,
                    getString(R.string.defaultErrorMessage)
                )
        }

        binding.imgClose.setOnClickListener {
            openProduct()
        }

        // Assigned after the click listener is registered, but a click can only arrive after
        // onViewCreated returns, so the lateinit is set by then.
        subscriptionInterfaces = object : SubscriptionInterfaces {

            override fun onSuccess(token: String, sku: String) {
                Timber.d("onSuccess")

            }

            override fun onFail() {
                Timber.d("onFail")

            }

            override fun restorePurchase() {
                findNavController().navigate(R.id.premium_fragment_success)
            }

            override fun onSuccessReport(productId: String?, orderId: String?,customerInfo: CustomerInfo,packageAdjust: Package?) {

                // Logs the event chosen in setViewByProductType, tagged with this screen's name.
                successPremiumEvent?.let {
                    viewModel.firebaseAnalyticsHelper.logUiEventName(
                        it.eventName ,
                        "OnboardingFocusFragment"  , it.eventAdjustId
                    )
                }

                premiumViewModel.preferenceStorage.isPremium = true
                viewModel.loadingDialogView.show(requireActivity())
                coreMainViewModel.getUserWallet()
                // The loading dialog shown above stays up until the wallet arrives or errorMessage
                // emits. A non-null response saves the total golds as credits (0 when missing) and
                // posts the remaining time, or 0. It then builds the success report from the
                // purchase data and navigates to the success page with this page's name as the
                // previous page. A null response only hides the dialog.
                coreMainViewModel.userWalletResponse.observe(viewLifecycleOwner){ userWalletResponse ->
                    viewModel.loadingDialogView.hide()

                    userWalletResponse?.let {
                        viewModel.preferenceStorage.totalCredits = it.data?.wallet?.totalGolds?.toFloat() ?: 0f
                        coreMainViewModel.kalanSure.postValue(it.data?.settings?.remainingTime ?: 0)

                        val subscriptionSuccessReport = viewModel.inAppManager.subscriptionSuccessReport(productId,customerInfo,packageAdjust,orderId)

                        val action = OnboardingFocusFragmentDirections.onboardingFocusToPremiumSuccess(subscriptionSuccessReport,
                            PreviousPage.ONBOARDING_FOCUS.pageName)
                        findNavController().navigate(action)
                    }
                }
                viewModel.errorMessage.observe(viewLifecycleOwner){
                    viewModel.loadingDialogView.hide()
                }

            }
        }

        // Whenever a subscription report response is emitted, the stored receipt is dropped.
        premiumViewModel.getSubsReportResponse.observe(viewLifecycleOwner){
            premiumViewModel.preferenceStorage.lastReceiptData = null
        }

    }

    private fun getSubProduct() {
        // revCatPackages is read right after this request, so the price label and selectedPackage
        // reflect whatever the list holds at that moment.
        viewModel.inAppManager.getSubProductDetails(offerID)

        val packages = premiumViewModel.inAppManager.revCatPackages
        if (packages.isNotEmpty()) {
            val selectedPackageList = packages.first()
            // Converts micros to units as a Float and appends the currency code. For example,
            // 9_990_000 micros in USD gives "9.99 USD", and 5_000_000 in EUR gives "5.0 EUR".
            val priceRounded = ("${selectedPackageList.product.price.amountMicros.div(1_000_000F)} ${selectedPackageList.product.price.currencyCode}")
            selectedPackage = selectedPackageList
            binding.tvBottomDescription.text = getString(R.string.premiumPopupButtonSubTextBePremium).format(priceRounded)
        }
    }

    private fun openProduct() {
        val deeploink = guestManager.getDeeplink(productType)
        // Astrology always restarts the app. Tarot, coffee and drinkforme return to the previous
        // screen only when at least one credit is stored, and restart otherwise. For every other
        // type, close and back do nothing.
        when (productType) {

            ProductType.astroloji -> {
                restartApp(deeploink?.value)
            }

            ProductType.tarot,ProductType.kahve,ProductType.drinkforme -> {
                if (viewModel.preferenceStorage.totalCredits >= 1F) {
                    // Set before popping so the previous screen can tell that the user came back
                    // from this page.
                    viewModel.preferenceStorage.isReturnedFromFocusPage = true
                    findNavController().popBackStack()
                } else {
                    restartApp(deeploink?.value)
                }
            }

            else ->{}
        }
    }

    private fun restartApp(deeplink : String?) {
        val intent = Intent(requireContext(), MainActivity::class.java).apply {
            // CLEAR_TASK together with NEW_TASK removes the current activities, leaving the new
            // MainActivity as the only one in the task.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            // The deeplink value is used as the extra's key, with true as its value.
            putExtra(deeplink, true)
        }
        startActivity(intent)
        requireActivity().finish()
    }

    private fun setViewByProductType() {
        when (productType) {
            ProductType.astroloji -> {
                offerID = ProductFocusPageInfo.ASTROLOGY.offerID
                successPremiumEvent = ProductFocusPageInfo.ASTROLOGY.events
                startAstrologyAnimation()
            }
            ProductType.tarot -> {
                offerID = ProductFocusPageInfo.TAROT.offerID
                successPremiumEvent = ProductFocusPageInfo.TAROT.events
                startFocusPage()
            }
            // drinkforme shares the coffee offer and success event.
            ProductType.kahve, ProductType.drinkforme -> {
                offerID = ProductFocusPageInfo.COFFEE.offerID
                successPremiumEvent = ProductFocusPageInfo.COFFEE.events
                startFocusPage()
            }
            ProductType.durugoru -> {
                offerID = ProductFocusPageInfo.ClAIRVOYANCE.offerID
                successPremiumEvent = ProductFocusPageInfo.ClAIRVOYANCE.events
                startFocusPage()
            }
            ProductType.cin -> {
                offerID = ProductFocusPageInfo.GENIE.offerID
                successPremiumEvent = ProductFocusPageInfo.GENIE.events
                startFocusPage()
            }
            ProductType.compatibility -> {
                offerID = ProductFocusPageInfo.COMPATIBILITY.offerID
                successPremiumEvent = ProductFocusPageInfo.COMPATIBILITY.events
                startFocusPage()
            }
            else -> {
                startFocusPage()
            }
        }

    }

    /**
     * At 1300 ms after the animation starts, a 1300 ms alpha fade begins. The focus page appears
     * only when the animation ends, so astrology users see the paywall later than the other types
     * do.
     */
    private fun startAstrologyAnimation() {
        binding.lottieFocusPage.visibility = View.VISIBLE
        binding.lottieFocusPage.setAnimation(R.raw.astrology_lottie)
        binding.lottieFocusPage.playAnimation()

        binding.lottieFocusPage.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // A no-argument Handler posts to the current thread's looper, which here is the
                // main thread, because animator callbacks run there.
                Handler().postDelayed({
                    fadeOutLottie()
                }, 1300)
            }

            override fun onAnimationEnd(animation: Animator) {
                binding.lottieFocusPage.visibility = View.GONE
                startFocusPage()
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
    }

    private fun fadeOutLottie() {
        binding.lottieFocusPage.animate()?.alpha(0f)?.setDuration(1300);
    }

    /**
     * Reveals the hidden paywall views and fires one ripple right away. It loads the background
     * drawable named after the product type, for example "bg_focus_page_tarot" for tarot, and then
     * starts the repeating ripple timer.
     */
    private fun startFocusPage() {
        binding.apply {
            rippleViewFocus.visibility = View.VISIBLE
            lnBottom.visibility = View.VISIBLE
            tvSubDescription.visibility = View.VISIBLE
            imgPremiumLogo.visibility = View.VISIBLE
            imgMelvolioLogo.visibility = View.VISIBLE
            imgClose.visibility = View.VISIBLE
            tvDescription.visibility = View.VISIBLE
            imgBackground.visibility = View.VISIBLE
            rippleViewFocus.newRipple()
            Glide
                .with(requireActivity())
                .load(getSignImageDrawable(requireActivity(),"bg_focus_page_${productType?.name}"))
                .into(imgBackground)

        }
        startTimer()
    }

    private fun startTimer() {
        // The counter is local to each startTimer call, so it restarts at 0 on every cycle. A 5000
        // ms run at 50 ms intervals gives at most about 100 ticks, which makes roughly one ripple
        // every 500 ms.
        var latestValue = 0;
        // Emits a new ripple every 10 ticks and restarts itself when finished
        countDownTimer = object : CountDownTimer(5000, 50) {
            override fun onTick(millisUntilFinished: Long) {
                if(latestValue <= 200) {
                    latestValue++
                    if(latestValue>200) latestValue = 200;

                    if (latestValue % 10 == 0) {
                        binding.rippleViewFocus.newRipple()
                    }
                }
            }

            override fun onFinish() {
                // This replaces countDownTimer with a new instance, so the cancel in onDestroyView
                // always reaches the timer that is currently running.
                startTimer()
            }
        }.start()
    }
}
