/*
 * Pages through the people who liked the user and appends each page to likedMeList, which
 * LikedMeAdapter reads directly. It exposes navigation, premium and refresh state as LiveData.
 * loadData requests the next page using limit and offset. hasMore both stops a second request
 * while one is pending and marks the end of data: it is cleared before each request, set again on
 * success and left false on error. resetList is needed to page again from the start. Clicks lead
 * to profile or premium screens depending on isSocialPremium.
 */
package com.melvolio.app.social.ui.home.likes.likedme

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.melvolio.app.data.Event
import com.melvolio.app.data.PreferenceStorage
import com.melvolio.app.social.domain.home.GetLikesListUseCase
import com.melvolio.app.social.domain.home.LikesParameters
import com.melvolio.app.social.model.SocialResult
import com.melvolio.app.social.model.api.home.People
import com.melvolio.app.social.model.api.home.PeopleResponse
import com.melvolio.app.social.util.SocialDataManager
import com.melvolio.app.util.analytics.FirebaseAnalyticsHelper

class LikedMeViewModel(
    private val getLikesListUseCase: GetLikesListUseCase,
    val firebaseAnalyticsHelper: FirebaseAnalyticsHelper,
    val socialDataManager: SocialDataManager,
    val preferenceStorage: PreferenceStorage
) : ViewModel() {

    /**
     * Grows by 20 per request, so the third call asks with offset 40 and limit 20.
     */
    private var offset = 0
    private var limit = 20
    private var hasMore = true
    var likedMeList = ArrayList<People>()
    var onError: (() -> Unit)? = null
    private val _isPremium = MutableLiveData<Boolean>()
    val isPremium: MutableLiveData<Boolean>
        get() = _isPremium

    private val _navigateProfileEvent = MutableLiveData<Event<People>>()
    val navigateProfileEvent: MutableLiveData<Event<People>>
        get() = _navigateProfileEvent

    private val _shakeEvent = MutableLiveData<Event<Unit>>()
    val shakeEvent: MutableLiveData<Event<Unit>>
        get() = _shakeEvent

    private val _navigateMyProfileEvent = MutableLiveData<Event<Unit>>()
    val navigateMyProfileEvent: MutableLiveData<Event<Unit>>
        get() = _navigateMyProfileEvent

    private val _navigateToPremiumEvent = MutableLiveData<Event<Boolean>>()
    val navigateToPremiumEvent: MutableLiveData<Event<Boolean>>
        get() = _navigateToPremiumEvent

    val swipeRefreshing: MutableLiveData<Boolean> = MutableLiveData()

    private val _navigateToRestart = MutableLiveData<Event<Unit>>()
    val navigateToRestart: LiveData<Event<Unit>>
        get() = _navigateToRestart

    private val _errorMessage = MediatorLiveData<String>()
    val errorMessage: LiveData<String>
        get() = _errorMessage

    private val _getLikedMeResponse = MediatorLiveData<PeopleResponse>()
    val getLikedMeResponse: LiveData<PeopleResponse>
        get() = _getLikedMeResponse

    init {
        _getLikedMeResponse.addSource(getLikesListUseCase.observe()) {
            when (it) {
                is SocialResult.Success -> {
                    // A null result or data list appends nothing but is still handled as a
                    // success.
                    it.response.result?.data?.let { list ->
                        likedMeList.addAll(list)
                    }
                    // Turns paging back on, so the next loadData asks for another page even if
                    // this one came back short or empty.
                    hasMore = true
                    _getLikedMeResponse.value = it.response
                }
                is SocialResult.Error -> {
                    _errorMessage.value = it.message ?: ""
                    hasMore = false
                    // onError fires only when nothing has loaded yet, so a failed later page keeps
                    // the rows already shown.
                    if (likedMeList.isEmpty()) {
                        onError?.invoke()
                    }
                }
                SocialResult.Loading -> { }
            }
            // Runs for every result, Loading included, so the refresh spinner stops on the first
            // update.
            swipeRefreshing.postValue(false)
        }
        isPremium.value = preferenceStorage.isSocialPremium
    }

    fun loadData() {
        if (hasMore) {
            // Cleared before the request, so repeated scroll triggers send no second request
            // before this one answers.
            hasMore = false
            getLikesListUseCase.execute(LikesParameters(limit, offset))
            offset += 20
        }
        // Cleared even when no request was sent because hasMore was false.
        socialDataManager.isLikesFetchNeeded = false
    }

    fun onMyProfileClicked() {
        if (preferenceStorage.isSocialPremium) {
            _navigateMyProfileEvent.value = Event(Unit)
        } else {
            // false is sent from the own-profile button and true from navigateToPremium; the
            // observer decides what the flag means.
            _navigateToPremiumEvent.value = Event(false)
        }
    }

    fun navigateToPremium() {
        _navigateToPremiumEvent.value = Event(true)
    }

    fun onProfileClicked(profile: People) {
        if (preferenceStorage.isSocialPremium) {
            _navigateProfileEvent.value = Event(profile)
        } else {
            // Non-premium users get a shake event instead of opening the profile.
            _shakeEvent.value = Event(Unit)
        }
    }

    fun pullToRefresh() {
        // postValue lets this run off the main thread; the result handler sets it back to false.
        swipeRefreshing.postValue(true)
        loadData()
        socialDataManager.isLikesCountFetchNeeded = true
    }

    /**
     * Does not notify the adapter, so the list shown is stale until the adapter is refreshed.
     */
    fun resetList() {
        likedMeList.clear()
        offset = 0
        hasMore = true
    }

}
