/*
 * Delegates thread creation but wraps each runnable in a mode 1 SerialExecutorRunnable. As a
 * result, every thread it makes installs its own fresh task queue before the runnable starts.
 */
package mlkit.core;

import java.util.concurrent.ThreadFactory;

public final class WrappingThreadFactory implements ThreadFactory {
    public final ThreadFactory delegate;

    public WrappingThreadFactory(ThreadFactory threadFactory) {
        this.delegate = threadFactory;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        return this.delegate.newThread(new SerialExecutorRunnable(runnable, 1));
    }
}
