/*
 * Pages through the user's blocked profiles and unblocks profiles, exposing the results to the UI
 * as LiveData. loadData requests a page at the current offset. The list use case's results then
 * arrive through a MediatorLiveData source set up in init, which appends each page to blockedList
 * and decides whether another page may follow. A successful unblock publishes its response and
 * flags friends and people data for refetch in socialDataManager, while errors from either use
 * case go to errorMessage. Call resetList before loadData to start again from the first page.
 */
package com.melvolio.app.social.ui.settings.blockedProfiles

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel

import com.melvolio.app.data.PreferenceStorage
import com.melvolio.app.social.domain.user.block.BlockParameters
import com.melvolio.app.social.domain.user.block.BlockProfileListParameters
import com.melvolio.app.social.domain.user.block.BlockProfileListUseCase
import com.melvolio.app.social.domain.user.block.BlockProfileUseCase
import com.melvolio.app.social.model.SocialResult
import com.melvolio.app.social.model.api.uncategorized.PlainResponse
import com.melvolio.app.social.model.api.user.BlockProfileListResponse
import com.melvolio.app.social.model.api.user.BlockedProfiles
import com.melvolio.app.social.util.SocialDataManager
import com.melvolio.app.util.analytics.FirebaseAnalyticsHelper

class BlockedProfilesViewModel constructor(
    var blockProfileListUseCase: BlockProfileListUseCase,
    var blockProfileUseCase: BlockProfileUseCase,
    val firebaseAnalyticsHelper: FirebaseAnalyticsHelper,
    val socialDataManager: SocialDataManager,
    val preferenceStorage: PreferenceStorage
) : ViewModel() {
    private val _errorMessage = MediatorLiveData<String>()
    val errorMessage: LiveData<String>
        get() = _errorMessage

    private val _getBlockProfile = MediatorLiveData<PlainResponse>()
    val getBlockProfile: LiveData<PlainResponse>
        get() = _getBlockProfile

    private val _getBlockedList = MediatorLiveData<BlockProfileListResponse>()
    val getBlockedList: LiveData<BlockProfileListResponse>
        get() = _getBlockedList

    private var offset: Int = 0
    private var hasMore = true
    var blockedList: ArrayList<BlockedProfiles> = arrayListOf()

    init {
        _getBlockedList.addSource(blockProfileListUseCase.observe()) {
            when (it) {
                is SocialResult.Success -> {
                    it.response.result?.data?.let { data -> blockedList.addAll(data) }
                    // Another page is assumed only when this one held at least 10 items, the page
                    // size used by loadData: 10 items keeps paging on, 7 stops it.
                    hasMore = (it.response.result?.data?.size ?: 0) >= 10
                    _getBlockedList.value = it.response
                }
                is SocialResult.Error -> {
                    _errorMessage.value = it.message ?: ""
                    // A failed page stops further paging until resetList sets hasMore back to
                    // true.
                    hasMore = false
                }
                SocialResult.Loading -> {
                }
            }
        }

        _getBlockProfile.addSource(blockProfileUseCase.observe()) {
            when (it) {
                is SocialResult.Success -> {
                    _getBlockProfile.value = it.response
                    socialDataManager.isFriendsFetchNeeded = true
                    socialDataManager.isPeopleFetchNeeded = true

                }
                is SocialResult.Error -> {
                    _errorMessage.value = it.message ?: ""
                }
                SocialResult.Loading -> {
                }
            }
        }
    }

    fun loadData() {
        if (hasMore) {
            // Clearing hasMore before the request means repeated calls made before a result
            // arrives send no duplicate requests; the observer sets hasMore again.
            hasMore = false
            blockProfileListUseCase.execute(BlockProfileListParameters(offset))
            // The offset moves on by one page at once, so the next request asks for items 10
            // onward.
            offset += 10
        }
        // The flag is cleared even when no request was sent.
        socialDataManager.isBlockedListFetchNeeded = false
    }

    fun onUnBlockProfile(profileId: Int) {
        blockProfileUseCase.execute(BlockParameters(profileId, false))
    }

    fun resetList() {
        blockedList.clear()
        offset = 0
        hasMore = true
    }


}
