/*
 * Combines a list of futures into one future of a list of their results, with an optional
 * fail-fast mode. The constructor gives each input a null slot in results, keeps a remaining
 * counter starting at the input count, and registers one listener per input on the given executor.
 * The combined future comes from o_2.V with a d0_2 that receives this object. Cancelling cancels
 * each input and then the combined future, and get() waits on the inputs before reading the
 * combined list.
 */
package app.async;

import com.facebook.appevents.o_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

import k0.j_2;
import k0.m_2;

import app.events.d0_2;

import wd.l_2;

public final class CombinedFuture implements l_2 {

    /**
     * Must be non-null once o_2.V returns, because an empty input list completes through it at
     * once.
     */
    public j_2 completer;

    public List futures;
    public final boolean failFast;
    public final m_2 combined;
    public final AtomicInteger remaining;

    public ArrayList results;

    public CombinedFuture(ArrayList futures, boolean failFast, b0.a_2 executor) {
        this.futures = futures;
        // The null padding below gives every input index a slot before any listener is added.
        this.results = new ArrayList(futures.size());
        this.failFast = failFast;
        this.remaining = new AtomicInteger(futures.size());
        this.combined = o_2.V(new d0_2(this));
        this.combined.addListener(new androidx.activity.i_2(this, 6), a0.m_2.g());
        // With no inputs, the combined future completes immediately with a copy of the empty
        // results list.
        if (this.futures.isEmpty()) {
            this.completer.a(new ArrayList(this.results));
        } else {
            for (int i = 0; i < this.futures.size(); i++) {
                this.results.add(null);
            }
            List list = this.futures;
            for (int index = 0; index < list.size(); index++) {
                l_2 listenableFuture = (l_2) list.get(index);
                // Each listener receives its input's index together with the future itself.
                listenableFuture.addListener(new androidx.activity.g_2(this, index, listenableFuture, 5), executor);
            }
        }
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        List list = this.futures;
        if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                ((l_2) it.next()).cancel(mayInterruptIfRunning);
            }
        }
        return this.combined.cancel(mayInterruptIfRunning);
    }

    /** Waits on each input first so that a failing input can end the wait early when failing fast. */
    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        List list = this.futures;
        if (list != null && !isDone()) {
            Iterator it = list.iterator();
            outer:
            while (it.hasNext()) {
                Future future = (l_2) it.next();
                while (!future.isDone()) {
                    try {
                        future.get();
                    } catch (Error e) {
                        throw e;
                    } catch (InterruptedException e) {
                        throw e;
                    } catch (Throwable e) {
                        // Without failFast every input is awaited; with it, the first failing
                        // input stops the waiting, and control goes to the combined get.
                        if (this.failFast) {
                            break outer;
                        }
                    }
                }
            }
        }
        return (List) this.combined.c.get();
    }

    @Override
    public final boolean isCancelled() {
        return this.combined.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.combined.c.isDone();
    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        this.combined.addListener(runnable, executor);
    }

    @Override
    public final Object get(long timeout, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        // The timed get skips the per-input waiting and goes straight to the combined future.
        return (List) this.combined.c.get(timeout, timeUnit);
    }
}
