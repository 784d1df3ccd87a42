/*
 * Routes clicks from many screens through one listener class, so each caller supplies a receiver,
 * two arguments and an index instead of its own lambda. On each click, switchIndex picks a branch,
 * and that branch casts the three stored values to the types its handler expects. It then forwards
 * them, plus the clicked view, to a handler declared on another screen's class. Indexes 0 to 13
 * each map to one handler, and every other value falls through to the gold-spending handler. The
 * casts are checked only when a click happens, so values stored in the wrong order or type are not
 * caught at construction.
 */
package com.melvolio.app.social.ui.chat

import android.content.Context
import android.view.View
import android.widget.TextView
import b4.d_2
import com.melvolio.app.model.api.FateCardFortuneData
import com.melvolio.app.model.coreApi.CustomReklamData
import com.melvolio.app.model.coreApi.UserFortuneModel
import com.melvolio.app.social.ui.home.inbox.MatchAdapter
import com.melvolio.app.social.ui.home.match.kismet.complete.CompleteGenerationFragment
import com.melvolio.app.social.ui.profile.ProfileFragment
import com.melvolio.app.social.ui.userProfile.gallery.GalleryFragment
import com.melvolio.app.ui.custom.MelvolioAdView
import com.melvolio.app.ui.fortune.fortunephoto.FortuneImageShowingFragment
import com.melvolio.app.ui.inbox.page.InboxListFragment
import com.melvolio.app.ui.login.magiclink.MagicLinkSuccessView
import com.melvolio.app.ui.login.magiclink.MagicLinkSuccessViewClick
import com.melvolio.app.ui.main.MainFragment
import com.melvolio.app.ui.main.MainViewModel
import com.melvolio.app.ui.reading.ReadingFortuneActivity
import com.melvolio.app.ui.wheel.WheelFragment
import com.melvolio.app.util.GoldSpendingClickEvent
import com.melvolio.app.util.GoldSpendingDialog
import com.melvolio.app.util.enums.ProductType
import d4.c_2
import en.k_2
import kotlin.jvm.internal.a0_2
import kotlin.jvm.internal.c0_2

// Shared click listener; switchIndex selects which handler receives the captured values.
class DelegatingClickListener(val receiver: Any?, val arg1: Any?, val arg2: Any?, val switchIndex: Int) :
        View.OnClickListener {
        /**
         * Nothing is cached between clicks, so every click re-casts the stored values and calls
         * the handler again. A wrong type surfaces here as a ClassCastException, not when the
         * listener is created.
         */
        override fun onClick(view: View) {
            // For example, switchIndex 7 reaches InboxListFragment.onDeleteClick, while 14 or -1
            // reaches the else branch, GoldSpendingDialog.onUseGoldClick.
            when (switchIndex) {
                // Cases 0, 2, 3 and 6 share one argument shape: a View receiver, the owning
                // fragment, then a d_2 value. Each of the four routes to that fragment's own
                // handler.
                0 -> ChatFragment.onReportSubmitClick(
                    receiver as View,
                    arg1 as ChatFragment,
                    arg2 as d_2,
                    view
                )

                // The receiver here is a k_2 and the holder comes last, which is the reverse of
                // the fragment-first order used in the other branches.
                1 -> MatchAdapter.MatchItemViewHolder.handleItemClick(
                    receiver as k_2,
                    arg1 as MatchAdapter,
                    arg2 as MatchAdapter.MatchItemViewHolder,
                    view
                )

                2 -> CompleteGenerationFragment.onReportSubmitClick(
                    receiver as View,
                    arg1 as CompleteGenerationFragment,
                    arg2 as d_2,
                    view
                )

                3 -> ProfileFragment.onReportSubmitClicked(
                    receiver as View,
                    arg1 as ProfileFragment,
                    arg2 as d_2,
                    view
                )

                // The cast to the non-null String throws if arg1 was stored as null, so the caller
                // must always supply a value.
                4 -> GalleryFragment.onDeleteImageConfirmed(
                    receiver as GalleryFragment,
                    arg1 as String,
                    arg2 as d_2,
                    view
                )

                5 -> MelvolioAdView.openTargetLink(
                    receiver as MelvolioAdView,
                    arg1 as CustomReklamData,
                    arg2 as Context,
                    view
                )

                6 -> FortuneImageShowingFragment.onSubmitReport(
                    receiver as View,
                    arg1 as FortuneImageShowingFragment,
                    arg2 as d_2,
                    view
                )

                7 -> InboxListFragment.onDeleteClick(
                    receiver as InboxListFragment,
                    arg1 as String,
                    arg2 as c_2,
                    view
                )

                // Cases 7 and 8 take the same fragment and String but differ in their third
                // argument type. Swapping the index therefore fails only on that third cast.
                8 -> InboxListFragment.onFavoriteClick(
                    receiver as InboxListFragment,
                    arg1 as String,
                    arg2 as a0_2,
                    view
                )

                // The receiver is cast to MainViewModel, even though the handler is declared on
                // MagicLinkSuccessView.
                9 -> MagicLinkSuccessView.onMagicLinkClick(
                    receiver as MainViewModel,
                    arg1 as MagicLinkSuccessViewClick,
                    arg2 as Context,
                    view
                )

                10 -> MainFragment.showIysPopupClick(
                    receiver as MainFragment,
                    arg1 as a0_2,
                    arg2 as d_2,
                    view
                )

                11 -> MainFragment.onExpressFortuneClick(
                    receiver as MainFragment,
                    arg1 as UserFortuneModel,
                    arg2 as ProductType,
                    view
                )

                // This is the only branch that casts its receiver to a nullable type, so a null
                // receiver reaches the handler instead of throwing.
                12 -> ReadingFortuneActivity.onFateCardBooleanClick(
                    receiver as Boolean?,
                    arg1 as ReadingFortuneActivity,
                    arg2 as FateCardFortuneData,
                    view
                )

                // arg1 and arg2 are cast to the same type, so passing them in swapped order raises
                // no error and silently changes which value the handler sees in each position.
                13 -> WheelFragment.onBePremiumPurchaseClick(
                    receiver as WheelFragment,
                    arg1 as c0_2,
                    arg2 as c0_2,
                    view
                )

                else -> GoldSpendingDialog.onUseGoldClick(
                    receiver as GoldSpendingDialog,
                    arg1 as GoldSpendingClickEvent,
                    arg2 as TextView,
                    view
                )
            }
        }
    }
