/*
 * Packs many small deferred jobs into one Runnable type. The constructor records an integer kind
 * and two operands, and run() switches on kind to cast the operands and perform that job. The jobs
 * include delivering a finished future's outcome to a callback, resuming a continuation, settling
 * a transform step, starting a Firebase token refresh, batching and reporting analytics events and
 * errors, one-time initialization, draining an extraction task queue, and forwarding state to
 * listeners. The casts depend on kind, so every caller must pair a kind with operands of the
 * matching types, or run() throws ClassCastException.
 */
package app.async;

import app.dispatch.z_2;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;

import androidx.work.impl.workers.ConstraintTrackingWorker;
import androidx.work.q_2;
import androidx.work.t_2;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_auth_api.zztu;
import com.google.android.gms.internal.firebase_auth_api.zzwq;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.assetpacks.bn_2;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.internal.zzx;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

import app.events.d0_2;
import app.events.k0_2;
import app.events.o_2;
import app.events.p0_2;
import app.events.q0_2;
import app.events.s0_2;
import app.events.v_2;
import app.events.x_2;
import app.events.y0_2;

import oblanex.transfer.a2_2;
import oblanex.transfer.d1_2;
import oblanex.transfer.g1_2;
import oblanex.transfer.i0_2;
import oblanex.transfer.i1_2;
import oblanex.transfer.j1_2;
import oblanex.transfer.o0_2;
import oblanex.transfer.o1_2;
import oblanex.transfer.q1_2;
import oblanex.transfer.r1;
import oblanex.transfer.t0_2;
import oblanex.transfer.u_2;
import oblanex.transfer.v1_2;
import oblanex.transfer.x0_2;

import org.json.JSONObject;

import pe.n_2;

import pn.j_2;

import re.a1;

import wd.l_2;

/**
 * Runnable whose work is chosen by {@code kind}; {@code first} and {@code second} hold the
 * objects the chosen task works on.
 */
public final class CallbackRunnable implements Runnable {
    /**
     * Selects the branch of run(). Values 0 to 28 have their own case, and any other value falls
     * to the default worker-constraint case.
     */
    public final int kind;

    /**
     * First operand; its type depends on kind. For kind 0 it is the future whose result is
     * delivered, and for kind 9 it is the checked app name.
     */
    public final Object first;

    /**
     * Second operand, also cast per kind. For kind 0 it is the FutureCallback, and for kind 9 it
     * is the refresher given to the two-argument constructor.
     */
    public final Object second;

