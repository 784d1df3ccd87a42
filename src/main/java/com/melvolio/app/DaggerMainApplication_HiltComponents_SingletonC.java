/*
 * Wires the application's object graph for Hilt. A Builder collects three modules and creates
 * SingletonCImpl, which makes each long-lived service once through a DoubleCheck wrapper around an
 * id-switched SwitchingProvider. Nested builders then create retained, activity, fragment, view,
 * service and ViewModel components. Each component keeps references to its parents and reaches
 * back to SingletonCImpl's providers for shared objects. ViewModels are built on every request by
 * a second id-switched provider, and every use case they receive is constructed fresh for that
 * call. The activity component gives Hilt's ViewModel factory the set of ViewModel class names;
 * the ViewModel component maps those same names to providers, and nothing is created until some
 * provider's get() runs.
 */
package com.melvolio.app;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;

import com.melvolio.app.data.PreferenceStorage;
import com.melvolio.app.data.api.MelvolioCoreService;
import com.melvolio.app.data.api.MelvolioService;
import com.melvolio.app.data.config.FirebaseRemoteConfigDataSource;
import com.melvolio.app.data.config.RemoteConfigDataSource;
import com.melvolio.app.data.repository.AstrologyNatalChartRepository;
import com.melvolio.app.data.repository.ChatBotRepository;
import com.melvolio.app.data.repository.CoreAvailabilityRepository;
import com.melvolio.app.data.repository.CoreFortuneCreateRepository;
import com.melvolio.app.data.repository.CoreFortuneReadingRepository;
import com.melvolio.app.data.repository.CoreLandingRepository;
import com.melvolio.app.data.repository.CoreLocationRepository;
import com.melvolio.app.data.repository.CoreUserRepository;
import com.melvolio.app.data.repository.CustomReklamRepository;
import com.melvolio.app.data.repository.DailyAstrologyRepository;
import com.melvolio.app.data.repository.DailyMoonRepository;
import com.melvolio.app.data.repository.DeviceAccountRepository;
import com.melvolio.app.data.repository.FortuneRepository;
import com.melvolio.app.data.repository.GameRepository;
import com.melvolio.app.data.repository.GoldConvertRepository;
import com.melvolio.app.data.repository.HoroscopeInfoRepository;
import com.melvolio.app.data.repository.LogsRepository;
import com.melvolio.app.data.repository.MembershipRepository;
import com.melvolio.app.data.repository.MonthlyAstrologyRepository;
import com.melvolio.app.data.repository.MotivationalRepository;
import com.melvolio.app.data.repository.ShareAndWinRepository;
import com.melvolio.app.data.repository.SubsAddLimitRepository;
import com.melvolio.app.data.repository.SubsPackageRepository;
import com.melvolio.app.data.repository.SubsPaywallRepository;
import com.melvolio.app.data.repository.SubscriptionRepository;
import com.melvolio.app.data.repository.SystemAppDefaultRepository;
import com.melvolio.app.di.AppModule;
import com.melvolio.app.di.AppModule_ProvideAdsManagerFactory;
import com.melvolio.app.di.AppModule_ProvideMelvolioCoreServiceFactory;
import com.melvolio.app.di.AppModule_ProvideMelvolioServiceFactory;
import com.melvolio.app.di.AppModule_ProvideFirebaseRemoteConfigFactory;
import com.melvolio.app.di.AppModule_ProvideFirebaseRemoteConfigSettingsFactory;
import com.melvolio.app.di.AppModule_ProvideGsonConvertorFactoryFactory;
import com.melvolio.app.di.AppModule_ProvideRemoteConfigDataSourceFactory;
import com.melvolio.app.di.AppModule_ProvideSocialCoreServiceFactory;
import com.melvolio.app.di.AppModule_ProvideSocialDataManagerFactory;
import com.melvolio.app.di.AppModule_ProvideSocialServiceFactory;
import com.melvolio.app.di.CoroutinesModule_ProvidesIoDispatcherFactory;
import com.melvolio.app.di.DataModule;
import com.melvolio.app.di.DataModule_ProvideInAppManagerFactory;
import com.melvolio.app.di.DataModule_ProvidesLoadingDialogViewFactory;
import com.melvolio.app.di.DataModule_ProvidesPreferenceStorageFactory;
import com.melvolio.app.domain.ContactUseCase;
import com.melvolio.app.domain.CustomReklamUseCase;
import com.melvolio.app.domain.DailyMoonUseCase;
import com.melvolio.app.domain.DeviceAccountUseCase;
import com.melvolio.app.domain.FaqUseCase;
import com.melvolio.app.domain.GoldConvertUseCase;
import com.melvolio.app.domain.LogoutUseCase;
import com.melvolio.app.domain.MembershipUseCase;
import com.melvolio.app.domain.ObserveAvailabilityUseCase;
import com.melvolio.app.domain.ObserveProductsIsEnabledUseCase;
import com.melvolio.app.domain.ObserveUserWalletUseCase;
import com.melvolio.app.domain.RefreshRemoteConfigUseCase;
import com.melvolio.app.domain.ResourceListUseCase;
import com.melvolio.app.domain.ShareAndWinUseCase;
import com.melvolio.app.domain.SubsPackageUseCase;
import com.melvolio.app.domain.SubscriptionReportUseCase;
import com.melvolio.app.domain.UserRewardAdsUseCase;
import com.melvolio.app.domain.coreUseCase.AstrologyNatalChartUseCase;
import com.melvolio.app.domain.coreUseCase.ChatBotUseCase;
import com.melvolio.app.domain.coreUseCase.CoreAvailabilityUseCase;
import com.melvolio.app.domain.coreUseCase.CoreFortuneFavoriteUseCase;
import com.melvolio.app.domain.coreUseCase.CoreFortuneReadingUse;
import com.melvolio.app.domain.coreUseCase.CoreLandingUseCase;
import com.melvolio.app.domain.coreUseCase.CoreLocationUseCase;
import com.melvolio.app.domain.coreUseCase.CoreUpdateProfileUseCase;
import com.melvolio.app.domain.coreUseCase.CoreUserCreditFreeUseCase;
import com.melvolio.app.domain.coreUseCase.CoreUserNotificationUseCase;
import com.melvolio.app.domain.coreUseCase.DailyAstrologyUseCase;
import com.melvolio.app.domain.coreUseCase.FortuneCreateUseCase;
import com.melvolio.app.domain.coreUseCase.GameCheckPointUseCase;
import com.melvolio.app.domain.coreUseCase.GameUseCase;
import com.melvolio.app.domain.coreUseCase.HoroscopeInfoUseCase;
import com.melvolio.app.domain.coreUseCase.LoginWithFacebookUse;
import com.melvolio.app.domain.coreUseCase.LoginWithGoogleUseCase;
import com.melvolio.app.domain.coreUseCase.MonthlyAstrologyUseCase;
import com.melvolio.app.domain.coreUseCase.SubsAddLimitUseCase;
import com.melvolio.app.domain.coreUseCase.SubsPaywallUseCase;
import com.melvolio.app.domain.coreUseCase.UserConfigUseCase;
import com.melvolio.app.domain.coreUseCase.UserDeleteUseCase;
import com.melvolio.app.domain.coreUseCase.UserFortunesUseCase;
import com.melvolio.app.domain.coreUseCase.UserPreferencesUseCase;
import com.melvolio.app.domain.coreUseCase.UserProfileUseCase;
import com.melvolio.app.domain.coreUseCase.UserSettingsUpdateUseCase;
import com.melvolio.app.domain.coreUseCase.UserSettingsUseCase;
import com.melvolio.app.domain.coreUseCase.UserSliderUseCase;
import com.melvolio.app.domain.coreUseCase.UserWalletUseCase;
import com.melvolio.app.domain.fortune.FateCardCreateUseCase;
import com.melvolio.app.domain.fortune.FortuneCoffeeMLUseCase;
import com.melvolio.app.domain.fortune.FortuneExpressUseCase;
import com.melvolio.app.domain.fortune.FortuneQuestionUseCase;
import com.melvolio.app.domain.fortune.MotivationalReadingListUseCase;
import com.melvolio.app.domain.fortune.ReadingWithAdUseCase;
import com.melvolio.app.domain.fortune.SystemAppDefaultUseCase;
import com.melvolio.app.domain.login.LoginTokenUseCase;
import com.melvolio.app.domain.login.MagicLoginUseCase;
import com.melvolio.app.domain.logs.LogsUseCase;
import com.melvolio.app.domain.user.ContactFormUseCase;
import com.melvolio.app.domain.user.ObserveUserPreferencesUseCase;
import com.melvolio.app.domain.user.ObserveUserProfileUseCase;
import com.melvolio.app.domain.user.PromoCodeUseCase;
import com.melvolio.app.domain.user.TokenUseCase;
import com.melvolio.app.domain.user.UpdateDeviceCheckUseCase;
import com.melvolio.app.domain.user.UpdateLanguageUseCase;
import com.melvolio.app.manager.AdsManager;
import com.melvolio.app.manager.CreditManager;
import com.melvolio.app.manager.InAppManager;
import com.melvolio.app.social.data.api.SocialService;
import com.melvolio.app.social.data.repository.chat.DefaultChatRepository;
import com.melvolio.app.social.data.repository.chat.DefaultInboxRepository;
import com.melvolio.app.social.data.repository.chat.DefaultRoomRepository;
import com.melvolio.app.social.data.repository.core.CoreLoginRepository;
import com.melvolio.app.social.data.repository.friends.DefaultFriendsRepository;
import com.melvolio.app.social.data.repository.friends.DefaultMatchRepository;
import com.melvolio.app.social.data.repository.like.DefaultSocialLikeRepository;
import com.melvolio.app.social.data.repository.uncategorized.DefaultUncategorizedRepository;
import com.melvolio.app.social.data.repository.user.DefaultSocialUserRepository;
import com.melvolio.app.social.domain.SuspendSubscriptionReportUseCase;
import com.melvolio.app.social.domain.chat.conversation.GetConversationHistoryUseCase;
import com.melvolio.app.social.domain.chat.conversation.RemoveMessageUseCase;
import com.melvolio.app.social.domain.chat.conversation.SendMessageUseCase;
import com.melvolio.app.social.domain.chat.conversation.SetConversationEmojiUseCase;
import com.melvolio.app.social.domain.chat.conversation.SetMessageReadUseCase;
import com.melvolio.app.social.domain.chat.conversation.SetTypingUseCase;
import com.melvolio.app.social.domain.chat.inbox.GetMessageInboxCountUseCase;
import com.melvolio.app.social.domain.chat.inbox.GetMessageInboxUseCase;
import com.melvolio.app.social.domain.chat.room.AcceptConversationUseCase;
import com.melvolio.app.social.domain.chat.room.GetRoomInfoUseCase;
import com.melvolio.app.social.domain.chat.room.RemoveRoomUseCase;
import com.melvolio.app.social.domain.chat.room.SetRoomLastVisitUseCase;
import com.melvolio.app.social.domain.home.GenerateDreamPartnerUseCase;
import com.melvolio.app.social.domain.home.GetContactListUseCase;
import com.melvolio.app.social.domain.home.GetDreamPartnerListUseCase;
import com.melvolio.app.social.domain.home.GetFriendListUseCase;
import com.melvolio.app.social.domain.home.GetGroupCardsListUseCase;
import com.melvolio.app.social.domain.home.GetLikesListSizeUseCase;
import com.melvolio.app.social.domain.home.GetLikesListUseCase;
import com.melvolio.app.social.domain.home.GetPeopleGroupMemberListUseCase;
import com.melvolio.app.social.domain.home.GetPeopleListUseCase;
import com.melvolio.app.social.domain.home.GetUserLikeMatchListUseCase;
import com.melvolio.app.social.domain.home.SaveLikeStatusUseCase;
import com.melvolio.app.social.domain.home.SetLikeListNewsUseCase;
import com.melvolio.app.social.domain.uncategorized.SaveDeviceUseCase;
import com.melvolio.app.social.domain.user.ObserveUserUseCase;
import com.melvolio.app.social.domain.user.block.BlockProfileListUseCase;
import com.melvolio.app.social.domain.user.block.BlockProfileUseCase;
import com.melvolio.app.social.domain.user.filters.GetFilterUseCase;
import com.melvolio.app.social.domain.user.filters.SaveFilterMatchUseCase;
import com.melvolio.app.social.domain.user.profile.DeleteUserUseCase;
import com.melvolio.app.social.domain.user.profile.GetInterestListUseCase;
import com.melvolio.app.social.domain.user.profile.GetProfileUseCase;
import com.melvolio.app.social.domain.user.profile.GetUserUseCase;
import com.melvolio.app.social.domain.user.profile.SaveInterestsUseCase;
import com.melvolio.app.social.domain.user.profile.SaveReportUseCase;
import com.melvolio.app.social.domain.user.profile.UpdateUserUseCase;
import com.melvolio.app.social.domain.user.profile.gallery.ChangeAvatarUseCase;
import com.melvolio.app.social.domain.user.profile.gallery.DeleteGalleryImageUseCase;
import com.melvolio.app.social.domain.user.profile.gallery.OrderGalleryUseCase;
import com.melvolio.app.social.domain.user.profile.gallery.SaveGalleryUseCase;
import com.melvolio.app.social.domain.user.restrict.GetSubscriptionFeaturesUseCase;
import com.melvolio.app.social.domain.user.settings.GetSettingsUseCase;
import com.melvolio.app.social.domain.user.settings.SaveSettingsUseCase;
import com.melvolio.app.social.domain.user.signin.GetCoreLoginUseCase;
import com.melvolio.app.social.domain.user.signin.LoginForMelvolioUseCase;
import com.melvolio.app.social.domain.user.signin.LoginWithMelvolioUseCase;
import com.melvolio.app.social.domain.user.signin.RegisterWithMelvolioUseCase;
import com.melvolio.app.social.domain.user.signin.UserLogoutUseCase;
import com.melvolio.app.social.ui.chat.ChatActivity;
import com.melvolio.app.social.ui.chat.ChatFragment;
import com.melvolio.app.social.ui.chat.ChatViewModel;
import com.melvolio.app.social.ui.chat.ChatViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melvolio.app.social.ui.dialogs.AcceptMessageBottomSheetDialog;
import com.melvolio.app.social.ui.dialogs.AcceptMessageViewModel;
import com.melvolio.app.social.ui.dialogs.AcceptMessageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melvolio.app.social.ui.dialogs.AccountUnderReviewDialog;
import com.melvolio.app.social.ui.dialogs.ChatThreeDotsBottomSheetDialog;
import com.melvolio.app.social.ui.dialogs.LimitBottomSheetDialog;
import com.melvolio.app.social.ui.dialogs.LimitViewModel;
import com.melvolio.app.social.ui.dialogs.LimitViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melvolio.app.social.ui.dialogs.PremiumLimitBottomSheetDialog;
import com.melvolio.app.social.ui.dialogs.ProfileThreeDotsBottomSheetDialog;
import com.melvolio.app.social.ui.home.SocialHomeFragment;
import com.melvolio.app.social.ui.home.SocialHomeFragment_MembersInjector;
import com.melvolio.app.social.ui.home.SocialHomeViewModel;
import com.melvolio.app.social.ui.home.SocialHomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melvolio.app.social.ui.home.friendsLegacy.FriendsFragment;
import com.melvolio.app.social.ui.home.friendsLegacy.FriendsViewModel;
import com.melvolio.app.social.ui.home.friendsLegacy.FriendsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melvolio.app.social.ui.home.friendsLegacy.phone.PhoneActivity;
import com.melvolio.app.social.ui.home.friendsLegacy.phone.PhoneRegisterFragment;
import com.melvolio.app.social.ui.home.friendsLegacy.phone.PhoneViewModel;
import com.melvolio.app.social.ui.home.friendsLegacy.phone.PhoneViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melvolio.app.social.ui.home.inbox.InboxFragment;
import com.melvolio.app.social.ui.home.inbox.InboxViewModel;
import com.melvolio.app.social.ui.home.inbox.InboxViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melvolio.app.social.ui.home.inbox.NotificationPermissionFragment;
import com.melvolio.app.social.ui.home.inbox.messageRequests.RequestActivity;
import com.melvolio.app.social.ui.home.inbox.messageRequests.RequestViewModel;
import com.melvolio.app.social.ui.home.inbox.messageRequests.RequestViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melvolio.app.social.ui.home.likes.LikesFragment;
import com.melvolio.app.social.ui.home.likes.LikesViewModel;
import com.melvolio.app.social.ui.home.likes.LikesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melvolio.app.social.ui.home.likes.likedme.LikedMeFragment;
import com.melvolio.app.social.ui.home.likes.likedme.LikedMeViewModel;
import com.melvolio.app.social.ui.home.likes.likedme.LikedMeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melvolio.app.social.ui.home.likes.visitors.VisitorsFragment;
import com.melvolio.app.social.ui.home.match.MatchFragment;
import com.melvolio.app.social.ui.home.match.MatchViewModel;
import com.melvolio.app.social.ui.home.match.MatchViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melvolio.app.social.ui.home.match.kismet.KismetActivity;
import com.melvolio.app.social.ui.home.match.kismet.complete.CompleteGenerationFragment;
import com.melvolio.app.social.ui.home.match.kismet.describe.DescribeFragment;
import com.melvolio.app.social.ui.home.match.kismet.list.KismetListFragment;
import com.melvolio.app.social.ui.home.match.kismet.paywall.PaywallActivity;
import com.melvolio.app.social.ui.home.match.kismet.paywall.SocialPayWallSuccessActivity;
import com.melvolio.app.social.ui.home.match.kismet.paywall.SocialPayWallSuccessViewModel;
import com.melvolio.app.social.ui.home.match.kismet.paywall.SocialPayWallSuccessViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melvolio.app.social.ui.home.match.kismet.paywall.SocialPaywallViewModel;
import com.melvolio.app.social.ui.home.match.kismet.paywall.SocialPaywallViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melvolio.app.social.ui.home.match.kismet.selection.SelectionFragment;
import com.melvolio.app.social.ui.home.match.kismet.selection.eye.EyeColorFragment;
import com.melvolio.app.social.ui.home.match.kismet.selection.eye.EyeFragment;
import com.melvolio.app.social.ui.home.match.kismet.selection.eye.EyeStyleFragment;
import com.melvolio.app.social.ui.home.match.kismet.selection.gender.GenderFragment;
import com.melvolio.app.social.ui.home.match.kismet.selection.hair.HairColorFragment;
import com.melvolio.app.social.ui.home.match.kismet.selection.hair.HairFragment;
import com.melvolio.app.social.ui.home.match.kismet.selection.hair.HairStyleFragment;
import com.melvolio.app.social.ui.home.match.kismet.selection.skin.SkinFragment;
import com.melvolio.app.social.ui.home.match.members.GroupMemberFragment;
import com.melvolio.app.social.ui.home.match.members.GroupMemberViewModel;
import com.melvolio.app.social.ui.home.match.members.GroupMemberViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melvolio.app.social.ui.home.match.members.MembersActivity;
import com.melvolio.app.social.ui.home.people.PeopleFragment;
import com.melvolio.app.social.ui.home.people.PeopleViewModel;
import com.melvolio.app.social.ui.home.people.PeopleViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melvolio.app.social.ui.home.people.filter.FilterActivity;
import com.melvolio.app.social.ui.home.people.filter.FilterFragment;
import com.melvolio.app.social.ui.home.people.filter.FilterInterestFragment;
import com.melvolio.app.social.ui.home.people.filter.FilterViewModel;
import com.melvolio.app.social.ui.home.people.filter.FilterViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melvolio.app.social.ui.home.people.filter.PermissionFragment;
import com.melvolio.app.social.ui.profile.ProfileActivity;
import com.melvolio.app.social.ui.profile.ProfileFragment;
import com.melvolio.app.social.ui.profile.ProfileViewModel;
import com.melvolio.app.social.ui.profile.ProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melvolio.app.social.ui.settings.SettingsActivity;
import com.melvolio.app.social.ui.settings.SocialSettingsViewModel;
import com.melvolio.app.social.ui.settings.SocialSettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melvolio.app.social.ui.settings.blockedProfiles.BlockedProfilesActivity;
import com.melvolio.app.social.ui.settings.blockedProfiles.BlockedProfilesViewModel;
import com.melvolio.app.social.ui.settings.blockedProfiles.BlockedProfilesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melvolio.app.social.ui.userProfile.UserProfileActivity;
import com.melvolio.app.social.ui.userProfile.UserProfileActivity_MembersInjector;
import com.melvolio.app.social.ui.userProfile.UserProfileEditFragment;
import com.melvolio.app.social.ui.userProfile.UserProfileFragment;
import com.melvolio.app.social.ui.userProfile.UserProfilePhotoUploadBottomSheetDialog;
import com.melvolio.app.social.ui.userProfile.UserProfileViewModel;
import com.melvolio.app.social.ui.userProfile.UserProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melvolio.app.social.ui.userProfile.edit.EditUserAboutFragment;
import com.melvolio.app.social.ui.userProfile.edit.EditUserInfoFragment;
import com.melvolio.app.social.ui.userProfile.edit.EditUserInterestFragment;
import com.melvolio.app.social.ui.userProfile.gallery.GalleryFragment;
import com.melvolio.app.social.ui.userProfile.gallery.GalleryViewModel;
import com.melvolio.app.social.ui.userProfile.gallery.GalleryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melvolio.app.social.ui.welcome.login.CoreLoginViewModel;
import com.melvolio.app.social.ui.welcome.login.CoreLoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melvolio.app.social.ui.welcome.login.LoginViewModel;
import com.melvolio.app.social.ui.welcome.login.LoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melvolio.app.social.ui.welcome.login.SocialWelcomeFragment;
import com.melvolio.app.social.ui.welcome.register.RegisterFragment;
import com.melvolio.app.social.ui.welcome.register.RegisterViewModel;
import com.melvolio.app.social.ui.welcome.register.RegisterViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melvolio.app.social.ui.welcome.whatsNew.WhatsNewActivity;
import com.melvolio.app.social.ui.welcome.whatsNew.WhatsNewViewModel;
import com.melvolio.app.social.ui.welcome.whatsNew.WhatsNewViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melvolio.app.social.util.SocialDataManager;
import com.melvolio.app.ui.astrology.AstrologyFragment;
import com.melvolio.app.ui.astrology.DailyAstrologyFragment;
import com.melvolio.app.ui.astrology.MonthlyAstrologyFragment;
import com.melvolio.app.ui.astrology.NatalAstrologyFragment;
import com.melvolio.app.ui.astrology.NatalInfoAstrologyFragment;
import com.melvolio.app.ui.astrology.PaywallAstrologyFragment;
import com.melvolio.app.ui.astrology.TransitFortuneFragment;
import com.melvolio.app.ui.astrology.viewmodel.AstrologyViewModel;
import com.melvolio.app.ui.astrology.viewmodel.AstrologyViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melvolio.app.ui.customReklam.CustomReklamViewModel;
import com.melvolio.app.ui.customReklam.CustomReklamViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melvolio.app.ui.deeplink.DeepLinkReceiverActivity;
import com.melvolio.app.ui.deeplink.DeepLinkReceiverActivity_MembersInjector;
import com.melvolio.app.ui.fortune.FortuneCreateViewModel;
import com.melvolio.app.ui.fortune.FortuneCreateViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melvolio.app.ui.fortune.category.FortuneCategoryFragment;
import com.melvolio.app.ui.fortune.category.FortuneCategoryViewModel;
import com.melvolio.app.ui.fortune.category.FortuneCategoryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melvolio.app.ui.fortune.chatbot.ChatBotFragment;
import com.melvolio.app.ui.fortune.chatbot.ChatBotStartFragment;
import com.melvolio.app.ui.fortune.chatbot.ChatBotViewModel;
import com.melvolio.app.ui.fortune.chatbot.ChatBotViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melvolio.app.ui.fortune.chatbot.PurchaseGoldDialog;
import com.melvolio.app.ui.fortune.clairvoyance.ClairvoyanceFragment;
import com.melvolio.app.ui.fortune.coffee.CoffeeSendFragment;
import com.melvolio.app.ui.fortune.dailymoon.DailyMoonFragment;
import com.melvolio.app.ui.fortune.dailymoon.DailyMoonViewModel;
import com.melvolio.app.ui.fortune.dailymoon.DailyMoonViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melvolio.app.ui.fortune.dream.DreamInterpretationInputFragment;
import com.melvolio.app.ui.fortune.drinkforme.DrinkForMeFragment;
import com.melvolio.app.ui.fortune.fortunephoto.FortuneImageLoadingFragment;
import com.melvolio.app.ui.fortune.fortunephoto.FortuneImagePurchaseFragment;
import com.melvolio.app.ui.fortune.fortunephoto.FortuneImageShowingFragment;
import com.melvolio.app.ui.fortune.genie.GenieFragment;
import com.melvolio.app.ui.fortune.molybdomancy.MolybdomancyInteractionFragment;
import com.melvolio.app.ui.fortune.molybdomancy.MolybdomancyStartFragment;
import com.melvolio.app.ui.fortune.palmreading.PalmSendFragment;
import com.melvolio.app.ui.fortune.question.QuestionAnswersActivity;
import com.melvolio.app.ui.fortune.question.QuestionViewModel;
import com.melvolio.app.ui.fortune.question.QuestionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melvolio.app.ui.fortune.tarot.FateCardReadingFragment;
import com.melvolio.app.ui.fortune.tarot.TarotSendFragment;
import com.melvolio.app.ui.home.HomeFragment;
import com.melvolio.app.ui.horoscope.HoroscopeViewModel;
import com.melvolio.app.ui.horoscope.HoroscopeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melvolio.app.ui.horoscope.biorhytm.BiorhytmFragment;
import com.melvolio.app.ui.horoscope.biorhytm.BiorhytmShareFragment;
import com.melvolio.app.ui.horoscope.completeprofile.CompleteProfileFragment;
import com.melvolio.app.ui.horoscope.harmony.HarmonyPaywallFragment;
import com.melvolio.app.ui.horoscope.harmony.HarmonyReadingFragment;
import com.melvolio.app.ui.horoscope.harmony.HoroscopeHarmonyFragment;
import com.melvolio.app.ui.inbox.page.FavoriteFragment;
import com.melvolio.app.ui.inbox.page.InboxListFragment;
import com.melvolio.app.ui.inbox.page.NotificationFragment;
import com.melvolio.app.ui.input.FortuneInputFragment;
import com.melvolio.app.ui.launcher.LauncherActivity;
import com.melvolio.app.ui.launcher.WhatsNewScreenActivity;
import com.melvolio.app.ui.launcher.WhatsNewScreenActivity_MembersInjector;
import com.melvolio.app.ui.login.LoginActivity;
import com.melvolio.app.ui.login.LoginFragment;
import com.melvolio.app.ui.login.magiclink.MagicLinkFragment;
import com.melvolio.app.ui.main.CoreMainViewModel;
import com.melvolio.app.ui.main.CoreMainViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melvolio.app.ui.main.MainActivity;
import com.melvolio.app.ui.main.MainFragment;
import com.melvolio.app.ui.main.MainViewModel;
import com.melvolio.app.ui.main.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melvolio.app.ui.motivational.DailyMotivationFragment;
import com.melvolio.app.ui.motivational.DailyMotivationReadingFragment;
import com.melvolio.app.ui.motivational.MotivationSelectCategoryFragment;
import com.melvolio.app.ui.motivational.viewmodel.MotivationalReadingListViewModel;
import com.melvolio.app.ui.motivational.viewmodel.MotivationalReadingListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melvolio.app.ui.popup.ProductGoldPopup;
import com.melvolio.app.ui.premium.PremiumSuccessFragment;
import com.melvolio.app.ui.premium.PremiumViewModel;
import com.melvolio.app.ui.premium.PremiumViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melvolio.app.ui.profile.MembershipLevelFragment;
import com.melvolio.app.ui.profile.MembershipViewModel;
import com.melvolio.app.ui.profile.MembershipViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melvolio.app.ui.profile.edit.ProfileEditFragment;
import com.melvolio.app.ui.reading.CoreFortuneReadingViewModel;
import com.melvolio.app.ui.reading.CoreFortuneReadingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melvolio.app.ui.reading.ReadingFortuneActivity;
import com.melvolio.app.ui.reading.ReadingFortuneViewModel;
import com.melvolio.app.ui.reading.ReadingFortuneViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melvolio.app.ui.reamingtime.ReamingTimeFragment;
import com.melvolio.app.ui.reamingtime.ReamingViewModel;
import com.melvolio.app.ui.reamingtime.ReamingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melvolio.app.ui.settings.ContactUsFragment;
import com.melvolio.app.ui.settings.HelpCenterFragment;
import com.melvolio.app.ui.settings.SettingsFragment;
import com.melvolio.app.ui.settings.SettingsViewModel;
import com.melvolio.app.ui.settings.SettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melvolio.app.ui.shareandwin.ShareAndWinFragment;
import com.melvolio.app.ui.shareandwin.ShareViewModel;
import com.melvolio.app.ui.shareandwin.ShareViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melvolio.app.ui.store.StoreViewModel;
import com.melvolio.app.ui.store.StoreViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melvolio.app.ui.subs.SubsPageFragment;
import com.melvolio.app.ui.subs.SubsPaywallViewModel;
import com.melvolio.app.ui.subs.SubsPaywallViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melvolio.app.ui.success.FortuneSuccessViewModel;
import com.melvolio.app.ui.success.FortuneSuccessViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melvolio.app.ui.unity.GameViewModel;
import com.melvolio.app.ui.unity.GameViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melvolio.app.ui.userwallet.UserWalletFragment;
import com.melvolio.app.ui.userwallet.UserWalletViewModel;
import com.melvolio.app.ui.userwallet.UserWalletViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melvolio.app.ui.welcome.WelcomeActivity;
import com.melvolio.app.ui.welcome.WelcomeNewFragment;
import com.melvolio.app.ui.welcome.WelcomeNewUserPaywall;
import com.melvolio.app.ui.welcome.WelcomeViewModel;
import com.melvolio.app.ui.welcome.WelcomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melvolio.app.ui.wheel.WheelFragment;
import com.melvolio.app.util.AppExecutors;
import com.melvolio.app.util.NetworkUtils;
import com.melvolio.app.util.analytics.FirebaseAnalyticsHelper;
import com.melvolio.app.util.notification.DemandDialog;
import com.melvolio.app.util.notification.FcmTokenUpdater;
import com.melvolio.app.util.notification.MyFirebaseMessagingService;
import com.melvolio.app.util.notification.MyFirebaseMessagingService_MembersInjector;
import com.melvolio.app.widget.LoadingDialogView;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.Map;
import java.util.Set;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import dagger.internal.Preconditions;

