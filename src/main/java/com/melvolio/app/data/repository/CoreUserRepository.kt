/*
 * Collects the user-account calls on the core service: login, profile, settings, preferences,
 * wallet, device and contact. Most methods are suspend functions that forward their arguments and
 * return the service's response. Five instead return LiveData<CoreResult<CoreApiResponseBody>> by
 * subclassing CoreNetworkBoundResource, which is why networkUtils is held. Parameter objects are
 * unpacked with safe calls, so a null object sends all its fields as null. No state is kept
 * between calls, and no exceptions are caught here.
 */
package com.melvolio.app.data.repository

import androidx.lifecycle.LiveData
import com.melvolio.app.data.CoreNetworkBoundResource
import com.melvolio.app.data.api.CoreApiResponse
import com.melvolio.app.data.api.CoreApiResponseBody
import com.melvolio.app.data.api.MelvolioCoreService
import com.melvolio.app.domain.UserRewardAdsParameter
import com.melvolio.app.domain.user.UpdateDeviceCheckParameters
import com.melvolio.app.model.UserSettingsUpdateResponse
import com.melvolio.app.model.api.ApplicationFaqResponse
import com.melvolio.app.model.api.LoginResponse
import com.melvolio.app.model.api.LoginTokenResponse
import com.melvolio.app.model.api.MagicLoginResponse
import com.melvolio.app.model.api.RewardedAdModel
import com.melvolio.app.model.api.UserDeleteResponse
import com.melvolio.app.model.api.UserSettingsResponse
import com.melvolio.app.model.api.UserSliderResponse
import com.melvolio.app.model.api.UserWalletResponse
import com.melvolio.app.model.coreApi.NotificationResponse
import com.melvolio.app.model.coreApi.UpdateDeviceResponse
import com.melvolio.app.model.coreApi.UpdateLanguageResponse
import com.melvolio.app.model.coreApi.UpdateUserParameters
import com.melvolio.app.model.coreApi.UpdateUserProfileResponse
import com.melvolio.app.model.coreApi.UserConfigResponse
import com.melvolio.app.model.coreApi.UserCreditFreeResponse
import com.melvolio.app.model.coreApi.UserFortunesResponse
import com.melvolio.app.model.coreApi.UserPreferencesResponse
import com.melvolio.app.model.coreApi.UserProfileResponse
import com.melvolio.app.model.reponse.CoreResult
import com.melvolio.app.util.NetworkUtils

/**
 * networkUtils is used only by the LiveData-returning methods, which pass it to each resource they
 * create.
 */
