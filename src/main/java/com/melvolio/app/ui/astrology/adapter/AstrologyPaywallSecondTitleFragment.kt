/*
 * Inflates the second title page of the astrology paywall pager, with no further view setup.
 */
package com.melvolio.app.ui.astrology.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.melvolio.app.databinding.FragmentSecondTitleAstrologyPaywallBinding

class AstrologyPaywallSecondTitleFragment : Fragment() {

    /**
     * Assigned in onCreateView before it is read, which the !! on the next statement depends on.
     */
    private var binding: FragmentSecondTitleAstrologyPaywallBinding? = null

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // The root is not attached here, because the fragment manager places the returned view in
        // its container.
        binding = FragmentSecondTitleAstrologyPaywallBinding.inflate(inflater, container, false)
        return binding!!.root
    }

}
