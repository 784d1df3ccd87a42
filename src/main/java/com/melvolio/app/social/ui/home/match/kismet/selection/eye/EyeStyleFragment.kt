/*
 * Shows the eye-style options in a flexbox grid and moves the flow on once one is picked. The
 * fragment shares MatchViewModel with its activity and passes it to both the layout binding and
 * EyeStyleAdapter; the adapter's click callback then calls matchViewModel.onNext(). The choice is
 * kept in matchViewModel.selectedEyeStyle, so it outlives this view and is redrawn in onResume.
 * onCreateView builds the binding, and onViewCreated then creates the adapter that onResume uses.
 */
package com.melvolio.app.social.ui.home.match.kismet.selection.eye

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.melvolio.app.databinding.FragmentSocialSelectionEyeStyleBinding
import com.melvolio.app.social.ui.home.match.MatchViewModel
import com.melvolio.app.util.LocaleUtils
import com.melvolio.app.util.enums.Language
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class EyeStyleFragment : Hilt_EyeStyleFragment() {
    private val matchViewModel: MatchViewModel by activityViewModels()
    private lateinit var binding: FragmentSocialSelectionEyeStyleBinding
    private lateinit var adapter: EyeStyleAdapter
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Sets the activity locale before the layout is inflated; when no language is stored,
        // Language.EN.value is used.
        LocaleUtils.setLocale(
            requireActivity(),
            matchViewModel.preferenceStorage.getAppLang() ?: Language.EN.value
        )
        binding = FragmentSocialSelectionEyeStyleBinding.inflate(layoutInflater, container, false)
        // Ties LiveData-driven expressions in the layout to the view's lifecycle rather than the
        // fragment's, so they stop updating once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = matchViewModel
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Rebinds all rows so a choice made earlier shows its box again; adapter is always set
        // here because onViewCreated runs before onResume.
        if (matchViewModel.selectedEyeStyle != null) {
            adapter.notifyDataSetChanged()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter = EyeStyleAdapter(
            matchViewModel
        )

        // Arabic lays the items out in reversed row order
        if (matchViewModel.preferenceStorage.getAppLang()
                .equals(Language.AR.value)
        ) {
            binding.eyeStyleRecyclerView.layoutManager =
                FlexboxLayoutManager(requireContext(), FlexDirection.ROW_REVERSE)
        } else {
            // Also used when getAppLang() returns null, because Kotlin's equals on a nullable
            // string then gives false.
            binding.eyeStyleRecyclerView.layoutManager =
                FlexboxLayoutManager(requireContext(), FlexDirection.ROW)
        }
        binding.eyeStyleRecyclerView.setAdapter(adapter)

        adapter.onItemClick = {
            matchViewModel.onNext()
        }
    }
}
