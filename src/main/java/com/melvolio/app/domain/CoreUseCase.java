package com.melvolio.app.domain;

import androidx.lifecycle.j0_2;

public abstract class CoreUseCase<P, R> {

    /**
     * Created once per instance; getResult and observe both return this same object.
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
