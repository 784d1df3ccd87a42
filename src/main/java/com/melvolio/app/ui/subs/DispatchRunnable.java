/*
 * Carries many kinds of deferred call under one Runnable type. The int id chosen at construction
 * picks the target, and run() casts the two untyped arguments to the types that target expects.
 * The targets are static methods on this app's activities, fragments and helpers, plus callbacks
 * inside Firebase Messaging, Google Play tasks, IronSource, RevenueCat, Unity Ads and Vungle.
 * Nothing checks at construction that the id and the argument types agree; a wrong pairing fails
 * only when run() executes, with ClassCastException.
 */
package com.melvolio.app.ui.subs;

import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;

import com.melvolio.app.ui.unity.UnityActivity;
import com.melvolio.app.ui.welcome.WelcomeActivity;
import com.melvolio.app.ui.wheel.WheelProductAngelFragment;
import com.melvolio.app.ui.wheel.WheelProductEmojiFragment;
import com.melvolio.app.ui.wheel.WheelProductFortunesFragment;
import com.melvolio.app.ui.wheel.WheelProductGenieAnswerFragment;
import com.melvolio.app.util.ShineEffect$shineEffectAnimation$1;
import com.melvolio.app.util.enums.Language;
import com.melvolio.app.util.notification.FcmTokenUpdater;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.i_2;
import com.google.firebase.messaging.k_2;
import com.ironsource.environment.thread.IronSourceThreadManager;
import com.ironsource.sdk.controller.v_2;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.common.Dispatcher;
import com.revenuecat.purchases.google.BillingWrapper;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager;
import com.unity3d.services.ads.gmascar.models.BiddingSignals;
import com.unity3d.services.ads.operation.show.ShowOperationState;
import com.vungle.ads.a4_2;
import com.vungle.ads.internal.downloader.n_2;
import com.vungle.ads.internal.load.e_2;
import com.vungle.ads.internal.m1_2;
import com.vungle.ads.internal.network.l_2;
import com.vungle.ads.internal.t1_2;
import com.vungle.ads.internal.x_2;
import com.vungle.ads.internal.y_2;
import com.vungle.ads.p0_2;
import com.vungle.ads.p1_2;
import com.vungle.ads.s0_2;
import com.vungle.ads.t0_2;
import com.vungle.ads.u0_2;
import com.vungle.ads.x1_2;

import java.util.concurrent.CountDownLatch;

import rm.g_2;

public final class DispatchRunnable implements Runnable {
  /**
   * Each of 0 through 28 has its own case; any other value, negatives included, reaches the
   * default branch.
   */
  public final int id;

  /**
   * Argument order differs by id. Case 2 takes the Language first and the WelcomeActivity second,
   * and cases 15 and 16 pass the Dispatcher or BillingWrapper second, so the constructor call must
   * follow the order of the chosen case.
   */
  public final Object first;

  public final Object second;

  public DispatchRunnable(int id, Object first, Object second) {
    this.id = id;
    this.first = first;
    this.second = second;
  }

