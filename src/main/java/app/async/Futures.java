/*
 * Static helpers for listenable futures: attaching a success or failure callback, reading a
 * finished value, making immediate futures, shielding a future from cancellation, tying a future
 * to a completer, and chaining an async transform. addCallback wraps the callback in a kind 0
 * CallbackRunnable, which reads the value through getDone. getDone in turn relies on
 * getUninterruptibly.
 */
package app.async;

import a0.m_2;

import app.dispatch.u_2;

import com.facebook.appevents.o_2;

import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

import k0.j_2;

import wd.l_2;

public abstract class Futures {
    public static final rl.c_2 SAME_THREAD_EXECUTOR = new rl.c_2(6);

    public static void addCallback(l_2 listenableFuture, FutureCallback futureCallback, Executor executor) {
        Objects.requireNonNull(futureCallback);
        listenableFuture.addListener(new CallbackRunnable(0, listenableFuture, futureCallback), executor);
    }

    /**
     * Passes the isDone result and a message naming the future to q8.f_2.i before reading, so the
     * read is not expected to block.
     */
    public static Object getDone(Future future) throws ExecutionException {
        boolean isDone = future.isDone();
        q8.f_2.i("Future was expected to be done, " + future, isDone);
        return getUninterruptibly(future);
    }

    /** Waits for the result, restoring the interrupt flag if the wait was interrupted. */
    public static Object getUninterruptibly(Future future) throws ExecutionException {
        boolean interrupted = false;
        while (true) {
            Object value;
            try {
                value = future.get();
            } catch (InterruptedException e) {
                // An interrupt does not end the wait; the loop calls get() again and only
                // remembers that one occurred.
                interrupted = true;
                continue;
            } catch (Throwable e) {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                throw e;
            }
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
            return value;
        }
    }

    public static ImmediateFuture immediateFuture(Object value) {
        // Null values share the single NULL instance, while every other value gets a new
        // ImmediateFuture with kind 0.
        if (value == null) {
            return ImmediateFuture.NULL;
        }
        return new ImmediateFuture(value, 0);
    }

    public static l_2 nonCancellationPropagating(l_2 listenableFuture) {
        Objects.requireNonNull(listenableFuture);
        // A future that is already done is returned as it is, since no later cancellation can
        // reach it.
        if (listenableFuture.isDone()) {
            return listenableFuture;
        }
        return o_2.V(new u_2(listenableFuture, 2));
    }

    public static void bindToCompletion(boolean propagateCancellation, l_2 listenableFuture, j_2 completer, b0.a_2 executor) {
        Objects.requireNonNull(listenableFuture);
        Objects.requireNonNull(completer);
        Objects.requireNonNull(executor);
        // The completer always receives the outcome. With propagateCancellation, an i_2 task
        // holding the input is also added to the completer's result future on the direct executor;
        // nothing is added when that future is null.
        addCallback(listenableFuture, new b5.d_2(completer), executor);
        if (propagateCancellation) {
            androidx.activity.i_2 cancelTask = new androidx.activity.i_2(listenableFuture, 5);
            b0.a_2 directExecutor = m_2.g();
            k0.i_2 resultFuture = completer.c;
            if (resultFuture != null) {
                resultFuture.addListener(cancelTask, directExecutor);
            }
        }
    }

    public static TransformFuture transform(l_2 listenableFuture, AsyncFunction asyncFunction, Executor executor) {
        // The TransformFuture is both the returned future and the input's listener, so it runs on
        // the given executor once the input finishes.
        TransformFuture transformFuture = new TransformFuture(asyncFunction, listenableFuture);
        listenableFuture.addListener(transformFuture, executor);
        return transformFuture;
    }
}
