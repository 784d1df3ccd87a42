/*
 * Declares the social backend's HTTP calls as a Retrofit interface: each method is a POST whose
 * result arrives as LiveData wrapping SocialApiResponse of a typed payload, which needs a LiveData
 * call adapter on the Retrofit instance. Arguments travel in one of three ways: @Body objects
 * through the configured converter, @Field values in a form-encoded body, or @Query values in the
 * URL. Paths have no leading slash, so they resolve under the base URL's own path when it ends in
 * a slash.
 */
package com.melvolio.app.social.data.api;

import androidx.lifecycle.LiveData;

import com.melvolio.app.model.api.SubscriptionFeaturesResponse;
import com.melvolio.app.social.domain.user.profile.ReportParameters;
import com.melvolio.app.social.model.api.chat.ConversationHistoryResponse;
import com.melvolio.app.social.model.api.chat.GetRoomInfoResponse;
import com.melvolio.app.social.model.api.chat.InboxMessageResponse;
import com.melvolio.app.social.model.api.chat.InboxUnreadResponse;
import com.melvolio.app.social.model.api.chat.MessageInboxCountResponse;
import com.melvolio.app.social.model.api.chat.RemoveMessageResponse;
import com.melvolio.app.social.model.api.chat.SendMessageResponse;
import com.melvolio.app.social.model.api.home.CardResponse;
import com.melvolio.app.social.model.api.home.ContactData;
import com.melvolio.app.social.model.api.home.ContactResponse;
import com.melvolio.app.social.model.api.home.FriendsResponse;
import com.melvolio.app.social.model.api.home.GetUserFilterResponse;
import com.melvolio.app.social.model.api.home.KismetResponse;
import com.melvolio.app.social.model.api.home.LikesListSizeResponse;
import com.melvolio.app.social.model.api.home.MemberResponse;
import com.melvolio.app.social.model.api.home.PeopleResponse;
import com.melvolio.app.social.model.api.home.SaveUserFilterResponse;
import com.melvolio.app.social.model.api.uncategorized.PlainResponse;
import com.melvolio.app.social.model.api.uncategorized.SocialDevice;
import com.melvolio.app.social.model.api.user.BlockProfileListResponse;
import com.melvolio.app.social.model.api.user.FilterInterest;
import com.melvolio.app.social.model.api.user.GalleryResponse;
import com.melvolio.app.social.model.api.user.Images;
import com.melvolio.app.social.model.api.user.InterestResponse;
import com.melvolio.app.social.model.api.user.Interests;
import com.melvolio.app.social.model.api.user.LoginResponse;
import com.melvolio.app.social.model.api.user.ProfileResponse;
import com.melvolio.app.social.model.api.user.Register;
import com.melvolio.app.social.model.api.user.RegisterResponse;
import com.melvolio.app.social.model.api.user.Update;
import com.melvolio.app.social.model.api.user.UpdateResponse;
import com.melvolio.app.social.model.api.user.UploadPhotoResponse;
import com.melvolio.app.social.model.api.user.UserResponse;
import com.melvolio.app.social.model.api.user.UserSettingsResponse;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface SocialService {

    @POST("user/logout")
    LiveData<SocialApiResponse<PlainResponse>> userLogout();

    /**
     * The converter serializes the whole Update object into the request body instead of splitting
     * it into form fields.
     */
    @POST("user/update/profile")
    LiveData<SocialApiResponse<UpdateResponse>> updateUserProfile(
            @Body Update userModel
    );

    @POST("user/save/interests")
    LiveData<SocialApiResponse<PlainResponse>> saveUserInterests(
            @Body Interests interests
    );

    /**
     * status, a primitive int, is always sent as decimal text, while a null image is left out of
     * the form.
     */
    @FormUrlEncoded
    @POST("user/save/gallery")
    LiveData<SocialApiResponse<GalleryResponse>> saveGallery(
            @Field("image") String image,
            @Field("status") int status
    );

    @POST("user/sort/gallery")
    LiveData<SocialApiResponse<PlainResponse>> orderGallery(
            @Body Images images
    );

    /**
     * image_id is a String here, while user ids elsewhere are numbers; a null id drops the field.
     */
    @FormUrlEncoded
    @POST("user/delete/gallery/image")
    LiveData<SocialApiResponse<GalleryResponse>> deletePhotoFromGallery(
            @Field("image_id") String imageId
    );

    /**
     * Uses the same image_id key as deletePhotoFromGallery but returns a PlainResponse instead of
     * the gallery.
     */
    @FormUrlEncoded
    @POST("user/select/gallery/avatar")
    LiveData<SocialApiResponse<PlainResponse>> changeAvatar(
            @Field("image_id") String imageId
    );

    @FormUrlEncoded
    @POST("user/save/settings")
    LiveData<SocialApiResponse<UserSettingsResponse>> saveUserSettings(
            @Field("hide_age_everyone") Boolean isAgeHidden,
            @Field("hide_gender_everyone") Boolean hideGenderEveryone,
            @Field("hide_social_friend") Boolean isSocialHiddenFriend,
            @Field("hide_social_everyone") Boolean isSocialHiddenEveryone,
            @Field("show_reading_stats") Boolean showSocialAnalytics,
            @Field("hide_push_notification") Boolean hidePushNotification,
            @Field("hide_message_request_push_notification") Boolean hideMessageRequestPushNotification
    );

    @POST("user/delete/account")
    LiveData<SocialApiResponse<PlainResponse>> deleteUserAccount();

    /**
     * Reads with a POST that has no arguments, and returns the same UserSettingsResponse type that
     * saveUserSettings returns.
     */
    @POST("user/get/settings")
    LiveData<SocialApiResponse<UserSettingsResponse>> getUserSettings();

    @POST("user/save/filter")
    LiveData<SocialApiResponse<SaveUserFilterResponse>> saveUserFilter(
            @Query("gender") Integer gender,
            @Query("distance") Integer distance,
            @Query("sun_sign") String sunSign,
            @Query("moon_sign") String moonSign,
            @Query("ascendant_sign") String ascendantSign,
            @Query("min_age_value") Integer ageMin,
            @Query("max_age_value") Integer ageMax,
            @Query("avatar") Boolean isAvatar,
            @Body FilterInterest interests,
            @Query("filter_type") Integer filterType
    );

    /**
     * Uses the same path and query keys as saveUserFilter but has no FilterInterest body, so this
     * POST goes out with an empty body.
     */
    @POST("user/save/filter")
    LiveData<SocialApiResponse<SaveUserFilterResponse>> saveUserFilterMatch(
            @Query("gender") Integer gender,
            @Query("distance") Integer distance,
            @Query("sun_sign") String sunSign,
            @Query("moon_sign") String moonSign,
            @Query("ascendant_sign") String ascendantSign,
            @Query("min_age_value") Integer ageMin,
            @Query("max_age_value") Integer ageMax,
            @Query("avatar") Boolean isAvatar,
            @Query("filter_type") Integer filterType
    );

    /**
     * Shares the user/get/profile path with getProfile, but sends no user_id and parses the reply
     * as UserResponse instead of ProfileResponse.
     */
    @POST("user/get/profile")
    LiveData<SocialApiResponse<UserResponse>> getUserProfile();

    /**
     * Both fields are primitives, so both are always sent, with status as the text true or false.
     */
    @FormUrlEncoded
    @POST("user/save/like/status")
    LiveData<SocialApiResponse<PlainResponse>> saveLikeStatus(
            @Field("user_id") int userId,
            @Field("status") boolean status
    );

    /**
     * blocked_user_id is boxed, so a null id omits that field while status is still always sent.
     */
    @FormUrlEncoded
    @POST("user/block")
    LiveData<SocialApiResponse<PlainResponse>> blockProfile(
            @Field("blocked_user_id") Integer blockedUserId,
            @Field("status") boolean status
    );

    /**
     * filter_type is the same key that the two save-filter calls put in the query; here it travels
     * as a form field.
     */
    @FormUrlEncoded
    @POST("user/get/filter")
    LiveData<SocialApiResponse<GetUserFilterResponse>> getUserFilter(
            @Field("filter_type") Integer filterType
    );

    @FormUrlEncoded
    @POST("user/get/subscription/features")
    LiveData<SocialApiResponse<SubscriptionFeaturesResponse>> getSubscriptionFeatures(
            @Field("feature_type") String featureType
    );

    @POST("get/interests/list")
    LiveData<SocialApiResponse<InterestResponse>> getInterestList();

    @POST("people/like/list/size")
    LiveData<SocialApiResponse<LikesListSizeResponse>> getLikesListSize();

    @POST("people/set/like/list/news")
    LiveData<SocialApiResponse<PlainResponse>> setLikeListNews();

    @POST("people/get/group/cards/list")
    LiveData<SocialApiResponse<CardResponse>> getGroupCardsList();

    /**
     * ContactData is sent as the body, so this fetch-style call still carries a payload.
     */
    @POST("user/get/contact/list")
    LiveData<SocialApiResponse<ContactResponse>> getContactList(
            @Body ContactData contactData
    );

    /**
     * Returns KismetResponse, the same type generateDreamPartner returns.
     */
    @POST("user/get/dream/partner/list")
    LiveData<SocialApiResponse<KismetResponse>> getDreamPartnerList();

    /**
     * limit and offset are primitives and always sent together; for example, limit 20 and offset
     * 40 produce the form limit=20&offset=40.
     */
    @FormUrlEncoded
    @POST("people/like/list")
    LiveData<SocialApiResponse<PeopleResponse>> getLikesList(
            @Field("limit") int limit,
            @Field("offset") int offset
    );

    /**
     * Sends the same limit and offset form as getLikesList, against the like/match list path.
     */
    @FormUrlEncoded
    @POST("people/like/match/list")
    LiveData<SocialApiResponse<PeopleResponse>> getUserLikeMatchList(
            @Field("limit") int limit,
            @Field("offset") int offset
    );

    @FormUrlEncoded
    @POST("user/get/friend/list")
    LiveData<SocialApiResponse<FriendsResponse>> getUserFriendList(
            @Field("limit") int limit,
            @Field("offset") int offset
    );

    /**
     * Sends only offset; unlike getLikesList and the friend list, there is no limit field.
     */
    @FormUrlEncoded
    @POST("people/list")
    LiveData<SocialApiResponse<PeopleResponse>> getPeopleList(
            @Field("offset") int offset
    );

    @FormUrlEncoded
    @POST("people/get/group/member/list")
    LiveData<SocialApiResponse<MemberResponse>> getPeopleGroupMemberList(
            @Field("group_id") int groupId,
            @Field("offset") int offset
    );

    /**
     * is_accepted is sent as true or false next to limit and offset; getMessageInboxCount takes
     * the same flag on its own.
     */
    @FormUrlEncoded
    @POST("chat/get/message/inbox")
    LiveData<SocialApiResponse<InboxMessageResponse>> getMessageInbox(
            @Field("is_accepted") boolean isAccepted,
            @Field("limit") int limit,
            @Field("offset") int offset
    );

    @FormUrlEncoded
    @POST("chat/get/message/inbox/count")
    LiveData<SocialApiResponse<MessageInboxCountResponse>> getMessageInboxCount(
            @Field("is_accepted") boolean isAccepted
    );

    /**
     * Shares user/get/profile with getUserProfile; a null userId drops user_id and leaves an empty
     * form.
     */
    @FormUrlEncoded
    @POST("user/get/profile")
    LiveData<SocialApiResponse<ProfileResponse>> getProfile(@Field("user_id") Integer userId);

    /**
     * extras is a form field, so its value is the string Retrofit's converters make from
     * ReportParameters.ReportExtras, by default its toString(), not a serialized body.
     */
    @FormUrlEncoded
    @POST("user/save/report")
    LiveData<SocialApiResponse<PlainResponse>> saveReport(
            @Field("reported_user_id") Integer reportUserId,
            @Field("report_type") int typeOfReport,
            @Field("report_message") String reportMessage,
            @Field("extras") ReportParameters.ReportExtras extras
    );

    /**
     * room_id and recipient_user_id are boxed, so either may be null and is then omitted, as is a
     * null content.
     */
    @FormUrlEncoded
    @POST("chat/send/message")
    LiveData<SocialApiResponse<SendMessageResponse>> sendMessage(
            @Field("room_id") Integer roomId,
            @Field("recipient_user_id") Integer recipientUserId,
            @Field("content") String content
    );

    /**
     * All three fields are boxed Integers, so a null limit or offset is omitted rather than sent
     * as zero.
     */
    @FormUrlEncoded
    @POST("chat/get/room/conversation/history")
    LiveData<SocialApiResponse<ConversationHistoryResponse>> getRoomConversationHistory(
            @Field("room_id") Integer roomId,
            @Field("limit") Integer limit,
            @Field("offset") Integer offset
    );

    /**
     * status is a primitive boolean and is always sent as true or false along with the room id.
     */
    @FormUrlEncoded
    @POST("chat/set/room/visit")
    LiveData<SocialApiResponse<PlainResponse>> setRoomLastVisit(
            @Field("room_id") int roomId,
            @Field("status") boolean status
    );

    @FormUrlEncoded
    @POST("chat/set/message/read")
    LiveData<SocialApiResponse<PlainResponse>> setMessagesRead(
            @Field("room_id") int roomId
    );

    /**
     * message_id is a String, unlike the numeric room ids in the surrounding chat calls.
     */
    @FormUrlEncoded
    @POST("chat/remove/message")
    LiveData<SocialApiResponse<RemoveMessageResponse>> removeMessage(
            @Field("message_id") String messageId
    );

    /**
     * Looks a room up by recipient_user_id, the same key that sendMessage sends; a null id omits
     * it.
     */
    @FormUrlEncoded
    @POST("chat/get/room/info")
    LiveData<SocialApiResponse<GetRoomInfoResponse>> getRoomInfo(
            @Field("recipient_user_id") Integer recipientUserId
    );

    /**
     * removeRoom, setTyping and acceptConversation each send room_id alone as a primitive int, so
     * the field is always present.
     */
    @FormUrlEncoded
    @POST("chat/remove/room")
    LiveData<SocialApiResponse<PlainResponse>> removeRoom(
            @Field("room_id") int roomId
    );

    @FormUrlEncoded
    @POST("chat/set/room/typing/time")
    LiveData<SocialApiResponse<PlainResponse>> setTyping(
            @Field("room_id") int roomId
    );

    @FormUrlEncoded
    @POST("chat/accept/conversation/drawer")
    LiveData<SocialApiResponse<PlainResponse>> acceptConversation(
            @Field("room_id") int roomId
    );

    /**
     * conversation_id is a String, not the int room_id that the neighbouring room calls use.
     */
    @FormUrlEncoded
    @POST("chat/set/conversation/emoji")
    LiveData<SocialApiResponse<PlainResponse>> setConversationEmoji(
            @Field("conversation_id") String conversationId,
            @Field("emoji_unicode") String emojiUnicode
    );

    @POST("chat/get/inbox/unread/count")
    LiveData<SocialApiResponse<InboxUnreadResponse>> getInboxUnreadCount();

    /**
     * negativePrompt goes under the key negative; guidance, steps and seed are primitives, so all
     * three are always sent as decimal text, for example guidance 7, steps 30 and seed 42 add
     * guidance=7&steps=30&seed=42.
     */
    @FormUrlEncoded
    @POST("user/generate/dream/partner")
    LiveData<SocialApiResponse<KismetResponse>> generateDreamPartner(
            @Field("prompt") String prompt,
            @Field("negative") String negativePrompt,
            @Field("guidance") int guidance,
            @Field("steps") int steps,
            @Field("seed") int seed
    );

    /**
     * avatar is a single form string in a URL-encoded body, not a multipart part.
     */
    @FormUrlEncoded
    @POST("user/upload/profile/photo")
    LiveData<SocialApiResponse<UploadPhotoResponse>> uploadProfilePhoto(
            @Field("avatar") String avatar
    );

    /**
     * Pages with offset only, like getPeopleList.
     */
    @FormUrlEncoded
    @POST("user/block/list")
    LiveData<SocialApiResponse<BlockProfileListResponse>> blockProfileList(
            @Field("offset") int offset
    );

    /**
     * The converter sends SocialDevice whole as the body.
     */
    @POST("device/save")
    LiveData<SocialApiResponse<PlainResponse>> saveDevice(
            @Body SocialDevice device
    );

    /**
     * Sends the same three melvolio keys as loginForMelvolio plus social_email.
     */
    @FormUrlEncoded
    @POST("user/auth/loginWithMelvolio")
    LiveData<SocialApiResponse<LoginResponse>> loginWithMelvolio(
            @Field("social_email") String socialEmail,
            @Field("melvolio_auth_token") String melvolioAuthToken,
            @Field("melvolio_user_id") String melvolioUserId,
            @Field("melvolio_device_id") String melvolioDeviceId
    );

    /**
     * Same keys as loginWithMelvolio without social_email.
     */
    @FormUrlEncoded
    @POST("user/auth/loginForMelvolio")
    LiveData<SocialApiResponse<LoginResponse>> loginForMelvolio(
            @Field("melvolio_auth_token") String melvolioAuthToken,
            @Field("melvolio_user_id") String melvolioUserId,
            @Field("melvolio_device_id") String melvolioDeviceId
    );

    /**
     * Register is sent as the body, unlike the two Melvolio login calls, which send their keys as
     * form fields.
     */
    @POST("user/auth/registerWithMelvolio")
    LiveData<SocialApiResponse<RegisterResponse>> registerWithMelvolio(
            @Body Register socialRegister
    );
}
