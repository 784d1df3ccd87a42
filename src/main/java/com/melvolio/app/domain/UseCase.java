package com.melvolio.app.domain;

import androidx.lifecycle.MediatorLiveData;

import com.melvolio.app.model.Result;

/**
 * Output results are communicated back to callers via observable LiveData using {@link #observe}.
 */
public abstract class UseCase<P, R> {

    /**
     * Created once per instance; getResult is final and returns it, and observe does too unless a
     * subclass overrides it.
     */
    private final MediatorLiveData<Result<R>> result = new MediatorLiveData<>();

    public final MediatorLiveData<Result<R>> getResult() {
        return result;
    }

    public MediatorLiveData<Result<R>> observe() {
        return result;
    }

    public abstract void execute(P parameters);

}
