/*
 * Holds the filter screen's state. It loads the saved filter and the interest list, and saves
 * edited filters back through use cases. In init, each use case's result stream feeds a
 * MediatorLiveData and also updates plain fields, so the screen writes the gender, sign, distance
 * and age fields directly and then calls onApplyFilter. onApplyFilter turns picker positions into
 * request values, records in PreferenceStorage whether any filter is active, and sends a save
 * whose shape depends on filterType. One-shot navigation and reset signals are wrapped in Event,
 * and every use case error feeds errorMessage.
 */
package com.melvolio.app.social.ui.home.people.filter

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melvolio.app.data.Event
import com.melvolio.app.data.PreferenceStorage
import com.melvolio.app.manager.AdsManager
import com.melvolio.app.model.api.SubscriptionFeaturesDataResponse
import com.melvolio.app.social.domain.user.filters.GetFilterParameters
import com.melvolio.app.social.domain.user.filters.GetFilterUseCase
import com.melvolio.app.social.domain.user.filters.SaveFilterMatchUseCase
import com.melvolio.app.social.domain.user.filters.SaveFilterParameters
import com.melvolio.app.social.domain.user.profile.GetInterestListUseCase
import com.melvolio.app.social.domain.user.profile.UpdateUserParameters
import com.melvolio.app.social.domain.user.profile.UpdateUserUseCase
import com.melvolio.app.social.domain.user.restrict.GetSubscriptionFeaturesUseCase
import com.melvolio.app.social.model.SocialResult
import com.melvolio.app.social.model.api.home.GetUserFilterResponse
import com.melvolio.app.social.model.api.home.SaveUserFilterResponse
import com.melvolio.app.social.model.api.user.FilterInterest
import com.melvolio.app.social.model.api.user.Interest
import com.melvolio.app.social.model.api.user.InterestResponse
import com.melvolio.app.social.model.api.user.Update
import com.melvolio.app.social.model.api.user.UpdateResponse
import com.melvolio.app.social.model.api.user.UpdateUserAttributes
import com.melvolio.app.social.model.api.user.UpdateUserInfo
import com.melvolio.app.social.util.SocialDataManager
import com.melvolio.app.util.analytics.FirebaseAnalyticsHelper
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Use cases are the only path to the network; after a successful save or an apply, flags are
 * written to the shared SocialDataManager and PreferenceStorage.
 */
