/*
 * Shows the skin choices held by the activity-scoped MatchViewModel as a wrapping flexbox grid and
 * advances the match flow once one is chosen. onCreateView sets the activity locale from the
 * stored app language before inflating, then binds the layout to the shared view model.
 * onViewCreated creates SkinAdapter, chooses a reversed row direction for Arabic, and wires the
 * adapter's click hook to matchViewModel.onNext(). Because selectedSkin is kept on the view model,
 * it survives this view being rebuilt, and onResume refreshes the list whenever a skin has already
 * been chosen.
 */
package com.melvolio.app.social.ui.home.match.kismet.selection.skin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.melvolio.app.databinding.FragmentSocialSelectionSkinBinding
import com.melvolio.app.social.ui.home.match.MatchViewModel
import com.melvolio.app.util.LocaleUtils
import com.melvolio.app.util.enums.Language
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class SkinFragment : Hilt_SkinFragment() {

    private val matchViewModel: MatchViewModel by activityViewModels()
    private lateinit var binding: FragmentSocialSelectionSkinBinding
    private lateinit var adapter: SkinAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Happens before inflation; a missing app language falls back to the English value.
        LocaleUtils.setLocale(
            requireActivity(),
            matchViewModel.preferenceStorage.appLang ?: Language.EN.value
        )

        binding = FragmentSocialSelectionSkinBinding.inflate(layoutInflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = matchViewModel
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The adapter was created in onViewCreated, which precedes onResume; the refresh redraws
        // the box for an existing pick.
        if (matchViewModel.selectedSkin != null) {
            adapter.notifyDataSetChanged()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter holds no list of its own and reads skinList and selectedSkin from the view
        // model on each bind.
        adapter = SkinAdapter(matchViewModel)

        with(binding) {
            // Arabic lays the items out right to left
            skinRecyclerView.layoutManager =
                if (matchViewModel.preferenceStorage.appLang.equals(
                        Language.AR.value, ignoreCase = false
                    )
                ) {
                    FlexboxLayoutManager(requireContext(), FlexDirection.ROW_REVERSE)
                } else {
                    FlexboxLayoutManager(requireContext(), FlexDirection.ROW)
                }
            skinRecyclerView.adapter = adapter

            // The adapter records the selection and sends its event before this runs.
            adapter.onItemClick = {
                matchViewModel.onNext()
            }
        }
    }

}
