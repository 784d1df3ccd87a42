/*
 * Inflates the success screen into this LinearLayout and wires its buttons to the
 * FortuneSuccessViewClick callback, with each visibility decided once from the constructor flags.
 * The express buttons report a numeric type: 1 for watching an ad, 2 for using credits and 3 for
 * buying credits. Nothing is recomputed later, so new flag values need a new view.
 */
package com.melvolio.app.ui.success

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import com.melvolio.app.R

class FortuneSuccessView(
    context: Context,
    attrs: AttributeSet?,
    fortuneSuccessViewClick: FortuneSuccessViewClick,
    canExpressByAd: Boolean,
    canExpressByCredit: Boolean,
    creditAvailable: Boolean,
    isPremium: Boolean,
    expressFortuneCost: Float
) :
    LinearLayout(context, attrs) {

    init {
        inflate(context, R.layout.fragment_fortune_success, this)
        findViewById<ImageButton>(R.id.imgBtnBack).setOnClickListener {
            fortuneSuccessViewClick.dissmissSuccessView()
        }

        val btnWatchAd = findViewById<AppCompatButton>(R.id.btnWatchAd)
        btnWatchAd.setOnClickListener {
            fortuneSuccessViewClick.buttonExpress(1)
        }
        if (!canExpressByAd)
            btnWatchAd.visibility = View.GONE
        val btnUseCredits = findViewById<AppCompatButton>(R.id.btnUseCredits)
        btnUseCredits.setOnClickListener {
            fortuneSuccessViewClick.buttonExpress(2)
        }
        if (!canExpressByCredit)
            btnUseCredits.visibility = View.GONE

        val useCredits = context.getString(R.string.button_use_credits)
        // expressFortuneCost.toString() turns 2f into "2.0", so whole costs still show a decimal
        // part.
        val text = String.format(useCredits, expressFortuneCost.toString())
        btnUseCredits.text = text

        // Only in this case does btnBuyCredit get shown and a click listener; otherwise it keeps
        // its layout visibility and has no listener. btnUseCredits is already hidden here by the
        // earlier check.
        if (creditAvailable && !canExpressByCredit) {
            btnUseCredits.visibility = View.GONE
            findViewById<AppCompatButton>(R.id.btnBuyCredit).visibility = View.VISIBLE
            findViewById<AppCompatButton>(R.id.btnBuyCredit).setOnClickListener {
                fortuneSuccessViewClick.buttonExpress(3)
            }
        }

        if (isPremium) {
            findViewById<LinearLayout>(R.id.layoutPremium).visibility = View.GONE
        }

        // The listener is wired even when isPremium has hidden layoutPremium above.
        findViewById<AppCompatButton>(R.id.btnPremium).setOnClickListener {
            fortuneSuccessViewClick.premiumClick()
        }

    }
}
