/*
 * Inflates a static onboarding layout as one fragment page and has no logic of its own. It holds
 * the view binding only between onCreateView and onDestroyView.
 */
package com.melvolio.app.ui.popup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.melvolio.app.databinding.SocialOnboarding1Binding

class FirstSocialOnboardingPage : Fragment() {
    private var binding: SocialOnboarding1Binding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val fragmentBinding = SocialOnboarding1Binding.inflate(inflater, container, false)
        binding = fragmentBinding
        return fragmentBinding.root
    }

    override fun onDestroyView() {
        // Dropping the binding here stops the fragment from holding the destroyed view hierarchy
        // while the fragment instance stays alive, for example on the back stack.
        binding = null
        super.onDestroyView()
    }
}
