/*
 * Declares the Retrofit contract for the app's core backend: each method describes one HTTP call
 * by a relative path, resolved against the base URL of whichever Retrofit instance implements it,
 * and a typed response model. Most writes are form-encoded POSTs whose @Field names are the
 * literal wire keys, and Retrofit leaves out any field whose argument is null, so nullable
 * parameters act as optional ones. Two calling styles sit side by side: suspend functions return
 * the parsed body and throw Retrofit's HttpException on a non-2xx status, while methods returning
 * LiveData<CoreApiResponse<CoreApiResponseBody>> need a LiveData call adapter registered on the
 * Retrofit builder and report their outcome to observers. The interface holds no state of its own.
 */
package com.melvolio.app.data.api

import androidx.lifecycle.LiveData

import com.melvolio.app.model.UserSettingsUpdateResponse
import com.melvolio.app.model.api.ApplicationFaqResponse
import com.melvolio.app.model.api.DailyFortuneCreateResponse
import com.melvolio.app.model.api.DailyMoonResponse
import com.melvolio.app.model.api.DeviceAccountResponse
import com.melvolio.app.model.api.FavoriteReadingResponse
import com.melvolio.app.model.api.GameRewardResponse
import com.melvolio.app.model.api.GoldConvertResponse
import com.melvolio.app.model.api.GuestHoroscopeInfoResponse
import com.melvolio.app.model.api.LoginResponse
import com.melvolio.app.model.api.LoginTokenResponse
import com.melvolio.app.model.api.MagicLoginResponse
import com.melvolio.app.model.api.MotivationalReadingListResponse
import com.melvolio.app.model.api.ResourceListResponse
import com.melvolio.app.model.api.RewardedAdModel
import com.melvolio.app.model.api.SubsAddLimitResponse
import com.melvolio.app.model.api.SubsPackageResponse
import com.melvolio.app.model.api.TierRewardsResponse
import com.melvolio.app.model.api.UserAvailabilityResponse
import com.melvolio.app.model.api.UserDeleteResponse
import com.melvolio.app.model.api.UserSettingsResponse
import com.melvolio.app.model.api.UserSliderResponse
import com.melvolio.app.model.api.UserWalletResponse
import com.melvolio.app.model.coreApi.AstrologyNatalChartResponse
import com.melvolio.app.model.coreApi.ChatConsumeResponse
import com.melvolio.app.model.coreApi.ChatMessageResponse
import com.melvolio.app.model.coreApi.ChatThreadResponse
import com.melvolio.app.model.coreApi.CoreLandingResponse
import com.melvolio.app.model.coreApi.CustomReklamResponse
import com.melvolio.app.model.coreApi.DailyAstrologyResponse
import com.melvolio.app.model.coreApi.DreamPhotoResponse
import com.melvolio.app.model.coreApi.FortuneCreateResponse
import com.melvolio.app.model.coreApi.FortuneDeleteOrFavoriteResponse
import com.melvolio.app.model.coreApi.FortuneReadingResponse
import com.melvolio.app.model.coreApi.LocationSearchResponse
import com.melvolio.app.model.coreApi.MonthlyAstrologyResponse
import com.melvolio.app.model.coreApi.NotificationResponse
import com.melvolio.app.model.coreApi.PurchaseGoldResponse
import com.melvolio.app.model.coreApi.SubscriptionPaywallResponse
import com.melvolio.app.model.coreApi.SystemAppDefaultsResponse
import com.melvolio.app.model.coreApi.UpdateDeviceResponse
import com.melvolio.app.model.coreApi.UpdateLanguageResponse
import com.melvolio.app.model.coreApi.UpdateUserProfileResponse
import com.melvolio.app.model.coreApi.UserConfigResponse
import com.melvolio.app.model.coreApi.UserCreditFreeResponse
import com.melvolio.app.model.coreApi.UserFortunesResponse
import com.melvolio.app.model.coreApi.UserPreferencesResponse
import com.melvolio.app.model.coreApi.UserProfileResponse

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Retrofit supplies the implementation as a runtime proxy, so a new endpoint needs only
 * annotations, parameters and a response type that the configured converter can parse.
 */
