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

import xt.a_2;
import xt.c_2;
import xt.e_2;
import xt.o_2;
import xt.t_2;

/**
 * Each method pairs one relative path with a call whose result arrives as LiveData of
 * SocialApiResponse. The quoted keys in the annotations are separate from the Java parameter
 * names. Renaming a parameter changes nothing sent, but editing a quoted key does.
 */
public interface SocialService {

    @o_2("user/logout")
    LiveData<SocialApiResponse<PlainResponse>> userLogout();

    @o_2("user/update/profile")
    LiveData<SocialApiResponse<UpdateResponse>> updateUserProfile(
            @a_2 Update userModel
    );

    @o_2("user/save/interests")
    LiveData<SocialApiResponse<PlainResponse>> saveUserInterests(
            @a_2 Interests interests
    );

    /**
     * Here status is an int, while saveLikeStatus, blockProfile and setRoomLastVisit take a
     * boolean status.
     */
    @e_2
    @o_2("user/save/gallery")
    LiveData<SocialApiResponse<GalleryResponse>> saveGallery(
            @c_2("image") String image,
            @c_2("status") int status
    );

    @o_2("user/sort/gallery")
    LiveData<SocialApiResponse<PlainResponse>> orderGallery(
            @a_2 Images images
    );

    @e_2
    @o_2("user/delete/gallery/image")
    LiveData<SocialApiResponse<GalleryResponse>> deletePhotoFromGallery(
            @c_2("image_id") String imageId
    );

    @e_2
    @o_2("user/select/gallery/avatar")
    LiveData<SocialApiResponse<PlainResponse>> changeAvatar(
            @c_2("image_id") String imageId
    );

    /**
     * All seven flags are boxed Boolean, so any of them may be null, unlike the primitive
     * parameters elsewhere.
     */
    @e_2
    @o_2("user/save/settings")
    LiveData<SocialApiResponse<UserSettingsResponse>> saveUserSettings(
            @c_2("hide_age_everyone") Boolean isAgeHidden,
            @c_2("hide_gender_everyone") Boolean hideGenderEveryone,
            @c_2("hide_social_friend") Boolean isSocialHiddenFriend,
            @c_2("hide_social_everyone") Boolean isSocialHiddenEveryone,
            @c_2("show_reading_stats") Boolean showSocialAnalytics,
            @c_2("hide_push_notification") Boolean hidePushNotification,
            @c_2("hide_message_request_push_notification") Boolean hideMessageRequestPushNotification
    );

    @o_2("user/delete/account")
    LiveData<SocialApiResponse<PlainResponse>> deleteUserAccount();

    @o_2("user/get/settings")
    LiveData<SocialApiResponse<UserSettingsResponse>> getUserSettings();

    /**
     * Shares its path with saveUserFilterMatch. Only this variant carries a FilterInterest, and it
     * uses a different annotation from the keyed arguments. No check here that min_age_value is
     * below max_age_value.
     */
    @o_2("user/save/filter")
    LiveData<SocialApiResponse<SaveUserFilterResponse>> saveUserFilter(
            @t_2("gender") Integer gender,
            @t_2("distance") Integer distance,
            @t_2("sun_sign") String sunSign,
            @t_2("moon_sign") String moonSign,
            @t_2("ascendant_sign") String ascendantSign,
            @t_2("min_age_value") Integer ageMin,
            @t_2("max_age_value") Integer ageMax,
            @t_2("avatar") Boolean isAvatar,
            @a_2 FilterInterest interests,
            @t_2("filter_type") Integer filterType
    );

    /**
     * Same path and keys as saveUserFilter, minus the interests argument. Keep the two key lists
     * in step when either changes.
     */
    @o_2("user/save/filter")
    LiveData<SocialApiResponse<SaveUserFilterResponse>> saveUserFilterMatch(
            @t_2("gender") Integer gender,
            @t_2("distance") Integer distance,
            @t_2("sun_sign") String sunSign,
            @t_2("moon_sign") String moonSign,
            @t_2("ascendant_sign") String ascendantSign,
            @t_2("min_age_value") Integer ageMin,
            @t_2("max_age_value") Integer ageMax,
            @t_2("avatar") Boolean isAvatar,
            @t_2("filter_type") Integer filterType
    );

    /**
     * Same path as getProfile, which also sends a user_id. This variant sends no arguments and
     * expects UserResponse rather than ProfileResponse.
     */
    @o_2("user/get/profile")
    LiveData<SocialApiResponse<UserResponse>> getUserProfile();

