/*
 * Base for use cases that take a P and expose SocialResult<R> values; getResult and observe both
 * return one MediatorLiveData created per instance.
 */
package com.melvolio.app.social.domain;

import androidx.lifecycle.MediatorLiveData;

import com.melvolio.app.social.model.SocialResult;

public abstract class SocialUseCase<P, R> {
	private final MediatorLiveData<SocialResult<R>> result = new MediatorLiveData<>();
	public final MediatorLiveData<SocialResult<R>> getResult(){
		return result;
	}
	public MediatorLiveData<SocialResult<R>> observe(){
		return result;
	}
	public abstract void execute(P parameter);
}
