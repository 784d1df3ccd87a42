/*
 * Holds the social home screen's state. Its public methods ask use cases to fetch the user
 * profile, register the device, or update language, location or premium status, and the results
 * come back through LiveData. Each use case's observe() stream is attached to a MediatorLiveData
 * in init, so the execute calls only start the work and the results arrive later through those
 * sources. All three sources write failures into one shared error stream, and profile results also
 * copy interests, a gender flag, age and id into socialDataManager. MediatorLiveData only forwards
 * source values while it has an active observer, so these side effects run only while the UI
 * observes getUserProfile, saveDevice and updateUserProfile.
 */
package com.melvolio.app.social.ui.home

import timber.log.Timber
import android.location.Location
import android.os.Build

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.melvolio.app.data.Event
import com.melvolio.app.data.PreferenceStorage
import com.melvolio.app.data.config.FirebaseRemoteConfigDataSource
import com.melvolio.app.manager.AdsManager
import com.melvolio.app.social.domain.uncategorized.SaveDeviceUseCase
import com.melvolio.app.social.domain.user.ObserveUserUseCase
import com.melvolio.app.social.domain.user.profile.GetUserUseCase
import com.melvolio.app.social.domain.user.profile.UpdateUserParameters
import com.melvolio.app.social.domain.user.profile.UpdateUserUseCase
import com.melvolio.app.social.model.SocialResult
import com.melvolio.app.social.model.api.uncategorized.PlainResponse
import com.melvolio.app.social.model.api.uncategorized.SocialDevice
import com.melvolio.app.social.model.api.uncategorized.SocialDeviceData
import com.melvolio.app.social.model.api.user.SocialUser
import com.melvolio.app.social.model.api.user.Update
import com.melvolio.app.social.model.api.user.UpdateResponse
import com.melvolio.app.social.model.api.user.UpdateUserAttributes
import com.melvolio.app.social.model.api.user.UpdateUserInfo
import com.melvolio.app.social.model.api.user.UserResponse
import com.melvolio.app.social.util.SocialDataManager
import com.melvolio.app.util.analytics.FirebaseAnalyticsHelper
import com.melvolio.app.util.enums.Language