interface MelvolioCoreService {

    // ── Device / Auth ─────────────────────────────────────────────────────────

    @FormUrlEncoded
    @POST("user/update/device")
    suspend fun updateDevice(
        @Field("device_brand") deviceBrand: String?,
        @Field("device_model") deviceModel: String?,
        @Field("os_version") osVersion: String?,
        @Field("ad_id") adId: String?
    ): UpdateDeviceResponse

    /**
     * A null token drops the only field, and the POST then goes out with an empty form body.
     */
    @FormUrlEncoded
    @POST("login/token")
    suspend fun loginToken(
        @Field("token") token: String?
    ): LoginTokenResponse

    /**
     * A plain GET with no query parameters; the server works out which accounts to return from the
     * request alone.
     */
    @GET("authentication/accounts")
    suspend fun getAccounts(): DeviceAccountResponse

    /**
     * Shares its shape and LoginResponse with loginWithFacebook below, so the path is the only
     * thing that selects the provider.
     */
    @FormUrlEncoded
    @POST("login/social/google")
    suspend fun loginWithGoogle(
        @Field("token") token: String?
    ): LoginResponse

    /**
     * Same request and response shape as loginWithGoogle; only the path differs.
     */
    @FormUrlEncoded
    @POST("login/social/facebook")
    suspend fun loginWithFacebook(
        @Field("token") token: String?
    ): LoginResponse

    /**
     * Sends just an email and gets back a MagicLoginResponse rather than the LoginResponse the
     * social logins return.
     */
    @FormUrlEncoded
    @POST("login/magic")
    suspend fun userMagicLogin(
        @Field("email") email: String?
    ): MagicLoginResponse

    /**
     * This call and the others typed as LiveData do not suspend; callers get the result by
     * observing the returned LiveData.
     */
    @GET("user/logout")
    fun getUserLogout(): LiveData<CoreApiResponse<CoreApiResponseBody>>

    // ── User ──────────────────────────────────────────────────────────────────

    @FormUrlEncoded
    @POST("user/profile")
    suspend fun updateUserProfile(
        @Field("name") name: String?,
        @Field("surname") surname: String?,
        @Field("email") email: String?,
        @Field("birthdate") birthdate: String?,
        @Field("gender_id") genderId: Int?,
        @Field("job_id") jobId: Int?,
        @Field("relationship_id") relationshipId: Int?,
        @Field("birthtime") birthtime: String?,
        @Field("birth_location_id") birthLocationId: Int?,
        @Field("birthtime_unknown") birthtimeUnknown: Int?,
        @Field("zodiac_sun_id") zodiacSunId: Int?
    ): UpdateUserProfileResponse

    /**
     * Uses the same user/profile path as the form POST above; the HTTP method alone separates
     * reading the profile from updating it.
     */
    @GET("user/profile")
    suspend fun getUserProfile(): UserProfileResponse

    /**
     * Posts a single token field, and the result comes back through LiveData rather than as a
     * return value.
     */
    @FormUrlEncoded
    @POST("user/settings/token")
    fun sendUserToken(
        @Field("token") token: String?
    ): LiveData<CoreApiResponse<CoreApiResponseBody>>

    /**
     * A null tag is left out of the form, so a log can be sent with only the log field.
     */
    @FormUrlEncoded
    @POST("mobile/log")
    fun sendLogs(
        @Field("log") log: String?,
        @Field("tag") tag: String?
    ): LiveData<CoreApiResponse<CoreApiResponseBody>>

    /**
     * GET side of user/settings; the update below posts to the same path.
     */
    @GET("user/settings")
    suspend fun getUserSettings(): UserSettingsResponse

