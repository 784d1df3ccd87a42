/*
 * Shows a genie answer with a rating view and a header holding close and share buttons.
 * onCreateView inflates the binding, and onViewCreated then adds the rating view and wires the
 * header buttons. Share hides the header and rating area, shows the logo and quotation-mark
 * images, and waits 100 ms before capturing the view for the system share chooser. onResume
 * restores the on-screen layout, so the capture-only images vanish once the user returns. All
 * methods depend on the lateinit binding set in onCreateView.
 */
package com.melvolio.app.ui.wheel

import androidx.navigation.fragment.NavHostFragment
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import com.melvolio.app.databinding.FragmentWheelProductGenieAnswerBinding
import com.melvolio.app.ui.custom.TripleRateView
import com.melvolio.app.ui.custom.TripleRatingClick
import com.melvolio.app.util.convertFromBitmapToUri
import com.melvolio.app.util.screenShot

class WheelProductGenieAnswerFragment : Fragment() {

    private lateinit var binding: FragmentWheelProductGenieAnswerBinding
    private lateinit var tripleRateView : TripleRateView

    // Shows the logo and quotation marks, hides the controls, then captures and shares the screen
    private fun getSocialShareScreen(param: View) {
        binding.imgMelvolioLogo.visibility = View.VISIBLE
        binding.rlWheelProductGenieRate.visibility = View.GONE
        binding.incHeader.clWheelProductHeader.visibility = View.GONE
        binding.rlWheelProductGenieRate.visibility = View.GONE
        binding.rlWheelProductGenieRate.visibility = View.GONE
        binding.imgQuatationMarksBottom.visibility = View.VISIBLE
        binding.imgQuatationMarksTop.visibility = View.VISIBLE

        // Passing the main Looper posts the capture to the UI thread. After 100 ms the new
        // visibility is drawn, and isAdded keeps startActivity from running on a detached
        // fragment.
        Handler(Looper.getMainLooper()).postDelayed({
            if (isAdded) socialShareNativeDialog(screenShot(param))
        }, 100)
    }

    /**
     * Sends the captured bitmap as a JPEG stream through a chooser with an empty title.
     */
    private fun socialShareNativeDialog(bitmap: Bitmap) {
        var uri = convertFromBitmapToUri(bitmap, context)
        val intent = Intent(Intent.ACTION_SEND)
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        intent.type = "image/jpeg"
        startActivity(Intent.createChooser(intent, ""))
    }

    /**
     * Builds the rating view in code so that it fills rlWheelProductGenieRate, the container the
     * share flow toggles.
     */
    private fun tripleRating() {
        tripleRateView = TripleRateView(requireContext(), null, object : TripleRatingClick{
            override fun rateSend(comment: String, rate: Int) {

            }
        })
        val childParam = RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        binding.rlWheelProductGenieRate.addView(tripleRateView, childParam)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentWheelProductGenieAnswerBinding.inflate(inflater,container,false)
        return binding.root
    }

    /**
     * Reverses every visibility change made in getSocialShareScreen.
     */
    override fun onResume() {
        super.onResume()
        binding.imgMelvolioLogo.visibility = View.GONE
        binding.rlWheelProductGenieRate.visibility = View.VISIBLE
        binding.incHeader.clWheelProductHeader.visibility = View.VISIBLE
        binding.rlWheelProductGenieRate.visibility = View.VISIBLE
        binding.rlWheelProductGenieRate.visibility = View.VISIBLE
        binding.imgQuatationMarksBottom.visibility = View.GONE
        binding.imgQuatationMarksTop.visibility = View.GONE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tripleRating()
        // popBackStack removes this destination from the NavController's back stack and returns
        // false if there is nothing to pop.
        binding.incHeader.btnClose.setOnClickListener { NavHostFragment.findNavController(this).popBackStack() }
        binding.incHeader.btnShare.setOnClickListener {
            getSocialShareScreen(view)
        }
    }
}
