/*
 * Plays two frame animations in sequence and then replaces this screen with the dream
 * interpretation input screen. onCreateView posts startAnim after 200 ms. startAnim starts the
 * cloud animation, begins its fade and posts startGenieAnimation after 1600 ms. That method posts
 * navigateToInterpretationInput after 3800 ms, so navigation happens about 5600 ms after the view
 * is created. Each delayed step runs on the main looper and checks activity and isAdded before
 * touching binding or resources.
 */
package com.melvolio.app.ui.fortune.dream

import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.melvolio.app.R
import com.melvolio.app.databinding.FragmentDreamGenieAnimationBinding

class DreamGenieAnimationFragment : Fragment() {
    private lateinit var binding: FragmentDreamGenieAnimationBinding

    private fun startAnim() {
        // This runs from a callback posted in onCreateView, so the fragment may already have been
        // removed by the time it fires.
        if (activity == null || !isAdded) return
        binding.animationFrameCloud.background =
            resources.getDrawable(R.drawable.animation_cloud)
        // The cast holds only while animation_cloud is an animation-list drawable; any other type
        // throws ClassCastException here.
        val animation = binding.animationFrameCloud.background as AnimationDrawable
        animation.start()
        // The 3000 ms fade outlasts the 1600 ms delay below, so the cloud is still fading when the
        // second animation starts; the end action then removes it from layout.
        binding.animationFrameCloud.animate().alpha(0f).setDuration(3000).withEndAction {
            binding.animationFrameCloud.visibility = View.GONE
        }
        Handler(Looper.getMainLooper()).postDelayed({
            startGenieAnimation()
        }, 1600)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentDreamGenieAnimationBinding.inflate(inflater, container, false)
        val root: View = binding.root

        Handler(Looper.getMainLooper()).postDelayed({
            startAnim()
        }, 200)

        // Pending callbacks are not cancelled here; once the fragment is removed, the isAdded
        // checks make the later steps return early.
        binding.imgBack.setOnClickListener {
            findNavController().popBackStack()
        }

        return root
    }

    private fun startGenieAnimation() {
        // The delayed callback may run after the fragment was detached
        if (activity == null || !isAdded) return
        binding.animationFrameCin.background =
            resources.getDrawable(R.drawable.animation_dream_cin)
        val animation = binding.animationFrameCin.background as AnimationDrawable
        animation.start()

        Handler(Looper.getMainLooper()).postDelayed({
            navigateToInterpretationInput()
        }, 3800)

    }

    private fun navigateToInterpretationInput() {
        // The delayed callback may run after the fragment was detached
        if (activity != null && isAdded) {
            // Popping first removes this screen from the back stack, so going back from the input
            // screen skips the animation.
            findNavController()
                .popBackStack()
            findNavController().navigate(R.id.dreamInterpretationInput, null, null)
        }

    }

    override fun onStop() {
        super.onStop()
        stopAnim()
    }

    private fun stopAnim() {
    }

}
