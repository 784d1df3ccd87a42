/*
 * Base for runners that must be marked in use, with usageCount above zero, before work is
 * scheduled. callWithCancellation returns an already cancelled task when the caller's token is
 * cancelled. Otherwise it creates a completion source tied to a new internal token and enqueues a
 * TaskRunnable and a CancellationCallback on the serial executor. It then returns the completion
 * source's task. Subclasses supply process and release.
 */
package mlkit.core;

import callbacks.CancellationCallback;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import inputs.TaskInput;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import app.dispatch2.LockedTask;

import app.events.TaskRunnable;

public abstract class TaskRunner {
    public abstract ArrayList process(TaskInput taskInput);

    public final Task callWithCancellation(final Executor executor, final Callable callable, final CancellationToken cancellationToken) {
        // Throws IllegalStateException when no usage has been counted, so callers must increment
        // usageCount first.
        Preconditions.checkState(usageCount.get() > 0);
        if (cancellationToken.isCancellationRequested()) {
            return Tasks.forCanceled();
        }
        CancellationTokenSource cancellationTokenSource = new CancellationTokenSource();
        // The completion source is bound to the internal token, so cancelling
        // cancellationTokenSource also cancels the returned task.
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource(cancellationTokenSource.getToken());
        CancellationCallback cancellationCallback = new CancellationCallback(executor, cancellationToken, cancellationTokenSource, taskCompletionSource);
        TaskRunnable taskRunnable = new TaskRunnable(this, cancellationToken, cancellationTokenSource, callable, taskCompletionSource);
        LockedTask lockedTask = serialExecutor;
        lockedTask.enqueue(taskRunnable, cancellationCallback);
        return taskCompletionSource.getTask();
    }

    public abstract void release();

    public final AtomicInteger usageCount = new AtomicInteger(0);
    public final AtomicBoolean cancelled = new AtomicBoolean(false);
    public final LockedTask serialExecutor = new LockedTask(12);
}
