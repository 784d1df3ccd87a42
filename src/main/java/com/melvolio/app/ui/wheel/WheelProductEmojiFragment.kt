/*
 * Shows a wheel product result made of an emoji line, a rating view and several share controls,
 * and shares a screenshot of it. Every share control calls getSocialShareScreen. That method
 * reveals the included share layout and hides the normal controls and the emoji scroll area. After
 * 100 ms it captures the root view and sends it as a JPEG through the system chooser. onResume
 * restores the normal layout and hides the share layout again, and the same emoji text is set on
 * both layouts so the captured image shows it.
 */
package com.melvolio.app.ui.wheel

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.melvolio.app.databinding.FragmentWheelProductEmojiBinding
import com.melvolio.app.ui.custom.TripleRateView
import com.melvolio.app.ui.custom.TripleRatingClick
import com.melvolio.app.util.convertFromBitmapToUri
import com.melvolio.app.util.screenShot

class WheelProductEmojiFragment : Fragment() {

    private lateinit var binding: FragmentWheelProductEmojiBinding

    private lateinit var tripleRateView: TripleRateView


    /**
     * Reveals the share layout and hides the buttons, the title and nsEmoji so that only the share
     * content is captured. Nothing is restored here, because onResume does that.
     */
    fun getSocialShareScreen(view: View) {
        binding.incShareEmoji.shareEmojiMainLayout.visibility = View.VISIBLE
        binding.btnShare.visibility = View.GONE
        binding.btnClose.visibility = View.GONE
        binding.tvProductTitle.visibility = View.GONE
        binding.nsEmoji.visibility = View.GONE

        // Give the layout time to redraw before taking the screenshot
        Handler(Looper.getMainLooper()).postDelayed({
            // isAdded guards against the fragment having been detached during the 100 ms wait,
            // when startActivity would throw.
            if (isAdded) socialShareNativeDialog(screenShot(view))
        }, 100)
    }

    private fun socialShareNativeDialog(bitmap: Bitmap) {
        val uri = convertFromBitmapToUri(bitmap, context)
        val share = Intent(Intent.ACTION_SEND)
        share.putExtra(Intent.EXTRA_STREAM, uri)
        // The stream is typed as JPEG, and the chooser lets the user pick the app that receives
        // it.
        share.type = "image/jpeg"
        startActivity(Intent.createChooser(share, ""))
    }

    private fun tripleRating() {
        tripleRateView = TripleRateView(requireContext(), null, object: TripleRatingClick{
            override fun rateSend(comment: String, rating: Int) {
            }
        })
        val params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
        binding.rlWheelProductEmojiRate.addView(tripleRateView, params)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentWheelProductEmojiBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        binding.incShareEmoji.shareEmojiMainLayout.visibility = View.GONE
        binding.btnShare.visibility = View.VISIBLE
        binding.btnClose.visibility = View.VISIBLE
        binding.tvProductTitle.visibility = View.VISIBLE
        binding.nsEmoji.visibility = View.VISIBLE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tripleRating()

        binding.btnClose.setOnClickListener {
            NavHostFragment.findNavController(this).navigateUp()
        }

        binding.lnShare.setOnClickListener {
            getSocialShareScreen(view)
        }

        binding.rlShareOther.setOnClickListener {
            getSocialShareScreen(view)
        }

        binding.rlShareWhatsapp.setOnClickListener {
            getSocialShareScreen(view)
        }

        binding.btnShare.setOnClickListener {
            getSocialShareScreen(view)
        }

        val stringFromHtml = "\uD83E\uDD14   \uD83D\uDE49   \uD83D\uDD25   \uD83D\uDE01  \uD83C\uDFC4  "
        // The string holds no tags, so parsing yields its characters as a Spanned, and that one
        // instance goes to both text views.
        val spanned = Html.fromHtml(stringFromHtml)
        binding.tvEmoji.text = spanned
        binding.incShareEmoji.tvEmoji.text = spanned
    }
}
