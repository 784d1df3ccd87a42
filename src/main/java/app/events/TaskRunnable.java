/*
 * Packs five unrelated background jobs into one Runnable, and kind picks the branch that run()
 * executes. Kind 0 sends an event and then either queues a follow-up on an executor or releases a
 * semaphore. Kind 1 posts a request through ApiClient. Kind 2 cancels sibling listeners and
 * futures and may dispatch a pending action. Kind 3 starts foreground work and completes a
 * ResultFuture. Any other kind runs a Callable under a cancellation token. Each branch reads the
 * five Object fields in its own way.
 */
package app.events;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicBoolean;

import callbacks.RetryCallback;

import common.PendingAction;

import core.Listener;
import core.Request;
import core.RequestManager;

import db.DispatchHolder;

import errors.TaskExecutionException;

import foreground.ForegroundIntents;
import foreground.ForegroundStarter;

import futures.Cancellation;
import futures.ResultFuture;

import org.json.JSONObject;

import processing.WorkProcessor;

import state.WorkStates;

import tasks.TaskResource;

import utils.ForegroundUpdater;

public final class TaskRunnable implements java.lang.Runnable {
    /**
     * These fields have no fixed meaning: each run() branch casts them to different types, and a
     * mismatched argument throws ClassCastException there.
     */
    public final Object key;
    public final Object owner;
    public final Object data;
    public final Object executor;
    public final Object extra;
    // Selects which of the bundled tasks run() performs.
    public final int kind;

