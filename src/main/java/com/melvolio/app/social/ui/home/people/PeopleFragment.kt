/*
 * Shows a grid of people from an activity-scoped PeopleViewModel, with paging on scroll,
 * pull-to-refresh, one random promo banner, and navigation to profile, filter and paywall screens.
 * onCreateView binds the view model, creates the adapter and observes results and navigation
 * events. onResume reloads the list when it is empty or flagged stale, and re-attaches the error
 * observer. Scrolling near the end asks the view model for more data, and the observer appends
 * each non-empty page to the adapter. The adapter is created in onCreateView, and the refresh,
 * scroll and resume paths all assume it exists.
 */
package com.melvolio.app.social.ui.home.people

import timber.log.Timber
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvolio.app.R
import com.melvolio.app.data.EventObserver
import com.melvolio.app.databinding.FragmentSocialPeopleBinding
import com.melvolio.app.social.ui.home.match.kismet.paywall.PaywallActivity
import com.melvolio.app.social.ui.home.people.filter.FilterActivity
import com.melvolio.app.social.ui.profile.ProfileActivity
import com.melvolio.app.social.ui.profile.ProfileParameters
import com.melvolio.app.social.util.LocationUtils
import com.melvolio.app.ui.main.MainViewModel
import com.melvolio.app.util.LocaleUtils
import com.melvolio.app.util.LogoutProcess
import com.melvolio.app.util.enums.Language
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PeopleFragment : Hilt_PeopleFragment() {
    /**
     * Scoped to the activity, so the loaded list and paging state outlive this fragment's view and
     * are kept when the fragment returns.
     */
    private val peopleViewModel: PeopleViewModel by activityViewModels()
    private lateinit var binding: FragmentSocialPeopleBinding
    private val mainViewModel: MainViewModel by activityViewModels()

    private lateinit var adapter: PeopleAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Uses the stored app language, or English when none is set, and applies it before
        // inflation so the layout's strings use that locale.
        val language = peopleViewModel.preferenceStorage.appLang ?: Language.EN.value
        LocaleUtils.setLocale(requireActivity(), language)

        binding = FragmentSocialPeopleBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = this@PeopleFragment
            viewModel = peopleViewModel
        }

        // The adapter is set up only when the RecyclerView has none; later code that calls
        // adapter.clear() or addList() relies on it being initialized here.
        if (binding.peopleRecyclerView.adapter == null) {
            adapter = PeopleAdapter(peopleViewModel)
            binding.peopleRecyclerView.adapter = adapter
        }

        // Clears both the view model's list and the adapter before asking for fresh data, so the
        // new result is not appended after the old rows.
        binding.swipeRefreshLayout.setOnRefreshListener {
            peopleViewModel.resetList()
            adapter.clear()
            peopleViewModel.pullToRefresh()
        }

        binding.peopleRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                onListScrolled(recyclerView)
            }
        })

        // Rows are appended only when the response carries data. The empty state comes from the
        // view model's whole list, so an empty later page does not hide rows already shown.
        // executePendingBindings applies the flag at once.
        peopleViewModel.getPeopleResponse.observe(viewLifecycleOwner) { peopleResponseData ->
            if (peopleResponseData?.result?.data?.isNotEmpty() == true)
                adapter.addList()
            binding.isEmpty = !::adapter.isInitialized || peopleViewModel.peopleList.isEmpty()
            binding.executePendingBindings()
        }
        peopleViewModel.updateUser.observe(viewLifecycleOwner) { userLikeDTO ->
            Timber.tag("SocialPeopleFragment").d("%s",
            userLikeDTO?.result.toString()
            )
        }

        // Opens the tapped user's profile with the chat button shown and no contact info.
        // EventObserver handles each event once.
        peopleViewModel.navigateProfileEvent.observe(viewLifecycleOwner, EventObserver {
            val params = ProfileParameters(
                profileId = it.userId, contactInfo = "", showChatButton = true, comingFrom = "PeopleFragment"
            )
            startActivity(ProfileActivity.starterIntent(requireContext(), params))
        })

        peopleViewModel.navigateFilterEvent.observe(viewLifecycleOwner, EventObserver {
            startActivity(FilterActivity.starterIntent(requireContext(), 1))
        })

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A new random banner is requested whenever the view goes away, so the next view gets a
        // fresh randomBanner event.
        peopleViewModel.reGenerateBanner()
    }

    override fun onPause() {
        super.onPause()
        // Location updates stop while paused. onResume asks for a location again only when
        // permission is already granted and the user is signed in, and it never prompts.
        LocationUtils.removeLocationUpdates()
    }

    override fun onResume() {
        super.onResume()
        mainViewModel.navigateToHeaderAll(false)
        Timber.tag("SocialPeopleFragment").d("")
        if (LocationUtils.hasLocationPermissions(requireContext()) && peopleViewModel.preferenceStorage.isSocialUserSignedIn())
            LocationUtils.getLocation(requireContext(), requireActivity(), requestPermissions = false)

        // Removing the observer first keeps repeated resumes from stacking duplicate observers.
        // Any error containing "invalid-jwt" clears the social data and restarts the app.
        peopleViewModel.errorMessage.removeObservers(viewLifecycleOwner)
        peopleViewModel.errorMessage.observe(viewLifecycleOwner) {
            if (it != null && it.contains("invalid-jwt")) {
                LogoutProcess.clearSocialData(peopleViewModel.preferenceStorage)
                LogoutProcess.restartApp(requireContext(), requireActivity(), "isSocialOpen")
            }
        }

        // Reloads from scratch when nothing is loaded or the data manager marks the list stale.
        // Otherwise the existing list is kept on return.
        if (peopleViewModel.peopleList.isEmpty() || peopleViewModel.socialDataManager.isPeopleFetchNeeded) {
            peopleViewModel.resetList()
            adapter.clear()
            peopleViewModel.loadData()
        }
        binding.filterButton.isSelected = peopleViewModel.preferenceStorage.isSocialFilterApplied()
    }

    /**
     * The event name is the fixed prefix plus the value. For example, banner 3 gives
     * "SocialExploreTriggerSuccess13", and the same name is sent for the standard and premium
     * offers.
     */
    private fun startPayWall(value: Int) {
        val param1: String = "SocialPlusExplore"
        val param2: String = "SocialExploreTriggerSuccess1$value"
        val param3: String = "SocialPlusMelvolioPremiumExplore"
        val param4: String = "SocialExploreTriggerSuccess1$value"
        startActivity(
            PaywallActivity.starterIntent(
                context = requireContext(), offerId = param1, event = param2, offerIdPremium = param3, eventPremium = param4
            )
        )
    }

    // Loads the next page once the last visible item is near the end of the list.
    private fun onListScrolled(recyclerView: RecyclerView) {
        // With no items yet, the position check below is skipped.
        if (adapter.itemCount == 0)
            return
        val layoutManager = recyclerView.layoutManager as GridLayoutManager
        val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
        val totalItemCount = adapter.itemCount
        val visibleThreshold = 5
        // With 40 items and a threshold of 5, the next page is requested once the last visible
        // position is 35 or more.
        if (lastVisibleItem >= totalItemCount - visibleThreshold) {
            peopleViewModel.loadData()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Banner ids 1 to 5 select a layout, and any other value leaves the container as it was.
        // Each banner replaces the previous view and click listener, and a tap logs the banner
        // before opening the paywall.
        peopleViewModel.randomBanner.observe(viewLifecycleOwner, EventObserver { banner ->
            val layoutRes = when (banner) {
                1 -> R.layout.layout_social_banner_first
                2 -> R.layout.layout_social_banner_second
                3 -> R.layout.layout_social_banner_third
                4 -> R.layout.layout_social_banner_fourth
                5 -> R.layout.layout_social_banner_fifth
                else -> null
            }
            layoutRes?.let { layoutId ->
                val container = binding.dynamicContent
                container.removeAllViews()

                val view = layoutInflater.inflate(layoutId, container, false)
                container.addView(view)
                binding.dynamicContent.setOnClickListener {
                    peopleViewModel.sendBannerClickedEvent(banner)
                    startPayWall(banner)
                }
            }
        })

        peopleViewModel.navigatePayWallEvent.observe(viewLifecycleOwner, EventObserver {
            // A paywall triggered by the view model uses value 6, so its event name ends in "16".
            startPayWall(6)
        })
    }
}
