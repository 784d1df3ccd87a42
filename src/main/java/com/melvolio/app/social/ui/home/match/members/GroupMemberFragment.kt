/*
 * Shows the members of one group in a two-column staggered grid, with a header adapter placed
 * ahead of the member adapter in a ConcatAdapter. The group id and title go from createInstance
 * through the fragment arguments into the view model in onCreateView, before any load starts.
 * onResume clears and reloads the list when the view model holds no members or the data manager
 * asks for a refetch, and scrolling near the end calls loadData again for more rows. LiveData
 * results refresh the member adapter and the empty-state view, and one-shot events from the view
 * model open profiles or the filter screen, or close the activity.
 */
package com.melvolio.app.social.ui.home.match.members

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.melvolio.app.data.EventObserver
import com.melvolio.app.databinding.FragmentSocialMemberBinding
import com.melvolio.app.social.ui.home.people.filter.FilterActivity
import com.melvolio.app.social.ui.profile.ProfileActivity
import com.melvolio.app.social.ui.profile.ProfileParameters
import com.melvolio.app.social.ui.userProfile.UserProfileActivity
import com.melvolio.app.util.LocaleUtils
import com.melvolio.app.util.enums.Language
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint(Fragment::class)
class GroupMemberFragment: Hilt_GroupMemberFragment(){
    private val groupMemberViewModel : GroupMemberViewModel by viewModels()
    private lateinit var binding : FragmentSocialMemberBinding
    private lateinit var headerAdapter: GroupHeaderAdapter
    private lateinit var memberAdapter: GroupMemberAdapter
    private var concatAdapter: ConcatAdapter? = null
    /**
     * Item count at the moment the last scroll-triggered load fired. The starting value of -1
     * never equals a real count, so the first trigger always passes; onResume sets it back to -1
     * when it resets the list.
     */
    private var lastLoadItemCount = -1
    companion object {
        private const val ARG_GROUP_ID = "groupId"
        private const val ARG_GROUP_TITLE = "groupTitle"

        /**
         * The values go into the arguments bundle so they survive fragment recreation;
         * onCreateView reads them back under the same keys.
         */
        fun createInstance(groupId: Int, groupTitle : String): GroupMemberFragment {
            val fragment = GroupMemberFragment()
            val args = Bundle()
            args.putInt(ARG_GROUP_ID, groupId)
            args.putString(ARG_GROUP_TITLE, groupTitle)
            fragment.arguments = args
            return fragment
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Applies the stored app language to the activity before inflating, falling back to
        // Language.EN when none is stored.
        LocaleUtils.setLocale(requireActivity(), groupMemberViewModel.preferenceStorage.appLang ?: Language.EN.value)
        binding = FragmentSocialMemberBinding.inflate(layoutInflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = groupMemberViewModel
            // headerAdapter and memberAdapter are lateinit and are only assigned in this branch,
            // and onResume and onListScrolled both use memberAdapter.
            if (memberList.adapter == null) {
                headerAdapter = GroupHeaderAdapter(groupMemberViewModel)
                memberAdapter = GroupMemberAdapter(groupMemberViewModel)
                concatAdapter = ConcatAdapter(headerAdapter, memberAdapter)
                memberList.adapter = concatAdapter
            }
            // The span count of 2 sets the size of the array that onListScrolled fills.
            memberList.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            memberList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    onListScrolled(recyclerView)
                }

            })
        }
        // getInt returns 0 when the bundle lacks the key, and the safe call gives null only when
        // there are no arguments at all.
        groupMemberViewModel.groupId = arguments?.getInt(ARG_GROUP_ID)
        groupMemberViewModel.groupTitle = arguments?.getString(ARG_GROUP_TITLE)
        // Passes the same value 2 that the filter screen receives when it is opened below.
        groupMemberViewModel.getFilter(2)
        groupMemberViewModel.getFilter.observe(viewLifecycleOwner){
            Timber.tag("GroupMemberFragment").d(it.toString())

        }

        groupMemberViewModel.getPeopleGroupMemberList.observe(viewLifecycleOwner) {
            // A non-empty member page refreshes the adapter. An empty or missing page shows the
            // empty view only when the accumulated members list is also empty, so rows loaded
            // earlier stay on screen.
            if (it?.result?.data?.members.isNullOrEmpty().not()) {
                memberAdapter.notifyList()
                binding.lnEmpty.visibility = View.GONE
            } else {
                binding.lnEmpty.visibility = if (groupMemberViewModel.members.isEmpty()) View.VISIBLE else View.GONE
            }
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // This also runs on the first resume, since members starts out empty.
        if (groupMemberViewModel.members.isEmpty() || groupMemberViewModel.socialDataManager.isMemberFetchNeeded) {
            groupMemberViewModel.resetList()
            lastLoadItemCount = -1
            // The adapter is cleared together with the view-model list so no stale rows stay
            // visible while the reload runs.
            memberAdapter.clear()
            groupMemberViewModel.loadData()
        }
        // The visibility here reflects members at resume time; the list observer corrects it once
        // a response arrives.
        if (concatAdapter != null && groupMemberViewModel.members.isNullOrEmpty().not()) {
            binding.lnEmpty.visibility = View.GONE
        } else {
            binding.lnEmpty.visibility = View.VISIBLE
        }
        binding.filterButton.isSelected = groupMemberViewModel.preferenceStorage.isSocialMatchFilterApplied
    }

    private fun onListScrolled(recyclerView: RecyclerView){
        // Skips the check while no member rows exist, so the header rows alone never trigger a
        // load.
        if (memberAdapter.itemCount==0) return
        val layoutManager = recyclerView.layoutManager as StaggeredGridLayoutManager
        val lastVisibleItemPositions = IntArray(layoutManager.spanCount)
        layoutManager.findLastVisibleItemPositions(lastVisibleItemPositions)
        // Load-more fires once per item count when a span's last visible position reaches itemCount - 5,
        // e.g. 40 rows (header plus members) gives 35.
        val triggerPosition = layoutManager.itemCount - 5

        for (position in lastVisibleItemPositions) {
            // itemCount counts the header rows too. The break limits each scroll event to one
            // load, and the count check blocks repeats until the list grows.
            if (position >= triggerPosition && layoutManager.itemCount != lastLoadItemCount) {
                lastLoadItemCount = layoutManager.itemCount
                groupMemberViewModel.loadData()
                break
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        groupMemberViewModel.navigateToClose.observe(viewLifecycleOwner, EventObserver {
            requireActivity().finish()
        })

        groupMemberViewModel.navigateToMember.observe(viewLifecycleOwner, EventObserver {
            // Tapping your own entry opens your own profile screen; any other user opens
            // ProfileActivity with that user's id and this fragment's name.
            if (it.userId == groupMemberViewModel.socialDataManager.userId) {
                startActivity(UserProfileActivity.starterIntent(requireContext()))
            } else {
                startActivity(
                    ProfileActivity.starterIntent(
                        requireContext(),
                        ProfileParameters(
                            it.userId,
                            "",
                            true,
                            "GroupMemberFragment"
                        )
                    )
                )
            }
        })

        groupMemberViewModel.navigateToFilter.observe(viewLifecycleOwner, EventObserver {
            startActivity(FilterActivity.starterIntent(requireContext(), 2))
        })

        groupMemberViewModel.errorMessage.observe(viewLifecycleOwner){
            Timber.tag("GroupMemberFragment").e(it)
        }

    }


}
