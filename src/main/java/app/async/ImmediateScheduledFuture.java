/*
 * Adapts an already-completed ImmediateFuture to ScheduledFuture: its delay is always zero, and
 * compareTo reports it as less than any other item.
 */
package app.async;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ImmediateScheduledFuture extends ImmediateFuture implements ScheduledFuture {
    public ImmediateScheduledFuture(Object value, int kind) {
        super(value, kind);
    }

    @Override
    public final int compareTo(Object other) {
        return -1;
    }

    @Override
    public final long getDelay(TimeUnit timeUnit) {
        return 0L;
    }
}
