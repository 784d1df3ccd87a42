/*
 * Runs one small task picked by the integer type, working on target and payload, whose classes
 * depend on that type. Cases 0, 1, 2, 4 and 5 log an event through the billing client and then
 * give a caller's listener the SERVICE_TIMEOUT result. Other cases cancel a slow future, handle
 * activity lifecycle and recreation, run tasks under a strict-mode policy, resolve a service
 * version, release reference-counted or thread-locked resources, or drain a dispatch queue. Only
 * case 16 changes target after construction, replacing it with each next queued task.
 */
package app.dispatch6;

import android.app.Application;
import android.database.Cursor;
import android.os.StrictMode;
import android.util.Log;

import androidx.appcompat.widget.m2_2;

import com.android.billingclient.api.BillingClientImpl;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.mlkit_common.zzkv;
import com.google.android.gms.internal.mlkit_vision_label_custom_bundled.zziy;
import com.google.android.gms.internal.mlkit_vision_label_custom_bundled.zzja;
import com.google.android.gms.internal.mlkit_vision_label_custom_bundled.zzjb;
import com.google.android.gms.internal.mlkit_vision_label_custom_bundled.zzmj;
import com.google.android.gms.internal.mlkit_vision_label_custom_bundled.zzmm;
import com.google.android.gms.internal.play_billing.zzai;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.zhihu.matisse.internal.entity.Album;
import com.zhihu.matisse.ui.MatisseActivity;

import java.lang.ref.ReferenceQueue;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

import auth.AuthenticationResult;
import app.dispatch4.ResultListener;
import mlkit.core.CleanupReference;
import mlkit.core.TaskRunner;
import compat.ActivityRecreator;
import compat.LifecycleCheckCallbacks;
import concurrent.StrictModeTask;
import context.Continuation;
import context.ErrorContext;
import dispatch.DispatchQueueNode;
import errors.ErrorHandler;
import ignite.IgniteVersionResolver;
import image.labeling.custom.CustomImageLabeler;
import app.dispatch2.LockedTask;
import logging.Logger2;
import model.ModelResource;
import parsing.ScrollUtils;
import reporting.ErrorCode;
import reporting.ErrorReporter;
import results.ResultFactory;
import threading.MainThreadHandler;
import app.util.AppUtils;

/**
 * Runs one of several small tasks, chosen by {@code type}, on {@code target} and {@code payload}.
 */
public final class DispatchRunnable implements Runnable {
   /**
    * Values 0 to 16 have their own branch; any other value goes to the default branch, which
    * resumes a continuation with a failure.
    */
   public final int type;
   public final Object payload;
   /**
    * Not final because case 16 overwrites it with the next task each time round its loop.
    */
   public Object target;

   public DispatchRunnable(int type, Object target, Object payload) {
      this.type = type;
      this.target = target;
      this.payload = payload;
   }

   /**
    * Same fields as the other constructor in a different argument order; the boolean is never
    * read.
    */
   public DispatchRunnable(Object payload, boolean swapped, Object target, int type) {
      this.type = type;
      this.payload = payload;
      this.target = target;
   }

