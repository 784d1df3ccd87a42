/*
 * Shows the biorhythm list screen. onCreateView sets the locale from the stored app language,
 * inflates the layout, reads the BioRhythm array from the navigation arguments and hands it to a
 * BiorhytmAdapter along with a pixel width. The close button logs an analytics event and navigates
 * back. The activity-scoped MainViewModel gets navigateToHeader(true) during view creation, then
 * navigateToHeaderAll(false) right after in onViewCreated.
 */
package com.melvolio.app.ui.horoscope

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.melvolio.app.R
import com.melvolio.app.ui.horoscope.adapter.BiorhytmAdapter
import com.melvolio.app.ui.main.MainViewModel
import com.melvolio.app.util.LocaleUtils

class BiorhytmFragment : Fragment() {

    private val viewModel: MainViewModel by activityViewModels()

    fun newInstance() = BiorhytmFragment().apply {
        arguments = Bundle()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Runs before inflation, so whatever it changes on the activity is in place when the
        // layout is built. A missing language falls back to an empty string.
        LocaleUtils.setLocale(requireActivity(), viewModel.preferenceStorage.appLang ?: "")
        val root = inflater.inflate(R.layout.fragment_biorhytm, container, false)

        val safeArgs = BiorhytmFragmentArgs.fromBundle(requireArguments())
        val bioRhytm = safeArgs.bioRhytm


        // Posting defers adapter creation until after the layout pass, when the list has a
        // measured width. If the width is still 0, takeIf yields null and the screen width is used
        // instead, for example 1080.
        root.findViewById<RecyclerView>(R.id.recyclerView).post {
            root.findViewById<RecyclerView>(R.id.recyclerView).adapter =
                BiorhytmAdapter(
                    requireContext(),
                    bioRhytm,
                    root.findViewById<RecyclerView>(R.id.recyclerView).width.takeIf { it != 0 } ?: getScreenWidth())
        }

        //close
        root.findViewById<ImageButton>(R.id.imgBtnClose).setOnClickListener {
            viewModel.firebaseAnalyticsHelper.eventLog(getString(R.string.BiorhythmComplete))
            findNavController().navigateUp()
        }

        viewModel.navigateToHeader(true)
        return root
    }

    // Screen width in pixels, used when the recyclerview has no width yet
    fun getScreenWidth(): Int {
        return Resources.getSystem().displayMetrics.widthPixels
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.navigateToHeaderAll(false)
    }
}
