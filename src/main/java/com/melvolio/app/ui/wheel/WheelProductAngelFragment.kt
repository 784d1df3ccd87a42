/*
 * Shows a wheel product result with a rating view and lets the user share a screenshot of it.
 * Tapping share switches the layout to a share-only state and waits 100 ms so the change is drawn.
 * It then captures the fragment's root view as a bitmap, turns it into a URI and opens the system
 * share chooser. onResume puts the normal controls back, so they reappear when the user returns
 * from the chooser. The binding is set in onCreateView, which the lifecycle runs before
 * onViewCreated and onResume use it.
 */
package com.melvolio.app.ui.wheel

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.melvolio.app.databinding.FragmentWheelProductAngelTypeBinding
import com.melvolio.app.ui.custom.TripleRateView
import com.melvolio.app.ui.custom.TripleRatingClick
import com.melvolio.app.util.convertFromBitmapToUri
import com.melvolio.app.util.screenShot

class WheelProductAngelFragment : Fragment() {

    private lateinit var binding: FragmentWheelProductAngelTypeBinding

    private lateinit var tripleRateView: TripleRateView


    /**
     * Shows the logo and hides the share and close buttons, the title and the rating area, so the
     * captured image holds only the result. These views stay hidden until onResume resets them.
     */
    private fun getSocialShareScreen(view: View) {
        binding.imgMelvolioLogo.visibility = View.VISIBLE
        binding.btnShare.visibility = View.GONE
        binding.btnClose.visibility = View.GONE
        binding.tvProductTitle.visibility = View.GONE
        binding.rlWheelProductAngelRate.visibility = View.GONE

        // Give the layout time to redraw before taking the screenshot
        Handler(Looper.getMainLooper()).postDelayed({
            // The delayed task can run after the fragment has been detached, and the isAdded check
            // skips the capture and startActivity in that case.
            if (isAdded) socialShareNativeDialog(screenShot(view))
        }, 100)
    }

    private fun socialShareNativeDialog(bitmap: Bitmap) {
        val uri = convertFromBitmapToUri(bitmap, context)
        val share = Intent(Intent.ACTION_SEND)
        share.putExtra(Intent.EXTRA_STREAM, uri)
        share.type = "image/jpeg"
        startActivity(Intent.createChooser(share, ""))
    }

    private fun tripleRating() {
        // A new rate view is created on every onViewCreated and added to the rate container from
        // that inflation, where it fills the whole container.
        tripleRateView = TripleRateView(requireContext(), null, object: TripleRatingClick{
            override fun rateSend(comment: String, rating: Int) {
            }
        })
        val params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
        binding.rlWheelProductAngelRate.addView(tripleRateView, params)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentWheelProductAngelTypeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        binding.imgMelvolioLogo.visibility = View.GONE
        binding.btnShare.visibility = View.VISIBLE
        binding.btnClose.visibility = View.VISIBLE
        binding.tvProductTitle.visibility = View.VISIBLE
        binding.rlWheelProductAngelRate.visibility = View.VISIBLE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tripleRating()

        binding.btnShare.setOnClickListener {
            getSocialShareScreen(view)
        }

        binding.btnClose.setOnClickListener {
            NavHostFragment.findNavController(this).navigateUp()
        }
    }
}
