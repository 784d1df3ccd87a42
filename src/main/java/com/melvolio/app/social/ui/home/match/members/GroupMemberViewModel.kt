/*
 * Pages through a group's member list and loads the group's filter settings, exposing results,
 * errors and navigation requests as LiveData. loadData asks the member use case for the next page
 * of 20 starting at the current offset. The result arrives through the source registered in init,
 * which appends the members, updates the count and slogan, and reopens paging. The loadData calls
 * and that observer share the hasMore flag, so a new page is requested only after the previous one
 * has answered. Call resetList before loading from the start again, or new pages are appended
 * after the old members.
 */
package com.melvolio.app.social.ui.home.match.members

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.melvolio.app.data.Event
import com.melvolio.app.data.PreferenceStorage
import com.melvolio.app.manager.AdsManager
import com.melvolio.app.social.domain.home.GetPeopleGroupMemberListParameters
import com.melvolio.app.social.domain.home.GetPeopleGroupMemberListUseCase
import com.melvolio.app.social.domain.user.filters.GetFilterParameters
import com.melvolio.app.social.domain.user.filters.GetFilterUseCase
import com.melvolio.app.social.model.SocialResult
import com.melvolio.app.social.model.api.home.CardMember
import com.melvolio.app.social.model.api.home.GetUserFilterResponse
import com.melvolio.app.social.model.api.home.MemberResponse
import com.melvolio.app.social.model.api.home.People
import com.melvolio.app.social.util.SocialDataManager
import com.melvolio.app.util.analytics.FirebaseAnalyticsHelper
import javax.inject.Inject

class GroupMemberViewModel @Inject internal constructor(
    private val getPeopleGroupMemberListUseCase: GetPeopleGroupMemberListUseCase,
    private val getFilterUseCase: GetFilterUseCase,
    val adsManager: AdsManager,
    val socialDataManager: SocialDataManager,
    val firebaseAnalyticsHelper: FirebaseAnalyticsHelper,
    val preferenceStorage: PreferenceStorage
) : ViewModel() {

    var groupId: Int? = null
    var groupTitle: String? = null
    private val _navigateToClose = MutableLiveData<Event<Unit>>()
    val navigateToClose: LiveData<Event<Unit>> = _navigateToClose

    private val _navigateToFilter = MutableLiveData<Event<Unit>>()
    val navigateToFilter: LiveData<Event<Unit>> = _navigateToFilter

    private val _navigateToMember = MutableLiveData<Event<People>>()
    val navigateToMember: LiveData<Event<People>> = _navigateToMember

    private val _errorMessage = MediatorLiveData<String>()
    val errorMessage: LiveData<String> = _errorMessage

    private val _getFilter = MediatorLiveData<GetUserFilterResponse>()
    val getFilter: LiveData<GetUserFilterResponse> = _getFilter

    private val _getPeopleGroupMemberList = MediatorLiveData<MemberResponse>()
    val getPeopleGroupMemberList: LiveData<MemberResponse> = _getPeopleGroupMemberList

    /**
     * Holds every page delivered so far, in arrival order; only resetList empties it.
     */
    var members = ArrayList<People>()

    private var memberList: CardMember? = null

    var memberCount = MutableLiveData<Int>()

    var slogan: String? = null

    /**
     * Moves forward by 20 each time a request is sent. It is not tied to how many members actually
     * came back.
     */
    private var offset = 0
    /**
     * Stays false while a request is pending and after an error, so loadData sends nothing in
     * either state.
     */
    private var hasMore = true

    init {
        _getPeopleGroupMemberList.addSource(
            getPeopleGroupMemberListUseCase.observe()
        ) { result ->
            when (result) {
                is SocialResult.Success -> {
                    val response = result.response

                    // When the response carries no data, the list, count and slogan keep their
                    // previous values.
                    response.result?.data?.let {
                        memberList = it
                        memberCount.value = it.count ?: 0
                        slogan = it.slogan
                        // Null entries are dropped and the rest appended: a first page of 20
                        // followed by a second of 20 gives 40 members.
                        members.addAll(it.members?.filterNotNull() ?: emptyList())
                    }

                    // Paging reopens after every success, even when the page held no data.
                    hasMore = true
                    _getPeopleGroupMemberList.value = result.response
                }

                is SocialResult.Error -> {
                    // A missing message is published as an empty string.
                    _errorMessage.value = result.message ?: ""
                    // After an error, paging stays closed until resetList is called.
                    hasMore = false
                }

                SocialResult.Loading -> {
                }
            }
        }
        _getFilter.addSource(getFilterUseCase.observe()) { result ->
            when (result) {
                is SocialResult.Success -> _getFilter.value = result.response
                is SocialResult.Error -> _errorMessage.value = result.message ?: ""
                SocialResult.Loading -> {
                }
            }
        }
    }

    fun getFilter(groupId: Int?) {
        getFilterUseCase.execute(GetFilterParameters(groupId))
    }

    fun loadData() {
        if (hasMore) {
            // The flag is closed before the request is sent, so a second call made before the
            // response arrives does nothing.
            hasMore = false
            getPeopleGroupMemberListUseCase.execute(
                GetPeopleGroupMemberListParameters(groupId ?: -1, offset)
            )
            // The offset advances as soon as the request is sent. With two successful loads, the
            // requests use offsets 0 and then 20.
            offset += 20
        }
        // The flag is cleared on every call, including calls that send no request.
        socialDataManager.isMemberFetchNeeded = false
    }

    fun onClose() {
        _navigateToClose.postValue(Event(Unit))
    }

    fun onFilter() {
        _navigateToFilter.postValue(Event(Unit))
    }

    fun onMemberClicked(member: People) {
        _navigateToMember.postValue(Event(member))
    }

    fun resetList() {
        // Zeroes the count and reopens paging at offset 0; the next loadData then fetches the
        // first page.
        memberCount.value = 0
        members.clear()
        offset = 0
        hasMore = true
    }
}
