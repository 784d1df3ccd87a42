/*
 * Runs one of twenty-nine fixed actions on a single stored target when posted as a Runnable, with
 * the integer mode choosing which static helper or method receives the target. Most branches only
 * cast the target and hand it to a helper. Two do their own work: mode 16 writes a queue's
 * contents into shared preferences while holding the queue's lock, and mode 17 logs a slow-intent
 * warning and sets a null result. The pairing of mode and target type is fixed at construction and
 * is checked only by the casts when run executes.
 */
package com.melvolio.app.ui.fortune.palmreading;

import dispatch.PreferenceQueue;

import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.core.widget.NestedScrollView;

import com.melvolio.app.ui.fortune.tarot.FateCardFragment;
import com.melvolio.app.ui.fortune.tarot.FateCardFragment$setFateCardView$1;
import com.melvolio.app.ui.fortune.tarot.FateCardReadingFragment;
import com.melvolio.app.ui.fortune.tarot.FateCardReadingFragment$startReadingAnimation$1;
import com.melvolio.app.ui.fortune.tarot.TarotSendFragment;
import com.melvolio.app.ui.fortune.tarot.TarotSendFragment$onCreateView$1;
import com.melvolio.app.ui.home.HomeFragment;
import com.melvolio.app.ui.home.HomeFragment$checkShowMore$1;
import com.melvolio.app.ui.horoscope.harmony.HarmonyLoadingFragment;
import com.melvolio.app.ui.main.MainActivity;
import com.melvolio.app.ui.motivational.DailyMotivationFragment;
import com.melvolio.app.ui.onboarding.OnboardingFocusFragment;
import com.melvolio.app.ui.onboarding.OnboardingFocusFragment$startAstrologyAnimation$1;
import com.melvolio.app.ui.premium.PremiumSuccessFragment;
import com.melvolio.app.ui.reading.ReadingFortuneActivity;
import com.melvolio.app.ui.reading.ReadingFortuneActivity$getFortuneAnimation$1;
import com.melvolio.app.ui.shareandwin.ShareAndWinFragment;
import com.melvolio.app.ui.subs.SubsPageFragment;
import com.melvolio.app.ui.unity.UnityActivity;
import com.google.android.material.timepicker.e_2;
import com.google.firebase.messaging.y_2;
import com.ironsource.environment.thread.IronSourceThreadManager;
import com.revenuecat.purchases.amazon.AmazonBilling;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsTokenListener;
import com.unity3d.services.ads.UnityAdsImplementation;
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager;
import com.unity3d.services.ads.operation.show.ShowOperationState;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.view.ScarBannerContainer;
import com.vungle.ads.p0_2;
import com.vungle.ads.internal.executor.l_2;
import com.vungle.ads.internal.load.i_2;
import com.vungle.ads.s_2;

import callback.Callback2;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.concurrent.CountDownLatch;

/**
 * Both fields are final, so posting the same object more than once repeats the same action on the
 * same target.
 */
public final class FragmentActionRunnable implements Runnable {
    /**
     * Selects the branch in run; 0 to 28 map to named cases, and any other value, negative or
     * larger, falls to the default branch.
     */
    public final int mode;
    /**
     * The target must be of the type that the mode's branch casts to, or run throws
     * ClassCastException.
     */
    public final Object target;

