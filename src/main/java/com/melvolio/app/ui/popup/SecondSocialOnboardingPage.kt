/*
 * Displays the second social onboarding page from its layout binding. The binding exists only
 * between onCreateView and onDestroyView.
 */
package com.melvolio.app.ui.popup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.melvolio.app.databinding.SocialOnboarding2Binding

class SecondSocialOnboardingPage : Fragment() {
    /**
     * Nullable so the view can be released while the fragment instance lives on.
     */
    private var binding: SocialOnboarding2Binding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        binding = SocialOnboarding2Binding.inflate(inflater, container, false)

        return binding!!.root
    }

    override fun onDestroyView() {
        // Dropping the binding here keeps the destroyed view hierarchy from being held after the
        // view is gone.
        binding = null
        super.onDestroyView()
    }
}
