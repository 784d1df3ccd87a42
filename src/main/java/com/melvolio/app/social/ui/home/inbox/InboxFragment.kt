/*
 * Shows the social inbox screen: a horizontal row of matches, a message-request entry with a
 * counter, and a vertical list of conversations. InboxViewModel holds the lists and paging state.
 * The fragment connects its callbacks, LiveData and one-shot events to the two adapters and to the
 * chat, profile, request and paywall screens. onCreateView sets up the adapters and observers once
 * per view, while onResume clears both lists, reloads their first pages, refreshes the request
 * count and may show an interstitial. Scrolling near the end of either list asks the view model
 * for the next page.
 */
package com.melvolio.app.social.ui.home.inbox

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvolio.app.R
import com.melvolio.app.data.EventObserver
import com.melvolio.app.databinding.FragmentSocialInboxBinding
import com.melvolio.app.social.ui.chat.ChatActivity
import com.melvolio.app.social.ui.home.inbox.messageRequests.RequestActivity
import com.melvolio.app.social.ui.home.match.kismet.paywall.PaywallActivity
import com.melvolio.app.social.ui.profile.ProfileActivity
import com.melvolio.app.social.ui.profile.ProfileParameters
import com.melvolio.app.social.ui.userProfile.UserProfileActivity
import com.melvolio.app.ui.main.MainViewModel
import com.melvolio.app.util.LocaleUtils
import com.melvolio.app.util.LogoutProcess
import com.melvolio.app.util.enums.Language
import com.melvolio.app.util.enums.PageAdType
import com.melvolio.app.util.enums.RewardedAdType
import com.melvolio.app.util.getDp
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import java.util.concurrent.TimeUnit

@AndroidEntryPoint
class InboxFragment : Hilt_InboxFragment() {
    /**
     * Scoped to this fragment, so the lists and paging state live only as long as the fragment
     * does.
     */
    private val inboxViewModel: InboxViewModel by viewModels()
    /**
     * Shared with the host activity; used here to switch the header and to check whether the inbox
     * interstitial is enabled.
     */
    private val mainViewModel: MainViewModel by activityViewModels()

    private lateinit var binding: FragmentSocialInboxBinding
    private lateinit var adapter: InboxAdapter
    private lateinit var matchAdapter: MatchAdapter

