/*
 * Backs the user profile screens. Each profile, settings and interest use case's observed result
 * is wired into its own LiveData, button taps become one-shot Event navigation signals, and update
 * requests are built from the editable fields the UI writes into the public vars. Callers start
 * work with getUser, getSettings, fetchInterestList or the save and update methods. Results arrive
 * asynchronously through the sources registered in init, which also invoke the onUpdateProfile,
 * onSuccess and onErrorHandling callbacks. Updates carry only fields that differ from the last
 * loaded socialUser, so a user should be fetched before updateUserInfo for unchanged fields to be
 * left out.
 */
package com.melvolio.app.social.ui.userProfile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melvolio.app.data.Event
import com.melvolio.app.data.PreferenceStorage
import com.melvolio.app.manager.AdsManager
import com.melvolio.app.model.api.SubscriptionFeaturesDataResponse
import com.melvolio.app.model.api.SubscriptionFeaturesResponse
import com.melvolio.app.social.domain.user.profile.GetInterestListUseCase
import com.melvolio.app.social.domain.user.profile.GetUserUseCase
import com.melvolio.app.social.domain.user.profile.SaveInterestsUseCase
import com.melvolio.app.social.domain.user.profile.UpdateUserParameters
import com.melvolio.app.social.domain.user.profile.UpdateUserUseCase
import com.melvolio.app.social.domain.user.restrict.GetSubscriptionFeaturesUseCase
import com.melvolio.app.social.domain.user.settings.GetSettingsUseCase
import com.melvolio.app.social.domain.user.settings.SaveSettingsParameters
import com.melvolio.app.social.domain.user.settings.SaveSettingsUseCase
import com.melvolio.app.social.model.SocialResult
import com.melvolio.app.social.model.api.uncategorized.PlainResponse
import com.melvolio.app.social.model.api.user.Interest
import com.melvolio.app.social.model.api.user.InterestResponse
import com.melvolio.app.social.model.api.user.Interests
import com.melvolio.app.social.model.api.user.SocialUser
import com.melvolio.app.social.model.api.user.Update
import com.melvolio.app.social.model.api.user.UpdateResponse
import com.melvolio.app.social.model.api.user.UpdateUserAttributes
import com.melvolio.app.social.model.api.user.UpdateUserInfo
import com.melvolio.app.social.model.api.user.UserResponse
import com.melvolio.app.social.model.api.user.UserSettingsResponse
import com.melvolio.app.social.util.SocialDataManager
import com.melvolio.app.util.analytics.FirebaseAnalyticsHelper
import com.melvolio.app.widget.LoadingDialogView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern
import kotlinx.coroutines.launch

/**
 * Each use case is started by a public method here and observed once in init. This class only ever
 * hides loadingDialogView: after each update result and when a nickname is rejected.
 */
