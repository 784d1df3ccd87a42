/*
 * Shows the gender options in a flexbox grid and advances the flow once one is tapped.
 * MatchViewModel is scoped to the activity, so selectedGender survives this view, and onResume
 * refreshes the rows to show it. The view model goes to both the layout binding and GenderAdapter,
 * whose onItemClick calls matchViewModel.onNext() after the adapter has stored the choice. The
 * binding comes from onCreateView, and onViewCreated then creates the adapter.
 */
package com.melvolio.app.social.ui.home.match.kismet.selection.gender

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.melvolio.app.databinding.FragmentSocialSelectionGenderBinding
import com.melvolio.app.social.ui.home.match.MatchViewModel
import com.melvolio.app.util.LocaleUtils
import com.melvolio.app.util.enums.Language
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class GenderFragment : Hilt_GenderFragment() {
    private val matchViewModel: MatchViewModel by activityViewModels()
    private lateinit var binding: FragmentSocialSelectionGenderBinding
    private lateinit var adapter: GenderAdapter
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Runs before inflation; a missing stored language falls back to Language.EN.value.
        LocaleUtils.setLocale(
            requireActivity(),
            matchViewModel.preferenceStorage.getAppLang() ?: Language.EN.value
        )
        binding = FragmentSocialSelectionGenderBinding.inflate(layoutInflater, container, false)
        // Lets LiveData-backed layout expressions follow the view's lifecycle, so they stop
        // updating once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = matchViewModel
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Skipped when nothing is chosen yet; onViewCreated has set adapter before onResume runs.
        if (matchViewModel.selectedGender != null) {
            adapter.notifyDataSetChanged()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter = GenderAdapter(
            matchViewModel
        )

        // Arabic lays the items out in reversed row order
        if (matchViewModel.preferenceStorage.getAppLang()
                .equals(Language.AR.value)
        ) {
            binding.genderRecyclerView.layoutManager =
                FlexboxLayoutManager(requireContext(), FlexDirection.ROW_REVERSE)
        } else {
            // Also taken when getAppLang() returns null, as the nullable equals then yields false.
            binding.genderRecyclerView.layoutManager =
                FlexboxLayoutManager(requireContext(), FlexDirection.ROW)
        }
        binding.genderRecyclerView.setAdapter(adapter)

        adapter.onItemClick = {
            matchViewModel.onNext()
        }
    }
}
