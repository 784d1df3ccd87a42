/*
 * Confirms to the user that the notify-me request was received, after DemandDialog hands over to
 * it. Its only work is choosing a title string from the Deeplink stored in its arguments, one
 * string per product (face reading, shaman, kursun). Any other value leaves the layout's default
 * title.
 */
package com.melvolio.app.util.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melvolio.app.R
import com.melvolio.app.databinding.NewProductsLetMeKnowBottomSheetBinding
import com.melvolio.app.util.enums.Deeplink
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class LetMeKnowDialog() : BottomSheetDialogFragment(){

    /** Kept in the arguments, so the instance Android recreates through the empty constructor has it. */
    val deeplink: Deeplink get() = requireArguments().getSerializable("deeplink") as Deeplink

    /**
     * Stores under the same "deeplink" key the getter reads; the two must stay in step.
     */
    constructor(deeplink: Deeplink) : this() { arguments = Bundle().apply { putSerializable("deeplink", deeplink) } }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, so it belongs in onCreate.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    {
        // Inflated without attaching; the fragment framework inserts the root.
        val binding = NewProductsLetMeKnowBottomSheetBinding.inflate(inflater,container,false)

        setUIForDeepLink(binding)

        return binding.root
    }

    private fun setUIForDeepLink(binding: NewProductsLetMeKnowBottomSheetBinding) {
        val tvTitle = binding.tvTitle

        // Only the title changes per product; the rest of the layout is shared.
        when (deeplink) {
            Deeplink.facereading -> {
                tvTitle.setText(R.string.NotifyMeFaceReceivedTitle)
            }
            Deeplink.shaman -> {
                tvTitle.setText(R.string.NotifyMeShamanReceivedTitle)
            }
            Deeplink.kursun -> {
                tvTitle.setText(R.string.NotifyMeKursunReceivedTitle)
            }
            else -> {}
        }
    }
}
