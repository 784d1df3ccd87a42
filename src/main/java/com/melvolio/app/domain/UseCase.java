package com.melvolio.app.domain;

import androidx.lifecycle.j0_2;

/**
 * Output results are communicated back to callers via observable LiveData using {@link #observe}.
 */
public abstract class UseCase<P, R> {

    /**
     * Created once per instance; getResult is final and returns it, and observe does too unless a
     * subclass overrides it.
     */
    private final j0_2 result = new j0_2();

    public final j0_2 getResult() {
        return result;
    }

    public j0_2 observe() {
        return result;
    }

    public abstract void execute(P parameters);

}
