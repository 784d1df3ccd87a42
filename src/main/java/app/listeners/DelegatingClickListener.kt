/*
 * Serves click handling for many screens through one listener class, choosing behaviour by a kind
 * code. Kind 0 handles the full-page ad's close button inline. Every other kind casts target and
 * extra to the types that branch expects and passes them, with the clicked view, to a static
 * handler on the related screen, dialog or adapter class. The pair given at construction must
 * match the kind; a mismatch is only caught as a ClassCastException when the view is tapped.
 * Argument order differs between branches: some put the owner first and a binding or helper
 * second, others the reverse.
 */
package app.listeners

import android.app.AlertDialog
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.commit
import app.ads.FullPageAdDialogFragment
import common.ClickArgs
import com.melvolio.app.databinding.ActivitySocialPaywallBinding
import com.melvolio.app.databinding.FragmentCompleteProfileBinding
import com.melvolio.app.databinding.FragmentFateCardReadingBinding
import com.melvolio.app.databinding.FragmentFortuneCategoryBinding
import com.melvolio.app.databinding.FragmentGenieBinding
import com.melvolio.app.databinding.FragmentMagicLinkBinding
import com.melvolio.app.databinding.FragmentSocialEditProfileAboutBinding
import com.melvolio.app.databinding.FragmentSocialPhoneRegisterBinding
import com.melvolio.app.databinding.FragmentSocialUserProfileEditBinding
import com.melvolio.app.model.config.CustomBannerSettings
import com.melvolio.app.model.coreApi.LocationCoreModel
import com.melvolio.app.social.model.api.user.SocialUser
import com.melvolio.app.social.ui.home.friendsLegacy.phone.PhoneRegisterFragment
import com.melvolio.app.social.ui.home.inbox.NotificationPermissionFragment
import com.melvolio.app.social.ui.home.match.kismet.paywall.PaywallActivity
import com.melvolio.app.social.ui.home.people.filter.PermissionFragment
import com.melvolio.app.social.ui.settings.SettingsActivity
import com.melvolio.app.social.ui.userProfile.UserProfileEditFragment
import com.melvolio.app.social.ui.userProfile.edit.EditUserAboutFragment
import com.melvolio.app.social.ui.userProfile.gallery.GalleryAdapter
import com.melvolio.app.social.ui.userProfile.gallery.GalleryFragment
import com.melvolio.app.ui.astrology.TransitFortuneFragment
import com.melvolio.app.ui.astrology.adapter.NatalChartListAdapter
import com.melvolio.app.ui.custom.SubsPopUp
import com.melvolio.app.ui.custom.SubsPopUpView
import com.melvolio.app.ui.custom.SubsPopUpViewClick
import com.melvolio.app.ui.fortune.category.FortuneCategoryFragment
import com.melvolio.app.ui.fortune.chatbot.ChatBotFragment
import com.melvolio.app.ui.fortune.chatbot.ChatSuggestMessagesAdapter
import com.melvolio.app.ui.fortune.chatbot.PurchaseGoldDialog
import com.melvolio.app.ui.fortune.chatbot.SuggestMessage
import com.melvolio.app.ui.fortune.coffee.CoffeeSendFragment
import com.melvolio.app.ui.fortune.dailymoon.DailyMoonFragment
import com.melvolio.app.ui.fortune.genie.GenieFragment
import com.melvolio.app.ui.fortune.tarot.FateCardReadingFragment
import com.melvolio.app.ui.home.HomeFragment
import com.melvolio.app.ui.home.`HomeFragment$checkShowMore$1`
import com.melvolio.app.ui.horoscope.adapter.AutoLocationAdapter
import com.melvolio.app.ui.horoscope.birthchart.BirthChartFragment
import com.melvolio.app.ui.horoscope.completeprofile.CompleteProfileFragment
import com.melvolio.app.ui.horoscope.harmony.HarmonyReadingFragment
import com.melvolio.app.ui.login.magiclink.MagicLinkFragment
import com.melvolio.app.ui.main.MainFragment

/**
 * target and extra are typed Any so that one listener type can carry any pair, and only kind gives
 * them meaning.
 */
