/*
 * Declares the HTTP API as a Retrofit interface: each method maps to one relative path, and
 * Retrofit builds an implementation that turns the arguments into a query string or a URL-encoded
 * form body. Every call returns LiveData, so the Retrofit instance must be built with a call
 * adapter that produces LiveData. Every result is wrapped in ApiResponse, except the three login
 * calls and userRewardAds, which use CoreApiResponse. Calls that have no dedicated model parse
 * into ApiResponseBody. Three paths (user/me, user/settings/notification, user/settings/contact)
 * appear twice: a GET reads the data and a form POST writes it.
 */
package com.melvolio.app.data.api

import androidx.lifecycle.LiveData
import com.melvolio.app.model.api.ApplicationConfigResponse
import com.melvolio.app.model.api.ApplicationPing
import com.melvolio.app.model.api.FateCardResponse
import com.melvolio.app.model.api.FortuneCategoriesResponse
import com.melvolio.app.model.api.FortuneResponse
import com.melvolio.app.model.api.GenieFortuneResponse
import com.melvolio.app.model.api.HoroscopeResponse
import com.melvolio.app.model.api.LandingResponse
import com.melvolio.app.model.api.LocationResponse
import com.melvolio.app.model.api.LoginResponse
import com.melvolio.app.model.api.MagicLoginResponse
import com.melvolio.app.model.api.MembershipResponse
import com.melvolio.app.model.api.NotificationResponse
import com.melvolio.app.model.api.PingResponse
import com.melvolio.app.model.api.QuestionOrAnswerResponse
import com.melvolio.app.model.api.RewardedAdModel
import com.melvolio.app.model.api.StoreCreditResponse
import com.melvolio.app.model.api.UserNotificationResponse
import com.melvolio.app.model.api.UserReadingResponse
import com.melvolio.app.model.api.UserResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface MelvolioService {
    /**
     * The path has no leading slash, so it is resolved against the base URL's path and not against
     * the host root; the same holds for every path here.
     */
    @GET("ping")
    fun ping(): LiveData<ApiResponse<PingResponse>>

    @GET("application/config")
    fun getApplicationConfig(): LiveData<ApiResponse<ApplicationConfigResponse>>

    @POST("application/ping")
    fun applicationPing(): LiveData<ApiResponse<ApplicationPing>>

    @FormUrlEncoded
    @POST("subscription/googleplay/verify")
    fun subscriptionGooglePlayVerify(
        @Field("token") token: String,
        @Field("ip") ip: String,
        @Field("sku") skuId: String
    ): LiveData<ApiResponse<ApiResponseBody>>

    @GET("user/fortunes")
    fun getUserReadings(): LiveData<ApiResponse<UserReadingResponse>>

    /**
     * The reading, delete, reading_with_credit and reading_with_ad calls below pick the reading
     * type through the path segment (tarot, coffee, clairvoyance and so on), never through a form
     * field, so a caller has to choose the method that matches the reading.
     */
    @FormUrlEncoded
    @POST("fortune/reading")
    fun fortuneReading(@Field("fortune_id") fortuneId: String): LiveData<ApiResponse<FortuneResponse>>

    @FormUrlEncoded
    @POST("fortune/tarot/delete")
    fun fortuneDeleteTarot(@Field("fortune_id") fortuneId: String): LiveData<ApiResponse<ApiResponseBody>>

    @FormUrlEncoded
    @POST("fortune/coffee/delete")
    fun fortuneDeleteCoffee(@Field("fortune_id") fortuneId: String): LiveData<ApiResponse<ApiResponseBody>>

    @FormUrlEncoded
    @POST("fortune/clairvoyance/delete")
    fun fortuneDeleteClairvoyance(@Field("fortune_id") fortuneId: String): LiveData<ApiResponse<ApiResponseBody>>

    /**
     * scope is appended as ?scope=value. The POST to this same path in updateUser writes the
     * profile instead.
     */
    @GET("user/me")
    fun getUserDeatil(@Query("scope") scope: String): LiveData<ApiResponse<UserResponse>>

    @FormUrlEncoded
    @POST("user/landing")
    fun postUserLanding(@Field("tag") tag: String): LiveData<ApiResponse<LandingResponse>>

    /**
     * This call returns CoreApiResponse, not ApiResponse, as do userTokenLogin, userMagicLogin and
     * userRewardAds, so their callers unwrap a different type.
     */
    @FormUrlEncoded
    @POST("user/login/social")
    fun userSocialLogin(
        @Field("network") network: String,
        @Field("token") token: String,
        @Field("name") name: String,
        @Field("surname") snId: String,
        @Field("timezone") timezone: String
    ): LiveData<CoreApiResponse<LoginResponse>>

    @FormUrlEncoded
    @POST("user/login/token")
    fun userTokenLogin(
        @Field("token") token: String,
        @Field("timezone") timezone: String
    ): LiveData<CoreApiResponse<LoginResponse>>

    @FormUrlEncoded
    @POST("user/login/magic")
    fun userMagicLogin(@Field("email") email: String): LiveData<CoreApiResponse<MagicLoginResponse>>

    /**
     * Retrofit writes the Int with toString, so 3 becomes language_code_id=3.
     */
    @FormUrlEncoded
    @POST("user/settings/language")
    fun updateLanguage(@Field("language_code_id") languageCodeId: Int): LiveData<ApiResponse<ApiResponseBody>>

    @GET("user/inbox")
    fun getUserNotification(): LiveData<ApiResponse<NotificationResponse>>

    @FormUrlEncoded
    @POST("user/update/device")
    fun updateDevice(
        @Field("brand") brand: String,
        @Field("model") model: String,
        @Field("os_version") osVersion: String,
        @Field("ad_id") adId: String
    ): LiveData<ApiResponse<ApiResponseBody>>

    @FormUrlEncoded
    @POST("user/settings/token")
    fun sendUserToken(@Field("token") token: String): LiveData<ApiResponse<ApiResponseBody>>

    /**
     * Categories are fetched with a form POST, not a GET, and parent goes in the body.
     */
    @FormUrlEncoded
    @POST("fortune/categories")
    fun getFortuneCategories(@Field("parent") parent: Int): LiveData<ApiResponse<FortuneCategoriesResponse>>

    @FormUrlEncoded
    @POST("fortune/tarot/create/normal")
    fun fortuneSendTarot(@Field("reading_topic_id") readingTopicId: Int): LiveData<ApiResponse<FortuneResponse>>

    @FormUrlEncoded
    @POST("fortune/clairvoyance/create/normal")
    fun fortuneSendClairvoyance(@Field("reading_topic_id") readingTopicId: Int): LiveData<ApiResponse<FortuneResponse>>

    /**
     * The three photo parameters are non-null Strings, so all three fields are always in the form,
     * even when empty. In fortuneSendCoffeeWithML they are nullable and are dropped when null.
     */
    @FormUrlEncoded
    @POST("fortune/coffee/create/normal")
    fun fortuneSendCoffeeWithImage(
        @Field("reading_topic_id") readingTopicId: Int,
        @Field("photo_file_1") photoFile: String,
        @Field("photo_file_2") photoFile2: String,
        @Field("photo_file_3") photoFile3: String
    ): LiveData<ApiResponse<FortuneResponse>>

    /**
     * This uses the same reading_topic_id field as the create/normal calls but posts to
     * create/drinkforme and sends no photo.
     */
    @FormUrlEncoded
    @POST("fortune/coffee/create/drinkforme")
    fun fortuneSendCoffee(@Field("reading_topic_id") readingTopicId: Int): LiveData<ApiResponse<FortuneResponse>>

    @FormUrlEncoded
    @POST("fortune/keyfiturk/create")
    fun fortuneSendKeyfiturk(
        @Field("reading_topic_id") readingTopicId: Int,
        @Field("photo_file") photoFile: String,
        @Field("code") code: String
    ): LiveData<ApiResponse<FortuneResponse>>

    /**
     * Like fortuneGenieCreate below, this POST has no parameters and so sends an empty body.
     */
    @POST("fortune/horoscope/create/express")
    fun getHoroscopeFortune(): LiveData<ApiResponse<HoroscopeResponse>>

    @POST("fortune/genie/create/express")
    fun fortuneGenieCreate(): LiveData<ApiResponse<GenieFortuneResponse>>

    @GET("user/settings/notification")
    fun getUserNotificationList(): LiveData<ApiResponse<UserNotificationResponse>>

    @FormUrlEncoded
    @POST("store/packages")
    fun getStoreCredits(@Field("type") type: String): LiveData<ApiResponse<StoreCreditResponse>>

    @FormUrlEncoded
    @POST("user/coupon")
    fun userCoupon(@Field("code") code: String): LiveData<ApiResponse<ApiResponseBody>>

    @FormUrlEncoded
    @POST("store/payment")
    fun storePayment(@Field("receipt") receipt: String): LiveData<ApiResponse<ApiResponseBody>>

    @FormUrlEncoded
    @POST("user/credit/free")
    fun userCreditFree(@Field("type") type: String): LiveData<ApiResponse<ApiResponseBody>>

    /**
     * The three credit calls send only fortune_id, while fortuneGenieReadingWithCredits also takes
     * ad_reward_type.
     */
    @FormUrlEncoded
    @POST("fortune/clairvoyance/reading_with_credit")
    fun fortuneClairvoyanceReadingWithCredits(@Field("fortune_id") fortuneId: String): LiveData<ApiResponse<ApiResponseBody>>

    @FormUrlEncoded
    @POST("fortune/coffee/reading_with_credit")
    fun fortuneCoffeeReadingWithCredits(@Field("fortune_id") fortuneId: String): LiveData<ApiResponse<ApiResponseBody>>

    @FormUrlEncoded
    @POST("fortune/tarot/reading_with_credit")
    fun fortuneTarotReadingWithCredits(@Field("fortune_id") fortuneId: String): LiveData<ApiResponse<ApiResponseBody>>

    @FormUrlEncoded
    @POST("fortune/clairvoyance/reading_with_ad")
    fun fortuneClairvoyanceReadingWithAd(
        @Field("fortune_id") fortuneId: String,
        @Field("ad_watching_status") adWatchingStatus: Int?
    ): LiveData<ApiResponse<ApiResponseBody>>

    @FormUrlEncoded
    @POST("fortune/coffee/reading_with_ad")
    fun fortuneCoffeeReadingWithAd(
        @Field("fortune_id") fortuneId: String,
        @Field("ad_watching_status") adWatchingStatus: Int?
    ): LiveData<ApiResponse<ApiResponseBody>>

    @FormUrlEncoded
    @POST("fortune/tarot/reading_with_ad")
    fun fortuneTarotReadingWithAd(
        @Field("fortune_id") fortuneId: String,
        @Field("ad_watching_status") adWatchingStatus: Int?
    ): LiveData<ApiResponse<ApiResponseBody>>

    @FormUrlEncoded
    @POST("fortune/horoscope/reading_with_ad")
    fun fortuneHoroscopeReadingWithAd(
        @Field("fortune_id") fortuneId: String,
        @Field("ad_watching_status") adWatchingStatus: Int?
    ): LiveData<ApiResponse<ApiResponseBody>>

    @FormUrlEncoded
    @POST("fortune/genie/reading_with_ad")
    fun fortuneGenieReadingWithAd(
        @Field("fortune_id") fortuneId: String,
        @Field("ad_watching_status") adWatchingStatus: Int?
    ): LiveData<ApiResponse<ApiResponseBody>>

    /**
     * The change/express calls send ad_reward_type, not ad_watching_status. A null value is
     * omitted in the same way.
     */
    @FormUrlEncoded
    @POST("fortune/tarot/change/express")
    fun fortuneTarotChangeExpress(
        @Field("fortune_id") fortuneId: String,
        @Field("ad_reward_type") adRewardType: Int?
    ): LiveData<ApiResponse<ApiResponseBody>>

    @FormUrlEncoded
    @POST("fortune/clairvoyance/change/express")
    fun fortuneClairvoyanceChangeExpress(
        @Field("fortune_id") fortuneId: String,
        @Field("ad_reward_type") adRewardType: Int?
    ): LiveData<ApiResponse<ApiResponseBody>>

    @FormUrlEncoded
    @POST("fortune/coffee/change/express")
    fun fortuneCoffeeChangeExpress(
        @Field("fortune_id") fortuneId: String,
        @Field("ad_reward_type") adRewardType: Int?
    ): LiveData<ApiResponse<ApiResponseBody>>

    @FormUrlEncoded
    @POST("fortune/genie/reading_with_credit")
    fun fortuneGenieReadingWithCredits(
        @Field("fortune_id") fortuneId: String, @Field("ad_reward_type") adRewardType: Int?
    ): LiveData<ApiResponse<ApiResponseBody>>

    /**
     * readingId goes out under the field name fortune_id.
     */
    @FormUrlEncoded
    @POST("support/contact")
    fun contactForm(
        @Field("name") name: String,
        @Field("email") email: String,
        @Field("message") message: String,
        @Field("subject") subject: String,
        @Field("fortune_id") readingId: String
    ): LiveData<ApiResponse<ApiResponseBody>>

    @FormUrlEncoded
    @POST("location/search")
    fun locationSearch(@Field("keyword") keyword: String): LiveData<ApiResponse<LocationResponse>>

    /**
     * Each of the five settings is an optional Int, and only the non-null ones reach the form. For
     * example, passing 1 for notification_sound and null for the rest sends just
     * notification_sound=1.
     */
    @FormUrlEncoded
    @POST("user/settings/notification")
    fun setUserNotificationList(
        @Field("notification") notification: Int?,
        @Field("general_notification")
        general_notification: Int?,
        @Field("fortune_notification")
        fortune_notification: Int?,
        @Field("credit_notification")
        credit_notification: Int?,
        @Field("notification_sound")
        notification_sound: Int?
    ): LiveData<ApiResponse<ApiResponseBody>>

    /**
     * point is always sent, and comment is always sent too, even when it is empty, because both
     * parameters are non-null.
     */
    @FormUrlEncoded
    @POST("fortune/update/point_or_comment")
    fun sendFortunePointComment(
        @Field("fortune_id") fortuneId: String,
        @Field("point") point: Int,
        @Field("comment") comment: String
    ): LiveData<ApiResponse<ApiResponseBody>>

    /**
     * fortune_id and selected_text_id are omitted when null. text_type is a non-null Int and is
     * always present.
     */
    @FormUrlEncoded
    @POST("fortune/question_answer")
    fun fortuneQuestionAnswer(
        @Field("fortune_id") fortuneId: String?,
        @Field("selected_text_id") selectedTextId: String?,
        @Field("text_type") textType: Int
    ): LiveData<ApiResponse<QuestionOrAnswerResponse>>

    /**
     * Retrofit writes the Boolean with toString, so the form carries is_permission_granted=true or
     * is_permission_granted=false.
     */
    @FormUrlEncoded
    @POST("user/code")
    fun keyfiTurkValideCode(
        @Field("code") code: String,
        @Field("type") type: String,
        @Field("is_permission_granted") isPermissionGranted: Boolean
    ): LiveData<ApiResponse<ApiResponseBody>>

    /**
     * The reward is returned inside CoreApiResponse. unique_id is a non-null String and is always
     * sent.
     */
    @FormUrlEncoded
    @POST("user/reward/ads")
    fun userRewardAds(
        @Field("type") type: Int, @Field("unique_id") uniqueId: String
    ): LiveData<CoreApiResponse<RewardedAdModel>>

    /**
     * The parameter named type is sent as contact_via_email.
     */
    @FormUrlEncoded
    @POST("user/settings/contact")
    fun setContact(@Field("contact_via_email") type: Int): LiveData<ApiResponse<ApiResponseBody>>

    /**
     * This reads the same path that setContact writes, but it parses only into the generic
     * ApiResponseBody.
     */
    @GET("user/settings/contact")
    fun getUserContact(): LiveData<ApiResponse<ApiResponseBody>>

    /**
     * A POST to the same path that getUserDeatil reads. The String fields are always sent, even
     * when empty, while each Int? field (gender_id, job_id, relationship_id, birth_location_id,
     * birthtime_unknown) is left out when null.
     */
    @FormUrlEncoded
    @POST("user/me")
    fun updateUser(
        @Field("name") name: String,
        @Field("surname") surname: String,
        @Field("email") email: String,
        @Field("birthdate") birthdate: String,
        @Field("gender_id") genderId: Int?,
        @Field("job_id") jobId: Int?,
        @Field("relationship_id")
        relationshipId: Int?,
        @Field("birthtime") birthtime: String,
        @Field("birth_location_id") birthLocationId: Int?,
        @Field("birthtime_unknown")
        birthtimeUnknown: Int?
    ): LiveData<ApiResponse<ApiResponseBody>>

    @GET("user/membership")
    fun getMembership(): LiveData<ApiResponse<MembershipResponse>>

    /**
     * fortune_id is nullable here. When it is null, the form body carries no fields at all.
     */
    @FormUrlEncoded
    @POST("fortune/fate/create")
    fun getFateFortuneCreate(@Field("fortune_id") fortuneId: String?): LiveData<ApiResponse<FateCardResponse>>

    /**
     * The Float scores are written with toString, so 0.87f becomes photo_file_1_ml_score=0.87. Any
     * null photo, score or ml_approved value is dropped, which lets one, two or three photos be
     * sent with their matching scores.
     */
    @FormUrlEncoded
    @POST("fortune/coffee/create/clientml")
    fun fortuneSendCoffeeWithML(
        @Field("reading_topic_id") readingTopicId: Int,
        @Field("photo_file_1") photoFile1: String?,
        @Field("photo_file_2") photoFile2: String?,
        @Field("photo_file_3") photoFile3: String?,
        @Field("photo_file_1_ml_score") photoFile1Score: Float?,
        @Field("photo_file_2_ml_score") photoFile2Score: Float?,
        @Field("photo_file_3_ml_score") photoFile3Score: Float?,
        @Field("ml_approved") mlApproved: String?
    ): LiveData<ApiResponse<FortuneResponse>>

    /**
     * adStatus may be null, and then ad_watching_status is left out of the form.
     */
    @FormUrlEncoded
    @POST("fortune/biorhythm/reading_with_ad")
    fun fortuneBiorhythmReadingWithAd(
        @Field("fortune_id") fortuneId: String?,
        @Field("ad_watching_status") adStatus: Int?
    ): LiveData<ApiResponse<ApiResponseBody>>

    /**
     * A const val is inlined at each use site at compile time, so callers in other modules pick up
     * a new value only after they are recompiled.
     */
    companion object {
        const val APP_AUTH_KEY = "YOUR_APP_AUTH_KEY"
    }
}
