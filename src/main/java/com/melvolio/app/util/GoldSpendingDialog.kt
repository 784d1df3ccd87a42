/*
 * Builds and shows bottom-sheet dialogs that let the user spend gold, watch an ad, or buy a
 * subscription for the currently selected product. Each public open method creates a
 * MaterialDialog on the shared bottom sheet and stores it in materialDialog. It pauses ad
 * auto-refresh while the sheet is visible and restarts it on dismiss. It then calls a private
 * builder that finds views in the custom layout and wires their clicks to the caller's callbacks.
 * The builders share totalPrice, selectedPackage and the countdown timer, so the price lookup must
 * run before the button text is set, and the timer must be cancelled on dismiss.
 */
package com.melvolio.app.util

import android.os.CountDownTimer
import android.content.Context
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner

import com.melvolio.app.MainApplication
import com.melvolio.app.R
import com.melvolio.app.manager.ProductTypeManager
import com.melvolio.app.manager.enums.ProductUnavailReason
import com.melvolio.app.ui.main.CoreMainViewModel
import com.melvolio.app.ui.main.MainViewModel
import com.melvolio.app.ui.premium.PremiumViewModel
import com.melvolio.app.util.enums.ProductType
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PackageType

import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.afollestad.materialdialogs.callbacks.onShow
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner

import java.text.NumberFormat
import java.util.Calendar

/**
 * Holds one dialog at a time in materialDialog, so opening a second dialog from the same instance
 * replaces the reference that every click handler and timer callback closes over.
 */
