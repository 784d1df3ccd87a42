/*
 * Backs a social settings screen by turning button actions into use case calls and relaying each
 * use case's observable result into a private MediatorLiveData that the UI reads through a
 * read-only LiveData view. Construction reads the stored premium flag and subscription expiry
 * once, then registers one source per use case, so results from any later execute call have a path
 * to the UI. Errors from all five use cases go into the single errorMessage stream. Success on
 * logout or account deletion first clears stored and in-memory user state and then publishes the
 * response, while one-shot navigation signals are wrapped in Event.
 */
package com.melvolio.app.social.ui.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.melvolio.app.data.Event
import com.melvolio.app.data.PreferenceStorage
import com.melvolio.app.manager.AdsManager
import com.melvolio.app.social.domain.user.profile.DeleteUserUseCase
import com.melvolio.app.social.domain.user.profile.UpdateUserParameters
import com.melvolio.app.social.domain.user.profile.UpdateUserUseCase
import com.melvolio.app.social.domain.user.settings.GetSettingsUseCase
import com.melvolio.app.social.domain.user.settings.SaveSettingsParameters
import com.melvolio.app.social.domain.user.settings.SaveSettingsUseCase
import com.melvolio.app.social.domain.user.signin.UserLogoutUseCase
import com.melvolio.app.social.model.SocialResult
import com.melvolio.app.social.model.api.uncategorized.PlainResponse
import com.melvolio.app.social.model.api.user.Update
import com.melvolio.app.social.model.api.user.UpdateResponse
import com.melvolio.app.social.model.api.user.UpdateUserAttributes
import com.melvolio.app.social.model.api.user.UpdateUserInfo
import com.melvolio.app.social.model.api.user.UserSettingsResponse
import com.melvolio.app.social.util.SocialDataManager
import com.melvolio.app.util.convertIsoDateToddMMMMyyyy
import com.melvolio.app.util.analytics.FirebaseAnalyticsHelper
import com.melvolio.app.util.enums.Language
import com.melvolio.app.widget.LoadingDialogView