    @e_2
    @o_2("user/save/like/status")
    LiveData<SocialApiResponse<PlainResponse>> saveLikeStatus(
            @c_2("user_id") int userId,
            @c_2("status") boolean status
    );

    /**
     * blockedUserId is boxed and may be null, while status is a primitive and always has a value.
     */
    @e_2
    @o_2("user/block")
    LiveData<SocialApiResponse<PlainResponse>> blockProfile(
            @c_2("blocked_user_id") Integer blockedUserId,
            @c_2("status") boolean status
    );

    @e_2
    @o_2("user/get/filter")
    LiveData<SocialApiResponse<GetUserFilterResponse>> getUserFilter(
            @c_2("filter_type") Integer filterType
    );

    @e_2
    @o_2("user/get/subscription/features")
    LiveData<SocialApiResponse<SubscriptionFeaturesResponse>> getSubscriptionFeatures(
            @c_2("feature_type") String featureType
    );

    @o_2("get/interests/list")
    LiveData<SocialApiResponse<InterestResponse>> getInterestList();

    @o_2("people/like/list/size")
    LiveData<SocialApiResponse<LikesListSizeResponse>> getLikesListSize();

    @o_2("people/set/like/list/news")
    LiveData<SocialApiResponse<PlainResponse>> setLikeListNews();

    @o_2("people/get/group/cards/list")
    LiveData<SocialApiResponse<CardResponse>> getGroupCardsList();

    @o_2("user/get/contact/list")
    LiveData<SocialApiResponse<ContactResponse>> getContactList(
            @a_2 ContactData contactData
    );

    @o_2("user/get/dream/partner/list")
    LiveData<SocialApiResponse<KismetResponse>> getDreamPartnerList();

    /**
     * limit and offset are primitive ints, so both are always supplied. Nothing here rejects
     * negative values.
     */
    @e_2
    @o_2("people/like/list")
    LiveData<SocialApiResponse<PeopleResponse>> getLikesList(
            @c_2("limit") int limit,
            @c_2("offset") int offset
    );

    @e_2
    @o_2("people/like/match/list")
    LiveData<SocialApiResponse<PeopleResponse>> getUserLikeMatchList(
            @c_2("limit") int limit,
            @c_2("offset") int offset
    );

    @e_2
    @o_2("user/get/friend/list")
    LiveData<SocialApiResponse<FriendsResponse>> getUserFriendList(
            @c_2("limit") int limit,
            @c_2("offset") int offset
    );

    /**
     * Takes only an offset. The page size is not chosen by the caller.
     */
    @e_2
    @o_2("people/list")
    LiveData<SocialApiResponse<PeopleResponse>> getPeopleList(
            @c_2("offset") int offset
    );

    @e_2
    @o_2("people/get/group/member/list")
    LiveData<SocialApiResponse<MemberResponse>> getPeopleGroupMemberList(
            @c_2("group_id") int groupId,
            @c_2("offset") int offset
    );

    @e_2
    @o_2("chat/get/message/inbox")
    LiveData<SocialApiResponse<InboxMessageResponse>> getMessageInbox(
            @c_2("is_accepted") boolean isAccepted,
            @c_2("limit") int limit,
            @c_2("offset") int offset
    );

    @e_2
    @o_2("chat/get/message/inbox/count")
    LiveData<SocialApiResponse<MessageInboxCountResponse>> getMessageInboxCount(
            @c_2("is_accepted") boolean isAccepted
    );

    /**
     * userId is a boxed Integer, so it may be null.
     */
    @e_2
    @o_2("user/get/profile")
    LiveData<SocialApiResponse<ProfileResponse>> getProfile(@c_2("user_id") Integer userId);

    /**
     * reportUserId is boxed while typeOfReport is a primitive int. extras is an object rather than
     * a string, sent under the key extras.
     */
    @e_2
    @o_2("user/save/report")
    LiveData<SocialApiResponse<PlainResponse>> saveReport(
            @c_2("reported_user_id") Integer reportUserId,
            @c_2("report_type") int typeOfReport,
            @c_2("report_message") String reportMessage,
            @c_2("extras") ReportParameters.ReportExtras extras
    );

    @e_2
    @o_2("chat/send/message")
    LiveData<SocialApiResponse<SendMessageResponse>> sendMessage(
            @c_2("room_id") Integer roomId,
            @c_2("recipient_user_id") Integer recipientUserId,
            @c_2("content") String content
    );

