/*
 * Fronts user account, profile, gallery, filter, settings and report requests with one repeated
 * pattern. Each method creates an anonymous NetworkBoundResource bound to networkUtils, overrides
 * createCall to invoke exactly one SocialService method with the caller's arguments, and returns
 * that resource's asLiveData stream. Nothing is cached or reshaped here, so the SocialResult a
 * caller observes is whatever NetworkBoundResource derives from the service's SocialApiResponse.
 * Because a new resource is built on every call, two calls to the same method yield two
 * independent streams.
 */
package com.melvolio.app.social.data.repository.user

import androidx.lifecycle.LiveData

import com.melvolio.app.model.api.SubscriptionFeaturesResponse
import com.melvolio.app.social.data.NetworkBoundResource
import com.melvolio.app.social.data.api.SocialApiResponse
import com.melvolio.app.social.data.api.SocialService
import com.melvolio.app.social.domain.user.profile.ReportParameters
import com.melvolio.app.social.model.SocialResult
import com.melvolio.app.social.model.api.home.GetUserFilterResponse
import com.melvolio.app.social.model.api.home.SaveUserFilterResponse
import com.melvolio.app.social.model.api.uncategorized.PlainResponse
import com.melvolio.app.social.model.api.user.BlockProfileListResponse
import com.melvolio.app.social.model.api.user.FilterInterest
import com.melvolio.app.social.model.api.user.GalleryResponse
import com.melvolio.app.social.model.api.user.Images
import com.melvolio.app.social.model.api.user.InterestResponse
import com.melvolio.app.social.model.api.user.Interests
import com.melvolio.app.social.model.api.user.LoginResponse
import com.melvolio.app.social.model.api.user.ProfileResponse
import com.melvolio.app.social.model.api.user.Register
import com.melvolio.app.social.model.api.user.RegisterResponse
import com.melvolio.app.social.model.api.user.Update
import com.melvolio.app.social.model.api.user.UpdateResponse
import com.melvolio.app.social.model.api.user.UploadPhotoResponse
import com.melvolio.app.social.model.api.user.UserResponse
import com.melvolio.app.social.model.api.user.UserSettingsResponse
import com.melvolio.app.util.NetworkUtils

/**
 * Holds only the service and networkUtils as read-only fields and keeps no state between calls, so
 * its methods may be called in any order.
 */
