/*
 * Uses one View.OnClickListener class for many screens. Each instance holds a target object and an
 * integer actionType. On a click, the listener casts the target to the type its code expects and
 * calls that type's handler with the clicked view. The pairing of code and target type exists only
 * in the when branches, so a listener built with a mismatched target throws ClassCastException at
 * click time, not at construction. Codes 0 to 28 have their own branches, and any other value
 * treats the target as a Presenter.
 */
package com.melvolio.app.ui.horoscope.biorhytm

import android.view.View
import app.crash.CrashShieldTracker
import com.melvolio.app.ui.inbox.page.FavoriteFragment
import com.melvolio.app.ui.inbox.page.InboxListFragment
import com.melvolio.app.ui.inbox.page.NotificationFragment
import com.melvolio.app.ui.launcher.WhatsNewScreenActivity
import com.melvolio.app.ui.login.LoginActivity
import com.melvolio.app.ui.login.magiclink.MagicLinkFragment
import com.melvolio.app.ui.login.magiclink.MagicLinkSuccessView
import com.melvolio.app.ui.login.magiclink.MagicLinkSuccessViewClick
import com.melvolio.app.ui.main.MainFragment
import com.melvolio.app.ui.motivational.MotivationSelectCategoryFragment
import com.melvolio.app.ui.onboarding.OnboardingFocusFragment
import com.melvolio.app.ui.premium.PremiumSuccessFragment
import com.melvolio.app.ui.profile.MembershipLevelFragment
import com.melvolio.app.ui.settings.HelpCenterFragment
import com.melvolio.app.ui.settings.adapter.HelpUsAdapter
import com.melvolio.app.ui.userwallet.UserWalletFragment
import com.melvolio.app.ui.welcome.WelcomeActivity
import com.melvolio.app.ui.wheel.WheelNoPreReadingFragment
import com.melvolio.app.ui.wheel.WheelProductAngelFragment
import com.melvolio.app.ui.wheel.WheelProductEmojiFragment
import com.melvolio.app.ui.wheel.WheelProductFortunesFragment
import com.melvolio.app.ui.wheel.WheelProductGenieAnswerFragment
import com.melvolio.app.ui.wheel.WheelProductGenieFragment
import com.melvolio.app.ui.wheel.adapter.WheelGenieQuestionListAdapter
import com.melvolio.app.util.ChangeAccountDialog
import com.google.android.material.datepicker.p_2
import screen.ScreenController
import search.Presenter
import search.SearchInputHolder
import kotlin.jvm.internal.a0_2

/**
 * Shared [android.view.View.OnClickListener] that dispatches a click to the
 * handler selected by [actionType], passing [target] to it.
 */
class ClickHandler(
    @JvmField val target: Any,
    @JvmField val actionType: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Example: ClickHandler(helpCenterFragment, 14) makes a click call
        // HelpCenterFragment.onBackClicked(helpCenterFragment, v), while ClickHandler(x, 99) falls
        // through to the default branch and calls (x as Presenter).handleGetTypeSuccess().
        when (actionType) {
            0 -> BiorhytmInfoFragment.onCloseClicked((target as BiorhytmInfoFragment), v)
            1 -> BiorhytmShareFragment.onCloseClick((target as BiorhytmShareFragment), v)
            2 -> FavoriteFragment.onEmptyButtonClick((target as FavoriteFragment), v)
            3 -> InboxListFragment.onGetReadingClick((target as InboxListFragment), v)
            4 -> NotificationFragment.handleAllowClick((target as NotificationFragment), v)
            5 -> WhatsNewScreenActivity.onContinueClicked((target as WhatsNewScreenActivity), v)
            6 -> LoginActivity.onCloseClick((target as LoginActivity), v)
            7 -> MagicLinkFragment.onBackClick((target as MagicLinkFragment), v)
            8 -> MagicLinkSuccessView.click((target as MagicLinkSuccessViewClick), v)
            // For this code the target must be an a0_2, even though the handler sits on
            // MainFragment.
            9 -> MainFragment.onIysPopupClick((target as a0_2), v)
            10 -> MotivationSelectCategoryFragment.onBackClick((target as MotivationSelectCategoryFragment), v)
            11 -> OnboardingFocusFragment.handleCloseClick((target as OnboardingFocusFragment), v)
            12 -> PremiumSuccessFragment.onOkeyClick((target as PremiumSuccessFragment), v)
            13 -> MembershipLevelFragment.navigateBack((target as MembershipLevelFragment), v)
            14 -> HelpCenterFragment.onBackClicked((target as HelpCenterFragment), v)
            15 -> UserWalletFragment.onBackClick((target as UserWalletFragment), v)
            16 -> WelcomeActivity.onChangeLanguageClick((target as WelcomeActivity), v)
            17 -> WheelNoPreReadingFragment.onBackClick((target as WheelNoPreReadingFragment), v)
            18 -> WheelProductAngelFragment.onBackClicked((target as WheelProductAngelFragment), v)
            19 -> WheelProductEmojiFragment.onCloseClicked((target as WheelProductEmojiFragment), v)
            20 -> WheelProductFortunesFragment.navigateUp((target as WheelProductFortunesFragment), v)
            21 -> WheelProductGenieAnswerFragment.navigateUp((target as WheelProductGenieAnswerFragment), v)
            22 -> WheelProductGenieFragment.onCloseClick((target as WheelProductGenieFragment), v)
            // The handler belongs to the ViewHolder, but the target must be the adapter itself.
            23 -> WheelGenieQuestionListAdapter.ViewHolder.onQuestionClick((target as WheelGenieQuestionListAdapter), v)
            24 -> ChangeAccountDialog.onCheckboxClick((target as ChangeAccountDialog), v)
            25 -> {
                (target as p_2).g()
                throw NullPointerException()
            }
            26 -> {
                // The cast happens before the shield check, so a target of the wrong type fails
                // even when the call would be skipped.
                val controller = target as ScreenController
                // Skipped while the crash shield has disabled this class.
                if (!CrashShieldTracker.isCrashing(ScreenController::class.java)) {
                    // Catching Throwable, not just Exception, routes errors from handleClick to
                    // the tracker instead of letting them reach the click dispatch.
                    try {
                        controller.handleClick()
                    } catch (e: Throwable) {
                        CrashShieldTracker.handleThrowable(ScreenController::class.java, e)
                    }
                }
            }
            // Here the roles are reversed: the handler is on HelpUsAdapter, but the target must be
            // its ViewHolder.
            27 -> HelpUsAdapter.onQuestionClick((target as HelpUsAdapter.ViewHolder), v)
            28 -> {
                val holder = target as SearchInputHolder
                val editText = holder.editText
                // A holder without an edit text ignores the click entirely, and onTextCleared is
                // not called.
                if (editText != null) {
                    // The text is cleared before onTextCleared runs, so the callback sees an empty
                    // field. If the text is null, only the clearing is skipped and the callback
                    // still runs.
                    editText.text?.clear()
                    holder.onTextCleared()
                }
            }
            else -> (target as Presenter).handleGetTypeSuccess()
        }
    }

}
