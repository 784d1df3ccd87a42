package com.melvolio.app.social.domain;

import androidx.lifecycle.MutableLiveData;

/**
 * getResult and observe return the same LiveData, one per use case instance.
 */
public abstract class SocialUseCase<P, R> {
	private final MutableLiveData<R> result = new MutableLiveData<>();
	public final MutableLiveData<R> getResult(){
		return result;
	}
	public MutableLiveData<R> observe(){
		return result;
	}
	public abstract void execute(P parameter);
}
