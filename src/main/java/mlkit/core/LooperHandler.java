/*
 * Keeps one lazily created, process-wide LooperHandler whose handler is built on the looper of a
 * dedicated HandlerThread named "MLHandler". runAsync wraps a Callable and a new
 * TaskCompletionSource in an SdkConfig and executes it through MainThreadExecutor. It then returns
 * that completion source's task.
 */
package mlkit.core;

import android.os.HandlerThread;
import android.os.Looper;

import com.google.android.gms.internal.mlkit_common.zza;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import config.SdkConfig;

import java.util.concurrent.Callable;

public final class LooperHandler {
    public static final Object LOCK = new Object();
    public static LooperHandler instance = null;
    public zza handler;

    public static LooperHandler getInstance() {
        LooperHandler looperHandler;
        synchronized (LOCK) {
            if (instance == null) {
                // The thread is started before getLooper is called, and getLooper waits until the
                // looper exists. The value 9 is passed to HandlerThread as its priority.
                HandlerThread handlerThread = new HandlerThread("MLHandler", 9);
                handlerThread.start();
                Looper looper = handlerThread.getLooper();
                mlkit.core.LooperHandler looperHandler2 = new mlkit.core.LooperHandler();
                looperHandler2.handler = new zza(looper);
                instance = looperHandler2;
            }
            // Creation and the read both happen under LOCK, so concurrent first calls create only
            // one thread.
            looperHandler = instance;
        }
        return looperHandler;
    }

    public static Task runAsync(Callable callable) {
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
        SdkConfig sdkConfig = new SdkConfig(callable, taskCompletionSource, 1);
        MainThreadExecutor.INSTANCE.execute(sdkConfig);
        return taskCompletionSource.getTask();
    }
}