    /**
     * The parameters are ordered owner, data, key, not in field order, so callers must line each
     * argument up with the casts of the chosen kind.
     */
    public TaskRunnable(Object owner, Object data, Object key, Object executor, Object extra, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
        this.key = key;
        this.executor = executor;
        this.extra = extra;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                // Stays false when send throws, so an IOException follows the same path as a
                // failed send and releases the semaphore.
                boolean sendResult = false;
                String eventId = (String) key;
                // holder.secondary supplies the global properties and holder.primary is the target
                // passed to writer.send.
                DispatchHolder holder = (DispatchHolder) ((SessionTimer) ((androidx.activity.i_2) owner).c).timer.dispatchHolder;
                try {
                    InstanceContext context = (InstanceContext) holder.secondary;
                    JSONObject globalProperties = new JSONObject(context.globalProperties);
                    int length = globalProperties.length();
                    EventWriter writer = (EventWriter) data;
                    // With no global properties (length 0) the global_properties entry is left off
                    // the event.
                    if (length != 0) {
                        writer.put("global_properties", globalProperties.toString());
                    }
                    sendResult = writer.send((InstanceContext) holder.primary);
                } catch (IOException e) {
                    String msg = Utils.describeException(e);
                    if (com.google.gson.internal.g_2.i(6)) {
                        // The current thread's name goes into the message so the log line shows
                        // which thread failed.
                        String currentThreadName = "" + Thread.currentThread().getName();

                        Log.e("Singular", "Instance [" + currentThreadName + "] - " + msg);

                    }
                }

                // Exactly one outcome follows: on success a new runnable built from this task with
                // 15 is queued on the executor, and otherwise the semaphore passed in as extra
                // gets a permit back.
                if (sendResult) {
                    SessionTimer.logger.b("sendEvents: sending event with key: " + eventId + " is successful");
                    java.lang.Runnable removeEventRunnable = new androidx.activity.i_2(this, 15);
                    ((ExecutorService) executor).execute(removeEventRunnable);
                } else {
                    SessionTimer.logger.b("sendEvents: sending event with key: " + eventId + " has failed");
                    ((Semaphore) extra).release();
                }
            } break;
            case 1: {
                // Passes key as the path, data as the map argument, executor as the config map and
                // extra as the callback.
                Map config = (Map) executor;
                ResponseCallback callback = (ResponseCallback) extra;
                ((ApiClient) owner).postRequest((String) key, (Map) data, config, callback);
            } break;
            case 2: {
                // Listeners are compared by reference, so only the listener passed as key escapes
                // cancellation with Request.CANCELLED.
                for (Listener listener : (Collection<Listener>) data) {
                    if (listener != (Listener) key) {
                        listener.handler.cancel(Request.CANCELLED);
                    }
                }
                // Both futures are optional; cancel(false) lets a running task finish instead of
                // interrupting it.
                if (executor != null) {
                    ((Future) executor).cancel(false);
                }
                if (extra != null) {
                    ((Future) extra).cancel(false);
                }
                Request request = (Request) owner;
                com.google.firebase.messaging.n_2 controller = ((RequestManager) request.holder.manager).selectionController;
                PendingAction pendingAction;
                // The removal and the emptiness test share one monitor, so only the caller that
                // empties the set takes the pending action, and the set is then replaced with a
                // new one.
                synchronized (controller.b) {
                    HashSet selected = (HashSet) controller.c;
                    selected.remove(request);
                    if (selected.isEmpty()) {
                        pendingAction = (PendingAction) controller.d;
                        controller.c = new HashSet<>();
                    } else {
                        pendingAction = null;
                    }
                }
                // Dispatch happens after the monitor is released.
                if (pendingAction != null) {
                    ((RequestManager) controller.f).dispatcher.dispatch(pendingAction);
                }
            } break;
            case 3: {
                Object obj = null;
                try {
                    // Skip the foreground update when the result future was already cancelled.
                    if (!(((ResultFuture) data).value instanceof Cancellation)) {
                        String id = ((UUID) key).toString();
                        // A state of 0 or a finished state makes the code refuse with
                        // IllegalStateException, and the catch below turns that into the future's
                        // failure.
                        int state = ((ForegroundUpdater) owner).specStore.getState(id);
                        if (state == 0 || WorkStates.isFinished(state)) {
                            throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                        }
                        ForegroundStarter starter = ((ForegroundUpdater) owner).starter;
                        androidx.work.k_2 foregroundInfo = (androidx.work.k_2) executor;
                        ((WorkProcessor) starter).startForeground(id, foregroundInfo);
                        Intent intent = ForegroundIntents.createStartIntent((Context) extra, id, (androidx.work.k_2) executor);
                        ((Context) extra).startService(intent);
                    }
                    ((ResultFuture) data).set(obj);
                } catch (Throwable th) {
                    ((ResultFuture) data).setException(th);
                }
            } break;
            default: {
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) owner;
                TaskResource taskResource = (TaskResource) data;
                CancellationToken cancellationToken = (CancellationToken) key;
                CancellationTokenSource cancellationTokenSource = (CancellationTokenSource) executor;
                Callable callable = (Callable) extra;
                // Cancellation is checked before work, after the prerequisite step, after the call
                // and on failure. Whenever it is set, the token source is cancelled and the
                // completion source is left incomplete.
                if (cancellationToken.isCancellationRequested()) {
                    cancellationTokenSource.cancel();
                    break;
                }
                // release() runs only while this flag is false and then sets it true, so later
                // tasks sharing the resource skip it.
                AtomicBoolean runPrerequisites = taskResource.runPrerequisites;
                try {
                    Object result;
                    try {
                        if (!runPrerequisites.get()) {
                            taskResource.release();
                            runPrerequisites.set(true);
                        }
                        if (cancellationToken.isCancellationRequested()) {
                            cancellationTokenSource.cancel();
                            // This returns out of run(), which has the same effect as break
                            // because nothing follows the switch.
                            return;
                        }
                        result = callable.call();
                    } catch (RuntimeException e) {
                        // Runtime failures from release() or call() are rethrown as
                        // TaskExecutionException with the original as the cause.
                        throw new TaskExecutionException("Internal error has occurred when executing ML Kit tasks", e);
                    }
                    if (cancellationToken.isCancellationRequested()) {
                        cancellationTokenSource.cancel();
                    } else {
                        taskCompletionSource.setResult(result);
                    }
                } catch (Exception e2) {
                    if (cancellationToken.isCancellationRequested()) {
                        cancellationTokenSource.cancel();
                    } else {
                        taskCompletionSource.setException(e2);
                    }
                }
            } break;
        }
    }

    /**
     * Builds a task for the default branch: the token is key, the token source is executor, the
     * callable is extra and the completion source is owner.
     */
    public TaskRunnable(TaskResource data, CancellationToken cancellationToken, CancellationTokenSource executor, Callable callable, TaskCompletionSource taskCompletionSource) {
        kind = 4;
        this.data = data;
        this.key = cancellationToken;
        this.executor = executor;
        this.extra = callable;
        owner = taskCompletionSource;
    }

    /**
     * Builds a kind-1 task that posts to "/config" with configMap as data and a null config. run()
     * casts retryListener to ResponseCallback, so it must implement that type.
     */
    public TaskRunnable(ApiClient owner, HashMap configMap, RetryCallback retryListener) {
        kind = 1;
        this.owner = owner;
        key = "/config";
        data = configMap;
        executor = null;
        extra = retryListener;
    }
}
