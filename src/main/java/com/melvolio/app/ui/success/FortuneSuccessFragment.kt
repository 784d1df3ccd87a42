/*
 * Shows the express-reading options for the fortune whose id arrives in the navigation arguments.
 * The user can pay with credits, watch a rewarded ad, buy credits or open premium. The layout is
 * inflated once and cached in root, so every listener and the response observer are wired only on
 * the first onCreateView. For the ad path, the click registers this fragment as the ad manager's
 * listener and adds a waiting overlay. The manager then calls updateView as its status changes,
 * and WATCHED, FAILED or the overlay's timer running out all lead to watchAd. Both the credit path
 * and the ad path end in the observed express response, which hides the loading dialog and
 * navigates back.
 */
package com.melvolio.app.ui.success

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.melvolio.app.R
import com.melvolio.app.data.api.ApiResponseBody
import com.melvolio.app.manager.enums.AdStatusType
import com.melvolio.app.manager.enums.ProductType
import com.melvolio.app.manager.enums.RewardedAdType
import com.melvolio.app.ui.custom.AdWaitingView
import com.melvolio.app.ui.custom.AdWaitingViewClick
import com.melvolio.app.ui.main.MainViewModel
import com.melvolio.app.util.RewardedAdListener
import com.melvolio.app.util.showSnackBarSuccess
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FortuneSuccessFragment : Fragment(), RewardedAdListener {
    /**
     * Cached view; while it is non-null, onCreateView returns it unchanged instead of inflating
     * and wiring again.
     */
    var root: View? = null
    var adWaitingView: AdWaitingView? = null

    private val mainViewModel: MainViewModel by activityViewModels()
    private val viewModel: FortuneSuccessViewModel by viewModels()

    var canExpressByAd = false
    var canExpressByCredit = false
    var fortuneId = ""
    var productType: ProductType? = null
    /**
     * Set true by any click on the watch button and reset only when updateView sees DISMISS, so
     * repeated taps do not request the ad again.
     */
    var isClickAdWatch = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if(root == null){
            root = inflater.inflate(R.layout.fragment_fortune_success, container, false)
            fortuneId = FortuneSuccessFragmentArgs.fromBundle(requireArguments()).fortuneId
            canExpressByAd = FortuneSuccessFragmentArgs.fromBundle(requireArguments()).canExpressByAd
            canExpressByCredit = FortuneSuccessFragmentArgs.fromBundle(requireArguments()).canExpressByCredit

            // Both express requests dereference this with !!, so they need the lookup to find a
            // product for fortuneId.
            productType = ProductType.getProductById(fortuneId)

            //Back
            root!!.findViewById<ImageButton>(R.id.imgBtnBack).setOnClickListener {
                findNavController().navigateUp()
            }

            root!!.findViewById<AppCompatButton>(R.id.btnWatchAd).setOnClickListener {
                // Only the first tap starts the ad and adds the overlay; later taps just keep the
                // flag set until a dismiss resets it.
                if (!isClickAdWatch){
                    viewModel.adManager.rewardedAdListener = this
                    viewModel.adManager.rewardedType = RewardedAdType.ExpressRewarded
                    viewModel.adManager.showRewardedAdProduct(ProductType.expressReadingRewarded)
                    addWaitiginAdUI()
                }
                isClickAdWatch = true
            }

            // Without enough credits, the use-credits button is replaced by the buy-credits
            // button.
            if (!canExpressByCredit){
                root!!.findViewById<AppCompatButton>(R.id.btnUseCredits).visibility = View.GONE
                root!!.findViewById<AppCompatButton>(R.id.btnBuyCredit).visibility = View.VISIBLE
            }
            // Inserts the stored express cost into the button text's format placeholder, for
            // example a cost of 5 fills the placeholder with "5".
            root!!.findViewById<AppCompatButton>(R.id.btnUseCredits).text = String.format(getString(R.string.button_use_credits), mainViewModel.preferenceStorage.expressFortuneCost.toString())

            if (!canExpressByAd)
                root!!.findViewById<AppCompatButton>(R.id.btnWatchAd).visibility = View.GONE

            root!!.findViewById<AppCompatButton>(R.id.btnUseCredits).setOnClickListener {
                viewModel.loadingDialogView.show(requireActivity())
                // 1: express reading paid with credits
                viewModel.sendFortuneExpress(fortuneId, 1, productType!!)
            }

            root!!.findViewById<AppCompatButton>(R.id.btnBuyCredit).setOnClickListener {
                // Pops this screen first, then posts the deeplink title to the activity-scoped
                // view model so the screen underneath can react to it.
                findNavController().navigateUp()
                mainViewModel.deeplinkTitle.postValue("buycredits")
            }

            root!!.findViewById<AppCompatButton>(R.id.btnPremium).setOnClickListener {
                mainViewModel.firebaseAnalyticsHelper.eventLog(getString(R.string.PremiumComplete))
                findNavController().navigateUp()
                mainViewModel.navigateToFortune("premium")
            }

            // Premium users do not see the premium offer section.
            if (viewModel.preferenceStorage.isPremium)
                root!!.findViewById<LinearLayout>(R.id.layoutPremium).visibility = View.GONE

            // A null response only hides the dialog; a non-null one shows success, reloads user
            // details, flags the fortune list for refresh and pops back.
            viewModel.getFortuneExpressResponse.observe(viewLifecycleOwner, Observer<ApiResponseBody> {

                viewModel.loadingDialogView.hide()
                it?.let {
                    showSnackBarSuccess(root!!.findViewById<ConstraintLayout>(R.id.mainLayout), getString(R.string.success_speed_fortune_title))
                    mainViewModel.getUserDetail()
                    viewModel.preferenceStorage.isRefreshFortune = true
                    findNavController().navigateUp()
                }
            })
        }

        return root
    }

    /**
     * The timeout in seconds comes from preferences; when the timer finishes, watchAd runs, which
     * is the same path as a watched or failed ad.
     */
    private fun addWaitiginAdUI(){
        adWaitingView = AdWaitingView(requireContext(), null, object : AdWaitingViewClick{
            override fun timerFinished() {
                watchAd()
            }

            override fun buttonPremiumClick() {
                mainViewModel.firebaseAnalyticsHelper.eventLog(getString(R.string.AdLoadingPremiumStart))
            }
        }, viewModel.preferenceStorage.adloadingTimeoutSeconds)
        view!!.findViewById<ConstraintLayout>(R.id.mainLayout).addView(adWaitingView, ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT))
    }

    /**
     * Called by the ad manager after each change of the rewarded ad status.
     */
    override fun updateView() {
        if (viewModel.adManager.rewardedAdStatusType == AdStatusType.DISMISS) {
            isClickAdWatch = false
            adWaitingView?.timerDisable()
            view!!.findViewById<ConstraintLayout>(R.id.mainLayout)?.removeView(adWaitingView)
        } else if (viewModel.adManager.rewardedAdStatusType == AdStatusType.READY){
            if (isClickAdWatch)
                viewModel.adManager.showRewardedAdProduct(ProductType.expressReadingRewarded)
            adWaitingView?.timerDisable()
            view!!.findViewById<ConstraintLayout>(R.id.mainLayout)?.removeView(adWaitingView)
        } else if (viewModel.adManager.rewardedAdStatusType == AdStatusType.WATCHED || viewModel.adManager.rewardedAdStatusType == AdStatusType.FAILED) {
            watchAd()
        }

    }

    /**
     * Removes the overlay if present and nulls it so a second call does not try to remove it
     * again, then sends the express request with mode 2 and logs the rewarded event.
     */
    fun watchAd(){
        if (adWaitingView != null){
            view!!.findViewById<ConstraintLayout>(R.id.mainLayout)?.removeView(adWaitingView)
            adWaitingView = null
        }
        viewModel.adManager.rewardedNullAndListenerDismiss()

        // 2: express reading earned by a rewarded ad
        viewModel.sendFortuneExpress(fortuneId, 2, productType!!)
        mainViewModel.firebaseAnalyticsHelper.expressRewardedEvent()
    }
}
