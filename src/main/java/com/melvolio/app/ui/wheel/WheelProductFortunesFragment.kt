/*
 * Shows a fixed fortune text under a rating view and lets the user share a screenshot of the whole
 * fragment view. onCreateView inflates the binding, and onViewCreated then wires the share and
 * close buttons, styles the text and adds the rating view. Share swaps the controls for the logo,
 * waits 100 ms for a redraw, then captures the view and opens the system share chooser. onResume
 * puts the controls back, so returning from the chooser shows the normal screen again. Every
 * method reads the lateinit binding, so none of them may run before onCreateView has inflated it.
 */
package com.melvolio.app.ui.wheel

import androidx.navigation.fragment.NavHostFragment
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment

import com.melvolio.app.R
import com.melvolio.app.databinding.FragmentWheelProductFortunesBinding
import com.melvolio.app.ui.custom.TripleRateView
import com.melvolio.app.ui.custom.TripleRatingClick
import com.melvolio.app.util.convertFromBitmapToUri
import com.melvolio.app.util.screenShot

class WheelProductFortunesFragment : Fragment() {

    /**
     * Assigned in onCreateView, and reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentWheelProductFortunesBinding
    private lateinit var tripleRateView : TripleRateView

    // Shows the logo, hides the controls, then captures and shares the screen
    private fun getSocialShareScreen(param: View) {
        binding.imgMelvolioLogo.visibility = View.VISIBLE
        binding.btnShare.visibility = View.GONE
        binding.btnClose.visibility = View.GONE
        binding.tvProductTitle.visibility = View.GONE
        binding.rlWheelProductRate.visibility = View.GONE

        // The 100 ms delay lets a layout pass apply the visibility changes before screenShot
        // captures the view. The isAdded check skips the share if the fragment was detached
        // meanwhile, since startActivity needs an attached fragment.
        Handler().postDelayed({
            if (isAdded) socialShareNativeDialog(screenShot(param))
        }, 100)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentWheelProductFortunesBinding.inflate(inflater,container,false)
        return binding.root
    }

    /**
     * Undoes the visibility changes made for sharing. The fragment resumes after the chooser
     * closes, so the logo-only state does not stay on screen.
     */
    override fun onResume() {
        super.onResume()
        binding.imgMelvolioLogo.visibility = View.GONE
        binding.btnShare.visibility = View.VISIBLE
        binding.btnClose.visibility = View.VISIBLE
        binding.tvProductTitle.visibility = View.VISIBLE
        binding.rlWheelProductRate.visibility = View.VISIBLE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnShare.setOnClickListener {
            getSocialShareScreen(view)
        }
        binding.btnClose.setOnClickListener {
            // navigateUp returns to the previous destination in the NavController's graph.
            NavHostFragment.findNavController(this).navigateUp()
        }
        binding.flowTextView.text =
            "Eğer içinde ifade edemediğin duygular varsa bugün tam günündesin. İletişimden yana şansın çok açık. Sen kendini çok iyi anlatırken, karşındaki de anlayışının en üst limitlerinde olacak. Anlayacağın yeni bir yol taşı koyup ilerlemek için harkia bir süreçtesin.Eğer içinde ifade edemediğin duygular varsa bugün tam günündesin. İletişimden yana şansın çok açık. Sen kendini çok iyi anlatırken, karşındaki de anlayışının en üst limitlerinde olacak. Anlayacağın yeni bir yol taşı koyup ilerlemek için harkia bir süreçtesin."
        binding.flowTextView.textSize = resources.getDimension(R.dimen.text_size_20)
        binding.flowTextView.setTextColor(resources.getColor(R.color.textColor))
        // Resources.getFont exists only from API 26 (O). Older devices keep the view's default
        // typeface.
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O)
            binding.flowTextView.typeface = resources.getFont(R.font.roboto_regular)

        tripleRating()
    }

    private fun tripleRating() {
        // The rating view is created in code and added to rlWheelProductRate, the container the
        // share flow hides and onResume shows.
        tripleRateView = TripleRateView(requireContext(), null, object : TripleRatingClick{
            override fun rateSend(comment: String, rate: Int) {

            }
        })
        // MATCH_PARENT is inherited from ViewGroup.LayoutParams, so the LinearLayout constants
        // hold the same value, and the rating view fills its container in both directions.
        val childParam = RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        binding.rlWheelProductRate.addView(tripleRateView, childParam)
    }

    /**
     * Turns the bitmap into a Uri with convertFromBitmapToUri and attaches it as EXTRA_STREAM with
     * type image/jpeg. createChooser, given an empty title, lets the user pick the target app each
     * time.
     */
    fun socialShareNativeDialog(bitmap: Bitmap) {
        var uri = convertFromBitmapToUri(bitmap, context)
        val intent = Intent(Intent.ACTION_SEND)
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        intent.type = "image/jpeg"
        startActivity(Intent.createChooser(intent, ""))

    }
}