  @Override
  public final void run() {
    final Object arg0 = first;
    final Object arg1 = second;
    switch (id) {
      case 0: {
        SubsPageFragment$shineEffectAnimation$1.showShineAndRestart((SubsPageFragment) arg0, (Animation) arg1);
        break;
      }
      case 1: {
        UnityActivity.submitCheckpoint((UnityActivity) arg0, (String) arg1);
        break;
      }
      case 2: {
        WelcomeActivity.onWelcomeTextAnimationTick((Language) arg0, (WelcomeActivity) arg1);
        break;
      }
      case 3: {
        WheelProductAngelFragment.onShareClicked((WheelProductAngelFragment) arg0, (View) arg1);
        break;
      }
      case 4: {
        WheelProductEmojiFragment.onShareScreenClicked((WheelProductEmojiFragment) arg0, (View) arg1);
        break;
      }
      case 5: {
        WheelProductFortunesFragment.shareScreenshot((WheelProductFortunesFragment) arg0, (View) arg1);
        break;
      }
      case 6: {
        WheelProductGenieAnswerFragment.shareScreenshot((WheelProductGenieAnswerFragment) arg0, (View) arg1);
        break;
      }
      case 7: {
        ShineEffect$shineEffectAnimation$1.restartShine((View) arg0, (Animation) arg1);
        break;
      }
      case 8: {
        FcmTokenUpdater.postRegistrationToServer((FcmTokenUpdater) arg0, (String) arg1);
        break;
      }
      case 9: {
        ((i_2) arg0).getClass();
        // The getClass() call just before this throws NullPointerException when the first argument
        // is null, even though the static call does not take that object.
        i_2.a((Intent) arg1);
        break;
      }
      case 10: {
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) arg1;
        fg.c_2 staticState = FirebaseMessaging.l;
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) arg0;
        // getClass() throws NullPointerException on a null first argument, and because it sits
        // outside the try block, that exception leaves run() instead of failing the task.
        firebaseMessaging.getClass();
        try {
          // The call's return value completes the task, and any Exception it throws is stored as
          // the task's failure instead, so code waiting on the task is not left pending; an Error
          // is not caught.
          taskCompletionSource.setResult(firebaseMessaging.a());
        } catch (Exception e) {
          taskCompletionSource.setException(e);
        }
        break;
      }
      case 11: {
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) arg1;
        k_2 producer = (k_2) arg0;
        producer.getClass();
        try {
          // Same completion pattern as id 10: the return value becomes the task result and any
          // Exception becomes its failure.
          taskCompletionSource.setResult(producer.d());
        } catch (Exception e) {
          taskCompletionSource.setException(e);
        }
        break;
      }
      case 12: {
        IronSourceThreadManager.b((Runnable) arg0, (CountDownLatch) arg1);
        break;
      }
      case 13: {
        v_2.i((v_2) arg0, (String) arg1);
        break;
      }
      case 14: {
        v_2.r_2.a((v_2.r_2) arg0, (String) arg1);
        break;
      }
      case 15: {
        Dispatcher.b((Runnable) arg0, (Dispatcher) arg1);
        break;
      }
      case 16: {
        BillingWrapper.c((s5.i_2) arg0, (BillingWrapper) arg1);
        break;
      }
      case 17: {
        BillingWrapper.f((en.k_2) arg0, (PurchasesError) arg1);
        break;
      }
      case 18: {
        BiddingBaseManager.a((BiddingBaseManager) arg0, (BiddingSignals) arg1);
        break;
      }
      case 19: {
        BiddingBaseManager.b((BiddingBaseManager) arg0, (String) arg1);
        break;
      }
      case 20: {
        ShowOperationState.b((ShowOperationState) arg0, (String) arg1);
        break;
      }
      case 21: {
        ShowOperationState.d((ShowOperationState) arg0, (UnityAds.UnityAdsShowCompletionState) arg1);
        break;
      }
      case 22: {
        p0_2.a((p0_2) arg0, (a4_2) arg1);
        break;
      }
      case 23: {
        s0_2.b((t0_2) arg0, (a4_2) arg1);
        break;
      }
      case 24: {
        p1_2.c((x1_2) arg0, (a4_2) arg1);
        break;
      }
      case 25: {
        x_2.e((y_2) arg0, (a4_2) arg1);
        break;
      }
      case 26: {
        m1_2.a((m1_2) arg0, (a4_2) arg1);
        break;
      }
      case 27: {
        t1_2.a((u0_2) arg0, (g_2) arg1);
        break;
      }
      case 28: {
        e_2.b((com.vungle.ads.internal.load.i_2) arg0, (n_2) arg1);
        break;
      }
      // Takes every id without a case of its own, so a mistyped id does not fail at once; it runs
      // this branch, whose casts throw unless the arguments happen to fit.
      default: {
        l_2.a((l_2) arg0, (String) arg1);
        break;
      }
    }
  }
}