    public FragmentActionRunnable(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // No branch checks the target for null; modes 15, 16, 17 and 26 dereference it directly,
        // and the others pass it on unchanged.
        switch (this.mode) {
            case 0:
                PalmSendFragment.runSetTextAnim((PalmSendFragment) this.target);
                break;
            case 1:
                FateCardFragment$setFateCardView$1.invokeAddCardAction((FateCardFragment) this.target);
                break;
            case 2:
                FateCardReadingFragment$startReadingAnimation$1.crossFadeToContent((FateCardReadingFragment) this.target);
                break;
            case 3:
                TarotSendFragment$onCreateView$1.advanceCardCount((TarotSendFragment) this.target);
                break;
            case 4:
                HomeFragment.scrollFortuneStatus((HomeFragment) this.target);
                break;
            case 5:
                // Unlike the neighbouring cases, mode 5 takes the scroll view itself as its target
                // rather than a fragment.
                HomeFragment$checkShowMore$1.scrollDown((NestedScrollView) this.target);
                break;
            case 6:
                HarmonyLoadingFragment.navigateToHarmonyReading((HarmonyLoadingFragment) this.target);
                break;
            case 7:
                MainActivity.navigateToLogin((MainActivity) this.target);
                break;
            case 8:
                DailyMotivationFragment.animateGoldCoin((DailyMotivationFragment) this.target);
                break;
            case 9:
                OnboardingFocusFragment$startAstrologyAnimation$1.fadeOutLottie((OnboardingFocusFragment) this.target);
                break;
            case 10:
                PremiumSuccessFragment.startDiamondAnimation((PremiumSuccessFragment) this.target);
                break;
            case 11:
                ReadingFortuneActivity$getFortuneAnimation$1.fadeOutLottie((ReadingFortuneActivity) this.target);
                break;
            case 12:
                ShareAndWinFragment.fadeOutGoldAnimation((ShareAndWinFragment) this.target);
                break;
            case 13:
                SubsPageFragment.showCloseButton((SubsPageFragment) this.target);
                break;
            case 14:
                UnityActivity.closeUnityPlayer((UnityActivity) this.target);
                break;
            case 15:
                ((e_2) this.target).h();
                break;
            case 16:
                // Persist the queued entries as one separator-joined string.
                PreferenceQueue preferenceQueue = (PreferenceQueue) this.target;
                // Holding the deque's monitor for the whole walk and the commit keeps any code
                // that also locks it from changing the queue mid-iteration, which for an
                // ArrayDeque risks ConcurrentModificationException.
                synchronized ((ArrayDeque) preferenceQueue.internalQueue) {
                    SharedPreferences.Editor editor = ((SharedPreferences) preferenceQueue.sharedPreferences).edit();
                    String key = (String) preferenceQueue.queueName;
                    StringBuilder builder = new StringBuilder();
                    Iterator iterator = ((ArrayDeque) preferenceQueue.internalQueue).iterator();
                    // Each entry is followed by the separator, so the stored string ends with one:
                    // entries "a" and "b" with separator "," give "a,b,", and an empty queue
                    // stores the empty string.
                    while (iterator.hasNext()) {
                        builder.append((String) iterator.next());
                        builder.append((String) preferenceQueue.itemSeparator);
                    }
                    // commit writes synchronously, blocking this thread until the save finishes,
                    // and its boolean result is ignored.
                    editor.putString(key, builder.toString()).commit();
                }
                break;
            case 17:
                y_2 request = (y_2) this.target;
                StringBuilder message = new StringBuilder("Service took too long to process intent: ");
                // getAction may return null, which the StringBuilder appends as the text "null".
                Intent intent = request.a;
                message.append(intent.getAction());
                message.append(" App may get closed.");
                Log.w("FirebaseMessaging", message.toString());
                // The null result is set only after the warning has been logged.
                request.b.trySetResult(null);
                break;
            case 18:
                // Here the target is the latch itself, not an object that owns it.
                IronSourceThreadManager.c((CountDownLatch) this.target);
                break;
            case 19:
                // Modes 19 and 20 both go to AmazonBilling helpers but take different targets: a
                // Callback2 for 19 and the billing object for 20.
                AmazonBilling.b((Callback2) this.target);
                break;
            case 20:
                AmazonBilling.a((AmazonBilling) this.target);
                break;
            case 21:
                UnityAdsImplementation.a((IUnityAdsTokenListener) this.target);
                break;
            case 22:
                BiddingBaseManager.c((BiddingBaseManager) this.target);
                break;
            case 23:
                ShowOperationState.a((ShowOperationState) this.target);
                break;
            case 24:
                BannerView.a((BannerView) this.target);
                break;
            case 25:
                ScarBannerContainer.a((ScarBannerContainer) this.target);
                break;
            case 26:
                ((IUnityAdsInitializationListener) this.target).onInitializationComplete();
                break;
            case 27:
                s_2.b((l_2) this.target);
                break;
            case 28:
                p0_2.b((p0_2) this.target);
                break;
            default:
                // Covers mode 29 and every unmatched value, so a mistyped mode ends up here and
                // fails at the cast unless the target happens to be an i_2.
                i_2.a((i_2) this.target);
                break;
        }
    }
}
