/*
 * Hosts the horizontally scrolling, snapping list of kismets and routes the list's navigation
 * events. MatchViewModel is scoped to the activity, so this fragment, its adapter and the screens
 * it opens share one instance. onCreateView applies the saved locale before inflating.
 * onViewCreated then wires the adapter and layout manager and observes three events: close
 * finishes the activity, while the kismet and create-new events swap the shared container for
 * another fragment and add the list to the back stack.
 */
package com.melvolio.app.social.ui.home.match.kismet.list

import timber.log.Timber
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import com.melvolio.app.R
import com.melvolio.app.data.EventObserver
import com.melvolio.app.databinding.FragmentSocialKismetListBinding
import com.melvolio.app.social.ui.home.match.MatchViewModel
import com.melvolio.app.social.ui.home.match.kismet.complete.CompleteGenerationFragment
import com.melvolio.app.social.ui.home.match.kismet.selection.SelectionFragment
import com.melvolio.app.social.util.KismetNavigationKeys
import com.melvolio.app.util.LocaleUtils
import com.melvolio.app.util.enums.Events
import com.melvolio.app.util.enums.Language
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class KismetListFragment : Hilt_KismetListFragment() {

    private val matchViewModel by activityViewModels<MatchViewModel>()
    private lateinit var binding: FragmentSocialKismetListBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val thisContext = requireActivity()
        // Must run before inflation so inflated views pick up the chosen language; a null appLang
        // falls back to English.
        LocaleUtils.setLocale(thisContext, matchViewModel.preferenceStorage.appLang ?: Language.EN.value)
        binding = FragmentSocialKismetListBinding.inflate(layoutInflater, container, false).apply {
            // Ties the layout's data-binding observation to the view's lifetime rather than the
            // fragment's.
            lifecycleOwner = viewLifecycleOwner
            viewModel = matchViewModel
        }

        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Snaps the nearest item to the centre once a scroll or fling ends.
        val snapHelper = LinearSnapHelper()

        binding.kismetListRecyclerView.adapter = KismetAdapter(matchViewModel)

        // Arabic gets a reversed layout, so the first kismet sits at the right and the list
        // scrolls right to left. The match is case-sensitive, and a null appLang gives false, so
        // it falls back to the left-to-right layout, in line with the English fallback above.
        binding.kismetListRecyclerView.layoutManager = if (matchViewModel.preferenceStorage.appLang.equals(Language.AR.value, false)) {
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, true)
        } else {
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        }

        snapHelper.attachToRecyclerView(binding.kismetListRecyclerView)

        // Observing with viewLifecycleOwner drops these observers when the view is destroyed, so a
        // recreated view does not add duplicates.
        matchViewModel.navigateToClose.observe(viewLifecycleOwner, EventObserver {
            requireActivity().finish()
        })

        // The event carries the tapped kismet's position. It is passed on together with the LIST
        // key.
        matchViewModel.navigateToKismet.observe(viewLifecycleOwner, EventObserver { position ->
            matchViewModel.firebaseAnalyticsHelper.socialEvents(Events.SocialMatchKismetSeePrevious)
            parentFragmentManager.beginTransaction().apply {
                // Pressing back pops this transaction and returns to the list.
                addToBackStack(null)

                replace(
                    R.id.socialKismetContainer,
                    CompleteGenerationFragment.createInstance(
                        position,
                        KismetNavigationKeys.LIST.value
                    ),
                    null
                )
                // Commits even after the state has been saved, at the cost that the transaction
                // may be lost if the activity is restored.
                commitAllowingStateLoss()
            }
        })

        matchViewModel.navigateToCreateNew.observe(viewLifecycleOwner, EventObserver {
            Timber.tag("KismetListFragment").d("%s",

            )

            parentFragmentManager.beginTransaction().apply {
                addToBackStack(null)

                replace(
                    R.id.socialKismetContainer,
                    SelectionFragment.createInstance(),
                    null
                )
                commitAllowingStateLoss()
            }
        })
    }
}
