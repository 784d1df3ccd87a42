/*
 * A single Runnable that stores an integer kind and a target object. run() switches on the kind,
 * casts the target to the type that branch expects and does one short job on it, such as rebinding
 * views, draining a serial task queue, sending stored events in batches, showing an overlay
 * window, or moving channel and hedged-stream state forward. Some branches hand off to the private
 * helpers a() to e(), which read the same target field. The kind and target are fixed at
 * construction, so a caller must pair each kind with an object of the matching type, or the cast
 * in run() fails.
 */
package androidx.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.Window;
import android.view.WindowManager;

import androidx.viewpager.widget.ViewPager;

import com.facebook.ads.MediaView;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;
import com.google.android.libraries.intelligence.acceleration.ProcessStateObserver;
import com.google.android.material.textfield.TextInputLayout;

import acceleration.ObserverRegistry;

import actionbar.MenuBar;

import animation.ViewAnimatorListener;

import app.async.CombinedFuture;
import concurrent.QueuedTask;

import core.AddressSubchannel;
import core.CallHolder;
import core.ChannelCore;
import core.ChannelRef;
import core.CoreTask;
import core.HedgingStream;
import core.ListenerHolder;
import core.ManagedTransport;
import core.StreamState;
import core.SubchannelRef;
import core.Substream;
import core.Throttle;
import core.TimerHolder;

import db.Handle;

import dispatch.DispatchHolder;

import display.DisplayConfig;
import display.DisplayHolder;
import display.Logging;
import display.SwipeDismissListener;
import display.WindowSwipeDismissListener;

import drawable.StateDrawable;

import events.BatchSender;
import events.DeviceInfo;
import events.DisplayCallback;
import events.EventCall;
import events.EventParams;
import events.EventPayload;
import app.events.EventStore;
import events.KeyValueStorage;
import events.QueueProcessor;
import events.SessionManager;
import app.events.SingularInstance;
import events.Storage;
import events.StoredEvent;
import events.TaskRunnable;
import events.Utils;

import executor.DelayedCallback;
import executor.OrderedExecutor;

import inapp.DisplayController;
import inapp.ShowTask;

import layout.SwipeableDisplay;

import menu.PanelMenu;

import rpc.RpcStatus;
import rpc.SyncQueue;

import task.CancellableTask;

import timeout.TimeoutRunner;

