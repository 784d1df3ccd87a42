/*
 * Bottom sheet for the premium like and message limits. An int argument stored under the literal
 * key limitCause picks the image plus the title, description and button texts, which are fetched
 * by key name through GetStringResourceByLokalise. The close button only dismisses the sheet. The
 * submit button restarts MainActivity in a fresh task, then dismisses the sheet and finishes the
 * host activity.
 */
package com.melvolio.app.social.ui.dialogs

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melvolio.app.R
import com.melvolio.app.databinding.LayoutSocialBottomSheetPremiumLimitBinding
import com.melvolio.app.social.util.LimitCauses
import com.melvolio.app.ui.main.MainActivity
import com.melvolio.app.util.GetStringResourceByLokalise
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PremiumLimitBottomSheetDialog : Hilt_PremiumLimitBottomSheetDialog() {

    private lateinit var binding: LayoutSocialBottomSheetPremiumLimitBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayoutSocialBottomSheetPremiumLimitBinding.inflate(layoutInflater, container, false).apply {
            lifecycleOwner = this@PremiumLimitBottomSheetDialog
            close.setOnClickListener { dismiss() }
            submit.setOnClickListener {
                with(Intent(requireActivity(), MainActivity::class.java)) {
                    // CLEAR_TASK combined with NEW_TASK clears every activity in the existing task
                    // before MainActivity starts, so MainActivity becomes the only activity left
                    // on the back stack.
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    putExtra("SocialHomePeople", true)

                    startActivity(this)
                    dismiss()
                    requireActivity().finish()
                }
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // Callers must store the cause under this literal key, the same string
            // LimitBottomSheetDialog uses; when there are no arguments or the cause matches
            // neither branch, the layout's default image and texts stay.
            when(arguments?.getInt("limitCause")) {

                LimitCauses.PREMIUM_MESSAGE.value -> {
                    image.setImageResource(R.drawable.ic_social_premium_message_limit)
                    title.text = GetStringResourceByLokalise.getString(requireContext(), "socialDrawerPremiumMessageLimitTitle")
                    description.text = GetStringResourceByLokalise.getString(requireContext(), "socialDrawerPremiumMessageLimitText")
                    submit.text = GetStringResourceByLokalise.getString(requireContext(), "socialDrawerPremiumMessageLimitButton")
                }

                LimitCauses.PREMIUM_LIKE.value -> {
                    image.setImageResource(R.drawable.ic_social_premium_like_limit)
                    title.text = GetStringResourceByLokalise.getString(requireContext(), "socialDrawerPremiumLikeLimitTitle")
                    description.text = GetStringResourceByLokalise.getString(requireContext(), "socialDrawerPremiumLikeLimitText")
                    submit.text = GetStringResourceByLokalise.getString(requireContext(), "socialDrawerPremiumLikeLimitButton")
                }

            }
        }
    }


    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogTheme
    }

}
