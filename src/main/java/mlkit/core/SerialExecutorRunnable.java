/*
 * Runs a wrapped task in one of two modes. Mode 1 installs a fresh per-thread queue and then runs
 * the task, which is how WrappingThreadFactory starts its threads. Mode 0 queues the task on the
 * current thread's queue, so tasks submitted while another is running run after it instead of
 * recursing.
 */
package mlkit.core;

import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayDeque;
import java.util.Deque;

public final class SerialExecutorRunnable implements Runnable {
    public final int mode;
    public final Runnable task;

    public SerialExecutorRunnable(Runnable runnable, int mode) {
        this.mode = mode;
        this.task = runnable;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // Queue on this thread; only the outermost call drains the queue, in order.
                Deque deque = (Deque) TaskQueues.threadQueue.get();
                // Fails here if no queue has been installed on this thread, for example by a mode
                // 1 wrapper.
                Preconditions.checkNotNull(deque);
                Runnable runnable = this.task;
                deque.add(runnable);
                // A size above one means an outer call on this thread is already draining the
                // queue and will reach this task. For example, a task that submits B while it runs
                // sees size 2 and returns at once.
                if (deque.size() > 1) {
                    return;
                }
                // Each task stays at the head until it finishes, which keeps the size above one
                // for nested calls. If a task throws, it is never removed and the rest of the
                // queue is not drained.
                do {
                    runnable.run();
                    deque.removeFirst();
                    runnable = (Runnable) deque.peekFirst();
                } while (runnable != null);
                return;
            default:
                TaskQueues.threadQueue.set(new ArrayDeque());
                this.task.run();
                return;
        }
    }
}