class FilterViewModel (
    private val getSubscriptionFeaturesUseCase: GetSubscriptionFeaturesUseCase,
    private val getFilterUseCase: GetFilterUseCase,
    private val saveFilterMatchUseCase: SaveFilterMatchUseCase,
    private val getInterestListUseCase: GetInterestListUseCase,
    var updateUserUseCase: UpdateUserUseCase,
    val firebaseAnalyticsHelper: FirebaseAnalyticsHelper,
    val adsManager: AdsManager,
    val socialDataManager: SocialDataManager,
    val preferenceStorage: PreferenceStorage,
) : ViewModel() {
    private val _resetFilterEvent = MutableLiveData<Event<Unit>>()
    val resetFilterEvent: LiveData<Event<Unit>> = _resetFilterEvent
    private val _navigateNext = MutableLiveData<Event<Unit>>()
    val navigateNext: LiveData<Event<Unit>> = _navigateNext
    private val _navigateAllInterest = MutableLiveData<Event<Unit>>()
    val navigateAllInterest: LiveData<Event<Unit>> = _navigateAllInterest
    private val _isSocialPremium = MutableLiveData<Boolean>()
    val isSocialPremium: LiveData<Boolean> = _isSocialPremium
    /**
     * Top of the distance slider. onApplyFilter treats any value at or above it as no distance
     * limit, and onResetFilter moves the slider back to it.
     */
    val maxDistanceValue = 200

    /**
     * Starts as null because a fresh MutableLiveData has no value, and null is sent as no distance
     * limit.
     */
    var distanceSliderValue: Int? = MutableLiveData<Int>().value
    var sunSignFilter: String? = null
    var moonSignFilter: String? = null
    var ascendantSignFilter: String? = null
    /**
     * Only holds the default range 18 to 100. minAgeValue and maxAgeValue read it once at
     * construction, so they start as 18 and 100 and change only when assigned directly.
     */
    private var ageSliderValues = MutableLiveData<List<Float>>().apply {
        value = listOf(18f, 100f)
    }

    var minAgeValue: Int? = ageSliderValues.value?.get(0)?.toInt()
    var maxAgeValue: Int? = ageSliderValues.value?.get(1)?.toInt()

    var avatar: Boolean? = false
    var genderFilter: Int? = null

    var filterGet: Boolean? = false
    /**
     * Selects what a save does. 1 sends interests and marks the people list for refetch, and 2
     * sends no interests and marks the member list. Any other value saves nothing.
     */
    var filterType: Int? = 1

    /**
     * Ids from the last loaded filter. Entries are nullable so they can be compared with
     * Interest.id.
     */
    private var selectedInterestIds: List<Int?> = emptyList()
    var fullInterestList: List<Interest> = emptyList()
    var selectedInterestList: MutableList<Interest> = mutableListOf()
    var cacheSelectedInterestList: MutableList<Interest> = mutableListOf()

    private val _errorMessage = MediatorLiveData<String>()
    val errorMessage: LiveData<String> get() = _errorMessage

    private val _getFilter = MediatorLiveData<GetUserFilterResponse>()
    val getFilter: LiveData<GetUserFilterResponse> get() = _getFilter

    private val _saveFilter = MediatorLiveData<SaveUserFilterResponse>()
    val saveFilter: LiveData<SaveUserFilterResponse> get() = _saveFilter

    private val _restInitFilter = MutableLiveData<Event<Unit>>()
    val restInitFilter: LiveData<Event<Unit>> = _restInitFilter

    private val _updateUser = MediatorLiveData<UpdateResponse>()
    val updateUser: LiveData<UpdateResponse> get() = _updateUser

    private val _getInterestList = MediatorLiveData<InterestResponse>()
    val getInterestList: LiveData<InterestResponse> get() = _getInterestList

    private val _getSubscriptionFeatures = MutableLiveData<Event<SubscriptionFeaturesDataResponse?>>()
    val getSubscriptionFeatures : LiveData<Event<SubscriptionFeaturesDataResponse?>> = _getSubscriptionFeatures

    init {
        _isSocialPremium.value = preferenceStorage.isSocialPremium
        getRestrictedFilter()

        // On success, selectedInterestList is rebuilt from fullInterestList, so the interest list
        // must already be loaded or the saved interests come back as an empty selection. Example:
        // saved ids [3, 7] with a list holding ids 1 to 10 give two selected interests.
        _getFilter.addSource(getFilterUseCase.observe()) { result ->
            when (result) {
                is SocialResult.Success -> {
                    _getFilter.value = result.response
                    selectedInterestIds = result.response.result?.data?.interests.orEmpty()
                    selectedInterestList.clear()

                    fullInterestList.forEach { interest ->
                        if (interest.id in selectedInterestIds) {
                            selectedInterestList.add(interest)
                        }
                    }
                    // Marks the filter as loaded so later getFilter calls skip the request.
                    filterGet = true
                }

                is SocialResult.Loading -> {}
                is SocialResult.Error -> {
                    _errorMessage.value = result.message ?: ""
                    // Besides the message, an Error also emits restInitFilter as a one-shot event.
                    _restInitFilter.value = Event(Unit)
                }
            }
        }

        _saveFilter.addSource(saveFilterMatchUseCase.observe()) { result ->
            when (result) {
                is SocialResult.Success -> {
                    _saveFilter.value = result.response
                    // Reads filterType when the response arrives, not when the save was sent.
                    when (filterType) {
                        1 -> {
                            socialDataManager.isPeopleFetchNeeded = true
                        }
                        2 ->{
                            socialDataManager.isMemberFetchNeeded = true
                        }
                        else -> {}
                    }

                }
                is SocialResult.Loading -> {}
                is SocialResult.Error -> {
                    _errorMessage.value = result.message ?: ""
                }
            }
        }

        _updateUser.addSource(updateUserUseCase.observe()) { result ->
            when(result) {
                is SocialResult.Success -> {
                    _updateUser.value = result.response
                }
                is SocialResult.Loading -> {}
                is SocialResult.Error -> {
                    _errorMessage.value = result.message ?: ""
                }
            }
        }
        _getInterestList.addSource(getInterestListUseCase.observe()) { result ->
            when(result) {
                is SocialResult.Success -> {
                    _getInterestList.value = result.response
                    // Kept as a plain list so the next filter load can match saved ids against it.
                    fullInterestList = result.response.result?.data.orEmpty()
                }
                is SocialResult.Loading -> {}
                is SocialResult.Error -> {
                    _errorMessage.value = result.message ?: ""
                }
            }
        }

    }


    /**
     * A filter counts as applied unless every field is at its default: null gender, distance and
     * signs, ages exactly 18 and 100, and avatar false. Example: after a reset and apply with two
     * interests chosen, type 1 stores true but type 2 stores false, since only interests differ.
     * The result goes to the people flag for type 1 and to the match flag for any other type.
     */
    private fun isFilterApplied() {
        // Selected interests only count as an applied filter for the people filter (type 1)
        val isFilterSelected = !(genderFilter == null
                && distanceSliderValue == null
                && sunSignFilter == null
                && moonSignFilter == null
                && ascendantSignFilter == null
                && minAgeValue == 18 && maxAgeValue == 100
                && avatar == false)
                || (filterType == 1 && selectedInterestList.isNotEmpty())

        if (filterType == 1 ) {
            preferenceStorage.isSocialFilterApplied = isFilterSelected
        } else {
            preferenceStorage.isSocialMatchFilterApplied = isFilterSelected
        }
    }

    /**
     * Type 1 save: sends the current fields plus the given interest ids wrapped in FilterInterest.
     */
    private fun saveFilter(list : List<Int>) {
        saveFilterMatchUseCase.execute(
            SaveFilterParameters(
            genderFilter,
            distance = distanceSliderValue,
            sunSign = sunSignFilter,
            moonSign = moonSignFilter,
            ascendantSign = ascendantSignFilter,
            minAgeValue,
            maxAgeValue,
                avatar,
                FilterInterest(list),
            filterType
        ))
    }
    /**
     * Type 2 save: sends the same fields, but interests go as null.
     */
    private fun saveFilterMatch() {
        saveFilterMatchUseCase.execute(
            SaveFilterParameters(
                genderFilter,
                distance = distanceSliderValue,
                sunSign = sunSignFilter,
                moonSign = moonSignFilter,
                ascendantSign = ascendantSignFilter,
                minAgeValue,
                maxAgeValue,
                avatar,
                null,
                filterType
            ))
    }
    /**
     * The parameter, not the filterType field, picks which filter is fetched. Once a load has
     * succeeded, the call does nothing.
     */
    fun getFilter(filterType: Int?) {
        if (filterGet == false){
            getFilterUseCase.execute(GetFilterParameters(filterType))
        }
    }
    fun getInterestList() {
        getInterestListUseCase.execute(Unit)
    }

    /**
     * Requests the subscription features for the "filters" key and watches the use case result
     * with observeForever. Success wraps the response data, possibly null, in an Event, and Error
     * reports the exception message. The catch only sees exceptions thrown while starting the
     * request or registering the observer, not failures delivered later.
     */
    fun getRestrictedFilter() {
        viewModelScope.launch {
            try {
                getSubscriptionFeaturesUseCase.execute("filters")
                getSubscriptionFeaturesUseCase.result.observeForever {
                    when (it) {
                        is SocialResult.Success -> {
                            it.response.result.let { value ->
                                _getSubscriptionFeatures.value = Event(
                                    value?.data
                                )
                            }
                        }

                        is SocialResult.Error -> {
                            _errorMessage.value = it.exception?.message
                        }

                        is SocialResult.Loading -> {}
                    }
                }
            } catch (ex: Exception) {
                _errorMessage.value = ex.message
            }
        }
    }
    fun onAllInterestsEvent() {
        // postValue hands the event to the main thread, so this can be called from any thread.
        _navigateAllInterest.postValue(Event(Unit))
    }

    fun onApplyFilter() {
        // The maximum slider position means no distance limit
        if (distanceSliderValue ?: 0 >= maxDistanceValue) {
            distanceSliderValue = null
        }

        // Map the selected picker positions to the values sent to the API
        when (genderFilter) {
            0 -> genderFilter = null
            1 -> genderFilter = 2
            2 -> genderFilter = 1
            3 -> genderFilter = 3
        }
        // Position 0 clears the sign filter, and positions 1 to 12 become the strings "57" to
        // "68", that is position plus 56. Any other string is left unchanged.
        when (sunSignFilter) {
            "0" -> sunSignFilter = null
            "1" -> sunSignFilter = "57"
            "2" -> sunSignFilter = "58"
            "3" -> sunSignFilter = "59"
            "4" -> sunSignFilter = "60"
            "5" -> sunSignFilter = "61"
            "6" -> sunSignFilter = "62"
            "7" -> sunSignFilter = "63"
            "8" -> sunSignFilter = "64"
            "9" -> sunSignFilter = "65"
            "10" -> sunSignFilter = "66"
            "11" -> sunSignFilter = "67"
            "12" -> sunSignFilter = "68"
        }
        // Same mapping as the sun sign.
        when (moonSignFilter) {
            "0" -> moonSignFilter = null
            "1" -> moonSignFilter = "57"
            "2" -> moonSignFilter = "58"
            "3" -> moonSignFilter = "59"
            "4" -> moonSignFilter = "60"
            "5" -> moonSignFilter = "61"
            "6" -> moonSignFilter = "62"
            "7" -> moonSignFilter = "63"
            "8" -> moonSignFilter = "64"
            "9" -> moonSignFilter = "65"
            "10" -> moonSignFilter = "66"
            "11" -> moonSignFilter = "67"
            "12" -> moonSignFilter = "68"
        }
        // Same mapping as the sun sign.
        when (ascendantSignFilter) {
            "0" -> ascendantSignFilter = null
            "1" -> ascendantSignFilter = "57"
            "2" -> ascendantSignFilter = "58"
            "3" -> ascendantSignFilter = "59"
            "4" -> ascendantSignFilter = "60"
            "5" -> ascendantSignFilter = "61"
            "6" -> ascendantSignFilter = "62"
            "7" -> ascendantSignFilter = "63"
            "8" -> ascendantSignFilter = "64"
            "9" -> ascendantSignFilter = "65"
            "10" -> ascendantSignFilter = "66"
            "11" -> ascendantSignFilter = "67"
            "12" -> ascendantSignFilter = "68"
        }

        // Runs after the mapping, so defaults are judged on request values, with a distance of 200
        // already cleared to null.
        isFilterApplied()
        // Interests without an id are sent as 0.
        val list = selectedInterestList.map { it.id ?: 0 }


        when (filterType) {
            1 -> {
                saveFilter(list)
            }
            2 -> {
                saveFilterMatch()
            }
            else -> {}
        }


    }

    /**
     * Restores defaults and fires resetFilterEvent. Distance goes to 200, which onApplyFilter
     * later turns into null. avatar, minAgeValue and maxAgeValue are not assigned here.
     */
    fun onResetFilter() {
        genderFilter = null
        distanceSliderValue = maxDistanceValue
        ageSliderValues.value = listOf(18f, 100f)
        sunSignFilter = null
        moonSignFilter = null
        ascendantSignFilter = null
        selectedInterestList.clear()
        _resetFilterEvent.value = Event(Unit)
    }

    fun onSaveInterestsEvent() {
        // postValue hands the event to the main thread, so this can be called from any thread.
        _navigateNext.postValue(Event(Unit))
    }
    /**
     * Sends only the location, as latitude and longitude attributes with an empty UpdateUserInfo.
     * The result arrives through updateUser.
     */
    fun updateUser(location: Location) {
        // Timber applies this tag to the next log call only.
        Timber.tag("FilterViewModel")
        Timber.w("updateLocation ${location.latitude}, ${location.longitude}")
        updateUserUseCase.execute(
            UpdateUserParameters(
                Update(
                    UpdateUserInfo(),
                    UpdateUserAttributes(latitude = location.latitude, longitude = location.longitude)
                )
            )
        )
    }

}
