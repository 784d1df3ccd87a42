/*
 * Shows one of three bottom-sheet paywall variants, each with a live countdown and a button that
 * buys the monthly subscription. Each show method records its variant, inflates its own layout,
 * works out prices from the package list through setPackageInfo and starts the shared timer. It
 * then points onCountdownUpdate at that layout's countdown view. The timer writes remainingTime
 * back on every tick, so a later show method starts from the time left and not from the value
 * first passed in. A tap on the button hands the monthly package to onItemClick, which the caller
 * sets.
 */
package com.melvolio.app.ui.popup

import android.content.Context
import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import com.melvolio.app.R
import com.revenuecat.purchases.Package
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView

class PaywallCountdownPopup(
    val context: Context,
    private val packageList: List<Package>?,
    private var remainingTime: Int
) {
    private var customView: View? = null
    /**
     * There is one timer for all three variants, and startCountdown cancels any running one before
     * it replaces it.
     */
    private var countdownTimer: CountDownTimer? = null
    /**
     * This is the most recently shown dialog. closeDialog cancels it, and its dismiss listener
     * stops the timer.
     */
    var materialDialog: MaterialDialog? = null
    private var paywallType = PaywallType.FIRST
    private var countdownText = ""
    /**
     * Each show method replaces this, so ticks update only the countdown view of the layout shown
     * last.
     */
    var onCountdownUpdate: ((String) -> Unit)? = null
    /**
     * This receives the monthly package on a tap, or null if the list had no MONTHLY entry.
     */
    var onItemClick: ((Package?) -> Unit)? = null

    fun showDialog() {
        paywallType = PaywallType.FIRST
        val dialogDimensions = BottomSheet(LayoutMode.WRAP_CONTENT)
        materialDialog = MaterialDialog(context, dialogDimensions).apply {
            cornerRadius(18f)
            customView(R.layout.layout_paywall_countdown, scrollable = false, noVerticalPadding = true, horizontalPadding = true)
            show()
            // The view is kept here so the findViewById lookups below search this variant's
            // layout.
            customView = getCustomView()
        }
        val packageInfo = setPackageInfo()
        startCountdown()
        val tvCountdownTitle = customView?.findViewById<TextView>(R.id.tvCountdownTitle)
        // This is set after startCountdown has run. CountDownTimer sends its ticks through a
        // main-thread Handler, so the first tick arrives only after this method returns.
        onCountdownUpdate = { countdownText ->
            tvCountdownTitle?.text = context.getString(com.melvolio.app.R.string.discountDrawerCountdown) + " $countdownText"
        }
        val tvPrice = customView?.findViewById<TextView>(R.id.tvPrice)
        val tvPriceNotDiscount = customView?.findViewById<TextView>(R.id.tvPriceNotDiscount)
        val btnBePremium = customView?.findViewById<TextView>(R.id.btnBePremium)
        // If packageList is null, no price is set and the button gets no click listener.
        packageInfo?.let { info ->
            if (tvPrice != null) {
                // The format string is filled with the monthly price text. For example, 4990000
                // micros in USD gives "4.99 USD".
                tvPrice.text = String.format(context.getString(com.melvolio.app.R.string.discountDrawerMonthlySubsPrice), info.monthlyPrice)
            }
            if (tvPriceNotDiscount != null) {
                tvPriceNotDiscount.text = String.format(context.getString(com.melvolio.app.R.string.discountDrawerSubsPrice), info.noDiscountPrice)
            }
            btnBePremium?.setOnClickListener { onFirstDialogClick(info, it) }
        }
    }

    fun showSecondDialog() {
        paywallType = PaywallType.SECOND
        val dialogDimensions = BottomSheet(LayoutMode.WRAP_CONTENT)
        materialDialog = MaterialDialog(context, dialogDimensions).apply {
            cornerRadius(18f)
            customView(R.layout.layout_second_paywall_countdown, scrollable = false, noVerticalPadding = true, horizontalPadding = true)
            show()
            customView = getCustomView()
        }
        val packageInfo = setPackageInfo()
        startCountdown()
        val tvCountdown = customView?.findViewById<TextView>(R.id.tvCountdown)
        onCountdownUpdate = { countdownText ->
            tvCountdown?.text = context.getString(com.melvolio.app.R.string.discountDrawer2Countdown) + " $countdownText"
        }
        val tvNoDiscountPrice = customView?.findViewById<TextView>(R.id.tvNoDiscountPrice)
        val tvDiscountPrice = customView?.findViewById<TextView>(R.id.tvDiscountPrice)
        val btnBePremium = customView?.findViewById<TextView>(R.id.btnBePremium)
        packageInfo?.let { info ->
            if (tvNoDiscountPrice != null) {
                tvNoDiscountPrice.text = String.format(context.getString(com.melvolio.app.R.string.discountDrawer2MainText), info.noDiscountPrice)
            }
            // The price text is set as it is, with no format string, unlike the other two
            // variants.
            tvDiscountPrice?.setText(info.monthlyPrice)
            btnBePremium?.setOnClickListener { onSecondDialogClick(info, it) }
        }
    }

    fun showThirdDialog() {
        paywallType = PaywallType.THIRD
        val dialogDimensions = BottomSheet(LayoutMode.WRAP_CONTENT)
        materialDialog = MaterialDialog(context, dialogDimensions).apply {
            cornerRadius(18f)
            customView(R.layout.layout_third_paywall_countdown, scrollable = false, noVerticalPadding = true, horizontalPadding = true)
            show()
            customView = getCustomView()
        }
        val packageInfo = setPackageInfo()
        startCountdown()
        val tvCountdown = customView?.findViewById<TextView>(R.id.tvCountdown)
        // The third variant shows only the mm:ss text, with no prefix string.
        onCountdownUpdate = { countdownText ->
            tvCountdown?.text = countdownText
        }
        val tvPriceNotDiscount = customView?.findViewById<TextView>(R.id.tvPriceNotDiscount)
        val btnBePremium = customView?.findViewById<TextView>(R.id.btnBePremium)
        packageInfo?.let { info ->
            val priceText = context.getString(com.melvolio.app.R.string.discountDrawer3Text, info.noDiscountPrice,
                info.monthlyPrice)
            tvPriceNotDiscount?.text = priceText
            btnBePremium?.setOnClickListener { onThirdDialogClick(info, it) }
        }
    }

    /**
     * All three click handlers ignore the view and pass on the same monthly package.
     */
    private fun onFirstDialogClick(packageInfo: PackageInfo, view: View) {
        onItemClick?.invoke(packageInfo.monthlyProduct)
    }

    private fun onSecondDialogClick(packageInfo: PackageInfo, view: View) {
        onItemClick?.invoke(packageInfo.monthlyProduct)
    }

    private fun onThirdDialogClick(packageInfo: PackageInfo, view: View) {
        onItemClick?.invoke(packageInfo.monthlyProduct)
    }

    /**
     * The method scans the list for WEEKLY and MONTHLY packages. A MONTHLY package supplies the
     * product and its price text, and a WEEKLY package supplies the amount for the undiscounted
     * price. If a type appears more than once, the last one wins. Every package, including those
     * of other types, overwrites priceString with its currency code.
     */
    private fun setPackageInfo(): PackageInfo? {
        if (packageList == null) return null
        var monthlyPriceAmount: Float? = null
        var priceString: String? = null
        var monthlyProduct: Package? = null
        var monthlyPrice: String? = null
        packageList.forEach { packageInfo ->
            val subscriptionPeriod = packageInfo.product.period
            val subscriptionMonth = subscriptionPeriod?.unit
            priceString = packageInfo.product.price.currencyCode
            val priceInMicro = packageInfo.product.price.amountMicros
            // amountMicros counts millionths of the currency unit. Float.toString prints the
            // result, so 5000000 becomes "5.0".
            val priceAmountFloat = priceInMicro / 1000000f
            val price = "$priceAmountFloat $priceString"

            // The switch matches on the enum name as a string, and any package type other than
            // these two is skipped.
            when (packageInfo.packageType.name) {
                "WEEKLY" -> {
                    monthlyPriceAmount = priceAmountFloat
                }

                "MONTHLY" -> {
                    monthlyProduct = packageInfo
                    monthlyPrice = price
                }
            }
        }
        // The weekly price times four is shown as the undiscounted price.
        val noDiscountPrice = monthlyPriceAmount?.let { calculationDiscount(it, 4, priceString) }
        return PackageInfo(monthlyProduct, monthlyPrice, noDiscountPrice)
    }

    /**
     * The amount is multiplied as a Float, the currency code is appended after a space, and the
     * total is printed with Float.toString.
     */
    private fun calculationDiscount(
        monthlyProduct: Float,
        multiplier: Int,
        priceString: String?
    ): String {
        val totalPrice = monthlyProduct * multiplier
        return "$totalPrice ${priceString}"
    }

    private fun startCountdown() {
        // remainingTime is in seconds, so 125 becomes 125000 ms. The multiplication is done as Int
        // before toLong widens it.
        val totalTimeMillis = (remainingTime * 1000).toLong()
        countdownTimer?.cancel()
        countdownTimer = object : CountDownTimer(totalTimeMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 124999 ms left becomes 124 seconds, shown as
                // 02:04.
                remainingTime = (millisUntilFinished / 1000).toInt()
                countdownText = updateCountdownText()
                onCountdownUpdate?.invoke(countdownText)
            }

            // Nothing happens when the time runs out, and the view keeps the last text that onTick
            // wrote.
            override fun onFinish() {

            }
        }
        countdownTimer?.start()
        // Dismissing the sheet stops the timer, while remainingTime keeps the last value it
        // ticked.
        materialDialog?.onDismiss { countdownTimer?.cancel() }
    }

    private fun updateCountdownText(): String {
        val minutes = remainingTime / 60
        val seconds = remainingTime % 60
        // For example, 125 seconds gives 02:05. Minutes are not capped, so 3700 seconds gives
        // 61:40.
        return String.format("%02d:%02d", minutes, seconds)
    }

    /**
     * cancel() dismisses the dialog, which fires the onDismiss listener set in startCountdown and
     * so stops the timer.
     */
    fun closeDialog() {
        materialDialog?.cancel()
    }
}