class SocialSettingsViewModel(
    var getSettingsUseCase: GetSettingsUseCase,
    var saveSettingsUseCase: SaveSettingsUseCase,
    var userLogoutUseCase: UserLogoutUseCase,
    var deleteUserUseCase: DeleteUserUseCase,
    var updateUserUseCase: UpdateUserUseCase,
    val loadingDialogView: LoadingDialogView,
    val firebaseAnalyticsHelper: FirebaseAnalyticsHelper,
    val adsManager: AdsManager,
    val socialDataManager: SocialDataManager,
    val preferenceStorage: PreferenceStorage
) : ViewModel() {

    /**
     * These four flags are written directly by the screen and read only when saveSettings builds
     * its parameters; until the screen sets them, the two visibility flags default to false and
     * the two push flags to true.
     */
    var hideSocialEveryone: Boolean = false
    var hideSocialFriend: Boolean = false
    var hidePushNotification: Boolean = true
    var hideMessageRequestPushNotification: Boolean = true

    /**
     * Each of the mediators from _getSettings to _deleteUser gets exactly one source in init,
     * while the community guide and blocked profile mediators get none and are fed directly with
     * postValue.
     */
    private val _communityGuideEvent = MediatorLiveData<Event<String>>()
    private val _blockedProfileEvent = MediatorLiveData<Event<Unit>>()
    private val _errorMessage = MediatorLiveData<String>()
    private val _getSettings = MediatorLiveData<UserSettingsResponse>()
    private val _saveSettings = MediatorLiveData<UserSettingsResponse>()
    private val _updateUserProfile = MediatorLiveData<UpdateResponse>()
    private val _userLogout = MediatorLiveData<PlainResponse>()
    private val _deleteUser = MediatorLiveData<PlainResponse>()
    /**
     * Set once in init from preferences and not refreshed anywhere else in this class.
     */
    private val _isSocialPremium = MutableLiveData<Boolean>()
    val isSocialPremium: LiveData<Boolean> = _isSocialPremium
    /**
     * Only given a value in init, and only when the stored expiry date converts to a non-null
     * string.
     */
    private val _expireDate = MutableLiveData<Event<String>>()
    val expireDate: MutableLiveData<Event<String>> = _expireDate
    private val _navigateToPayWall = MutableLiveData<Event<Unit>>()
    val navigateToPayWall: LiveData<Event<Unit>> = _navigateToPayWall

    val blockedProfileEvent: LiveData<Event<Unit>>
        get() = _blockedProfileEvent

    val communityGuideEvent: LiveData<Event<String>>
        get() = _communityGuideEvent

    val deleteUser: LiveData<PlainResponse>
        get() = _deleteUser

    val errorMessage: LiveData<String>
        get() = _errorMessage

    val getSettings: LiveData<UserSettingsResponse>
        get() = _getSettings

    val saveSettings: LiveData<UserSettingsResponse>
        get() = _saveSettings

    val updateUserProfile: LiveData<UpdateResponse>
        get() = _updateUserProfile

    val userLogout: LiveData<PlainResponse>
        get() = _userLogout

    init {
        // Results of getSettings() reach the UI only through this observable, which is registered
        // here, before any method of this view model can call execute.
        val getSettingsObservable = getSettingsUseCase.observe()
        _isSocialPremium.value = preferenceStorage.isSocialPremium
        // The profile may be null, so a null date can be passed; the Event is built only when
        // conversion returns a non-null string, otherwise expireDate keeps no value and its
        // observers receive nothing.
        val expireDate = convertIsoDateToddMMMMyyyy(preferenceStorage.userProfile?.subsExpireDate)?.let { expireDate ->
            Event(expireDate)
        }
        if (expireDate != null) {
            _expireDate.value = expireDate
        }
        _getSettings.addSource(getSettingsObservable) { result ->
            when (result) {
                is SocialResult.Error -> {
                    // An error with a null message still emits, as an empty string, so
                    // errorMessage observers always get a non-null String.
                    _errorMessage.value = result.message ?: ""
                }
                is SocialResult.Success -> {
                    _getSettings.value = result.response
                }
                // Loading is ignored, so nothing is emitted while a request is in flight.
                SocialResult.Loading -> {

                }
            }
        }

        val saveSettingsObservable = saveSettingsUseCase.observe()
        _saveSettings.addSource(saveSettingsObservable) { result ->
            when (result) {
                is SocialResult.Error -> {
                    _errorMessage.value = result.message ?: ""
                }
                is SocialResult.Success -> {
                    _saveSettings.value = result.response
                }
                SocialResult.Loading -> {

                }
            }
        }

        val updateUserProfileObservable = updateUserUseCase.observe()
        _updateUserProfile.addSource(updateUserProfileObservable) { result ->
            when (result) {
                is SocialResult.Error -> {
                    _errorMessage.value = result.message ?: ""
                }
                is SocialResult.Success -> {
                    _updateUserProfile.value = result.response
                }
                SocialResult.Loading -> {
                }
            }
        }

        val userLogoutObservable = userLogoutUseCase.observe()
        // MediatorLiveData observes its sources only while it has an active observer, so this
        // cleanup runs only if the UI is observing userLogout when the result arrives.
        _userLogout.addSource(userLogoutObservable) { result ->
            when (result) {
                is SocialResult.Error -> {
                    _errorMessage.value = result.message ?: ""
                }
                is SocialResult.Success -> {
                    // Logout clears the API key, both stored users, the sign-in flag and the
                    // device-saved flag, and sets socialUserLogout to true; the response is
                    // published last, so observers already see the cleared state.
                    preferenceStorage.socialUserApiKey = null
                    preferenceStorage.socialUser = null
                    preferenceStorage.coreUser = null
                    preferenceStorage.isSocialUserSignedIn = false
                    preferenceStorage.socialUserLogout = true
                    preferenceStorage.isSocialDeviceSaved = false
                    socialDataManager.userProfilePhoto = null
                    socialDataManager.clearKismetList()
                    adsManager.resetBannerPlacement()
                    _userLogout.value = result.response
                }
                SocialResult.Loading -> {
                }
            }
        }

        val deleteUserObservable = deleteUserUseCase.observe()
        _deleteUser.addSource(deleteUserObservable) { result ->
            when (result) {
                is SocialResult.Error -> {
                    _errorMessage.value = result.message ?: ""
                }
                is SocialResult.Success -> {
                    // Deletion clears the same stored and in-memory state as logout except
                    // socialUserLogout, which it leaves unchanged, and also resets
                    // socialIsEverRegistered, the visit list and the filter flag.
                    preferenceStorage.socialUserApiKey = null
                    preferenceStorage.socialUser = null
                    preferenceStorage.coreUser = null
                    preferenceStorage.isSocialUserSignedIn = false
                    socialDataManager.userProfilePhoto = null
                    preferenceStorage.socialIsEverRegistered = null
                    preferenceStorage.isSocialDeviceSaved = false
                    socialDataManager.clearKismetList()
                    preferenceStorage.clearVisitList()
                    preferenceStorage.isSocialFilterApplied = false
                    adsManager.resetBannerPlacement()
                    _deleteUser.value = result.response
                }
                SocialResult.Loading -> {
                }
            }
        }
    }

    /**
     * Only starts the request and returns nothing; the result arrives later through the
     * getSettings LiveData property of the same name.
     */
    fun getSettings() {
        getSettingsUseCase.execute(Unit)
    }

    fun navigateToPayWall() {
        // Uses setValue, so this must be called on the main thread, unlike the postValue calls
        // below.
        _navigateToPayWall.value = Event(Unit)
    }

    fun onBlockedProfile() {
        // postValue can be called from any thread and hands the value to the main thread; several
        // posts made before that handoff collapse into the last one.
        _blockedProfileEvent.postValue(Event(Unit))
    }

    fun onCommunityGuide() {
        // The URL is chosen by comparing the stored app language with each Language value; a null
        // or unmatched language falls back to the English policy page, which is a different path
        // from the rules pages.
        val lang: String? = preferenceStorage.appLang
        val url = if (lang == Language.TR.value) {
            "https://www.socialapp.example/social-community-rules/tr"
        } else if (lang == Language.EN.value) {
            "https://www.socialapp.example/social-community-rules/en"
        } else if (lang == Language.AR.value) {
            "https://www.socialapp.example/social-community-rules/ar"
        } else if (lang == Language.ES.value) {
            "https://www.socialapp.example/social-community-rules/es"
        } else if (lang == Language.IN.value) {
            "https://www.socialapp.example/social-community-rules/in"
        } else {
            "https://www.socialapp.example/social-policy/en"
        }
        _communityGuideEvent.postValue(Event(url))

    }

    fun onDeleteUser() {
        // The confirmation and the cleanup happen in the deleteUser source registered in init, not
        // here.
        deleteUserUseCase.execute(Unit)
    }

    fun onLogout() {
        userLogoutUseCase.execute(Unit)
    }

    fun saveSettings() {
        // The four flags are copied at call time, so changes made after this call are not included
        // in the request.
        saveSettingsUseCase.execute(SaveSettingsParameters(
            hide_social_friend = this.hideSocialFriend,
            hide_social_everyone = this.hideSocialEveryone,
            hidePushNotification = this.hidePushNotification,
            hideMessageRequestPushNotification = this.hideMessageRequestPushNotification))
    }


    fun updateUser(photoId: Int?) {
        // A non-null photoId is sent as its decimal string, so 42 becomes "42", and a null photoId
        // leaves avatar null; the attributes object uses its default constructor values.
        updateUserUseCase.execute(UpdateUserParameters(Update(userInfo = UpdateUserInfo(avatar = photoId?.toString()), userAttributes = UpdateUserAttributes())))
    }
}