    /**
     * Stores the operands without checking them, so a mismatch with kind only shows up when run()
     * casts them.
     */
    public CallbackRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Used by kind 18. It holds the service's monitor while calling each listener, and iterates
     * over a HashSet copy of service.d, so a listener that changes that collection during its
     * callback does not break the loop.
     */
    private void notifyStateListeners() {
        u_2 service = (u_2) first;
        bn_2 states = (bn_2) second;
        synchronized (service) {
            for (Iterator iterator = new HashSet<>(service.d).iterator(); iterator.hasNext();) {
                md.d_2 listener = (md.d_2) iterator.next();
                listener.onStateUpdate(states);
            }
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Kind 0, queued by Futures.addCallback. The future is already done, so getDone does
            // not block. An ExecutionException is unwrapped so the callback sees the task's own
            // cause, while runtime errors such as CancellationException are passed through as they
            // are.
            case 0: {
                FutureCallback callback = (FutureCallback) this.second;
                Object value;
                try {
                    value = Futures.getDone((Future) this.first);
                } catch (ExecutionException e) {
                    callback.onFailure(e.getCause());
                    return;
                } catch (RuntimeException | Error e) {
                    callback.onFailure(e);
                    return;
                }
                // Reached only when no exception was thrown, so onSuccess and onFailure are never
                // both called for one run.
                callback.onSuccess(value);
                return;
            }
            // Kind 1 resumes the continuation with the future's value. On failure the cause is
            // unwrapped, falling back to the throwable itself when it has no cause.
            case 1: {
                j_2 continuation = (j_2) this.first;
                try {
                    continuation.resumeWith(((l_2) this.second).get());
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause == null) {
                        cause = e;
                    }
                    // The cancellation test looks at e itself, not its cause, so a
                    // CancellationException wrapped inside another exception goes to resumeWith
                    // with a1.f applied instead of to g().
                    if (e instanceof CancellationException) {
                        continuation.g(cause);
                    } else {
                        continuation.resumeWith(a1.f(cause));
                    }
                }
                return;
            }
            // Kind 2: first is the result and second the task. When the task's d flag is set the
            // result goes to dispatchOnCancelled, otherwise to dispatchOnLoadComplete, and in both
            // cases c is then set to 3.
            case 2: {
                b2.a_2 task = (b2.a_2) this.second;
                Object result = this.first;
                if (task.d.get()) {
                    task.h.dispatchOnCancelled(task, result);
                } else {
                    task.h.dispatchOnLoadComplete(task, result);
                }
                task.c = 3;
                return;
            }
            // Kind 3 mirrors the inner future's outcome onto the TransformFuture. A value goes to
            // completer.a and a failure cause to completer.b, and nothing is sent when the
            // completer is null. A cancellation cancels the transform without interrupting it.
            case 3: {
                TransformFuture transformFuture = (TransformFuture) this.second;
                try {
                    Object value = Futures.getUninterruptibly((l_2) this.first);
                    k0.j_2 completer = transformFuture.completer;
                    if (completer != null) {
                        completer.a(value);
                    }
                } catch (CancellationException e) {
                    transformFuture.cancel(false);
                } catch (ExecutionException e) {
                    Throwable cause = e.getCause();
                    k0.j_2 completer = transformFuture.completer;
                    if (completer != null) {
                        completer.b(cause);
                    }
                } finally {
                    // The finally block clears outputFuture for every outcome, including when the
                    // completer is null or an unexpected exception escapes.
                    transformFuture.outputFuture = null;
                }
                return;
            }
            case 4: {
                // Kind 4 passes the loaded Typeface to the callback stored in first's c field, and
                // does nothing when no callback is set.
                w0.b_2 fontCallback = (w0.b_2) ((s6.d_2) this.first).c;
                if (fontCallback != null) {
                    fontCallback.i((Typeface) this.second);
                }
                return;
            }
            // Kinds 5 to 7 only forward one operand to a single call on the other.
            case 5:
                ((e1.a_2) this.first).accept(this.second);
                return;
            case 6:
                ((oj.a_2) this.second).c.a((Activity) this.first);
                return;
            case 7:
                ((sl.g_2) this.second).b((sl.i_2) this.first);
                return;
            case 8: {
                // Kind 8 logs "Scheduling work" with the spec's a field under g3.a_2.d as the tag,
                // then passes the spec to second's a.c.
                t_2 logger = t_2.f();
                String tag = g3.a_2.d;
                n3.i_2 workSpec = (n3.i_2) this.first;
                logger.c(tag, com.revenuecat.purchases.c_2.G("Scheduling work ", workSpec.a));
                ((g3.a_2) this.second).a.c(workSpec);
                return;
            }
            case 9: {
                // Kind 9, built by the (refresher, appName) constructor, looks up the FirebaseAuth
                // instance for the app named by first. Work is done only when its f user is
                // non-null: it reads that user's refresh token, starts the request through e.zzi,
                // logs the start and attaches a failure listener built from this runnable.
                FirebaseAuth firebaseAuth = FirebaseAuth.getInstance(ce.h.f((String) this.first));
                FirebaseUser firebaseUser = firebaseAuth.f;
                if (firebaseUser != null) {
                    Task task;
                    if (firebaseUser == null) {
                        task = Tasks.forException(zztu.zza(new Status(17495)));
                    } else {
                        zzwq tokenResponse = ((zzx) firebaseUser).b;
                        tokenResponse.zzj();
                        String refreshToken = tokenResponse.zzf();
                        ie.l_2 tokenCallback = new ie.l_2(firebaseAuth, 0);
                        task = firebaseAuth.e.zzi(firebaseAuth.a, firebaseUser, refreshToken, tokenCallback);
                    }
                    je.c_2.e.v("Token refreshing started");
                    task.addOnFailureListener(new ir.a_2(this));
                }
                return;
            }
            case 10: {
                // Kind 10: an event goes through batching only when the manager's d flag is on and
                // event.f() is true. Otherwise it goes straight to the downstream handler reached
                // through i.c.
                com.google.gson.internal.g_2 log = o_2.m;
                ki.l_2 event = (ki.l_2) this.first;
                log.b("addToBatch api: " + event.i());
                o_2 batchManager = (o_2) this.second;
                if (batchManager.d && event.f()) {
                    log.b("addToBatch: event needs to be batched");
                    try {
                        o_2.a(batchManager, event);
                    } catch (Throwable e) {
                        o_2.m.b("addToBatch: exception: " + e.getMessage());
                        // When batching throws, the event is sent directly only if the manager's e
                        // flag is off. With e set, the failed event is not forwarded here.
                        if (!batchManager.e) {
                            ((s0_2) ((db.b_2) batchManager.i.c).d).b.a(event);
                        }
                    }
                } else {
                    log.b("addToBatch: no need to batch: batching enabled: " + batchManager.d + " is Admon event: " + event.f());
                    ((s0_2) ((db.b_2) batchManager.i.c).d).b.a(event);
                }
                return;
            }
            case 11: {
                ki.t_2 configListener = (ki.t_2) this.first;
                try {
                    // Kind 11 reads the stored config JSON from private preferences. A missing
                    // value, or any failure while reading or parsing it, ends in
                    // configListener.c(), while a parsed config goes to l(). A null listener is
                    // tolerated on every path.
                    String string = ((v_2) this.second).a.getSharedPreferences("singular-pref-config-manager", Context.MODE_PRIVATE)
                            .getString("config_manager_config", null);
                    if (string == null) {
                        if (configListener != null) {
                            configListener.c();
                        }
                    } else {
                        k0_2 config = k0_2.a(new JSONObject(string));
                        if (configListener != null) {
                            configListener.l(config);
                        }
                    }
                } catch (Throwable e) {
                    v_2.b.d(y0_2.b(e));
                    if (configListener != null) {
                        configListener.c();
                    }
                }
                return;
            }
            case 12: {
                // Kind 12 builds new device info from the reporter's context and the flag in
                // first, and stores it in reporter.d. If construction throws, the error is
                // swallowed and reporter.d keeps its previous value.
                q0_2 reporter = (q0_2) this.second;
                try {
                    Object deviceInfoHolder = x_2.Q;
                    Context context = reporter.c;
                    Boolean flag = (Boolean) this.first;
                    reporter.d = new x_2(context, flag);
                } catch (Throwable e) {
                }
                return;
            }
            case 13: {
                try {
                    // Kind 13 builds a JSON report with the throwable's simple class name, message
                    // and stack trace. It adds a device_info object only when reporter.d has been
                    // set, for example by kind 12.
                    JSONObject report = new JSONObject();
                    Throwable error = (Throwable) this.first;
                    q0_2 reporter = (q0_2) this.second;
                    if (error != null) {
                        report.put("name", error.getClass().getSimpleName());
                        report.put("message", error.getMessage());
                        report.put("stack_trace", Log.getStackTraceString(error));
                        if (reporter.d != null) {
                            JSONObject deviceInfo = new JSONObject();
                            deviceInfo.put("aifa", reporter.d.b);
                            deviceInfo.put("appName", reporter.d.q);
                            deviceInfo.put("appVersion", reporter.d.k);
                            deviceInfo.put("deviceModel", reporter.d.p);
                            deviceInfo.put("deviceBrand", reporter.d.l);
                            deviceInfo.put("deviceManufacturer", reporter.d.o);
                            deviceInfo.put("osVersion", reporter.d.u);
                            deviceInfo.put("sdkVersion", reporter.d.t);
                            deviceInfo.put("isGooglePlayServicesAvailable", reporter.d.e);
                            report.put("device_info", deviceInfo);
                        }
                    } else {
                        report.put("error", "Throwable is null!");
                    }
                    // Sent from both branches, so a null throwable still yields a report, holding
                    // only the error entry.
                    q0_2.a(reporter, report);
                } catch (Throwable e) {
                }
                return;
            }
            case 14: {
                // Kind 14 is a one-time initialization guarded by owner.l. That flag is set only
                // after every step succeeds. If any step throws, the error is logged and l stays
                // false, so a later call runs the steps again.
                s0_2 instance = (s0_2) this.first;
                s0_2 owner = (s0_2) this.second;
                com.google.gson.internal.g_2 log = s0_2.o;
                if (owner.l) {
                    log.d("Singular is already initialized, please don't call init() again.");
                    return;
                }
                Context context = owner.a;
                try {
                    com.google.gson.internal.g_2 utilsLog = y0_2.a;
                    boolean firstOpen;
                    // First-open detection: firstOpen is true only on a run that finds
                    // wasOpenedAfterInstall unset. commit() writes the flag synchronously before
                    // the later steps run.
                    if (context.getSharedPreferences("singular-first-install", Context.MODE_PRIVATE)
                            .getBoolean("wasOpenedAfterInstall", false)) {
                        firstOpen = false;
                    } else {
                        SharedPreferences.Editor editor = context.getSharedPreferences("singular-first-install", Context.MODE_PRIVATE)
                                .edit();
                        editor.putBoolean("wasOpenedAfterInstall", true);
                        editor.commit();
                        firstOpen = true;
                    }
                    instance.m = firstOpen;
                    // When y0_2.i(null) is false, the fcm_device_token_key entry is overwritten
                    // with null.
                    if (!y0_2.i(null)) {
                        SharedPreferences.Editor editor = owner.b().edit();
                        editor.putString("fcm_device_token_key", null);
                        editor.commit();
                    }
                    String customUserId = owner.d.e;
                    // A custom user id already present in the config is persisted, and is also
                    // copied onto owner's existing device info when one exists.
                    if (customUserId != null) {
                        SharedPreferences.Editor editor = owner.b().edit();
                        editor.putString("custom_user_id", customUserId);
                        editor.commit();
                        x_2 deviceInfo = owner.f;
                        if (deviceInfo != null) {
                            deviceInfo.O = customUserId;
                        }
                    }
                    Object deviceInfoHolder = x_2.Q;
                    Application application = instance.a;
                    Boolean flag = owner.d.o;
                    // Device info is rebuilt from the application and the configured flag,
                    // replacing any earlier value in instance.f.
                    instance.f = new x_2(application, flag);
                    if (y0_2.i(owner.b().getString("custom-sdid", null))) {
                        if (!y0_2.i(null)) {
                            throw null;
                        }
                    }
                    v_2 configManager = new v_2();
                    configManager.a = context;
                    Object loaderHolder = ki.u_2.b;
                    d0_2 holder = new d0_2(0);
                    ki.u_2 loader = new ki.u_2();
                    loader.a = holder;
                    db.b_2 initCallback = new db.b_2(owner, false, instance, 25);
                    // configManager.i is called only when er.j_2.i is null. When it is not null,
                    // initialization still completes without that call.
                    if (er.j_2.i == null) {
                        configManager.i(new pf.d_2(configManager, loader, initCallback, 29));
                    }
                    instance.e = new p0_2(instance);
                    // Set last, so it is reached only if nothing above threw; later calls then
                    // stop at the check at the top.
                    owner.l = true;
                    log.g("Singular is initialized now.");
                } catch (Throwable e) {
                    log.e("error in init()", e);
                }
                return;
            }
            // Kind 15 forwards the event in first to second's d.
            case 15:
                ((s0_2) this.second).d((ki.j_2) this.first);
                return;
            case 16: {
                // Kind 16 reports each permission in the array as denied, in array order; an empty
                // array does nothing.
                kj.c_2 permissionHandler = (kj.c_2) this.second;
                for (String permission : (String[]) this.first) {
                    permissionHandler.b.onPermissionDenied(permission);
                }
                return;
            }
            case 17:
                // Kind 17: the chained assignment stores second's e into each controller's b, and
                // the same value is then passed with the controller's d to d().
                for (k3.c_2 controller : (List<k3.c_2>) this.first) {
                    Object state = controller.b = ((l3.d_2) this.second).e;
                    controller.d(controller.d, state);
                }
                return;
            case 18:
                notifyStateListeners();
                return;
            case 19: {
                // Kind 19 drains extraction tasks, but only when packStore.b returns true for a
                // t0_2 built from the store and the bundle.
                u_2 service = (u_2) this.first;
                md.a1 packStore = service.g;
                Bundle bundle = (Bundle) this.second;
                if ((Boolean) packStore.b(new t0_2(packStore, bundle, 0))) {
                    md.p0_2 extractor = service.h;
                    nd.g_2 sessionProvider = extractor.j;
                    Object[] args = new Object[0];
                    com.google.gson.internal.f_2 log = md.p0_2.k;
                    log.a("Run extractor loop", args);
                    AtomicBoolean looping = extractor.i;
                    // compareAndSet lets only one thread run the loop at a time; a caller that
                    // finds the flag already set logs and returns.
                    if (looping.compareAndSet(false, true)) {
                        while (true) {
                            eo.e_2 task;
                            try {
                                // If fetching the next task fails, task becomes null and the loop
                                // stops. Before that, a non-negative session id from the exception
                                // is passed to the session provider's b and to extractor.a.
                                task = extractor.h.a();
                            } catch (o0_2 e) {
                                log.b("Error while getting next extraction task: %s", e.getMessage());
                                int sessionId = e.b;
                                if (sessionId >= 0) {
                                    ((a2_2) sessionProvider.a()).b(sessionId);
                                    extractor.a(sessionId, e);
                                }
                                task = null;
                            }
                            if (task == null) {
                                break;
                            }
                            try {
                                // Each task goes to the handler for its type. An unknown type is
                                // only logged, and the loop moves on to the next task.
                                if (task instanceof i0_2) {
                                    extractor.b.a((i0_2) task);
                                    continue;
                                }
                                if (task instanceof v1_2) {
                                    extractor.c.a((v1_2) task);
                                    continue;
                                }
                                if (task instanceof g1_2) {
                                    extractor.d.a((g1_2) task);
                                    continue;
                                }
                                if (task instanceof i1_2) {
                                    extractor.e.a((i1_2) task);
                                    continue;
                                }
                                if (task instanceof o1_2) {
                                    extractor.f.a((o1_2) task);
                                    continue;
                                }
                                if (task instanceof q1_2) {
                                    extractor.g.a((q1_2) task);
                                    continue;
                                }
                                log.b("Unknown task type: %s", task.getClass().getName());
                            } catch (Exception e) {
                                log.b("Error during extraction task: %s", e.getMessage());
                                ((a2_2) sessionProvider.a()).b(task.a);
                                extractor.a(task.a, e);
                            }
                        }
                        // Reached once fetching yields no task. Clearing the flag lets a later
                        // call run the loop again.
                        looping.set(false);
                        return;
                    }
                    log.e("runLoop already looping; return");
                }
                return;
            }
            case 20: {
                // Kind 20 passes packStore.b a z_2 built from the store, the session id taken from
                // second, and 11.
                int sessionId = ((x0_2) this.second).a;
                md.a1 packStore = (md.a1) this.first;
                packStore.b(new z_2(packStore, sessionId, 11));
                return;
            }
            case 21:
                ((d1_2) this.first).b.b((Intent) this.second);
                return;
            case 22: {
                // Kinds 22 and 23 forward a task field, a long value and the pack name to
                // handler.a.a. They differ only in which task fields hold those values.
                j1_2 handler = (j1_2) this.first;
                i1_2 task = (i1_2) this.second;
                String packName = (String) task.b;
                long value = task.d;
                handler.a.a(task.c, value, packName);
                return;
            }
            case 23: {
                r1 handler = (r1) this.first;
                q1_2 task = (q1_2) this.second;
                String packName = (String) task.b;
                long value = task.e;
                handler.a.a(task.d, value, packName);
                return;
            }
            case 24: {
                nj.b_2 collector = (nj.b_2) this.second;
                // Kind 24: collected signals win. Only when the map is empty does the stored error
                // decide the outcome, and an empty map with no error counts as success with an
                // empty string. For example, signals {x=1} give a JSON string even if an error was
                // also recorded.
                HashMap signals = collector.b;
                int size = signals.size();
                nj.a_2 signalsListener = (nj.a_2) this.first;
                if (size > 0) {
                    signalsListener.onSignalsCollected(new JSONObject(signals).toString());
                } else {
                    String error = collector.a;
                    if (error == null) {
                        signalsListener.onSignalsCollected("");
                    } else {
                        signalsListener.onSignalsCollectionFailed(error);
                    }
                }
                return;
            }
            case 25: {
                // Kind 25 runs the wrapped runnable and then calls executor.b() in finally, so b()
                // runs even when the task throws, and the exception still propagates.
                o3.h executor = (o3.h) this.first;
                try {
                    ((Runnable) this.second).run();
                } finally {
                    executor.b();
                }
                return;
            }
            case 26:
                // Kinds 26 to 28 each forward their operands to a single call.
                n_2.a((n_2) this.second, (n3.j_2) this.first);
                return;
            case 27:
                ((j_2) this.second).c((pn.z_2) this.first);
                return;
            case 28:
                ((j_2) this.first).c((qn.d_2) this.second);
                return;
            default:
                // Any other kind: holding the worker's lock c makes the check of d and the update
                // of f one step with respect to other code that locks c. With d set, f.i receives
                // a new q_2; otherwise f.k receives the future in first.
                synchronized (((ConstraintTrackingWorker) this.second).c) {
                    if (((ConstraintTrackingWorker) this.second).d) {
                        ConstraintTrackingWorker worker = (ConstraintTrackingWorker) this.second;
                        q_2 retry = new q_2();
                        worker.f.i(retry);
                    } else {
                        ((ConstraintTrackingWorker) this.second).f.k((l_2) this.first);
                    }
                }
                return;
        }
    }

    @Override
    public String toString() {
        // Only kind 0 adds detail, the class's simple name and the callback; every other kind uses
        // Object's default text.
        switch (this.kind) {
            case 0:
                return CallbackRunnable.class.getSimpleName() + "," + ((FutureCallback) this.second);
            default:
                return super.toString();
        }
    }

    /**
     * Takes second before first and kind last, so callers must watch the argument order. The
     * boolean has no effect on the stored fields.
     */
    public CallbackRunnable(Object second, boolean unusedFlag, Object first, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    /**
     * Builds a kind 9 job. checkNotEmpty rejects a null or empty app name here, rather than when
     * run() looks up FirebaseAuth.
     */
    public CallbackRunnable(je.c_2 refresher, String appName) {
        this.kind = 9;
        this.second = refresher;
        this.first = Preconditions.checkNotEmpty(appName);
    }
}