class GoldSpendingDialog(
    val context: Context,
    val viewModel: MainViewModel,
    val coreMainViewModel: CoreMainViewModel,
    val viewLifecycleOwner: LifecycleOwner,
    val goldSpendingDialogType: GoldSpendingDialogType
) {
    /**
     * Set only by setRemainingTime and cancelled by each dialog's dismiss listener, so ticks stop
     * updating views once the sheet is gone.
     */
    private var creditCountDownTimer: CountDownTimer? = null

    /**
     * Every builder and listener reads this rather than a local, so it must be assigned before the
     * custom-view builder runs.
     */
    var materialDialog: MaterialDialog? = null

    /**
     * One BottomSheet instance, wrapping its content height, is reused by every dialog this object
     * opens.
     */
    private val bottomSheet = BottomSheet(LayoutMode.WRAP_CONTENT)
    /**
     * Read once at construction, so a dialog opened later by the same instance still shows the
     * count as it was when the object was created.
     */
    private val dailyFreeGold = viewModel.creditManager.getDailyFreeGoldCount().toInt()
    private val lifecycleOwner = viewLifecycleOwner
    private val dialogType = goldSpendingDialogType

    /**
     * Resolved from the stored product choice at construction; its productType is what the gold
     * callbacks receive.
     */
    private var selectedProduct = ProductTypeManager.getProductUI(viewModel.preferenceStorage.selectedProduct)
    /**
     * Stays empty until skuDetails finds at least one package, so price text formatted before that
     * shows an empty price.
     */
    private var totalPrice = ""
    /**
     * Null until skuDetails finds a package; the premium buttons pass this value, possibly null,
     * to their callbacks.
     */
    private var selectedPackage : Package? = null

    /**
     * The custom view is not set here; getCustomViewGoldConvert sets it after show, and its
     * contents depend on dialogType.
     */
    fun openUseOrConvertDialog(goldSpendingClickEvent: GoldSpendingClickEvent){
        val dialog = MaterialDialog(context, bottomSheet)
        materialDialog = dialog
        dialog.cornerRadius(18f)
        dialog.lifecycleOwner(lifecycleOwner)
        dialog.show()
        materialDialog?.let {
            it.onDismiss {
                // Stopping the timer here prevents later ticks from dismissing or refreshing the
                // wallet for a dialog that is already closed.
                creditCountDownTimer?.cancel()
                MainApplication.getInstance()?.adsManager?.startAutoRefresh()
            }
            it.onShow {
                MainApplication.getInstance()?.adsManager?.stopAutoRefresh()
            }
        }
        getCustomViewGoldConvert(goldSpendingClickEvent)
    }

    /**
     * The selectedPackage callback receives the package found by skuDetails, and useGoldAction
     * runs when the watch-ad button is pressed while enabled.
     */
    fun openUseOrBePremiumDialog(selectedPackage: ((Package?) -> Unit)?, useGoldAction:(() -> Unit)?, premiumViewModel: PremiumViewModel){
        val dialog = MaterialDialog(context, bottomSheet)
        materialDialog = dialog
        dialog.cornerRadius(18f)
        dialog.lifecycleOwner(lifecycleOwner)
        dialog.customView(R.layout.layout_use_or_be_premium, scrollable = true)
        dialog.show()
        materialDialog?.let {
            it.onDismiss {
                creditCountDownTimer?.cancel()
                MainApplication.getInstance()?.adsManager?.startAutoRefresh()
            }
            it.onShow {
                MainApplication.getInstance()?.adsManager?.stopAutoRefresh()
            }
        }
        getCustomViewUseOrBePremium(selectedPackage, useGoldAction, premiumViewModel)
    }

    /**
     * The reason string only affects the title, and only when it contains the device-unavailable
     * reason value.
     */
    fun openRemainingTimeDialog(bePremiumClickEvent: BePremiumClickEvent, premiumViewModel: PremiumViewModel, reason: String){
        val dialog = MaterialDialog(context, bottomSheet)
        materialDialog = dialog
        dialog.cornerRadius(18f)
        dialog.lifecycleOwner(lifecycleOwner)
        dialog.customView(R.layout.fragment_remaining_time_new, scrollable = true)
        dialog.show()
        materialDialog?.let {
            it.onDismiss {
                creditCountDownTimer?.cancel()
                MainApplication.getInstance()?.adsManager?.startAutoRefresh()
            }
            it.onShow {
                MainApplication.getInstance()?.adsManager?.stopAutoRefresh()
            }
        }
        getCustomViewRemaining(bePremiumClickEvent, premiumViewModel, reason)
    }

    /**
     * Every dialog type starts from the same layout, with all optional sections taken as hidden;
     * the branch below reveals the ones that type needs.
     */
    private fun getCustomViewGoldConvert(goldSpendingClickEvent: GoldSpendingClickEvent) {
        materialDialog?.customView(R.layout.layout_gold_convert_bottom_sheet, scrollable = false, noVerticalPadding = true)
        val goldConvertView = materialDialog?.getCustomView()
        val imgBtnBack = goldConvertView?.findViewById<ImageButton>(R.id.imgBtnBack)
        val tvRemainingGold = goldConvertView?.findViewById<TextView>(R.id.TvRemainingGold)
        val tvProductTitle = goldConvertView?.findViewById<TextView>(R.id.tvProductTitle)
        val tvProductSubTitle = goldConvertView?.findViewById<TextView>(R.id.tvProductSubTitle)

        val btnGoldConvert = goldConvertView?.findViewById<AppCompatButton>(R.id.btnGoldConvert)
        val btnUseGold = goldConvertView?.findViewById<AppCompatButton>(R.id.btnUseGold)

        val lnOr = goldConvertView?.findViewById<LinearLayout>(R.id.lnOr)
        val rlPremiumDesc = goldConvertView?.findViewById<RelativeLayout>(R.id.rlPremiumDesc)

        val tvRemaingTime = goldConvertView?.findViewById<TextView>(R.id.tvRemainingTime)
        val tvRemaingDesc = goldConvertView?.findViewById<TextView>(R.id.tvRemaingDesc)
        val viewLineRemaing = goldConvertView?.findViewById<View>(R.id.viewLineRemaing)
        val clRemaining = goldConvertView?.findViewById<ConstraintLayout>(R.id.clRemaining)

        val tvDontShowAgain = goldConvertView?.findViewById<TextView>(R.id.tvPremiumUseMyGoldDrawerDontShowAgain)
        val tvPremiumDescription = goldConvertView?.findViewById<TextView>(R.id.tvPremiumDescription)

        // Premium users always start with the option selected; others start from their saved
        // preference, or unselected when preferences are not loaded yet.
        tvDontShowAgain?.let {
            it.isSelected = if(coreMainViewModel.preferenceStorage.isPremium)
                true
            else
                coreMainViewModel.userPreferences.value?.useMyGoldDontShowAgain ?: false
        }

        tvDontShowAgain?.setOnClickListener {
            tvDontShowAgain.isSelected = !tvDontShowAgain.isSelected
        }

        imgBtnBack?.setOnClickListener {
            materialDialog?.cancel()
        }

        // The dialog is cancelled first, then the selected state of the checkbox-like text is
        // passed along so the caller can save it.
        btnUseGold?.setOnClickListener {
            materialDialog?.cancel()
            goldSpendingClickEvent.useGold(selectedProduct.productType, tvDontShowAgain?.isSelected == true)
        }

        btnGoldConvert?.setOnClickListener {
            materialDialog?.cancel()
            goldSpendingClickEvent.goldConvert(selectedProduct.productType)
        }

        tvProductSubTitle?.let {
            val converttext = context.getString(R.string.DailyProductNoGoldCost2)
            // The fortune cost is grouped with the device locale's NumberFormat, for example 1500
            // becomes 1,500 in an English locale, before filling the format string.
            it.text = String.format(converttext, NumberFormat.getInstance().format(viewModel.preferenceStorage.fortuneCost))
        }
        tvProductTitle?.let {
            val productTitle = selectedProduct.lokaliseKeyTitle
            // When the product has no title key the title text is set to null, which leaves it
            // blank.
            it.text = productTitle?.let { titleKey -> GetStringResourceByLokalise.getString(context, titleKey) }
        }
        tvRemainingGold?.text = context.getString(R.string.useMyGoldDrawerWatchAdSubText)

        // With 0, 1 or 2 free gold left, the default watch-ad text is replaced by the
        // remaining-count message; at 3 or more the default stays.
        if (dailyFreeGold < 3) {
            val leftGold = dailyFreeGold.toString()
            tvRemainingGold?.text = String.format(context.getString(R.string.goldConvertRemainingGold), leftGold)

        }

        if (dialogType == GoldSpendingDialogType.USE_OR_CONVERT) {
            btnUseGold?.visibility = View.VISIBLE
            lnOr?.visibility = View.VISIBLE
            tvRemainingGold?.visibility = View.VISIBLE
            btnGoldConvert?.visibility = View.VISIBLE
            btnGoldConvert?.text = context.getString(R.string.useMyGoldPopupWatchAdButtonText)
        } else if (dialogType == GoldSpendingDialogType.USE_AND_REMAINING) {
            clRemaining?.visibility = View.VISIBLE
            tvRemaingDesc?.visibility = View.VISIBLE
            viewLineRemaing?.visibility = View.VISIBLE
            btnUseGold?.visibility = View.VISIBLE
            setRemainingTime(tvRemaingTime)
        } else if (dialogType == GoldSpendingDialogType.USE_PREMIUM) {
            rlPremiumDesc?.visibility = View.VISIBLE
            tvDontShowAgain?.visibility = View.VISIBLE
            btnUseGold?.visibility = View.VISIBLE
            btnUseGold?.text = context.getString(R.string.useMyGoldPopupPremiumButtonText)
            // For the sorucevap product the description and button text are replaced with the
            // question-and-answer wording.
            if (selectedProduct.productType == ProductType.sorucevap) {
                tvPremiumDescription?.text = context.getString(R.string.premiumUseMyGoldDrawerQnAText)
                btnUseGold?.text = context.getString(R.string.premiumUseMyGoldDrawerQnAButtonText)
            }

        } else if (dialogType == GoldSpendingDialogType.REMAINING_PREMIUM) {
            rlPremiumDesc?.visibility = View.VISIBLE
            tvDontShowAgain?.visibility = View.GONE
            btnUseGold?.visibility = View.VISIBLE
            btnUseGold?.text = context.getString(R.string.premiumuNoGoldDrawerQnAButtonText)
            tvPremiumDescription?.text = context.getString(R.string.premiumNoGoldDrawerQnAText)
        }
    }

    /**
     * Expects the use-or-be-premium layout already set by openUseOrBePremiumDialog, since it only
     * looks views up.
     */
    private fun getCustomViewUseOrBePremium(selectedPackage: ((Package?) -> Unit)?,useGoldAction:(() -> Unit)?, premiumViewModel: PremiumViewModel){
        val goldConvertView = materialDialog?.getCustomView()
        val btnBePremium = goldConvertView?.findViewById<AppCompatButton>(R.id.btnPremiumTrigger)
        val tvTrialInfo = goldConvertView?.findViewById<TextView>(R.id.tvTrialInfo)
        val btnWatchAd = goldConvertView?.findViewById<AppCompatButton>(R.id.btnWatchAd)
        val imgBtnBack = goldConvertView?.findViewById<ImageButton>(R.id.imgBtnBack)
        val tvProductTitle = goldConvertView?.findViewById<TextView>(R.id.tvTitle)
        val tvRemainingGold = goldConvertView?.findViewById<TextView>(R.id.TvRemainingGold)

        tvProductTitle?.let {
            val productTitle = selectedProduct.lokaliseKeyTitle
            it.text = productTitle?.let { titleKey -> GetStringResourceByLokalise.getString(context, titleKey) }
        }
        // The product id depends on whether the social premium flag is set, and it decides which
        // package list skuDetails reads.
        val productId = if(viewModel.preferenceStorage.isSocialPremium)"MelvolioSocialPlusMain" else "LiveChatFree"
        skuDetails(productId, premiumViewModel)
        // Runs after skuDetails so that totalPrice already holds the formatted price when one was
        // found.
        setButtonText(btnBePremium, tvTrialInfo, totalPrice)

        when (dialogType) {
            GoldSpendingDialogType.ACTIVE_CONVERT_OR_BE_PREMIUM -> {

                tvRemainingGold?.text = context.getString(R.string.liveWatchAdDrawerTextActive)
                btnWatchAd?.text = context.getString(R.string.liveWatchAdDrawerButtonActive)
                btnWatchAd?.alpha = 1f
                // In the passive type the button is dimmed and not clickable, and the click
                // handler also checks the type, so the action cannot run through a programmatic
                // click.
                btnWatchAd?.isClickable = true
            }
            GoldSpendingDialogType.PASSIVE_CONVERT_OR_BE_PREMIUM -> {
                tvRemainingGold?.text = context.getString(R.string.liveWatchAdDrawerTextDeactive)
                btnWatchAd?.text = context.getString(R.string.liveWatchAdDrawerButtonDeactive)
                btnWatchAd?.alpha = 0.5f
                btnWatchAd?.isClickable = false
            }
            else  -> {}

        }
        btnWatchAd?.setOnClickListener {
            if(dialogType != GoldSpendingDialogType.PASSIVE_CONVERT_OR_BE_PREMIUM){
                useGoldAction?.invoke()
                materialDialog?.dismiss()
            }
        }

        imgBtnBack?.setOnClickListener {
            materialDialog?.dismiss()
        }

        btnBePremium?.setOnClickListener {
            // Passes the package found by skuDetails, which is null when no packages were loaded.
            selectedPackage?.invoke(this.selectedPackage)
            materialDialog?.dismiss()
        }
    }

    /**
     * Expects the remaining-time layout; it starts the countdown, loads the price, and decides
     * whether the watch-ad button is shown.
     */
    private fun getCustomViewRemaining(bePremiumClickEvent: BePremiumClickEvent, premiumViewModel: PremiumViewModel, reason: String){
        val remainingTimeView = materialDialog?.getCustomView()
        val buttonPremium = remainingTimeView?.findViewById<AppCompatButton>(R.id.btnPremiumTrigger)
        val textViewTrialInfo = remainingTimeView?.findViewById<TextView>(R.id.tvTrialInfo)
        val textViewRemaingTime = remainingTimeView?.findViewById<TextView>(R.id.tvRemainingTime)
        val buttonWatchAd = remainingTimeView?.findViewById<AppCompatButton>(R.id.btnWatchAd)
        val imgBtnBack = remainingTimeView?.findViewById<ImageButton>(R.id.imgBtnBack)
        val tvTitle = remainingTimeView?.findViewById<TextView>(R.id.tvTitle)

        if (reason.contains(ProductUnavailReason.DEVICE_NOT_AVAILABLE.value)) {
            tvTitle?.text = context.getString(R.string.countDownDeviceErrorTitle)
        }

        setRemainingTime(textViewRemaingTime, buttonWatchAd)
        skuDetails("Countdown2", premiumViewModel)
        setButtonText(buttonPremium, textViewTrialInfo, totalPrice)

        // The stored value is a millisecond timestamp, and the credits value is a duration in
        // minutes. With 30 credits the window is 1,800,000 ms; once more time than that has
        // passed, the timestamp is treated as 0 so another ad can be offered.
        var adSpeedTimer = viewModel.preferenceStorage.adFortuneSpeedTimer
        if(adSpeedTimer != 0L && (Calendar.getInstance().timeInMillis - adSpeedTimer) > (viewModel.preferenceStorage.adFortuneSpeedTimerCredits * 60 * 1000))
        {
            adSpeedTimer = 0
        }
        // The watch-ad button appears only when reward uses are left and no ad window is active;
        // the countdown may hide it again once less than an hour remains.
        if(viewModel.preferenceStorage.userTimeReduceRewardCountLeft > 0 && adSpeedTimer == 0L){
            buttonWatchAd?.visibility = View.VISIBLE
            buttonWatchAd?.setOnClickListener {
                materialDialog?.dismiss()
                // The dialog does not play the ad itself; it posts a deeplink title that the main
                // view model's observers act on.
                viewModel.deeplinkTitle.postValue("remainingWatchAd")
            }
        }

        imgBtnBack?.setOnClickListener {
            materialDialog?.cancel()
        }

        buttonPremium?.setOnClickListener {
            // The dialog is not dismissed here, unlike the other premium button, so the click
            // event owner decides what happens next.
            bePremiumClickEvent.click(selectedPackage)
        }
    }

    /**
     * Users who have not bought before, when the first-time flag is false, get the free-trial
     * wording; others get the repeat-purchase wording. Both fill the price into the sub-text.
     */
    private fun setButtonText(button: AppCompatButton?, textView: TextView?, totalPrice: String?){

        if (!viewModel.preferenceStorage.isFirstTimePurchase) {
            button?.text = context.getString(R.string.bePremiumFirstTime)
            textView?.text = String.format(context.getString(R.string.premiumPopupButtonSubText3DaysFree), totalPrice)
        } else {
            button?.text = context.getString(R.string.bePremiumAgain)
            textView?.text = String.format(context.getString(R.string.premiumPopupButtonSubTextBePremium), this.totalPrice)
        }
    }

    /**
     * The remaining time is in seconds and cacheTime is a millisecond timestamp. For example, 7200
     * s cached 60,000 ms ago gives baseTime 7,200,000 − 60,000 = 7,140,000 ms for the timer.
     */
    private fun setRemainingTime(textViewRemaingTime: TextView?, button : AppCompatButton? = null) {
        var remainingTime = coreMainViewModel.kalanSure.value ?: viewModel.preferenceStorage.remainingTime
        // A value of -1 is reset to 0 both in the live data and in storage, and the dialog is
        // closed.
        if (remainingTime == -1L) {
            remainingTime = 0L
            coreMainViewModel.kalanSure.value = 0
            viewModel.preferenceStorage.remainingTime = 0L
            materialDialog?.dismiss()
        }
        val cacheTime = viewModel.preferenceStorage.kalanSureCacheTime
        val runningTime = Calendar.getInstance().timeInMillis - cacheTime
        var baseTime = 1000 * remainingTime

        baseTime -= runningTime
        // The first text shown uses the cached seconds, not adjusted for elapsed time; the first
        // tick corrects it.
        val kalanSureText = prepareRemaningTImeString(remainingTime) ?: ""
        textViewRemaingTime?.text = kalanSureText
        creditCountDownTimer = object : CountDownTimer(baseTime, 1000) {
            override fun onTick(millisUntilFinished: Long) {

                // The milliseconds are truncated to whole seconds; a tick below 1000 ms gives 0,
                // which refreshes the wallet and closes the dialog before onFinish does the same.
                val currentRemaingtTime = millisUntilFinished / 1000
                if (currentRemaingtTime == 0L) {
                    coreMainViewModel.getUserWallet()
                    materialDialog?.dismiss()
                }
                // Below one hour, for example at 3599 s, the optional button is hidden on every
                // tick.
                if (currentRemaingtTime < 3600) {
                    button?.visibility = View.GONE
                }
                var kalanSureText = prepareRemaningTImeString(currentRemaingtTime)
                kalanSureText = kalanSureText ?: ""
                textViewRemaingTime?.text = kalanSureText
            }

            override fun onFinish() {
                coreMainViewModel.getUserWallet()
                materialDialog?.dismiss()
            }
        }
        creditCountDownTimer?.start()
    }

    /**
     * Fills totalPrice and selectedPackage from the in-app manager's current RevenueCat packages;
     * if the list is empty, both keep their earlier values.
     */
    private fun skuDetails(productId: String, premiumViewModel: PremiumViewModel){

        viewModel.inAppManager.getSubProductDetails(productId)
        val packageDetails = premiumViewModel.inAppManager.revCatPackages

        if(packageDetails.isNotEmpty()) {

            val selectedPackage = if (viewModel.preferenceStorage.isSocialPremium)
                // With the social premium flag set, the first monthly package is taken, and first
                // throws NoSuchElementException if the list has none.
                packageDetails.first { it.packageType == PackageType.MONTHLY }
            else
                packageDetails.first()

            // Micros are divided by one million as a Float, so 9,990,000 micros in USD becomes
            // "9.99 USD".
            totalPrice = (selectedPackage.product.price.amountMicros / 1_000_000F).toString() + " ${selectedPackage.product.price.currencyCode}"
            this.selectedPackage = selectedPackage
        }
    }
}