/**
 * Outer holder for the static entry point and the nested component and builder classes. The
 * private constructor below means it is never instantiated; callers start from builder().
 */
public final class DaggerMainApplication_HiltComponents_SingletonC {
    private DaggerMainApplication_HiltComponents_SingletonC() {
    }

    /**
     * Returns a new, empty Builder on each call, so two callers never share module settings. The
     * component itself is created only when build() runs on the returned Builder.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects the three modules SingletonCImpl needs. AppModule and DataModule are optional
     * because build() falls back to default instances. ApplicationContextModule has no default, so
     * it must be supplied before build().
     */
    public static final class Builder {
        /**
         * Stays null until appModule(...) is called. build() replaces a null value with a new
         * AppModule, so the field is never null once the component exists.
         */
        private AppModule appModule;

        private DataModule dataModule;

        private ApplicationContextModule applicationContextModule;

        private Builder() {
        }

        /**
         * Calling getClass() on a null argument throws NullPointerException before the field is
         * touched, so a null module is rejected at the call site rather than inside build().
         * Calling this twice keeps the last module passed; the method returns this for chaining.
         */
        public Builder appModule(AppModule appModule) {
            appModule.getClass();
            this.appModule = appModule;
            return this;
        }

        /**
         * Same null rejection as appModule(...). This module supplies the Context that most
         * singleton bindings ask for, which is why build() insists that it has been set.
         */
        public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
            applicationContextModule.getClass();
            this.applicationContextModule = applicationContextModule;
            return this;
        }

        /**
         * Same pattern as the other setters: a null argument throws NullPointerException, and a
         * second call overwrites the first module.
         */
        public Builder dataModule(DataModule dataModule) {
            dataModule.getClass();
            this.dataModule = dataModule;
            return this;
        }