class SocialHomeViewModel(
    observeUserUseCase: ObserveUserUseCase,
    var getUserProfileUseCase: GetUserUseCase,
    var saveDeviceUseCase: SaveDeviceUseCase,
    var updateUserUseCase: UpdateUserUseCase,
    val adsManager: AdsManager,
    val socialDataManager: SocialDataManager,
    val firebaseAnalyticsHelper: FirebaseAnalyticsHelper,
    val preferenceStorage: PreferenceStorage,
    val firebaseRemoteConfigDataSource: FirebaseRemoteConfigDataSource,
) : ViewModel() {

    /**
     * Set by the screen to react when a response carries code 1005. While it is null that code is
     * ignored, so it should be assigned before getUser is called.
     */
    var onForceUpdate: (() -> Unit)? = null

    private val _navigateToUserProfile = MutableLiveData<Event<Unit>>()
    val navigateToUserProfile: LiveData<Event<Unit>> = _navigateToUserProfile

    private val _showWhatsNewEvent = MutableLiveData<Event<Unit>>()
    val showWhatsNewEvent: LiveData<Event<Unit>> = _showWhatsNewEvent

    /**
     * Posts the event when the stored shown flag is false or the stored version string differs
     * from "967". It posts only if remote config enables it and the user is not premium. This
     * method never writes the shown flag or version itself.
     */
    private fun showWhatsNewEvent() {
        if (!preferenceStorage.isSocialWhatsNewShown ||
            preferenceStorage.isSocialWhatsNewShownVersion != "967") {
            if (firebaseRemoteConfigDataSource.isSocialWhatsNewEnabled && !preferenceStorage.isSocialPremium) {
                _showWhatsNewEvent.postValue(Event(Unit))
            }
        }
    }

    val socialUser: LiveData<SocialUser> = observeUserUseCase()

    /**
     * Shared by all three use case sources, so the latest failure from any of them replaces the
     * previous message. A null message becomes an empty string.
     */
    private val _errorMessage = MediatorLiveData<String>()
    val errorMessage: LiveData<String> get() = _errorMessage

    private val _getUserProfile = MediatorLiveData<UserResponse>()
    val getUserProfile: LiveData<UserResponse> get() = _getUserProfile

    private val _saveDevice = MediatorLiveData<PlainResponse>()
    val saveDevice: LiveData<PlainResponse> get() = _saveDevice

    private val _updateUserProfile = MediatorLiveData<UpdateResponse>()
    val updateUserProfile: LiveData<UpdateResponse> get() = _updateUserProfile

    /**
     * Kotlin runs initializers in declaration order, so this runs before the source wiring below.
     * postValue lets the value be held until an observer attaches.
     */
    init {
        showWhatsNewEvent()
    }

    init {
        _getUserProfile.addSource(getUserProfileUseCase.observe()) { result ->
            when (result) {
                is SocialResult.Success -> {
                    // A missing data or interests field sets the stored list to null rather than
                    // keeping the old one.
                    socialDataManager.userInterestList =
                        result.response.result?.data?.interests ?: null

                    // Gender ids 4, 5 and 6 set the flag. Any other id, or a missing gender,
                    // clears it, so the flag follows the latest profile.
                    if (result.response.result?.data?.gender?.id == 4 || result.response.result?.data?.gender?.id == 5 || result.response.result?.data?.gender?.id == 6)
                        socialDataManager.isLGBTSelected = true
                    else socialDataManager.isLGBTSelected = false

                    _getUserProfile.value = result.response

                    // A success body can still carry code 1005, so both branches check it. The
                    // profile is stored first, so observers already hold it when onForceUpdate
                    // runs.
                    if (result.response.result?.code == 1005) {//change version need
                        onForceUpdate?.invoke()
                    }
                    // Read back from the value just set, so these match result.response. A missing
                    // data block passes null to both.
                    socialDataManager.setAge(_getUserProfile.value?.result?.data?.age)
                    socialDataManager.userId = _getUserProfile.value?.result?.data?.id
                }

                is SocialResult.Error -> {
                    if (result.code == 1005) {//change version need
                        onForceUpdate?.invoke()
                    }
                    _errorMessage.value = result.message ?: ""
                }

                // Loading is ignored, so no progress state is exposed from here.
                SocialResult.Loading -> {
                }
            }
        }

        _saveDevice.addSource(saveDeviceUseCase.observe()) { result ->
            when (result) {
                is SocialResult.Success -> {
                    _saveDevice.value = result.response
                    // Only a success marks the device as saved. An error leaves the flag
                    // unchanged.
                    preferenceStorage.isSocialDeviceSaved = true
                }

                is SocialResult.Error -> {
                    _errorMessage.value = result.message ?: ""
                }

                SocialResult.Loading -> {
                }
            }
        }

        // Language, location and premium updates share this one use case, so a response here does
        // not show which of the three requests it answers.
        _updateUserProfile.addSource(updateUserUseCase.observe()) { result ->
            when (result) {
                is SocialResult.Success -> {
                    _updateUserProfile.value = result.response
                    Timber.tag("FilterListenerActivity").d("")
                }

                is SocialResult.Error -> {
                    _errorMessage.value = result.message ?: ""
                }

                SocialResult.Loading -> {
                }
            }
        }
    }

    fun openProfile() {
        _navigateToUserProfile.postValue(Event(Unit))
    }

    /**
     * Starts the fetch only. The result arrives through the source added in init.
     */
    fun getUser() {
        getUserProfileUseCase.execute(Unit)
    }

    /**
     * Builds the payload from the stored id, push token and device info, plus the current model
     * and SDK level. The constants 2 and "967" are sent as given.
     */
    fun saveDeviceData() {
        saveDeviceUseCase.execute(
            SocialDevice(
                SocialDeviceData(
                    preferenceStorage.deviceId,
                    preferenceStorage.devicePushToken,
                    preferenceStorage.deviceInfo,
                    Build.MODEL,
                    2,
                    Build.VERSION.SDK_INT.toString(),
                    "967")
            )
        )
    }

    /**
     * Maps the stored app language to a server id: for example, Language.AR gives 3 and HI gives
     * 7. The id 6 is never produced, and any unlisted value falls back to 2, the same id as EN.
     */
    fun updateUserLanguage() {

        val tokenId = preferenceStorage.appLang
        val languageId = when (tokenId) {
            Language.TR.value -> 1
            Language.EN.value -> 2
            Language.AR.value -> 3
            Language.ES.value -> 4
            Language.IN.value -> 5
            Language.HI.value -> 7
            Language.PT.value -> 8
            else -> 2
        }
        val updateUserInfo = UpdateUserInfo(
            language = languageId)

        val updateUserAttributes = UpdateUserAttributes()

        val update = Update(
            userInfo = updateUserInfo,
            updateUserAttributes)

        updateUserUseCase.execute(
            UpdateUserParameters(
                update
            )
        )
    }

    /**
     * Sends only attributes, with latitude and longitude copied from the fix. No user info is
     * built, unlike the language and premium updates.
     */
    fun updateUserLocation(location: Location) {
        Timber.tag("FilterListenerActivity").d("")

        val updateUserAttributes = UpdateUserAttributes(
            latitude = location.latitude,
            longitude = location.longitude)

        val update = Update(
            userAttributes = updateUserAttributes)

        updateUserUseCase.execute(
            UpdateUserParameters(
                update
            )
        )
    }

    /**
     * Sends the locally stored premium flag, so the server sees a change only after
     * preferenceStorage has been updated.
     */
    fun updateUserPremiumStatus() {

        val premiumStatus = preferenceStorage.isSocialPremium
        val updateUserInfo = UpdateUserInfo(
            isPremium = premiumStatus)

        val updateUserAttributes = UpdateUserAttributes()

        val update = Update(
            userInfo = updateUserInfo,
            updateUserAttributes)

        updateUserUseCase.execute(
            UpdateUserParameters(
                update
            )
        )
    }

}
