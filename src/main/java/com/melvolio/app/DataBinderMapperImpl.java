/*
 * Turns a layout id and the tag on an inflated root view into the matching ViewDataBinding
 * subclass for 176 layouts, and answers the reverse lookups the data binding library asks of a
 * mapper. getDataBinder first maps the layout id to a dense internal id from 1 to 176 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then picks one of four switch methods by (id - 1) / 50, and that
 * method checks the view tag against the expected string before constructing the binding.
 * getLayoutId goes from a tag string back to a layout id through InnerLayoutIdLookup, and
 * convertBrIdToString turns a numeric Br id into its name through InnerBrLookup. All three tables
 * are static and filled once in static initializers.
 */
package com.melvolio.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import helpers.LayoutLookupHelper;

import com.melvolio.app.databinding.ActivityHoroscopeReadingBindingImpl;
import com.melvolio.app.databinding.ActivityHoroscopeReadingBindingNightImpl;
import com.melvolio.app.databinding.ActivityLauncherBindingImpl;
import com.melvolio.app.databinding.ActivityLoginBindingImpl;
import com.melvolio.app.databinding.ActivityMaintenanceBindingImpl;
import com.melvolio.app.databinding.ActivityReadingFortuneBindingImpl;
import com.melvolio.app.databinding.ActivitySocialBlockedProfilesBindingImpl;
import com.melvolio.app.databinding.ActivitySocialChatBindingImpl;
import com.melvolio.app.databinding.ActivitySocialFilterBindingImpl;
import com.melvolio.app.databinding.ActivitySocialKismetBindingImpl;
import com.melvolio.app.databinding.ActivitySocialMembersBindingImpl;
import com.melvolio.app.databinding.ActivitySocialPaywallBindingImpl;
import com.melvolio.app.databinding.ActivitySocialPaywallMelvolioSuccessBindingImpl;
import com.melvolio.app.databinding.ActivitySocialPaywallSuccessBindingImpl;
import com.melvolio.app.databinding.ActivitySocialPhoneBindingImpl;
import com.melvolio.app.databinding.ActivitySocialRequestsBindingImpl;
import com.melvolio.app.databinding.ActivitySocialSettingsBindingImpl;
import com.melvolio.app.databinding.ActivitySocialUserProfileBindingImpl;
import com.melvolio.app.databinding.ActivitySocialWhatsNewBindingImpl;
import com.melvolio.app.databinding.ActivityUnityBindingImpl;
import com.melvolio.app.databinding.ActivityWelcomeBindingImpl;
import com.melvolio.app.databinding.ActivityWhatsNewScreenBindingImpl;
import com.melvolio.app.databinding.DialogSocialChatEmojiBindingImpl;
import com.melvolio.app.databinding.DialogSocialInfoBindingImpl;
import com.melvolio.app.databinding.FragmentBiorhtymInfoBindingImpl;
import com.melvolio.app.databinding.FragmentBiorhytmBindingImpl;
import com.melvolio.app.databinding.FragmentBiorhytmShareBindingImpl;
import com.melvolio.app.databinding.FragmentBirthchartBindingImpl;
import com.melvolio.app.databinding.FragmentChatBotBindingImpl;
import com.melvolio.app.databinding.FragmentChatBotStartBindingArImpl;
import com.melvolio.app.databinding.FragmentChatBotStartBindingImpl;
import com.melvolio.app.databinding.FragmentCoffeeImageBindingImpl;
import com.melvolio.app.databinding.FragmentCompleteProfileBindingImpl;
import com.melvolio.app.databinding.FragmentContactUsBindingImpl;
import com.melvolio.app.databinding.FragmentDailyMotivationBindingImpl;
import com.melvolio.app.databinding.FragmentDailyMotivationReadingBindingImpl;
import com.melvolio.app.databinding.FragmentDrinkForMeBindingImpl;
import com.melvolio.app.databinding.FragmentFateCardReadingBindingImpl;
import com.melvolio.app.databinding.FragmentFortuneInputBindingImpl;
import com.melvolio.app.databinding.FragmentGenieBindingImpl;
import com.melvolio.app.databinding.FragmentHarmonyLoadingBindingImpl;
import com.melvolio.app.databinding.FragmentHarmonyReadMainBindingImpl;
import com.melvolio.app.databinding.FragmentHelpCenterBindingImpl;
import com.melvolio.app.databinding.FragmentHoroscopeHarmonyBindingImpl;
import com.melvolio.app.databinding.FragmentInboxBindingImpl;
import com.melvolio.app.databinding.FragmentListFavoriteBindingImpl;
import com.melvolio.app.databinding.FragmentListInboxBindingImpl;
import com.melvolio.app.databinding.FragmentMagicLinkBindingImpl;
import com.melvolio.app.databinding.FragmentMembershipLevelBindingImpl;
import com.melvolio.app.databinding.FragmentMotivationSelectCategoryBindingImpl;
import com.melvolio.app.databinding.FragmentNewWelcomeBindingImpl;
import com.melvolio.app.databinding.FragmentNotificationPermissionBindingImpl;
import com.melvolio.app.databinding.FragmentNotificationsBindingImpl;
import com.melvolio.app.databinding.FragmentPalmReadingBindingImpl;
import com.melvolio.app.databinding.FragmentPalmSendBindingImpl;
import com.melvolio.app.databinding.FragmentPremiumSuccessBindingImpl;
import com.melvolio.app.databinding.FragmentProfileBindingImpl;
import com.melvolio.app.databinding.FragmentProfileEditBindingImpl;
import com.melvolio.app.databinding.FragmentQuestionBindingImpl;
import com.melvolio.app.databinding.FragmentReamingtimeBindingImpl;
import com.melvolio.app.databinding.FragmentRemainingTimeNewBindingImpl;
import com.melvolio.app.databinding.FragmentSettingsBindingImpl;
import com.melvolio.app.databinding.FragmentShareWinBindingImpl;
import com.melvolio.app.databinding.FragmentSocialChatBindingImpl;
import com.melvolio.app.databinding.FragmentSocialCompleteGenerationBindingImpl;
import com.melvolio.app.databinding.FragmentSocialContactPermissionBindingImpl;
import com.melvolio.app.databinding.FragmentSocialDecribeBindingImpl;
import com.melvolio.app.databinding.FragmentSocialEditProfileAboutBindingImpl;
import com.melvolio.app.databinding.FragmentSocialEditProfileInfoBindingImpl;
import com.melvolio.app.databinding.FragmentSocialEditProfileInterestBindingImpl;
import com.melvolio.app.databinding.FragmentSocialFilterBindingImpl;
import com.melvolio.app.databinding.FragmentSocialFilterInterestBindingImpl;
import com.melvolio.app.databinding.FragmentSocialFriendsBindingImpl;
import com.melvolio.app.databinding.FragmentSocialGalleryBindingImpl;
import com.melvolio.app.databinding.FragmentSocialHomeBindingImpl;
import com.melvolio.app.databinding.FragmentSocialInboxBindingImpl;
import com.melvolio.app.databinding.FragmentSocialKismetListBindingImpl;
import com.melvolio.app.databinding.FragmentSocialLikedMeBindingImpl;
import com.melvolio.app.databinding.FragmentSocialLikesBindingImpl;
import com.melvolio.app.databinding.FragmentSocialLocationPermissionBindingImpl;
import com.melvolio.app.databinding.FragmentSocialMatchBindingImpl;
import com.melvolio.app.databinding.FragmentSocialMemberBindingImpl;
import com.melvolio.app.databinding.FragmentSocialNotificationPermissionBindingImpl;
import com.melvolio.app.databinding.FragmentSocialPeopleBindingImpl;
import com.melvolio.app.databinding.FragmentSocialPhoneActivationBindingImpl;
import com.melvolio.app.databinding.FragmentSocialPhoneRegisterBindingImpl;
import com.melvolio.app.databinding.FragmentSocialProfileBindingImpl;
import com.melvolio.app.databinding.FragmentSocialRegisterBindingImpl;
import com.melvolio.app.databinding.FragmentSocialSelectionBindingImpl;
import com.melvolio.app.databinding.FragmentSocialSelectionEyeBindingImpl;
import com.melvolio.app.databinding.FragmentSocialSelectionEyeColorBindingImpl;
import com.melvolio.app.databinding.FragmentSocialSelectionEyeStyleBindingImpl;
import com.melvolio.app.databinding.FragmentSocialSelectionGenderBindingImpl;
import com.melvolio.app.databinding.FragmentSocialSelectionHairBindingImpl;
import com.melvolio.app.databinding.FragmentSocialSelectionHairColorBindingImpl;
import com.melvolio.app.databinding.FragmentSocialSelectionHairStyleBindingImpl;
import com.melvolio.app.databinding.FragmentSocialSelectionSkinBindingImpl;
import com.melvolio.app.databinding.FragmentSocialUserProfileBindingImpl;
import com.melvolio.app.databinding.FragmentSocialUserProfileEditBindingImpl;
import com.melvolio.app.databinding.FragmentSocialVisitorsBindingImpl;
import com.melvolio.app.databinding.FragmentSocialWelcomeBindingImpl;
import com.melvolio.app.databinding.FragmentUserWalletBindingImpl;
import com.melvolio.app.databinding.HarmonyReadProgressLayoutBindingImpl;
import com.melvolio.app.databinding.IncludeLayoutProfilePremiumBindingImpl;
import com.melvolio.app.databinding.ItemChatBotMessagePurchaseBindingImpl;
import com.melvolio.app.databinding.ItemChatBotMessageReceivedBindingImpl;
import com.melvolio.app.databinding.ItemChatBotMessageSentBindingImpl;
import com.melvolio.app.databinding.ItemChooseTitleBindingImpl;
import com.melvolio.app.databinding.ItemDailyAstrologyMessageBindingImpl;
import com.melvolio.app.databinding.ItemDeviceAccountListBindingImpl;
import com.melvolio.app.databinding.ItemFortuneCategoryBindingImpl;
import com.melvolio.app.databinding.ItemGenderBindingImpl;
import com.melvolio.app.databinding.ItemHoroscopeBindingImpl;
import com.melvolio.app.databinding.ItemHoroscopeProfileEditBindingImpl;
import com.melvolio.app.databinding.ItemJobBindingImpl;
import com.melvolio.app.databinding.ItemMessageActionReceivedBindingImpl;
import com.melvolio.app.databinding.ItemMessageActionSentBindingImpl;
import com.melvolio.app.databinding.ItemMessageReceivedBindingImpl;
import com.melvolio.app.databinding.ItemMessageSentBindingImpl;
import com.melvolio.app.databinding.ItemMotivationalHomeCategoriesBindingImpl;
import com.melvolio.app.databinding.ItemNotificationBindingImpl;
import com.melvolio.app.databinding.ItemPlanetsEnergiesBindingImpl;
import com.melvolio.app.databinding.ItemPremiumBindingImpl;
import com.melvolio.app.databinding.ItemPremiumLockBindingImpl;
import com.melvolio.app.databinding.ItemProfileJobBindingImpl;
import com.melvolio.app.databinding.ItemSocialBlockedProfileBindingImpl;
import com.melvolio.app.databinding.ItemSocialCardBindingImpl;
import com.melvolio.app.databinding.ItemSocialChooseCountryCodeBindingImpl;
import com.melvolio.app.databinding.ItemSocialContactBindingImpl;
import com.melvolio.app.databinding.ItemSocialDescribeBindingImpl;
import com.melvolio.app.databinding.ItemSocialFilterInterestBindingImpl;
import com.melvolio.app.databinding.ItemSocialFriendBindingImpl;
import com.melvolio.app.databinding.ItemSocialGalleryBindingImpl;
import com.melvolio.app.databinding.ItemSocialGenderBindingImpl;
import com.melvolio.app.databinding.ItemSocialGroupHeaderBindingImpl;
import com.melvolio.app.databinding.ItemSocialGroupMemberBindingImpl;
import com.melvolio.app.databinding.ItemSocialInboxMatchBindingImpl;
import com.melvolio.app.databinding.ItemSocialInboxMessageBindingImpl;
import com.melvolio.app.databinding.ItemSocialInterestBindingImpl;
import com.melvolio.app.databinding.ItemSocialKismetBindingImpl;
import com.melvolio.app.databinding.ItemSocialLikedMeBindingImpl;
import com.melvolio.app.databinding.ItemSocialMessageRequestBindingImpl;
import com.melvolio.app.databinding.ItemSocialMoonBindingImpl;
import com.melvolio.app.databinding.ItemSocialPeopleBannerBindingImpl;
import com.melvolio.app.databinding.ItemSocialPeopleBindingImpl;
import com.melvolio.app.databinding.ItemSocialProfileGalleryBindingImpl;
import com.melvolio.app.databinding.ItemSocialProfileGenderBindingImpl;
import com.melvolio.app.databinding.ItemSocialProfileInterestBindingImpl;
import com.melvolio.app.databinding.ItemSocialProfileSignBindingImpl;
import com.melvolio.app.databinding.ItemSocialRisingBindingImpl;
import com.melvolio.app.databinding.ItemSocialSelectionBindingImpl;
import com.melvolio.app.databinding.ItemSocialSignBindingImpl;
import com.melvolio.app.databinding.ItemSocialStatsBindingImpl;
import com.melvolio.app.databinding.ItemSocialUserProfileGalleryBindingImpl;
import com.melvolio.app.databinding.ItemSubjectBindingImpl;
import com.melvolio.app.databinding.LayoutDailyProductNoGoldBindingImpl;
import com.melvolio.app.databinding.LayoutFortuneExpressPopupBindingImpl;
import com.melvolio.app.databinding.LayoutHomeNotifeBindingImpl;
import com.melvolio.app.databinding.LayoutItemDailyMoonBindingImpl;
import com.melvolio.app.databinding.LayoutMagicSuccessBindingImpl;
import com.melvolio.app.databinding.LayoutMoonBoxTypeBindingImpl;
import com.melvolio.app.databinding.LayoutNatalChartListItemBindingImpl;
import com.melvolio.app.databinding.LayoutPurchaseGoldDialogBindingImpl;
import com.melvolio.app.databinding.LayoutRateFortuneBindingImpl;
import com.melvolio.app.databinding.LayoutSocialBottomSheetAcceptMessageBindingImpl;
import com.melvolio.app.databinding.LayoutSocialBottomSheetAddPhotoBindingImpl;
import com.melvolio.app.databinding.LayoutSocialBottomSheetChatBindingImpl;
import com.melvolio.app.databinding.LayoutSocialBottomSheetLimitBindingImpl;
import com.melvolio.app.databinding.LayoutSocialBottomSheetPremiumLimitBindingImpl;
import com.melvolio.app.databinding.LayoutSocialBottomSheetThreeDotsBindingImpl;
import com.melvolio.app.databinding.LayoutSocialLikesPremiumButtonBindingImpl;
import com.melvolio.app.databinding.LayoutTimerBindingImpl;
import com.melvolio.app.databinding.LayoutTransitCardPremiumBindingImpl;
import com.melvolio.app.databinding.LayoutTripleRatingBindingImpl;
import com.melvolio.app.databinding.LayoutUseOrBePremiumBindingImpl;
import com.melvolio.app.databinding.LayoutWatchAdBindingImpl;
import com.melvolio.app.databinding.NewProductsBottomSheetBindingImpl;
import com.melvolio.app.databinding.SocialTooltipLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The class overrides five methods of the library's DataBinderMapper: the two getDataBinder
 * overloads, getLayoutId, convertBrIdToString and collectDependencies. It holds no instance
 * fields, and every table it reads is static. Any number of instances therefore give identical
 * answers, and no call order between the methods matters. Keep the same internal id in step across
 * the constant, its put in the static table, and its case in the right switch method, because each
 * step of a lookup relies on the previous one.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 176 with no gaps, in the same order as the static table and the
   * switch cases. Zero is left out on purpose: SparseIntArray.get returns 0 for a missing key, so
   * getDataBinder reads any value above zero as a registered layout. Id 1 is also one of only two
   * layouts here whose case accepts a second tag, in this case a layout-night variant with its own
   * binding class.
   */
  private static final int LAYOUT_ACTIVITYHOROSCOPEREADING = 1;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 2;

  private static final int LAYOUT_ACTIVITYLOGIN = 3;

  private static final int LAYOUT_ACTIVITYMAINTENANCE = 4;

  private static final int LAYOUT_ACTIVITYREADINGFORTUNE = 5;

  private static final int LAYOUT_ACTIVITYSOCIALBLOCKEDPROFILES = 6;

  private static final int LAYOUT_ACTIVITYSOCIALCHAT = 7;

  private static final int LAYOUT_ACTIVITYSOCIALFILTER = 8;

  private static final int LAYOUT_ACTIVITYSOCIALKISMET = 9;

  private static final int LAYOUT_ACTIVITYSOCIALMEMBERS = 10;

  private static final int LAYOUT_ACTIVITYSOCIALPAYWALL = 11;

  /**
   * Value 12 is the id the static block pairs with the paywall success layout listed just before
   * activity_social_paywall_success. Its switch case builds the binding for that same layout. Only
   * the integer and the tag literal decide the result, so the wording of this constant's name has
   * no effect on lookup.
   */
  private static final int LAYOUT_ACTIVITYSOCIALPAYWALLFALADDINSUCCESS = 12;

  /**
   * Value 13 belongs to activity_social_paywall_success, a separate layout from id 12 with its own
   * tag and binding class. Swapping the two values in the static block would send each view to the
   * other's case, where the tag check would then throw.
   */
  private static final int LAYOUT_ACTIVITYSOCIALPAYWALLSUCCESS = 13;

  private static final int LAYOUT_ACTIVITYSOCIALPHONE = 14;

  private static final int LAYOUT_ACTIVITYSOCIALREQUESTS = 15;

  private static final int LAYOUT_ACTIVITYSOCIALSETTINGS = 16;

  private static final int LAYOUT_ACTIVITYSOCIALUSERPROFILE = 17;

  private static final int LAYOUT_ACTIVITYSOCIALWHATSNEW = 18;

  private static final int LAYOUT_ACTIVITYUNITY = 19;

  private static final int LAYOUT_ACTIVITYWELCOME = 20;

  private static final int LAYOUT_ACTIVITYWHATSNEWSCREEN = 21;

  private static final int LAYOUT_DIALOGSOCIALCHATEMOJI = 22;

  private static final int LAYOUT_DIALOGSOCIALINFO = 23;

  private static final int LAYOUT_FRAGMENTBIORHTYMINFO = 24;

  private static final int LAYOUT_FRAGMENTBIORHYTM = 25;

  private static final int LAYOUT_FRAGMENTBIORHYTMSHARE = 26;

  private static final int LAYOUT_FRAGMENTBIRTHCHART = 27;

  private static final int LAYOUT_FRAGMENTCHATBOT = 28;

  /**
   * Value 29 covers fragment_chat_bot_start, which has two binding classes, a default one and a
   * layout-ar one. Both share this single internal id, and the case for 29 chooses between them by
   * the exact tag string.
   */
  private static final int LAYOUT_FRAGMENTCHATBOTSTART = 29;

  private static final int LAYOUT_FRAGMENTCOFFEEIMAGE = 30;

  private static final int LAYOUT_FRAGMENTCOMPLETEPROFILE = 31;

  private static final int LAYOUT_FRAGMENTCONTACTUS = 32;

  private static final int LAYOUT_FRAGMENTDAILYMOTIVATION = 33;

  private static final int LAYOUT_FRAGMENTDAILYMOTIVATIONREADING = 34;

  private static final int LAYOUT_FRAGMENTDRINKFORME = 35;

  private static final int LAYOUT_FRAGMENTFATECARDREADING = 36;

  private static final int LAYOUT_FRAGMENTFORTUNEINPUT = 37;

  private static final int LAYOUT_FRAGMENTGENIE = 38;

  private static final int LAYOUT_FRAGMENTHARMONYLOADING = 39;

  private static final int LAYOUT_FRAGMENTHARMONYREADMAIN = 40;

  private static final int LAYOUT_FRAGMENTHELPCENTER = 41;

  private static final int LAYOUT_FRAGMENTHOROSCOPEHARMONY = 42;

  private static final int LAYOUT_FRAGMENTINBOX = 43;

  private static final int LAYOUT_FRAGMENTLISTFAVORITE = 44;

  private static final int LAYOUT_FRAGMENTLISTINBOX = 45;

  private static final int LAYOUT_FRAGMENTMAGICLINK = 46;

  private static final int LAYOUT_FRAGMENTMEMBERSHIPLEVEL = 47;

  private static final int LAYOUT_FRAGMENTMOTIVATIONSELECTCATEGORY = 48;

  private static final int LAYOUT_FRAGMENTNEWWELCOME = 49;

  /**
   * Value 50 is the last id handled by internalGetViewDataBinding0, because (50 - 1) / 50 = 0. The
   * next id, 51, gives (51 - 1) / 50 = 1 and moves to the second method.
   */
  private static final int LAYOUT_FRAGMENTNOTIFICATIONPERMISSION = 50;

  /**
   * This is the first id of the second group. Ids 51 to 100 are built in
   * internalGetViewDataBinding1, and their cases sit there and not in the first method.
   */
  private static final int LAYOUT_FRAGMENTNOTIFICATIONS = 51;

  private static final int LAYOUT_FRAGMENTPALMREADING = 52;

  private static final int LAYOUT_FRAGMENTPALMSEND = 53;

  private static final int LAYOUT_FRAGMENTPREMIUMSUCCESS = 54;

  private static final int LAYOUT_FRAGMENTPROFILE = 55;

  private static final int LAYOUT_FRAGMENTPROFILEEDIT = 56;

  private static final int LAYOUT_FRAGMENTQUESTION = 57;

  private static final int LAYOUT_FRAGMENTREAMINGTIME = 58;

  private static final int LAYOUT_FRAGMENTREMAININGTIMENEW = 59;

  private static final int LAYOUT_FRAGMENTSETTINGS = 60;

  private static final int LAYOUT_FRAGMENTSHAREWIN = 61;

  private static final int LAYOUT_FRAGMENTSOCIALCHAT = 62;

  private static final int LAYOUT_FRAGMENTSOCIALCOMPLETEGENERATION = 63;

  private static final int LAYOUT_FRAGMENTSOCIALCONTACTPERMISSION = 64;

  private static final int LAYOUT_FRAGMENTSOCIALDECRIBE = 65;

  private static final int LAYOUT_FRAGMENTSOCIALEDITPROFILEABOUT = 66;

  private static final int LAYOUT_FRAGMENTSOCIALEDITPROFILEINFO = 67;

  private static final int LAYOUT_FRAGMENTSOCIALEDITPROFILEINTEREST = 68;

  private static final int LAYOUT_FRAGMENTSOCIALFILTER = 69;

  private static final int LAYOUT_FRAGMENTSOCIALFILTERINTEREST = 70;

  private static final int LAYOUT_FRAGMENTSOCIALFRIENDS = 71;

  private static final int LAYOUT_FRAGMENTSOCIALGALLERY = 72;

  private static final int LAYOUT_FRAGMENTSOCIALHOME = 73;

  private static final int LAYOUT_FRAGMENTSOCIALINBOX = 74;

  private static final int LAYOUT_FRAGMENTSOCIALKISMETLIST = 75;

  private static final int LAYOUT_FRAGMENTSOCIALLIKEDME = 76;

  private static final int LAYOUT_FRAGMENTSOCIALLIKES = 77;

  private static final int LAYOUT_FRAGMENTSOCIALLOCATIONPERMISSION = 78;

  private static final int LAYOUT_FRAGMENTSOCIALMATCH = 79;

  private static final int LAYOUT_FRAGMENTSOCIALMEMBER = 80;

  private static final int LAYOUT_FRAGMENTSOCIALNOTIFICATIONPERMISSION = 81;

  private static final int LAYOUT_FRAGMENTSOCIALPEOPLE = 82;

  private static final int LAYOUT_FRAGMENTSOCIALPHONEACTIVATION = 83;

  private static final int LAYOUT_FRAGMENTSOCIALPHONEREGISTER = 84;

  private static final int LAYOUT_FRAGMENTSOCIALPROFILE = 85;

  private static final int LAYOUT_FRAGMENTSOCIALREGISTER = 86;

  private static final int LAYOUT_FRAGMENTSOCIALSELECTION = 87;

  private static final int LAYOUT_FRAGMENTSOCIALSELECTIONEYE = 88;

  private static final int LAYOUT_FRAGMENTSOCIALSELECTIONEYECOLOR = 89;

  private static final int LAYOUT_FRAGMENTSOCIALSELECTIONEYESTYLE = 90;

  private static final int LAYOUT_FRAGMENTSOCIALSELECTIONGENDER = 91;

  private static final int LAYOUT_FRAGMENTSOCIALSELECTIONHAIR = 92;

  private static final int LAYOUT_FRAGMENTSOCIALSELECTIONHAIRCOLOR = 93;

  private static final int LAYOUT_FRAGMENTSOCIALSELECTIONHAIRSTYLE = 94;

  private static final int LAYOUT_FRAGMENTSOCIALSELECTIONSKIN = 95;

  private static final int LAYOUT_FRAGMENTSOCIALUSERPROFILE = 96;

  private static final int LAYOUT_FRAGMENTSOCIALUSERPROFILEEDIT = 97;

  private static final int LAYOUT_FRAGMENTSOCIALVISITORS = 98;

  private static final int LAYOUT_FRAGMENTSOCIALWELCOME = 99;

  /**
   * Value 100 is the last id of the second group, since (100 - 1) / 50 = 1. The value 101 gives
   * 100 / 50 = 2 and starts the third group.
   */
  private static final int LAYOUT_FRAGMENTUSERWALLET = 100;

  /**
   * Ids 101 to 150 go to internalGetViewDataBinding2, because (101 - 1) / 50 = 2 and (150 - 1) /
   * 50 = 2. The grouping depends only on the numeric value, not on whether a layout's name starts
   * with fragment, item or layout.
   */
  private static final int LAYOUT_HARMONYREADPROGRESSLAYOUT = 101;

  private static final int LAYOUT_INCLUDELAYOUTPROFILEPREMIUM = 102;

  private static final int LAYOUT_ITEMCHATBOTMESSAGEPURCHASE = 103;

  private static final int LAYOUT_ITEMCHATBOTMESSAGERECEIVED = 104;

  private static final int LAYOUT_ITEMCHATBOTMESSAGESENT = 105;

  private static final int LAYOUT_ITEMCHOOSETITLE = 106;

  private static final int LAYOUT_ITEMDAILYASTROLOGYMESSAGE = 107;

  private static final int LAYOUT_ITEMDEVICEACCOUNTLIST = 108;

  private static final int LAYOUT_ITEMFORTUNECATEGORY = 109;

  private static final int LAYOUT_ITEMGENDER = 110;

  private static final int LAYOUT_ITEMHOROSCOPE = 111;

  private static final int LAYOUT_ITEMHOROSCOPEPROFILEEDIT = 112;

  private static final int LAYOUT_ITEMJOB = 113;

  private static final int LAYOUT_ITEMMESSAGEACTIONRECEIVED = 114;

  private static final int LAYOUT_ITEMMESSAGEACTIONSENT = 115;

  private static final int LAYOUT_ITEMMESSAGERECEIVED = 116;

  private static final int LAYOUT_ITEMMESSAGESENT = 117;

  private static final int LAYOUT_ITEMMOTIVATIONALHOMECATEGORIES = 118;

  private static final int LAYOUT_ITEMNOTIFICATION = 119;

  private static final int LAYOUT_ITEMPLANETSENERGIES = 120;

  private static final int LAYOUT_ITEMPREMIUM = 121;

  private static final int LAYOUT_ITEMPREMIUMLOCK = 122;

  private static final int LAYOUT_ITEMPROFILEJOB = 123;

  private static final int LAYOUT_ITEMSOCIALBLOCKEDPROFILE = 124;

  private static final int LAYOUT_ITEMSOCIALCARD = 125;

  private static final int LAYOUT_ITEMSOCIALCHOOSECOUNTRYCODE = 126;

  private static final int LAYOUT_ITEMSOCIALCONTACT = 127;

  private static final int LAYOUT_ITEMSOCIALDESCRIBE = 128;

  private static final int LAYOUT_ITEMSOCIALFILTERINTEREST = 129;

  private static final int LAYOUT_ITEMSOCIALFRIEND = 130;

  private static final int LAYOUT_ITEMSOCIALGALLERY = 131;

  private static final int LAYOUT_ITEMSOCIALGENDER = 132;

  private static final int LAYOUT_ITEMSOCIALGROUPHEADER = 133;

  private static final int LAYOUT_ITEMSOCIALGROUPMEMBER = 134;

  private static final int LAYOUT_ITEMSOCIALINBOXMATCH = 135;

  private static final int LAYOUT_ITEMSOCIALINBOXMESSAGE = 136;

  private static final int LAYOUT_ITEMSOCIALINTEREST = 137;

  private static final int LAYOUT_ITEMSOCIALKISMET = 138;

  private static final int LAYOUT_ITEMSOCIALLIKEDME = 139;

  private static final int LAYOUT_ITEMSOCIALMESSAGEREQUEST = 140;

  private static final int LAYOUT_ITEMSOCIALMOON = 141;

  private static final int LAYOUT_ITEMSOCIALPEOPLE = 142;

  private static final int LAYOUT_ITEMSOCIALPEOPLEBANNER = 143;

  private static final int LAYOUT_ITEMSOCIALPROFILEGALLERY = 144;

  private static final int LAYOUT_ITEMSOCIALPROFILEGENDER = 145;

  private static final int LAYOUT_ITEMSOCIALPROFILEINTEREST = 146;

  private static final int LAYOUT_ITEMSOCIALPROFILESIGN = 147;

  private static final int LAYOUT_ITEMSOCIALRISING = 148;

  private static final int LAYOUT_ITEMSOCIALSELECTION = 149;

  private static final int LAYOUT_ITEMSOCIALSIGN = 150;

  /**
   * Ids 151 to 176 make up the last, partial group handled by internalGetViewDataBinding3. For
   * example, (151 - 1) / 50 = 3.
   */
  private static final int LAYOUT_ITEMSOCIALSTATS = 151;

  private static final int LAYOUT_ITEMSOCIALUSERPROFILEGALLERY = 152;

  private static final int LAYOUT_ITEMSUBJECT = 153;

  private static final int LAYOUT_LAYOUTDAILYPRODUCTNOGOLD = 154;

  private static final int LAYOUT_LAYOUTFORTUNEEXPRESSPOPUP = 155;

  private static final int LAYOUT_LAYOUTHOMENOTIFE = 156;

  private static final int LAYOUT_LAYOUTITEMDAILYMOON = 157;

  private static final int LAYOUT_LAYOUTMAGICSUCCESS = 158;

  private static final int LAYOUT_LAYOUTMOONBOXTYPE = 159;

  private static final int LAYOUT_LAYOUTNATALCHARTLISTITEM = 160;

  private static final int LAYOUT_LAYOUTPURCHASEGOLDDIALOG = 161;

  private static final int LAYOUT_LAYOUTRATEFORTUNE = 162;

  private static final int LAYOUT_LAYOUTSOCIALBOTTOMSHEETACCEPTMESSAGE = 163;

  private static final int LAYOUT_LAYOUTSOCIALBOTTOMSHEETADDPHOTO = 164;

  private static final int LAYOUT_LAYOUTSOCIALBOTTOMSHEETCHAT = 165;

  private static final int LAYOUT_LAYOUTSOCIALBOTTOMSHEETLIMIT = 166;

  private static final int LAYOUT_LAYOUTSOCIALBOTTOMSHEETPREMIUMLIMIT = 167;

  private static final int LAYOUT_LAYOUTSOCIALBOTTOMSHEETTHREEDOTS = 168;

  private static final int LAYOUT_LAYOUTSOCIALLIKESPREMIUMBUTTON = 169;

  private static final int LAYOUT_LAYOUTTIMER = 170;

  private static final int LAYOUT_LAYOUTTRANSITCARDPREMIUM = 171;

  private static final int LAYOUT_LAYOUTTRIPLERATING = 172;

  private static final int LAYOUT_LAYOUTUSEORBEPREMIUM = 173;

  private static final int LAYOUT_LAYOUTWATCHAD = 174;

  private static final int LAYOUT_NEWPRODUCTSBOTTOMSHEET = 175;

  /**
   * Value 176 is the highest internal id and also the number of entries in
   * INTERNAL_LAYOUT_ID_LOOKUP. Since (176 - 1) / 50 = 3, the last group holds 26 ids, from 151 to
   * 176.
   */
  private static final int LAYOUT_SOCIALTOOLTIPLAYOUT = 176;

  /**
   * The keys are R.layout values and the values are the internal ids above. SparseIntArray keeps
   * its int keys sorted and finds them by binary search without boxing. The initial capacity of
   * 176 equals the number of put calls in the static block, so the backing arrays do not grow
   * while it runs. A layout id that is absent from the table reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(176);

  static {
    // The static block runs once when the class is initialized, before any instance method can
    // run, so getDataBinder always sees the full table. Each put pairs one layout with one
    // internal id. The call order does not affect lookups, because SparseIntArray sorts by key. A
    // second put for the same layout id would replace the first value, not add to it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_horoscope_reading, LAYOUT_ACTIVITYHOROSCOPEREADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_maintenance, LAYOUT_ACTIVITYMAINTENANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reading_fortune, LAYOUT_ACTIVITYREADINGFORTUNE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_social_blocked_profiles, LAYOUT_ACTIVITYSOCIALBLOCKEDPROFILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_social_chat, LAYOUT_ACTIVITYSOCIALCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_social_filter, LAYOUT_ACTIVITYSOCIALFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_social_kismet, LAYOUT_ACTIVITYSOCIALKISMET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_social_members, LAYOUT_ACTIVITYSOCIALMEMBERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_social_paywall, LAYOUT_ACTIVITYSOCIALPAYWALL);
    // This layout maps to 12, and its binding is built in the case with that constant's label in
    // the first switch method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_social_paywall_melvolio_success, LAYOUT_ACTIVITYSOCIALPAYWALLFALADDINSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_social_paywall_success, LAYOUT_ACTIVITYSOCIALPAYWALLSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_social_phone, LAYOUT_ACTIVITYSOCIALPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_social_requests, LAYOUT_ACTIVITYSOCIALREQUESTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_social_settings, LAYOUT_ACTIVITYSOCIALSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_social_user_profile, LAYOUT_ACTIVITYSOCIALUSERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_social_whats_new, LAYOUT_ACTIVITYSOCIALWHATSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_unity, LAYOUT_ACTIVITYUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_whats_new_screen, LAYOUT_ACTIVITYWHATSNEWSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_social_chat_emoji, LAYOUT_DIALOGSOCIALCHATEMOJI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_social_info, LAYOUT_DIALOGSOCIALINFO);
    // fragment_biorhtym_info (24) and fragment_biorhytm (25) are distinct layouts with distinct
    // ids. Their spellings differ, and the switch cases compare tags built from exactly the same
    // spellings. Editing one name without the other would make the tag check throw for that
    // layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_biorhtym_info, LAYOUT_FRAGMENTBIORHTYMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_biorhytm, LAYOUT_FRAGMENTBIORHYTM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_biorhytm_share, LAYOUT_FRAGMENTBIORHYTMSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_birthchart, LAYOUT_FRAGMENTBIRTHCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_bot, LAYOUT_FRAGMENTCHATBOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_bot_start, LAYOUT_FRAGMENTCHATBOTSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coffee_image, LAYOUT_FRAGMENTCOFFEEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_complete_profile, LAYOUT_FRAGMENTCOMPLETEPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_us, LAYOUT_FRAGMENTCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_daily_motivation, LAYOUT_FRAGMENTDAILYMOTIVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_daily_motivation_reading, LAYOUT_FRAGMENTDAILYMOTIVATIONREADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_drink_for_me, LAYOUT_FRAGMENTDRINKFORME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fate_card_reading, LAYOUT_FRAGMENTFATECARDREADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fortune_input, LAYOUT_FRAGMENTFORTUNEINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_genie, LAYOUT_FRAGMENTGENIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_harmony_loading, LAYOUT_FRAGMENTHARMONYLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_harmony_read_main, LAYOUT_FRAGMENTHARMONYREADMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_help_center, LAYOUT_FRAGMENTHELPCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_horoscope_harmony, LAYOUT_FRAGMENTHOROSCOPEHARMONY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_inbox, LAYOUT_FRAGMENTINBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list_favorite, LAYOUT_FRAGMENTLISTFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list_inbox, LAYOUT_FRAGMENTLISTINBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_magic_link, LAYOUT_FRAGMENTMAGICLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_membership_level, LAYOUT_FRAGMENTMEMBERSHIPLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_motivation_select_category, LAYOUT_FRAGMENTMOTIVATIONSELECTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_welcome, LAYOUT_FRAGMENTNEWWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_permission, LAYOUT_FRAGMENTNOTIFICATIONPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notifications, LAYOUT_FRAGMENTNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_palm_reading, LAYOUT_FRAGMENTPALMREADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_palm_send, LAYOUT_FRAGMENTPALMSEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_premium_success, LAYOUT_FRAGMENTPREMIUMSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_edit, LAYOUT_FRAGMENTPROFILEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_question, LAYOUT_FRAGMENTQUESTION);
    // fragment_reamingtime (58) and fragment_remaining_time_new (59) are separate layouts. Each
    // has its own id, its own tag literal and its own binding class in the second switch method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reamingtime, LAYOUT_FRAGMENTREAMINGTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_remaining_time_new, LAYOUT_FRAGMENTREMAININGTIMENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share_win, LAYOUT_FRAGMENTSHAREWIN);
    // fragment_social_chat gets id 62. That is unrelated to activity_social_chat at id 7, so the
    // two are resolved in different switch methods.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_social_chat, LAYOUT_FRAGMENTSOCIALCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_social_complete_generation, LAYOUT_FRAGMENTSOCIALCOMPLETEGENERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_social_contact_permission, LAYOUT_FRAGMENTSOCIALCONTACTPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_social_decribe, LAYOUT_FRAGMENTSOCIALDECRIBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_social_edit_profile_about, LAYOUT_FRAGMENTSOCIALEDITPROFILEABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_social_edit_profile_info, LAYOUT_FRAGMENTSOCIALEDITPROFILEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_social_edit_profile_interest, LAYOUT_FRAGMENTSOCIALEDITPROFILEINTEREST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_social_filter, LAYOUT_FRAGMENTSOCIALFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_social_filter_interest, LAYOUT_FRAGMENTSOCIALFILTERINTEREST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_social_friends, LAYOUT_FRAGMENTSOCIALFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_social_gallery, LAYOUT_FRAGMENTSOCIALGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_social_home, LAYOUT_FRAGMENTSOCIALHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_social_inbox, LAYOUT_FRAGMENTSOCIALINBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_social_kismet_list, LAYOUT_FRAGMENTSOCIALKISMETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_social_liked_me, LAYOUT_FRAGMENTSOCIALLIKEDME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_social_likes, LAYOUT_FRAGMENTSOCIALLIKES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_social_location_permission, LAYOUT_FRAGMENTSOCIALLOCATIONPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_social_match, LAYOUT_FRAGMENTSOCIALMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_social_member, LAYOUT_FRAGMENTSOCIALMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_social_notification_permission, LAYOUT_FRAGMENTSOCIALNOTIFICATIONPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_social_people, LAYOUT_FRAGMENTSOCIALPEOPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_social_phone_activation, LAYOUT_FRAGMENTSOCIALPHONEACTIVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_social_phone_register, LAYOUT_FRAGMENTSOCIALPHONEREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_social_profile, LAYOUT_FRAGMENTSOCIALPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_social_register, LAYOUT_FRAGMENTSOCIALREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_social_selection, LAYOUT_FRAGMENTSOCIALSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_social_selection_eye, LAYOUT_FRAGMENTSOCIALSELECTIONEYE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_social_selection_eye_color, LAYOUT_FRAGMENTSOCIALSELECTIONEYECOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_social_selection_eye_style, LAYOUT_FRAGMENTSOCIALSELECTIONEYESTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_social_selection_gender, LAYOUT_FRAGMENTSOCIALSELECTIONGENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_social_selection_hair, LAYOUT_FRAGMENTSOCIALSELECTIONHAIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_social_selection_hair_color, LAYOUT_FRAGMENTSOCIALSELECTIONHAIRCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_social_selection_hair_style, LAYOUT_FRAGMENTSOCIALSELECTIONHAIRSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_social_selection_skin, LAYOUT_FRAGMENTSOCIALSELECTIONSKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_social_user_profile, LAYOUT_FRAGMENTSOCIALUSERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_social_user_profile_edit, LAYOUT_FRAGMENTSOCIALUSERPROFILEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_social_visitors, LAYOUT_FRAGMENTSOCIALVISITORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_social_welcome, LAYOUT_FRAGMENTSOCIALWELCOME);
    // fragment_user_wallet takes id 100 and harmony_read_progress_layout on the next line takes
    // 101. This pair marks the boundary between the second and third switch methods.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_wallet, LAYOUT_FRAGMENTUSERWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.harmony_read_progress_layout, LAYOUT_HARMONYREADPROGRESSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_layout_profile_premium, LAYOUT_INCLUDELAYOUTPROFILEPREMIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_bot_message_purchase, LAYOUT_ITEMCHATBOTMESSAGEPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_bot_message_received, LAYOUT_ITEMCHATBOTMESSAGERECEIVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_bot_message_sent, LAYOUT_ITEMCHATBOTMESSAGESENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_title, LAYOUT_ITEMCHOOSETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_daily_astrology_message, LAYOUT_ITEMDAILYASTROLOGYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_account_list, LAYOUT_ITEMDEVICEACCOUNTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fortune_category, LAYOUT_ITEMFORTUNECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gender, LAYOUT_ITEMGENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_horoscope, LAYOUT_ITEMHOROSCOPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_horoscope_profile_edit, LAYOUT_ITEMHOROSCOPEPROFILEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_job, LAYOUT_ITEMJOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_action_received, LAYOUT_ITEMMESSAGEACTIONRECEIVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_action_sent, LAYOUT_ITEMMESSAGEACTIONSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_received, LAYOUT_ITEMMESSAGERECEIVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_sent, LAYOUT_ITEMMESSAGESENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_motivational_home_categories, LAYOUT_ITEMMOTIVATIONALHOMECATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_planets_energies, LAYOUT_ITEMPLANETSENERGIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_premium, LAYOUT_ITEMPREMIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_premium_lock, LAYOUT_ITEMPREMIUMLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_job, LAYOUT_ITEMPROFILEJOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_social_blocked_profile, LAYOUT_ITEMSOCIALBLOCKEDPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_social_card, LAYOUT_ITEMSOCIALCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_social_choose_country_code, LAYOUT_ITEMSOCIALCHOOSECOUNTRYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_social_contact, LAYOUT_ITEMSOCIALCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_social_describe, LAYOUT_ITEMSOCIALDESCRIBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_social_filter_interest, LAYOUT_ITEMSOCIALFILTERINTEREST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_social_friend, LAYOUT_ITEMSOCIALFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_social_gallery, LAYOUT_ITEMSOCIALGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_social_gender, LAYOUT_ITEMSOCIALGENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_social_group_header, LAYOUT_ITEMSOCIALGROUPHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_social_group_member, LAYOUT_ITEMSOCIALGROUPMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_social_inbox_match, LAYOUT_ITEMSOCIALINBOXMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_social_inbox_message, LAYOUT_ITEMSOCIALINBOXMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_social_interest, LAYOUT_ITEMSOCIALINTEREST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_social_kismet, LAYOUT_ITEMSOCIALKISMET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_social_liked_me, LAYOUT_ITEMSOCIALLIKEDME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_social_message_request, LAYOUT_ITEMSOCIALMESSAGEREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_social_moon, LAYOUT_ITEMSOCIALMOON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_social_people, LAYOUT_ITEMSOCIALPEOPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_social_people_banner, LAYOUT_ITEMSOCIALPEOPLEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_social_profile_gallery, LAYOUT_ITEMSOCIALPROFILEGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_social_profile_gender, LAYOUT_ITEMSOCIALPROFILEGENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_social_profile_interest, LAYOUT_ITEMSOCIALPROFILEINTEREST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_social_profile_sign, LAYOUT_ITEMSOCIALPROFILESIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_social_rising, LAYOUT_ITEMSOCIALRISING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_social_selection, LAYOUT_ITEMSOCIALSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_social_sign, LAYOUT_ITEMSOCIALSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_social_stats, LAYOUT_ITEMSOCIALSTATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_social_user_profile_gallery, LAYOUT_ITEMSOCIALUSERPROFILEGALLERY);
    // item_subject is id 153 and layout_daily_product_no_gold on the next line is 154. Both fall
    // in the fourth group, since (153 - 1) / 50 = 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subject, LAYOUT_ITEMSUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_daily_product_no_gold, LAYOUT_LAYOUTDAILYPRODUCTNOGOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fortune_express_popup, LAYOUT_LAYOUTFORTUNEEXPRESSPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_notife, LAYOUT_LAYOUTHOMENOTIFE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_daily_moon, LAYOUT_LAYOUTITEMDAILYMOON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_magic_success, LAYOUT_LAYOUTMAGICSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_moon_box_type, LAYOUT_LAYOUTMOONBOXTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_natal_chart_list_item, LAYOUT_LAYOUTNATALCHARTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_purchase_gold_dialog, LAYOUT_LAYOUTPURCHASEGOLDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rate_fortune, LAYOUT_LAYOUTRATEFORTUNE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_social_bottom_sheet_accept_message, LAYOUT_LAYOUTSOCIALBOTTOMSHEETACCEPTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_social_bottom_sheet_add_photo, LAYOUT_LAYOUTSOCIALBOTTOMSHEETADDPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_social_bottom_sheet_chat, LAYOUT_LAYOUTSOCIALBOTTOMSHEETCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_social_bottom_sheet_limit, LAYOUT_LAYOUTSOCIALBOTTOMSHEETLIMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_social_bottom_sheet_premium_limit, LAYOUT_LAYOUTSOCIALBOTTOMSHEETPREMIUMLIMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_social_bottom_sheet_three_dots, LAYOUT_LAYOUTSOCIALBOTTOMSHEETTHREEDOTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_social_likes_premium_button, LAYOUT_LAYOUTSOCIALLIKESPREMIUMBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_timer, LAYOUT_LAYOUTTIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_transit_card_premium, LAYOUT_LAYOUTTRANSITCARDPREMIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_triple_rating, LAYOUT_LAYOUTTRIPLERATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_use_or_be_premium, LAYOUT_LAYOUTUSEORBEPREMIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_watch_ad, LAYOUT_LAYOUTWATCHAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_products_bottom_sheet, LAYOUT_NEWPRODUCTSBOTTOMSHEET);
    // This is the last entry. After it the table holds 176 keys, matching the capacity it was
    // created with.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.social_tooltip_layout, LAYOUT_SOCIALTOOLTIPLAYOUT);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case accepts only the exact tag string or
   * strings of its own layout. The literal sits on the left of equals, so the tag's runtime type
   * does not matter: a non-String tag just fails every comparison. A tag that matches none of a
   * case's strings raises IllegalArgumentException naming the layout and the received tag, and
   * control never moves on to another case.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case is a braced block that ends in a return or a throw, so no case falls through into
    // the next one. The internal id alone picks the case; the tag is then only checked, never used
    // to search.
    switch(internalId) {
      // Id 1 is the first of the two cases with two accepted tags.
      // 'layout/activity_horoscope_reading_0' yields the default binding class.
      case  LAYOUT_ACTIVITYHOROSCOPEREADING: {
        if ("layout/activity_horoscope_reading_0".equals(tag)) {
          return new ActivityHoroscopeReadingBindingImpl(component, view);
        }
        // The night tag is tested second. The two literals differ, so the order of the checks does
        // not change which class a given tag produces.
        if ("layout-night/activity_horoscope_reading_0".equals(tag)) {
          return new ActivityHoroscopeReadingBindingNightImpl(component, view);
        }
        // Reached when the view carries a tag for another configuration or layout, for example
        // 'layout-land/activity_horoscope_reading_0'. The message is built by string
        // concatenation, which calls the tag's toString; the tag cannot be null here because
        // getDataBinder already threw for that case.
        throw new IllegalArgumentException("The tag for activity_horoscope_reading is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLAUNCHER: {
        // Id 2 reaches this method because (2 - 1) / 50 = 0. Only 'layout/activity_launcher_0' is
        // accepted, so this layout has a single binding class.
        if ("layout/activity_launcher_0".equals(tag)) {
          return new ActivityLauncherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
      }
      // The layout id, not the tag, chooses the case. A view tagged 'layout/activity_launcher_0'
      // but passed with R.layout.activity_login lands here and throws, because its tag does not
      // match this literal.
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAINTENANCE: {
        if ("layout/activity_maintenance_0".equals(tag)) {
          return new ActivityMaintenanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_maintenance is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREADINGFORTUNE: {
        if ("layout/activity_reading_fortune_0".equals(tag)) {
          return new ActivityReadingFortuneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reading_fortune is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSOCIALBLOCKEDPROFILES: {
        if ("layout/activity_social_blocked_profiles_0".equals(tag)) {
          return new ActivitySocialBlockedProfilesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_social_blocked_profiles is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSOCIALCHAT: {
        if ("layout/activity_social_chat_0".equals(tag)) {
          return new ActivitySocialChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_social_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSOCIALFILTER: {
        if ("layout/activity_social_filter_0".equals(tag)) {
          return new ActivitySocialFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_social_filter is invalid. Received: " + tag);
      }
      // The match is exact, including the trailing _0. A tag for activity_social_kismet that
      // differs in any character, such as a different numeric suffix, throws here.
      case  LAYOUT_ACTIVITYSOCIALKISMET: {
        if ("layout/activity_social_kismet_0".equals(tag)) {
          return new ActivitySocialKismetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_social_kismet is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSOCIALMEMBERS: {
        if ("layout/activity_social_members_0".equals(tag)) {
          return new ActivitySocialMembersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_social_members is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSOCIALPAYWALL: {
        if ("layout/activity_social_paywall_0".equals(tag)) {
          return new ActivitySocialPaywallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_social_paywall is invalid. Received: " + tag);
      }
      // Case 12 builds the paywall success binding imported at the top of the file. The tag
      // literal here and the R.layout value paired with 12 in the static block name the same
      // layout, and those two are what must agree.
      case  LAYOUT_ACTIVITYSOCIALPAYWALLFALADDINSUCCESS: {
        if ("layout/activity_social_paywall_melvolio_success_0".equals(tag)) {
          return new ActivitySocialPaywallMelvolioSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_social_paywall_melvolio_success is invalid. Received: " + tag);
      }
      // Id 13 is its own layout. A view tagged for the id-12 paywall layout but passed with this
      // layout id fails the check below and throws.
      case  LAYOUT_ACTIVITYSOCIALPAYWALLSUCCESS: {
        if ("layout/activity_social_paywall_success_0".equals(tag)) {
          return new ActivitySocialPaywallSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_social_paywall_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSOCIALPHONE: {
        if ("layout/activity_social_phone_0".equals(tag)) {
          return new ActivitySocialPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_social_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSOCIALREQUESTS: {
        if ("layout/activity_social_requests_0".equals(tag)) {
          return new ActivitySocialRequestsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_social_requests is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSOCIALSETTINGS: {
        if ("layout/activity_social_settings_0".equals(tag)) {
          return new ActivitySocialSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_social_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSOCIALUSERPROFILE: {
        if ("layout/activity_social_user_profile_0".equals(tag)) {
          return new ActivitySocialUserProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_social_user_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSOCIALWHATSNEW: {
        if ("layout/activity_social_whats_new_0".equals(tag)) {
          return new ActivitySocialWhatsNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_social_whats_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUNITY: {
        if ("layout/activity_unity_0".equals(tag)) {
          return new ActivityUnityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_unity is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWELCOME: {
        if ("layout/activity_welcome_0".equals(tag)) {
          return new ActivityWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWHATSNEWSCREEN: {
        if ("layout/activity_whats_new_screen_0".equals(tag)) {
          return new ActivityWhatsNewScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_whats_new_screen is invalid. Received: " + tag);
      }
      // Dialog layouts take the same path as activities. Id 22 is routed here because (22 - 1) /
      // 50 = 0, and the tag is checked before anything is built.
      case  LAYOUT_DIALOGSOCIALCHATEMOJI: {
        if ("layout/dialog_social_chat_emoji_0".equals(tag)) {
          return new DialogSocialChatEmojiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_social_chat_emoji is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSOCIALINFO: {
        if ("layout/dialog_social_info_0".equals(tag)) {
          return new DialogSocialInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_social_info is invalid. Received: " + tag);
      }
      // This case matches the spelling 'biorhtym'. Id 25, in the next case, uses 'biorhytm', so a
      // tag with one spelling never satisfies the other case.
      case  LAYOUT_FRAGMENTBIORHTYMINFO: {
        if ("layout/fragment_biorhtym_info_0".equals(tag)) {
          return new FragmentBiorhtymInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_biorhtym_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBIORHYTM: {
        if ("layout/fragment_biorhytm_0".equals(tag)) {
          return new FragmentBiorhytmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_biorhytm is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBIORHYTMSHARE: {
        if ("layout/fragment_biorhytm_share_0".equals(tag)) {
          return new FragmentBiorhytmShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_biorhytm_share is invalid. Received: " + tag);
      }
      // Id 27 checks its tag like every other single-tag case: one literal, one binding class, and
      // any other tag throws.
      case  LAYOUT_FRAGMENTBIRTHCHART: {
        if ("layout/fragment_birthchart_0".equals(tag)) {
          return new FragmentBirthchartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_birthchart is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHATBOT: {
        if ("layout/fragment_chat_bot_0".equals(tag)) {
          return new FragmentChatBotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_bot is invalid. Received: " + tag);
      }
      // Id 29 accepts two tags. 'layout/fragment_chat_bot_start_0' builds
      // FragmentChatBotStartBindingImpl, and 'layout-ar/fragment_chat_bot_start_0' on the next
      // check builds FragmentChatBotStartBindingArImpl. InnerLayoutIdLookup's static block pairs
      // both strings with R.layout.fragment_chat_bot_start.
      case  LAYOUT_FRAGMENTCHATBOTSTART: {
        if ("layout/fragment_chat_bot_start_0".equals(tag)) {
          return new FragmentChatBotStartBindingImpl(component, view);
        }
        if ("layout-ar/fragment_chat_bot_start_0".equals(tag)) {
          return new FragmentChatBotStartBindingArImpl(component, view);
        }
        // Only the two literals above are tested, so any other qualifier throws, for example
        // 'layout-night/fragment_chat_bot_start_0'.
        throw new IllegalArgumentException("The tag for fragment_chat_bot_start is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOFFEEIMAGE: {
        if ("layout/fragment_coffee_image_0".equals(tag)) {
          return new FragmentCoffeeImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coffee_image is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMPLETEPROFILE: {
        if ("layout/fragment_complete_profile_0".equals(tag)) {
          return new FragmentCompleteProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_complete_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTACTUS: {
        if ("layout/fragment_contact_us_0".equals(tag)) {
          return new FragmentContactUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact_us is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDAILYMOTIVATION: {
        if ("layout/fragment_daily_motivation_0".equals(tag)) {
          return new FragmentDailyMotivationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_daily_motivation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDAILYMOTIVATIONREADING: {
        if ("layout/fragment_daily_motivation_reading_0".equals(tag)) {
          return new FragmentDailyMotivationReadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_daily_motivation_reading is invalid. Received: " + tag);
      }
      // Id 35 sits in the middle of the first group: (35 - 1) / 50 = 0. Its case differs from its
      // neighbours only in the literal and the class it builds.
      case  LAYOUT_FRAGMENTDRINKFORME: {
        if ("layout/fragment_drink_for_me_0".equals(tag)) {
          return new FragmentDrinkForMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_drink_for_me is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFATECARDREADING: {
        if ("layout/fragment_fate_card_reading_0".equals(tag)) {
          return new FragmentFateCardReadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fate_card_reading is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORTUNEINPUT: {
        if ("layout/fragment_fortune_input_0".equals(tag)) {
          return new FragmentFortuneInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fortune_input is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGENIE: {
        if ("layout/fragment_genie_0".equals(tag)) {
          return new FragmentGenieBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_genie is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHARMONYLOADING: {
        if ("layout/fragment_harmony_loading_0".equals(tag)) {
          return new FragmentHarmonyLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_harmony_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHARMONYREADMAIN: {
        if ("layout/fragment_harmony_read_main_0".equals(tag)) {
          return new FragmentHarmonyReadMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_harmony_read_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHELPCENTER: {
        if ("layout/fragment_help_center_0".equals(tag)) {
          return new FragmentHelpCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_help_center is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOROSCOPEHARMONY: {
        if ("layout/fragment_horoscope_harmony_0".equals(tag)) {
          return new FragmentHoroscopeHarmonyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_horoscope_harmony is invalid. Received: " + tag);
      }
      // fragment_inbox (43), fragment_list_inbox (45) and fragment_social_inbox (74) are three
      // separate layouts with separate tags. Only the first is handled in this case.
      case  LAYOUT_FRAGMENTINBOX: {
        if ("layout/fragment_inbox_0".equals(tag)) {
          return new FragmentInboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_inbox is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLISTFAVORITE: {
        if ("layout/fragment_list_favorite_0".equals(tag)) {
          return new FragmentListFavoriteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list_favorite is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLISTINBOX: {
        if ("layout/fragment_list_inbox_0".equals(tag)) {
          return new FragmentListInboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list_inbox is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAGICLINK: {
        if ("layout/fragment_magic_link_0".equals(tag)) {
          return new FragmentMagicLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_magic_link is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEMBERSHIPLEVEL: {
        if ("layout/fragment_membership_level_0".equals(tag)) {
          return new FragmentMembershipLevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_membership_level is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMOTIVATIONSELECTCATEGORY: {
        if ("layout/fragment_motivation_select_category_0".equals(tag)) {
          return new FragmentMotivationSelectCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_motivation_select_category is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWWELCOME: {
        if ("layout/fragment_new_welcome_0".equals(tag)) {
          return new FragmentNewWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_welcome is invalid. Received: " + tag);
      }
      // Id 50 is the last case of this method. Any layout placed after it in the numbering must go
      // in internalGetViewDataBinding1, where the switch can reach it.
      case  LAYOUT_FRAGMENTNOTIFICATIONPERMISSION: {
        if ("layout/fragment_notification_permission_0".equals(tag)) {
          return new FragmentNotificationPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification_permission is invalid. Received: " + tag);
      }
    }
    // Gives null when internalId matches none of the cases above. getDataBinder routes only ids 1
    // to 50 here, each of which has a case in this switch.
    return null;
  }

  /**
   * Builds bindings for internal ids 51 to 100 under the same rule as the first method: construct
   * on an exact tag match, otherwise throw IllegalArgumentException. Every case in this range
   * tests a single tag, so none of these layouts has an alternate binding class.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 51 opens this range, since (51 - 1) / 50 = 1. The literal below is the only tag
      // accepted for fragment_notifications.
      case  LAYOUT_FRAGMENTNOTIFICATIONS: {
        if ("layout/fragment_notifications_0".equals(tag)) {
          return new FragmentNotificationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPALMREADING: {
        if ("layout/fragment_palm_reading_0".equals(tag)) {
          return new FragmentPalmReadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_palm_reading is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPALMSEND: {
        if ("layout/fragment_palm_send_0".equals(tag)) {
          return new FragmentPalmSendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_palm_send is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPREMIUMSUCCESS: {
        if ("layout/fragment_premium_success_0".equals(tag)) {
          return new FragmentPremiumSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_premium_success is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILE: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new FragmentProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILEEDIT: {
        if ("layout/fragment_profile_edit_0".equals(tag)) {
          return new FragmentProfileEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQUESTION: {
        if ("layout/fragment_question_0".equals(tag)) {
          return new FragmentQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_question is invalid. Received: " + tag);
      }
      // Id 58 compares against 'layout/fragment_reamingtime_0' with that exact spelling. The next
      // case, id 59, handles fragment_remaining_time_new separately.
      case  LAYOUT_FRAGMENTREAMINGTIME: {
        if ("layout/fragment_reamingtime_0".equals(tag)) {
          return new FragmentReamingtimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reamingtime is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREMAININGTIMENEW: {
        if ("layout/fragment_remaining_time_new_0".equals(tag)) {
          return new FragmentRemainingTimeNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_remaining_time_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGS: {
        if ("layout/fragment_settings_0".equals(tag)) {
          return new FragmentSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHAREWIN: {
        if ("layout/fragment_share_win_0".equals(tag)) {
          return new FragmentShareWinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_share_win is invalid. Received: " + tag);
      }
      // fragment_social_chat (62) is resolved here, while activity_social_chat (7) is resolved in
      // the first method. A view inflated from one layout but passed with the other's layout id
      // throws at the tag check.
      case  LAYOUT_FRAGMENTSOCIALCHAT: {
        if ("layout/fragment_social_chat_0".equals(tag)) {
          return new FragmentSocialChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_social_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSOCIALCOMPLETEGENERATION: {
        if ("layout/fragment_social_complete_generation_0".equals(tag)) {
          return new FragmentSocialCompleteGenerationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_social_complete_generation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSOCIALCONTACTPERMISSION: {
        if ("layout/fragment_social_contact_permission_0".equals(tag)) {
          return new FragmentSocialContactPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_social_contact_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSOCIALDECRIBE: {
        if ("layout/fragment_social_decribe_0".equals(tag)) {
          return new FragmentSocialDecribeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_social_decribe is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSOCIALEDITPROFILEABOUT: {
        if ("layout/fragment_social_edit_profile_about_0".equals(tag)) {
          return new FragmentSocialEditProfileAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_social_edit_profile_about is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSOCIALEDITPROFILEINFO: {
        if ("layout/fragment_social_edit_profile_info_0".equals(tag)) {
          return new FragmentSocialEditProfileInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_social_edit_profile_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSOCIALEDITPROFILEINTEREST: {
        if ("layout/fragment_social_edit_profile_interest_0".equals(tag)) {
          return new FragmentSocialEditProfileInterestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_social_edit_profile_interest is invalid. Received: " + tag);
      }
      // fragment_social_filter (69) and activity_social_filter (8) have similar names but are
      // different layouts with different tags and binding classes.
      case  LAYOUT_FRAGMENTSOCIALFILTER: {
        if ("layout/fragment_social_filter_0".equals(tag)) {
          return new FragmentSocialFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_social_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSOCIALFILTERINTEREST: {
        if ("layout/fragment_social_filter_interest_0".equals(tag)) {
          return new FragmentSocialFilterInterestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_social_filter_interest is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSOCIALFRIENDS: {
        if ("layout/fragment_social_friends_0".equals(tag)) {
          return new FragmentSocialFriendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_social_friends is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSOCIALGALLERY: {
        if ("layout/fragment_social_gallery_0".equals(tag)) {
          return new FragmentSocialGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_social_gallery is invalid. Received: " + tag);
      }
      // Id 73 is a typical trace through this method. R.layout.fragment_social_home maps to 73,
      // (73 - 1) / 50 = 1 selects this method, and a tag of 'layout/fragment_social_home_0' yields
      // FragmentSocialHomeBindingImpl.
      case  LAYOUT_FRAGMENTSOCIALHOME: {
        if ("layout/fragment_social_home_0".equals(tag)) {
          return new FragmentSocialHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_social_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSOCIALINBOX: {
        if ("layout/fragment_social_inbox_0".equals(tag)) {
          return new FragmentSocialInboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_social_inbox is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSOCIALKISMETLIST: {
        if ("layout/fragment_social_kismet_list_0".equals(tag)) {
          return new FragmentSocialKismetListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_social_kismet_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSOCIALLIKEDME: {
        if ("layout/fragment_social_liked_me_0".equals(tag)) {
          return new FragmentSocialLikedMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_social_liked_me is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSOCIALLIKES: {
        if ("layout/fragment_social_likes_0".equals(tag)) {
          return new FragmentSocialLikesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_social_likes is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSOCIALLOCATIONPERMISSION: {
        if ("layout/fragment_social_location_permission_0".equals(tag)) {
          return new FragmentSocialLocationPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_social_location_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSOCIALMATCH: {
        if ("layout/fragment_social_match_0".equals(tag)) {
          return new FragmentSocialMatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_social_match is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSOCIALMEMBER: {
        if ("layout/fragment_social_member_0".equals(tag)) {
          return new FragmentSocialMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_social_member is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSOCIALNOTIFICATIONPERMISSION: {
        if ("layout/fragment_social_notification_permission_0".equals(tag)) {
          return new FragmentSocialNotificationPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_social_notification_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSOCIALPEOPLE: {
        if ("layout/fragment_social_people_0".equals(tag)) {
          return new FragmentSocialPeopleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_social_people is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSOCIALPHONEACTIVATION: {
        if ("layout/fragment_social_phone_activation_0".equals(tag)) {
          return new FragmentSocialPhoneActivationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_social_phone_activation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSOCIALPHONEREGISTER: {
        if ("layout/fragment_social_phone_register_0".equals(tag)) {
          return new FragmentSocialPhoneRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_social_phone_register is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSOCIALPROFILE: {
        if ("layout/fragment_social_profile_0".equals(tag)) {
          return new FragmentSocialProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_social_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSOCIALREGISTER: {
        if ("layout/fragment_social_register_0".equals(tag)) {
          return new FragmentSocialRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_social_register is invalid. Received: " + tag);
      }
      // Ids 87 to 95 are the fragment_social_selection family. Each sub-screen such as eye,
      // eye_color or hair_style has its own id and tag, so the cases cannot stand in for one
      // another.
      case  LAYOUT_FRAGMENTSOCIALSELECTION: {
        if ("layout/fragment_social_selection_0".equals(tag)) {
          return new FragmentSocialSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_social_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSOCIALSELECTIONEYE: {
        if ("layout/fragment_social_selection_eye_0".equals(tag)) {
          return new FragmentSocialSelectionEyeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_social_selection_eye is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSOCIALSELECTIONEYECOLOR: {
        if ("layout/fragment_social_selection_eye_color_0".equals(tag)) {
          return new FragmentSocialSelectionEyeColorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_social_selection_eye_color is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSOCIALSELECTIONEYESTYLE: {
        if ("layout/fragment_social_selection_eye_style_0".equals(tag)) {
          return new FragmentSocialSelectionEyeStyleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_social_selection_eye_style is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSOCIALSELECTIONGENDER: {
        if ("layout/fragment_social_selection_gender_0".equals(tag)) {
          return new FragmentSocialSelectionGenderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_social_selection_gender is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSOCIALSELECTIONHAIR: {
        if ("layout/fragment_social_selection_hair_0".equals(tag)) {
          return new FragmentSocialSelectionHairBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_social_selection_hair is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSOCIALSELECTIONHAIRCOLOR: {
        if ("layout/fragment_social_selection_hair_color_0".equals(tag)) {
          return new FragmentSocialSelectionHairColorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_social_selection_hair_color is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSOCIALSELECTIONHAIRSTYLE: {
        if ("layout/fragment_social_selection_hair_style_0".equals(tag)) {
          return new FragmentSocialSelectionHairStyleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_social_selection_hair_style is invalid. Received: " + tag);
      }
      // Id 95 is the last of the selection family. fragment_social_user_profile follows at 96,
      // which is unrelated to activity_social_user_profile at 17.
      case  LAYOUT_FRAGMENTSOCIALSELECTIONSKIN: {
        if ("layout/fragment_social_selection_skin_0".equals(tag)) {
          return new FragmentSocialSelectionSkinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_social_selection_skin is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSOCIALUSERPROFILE: {
        if ("layout/fragment_social_user_profile_0".equals(tag)) {
          return new FragmentSocialUserProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_social_user_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSOCIALUSERPROFILEEDIT: {
        if ("layout/fragment_social_user_profile_edit_0".equals(tag)) {
          return new FragmentSocialUserProfileEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_social_user_profile_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSOCIALVISITORS: {
        if ("layout/fragment_social_visitors_0".equals(tag)) {
          return new FragmentSocialVisitorsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_social_visitors is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSOCIALWELCOME: {
        if ("layout/fragment_social_welcome_0".equals(tag)) {
          return new FragmentSocialWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_social_welcome is invalid. Received: " + tag);
      }
      // Id 100 is the last case of this method, because (100 - 1) / 50 = 1. The next id in the
      // numbering belongs to internalGetViewDataBinding2.
      case  LAYOUT_FRAGMENTUSERWALLET: {
        if ("layout/fragment_user_wallet_0".equals(tag)) {
          return new FragmentUserWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_wallet is invalid. Received: " + tag);
      }
    }
    // Gives null when internalId matches no case. getDataBinder sends only ids 51 to 100 here, and
    // each of them has a case.
    return null;
  }

  /**
   * Builds bindings for internal ids 101 to 150, mostly list-item and included layouts. The tag
   * rule is the same as in the other methods: an exact match constructs the binding, and anything
   * else throws with the layout name and the received tag.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 101 opens the third group: (101 - 1) / 50 = 2.
      case  LAYOUT_HARMONYREADPROGRESSLAYOUT: {
        if ("layout/harmony_read_progress_layout_0".equals(tag)) {
          return new HarmonyReadProgressLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for harmony_read_progress_layout is invalid. Received: " + tag);
      }
      // Included layouts resolve through the same tag check as top-level ones. Id 102 accepts only
      // 'layout/include_layout_profile_premium_0'.
      case  LAYOUT_INCLUDELAYOUTPROFILEPREMIUM: {
        if ("layout/include_layout_profile_premium_0".equals(tag)) {
          return new IncludeLayoutProfilePremiumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_layout_profile_premium is invalid. Received: " + tag);
      }
      // Ids 103 to 105 are three separate layouts for purchase, received and sent chat bot
      // messages. Each has its own tag, so a view from one item type passed with another's layout
      // id throws.
      case  LAYOUT_ITEMCHATBOTMESSAGEPURCHASE: {
        if ("layout/item_chat_bot_message_purchase_0".equals(tag)) {
          return new ItemChatBotMessagePurchaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_bot_message_purchase is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATBOTMESSAGERECEIVED: {
        if ("layout/item_chat_bot_message_received_0".equals(tag)) {
          return new ItemChatBotMessageReceivedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_bot_message_received is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATBOTMESSAGESENT: {
        if ("layout/item_chat_bot_message_sent_0".equals(tag)) {
          return new ItemChatBotMessageSentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_bot_message_sent is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHOOSETITLE: {
        if ("layout/item_choose_title_0".equals(tag)) {
          return new ItemChooseTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDAILYASTROLOGYMESSAGE: {
        if ("layout/item_daily_astrology_message_0".equals(tag)) {
          return new ItemDailyAstrologyMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_daily_astrology_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDEVICEACCOUNTLIST: {
        if ("layout/item_device_account_list_0".equals(tag)) {
          return new ItemDeviceAccountListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_device_account_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFORTUNECATEGORY: {
        if ("layout/item_fortune_category_0".equals(tag)) {
          return new ItemFortuneCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fortune_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGENDER: {
        if ("layout/item_gender_0".equals(tag)) {
          return new ItemGenderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gender is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOROSCOPE: {
        if ("layout/item_horoscope_0".equals(tag)) {
          return new ItemHoroscopeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_horoscope is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOROSCOPEPROFILEEDIT: {
        if ("layout/item_horoscope_profile_edit_0".equals(tag)) {
          return new ItemHoroscopeProfileEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_horoscope_profile_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMJOB: {
        if ("layout/item_job_0".equals(tag)) {
          return new ItemJobBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_job is invalid. Received: " + tag);
      }
      // Ids 114 to 117 cover the action and plain variants of received and sent messages. They are
      // four layouts, each with its own literal and binding class.
      case  LAYOUT_ITEMMESSAGEACTIONRECEIVED: {
        if ("layout/item_message_action_received_0".equals(tag)) {
          return new ItemMessageActionReceivedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_action_received is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGEACTIONSENT: {
        if ("layout/item_message_action_sent_0".equals(tag)) {
          return new ItemMessageActionSentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_action_sent is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGERECEIVED: {
        if ("layout/item_message_received_0".equals(tag)) {
          return new ItemMessageReceivedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_received is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGESENT: {
        if ("layout/item_message_sent_0".equals(tag)) {
          return new ItemMessageSentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_sent is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMOTIVATIONALHOMECATEGORIES: {
        if ("layout/item_motivational_home_categories_0".equals(tag)) {
          return new ItemMotivationalHomeCategoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_motivational_home_categories is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTIFICATION: {
        if ("layout/item_notification_0".equals(tag)) {
          return new ItemNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPLANETSENERGIES: {
        if ("layout/item_planets_energies_0".equals(tag)) {
          return new ItemPlanetsEnergiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_planets_energies is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPREMIUM: {
        if ("layout/item_premium_0".equals(tag)) {
          return new ItemPremiumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_premium is invalid. Received: " + tag);
      }
      // item_premium (121) and item_premium_lock (122) are distinct layouts. The tag strings
      // differ by the _lock part, and each is checked only in its own case.
      case  LAYOUT_ITEMPREMIUMLOCK: {
        if ("layout/item_premium_lock_0".equals(tag)) {
          return new ItemPremiumLockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_premium_lock is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROFILEJOB: {
        if ("layout/item_profile_job_0".equals(tag)) {
          return new ItemProfileJobBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_job is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSOCIALBLOCKEDPROFILE: {
        if ("layout/item_social_blocked_profile_0".equals(tag)) {
          return new ItemSocialBlockedProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_social_blocked_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSOCIALCARD: {
        if ("layout/item_social_card_0".equals(tag)) {
          return new ItemSocialCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_social_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSOCIALCHOOSECOUNTRYCODE: {
        if ("layout/item_social_choose_country_code_0".equals(tag)) {
          return new ItemSocialChooseCountryCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_social_choose_country_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSOCIALCONTACT: {
        if ("layout/item_social_contact_0".equals(tag)) {
          return new ItemSocialContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_social_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSOCIALDESCRIBE: {
        if ("layout/item_social_describe_0".equals(tag)) {
          return new ItemSocialDescribeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_social_describe is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSOCIALFILTERINTEREST: {
        if ("layout/item_social_filter_interest_0".equals(tag)) {
          return new ItemSocialFilterInterestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_social_filter_interest is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSOCIALFRIEND: {
        if ("layout/item_social_friend_0".equals(tag)) {
          return new ItemSocialFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_social_friend is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSOCIALGALLERY: {
        if ("layout/item_social_gallery_0".equals(tag)) {
          return new ItemSocialGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_social_gallery is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSOCIALGENDER: {
        if ("layout/item_social_gender_0".equals(tag)) {
          return new ItemSocialGenderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_social_gender is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSOCIALGROUPHEADER: {
        if ("layout/item_social_group_header_0".equals(tag)) {
          return new ItemSocialGroupHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_social_group_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSOCIALGROUPMEMBER: {
        if ("layout/item_social_group_member_0".equals(tag)) {
          return new ItemSocialGroupMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_social_group_member is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSOCIALINBOXMATCH: {
        if ("layout/item_social_inbox_match_0".equals(tag)) {
          return new ItemSocialInboxMatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_social_inbox_match is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSOCIALINBOXMESSAGE: {
        if ("layout/item_social_inbox_message_0".equals(tag)) {
          return new ItemSocialInboxMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_social_inbox_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSOCIALINTEREST: {
        if ("layout/item_social_interest_0".equals(tag)) {
          return new ItemSocialInterestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_social_interest is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSOCIALKISMET: {
        if ("layout/item_social_kismet_0".equals(tag)) {
          return new ItemSocialKismetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_social_kismet is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSOCIALLIKEDME: {
        if ("layout/item_social_liked_me_0".equals(tag)) {
          return new ItemSocialLikedMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_social_liked_me is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSOCIALMESSAGEREQUEST: {
        if ("layout/item_social_message_request_0".equals(tag)) {
          return new ItemSocialMessageRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_social_message_request is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSOCIALMOON: {
        if ("layout/item_social_moon_0".equals(tag)) {
          return new ItemSocialMoonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_social_moon is invalid. Received: " + tag);
      }
      // item_social_people (142) and item_social_people_banner (143) are separate entries in the
      // numbering. The banner tag does not satisfy this case.
      case  LAYOUT_ITEMSOCIALPEOPLE: {
        if ("layout/item_social_people_0".equals(tag)) {
          return new ItemSocialPeopleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_social_people is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSOCIALPEOPLEBANNER: {
        if ("layout/item_social_people_banner_0".equals(tag)) {
          return new ItemSocialPeopleBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_social_people_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSOCIALPROFILEGALLERY: {
        if ("layout/item_social_profile_gallery_0".equals(tag)) {
          return new ItemSocialProfileGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_social_profile_gallery is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSOCIALPROFILEGENDER: {
        if ("layout/item_social_profile_gender_0".equals(tag)) {
          return new ItemSocialProfileGenderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_social_profile_gender is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSOCIALPROFILEINTEREST: {
        if ("layout/item_social_profile_interest_0".equals(tag)) {
          return new ItemSocialProfileInterestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_social_profile_interest is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSOCIALPROFILESIGN: {
        if ("layout/item_social_profile_sign_0".equals(tag)) {
          return new ItemSocialProfileSignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_social_profile_sign is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSOCIALRISING: {
        if ("layout/item_social_rising_0".equals(tag)) {
          return new ItemSocialRisingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_social_rising is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSOCIALSELECTION: {
        if ("layout/item_social_selection_0".equals(tag)) {
          return new ItemSocialSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_social_selection is invalid. Received: " + tag);
      }
      // Id 150 is the last case of this method, since (150 - 1) / 50 = 2.
      case  LAYOUT_ITEMSOCIALSIGN: {
        if ("layout/item_social_sign_0".equals(tag)) {
          return new ItemSocialSignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_social_sign is invalid. Received: " + tag);
      }
    }
    // Gives null for any id without a case. The ids routed here, 101 to 150, all have one.
    return null;
  }

  /**
   * Builds bindings for internal ids 151 to 176, the last group, which holds 26 ids. Its cases
   * follow the same single-tag rule as the second and third methods.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 151 is the first case here, because (151 - 1) / 50 = 3.
      case  LAYOUT_ITEMSOCIALSTATS: {
        if ("layout/item_social_stats_0".equals(tag)) {
          return new ItemSocialStatsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_social_stats is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSOCIALUSERPROFILEGALLERY: {
        if ("layout/item_social_user_profile_gallery_0".equals(tag)) {
          return new ItemSocialUserProfileGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_social_user_profile_gallery is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBJECT: {
        if ("layout/item_subject_0".equals(tag)) {
          return new ItemSubjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subject is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDAILYPRODUCTNOGOLD: {
        if ("layout/layout_daily_product_no_gold_0".equals(tag)) {
          return new LayoutDailyProductNoGoldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_daily_product_no_gold is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFORTUNEEXPRESSPOPUP: {
        if ("layout/layout_fortune_express_popup_0".equals(tag)) {
          return new LayoutFortuneExpressPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_fortune_express_popup is invalid. Received: " + tag);
      }
      // Id 156 matches the spelling 'layout_home_notife' exactly, the same spelling as its
      // R.layout value and its binding class name.
      case  LAYOUT_LAYOUTHOMENOTIFE: {
        if ("layout/layout_home_notife_0".equals(tag)) {
          return new LayoutHomeNotifeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_notife is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMDAILYMOON: {
        if ("layout/layout_item_daily_moon_0".equals(tag)) {
          return new LayoutItemDailyMoonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_daily_moon is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMAGICSUCCESS: {
        if ("layout/layout_magic_success_0".equals(tag)) {
          return new LayoutMagicSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_magic_success is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMOONBOXTYPE: {
        if ("layout/layout_moon_box_type_0".equals(tag)) {
          return new LayoutMoonBoxTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_moon_box_type is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNATALCHARTLISTITEM: {
        if ("layout/layout_natal_chart_list_item_0".equals(tag)) {
          return new LayoutNatalChartListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_natal_chart_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPURCHASEGOLDDIALOG: {
        if ("layout/layout_purchase_gold_dialog_0".equals(tag)) {
          return new LayoutPurchaseGoldDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_purchase_gold_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRATEFORTUNE: {
        if ("layout/layout_rate_fortune_0".equals(tag)) {
          return new LayoutRateFortuneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rate_fortune is invalid. Received: " + tag);
      }
      // Ids 163 to 168 are six bottom-sheet layouts. Each has its own tag, so none of them can be
      // built from another's view.
      case  LAYOUT_LAYOUTSOCIALBOTTOMSHEETACCEPTMESSAGE: {
        if ("layout/layout_social_bottom_sheet_accept_message_0".equals(tag)) {
          return new LayoutSocialBottomSheetAcceptMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_social_bottom_sheet_accept_message is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSOCIALBOTTOMSHEETADDPHOTO: {
        if ("layout/layout_social_bottom_sheet_add_photo_0".equals(tag)) {
          return new LayoutSocialBottomSheetAddPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_social_bottom_sheet_add_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSOCIALBOTTOMSHEETCHAT: {
        if ("layout/layout_social_bottom_sheet_chat_0".equals(tag)) {
          return new LayoutSocialBottomSheetChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_social_bottom_sheet_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSOCIALBOTTOMSHEETLIMIT: {
        if ("layout/layout_social_bottom_sheet_limit_0".equals(tag)) {
          return new LayoutSocialBottomSheetLimitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_social_bottom_sheet_limit is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSOCIALBOTTOMSHEETPREMIUMLIMIT: {
        if ("layout/layout_social_bottom_sheet_premium_limit_0".equals(tag)) {
          return new LayoutSocialBottomSheetPremiumLimitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_social_bottom_sheet_premium_limit is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSOCIALBOTTOMSHEETTHREEDOTS: {
        if ("layout/layout_social_bottom_sheet_three_dots_0".equals(tag)) {
          return new LayoutSocialBottomSheetThreeDotsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_social_bottom_sheet_three_dots is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSOCIALLIKESPREMIUMBUTTON: {
        if ("layout/layout_social_likes_premium_button_0".equals(tag)) {
          return new LayoutSocialLikesPremiumButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_social_likes_premium_button is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTIMER: {
        if ("layout/layout_timer_0".equals(tag)) {
          return new LayoutTimerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_timer is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTRANSITCARDPREMIUM: {
        if ("layout/layout_transit_card_premium_0".equals(tag)) {
          return new LayoutTransitCardPremiumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_transit_card_premium is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTRIPLERATING: {
        if ("layout/layout_triple_rating_0".equals(tag)) {
          return new LayoutTripleRatingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_triple_rating is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTUSEORBEPREMIUM: {
        if ("layout/layout_use_or_be_premium_0".equals(tag)) {
          return new LayoutUseOrBePremiumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_use_or_be_premium is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTWATCHAD: {
        if ("layout/layout_watch_ad_0".equals(tag)) {
          return new LayoutWatchAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_watch_ad is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWPRODUCTSBOTTOMSHEET: {
        if ("layout/new_products_bottom_sheet_0".equals(tag)) {
          return new NewProductsBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_products_bottom_sheet is invalid. Received: " + tag);
      }
      // Id 176 is the highest internal id and the last case of the last method, since (176 - 1) /
      // 50 = 3.
      case  LAYOUT_SOCIALTOOLTIPLAYOUT: {
        if ("layout/social_tooltip_layout_0".equals(tag)) {
          return new SocialTooltipLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for social_tooltip_layout is invalid. Received: " + tag);
      }
    }
    // Gives null when the id has no case. The ids routed here, 151 to 176, all have one.
    return null;
  }

  /**
   * Resolves one root view in three steps. It maps the layout id to an internal id, stops with
   * null if the layout is not registered, and requires a non-null view tag. It then delegates to
   * the switch method for the id's group of 50, which either constructs the binding or throws when
   * the tag does not belong to that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a layout id that is not in the table, and the check on the
    // next line then skips straight to the null return.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (internalId > 0) {
      // The tag is read only after the layout is known to be registered. An unregistered layout
      // with an untagged view therefore returns null instead of throwing.
      Object tag = view.getTag();
      // A registered layout whose root view has no tag cannot be checked against any case. The
      // method fails here with a RuntimeException instead of returning null.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // internal ids are split into groups of 50 per lookup method
      int bindingId;
      // Integer division sorts the ids into groups of 50: id 1 gives 0, id 50 gives 49 / 50 = 0,
      // id 51 gives 1, and id 176 gives 175 / 50 = 3. Ids stop at 176, so only the four cases
      // below occur. An id of 201 or more would give 4 or higher, match no case and end in null.
      switch((bindingId = (internalId - 1) / 50)) {
        // Group 0 covers internal ids 1 to 50.
        case  0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        // Group 1 covers internal ids 51 to 100.
        case  1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
        // Group 2 covers internal ids 101 to 150.
        case  2: {
          return internalGetViewDataBinding2(component, view, internalId, tag);
        }
        // Group 3 covers internal ids 151 to 176.
        case  3: {
          return internalGetViewDataBinding3(component, view, internalId, tag);
        }
      }
    }
    // The null result covers a layout id absent from INTERNAL_LAYOUT_ID_LOOKUP and a group number
    // without a case.
    return null;
  }

  /**
   * The overload for several root views. It returns null for an empty or null array, throws when a
   * registered layout's first view has no tag, and otherwise returns null too. No layout in this
   * mapper gets a binding built on this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking the array first keeps the views[0] read below from failing on a null or empty
    // array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Registration is looked up exactly as in the single-view overload, with 0 meaning the layout
    // is unknown.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (internalId > 0) {
      // Only the first view's tag is examined. Tags on the other views in the array are not read.
      Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for unknown layouts and for registered ones with a tagged first view alike, so the
    // caller receives null in both cases.
    return null;
  }

  /**
   * Maps a view tag string back to the R.layout value it was registered with, returning 0 when the
   * tag is null or unknown. For example, 'layout-night/activity_horoscope_reading_0' and
   * 'layout/activity_horoscope_reading_0' both give R.layout.activity_horoscope_reading, from the
   * two puts at the top of InnerLayoutIdLookup.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered before the map is touched, so no lookup is attempted with a null key.
    if (tag == null) {
      return 0;
    }
    // The lookup is an exact string match. A tag that differs only in qualifier or suffix is
    // simply a missing key.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing key is turned into 0
    // before the int is returned.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric Br id into its name through InnerBrLookup. For example, 13 gives "isPremium"
   * and 0 gives "_all". An id outside 0 to 27 gives null, because SparseArray.get returns null for
   * a missing key.
   */
  @Override
  public String convertBrIdToString(int id) {
    // No default is substituted here, so callers must accept null for ids that are not in the
    // table.
    String tmpVal = InnerBrLookup.sKeys.get(id);
    return tmpVal;
  }

  /**
   * Returns the other mappers this one relies on, here a single mapper from the androidx base
   * adapters package. A new list and a new mapper instance are made on every call, so callers may
   * change the returned list without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single element added on the next line.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because that class has the same simple name as this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Static table from numeric Br id to name, read only by convertBrIdToString. The ids run from 0
   * to 27 without gaps, and each has one name.
   */
  public static class InnerBrLookup {
    /**
     * The capacity of 28 equals the number of put calls below, for ids 0 to 27.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(28);

    static {
      // Id 0 is the entry named "_all", and the named entries start at 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "card");
      sKeys.put(2, "contact");
      sKeys.put(3, "dataManager");
      sKeys.put(4, "distance");
      sKeys.put(5, "friend");
      sKeys.put(6, "image");
      sKeys.put(7, "inbox");
      sKeys.put(8, "isChatEmpty");
      sKeys.put(9, "isEmpty");
      sKeys.put(10, "isMatchUp");
      sKeys.put(11, "isNew");
      sKeys.put(12, "isPermissionNotGiven");
      // Id 13 is "isPremium", the worked example in convertBrIdToString above.
      sKeys.put(13, "isPremium");
      sKeys.put(14, "isRequestAvailable");
      sKeys.put(15, "itemModel");
      sKeys.put(16, "key");
      sKeys.put(17, "kismet");
      sKeys.put(18, "kismetPosition");
      sKeys.put(19, "member");
      sKeys.put(20, "messageUser");
      sKeys.put(21, "people");
      sKeys.put(22, "phoneNumber");
      sKeys.put(23, "profile");
      sKeys.put(24, "request");
      sKeys.put(25, "settingsSwitch");
      sKeys.put(26, "viewData");
      // Id 27, "viewModel", is the last entry, so 28 and higher read back as null.
      sKeys.put(27, "viewModel");
    }

    /**
     * The private constructor stops instances from being created. The class exists only for its
     * static sKeys table.
     */
    private InnerBrLookup() {}
  }

  /**
   * Static table from tag string to R.layout value, read only by getLayoutId. It is filled partly
   * with direct puts and partly through LayoutLookupHelper calls, each of which is handed sKeys
   * with two tag strings and two R.layout values.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The capacity of 178 counts the distinct tag strings named in the static block: one per
     * layout, plus the layout-night and layout-ar variants. HashMap rounds 178 up to a table of
     * 256, whose resize threshold of 192 at the default load factor is above 178.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(178);

    static {
      // The layout value is boxed once and reused, so both horoscope reading tags below map to the
      // same Integer.
      Integer horoscopeReadingLayout = R.layout.activity_horoscope_reading;
      sKeys.put("layout/activity_horoscope_reading_0", horoscopeReadingLayout);
      // The night tag maps to the same layout value as the default tag. getLayoutId cannot tell
      // the two configurations apart; only the switch case distinguishes them, by choosing the
      // binding class.
      sKeys.put("layout-night/activity_horoscope_reading_0", horoscopeReadingLayout);
      // addLayoutEntries takes its arguments in the order map, tag, layout, layout, tag. Here that
      // covers activity_launcher and activity_login.
      LayoutLookupHelper.addLayoutEntries(sKeys, "layout/activity_launcher_0", R.layout.activity_launcher, R.layout.activity_login, "layout/activity_login_0");
      // addLayoutPairs takes its arguments in a different order from addLayoutEntries: layout,
      // map, tag, layout, tag. Each call from here on names two consecutive layouts of the
      // numbering with their tags.
      LayoutLookupHelper.addLayoutPairs(R.layout.activity_maintenance, sKeys, "layout/activity_maintenance_0", R.layout.activity_reading_fortune, "layout/activity_reading_fortune_0");
      LayoutLookupHelper.addLayoutPairs(R.layout.activity_social_blocked_profiles, sKeys, "layout/activity_social_blocked_profiles_0", R.layout.activity_social_chat, "layout/activity_social_chat_0");
      LayoutLookupHelper.addLayoutPairs(R.layout.activity_social_filter, sKeys, "layout/activity_social_filter_0", R.layout.activity_social_kismet, "layout/activity_social_kismet_0");
      LayoutLookupHelper.addLayoutPairs(R.layout.activity_social_members, sKeys, "layout/activity_social_members_0", R.layout.activity_social_paywall, "layout/activity_social_paywall_0");
      LayoutLookupHelper.addLayoutPairs(R.layout.activity_social_paywall_melvolio_success, sKeys, "layout/activity_social_paywall_melvolio_success_0", R.layout.activity_social_paywall_success, "layout/activity_social_paywall_success_0");
      LayoutLookupHelper.addLayoutPairs(R.layout.activity_social_phone, sKeys, "layout/activity_social_phone_0", R.layout.activity_social_requests, "layout/activity_social_requests_0");
      LayoutLookupHelper.addLayoutPairs(R.layout.activity_social_settings, sKeys, "layout/activity_social_settings_0", R.layout.activity_social_user_profile, "layout/activity_social_user_profile_0");
      LayoutLookupHelper.addLayoutPairs(R.layout.activity_social_whats_new, sKeys, "layout/activity_social_whats_new_0", R.layout.activity_unity, "layout/activity_unity_0");
      LayoutLookupHelper.addLayoutPairs(R.layout.activity_welcome, sKeys, "layout/activity_welcome_0", R.layout.activity_whats_new_screen, "layout/activity_whats_new_screen_0");
      LayoutLookupHelper.addLayoutPairs(R.layout.dialog_social_chat_emoji, sKeys, "layout/dialog_social_chat_emoji_0", R.layout.dialog_social_info, "layout/dialog_social_info_0");
      LayoutLookupHelper.addLayoutPairs(R.layout.fragment_biorhtym_info, sKeys, "layout/fragment_biorhtym_info_0", R.layout.fragment_biorhytm, "layout/fragment_biorhytm_0");
      LayoutLookupHelper.addLayoutPairs(R.layout.fragment_biorhytm_share, sKeys, "layout/fragment_biorhytm_share_0", R.layout.fragment_birthchart, "layout/fragment_birthchart_0");
      // fragment_chat_bot is put directly because it falls between two pairs. The next layout,
      // fragment_chat_bot_start, needs two tags.
      sKeys.put("layout/fragment_chat_bot_0", R.layout.fragment_chat_bot);
      // Boxed once so that the default tag on the next line and the layout-ar tag in the
      // addLayoutEntries call both refer to the same layout value.
      Integer chatBotStartLayout = R.layout.fragment_chat_bot_start;
      sKeys.put("layout/fragment_chat_bot_start_0", chatBotStartLayout);
      // This call names the layout-ar tag of fragment_chat_bot_start together with
      // fragment_coffee_image and its tag, using the addLayoutEntries argument order.
      LayoutLookupHelper.addLayoutEntries(sKeys, "layout-ar/fragment_chat_bot_start_0", chatBotStartLayout, R.layout.fragment_coffee_image, "layout/fragment_coffee_image_0");
      // From here to the end of the block the calls resume strict pairs of consecutive layouts,
      // each with its single default tag.
      LayoutLookupHelper.addLayoutPairs(R.layout.fragment_complete_profile, sKeys, "layout/fragment_complete_profile_0", R.layout.fragment_contact_us, "layout/fragment_contact_us_0");
      LayoutLookupHelper.addLayoutPairs(R.layout.fragment_daily_motivation, sKeys, "layout/fragment_daily_motivation_0", R.layout.fragment_daily_motivation_reading, "layout/fragment_daily_motivation_reading_0");
      LayoutLookupHelper.addLayoutPairs(R.layout.fragment_drink_for_me, sKeys, "layout/fragment_drink_for_me_0", R.layout.fragment_fate_card_reading, "layout/fragment_fate_card_reading_0");
      LayoutLookupHelper.addLayoutPairs(R.layout.fragment_fortune_input, sKeys, "layout/fragment_fortune_input_0", R.layout.fragment_genie, "layout/fragment_genie_0");
      LayoutLookupHelper.addLayoutPairs(R.layout.fragment_harmony_loading, sKeys, "layout/fragment_harmony_loading_0", R.layout.fragment_harmony_read_main, "layout/fragment_harmony_read_main_0");
      LayoutLookupHelper.addLayoutPairs(R.layout.fragment_help_center, sKeys, "layout/fragment_help_center_0", R.layout.fragment_horoscope_harmony, "layout/fragment_horoscope_harmony_0");
      LayoutLookupHelper.addLayoutPairs(R.layout.fragment_inbox, sKeys, "layout/fragment_inbox_0", R.layout.fragment_list_favorite, "layout/fragment_list_favorite_0");
      LayoutLookupHelper.addLayoutPairs(R.layout.fragment_list_inbox, sKeys, "layout/fragment_list_inbox_0", R.layout.fragment_magic_link, "layout/fragment_magic_link_0");
      LayoutLookupHelper.addLayoutPairs(R.layout.fragment_membership_level, sKeys, "layout/fragment_membership_level_0", R.layout.fragment_motivation_select_category, "layout/fragment_motivation_select_category_0");
      LayoutLookupHelper.addLayoutPairs(R.layout.fragment_new_welcome, sKeys, "layout/fragment_new_welcome_0", R.layout.fragment_notification_permission, "layout/fragment_notification_permission_0");
      LayoutLookupHelper.addLayoutPairs(R.layout.fragment_notifications, sKeys, "layout/fragment_notifications_0", R.layout.fragment_palm_reading, "layout/fragment_palm_reading_0");
      LayoutLookupHelper.addLayoutPairs(R.layout.fragment_palm_send, sKeys, "layout/fragment_palm_send_0", R.layout.fragment_premium_success, "layout/fragment_premium_success_0");
      LayoutLookupHelper.addLayoutPairs(R.layout.fragment_profile, sKeys, "layout/fragment_profile_0", R.layout.fragment_profile_edit, "layout/fragment_profile_edit_0");
      LayoutLookupHelper.addLayoutPairs(R.layout.fragment_question, sKeys, "layout/fragment_question_0", R.layout.fragment_reamingtime, "layout/fragment_reamingtime_0");
      LayoutLookupHelper.addLayoutPairs(R.layout.fragment_remaining_time_new, sKeys, "layout/fragment_remaining_time_new_0", R.layout.fragment_settings, "layout/fragment_settings_0");
      LayoutLookupHelper.addLayoutPairs(R.layout.fragment_share_win, sKeys, "layout/fragment_share_win_0", R.layout.fragment_social_chat, "layout/fragment_social_chat_0");
      LayoutLookupHelper.addLayoutPairs(R.layout.fragment_social_complete_generation, sKeys, "layout/fragment_social_complete_generation_0", R.layout.fragment_social_contact_permission, "layout/fragment_social_contact_permission_0");
      LayoutLookupHelper.addLayoutPairs(R.layout.fragment_social_decribe, sKeys, "layout/fragment_social_decribe_0", R.layout.fragment_social_edit_profile_about, "layout/fragment_social_edit_profile_about_0");
      LayoutLookupHelper.addLayoutPairs(R.layout.fragment_social_edit_profile_info, sKeys, "layout/fragment_social_edit_profile_info_0", R.layout.fragment_social_edit_profile_interest, "layout/fragment_social_edit_profile_interest_0");
      LayoutLookupHelper.addLayoutPairs(R.layout.fragment_social_filter, sKeys, "layout/fragment_social_filter_0", R.layout.fragment_social_filter_interest, "layout/fragment_social_filter_interest_0");
      LayoutLookupHelper.addLayoutPairs(R.layout.fragment_social_friends, sKeys, "layout/fragment_social_friends_0", R.layout.fragment_social_gallery, "layout/fragment_social_gallery_0");
      LayoutLookupHelper.addLayoutPairs(R.layout.fragment_social_home, sKeys, "layout/fragment_social_home_0", R.layout.fragment_social_inbox, "layout/fragment_social_inbox_0");
      LayoutLookupHelper.addLayoutPairs(R.layout.fragment_social_kismet_list, sKeys, "layout/fragment_social_kismet_list_0", R.layout.fragment_social_liked_me, "layout/fragment_social_liked_me_0");
      LayoutLookupHelper.addLayoutPairs(R.layout.fragment_social_likes, sKeys, "layout/fragment_social_likes_0", R.layout.fragment_social_location_permission, "layout/fragment_social_location_permission_0");
      LayoutLookupHelper.addLayoutPairs(R.layout.fragment_social_match, sKeys, "layout/fragment_social_match_0", R.layout.fragment_social_member, "layout/fragment_social_member_0");
      LayoutLookupHelper.addLayoutPairs(R.layout.fragment_social_notification_permission, sKeys, "layout/fragment_social_notification_permission_0", R.layout.fragment_social_people, "layout/fragment_social_people_0");
      LayoutLookupHelper.addLayoutPairs(R.layout.fragment_social_phone_activation, sKeys, "layout/fragment_social_phone_activation_0", R.layout.fragment_social_phone_register, "layout/fragment_social_phone_register_0");
      LayoutLookupHelper.addLayoutPairs(R.layout.fragment_social_profile, sKeys, "layout/fragment_social_profile_0", R.layout.fragment_social_register, "layout/fragment_social_register_0");
      LayoutLookupHelper.addLayoutPairs(R.layout.fragment_social_selection, sKeys, "layout/fragment_social_selection_0", R.layout.fragment_social_selection_eye, "layout/fragment_social_selection_eye_0");
      LayoutLookupHelper.addLayoutPairs(R.layout.fragment_social_selection_eye_color, sKeys, "layout/fragment_social_selection_eye_color_0", R.layout.fragment_social_selection_eye_style, "layout/fragment_social_selection_eye_style_0");
      LayoutLookupHelper.addLayoutPairs(R.layout.fragment_social_selection_gender, sKeys, "layout/fragment_social_selection_gender_0", R.layout.fragment_social_selection_hair, "layout/fragment_social_selection_hair_0");
      LayoutLookupHelper.addLayoutPairs(R.layout.fragment_social_selection_hair_color, sKeys, "layout/fragment_social_selection_hair_color_0", R.layout.fragment_social_selection_hair_style, "layout/fragment_social_selection_hair_style_0");
      LayoutLookupHelper.addLayoutPairs(R.layout.fragment_social_selection_skin, sKeys, "layout/fragment_social_selection_skin_0", R.layout.fragment_social_user_profile, "layout/fragment_social_user_profile_0");
      LayoutLookupHelper.addLayoutPairs(R.layout.fragment_social_user_profile_edit, sKeys, "layout/fragment_social_user_profile_edit_0", R.layout.fragment_social_visitors, "layout/fragment_social_visitors_0");
      LayoutLookupHelper.addLayoutPairs(R.layout.fragment_social_welcome, sKeys, "layout/fragment_social_welcome_0", R.layout.fragment_user_wallet, "layout/fragment_user_wallet_0");
      // harmony_read_progress_layout and include_layout_profile_premium are ids 101 and 102 in the
      // switch numbering. This table uses only their R.layout values and tags, not the internal
      // ids.
      LayoutLookupHelper.addLayoutPairs(R.layout.harmony_read_progress_layout, sKeys, "layout/harmony_read_progress_layout_0", R.layout.include_layout_profile_premium, "layout/include_layout_profile_premium_0");
      LayoutLookupHelper.addLayoutPairs(R.layout.item_chat_bot_message_purchase, sKeys, "layout/item_chat_bot_message_purchase_0", R.layout.item_chat_bot_message_received, "layout/item_chat_bot_message_received_0");
      LayoutLookupHelper.addLayoutPairs(R.layout.item_chat_bot_message_sent, sKeys, "layout/item_chat_bot_message_sent_0", R.layout.item_choose_title, "layout/item_choose_title_0");
      LayoutLookupHelper.addLayoutPairs(R.layout.item_daily_astrology_message, sKeys, "layout/item_daily_astrology_message_0", R.layout.item_device_account_list, "layout/item_device_account_list_0");
      LayoutLookupHelper.addLayoutPairs(R.layout.item_fortune_category, sKeys, "layout/item_fortune_category_0", R.layout.item_gender, "layout/item_gender_0");
      LayoutLookupHelper.addLayoutPairs(R.layout.item_horoscope, sKeys, "layout/item_horoscope_0", R.layout.item_horoscope_profile_edit, "layout/item_horoscope_profile_edit_0");
      LayoutLookupHelper.addLayoutPairs(R.layout.item_job, sKeys, "layout/item_job_0", R.layout.item_message_action_received, "layout/item_message_action_received_0");
      LayoutLookupHelper.addLayoutPairs(R.layout.item_message_action_sent, sKeys, "layout/item_message_action_sent_0", R.layout.item_message_received, "layout/item_message_received_0");
      LayoutLookupHelper.addLayoutPairs(R.layout.item_message_sent, sKeys, "layout/item_message_sent_0", R.layout.item_motivational_home_categories, "layout/item_motivational_home_categories_0");
      LayoutLookupHelper.addLayoutPairs(R.layout.item_notification, sKeys, "layout/item_notification_0", R.layout.item_planets_energies, "layout/item_planets_energies_0");
      LayoutLookupHelper.addLayoutPairs(R.layout.item_premium, sKeys, "layout/item_premium_0", R.layout.item_premium_lock, "layout/item_premium_lock_0");
      LayoutLookupHelper.addLayoutPairs(R.layout.item_profile_job, sKeys, "layout/item_profile_job_0", R.layout.item_social_blocked_profile, "layout/item_social_blocked_profile_0");
      LayoutLookupHelper.addLayoutPairs(R.layout.item_social_card, sKeys, "layout/item_social_card_0", R.layout.item_social_choose_country_code, "layout/item_social_choose_country_code_0");
      LayoutLookupHelper.addLayoutPairs(R.layout.item_social_contact, sKeys, "layout/item_social_contact_0", R.layout.item_social_describe, "layout/item_social_describe_0");
      LayoutLookupHelper.addLayoutPairs(R.layout.item_social_filter_interest, sKeys, "layout/item_social_filter_interest_0", R.layout.item_social_friend, "layout/item_social_friend_0");
      LayoutLookupHelper.addLayoutPairs(R.layout.item_social_gallery, sKeys, "layout/item_social_gallery_0", R.layout.item_social_gender, "layout/item_social_gender_0");
      LayoutLookupHelper.addLayoutPairs(R.layout.item_social_group_header, sKeys, "layout/item_social_group_header_0", R.layout.item_social_group_member, "layout/item_social_group_member_0");
      LayoutLookupHelper.addLayoutPairs(R.layout.item_social_inbox_match, sKeys, "layout/item_social_inbox_match_0", R.layout.item_social_inbox_message, "layout/item_social_inbox_message_0");
      LayoutLookupHelper.addLayoutPairs(R.layout.item_social_interest, sKeys, "layout/item_social_interest_0", R.layout.item_social_kismet, "layout/item_social_kismet_0");
      LayoutLookupHelper.addLayoutPairs(R.layout.item_social_liked_me, sKeys, "layout/item_social_liked_me_0", R.layout.item_social_message_request, "layout/item_social_message_request_0");
      LayoutLookupHelper.addLayoutPairs(R.layout.item_social_moon, sKeys, "layout/item_social_moon_0", R.layout.item_social_people, "layout/item_social_people_0");
      LayoutLookupHelper.addLayoutPairs(R.layout.item_social_people_banner, sKeys, "layout/item_social_people_banner_0", R.layout.item_social_profile_gallery, "layout/item_social_profile_gallery_0");
      LayoutLookupHelper.addLayoutPairs(R.layout.item_social_profile_gender, sKeys, "layout/item_social_profile_gender_0", R.layout.item_social_profile_interest, "layout/item_social_profile_interest_0");
      LayoutLookupHelper.addLayoutPairs(R.layout.item_social_profile_sign, sKeys, "layout/item_social_profile_sign_0", R.layout.item_social_rising, "layout/item_social_rising_0");
      LayoutLookupHelper.addLayoutPairs(R.layout.item_social_selection, sKeys, "layout/item_social_selection_0", R.layout.item_social_sign, "layout/item_social_sign_0");
      LayoutLookupHelper.addLayoutPairs(R.layout.item_social_stats, sKeys, "layout/item_social_stats_0", R.layout.item_social_user_profile_gallery, "layout/item_social_user_profile_gallery_0");
      LayoutLookupHelper.addLayoutPairs(R.layout.item_subject, sKeys, "layout/item_subject_0", R.layout.layout_daily_product_no_gold, "layout/layout_daily_product_no_gold_0");
      LayoutLookupHelper.addLayoutPairs(R.layout.layout_fortune_express_popup, sKeys, "layout/layout_fortune_express_popup_0", R.layout.layout_home_notife, "layout/layout_home_notife_0");
      LayoutLookupHelper.addLayoutPairs(R.layout.layout_item_daily_moon, sKeys, "layout/layout_item_daily_moon_0", R.layout.layout_magic_success, "layout/layout_magic_success_0");
      LayoutLookupHelper.addLayoutPairs(R.layout.layout_moon_box_type, sKeys, "layout/layout_moon_box_type_0", R.layout.layout_natal_chart_list_item, "layout/layout_natal_chart_list_item_0");
      LayoutLookupHelper.addLayoutPairs(R.layout.layout_purchase_gold_dialog, sKeys, "layout/layout_purchase_gold_dialog_0", R.layout.layout_rate_fortune, "layout/layout_rate_fortune_0");
      LayoutLookupHelper.addLayoutPairs(R.layout.layout_social_bottom_sheet_accept_message, sKeys, "layout/layout_social_bottom_sheet_accept_message_0", R.layout.layout_social_bottom_sheet_add_photo, "layout/layout_social_bottom_sheet_add_photo_0");
      LayoutLookupHelper.addLayoutPairs(R.layout.layout_social_bottom_sheet_chat, sKeys, "layout/layout_social_bottom_sheet_chat_0", R.layout.layout_social_bottom_sheet_limit, "layout/layout_social_bottom_sheet_limit_0");
      LayoutLookupHelper.addLayoutPairs(R.layout.layout_social_bottom_sheet_premium_limit, sKeys, "layout/layout_social_bottom_sheet_premium_limit_0", R.layout.layout_social_bottom_sheet_three_dots, "layout/layout_social_bottom_sheet_three_dots_0");
      LayoutLookupHelper.addLayoutPairs(R.layout.layout_social_likes_premium_button, sKeys, "layout/layout_social_likes_premium_button_0", R.layout.layout_timer, "layout/layout_timer_0");
      LayoutLookupHelper.addLayoutPairs(R.layout.layout_transit_card_premium, sKeys, "layout/layout_transit_card_premium_0", R.layout.layout_triple_rating, "layout/layout_triple_rating_0");
      LayoutLookupHelper.addLayoutPairs(R.layout.layout_use_or_be_premium, sKeys, "layout/layout_use_or_be_premium_0", R.layout.layout_watch_ad, "layout/layout_watch_ad_0");
      // This is the last pair, new_products_bottom_sheet and social_tooltip_layout. With it the
      // block has named all 178 tag strings counted in the map's capacity.
      LayoutLookupHelper.addLayoutPairs(R.layout.new_products_bottom_sheet, sKeys, "layout/new_products_bottom_sheet_0", R.layout.social_tooltip_layout, "layout/social_tooltip_layout_0");
    }

    /**
     * The private constructor keeps this holder from being instantiated; only its static map is
     * used.
     */
    private InnerLayoutIdLookup() {}
  }
}
