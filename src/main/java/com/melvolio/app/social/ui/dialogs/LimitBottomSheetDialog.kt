/*
 * Bottom sheet shown when a like or message limit is hit: an int limit cause passed as an argument
 * picks the title and description. The sheet also reacts to two view-model events by closing
 * itself or opening the paywall. onCreateView applies the stored app language, then inflates a
 * data-bound layout that receives the fragment-scoped LimitViewModel. onViewCreated then attaches
 * the observers and fills in the texts. The same argument is read again when the premium event
 * fires, to choose the offer ids and event names handed to PaywallActivity.
 */
package com.melvolio.app.social.ui.dialogs

import timber.log.Timber
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.melvolio.app.R
import com.melvolio.app.databinding.LayoutSocialBottomSheetLimitBinding
import com.melvolio.app.social.ui.home.match.kismet.paywall.PaywallActivity
import com.melvolio.app.social.util.LimitCauses
import com.melvolio.app.util.LocaleUtils
import com.melvolio.app.util.enums.Language
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LimitBottomSheetDialog : Hilt_LimitBottomSheetDialog() {

    companion object {
        private const val TAG: String = "LimitBottomSheetDialog"
        private const val ARG_LIMIT_CAUSE: String = "limitCause"

        /**
         * Stores the cause in the fragment arguments, which the fragment keeps across recreation;
         * only the LIKE and MESSAGE values of LimitCauses change the displayed texts.
         */
        fun newInstance(limitCause: Int): LimitBottomSheetDialog {
            val dialog = LimitBottomSheetDialog()
            dialog.arguments = bundleOf(ARG_LIMIT_CAUSE to limitCause)
            return dialog
        }
    }

    private var _binding: LayoutSocialBottomSheetLimitBinding? = null
    /**
     * Valid only between setupBinding and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    private val viewModel by viewModels<LimitViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Runs before inflation so that any locale change is in effect when the layout resolves
        // its strings; when no app language is stored it uses the Language.EN value.
        setupLocale()
        setupBinding(inflater, container)
        return binding.root
    }

    private fun setupBinding(inflater: LayoutInflater, container: ViewGroup?) {
        _binding = LayoutSocialBottomSheetLimitBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = this@LimitBottomSheetDialog.viewLifecycleOwner
            viewModel = this@LimitBottomSheetDialog.viewModel
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not hold on to the destroyed view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservers()
        updateUI()
    }

    private fun setupLocale() {
        val language = viewModel.preferenceStorage.getAppLang() ?: Language.EN.value
        LocaleUtils.setLocale(requireActivity(), language)
    }

    private fun setupObservers() {
        // Both observers are tied to viewLifecycleOwner, so they detach at onDestroyView and are
        // registered again for each new view.
        viewModel.navigateBack.observe(viewLifecycleOwner) {
            Timber.tag(TAG)
            dismiss()
        }
        viewModel.bePremiumEvent.observe(viewLifecycleOwner) {
            handlePremiumEvent()
        }
    }

    private fun updateUI() {
        // getInt yields null when there are no arguments and 0 when the key is absent; any value
        // other than LIKE or MESSAGE leaves the layout's default texts.
        val limitCause = arguments?.getInt(ARG_LIMIT_CAUSE)
        with(binding) {
            when (limitCause) {
                LimitCauses.LIKE.value -> {
                    updateTexts(R.string.socialFreeLikeLimitDrawerTitle, R.string.socialMessageLimitText2)
                }

                LimitCauses.MESSAGE.value -> {
                    updateTexts(R.string.socialChatLimitTitle, R.string.socialChatLimitText2)
                }
            }
        }
    }

    private fun updateTexts(@StringRes titleId: Int, @StringRes descriptionId: Int) {
        with(binding) {
            premiumTitle.setText(titleId)
            premiumDescription.setText(descriptionId)
        }
    }

    private fun handlePremiumEvent() {
        val limitCause = arguments?.getInt(ARG_LIMIT_CAUSE)
        // Destructuring follows PaywallConfig's property order, not the argument order of
        // starterIntent below, so reordering the data class properties would silently swap values;
        // MESSAGE selects the first config and every other value, including a missing argument,
        // selects the second.
        val (offerId, premiumOfferId, eventName, premiumEventName) = when (limitCause) {
            LimitCauses.MESSAGE.value -> {
                PaywallConfig(
                    offerId = "SocialPlusLikeLimit",
                    premiumOfferId = "SocialPlusMelvolioPremiumLikeLimit",
                    eventName = "SocialPlusLikeLimitSuccess",
                    premiumEventName = "SocialPlusMelvolioPremiumLikeLimitSuccess"
                )
            }

            else -> {
                PaywallConfig(
                    offerId = "SocialPlusMessageLimit",
                    premiumOfferId = "SocialPlusMelvolioPremiumMessageLimit",
                    eventName = "SocialPlusMessageLimitSuccess",
                    premiumEventName = "SocialPlusMelvolioPremiumMessageLimitSuccess"
                )
            }
        }

        startActivity(
            PaywallActivity.starterIntent(
                requireContext(),
                offerId,
                eventName,
                premiumOfferId,
                premiumEventName
            )
        )
    }

    data class PaywallConfig(
        val offerId: String,
        val premiumOfferId: String,
        val eventName: String,
        val premiumEventName: String
    )

    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme
}
