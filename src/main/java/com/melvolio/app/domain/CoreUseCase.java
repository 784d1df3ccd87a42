/*
 * Base for use cases that take a P in execute and report CoreResult values of R through one
 * MediatorLiveData, which getResult and observe both return.
 */
package com.melvolio.app.domain;

import androidx.lifecycle.MediatorLiveData;

import com.melvolio.app.model.reponse.CoreResult;

public abstract class CoreUseCase<P, R> {

    private final MediatorLiveData<CoreResult<R>> result = new MediatorLiveData<>();

    public final MediatorLiveData<CoreResult<R>> getResult() {
        return result;
    }

    /**
     * Unlike the final getResult, a subclass may override this.
     */
    public MediatorLiveData<CoreResult<R>> observe() {
        return result;
    }

    public abstract void execute(P parameters);

}