   @Override
   public final void run() {
      switch (this.type) {
         case 0:
            BillingClientImpl billingClientImpl = (BillingClientImpl) this.target;
            // Each timeout case builds its event with the same first code and its own second code
            // (9 here), logs it with o, then passes the same timeout result to the caller.
            BillingResult billingResult = BillingResults.SERVICE_TIMEOUT;
            billingClientImpl.o(EventFactory.create(24, 9, billingResult));
            zzai products = zzai.zzk();
            ((SkuDetailsResponseListener) this.payload).onSkuDetailsResponse(billingResult, products);
            break;
         case 1:
            billingClientImpl = (BillingClientImpl) this.target;
            PurchaseHistoryResponseListener purchaseHistoryResponseListener = (PurchaseHistoryResponseListener) this.payload;
            billingResult = BillingResults.SERVICE_TIMEOUT;
            billingClientImpl.o(EventFactory.create(24, 11, billingResult));
            // No history list is available, so the listener receives null.
            purchaseHistoryResponseListener.onPurchaseHistoryResponse(billingResult, null);
            break;
         case 2:
            billingClientImpl = (BillingClientImpl) this.target;
            PurchasesListener purchasesListener = (PurchasesListener) this.payload;
            billingResult = BillingResults.SERVICE_TIMEOUT;
            billingClientImpl.o(EventFactory.create(24, 7, billingResult));
            // Unlike case 1, this listener gets an empty list rather than null.
            purchasesListener.onPurchasesResponse(billingResult, new ArrayList<>());
            break;
         case 3:
            billingClientImpl = (BillingClientImpl) this.target;
            billingResult = (BillingResult) this.payload;
            // The update listener is read from d.d; when it is absent the result is only logged
            // and nobody is told.
            if ((PurchasesUpdatedListener) billingClientImpl.d.d != null) {
               ((PurchasesUpdatedListener) billingClientImpl.d.d).onPurchasesUpdated(billingResult, null);
            } else {
               zzb.zzk("BillingClient", "No valid listener is set in BroadcastManager");
            }
            break;
         case 4:
            billingClientImpl = (BillingClientImpl) this.target;
            ResultCallback resultCallback = (ResultCallback) this.payload;
            billingResult = BillingResults.SERVICE_TIMEOUT;
            billingClientImpl.o(EventFactory.create(24, 3, billingResult));
            resultCallback.onBillingResult(billingResult);
            break;
         case 5:
            billingClientImpl = (BillingClientImpl) this.target;
            billingResult = BillingResults.SERVICE_TIMEOUT;
            billingClientImpl.o(EventFactory.create(24, 13, billingResult));
            ((com.revenuecat.purchases.google.usecase.b_2) this.payload).a(billingResult, null);
            break;
         case 6:
            Future<?> future = (Future)this.target;
            Runnable runnable = (Runnable) this.payload;
            // A future that already finished or was cancelled is left alone, and the fallback
            // runnable does not run.
            if (!future.isDone() && !future.isCancelled()) {
               // Passing true interrupts the worker thread if it is still running.
               future.cancel(true);
               zzb.zzk("BillingClient", "Async task is taking too long, cancel it!");
               if (runnable != null) {
                  runnable.run();
               }
            }

            return;
         case 7:
            ((LifecycleCheckCallbacks) this.target).currentActivity = this.payload;
            break;
         case 8:
            ((Application)this.target).unregisterActivityLifecycleCallbacks((LifecycleCheckCallbacks)this.payload);
            break;
         case 9:
            try {
               // The three-parameter variant is preferred when reflection found it; otherwise the
               // two-parameter one is used.
               Method performStopActivity = ActivityRecreator.performStopActivity3Params;
               Object receiver = this.target;
               Object argument = this.payload;
               if (performStopActivity != null) {
                  performStopActivity.invoke(receiver, argument, false, "AppCompat recreation");
               } else {
                  ActivityRecreator.performStopActivity2Params.invoke(receiver, argument, false);
               }
            } catch (RuntimeException runtimeException) {
               // Only a failure while stopping the activity is passed on; other runtime errors are dropped.
               if (runtimeException.getClass() == RuntimeException.class && runtimeException.getMessage() != null && runtimeException.getMessage().startsWith("Unable to stop")) {
                  throw runtimeException;
               }
            } catch (Throwable invokeError) {
               // Checked exceptions end up here and are only logged, including the
               // InvocationTargetException that Method.invoke uses to wrap errors thrown by the
               // called method.
               Log.e("ActivityRecreator", "Exception while invoking performStopActivity", invokeError);
            }
            break;
         case 10:
            StrictModeTask strictModeTask = (StrictModeTask) this.payload;
            if (strictModeTask.strictMode) {
               // Installed on the current thread before the task runs, so any network access by
               // the task kills the process.
               StrictMode.setThreadPolicy((new StrictMode.ThreadPolicy.Builder()).detectNetwork().penaltyDeath().build());
            }

            try {
               ((Runnable)this.target).run();
            } catch (Throwable throwable) {
               // Failures go to the task's handler rather than up to this thread.
               strictModeTask.errorHandler.onError(throwable);
            }
            break;
         case 11:
            IgniteVersionResolver versionResolver = (IgniteVersionResolver) this.payload;
            AuthenticationResult result = null;
            boolean resolved = false;
            // Parsing happens only when the resolver is ready; otherwise the fallback result below
            // is used.
            if (versionResolver.isReady()) {
               try {
                  result = ScrollUtils.parseVersion(new JSONObject(versionResolver.service.version()));
                  resolved = true;
               } catch (Exception exception) {
                  ErrorReporter.report(ErrorCode.ONE_DT_GENERAL_ERROR, exception);
                  Logger2.error("%s: resolveIgniteServiceVersion : unable to resolve version : %s", "IgniteAuthenticationComponent", exception.toString());
               }
            }
            // Both a resolver that is not ready and a failed parse end with this fallback result.
            result = resolved ? result : new AuthenticationResult(false, "", 3);

            // Stored before posting, so the listener running later on the main thread can read the
            // resolved value.
            versionResolver.version = result;
            MainThreadHandler.handler.post((ResultListener)this.target);
            break;
         case 12:
            Cursor cursor = (Cursor)this.target;
            MatisseActivity matisseActivity = (MatisseActivity)this.payload;
            // The index stored in c.b is applied to the cursor and to g, keeping them on the same
            // row.
            cursor.moveToPosition(matisseActivity.c.b);
            ((m2_2) matisseActivity.g.d).r(matisseActivity.c.b);
            matisseActivity.g.R(matisseActivity, matisseActivity.c.b);
            // Reads the row the cursor now points at, so moveToPosition must happen first.
            Album album1 = Album.d(cursor);
            album1.c();
            matisseActivity.i(album1);
            break;
         case 13:
            ReferenceQueue queue = (ReferenceQueue)this.target;
            Set pending = (Set)this.payload;

            // queue.remove() blocks until a reference is enqueued; interrupts are swallowed, so
            // only an empty pending set ends the loop.
            while(!pending.isEmpty()) {
               try {
                  CleanupReference reference = (CleanupReference)queue.remove();
                  // The removal succeeds only once per reference, so clear and cleanup run at most
                  // once for each.
                  if (reference.references.remove(reference)) {
                     reference.clear();
                     reference.cleanup.run();
                  }
               } catch (InterruptedException interrupted) {
               }
            }
            break;
         case 14:
            TaskRunner taskRunner = (TaskRunner)this.target;
            TaskCompletionSource taskCompletionSource = (TaskCompletionSource)this.payload;
            // Reference counting: only the release that brings the count to 0 frees the model, and
            // going below 0 makes checkState throw.
            int remaining = taskRunner.usageCount.decrementAndGet();
            Preconditions.checkState(remaining >= 0);
            if (remaining == 0) {
               CustomImageLabeler labeler = (CustomImageLabeler)taskRunner;
               // Holding the labeler's lock while the detector is released and the close event is
               // logged.
               synchronized (labeler) {
                  ModelResource detector = labeler.detector;
                  if (detector != null) {
                     detector.release();
                  }

                  zzmj metricsLogger = labeler.metricsLogger;
                  zzjb event = new zzjb();
                  event.zze(zziy.TYPE_THICK);
                  metricsLogger.zzd(zzmm.zzd(event), zzja.CUSTOM_IMAGE_LABEL_CLOSE);
               }

               // Clears the cancelled flag once the last user is gone.
               taskRunner.cancelled.set(false);
            }

            zzkv.zza();
            // The task always completes with a null result, whether or not this call freed the
            // model.
            taskCompletionSource.setResult((Object)null);
            break;
         case 15:
            Runnable task = (Runnable)this.payload;
            LockedTask lockedTask = (LockedTask)this.target;
            // Records this thread as the runner; checkState throws if another thread was already
            // recorded.
            Preconditions.checkState(((AtomicReference)lockedTask.runningThread).getAndSet(Thread.currentThread()) == null);

            try {
               task.run();
            } catch (Throwable taskError) {
               // On failure the runner is cleared and onTaskFinished called, with any error from
               // those steps dropped so that the task's own error is the one rethrown.
               try {
                  ((AtomicReference)lockedTask.runningThread).set(null);
                  lockedTask.onTaskFinished();
               } catch (Throwable ignored) {
               }
               throw taskError;
            }
            ((AtomicReference)lockedTask.runningThread).set(null);
            lockedTask.onTaskFinished();
            break;
         case 16:
            DispatchQueueNode dispatchQueueNode;
            // Counts tasks run in this pass, so one dispatch cannot run the queue forever.
            int iterations = 0;

            // After 16 tasks in a row, hands itself back to the dispatcher if it needs to dispatch.
            do {
               try {
                  ((Runnable)this.target).run();
               } catch (Throwable taskError) {
                  // A failing task is reported and the loop carries on with the next one.
                  ErrorHandler.handle(ErrorContext.EMPTY, taskError);
               }

               dispatchQueueNode = (DispatchQueueNode)this.payload;
               Runnable next = dispatchQueueNode.nextTask();
               // An empty queue ends the pass without dispatching again.
               if (next == null) {
                  return;
               }

               // This runnable is reused for the next task instead of making a new one.
               this.target = next;
            } while(++iterations < 16 || !dispatchQueueNode.dispatcher.isDispatchNeeded(dispatchQueueNode));

            // Reposted with target already set to the next task, so that task runs first when the
            // dispatcher calls run again.
            dispatchQueueNode.dispatcher.dispatch(dispatchQueueNode, this);
            break;
         default:
            // Any other type treats payload as the Throwable and resumes the intercepted
            // continuation with it as a failure.
            AppUtils.intercepted((Continuation)this.target).resumeWith(ResultFactory.failure((Throwable)this.payload));
      }

   }
}