import java.io.IOException;
import java.util.AbstractMap;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public final class i_2 implements Runnable {

    /**
     * Selects the branch of run(). Values 0 to 28 each have their own case, and any other value
     * falls to the hedged-substream branch.
     */
    public final int b;
    /**
     * The object each branch works on. Its runtime type must match the cast used by the branch for
     * b, and several helpers reach further objects through its fields.
     */
    public final Object c;

    /**
     * The argument order is target first, then kind. For example, new i_2(sender, 16) builds the
     * batch send that case 16 runs.
     */
    public i_2(Object target, int kind) {
        this.b = kind;
        this.c = target;
    }

    /**
     * Clears the pending-rebind flag on the target, under this runnable's own monitor, before the
     * attach check. It then either runs the pending bindings now or, if the root view is detached,
     * waits for the view to reattach.
     */
    private final void a() {
        synchronized (this) {
            ((androidx.databinding.w) c).mPendingRebind = false;
        }
        androidx.databinding.w._access$300();
        // Not attached yet: rebind once the root view is attached again.
        if (!((androidx.databinding.w) c).mRoot.isAttachedToWindow()) {
            ((androidx.databinding.w) c).mRoot
                    .removeOnAttachStateChangeListener(androidx.databinding.w.ROOT_REATTACHED_LISTENER);
            ((androidx.databinding.w) c).mRoot
                    .addOnAttachStateChangeListener(androidx.databinding.w.ROOT_REATTACHED_LISTENER);
            // Returning here skips executePendingBindings. Removing the listener just before
            // adding it keeps at most one copy registered, even when this runs several times while
            // the view is detached.
            return;
        }
        ((androidx.databinding.w) c).executePendingBindings();
    }

    /**
     * Runs the drain loop in e(). If an Error escapes a task, the state is set back to 1 under the
     * queue lock before the Error is rethrown, so the executor is not left marked as running (4)
     * with no loop active. RuntimeExceptions never reach this point, because e() catches them for
     * each task.
     */
    private final void b() {
        try {
            e();
            return;
        } catch (Error error) {
            OrderedExecutor orderedExecutor = (OrderedExecutor) c;
            synchronized (orderedExecutor.queue) {
                orderedExecutor.state = 1;
            }
            throw error;
        }
    }

    /**
     * Sends at most one event, the one at the head of the store, and only when the instance is
     * initialized and the device has a connected active network. The head is peeked, not removed,
     * so an event whose send returns false or throws stays queued. A successful send saves its id,
     * removes it from the store and calls next() to continue.
     */
    private final void c() {
        if (SingularInstance.instance.initialized) {
            QueueProcessor processor = (QueueProcessor) c;
            Context context = processor.context;
            com.google.gson.internal.g_2 utilsLogger = Utils.logger;
            // A null NetworkInfo means there is no active network and counts as not connected.
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            boolean isDeviceConnected = activeNetworkInfo != null && activeNetworkInfo.isConnected();

            com.google.gson.internal.g_2 logger = QueueProcessor.logger;
            if (isDeviceConnected) {
                try {
                    EventStore eventStore = (EventStore) processor.queue;
                    String json;
                    // The peek is done while holding the store's monitor.
                    synchronized (eventStore) {
                        json = eventStore.table.peek();
                    }
                    if (json == null) {
                        logger.b("Queue is empty");
                        return;
                    }
                    StoredEvent api = StoredEvent.fromString(json);
                    logger.c("api = %s", api.getClass().getName());
                    // On success the order is: save the id, remove the head, then move on with
                    // next().
                    if (api.send(SingularInstance.instance)) {
                        Utils.saveId(processor.context, Long.toString(api.getId()));
                        ((EventStore) processor.queue).remove();
                        processor.next();
                    }
                    return;
                } catch (Throwable error) {
                    logger.f("IOException in processing an event: %s", error.getMessage());
                    return;
                }
            } else {
                logger.b("Oops, not connected to internet!");
                return;
            }
        } else {
            QueueProcessor.logger.b("Singular is not initialized!");
            return;
        }
    }

    /**
     * Finishes one event of a batch. It removes the key from the sender's in-memory map, then
     * deletes the key from key-value storage while holding that storage's monitor. The target must
     * be a TaskRunnable whose owner is an i_2 wrapping a BatchSender and whose extra is the batch
     * Semaphore, as case 16 builds it. The semaphore is released exactly once on every path: after
     * success, after error handling, or just before rethrowing if error handling itself throws.
     * This is what lets case 16 count finished tasks.
     */
    private final void d() {
        try {
            TaskRunnable task = (TaskRunnable) c;
            ((BatchSender) ((i_2) task.owner).c).events.remove((String) task.key);
            TaskRunnable task2 = (TaskRunnable) c;
            Storage storage = ((BatchSender) ((i_2) task2.owner).c).storage;
            String key = (String) task2.key;
            KeyValueStorage keyValueStorage = (KeyValueStorage) storage;
            synchronized (keyValueStorage) {
                KeyValueStorage.logger.b("deleteEvent: key: " + key);
                keyValueStorage.store.delete(key);
            }
        } catch (Throwable error) {
            // A failure is logged and passed to onError instead of being rethrown, so the permit
            // is still returned after this block.
            try {
                BatchSender.logger.d(Utils.stackTraceOf(error));
                ((BatchSender) ((i_2) ((TaskRunnable) c).owner).c).onError(error);
            } catch (Throwable error2) {
                ((Semaphore) ((TaskRunnable) c).extra).release();
                throw error2;
            }
        }
        ((Semaphore) ((TaskRunnable) c).extra).release();
    }

    /**
     * Drains the executor's queue on the calling thread, one task at a time in poll order. State 4
     * marks a running drain. If the state is already 4 on entry, the call returns at once, so only
     * one loop drains the queue at a time. Otherwise runCount goes up by one and the state becomes
     * 4. When poll finds the queue empty, the state is set to 1 inside the same lock before
     * returning.
     */
    public void e() {
        boolean started = false;
        boolean interrupted = false;
        try {
            while (true) {
                Runnable runnable;
                synchronized (((OrderedExecutor) c).queue) {
                    // The started check runs only on the first pass. Later passes go straight to
                    // polling.
                    if (!started) {
                        OrderedExecutor orderedExecutor = (OrderedExecutor) c;
                        if (orderedExecutor.state == 4) {
                            return;
                        }
                        orderedExecutor.runCount += 1L;
                        orderedExecutor.state = 4;
                        started = true;
                    }
                    // Pick the top item off of the queue and process it
                    runnable = (Runnable) ((OrderedExecutor) c).queue.poll();
                    if (runnable == null) {
                        ((OrderedExecutor) c).state = 1;
                        return;
                    }
                }
                // Thread.interrupted() clears the flag, so each task starts uninterrupted. Any
                // interrupt seen is remembered and restored in the finally block when the drain
                // ends, whether it returns or throws.
                interrupted |= Thread.interrupted();
                try {
                    runnable.run();
                } catch (RuntimeException error) {
                    com.facebook.appevents.j_2.w("SequentialExecutor", "Exception while executing runnable " + runnable,
                            error);
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override
    public final void run() {
        // The kind given at construction selects the work to run.
        switch (b) {
            case 0:
                // Only two failures are tolerated, each matched by its exact message: the
                // IllegalStateException after state saving and the NullPointerException about the
                // null handler. Any other exception, or either type with a different message, is
                // rethrown.
                try {
                    ComponentActivity.access$001((ComponentActivity) c);
                } catch (IllegalStateException e) {
                    if (!TextUtils.equals(e.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        throw e;
                    }
                } catch (NullPointerException e2) {
                    if (!TextUtils.equals(e2.getMessage(), "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
                        throw e2;
                    }
                }
                return;
            case 1:
                a();
                return;
            case 2: {
                ViewPager viewPager = (ViewPager) c;
                // The scroll state is reset before populate() rebuilds the pages.
                viewPager.setScrollState(0);
                viewPager.populate();
                return;
            }
            case 3: {
                TimeoutRunner runner = (TimeoutRunner) c;
                // getAndSet(null) takes and clears the pending value in one atomic step. The
                // handler callback is removed only if a value was still pending, so when nothing
                // is pending, as on a second run of this case, the handler is left alone.
                boolean delayedTimeout = ((DelayedCallback) runner.callback).pending.getAndSet(null) != null;
                if (delayedTimeout) {
                    ((Handler) runner.handler).removeCallbacks((DelayedCallback) runner.callback);
                }
                return;
            }
            case 4:
                b();
                return;
            case 5:
                ((CancellableTask) c).cancel(true);
                return;
            case 6: {
                CombinedFuture combinedFuture = (CombinedFuture) c;
                // Dropping both references lets the collected results and input futures be garbage
                // collected. Later readers of these fields see null.
                combinedFuture.results = null;
                combinedFuture.futures = null;
                return;
            }
            case 7: {
                com.bumptech.glide.n_2 request = (com.bumptech.glide.n_2) c;
                request.d.b(request);
                return;
            }
            case 8: {
                MediaView mediaView = (MediaView) c;
                // Rebuilds the media view's API object. The old children and component API are
                // dropped, and a new API is created from the constructor context. It is attached
                // first and only then initialized with the saved constructor parameters.
                mediaView.removeAllViews();
                mediaView.mAdComponentViewApi = null;
                mediaView.mMediaViewApi = DynamicLoaderFactory.makeLoader(mediaView.mConstructorParams.getContext())
                        .createMediaViewApi();
                mediaView.attachAdComponentViewApi(mediaView.mMediaViewApi);
                mediaView.mMediaViewApi.initialize(mediaView.mConstructorParams, mediaView);
                return;
            }
            case 9:
                ObserverRegistry.instance.observers.register((ProcessStateObserver) c);
                return;
            case 10: {
                MenuBar menuBar = (MenuBar) c;
                Window.Callback callback = menuBar.windowCallback;
                Menu menu = menuBar.getMenu();
                // Updates on the menu are paused while it is cleared and refilled. The finally
                // block resumes them even if a callback throws.
                PanelMenu panelMenu = menu instanceof PanelMenu ? (PanelMenu) menu : null;
                if (panelMenu != null) {
                    panelMenu.stopUpdates();
                }
                try {
                    menu.clear();
                    // onPreparePanel runs only if onCreatePanelMenu returned true. If either
                    // returns false, the menu is cleared again and left empty rather than half
                    // built.
                    if (!callback.onCreatePanelMenu(0, menu) || !callback.onPreparePanel(0, null, menu)) {
                        menu.clear();
                    }
                } finally {
                    if (panelMenu != null) {
                        panelMenu.startUpdates();
                    }
                }
                return;
            }
            case 11: {
                StateDrawable drawable = (StateDrawable) c;
                // After refresh(true), invalidateSelf() requests a redraw so the refreshed state
                // is drawn.
                drawable.refresh(true);
                drawable.invalidateSelf();
                return;
            }
            case 12: {
                View endIcon = ((TextInputLayout) c).d.i;
                // Calling jumpDrawablesToCurrentState() right after the click skips the
                // state-change animation on the icon's drawables.
                endIcon.performClick();
                endIcon.jumpDrawablesToCurrentState();
                return;
            }
            case 13: {
                ShowTask showTask = (ShowTask) c;
                DisplayHolder holder = showTask.controller.holder;
                androidx.camera.view.l_2 currentDisplay = holder.current;
                // A display counts as already shown only if one is held and its view reports
                // isShown(). In that case no new window is added.
                boolean alreadyShown = currentDisplay == null ? false : currentDisplay.q().isShown();
                androidx.camera.view.l_2 newDisplay = showTask.display;
                if (alreadyShown) {
                    Logging.log("Fiam already active. Cannot show new Fiam.");
                } else {
                    Activity activity = showTask.activity;
                    if (activity.isFinishing()) {
                        Logging.log("Activity is finishing or does not have valid window token. Cannot show FIAM.");
                    } else {
                        DisplayConfig platformConfig = newDisplay.k();
                        int width = platformConfig.width;
                        int height = platformConfig.height;
                        int windowFlags = platformConfig.windowFlags;
                        // The window is an attached dialog whose size and flags come from the
                        // display's config.
                        WindowManager.LayoutParams lp = new WindowManager.LayoutParams(
                                width,
                                height,
                                WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG,
                                windowFlags,
                                -3);
                        Rect insets = DisplayHolder.getInsets(activity);
                        // Check for top gravity. If set, add inset to avoid notch.
                        if ((platformConfig.gravity & Gravity.TOP) == Gravity.TOP) {
                            lp.y = insets.top;
                        }
                        lp.dimAmount = 0.3f;
                        lp.gravity = platformConfig.gravity;
                        lp.windowAnimations = 0;
                        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
                        // The view is added to the window manager before the touch listener is set
                        // up. holder.current is set last, and only on this path.
                        windowManager.addView(newDisplay.q(), lp);
                        Rect insets1 = DisplayHolder.getInsets(activity);
                        Logging.logPair("Inset (top, bottom)", insets1.top, insets1.bottom);
                        Logging.logPair("Inset (left, right)", insets1.left, insets1.right);

                        if (newDisplay instanceof SwipeableDisplay) {
                            DisplayCallback dismissCallback = new DisplayCallback(newDisplay);
                            SwipeDismissListener onTouchListener;
                            // A full-width (MATCH_PARENT) display uses the plain swipe listener.
                            // Any other width uses the window variant, which also receives the
                            // layout params and the window manager so it can act on the window.
                            if (platformConfig.width.intValue() == ViewGroup.LayoutParams.MATCH_PARENT) {
                                onTouchListener = new SwipeDismissListener(newDisplay.l(), dismissCallback);
                            } else {
                                onTouchListener = new WindowSwipeDismissListener(newDisplay.l(), dismissCallback, lp, windowManager, newDisplay);
                            }
                            newDisplay.l().setOnTouchListener(onTouchListener);
                        }
                        holder.current = newDisplay;
                    }
                }

                // Slide-in setup: the root is made transparent and moved up by its own measured
                // height, with a 1 ms animation whose listener gets the root and the application.
                // For example, a view measured 120 px tall gets the translation (0, -120).
                if (newDisplay.k().animate) {
                    DisplayController controller = showTask.controller;
                    View root = newDisplay.q();
                    root.setAlpha(0.0F);
                    root.measure(-2, -2);
                    int offset = root.getMeasuredHeight() * -1;
                    Point point = new Point(0, offset);
                    ViewPropertyAnimator animator = root.animate()
                            .translationX(point.x)
                            .translationY(point.y)
                            .setDuration(1L);
                    Application application = controller.application;
                    animator.setListener(new ViewAnimatorListener(2, root, application));
                }
                return;
            }
            case 14:
                c();
                return;
            case 15:
                d();
                return;
            case 16: {
                BatchSender sender = (BatchSender) c;
                try {
                    try {
                        // sendLock is held for the whole batch and released in the outer finally
                        // block. lock only guards the read of the send id limit.
                        sender.sendLock.acquire();
                        sender.lock.acquire();
                    } catch (Throwable th) {
                        BatchSender.logger.d(Utils.stackTraceOf(th));
                    }
                    sender.sendIdLimit = ((KeyValueStorage) sender.storage).readSendId();
                    sender.lock.release();
                    BatchSender.logger.b("sendEvents: total events to send " + sender.events.size());
                    ExecutorService executor = Executors.newSingleThreadExecutor();
                    // The keys are copied to an array first, so the filter iterates over a
                    // snapshot while the tasks in d() remove entries from the map.
                    String[] temp = (String[]) ((AbstractMap) sender.events).keySet().toArray(new String[0]);

                    LinkedList keysToSendToServer = new LinkedList<>();
                    // Each key is a JSON string carrying send_id. For example, with a limit of 5,
                    // keys with send_id 3 and 4 are sent, and a key with 5 waits for a later
                    // batch.
                    for (int i = 0; i < temp.length; i++) {
                        String key = temp[i];
                        // Only events whose send_id is below the stored limit are sent.
                        if (new JSONObject(key).getLong("send_id") < sender.sendIdLimit) {
                            keysToSendToServer.add(temp[i]);
                        }
                    }

                    String[] keys = (String[]) keysToSendToServer.toArray(new String[0]);

                    // Every started task releases one permit. The wait below needs keys.length
                    // permits or 60 seconds, so the batch ends either way. A task that failed to
                    // start adds no permit, so the full 60 seconds are spent. With no keys the wait
                    // returns at once. executor is shut down only when every permit came, since a
                    // late task still hands its removal to it.
                    Semaphore semaphore = new Semaphore(0, true);
                    // Each event gets its own single-thread executor, which is shut down right
                    // after submission so its thread ends when the task finishes. The task
                    // receives this runnable, the shared executor and the semaphore.
                    for (String key : keys) {
                        StoredEvent body = (StoredEvent) sender.events.get(key);
                        BatchSender.logger.b("sendEvents: sending event with key: " + key + " and body: " + body.toString());
                        try {
                            ExecutorService keyExecutor = Executors.newSingleThreadExecutor();
                            keyExecutor.execute(new TaskRunnable(this, body, key, executor, semaphore, 0));
                            keyExecutor.shutdown();
                        } catch (Throwable th) {
                            BatchSender.logger.d(Utils.stackTraceOf(th));
                            sender.onError(th);
                        }
                    }

                    try {
                        if (semaphore.tryAcquire(keys.length, 60L, TimeUnit.SECONDS)) {
                            executor.shutdown();
                        }
                    } catch (Throwable th) {
                        try {
                            BatchSender.logger.d(Utils.stackTraceOf(th));
                        } catch (Throwable th2) {
                            throw th2;
                        }
                    }
                } catch (Throwable th) {
                    // Any failure in the batch, including a key that is not valid JSON, is logged
                    // and reported through onError. sendLock is still released in the finally
                    // block.
                    BatchSender.logger.d(Utils.stackTraceOf(th));
                    sender.onError(th);
                } finally {
                    sender.sendLock.release();
                }
                return;
            }
            case 17: {
                // Device info is loaded first. Then the dispatcher of the instance held in field b
                // of the target is started.
                SingularInstance singularInstance = SingularInstance.instance;
                DeviceInfo deviceInfo = singularInstance.deviceInfo;
                deviceInfo.loader.load(deviceInfo, singularInstance.context);
                ((SingularInstance) ((com.facebook.internal.d_2) c).b).dispatcher.start();
                return;
            }
            case 18: {
                SessionManager session = ((SingularInstance) c).session;
                com.google.gson.internal.g_2 utilsLogger = Utils.logger;
                // The session is updated with wall-clock time from System.currentTimeMillis().
                session.update(System.currentTimeMillis());
                return;
            }
            case 19: {
                EventCall call = (EventCall) c;
                // Builds one event from the call: name, arguments, time relative to the session,
                // session start, sequence number, app key and device info.
                EventPayload event = new EventPayload(call.timestamp);

                SingularInstance singularInstance = SingularInstance.instance;
                int initialCapacity = EventParams.initialCapacity;
                long sessionStart = singularInstance.session.startTime;

                EventParams params = new EventParams(1);
                params.set("n", (String) call.name);

                String eventArgs = (String) call.args;
                try {
                    // The sent args always include is_revenue_event. Empty args become
                    // {"is_revenue_event":false}, and args that lack the key or hold false get an
                    // explicit false. A true value is left as it is. If the args are not valid
                    // JSON, the error is logged and the "e" parameter is not set.
                    if (Utils.isEmpty(eventArgs)) {
                        eventArgs = new JSONObject().put("is_revenue_event", false).toString();
                    } else {
                        JSONObject jsonObj = new JSONObject(eventArgs);
                        if (!jsonObj.optBoolean("is_revenue_event", false)) {
                            eventArgs = jsonObj.put("is_revenue_event", false).toString();
                        }
                    }
                    params.set("e", eventArgs);
                } catch (JSONException e3) {
                    EventPayload.logger.e("Error in JSON serialization", e3);
                }

                // Session time in seconds.
                params.set("t", String.valueOf((call.timestamp - sessionStart) * 0.001));
                // For a call made 125500 ms after the session start, t is "125.5", while s keeps
                // the raw start value.
                params.set("s", String.valueOf(sessionStart));
                // The session counter is incremented before use, so the stored counter and the
                // sent seq are the same value.
                params.set("seq", String.valueOf(singularInstance.session.sequence += 1L));
                params.set("a", singularInstance.config.appKey);
                params.addDeviceInfo(singularInstance.deviceInfo);
                event.putAll(params);

                BatchSender sender = BatchSender.instance;
                // With no sender, the event goes straight to the dispatcher. With a sender, the
                // event is also dispatched at once when the sender is enabled and active and the
                // event is ready. In both sender cases a QueuedTask for the event is then
                // submitted on its own executor.
                if (sender != null) {
                    boolean enabled = sender.enabled;
                    com.google.gson.internal.g_2 logger = BatchSender.logger;
                    if (enabled && sender.active && event.isReady()) {
                        try {
                            StoredEvent storedEvent = StoredEvent.fromString(event.toJson());
                            ((SingularInstance) ((Handle) sender.connection.holder).value).dispatcher.dispatch(storedEvent);
                        } catch (IOException e) {
                            logger.e("IOExceptionException", e);
                        } catch (Throwable th) {
                            logger.e("Throwable", th);
                        }
                    }
                    try {
                        ExecutorService queueExecutor = Executors.newSingleThreadExecutor();
                        queueExecutor.execute(new QueuedTask(sender, false, event, 10));
                        queueExecutor.shutdown();
                    } catch (Throwable th) {
                        logger.d(Utils.stackTraceOf(th));
                        sender.onError(th);
                    }
                } else {
                    SingularInstance.instance.dispatcher.dispatch(event);
                }
                return;
            }
            case 20:
                ((CallHolder) c).call.close();
                return;
            case 21:
                ((ListenerHolder) c).listener.onReady();
                return;
            case 22: {
                AddressSubchannel subchannel = (AddressSubchannel) ((CoreTask) c).owner;
                // The active transport is read before both fields are cleared. It can then be shut
                // down after the subchannel no longer refers to it.
                ManagedTransport transportToBeClosedLater = subchannel.activeTransport;
                subchannel.pendingTransport = null;
                subchannel.activeTransport = null;
                transportToBeClosedLater.shutdown(RpcStatus.CLOSED.withDescription("InternalSubchannel closed transport due to address change"));
                return;
            }
            case 23:
                ((ChannelCore) ((DispatchHolder) c).value).update();
                return;
            case 24: {
                ChannelCore channel = (ChannelCore) ((com.bumptech.glide.manager.v_2) c).f;
                // The syncQueue state check is repeated before each step. An existing idle timer
                // is cancelled and both idle fields are cleared together. The manager is then
                // refreshed only if the channel is active.
                channel.syncQueue.checkState();
                SyncQueue syncQueue = channel.syncQueue;
                syncQueue.checkState();
                Handle idleHandle = channel.idleHandle;
                if (idleHandle != null) {
                    idleHandle.cancel();
                    channel.idleHandle = null;
                    channel.idleTask = null;
                }
                syncQueue.checkState();
                if (channel.active) {
                    channel.manager.refresh();
                }
                return;
            }
            case 25:
                ((ChannelRef) c).channel.update();
                return;
            case 26: {
                AddressSubchannel subchannel = ((SubchannelRef) c).subchannel;
                RpcStatus status = ChannelCore.SHUTDOWN_STATUS;
                // The shutdown runs as a CoreTask of kind 18 on the subchannel's own executor, not
                // inline on this thread.
                CoreTask task = new CoreTask(18, subchannel, status);
                subchannel.executor.execute(task);
                return;
            }
            case 27:
                ((TimerHolder) c).callback.fire();
                return;
            case 28: {
                HedgingStream stream = (HedgingStream) c;
                // A cancelled stream gets no onReady callback.
                if (!stream.cancelled) {
                    stream.listener.onReady();
                }
                return;
            }
            default: {
                // Starts a hedged substream and schedules the next one if hedging still applies.
                CoreTask task = (CoreTask) c;
                HedgingStream stream = (HedgingStream) task.owner;
                // The substream is created outside the lock, using the current attempt count.
                Substream substream = stream.createSubstream(stream.state.attemptCount, false);
                com.bumptech.glide.manager.v_2 scheduledHedging = null;
                boolean unneeded = true;

                // Inside the lock, when c on the task's argument is true, nothing changes and the
                // substream stays marked unneeded. Otherwise the substream is added to the state.
                // The labelled block then either schedules another hedge or, when hedging no
                // longer applies, freezes the state and clears scheduledHedging.
                synchronized (stream.lock) {
                    if (!((com.bumptech.glide.manager.v_2) task.argument).c) {
                        stream.state = stream.state.withSubstream(substream);
                        updateState: {
                            if (stream.canHedge(stream.state)) {
                                Throttle throttle = stream.throttle;
                                // With no throttle, hedging is allowed. With a throttle, its token
                                // count must be strictly above the threshold: for example, 6
                                // tokens with a threshold of 5 allows hedging, and 5 tokens does
                                // not.
                                if (throttle == null || throttle.tokens.get() > throttle.threshold) {
                                    Object lock = stream.lock;
                                    scheduledHedging = stream.scheduledHedging = new com.bumptech.glide.manager.v_2(lock);
                                    break updateState;
                                }
                            }
                            StreamState state = stream.state;
                            // The state is copied with true passed after passThrough. A state that
                            // is already frozen is kept as it is.
                            if (!state.frozen) {
                                int attemptCount = state.attemptCount;
                                List buffer = state.buffer;
                                Collection drained = state.drained;
                                Collection active = state.active;
                                Substream winner = state.winner;
                                boolean committed = state.committed;
                                boolean passThrough = state.passThrough;
                                state = new StreamState(buffer, drained, active, winner, committed, passThrough, true, attemptCount);
                            }
                            stream.state = state;
                            stream.scheduledHedging = null;
                        }
                        unneeded = false;
                    }
                }

                // Outside the lock, an unneeded substream is cancelled with CANCELLED status.
                // Otherwise the next hedge is scheduled after policy.delayNanos, and the schedule
                // result is passed to the handle's v0. Only then is this substream started.
                if (unneeded) {
                    substream.clientStream.cancel(RpcStatus.CANCELLED.withDescription("Unneeded hedging"));
                } else {
                    if (scheduledHedging != null) {
                        scheduledHedging.v0(stream.scheduler.schedule(new CoreTask(24, stream, scheduledHedging),
                                stream.policy.delayNanos, TimeUnit.NANOSECONDS));
                    }
                    stream.startSubstream(substream);
                }
                return;
            }
        }
    }
}
