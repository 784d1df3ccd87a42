/*
 * Declares the application's Hilt component tree as abstract nested classes: a singleton root, an
 * activity-retained component, and activity, fragment, view, view-with-fragment, view-model and
 * service components. Control runs downward through builder accessors: SingletonC hands out the
 * retained and service builders, ActivityRetainedC the activity builder, ActivityC the fragment,
 * view and view-model builders, and FragmentC the view-with-fragment builder. Each nested Builder
 * takes the Android object or state its component is bound to, and that seed is given before
 * build() is called. The injector interfaces a component implements decide which activities,
 * fragments, dialogs and services it can inject. The BuilderModule interfaces tie each nested
 * Builder to the library builder type it extends.
 */
package com.melvolio.app;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import com.melvolio.app.social.ui.chat.ChatActivity_GeneratedInjector;
import com.melvolio.app.social.ui.chat.ChatFragment_GeneratedInjector;
import com.melvolio.app.social.ui.dialogs.AcceptMessageBottomSheetDialog_GeneratedInjector;
import com.melvolio.app.social.ui.dialogs.ChatThreeDotsBottomSheetDialog_GeneratedInjector;
import com.melvolio.app.social.ui.dialogs.LimitBottomSheetDialog_GeneratedInjector;
import com.melvolio.app.social.ui.dialogs.PremiumLimitBottomSheetDialog_GeneratedInjector;
import com.melvolio.app.social.ui.dialogs.ProfileThreeDotsBottomSheetDialog_GeneratedInjector;
import com.melvolio.app.social.ui.home.SocialHomeFragment_GeneratedInjector;
import com.melvolio.app.social.ui.home.friendsLegacy.FriendsFragment_GeneratedInjector;
import com.melvolio.app.social.ui.home.friendsLegacy.phone.PhoneActivity_GeneratedInjector;
import com.melvolio.app.social.ui.home.friendsLegacy.phone.PhoneRegisterFragment_GeneratedInjector;
import com.melvolio.app.social.ui.home.inbox.InboxFragment_GeneratedInjector;
import com.melvolio.app.social.ui.home.inbox.NotificationPermissionFragment_GeneratedInjector;
import com.melvolio.app.social.ui.home.inbox.messageRequests.RequestActivity_GeneratedInjector;
import com.melvolio.app.social.ui.home.likes.LikesFragment_GeneratedInjector;
import com.melvolio.app.social.ui.home.likes.likedme.LikedMeFragment_GeneratedInjector;
import com.melvolio.app.social.ui.home.likes.visitors.VisitorsFragment_GeneratedInjector;
import com.melvolio.app.social.ui.home.match.MatchFragment_GeneratedInjector;
import com.melvolio.app.social.ui.home.match.kismet.KismetActivity_GeneratedInjector;
import com.melvolio.app.social.ui.home.match.kismet.complete.CompleteGenerationFragment_GeneratedInjector;
import com.melvolio.app.social.ui.home.match.kismet.describe.DescribeFragment_GeneratedInjector;
import com.melvolio.app.social.ui.home.match.kismet.list.KismetListFragment_GeneratedInjector;
import com.melvolio.app.social.ui.home.match.kismet.paywall.PaywallActivity_GeneratedInjector;
import com.melvolio.app.social.ui.home.match.kismet.paywall.SocialPayWallSuccessActivity_GeneratedInjector;
import com.melvolio.app.social.ui.home.match.kismet.selection.SelectionFragment_GeneratedInjector;
import com.melvolio.app.social.ui.home.match.kismet.selection.eye.EyeColorFragment_GeneratedInjector;
import com.melvolio.app.social.ui.home.match.kismet.selection.eye.EyeFragment_GeneratedInjector;
import com.melvolio.app.social.ui.home.match.kismet.selection.eye.EyeStyleFragment_GeneratedInjector;
import com.melvolio.app.social.ui.home.match.kismet.selection.gender.GenderFragment_GeneratedInjector;
import com.melvolio.app.social.ui.home.match.kismet.selection.hair.HairColorFragment_GeneratedInjector;
import com.melvolio.app.social.ui.home.match.kismet.selection.hair.HairFragment_GeneratedInjector;
import com.melvolio.app.social.ui.home.match.kismet.selection.hair.HairStyleFragment_GeneratedInjector;
import com.melvolio.app.social.ui.home.match.kismet.selection.skin.SkinFragment_GeneratedInjector;
import com.melvolio.app.social.ui.home.match.members.GroupMemberFragment_GeneratedInjector;
import com.melvolio.app.social.ui.home.match.members.MembersActivity_GeneratedInjector;
import com.melvolio.app.social.ui.home.people.PeopleFragment_GeneratedInjector;
import com.melvolio.app.social.ui.home.people.filter.FilterActivity_GeneratedInjector;
import com.melvolio.app.social.ui.home.people.filter.FilterFragment_GeneratedInjector;
import com.melvolio.app.social.ui.home.people.filter.FilterInterestFragment_GeneratedInjector;
import com.melvolio.app.social.ui.home.people.filter.PermissionFragment_GeneratedInjector;
import com.melvolio.app.social.ui.profile.ProfileActivity_GeneratedInjector;
import com.melvolio.app.social.ui.profile.ProfileFragment_GeneratedInjector;
import com.melvolio.app.social.ui.settings.SettingsActivity_GeneratedInjector;
import com.melvolio.app.social.ui.settings.blockedProfiles.BlockedProfilesActivity_GeneratedInjector;
import com.melvolio.app.social.ui.userProfile.UserProfileActivity_GeneratedInjector;
import com.melvolio.app.social.ui.userProfile.UserProfileEditFragment_GeneratedInjector;
import com.melvolio.app.social.ui.userProfile.UserProfileFragment_GeneratedInjector;
import com.melvolio.app.social.ui.userProfile.UserProfilePhotoUploadBottomSheetDialog_GeneratedInjector;
import com.melvolio.app.social.ui.userProfile.edit.EditUserAboutFragment_GeneratedInjector;
import com.melvolio.app.social.ui.userProfile.edit.EditUserInfoFragment_GeneratedInjector;
import com.melvolio.app.social.ui.userProfile.edit.EditUserInterestFragment_GeneratedInjector;
import com.melvolio.app.social.ui.userProfile.gallery.GalleryFragment_GeneratedInjector;
import com.melvolio.app.social.ui.welcome.login.SocialWelcomeFragment_GeneratedInjector;
import com.melvolio.app.social.ui.welcome.register.RegisterFragment_GeneratedInjector;
import com.melvolio.app.social.ui.welcome.whatsNew.WhatsNewActivity_GeneratedInjector;
import com.melvolio.app.ui.astrology.AstrologyFragment_GeneratedInjector;
import com.melvolio.app.ui.astrology.DailyAstrologyFragment_GeneratedInjector;
import com.melvolio.app.ui.astrology.MonthlyAstrologyFragment_GeneratedInjector;
import com.melvolio.app.ui.astrology.NatalAstrologyFragment_GeneratedInjector;
import com.melvolio.app.ui.astrology.NatalInfoAstrologyFragment_GeneratedInjector;
import com.melvolio.app.ui.astrology.PaywallAstrologyFragment_GeneratedInjector;
import com.melvolio.app.ui.astrology.TransitFortuneFragment_GeneratedInjector;
import com.melvolio.app.ui.deeplink.DeepLinkReceiverActivity_GeneratedInjector;
import com.melvolio.app.ui.fortune.category.FortuneCategoryFragment_GeneratedInjector;
import com.melvolio.app.ui.fortune.chatbot.ChatBotFragment_GeneratedInjector;
import com.melvolio.app.ui.fortune.chatbot.ChatBotStartFragment_GeneratedInjector;
import com.melvolio.app.ui.fortune.chatbot.PurchaseGoldDialog_GeneratedInjector;
import com.melvolio.app.ui.fortune.clairvoyance.ClairvoyanceFragment_GeneratedInjector;
import com.melvolio.app.ui.fortune.coffee.CoffeeSendFragment_GeneratedInjector;
import com.melvolio.app.ui.fortune.dailymoon.DailyMoonFragment_GeneratedInjector;
import com.melvolio.app.ui.fortune.dream.DreamInterpretationInputFragment_GeneratedInjector;
import com.melvolio.app.ui.fortune.drinkforme.DrinkForMeFragment_GeneratedInjector;
import com.melvolio.app.ui.fortune.fortunephoto.FortuneImageLoadingFragment_GeneratedInjector;
import com.melvolio.app.ui.fortune.fortunephoto.FortuneImagePurchaseFragment_GeneratedInjector;
import com.melvolio.app.ui.fortune.fortunephoto.FortuneImageShowingFragment_GeneratedInjector;
import com.melvolio.app.ui.fortune.genie.GenieFragment_GeneratedInjector;
import com.melvolio.app.ui.fortune.molybdomancy.MolybdomancyInteractionFragment_GeneratedInjector;
import com.melvolio.app.ui.fortune.molybdomancy.MolybdomancyStartFragment_GeneratedInjector;
import com.melvolio.app.ui.fortune.palmreading.PalmSendFragment_GeneratedInjector;
import com.melvolio.app.ui.fortune.question.QuestionAnswersActivity_GeneratedInjector;
import com.melvolio.app.ui.fortune.tarot.FateCardReadingFragment_GeneratedInjector;
import com.melvolio.app.ui.fortune.tarot.TarotSendFragment_GeneratedInjector;
import com.melvolio.app.ui.home.HomeFragment_GeneratedInjector;
import com.melvolio.app.ui.horoscope.biorhytm.BiorhytmFragment_GeneratedInjector;
import com.melvolio.app.ui.horoscope.biorhytm.BiorhytmShareFragment_GeneratedInjector;
import com.melvolio.app.ui.horoscope.completeprofile.CompleteProfileFragment_GeneratedInjector;
import com.melvolio.app.ui.horoscope.harmony.HarmonyPaywallFragment_GeneratedInjector;
import com.melvolio.app.ui.horoscope.harmony.HarmonyReadingFragment_GeneratedInjector;
import com.melvolio.app.ui.horoscope.harmony.HoroscopeHarmonyFragment_GeneratedInjector;
import com.melvolio.app.ui.inbox.page.FavoriteFragment_GeneratedInjector;
import com.melvolio.app.ui.inbox.page.InboxListFragment_GeneratedInjector;
import com.melvolio.app.ui.inbox.page.NotificationFragment_GeneratedInjector;
import com.melvolio.app.ui.input.FortuneInputFragment_GeneratedInjector;
import com.melvolio.app.ui.launcher.LauncherActivity_GeneratedInjector;
import com.melvolio.app.ui.launcher.WhatsNewScreenActivity_GeneratedInjector;
import com.melvolio.app.ui.login.LoginActivity_GeneratedInjector;
import com.melvolio.app.ui.login.LoginFragment_GeneratedInjector;
import com.melvolio.app.ui.login.magiclink.MagicLinkFragment_GeneratedInjector;
import com.melvolio.app.ui.main.MainActivity_GeneratedInjector;
import com.melvolio.app.ui.main.MainFragment_GeneratedInjector;
import com.melvolio.app.ui.motivational.DailyMotivationFragment_GeneratedInjector;
import com.melvolio.app.ui.motivational.DailyMotivationReadingFragment_GeneratedInjector;
import com.melvolio.app.ui.motivational.MotivationSelectCategoryFragment_GeneratedInjector;
import com.melvolio.app.ui.popup.ProductGoldPopup_GeneratedInjector;
import com.melvolio.app.ui.premium.PremiumSuccessFragment_GeneratedInjector;
import com.melvolio.app.ui.profile.MembershipLevelFragment_GeneratedInjector;
import com.melvolio.app.ui.profile.edit.ProfileEditFragment_GeneratedInjector;
import com.melvolio.app.ui.reading.ReadingFortuneActivity_GeneratedInjector;
import com.melvolio.app.ui.reamingtime.ReamingTimeFragment_GeneratedInjector;
import com.melvolio.app.ui.settings.ContactUsFragment_GeneratedInjector;
import com.melvolio.app.ui.settings.HelpCenterFragment_GeneratedInjector;
import com.melvolio.app.ui.settings.SettingsFragment_GeneratedInjector;
import com.melvolio.app.ui.shareandwin.ShareAndWinFragment_GeneratedInjector;
import com.melvolio.app.ui.subs.SubsPageFragment_GeneratedInjector;
import com.melvolio.app.ui.userwallet.UserWalletFragment_GeneratedInjector;
import com.melvolio.app.ui.welcome.WelcomeActivity_GeneratedInjector;
import com.melvolio.app.ui.welcome.WelcomeNewFragment_GeneratedInjector;
import com.melvolio.app.ui.welcome.WelcomeNewUserPaywall_GeneratedInjector;
import com.melvolio.app.ui.wheel.WheelFragment_GeneratedInjector;
import com.melvolio.app.util.notification.DemandDialog_GeneratedInjector;
import com.melvolio.app.util.notification.MyFirebaseMessagingService_GeneratedInjector;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;

