/*
 * Lists blocked profiles and loads further pages as the user scrolls. The locale is applied before
 * the layout is inflated. The adapter is then attached to the view model's shared list. The
 * getBlockedList observer redraws rows and updates the empty state. A getBlockProfile emission,
 * after an unblock, reloads the list from scratch and confirms with a snackbar. onResume also
 * reloads from scratch when the list is empty or the data manager flags a fetch.
 */
package com.melvolio.app.social.ui.settings.blockedProfiles

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvolio.app.R
import com.melvolio.app.databinding.ActivitySocialBlockedProfilesBinding
import com.melvolio.app.util.LocaleUtils
import com.melvolio.app.util.enums.Events
import com.melvolio.app.util.enums.Language
import com.melvolio.app.util.showSnackBarSuccess
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class BlockedProfilesActivity : Hilt_BlockedProfilesActivity() {

    private lateinit var binding: ActivitySocialBlockedProfilesBinding
    private val blockedProfilesViewModel: BlockedProfilesViewModel by viewModels()
    private lateinit var adapter: BlockedProfileAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val language = blockedProfilesViewModel.preferenceStorage.appLang
        // Must run before setContentView so the inflated strings use the stored language, with
        // English as the fallback when none is stored.
        LocaleUtils.setLocale(this, language ?: Language.EN.value)
        val binding: ActivitySocialBlockedProfilesBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_social_blocked_profiles)
        binding.lifecycleOwner = this
        binding.viewModel = blockedProfilesViewModel

        binding.backButton.setOnClickListener {
            finish()
        }
        this.binding = binding
        blockedProfilesViewModel.firebaseAnalyticsHelper.socialEvents(Events.SocialBlockedAccountsImpression)

        if (binding.blockedProfilesRecyclerView.adapter == null) {
            val adapter = BlockedProfileAdapter(blockedProfilesViewModel)
            this.binding.blockedProfilesRecyclerView.adapter = adapter
            this.adapter = adapter
        }
        binding.blockedProfilesRecyclerView.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                onListScrolled(recyclerView)
            }
        })

        blockedProfilesViewModel.getBlockedList.observe(this) {
            val list = it?.result?.data
            // A null or empty page skips the redraw, but isEmpty is recomputed from the whole
            // accumulated list, so rows from earlier pages keep the empty view hidden.
            if (!list.isNullOrEmpty()) {
                adapter.addList()
            }
            binding.isEmpty =
                !this::adapter.isInitialized || blockedProfilesViewModel.blockedList.isEmpty()
            binding.executePendingBindings()
        }

        blockedProfilesViewModel.getBlockProfile.observe(this) {
            Timber.w("BlockedProfilesActivity")
            // The list is reset and the adapter cleared before loadData, so the reloaded data is
            // not appended to the stale rows.
            blockedProfilesViewModel.resetList()
            adapter.clear()
            blockedProfilesViewModel.loadData()
            showSnackBarSuccess(binding.blockedProfilesView, getString(R.string.userUnblockedSuccessMessage))
        }
    }

    private fun onListScrolled(view: RecyclerView) {
        // Without this guard an empty list would load on every scroll, since the last visible
        // position -1 is at least 0 - 5.
        if (adapter.itemCount == 0) return
        with(view) {
            val currentPosition = (layoutManager as LinearLayoutManager).findLastVisibleItemPosition()

            // Load the next page when the last five items come into view
            if (currentPosition >= this@BlockedProfilesActivity.adapter.itemCount - 5) {
                blockedProfilesViewModel.loadData()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        Timber.w("BlockedProfilesActivity")
        // Rebuilds from the first load when returning with nothing shown, or when the data manager
        // reports the blocked list as stale.
        if (blockedProfilesViewModel.blockedList.isEmpty() || blockedProfilesViewModel.socialDataManager.isBlockedListFetchNeeded) {
            blockedProfilesViewModel.resetList()
            adapter.clear()
            blockedProfilesViewModel.loadData()
        }
    }
}
