/*
 * Shows a reward pop-up whose button text, title, visible views and Lottie animation depend on the
 * SubsPopUp type passed in, then starts that animation half a second after construction. The
 * watch-ad button reports the type to the optional callback. The back icon calls the onCloseClick
 * lambda, which the owner assigns after construction; until then, tapping it has no effect.
 */
package com.melvolio.app.ui.custom

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.airbnb.lottie.LottieAnimationView
import com.melvolio.app.R

class SubsPopUpView(
    context: Context,
    attrs: AttributeSet?,
    type: SubsPopUp,
    subsPopUpViewClick: SubsPopUpViewClick? = null,
) : LinearLayout(
    context,
    attrs,
) {
    var onCloseClick: (() -> Unit)? = null

    init {
        inflate(context, R.layout.layout_subs_popup, this)

        val btnWatchAd: AppCompatButton = findViewById(R.id.btnWatchAd)
        val tvTitle: TextView = findViewById(R.id.tvTitle)
        val tvTitleInfo: TextView = findViewById(R.id.tvTitleInfo)
        val imgAd: ImageView = findViewById(R.id.imgAd)
        val imgIcon: ImageView = findViewById(R.id.imgIcon)
        val lottieAnimationView: LottieAnimationView = findViewById(R.id.lottieView)

        val imgBtnBack: ImageView = findViewById(R.id.imgBtnBack)

        btnWatchAd.setOnClickListener {
            // When no callback was supplied, the safe call means the tap is ignored.
            subsPopUpViewClick?.watchAd(type)
        }

        imgBtnBack.setOnClickListener {
            onCloseClick?.invoke()
        }

        when (type) {
            SubsPopUp.GIFT_POP_UP -> {
                btnWatchAd.text = context.getString(R.string.giftGoldPopupGetYourGiftGold)
                tvTitle.text = context.getString(R.string.giftGoldPopupExtra1Gold)
                tvTitleInfo.visibility = View.GONE
                imgIcon.visibility = View.GONE
                lottieAnimationView.setAnimation(R.raw.giftbox_gold)
            }

            SubsPopUp.ELITE_POP_UP -> {
                btnWatchAd.text = context.getString(R.string.newUserEliteCongratulationsButtonText)
                // Clearing all four compound drawables leaves the elite button with text only,
                // unlike the gift variant, which keeps the layout's drawables.
                btnWatchAd.setCompoundDrawables(null, null, null, null)
                tvTitle.text = context.getString(R.string.newUserEliteCongratulationsTitle)
                tvTitleInfo.visibility = View.GONE
                imgAd.visibility = View.GONE
                imgIcon.visibility = View.VISIBLE
                lottieAnimationView.setAnimation(R.raw.giftbox_cong_elite)
            }

            else -> {}
        }

        // Any other type keeps the layout's default texts, and no animation is set before this
        // playback. A Handler built without a Looper binds to the constructing thread's looper, so
        // the view must be built on a thread that has one, normally the main thread.
        Handler().postDelayed({
            lottieAnimationView.playAnimation()
        }, 500)
    }
}
