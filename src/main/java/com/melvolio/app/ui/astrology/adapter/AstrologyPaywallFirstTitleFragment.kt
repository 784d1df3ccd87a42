/*
 * Inflates the first title page of the astrology paywall pager, with no further view setup.
 */
package com.melvolio.app.ui.astrology.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.melvolio.app.databinding.FragmentFirstTitleAstrologyPaywallBinding

class AstrologyPaywallFirstTitleFragment : Fragment() {

    /**
     * Assigned in onCreateView, and the !! read right after relies on that assignment.
     */
    private var binding: FragmentFirstTitleAstrologyPaywallBinding? = null

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentFirstTitleAstrologyPaywallBinding.inflate(inflater, container, false)
        return binding!!.root
    }
}