class DelegatingClickListener(
    val kind: Int,
    val target: Any,
    val extra: Any,
) : View.OnClickListener {

    /**
     * Nothing is cached between clicks; each tap casts the fields again.
     */
    override fun onClick(view: View) {
        when (kind) {
            // "close_button" is tracked on every tap, even when the tap does not close the ad.
            0 -> {
                val owner = target as FullPageAdDialogFragment
                owner.eventTracker?.trackEvent(owner.adData, 2, "close_button", "")
                val closeButton = owner.closeButton
                // The ad is removed only if the close button exists and is VISIBLE; a null,
                // INVISIBLE or GONE button leaves the ad in place.
                if (closeButton != null && closeButton.visibility == View.VISIBLE) {
                    // As with the skip button, this commit is asynchronous and disallows state
                    // loss, so it must run before state is saved.
                    owner.parentFragmentManager.commit {
                        remove(owner)
                    }
                }
            }
            // Here the fragment is target and its binding is extra, the owner-first order.
            1 -> PhoneRegisterFragment.onSubmitClick(target as PhoneRegisterFragment, extra as FragmentSocialPhoneRegisterBinding, view)
            2 -> NotificationPermissionFragment.onOpenSettingsClick(target as NotificationPermissionFragment, extra as ClickArgs, view)
            // This branch reverses the order: the binding is target and the activity is extra, so
            // swapping them at construction would fail the cast on tap.
            3 -> PaywallActivity.onPaywallViewClick(target as ActivitySocialPaywallBinding, extra as PaywallActivity, view)
            4 -> PermissionFragment.onOpenSettingsClicked(target as PermissionFragment, extra as ClickArgs, view)
            5 -> SettingsActivity.onConfirmDeleteClick(target as ClickArgs, extra as SettingsActivity, view)
            6 -> UserProfileEditFragment.onBackButtonClick(target as FragmentSocialUserProfileEditBinding, extra as UserProfileEditFragment, view)
            7 -> EditUserAboutFragment.onSaveAboutClick(target as FragmentSocialEditProfileAboutBinding, extra as EditUserAboutFragment, view)
            // The gallery item itself is target, with the adapter as extra.
            8 -> GalleryAdapter.GalleryViewHolder.onPhotoClick(target as SocialUser.SocialUserGallery, extra as GalleryAdapter, view)
            9 -> GalleryFragment.onOpenSettingsConfirmed(target as GalleryFragment, extra as ClickArgs, view)
            // The List<*> cast checks only that target is a List; element types are erased at
            // runtime and are not checked until the handler reads them.
            10 -> TransitFortuneFragment.onTransitListClick(target as List<*>, extra as TransitFortuneFragment, view)
            11 -> TransitFortuneFragment.onTransitViewClick(target as TransitFortuneFragment, extra as View, view)
            12 -> NatalChartListAdapter.onItemClick(target as NatalChartListAdapter, extra as NatalChartListAdapter.NatalChartListViewHolder, view)
            // The popup's click holder is target and the popup is extra.
            13 -> SubsPopUpView.onWatchAdClick(target as SubsPopUpViewClick, extra as SubsPopUp, view)
            14 -> FortuneCategoryFragment.onSendClick(target as FortuneCategoryFragment, extra as FragmentFortuneCategoryBinding, view)
            15 -> ChatBotFragment.onCloseChatConfirmClick(target as ClickArgs, extra as ChatBotFragment, view)
            16 -> ChatSuggestMessagesAdapter.bindClickListener(target as ChatSuggestMessagesAdapter, extra as SuggestMessage, view)
            // Here the List<*> is extra, not target, and element types are not checked at the
            // cast.
            17 -> PurchaseGoldDialog.buyClick(target as PurchaseGoldDialog, extra as List<*>, view)
            18 -> CoffeeSendFragment.openAppSettings(target as CoffeeSendFragment, extra as AlertDialog, view)
            19 -> DailyMoonFragment.onShareClick(target as DailyMoonFragment, extra as View, view)
            20 -> GenieFragment.onRateSendClick(target as GenieFragment, extra as FragmentGenieBinding, view)
            // The star-rating list comes first here, with the fragment second.
            21 -> FateCardReadingFragment.onRateStarClick(target as List<*>, extra as FateCardReadingFragment, view)
            22 -> FateCardReadingFragment.onRateSubmitClick(target as FateCardReadingFragment, extra as FragmentFateCardReadingBinding, view)
            // target must be the HomeFragment and extra the NestedScrollView the handler acts on.
            23 -> `HomeFragment$checkShowMore$1`.onShowMoreClicked(target as HomeFragment, extra as NestedScrollView, view)
            24 -> AutoLocationAdapter.onLocationClicked(target as AutoLocationAdapter, extra as LocationCoreModel, view)
            25 -> BirthChartFragment.onBirthChartBannerClick(target as CustomBannerSettings, extra as BirthChartFragment, view)
            26 -> CompleteProfileFragment.onContinueClick(target as CompleteProfileFragment, extra as FragmentCompleteProfileBinding, view)
            27 -> HarmonyReadingFragment.onViewCreatedShareClick(target as HarmonyReadingFragment, extra as View, view)
            // The login binding is target and the fragment is extra, the binding-first order.
            28 -> MagicLinkFragment.onSendClick(target as FragmentMagicLinkBinding, extra as MagicLinkFragment, view)
            else -> MainFragment.onSettingsDialogClick(target as MainFragment, extra as AlertDialog, view)
        }
    }
}