class CoreUserRepository(
    private val melvolioCoreService: MelvolioCoreService,
    private val networkUtils: NetworkUtils
) {
    /**
     * Passes the reward type and uniqueId from the parameter. A null parameter sends both as null.
     */
    suspend fun adsRewards(parameter: UserRewardAdsParameter?): RewardedAdModel {
        return melvolioCoreService.userRewardAds(
            parameter?.type,
            parameter?.uniqueId
        )
    }

    suspend fun getUserConfig(): UserConfigResponse {
        return melvolioCoreService.getUserConfig()
    }

    suspend fun getUserFortunes(): UserFortunesResponse {
        return melvolioCoreService.getUserFortunes()
    }

    suspend fun getUserInboxNotification(): NotificationResponse {
        return melvolioCoreService.getUserInboxNotification()
    }

    /**
     * A new anonymous resource is built on every call. Its createCall returns the service's logout
     * LiveData, and asLiveData exposes the outcome as CoreResult.
     */
    fun getUserLogout(): LiveData<CoreResult<CoreApiResponseBody>> {
        return object : CoreNetworkBoundResource<CoreApiResponseBody>(networkUtils) {
            override fun createCall(): LiveData<CoreApiResponse<CoreApiResponseBody>> {
                return melvolioCoreService.getUserLogout()
            }
        }.asLiveData()
    }

    suspend fun getUserPreferences(): UserPreferencesResponse {
        return melvolioCoreService.getUserPreferences()
    }

    suspend fun getUserProfile(): UserProfileResponse {
        return melvolioCoreService.getUserProfile()
    }

    suspend fun getUserSettings(): UserSettingsResponse {
        return melvolioCoreService.getUserSettings()
    }

    suspend fun getUserSlider(): UserSliderResponse {
        return melvolioCoreService.getUserSlider()
    }

    suspend fun getUserWallet(): UserWalletResponse {
        return melvolioCoreService.getUserWallet()
    }

    /**
     * Forwards the Facebook token as given, null included. Google login below has the same shape
     * and returns the same LoginResponse type.
     */
    suspend fun loginWithFacebook(token: String?): LoginResponse {
        return melvolioCoreService.loginWithFacebook(token)
    }

    suspend fun loginWithGoogle(token: String?): LoginResponse {
        return melvolioCoreService.loginWithGoogle(token)
    }

    suspend fun magicLogin(token: String?): MagicLoginResponse {
        return melvolioCoreService.userMagicLogin(token)
    }

    suspend fun postAppFaq(): ApplicationFaqResponse {
        return melvolioCoreService.applicationFaq()
    }

    /**
     * viaEmail is captured by the anonymous resource's createCall and passed to the service's
     * contact call unchanged, null included.
     */
    fun postContact(viaEmail: Int?): LiveData<CoreResult<CoreApiResponseBody>> {
        return object : CoreNetworkBoundResource<CoreApiResponseBody>(networkUtils) {
            override fun createCall(): LiveData<CoreApiResponse<CoreApiResponseBody>> {
                return melvolioCoreService.setContact(viaEmail)
            }
        }.asLiveData()
    }

    /**
     * All eight fields are nullable Strings forwarded positionally, so swapping two of them would
     * still compile. This argument order must therefore keep matching the service's
     * postContactForm signature.
     */
    fun postContactForm(name: String?, email: String?, message: String?, subject: String?, readingId: String?, oSVersion: String?, deviceModel: String?, receipt: String?): LiveData<CoreResult<CoreApiResponseBody>> {
        return object : CoreNetworkBoundResource<CoreApiResponseBody>(networkUtils) {
            override fun createCall(): LiveData<CoreApiResponse<CoreApiResponseBody>> {
                return melvolioCoreService.postContactForm(
                    name,
                    email,
                    message,
                    subject,
                    readingId,
                    oSVersion,
                    deviceModel,
                    receipt
                )
            }
        }.asLiveData()
    }

    /**
     * token is non-null here, so callers must resolve a missing token before calling. The result
     * arrives through the returned LiveData rather than as a direct return value.
     */
    fun sendToken(token: String): LiveData<CoreResult<CoreApiResponseBody>> {
        return object : CoreNetworkBoundResource<CoreApiResponseBody>(networkUtils) {
            override fun createCall(): LiveData<CoreApiResponse<CoreApiResponseBody>> {
                return melvolioCoreService.sendUserToken(token)
            }
        }.asLiveData()
    }

    suspend fun setLoginToken(token: String?): LoginTokenResponse {
        return melvolioCoreService.loginToken(token)
    }

    suspend fun setUserDelete(): UserDeleteResponse {
        return melvolioCoreService.userDelete()
    }

    /**
     * Key and value are both nullable and go to the service unchanged. The response type is the
     * same one getUserPreferences returns.
     */
    suspend fun setUserPreferences(key: String?, value: String?): UserPreferencesResponse {
        return melvolioCoreService.setUserPreferences(key, value)
    }

    /**
     * The five settings are unnamed positional Ints, so swapping two arguments compiles without
     * error. The service's parameter order alone defines their meaning.
     */
    suspend fun setUserSettings(first: Int?, second: Int?, third: Int?, fourth: Int?, fifth: Int?): UserSettingsUpdateResponse {
        return melvolioCoreService.userSettingsUpdate(first, second, third, fourth, fifth)
    }

    /**
     * Unpacks brand, model, osVersion and adId with safe calls. A null parameters object sends all
     * four as null.
     */
    suspend fun updateDevice(parameters: UpdateDeviceCheckParameters?): UpdateDeviceResponse {
        return melvolioCoreService.updateDevice(
            parameters?.brand,
            parameters?.model,
            parameters?.osVersion,
            parameters?.adId
        )
    }

    suspend fun updateLanguage(languageId: Int?): UpdateLanguageResponse {
        return melvolioCoreService.updateLanguage(languageId)
    }

    /**
     * Eleven profile fields are unpacked with safe calls, so a null parameters object sends every
     * field as null. zodiac_sun_id goes last, matching the service's argument order.
     */
    suspend fun updateUserProfile(parameters: UpdateUserParameters?): UpdateUserProfileResponse {
        return melvolioCoreService.updateUserProfile(
            parameters?.name,
            parameters?.surname,
            parameters?.email,
            parameters?.birthdate,
            parameters?.genderId,
            parameters?.jobId,
            parameters?.relationshipId,
            parameters?.birthtime,
            parameters?.birthLocationId,
            parameters?.birthtimeUnknown,
            parameters?.zodiac_sun_id
        )
    }

    suspend fun userCreditFree(id: String?): UserCreditFreeResponse {
        return melvolioCoreService.userCreditFree(id)
    }

    /**
     * Like sendToken, the code must be non-null. Each call builds its own resource, whose
     * createCall posts the code to the service.
     */
    fun webCoupon(code: String): LiveData<CoreResult<CoreApiResponseBody>> {
        return object : CoreNetworkBoundResource<CoreApiResponseBody>(networkUtils) {
            override fun createCall(): LiveData<CoreApiResponse<CoreApiResponseBody>> {
                return melvolioCoreService.postWebCoupon(code)
            }
        }.asLiveData()
    }
}
