/*
 * Produces UserLogoutUseCase instances by resolving a stored DefaultSocialUserRepository Provider
 * each time get is called.
 */
package com.melvolio.app.social.domain.user.signin;

import com.melvolio.app.social.data.repository.user.DefaultSocialUserRepository;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserLogoutUseCase_Factory implements Provider<UserLogoutUseCase> {
    private final Provider<DefaultSocialUserRepository> logoutRepositoryProvider;

    public UserLogoutUseCase_Factory(Provider<DefaultSocialUserRepository> logoutRepositoryProvider) {
        // Stored unresolved and without a null check, so problems with the provider surface only
        // when get runs.
        this.logoutRepositoryProvider = logoutRepositoryProvider;
    }

    @Override
    public UserLogoutUseCase get() {
        // Every call yields a new use case. Provider exceptions pass straight through to the
        // caller.
        return newInstance(logoutRepositoryProvider.get());
    }

    public static UserLogoutUseCase_Factory create(
            Provider<DefaultSocialUserRepository> logoutRepositoryProvider) {
        return new UserLogoutUseCase_Factory(logoutRepositoryProvider);
    }

    public static UserLogoutUseCase newInstance(DefaultSocialUserRepository logoutRepository) {
        // Builds the use case directly when a repository is already available.
        return new UserLogoutUseCase(logoutRepository);
    }
}
