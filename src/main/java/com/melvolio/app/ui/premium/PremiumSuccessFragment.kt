/*
 * Shows a success screen after a subscription purchase, plays a diamond animation, reports the
 * purchase and refreshes the wallet, then sends the user onward. On creation it reads the purchase
 * report and source page from arguments, marks the stored user as premium and captures the product
 * type from the activity-scoped MainViewModel. onViewCreated sends the report and observes the
 * report and wallet responses to update preference storage. Routing runs through routeUser,
 * triggered by the OK button or by onDestroy, and the routed flag limits it to one run.
 */
package com.melvolio.app.ui.premium

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.melvolio.app.R
import com.melvolio.app.databinding.FragmentPremiumSuccessBinding
import com.melvolio.app.domain.SubscriptionReportParam
import com.melvolio.app.manager.GuestManager
import com.melvolio.app.ui.fortune.tarot.FateCardReadingFragment
import com.melvolio.app.ui.main.MainActivity
import com.melvolio.app.ui.main.MainViewModel
import com.melvolio.app.ui.userwallet.UserWalletViewModel
import com.melvolio.app.ui.welcome.WelcomeActivity
import com.melvolio.app.util.LocaleUtils
import com.melvolio.app.util.enums.ProductType
import com.melvolio.app.util.enums.UserTypes
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PremiumSuccessFragment : Hilt_PremiumSuccessFragment() {

    // region values.
    private lateinit var binding: FragmentPremiumSuccessBinding
    private val premiumViewModel: PremiumViewModel by viewModels()
    private val userWalletViewModel: UserWalletViewModel by viewModels()
    private val viewModel: MainViewModel by activityViewModels()
    /**
     * Filled in onCreateView and only read in onViewCreated; when neither argument source has it,
     * no purchase report is sent.
     */
    private var subscriptionReportParam: SubscriptionReportParam? = null
    private var previousPage: String? = null
    private var productType: ProductType? = null
    private lateinit var guestManager: GuestManager
    /**
     * Set at the start of routeUser, so an OK tap followed by destruction of the fragment routes
     * only once.
     */
    private var routed = false

    companion object {
        private const val PREVIOUS_PAGE = "previousPage"
        private const val SUBS_REPORT_PARAM = "subscriptionReportParam"

        /**
         * Builds an instance for manual fragment transactions; these bundle keys are the fallback
         * that onCreateView reads when the navigation args give null.
         */
        fun createInstance(params: SubscriptionReportParam?, previousPage: String?): PremiumSuccessFragment {
            val fragment = PremiumSuccessFragment()
            val bundle =
                    Bundle().apply {
                        putParcelable(SUBS_REPORT_PARAM, params)
                        putString(PREVIOUS_PAGE, previousPage)
                    }
            fragment.arguments = bundle
            return fragment
        }
    }

    // endregion

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
    ): View {
        // Applies the stored app language before inflating, so the inflated layout picks up
        // strings in that locale.
        LocaleUtils.setLocale(
                requireActivity(),
                premiumViewModel.preferenceStorage.appLang.orEmpty()
        )
        binding = FragmentPremiumSuccessBinding.inflate(inflater, container, false)
        // Navigation args win; the raw bundle keys written by createInstance are consulted only
        // when the args value is null.
        subscriptionReportParam =
                PremiumSuccessFragmentArgs.fromBundle(requireArguments())
                        .subscriptionReportParam
                        ?: arguments?.getParcelable(SUBS_REPORT_PARAM)
        previousPage =
                PremiumSuccessFragmentArgs.fromBundle(requireArguments()).previousPage
                        ?: arguments?.getString(PREVIOUS_PAGE)

        // Premium state is written here, before the report sent in onViewCreated gets any
        // response, and nothing in this class reverts it.
        viewModel.preferenceStorage.selectedInactiveProduct = null
        premiumViewModel.preferenceStorage.isPremium = true
        premiumViewModel.preferenceStorage.userLevel = UserTypes.PREMIUM.value
        // Captured now because routeUser may run later from onDestroy, and only the guest branch
        // reads it.
        productType = viewModel.fortuneSendType.value
        guestManager = GuestManager(viewModel.preferenceStorage)

        animationStart()

        binding.btnOkey.setOnClickListener { routeUser() }

        return binding.root
    }

    /**
     * Routes the user once, on OK or when this screen goes away for good. Guests go by product type. Others are checked in
     * order: custom paywall first, then the listed pages, then the stored astrology flag, and
     * otherwise a restart at WelcomeActivity.
     */
    override fun onDestroy() {
        super.onDestroy()
        // On a configuration change the fragment is rebuilt and shown again, so routing waits for
        // the real exit.
        if (routed || requireActivity().isChangingConfigurations) return
        routeUser()
    }

    private fun routeUser() {
        routed = true
        // A guest whose product type matches none of these cases is not sent anywhere, though
        // routed is still set.
        if (guestManager.isGuestFlowActive()) {
            when (productType) {
                ProductType.tarot, ProductType.kahve, ProductType.drinkforme -> {
                    viewModel.preferenceStorage.setReturnedFromPremiumSuccessPage(true)
                    findNavController().popBackStack()
                }
                // restartApp uses the enum name as an extra key, so ProductType.astroloji starts
                // WelcomeActivity with "astroloji" set to true.
                ProductType.astroloji -> restartApp(productType?.name)
                else -> {}
            }
        } else
        when {
            // The branch order decides the route: the custom paywall check is made before the page
            // list and the stored astrology flag. The page comparisons here and in isPreviousPage
            // are case-sensitive, since ignoreCase is false.
            previousPage.equals(PreviousPage.CUSTOM_PAYWALL.pageName, false) -> openFateFortuneReading()
            isPreviousPage() -> restartAndOpenProduct(previousPage)
            viewModel.preferenceStorage.isAstrologyPage() -> openAstrology()
            else -> restartApp("isMainOpen")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subscriptionReportParam?.let {
            premiumViewModel.reportSub(
                    it.price,
                    it.currency,
                    it.transactionId,
                    it.transactionDate,
                    it.expirationDate,
                    it.productId
            )
        }
        // Any response clears the stored receipt, whatever its content.
        premiumViewModel.getSubsReportResponse.observe(viewLifecycleOwner) {
            premiumViewModel.preferenceStorage.lastReceiptData = null
        }
        userWalletViewModel.getUserWallet()
        userWalletViewModel.userWalletResponse.observe(viewLifecycleOwner) {
            // A null response leaves the stored wallet alone, but a response whose data is null
            // stores a null wallet.
            if (it != null) {
                viewModel.preferenceStorage.userWallet = it.data?.wallet
            }
        }
    }

    // region function.
    private fun animationStart() {
        binding.lottieViewDiamond.setAnimation(R.raw.premium_diamond)
        // Playback starts half a second after the animation resource is set.
        Handler().postDelayed({ binding.lottieViewDiamond.playAnimation() }, 500)
    }

    private fun isPreviousPage(): Boolean {
        return previousPage.equals(PreviousPage.MONTHLY_ASTROLOGY.pageName, false) ||
                previousPage.equals(PreviousPage.DAILY_ASTROLOGY.pageName, false) ||
                previousPage.equals(PreviousPage.BIORHYTM.pageName, false) ||
                previousPage.equals(PreviousPage.COMPATIBILITY_ASTROLOGY.pageName, false) ||
                previousPage.equals(PreviousPage.DAILY_MOON.pageName, false) ||
                previousPage.equals(PreviousPage.NATAL_ASTROLOGY.pageName, false) ||
                previousPage.equals(PreviousPage.DREAM.pageName, false) ||
                previousPage.equals(PreviousPage.COMPATIBILITY_NEW_PREMIUM.pageName, false) ||
                previousPage.equals(PreviousPage.CHAT_BOT.pageName, false) ||
                previousPage.equals(PreviousPage.GENIE_BOT.pageName, false)
    }

    private fun restartAndOpenProduct(className: String?) {
        val intent = Intent(requireContext(), MainActivity::class.java)
        // NEW_TASK with CLEAR_TASK drops the current task, so MainActivity starts as its only
        // activity; finish then ends the current host.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // MainActivity gets the source page under the same "previousPage" key used for this
        // fragment's arguments.
        intent.putExtra(PREVIOUS_PAGE, className)
        startActivity(intent)
        requireActivity().finish()
    }

    private fun restartApp(productType: String?) {
        val intent = Intent(requireContext(), WelcomeActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // For example, restartApp("isMainOpen") starts WelcomeActivity with the extra isMainOpen
        // set to true.
        intent.putExtra(productType, true)
        startActivity(intent)
        requireActivity().finish()
    }

    private fun openAstrology() {
        val intent = Intent(requireContext(), MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // Same clear-task restart as restartAndOpenProduct, but with a fixed astrologyOpen flag in
        // place of the page name.
        intent.putExtra("astrologyOpen", true)
        startActivity(intent)
        requireActivity().finish()
    }

    private fun openFateFortuneReading() {
        // Pops the top entry of the parent's back stack first, so the reading is added in its
        // place rather than on top of it.
        this.parentFragmentManager.popBackStack()
        parentFragmentManager.beginTransaction().apply {
            setCustomAnimations(
                    R.anim.zoom_in_fade_in,
                    R.anim.zoom_out_fade_out,
                    R.anim.zoom_in_fade_in,
                    R.anim.zoom_out_fade_out
            )
            addToBackStack(null)
            // Opens the reading for the fortune id stored in preferences, inside the frameId
            // container.
            add(
                    R.id.frameId,
                    FateCardReadingFragment.createInstance(
                            viewModel.preferenceStorage.selectedFortuneId,
                            false,
                            null,
                            null
                    ),
                    null
            )
            // Allowing state loss lets the commit go through even when routing runs from
            // onDestroy, after state may already be saved.
            commitAllowingStateLoss()
        }
    }

    // endregion
}