import java.util.Map;
import java.util.Set;

/**
 * Only a container for the nested component types and builder bindings; it has no fields, so no
 * state is shared through it directly.
 */
public final class MainApplication_HiltComponents {
    /**
     * Private and empty so the holder is never instantiated; callers use only its nested static
     * types.
     */
    private MainApplication_HiltComponents() {
    }

    /**
     * Each BuilderModule interface has one bind method whose parameter type extends its return
     * type, so the method is a pure upcast: wherever the library asks for its generic builder, the
     * component-specific Builder is what stands behind it.
     */
    public interface ViewModelCBuilderModule {
        /**
         * Lets a request for ViewModelComponentBuilder be met by ViewModelC.Builder, whose setters
         * take the SavedStateHandle and the ViewModelLifecycle.
         */
        ViewModelComponentBuilder bind(ViewModelC.Builder viewModelC);
    }

    public interface ActivityRetainedCBuilderModule {
        /**
         * SingletonC.retainedComponentBuilder is typed as the library
         * ActivityRetainedComponentBuilder, and this binding is what puts
         * ActivityRetainedC.Builder behind that type.
         */
        ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder activityRetainedC);
    }

    public interface ActivityCBuilderModule {
        /**
         * ActivityRetainedC.activityComponentBuilder returns ActivityComponentBuilder; this
         * binding puts ActivityC.Builder behind it.
         */
        ActivityComponentBuilder bind(ActivityC.Builder activityC);
    }

    public interface FragmentCBuilderModule {
        /**
         * Puts FragmentC.Builder behind ActivityC.fragmentComponentBuilder, whose only seed is the
         * Fragment.
         */
        FragmentComponentBuilder bind(FragmentC.Builder builder);
    }

    public interface ViewCBuilderModule {
        /**
         * Puts ViewC.Builder behind ActivityC.viewComponentBuilder; views built this way have no
         * fragment between them and the activity, unlike ViewWithFragmentC.
         */
        ViewComponentBuilder bind(ViewC.Builder builder);
    }

    public interface ViewWithFragmentCBuilderModule {
        /**
         * Puts ViewWithFragmentC.Builder behind FragmentC.viewWithFragmentComponentBuilder, so
         * views created under a fragment are built from the fragment component.
         */
        ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
    }

    public interface ServiceCBuilderModule {
        /**
         * Puts ServiceC.Builder behind SingletonC.serviceComponentBuilder.
         */
        ServiceComponentBuilder bind(ServiceC.Builder builder);
    }

    /**
     * Leaf component for a View reached through a fragment; it declares no injector interfaces and
     * no accessors of its own, so it only adds the bound view to what its parent offers.
     */
    public static abstract class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {

        public interface Builder extends ViewWithFragmentComponentBuilder {
            ViewWithFragmentComponent build();

            /**
             * Returns the library builder type rather than Builder, so chained calls continue
             * through ViewWithFragmentComponentBuilder; the view is passed before build().
             */
            ViewWithFragmentComponentBuilder view(View view);
        }
    }

    /**
     * Component created per fragment from ActivityC.fragmentComponentBuilder. Besides entry points
     * for the default view-model factory and for the view-with-fragment builder, it implements one
     * injector interface per fragment or dialog, so one left off the list has no inject method
     * here. Three names, InboxFragment, NotificationPermissionFragment and ProfileFragment, exist
     * in two packages: the imported simple name means the social package copy, and the
     * com.melvolio.app.ui copies are written fully qualified to keep the two apart.
     */
    public static abstract class FragmentC implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, ChatFragment_GeneratedInjector, AcceptMessageBottomSheetDialog_GeneratedInjector, ChatThreeDotsBottomSheetDialog_GeneratedInjector, LimitBottomSheetDialog_GeneratedInjector, PremiumLimitBottomSheetDialog_GeneratedInjector, ProfileThreeDotsBottomSheetDialog_GeneratedInjector, SocialHomeFragment_GeneratedInjector, FriendsFragment_GeneratedInjector, PhoneRegisterFragment_GeneratedInjector, InboxFragment_GeneratedInjector, NotificationPermissionFragment_GeneratedInjector, LikesFragment_GeneratedInjector, LikedMeFragment_GeneratedInjector, VisitorsFragment_GeneratedInjector, MatchFragment_GeneratedInjector, CompleteGenerationFragment_GeneratedInjector, DescribeFragment_GeneratedInjector, KismetListFragment_GeneratedInjector, SelectionFragment_GeneratedInjector, EyeColorFragment_GeneratedInjector, EyeFragment_GeneratedInjector, EyeStyleFragment_GeneratedInjector, GenderFragment_GeneratedInjector, HairColorFragment_GeneratedInjector, HairFragment_GeneratedInjector, HairStyleFragment_GeneratedInjector, SkinFragment_GeneratedInjector, GroupMemberFragment_GeneratedInjector, PeopleFragment_GeneratedInjector, FilterFragment_GeneratedInjector, FilterInterestFragment_GeneratedInjector, PermissionFragment_GeneratedInjector, ProfileFragment_GeneratedInjector, UserProfileEditFragment_GeneratedInjector, UserProfileFragment_GeneratedInjector, UserProfilePhotoUploadBottomSheetDialog_GeneratedInjector, EditUserAboutFragment_GeneratedInjector, EditUserInfoFragment_GeneratedInjector, EditUserInterestFragment_GeneratedInjector, GalleryFragment_GeneratedInjector, SocialWelcomeFragment_GeneratedInjector, RegisterFragment_GeneratedInjector, AstrologyFragment_GeneratedInjector, DailyAstrologyFragment_GeneratedInjector, MonthlyAstrologyFragment_GeneratedInjector, NatalAstrologyFragment_GeneratedInjector, NatalInfoAstrologyFragment_GeneratedInjector, PaywallAstrologyFragment_GeneratedInjector, TransitFortuneFragment_GeneratedInjector, FortuneCategoryFragment_GeneratedInjector, ChatBotFragment_GeneratedInjector, ChatBotStartFragment_GeneratedInjector, PurchaseGoldDialog_GeneratedInjector, ClairvoyanceFragment_GeneratedInjector, CoffeeSendFragment_GeneratedInjector, DailyMoonFragment_GeneratedInjector, DreamInterpretationInputFragment_GeneratedInjector, DrinkForMeFragment_GeneratedInjector, FortuneImageLoadingFragment_GeneratedInjector, FortuneImagePurchaseFragment_GeneratedInjector, FortuneImageShowingFragment_GeneratedInjector, GenieFragment_GeneratedInjector, MolybdomancyInteractionFragment_GeneratedInjector, MolybdomancyStartFragment_GeneratedInjector, PalmSendFragment_GeneratedInjector, FateCardReadingFragment_GeneratedInjector, TarotSendFragment_GeneratedInjector, HomeFragment_GeneratedInjector, BiorhytmFragment_GeneratedInjector, BiorhytmShareFragment_GeneratedInjector, CompleteProfileFragment_GeneratedInjector, HarmonyPaywallFragment_GeneratedInjector, HarmonyReadingFragment_GeneratedInjector, HoroscopeHarmonyFragment_GeneratedInjector, com.melvolio.app.ui.inbox.InboxFragment_GeneratedInjector, com.melvolio.app.ui.inbox.NotificationPermissionFragment_GeneratedInjector, FavoriteFragment_GeneratedInjector, InboxListFragment_GeneratedInjector, NotificationFragment_GeneratedInjector, FortuneInputFragment_GeneratedInjector, LoginFragment_GeneratedInjector, MagicLinkFragment_GeneratedInjector, MainFragment_GeneratedInjector, DailyMotivationFragment_GeneratedInjector, DailyMotivationReadingFragment_GeneratedInjector, MotivationSelectCategoryFragment_GeneratedInjector, ProductGoldPopup_GeneratedInjector, PremiumSuccessFragment_GeneratedInjector, MembershipLevelFragment_GeneratedInjector, com.melvolio.app.ui.profile.ProfileFragment_GeneratedInjector, ProfileEditFragment_GeneratedInjector, ReamingTimeFragment_GeneratedInjector, ContactUsFragment_GeneratedInjector, HelpCenterFragment_GeneratedInjector, SettingsFragment_GeneratedInjector, ShareAndWinFragment_GeneratedInjector, SubsPageFragment_GeneratedInjector, UserWalletFragment_GeneratedInjector, WelcomeNewFragment_GeneratedInjector, WelcomeNewUserPaywall_GeneratedInjector, WheelFragment_GeneratedInjector, DemandDialog_GeneratedInjector, GeneratedComponent {

        // Reached only through ActivityC.fragmentComponentBuilder, so every fragment component
        // sits below an activity component.
        public interface Builder extends FragmentComponentBuilder {
            @Override
            FragmentComponent build();

            /**
             * The Fragment given here is the single instance the new component is bound to, and it
             * has to be set before build().
             */
            @Override
            FragmentComponentBuilder fragment(Fragment fragment);
        }

        // Entry point used to build a fragment's default view-model factory; ActivityC declares
        // the same method for activities.
        @Override
        public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

        // Starts the chain for views created inside this fragment; through the binding above its
        // result is a ViewWithFragmentC.Builder.
        public abstract ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder();
    }

    /**
     * Leaf component for a View whose nearest owner is an activity; like ViewWithFragmentC it adds
     * nothing beyond the bound view.
     */
    public static abstract class ViewC implements ViewComponent, GeneratedComponent {

        public interface Builder extends ViewComponentBuilder {
            ViewComponent build();

            /**
             * Takes the View, supplied before build(); the return type is the library interface,
             * not this Builder.
             */
            ViewComponentBuilder view(View view);
        }
    }

    /**
     * Component created for a single view model from the builder ActivityC exposes; its only
     * outputs are the two raw maps the Hilt view-model factory reads through
     * ViewModelFactoriesEntryPoint.
     */
    public static abstract class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {

        /**
         * Unlike the other builders it takes two seeds, the handle and the lifecycle, and both
         * belong to the one view model being created.
         */
        public interface Builder extends ViewModelComponentBuilder {
            @Override
            ViewModelComponent build();

            /**
             * The SavedStateHandle of the view model being created, bound so its constructor can
             * ask for it.
             */
            @Override
            ViewModelComponentBuilder savedStateHandle(SavedStateHandle savedStateHandle);

            /**
             * Lifecycle object tied to that view model, set alongside the handle before build().
             */
            @Override
            ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle);
        }

        /**
         * Raw Map for view models that take assisted arguments; its key and value types are not
         * checked at compile time, so a wrong entry shows up only as a cast failure where the
         * factory reads it.
         */
        @Override
        public abstract Map getHiltViewModelAssistedMap();

        /**
         * Companion raw map for view models built without assisted arguments, with the same lack
         * of compile-time type checking.
         */
        @Override
        public abstract Map getHiltViewModelMap();
    }

    /**
     * Besides Hilt's entry points, this implements one injector interface per activity. An activity
     * left off the list has no inject method here, so each new injected activity must be added.
     */
    public static abstract class ActivityC implements ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, ChatActivity_GeneratedInjector, PhoneActivity_GeneratedInjector, RequestActivity_GeneratedInjector, KismetActivity_GeneratedInjector, PaywallActivity_GeneratedInjector, SocialPayWallSuccessActivity_GeneratedInjector, MembersActivity_GeneratedInjector, FilterActivity_GeneratedInjector, ProfileActivity_GeneratedInjector, SettingsActivity_GeneratedInjector, BlockedProfilesActivity_GeneratedInjector, UserProfileActivity_GeneratedInjector, WhatsNewActivity_GeneratedInjector, DeepLinkReceiverActivity_GeneratedInjector, QuestionAnswersActivity_GeneratedInjector, LauncherActivity_GeneratedInjector, WhatsNewScreenActivity_GeneratedInjector, LoginActivity_GeneratedInjector, MainActivity_GeneratedInjector, ReadingFortuneActivity_GeneratedInjector, WelcomeActivity_GeneratedInjector, GeneratedComponent {

        /**
         * Reached from ActivityRetainedC.activityComponentBuilder, so each activity component sits
         * below the retained component that survives configuration changes.
         */
        public interface Builder extends ActivityComponentBuilder {
            @Override
            ActivityComponent build();

            /**
             * The activity to bind, given before build().
             */
            @Override
            ActivityComponentBuilder activity(Activity activity);
        }

        /**
         * Source of the activity's default view-model factory, mirroring FragmentC's method of the
         * same name.
         */
        @Override
        public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

        /**
         * Hands out ViewModelC.Builder through its library type, so view-model components are
         * always created from an activity component.
         */
        public abstract ViewModelComponentBuilder getViewModelComponentBuilder();

        /**
         * This is a raw Map (view-model class to true), so its types are not checked at compile
         * time.
         */
        public abstract Map getViewModelKeys();

        /**
         * Per-fragment builder; each fragment's component is thus a child of its activity's
         * component.
         */
        @Override
        public abstract FragmentComponentBuilder fragmentComponentBuilder();

        /**
         * Builder for views directly under the activity; views under a fragment go through
         * FragmentC.viewWithFragmentComponentBuilder instead.
         */
        public abstract ViewComponentBuilder viewComponentBuilder();
    }

    /**
     * Service component; MyFirebaseMessagingService is the only service injector listed, so any
     * other service has no inject method here.
     */
    public static abstract class ServiceC implements MyFirebaseMessagingService_GeneratedInjector, ServiceComponent, GeneratedComponent {

        public interface Builder extends ServiceComponentBuilder {
            @Override
            ServiceComponent build();

            /**
             * The Service instance to bind before build().
             */
            @Override
            ServiceComponentBuilder service(Service service);
        }
    }

    /**
     * Component kept across an activity's configuration changes; it produces activity components
     * and exposes its retained lifecycle, through which retained objects can learn when it is
     * cleared.
     */
    public static abstract class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {

        /**
         * Seeded only with the SavedStateHandleHolder and not with the activity, since this
         * component outlives single activity instances.
         */
        public interface Builder extends ActivityRetainedComponentBuilder {
            @Override
            ActivityRetainedComponent build();

            @Override
            ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder);
        }

        /**
         * Each activity instance gets its own ActivityC from this builder while the retained
         * component above it stays the same.
         */
        @Override
        public abstract ActivityComponentBuilder activityComponentBuilder();

        /**
         * Exposes the retained lifecycle so Hilt's retained-component manager can reach it through
         * the wrapper entry point named in the implements list.
         */
        @Override
        public abstract ActivityRetainedLifecycle getActivityRetainedLifecycle();
    }

    /**
     * Root of the tree: it injects MainApplication itself and hands out the retained and service
     * builders; unlike every other component here it has no nested Builder.
     */
    public static abstract class SingletonC implements MainApplication_GeneratedInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, GeneratedComponent {

        /**
         * First step of the activity chain, which runs retained component, then ActivityC, then
         * FragmentC or ViewC.
         */
        @Override
        public abstract ActivityRetainedComponentBuilder retainedComponentBuilder();

        /**
         * Starting point for ServiceC; services do not pass through the retained or activity
         * components.
         */
        @Override
        public abstract ServiceComponentBuilder serviceComponentBuilder();

        /**
         * Raw Set read through FragmentGetContextFix's entry point to decide whether that fix is
         * turned off; its element type is not checked at compile time.
         */
        @Override
        public abstract Set getDisableFragmentGetContextFix();
    }
}