class UserProfileViewModel(
    private val getUserUseCase: GetUserUseCase,
    private val getSettingsUseCase: GetSettingsUseCase,
    private val saveSettingsUseCase: SaveSettingsUseCase,
    private val getInterestListUseCase: GetInterestListUseCase,
    private val saveInterestsUseCase: SaveInterestsUseCase,
    var updateUserUseCase: UpdateUserUseCase,
    val firebaseAnalyticsHelper: FirebaseAnalyticsHelper,
    val loadingDialogView: LoadingDialogView,
    val adsManager: AdsManager,
    val socialDataManager: SocialDataManager,
    private val getSubscriptionFeaturesUseCase: GetSubscriptionFeaturesUseCase,
    val preferenceStorage: PreferenceStorage

) : ViewModel() {

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading

    private val _navigateGallery = MutableLiveData<Event<Unit>>()
    val navigateGallery: LiveData<Event<Unit>> = _navigateGallery

    private val _navigateSettings = MutableLiveData<Event<Unit>>()
    val navigateSettings: LiveData<Event<Unit>> = _navigateSettings

    private val _navigateEdit = MutableLiveData<Event<Unit>>()
    val navigateEdit: LiveData<Event<Unit>> = _navigateEdit

    private val _navigateNext = MutableLiveData<Event<Unit>>()
    val navigateNext: LiveData<Event<Unit>> = _navigateNext

    private val _saveEvent = MutableLiveData<Event<Unit>>()
    val saveEvent: LiveData<Event<Unit>> = _saveEvent

    private val _socialUser = MutableLiveData<SocialUser?>()
    /**
     * Holds the user from the latest successful fetch or update; updateUserInfo compares edits
     * against it.
     */
    var socialUser: LiveData<SocialUser?> = _socialUser

    /**
     * Replaced on each successful fetch that includes a gallery; a fetch without a gallery leaves
     * the old list in place.
     */
    var galleryList: MutableList<SocialUser.SocialUserGallery> = mutableListOf()

    /**
     * The UI writes edited ids into these fields before calling updateUserInfo; each id is sent
     * only if it differs from the matching id on socialUser.
     */
    var gender: Int? = null

    var horoscopeSun: Int? = null

    var horoscopeMoon: Int? = null

    var horoscopeAscendant: Int? = null

    /**
     * These flags are read only by saveSettings, which passes them positionally in a fixed order.
     */
    var hideMessageRequestPushNotification = false

    var hidePushNotification = false

    var hideGender = false

    var hideAge = false

    var hideStats = false

    var interestList: List<Interest> = emptyList()

    /**
     * saveInterests sends only the ids of these entries, and a missing id becomes 0.
     */
    var selectedInterestList: MutableList<Interest> = mutableListOf()

    var onUpdateProfile: ((UserResponse) -> Unit)? = null

    private val _errorMessage = MediatorLiveData<String>()
    val errorMessage: LiveData<String> = _errorMessage

    /**
     * Receives the result code (0 when absent) and the message (empty when absent); a rejected
     * nickname also arrives here, with code 0 and a string key as the message.
     */
    var onErrorHandling: ((Int, String) -> Unit)? = null

    private val _getUserProfile = MediatorLiveData<UserResponse>()
    val getUserProfile: LiveData<UserResponse> = _getUserProfile

    private val _updateUserProfile = MediatorLiveData<UpdateResponse>()
    val updateUserProfile: LiveData<UpdateResponse> = _updateUserProfile

    private val _getSettings = MediatorLiveData<UserSettingsResponse>()
    val getSettings: LiveData<UserSettingsResponse> = _getSettings

    private val _saveSettings = MediatorLiveData<UserSettingsResponse>()
    val saveSettings: LiveData<UserSettingsResponse> = _saveSettings

    private val _getInterestList  = MediatorLiveData<InterestResponse>()
    val getInterestList: LiveData<InterestResponse> = _getInterestList

    private val _saveInterests  = MediatorLiveData<PlainResponse>()
    val saveInterests: LiveData<PlainResponse> = _saveInterests

    private val _getSubscriptionFeatures = MutableLiveData<Event<SubscriptionFeaturesDataResponse?>>()
    val getSubscriptionFeatures: LiveData<Event<SubscriptionFeaturesDataResponse?>> = _getSubscriptionFeatures
    /**
     * Kept so onCleared can remove it, because observeForever is not tied to any lifecycle.
     */
    private var subscriptionFeaturesObserver: Observer<SocialResult<SubscriptionFeaturesResponse>>? = null

    var onSuccess: ((UpdateResponse) -> Unit)? = null




    private val _isSocialPremium = MutableLiveData<Boolean>()
    val isSocialPremium: LiveData<Boolean>
        get() = _isSocialPremium




    init {
        gender = socialUser.value?.gender?.id
        horoscopeSun = socialUser.value?.horoscopeSun?.id
        horoscopeMoon = socialUser.value?.horoscopeMoon?.id
        horoscopeAscendant = socialUser.value?.horoscopeAscendant?.id
        // Read once at construction; this class never refreshes it afterwards.
        _isSocialPremium.value = preferenceStorage.isSocialPremium()




        // Runs before the sources below are registered.
        getRestrictedFilter()

        // A MediatorLiveData runs its source callbacks only while it has an active observer, so
        // the screen must observe getUserProfile for the LGBT flag, gallery and socialUser to
        // update.
        _getUserProfile.addSource(getUserUseCase.observe()) {
            when (it) {
                is SocialResult.Success -> {
                    _getUserProfile.value = it.response
                    // Set lgbt boolean
                    val gender = it.response.result?.data?.gender?.id
                    // 4, 5 and 6 are exactly the ids transformLGBT produces from 1, 2 and 3.
                    socialDataManager.isLGBTSelected = gender == 4 || gender == 5 || gender == 6
                    socialDataManager.userInterestList = it.response.result?.data?.interests

                    it.response.result?.data?.gallery?.let {
                        galleryList.clear()
                        galleryList.addAll(it)
                    }

                    // Invoked before _socialUser is assigned, so the callback still sees the
                    // previous socialUser value.
                    onUpdateProfile?.invoke(it.response)

                    _socialUser.value = it.response.result?.data
                }

                is SocialResult.Error -> {
                    // Errors reach both the callback and errorMessage here, while the other
                    // sources report only through the callback.
                    onErrorHandling?.invoke(it.code ?: 0, it.message ?: "")
                    _errorMessage.value = it.message ?: ""
                }

                else -> {}
            }
        }

        _updateUserProfile.addSource(updateUserUseCase.observe()) {
            when (it) {
                is SocialResult.Success -> {
                    // Replacing socialUser means the next updateUserInfo compares against the data
                    // the server returned. setAge then reads the age from this new value.
                    _socialUser.value = it.response.result?.data
                    _updateUserProfile.value = it.response

                    onSuccess?.invoke(it.response)

                    socialDataManager.setAge(_socialUser.value?.age)
                }

                is SocialResult.Error -> {
                    onErrorHandling?.invoke(it.code ?: 0, it.message ?: "")
                }

                else -> {}
            }
            // Runs after every emitted result, including the else branch, not only after success
            // or error.
            loadingDialogView.hide()
        }

        // Only success is forwarded; an error leaves getSettings unchanged and raises no callback.
        _getSettings.addSource(getSettingsUseCase.observe()) {
            when (it) {
                is SocialResult.Success -> {
                    _getSettings.value = it.response
                }

                else -> {}
            }
        }

        _saveSettings.addSource(saveSettingsUseCase.observe()) {
            when (it) {
                is SocialResult.Success -> {
                    _saveSettings.value = it.response
                }

                is SocialResult.Error -> {
                    onErrorHandling?.invoke(it.code ?: 0, it.message ?: "")
                }
                else -> {}
            }
        }

        _getInterestList.addSource(getInterestListUseCase.observe()) {
            when (it) {
                is SocialResult.Success -> {
                    // A null data list becomes empty, so interestList is never null.
                    interestList = it.response.result?.data ?: emptyList()

                    _getInterestList.value = it.response
                }

                is SocialResult.Error -> {
                    onErrorHandling?.invoke(it.code ?: 0, it.message ?: "")
                }

                else -> {}
            }
        }

        _saveInterests.addSource(saveInterestsUseCase.observe()) {
            when (it) {
                is SocialResult.Success -> {
                    _saveInterests.value = it.response
                }

                is SocialResult.Error -> {
                    onErrorHandling?.invoke(it.code ?: 0, it.message ?: "")
                }

                else -> {}
            }
        }
    }

    /**
     * Converts day/month/year to ISO order, e.g. "25/12/1990" becomes "1990-12-25". Null input
     * returns null, and text that cannot be parsed makes parse throw a ParseException.
     */
    private fun formatDate(givenDateString: String?): String? {
        val givenDateFormat = SimpleDateFormat("dd/MM/yyyy")

        val date: Date? = givenDateString?.let { givenDateFormat.parse(it) }

        val outputDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)

        return date?.let { outputDateFormat.format(it) }
    }

    /**
     * Starts the feature request, then observes the use case's result LiveData. Each success is
     * wrapped in a new Event so it can be consumed once. Other results are ignored. An exception
     * thrown while starting or observing goes to errorMessage. viewModelScope runs on the main
     * dispatcher, which observeForever requires.
     */
    private fun getRestrictedFilter() {
        viewModelScope.launch {
            try {
                getSubscriptionFeaturesUseCase.execute("hiddings")
                val result = getSubscriptionFeaturesUseCase.result
                result.observeForever(Observer<SocialResult<SubscriptionFeaturesResponse>> {
                    when(it) {
                        is SocialResult.Success -> {
                            _getSubscriptionFeatures.value = Event(it.response.result?.data)
                        }
                        else -> {}
                    }
                }.also { subscriptionFeaturesObserver = it })
            } catch (exception: Exception) {
                _errorMessage.value = exception.message
            }
        }
    }

    override fun onCleared() {
        // Without this removal the forever observer would keep referencing this ViewModel after it
        // is cleared.
        subscriptionFeaturesObserver?.let { getSubscriptionFeaturesUseCase.result.removeObserver(it) }
        super.onCleared()
    }

    fun getSettings() {
        getSettingsUseCase.execute(Unit)
    }

    fun getUser() {
        getUserUseCase.execute(Unit)
    }

    fun onContinue() {
        // Each tap posts a fresh Event so the screen handles it once. postValue may be called from
        // any thread, but several posts made before the main thread runs deliver only the last
        // one.
        _navigateNext.postValue(Event(Unit))
    }

    fun onEdit() {
        _navigateEdit.postValue(Event(Unit))
    }

    fun onGalleryClicked() {
        _navigateGallery.postValue(Event(Unit))
    }

    fun onSave() {
        _saveEvent.postValue(Event(Unit))
    }

    fun openSettings() {
        _navigateSettings.postValue(Event(Unit))
    }

    fun stopLoading() {
        // Only false is ever posted here; nothing in this class sets it to true.
        _isLoading.postValue(false)
    }

    /**
     * Chooses which gender transform updateUserInfo applies before sending.
     */
    var lgbtCheckboxChecked = false

    fun saveInterests() {

        val list = selectedInterestList.map { it.id ?: 0 }

        saveInterestsUseCase.execute(Interests(list))
    }

    fun saveSettings() {
        saveSettingsUseCase.execute(
            SaveSettingsParameters(
                hideAge,
                hideGender,
                null,
                null,
                hideStats,
                hidePushNotification,
                hideMessageRequestPushNotification))
    }

    /**
     * Sends only about, with every other info and attribute field null. Unlike updateUserInfo, the
     * text is sent even when it is empty or unchanged.
     */
    fun updateUserAbout(about: String) {
        val updateUserInfo = UpdateUserInfo(
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            about = about,
            null
        )

        val updateUserAttributes = UpdateUserAttributes(
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null
        )

        val update = Update(
            updateUserInfo,
            updateUserAttributes
        )

        updateUserUseCase.execute(UpdateUserParameters(update))
    }

    fun updateUserInfo(
        nickname: String,
        birthDate: String) {

        // Validation runs before the gender transform, so a rejected nickname leaves gender
        // untouched.
        if (!isNicknameValid(nickname)) {
            loadingDialogView.hide()
            onErrorHandling?.invoke(0, "socialBookRegisterWrongNicknameError")
            return
        }

        // Both transforms rewrite the gender field itself. For example, gender 2 becomes 5 when
        // the box is checked, and unchecking it later turns it back into 2.
        if (lgbtCheckboxChecked) transformLGBT() else transformStraight()

        // Snapshot of the transformed value used for the comparison below.
        val gender = gender

        val updateUserInfo = UpdateUserInfo(
            null,
            null,
            null,
            null,
            sameStringCheck(nickname, socialUser.value?.nickName),
            null,
            null,
            null,
            null,
            null,
            about = null,
            null
        )

        // The birth date is compared after conversion to yyyy-MM-dd, so it counts as unchanged
        // only if socialUser's birthDate uses that same form.
        val updateUserAttributes = UpdateUserAttributes(
            sameIntegerCheck(gender, socialUser.value?.gender?.id),
            null,
            null,
            sameIntegerCheck(horoscopeSun, socialUser.value?.horoscopeSun?.id),
            sameIntegerCheck(horoscopeMoon, socialUser.value?.horoscopeMoon?.id),
            sameIntegerCheck(horoscopeAscendant, socialUser.value?.horoscopeAscendant?.id),
            sameStringCheck(formatDate(birthDate), socialUser.value?.birthDate),
            null,
            null,
            null,
            null,
            null,
            null
        )

        val update = Update(
            updateUserInfo,
            updateUserAttributes
        )

        updateUserUseCase.execute(UpdateUserParameters(update))
    }

    /**
     * Accepts 2 to 16 characters, none matching [\W_]. With the default Pattern flags, that
     * rejects spaces, punctuation, underscores and non-ASCII letters. For example, "Al9" passes
     * while "A_b" and "José" fail.
     */
    private fun isNicknameValid(nickname: String): Boolean {
        nickname.replace(" ", "")

        val nicknameRegEx = Pattern.compile("[\\W_]")

        return !(nickname.isEmpty() || nickname.isBlank() || nickname.length > 16 || nickname.length < 2 || nicknameRegEx.matcher(nickname).find())
    }

    // Returns null when the value is missing or unchanged, so it is not sent in the update
    private fun sameIntegerCheck(
        dataToCheck: Int?,
        dataToUpdate: Int?
    ): Int? {
        return when {
            dataToCheck == null -> {
                null
            }

            // Both sides are compared as strings, so a stored null ("null") differs from any
            // number: 3 against null sends 3, while 3 against 3 sends null.
            dataToCheck.toString() == dataToUpdate.toString() -> {
                null
            }

            else -> {
                dataToCheck
            }
        }
    }

    private fun sameStringCheck(
        dataToCheck: String?,
        dataToUpdate: String?
    ): String? {
        // Null or empty input is never sent, and neither is a value equal to the stored one.
        return when {
            dataToCheck.isNullOrEmpty() -> {
                null
            }
            // Because empty input is dropped first, a stored nickname or date cannot be cleared
            // through this path.
            dataToUpdate == dataToCheck -> {
                null
            }

            else -> {
                dataToCheck
            }
        }
    }

    /**
     * Maps 1 to 4, 2 to 5 and 3 to 6. Null and every other value, including 4 to 6, are left
     * unchanged, so repeated calls have no further effect.
     */
    private fun transformLGBT() {
        gender = when(gender) {
            1 -> {
                4
            }
            2 -> {
                5
            }
            3 -> {
                6
            }
            else -> {
                gender
            }
        }
    }

    /**
     * Inverse of transformLGBT: maps 4 to 1, 5 to 2 and 6 to 3, and leaves all other values
     * unchanged.
     */
    private fun transformStraight() {
        gender = when(gender) {
            4 -> {
                1
            }
            5 -> {
                2
            }
            6 -> {
                3
            }
            else -> {
                gender
            }
        }
    }

    /**
     * On success, the source in init fills interestList and then publishes the response.
     */
    fun fetchInterestList() {
        getInterestListUseCase.execute(Unit)
    }
}