    /**
     * Each flag is nullable, so only the non-null ones are sent; for example, notificationSound =
     * 0 with every other argument null sends just notification_sound=0.
     */
    @FormUrlEncoded
    @POST("user/settings")
    suspend fun userSettingsUpdate(
        @Field("notification") notification: Int?,
        @Field("general_notification") generalNotification: Int?,
        @Field("fortune_notification") fortuneNotification: Int?,
        @Field("credit_notification") creditNotification: Int?,
        @Field("notification_sound") notificationSound: Int?
    ): UserSettingsUpdateResponse

    @POST("user/slider")
    suspend fun getUserSlider(): UserSliderResponse

    /**
     * The language goes by numeric id, not by a code string.
     */
    @FormUrlEncoded
    @POST("user/language")
    suspend fun updateLanguage(
        @Field("language_code_id") languageCodeId: Int?
    ): UpdateLanguageResponse

    /**
     * The kind of free credit is chosen by the type string; null omits it.
     */
    @FormUrlEncoded
    @POST("user/credit/free")
    suspend fun userCreditFree(
        @Field("type") type: String?
    ): UserCreditFreeResponse

    /**
     * Parameterless GET for the user's configuration.
     */
    @GET("user/config")
    suspend fun getUserConfig(): UserConfigResponse

    /**
     * Writes one preference per call as a key and value pair; the read below returns the same
     * UserPreferencesResponse type.
     */
    @FormUrlEncoded
    @POST("user/preferences")
    suspend fun setUserPreferences(
        @Field("key") key: String?,
        @Field("value") value: String?
    ): UserPreferencesResponse

    /**
     * GET on the same path that setUserPreferences posts to.
     */
    @GET("user/preferences")
    suspend fun getUserPreferences(): UserPreferencesResponse

    /**
     * Parameterless GET returning UserAvailabilityResponse.
     */
    @GET("user/availability")
    suspend fun getUserAvailability(): UserAvailabilityResponse

    // ── Fortune ───────────────────────────────────────────────────────────────

    @FormUrlEncoded
    @POST("fortune/reading")
    suspend fun fortuneReading(
        @Field("fortune_id") fortuneId: String?
    ): FortuneReadingResponse

    /**
     * The dream is sent as free text in the text field.
     */
    @FormUrlEncoded
    @POST("fortune/dream_fortune")
    suspend fun fortuneDreamCreate(
        @Field("text") text: String?
    ): FortuneCreateResponse

    /**
     * Tarot, drink-for-me and clairvoyance creation all send only reading_topic_id and all return
     * FortuneCreateResponse.
     */
    @FormUrlEncoded
    @POST("fortune/tarot")
    suspend fun fortuneTarotCreate(
        @Field("reading_topic_id") readingTopicId: Int?
    ): FortuneCreateResponse

    /**
     * Same single-field shape as fortuneTarotCreate, posted to a different path.
     */
    @FormUrlEncoded
    @POST("fortune/drinkforme")
    suspend fun fortuneDrinkForMeCreate(
        @Field("reading_topic_id") readingTopicId: Int?
    ): FortuneCreateResponse

    /**
     * The four line values go as separate integer fields; any that is null is omitted from the
     * form.
     */
    @FormUrlEncoded
    @POST("fortune/handreading")
    suspend fun fortunePalmCreate(
        @Field("life") life: Int?,
        @Field("head") head: Int?,
        @Field("heart") heart: Int?,
        @Field("fate") fate: Int?
    ): FortuneCreateResponse

    /**
     * Same shape as the tarot and drink-for-me creators.
     */
    @FormUrlEncoded
    @POST("fortune/clairvoyance")
    suspend fun fortuneClairvoyanceCreate(
        @Field("reading_topic_id") readingTopicId: Int?
    ): FortuneCreateResponse

