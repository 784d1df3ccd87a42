/*
 * Inflates the layout for the third social onboarding page and keeps its binding only while the
 * view exists.
 */
package com.melvolio.app.ui.popup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.melvolio.app.databinding.SocialOnboarding3Binding

internal class ThirdSocialOnboardingPage : Fragment() {
    private var binding: SocialOnboarding3Binding? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding =
            SocialOnboarding3Binding.inflate(inflater,
                container, false)
        return binding!!.root
    }

    /**
     * Clearing the binding before calling super releases the view hierarchy when the view is
     * destroyed, since the fragment itself can outlive its view.
     */
    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