        /**
         * Creates the singleton component. Trace: builder().applicationContextModule(m).build()
         * finds appModule and dataModule null, fills each with a default-constructed module, and
         * passes all three to SingletonCImpl. If applicationContextModule was never set,
         * checkBuilderRequirement throws an IllegalStateException, and no component is created.
         */
        public MainApplication_HiltComponents.SingletonC build() {
            if (appModule == null) {
                this.appModule = new AppModule();
            }
            // This check sits between the two defaulting steps, but the order is harmless: nothing
            // is built until the constructor runs at the return statement.
            Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
            if (dataModule == null) {
                this.dataModule = new DataModule();
            }
            // Arguments go in the constructor's parameter order (app, context, data). That order
            // differs from the field order in SingletonCImpl, so a swap here would be caught only
            // by the parameter types.
            return new SingletonCImpl(appModule, applicationContextModule, dataModule);
        }
    }

    /**
     * The application-wide component. It stores the three modules and 25 provider fields, one per
     * shared binding with ids 0 to 24. Every child component holds a reference to this instance
     * and reads these providers directly, so any object created here is shared across activities,
     * fragments, services and ViewModels.
     */
    public static final class SingletonCImpl extends MainApplication_HiltComponents.SingletonC {
        private final ApplicationContextModule applicationContextModule;

        private final AppModule appModule;

        /**
         * A self-reference that is handed to every SwitchingProvider and child builder, so nested
         * static classes can reach this component's fields and helper methods.
         */
        private final SingletonCImpl singletonCImpl = this;

        /**
         * Like every provider field here, this is raw-typed and holds a DoubleCheck around a
         * SwitchingProvider. Callers cast the result of get() to the type they expect, so the id
         * chosen in initialize() must produce that type.
         */
        private javax.inject.Provider appExecutorsProvider;

        private javax.inject.Provider chatBotRepositoryProvider;

        private javax.inject.Provider coreFortuneReadingRepositoryProvider;

        private javax.inject.Provider deviceAccountRepositoryProvider;

        private javax.inject.Provider firebaseAnalyticsHelperProvider;

        private javax.inject.Provider fortuneRepositoryProvider;

        private javax.inject.Provider gameRepositoryProvider;

        private javax.inject.Provider goldConvertRepositoryProvider;

        private javax.inject.Provider logsRepositoryProvider;

        private final DataModule dataModule;

        private javax.inject.Provider motivationalRepositoryProvider;

        private javax.inject.Provider provideAdsManagerProvider;

        private javax.inject.Provider provideMelvolioCoreServiceProvider;

        private javax.inject.Provider provideMelvolioServiceProvider;

        private javax.inject.Provider provideFirebaseRemoteConfigProvider;

        private javax.inject.Provider provideFirebaseRemoteConfigSettingsProvider;

        private javax.inject.Provider provideGsonConvertorFactoryProvider;

        private javax.inject.Provider provideInAppManagerProvider;

        private javax.inject.Provider provideRemoteConfigDataSourceProvider;

        private javax.inject.Provider provideSocialCoreServiceProvider;

        private javax.inject.Provider provideSocialDataManagerProvider;

        private javax.inject.Provider provideSocialServiceProvider;

        private javax.inject.Provider providesLoadingDialogViewProvider;

        private javax.inject.Provider providesPreferenceStorageProvider;

        private javax.inject.Provider shareAndWinRepositoryProvider;

        private javax.inject.Provider subscriptionRepositoryProvider;

        /**
         * Stores the modules before calling initialize(). The providers created there read these
         * module fields only later, when get() runs, but the fields are final and are set here so
         * they exist before any child component can be built.
         */
        private SingletonCImpl(AppModule appModuleParam, ApplicationContextModule applicationContextModuleParam,
                DataModule dataModuleParam) {
            this.applicationContextModule = applicationContextModuleParam;
            this.appModule = appModuleParam;
            this.dataModule = dataModuleParam;
            initialize(appModuleParam, applicationContextModuleParam, dataModuleParam);
        }

        /**
         * Builds a new FirebaseRemoteConfigDataSource on each call. Only the remote-config object
         * from provider 2 and the IO dispatcher are passed in. Provider 1 and several ViewModels
         * call this, so each receives its own data source over the same provider-2 object. The
         * FirebaseRemoteConfig cast has to match what case 2 returns, or the call fails with ClassCastException.
         */
        private FirebaseRemoteConfigDataSource firebaseRemoteConfigDataSource() {
            return new FirebaseRemoteConfigDataSource((FirebaseRemoteConfig) provideFirebaseRemoteConfigProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
        }

        /**
         * Assigns all 25 provider fields. DoubleCheck.provider is lazy: it builds nothing now, and
         * on the first get() it creates the object and then returns that same instance on every
         * later call, with locking so concurrent first calls still share one object. The order of
         * the assignments below therefore does not decide creation order. The rule is only that
         * every field is assigned before any get(), because one binding's get() reads other
         * fields, such as case 1 reading providers 0, 2 and 4.
         */
        private void initialize(final AppModule appModuleParam,
                final ApplicationContextModule applicationContextModuleParam, final DataModule dataModuleParam) {
            // Id 0, the PreferenceStorage. Nearly every other binding, use case and ViewModel here
            // asks for it, and the DoubleCheck wrapper makes them all receive the one instance,
            // whichever request creates it first.
            this.providesPreferenceStorageProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 0));
            // Id 3 is assigned before id 2 in this list, but either order would work. At get()
            // time, case 2 calls this provider first, so the settings object always exists before
            // the remote-config object is built.
            this.provideFirebaseRemoteConfigSettingsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 3));
            // Id 2, the FirebaseRemoteConfig. Because it is memoized, provider 21 and every
            // firebaseRemoteConfigDataSource() call wrap the same remote-config object, even
            // though those data sources are separate instances.
            this.provideFirebaseRemoteConfigProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 2));
            // Id 4, the FirebaseAnalyticsHelper. It is shared by the ads manager, the in-app
            // manager and most ViewModels.
            this.firebaseAnalyticsHelperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 4));
            // Id 1, the AdsManager. Its first get() creates, or reuses, the preference storage,
            // the remote-config object (which pulls in id 3 first), the analytics helper, and a
            // new FirebaseRemoteConfigDataSource. Example: if MainApplication injection is the
            // first request, objects 0, 3, 2, 4 and then 1 are created in that order.
            this.provideAdsManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 1));
            this.appExecutorsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 5));
            // Id 6, the SocialDataManager. It depends only on preference storage, so creating it
            // triggers at most the creation of id 0.
            this.provideSocialDataManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 6));
            // Id 8, the GsonConverterFactory. It is memoized, so ids 7, 9, 12 and 15 are all built
            // with the same converter factory instance.
            this.provideGsonConvertorFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 8));
            // Id 7, the core MelvolioCoreService from the data.api package. Most repositories in
            // this file read it. It is a different type from the social service at id 15.
            this.provideMelvolioCoreServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 7));
            this.provideSocialServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 9));
            // Id 10, the ChatBotRepository. It is a singleton, so every ChatBotUseCase built for a
            // ChatBotViewModel works over the same repository.
            this.chatBotRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 10));
            this.provideMelvolioServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 12));
            // Id 11, the FortuneRepository. It is the singleton behind five use-case helpers:
            // coffee ML, question, fate card, reading with ad and express.
            this.fortuneRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 11));
            this.coreFortuneReadingRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 13));
            // Id 14, the LoadingDialogView. It is memoized, so every ViewModel that takes one
            // receives the same object.
            this.providesLoadingDialogViewProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 14));
            this.provideSocialCoreServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 15));
            this.logsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 16));
            this.goldConvertRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 17));
            this.deviceAccountRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 18));
            // Id 19, the InAppManager. It is shared by the main, core main, premium, store,
            // paywall, paywall-success and what's-new ViewModels.
            this.provideInAppManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 19));
            this.gameRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 20));
            // Id 21 is the singleton RemoteConfigDataSource, used only by
            // refreshRemoteConfigUseCase(). The firebaseRemoteConfigDataSource() helper, by
            // contrast, makes a new object per call; both rest on the same id-2 remote config.
            this.provideRemoteConfigDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 21));
            this.motivationalRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 22));
            this.subscriptionRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 23));
            this.shareAndWinRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 24));
        }

        /**
         * Injects the two fields of MainApplication in a fixed order: preference storage first,
         * then the ads manager. Getting the ads manager reuses the storage just created, so the
         * application object holds the same instances that later ViewModels receive.
         */
        private MainApplication injectMainApplication2(MainApplication instance) {
            MainApplication_MembersInjector.injectPreferenceStorage(instance, (PreferenceStorage) providesPreferenceStorageProvider.get());
            MainApplication_MembersInjector.injectAdsManager(instance, (AdsManager) provideAdsManagerProvider.get());
            return instance;
        }

        /**
         * Builds a new NetworkUtils on every call; nothing caches it. Each singleton repository
         * that takes one (ids 11, 13, 16, 20, 23, 24) therefore holds its own NetworkUtils,
         * created once with that repository.
         */
        private NetworkUtils networkUtils() {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
            // Throws NullPointerException if the context module yields null, so no NetworkUtils is
            // ever built with a null Context. The same check guards every Context lookup in this
            // file.
            Preconditions.checkNotNullFromProvides(context);
            PreferenceStorage storage = (PreferenceStorage) providesPreferenceStorageProvider.get();
            return new NetworkUtils(context, storage);
        }

        @Override
        public Set<Boolean> getDisableFragmentGetContextFix() {
            // Returns the same empty set on every call. Nothing is added to it here.
            return ImmutableSet.of();
        }

        /**
         * Public entry point that Hilt calls for the application instance; the private helper does
         * the work and returns the instance.
         */
        @Override
        public void injectMainApplication(MainApplication mainApplication) {
            injectMainApplication2(mainApplication);
        }

        /**
         * Returns a new retained-component builder on each call. Every retained component built
         * from it shares this singleton component.
         */
        @Override
        public ActivityRetainedComponentBuilder retainedComponentBuilder() {
            return new ActivityRetainedCBuilder(singletonCImpl);
        }

        /**
         * Returns a new service-component builder per call, bound to this singleton. That is how
         * the messaging service reaches the shared storage, executors and core service.
         */
        @Override
        public ServiceComponentBuilder serviceComponentBuilder() {
            return new ServiceCBuilder(singletonCImpl);
        }

        /**
         * One class serves all 25 singleton bindings: the id chosen at construction selects a
         * branch of the switch in get(). It does no caching itself. For example, calling get()
         * twice on a bare SwitchingProvider with id 17 would build two GoldConvertRepository
         * objects; sharing comes from the DoubleCheck wrapper that initialize() puts around it.
         */
        public static final class SwitchingProvider<T> implements javax.inject.Provider {
            private final SingletonCImpl singletonCImpl;

            /**
             * The id is fixed for the provider's lifetime. Only ids 0 to 24 have branches; any
             * other value reaches the default branch when get() is called.
             */
            public SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
                this.singletonCImpl = singletonCImpl;
                this.id = id;
            }

            @Override
            @SuppressWarnings("unchecked")
            public T get() {
                Object instance;
                switch (id) {
                    // Id 0 reads no other provider, so it is a leaf of the graph: asking for
                    // preference storage never triggers any other object's creation.
                    case 0: {
                        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
                        Preconditions.checkNotNullFromProvides(context);
                        instance = DataModule_ProvidesPreferenceStorageFactory.providesPreferenceStorage(singletonCImpl.dataModule, context);
                        break;
                    }

                    // Arguments are resolved left to right: Context, preference storage (id 0), a
                    // new FirebaseRemoteConfigDataSource over id 2, then the analytics helper (id
                    // 4). Id 4 also needs id 0, which is already cached by then, so both receive
                    // one storage object.
                    case 1: {
                        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
                        Preconditions.checkNotNullFromProvides(context);
                        instance = AppModule_ProvideAdsManagerFactory.provideAdsManager(singletonCImpl.appModule, context, (PreferenceStorage) singletonCImpl.providesPreferenceStorageProvider.get(), singletonCImpl.firebaseRemoteConfigDataSource(), (FirebaseAnalyticsHelper) singletonCImpl.firebaseAnalyticsHelperProvider.get());
                        break;
                    }

                    // The settings object from id 3 is cast to FirebaseRemoteConfigSettings before it reaches the
                    // remote-config factory, so provider 3 must yield that type.
                    case 2:
                    instance = AppModule_ProvideFirebaseRemoteConfigFactory.provideFirebaseRemoteConfig(singletonCImpl.appModule, (FirebaseRemoteConfigSettings) singletonCImpl.provideFirebaseRemoteConfigSettingsProvider.get());
                    break;

                    // A leaf binding that reads only AppModule. Case 2 depends on it through the
                    // cast in its argument.
                    case 3:
                    instance = AppModule_ProvideFirebaseRemoteConfigSettingsFactory.provideFirebaseRemoteConfigSettings(singletonCImpl.appModule);
                    break;

                    // The analytics helper is built directly with its constructor, not through a
                    // module method. It needs Context and preference storage.
                    case 4: {
                        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
                        Preconditions.checkNotNullFromProvides(context);
                        instance = new FirebaseAnalyticsHelper(context, (PreferenceStorage) singletonCImpl.providesPreferenceStorageProvider.get());
                        break;
                    }

                    // AppExecutors takes no arguments. It is shared by UserProfileActivity
                    // injection and the FCM token updater.
                    case 5:
                    instance = new AppExecutors();
                    break;

                    // Built by AppModule from preference storage alone. Many social ViewModels
                    // receive this one SocialDataManager.
                    case 6:
                    instance = AppModule_ProvideSocialDataManagerFactory.provideSocialDataManager(singletonCImpl.appModule, (PreferenceStorage) singletonCImpl.providesPreferenceStorageProvider.get());
                    break;

                    // Needs Context, preference storage and the converter factory from id 8. Case
                    // 8 is resolved inside this call if it has not been created yet.
                    case 7: {
                        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
                        Preconditions.checkNotNullFromProvides(context);
                        instance = AppModule_ProvideMelvolioCoreServiceFactory.provideMelvolioCoreService(singletonCImpl.appModule, context, (PreferenceStorage) singletonCImpl.providesPreferenceStorageProvider.get(), (GsonConverterFactory) singletonCImpl.provideGsonConvertorFactoryProvider.get());
                        break;
                    }

                    // A leaf reading only AppModule. The four service bindings (7, 9, 12, 15) all
                    // cast its result to GsonConverterFactory.
                    case 8:
                    instance = AppModule_ProvideGsonConvertorFactoryFactory.provideGsonConvertorFactory(singletonCImpl.appModule);
                    break;

                    // The SocialService, built from the same three inputs as ids 7, 12 and 15 but
                    // through its own AppModule method. Every Default* social repository in
                    // ViewModelCImpl wraps it.
                    case 9: {
                        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
                        Preconditions.checkNotNullFromProvides(context);
                        instance = AppModule_ProvideSocialServiceFactory.provideSocialService(singletonCImpl.appModule, context, (PreferenceStorage) singletonCImpl.providesPreferenceStorageProvider.get(), (GsonConverterFactory) singletonCImpl.provideGsonConvertorFactoryProvider.get());
                        break;
                    }

                    // The ChatBotRepository wraps only the core service and takes no NetworkUtils.
                    case 10:
                    instance = new ChatBotRepository((MelvolioCoreService) singletonCImpl.provideMelvolioCoreServiceProvider.get());
                    break;

                    // Among the singleton repositories, this is the only one that takes both
                    // MelvolioCoreService (id 7) and MelvolioService (id 12). It also gets a
                    // NetworkUtils of its own.
                    case 11:
                    instance = new FortuneRepository((MelvolioCoreService) singletonCImpl.provideMelvolioCoreServiceProvider.get(), (MelvolioService) singletonCImpl.provideMelvolioServiceProvider.get(), singletonCImpl.networkUtils());
                    break;

                    // The MelvolioService takes the same inputs as the core service. Besides
                    // FortuneRepository, only membershipRepository() in ViewModelCImpl reads it.
                    case 12: {
                        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
                        Preconditions.checkNotNullFromProvides(context);
                        instance = AppModule_ProvideMelvolioServiceFactory.provideMelvolioService(singletonCImpl.appModule, context, (PreferenceStorage) singletonCImpl.providesPreferenceStorageProvider.get(), (GsonConverterFactory) singletonCImpl.provideGsonConvertorFactoryProvider.get());
                        break;
                    }

                    // The CoreFortuneReadingRepository is shared by coreFortuneFavoriteUseCase()
                    // and coreFortuneReadingUse(), so both use cases inside one
                    // CoreFortuneReadingViewModel talk to the same repository.
                    case 13:
                    instance = new CoreFortuneReadingRepository((MelvolioCoreService) singletonCImpl.provideMelvolioCoreServiceProvider.get(), singletonCImpl.networkUtils());
                    break;

                    // Reads only DataModule and takes no Context, so this LoadingDialogView object
                    // does not depend on any activity.
                    case 14:
                    instance = DataModule_ProvidesLoadingDialogViewFactory.providesLoadingDialogView(singletonCImpl.dataModule);
                    break;

                    // Social-package core service, whose type is
                    // com.melvolio.app.social.data.api.MelvolioCoreService and differs from the
                    // one in id 7. coreLoginRepository() in ViewModelCImpl casts to that social
                    // type, so ids 7 and 15 must not be swapped.
                    case 15: {
                        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
                        Preconditions.checkNotNullFromProvides(context);
                        instance = AppModule_ProvideSocialCoreServiceFactory.provideSocialCoreService(singletonCImpl.appModule, context, (PreferenceStorage) singletonCImpl.providesPreferenceStorageProvider.get(), (GsonConverterFactory) singletonCImpl.provideGsonConvertorFactoryProvider.get());
                        break;
                    }

                    // The LogsRepository is shared by every LogsUseCase; both CoreMainViewModel
                    // and FortuneCategoryViewModel get logs use cases over it.
                    case 16:
                    instance = new LogsRepository((MelvolioCoreService) singletonCImpl.provideMelvolioCoreServiceProvider.get(), singletonCImpl.networkUtils());
                    break;

                    // The GoldConvertRepository wraps only the core service.
                    case 17:
                    instance = new GoldConvertRepository((MelvolioCoreService) singletonCImpl.provideMelvolioCoreServiceProvider.get());
                    break;

                    // The DeviceAccountRepository wraps only the core service.
                    // deviceAccountUseCase() reads this shared instance.
                    case 18:
                    instance = new DeviceAccountRepository((MelvolioCoreService) singletonCImpl.provideMelvolioCoreServiceProvider.get());
                    break;

                    // The InAppManager is built by DataModule from preference storage and the
                    // analytics helper. Both are fetched through their memoized providers, so they
                    // are shared with the rest of the graph.
                    case 19:
                    instance = DataModule_ProvideInAppManagerFactory.provideInAppManager(singletonCImpl.dataModule, (PreferenceStorage) singletonCImpl.providesPreferenceStorageProvider.get(), (FirebaseAnalyticsHelper) singletonCImpl.firebaseAnalyticsHelperProvider.get());
                    break;

                    // The GameRepository is the single repository behind both gameUseCase() and
                    // gameCheckPointUseCase().
                    case 20:
                    instance = new GameRepository((MelvolioCoreService) singletonCImpl.provideMelvolioCoreServiceProvider.get(), singletonCImpl.networkUtils());
                    break;

                    // Wraps the same remote-config object as firebaseRemoteConfigDataSource(), but
                    // this instance is created once. The IO dispatcher comes from a static
                    // CoroutinesModule method, called again each time a dependent object is built.
                    case 21:
                    instance = AppModule_ProvideRemoteConfigDataSourceFactory.provideRemoteConfigDataSource(singletonCImpl.appModule, (FirebaseRemoteConfig) singletonCImpl.provideFirebaseRemoteConfigProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
                    break;

                    // The MotivationalRepository is shared by every
                    // MotivationalReadingListUseCase.
                    case 22:
                    instance = new MotivationalRepository((MelvolioCoreService) singletonCImpl.provideMelvolioCoreServiceProvider.get());
                    break;

                    // The SubscriptionRepository, backed by the core service plus its own
                    // NetworkUtils, sits behind subscriptionReportUseCase() in PremiumViewModel.
                    case 23:
                    instance = new SubscriptionRepository((MelvolioCoreService) singletonCImpl.provideMelvolioCoreServiceProvider.get(), singletonCImpl.networkUtils());
                    break;

                    // The ShareAndWinRepository is shared by resourceListUseCase() and
                    // shareAndWinUseCase(), so ShareViewModel's two use cases reach one
                    // repository.
                    case 24:
                    instance = new ShareAndWinRepository((MelvolioCoreService) singletonCImpl.provideMelvolioCoreServiceProvider.get(), singletonCImpl.networkUtils());
                    break;

                    // Reached only when the id falls outside 0 to 24. The id is carried in the
                    // AssertionError so the failing binding can be identified.
                    default:
                    throw new AssertionError(id);
                }
                // An unchecked cast that never fails here. A mismatch between an id and its
                // intended type surfaces as ClassCastException at the caller's cast instead, for
                // example (AdsManager) on a provider wired to the wrong id.
                return (T) instance;
            }

            /**
             * Set once by the constructor. Its position after get() does not matter in Java.
             */
            private final int id;
        }
    }

    /**
     * Collects the SavedStateHandleHolder that a retained component requires. A new builder comes
     * from each retainedComponentBuilder() call.
     */
    public static final class ActivityRetainedCBuilder implements MainApplication_HiltComponents.ActivityRetainedC.Builder {
        private final SingletonCImpl singletonCImpl;

        private SavedStateHandleHolder savedStateHandleHolder;

        private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
        }

        @Override
        public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
            // A null holder throws NullPointerException here, before it can be stored.
            savedStateHandleHolder.getClass();
            this.savedStateHandleHolder = savedStateHandleHolder;
            return this;
        }

        @Override
        public MainApplication_HiltComponents.ActivityRetainedC build() {
            // Throws if savedStateHandleHolder(...) was never called. Otherwise a new retained
            // component is built, sharing the given singleton component.
            Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
            return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
        }
    }

    /**
     * A component that lives between the singleton and activity levels. Its only binding is an
     * ActivityRetainedLifecycle. Activity components and ViewModel builders created from it hold a
     * reference to it.
     */
    public static final class ActivityRetainedCImpl extends MainApplication_HiltComponents.ActivityRetainedC {
        private final SingletonCImpl singletonCImpl;

        /**
         * A self-reference passed to its SwitchingProvider and to new ActivityCBuilder instances.
         */
        private final ActivityRetainedCImpl activityRetainedCImpl = this;

        private javax.inject.Provider provideActivityRetainedLifecycleProvider;

        private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
                SavedStateHandleHolder savedStateHandleHolderParam) {
            this.singletonCImpl = singletonCImpl;
            // Stores the singleton component before initialize(), although the provider created
            // there reads it only on get().
            initialize(savedStateHandleHolderParam);
        }

        private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
            // The DoubleCheck wrapper makes every getActivityRetainedLifecycle() call on this
            // component return the same RetainedLifecycleImpl object.
            this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 0));
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            // Each call returns a new builder that shares this retained component. Activity
            // components built from it therefore see the same retained lifecycle and the same
            // singleton providers.
            return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            // The ActivityRetainedLifecycle cast has to match the type produced by case 0.
            return (ActivityRetainedLifecycle) provideActivityRetainedLifecycleProvider.get();
        }

        /**
         * Mirrors the singleton SwitchingProvider, but it has only one branch. It receives both
         * parents, though its single case uses neither.
         */
        public static final class SwitchingProvider<T> implements javax.inject.Provider {
            private final SingletonCImpl singletonCImpl;

            private final ActivityRetainedCImpl activityRetainedCImpl;

            public SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
                    int id) {
                this.singletonCImpl = singletonCImpl;
                this.activityRetainedCImpl = activityRetainedCImpl;
                this.id = id;
            }

            @Override
            @SuppressWarnings("unchecked")
            public T get() {
                Object instance;
                switch (id) {
                    // Creates a fresh RetainedLifecycleImpl with no arguments. Reuse comes from
                    // the DoubleCheck wrapper in initialize().
                    case 0:
                    instance = new RetainedLifecycleImpl();
                    break;

                    // Any id other than 0 throws AssertionError carrying that id.
                    default:
                    throw new AssertionError(id);
                }
                return (T) instance;
            }

            private final int id;
        }
    }

    /**
     * Collects the Activity instance that an activity component requires, plus the two parent
     * components given by ActivityRetainedCImpl.
     */
    public static final class ActivityCBuilder implements MainApplication_HiltComponents.ActivityC.Builder {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private Activity activity;

        private ActivityCBuilder(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public ActivityCBuilder activity(Activity activity) {
            // A null Activity throws NullPointerException here, before the field is assigned.
            activity.getClass();
            this.activity = activity;
            return this;
        }

        @Override
        public MainApplication_HiltComponents.ActivityC build() {
            // Throws if activity(...) was never called. The parents are passed through unchanged
            // to the new component.
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
        }
    }

    /**
     * The activity-level component. It has no providers of its own: every injected field is read
     * from singletonCImpl, and the ViewModel and child builders it creates share the same parent
     * components.
     */
    public static final class ActivityCImpl extends MainApplication_HiltComponents.ActivityC {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl = this;

        private ActivityCImpl(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        /**
         * Injects the shared PreferenceStorage, so the deep-link activity reads the same storage
         * object as the rest of the app.
         */
        private DeepLinkReceiverActivity injectDeepLinkReceiverActivity2(
                DeepLinkReceiverActivity instance) {
            DeepLinkReceiverActivity_MembersInjector.injectPreferenceStorage(instance, (PreferenceStorage) singletonCImpl.providesPreferenceStorageProvider.get());
            return instance;
        }

        /**
         * Injects the shared AppExecutors (singleton id 5), the same object the FCM token updater
         * receives.
         */
        private UserProfileActivity injectUserProfileActivity2(UserProfileActivity instance) {
            UserProfileActivity_MembersInjector.injectAppExecutors(instance, (AppExecutors) singletonCImpl.appExecutorsProvider.get());
            return instance;
        }

        /**
         * Injects preference storage through a member injector whose method is named injectPref.
         * The helper returns the instance it was given.
         */
        private WhatsNewScreenActivity injectWhatsNewScreenActivity2(WhatsNewScreenActivity instance) {
            WhatsNewScreenActivity_MembersInjector.injectPref(instance, (PreferenceStorage) singletonCImpl.providesPreferenceStorageProvider.get());
            return instance;
        }

        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            // A new fragment builder for each call. Fragments built from it keep this activity
            // component as their parent.
            return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
        }

        /**
         * Builds the key map again on every call and pairs it with a new ViewModelCBuilder. That
         * builder takes only the singleton and retained components, so ViewModel components never
         * receive activity-level objects.
         */
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            Map<Class<?>, Boolean> viewModelKeys = getViewModelKeys();
            ViewModelCBuilder builder = new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModelKeys, builder);
        }

        @Override
        public Map<Class<?>, Boolean> getViewModelKeys() {
            // Each key factory's provide() returns a String. Six are held in named locals and the
            // rest go into the array below; together they form the 50 keys.
            String acceptMessageKey = AcceptMessageViewModel_HiltModules_KeyModule_ProvideFactory.provide();
            String astrologyKey = AstrologyViewModel_HiltModules_KeyModule_ProvideFactory.provide();
            String blockedProfilesKey = BlockedProfilesViewModel_HiltModules_KeyModule_ProvideFactory.provide();
            String chatBotKey = ChatBotViewModel_HiltModules_KeyModule_ProvideFactory.provide();
            String chatKey = ChatViewModel_HiltModules_KeyModule_ProvideFactory.provide();
            String coreFortuneReadingKey = CoreFortuneReadingViewModel_HiltModules_KeyModule_ProvideFactory.provide();
            // Holds 44 entries. Two LoginViewModel key factories appear: the social one imported
            // at the top and the one in com.melvolio.app.ui.login, written out in full because the
            // simple names clash.
            String[] remainingKeys = {CoreLoginViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    CoreMainViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    CustomReklamViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    DailyMoonViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    FilterViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    FortuneCategoryViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    FortuneCreateViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    FortuneSuccessViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    FriendsViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    GalleryViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    GameViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    GroupMemberViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    HoroscopeViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    InboxViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    LikedMeViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    LikesViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    LimitViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    LoginViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    com.melvolio.app.ui.login.LoginViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    MainViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    MatchViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    MembershipViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    MotivationalReadingListViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    PeopleViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    PhoneViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    PremiumViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    ProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    QuestionViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    ReadingFortuneViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    ReamingViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    RegisterViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    RequestViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    SettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    ShareViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    SocialHomeViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    SocialPayWallSuccessViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    SocialPaywallViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    SocialSettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    StoreViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    SubsPaywallViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    UserProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    UserWalletViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    WelcomeViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    WhatsNewViewModel_HiltModules_KeyModule_ProvideFactory.provide()};
            // There are 50 slots: six named keys plus 44 from remainingKeys. Because arraycopy
            // below copies exactly 44 elements, a shorter array would throw
            // ArrayIndexOutOfBoundsException, and extra elements beyond 44 would be left out of
            // the map.
            Object[] keys = new Object[50];
            // Fixes the first six positions, 0 to 5, in alphabetical class-name order. The copied
            // keys then fill indices 6 to 49.
            keys[0] = acceptMessageKey;
            keys[1] = astrologyKey;
            keys[2] = blockedProfilesKey;
            keys[3] = chatBotKey;
            keys[4] = chatKey;
            keys[5] = coreFortuneReadingKey;
            // Copies elements 0 to 43 of remainingKeys into keys[6] through keys[49], so every
            // slot is filled and none is left null.
            System.arraycopy(remainingKeys, 0, keys, 6, 44);
            // 50 is only a sizing hint for the builder; the real number of entries comes from the
            // loop.
            ImmutableMap.Builder<String, Boolean> keyMap = ImmutableMap.builderWithExpectedSize(50);
            // Each key maps to true, so the map serves as a set of ViewModel names. If two
            // factories ever returned the same string, Guava's build() would throw
            // IllegalArgumentException for the duplicate key.
            for (Object key : keys) {
                // The cast cannot fail, because every element came from a String variable or the
                // String[] array.
                keyMap.put((String) key, true);
            }
            // LazyClassKeyMap exposes the String-keyed map through the Map<Class<?>, Boolean>
            // signature, with keys that are class names.
            return LazyClassKeyMap.of(keyMap.build());
        }

        @Override
        public ViewModelComponentBuilder getViewModelComponentBuilder() {
            // Creates a new ViewModelCBuilder per call, using the same parents as the builder
            // inside getHiltInternalFactoryFactory().
            return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
        }

        @Override
        public ViewComponentBuilder viewComponentBuilder() {
            // A new view builder per call. Views built from it keep this activity and its parents
            // as their components.
            return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
        }

        /**
         * This method and the other empty activity inject methods in this class set no fields.
         * Only the deep-link, user-profile and what's-new-screen activities receive members from
         * this component.
         */
        @Override
        public void injectLoginActivity(LoginActivity loginActivity) {
        }

        @Override
        public void injectReadingFortuneActivity(ReadingFortuneActivity readingFortuneActivity) {
        }

        @Override
        public void injectWhatsNewActivity(WhatsNewActivity whatsNewActivity) {
        }

        /**
         * Delegates to the private helper, which sets the preference field. The helper's return
         * value is not used here.
         */
        @Override
        public void injectWhatsNewScreenActivity(WhatsNewScreenActivity whatsNewScreenActivity) {
            injectWhatsNewScreenActivity2(whatsNewScreenActivity);
        }

        @Override
        public void injectPaywallActivity(PaywallActivity paywallActivity) {
        }

        @Override
        public void injectChatActivity(ChatActivity chatActivity) {
        }

        @Override
        public void injectPhoneActivity(PhoneActivity phoneActivity) {
        }

        @Override
        public void injectQuestionAnswersActivity(QuestionAnswersActivity questionAnswersActivity) {
        }

        @Override
        public void injectSocialPayWallSuccessActivity(
                SocialPayWallSuccessActivity socialPayWallSuccessActivity) {
        }

        /**
         * Delegates to the helper, which injects the shared AppExecutors.
         */
        @Override
        public void injectUserProfileActivity(UserProfileActivity userProfileActivity) {
            injectUserProfileActivity2(userProfileActivity);
        }

        @Override
        public void injectSettingsActivity(SettingsActivity settingsActivity) {
        }

        @Override
        public void injectKismetActivity(KismetActivity kismetActivity) {
        }

        @Override
        public void injectLauncherActivity(LauncherActivity launcherActivity) {
        }

        @Override
        public void injectRequestActivity(RequestActivity requestActivity) {
        }

        @Override
        public void injectWelcomeActivity(WelcomeActivity welcomeActivity) {
        }

        @Override
        public void injectFilterActivity(FilterActivity filterActivity) {
        }

        @Override
        public void injectMainActivity(MainActivity mainActivity) {
        }

        @Override
        public void injectProfileActivity(ProfileActivity profileActivity) {
        }

        @Override
        public void injectMembersActivity(MembersActivity membersActivity) {
        }

        @Override
        public void injectBlockedProfilesActivity(BlockedProfilesActivity blockedProfilesActivity) {
        }

        /**
         * Delegates to the helper, which injects the shared PreferenceStorage.
         */
        @Override
        public void injectDeepLinkReceiverActivity(DeepLinkReceiverActivity deepLinkReceiverActivity) {
            injectDeepLinkReceiverActivity2(deepLinkReceiverActivity);
        }
    }

    /**
     * Collects the View that a view component requires. Views created this way have the activity,
     * not a fragment, as their nearest parent.
     */
    public static final class ViewCBuilder implements MainApplication_HiltComponents.ViewC.Builder {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private View view;

        private ViewCBuilder(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }

        @Override
        public ViewCBuilder view(View view) {
            // A null View throws NullPointerException before it is stored.
            view.getClass();
            this.view = view;
            return this;
        }

        @Override
        public MainApplication_HiltComponents.ViewC build() {
            // Throws if view(...) was never called. Otherwise the new component receives all three
            // parents.
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
        }
    }

    /**
     * Collects the Fragment that a fragment component requires. A new builder comes from each
     * fragmentComponentBuilder() call.
     */
    public static final class FragmentCBuilder implements MainApplication_HiltComponents.FragmentC.Builder {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private Fragment fragment;

        private FragmentCBuilder(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }

        @Override
        public FragmentCBuilder fragment(Fragment fragment) {
            // A null Fragment throws NullPointerException here, before it is stored.
            fragment.getClass();
            this.fragment = fragment;
            return this;
        }

        @Override
        public MainApplication_HiltComponents.FragmentC build() {
            // Throws if fragment(...) was never called. The new fragment component keeps this
            // builder's three parents.
            Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
        }
    }

    /**
     * A view-level component with no bindings of its own. It only keeps references to its three
     * parent components.
     */
    public static final class ViewCImpl extends MainApplication_HiltComponents.ViewC {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private final ViewCImpl viewCImpl = this;

        private ViewCImpl(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
                View viewParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }
    }

    /**
     * Collects the two inputs a ViewModel component requires: the SavedStateHandle and the
     * ViewModelLifecycle. Neither has a default.
     */
    public static final class ViewModelCBuilder implements MainApplication_HiltComponents.ViewModelC.Builder {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private SavedStateHandle savedStateHandle;

        private ViewModelLifecycle viewModelLifecycle;

        private ViewModelCBuilder(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
            // A null handle throws NullPointerException here, before it is stored.
            handle.getClass();
            this.savedStateHandle = handle;
            return this;
        }

        @Override
        public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
            // A null lifecycle throws NullPointerException here, before it is stored.
            viewModelLifecycle.getClass();
            this.viewModelLifecycle = viewModelLifecycle;
            return this;
        }

        @Override
        public MainApplication_HiltComponents.ViewModelC build() {
            // Both checks must pass. If neither input was set, the first check throws and the
            // error names SavedStateHandle, so the lifecycle check is not reached.
            Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
            Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
            // Each build() produces a new ViewModelCImpl with its own 50 providers, sharing only
            // the singleton and retained parents.
            return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
        }
    }

    /**
     * Collects the Service instance required by the service component. That component's parent is
     * the singleton component directly, with no activity in between.
     */
    public static final class ServiceCBuilder implements MainApplication_HiltComponents.ServiceC.Builder {
        private final SingletonCImpl singletonCImpl;

        private Service service;

        private ServiceCBuilder(SingletonCImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
        }

        @Override
        public ServiceCBuilder service(Service service) {
            // A null Service throws NullPointerException here, before it is stored.
            service.getClass();
            this.service = service;
            return this;
        }

        @Override
        public MainApplication_HiltComponents.ServiceC build() {
            // Throws if service(...) was never called. The Service object is passed on but not
            // kept by ServiceCImpl.
            Preconditions.checkBuilderRequirement(service, Service.class);
            return new ServiceCImpl(singletonCImpl, service);
        }
    }

    /**
     * The service-level component. It builds the FCM token updater for the messaging service from
     * singleton-held objects, plus a repository created per injection.
     */
    public static final class ServiceCImpl extends MainApplication_HiltComponents.ServiceC {
        private final ServiceCImpl serviceCImpl = this;

        private final SingletonCImpl singletonCImpl;

        private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
            this.singletonCImpl = singletonCImpl;
        }

        /**
         * Builds a new CoreUserRepository per call, over the shared core service (id 7) and a new
         * NetworkUtils from the singleton helper.
         */
        private CoreUserRepository coreUserRepository() {
            return new CoreUserRepository((MelvolioCoreService) singletonCImpl.provideMelvolioCoreServiceProvider.get(), singletonCImpl.networkUtils());
        }

        /**
         * Gathers its four inputs in constructor order: Context, shared storage, a fresh
         * repository and shared executors. Each injected service instance therefore gets its own
         * updater and repository.
         */
        private FcmTokenUpdater fcmTokenUpdater() {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            PreferenceStorage storage = (PreferenceStorage) singletonCImpl.providesPreferenceStorageProvider.get();
            CoreUserRepository repository = coreUserRepository();
            AppExecutors executors = (AppExecutors) singletonCImpl.appExecutorsProvider.get();
            return new FcmTokenUpdater(context, storage, repository, executors);
        }

        private MyFirebaseMessagingService injectMyFirebaseMessagingService2(MyFirebaseMessagingService instance) {
            // Sets the updater field through the member injector. The updater is built here, at
            // injection time, not when the component is created.
            MyFirebaseMessagingService_MembersInjector.injectTokenUpdater(instance, fcmTokenUpdater());
            return instance;
        }

        /**
         * The only inject method on this component; it delegates to the helper above.
         */
        @Override
        public void injectMyFirebaseMessagingService(MyFirebaseMessagingService myFirebaseMessagingService) {
            injectMyFirebaseMessagingService2(myFirebaseMessagingService);
        }
    }

    /**
     * The fragment-level component. Its only non-empty injection is for SocialHomeFragment.
     * ViewModel support is delegated to the parent activity component.
     */
    public static final class FragmentCImpl extends MainApplication_HiltComponents.FragmentC {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private final FragmentCImpl fragmentCImpl = this;

        private FragmentCImpl(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
                Fragment fragmentParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Delegates to the activity component, so a fragment's ViewModels use the same key
            // set. Each call still builds a new key map and a new ViewModelCBuilder.
            return activityCImpl.getHiltInternalFactoryFactory();
        }

        @Override
        public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
            // Returns a new builder for views created inside this fragment, passing this fragment
            // component as their parent.
            return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
        }

        /**
         * InboxFragment, NotificationPermissionFragment and ProfileFragment each appear twice in
         * this class. The imported ones are in the social package. The overloads below spell out
         * the com.melvolio.app.ui packages in full.
         */
        @Override
        public void injectInboxFragment(InboxFragment fragment) {
        }

        /**
         * The social-package NotificationPermissionFragment overload; it sets no fields.
         */
        @Override
        public void injectNotificationPermissionFragment(NotificationPermissionFragment fragment) {
        }

        @Override
        public void injectProfileFragment(ProfileFragment fragment) {
        }

        /**
         * The only fragment inject method in this class that sets a field; it delegates to the
         * helper below.
         */
        @Override
        public void injectSocialHomeFragment(SocialHomeFragment fragment) {
            injectSocialHomeFragment2(fragment);
        }

        private SocialHomeFragment injectSocialHomeFragment2(SocialHomeFragment instance) {
            // The AccountUnderReviewDialog is created with new, not taken from any provider, so
            // each injected SocialHomeFragment instance receives its own dialog.
            SocialHomeFragment_MembersInjector.injectDialog(instance, new AccountUnderReviewDialog());
            return instance;
        }

        /**
         * Takes the ui.inbox InboxFragment, whose simple name clashes with the imported social
         * one, so the package is written out in full. It sets no fields.
         */
        @Override
        public void injectInboxFragment(com.melvolio.app.ui.inbox.InboxFragment fragment) {
        }

        @Override
        public void injectNotificationPermissionFragment(com.melvolio.app.ui.inbox.NotificationPermissionFragment fragment) {
        }

        @Override
        public void injectProfileFragment(com.melvolio.app.ui.profile.ProfileFragment fragment) {
        }

        /**
         * From here to the end of the class, every inject method has an empty body; these
         * fragments and dialogs receive no fields from this component.
         */
        @Override
        public void injectAcceptMessageBottomSheetDialog(AcceptMessageBottomSheetDialog dialog) {
        }

        @Override
        public void injectFriendsFragment(FriendsFragment fragment) {
        }

        @Override
        public void injectPhoneRegisterFragment(PhoneRegisterFragment fragment) {
        }

        @Override
        public void injectChatFragment(ChatFragment fragment) {
        }

        @Override
        public void injectChatThreeDotsBottomSheetDialog(ChatThreeDotsBottomSheetDialog dialog) {
        }

        @Override
        public void injectProfileThreeDotsBottomSheetDialog(ProfileThreeDotsBottomSheetDialog dialog) {
        }

        @Override
        public void injectLimitBottomSheetDialog(LimitBottomSheetDialog dialog) {
        }

        @Override
        public void injectPremiumLimitBottomSheetDialog(PremiumLimitBottomSheetDialog dialog) {
        }

        @Override
        public void injectMainFragment(MainFragment fragment) {
        }

        @Override
        public void injectMatchFragment(MatchFragment fragment) {
        }

        @Override
        public void injectKismetListFragment(KismetListFragment fragment) {
        }

        @Override
        public void injectGroupMemberFragment(GroupMemberFragment fragment) {
        }

        @Override
        public void injectDescribeFragment(DescribeFragment fragment) {
        }

        @Override
        public void injectSelectionFragment(SelectionFragment fragment) {
        }

        @Override
        public void injectGenderFragment(GenderFragment fragment) {
        }

        @Override
        public void injectHairStyleFragment(HairStyleFragment fragment) {
        }

        @Override
        public void injectHairColorFragment(HairColorFragment fragment) {
        }

        @Override
        public void injectEyeFragment(EyeFragment fragment) {
        }

        @Override
        public void injectEyeColorFragment(EyeColorFragment fragment) {
        }

        @Override
        public void injectHairFragment(HairFragment fragment) {
        }

        @Override
        public void injectEyeStyleFragment(EyeStyleFragment fragment) {
        }

        @Override
        public void injectSkinFragment(SkinFragment fragment) {
        }

        @Override
        public void injectCompleteGenerationFragment(CompleteGenerationFragment fragment) {
        }

        @Override
        public void injectInboxListFragment(InboxListFragment fragment) {
        }

        @Override
        public void injectFavoriteFragment(FavoriteFragment fragment) {
        }

        @Override
        public void injectNotificationFragment(NotificationFragment fragment) {
        }

        @Override
        public void injectProfileEditFragment(ProfileEditFragment fragment) {
        }

        @Override
        public void injectMembershipLevelFragment(MembershipLevelFragment fragment) {
        }

        @Override
        public void injectLoginFragment(LoginFragment fragment) {
        }

        @Override
        public void injectMagicLinkFragment(MagicLinkFragment fragment) {
        }

        @Override
        public void injectRegisterFragment(RegisterFragment fragment) {
        }

        @Override
        public void injectUserProfileEditFragment(UserProfileEditFragment fragment) {
        }

        @Override
        public void injectUserProfileFragment(UserProfileFragment fragment) {
        }

        @Override
        public void injectUserProfilePhotoUploadBottomSheetDialog(UserProfilePhotoUploadBottomSheetDialog dialog) {
        }

        @Override
        public void injectEditUserAboutFragment(EditUserAboutFragment fragment) {
        }

        @Override
        public void injectEditUserInfoFragment(EditUserInfoFragment fragment) {
        }

        @Override
        public void injectEditUserInterestFragment(EditUserInterestFragment fragment) {
        }

        @Override
        public void injectGalleryFragment(GalleryFragment fragment) {
        }

        @Override
        public void injectFilterFragment(FilterFragment fragment) {
        }

        @Override
        public void injectFilterInterestFragment(FilterInterestFragment fragment) {
        }

        @Override
        public void injectDemandDialog(DemandDialog dialog) {
        }

        @Override
        public void injectPermissionFragment(PermissionFragment fragment) {
        }

        @Override
        public void injectLikesFragment(LikesFragment fragment) {
        }

        @Override
        public void injectPeopleFragment(PeopleFragment fragment) {
        }

        @Override
        public void injectLikedMeFragment(LikedMeFragment fragment) {
        }

        @Override
        public void injectVisitorsFragment(VisitorsFragment fragment) {
        }

        @Override
        public void injectUserWalletFragment(UserWalletFragment fragment) {
        }

        @Override
        public void injectClairvoyanceFragment(ClairvoyanceFragment fragment) {
        }

        @Override
        public void injectChatBotStartFragment(ChatBotStartFragment fragment) {
        }

        @Override
        public void injectChatBotFragment(ChatBotFragment fragment) {
        }

        @Override
        public void injectPurchaseGoldDialog(PurchaseGoldDialog dialog) {
        }

        @Override
        public void injectGenieFragment(GenieFragment fragment) {
        }

        @Override
        public void injectDreamInterpretationInputFragment(DreamInterpretationInputFragment fragment) {
        }

        @Override
        public void injectPalmSendFragment(PalmSendFragment fragment) {
        }

        @Override
        public void injectTarotSendFragment(TarotSendFragment fragment) {
        }

        @Override
        public void injectCoffeeSendFragment(CoffeeSendFragment fragment) {
        }

        @Override
        public void injectFortuneInputFragment(FortuneInputFragment fragment) {
        }

        @Override
        public void injectMolybdomancyInteractionFragment(MolybdomancyInteractionFragment fragment) {
        }

        @Override
        public void injectMolybdomancyStartFragment(MolybdomancyStartFragment fragment) {
        }

        @Override
        public void injectDailyMoonFragment(DailyMoonFragment fragment) {
        }

        @Override
        public void injectDailyMotivationFragment(DailyMotivationFragment fragment) {
        }

        @Override
        public void injectDailyMotivationReadingFragment(DailyMotivationReadingFragment fragment) {
        }

        @Override
        public void injectMotivationSelectCategoryFragment(MotivationSelectCategoryFragment fragment) {
        }

        @Override
        public void injectFateCardReadingFragment(FateCardReadingFragment fragment) {
        }

        @Override
        public void injectTransitFortuneFragment(TransitFortuneFragment fragment) {
        }

        @Override
        public void injectNatalInfoAstrologyFragment(NatalInfoAstrologyFragment fragment) {
        }

        @Override
        public void injectNatalAstrologyFragment(NatalAstrologyFragment fragment) {
        }

        @Override
        public void injectPaywallAstrologyFragment(PaywallAstrologyFragment fragment) {
        }

        @Override
        public void injectHomeFragment(HomeFragment fragment) {
        }

        @Override
        public void injectAstrologyFragment(AstrologyFragment fragment) {
        }

        @Override
        public void injectMonthlyAstrologyFragment(MonthlyAstrologyFragment fragment) {
        }

        @Override
        public void injectDailyAstrologyFragment(DailyAstrologyFragment fragment) {
        }

        @Override
        public void injectCompleteProfileFragment(CompleteProfileFragment fragment) {
        }

        @Override
        public void injectHoroscopeHarmonyFragment(HoroscopeHarmonyFragment fragment) {
        }

        @Override
        public void injectHarmonyReadingFragment(HarmonyReadingFragment fragment) {
        }

        @Override
        public void injectHarmonyPaywallFragment(HarmonyPaywallFragment fragment) {
        }

        @Override
        public void injectDrinkForMeFragment(DrinkForMeFragment fragment) {
        }

        @Override
        public void injectFortuneImageLoadingFragment(FortuneImageLoadingFragment fragment) {
        }

        @Override
        public void injectFortuneImagePurchaseFragment(FortuneImagePurchaseFragment fragment) {
        }

        @Override
        public void injectFortuneImageShowingFragment(FortuneImageShowingFragment fragment) {
        }

        @Override
        public void injectBiorhytmFragment(BiorhytmFragment fragment) {
        }

        @Override
        public void injectBiorhytmShareFragment(BiorhytmShareFragment fragment) {
        }

        @Override
        public void injectWheelFragment(WheelFragment fragment) {
        }

        @Override
        public void injectWelcomeNewFragment(WelcomeNewFragment fragment) {
        }

        @Override
        public void injectWelcomeNewUserPaywall(WelcomeNewUserPaywall paywall) {
        }

        @Override
        public void injectFortuneCategoryFragment(FortuneCategoryFragment fragment) {
        }

        @Override
        public void injectSocialWelcomeFragment(SocialWelcomeFragment fragment) {
        }

        @Override
        public void injectReamingTimeFragment(ReamingTimeFragment fragment) {
        }

        @Override
        public void injectContactUsFragment(ContactUsFragment fragment) {
        }

        @Override
        public void injectHelpCenterFragment(HelpCenterFragment fragment) {
        }

        @Override
        public void injectSettingsFragment(SettingsFragment fragment) {
        }

        @Override
        public void injectShareAndWinFragment(ShareAndWinFragment fragment) {
        }

        @Override
        public void injectSubsPageFragment(SubsPageFragment fragment) {
        }

        @Override
        public void injectPremiumSuccessFragment(PremiumSuccessFragment fragment) {
        }

        @Override
        public void injectProductGoldPopup(ProductGoldPopup popup) {
        }
    }

    /**
     * Collects the View for a view created inside a fragment. Unlike ViewCBuilder, it also carries
     * the fragment component as a parent.
     */
    public static final class ViewWithFragmentCBuilder implements MainApplication_HiltComponents.ViewWithFragmentC.Builder {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private final FragmentCImpl fragmentCImpl;

        private View view;

        private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
                FragmentCImpl fragmentCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
            this.fragmentCImpl = fragmentCImpl;
        }

        @Override
        public ViewWithFragmentCBuilder view(View view) {
            // A null View throws NullPointerException before it is stored.
            view.getClass();
            this.view = view;
            return this;
        }

        @Override
        public MainApplication_HiltComponents.ViewWithFragmentC build() {
            // Throws if view(...) was never called. Otherwise the new component receives all four
            // parents.
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
        }
    }

    /**
     * A component for views created inside a fragment. It has no bindings of its own and only
     * holds its four parent components.
     */
    public static final class ViewWithFragmentCImpl extends MainApplication_HiltComponents.ViewWithFragmentC {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private final FragmentCImpl fragmentCImpl;

        private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

        private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
                FragmentCImpl fragmentCImpl, View viewParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
            this.fragmentCImpl = fragmentCImpl;
        }
    }

    /**
     * Built once per ViewModel request by ViewModelCBuilder. Its helper methods create a new use
     * case on every call, together with either a new repository or a shared one from
     * singletonCImpl, so two ViewModels never share a use case object.
     */
    public static final class ViewModelCImpl extends MainApplication_HiltComponents.ViewModelC {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        /**
         * Kept so that case 6 of the SwitchingProvider can pass it to CoreLoginViewModel. No other
         * case reads it.
         */
        private final SavedStateHandle savedStateHandle;

        /**
         * Like the other 49 ViewModel provider fields, this is a plain SwitchingProvider without
         * DoubleCheck, so each get() builds a new ViewModel.
         */
        private javax.inject.Provider acceptMessageViewModelProvider;

        private javax.inject.Provider astrologyViewModelProvider;

        private javax.inject.Provider blockedProfilesViewModelProvider;

        private javax.inject.Provider chatBotViewModelProvider;

        private javax.inject.Provider chatViewModelProvider;

        private javax.inject.Provider coreFortuneReadingViewModelProvider;

        private javax.inject.Provider coreLoginViewModelProvider;

        private javax.inject.Provider coreMainViewModelProvider;

        private javax.inject.Provider customReklamViewModelProvider;

        private javax.inject.Provider dailyMoonViewModelProvider;

        private javax.inject.Provider filterViewModelProvider;

        private javax.inject.Provider fortuneCategoryViewModelProvider;

        private javax.inject.Provider fortuneCreateViewModelProvider;

        private javax.inject.Provider fortuneSuccessViewModelProvider;

        private javax.inject.Provider friendsViewModelProvider;

        private javax.inject.Provider galleryViewModelProvider;

        private javax.inject.Provider gameViewModelProvider;

        private javax.inject.Provider groupMemberViewModelProvider;

        private javax.inject.Provider horoscopeViewModelProvider;

        private javax.inject.Provider inboxViewModelProvider;

        private javax.inject.Provider likedMeViewModelProvider;

        private javax.inject.Provider likesViewModelProvider;

        private javax.inject.Provider limitViewModelProvider;

        /**
         * Holds id 23, the social-package LoginViewModel, which is registered in
         * getHiltViewModelMap under its social class name.
         */
        private javax.inject.Provider loginViewModelProvider;

        /**
         * com.melvolio.app.ui.login.LoginViewModel, id 24. The suffix 2 separates it from the
         * field above.
         */
        private javax.inject.Provider loginViewModelProvider2;

        private javax.inject.Provider mainViewModelProvider;

        private javax.inject.Provider matchViewModelProvider;

        private javax.inject.Provider membershipViewModelProvider;

        private javax.inject.Provider motivationalReadingListViewModelProvider;

        private javax.inject.Provider peopleViewModelProvider;

        private javax.inject.Provider phoneViewModelProvider;

        private javax.inject.Provider premiumViewModelProvider;

        private javax.inject.Provider profileViewModelProvider;

        private javax.inject.Provider questionViewModelProvider;

        private javax.inject.Provider readingFortuneViewModelProvider;

        private javax.inject.Provider reamingViewModelProvider;

        private javax.inject.Provider registerViewModelProvider;

        private javax.inject.Provider requestViewModelProvider;

        private javax.inject.Provider settingsViewModelProvider;

        private javax.inject.Provider shareViewModelProvider;

        private javax.inject.Provider socialHomeViewModelProvider;

        private javax.inject.Provider socialPayWallSuccessViewModelProvider;

        private javax.inject.Provider socialPaywallViewModelProvider;

        private javax.inject.Provider socialSettingsViewModelProvider;

        private javax.inject.Provider storeViewModelProvider;

        private javax.inject.Provider subsPaywallViewModelProvider;

        private javax.inject.Provider userProfileViewModelProvider;

        private javax.inject.Provider userWalletViewModelProvider;

        private javax.inject.Provider welcomeViewModelProvider;

        private javax.inject.Provider whatsNewViewModelProvider;

        /**
         * A self-reference that lets the nested SwitchingProvider call this component's private
         * helper methods.
         */
        private final ViewModelCImpl viewModelCImpl = this;

        /**
         * Stores the saved-state handle before initialize(). The lifecycle parameter is passed to
         * initialize() but is not kept in any field of this component.
         */
        private ViewModelCImpl(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl,
                SavedStateHandle savedStateHandleParam,
                ViewModelLifecycle viewModelLifecycleParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.savedStateHandle = savedStateHandleParam;
            initialize(savedStateHandleParam, viewModelLifecycleParam);
        }

        /**
         * A new CreditManager per call over the shared storage. CoreMainViewModel and
         * MainViewModel each receive their own.
         */
        private CreditManager creditManager() {
            return new CreditManager((PreferenceStorage) singletonCImpl.providesPreferenceStorageProvider.get());
        }

        /**
         * Same construction as SingletonCImpl.networkUtils(): a new NetworkUtils per call, with
         * the Context null check. Every repository built in this class with a NetworkUtils gets
         * its own.
         */
        private NetworkUtils networkUtils() {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            PreferenceStorage storage = (PreferenceStorage) singletonCImpl.providesPreferenceStorageProvider.get();
            return new NetworkUtils(context, storage);
        }

        /**
         * A new CoreUserRepository per call. Example: case 7 calls 14 helpers backed by this
         * method (token, device check, slider, update profile, settings update, settings, wallet,
         * fortunes, preferences, config, profile, free credit, delete, login token), so one
         * CoreMainViewModel holds 14 separate repositories and 14 NetworkUtils objects.
         */
        private CoreUserRepository coreUserRepository() {
            return new CoreUserRepository((MelvolioCoreService) singletonCImpl.provideMelvolioCoreServiceProvider.get(), networkUtils());
        }

        /**
         * Like most use-case helpers below, this wraps a new repository. Two calls give two
         * independent use cases with no shared state between them.
         */
        private UpdateDeviceCheckUseCase updateDeviceCheckUseCase() {
            return new UpdateDeviceCheckUseCase(coreUserRepository());
        }

        private UserSliderUseCase userSliderUseCase() {
            return new UserSliderUseCase(coreUserRepository());
        }

        /**
         * Gets its repository from the helper below, which is built without NetworkUtils.
         */
        private SubsAddLimitUseCase subsAddLimitUseCase() {
            return new SubsAddLimitUseCase(subsAddLimitRepository());
        }

        /**
         * Wraps the core service only, with no NetworkUtils. The same holds for the other
         * repositories here that take a single MelvolioCoreService argument.
         */
        private SubsAddLimitRepository subsAddLimitRepository() {
            return new SubsAddLimitRepository((MelvolioCoreService) singletonCImpl.provideMelvolioCoreServiceProvider.get());
        }

        private CoreUpdateProfileUseCase coreUpdateProfileUseCase() {
            return new CoreUpdateProfileUseCase(coreUserRepository());
        }

        /**
         * A new use case over the shared DeviceAccountRepository (id 18), so the repository
         * persists across ViewModels even though the use case does not.
         */
        private DeviceAccountUseCase deviceAccountUseCase() {
            return new DeviceAccountUseCase((DeviceAccountRepository) singletonCImpl.deviceAccountRepositoryProvider.get());
        }

        private UserSettingsUpdateUseCase userSettingsUpdateUseCase() {
            return new UserSettingsUpdateUseCase(coreUserRepository());
        }

        private UserSettingsUseCase userSettingsUseCase() {
            return new UserSettingsUseCase(coreUserRepository());
        }

        private UserWalletUseCase userWalletUseCase() {
            return new UserWalletUseCase(coreUserRepository());
        }

        private UserFortunesUseCase userFortunesUseCase() {
            return new UserFortunesUseCase(coreUserRepository());
        }

        private UserPreferencesUseCase userPreferencesUseCase() {
            return new UserPreferencesUseCase(coreUserRepository());
        }

        private UserConfigUseCase userConfigUseCase() {
            return new UserConfigUseCase(coreUserRepository());
        }

        private UserProfileUseCase userProfileUseCase() {
            return new UserProfileUseCase(coreUserRepository());
        }

        /**
         * Wraps a fresh CoreAvailabilityRepository from the helper below.
         */
        private CoreAvailabilityUseCase coreAvailabilityUseCase() {
            return new CoreAvailabilityUseCase(coreAvailabilityRepository());
        }

        private CoreAvailabilityRepository coreAvailabilityRepository() {
            return new CoreAvailabilityRepository((MelvolioCoreService) singletonCImpl.provideMelvolioCoreServiceProvider.get());
        }

        private CoreLandingUseCase coreLandingUseCase() {
            return new CoreLandingUseCase(coreLandingRepository());
        }

        private CoreLandingRepository coreLandingRepository() {
            return new CoreLandingRepository((MelvolioCoreService) singletonCImpl.provideMelvolioCoreServiceProvider.get());
        }

        private CoreUserCreditFreeUseCase coreUserCreditFreeUseCase() {
            return new CoreUserCreditFreeUseCase(coreUserRepository());
        }

        private CoreLocationUseCase coreLocationUseCase() {
            return new CoreLocationUseCase(coreLocationRepository());
        }

        private CoreLocationRepository coreLocationRepository() {
            return new CoreLocationRepository((MelvolioCoreService) singletonCImpl.provideMelvolioCoreServiceProvider.get());
        }

        private UserDeleteUseCase userDeleteUseCase() {
            return new UserDeleteUseCase(coreUserRepository());
        }

        /**
         * One of the few core-user use cases that also receives preference storage. It is passed
         * to CoreMainViewModel.
         */
        private LoginTokenUseCase loginTokenUseCase() {
            return new LoginTokenUseCase(coreUserRepository(), (PreferenceStorage) singletonCImpl.providesPreferenceStorageProvider.get());
        }

        private TokenUseCase tokenUseCase() {
            return new TokenUseCase(coreUserRepository());
        }

        /**
         * A new use case over the shared GoldConvertRepository (id 17).
         */
        private GoldConvertUseCase goldConvertUseCase() {
            return new GoldConvertUseCase((GoldConvertRepository) singletonCImpl.goldConvertRepositoryProvider.get());
        }

        /**
         * Wraps a fresh SystemAppDefaultRepository over the core service.
         */
        private SystemAppDefaultUseCase systemAppDefaultUseCase() {
            return new SystemAppDefaultUseCase(systemAppDefaultRepository());
        }

        private SystemAppDefaultRepository systemAppDefaultRepository() {
            return new SystemAppDefaultRepository((MelvolioCoreService) singletonCImpl.provideMelvolioCoreServiceProvider.get());
        }

        /**
         * This and the other Observe*UseCase helpers below take only preference storage, so
         * building them creates no repository or network object.
         */
        private ObserveAvailabilityUseCase observeAvailabilityUseCase() {
            return new ObserveAvailabilityUseCase((PreferenceStorage) singletonCImpl.providesPreferenceStorageProvider.get());
        }

        private ObserveProductsIsEnabledUseCase observeProductsIsEnabledUseCase() {
            return new ObserveProductsIsEnabledUseCase((PreferenceStorage) singletonCImpl.providesPreferenceStorageProvider.get());
        }

        private ObserveUserWalletUseCase observeUserWalletUseCase() {
            return new ObserveUserWalletUseCase((PreferenceStorage) singletonCImpl.providesPreferenceStorageProvider.get());
        }

        private ObserveUserProfileUseCase observeUserProfileUseCase() {
            return new ObserveUserProfileUseCase((PreferenceStorage) singletonCImpl.providesPreferenceStorageProvider.get());
        }

        private ObserveUserPreferencesUseCase observeUserPreferencesUseCase() {
            return new ObserveUserPreferencesUseCase((PreferenceStorage) singletonCImpl.providesPreferenceStorageProvider.get());
        }

        /**
         * Wraps the shared LogsRepository (id 16). A new LogsUseCase is still created per call.
         */
        private LogsUseCase logsUseCase() {
            return new LogsUseCase((LogsRepository) singletonCImpl.logsRepositoryProvider.get());
        }

        /**
         * This and the daily and natal astrology helpers each wrap their own fresh repository over
         * the core service. AstrologyViewModel receives all three.
         */
        private MonthlyAstrologyUseCase monthlyAstrologyUseCase() {
            return new MonthlyAstrologyUseCase(monthlyAstrologyRepository());
        }

        private MonthlyAstrologyRepository monthlyAstrologyRepository() {
            return new MonthlyAstrologyRepository((MelvolioCoreService) singletonCImpl.provideMelvolioCoreServiceProvider.get());
        }

        private DailyAstrologyUseCase dailyAstrologyUseCase() {
            return new DailyAstrologyUseCase(dailyAstrologyRepository());
        }

        private DailyAstrologyRepository dailyAstrologyRepository() {
            return new DailyAstrologyRepository((MelvolioCoreService) singletonCImpl.provideMelvolioCoreServiceProvider.get());
        }

        private AstrologyNatalChartUseCase astrologyNatalChartUseCase() {
            return new AstrologyNatalChartUseCase(astrologyNatalChartRepository());
        }

        private AstrologyNatalChartRepository astrologyNatalChartRepository() {
            return new AstrologyNatalChartRepository((MelvolioCoreService) singletonCImpl.provideMelvolioCoreServiceProvider.get());
        }

        /**
         * Wraps a new DefaultSocialUserRepository. BlockedProfilesViewModel's two use cases
         * therefore hold two different repositories.
         */
        private BlockProfileListUseCase blockProfileListUseCase() {
            return new BlockProfileListUseCase(defaultSocialUserRepository());
        }

        /**
         * A new social-user repository per call, built on the shared SocialService (id 9) and a
         * new NetworkUtils. Example: case 46 calls seven helpers that each use this method, so one
         * UserProfileViewModel holds seven of these repositories.
         */
        private DefaultSocialUserRepository defaultSocialUserRepository() {
            return new DefaultSocialUserRepository((SocialService) singletonCImpl.provideSocialServiceProvider.get(), networkUtils());
        }

        private BlockProfileUseCase blockProfileUseCase() {
            return new BlockProfileUseCase(defaultSocialUserRepository());
        }

        /**
         * A new use case over the shared ChatBotRepository (id 10).
         */
        private ChatBotUseCase chatBotUseCase() {
            return new ChatBotUseCase((ChatBotRepository) singletonCImpl.chatBotRepositoryProvider.get());
        }

        private GetProfileUseCase getProfileUseCase() {
            return new GetProfileUseCase(defaultSocialUserRepository());
        }

        private GetRoomInfoUseCase getRoomInfoUseCase() {
            return new GetRoomInfoUseCase(defaultRoomRepository());
        }

        /**
         * A new room repository per call. ChatViewModel gets four through the room-info,
         * remove-room, last-visit and accept-conversation helpers.
         */
        private DefaultRoomRepository defaultRoomRepository() {
            return new DefaultRoomRepository((SocialService) singletonCImpl.provideSocialServiceProvider.get(), networkUtils());
        }

        private RemoveRoomUseCase removeRoomUseCase() {
            return new RemoveRoomUseCase(defaultRoomRepository());
        }

        private GetConversationHistoryUseCase getConversationHistoryUseCase() {
            return new GetConversationHistoryUseCase(defaultChatRepository());
        }

        /**
         * A new chat repository per call. ChatViewModel gets six through its history, read, send,
         * remove, typing and emoji use cases.
         */
        private DefaultChatRepository defaultChatRepository() {
            return new DefaultChatRepository((SocialService) singletonCImpl.provideSocialServiceProvider.get(), networkUtils());
        }

        private SetMessageReadUseCase setMessageReadUseCase() {
            return new SetMessageReadUseCase(defaultChatRepository());
        }

        private SendMessageUseCase sendMessageUseCase() {
            return new SendMessageUseCase(defaultChatRepository());
        }

        private RemoveMessageUseCase removeMessageUseCase() {
            return new RemoveMessageUseCase(defaultChatRepository());
        }

        private SetTypingUseCase setTypingUseCase() {
            return new SetTypingUseCase(defaultChatRepository());
        }

        private SetConversationEmojiUseCase setConversationEmojiUseCase() {
            return new SetConversationEmojiUseCase(defaultChatRepository());
        }

        private SetRoomLastVisitUseCase setRoomLastVisitUseCase() {
            return new SetRoomLastVisitUseCase(defaultRoomRepository());
        }

        private SaveReportUseCase saveReportUseCase() {
            return new SaveReportUseCase(defaultSocialUserRepository());
        }

        private AcceptConversationUseCase acceptConversationUseCase() {
            return new AcceptConversationUseCase(defaultRoomRepository());
        }

        /**
         * Wraps a fresh CustomReklamRepository over the core service.
         */
        private CustomReklamUseCase customReklamUseCase() {
            return new CustomReklamUseCase(customReklamRepository());
        }

        private CustomReklamRepository customReklamRepository() {
            return new CustomReklamRepository((MelvolioCoreService) singletonCImpl.provideMelvolioCoreServiceProvider.get());
        }

        private GetFilterUseCase getFilterUseCase() {
            return new GetFilterUseCase(defaultSocialUserRepository());
        }

        /**
         * A new use case over the shared FortuneRepository (id 11). The question, fate-card,
         * reading-with-ad and express helpers also share that repository.
         */
        private FortuneCoffeeMLUseCase fortuneCoffeeMLUseCase() {
            return new FortuneCoffeeMLUseCase((FortuneRepository) singletonCImpl.fortuneRepositoryProvider.get());
        }

        private FortuneCreateUseCase fortuneCreateUseCase() {
            return new FortuneCreateUseCase(coreFortuneCreateRepository());
        }

        /**
         * A fresh repository per call over the core service, without NetworkUtils.
         */
        private CoreFortuneCreateRepository coreFortuneCreateRepository() {
            return new CoreFortuneCreateRepository((MelvolioCoreService) singletonCImpl.provideMelvolioCoreServiceProvider.get());
        }

        private FortuneQuestionUseCase fortuneQuestionUseCase() {
            return new FortuneQuestionUseCase((FortuneRepository) singletonCImpl.fortuneRepositoryProvider.get());
        }

        private FateCardCreateUseCase fateCardCreateUseCase() {
            return new FateCardCreateUseCase((FortuneRepository) singletonCImpl.fortuneRepositoryProvider.get());
        }

        private GetInterestListUseCase getInterestListUseCase() {
            return new GetInterestListUseCase(defaultSocialUserRepository());
        }

        private SaveInterestsUseCase saveInterestsUseCase() {
            return new SaveInterestsUseCase(defaultSocialUserRepository());
        }

        /**
         * Receives a new social-user repository and the shared storage. Filter, people, phone,
         * profile, social home, social settings and user profile ViewModels all call this helper.
         */
        private UpdateUserUseCase updateUserUseCase() {
            return new UpdateUserUseCase(defaultSocialUserRepository(), (PreferenceStorage) singletonCImpl.providesPreferenceStorageProvider.get());
        }

        private GetSubscriptionFeaturesUseCase getSubscriptionFeaturesUseCase() {
            return new GetSubscriptionFeaturesUseCase(defaultSocialUserRepository());
        }

        /**
         * Wraps a new friends repository. LikesViewModel's two use cases end up with two separate
         * repositories.
         */
        private GetLikesListSizeUseCase getLikesListSizeUseCase() {
            return new GetLikesListSizeUseCase(defaultFriendsRepository());
        }

        /**
         * A new friends repository per call, built on the shared SocialService and a new
         * NetworkUtils.
         */
        private DefaultFriendsRepository defaultFriendsRepository() {
            return new DefaultFriendsRepository((SocialService) singletonCImpl.provideSocialServiceProvider.get(), networkUtils());
        }

        private SetLikeListNewsUseCase setLikeListNewsUseCase() {
            return new SetLikeListNewsUseCase(defaultFriendsRepository());
        }

        private GetLikesListUseCase getLikesListUseCase() {
            return new GetLikesListUseCase(defaultFriendsRepository());
        }

        /**
         * Wraps a new like repository. ProfileViewModel receives this use case for saving like
         * status.
         */
        private SaveLikeStatusUseCase saveLikeStatusUseCase() {
            return new SaveLikeStatusUseCase(defaultSocialLikeRepository());
        }

        /**
         * A new like repository per call over SocialService and a new NetworkUtils.
         */
        private DefaultSocialLikeRepository defaultSocialLikeRepository() {
            return new DefaultSocialLikeRepository((SocialService) singletonCImpl.provideSocialServiceProvider.get(), networkUtils());
        }

        private GetUserLikeMatchListUseCase getUserLikeMatchListUseCase() {
            return new GetUserLikeMatchListUseCase(defaultSocialLikeRepository());
        }

        /**
         * Both this helper and the next wrap the shared ShareAndWinRepository (id 24), so
         * ShareViewModel's two use cases reach one repository.
         */
        private ResourceListUseCase resourceListUseCase() {
            return new ResourceListUseCase((ShareAndWinRepository) singletonCImpl.shareAndWinRepositoryProvider.get());
        }

        private ShareAndWinUseCase shareAndWinUseCase() {
            return new ShareAndWinUseCase((ShareAndWinRepository) singletonCImpl.shareAndWinRepositoryProvider.get());
        }

        /**
         * Wraps the shared SubscriptionRepository (id 23). The similarly named
         * SuspendSubscriptionReportUseCase below uses CoreLoginRepository instead.
         */
        private SubscriptionReportUseCase subscriptionReportUseCase() {
            return new SubscriptionReportUseCase((SubscriptionRepository) singletonCImpl.subscriptionRepositoryProvider.get());
        }

        private MembershipUseCase membershipUseCase() {
            return new MembershipUseCase(membershipRepository());
        }

        /**
         * The only repository in this class built on MelvolioService (id 12) instead of the core
         * service.
         */
        private MembershipRepository membershipRepository() {
            return new MembershipRepository((MelvolioService) singletonCImpl.provideMelvolioServiceProvider.get(), networkUtils());
        }

        /**
         * This helper and the next share the GameRepository from id 20. GameViewModel's two use
         * cases are distinct objects over one repository.
         */
        private GameUseCase gameUseCase() {
            return new GameUseCase((GameRepository) singletonCImpl.gameRepositoryProvider.get());
        }

        private GameCheckPointUseCase gameCheckPointUseCase() {
            return new GameCheckPointUseCase((GameRepository) singletonCImpl.gameRepositoryProvider.get());
        }

        /**
         * Assigns ids 0 to 49 in the same alphabetical order as the keys in getViewModelKeys().
         * Only the id decides which constructor runs; the field name is what getHiltViewModelMap
         * pairs with a class name. Nothing is built here.
         */
        private void initialize(final SavedStateHandle savedStateHandleParam,
                final ViewModelLifecycle viewModelLifecycleParam) {
            this.acceptMessageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
            this.astrologyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
            this.blockedProfilesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
            this.chatBotViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
            this.chatViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
            this.coreFortuneReadingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
            this.coreLoginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
            this.coreMainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
            this.customReklamViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
            this.dailyMoonViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
            this.filterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
            this.fortuneCategoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
            this.fortuneCreateViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
            this.fortuneSuccessViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
            this.friendsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
            this.galleryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
            this.gameViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
            this.groupMemberViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
            this.horoscopeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
            this.inboxViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
            this.likedMeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
            this.likesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
            this.limitViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
            this.loginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
            // Id 24 selects the ui.login LoginViewModel branch, which uses the Facebook, Google
            // and contact use cases instead of the social login pair.
            this.loginViewModelProvider2 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
            this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
            this.matchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
            this.membershipViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
            this.motivationalReadingListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
            this.peopleViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
            this.phoneViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
            this.premiumViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
            this.profileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
            this.questionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
            this.readingFortuneViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
            this.reamingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
            this.registerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
            this.requestViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
            this.settingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
            this.shareViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
            this.socialHomeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
            this.socialPayWallSuccessViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41);
            this.socialPaywallViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 42);
            this.socialSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 43);
            this.storeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 44);
            this.subsPaywallViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 45);
            this.userProfileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 46);
            this.userWalletViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 47);
            this.welcomeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 48);
            this.whatsNewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 49);
        }

        /**
         * Wraps a CoreLoginRepository over the social-package core service (id 15). Both
         * SocialPayWallSuccessViewModel and WhatsNewViewModel receive one.
         */
        private SuspendSubscriptionReportUseCase suspendSubscriptionReportUseCase() {
            return new SuspendSubscriptionReportUseCase(coreLoginRepository());
        }

        private CoreLoginRepository coreLoginRepository() {
            // The cast names the social MelvolioCoreService in full, because the imported
            // MelvolioCoreService is the data.api one produced by id 7.
            return new CoreLoginRepository((com.melvolio.app.social.data.api.MelvolioCoreService) singletonCImpl.provideSocialCoreServiceProvider.get());
        }

        /**
         * Wraps a new friends repository, which PeopleViewModel uses to list people.
         */
        private GetPeopleListUseCase getPeopleListUseCase() {
            return new GetPeopleListUseCase(defaultFriendsRepository());
        }

        /**
         * Receives a new social-user repository and the shared storage. It is used only by
         * RegisterViewModel.
         */
        private RegisterWithMelvolioUseCase registerWithMelvolioUseCase() {
            return new RegisterWithMelvolioUseCase(defaultSocialUserRepository(), (PreferenceStorage) singletonCImpl.providesPreferenceStorageProvider.get());
        }

        private GetDreamPartnerListUseCase getDreamPartnerListUseCase() {
            return new GetDreamPartnerListUseCase(defaultMatchRepository());
        }

        /**
         * A new match repository per call. MatchViewModel holds three, one each for generating
         * partners, listing partners and listing group cards.
         */
        private DefaultMatchRepository defaultMatchRepository() {
            return new DefaultMatchRepository((SocialService) singletonCImpl.provideSocialServiceProvider.get(), networkUtils());
        }

        private GenerateDreamPartnerUseCase generateDreamPartnerUseCase() {
            return new GenerateDreamPartnerUseCase(defaultMatchRepository());
        }

        private GetGroupCardsListUseCase getGroupCardsListUseCase() {
            return new GetGroupCardsListUseCase(defaultMatchRepository());
        }

        /**
         * Wraps a fresh CoreUserRepository. ReamingViewModel is its only user.
         */
        private UserRewardAdsUseCase userRewardAdsUseCase() {
            return new UserRewardAdsUseCase(coreUserRepository());
        }

        private SaveDeviceUseCase saveDeviceUseCase() {
            return new SaveDeviceUseCase(defaultUncategorizedRepository());
        }

        /**
         * A new repository per call over SocialService. SocialHomeViewModel uses it to save the
         * device.
         */
        private DefaultUncategorizedRepository defaultUncategorizedRepository() {
            return new DefaultUncategorizedRepository((SocialService) singletonCImpl.provideSocialServiceProvider.get(), networkUtils());
        }

        /**
         * Pairs a new social-user repository with shared storage. SocialHomeViewModel and
         * UserProfileViewModel each receive one.
         */
        private GetUserUseCase getUserUseCase() {
            return new GetUserUseCase(defaultSocialUserRepository(), (PreferenceStorage) singletonCImpl.providesPreferenceStorageProvider.get());
        }

        private ObserveUserUseCase observeUserUseCase() {
            return new ObserveUserUseCase((PreferenceStorage) singletonCImpl.providesPreferenceStorageProvider.get());
        }

        /**
         * This helper and loginForMelvolioUseCase() each create their own social-user repository.
         * The social LoginViewModel receives both.
         */
        private LoginWithMelvolioUseCase loginWithMelvolioUseCase() {
            return new LoginWithMelvolioUseCase(defaultSocialUserRepository(), (PreferenceStorage) singletonCImpl.providesPreferenceStorageProvider.get());
        }

        private LoginForMelvolioUseCase loginForMelvolioUseCase() {
            return new LoginForMelvolioUseCase(defaultSocialUserRepository(), (PreferenceStorage) singletonCImpl.providesPreferenceStorageProvider.get());
        }

        private GetMessageInboxCountUseCase getMessageInboxCountUseCase() {
            return new GetMessageInboxCountUseCase(defaultInboxRepository());
        }

        /**
         * A new inbox repository per call. InboxViewModel gets two, one for the list and one for
         * the count.
         */
        private DefaultInboxRepository defaultInboxRepository() {
            return new DefaultInboxRepository((SocialService) singletonCImpl.provideSocialServiceProvider.get(), networkUtils());
        }

        private GetMessageInboxUseCase getMessageInboxUseCase() {
            return new GetMessageInboxUseCase(defaultInboxRepository());
        }

        /**
         * Uses the singleton RemoteConfigDataSource (id 21) and a fresh IO dispatcher.
         * MainViewModel also receives a separate FirebaseRemoteConfigDataSource over the same
         * remote-config object.
         */
        private RefreshRemoteConfigUseCase refreshRemoteConfigUseCase() {
            return new RefreshRemoteConfigUseCase((RemoteConfigDataSource) singletonCImpl.provideRemoteConfigDataSourceProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
        }

        /**
         * This helper and the contact-form, FAQ, logout and magic-login helpers each wrap a fresh
         * CoreUserRepository, so SettingsViewModel holds five of them.
         */
        private UpdateLanguageUseCase updateLanguageUseCase() {
            return new UpdateLanguageUseCase(coreUserRepository());
        }

        private ContactFormUseCase contactFormUseCase() {
            return new ContactFormUseCase(coreUserRepository(), (PreferenceStorage) singletonCImpl.providesPreferenceStorageProvider.get());
        }

        private FaqUseCase faqUseCase() {
            return new FaqUseCase(coreUserRepository());
        }

        private LogoutUseCase logoutUseCase() {
            return new LogoutUseCase(coreUserRepository());
        }

        /**
         * Unlike LogoutUseCase above, this logout wraps the social-user repository, not the core
         * one.
         */
        private UserLogoutUseCase userLogoutUseCase() {
            return new UserLogoutUseCase(defaultSocialUserRepository());
        }

        private MagicLoginUseCase magicLoginUseCase() {
            return new MagicLoginUseCase(coreUserRepository());
        }

        private DailyMoonUseCase dailyMoonUseCase() {
            return new DailyMoonUseCase(dailyMoonRepository());
        }

        /**
         * A fresh repository over the core service, without NetworkUtils.
         */
        private DailyMoonRepository dailyMoonRepository() {
            return new DailyMoonRepository((MelvolioCoreService) singletonCImpl.provideMelvolioCoreServiceProvider.get());
        }

        private ReadingWithAdUseCase readingWithAdUseCase() {
            return new ReadingWithAdUseCase((FortuneRepository) singletonCImpl.fortuneRepositoryProvider.get());
        }

        /**
         * This helper and the next share the CoreFortuneReadingRepository from id 13.
         */
        private CoreFortuneFavoriteUseCase coreFortuneFavoriteUseCase() {
            return new CoreFortuneFavoriteUseCase((CoreFortuneReadingRepository) singletonCImpl.coreFortuneReadingRepositoryProvider.get());
        }

        private CoreFortuneReadingUse coreFortuneReadingUse() {
            return new CoreFortuneReadingUse((CoreFortuneReadingRepository) singletonCImpl.coreFortuneReadingRepositoryProvider.get());
        }

        private CoreUserNotificationUseCase coreUserNotificationUseCase() {
            return new CoreUserNotificationUseCase(coreUserRepository());
        }

        /**
         * This helper and the Facebook one below both take a fresh CoreUserRepository plus the
         * shared storage. The ui.login LoginViewModel receives both.
         */
        private LoginWithGoogleUseCase loginWithGoogleUseCase() {
            return new LoginWithGoogleUseCase(coreUserRepository(), (PreferenceStorage) singletonCImpl.providesPreferenceStorageProvider.get());
        }

        private LoginWithFacebookUse loginWithFacebookUse() {
            return new LoginWithFacebookUse(coreUserRepository(), (PreferenceStorage) singletonCImpl.providesPreferenceStorageProvider.get());
        }

        private ContactUseCase contactUseCase() {
            return new ContactUseCase(coreUserRepository());
        }

        /**
         * SubsPaywallViewModel's two use cases each wrap a separate fresh repository: the paywall
         * repository here and the package repository below.
         */
        private SubsPaywallUseCase subsPaywallUseCase() {
            return new SubsPaywallUseCase(subsPaywallRepository());
        }

        private SubsPaywallRepository subsPaywallRepository() {
            return new SubsPaywallRepository((MelvolioCoreService) singletonCImpl.provideMelvolioCoreServiceProvider.get());
        }

        private SubsPackageUseCase subsPackageUseCase() {
            return new SubsPackageUseCase(subsPackageRepository());
        }

        private SubsPackageRepository subsPackageRepository() {
            return new SubsPackageRepository((MelvolioCoreService) singletonCImpl.provideMelvolioCoreServiceProvider.get());
        }

        private PromoCodeUseCase promoCodeUseCase() {
            return new PromoCodeUseCase(coreUserRepository());
        }

        /**
         * A new use case over the shared FortuneRepository. FortuneSuccessViewModel is its only
         * caller.
         */
        private FortuneExpressUseCase fortuneExpressUseCase() {
            return new FortuneExpressUseCase((FortuneRepository) singletonCImpl.fortuneRepositoryProvider.get());
        }

        /**
         * Wraps the shared MotivationalRepository (id 22).
         */
        private MotivationalReadingListUseCase motivationalReadingListUseCase() {
            return new MotivationalReadingListUseCase((MotivationalRepository) singletonCImpl.motivationalRepositoryProvider.get());
        }

        private SaveFilterMatchUseCase saveFilterMatchUseCase() {
            return new SaveFilterMatchUseCase(defaultSocialUserRepository());
        }

        private GetFriendListUseCase getFriendListUseCase() {
            return new GetFriendListUseCase(defaultFriendsRepository());
        }

        private GetContactListUseCase getContactListUseCase() {
            return new GetContactListUseCase(defaultFriendsRepository());
        }

        private SaveSettingsUseCase saveSettingsUseCase() {
            return new SaveSettingsUseCase(defaultSocialUserRepository());
        }

        private GetSettingsUseCase getSettingsUseCase() {
            return new GetSettingsUseCase(defaultSocialUserRepository());
        }

        /**
         * The four gallery helpers from here on each wrap their own social-user repository.
         * GalleryViewModel receives all four.
         */
        private SaveGalleryUseCase saveGalleryUseCase() {
            return new SaveGalleryUseCase(defaultSocialUserRepository());
        }

        private OrderGalleryUseCase orderGalleryUseCase() {
            return new OrderGalleryUseCase(defaultSocialUserRepository());
        }

        private DeleteGalleryImageUseCase deleteGalleryImageUseCase() {
            return new DeleteGalleryImageUseCase(defaultSocialUserRepository());
        }

        private ChangeAvatarUseCase changeAvatarUseCase() {
            return new ChangeAvatarUseCase(defaultSocialUserRepository());
        }

        /**
         * Wraps a new match repository. GroupMemberViewModel uses it together with
         * getFilterUseCase().
         */
        private GetPeopleGroupMemberListUseCase getPeopleGroupMemberListUseCase() {
            return new GetPeopleGroupMemberListUseCase(defaultMatchRepository());
        }

        private HoroscopeInfoUseCase horoscopeInfoUseCase() {
            return new HoroscopeInfoUseCase(horoscopeInfoRepository());
        }

        /**
         * A fresh repository over the core service, used only by HoroscopeViewModel.
         */
        private HoroscopeInfoRepository horoscopeInfoRepository() {
            return new HoroscopeInfoRepository((MelvolioCoreService) singletonCImpl.provideMelvolioCoreServiceProvider.get());
        }

        private DeleteUserUseCase deleteUserUseCase() {
            return new DeleteUserUseCase(defaultSocialUserRepository());
        }

        /**
         * Pairs a CoreLoginRepository on the social core service with shared storage.
         * CoreLoginViewModel is its only user.
         */
        private GetCoreLoginUseCase getCoreLoginUseCase() {
            return new GetCoreLoginUseCase(coreLoginRepository(), (PreferenceStorage) singletonCImpl.providesPreferenceStorageProvider.get());
        }

        /**
         * Builds a new map per call, but the provider values are this component's fields, so
         * repeated calls return the same provider objects. Each key is a fully qualified class
         * name; Guava's build() would throw IllegalArgumentException if a name were put twice.
         */
        @Override
        public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
            ImmutableMap.Builder<String, javax.inject.Provider<ViewModel>> builder = ImmutableMap.builderWithExpectedSize(50);
            // The 50 entries below follow the field order, alphabetical by simple class name. The
            // social and ui.login LoginViewModel entries differ only by package.
            builder.put("com.melvolio.app.social.ui.dialogs.AcceptMessageViewModel", acceptMessageViewModelProvider);
            builder.put("com.melvolio.app.ui.astrology.viewmodel.AstrologyViewModel", astrologyViewModelProvider);
            builder.put("com.melvolio.app.social.ui.settings.blockedProfiles.BlockedProfilesViewModel", blockedProfilesViewModelProvider);
            builder.put("com.melvolio.app.ui.fortune.chatbot.ChatBotViewModel", chatBotViewModelProvider);
            builder.put("com.melvolio.app.social.ui.chat.ChatViewModel", chatViewModelProvider);
            builder.put("com.melvolio.app.ui.reading.CoreFortuneReadingViewModel", coreFortuneReadingViewModelProvider);
            builder.put("com.melvolio.app.social.ui.welcome.login.CoreLoginViewModel", coreLoginViewModelProvider);
            builder.put("com.melvolio.app.ui.main.CoreMainViewModel", coreMainViewModelProvider);
            builder.put("com.melvolio.app.ui.customReklam.CustomReklamViewModel", customReklamViewModelProvider);
            builder.put("com.melvolio.app.ui.fortune.dailymoon.DailyMoonViewModel", dailyMoonViewModelProvider);
            builder.put("com.melvolio.app.social.ui.home.people.filter.FilterViewModel", filterViewModelProvider);
            builder.put("com.melvolio.app.ui.fortune.category.FortuneCategoryViewModel", fortuneCategoryViewModelProvider);
            builder.put("com.melvolio.app.ui.fortune.FortuneCreateViewModel", fortuneCreateViewModelProvider);
            builder.put("com.melvolio.app.ui.success.FortuneSuccessViewModel", fortuneSuccessViewModelProvider);
            builder.put("com.melvolio.app.social.ui.home.friendsLegacy.FriendsViewModel", friendsViewModelProvider);
            builder.put("com.melvolio.app.social.ui.userProfile.gallery.GalleryViewModel", galleryViewModelProvider);
            builder.put("com.melvolio.app.ui.unity.GameViewModel", gameViewModelProvider);
            builder.put("com.melvolio.app.social.ui.home.match.members.GroupMemberViewModel", groupMemberViewModelProvider);
            builder.put("com.melvolio.app.ui.horoscope.HoroscopeViewModel", horoscopeViewModelProvider);
            builder.put("com.melvolio.app.social.ui.home.inbox.InboxViewModel", inboxViewModelProvider);
            builder.put("com.melvolio.app.social.ui.home.likes.likedme.LikedMeViewModel", likedMeViewModelProvider);
            builder.put("com.melvolio.app.social.ui.home.likes.LikesViewModel", likesViewModelProvider);
            builder.put("com.melvolio.app.social.ui.dialogs.LimitViewModel", limitViewModelProvider);
            builder.put("com.melvolio.app.social.ui.welcome.login.LoginViewModel", loginViewModelProvider);
            // The ui.login LoginViewModel maps to loginViewModelProvider2 (id 24). The entry above
            // maps the social one to id 23.
            builder.put("com.melvolio.app.ui.login.LoginViewModel", loginViewModelProvider2);
            builder.put("com.melvolio.app.ui.main.MainViewModel", mainViewModelProvider);
            builder.put("com.melvolio.app.social.ui.home.match.MatchViewModel", matchViewModelProvider);
            builder.put("com.melvolio.app.ui.profile.MembershipViewModel", membershipViewModelProvider);
            builder.put("com.melvolio.app.ui.motivational.viewmodel.MotivationalReadingListViewModel", motivationalReadingListViewModelProvider);
            builder.put("com.melvolio.app.social.ui.home.people.PeopleViewModel", peopleViewModelProvider);
            builder.put("com.melvolio.app.social.ui.home.friendsLegacy.phone.PhoneViewModel", phoneViewModelProvider);
            builder.put("com.melvolio.app.ui.premium.PremiumViewModel", premiumViewModelProvider);
            builder.put("com.melvolio.app.social.ui.profile.ProfileViewModel", profileViewModelProvider);
            builder.put("com.melvolio.app.ui.fortune.question.QuestionViewModel", questionViewModelProvider);
            builder.put("com.melvolio.app.ui.reading.ReadingFortuneViewModel", readingFortuneViewModelProvider);
            builder.put("com.melvolio.app.ui.reamingtime.ReamingViewModel", reamingViewModelProvider);
            builder.put("com.melvolio.app.social.ui.welcome.register.RegisterViewModel", registerViewModelProvider);
            builder.put("com.melvolio.app.social.ui.home.inbox.messageRequests.RequestViewModel", requestViewModelProvider);
            builder.put("com.melvolio.app.ui.settings.SettingsViewModel", settingsViewModelProvider);
            builder.put("com.melvolio.app.ui.shareandwin.ShareViewModel", shareViewModelProvider);
            builder.put("com.melvolio.app.social.ui.home.SocialHomeViewModel", socialHomeViewModelProvider);
            builder.put("com.melvolio.app.social.ui.home.match.kismet.paywall.SocialPayWallSuccessViewModel", socialPayWallSuccessViewModelProvider);
            builder.put("com.melvolio.app.social.ui.home.match.kismet.paywall.SocialPaywallViewModel", socialPaywallViewModelProvider);
            builder.put("com.melvolio.app.social.ui.settings.SocialSettingsViewModel", socialSettingsViewModelProvider);
            builder.put("com.melvolio.app.ui.store.StoreViewModel", storeViewModelProvider);
            builder.put("com.melvolio.app.ui.subs.SubsPaywallViewModel", subsPaywallViewModelProvider);
            builder.put("com.melvolio.app.social.ui.userProfile.UserProfileViewModel", userProfileViewModelProvider);
            builder.put("com.melvolio.app.ui.userwallet.UserWalletViewModel", userWalletViewModelProvider);
            builder.put("com.melvolio.app.ui.welcome.WelcomeViewModel", welcomeViewModelProvider);
            builder.put("com.melvolio.app.social.ui.welcome.whatsNew.WhatsNewViewModel", whatsNewViewModelProvider);
            // Exposes the name-keyed map through the Map<Class<?>, Provider<ViewModel>> signature,
            // with the same class-name strings used in getViewModelKeys().
            return LazyClassKeyMap.of(builder.build());
        }

        @Override
        public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
            // Returns an empty map on every call. No assisted entries are added here.
            return ImmutableMap.of();
        }

        /**
         * Builds one of the 50 ViewModels by id. The ViewModel's own dependencies come from
         * viewModelCImpl helpers, which are new per call, and from singletonCImpl providers, which
         * are shared. The retained component is stored but no case reads it.
         */
        public static final class SwitchingProvider<T> implements javax.inject.Provider {
            private final SingletonCImpl singletonCImpl;

            private final ActivityRetainedCImpl activityRetainedCImpl;

            private final ViewModelCImpl viewModelCImpl;

            public SwitchingProvider(SingletonCImpl singletonCImpl,
                    ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl,
                    int id) {
                this.singletonCImpl = singletonCImpl;
                this.activityRetainedCImpl = activityRetainedCImpl;
                this.viewModelCImpl = viewModelCImpl;
                this.id = id;
            }

            @Override
            @SuppressWarnings("unchecked")
            public T get() {
                // Each branch calls its constructor with arguments in a fixed order. Reordering a
                // constructor's parameters means reordering the matching call here, or the code no
                // longer compiles.
                Object viewModel;
                switch (id) {
                    case 0:
                    // Takes only shared singletons (analytics, social data manager, storage), so
                    // building this ViewModel creates no new repository.
                    viewModel = new AcceptMessageViewModel((FirebaseAnalyticsHelper) singletonCImpl.firebaseAnalyticsHelperProvider.get(), (SocialDataManager) singletonCImpl.provideSocialDataManagerProvider.get(), (PreferenceStorage) singletonCImpl.providesPreferenceStorageProvider.get());
                    break;

                    case 1:
                    // Each of the three astrology use cases brings its own repository over the
                    // core service, so one AstrologyViewModel holds three repositories.
                    viewModel = new AstrologyViewModel(viewModelCImpl.monthlyAstrologyUseCase(), viewModelCImpl.dailyAstrologyUseCase(), viewModelCImpl.astrologyNatalChartUseCase(), (PreferenceStorage) singletonCImpl.providesPreferenceStorageProvider.get());
                    break;

                    case 2:
                    // The block-list and block use cases each create their own social-user
                    // repository; the other three arguments are shared singletons.
                    viewModel = new BlockedProfilesViewModel(viewModelCImpl.blockProfileListUseCase(), viewModelCImpl.blockProfileUseCase(), (FirebaseAnalyticsHelper) singletonCImpl.firebaseAnalyticsHelperProvider.get(), (SocialDataManager) singletonCImpl.provideSocialDataManagerProvider.get(), (PreferenceStorage) singletonCImpl.providesPreferenceStorageProvider.get());
                    break;

                    case 3:
                    // The only argument is a new ChatBotUseCase over the shared id-10 repository.
                    viewModel = new ChatBotViewModel(viewModelCImpl.chatBotUseCase());
                    break;

                    case 4:
                    // Takes 13 use cases. Counting their repositories: three social-user (profile,
                    // block, report), four room and six chat, so 13 new repositories and
                    // NetworkUtils objects per ChatViewModel, plus four shared singletons.
                    viewModel = new ChatViewModel(viewModelCImpl.getProfileUseCase(), viewModelCImpl.getRoomInfoUseCase(), viewModelCImpl.removeRoomUseCase(), viewModelCImpl.getConversationHistoryUseCase(), viewModelCImpl.setMessageReadUseCase(), viewModelCImpl.sendMessageUseCase(), viewModelCImpl.removeMessageUseCase(), viewModelCImpl.setTypingUseCase(), viewModelCImpl.setConversationEmojiUseCase(), viewModelCImpl.setRoomLastVisitUseCase(), viewModelCImpl.blockProfileUseCase(), viewModelCImpl.saveReportUseCase(), viewModelCImpl.acceptConversationUseCase(), (FirebaseAnalyticsHelper) singletonCImpl.firebaseAnalyticsHelperProvider.get(), (AdsManager) singletonCImpl.provideAdsManagerProvider.get(), (SocialDataManager) singletonCImpl.provideSocialDataManagerProvider.get(), (PreferenceStorage) singletonCImpl.providesPreferenceStorageProvider.get());
                    break;

                    case 5:
                    // Reading-with-ad uses FortuneRepository (id 11); favorite and reading share
                    // id 13; the notification use case has a fresh CoreUserRepository. The loading
                    // dialog and storage are shared.
                    viewModel = new CoreFortuneReadingViewModel(viewModelCImpl.readingWithAdUseCase(), viewModelCImpl.coreFortuneFavoriteUseCase(), viewModelCImpl.coreFortuneReadingUse(), viewModelCImpl.coreUserNotificationUseCase(), (LoadingDialogView) singletonCImpl.providesLoadingDialogViewProvider.get(), (PreferenceStorage) singletonCImpl.providesPreferenceStorageProvider.get());
                    break;

                    case 6:
                    // The only branch that passes this component's SavedStateHandle, so
                    // CoreLoginViewModel is the one ViewModel here that can read saved state.
                    viewModel = new CoreLoginViewModel(viewModelCImpl.getCoreLoginUseCase(), viewModelCImpl.savedStateHandle, (PreferenceStorage) singletonCImpl.providesPreferenceStorageProvider.get());
                    break;

                    case 7:
                    // Takes 33 arguments, in order: 22 use cases, storage, loading dialog, credit
                    // manager, analytics, a new remote-config data source, in-app manager, then
                    // five observe use cases. Fourteen of the use cases bring their own
                    // CoreUserRepository.
                    viewModel = new CoreMainViewModel(viewModelCImpl.logsUseCase(), viewModelCImpl.systemAppDefaultUseCase(), viewModelCImpl.tokenUseCase(), viewModelCImpl.goldConvertUseCase(), viewModelCImpl.updateDeviceCheckUseCase(), viewModelCImpl.userSliderUseCase(), viewModelCImpl.subsAddLimitUseCase(), viewModelCImpl.coreUpdateProfileUseCase(), viewModelCImpl.deviceAccountUseCase(), viewModelCImpl.userSettingsUpdateUseCase(), viewModelCImpl.userSettingsUseCase(), viewModelCImpl.userWalletUseCase(), viewModelCImpl.userFortunesUseCase(), viewModelCImpl.userPreferencesUseCase(), viewModelCImpl.userConfigUseCase(), viewModelCImpl.userProfileUseCase(), viewModelCImpl.coreAvailabilityUseCase(), viewModelCImpl.coreLandingUseCase(), viewModelCImpl.coreUserCreditFreeUseCase(), viewModelCImpl.coreLocationUseCase(), viewModelCImpl.userDeleteUseCase(), viewModelCImpl.loginTokenUseCase(), (PreferenceStorage) singletonCImpl.providesPreferenceStorageProvider.get(), (LoadingDialogView) singletonCImpl.providesLoadingDialogViewProvider.get(), viewModelCImpl.creditManager(), (FirebaseAnalyticsHelper) singletonCImpl.firebaseAnalyticsHelperProvider.get(), singletonCImpl.firebaseRemoteConfigDataSource(), (InAppManager) singletonCImpl.provideInAppManagerProvider.get(), viewModelCImpl.observeUserPreferencesUseCase(), viewModelCImpl.observeAvailabilityUseCase(), viewModelCImpl.observeProductsIsEnabledUseCase(), viewModelCImpl.observeUserWalletUseCase(), viewModelCImpl.observeUserProfileUseCase());
                    break;

                    case 8:
                    // The use case wraps a fresh CustomReklamRepository; storage is shared.
                    viewModel = new CustomReklamViewModel(viewModelCImpl.customReklamUseCase(), (PreferenceStorage) singletonCImpl.providesPreferenceStorageProvider.get());
                    break;

                    case 9:
                    // One use case over a fresh DailyMoonRepository, with no singleton arguments.
                    viewModel = new DailyMoonViewModel(viewModelCImpl.dailyMoonUseCase());
                    break;

                    case 10:
                    // Five social use cases, each with its own social-user repository, plus four
                    // shared singletons.
                    viewModel = new FilterViewModel(viewModelCImpl.getSubscriptionFeaturesUseCase(), viewModelCImpl.getFilterUseCase(), viewModelCImpl.saveFilterMatchUseCase(), viewModelCImpl.getInterestListUseCase(), viewModelCImpl.updateUserUseCase(), (FirebaseAnalyticsHelper) singletonCImpl.firebaseAnalyticsHelperProvider.get(), (AdsManager) singletonCImpl.provideAdsManagerProvider.get(), (SocialDataManager) singletonCImpl.provideSocialDataManagerProvider.get(), (PreferenceStorage) singletonCImpl.providesPreferenceStorageProvider.get());
                    break;

                    case 11:
                    // Gets a new remote-config data source, the shared loading dialog, a coffee
                    // use case over id 11 and a logs use case over id 16.
                    viewModel = new FortuneCategoryViewModel((PreferenceStorage) singletonCImpl.providesPreferenceStorageProvider.get(), singletonCImpl.firebaseRemoteConfigDataSource(), (LoadingDialogView) singletonCImpl.providesLoadingDialogViewProvider.get(), viewModelCImpl.fortuneCoffeeMLUseCase(), viewModelCImpl.logsUseCase());
                    break;

                    case 12:
                    // The create use case has a fresh repository over the core service; the
                    // loading dialog is shared.
                    viewModel = new FortuneCreateViewModel(viewModelCImpl.fortuneCreateUseCase(), (LoadingDialogView) singletonCImpl.providesLoadingDialogViewProvider.get());
                    break;

                    case 13:
                    // The express use case uses the shared FortuneRepository; the loading dialog
                    // and storage are shared.
                    viewModel = new FortuneSuccessViewModel((LoadingDialogView) singletonCImpl.providesLoadingDialogViewProvider.get(), viewModelCImpl.fortuneExpressUseCase(), (PreferenceStorage) singletonCImpl.providesPreferenceStorageProvider.get());
                    break;

                    case 14:
                    // The friend-list and contact-list use cases each get their own friends
                    // repository.
                    viewModel = new FriendsViewModel(viewModelCImpl.getFriendListUseCase(), viewModelCImpl.getContactListUseCase(), (LoadingDialogView) singletonCImpl.providesLoadingDialogViewProvider.get(), (FirebaseAnalyticsHelper) singletonCImpl.firebaseAnalyticsHelperProvider.get(), (SocialDataManager) singletonCImpl.provideSocialDataManagerProvider.get(), (PreferenceStorage) singletonCImpl.providesPreferenceStorageProvider.get());
                    break;

                    case 15:
                    // Four gallery use cases give four social-user repositories. Note that storage
                    // comes before the loading dialog in this constructor's order.
                    viewModel = new GalleryViewModel(viewModelCImpl.saveGalleryUseCase(), viewModelCImpl.orderGalleryUseCase(), viewModelCImpl.deleteGalleryImageUseCase(), viewModelCImpl.changeAvatarUseCase(), (PreferenceStorage) singletonCImpl.providesPreferenceStorageProvider.get(), (LoadingDialogView) singletonCImpl.providesLoadingDialogViewProvider.get(), (SocialDataManager) singletonCImpl.provideSocialDataManagerProvider.get());
                    break;

                    case 16:
                    // The checkpoint use case comes first, then the game use case; both wrap the
                    // same id-20 repository.
                    viewModel = new GameViewModel(viewModelCImpl.gameCheckPointUseCase(), viewModelCImpl.gameUseCase());
                    break;

                    case 17:
                    // Combines a match repository (group members) and a social-user repository
                    // (filter) with four shared singletons.
                    viewModel = new GroupMemberViewModel(viewModelCImpl.getPeopleGroupMemberListUseCase(), viewModelCImpl.getFilterUseCase(), (AdsManager) singletonCImpl.provideAdsManagerProvider.get(), (SocialDataManager) singletonCImpl.provideSocialDataManagerProvider.get(), (FirebaseAnalyticsHelper) singletonCImpl.firebaseAnalyticsHelperProvider.get(), (PreferenceStorage) singletonCImpl.providesPreferenceStorageProvider.get());
                    break;

                    case 18:
                    // One use case over a fresh HoroscopeInfoRepository, with no singleton
                    // arguments.
                    viewModel = new HoroscopeViewModel(viewModelCImpl.horoscopeInfoUseCase());
                    break;

                    case 19:
                    // Gets two inbox repositories, one room repository and one like repository,
                    // plus four shared singletons.
                    viewModel = new InboxViewModel(viewModelCImpl.getMessageInboxUseCase(), viewModelCImpl.getMessageInboxCountUseCase(), viewModelCImpl.removeRoomUseCase(), viewModelCImpl.getUserLikeMatchListUseCase(), (FirebaseAnalyticsHelper) singletonCImpl.firebaseAnalyticsHelperProvider.get(), (AdsManager) singletonCImpl.provideAdsManagerProvider.get(), (SocialDataManager) singletonCImpl.provideSocialDataManagerProvider.get(), (PreferenceStorage) singletonCImpl.providesPreferenceStorageProvider.get());
                    break;

                    case 20:
                    // One friends repository via the likes-list use case; the rest are shared
                    // singletons.
                    viewModel = new LikedMeViewModel(viewModelCImpl.getLikesListUseCase(), (FirebaseAnalyticsHelper) singletonCImpl.firebaseAnalyticsHelperProvider.get(), (SocialDataManager) singletonCImpl.provideSocialDataManagerProvider.get(), (PreferenceStorage) singletonCImpl.providesPreferenceStorageProvider.get());
                    break;

                    case 21:
                    // The size and news use cases each create their own friends repository.
                    viewModel = new LikesViewModel(viewModelCImpl.getLikesListSizeUseCase(), viewModelCImpl.setLikeListNewsUseCase(), (FirebaseAnalyticsHelper) singletonCImpl.firebaseAnalyticsHelperProvider.get(), (SocialDataManager) singletonCImpl.provideSocialDataManagerProvider.get(), (PreferenceStorage) singletonCImpl.providesPreferenceStorageProvider.get());
                    break;

                    case 22:
                    // Only analytics and storage, both shared, so nothing new besides the
                    // ViewModel itself.
                    viewModel = new LimitViewModel((FirebaseAnalyticsHelper) singletonCImpl.firebaseAnalyticsHelperProvider.get(), (PreferenceStorage) singletonCImpl.providesPreferenceStorageProvider.get());
                    break;

                    case 23:
                    // The social LoginViewModel takes two social-user repositories, from the
                    // login-for and login-with use cases.
                    viewModel = new LoginViewModel(viewModelCImpl.loginForMelvolioUseCase(), viewModelCImpl.loginWithMelvolioUseCase(), (LoadingDialogView) singletonCImpl.providesLoadingDialogViewProvider.get(), (FirebaseAnalyticsHelper) singletonCImpl.firebaseAnalyticsHelperProvider.get(), (AdsManager) singletonCImpl.provideAdsManagerProvider.get(), (PreferenceStorage) singletonCImpl.providesPreferenceStorageProvider.get());
                    break;

                    case 24:
                    // The ui.login LoginViewModel takes three fresh CoreUserRepository objects,
                    // from the Facebook, Google and contact use cases.
                    viewModel = new com.melvolio.app.ui.login.LoginViewModel(viewModelCImpl.loginWithFacebookUse(), viewModelCImpl.loginWithGoogleUseCase(), (PreferenceStorage) singletonCImpl.providesPreferenceStorageProvider.get(), (LoadingDialogView) singletonCImpl.providesLoadingDialogViewProvider.get(), viewModelCImpl.contactUseCase(), (FirebaseAnalyticsHelper) singletonCImpl.firebaseAnalyticsHelperProvider.get());
                    break;

                    case 25:
                    // Receives the singleton RemoteConfigDataSource through
                    // refreshRemoteConfigUseCase() and, separately, a new
                    // FirebaseRemoteConfigDataSource; both are over the id-2 remote config.
                    viewModel = new MainViewModel(viewModelCImpl.refreshRemoteConfigUseCase(), singletonCImpl.firebaseRemoteConfigDataSource(), (PreferenceStorage) singletonCImpl.providesPreferenceStorageProvider.get(), (LoadingDialogView) singletonCImpl.providesLoadingDialogViewProvider.get(), (InAppManager) singletonCImpl.provideInAppManagerProvider.get(), (FirebaseAnalyticsHelper) singletonCImpl.firebaseAnalyticsHelperProvider.get(), viewModelCImpl.creditManager(), (AdsManager) singletonCImpl.provideAdsManagerProvider.get(), (SocialDataManager) singletonCImpl.provideSocialDataManagerProvider.get());
                    break;

                    case 26:
                    // Three match repositories plus one social-user repository (for reports), a
                    // new remote-config data source and five shared singletons.
                    viewModel = new MatchViewModel(viewModelCImpl.generateDreamPartnerUseCase(), viewModelCImpl.getDreamPartnerListUseCase(), viewModelCImpl.getGroupCardsListUseCase(), viewModelCImpl.saveReportUseCase(), (LoadingDialogView) singletonCImpl.providesLoadingDialogViewProvider.get(), (AdsManager) singletonCImpl.provideAdsManagerProvider.get(), (SocialDataManager) singletonCImpl.provideSocialDataManagerProvider.get(), singletonCImpl.firebaseRemoteConfigDataSource(), (FirebaseAnalyticsHelper) singletonCImpl.firebaseAnalyticsHelperProvider.get(), (PreferenceStorage) singletonCImpl.providesPreferenceStorageProvider.get());
                    break;

                    case 27:
                    // The membership use case wraps a fresh MembershipRepository over
                    // MelvolioService with its own NetworkUtils.
                    viewModel = new MembershipViewModel(viewModelCImpl.membershipUseCase(), (PreferenceStorage) singletonCImpl.providesPreferenceStorageProvider.get(), (FirebaseAnalyticsHelper) singletonCImpl.firebaseAnalyticsHelperProvider.get());
                    break;

                    case 28:
                    // The reading-list use case wraps the shared MotivationalRepository (id 22).
                    viewModel = new MotivationalReadingListViewModel(viewModelCImpl.motivationalReadingListUseCase(), (PreferenceStorage) singletonCImpl.providesPreferenceStorageProvider.get(), (LoadingDialogView) singletonCImpl.providesLoadingDialogViewProvider.get(), (FirebaseAnalyticsHelper) singletonCImpl.firebaseAnalyticsHelperProvider.get());
                    break;

                    case 29:
                    // One friends repository for the people list and one social-user repository
                    // for updates.
                    viewModel = new PeopleViewModel(viewModelCImpl.getPeopleListUseCase(), viewModelCImpl.updateUserUseCase(), (FirebaseAnalyticsHelper) singletonCImpl.firebaseAnalyticsHelperProvider.get(), (SocialDataManager) singletonCImpl.provideSocialDataManagerProvider.get(), (PreferenceStorage) singletonCImpl.providesPreferenceStorageProvider.get());
                    break;

                    case 30:
                    // Only updateUserUseCase creates a repository; the other four arguments are
                    // shared singletons.
                    viewModel = new PhoneViewModel(viewModelCImpl.updateUserUseCase(), (FirebaseAnalyticsHelper) singletonCImpl.firebaseAnalyticsHelperProvider.get(), (AdsManager) singletonCImpl.provideAdsManagerProvider.get(), (SocialDataManager) singletonCImpl.provideSocialDataManagerProvider.get(), (PreferenceStorage) singletonCImpl.providesPreferenceStorageProvider.get());
                    break;

                    case 31:
                    // The subscription-report use case wraps the shared id-23 repository; the
                    // remote-config data source is new for this ViewModel.
                    viewModel = new PremiumViewModel((InAppManager) singletonCImpl.provideInAppManagerProvider.get(), (PreferenceStorage) singletonCImpl.providesPreferenceStorageProvider.get(), (FirebaseAnalyticsHelper) singletonCImpl.firebaseAnalyticsHelperProvider.get(), singletonCImpl.firebaseRemoteConfigDataSource(), viewModelCImpl.subscriptionReportUseCase());
                    break;

                    case 32:
                    // Five use cases: four create social-user repositories and saveLikeStatus
                    // creates a like repository.
                    viewModel = new ProfileViewModel(viewModelCImpl.getProfileUseCase(), viewModelCImpl.saveLikeStatusUseCase(), viewModelCImpl.updateUserUseCase(), viewModelCImpl.blockProfileUseCase(), viewModelCImpl.saveReportUseCase(), (FirebaseAnalyticsHelper) singletonCImpl.firebaseAnalyticsHelperProvider.get(), (AdsManager) singletonCImpl.provideAdsManagerProvider.get(), (SocialDataManager) singletonCImpl.provideSocialDataManagerProvider.get(), (PreferenceStorage) singletonCImpl.providesPreferenceStorageProvider.get());
                    break;

                    case 33:
                    // The question use case uses the shared FortuneRepository; the remote-config
                    // data source comes last in this constructor.
                    viewModel = new QuestionViewModel((PreferenceStorage) singletonCImpl.providesPreferenceStorageProvider.get(), (LoadingDialogView) singletonCImpl.providesLoadingDialogViewProvider.get(), viewModelCImpl.fortuneQuestionUseCase(), (FirebaseAnalyticsHelper) singletonCImpl.firebaseAnalyticsHelperProvider.get(), singletonCImpl.firebaseRemoteConfigDataSource());
                    break;

                    case 34:
                    // The question and fate-card use cases both wrap the same id-11
                    // FortuneRepository.
                    viewModel = new ReadingFortuneViewModel((PreferenceStorage) singletonCImpl.providesPreferenceStorageProvider.get(), singletonCImpl.firebaseRemoteConfigDataSource(), (LoadingDialogView) singletonCImpl.providesLoadingDialogViewProvider.get(), viewModelCImpl.fortuneQuestionUseCase(), (FirebaseAnalyticsHelper) singletonCImpl.firebaseAnalyticsHelperProvider.get(), viewModelCImpl.fateCardCreateUseCase());
                    break;

                    case 35:
                    // The reward-ads use case brings one fresh CoreUserRepository.
                    viewModel = new ReamingViewModel((LoadingDialogView) singletonCImpl.providesLoadingDialogViewProvider.get(), (PreferenceStorage) singletonCImpl.providesPreferenceStorageProvider.get(), viewModelCImpl.userRewardAdsUseCase());
                    break;

                    case 36:
                    // The register use case brings one social-user repository together with the
                    // shared storage.
                    viewModel = new RegisterViewModel(viewModelCImpl.registerWithMelvolioUseCase(), (FirebaseAnalyticsHelper) singletonCImpl.firebaseAnalyticsHelperProvider.get(), (LoadingDialogView) singletonCImpl.providesLoadingDialogViewProvider.get(), (PreferenceStorage) singletonCImpl.providesPreferenceStorageProvider.get());
                    break;

                    case 37:
                    // One inbox repository and one room repository, plus four shared singletons.
                    viewModel = new RequestViewModel(viewModelCImpl.getMessageInboxUseCase(), viewModelCImpl.removeRoomUseCase(), (FirebaseAnalyticsHelper) singletonCImpl.firebaseAnalyticsHelperProvider.get(), (AdsManager) singletonCImpl.provideAdsManagerProvider.get(), (SocialDataManager) singletonCImpl.provideSocialDataManagerProvider.get(), (PreferenceStorage) singletonCImpl.providesPreferenceStorageProvider.get());
                    break;

                    case 38:
                    // The five core-user use cases (language, contact form, FAQ, logout, magic
                    // login) give five CoreUserRepository objects.
                    viewModel = new SettingsViewModel((PreferenceStorage) singletonCImpl.providesPreferenceStorageProvider.get(), (LoadingDialogView) singletonCImpl.providesLoadingDialogViewProvider.get(), viewModelCImpl.updateLanguageUseCase(), viewModelCImpl.contactFormUseCase(), viewModelCImpl.faqUseCase(), viewModelCImpl.logoutUseCase(), viewModelCImpl.magicLoginUseCase());
                    break;

                    case 39:
                    // Both use cases reach the shared ShareAndWinRepository (id 24).
                    viewModel = new ShareViewModel(viewModelCImpl.resourceListUseCase(), viewModelCImpl.shareAndWinUseCase());
                    break;

                    case 40:
                    // observeUser reads only storage; getUser and updateUser each create a
                    // social-user repository, and saveDevice creates an uncategorized repository.
                    viewModel = new SocialHomeViewModel(viewModelCImpl.observeUserUseCase(), viewModelCImpl.getUserUseCase(), viewModelCImpl.saveDeviceUseCase(), viewModelCImpl.updateUserUseCase(), (AdsManager) singletonCImpl.provideAdsManagerProvider.get(), (SocialDataManager) singletonCImpl.provideSocialDataManagerProvider.get(), (FirebaseAnalyticsHelper) singletonCImpl.firebaseAnalyticsHelperProvider.get(), (PreferenceStorage) singletonCImpl.providesPreferenceStorageProvider.get(), singletonCImpl.firebaseRemoteConfigDataSource());
                    break;

                    case 41:
                    // The suspend-report use case wraps a CoreLoginRepository over the social core
                    // service (id 15).
                    viewModel = new SocialPayWallSuccessViewModel((InAppManager) singletonCImpl.provideInAppManagerProvider.get(), (PreferenceStorage) singletonCImpl.providesPreferenceStorageProvider.get(), (FirebaseAnalyticsHelper) singletonCImpl.firebaseAnalyticsHelperProvider.get(), singletonCImpl.firebaseRemoteConfigDataSource(), viewModelCImpl.suspendSubscriptionReportUseCase());
                    break;

                    case 42:
                    // The only use case here, observeUserProfileUseCase, reads storage alone, so
                    // this ViewModel creates no repository.
                    viewModel = new SocialPaywallViewModel((InAppManager) singletonCImpl.provideInAppManagerProvider.get(), (AdsManager) singletonCImpl.provideAdsManagerProvider.get(), (SocialDataManager) singletonCImpl.provideSocialDataManagerProvider.get(), (FirebaseAnalyticsHelper) singletonCImpl.firebaseAnalyticsHelperProvider.get(), (PreferenceStorage) singletonCImpl.providesPreferenceStorageProvider.get(), viewModelCImpl.observeUserProfileUseCase());
                    break;

                    case 43:
                    // Five use cases, each creating its own social-user repository, plus five
                    // shared singletons.
                    viewModel = new SocialSettingsViewModel(viewModelCImpl.getSettingsUseCase(), viewModelCImpl.saveSettingsUseCase(), viewModelCImpl.userLogoutUseCase(), viewModelCImpl.deleteUserUseCase(), viewModelCImpl.updateUserUseCase(), (LoadingDialogView) singletonCImpl.providesLoadingDialogViewProvider.get(), (FirebaseAnalyticsHelper) singletonCImpl.firebaseAnalyticsHelperProvider.get(), (AdsManager) singletonCImpl.provideAdsManagerProvider.get(), (SocialDataManager) singletonCImpl.provideSocialDataManagerProvider.get(), (PreferenceStorage) singletonCImpl.providesPreferenceStorageProvider.get());
                    break;

                    case 44:
                    // The promo-code use case brings one fresh CoreUserRepository; the
                    // remote-config data source is new.
                    viewModel = new StoreViewModel((LoadingDialogView) singletonCImpl.providesLoadingDialogViewProvider.get(), (InAppManager) singletonCImpl.provideInAppManagerProvider.get(), singletonCImpl.firebaseRemoteConfigDataSource(), (PreferenceStorage) singletonCImpl.providesPreferenceStorageProvider.get(), (FirebaseAnalyticsHelper) singletonCImpl.firebaseAnalyticsHelperProvider.get(), viewModelCImpl.promoCodeUseCase());
                    break;

                    case 45:
                    // Two use cases, each with its own fresh subscription repository over the core
                    // service.
                    viewModel = new SubsPaywallViewModel(viewModelCImpl.subsPaywallUseCase(), viewModelCImpl.subsPackageUseCase());
                    break;

                    case 46:
                    // Seven use cases, all backed by new social-user repositories. The
                    // subscription-features use case sits after the social data manager in the
                    // argument order.
                    viewModel = new UserProfileViewModel(viewModelCImpl.getUserUseCase(), viewModelCImpl.getSettingsUseCase(), viewModelCImpl.saveSettingsUseCase(), viewModelCImpl.getInterestListUseCase(), viewModelCImpl.saveInterestsUseCase(), viewModelCImpl.updateUserUseCase(), (FirebaseAnalyticsHelper) singletonCImpl.firebaseAnalyticsHelperProvider.get(), (LoadingDialogView) singletonCImpl.providesLoadingDialogViewProvider.get(), (AdsManager) singletonCImpl.provideAdsManagerProvider.get(), (SocialDataManager) singletonCImpl.provideSocialDataManagerProvider.get(), viewModelCImpl.getSubscriptionFeaturesUseCase(), (PreferenceStorage) singletonCImpl.providesPreferenceStorageProvider.get());
                    break;

                    case 47:
                    // The wallet use case brings one fresh CoreUserRepository.
                    viewModel = new UserWalletViewModel(viewModelCImpl.userWalletUseCase(), (PreferenceStorage) singletonCImpl.providesPreferenceStorageProvider.get());
                    break;

                    case 48:
                    // Only shared singletons: the loading dialog, storage and analytics.
                    viewModel = new WelcomeViewModel((LoadingDialogView) singletonCImpl.providesLoadingDialogViewProvider.get(), (PreferenceStorage) singletonCImpl.providesPreferenceStorageProvider.get(), (FirebaseAnalyticsHelper) singletonCImpl.firebaseAnalyticsHelperProvider.get());
                    break;

                    case 49:
                    // Shares the suspend-report wiring with case 41, creating one
                    // CoreLoginRepository over id 15.
                    viewModel = new WhatsNewViewModel((PreferenceStorage) singletonCImpl.providesPreferenceStorageProvider.get(), (FirebaseAnalyticsHelper) singletonCImpl.firebaseAnalyticsHelperProvider.get(), (InAppManager) singletonCImpl.provideInAppManagerProvider.get(), viewModelCImpl.suspendSubscriptionReportUseCase());
                    break;

                    // Reached only for ids outside 0 to 49. The AssertionError carries the id.
                    default:
                    throw new AssertionError(id);
                }
                // An unchecked cast. Callers receive the object as a ViewModel through the
                // provider map.
                return (T) viewModel;
            }

            /**
             * Fixed at construction; it selects the branch in get().
             */
            private final int id;
        }
    }
}