    companion object {
        private const val ARG_ROOM_ID = "room_id"

        fun createInstance(roomId: String) =
            InboxFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_ROOM_ID, roomId)
                }
            }
    }

    @SuppressLint("RestrictedApi")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Runs before inflation so the layout's strings resolve in the stored app language, or in
        // English when no language is stored.
        LocaleUtils.setLocale(requireActivity(), inboxViewModel.preferenceStorage.appLang ?: Language.EN.value)

        binding = FragmentSocialInboxBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.viewModel = inboxViewModel

        with(binding) {
            // The inbox adapter is created only when the RecyclerView has none yet.
            if (inboxRecyclerView.adapter == null) {
                adapter =
                    InboxAdapter(requireContext(), inboxViewModel, getString(R.string.socialChatDeleteAction))

                inboxRecyclerView.adapter = adapter
            }

            matchRecyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            matchAdapter = MatchAdapter(inboxViewModel)

            matchRecyclerView.adapter = matchAdapter

            swipeRefreshLayout.setOnRefreshListener(this@InboxFragment::refreshInbox)

            inboxRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    onListScrolled(recyclerView)
                }
            })

            matchRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    onMatchListScrolled(recyclerView)
                }
            })

            // On the initial load with data, the adapter takes the whole list. In every other case
            // only the empty-state flag is updated. executePendingBindings then applies binding
            // changes at once instead of on the next frame.
            inboxViewModel.onInboxUpdate = { isInit ->
                if (isInit && !inboxViewModel.inboxList.isEmpty()) adapter.addList()
                else setIsEmpty(inboxViewModel.inboxList.isEmpty())

                executePendingBindings()
            }

            // Unlike the inbox callback, the empty flag for matches is set on every update,
            // including the initial one with data.
            inboxViewModel.onMatchUpdate = { isInit ->
                if (isInit && !inboxViewModel.matchList.isEmpty()) matchAdapter.addList()

                setIsMatchUp(inboxViewModel.matchList.isEmpty())

                executePendingBindings()
            }

            inboxViewModel.onItemClick = {
                startActivity(
                    ProfileActivity.starterIntent(
                        requireContext(), ProfileParameters(it, "", true, "InboxFragment")
                    )
                )
            }

            inboxViewModel.getInboxResponse.observe(viewLifecycleOwner) {
                Timber.tag("InboxFragment").e(it?.result?.data.toString())
            }

            inboxViewModel.getUserLikeMatchList.observe(viewLifecycleOwner) {
                Timber.tag("InboxFragment").e(it?.result?.data.toString())
            }

            // A missing drawer flag is passed to the chat as accepted, and a missing premium flag
            // as not premium.
            inboxViewModel.navigateChatEvent.observe(viewLifecycleOwner, EventObserver { data ->
                startActivity(
                    ChatActivity.starterIntent(
                        requireContext(),
                        data.user?.id,
                        data.roomId,
                        data.isDrawerAccepted ?: true,
                        data.user?.isPremium ?: false
                    )
                )
            })

            inboxViewModel.removeMessage.observe(viewLifecycleOwner) { removeMessage ->
                Timber.tag("InboxFragment").e(removeMessage?.result?.data.toString())
            }

            // Requests the count before the observer is attached; the observer still receives the
            // value once it is attached.
            inboxViewModel.getMessageInboxCount()
            inboxViewModel.getMessageInboxCount.observe(viewLifecycleOwner) { counterData ->
                Timber.tag("InboxFragment").e(counterData?.result?.data?.count.toString())

                // A missing count is treated as zero. For example, 3 shows the title with "(3)" in
                // bold and marks requests as available, while 0 shows the plain title in regular
                // weight.
                val messageCount = (counterData?.result?.data?.count ?: 0)

                with(requestTitle) {
                    if (messageCount > 0) {
                        text = String.format("${getString(R.string.socialMessageRequestsTitle)} ($messageCount)")

                        typeface = ResourcesCompat.getFont(requireContext(), R.font.roboto_bold)
                    } else {
                        text = getString(R.string.socialMessageRequestsTitle)
                        typeface = ResourcesCompat.getFont(requireContext(), R.font.roboto_regular)
                    }
                }

                setIsRequestAvailable(messageCount > 0)
            }

            inboxViewModel.navigateMessageRequestEvent.observe(viewLifecycleOwner, EventObserver {
                startActivity(Intent(requireContext(), RequestActivity::class.java))
            })

            inboxViewModel.navigateToUserProfileEvent.observe(viewLifecycleOwner, EventObserver {
                startActivity(UserProfileActivity.starterIntent(requireContext()))
            })

            inboxViewModel.navigateToPayWallEvent.observe(viewLifecycleOwner, EventObserver {
                startActivity(
                    PaywallActivity.starterIntent(
                        requireContext(),
                        "SocialPlusNoMatch",
                        "SocialPlusNoMatchSuccess",
                        "SocialPlusMelvolioPremiumNoMatch",
                        "SocialPlusMelvolioPremiumNoMatchSuccess"
                    )
                )
            })
        }

        return binding.root
    }

    @SuppressLint("RestrictedApi")
    override fun onResume() {
        super.onResume()

        mainViewModel.navigateToHeaderAll(false)

        Timber.tag("InboxFragment").e("onResume")

        // Each list is reset in the view model and its adapter is cleared before loading, so
        // returning to the screen always starts again from the first page of inbox and matches.
        inboxViewModel.resetList()
        adapter.clear()
        inboxViewModel.loadData()

        inboxViewModel.resetMatchList()
        matchAdapter.clear()
        inboxViewModel.loadMatchData()

        inboxViewModel.getMessageInboxCount()

        // Old observers are removed first because this runs on every resume; otherwise each resume
        // would add another observer on the same LiveData.
        inboxViewModel.errorMessage.removeObservers(viewLifecycleOwner)
        inboxViewModel.errorMessage.observe(viewLifecycleOwner, {
            it ?: return@observe

            // Any error text containing "invalid-jwt" clears the stored social data and restarts
            // the app.
            if (it.contains("invalid-jwt")) {
                LogoutProcess.clearSocialData(inboxViewModel.preferenceStorage)
                LogoutProcess.restartApp(requireContext(), requireActivity(), "isSocialOpen")
            }
        })

        // Shows the ad only when none was shown in the last 24 hours and the main view model
        // reports the inbox interstitial as active.
        if (!isInterstitialShowedToday() && mainViewModel.isPageAdInterstitialActive(PageAdType.SocialInterstitialInboxView)) {
            showInterstitial()
        }

        // Hands a pending room id from the data manager to the view model once, then clears it so
        // it is not applied again. Null and empty ids are both ignored.
        if (!inboxViewModel.socialDataManager.waitingRoomId.isNullOrEmpty()) {
            inboxViewModel.waitingRoomId = inboxViewModel.socialDataManager.waitingRoomId
            inboxViewModel.socialDataManager.waitingRoomId = null
        }

        inboxViewModel.showNotificationPermission()

        this.inboxViewModel.showNotificationPermissionEvent.observe(viewLifecycleOwner) {}
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Posted so that it runs after layout, when the measured heights of the root and the
        // header views are available.
        binding.root.post(::adjustInboxHeight)
    }

    private fun showInterstitial() {
        // The timestamp is saved before the ad is requested, so the 24-hour window starts even if
        // the ad does not appear.
        inboxViewModel.preferenceStorage.lastSocialInterstitial = System.currentTimeMillis()

        inboxViewModel.adsManager.showInterstitial(
            requireActivity(),
            RewardedAdType.SocialInboxInterstitial.toString()
        )
    }

    /**
     * A rolling 24-hour window, not a calendar day. For example, an ad shown 10 hours ago gives
     * 36,000,000 ms, which is at most 86,400,000, so it returns true and no ad is shown.
     */
    private fun isInterstitialShowedToday() =
        System.currentTimeMillis() - inboxViewModel.preferenceStorage.lastSocialInterstitial <= TimeUnit.DAYS.toMillis(1)

    private fun onListScrolled(view: RecyclerView) {
        if (adapter.itemCount == 0) return

        val layoutManager = view.layoutManager as LinearLayoutManager

        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()

        // Loads more when the last visible row is within five of the end. For example, with 20
        // items, position 15 or later triggers loadData. This check runs on every scroll callback,
        // so it can call loadData several times.
        if (lastVisibleItemPosition >= adapter.itemCount - 5) {
            inboxViewModel.loadData()
        }
    }

    private fun onMatchListScrolled(view: RecyclerView) {
        if (matchAdapter.itemCount == 0) return

        val layoutManager = view.layoutManager as LinearLayoutManager

        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()

        // Same five-item threshold as the inbox list, applied to the horizontal match row.
        if (lastVisibleItemPosition >= matchAdapter.itemCount - 5) {
            inboxViewModel.loadMatchData()
        }
    }

    private fun adjustInboxHeight() {
        with(binding) {
            val containerHeight = root.height
            val match = matchup.height
            val request = messageRequest.height
            val title = 25.getDp()
            val tabLayoutNavigation = 72.getDp()
            val space = 20.getDp()

            // The list gets the height left over after the match row, the request row and the
            // fixed title, navigation and spacing amounts. For example, a root of 1800 px with
            // rows of 300 and 150 px and constants summing to 350 px leaves 1000 px.
            val listHeight = containerHeight - (match + request + title + tabLayoutNavigation + space)

            inboxRecyclerView.layoutParams = inboxRecyclerView.layoutParams.apply {
                height = listHeight
            }
        }
    }

    @SuppressLint("RestrictedApi")
    private fun refreshInbox() {
        // Only the inbox list is reset on pull-to-refresh; the match row and the request count are
        // left as they are.
        inboxViewModel.resetList()
        adapter.clear()
        inboxViewModel.pullToRefresh()
    }
}
