/*
 * Shows a bottom sheet where the user accepts or declines a message request. The decision is
 * forwarded to a ChatViewModel shared at activity scope. The sheet cannot be cancelled, so one of
 * its two buttons is the only way to close it. Each button first notifies the view model and then
 * dismisses the sheet. A sheet-state callback and a set of visibility helpers show, hide or fade
 * the image, title and description as the sheet expands or collapses.
 */
package com.melvolio.app.social.ui.dialogs

import timber.log.Timber
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.melvolio.app.R
import com.melvolio.app.databinding.LayoutSocialBottomSheetAcceptMessageBinding
import com.melvolio.app.social.ui.chat.ChatViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior

class AcceptMessageBottomSheetDialog : Hilt_AcceptMessageBottomSheetDialog() {

    /**
     * activityViewModels returns the instance scoped to the host activity, so any fragment there
     * that requests ChatViewModel the same way sees the same onAccept and onDecline calls.
     */
    val chatViewModel: ChatViewModel by activityViewModels()

    /**
     * Assigned in onCreateView, so every helper below throws UninitializedPropertyAccessException
     * if it runs before the view is created.
     */
    private lateinit var binding: LayoutSocialBottomSheetAcceptMessageBinding

    override fun getTheme() = R.style.AppBottomSheetDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Setting the lifecycle owner lets layout expressions observe LiveData and refresh as it
        // changes. Setting viewModel exposes chatViewModel to the layout's bindings.
        binding =
            LayoutSocialBottomSheetAcceptMessageBinding.inflate(
                layoutInflater,
                container,
                false
            ).apply {
                lifecycleOwner = this@AcceptMessageBottomSheetDialog
                viewModel = chatViewModel
            }

        // With this flag off, back presses and taps outside the sheet do not dismiss it.
        this.isCancelable = false

        // The view model is notified before dismiss, so the choice is recorded while the fragment
        // is still attached.
        binding.accept.setOnClickListener {
            chatViewModel.onAccept()
            dismiss()
        }

        binding.decline.setOnClickListener {
            chatViewModel.onDecline()
            dismiss()
        }

        return binding.root
    }

    /**
     * Registers a callback on the given behavior. Expanding the sheet shows the three views fully
     * opaque, and collapsing it hides them with alpha 0. Hidden and slide events only log an empty
     * message.
     */
    private fun setupBottomSheetBehavior(behavior: BottomSheetBehavior<*>) {
        val callback = object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        setViewsVisibility(View.VISIBLE, 1f)
                    }

                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        setViewsVisibility(View.GONE, 0f)
                    }

                    BottomSheetBehavior.STATE_HIDDEN -> {
                        Timber.tag("BottomSheet").d("")
                    }
                }
            }

            override fun onSlide(
                bottomSheet: View,
                slideOffset: Float
            ) {
                Timber.tag("BottomSheet").d("")
            }
        }

        behavior.addBottomSheetCallback(callback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply { }
    }



    /**
     * A null argument falls back to visible and opaque, so setViewsVisibility() restores all three
     * views. Every call applies the same pair of values to the image, title and description.
     */
    private fun setViewsVisibility(visibility: Int? = null, alpha: Float? = null) {
        binding.image.visibility = visibility ?: View.VISIBLE
        binding.image.alpha = alpha ?: 1f

        binding.title.visibility = visibility ?: View.VISIBLE
        binding.title.alpha = alpha ?: 1f

        binding.description.visibility = visibility ?: View.VISIBLE
        binding.description.alpha = alpha ?: 1f
    }

    /**
     * Only hides the content views and leaves the sheet's behavior state unchanged.
     */
    private fun collapseBottomSheet() {
        setViewsVisibility(View.GONE, 0f)
    }

    /**
     * Shows or hides the whole request layout, unlike setViewsVisibility, which touches only three
     * child views.
     */
    private fun showBottomSheet() {
        binding.acceptMessageRequestLayout.visibility = View.VISIBLE
    }

    private fun hideBottomSheet() {
        binding.acceptMessageRequestLayout.visibility = View.GONE
    }
}
