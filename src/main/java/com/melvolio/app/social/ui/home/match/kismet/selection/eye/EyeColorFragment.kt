/*
 * Hosts the eye-color selection step. It shares MatchViewModel with its activity, so the chosen
 * color outlives this fragment. onCreateView applies the app locale and inflates the binding.
 * onViewCreated builds the adapter, picks the layout direction from the language and makes a tap
 * advance the flow. onResume redraws the list when a selection already exists.
 */
package com.melvolio.app.social.ui.home.match.kismet.selection.eye

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

import com.melvolio.app.databinding.FragmentSocialSelectionEyeColorBinding
import com.melvolio.app.social.ui.home.match.MatchViewModel
import com.melvolio.app.util.LocaleUtils
import com.melvolio.app.util.enums.Language
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EyeColorFragment : Hilt_EyeColorFragment() {

    /**
     * Activity-scoped, so other selection screens in the same activity see the same
     * selectedEyeColor.
     */
    private val matchViewModel: MatchViewModel by activityViewModels()
    private lateinit var binding: FragmentSocialSelectionEyeColorBinding
    private lateinit var adapter: EyeColorAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The locale is set before inflating so the layout resolves strings in the chosen
        // language, falling back to English when none is stored.
        LocaleUtils.setLocale(
            requireActivity(),
            matchViewModel.preferenceStorage.getAppLang() ?: Language.EN.value
        )

        binding = FragmentSocialSelectionEyeColorBinding.inflate(
            layoutInflater, container, false
        ).apply {
            // Ties binding observers to the view's lifecycle, not the fragment's, so they stop
            // when the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            viewModel = matchViewModel
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // adapter is assigned in onViewCreated, which runs before onResume, so it is initialized
        // here.
        if (matchViewModel.selectedEyeColor != null) {
            adapter.notifyDataSetChanged()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = EyeColorAdapter(matchViewModel)

        // Arabic lays the items out in reverse row order
        if (matchViewModel.preferenceStorage.getAppLang().equals(Language.AR.value, false)) {
            binding.eyeColorRecyclerView.layoutManager =
                FlexboxLayoutManager(requireContext(), FlexDirection.ROW_REVERSE)
        } else {
            binding.eyeColorRecyclerView.layoutManager =
                FlexboxLayoutManager(requireContext(), FlexDirection.ROW)
        }

        binding.eyeColorRecyclerView.adapter = adapter
        // A tap first records the selection inside the adapter and then moves to the next step.
        adapter.onItemClick = {
            matchViewModel.onNext()
        }
    }
}
