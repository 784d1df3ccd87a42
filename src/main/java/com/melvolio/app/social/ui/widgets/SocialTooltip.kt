/*
 * Builds Balloon tooltips that share one look and behaviour, then fills in their content. The two
 * factories configure the same full-width balloon from social_tooltip_layout, shown over a
 * rectangular overlay, and differ only in arrow position. setupSocialTooltip takes a balloon built
 * by either factory and looks up views by ids in its content. It then sets title, subtitle, button
 * text and icon, and returns the content view.
 */
package com.melvolio.app.social.ui.widgets

import android.content.Context
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.melvolio.app.R
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.BalloonHighlightAnimation
import com.skydoves.balloon.BalloonSizeSpec
import com.skydoves.balloon.overlay.BalloonOverlayRect

object SocialTooltip {

    /**
     * Closes only when the balloon itself is clicked, because touches outside it and on the
     * overlay are ignored. Width ratio 1.0 spans the display width while height follows the
     * content. The lifecycle owner ties the balloon to that lifecycle.
     */
    fun getSocialTooltip(context: Context, lifecycleOwner: LifecycleOwner): Balloon {
        return Balloon.Builder(context)
            .setLayout(R.layout.social_tooltip_layout)
            .setHeight(BalloonSizeSpec.WRAP)
            .setWidthRatio(1.0f)
            .setIsVisibleOverlay(true)
            .setOverlayShape(BalloonOverlayRect)
            .setArrowPosition(0.5f)
            .setBackgroundColorResource(R.color.socialTooltipBackgroundColor)
            .setBalloonAnimation(BalloonAnimation.ELASTIC)
            .setElevation(2)
            .setArrowOrientation(ArrowOrientation.TOP)
            .setLifecycleOwner(lifecycleOwner)
            .setDismissWhenClicked(true)
            .setOverlayColorResource(R.color.socialTooltipOverlayColor)
            .setBalloonHighlightAnimation(BalloonHighlightAnimation.ROTATE)
            .setDismissWhenTouchOutside(false)
            .setCornerRadius(5f)
            .setIsVisibleArrow(false)
            .setDismissWhenOverlayClicked(false)
            .build()
    }

    /**
     * Same as getSocialTooltip except the arrow position is 0.95, near the right end, instead of
     * centred at 0.5.
     */
    fun getSocialRightArrowTooltip(context: Context, lifecycleOwner: LifecycleOwner): Balloon {
        return Balloon.Builder(context)
            .setLayout(R.layout.social_tooltip_layout)
            .setHeight(BalloonSizeSpec.WRAP)
            .setWidthRatio(1.0f)
            .setIsVisibleOverlay(true)
            .setOverlayShape(BalloonOverlayRect)
            .setArrowPosition(0.95f)
            .setBackgroundColorResource(R.color.socialTooltipBackgroundColor)
            .setBalloonAnimation(BalloonAnimation.ELASTIC)
            .setElevation(2)
            .setArrowOrientation(ArrowOrientation.TOP)
            .setLifecycleOwner(lifecycleOwner)
            .setDismissWhenClicked(true)
            .setOverlayColorResource(R.color.socialTooltipOverlayColor)
            .setBalloonHighlightAnimation(BalloonHighlightAnimation.ROTATE)
            .setDismissWhenTouchOutside(false)
            .setCornerRadius(5f)
            .setIsVisibleArrow(false)
            .setDismissWhenOverlayClicked(false)
            .build()
    }

    /**
     * icon is a drawable resource id. It is resolved with the content view's context and set as
     * the image view's background, not its source. Each lookup is typed to a specific view class,
     * so a layout lacking one of these ids, or using another view class, fails here. The returned
     * view is the balloon's content view, left for the caller to set up further.
     */
    fun setupSocialTooltip(
        toolTip: Balloon,
        title: String,
        subtitle: String,
        buttonText: String,
        icon: Int,
    ): ViewGroup {
        val balloonLayout = toolTip.getContentView()
        val titleTextView: AppCompatTextView = balloonLayout.findViewById(R.id.titleTooltip)
        val subtitleTextView: AppCompatTextView = balloonLayout.findViewById(R.id.subtitleTooltip)
        val buttonTextView: AppCompatTextView = balloonLayout.findViewById(R.id.actionTooltip)
        val iconImageView: AppCompatImageView = balloonLayout.findViewById(R.id.imageTooltip)

        val balloonContentLayout = toolTip.getContentView()
        titleTextView.text = title
        subtitleTextView.text = subtitle
        buttonTextView.text = buttonText
        iconImageView.background = ContextCompat.getDrawable(balloonContentLayout.context, icon)
        return balloonContentLayout
    }
}
