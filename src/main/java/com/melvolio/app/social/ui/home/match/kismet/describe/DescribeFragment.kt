/*
 * Shows a flexbox list of describe items for the kismet match flow and enables a continue button
 * only while at least one is selected. It shares MatchViewModel with the host activity, so the
 * selection list, navigation events and ad manager outlive this fragment. The adapter reports the
 * new selection count through onItemClick, which updates the counter and the button. A
 * navigateToShowAd event either calls onGetImage directly or shows a rewarded ad whose WATCHED
 * status calls it, and generateDreamPartner then swaps in the completion screen. Leaving by back
 * press or navigateToBack clears the shared selection first.
 */
package com.melvolio.app.social.ui.home.match.kismet.describe

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commit
import com.melvolio.app.R
import com.melvolio.app.data.EventObserver
import com.melvolio.app.databinding.FragmentSocialDecribeBinding
import com.melvolio.app.social.ui.home.match.MatchViewModel
import com.melvolio.app.social.ui.home.match.kismet.complete.CompleteGenerationFragment
import com.melvolio.app.util.LocaleUtils
import com.melvolio.app.util.enums.AdStatusType
import com.melvolio.app.util.enums.Language
import com.melvolio.app.util.enums.RewardedAdType
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DescribeFragment : Hilt_DescribeFragment(){

    private lateinit var binding: FragmentSocialDecribeBinding
    private lateinit var adapter: DescribeAdapter

    private val matchViewModel: MatchViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Applied before inflation so the layout's strings resolve in the stored app language; a
        // null language falls back to English.
        LocaleUtils.setLocale(requireActivity(),matchViewModel.preferenceStorage.appLang ?: Language.EN.value)
        binding = FragmentSocialDecribeBinding.inflate(layoutInflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = matchViewModel
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Re-synced on every resume because the selection lives in the activity-scoped view model
        // and may have changed while this fragment was away; an empty selection disables the
        // button and dims it to 0.3.
        with(binding.describeContinueButton){
            if (matchViewModel.selectedDescribeList.isNotEmpty()){
                alpha = 1f
                isClickable = true
                isEnabled = true
            }else{
                alpha = 0.3f
                isClickable = false
                isEnabled = false
            }
        }

        // adapter is only assigned in onViewCreated, which runs before onResume, so it is
        // initialized by this point.
        adapter.notifyDataSetChanged()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //selected describes
        val describeCounter = "${matchViewModel.selectedDescribeList.size}/3"
        // Shows the current count over a fixed 3, e.g. two selected items give 2/3.
        binding.counterView.text = describeCounter

        adapter = DescribeAdapter(requireContext(),matchViewModel)

        // Arabic lays the items out right to left
        binding.describeListView.layoutManager = if (matchViewModel.preferenceStorage.appLang.equals(Language.AR.value, false))
            FlexboxLayoutManager(requireContext(),FlexDirection.ROW_REVERSE)
        else
            FlexboxLayoutManager(requireContext(),FlexDirection.ROW)

        binding.describeListView.adapter = adapter

        // The callback receives the selection count after a tap: 0 disables the continue button, 1
        // or more enables it, and the counter follows, e.g. 1 gives 1/3.
        adapter.onItemClick = {
            if (it < 1) {
                binding.describeContinueButton.alpha = 0.3f
                binding.describeContinueButton.isClickable = false
                binding.describeContinueButton.isEnabled = false
            } else {
                binding.describeContinueButton.alpha = 1f
                binding.describeContinueButton.isClickable = true
                binding.describeContinueButton.isEnabled = true
            }
            binding.counterView.text = "$it/3"
        }

        // Light theme only: the bubble drops to 0.7 alpha and the background gets a 20 pixel top
        // margin; other themes keep the layout defaults.
        if (matchViewModel.preferenceStorage.theme == "light"){
            binding.bubbleView.alpha = 0.7f
            (binding.describeBackground.layoutParams as ViewGroup.MarginLayoutParams).apply {
                setMargins(0,20,0,0)
                binding.describeBackground.layoutParams = this
            }
        }

        // Bound to this fragment's lifecycle; clears the shared selection so a later visit starts
        // empty, then pops this screen.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            matchViewModel.selectedDescribeList.clear()
            parentFragmentManager.popBackStack()
        }

        matchViewModel.navigateToBack.observe(viewLifecycleOwner, EventObserver {
            matchViewModel.selectedDescribeList.clear()
            parentFragmentManager.popBackStack()
        })

        matchViewModel.generateDreamPartner.observe(viewLifecycleOwner) {
            // allowStateLoss lets the swap to the completion screen go through even if the event
            // arrives after state is saved; addToBackStack lets back return here.
            parentFragmentManager.commit(allowStateLoss = true) {
                addToBackStack(null)
                replace(R.id.socialKismetContainer,CompleteGenerationFragment.createInstance())
            }
        }

        // A rewarded ad is shown only when the remote flag is on, the user is not premium and
        // getKismetList is non-empty; every other case calls onGetImage directly.
        matchViewModel.navigateToShowAd.observe(viewLifecycleOwner, EventObserver{
            val isAd = matchViewModel.firebaseRemoteConfigDataSource.socialKismetAd()
            if (isAd){
                if (matchViewModel.preferenceStorage.isSocialPremium){
                    matchViewModel.onGetImage()
                }else{
                    if (matchViewModel.socialDataManager.getKismetList().isEmpty()){
                        matchViewModel.onGetImage()
                    }else{
                        matchViewModel.adsManager.showRewarded(requireActivity(), RewardedAdType.SocialKismetRewarded.toString())
                    }
                }
            }else{
                matchViewModel.onGetImage()
            }
        })

        // Only WATCHED continues to onGetImage; any other status leaves the user on this screen.
        matchViewModel.adsManager.setOnAdStatus {
            when(it){
                AdStatusType.WATCHED ->{
                    matchViewModel.onGetImage()
                }
                else -> {}
            }
        }
    }

    companion object {
        /**
         * The arguments are an empty Bundle, and nothing here reads from them.
         */
        fun createInstance(): DescribeFragment {
            val fragment = DescribeFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}
