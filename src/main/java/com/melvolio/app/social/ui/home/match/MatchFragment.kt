/*
 * Builds the match screen. It sets the stored app language (English if none is stored) before
 * inflating, lays the cards out in a two-column snapping grid backed by CardAdapter, and starts
 * two fetches on the activity-scoped MatchViewModel. The dream-partner result is only logged. The
 * group-cards result refreshes the adapter, which reads the view model's card list directly.
 * One-time navigation events from the view model open KismetActivity, or MembersActivity for a
 * chosen card.
 */
package com.melvolio.app.social.ui.home.match

import timber.log.Timber
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.SnapHelper
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.melvolio.app.data.EventObserver
import com.melvolio.app.databinding.FragmentSocialMatchBinding
import com.melvolio.app.social.ui.home.match.kismet.KismetActivity
import com.melvolio.app.social.ui.home.match.members.MembersActivity
import com.melvolio.app.ui.main.MainViewModel
import com.melvolio.app.util.LocaleUtils
import com.melvolio.app.util.enums.Language
import dagger.hilt.android.AndroidEntryPoint
import java.util.Objects

@AndroidEntryPoint
class MatchFragment : Hilt_MatchFragment() {

    private val matchViewModel: MatchViewModel by activityViewModels()
    private val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Assigned in onCreateView, which runs before onViewCreated reads it.
     */
    private lateinit var binding: FragmentSocialMatchBinding
    private lateinit var cardAdapter: CardAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Must run before inflation so the inflated layout resolves its strings in the chosen
        // language.
        LocaleUtils.setLocale(
            requireActivity(),
            matchViewModel.preferenceStorage.appLang ?: Language.EN.value
        )
        binding = FragmentSocialMatchBinding.inflate(layoutInflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = matchViewModel
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        mainViewModel.navigateToHeaderAll(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            val snapHelper: SnapHelper = PagerSnapHelper()

            // cardAdapter is assigned only in this branch, and the group-cards observer below
            // calls it, so it must be set before that observer fires.
            if (cardList.adapter == null){
                cardAdapter = CardAdapter(matchViewModel)
                cardList.adapter = cardAdapter
            }
            // Two-column vertical grid. The PagerSnapHelper settles scrolling on the nearest item
            // after a fling.
            cardList.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            snapHelper.attachToRecyclerView(cardList)

        }

        // The fetch is started on every view creation; its LiveData is observed below, and the
        // result is only logged.
        matchViewModel.getDreamPartnerList()

        matchViewModel.getDreamPartnerList.observe(viewLifecycleOwner){ response ->
            Timber.tag("MatchFragment").d("%s",
            Objects.toString(response?.result)
            )
        }

        matchViewModel.getGroupCardsList()

        // notifyAdapter makes the adapter reread matchViewModel.cardList, so the grid shows
        // whatever that list holds when this response arrives.
        matchViewModel.getGroupCardsList.observe(viewLifecycleOwner){ response ->
            cardAdapter.notifyAdapter()
            Timber.tag("MatchFragment").d("%s",
            Objects.toString(response?.result)
            )
        }

        // The event's content is ignored; any emission opens KismetActivity.
        matchViewModel.navigateToOpenMatch.observe(viewLifecycleOwner, EventObserver {
            startActivity(KismetActivity.starterIntent(requireContext()))
        })

        // A missing groupId is passed as -1 and a missing title as an empty string.
        matchViewModel.navigateToCardList.observe(viewLifecycleOwner, EventObserver { card ->
            startActivity(
                MembersActivity.starterIntent(
                    requireContext(),
                    card.groupId ?: -1,
                    card.title ?: ""
                )
            )
        })
    }
}