    /**
     * The three photos go as string form fields, not as multipart file parts.
     */
    @FormUrlEncoded
    @POST("fortune/coffee")
    suspend fun fortuneCoffeeCreate(
        @Field("reading_topic_id") readingTopicId: Int?,
        @Field("photo_file_1") photoFile1: String?,
        @Field("photo_file_2") photoFile2: String?,
        @Field("photo_file_3") photoFile3: String?
    ): FortuneCreateResponse

    /**
     * Posts to the same fortune/coffee path as fortuneCoffeeCreate, but sends client_ml in place
     * of the photo_file fields, so the two requests differ only in their form keys.
     */
    @FormUrlEncoded
    @POST("fortune/coffee")
    suspend fun fortuneCoffeeCreateWithMl(
        @Field("reading_topic_id") readingTopicId: Int?,
        @Field("client_ml") clientMl: Int?
    ): FortuneCreateResponse

    /**
     * Deletion is addressed by fortune_id alone.
     */
    @FormUrlEncoded
    @POST("fortune/inbox/delete")
    suspend fun fortuneDelete(
        @Field("fortune_id") fortuneId: String?
    ): FortuneDeleteOrFavoriteResponse

    /**
     * point is a non-null Int and is always sent, while a null comment is dropped; point = 4 with
     * comment = null sends fortune_id and point=4 only.
     */
    @FormUrlEncoded
    @POST("fortune/update/point_or_comment")
    suspend fun fortunePointOrComment(
        @Field("fortune_id") fortuneId: String?,
        @Field("point") point: Int,
        @Field("comment") comment: String?
    ): FortuneDeleteOrFavoriteResponse

    /**
     * Posts to coffee2img but shares DreamPhotoResponse with fortuneDreamPhoto, so one model
     * parses both image replies.
     */
    @FormUrlEncoded
    @POST("fortune/coffee2img")
    suspend fun fortunePhoto(
        @Field("fortune_id") fortuneId: String?
    ): DreamPhotoResponse

    /**
     * Same request and response shape as fortunePhoto, on the dream_photo path.
     */
    @FormUrlEncoded
    @POST("fortune/dream_photo")
    suspend fun fortuneDreamPhoto(
        @Field("fortune_id") fortuneId: String?
    ): DreamPhotoResponse

    /**
     * Sends only the fortune id, with no field saying which favorite state is wanted.
     */
    @FormUrlEncoded
    @POST("fortune/update/favorite")
    fun fortuneUpdateFavorite(
        @Field("fortune_id") fortuneId: String?
    ): LiveData<CoreApiResponse<CoreApiResponseBody>>

    /**
     * Parameterless GET for the user's fortunes.
     */
    @GET("fortune/user/fortunes")
    suspend fun getUserFortunes(): UserFortunesResponse

    /**
     * Parameterless GET for the weekly moon data.
     */
    @GET("fortune/daily-moon/weekly-data")
    suspend fun getDailyMoonWeekly(): DailyMoonResponse

    /**
     * The three express calls share this field set; ad_watch_client_unique_id is an Int here,
     * whereas userRewardAds sends its unique_id as a String.
     */
    @FormUrlEncoded
    @POST("fortune/express/tarot")
    fun fortuneTarotExpress(
        @Field("fortune_id") fortuneId: String?,
        @Field("ad_reward_type") adRewardType: Int?,
        @Field("ad_watch_client_unique_id") adWatchClientUniqueId: Int?
    ): LiveData<CoreApiResponse<CoreApiResponseBody>>

    /**
     * Same fields as fortuneTarotExpress, posted to the coffee express path.
     */
    @FormUrlEncoded
    @POST("fortune/express/coffee")
    fun fortuneCoffeeExpress(
        @Field("fortune_id") fortuneId: String?,
        @Field("ad_reward_type") adRewardType: Int?,
        @Field("ad_watch_client_unique_id") adWatchClientUniqueId: Int?
    ): LiveData<CoreApiResponse<CoreApiResponseBody>>

