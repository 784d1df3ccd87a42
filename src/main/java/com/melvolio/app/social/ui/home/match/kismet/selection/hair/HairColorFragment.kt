/*
 * Shows the hair color selection step with a MatchViewModel scoped to the activity, so the chosen
 * color outlives this fragment's view. onCreateView applies the stored app language as the locale,
 * falling back to Language.EN, before it inflates the layout. onViewCreated builds the adapter,
 * lays items out in wrapping rows whose direction depends on the language, and makes each tap call
 * onNext. onResume redraws the rows when a selection already exists, so the marked box matches the
 * shared state.
 */
package com.melvolio.app.social.ui.home.match.kismet.selection.hair

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels

import com.melvolio.app.databinding.FragmentSocialSelectionHairColorBinding
import com.melvolio.app.social.ui.home.match.MatchViewModel
import com.melvolio.app.util.LocaleUtils
import com.melvolio.app.util.enums.Language
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HairColorFragment : Hilt_HairColorFragment() {

    private val matchViewModel: MatchViewModel by activityViewModels()
    /**
     * Assigned in onViewCreated, which runs before onResume reads it.
     */
    private lateinit var adapter: HairColorAdapter
    private lateinit var binding: FragmentSocialSelectionHairColorBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        LocaleUtils.setLocale(
            requireActivity(), matchViewModel.preferenceStorage.appLang ?: Language.EN.value
        )

        // Inflate the layout for this fragment
        binding = FragmentSocialSelectionHairColorBinding.inflate(layoutInflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = matchViewModel
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Skipped when nothing is chosen, since bind then hides every box anyway.
        if (matchViewModel.selectedHairColor != null){
            adapter.notifyDataSetChanged()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Initialize the adapter
        adapter = HairColorAdapter(matchViewModel)

        // Set up the layout manager to FlexboxLayoutManager for wrapping items
        val layoutManager = if (matchViewModel.preferenceStorage.appLang.contains(Language.AR.value)) {
            // Use FlexboxLayoutManager in a reversed horizontal direction
            FlexboxLayoutManager(requireContext(), FlexDirection.ROW_REVERSE)
        } else {
            // Use FlexboxLayoutManager in a horizontal direction
            FlexboxLayoutManager(requireContext(), FlexDirection.ROW)
        }

        // When the app language contains Language.AR.value, ROW_REVERSE starts each row from the
        // right edge; otherwise rows start from the left.
        binding.hairColorRecyclerView.layoutManager = layoutManager

        // Set the adapter to the RecyclerView
        binding.hairColorRecyclerView.adapter = adapter

        adapter.onItemClick = {
            matchViewModel.onNext()
        }
    }
}
