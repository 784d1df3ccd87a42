/*
 * Executor that hands each runnable to post on the LooperHandler singleton's handler, creating the
 * singleton on first use.
 */
package mlkit.core;

import java.util.concurrent.Executor;

public enum MainThreadExecutor implements Executor {
    INSTANCE;

    @Override
    public final void execute(Runnable runnable) {
        LooperHandler.getInstance().handler.post(runnable);
    }
}