    /**
     * Same fields as the other express calls, posted to fortune/express/durugoru.
     */
    @FormUrlEncoded
    @POST("fortune/express/durugoru")
    fun fortuneClairvoyanceExpress(
        @Field("fortune_id") fortuneId: String?,
        @Field("ad_reward_type") adRewardType: Int?,
        @Field("ad_watch_client_unique_id") adWatchClientUniqueId: Int?
    ): LiveData<CoreApiResponse<CoreApiResponseBody>>

    /**
     * The three astrology reads are parameterless GETs, each with its own response model.
     */
    @GET("fortune/astrology/daily")
    suspend fun getDailyAstrology(): DailyAstrologyResponse

    /**
     * Monthly counterpart of getDailyAstrology.
     */
    @GET("fortune/astrology/monthly")
    suspend fun getMonthlyAstrology(): MonthlyAstrologyResponse

    /**
     * Natal chart read with no parameters.
     */
    @GET("fortune/astrology/natalchart")
    suspend fun getAstrologyNatalChart(): AstrologyNatalChartResponse

    /**
     * Posts with no fields, so the body is empty; the result uses the same
     * DailyFortuneCreateResponse as the other daily creators.
     */
    @POST("fortune/daily/horoscope")
    suspend fun fortuneAstrologyCreate(
    ): DailyFortuneCreateResponse

    /**
     * All three ids are nullable, and any that is null is left out of the form.
     */
    @FormUrlEncoded
    @POST("fortune/daily/motivational")
    suspend fun fortuneMotivationalCreate(
        @Field("user_feeling") userFeeling: Int?,
        @Field("category_text_id") categoryTextId: Int?,
        @Field("background_image_id") backgroundImageId: Int?
    ): DailyFortuneCreateResponse

    /**
     * Parameterless GET for the motivational reading list.
     */
    @GET("fortune/motivational/reading/list")
    suspend fun getMotivationalReadingList(): MotivationalReadingListResponse

    /**
     * The biorhythm, genie and kursun creators take no input and return
     * DailyFortuneCreateResponse.
     */
    @POST("fortune/daily/biorhythm")
    suspend fun fortuneBiorhythmCreate(): DailyFortuneCreateResponse

    /**
     * Empty-body POST like fortuneBiorhythmCreate.
     */
    @POST("fortune/genie")
    suspend fun fortuneGenieCreate(): DailyFortuneCreateResponse

    /**
     * Empty-body POST like fortuneBiorhythmCreate.
     */
    @POST("fortune/kursun")
    suspend fun fortuneKursunCreate(): DailyFortuneCreateResponse

    /**
     * Parameterless GET for favorite readings.
     */
    @GET("fortune/favorites")
    suspend fun getFortuneFavorites(): FavoriteReadingResponse

    /**
     * Only the other person's horoscope id and name are sent.
     */
    @FormUrlEncoded
    @POST("fortune/daily/love_match")
    suspend fun fortuneCompatibilityCreate(
        @Field("its_horoscope_id") itsHoroscopeId: Int?,
        @Field("its_name") itsName: String?
    ): DailyFortuneCreateResponse

    /**
     * Opens a chat of the given chat_type; postChatMessage and postCloseChat below both need a
     * thread_id to act on.
     */
    @FormUrlEncoded
    @POST("fortune/chatThread")
    suspend fun postChatThread(
        @Field("chat_type") chatType: String?
    ): ChatThreadResponse

    /**
     * Each message is posted on its own, tied to a thread by thread_id.
     */
    @FormUrlEncoded
    @POST("fortune/chatMessage")
    suspend fun postChatMessage(
        @Field("thread_id") threadId: String?,
        @Field("message") message: String?
    ): ChatMessageResponse

    /**
     * Closing a thread returns the same ChatMessageResponse type as posting a message.
     */
    @FormUrlEncoded
    @POST("fortune/closeChat")
    suspend fun postCloseChat(
        @Field("thread_id") threadId: String?
    ): ChatMessageResponse