    /**
     * Unlike the other paged calls, limit and offset are boxed Integer here and may be null.
     */
    @e_2
    @o_2("chat/get/room/conversation/history")
    LiveData<SocialApiResponse<ConversationHistoryResponse>> getRoomConversationHistory(
            @c_2("room_id") Integer roomId,
            @c_2("limit") Integer limit,
            @c_2("offset") Integer offset
    );

    @e_2
    @o_2("chat/set/room/visit")
    LiveData<SocialApiResponse<PlainResponse>> setRoomLastVisit(
            @c_2("room_id") int roomId,
            @c_2("status") boolean status
    );

    @e_2
    @o_2("chat/set/message/read")
    LiveData<SocialApiResponse<PlainResponse>> setMessagesRead(
            @c_2("room_id") int roomId
    );

    /**
     * Message and conversation ids are Strings, while room ids elsewhere are numbers.
     */
    @e_2
    @o_2("chat/remove/message")
    LiveData<SocialApiResponse<RemoveMessageResponse>> removeMessage(
            @c_2("message_id") String messageId
    );

    @e_2
    @o_2("chat/get/room/info")
    LiveData<SocialApiResponse<GetRoomInfoResponse>> getRoomInfo(
            @c_2("recipient_user_id") Integer recipientUserId
    );

    @e_2
    @o_2("chat/remove/room")
    LiveData<SocialApiResponse<PlainResponse>> removeRoom(
            @c_2("room_id") int roomId
    );

    @e_2
    @o_2("chat/set/room/typing/time")
    LiveData<SocialApiResponse<PlainResponse>> setTyping(
            @c_2("room_id") int roomId
    );

    @e_2
    @o_2("chat/accept/conversation/drawer")
    LiveData<SocialApiResponse<PlainResponse>> acceptConversation(
            @c_2("room_id") int roomId
    );

    @e_2
    @o_2("chat/set/conversation/emoji")
    LiveData<SocialApiResponse<PlainResponse>> setConversationEmoji(
            @c_2("conversation_id") String conversationId,
            @c_2("emoji_unicode") String emojiUnicode
    );

    @o_2("chat/get/inbox/unread/count")
    LiveData<SocialApiResponse<InboxUnreadResponse>> getInboxUnreadCount();

    /**
     * negativePrompt goes out under the key negative. guidance, steps and seed are primitive ints
     * with no range check here.
     */
    @e_2
    @o_2("user/generate/dream/partner")
    LiveData<SocialApiResponse<KismetResponse>> generateDreamPartner(
            @c_2("prompt") String prompt,
            @c_2("negative") String negativePrompt,
            @c_2("guidance") int guidance,
            @c_2("steps") int steps,
            @c_2("seed") int seed
    );

    @e_2
    @o_2("user/upload/profile/photo")
    LiveData<SocialApiResponse<UploadPhotoResponse>> uploadProfilePhoto(
            @c_2("avatar") String avatar
    );

    @e_2
    @o_2("user/block/list")
    LiveData<SocialApiResponse<BlockProfileListResponse>> blockProfileList(
            @c_2("offset") int offset
    );

    @o_2("device/save")
    LiveData<SocialApiResponse<PlainResponse>> saveDevice(
            @a_2 SocialDevice device
    );

    /**
     * Sends the same three melvolio keys as loginForMelvolio plus social_email.
     */
    @e_2
    @o_2("user/auth/loginWithMelvolio")
    LiveData<SocialApiResponse<LoginResponse>> loginWithMelvolio(
            @c_2("social_email") String socialEmail,
            @c_2("melvolio_auth_token") String melvolioAuthToken,
            @c_2("melvolio_user_id") String melvolioUserId,
            @c_2("melvolio_device_id") String melvolioDeviceId
    );

    /**
     * Same keys as loginWithMelvolio without social_email.
     */
    @e_2
    @o_2("user/auth/loginForMelvolio")
    LiveData<SocialApiResponse<LoginResponse>> loginForMelvolio(
            @c_2("melvolio_auth_token") String melvolioAuthToken,
            @c_2("melvolio_user_id") String melvolioUserId,
            @c_2("melvolio_device_id") String melvolioDeviceId
    );

    @o_2("user/auth/registerWithMelvolio")
    LiveData<SocialApiResponse<RegisterResponse>> registerWithMelvolio(
            @a_2 Register socialRegister
    );
}
