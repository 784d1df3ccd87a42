/*
 * Shows the user's message requests as a paged list with pull-to-refresh, opening a chat when a
 * request is chosen and hosting a banner ad. The view model loads pages and reports each result
 * through its onRequestUpdate callback. That callback either appends rows to the adapter or
 * switches the layout to its empty state. onCreate must create the adapter before onResume runs,
 * because onResume clears the adapter and reloads the list on every resume.
 */
package com.melvolio.app.social.ui.home.inbox.messageRequests

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvolio.app.R
import com.melvolio.app.data.EventObserver
import com.melvolio.app.databinding.ActivitySocialRequestsBinding
import com.melvolio.app.social.ui.chat.ChatActivity
import com.melvolio.app.ui.main.MainViewModel
import com.melvolio.app.util.LocaleUtils
import com.melvolio.app.util.enums.Events
import com.melvolio.app.util.enums.Language
import com.melvolio.app.util.enums.PageAdType
import com.melvolio.app.util.enums.RewardedAdType
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class RequestActivity : Hilt_RequestActivity() {
    private val requestViewModel: RequestViewModel by viewModels()
    private val mainViewModel: MainViewModel by viewModels()
    private lateinit var adapter: RequestAdapter
    private lateinit var binding: ActivitySocialRequestsBinding

    // Loads the next page once the list is scrolled within five items of its end.
    private fun onListScrolled(v: RecyclerView) {
        // Skips paging while the adapter is empty, such as just after a clear, so the first load
        // comes from onResume or pull-to-refresh.
        if (adapter.getItemCount() == 0) return
        val layoutManager = v.layoutManager as LinearLayoutManager
        // Despite its name, this holds the last visible position: with 20 items, a load starts
        // once position 15 is visible.
        val totalItemCount = layoutManager.findLastVisibleItemPosition()
        if (totalItemCount >= adapter.getItemCount() - 5) requestViewModel.loadData()
    }

    private fun setAdContainer() {
        // The second argument is true only when the user is not signed in.
        if (mainViewModel.isPageAdActive(PageAdType.SocialBannerRequestView)) requestViewModel.adsManager.setAdContainer(
            binding.adContainer,
            !mainViewModel.preferenceStorage.isUserSignedIn,
            RewardedAdType.SocialBanner.toString()
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val appLang = requestViewModel.preferenceStorage.appLang
        // Falls back to Language.EN.value when no language is stored, and runs before the layout
        // is inflated.
        LocaleUtils.setLocale(this@RequestActivity, appLang ?: Language.EN.value)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_social_requests)
        binding.lifecycleOwner = this
        binding.viewModel = requestViewModel
        binding.backButton.setOnClickListener { finish() }

        // Clears both the view model list and the adapter before refreshing, so the new first page
        // replaces the old rows instead of following them.
        binding.swipeRefreshLayout.setOnRefreshListener {
            requestViewModel.resetList()
            adapter.clear()
            requestViewModel.pullToRefresh()
        }
        requestViewModel.firebaseAnalyticsHelper.socialEvents(Events.SocialMessageRequestsImpression)
        // The lateinit adapter is only assigned here, and the scroll listener, update callback and
        // onResume all rely on it.
        if (binding.messageRequestRecyclerView.adapter == null) {
            adapter = RequestAdapter(this, requestViewModel)
            binding.messageRequestRecyclerView.adapter = adapter
        }

        binding.messageRequestRecyclerView.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                onListScrolled(recyclerView)
            }
        })

        // If addList is true but the list is empty, this takes the else branch and shows the empty
        // state. Executing the bindings immediately makes isEmpty current before it sets the top
        // line's visibility.
        requestViewModel.onRequestUpdate = { addList ->
            if (addList && requestViewModel.requestList.isNotEmpty()) adapter.addList() else {
                binding.isEmpty = requestViewModel.requestList.isEmpty()
                binding.executePendingBindings()
            }
            if (binding.isEmpty) binding.topLine.visibility = View.GONE else binding.topLine.visibility =
                View.VISIBLE
        }


        requestViewModel.getInboxResponse.observe(this) {
            Timber.tag("RequestActivity").d("")
        }

        requestViewModel.removeMessage.observe(this) {
            Timber.tag("RequestActivity").d("%s",
            it?.result?.data.toString()
            )
        }

        // A missing drawer flag opens the chat with the drawer enabled, and a missing premium flag
        // means not premium.
        requestViewModel.navigateChatEvent.observe(this, EventObserver {
            startActivity(
                ChatActivity.starterIntent(
                    context = this,
                    profileId = it.user?.id,
                    roomId = it.roomId,
                    isDrawerEnabled = it.isDrawerAccepted ?: true,
                    enablePremium = it.user?.isPremium ?: false
                )
            )
        })

        setAdContainer()
    }

    override fun onResume() {
        super.onResume()
        Timber.tag("RequestActivity").d("")
        // Each resume restarts ad refresh and reloads from an empty list.
        requestViewModel.adsManager.startAutoRefresh()
        requestViewModel.resetList()
        adapter.clear()
        requestViewModel.loadData()
    }
}
