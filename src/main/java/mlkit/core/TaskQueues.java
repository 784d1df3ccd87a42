package mlkit.core;

import java.util.Deque;

/**
 * The task deque of each worker thread: SerialExecutorRunnable installs it when the thread starts
 * and queues on it afterwards.
 */
public final class TaskQueues {
    public static final ThreadLocal<Deque> threadQueue = new ThreadLocal<>();
}
