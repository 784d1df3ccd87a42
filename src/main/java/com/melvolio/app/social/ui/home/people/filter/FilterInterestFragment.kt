/*
 * Lets the user change their interest picks on a working copy, cacheSelectedInterestList, in the
 * FilterViewModel shared with the activity, and keeps selectedInterestList as the committed picks.
 * onViewCreated seeds the copy from the committed list. The back button and system back discard
 * the copy and pop without touching the committed list. A navigateNext event copies the working
 * list into the committed one and pops. A counter shows the working count out of five, and the
 * flexbox direction follows the stored app language.
 */
package com.melvolio.app.social.ui.home.people.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels

import com.melvolio.app.data.EventObserver
import com.melvolio.app.databinding.FragmentSocialFilterInterestBinding
import com.melvolio.app.util.LocaleUtils
import com.melvolio.app.util.enums.Language
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FilterInterestFragment : Hilt_FilterInterestFragment() {

    /**
     * Scoped to the activity, so both lists outlive this fragment after it is popped and can be
     * read by other screens in that activity.
     */
    private val filterViewModel by activityViewModels<FilterViewModel>()
    private lateinit var binding: FragmentSocialFilterInterestBinding

    companion object {
        fun createInstance() = FilterInterestFragment().apply {
            this.arguments = Bundle()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Runs before the layout is inflated and falls back to English when no language is stored.
        LocaleUtils.setLocale(
            requireActivity(),
            filterViewModel.preferenceStorage.appLang ?: Language.EN.value
        )

        binding = FragmentSocialFilterInterestBinding.inflate(layoutInflater, container, false)
        // Lets data-bound LiveData in the layout update while this fragment's view is alive.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = filterViewModel

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        filterViewModel.apply {
            // Clear-then-addAll resets the working copy on every view creation, so a reopened
            // screen shows only committed picks, never edits that were abandoned.
            cacheSelectedInterestList.clear()
            cacheSelectedInterestList.addAll(this.selectedInterestList)
        }

        // Registered with this fragment as owner, so the callback is removed with it; like the
        // back button, it cancels by emptying the working copy only.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            filterViewModel.cacheSelectedInterestList.clear()
            parentFragmentManager.popBackStack()
        }

        binding.apply {
            backButton.setOnClickListener {
                filterViewModel.cacheSelectedInterestList.clear()
                parentFragmentManager.popBackStack()
            }
            // Initial value from the seeded copy, e.g. three committed interests show "3/5".
            counter.text = "${filterViewModel.cacheSelectedInterestList.size}/5"

            val adapter = SelectionInterestAdapter(filterViewModel)

            // Arabic lays the interest chips out right to left
            if (filterViewModel.preferenceStorage.appLang.equals(Language.AR.value)) {
                interestRecyclerView.layoutManager = FlexboxLayoutManager(requireContext(), FlexDirection.ROW_REVERSE)
            } else {
                interestRecyclerView.layoutManager = FlexboxLayoutManager(requireContext(), FlexDirection.ROW)
            }

            interestRecyclerView.adapter = adapter
            // Each click rewrites the numerator with whatever count the adapter passes in.
            adapter.onItemClick = {
                counter.text = "$it/5"
            }
        }

        // Observed with the view lifecycle so no handler outlives the view.
        filterViewModel.navigateNext.observe(
            viewLifecycleOwner, EventObserver {
                filterViewModel.apply {
                    // Copies elements rather than sharing the list object, so later clearing of
                    // the working copy cannot empty the committed list.
                    selectedInterestList.clear()
                    selectedInterestList.addAll(cacheSelectedInterestList)
                }
                parentFragmentManager.popBackStack()
            }
        )
    }
}
