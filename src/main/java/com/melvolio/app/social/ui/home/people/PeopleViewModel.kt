/*
 * Drives a paged people list: loadData requests pages of 20 through GetPeopleListUseCase, and the
 * observers in init append each successful page to peopleList, republish the response and stop the
 * swipe-refresh spinner. After the first result or error, a one-time promo banner is chosen for
 * non-premium users. It is shown either as a placeholder row inserted into the list or as a
 * randomBanner event. Navigation to the profile, paywall and filter screens goes out as single-use
 * Event LiveData. The hasMore flag gates loadData, so a new page is requested only after the
 * previous one succeeds or the list is reset.
 */
package com.melvolio.app.social.ui.home.people

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.melvolio.app.data.Event
import com.melvolio.app.data.PreferenceStorage
import com.melvolio.app.social.domain.home.GetPeopleListUseCase
import com.melvolio.app.social.domain.home.PeopleParameters
import com.melvolio.app.social.domain.user.profile.UpdateUserUseCase
import com.melvolio.app.social.model.SocialResult
import com.melvolio.app.social.model.api.home.People
import com.melvolio.app.social.model.api.home.PeopleResponse
import com.melvolio.app.social.model.api.user.UpdateResponse
import com.melvolio.app.social.util.SocialDataManager
import com.melvolio.app.util.analytics.FirebaseAnalyticsHelper
import kotlin.random.Random

class PeopleViewModel(
    private var getPeopleListUseCase: GetPeopleListUseCase,
    var updateUserUseCase: UpdateUserUseCase,
    val firebaseAnalyticsHelper: FirebaseAnalyticsHelper,
    val socialDataManager: SocialDataManager,
    val preferenceStorage: PreferenceStorage
) : ViewModel() {

    private val _navigateProfileEvent = MutableLiveData<Event<People>>()
    val navigateProfileEvent: LiveData<Event<People>> = _navigateProfileEvent

    private val _navigatePayWallEvent = MutableLiveData<Event<Unit>>()
    val navigatePayWallEvent: LiveData<Event<Unit>> = _navigatePayWallEvent

    private val _navigateFilterEvent = MutableLiveData<Event<Unit>>()
    val navigateFilterEvent: LiveData<Event<Unit>> = _navigateFilterEvent

    /**
     * Offset of the next page to request; it grows by 20 on each request and goes back to 0 only
     * in resetList.
     */
    private var offset = 0
    private var hasMore = true
    /**
     * Set by the first showBanner call and never cleared, not even by resetList, so the automatic
     * banner appears once per ViewModel; reGenerateBanner bypasses this check.
     */
    private var isBannerSet = false
    var peopleList = ArrayList<People>()
    val swipeRefreshing = MutableLiveData<Boolean>()

    private val _errorMessage: MediatorLiveData<String> = MediatorLiveData()
    val errorMessage: LiveData<String> get() = _errorMessage

    private val _getPeopleResponse = MediatorLiveData<PeopleResponse>()
    val getPeopleResponse: LiveData<PeopleResponse> get() = _getPeopleResponse

    private val _updateUser = MediatorLiveData<UpdateResponse>()
    val updateUser: LiveData<UpdateResponse> get() = _updateUser

    private val _randomBanner = MutableLiveData<Event<Int>>()
    val randomBanner: LiveData<Event<Int>> get() = _randomBanner

    init {
        _getPeopleResponse.addSource(getPeopleListUseCase.observe()) { status ->
            when (status) {
                is SocialResult.Error -> {
                    _errorMessage.value = status.message ?: ""
                    // An error keeps the loadData gate closed until resetList reopens it, so a
                    // failed page is not requested again automatically.
                    hasMore = false
                    if (!isBannerSet) showBanner()
                }

                SocialResult.Loading -> {}
                is SocialResult.Success -> {
                    if (status.response.result?.data != null) {
                        // Pages accumulate here; peopleList is emptied only by resetList.
                        peopleList.addAll(status.response.result?.data!!)
                    }
                    hasMore = true
                    // Set before showBanner runs, so the banner check reads this page's data.
                    _getPeopleResponse.value = status.response
                    if (!isBannerSet) showBanner()
                }
            }
            // This sits outside the when, so false is posted after every status, Loading included.
            swipeRefreshing.postValue(false)
        }

        _updateUser.addSource(updateUserUseCase.observe()) { status ->
            when (status) {
                is SocialResult.Error -> {
                    _errorMessage.value = status.message ?: ""
                }

                SocialResult.Loading -> {
                }

                is SocialResult.Success -> {
                    _updateUser.value = status.response
                }
            }
        }
    }

    private fun showBanner() {
        isBannerSet = true
        if (!preferenceStorage.isSocialPremium()) {
            // The upper bound of nextInt is exclusive. With an avatar and a non-empty current
            // page, image is 7 and codes 1 to 6 can be drawn. Otherwise image is 6 and code 6, the
            // list placeholder, cannot occur.
            val image =
                if (preferenceStorage.getSocialUser()?.avatar != null && getPeopleResponse.value?.result?.data?.isNotEmpty() == true) 7 else 6
            val suggestedBannerCode: Int = Random.nextInt(1, image)
            // Banner code 6 is shown as a placeholder item at the top of the list
            if (suggestedBannerCode == 6) {
                peopleList.add(
                    0,
                    People(
                        "", null, 0, 0, null, null,
                        null, null, null, null, null, null, null, null,
                        null, true
                    )
                )
            } else {
                _randomBanner.value = Event(suggestedBannerCode)
            }
            // The impression is logged with the drawn code in both the placeholder and the event
            // case.
            firebaseAnalyticsHelper.socialEvents("SocialExploreTriggerImp$suggestedBannerCode")
        }
    }

    fun loadData() {
        if (hasMore) {
            // The gate is closed before the request and reopened by the Success observer, so
            // repeated scroll calls send no duplicate page request. The offset advances at request
            // time: the first call asks for 0, the next for 20.
            hasMore = false
            getPeopleListUseCase.execute(PeopleParameters(offset))
            offset += 20
        }
        // Cleared even when no request was sent because hasMore was false.
        socialDataManager.isPeopleFetchNeeded = false
    }

    fun resetList() {
        peopleList.clear()
        offset = 0
        hasMore = true
    }

    fun onSocialProfileClicked(profile: People) {
        _navigateProfileEvent.value = Event(profile)
    }

    fun onSocialBannerProfileClicked() {
        // Code 6 matches the placeholder row that showBanner inserts.
        sendBannerClickedEvent(6)
        _navigatePayWallEvent.value = Event(Unit)
    }

    fun sendBannerClickedEvent(bannerCode: Int) {
        firebaseAnalyticsHelper.socialEvents("SocialExploreTriggerClick$bannerCode")
    }

    fun onFilterClicked() {
        _navigateFilterEvent.value = Event(Unit)
    }

    fun pullToRefresh() {
        // The spinner is turned off again by the status observer in init.
        swipeRefreshing.postValue(true)
        loadData()
    }

    fun reGenerateBanner() {
        // Draws a fresh banner regardless of isBannerSet, so another placeholder row can be
        // inserted at the top.
        showBanner()
    }
}