    /**
     * Empty-body POST whose reply is parsed as ChatConsumeResponse.
     */
    @POST("consume/chat")
    suspend fun postConsumeChat(): ChatConsumeResponse

    /** Reports that the chat's answer socket could not be reached, again, after a new sign-in. */
    @POST("fortune/chatConnectionProblem")
    suspend fun postChatConnectionProblem(): CoreApiResponseBody

    // ── System ────────────────────────────────────────────────────────────────

    @POST("system/application/faq")
    suspend fun applicationFaq(): ApplicationFaqResponse

    /**
     * The parent id selects which defaults are returned; a null parent omits the field.
     */
    @FormUrlEncoded
    @POST("system/app/defaults")
    suspend fun systemAppDefaults(
        @Field("parent") parent: Int?
    ): SystemAppDefaultsResponse

    /**
     * These keys mix snake_case and camelCase, as in oSVersion and deviceModel, and must match the
     * server exactly, so renaming one changes what is sent.
     */
    @FormUrlEncoded
    @POST("system/support/contact")
    fun postContactForm(
        @Field("name") name: String?,
        @Field("email") email: String?,
        @Field("message") message: String?,
        @Field("subject") subject: String?,
        @Field("fortune_id") fortuneId: String?,
        @Field("oSVersion") osVersion: String?,
        @Field("deviceModel") deviceModel: String?,
        @Field("receipt") receipt: String?
    ): LiveData<CoreApiResponse<CoreApiResponseBody>>

    /**
     * Parameterless GET for the custom ad payload.
     */
    @GET("ads/custom-reklam")
    suspend fun getCustomReklam(): CustomReklamResponse

    /**
     * Empty-body POST; nothing is sent to pick the user beyond the request itself.
     */
    @POST("user/delete")
    suspend fun userDelete(): UserDeleteResponse

    /**
     * Parameterless GET for the user's inbox notifications.
     */
    @GET("user/inbox")
    suspend fun getUserInboxNotification(): NotificationResponse

    /**
     * A null keyword sends an empty form.
     */
    @FormUrlEncoded
    @POST("location/search")
    suspend fun locationSearch(
        @Field("keyword") keyword: String?
    ): LocationSearchResponse

    /**
     * Parameterless GET for the wallet.
     */
    @GET("user/wallet")
    suspend fun getUserWallet(): UserWalletResponse

    /**
     * Requests the paywall for one numeric product id.
     */
    @FormUrlEncoded
    @POST("subscription/paywall")
    suspend fun subscriptionPaywall(
        @Field("product_id") productId: Int?
    ): SubscriptionPaywallResponse

    /**
     * price is a non-null Float, turned into text with toString, so 4.99f is sent as 4.99; callers
     * that leave out isDelayedSubscription send 0.
     */
    @FormUrlEncoded
    @POST("subscription/mobile/report-success")
    fun subscriptionReport(
        @Field("price") price: Float,
        @Field("currency") currency: String?,
        @Field("transactionId") transactionId: String?,
        @Field("transactionDate") transactionDate: String?,
        @Field("expirationDate") expirationDate: String?,
        @Field("productId") productId: String?,
        @Field("isDelayedSubscription") isDelayedSubscription: Int? = 0
    ): LiveData<CoreApiResponse<CoreApiResponseBody>>

    /**
     * Parameterless GET for the subscription packages.
     */
    @GET("subscription/packages")
    suspend fun getSubsPackage(): SubsPackageResponse

    /**
     * The product is named by a string.
     */
    @FormUrlEncoded
    @POST("subscription/addLimit")
    suspend fun subsAddLimit(
        @Field("product") product: String?
    ): SubsAddLimitResponse

