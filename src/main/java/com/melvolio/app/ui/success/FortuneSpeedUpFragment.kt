/*
 * Lets the user speed up a fortune reading, either by spending credits or by watching an ad. The
 * fortune id and reading model come from the navigation arguments. The ad button shows the model's
 * custom ad as an overlay when one is present. Otherwise it starts a rewarded ad behind a waiting
 * overlay, and updateView moves through the ad states until watchAd sends the request. Both the
 * credit and ad paths call sendFortuneExpress, and the response or error observers refresh the
 * user, flag the fortune list for reload and leave the screen.
 */
package com.melvolio.app.ui.success

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.melvolio.app.R
import com.melvolio.app.manager.enums.AdStatusType
import com.melvolio.app.manager.enums.ProductType
import com.melvolio.app.manager.enums.RewardedAdType
import com.melvolio.app.model.api.CustomAd
import com.melvolio.app.model.api.UserReadingModel
import com.melvolio.app.ui.custom.AdWaitingView
import com.melvolio.app.ui.custom.AdWaitingViewClick
import com.melvolio.app.ui.custom.MelvolioAdView
import com.melvolio.app.ui.custom.MelvolioAdViewClick
import com.melvolio.app.ui.main.MainViewModel
import com.melvolio.app.util.RewardedAdListener
import com.melvolio.app.util.showSnackBarError
import com.melvolio.app.util.showSnackBarSuccess
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FortuneSpeedUpFragment : Fragment(), RewardedAdListener {

    /**
     * Scoped to the activity, so the getUserDetail refresh and analytics helper are the same
     * instance other screens in that activity use.
     */
    private val mainViewModel: MainViewModel by activityViewModels()
    private val viewModel: FortuneSuccessViewModel by viewModels()

    var root: View? = null
    var fortuneId: String = ""
    var productType: ProductType? = null
    /**
     * Set on every tap of the watch-ad button so later taps do nothing; watchAd and a DISMISS
     * status clear it. updateView also reads it so a READY status only shows the ad after the user
     * asked for one.
     */
    var isClickAdWatch: Boolean = false
    var model: UserReadingModel? = null
    var melvolioAdView: MelvolioAdView? = null
    var adWaitingView: AdWaitingView? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {

        // The view and all listeners are set up only on the first call. Later calls return the
        // same cached view; observers are bound to each new view lifecycle.
        if (root == null) {
            root = inflater.inflate(R.layout.fortune_speed_up, container, false)
            fortuneId = FortuneSpeedUpFragmentArgs.fromBundle(requireArguments()).fortuneId
            model = FortuneSpeedUpFragmentArgs.fromBundle(requireArguments()).fortuneModel
            // The credit and ad paths both unwrap productType with !!, so getProductById must
            // return a product for any fortuneId passed to this screen.
            productType = ProductType.getProductById(fortuneId)
            root!!.findViewById<ImageButton>(R.id.imgBtnBack).setOnClickListener {
                findNavController().navigateUp()
            }


            root!!.findViewById<AppCompatButton>(R.id.btnWatchAd).setOnClickListener {
                if (!isClickAdWatch) {
                    //Ad UI eğer model.CustomAd null gelmiyorsa
                    if (model?.customAd != null) {
                        addCustomAdView(model!!.customAd!!)

                    } else {
                        // The listener must be set before showing so this fragment's updateView
                        // receives the status changes that follow.
                        viewModel.adManager.rewardedAdListener = this
                        viewModel.adManager.rewardedType = RewardedAdType.ExpressRewarded
                        viewModel.adManager.showRewardedAdProduct(ProductType.expressReadingRewarded)
                        // If the overlay's timer finishes before the ad is shown, timerFinished
                        // calls watchAd and the fortune is sent without an ad.
                        addWaitiginAdUI()
                    }
                }
                isClickAdWatch = true
            }

            root!!.findViewById<AppCompatButton>(R.id.btnUseCredits).text = String.format(
                getString(R.string.button_use_credits),
                mainViewModel.preferenceStorage.expressFortuneCost.toString()
            )
            root!!.findViewById<AppCompatButton>(R.id.btnUseCredits).setOnClickListener {
                viewModel.loadingDialogView.show(requireActivity())
                // The second argument 1 marks the credit path; watchAd sends 2 for the ad path.
                viewModel.sendFortuneExpress(fortuneId, 1, productType!!)
            }
        }

            viewModel.getGetFortuneExpressResponse().observe(viewLifecycleOwner) { responseBody ->
                viewModel.loadingDialogView.hide()
                // A null body only hides the loading dialog and leaves the user on this screen.
                if (responseBody != null) {
                    showSnackBarSuccess(root!!.findViewById<ConstraintLayout>(R.id.mainLayout), 
                        getString(R.string.success_speed_fortune_title)
                    )
                    mainViewModel.getUserDetail()
                    // Set before navigateUp so the previous screen knows to reload fortunes.
                    viewModel.preferenceStorage.isRefreshFortune = true
                    findNavController().navigateUp()
                }
            }

            // An error takes the same exit as a success (user refresh, reload flag, navigate up),
            // only with an error snackbar.
            viewModel.errorMessage.observe(viewLifecycleOwner, {
                showSnackBarError(root!!.findViewById<ConstraintLayout>(R.id.mainLayout), 
                    getString(R.string.system_error_title)
                )
                viewModel.loadingDialogView.hide()
                mainViewModel.getUserDetail()
                viewModel.preferenceStorage.isRefreshFortune = true
                findNavController().navigateUp()
            })

        return root
    }

    private fun addWaitiginAdUI() {
        // The premium button only logs an analytics event; it neither cancels the overlay nor
        // sends the fortune.
        adWaitingView = AdWaitingView(requireContext(), null, object : AdWaitingViewClick() {
            override fun timerFinished() {
                watchAd()
            }

            override fun buttonPremiumClick() {
                mainViewModel.firebaseAnalyticsHelper.eventLog(getString(R.string.AdLoadingPremiumStart))
            }

        }, viewModel.preferenceStorage.adloadingTimeoutSeconds)
        val lp = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.MATCH_PARENT
        )
        requireView().findViewById<ConstraintLayout>(R.id.mainLayout).addView(adWaitingView, lp)
    }

    // Reacts to the rewarded ad state; the fortune is sent once the ad is watched or fails
    override fun updateView() {
        // A dismissed ad clears the flag so the button can be tapped again, and removes the
        // overlay without sending anything.
        if (viewModel.adManager.rewardedAdStatusType == AdStatusType.DISMISS) {
            isClickAdWatch = false
            removeWatingView()
        } else if (viewModel.adManager.rewardedAdStatusType == AdStatusType.READY) {
            if (isClickAdWatch) {
                // READY can arrive after the tap while the ad was still loading, so the ad is
                // shown here once it loads.
                viewModel.adManager.showRewardedAdProduct(ProductType.expressReadingRewarded)
            }
        } else if (viewModel.adManager.rewardedAdStatusType == AdStatusType.SHOWING) {
            // The waiting overlay is dropped as soon as the ad is on screen.
            removeWatingView()
        } else if (viewModel.adManager.rewardedAdStatusType == AdStatusType.WATCHED || viewModel.adManager.rewardedAdStatusType == AdStatusType.FAILED) {
            watchAd()
        }
    }

    fun removeWatingView() {
        // The timer is disabled first so it cannot fire watchAd after the overlay is gone.
        adWaitingView?.timerDisable()
        requireView().findViewById<ConstraintLayout>(R.id.mainLayout).removeView(adWaitingView)
        adWaitingView = null
    }

    fun watchAd() {
        // Every ad path ends here: the waiting timer, a WATCHED or FAILED status, and closing a
        // custom ad.
        isClickAdWatch = false
        if(adWaitingView != null){
            adWaitingView?.timerDisable()
            requireView().findViewById<ConstraintLayout>(R.id.mainLayout)?.removeView(adWaitingView)
        }
        viewModel.adManager.rewardedNullAndListenerDismiss()
        viewModel.sendFortuneExpress(fortuneId, 2, productType!!)
        mainViewModel.firebaseAnalyticsHelper.expressRewardedEvent()
    }

    /**
     * The custom ad replaces the rewarded ad entirely; no waiting overlay is added and updateView
     * is not involved.
     */
    fun addCustomAdView(customAd: CustomAd) {
        melvolioAdView =
            MelvolioAdView(requireContext(), null, object : MelvolioAdViewClick() {
                override fun buttonClick() {
                    closeCustomAd(customAd)
                }

                override fun customLinkClick() {
                    openLinkAndSendData(customAd, 2)
                }

                override fun customLinkEndFrameClick() {
                    openLinkAndSendData(customAd, 3)
                }
            }, customAd)
        val lp = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.MATCH_PARENT
        )
        requireView().findViewById<ConstraintLayout>(R.id.mainLayout)?.addView(melvolioAdView, lp)
    }

    fun openLinkAndSendData(customAd: CustomAd, type: Int) {
        // Both link callbacks open endFrame; they differ only in the reported type, 2 for the link
        // and 3 for the end frame.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(customAd.endFrame)))

        // Burada Api a tıklamaları raporluyor
        val productId = ProductType.getCustomAdProductId(productType)
        // A custom ad without an id is reported with -1.
        viewModel.customAdReport(fortuneId, type, productId, customAd.id ?: -1)
        viewModel.getCustomAdResponse().observe(this) {
        }
    }

    fun closeCustomAd(customAd: CustomAd) {
        requireView().findViewById<ConstraintLayout>(R.id.mainLayout)?.removeView(melvolioAdView)
        melvolioAdView = null

        // Report the ad close to the backend
        val productId = ProductType.getCustomAdProductId(productType)
        // Type 1 reports the close, and the watchAd call that follows is what sends the express
        // request for the custom ad path.
        viewModel.customAdReport(fortuneId, 1, productId, customAd.id ?: -1)

        viewModel.getCustomAdResponse().observe(this) {
        }
        watchAd()
    }
}
