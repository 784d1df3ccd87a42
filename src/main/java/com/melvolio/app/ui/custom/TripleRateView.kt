/*
 * Shows three thumb-style icons (dislike, neutral, like) worth scores 1, 3 and 5, and reports the
 * chosen score with the current comment to a TripleRatingClick callback on each tap. Tapping one
 * icon makes the other two unclickable, so after the first tap only that same icon can be pressed
 * again, which re-sends the same score. It also listens for theme changes to repaint its
 * background colour.
 */
package com.melvolio.app.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.melvolio.app.R
import com.melvolio.app.databinding.LayoutTripleRatingBinding
import com.melvolio.app.theme.Theme
import com.melvolio.app.theme.ThemeManager

class TripleRateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    tripleRatingClickIntFace: TripleRatingClick,
) : LinearLayout(context, attrs), ThemeManager.ThemeChangedListener {

    private lateinit var binding: LayoutTripleRatingBinding
    var tripleRatingClick: TripleRatingClick? = null

    /**
     * Last score set: 0 until a rating is chosen, then 1, 3 or 5.
     */
    var rate: Int = 0
    /**
     * Nothing in this view changes it, so every rateSend call passes whatever the owner last
     * assigned.
     */
    var comment: String = ""

    init {
        binding = LayoutTripleRatingBinding.inflate(LayoutInflater.from(context), this, true)
        // Makes the rating container consume taps itself.
        binding.clRating.isClickable = true
        tripleRatingClick = tripleRatingClickIntFace

        binding.imgNeutral.setOnClickListener {
            binding.imgDislike.isClickable = false
            binding.imgLike.isClickable = false
            setRating(dislike = false, neutral = true, like = false)
        }

        binding.imgLike.setOnClickListener {
            binding.imgDislike.isClickable = false
            binding.imgNeutral.isClickable = false
            setRating(dislike = false, neutral = false, like = true)
        }

        binding.imgDislike.setOnClickListener {
            binding.imgNeutral.isClickable = false
            binding.imgLike.isClickable = false
            setRating(dislike = true, neutral = false, like = false)
        }
    }

    /**
     * Only the background colour follows the theme; the icon images are unaffected.
     */
    override fun onThemeChanged(theme: Theme) {
        setBackgroundColor(
            ContextCompat.getColor(
                context,
                theme.viewGroupTheme.backgroundColor
            )
        )
    }

    /**
     * Each flag swaps its icon between selected and unselected art. If several flags are true, the
     * later check wins: dislike and like both true leave rate at 5. With all flags false, the
     * icons reset but rate keeps its previous value, and that value is still sent.
     */
    fun setRating(dislike: Boolean, neutral: Boolean, like: Boolean) {
        if (dislike) {
            binding.imgDislike.setImageResource(R.drawable.ic_dislike_thumb_selected)
            rate = 1
        } else {
            binding.imgDislike.setImageResource(R.drawable.ic_dislike_thumb_unselected)
        }

        if (neutral) {
            binding.imgNeutral.setImageResource(R.drawable.ic_neutral_selected)
            rate = 3
        } else {
            binding.imgNeutral.setImageResource(R.drawable.ic_neutral_unselected)
        }

        if (like) {
            binding.imgLike.setImageResource(R.drawable.ic_like_white)
            rate = 5
        } else {
            binding.imgLike.setImageResource(R.drawable.ic_like_unselected)
        }
        tripleRatingClick?.rateSend(comment, rate)
    }
}