    /**
     * Every field, price included, is a String here, unlike the Float price in subscriptionReport,
     * so callers format the values themselves.
     */
    @FormUrlEncoded
    @POST("user/purchase/gold")
    suspend fun postPurchaseGold(
        @Field("transaction_id") transactionId: String?,
        @Field("date") date: String?,
        @Field("gold") gold: String?,
        @Field("currency") currency: String?,
        @Field("price") price: String?,
        @Field("productId") productId: String?
    ): PurchaseGoldResponse

    /**
     * Parameterless GET listing tier rewards.
     */
    @GET("game/tier/rewards")
    suspend fun getTierRewards(): TierRewardsResponse

    /**
     * Claims a tier reward by level string; postLevelReward uses the same field name and response
     * type on a different path.
     */
    @FormUrlEncoded
    @POST("game/tier/reward")
    suspend fun postTierReward(
        @Field("level") level: String?
    ): GameRewardResponse

    /**
     * Result comes back through LiveData; a null checkpoint sends an empty form.
     */
    @FormUrlEncoded
    @POST("game/checkpoint")
    fun postGameCheckPoint(
        @Field("checkpoint") checkpoint: String?
    ): LiveData<CoreApiResponse<CoreApiResponseBody>>

    /**
     * Same shape as postTierReward, posted to game/levelReward.
     */
    @FormUrlEncoded
    @POST("game/levelReward")
    suspend fun postLevelReward(
        @Field("level") level: String?
    ): GameRewardResponse

    /**
     * The tag string is the only input.
     */
    @FormUrlEncoded
    @POST("user/landing")
    suspend fun postUserLanding(
        @Field("tag") tag: String?
    ): CoreLandingResponse

    /**
     * type is an Int and unique_id a String.
     */
    @FormUrlEncoded
    @POST("ads/rewards")
    suspend fun userRewardAds(
        @Field("type") type: Int?,
        @Field("unique_id") uniqueId: String?
    ): RewardedAdModel

    /**
     * Despite its name this is a form POST, and its result is observed through LiveData.
     */
    @FormUrlEncoded
    @POST("user/saw/resource/share")
    fun getShare(@Field("id") id: Int?): LiveData<CoreApiResponse<CoreApiResponseBody>>

    /**
     * Parameterless GET returning GoldConvertResponse.
     */
    @GET("user/gold/convert")
    suspend fun getGoldConvert(): GoldConvertResponse

    /**
     * Lists resources for one numeric provider id.
     */
    @FormUrlEncoded
    @POST("user/saw/resource/list")
    suspend fun getResource(
        @Field("provider_id") providerId: Int?
    ): ResourceListResponse

    /**
     * Sends the same birth fields as updateUserProfile, but without the profile fields, and
     * returns GuestHoroscopeInfoResponse.
     */
    @FormUrlEncoded
    @POST("horoscope/info")
    suspend fun postHoroscopeInfo(
        @Field("birthdate") birthdate: String?,
        @Field("birthtime") birthtime: String?,
        @Field("birth_location_id") birthLocationId: Int?,
        @Field("birthtime_unknown") birthtimeUnknown: Int?
    ): GuestHoroscopeInfoResponse

    /**
     * The coupon code is the only field, and the outcome is observed through LiveData.
     */
    @FormUrlEncoded
    @POST("web/coupon")
    fun postWebCoupon(@Field("code") code: String?): LiveData<CoreApiResponse<CoreApiResponseBody>>

    /**
     * contact_via_email is sent as an Int, not a Boolean.
     */
    @FormUrlEncoded
    @POST("user/settings/contact")
    fun setContact(
        @Field("contact_via_email") contactViaEmail: Int?
    ): LiveData<CoreApiResponse<CoreApiResponseBody>>

    /**
     * The companion gives a constant that can be read as MelvolioCoreService.APP_AUTH_KEY without
     * an instance; no endpoint here sends it.
     */
    companion object {
        const val APP_AUTH_KEY = "<APP_AUTH_KEY>"
    }
}
