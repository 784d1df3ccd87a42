/*
 * Connects the main screens to the backend through many use cases, republishing each outcome as
 * LiveData and keeping part of it in PreferenceStorage. Most fetch methods skip the call unless
 * the user is signed in, collect a Resource flow or suspend result in viewModelScope, and write
 * success into one LiveData and the error message into a paired one, often hiding the loading
 * dialog on error. Token and log results arrive through MediatorLiveData sources wired in init,
 * while errorMessageHandler turns CoreResult errors into logout, maintenance or force-update
 * signals plus a flattened log line. A separate OkHttp WebSocket streams chat answers as
 * ClientState events and is closed in onCleared.
 */
package com.melvolio.app.ui.main

import androidx.lifecycle.LiveData
import com.melvolio.app.BuildConfig
import com.melvolio.app.ui.fortune.chatbot.ClientState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melvolio.app.data.Event
import com.melvolio.app.data.PreferenceStorage
import com.melvolio.app.data.api.CoreApiResponseBody
import com.melvolio.app.data.api.CoreResponseTypes
import com.melvolio.app.data.config.FirebaseRemoteConfigDataSource
import com.melvolio.app.domain.DeviceAccountUseCase
import com.melvolio.app.domain.GoldConvertUseCase
import com.melvolio.app.domain.ObserveAvailabilityUseCase
import com.melvolio.app.domain.ObserveProductsIsEnabledUseCase
import com.melvolio.app.domain.ObserveUserWalletUseCase
import com.melvolio.app.domain.coreUseCase.CoreAvailabilityUseCase
import com.melvolio.app.domain.coreUseCase.CoreLandingUseCase
import com.melvolio.app.domain.coreUseCase.CoreLocationUseCase
import com.melvolio.app.domain.coreUseCase.CoreUpdateProfileUseCase
import com.melvolio.app.domain.coreUseCase.CoreUserCreditFreeUseCase
import com.melvolio.app.domain.coreUseCase.SubsAddLimitUseCase
import com.melvolio.app.domain.coreUseCase.UserConfigUseCase
import com.melvolio.app.domain.coreUseCase.UserDeleteUseCase
import com.melvolio.app.domain.coreUseCase.UserFortunesUseCase
import com.melvolio.app.domain.coreUseCase.UserPreferencesUseCase
import com.melvolio.app.domain.coreUseCase.UserProfileUseCase
import com.melvolio.app.domain.coreUseCase.UserSettingsUpdateUseCase
import com.melvolio.app.domain.coreUseCase.UserSettingsUseCase
import com.melvolio.app.domain.coreUseCase.UserSliderUseCase
import com.melvolio.app.domain.coreUseCase.UserWalletUseCase
import com.melvolio.app.domain.fortune.SystemAppDefaultUseCase
import com.melvolio.app.domain.login.LoginTokenUseCase
import com.melvolio.app.domain.logs.LogsParameters
import com.melvolio.app.domain.logs.LogsUseCase
import com.melvolio.app.domain.user.ObserveUserPreferencesUseCase
import com.melvolio.app.domain.user.ObserveUserProfileUseCase
import com.melvolio.app.domain.user.TokenUseCase
import com.melvolio.app.domain.user.UpdateDeviceCheckParameters
import com.melvolio.app.domain.user.UpdateDeviceCheckUseCase
import com.melvolio.app.manager.CreditManager
import com.melvolio.app.manager.InAppManager
import com.melvolio.app.model.ProductEnabledData
import com.melvolio.app.model.ProductsIsEnabledModel
import com.melvolio.app.model.UserSettingsUpdateResponse
import com.melvolio.app.model.api.DeviceAccountResponse
import com.melvolio.app.model.api.FortuneModel
import com.melvolio.app.model.api.GoldConvertResponse
import com.melvolio.app.model.api.KVVKModel
import com.melvolio.app.model.api.LoginTokenResponse
import com.melvolio.app.model.api.SubsAddLimitResponse
import com.melvolio.app.model.api.UserAvailabilityResponse
import com.melvolio.app.model.api.UserDeleteResponse
import com.melvolio.app.model.api.UserSettingsResponse
import com.melvolio.app.model.api.UserSliderResponse
import com.melvolio.app.model.api.UserWalletResponse
import com.melvolio.app.model.coreApi.CoreLandingResponse
import com.melvolio.app.model.coreApi.FortuneCategories
import com.melvolio.app.model.coreApi.LocationSearchResponse
import com.melvolio.app.model.coreApi.SystemAppDefaultsData
import com.melvolio.app.model.coreApi.SystemAppDefaultsResponse
import com.melvolio.app.model.coreApi.UpdateDeviceResponse
import com.melvolio.app.model.coreApi.UpdateUserParameters
import com.melvolio.app.model.coreApi.UpdateUserProfileResponse
import com.melvolio.app.model.coreApi.UserConfigResponse
import com.melvolio.app.model.coreApi.UserCreditFreeResponse
import com.melvolio.app.model.coreApi.UserFortunesResponse
import com.melvolio.app.model.coreApi.UserPreferencesResponse
import com.melvolio.app.model.coreApi.UserProfileData
import com.melvolio.app.model.coreApi.UserProfileResponse
import com.melvolio.app.model.reponse.CoreResult
import com.melvolio.app.util.Resource
import com.melvolio.app.util.analytics.FirebaseAnalyticsHelper
import com.melvolio.app.util.enums.UserPrefAnswer
import com.melvolio.app.util.enums.UserTypes
import com.melvolio.app.widget.LoadingDialogView
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.Calendar

