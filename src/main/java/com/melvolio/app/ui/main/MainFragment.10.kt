package com.melvolio.app.ui.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.melvolio.app.MainApplication
import com.melvolio.app.R
import com.melvolio.app.data.api.CoreApiResponseBody
import com.melvolio.app.databinding.FragmentMainBinding
import com.melvolio.app.domain.SubscriptionReportParam
import com.melvolio.app.manager.AdsManager
import com.melvolio.app.model.api.KVVKModel
import com.melvolio.app.ui.custom.BrowserActivity
import com.melvolio.app.ui.custom.SubsPopUp
import com.melvolio.app.ui.custom.SubsPopUpView
import com.melvolio.app.ui.custom.SubsPopUpViewClick
import com.melvolio.app.ui.popup.PaywallCountdownPopup
import com.melvolio.app.ui.popup.PaywallType
import com.melvolio.app.util.SubscriptionInterfaces
import com.melvolio.app.util.changeFont
import com.melvolio.app.util.enums.Events
import com.melvolio.app.util.enums.RewardedAdType
import com.melvolio.app.util.enums.UserTypes
import com.melvolio.app.util.getCurrentDate
import com.melvolio.app.util.isNotOpenDay
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PurchasesError
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import java.util.Calendar
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MainFragment : Hilt_MainFragment() {
    lateinit var adMode: AdMode
    private var options: d2.g0? = null
    private var subsPopup: SubsPopUpView? = null
    lateinit var binding: FragmentMainBinding
    lateinit var subscriptionInterfaces: SubscriptionInterfaces
    private var isShownCountDownPremiumOffer: Boolean = false

    enum class AdMode {
        EXPRESS_MODE,
        FORTUNE_MODE,
        GIFTGOLD_MODE,
        REMAINING_MODE,
        HOME_INTERSTITIAL
    }

    /**
     * Nothing is shown while the fragment has no activity, because the message is attached to that
     * activity's content view.
     */
    private fun showError(error: PurchasesError): Unit {
        val activity: Activity? = this.activity
        if (activity != null) {
            val snackbar: hd.k = hd.k.h(activity.findViewById<View>(android.R.id.content), error.message, 0)
            snackbar.j(-65536)
            snackbar.k(-1)
            snackbar.changeFont()
            snackbar.l()
        }
    }

    /**
     * The bottom bar and header are hidden while the popup covers the screen. Both ways out
     * (watching the ad or closing) must turn them back on.
     */
    private fun showGiftGoldPopup(): Unit {
        this.adMode = AdMode.GIFTGOLD_MODE
        this.viewModel.navigateToBottom(false)
        this.viewModel.navigateToHeaderAll(false)
        val requireContext: Context = requireContext()
        val subsPopUpView = SubsPopUpView(requireContext, null as AttributeSet?, SubsPopUp.GIFT_POP_UP, object : SubsPopUpViewClick {
            override fun watchAd(type: SubsPopUp): Unit {
                // The popup is removed and the navigation restored before the rewarded ad starts.
                // The waiting UI is added even when no ads manager is available.
                binding.mainActivityLayout.removeView(subsPopup)
                viewModel.navigateToBottom(true)
                viewModel.navigateToHeaderAll(true)
                val instance: MainApplication? = MainApplication.instance
                if (instance != null) {
                    val adsManager: AdsManager? = instance.adsManager
                    if (adsManager != null) {
                        val requireActivity: FragmentActivity = requireActivity()
                        adsManager.showRewarded(requireActivity, RewardedAdType.GiftGoldPopupRewarded.toString())
                    }
                }
                addWaitingAdUI()
            }
        })
        // The field is set before the view is added, because both click handlers remove the popup
        // through this field.
        this.subsPopup = subsPopUpView
        subsPopUpView.setOnCloseClick {
            viewModel.navigateToBottom(true)
            viewModel.navigateToHeaderAll(true)
            binding.mainActivityLayout.removeView(subsPopup)
        }
        this.binding.mainActivityLayout.addView(this.subsPopup, androidx.constraintlayout.widget.e(-1, -1))
    }

    private fun showInterstitial(): Unit {
        if (activity != null) {
            // The show time is written before the ads manager null checks, so it is recorded even
            // when no ad can be shown.
            this.viewModel.preferenceStorage.setLastTimeShowHomeAd(getCurrentDate("yyyy-MM-dd HH:mm:ss"))
            this.adMode = AdMode.HOME_INTERSTITIAL
            val instance: MainApplication? = MainApplication.instance
            if (instance != null) {
                val adsManager: AdsManager? = instance.adsManager
                if (adsManager != null) {
                    val requireActivity: FragmentActivity = requireActivity()
                    adsManager.showInterstitial(requireActivity, RewardedAdType.homeInterstitial.toString())
                }
            }
            addWaitingAdUI()
        }
    }

    private fun showIysPopup(kVVKModel: KVVKModel): Unit {
        // The flag is cleared as soon as the dialog opens, so closing it without pressing Done
        // still stops it from appearing again.
        this.viewModel.preferenceStorage.setShowIYSPopup(false)
        val requireContext: Context = requireContext()
        val dialogBehavior: b4.f = b4.f.a
        val materialDialog: b4.d = b4.d(requireContext, dialogBehavior)
        ce.a.j(materialDialog, R.layout.layout_iys, true, true, true, false, 34)
        materialDialog.show()
        val customView: View = ce.a.p(materialDialog)
        val textViewEmail: TextView = customView.findViewById(R.id.textViewEmail)
        textViewEmail.isSelected = true
        // 1 while the e-mail contact option is selected, 0 otherwise
        var type = 1
        val textViewEmail2: TextView = customView.findViewById(R.id.textViewEmail)
        textViewEmail2.setOnClickListener { view ->
            view.isSelected = !view.isSelected
            type = if (view.isSelected) 1 else 0
        }
        val tvDone: AppCompatButton = customView.findViewById(R.id.tvDone)
        tvDone.setOnClickListener {
            loginViewModel.setUserContact(type)
            loginViewModel.preferenceStorage.setTypeIys(type)
            materialDialog.dismiss()
        }
        val tvMore: TextView = customView.findViewById(R.id.tvMore)
        tvMore.setOnClickListener {
            val intent: Intent = Intent(requireContext(), BrowserActivity::class.java)
            // When the model has no text, the extra falls back to the Int string resource id, so
            // the receiving screen may get either type.
            val iysInformationText: Serializable = kVVKModel.isIYSInformationText ?: R.string.kvkkURL
            intent.putExtra("url", iysInformationText)
            startActivity(intent)
        }
        this.loginViewModel.getContactResponse().observe(viewLifecycleOwner) { _: CoreApiResponseBody? ->
            loginViewModel.loadingDialogView.hide()
        }
    }

    private fun showPaywallCountDown(remainingTime: Int, paywallType: PaywallType): Unit {
        // These locals are captured both by the coroutine and by the purchase callbacks below.
        // That lets onSuccessReport close the same popup and log the success event chosen for this
        // paywall type.
        var paywallCountDownPopup: PaywallCountdownPopup? = null
        var impressionEvent: Events? = null
        var buttonClickEvent: Events? = null
        var successEvent: Events? = null
        // Buy clicks can only arrive after this method returns. By then subscriptionInterfaces
        // already holds the callbacks assigned at the end of this method.
        lifecycleScope.launch {
            val packages: List<Package> = getCountdownPaywallPackageInfo()
            paywallCountDownPopup = PaywallCountdownPopup(requireContext(), packages, remainingTime)
            // The offer time is recorded for every paywall type, including one that shows no
            // dialog and logs no event.
            viewModel.preferenceStorage.setLastShowTimePremiumOffer(getCurrentDate("yyyy-MM-dd HH:mm:ss"))
            when (paywallType) {
                PaywallType.FIRST -> {
                    impressionEvent = Events.CountdownPreOfferDrawerImpression
                    buttonClickEvent = Events.CountdownPreOfferDrawerButton
                    successEvent = Events.CountdownPreOfferDrawerSuccess
                    paywallCountDownPopup?.showDialog()
                }
                PaywallType.SECOND -> {
                    impressionEvent = Events.Countdown2PreOfferDrawerImpression
                    buttonClickEvent = Events.Countdown2PreOfferDrawerButton
                    successEvent = Events.Countdown2PreOfferDrawerSuccess
                    paywallCountDownPopup?.showSecondDialog()
                }
                PaywallType.THIRD -> {
                    impressionEvent = Events.Countdown3PreOfferDrawerImpression
                    buttonClickEvent = Events.Countdown3PreOfferDrawerButton
                    successEvent = Events.Countdown3PreOfferDrawerSuccess
                    paywallCountDownPopup?.showThirdDialog()
                }
                else -> {}
            }
            impressionEvent?.let { event ->
                viewModel.firebaseAnalyticsHelper.logUiEventName(event.eventName, "MainFragment", event.eventAdjustId)
            }
            paywallCountDownPopup?.setOnItemClick(object : CountDownPopupInterface {
                override fun onCancelClick() {
                    // This is an in-memory field, not a preference. It blocks the custom popup in
                    // showPopups only while this fragment instance lives.
                    isShownCountDownPremiumOffer = true
                }

                override fun onBuyClick(buyedPackage: Package) {
                    buttonClickEvent?.let { event ->
                        viewModel.firebaseAnalyticsHelper.logUiEventName(event.eventName, "MainFragment", event.eventAdjustId)
                    }
                    viewModel.inAppManager.subscribeForSocial(viewModel.preferenceStorage.quizUserId, buyedPackage, requireActivity(), subscriptionInterfaces)
                }
            })
        }
        val subscriptionInterfaces2 = object : SubscriptionInterfaces {
            override fun onFail() {
                o3.e.p()
            }

            override fun onSuccess(
                token: String,
                sku: String
            ) {
                o3.e.p()
            }

            override fun onSuccessReport(
                packageName: String?,
                price: String?,
                sku: CustomerInfo,
                purchasedPackage: Package?
            ) {
                val subscriptionSuccessReport: SubscriptionReportParam = viewModel.inAppManager.subscriptionSuccessReport(packageName, sku, purchasedPackage, price)
                viewModel.firebaseAnalyticsHelper.logUiEventName(successEvent!!.eventName, "MainFragment", successEvent!!.eventAdjustId)
                paywallCountDownPopup?.closeDialog()
                val navDirections: d2.z = MainFragmentDirections.mainPageToPremiumSuccess(subscriptionSuccessReport)
                c9.b.k(this@MainFragment).n(navDirections)
            }

            override fun restorePurchase() {
                c9.b.k(this@MainFragment).l(R.id.premium_fragment_success, null, null)
            }
        }
        this.subscriptionInterfaces = subscriptionInterfaces2
    }

    /**
     * The branches are exclusive and checked in order: new-feature welcome popup, then account
     * change, then the custom subscription popup. updateOpenDay runs after all of them, so the day
     * checks see the previously stored open day.
     */
    private fun showPopups(): Unit {
        val intValue: Int = this.viewModel.firebaseRemoteConfigDataSource.premiumPageReminderDay()
        if (this.viewModel.preferenceStorage.isUserSignedIn) {
            if (!this.viewModel.preferenceStorage.isCheckUserIDForWelcomePage) {
                isCheckUserIDForWelcomePage()
            }
            if (!this.viewModel.preferenceStorage.isCheckUserIDForSocialOnboarding) {
                isCheckUserIDForSocialOnboarding()
            }
        }
        if (!this.viewModel.preferenceStorage.isNewWelcomeShowed && this.viewModel.firebaseRemoteConfigDataSource.isNewMelvolioPopupActive) {
            // Both values are stored right away, before the delayed post. The welcome popup is
            // therefore marked shown even if the delayed callback later skips it.
            this.viewModel.preferenceStorage.setNewWelcomeShowed(true)
            this.viewModel.preferenceStorage.setSubsOpenDay(Calendar.getInstance().get(Calendar.DAY_OF_YEAR))
            Handler(Looper.getMainLooper()).postDelayed({
                val activity: Activity? = this.activity
                // The delayed callback checks again that the activity is still alive and that no
                // other popup is showing. This keeps a second popup from stacking on one that is
                // already open.
                if (activity != null && !activity.isDestroyed && subsPopup == null) {
                    val subsPopUpView = SubsPopUpView(requireContext(), null, SubsPopUp.NEW_FEATURE_POPUP)
                    subsPopup = subsPopUpView
                    binding.mainActivityLayout.addView(subsPopUpView, androidx.constraintlayout.widget.e(-1, -1))
                }
            }, 3000L)
        } else if (checkPremiumAccount()) {
            changeAccountPopup()
        } else if (!this.isShownCountDownPremiumOffer && isNotOpenDay(1, this.viewModel.preferenceStorage.getAppOpenDay()) && isNotOpenDay(intValue, this.viewModel.preferenceStorage.getSubsOpenDay()) && this.viewModel.preferenceStorage.getUserLevel() != UserTypes.PREMIUM.value) {
            Handler(Looper.getMainLooper()).postDelayed({
                val activity: Activity? = this.activity
                if (activity != null && !activity.isDestroyed && subsPopup == null) {
                    val subsPopUpView = SubsPopUpView(requireContext(), null, SubsPopUp.CUSTOM_POP_UP)
                    subsPopup = subsPopUpView
                    binding.mainActivityLayout.addView(subsPopUpView, androidx.constraintlayout.widget.e(-1, -1))
                }
            }, 1000L)
        }
        updateOpenDay()
    }

    companion object  {

        private fun onLoadingHidden(fragment: MainFragment, message: String?): Unit {
            fragment.viewModel.loadingDialogView.hide()
        }

        private fun onAdapterTextReceived(fragment: MainFragment, result: String): Unit {
            // Empty results are ignored.
            if (result.length > 0) {
                fragment.adapterClick(result)
            }
        }

        /**
         * 0 and 8 are View.VISIBLE and View.GONE. Showing the credit count does not bring
         * rlLottieGold back.
         */
        private fun onCreditVisibilityChanged(fragment: MainFragment, visible: Boolean): Unit {
            if (visible) {
                fragment.binding.linearLayoutCreditCount.visibility = 0
            } else {
                fragment.binding.linearLayoutCreditCount.visibility = 8
                fragment.binding.rlLottieGold.visibility = 8
            }
        }

        private fun onHeaderImageVisibilityChanged(fragment: MainFragment, visible: Boolean): Unit {
            if (visible) {
                fragment.binding.imgViewHeader.visibility = 0
            } else {
                fragment.binding.imgViewHeader.visibility = 8
            }
        }

        /**
         * Hiding affects only the bottom navigation, and the account button and short name stay as
         * they were. When shown, the short name appears only if no photo file is stored (null or
         * empty).
         */
        private fun onNavVisibilityChanged(fragment: MainFragment, visible: Boolean): Unit {
            if (visible) {
                fragment.binding.bottomNavigationView.visibility = 0
                fragment.binding.imageBtnAccount.visibility = 0
                val photoFile: String? = fragment.viewModel.preferenceStorage.photoFile
                if (photoFile != null && photoFile.length != 0) {
                    fragment.binding.tvShortNameMain.visibility = 8
                } else {
                    fragment.binding.tvShortNameMain.visibility = 0
                }
            } else {
                fragment.binding.bottomNavigationView.visibility = 8
            }
        }

        private fun onHeaderLayoutVisibilityChanged(fragment: MainFragment, visible: Boolean): Unit {
            if (visible) {
                fragment.binding.layoutHeader.visibility = 0
            } else {
                fragment.binding.layoutHeader.visibility = 8
            }
        }

        /**
         * Matching is exact and case-sensitive. Any other value causes no navigation.
         */
        private fun onNavigationTargetReceived(fragment: MainFragment, result: String): Unit {
            if (result.contentEquals("category")) {
                c9.b.k(fragment).l(R.id.fortune_category_fragment, null, fragment.options)
            } else if (result.contentEquals("complete_profile")) {
                c9.b.k(fragment).l(R.id.complete_profile, null, fragment.options)
            } else if (result.contentEquals("login")) {
                c9.b.k(fragment).l(R.id.login_fragment, null, fragment.options)
            } else if (result.contentEquals("user_info")) {
                c9.b.k(fragment).l(R.id.fortune_input, null, fragment.options)
            }
        }
    }
}