class DefaultSocialUserRepository(
  private val socialService: SocialService,
  private val networkUtils: NetworkUtils
) {

  /**
   * blockedUserId may be null and is passed through without a check; one method carries both
   * values of status, so the flag alone decides what the service is asked to record.
   */
  fun blockProfile(blockedUserId: Int?, status: Boolean): LiveData<SocialResult<PlainResponse>> =
    object : NetworkBoundResource<PlainResponse>(networkUtils) {
      override fun createCall(): LiveData<SocialApiResponse<PlainResponse>> =
        socialService.blockProfile(blockedUserId, status)
    }.asLiveData()

  /**
   * Only an offset is taken; unlike getUserLikeMatchList there is no limit argument, so the page
   * size is not set by this class.
   */
  fun blockProfileList(offset: Int): LiveData<SocialResult<BlockProfileListResponse>> =
    object : NetworkBoundResource<BlockProfileListResponse>(networkUtils) {
      override fun createCall(): LiveData<SocialApiResponse<BlockProfileListResponse>> =
        socialService.blockProfileList(offset)
    }.asLiveData()

  /**
   * imageId is nullable and goes to the service unchanged, including when it is null.
   */
  fun changeAvatar(imageId: String?): LiveData<SocialResult<PlainResponse>> =
    object : NetworkBoundResource<PlainResponse>(networkUtils) {
      override fun createCall(): LiveData<SocialApiResponse<PlainResponse>> =
        socialService.changeAvatar(imageId)
    }.asLiveData()

  /**
   * Returns a GalleryResponse rather than a PlainResponse, as saveGallery does, so both gallery
   * edits give callers the same response type.
   */
  fun deletePhotoFromGallery(imageId: String): LiveData<SocialResult<GalleryResponse>> =
    object : NetworkBoundResource<GalleryResponse>(networkUtils) {
      override fun createCall(): LiveData<SocialApiResponse<GalleryResponse>> =
        socialService.deletePhotoFromGallery(imageId)
    }.asLiveData()

  /**
   * Takes no arguments, so nothing in this method selects which account the request applies to.
   */
  fun deleteUserAccount(): LiveData<SocialResult<PlainResponse>> =
    object : NetworkBoundResource<PlainResponse>(networkUtils) {
      override fun createCall(): LiveData<SocialApiResponse<PlainResponse>> = socialService.deleteUserAccount()
    }.asLiveData()

  fun getInterestList(): LiveData<SocialResult<InterestResponse>> =
    object : NetworkBoundResource<InterestResponse>(networkUtils) {
      override fun createCall(): LiveData<SocialApiResponse<InterestResponse>> = socialService.getInterestList()
    }.asLiveData()

  /**
   * user_id is nullable, while getUserProfile takes no id at all; the two methods call different
   * service endpoints and return different response types.
   */
  fun getProfile(user_id: Int?): LiveData<SocialResult<ProfileResponse>> =
    object : NetworkBoundResource<ProfileResponse>(networkUtils) {
      override fun createCall(): LiveData<SocialApiResponse<ProfileResponse>> = socialService.getProfile(user_id)
    }.asLiveData()

  /**
   * featureType is an unchecked String forwarded as is; its response type comes from the app-wide
   * model package, not the social one.
   */
  fun getSubscriptionFeatures(featureType: String): LiveData<SocialResult<SubscriptionFeaturesResponse>> =
    object : NetworkBoundResource<SubscriptionFeaturesResponse>(networkUtils) {
      override fun createCall(): LiveData<SocialApiResponse<SubscriptionFeaturesResponse>> =
        socialService.getSubscriptionFeatures(featureType)
    }.asLiveData()

  /**
   * filterType is the same nullable Int that both save-filter methods send, so reads and writes
   * use one filter key.
   */
  fun getUserFilter(filterType: Int?): LiveData<SocialResult<GetUserFilterResponse>> =
    object : NetworkBoundResource<GetUserFilterResponse>(networkUtils) {
      override fun createCall(): LiveData<SocialApiResponse<GetUserFilterResponse>> =
        socialService.getUserFilter(filterType)
    }.asLiveData()

  fun getUserProfile(): LiveData<SocialResult<UserResponse>> =
    object : NetworkBoundResource<UserResponse>(networkUtils) {
      override fun createCall(): LiveData<SocialApiResponse<UserResponse>> = socialService.getUserProfile()
    }.asLiveData()

  fun getUserSettings(): LiveData<SocialResult<UserSettingsResponse>> =
    object : NetworkBoundResource<UserSettingsResponse>(networkUtils) {
      override fun createCall(): LiveData<SocialApiResponse<UserSettingsResponse>> =
        socialService.getUserSettings()
    }.asLiveData()

  /**
   * Three nullable strings are passed positionally; since all share the type String?, swapping two
   * of them would still compile.
   */
  fun loginForMelvolio(
    melvolioAuthToken: String?,
    melvolioUserId: String?,
    melvolioDeviceId: String?,
  ): LiveData<SocialResult<LoginResponse>> =
    object : NetworkBoundResource<LoginResponse>(networkUtils) {
      override fun createCall(): LiveData<SocialApiResponse<LoginResponse>> =
        socialService.loginForMelvolio(
          melvolioAuthToken,
          melvolioUserId,
          melvolioDeviceId
        )
    }.asLiveData()

  /**
   * This differs from loginForMelvolio only by the extra social_email argument. Each one calls its
   * own service method.
   */
  fun loginWithMelvolio(
    social_email: String?,
    melvolio_auth_token: String?,
    melvolio_user_id: String?,
    melvolio_device_id: String?,
  ): LiveData<SocialResult<LoginResponse>> =
    object : NetworkBoundResource<LoginResponse>(networkUtils) {
      // The four values keep their declared order; as with loginForMelvolio, a swapped pair of
      // strings would not be caught by the compiler.
      override fun createCall(): LiveData<SocialApiResponse<LoginResponse>> =
        socialService.loginWithMelvolio(
          social_email, melvolio_auth_token,
          melvolio_user_id, melvolio_device_id
        )
    }.asLiveData()

  /**
   * The Images value is sent whole; any ordering it describes is taken from that object, not
   * computed here.
   */
  fun orderGallery(images: Images): LiveData<SocialResult<PlainResponse>> =
    object : NetworkBoundResource<PlainResponse>(networkUtils) {
      override fun createCall(): LiveData<SocialApiResponse<PlainResponse>> =
        socialService.orderGallery(images)
    }.asLiveData()

  /**
   * This forwards to registerWithMelvolio. The names differ, so search for both when tracing
   * registration.
   */
  fun registerMelvolio(register: Register): LiveData<SocialResult<RegisterResponse>> =
    object : NetworkBoundResource<RegisterResponse>(networkUtils) {
      override fun createCall(): LiveData<SocialApiResponse<RegisterResponse>> =
        socialService.registerWithMelvolio(register)
    }.asLiveData()

  /**
   * Adds one image and, like deletePhotoFromGallery, returns a GalleryResponse; status is an Int
   * passed through without validation.
   */
  fun saveGallery(image: String, status: Int): LiveData<SocialResult<GalleryResponse>> =
    object : NetworkBoundResource<GalleryResponse>(networkUtils) {
      override fun createCall(): LiveData<SocialApiResponse<GalleryResponse>> =
        socialService.saveGallery(image, status)
    }.asLiveData()

  /**
   * reportedUserId may be null while the type, message and extras are required; all four go to the
   * service in this order.
   */
  fun saveReport(
    reportedUserId: Int?,
    reportType: Int,
    reportMessage: String,
    reportExtras: ReportParameters.ReportExtras,
  ): LiveData<SocialResult<PlainResponse>> =
    object : NetworkBoundResource<PlainResponse>(networkUtils) {
      override fun createCall(): LiveData<SocialApiResponse<PlainResponse>> =
        socialService.saveReport(reportedUserId, reportType, reportMessage, reportExtras)
    }.asLiveData()

  /**
   * Differs from saveUserFilterMatch only by the interest argument, which sits between avatar and
   * filterType in the call.
   */
  fun saveUserFilter(
    gender: Int?, distance: Int?, sunSign: String?, moonSign: String?,
    ascendantSign: String?, minAgeValue: Int?, maxAgeValue: Int?, avatar: Boolean?,
    interest: FilterInterest?, filterType: Int?,
  ): LiveData<SocialResult<SaveUserFilterResponse>> =
    object : NetworkBoundResource<SaveUserFilterResponse>(networkUtils) {
      override fun createCall(): LiveData<SocialApiResponse<SaveUserFilterResponse>> =
        socialService.saveUserFilter(
          gender, distance, sunSign, moonSign, ascendantSign, minAgeValue,
          maxAgeValue, avatar, interest, filterType
        )
    }.asLiveData()

  /**
   * Same first eight values as saveUserFilter, but with no interest and a separate service method,
   * so filter changes made here do not send interests.
   */
  fun saveUserFilterMatch(
    gender: Int?, distance: Int?, sunSign: String?, moonSign: String?,
    ascendantSign: String?, minAgeValue: Int?, maxAgeValue: Int?, avatar: Boolean?,
    filterType: Int?,
  ): LiveData<SocialResult<SaveUserFilterResponse>> =
    object : NetworkBoundResource<SaveUserFilterResponse>(networkUtils) {
      override fun createCall(): LiveData<SocialApiResponse<SaveUserFilterResponse>> =
        socialService.saveUserFilterMatch(
          gender, distance, sunSign, moonSign, ascendantSign, minAgeValue,
          maxAgeValue, avatar, filterType
        )
    }.asLiveData()

  /**
   * The Interests object is forwarded unchanged; getInterestList supplies the list it is chosen
   * from.
   */
  fun saveUserInterests(interest: Interests): LiveData<SocialResult<PlainResponse>> =
    object : NetworkBoundResource<PlainResponse>(networkUtils) {
      override fun createCall(): LiveData<SocialApiResponse<PlainResponse>> =
        socialService.saveUserInterests(interest)
    }.asLiveData()

  /**
   * Seven nullable Booleans are passed by position, so a misordered flag still compiles; the
   * parameter names mix snake and camel case and must be matched one by one.
   */
  fun saveUserSettings(
    hide_age_everyone: Boolean?, hide_gender_everyone: Boolean?,
    hide_social_friend: Boolean?, hide_social_everyone: Boolean?, show_reading_stats: Boolean?,
    hidePushNotification: Boolean?, hideMessageRequestPushNotification: Boolean?,
  ): LiveData<SocialResult<UserSettingsResponse>> =
    object : NetworkBoundResource<UserSettingsResponse>(networkUtils) {
      override fun createCall(): LiveData<SocialApiResponse<UserSettingsResponse>> =
        socialService.saveUserSettings(
          hide_age_everyone, hide_gender_everyone,
          hide_social_friend, hide_social_everyone,
          show_reading_stats, hidePushNotification,
          hideMessageRequestPushNotification
        )
    }.asLiveData()

  /**
   * The whole Update object is sent and an UpdateResponse comes back; this class does no merging
   * with the current profile.
   */
  fun updateUserProfile(update: Update): LiveData<SocialResult<UpdateResponse>> =
    object : NetworkBoundResource<UpdateResponse>(networkUtils) {
      override fun createCall(): LiveData<SocialApiResponse<UpdateResponse>> =
        socialService.updateUserProfile(update)
    }.asLiveData()

  /**
   * avatar is a String sent as is; nothing in this method converts or checks it.
   */
  fun uploadProfilePhoto(avatar: String): LiveData<SocialResult<UploadPhotoResponse>> =
    object : NetworkBoundResource<UploadPhotoResponse>(networkUtils) {
      override fun createCall(): LiveData<SocialApiResponse<UploadPhotoResponse>> =
        socialService.uploadProfilePhoto(avatar)
    }.asLiveData()

  /**
   * Like deleteUserAccount it takes no arguments, and it clears no local data.
   */
  fun userLogout(): LiveData<SocialResult<PlainResponse>> =
    object : NetworkBoundResource<PlainResponse>(networkUtils) {
      override fun createCall(): LiveData<SocialApiResponse<PlainResponse>> = socialService.userLogout()
    }.asLiveData()
}