/**
 * The observe use cases are plain constructor parameters, not fields; they are used only by the
 * property initializers under the helpers heading.
 */
class CoreMainViewModel(
    private val logsUseCase: LogsUseCase,
    private val systemAppDefaultUseCase: SystemAppDefaultUseCase,
    private val tokenUseCase: TokenUseCase,
    private val goldConvertUseCase: GoldConvertUseCase,
    private val updateDeviceCheckUseCase: UpdateDeviceCheckUseCase,
    private val userSliderUseCase: UserSliderUseCase,
    private val subsAddLimitUseCase: SubsAddLimitUseCase,
    private val coreUpdateProfileUseCase: CoreUpdateProfileUseCase,
    private val deviceAccountUseCase: DeviceAccountUseCase,
    private val userSettingsUpdateUseCase: UserSettingsUpdateUseCase,
    private val userSettingsUseCase: UserSettingsUseCase,
    private val userWalletUseCase: UserWalletUseCase,
    private val userFortunesUseCase: UserFortunesUseCase,
    private val preferencesUseCase: UserPreferencesUseCase,
    private val configUseCase: UserConfigUseCase,
    private val profileUseCase: UserProfileUseCase,
    private val availabilityUseCase: CoreAvailabilityUseCase,
    private val landingUseCase: CoreLandingUseCase,
    private val coreUserCreditFreeUseCase: CoreUserCreditFreeUseCase,
    private val coreLocationUseCase: CoreLocationUseCase,
    private val userDeleteUseCase: UserDeleteUseCase,
    private val loginTokenUseCase: LoginTokenUseCase,
    val preferenceStorage: PreferenceStorage,
    val loadingDialogView: LoadingDialogView,
    var creditManager: CreditManager,
    var firebaseAnalyticsHelper: FirebaseAnalyticsHelper,
    val firebaseRemoteConfigDataSource: FirebaseRemoteConfigDataSource,
    var inAppManager: InAppManager,
    observeUserPreferencesUseCase: ObserveUserPreferencesUseCase,
    observeAvailabilityUseCase: ObserveAvailabilityUseCase,
    observeProductsIsEnabledUseCase: ObserveProductsIsEnabledUseCase,
    observeUserWalletUseCase: ObserveUserWalletUseCase,
    observeUserProfileUseCase: ObserveUserProfileUseCase

): ViewModel() {
    // Shared error channel for the token source, gold conversion, app defaults and device update;
    // it is exposed read-only as errorCoreMessage.
    val _isCoreError = MutableLiveData<String>()
    // Filled only by setValueAppDefault via postValue, so it keeps its last value when a later
    // defaults response has no kvkk entry.
    val kvvkModel = MutableLiveData<KVVKModel>()
    // Filled only by setValueAppDefault, like kvvkModel.
    var fortuneAllCategory: MutableLiveData<FortuneCategories> = MutableLiveData()
    var navigateToNotification: MutableLiveData<Boolean> = MutableLiveData()
    var kalanSure: MutableLiveData<Long> = MutableLiveData()

    //helpers
    val userProfile = observeUserProfileUseCase.invoke()
    // Wallet stream from the observe use case; getUserWallet does not write to it, only to
    // PreferenceStorage and its own response LiveData.
    val userWallet = observeUserWalletUseCase.invoke()
    // Compare productsIsEnabledList_2 further down, which reads the cached model straight from
    // storage.
    val productsIsEnabledList = observeProductsIsEnabledUseCase.invoke() // observing products isEnabled
    // getAvailability writes into the data of this stream's current value; when the value is null,
    // that write is skipped.
    val availabilityList = observeAvailabilityUseCase.invoke()
    // checkDreamApproved reads the dream-approval answer from this stream's current value.
    val userPreferences = observeUserPreferencesUseCase.invoke()

    //landing
    val _postLandingResponse = MutableLiveData<CoreLandingResponse>()
    // The mutable backing fields in this class are public, so callers can also set them; the get()
    // properties give a read-only view of the same object.
    val landingResponse: LiveData<CoreLandingResponse> get() = _postLandingResponse
    // Set only on landing errors, with an empty string when the error carries no message.
    val _postLandingErrorResponse = MutableLiveData<String>()
    val landingErrorResponse: LiveData<String> get() = _postLandingErrorResponse

    //availability
    val _getAvailabilityResponse = MutableLiveData<UserAvailabilityResponse>()
    // Holds a fresh response built from the same list that getAvailability also writes to storage.
    val availabilityResponse: LiveData<UserAvailabilityResponse> get() = _getAvailabilityResponse
    // Paired with availabilityErrorMessage; getAvailability sets it before hiding the loading
    // dialog.
    private val _availabilityErrorResponse = MutableLiveData<String>()
    val availabilityErrorMessage: LiveData<String> = _availabilityErrorResponse

    //getProfile
    val _getUserProfileResponse = MutableLiveData<UserProfileResponse>()
    // Emitted before setUserProfileData persists the same profile, so observers that read storage
    // synchronously see the older copy.
    val userProfileResponse: LiveData<UserProfileResponse> get() = _getUserProfileResponse
    // Exposed as userProfileErrorMessage near the end of the class.
    private val _userProfileErrorResponse = MutableLiveData<String>()
    // Written only by getUserConfig on success.
    private val _getUserConfigResponse = MutableLiveData<UserConfigResponse>()
    val userConfigResponse: LiveData<UserConfigResponse> get() = _getUserConfigResponse
    private val _userConfigErrorResponse = MutableLiveData<String>()
    // Shared by getUserPreferences and setUserPreferences; observers cannot tell which call
    // produced a value.
    val _getUserPreferencesResponse = MutableLiveData<UserPreferencesResponse>()
    val userPreferencesResponse: LiveData<UserPreferencesResponse> get() = _getUserPreferencesResponse
    private val _userPreferencesErrorResponse = MutableLiveData<String>()
    // Seeded once by initFortuneTextSize during construction; setFortuneTextSize writes storage
    // only and does not update this value.
    private val _fortuneTextSize = MutableLiveData<Event<Float>>()
    // Written only by getUserFortunes on success.
    val _getUserFortunesResponse = MutableLiveData<UserFortunesResponse>()
    val userFortunesResponse: LiveData<UserFortunesResponse> get() = _getUserFortunesResponse
    private val _userFortunesErrorResponse = MutableLiveData<String>()
    // Written only by getUserWallet on success, before the wallet fields go into storage.
    val _getUserWalletResponse = MutableLiveData<UserWalletResponse>()
    val userWalletResponse: LiveData<UserWalletResponse> get() = _getUserWalletResponse
    // Set by getUserWallet errors, which, unlike most error paths here, leave the loading dialog
    // as it is.
    val _userWalletErrorResponse = MutableLiveData<String>()
    // Written by getUserSettings; updates from setUserSettings go to _setUserSettingsResponse
    // instead.
    val _getUserSettingsResponse = MutableLiveData<UserSettingsResponse>()
    val userSettingsResponse: LiveData<UserSettingsResponse> get() = _getUserSettingsResponse
    // Shared by the read and the update of user settings.
    private val _userSettingsErrorResponse = MutableLiveData<String>()
    // Written only by setUserSettings on success.
    val _setUserSettingsResponse = MutableLiveData<UserSettingsUpdateResponse>()
    val userSettingsUpdateResponse: LiveData<UserSettingsUpdateResponse> get() = _setUserSettingsResponse
    // Written by getDeviceAccounts on success; its errors set no message and only hide the loading
    // dialog.
    val _getDeviceAccountsResponse = MutableLiveData<DeviceAccountResponse>()
    val getDeviceAccountsResponse: LiveData<DeviceAccountResponse> get() = _getDeviceAccountsResponse

    //subsAddLimit
    val _subsAddLimitResponse = MutableLiveData<SubsAddLimitResponse>()
    // Filled only when subsAddLimit ran for a signed-in user and succeeded.
    val subsAddLimitResponse: LiveData<SubsAddLimitResponse> get() = _subsAddLimitResponse
    // Set by subsAddLimit errors before the loading dialog is hidden.
    private val _subsAddLimitErrorResponse = MutableLiveData<String>()
    val subsAddLimitErrorResponse: LiveData<String> get() = _subsAddLimitErrorResponse
    // Written by updateUserProfile after the loading dialog is hidden.
    val _updateProfileResponse = MutableLiveData<UpdateUserProfileResponse>()
    val updateProfileResponse: LiveData<UpdateUserProfileResponse> get() = _updateProfileResponse
    private val _updateProfileErrorResponse = MutableLiveData<String>()
    val updateProfileErrorResponse: LiveData<String> get() = _updateProfileErrorResponse
    // Written by setUserDelete, which does not check the sign-in state first.
    private val _userDeleteResponse = MutableLiveData<UserDeleteResponse>()
    val userDeleteResponse: LiveData<UserDeleteResponse> get() = _userDeleteResponse
    private val _userDeleteErrorResponse = MutableLiveData<String>()
    val userDeleteErrorResponse: LiveData<String> get() = _userDeleteErrorResponse
    // Private, exposed through loginTokenResponse and loginTokenErrorResponse at the end of the
    // class.
    private val _loginTokenResponse = MutableLiveData<LoginTokenResponse>()
    private val _loginTokenErrorResponse = MutableLiveData<String>()

    //credit
    private val _userCreditFreeResponse = MutableLiveData<UserCreditFreeResponse>()
    // Holds the use case's response object as returned, without rewrapping its data.
    val userCreditFreeResponse: LiveData<UserCreditFreeResponse> get() = _userCreditFreeResponse
    private val _userCreditFreeErrorResponse = MutableLiveData<String>()
    val userCreditFreeErrorResponse: LiveData<String> get() = _userCreditFreeErrorResponse

    //slider
    private val _userSliderResponse = MutableLiveData<UserSliderResponse>()
    // Like the credit response, holds the slider response as returned.
    val userSliderResponse: LiveData<UserSliderResponse> get() = _userSliderResponse
    private val _userSliderErrorResponse = MutableLiveData<String>()
    val userSliderErrorResponse: LiveData<String> get() = _userSliderErrorResponse

    //search location
    private val _locationResponse = MutableLiveData<LocationSearchResponse>()
    // Only receives values for queries longer than two characters; shorter ones never start a
    // request.
    val locationResponse: LiveData<LocationSearchResponse> get() = _locationResponse
    private val _locationErrorResponse = MutableLiveData<String>()
    val locationErrorResponse: LiveData<String> get() = _locationErrorResponse

    //logout
    private val _getLogoutResponse = MutableLiveData<CoreApiResponseBody>()
    // Set only by errorCodeCheck for code 1007; there is no success path into it.
    val getLogoutResponse: LiveData<CoreApiResponseBody> get() = _getLogoutResponse
    //maintenance
    private val _getMaintenanceResponse = MutableLiveData<CoreApiResponseBody>()
    // Set only by errorCodeCheck for code 1004.
    val getMaintenanceResponse: LiveData<CoreApiResponseBody> get() = _getMaintenanceResponse
    //force update
    private val _getForceUpdateResponse = MutableLiveData<CoreApiResponseBody>()
    // Set only by errorCodeCheck for code 1005.
    val getForceUpdateResponse: LiveData<CoreApiResponseBody> get() = _getForceUpdateResponse
    //update device
    private val _postUpdateDeviceCheckResponse = MutableLiveData<UpdateDeviceResponse>()
    // Written by updateDevice on success; its errors go to the shared _isCoreError.
    val postUpdateDeviceCheckResponse: LiveData<UpdateDeviceResponse> get() = _postUpdateDeviceCheckResponse
    //update gold

    private val _getGoldConvertResponse = MutableLiveData<GoldConvertResponse>()
    // Written by getGoldConvert on success; errors go to the shared _isCoreError.
    val getGoldConvertResponse: LiveData<GoldConvertResponse> get() = _getGoldConvertResponse
    //send token api
    private val _sendTokenResponse = MediatorLiveData<CoreApiResponseBody>()
    // The mediator forwards tokenUseCase results only while it has an active observer, so nothing
    // reaches this value until something observes it.
    val sendTokenResponse: LiveData<CoreApiResponseBody> get() = _sendTokenResponse
    //getAppDefault api
    val _systemAppDefaultResponse = MutableLiveData<SystemAppDefaultsResponse>()
    // Set before setValueAppDefault fans the same data out to kvvkModel and fortuneAllCategory.
    val systemAppDefaultResponse: LiveData<SystemAppDefaultsResponse> get() = _systemAppDefaultResponse
    // Mediator over logsUseCase results; only successes are kept, so failed log sends leave no
    // trace here.
    private val _sendLogResponse = MediatorLiveData<CoreApiResponseBody>()
    val sendLogResponse: LiveData<CoreApiResponseBody> get() = _sendLogResponse

    // Public entry point for CoreResult errors: it hides the loading dialog, raises a session
    // signal for known codes, then reports the error with user context to the log endpoint.
    // Because errorCodeCheck uses setValue, it has to be called on the main thread.
    fun errorMessageHandler(error: CoreResult.Error){
        loadingDialogView.hide()
        // A null code becomes 0, which matches no branch in errorCodeCheck, so only the log is
        // sent.
        errorCodeCheck(error.code ?: 0)
        val json = JsonObject()
        json.addProperty("userId",preferenceStorage.userID)
        json.addProperty("deviceType", preferenceStorage.deviceInfo)
        json.addProperty("aosVersion", preferenceStorage.aosVersion)
        // The premium flag goes in through JsonPrimitive, not addProperty, but both end up as a
        // property of the same object.
        json.add("isPremium", JsonPrimitive(preferenceStorage.isPremium))

        // The error is nested under the key "error", so after flattening its fields follow that
        // key in the log line.
        val errorJson = JsonObject()
        errorJson.add("ErrorCode", JsonPrimitive(error.code ?: 0))
        errorJson.addProperty("ErrorString", error.message ?: "")
        json.add("error",errorJson)

        val logValue = json.toString()

        // Quotes and braces are stripped after serialization, so {"a":"x","error":{"ErrorCode":5}}
        // becomes a:x,error:ErrorCode:5; commas and colons inside values stay as they are.
        sendLog(logValue.replace("\"","").replace("{","").replace("}",""),"WebServiceError")
    }

    // Kotlin runs initializers and init blocks in text order, so init can use _fortuneTextSize and
    // the mediators only because they are declared above it; moving them below would leave them
    // null here.
    init {
        initFortuneTextSize()
        getUserProfileImage()
        // Token successes become sendTokenResponse, and token errors share _isCoreError with the
        // other core failures.
        _sendTokenResponse.addSource(tokenUseCase.observe()) { result ->
            when (result) {
                is CoreResult.Success -> {
                    _sendTokenResponse.value = result.data
                }
                is CoreResult.Error -> {
                    _isCoreError.value = result.message
                }
                else -> {}
            }
        }
        // The CoreResult.Error branch is empty, so a failed log send never reaches
        // errorCoreMessage or any other LiveData.
        _sendLogResponse.addSource(logsUseCase.observe()) { result ->
            when (result) {
                is CoreResult.Success -> {
                    _sendLogResponse.value = result.data
                }
                is CoreResult.Error -> {
                }
                else -> {}
            }
        }
    }

    // Maps the three codes that need app-wide handling to their own LiveData; every other code,
    // including the 0 used for a missing code, is ignored.
    private fun errorCodeCheck(errorCode: Int) {
        when (errorCode) {
            1007 -> {
                // Each signal is a synthetic body with the ERROR flag, empty strings and the
                // triggering code, so observers can branch on the code alone.
                _getLogoutResponse.value = CoreApiResponseBody(
                    CoreResponseTypes.ERROR.flag,
                    "",
                    1007,
                    ""
                )
            }
            1004 -> {
                _getMaintenanceResponse.value = CoreApiResponseBody(
                    CoreResponseTypes.ERROR.flag,
                    "",
                    1004,
                    ""
                )
            }
            1005 -> {
                _getForceUpdateResponse.value = CoreApiResponseBody(
                    CoreResponseTypes.ERROR.flag,
                    "",
                    1005,
                    ""
                )
            }
        }
    }

    // Fire and forget: the outcome arrives later through the logsUseCase.observe() source wired in
    // init.
    private fun sendLog(logMessage: String, logTag: String) {
        logsUseCase.execute(LogsParameters(logMessage, logTag))
    }

    // Persists a fetched profile and its derived fields; a null profile writes nothing.
    private fun setUserProfileData(result: UserProfileData?){
        if (result != null){
            userProfile.value.let {
                preferenceStorage.setUserProfile(result)
            }
            // The premium flag is true only when userLevel equals UserTypes.PREMIUM.value; the raw
            // level is also stored on the next line.
            preferenceStorage.setPremium(result.userLevel == UserTypes.PREMIUM.value)
            preferenceStorage.setUserLevel(result.userLevel)
            // Kotlin's toString on a null id gives the text "null", while the Int setter below
            // stores -1 for the same case.
            preferenceStorage.setUserID(result.id.toString())
            preferenceStorage.setUserIDInt(result.id ?: -1)
            // A missing fortune count is stored as 0.
            preferenceStorage.setUserFortuneCount(result.fortune ?: 0)
            // Zodiac info and the sign from its translation are stored only when zodiacInfo is
            // present; a null translation passes a null sign.
            result.zodiacInfo?.let { zodiacData->
                preferenceStorage.setZodiacInfo(zodiacData)
                preferenceStorage.setHoroscopeSign(zodiacData.translation?.zodiacSign)
            }
            // When horoscopeInfo is present but has no id, -1 is stored.
            result.horoscopeInfo?.let { horoscopeInfoList ->
                preferenceStorage.setHoroscopeSignId(horoscopeInfoList.id ?: -1 )
            }
        }
    }

    // postValue sets the values asynchronously and from any thread; null data or null fields leave
    // both LiveData unchanged.
    private fun setValueAppDefault(result: SystemAppDefaultsData?) {
        result?.kvkk?.let { kvvkModel.postValue(it) }
        result?.fortuneCategories?.let { fortuneAllCategory.postValue(it)}
    }

    // Does nothing when signed out; on success it updates the stored cache, the observed list, the
    // response LiveData and the social premium flag, in that order.
    fun getAvailability(){
        if (preferenceStorage.isUserSignedIn()){
            availabilityUseCase.invoke().onEach { result ->
                when(result) {
                    is Resource.Success -> {
                        preferenceStorage.setAvailabilityList(result.data)
                        availabilityList.value?.data = result.data?.data
                        _getAvailabilityResponse.value = UserAvailabilityResponse(result.data?.data)
                        // Takes the first entry whose deeplink is "social" and negates its
                        // unavailable flag: unavailable false gives true, unavailable true gives
                        // false, and a missing entry, info or flag falls back to true and so gives
                        // false.
                        preferenceStorage.setSocialPremium(!(result.data?.data?.firstOrNull { it.deeplink.equals("social") } ?. info ?. unavailable ?: true))
                    }
                    is Resource.Error -> {
                        // On error the cached list and the social flag keep their earlier values.
                        _availabilityErrorResponse.value = result.message
                        loadingDialogView.hide()
                    }
                    else -> {}
                }
            }.launchIn(viewModelScope)
        }
    }

    // Runs regardless of sign-in state; errors only hide the loading dialog and produce no
    // message.
    fun getDeviceAccounts(){
        deviceAccountUseCase.invoke().onEach { result->
            when(result){
                is Resource.Success -> {
                    _getDeviceAccountsResponse.value = DeviceAccountResponse(result.data?.data)
                }
                is Resource.Error -> {
                    loadingDialogView.hide()
                }
                else -> {}
            }
        }.launchIn(viewModelScope)
    }

    // Uses a suspend call instead of a flow, so one launch gives exactly one outcome.
    fun getGoldConvert() {
        viewModelScope.launch {
            when (val result = goldConvertUseCase.getGoldConvert()) {
                is Resource.Success -> {
                    _getGoldConvertResponse.value = GoldConvertResponse(result.data?.data)
                }
                is Resource.Error -> {
                    _isCoreError.value = result.message
                }
                else -> {}
            }
        }
    }

    // The !! on searchRoute throws NullPointerException before any request is made when it is
    // null. On success, every item of every landing section becomes one deeplink-to-isEnabled
    // entry; two sections with 2 and 3 items give 5 entries, in section order.
    fun postLanding(searchRoute: String?) {
        landingUseCase.invoke(searchRoute!!).onEach { result->
            when(result){
                is Resource.Success -> {
                        _postLandingResponse.value = CoreLandingResponse(result.data?.data)

                        // A fresh list is built on each success, so entries from an earlier
                        // landing response never carry over.
                        val product = ProductsIsEnabledModel(ArrayList())
                        // Reads back the value set just above; setValue is synchronous on the main
                        // thread viewModelScope uses, so the same data is iterated.
                        _postLandingResponse.value?.data?.forEach { item ->
                            item.items.forEach { landingItem ->
                                val productEnabledData = ProductEnabledData(
                                    deeplink = landingItem.deeplink,
                                    isEnabled = landingItem.options.isEnabled
                                )
                                product?.data?.add(productEnabledData)
                            }
                        }
                    // Signed-out users still get the landing response, but the enabled-product
                    // list is not written to storage.
                    if (preferenceStorage.isUserSignedIn()){
                        preferenceStorage.setProductIsEnabled(product)
                    }
                }
                is Resource.Error -> {
                    // A null message is published as an empty string instead of null.
                    _postLandingErrorResponse.value = result.message?:""
                    loadingDialogView.hide()
                }
                else -> {}
            }
        }.launchIn(viewModelScope)
    }

    // Null or empty queries and those of up to two characters return at once; for example "ab" is
    // ignored and "abc" is searched. Each qualifying call launches its own request.
    fun searchLocation(query: String?) {
        if (query.isNullOrEmpty() || query.length <=2){
            return
        } else {
            viewModelScope.launch {
                when (val result = coreLocationUseCase.locationSearch(query)) {
                    is Resource.Success -> {
                        _locationResponse.value = result.data
                    }
                    is Resource.Error -> {
                        _locationErrorResponse.value = result.message
                    }
                    else -> {}
                }
            }
        }
    }

    // Returns nothing; the result comes back through the tokenUseCase.observe() source wired in
    // init.
    fun sendToken(authToken: String) {
        tokenUseCase.execute(authToken)
    }

    // The source defaults to 0, but an explicit null is passed through as null.
    fun systemAppDefault(source: Int? = 0) {
        viewModelScope.launch {
            when (val result = systemAppDefaultUseCase.systemAppDefault(source)) {
                is Resource.Success -> {
                    _systemAppDefaultResponse.value = SystemAppDefaultsResponse(result.data?.data)
                    setValueAppDefault(result.data?.data)
                }

                is Resource.Error -> {
                    _isCoreError.value = result.message
                }
                else -> {}
            }
        }
    }

    // Returns true when the dream-approval answer is anything other than UserPrefAnswer.YES,
    // including when the preferences, the dreamApprove entry or its answer is null.
    fun checkDreamApproved(): Boolean =
        userPreferences.value?.dreamApprove?.answer != UserPrefAnswer.YES.value

    // Only storage changes; fortuneTextSize keeps the value read at construction.
    fun setFortuneTextSize(size: Float) {
        preferenceStorage.setTextSize(size)
    }

    // The !! on token throws NullPointerException at the call when it is null; there is no sign-in
    // check.
    fun setLoginToken(token: String?) {
        loginTokenUseCase.invoke(token!!).onEach { result->
            when(result){
                is Resource.Success -> {
                    _loginTokenResponse.value = LoginTokenResponse(result.data?.data)
                }
                is Resource.Error -> {
                    _loginTokenErrorResponse.value = result.message
                    loadingDialogView.hide()
                }
                else -> {}
            }
        }.launchIn(viewModelScope)
    }

    // No sign-in check; the type string is passed to the use case unchanged.
    fun setUserCreditFree(type: String) {
        viewModelScope.launch {
            when (val result = coreUserCreditFreeUseCase.userCreditFree(type)) {
                is Resource.Success -> {
                    _userCreditFreeResponse.value = result.data
                }
                is Resource.Error -> {
                    _userCreditFreeErrorResponse.value = result.message
                }
                else -> {}
            }
        }
    }

    // No sign-in check; on success the response is rebuilt from result.data's data.
    fun setUserDelete() {
        userDeleteUseCase.invoke().onEach { result->
            when(result){
                is Resource.Success -> {
                    _userDeleteResponse.value = UserDeleteResponse(result.data?.data)
                }
                is Resource.Error -> {
                    _userDeleteErrorResponse.value = result.message
                    loadingDialogView.hide()
                }
                else -> {}
            }
        }.launchIn(viewModelScope)
    }

    // Unlike getUserPreferences, the returned preferences are not saved to storage, only
    // published.
    fun setUserPreferences(question: String?, answer: String?) {
        if (preferenceStorage.isUserSignedIn()){
            preferencesUseCase.invoke(question, answer).onEach { result->
                when(result){
                    is Resource.Success -> {
                        _getUserPreferencesResponse.value = UserPreferencesResponse(result.data?.data)
                    }
                    is Resource.Error -> {
                        _userPreferencesErrorResponse.value = result.message
                        loadingDialogView.hide()
                    }
                    else -> {}
                }
            }.launchIn(viewModelScope)
        }
    }

    // The five nullable values go to the use case unchanged; failures share
    // _userSettingsErrorResponse with getUserSettings.
    fun setUserSettings(
        sleep: Int?,
        dream: Int?,
        mood: Int?,
        location: Int?,
        social: Int?
    ) {
        if (preferenceStorage.isUserSignedIn()){
            userSettingsUpdateUseCase.invoke(
                sleep,
                dream,
                mood,
                location,
                social
            ).onEach { result->
                when(result){
                    is Resource.Success -> {
                        _setUserSettingsResponse.value = UserSettingsUpdateResponse(result.data?.data)
                    }
                    is Resource.Error -> {
                        _userSettingsErrorResponse.value = result.message
                        loadingDialogView.hide()
                    }
                    else -> {}
                }
            }.launchIn(viewModelScope)
        }
    }

    // The !! sits inside the sign-in check, so a null deeplink throws only for signed-in users.
    fun subsAddLimit(productDeeplink: String?) {
        if (preferenceStorage.isUserSignedIn()) {
            subsAddLimitUseCase.invoke(
                productDeeplink!!
            ).onEach { result ->
                when (result) {
                    is Resource.Success -> {
                        _subsAddLimitResponse.value =
                            SubsAddLimitResponse(result.data?.data)
                    }
                    is Resource.Error -> {
                        _subsAddLimitErrorResponse.value = result.message
                        loadingDialogView.hide()
                    }
                    else -> {}
                }
            }.launchIn(viewModelScope)
        }
    }

    // The !! runs inside the launched coroutine, so a null argument fails there instead of in the
    // caller.
    fun updateDevice(updateUserParameters: UpdateDeviceCheckParameters?) {
        viewModelScope.launch {
            when (val result = updateDeviceCheckUseCase.updateDevice(updateUserParameters!!)) {
                is Resource.Success -> {
                    _postUpdateDeviceCheckResponse.value = UpdateDeviceResponse(result.data?.data)
                }
                is Resource.Error -> {
                    _isCoreError.value = result.message
                }
                else -> {}
            }
        }
    }

    // The loading dialog is hidden before either outcome is published; the !! throws only when the
    // user is signed in.
    fun updateUserProfile(updateUserParameters: UpdateUserParameters?) {
        if (preferenceStorage.isUserSignedIn()){
            coreUpdateProfileUseCase.invoke(updateUserParameters!!).onEach { result->
                when(result){
                    is Resource.Success -> {
                        loadingDialogView.hide()
                        _updateProfileResponse.value = UpdateUserProfileResponse(result.data?.data)
                    }
                    is Resource.Error -> {
                        loadingDialogView.hide()
                        _updateProfileErrorResponse.value = result.message
                    }
                    else -> {}
                }
            }.launchIn(viewModelScope)
        }
    }

    // Called once from init; later changes to the stored size are not pushed here.
    private fun initFortuneTextSize() {
        _fortuneTextSize.value = Event(preferenceStorage.getTextSize())
    }

    // Declared after init, but init only touches the backing field declared earlier, so the order
    // is safe for construction.
    val fortuneTextSize: LiveData<Event<Float>> = _fortuneTextSize

    // Cached value from storage; the observed list is the productsIsEnabledList property
    val productsIsEnabledList_2: ProductsIsEnabledModel? get() = preferenceStorage.productIsEnabled

    // Null when nothing has been cached yet. This reads storage and does not trigger a request.
    // Callers read it as a property and as a function; the function's JVM name keeps the two apart.
    val prefAvailabilityList: ArrayList<FortuneModel>? get() = preferenceStorage.availabilityList?.data

    // Without the rename, this function and the property getter would both compile to
    // getPrefAvailabilityList; from Java this one is called as readPrefAvailabilityList, and both
    // return the same stored list.
    @JvmName("readPrefAvailabilityList")
    fun getPrefAvailabilityList(): ArrayList<FortuneModel>? = prefAvailabilityList

    // Both branches hide the loading dialog first; the success branch publishes the profile and
    // then persists it through setUserProfileData.
    fun getUserProfile() {
        if (preferenceStorage.isUserSignedIn()){
            profileUseCase.invoke().onEach { result->
                when(result){
                    is Resource.Success -> {
                        loadingDialogView.hide()
                        _getUserProfileResponse.value = UserProfileResponse(result.data?.data)
                        setUserProfileData(result.data?.data)
                    }
                    is Resource.Error -> {
                        loadingDialogView.hide()
                        _userProfileErrorResponse.value = result.message
                    }
                    else -> {}
                }
            }.launchIn(viewModelScope)
        }
    }

    // Reads the profile last saved by setUserProfileData without making a request.
    fun getUserProfileData(): UserProfileData? = preferenceStorage.getUserProfile()

    // Stores the preferences before publishing them, so observers that read storage see the new
    // values.
    fun getUserPreferences() {
        if (preferenceStorage.isUserSignedIn()){
            preferencesUseCase.invoke().onEach { result->
                when(result){
                    is Resource.Success -> {
                        preferenceStorage.setUserPreferences(result.data?.data?.preferences)
                        _getUserPreferencesResponse.value = UserPreferencesResponse(result.data?.data)
                    }
                    is Resource.Error -> {
                        _userPreferencesErrorResponse.value = result.message
                        loadingDialogView.hide()
                    }
                    else -> {}
                }
            }.launchIn(viewModelScope)
        }
    }

    // Reads the stored value only; init calls it and drops the result.
    fun getUserProfileImage(): String? = preferenceStorage.getPhotoFile()

    // On success it publishes the wallet and then writes its parts to storage; errors only set the
    // message.
    fun getUserWallet(){
        if (preferenceStorage.isUserSignedIn()){
            userWalletUseCase.invoke().onEach { result->
                when(result){
                    is Resource.Success -> {
                        val userWalletData = result.data?.data
                        _getUserWalletResponse.value = UserWalletResponse(userWalletData)
                        //---save wallet response on PreferenceStorage class---
                        preferenceStorage.setUserWallet(userWalletData?.wallet)
                        // Missing settings fall back to fixed values; with settings null this
                        // stores 15, 0, 15 and 10 for the four fields.
                        preferenceStorage.setAdRewardedHour(userWalletData?.settings?.adWatchInterval ?: 15)
                        preferenceStorage.setRemainingTime(userWalletData?.settings?.remainingTime ?: 0)
                        preferenceStorage.setAdFortuneSpeedTimerCredits(userWalletData?.settings?.adFortuneSpeedTimer ?: 15)
                        preferenceStorage.setUserTimeReduceRewardCountLeft(userWalletData?.settings?.userTimeReduceRewardCountLeft ?: 10)
                        // totalGolds is converted to Float, and 0.0f is stored when the wallet or
                        // the field is missing.
                        preferenceStorage.setTotalCredits(userWalletData?.wallet?.totalGolds?.toFloat() ?: 0.0f)
                        // Stores the current wall-clock time in milliseconds at the moment this
                        // wallet data was saved.
                        preferenceStorage.setKalanSureCacheTime(Calendar.getInstance().timeInMillis)
                    }
                    is Resource.Error -> {
                        _userWalletErrorResponse.value = result.message
                    }
                    else -> {}
                }
            }.launchIn(viewModelScope)
        }
    }

    // Signed-in only; the result is published without touching storage.
    fun getUserConfig() {
        if (preferenceStorage.isUserSignedIn()){
            configUseCase.invoke().onEach { result->
                when(result){
                    is Resource.Success -> {
                        _getUserConfigResponse.value = UserConfigResponse(result.data?.data)
                    }
                    is Resource.Error -> {
                        _userConfigErrorResponse.value = result.message
                        loadingDialogView.hide()
                    }
                    else -> {}
                }
            }.launchIn(viewModelScope)
        }
    }

    // Signed-in only; on error the message is set before the loading dialog is hidden.
    fun getUserFortunes() {
        if (preferenceStorage.isUserSignedIn()){
            userFortunesUseCase.invoke().onEach { result->
                when(result){
                    is Resource.Success -> {
                        _getUserFortunesResponse.value = UserFortunesResponse(result.data?.data)
                    }
                    is Resource.Error -> {
                        _userFortunesErrorResponse.value = result.message
                        loadingDialogView.hide()
                    }
                    else -> {}
                }
            }.launchIn(viewModelScope)
        }
    }

    // Signed-in only; shares its error LiveData with setUserSettings.
    fun getUserSettings() {
        if (preferenceStorage.isUserSignedIn()){
            userSettingsUseCase.invoke().onEach { result->
                when(result){
                    is Resource.Success -> {
                        _getUserSettingsResponse.value = UserSettingsResponse(result.data?.data)
                    }
                    is Resource.Error -> {
                        _userSettingsErrorResponse.value = result.message
                        loadingDialogView.hide()
                    }
                    else -> {}
                }
            }.launchIn(viewModelScope)
        }
    }

    // Signed-in only; the slider response is published as returned.
    fun getUserSlider() {
        if (preferenceStorage.isUserSignedIn()){
            userSliderUseCase.invoke().onEach { result->
                when(result){
                    is Resource.Success -> {
                        _userSliderResponse.value = result.data
                    }
                    is Resource.Error -> {
                        _userSliderErrorResponse.value = result.message
                        loadingDialogView.hide()
                    }
                    else -> {}
                }
            }.launchIn(viewModelScope)
        }
    }

    // These read-only views are initialized after init has run, which is fine because init never
    // reads them.
    val errorCoreMessage: LiveData<String> = _isCoreError

    val userProfileErrorMessage: LiveData<String> = _userProfileErrorResponse

    val userConfigErrorMessage: LiveData<String> = _userConfigErrorResponse

    val userWalletErrorMessage: LiveData<String> = _userWalletErrorResponse

    val userFortunesErrorMessage: LiveData<String> = _userFortunesErrorResponse

    val userPreferencesErrorMessage: LiveData<String> = _userPreferencesErrorResponse

    val userSettingsErrorResponse: LiveData<String> = _userSettingsErrorResponse

    // Backed by the private field set in setLoginToken's error branch.
    val loginTokenErrorResponse: LiveData<String> = _loginTokenErrorResponse

    val loginTokenResponse: LiveData<LoginTokenResponse> = _loginTokenResponse

    // Created on the first connectSocket call, then reused by every later socket.
    private val chatClient by lazy { OkHttpClient() }
    // At most one socket is held; each connect replaces it and onCleared drops it.
    private var chatSocket: WebSocket? = null


    /**
     * Opens the chat bot's answer socket beside the REST API (its base URL, path chat/socket,
     * signed in with the chat key) and follows it: Connecting, Success once open, each streamed
     * answer as a Message, Error on failure, Closing and Closed at the end.
     */
    fun connectSocket(key: String?): Flow<ClientState?> {
        // An unlimited buffer means trySend from OkHttp's threads never fails for lack of room,
        // and events wait until collected. The channel is not closed here, so the flow stays open
        // after Closed until the collector cancels.
        val state = Channel<ClientState?>(Channel.UNLIMITED)
        // Sent before the socket exists, so Connecting is always the first event a collector sees.
        state.trySend(ClientState.Connecting)
        // replaceFirst turns the scheme http into ws and https into wss; the path is appended
        // directly, so the base URL needs a trailing slash, and a null key gives an empty token.
        val url = BuildConfig.API_BASE_URL.replaceFirst("http", "ws") + "chat/socket?token=" + key.orEmpty()
        // Closes any earlier socket with normal closure code 1000; its listener still reports to
        // the earlier flow's channel, not the new one.
        chatSocket?.close(1000, null)
        // The listener runs on OkHttp threads, which is why it uses trySend instead of a
        // suspending send.
        chatSocket = chatClient.newWebSocket(Request.Builder().url(url).build(), object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) { state.trySend(ClientState.Success) }
            override fun onMessage(webSocket: WebSocket, text: String) { state.trySend(ClientState.Message(text)) }
            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) { state.trySend(ClientState.Closing) }
            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) { state.trySend(ClientState.Closed) }
            // The throwable and response are dropped; collectors get only the bare Error state.
            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) { state.trySend(ClientState.Error) }
        })
        // receiveAsFlow hands each event to one collector only, so a second collector would split
        // the events with the first.
        return state.receiveAsFlow()
    }

    // Closes the socket with code 1000 before the scope is cancelled; the shared OkHttpClient
    // itself is left open.
    override fun onCleared() {
        chatSocket?.close(1000, null)
        chatSocket = null
        super.onCleared()
    }
}
