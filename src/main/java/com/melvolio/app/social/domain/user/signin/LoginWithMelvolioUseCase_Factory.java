/*
 * Creates LoginWithMelvolioUseCase instances lazily from two providers, a repository Provider and
 * a PreferenceStorage Provider. Both are kept unresolved until get runs, and then both are passed
 * to newInstance.
 */
package com.melvolio.app.social.domain.user.signin;

import com.melvolio.app.data.PreferenceStorage;
import com.melvolio.app.social.data.repository.user.DefaultSocialUserRepository;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LoginWithMelvolioUseCase_Factory implements Provider<LoginWithMelvolioUseCase> {
    // The same DefaultSocialUserRepository type as LoginForMelvolioUseCase_Factory, under a
    // login-specific field name.
    private final Provider<DefaultSocialUserRepository> loginRepositoryProvider;

    // Stored alongside the repository provider and resolved only inside get.
    private final Provider<PreferenceStorage> preferenceStorageProvider;

    public LoginWithMelvolioUseCase_Factory(
            Provider<DefaultSocialUserRepository> loginRepositoryProvider,
            Provider<PreferenceStorage> preferenceStorageProvider) {
        this.loginRepositoryProvider = loginRepositoryProvider;
        // Neither provider is null-checked; a null one fails with a NullPointerException the first
        // time get runs.
        this.preferenceStorageProvider = preferenceStorageProvider;
    }

    // Builds a new LoginWithMelvolioUseCase per call, resolving the repository first and the
    // storage second each time.
    @Override
    public LoginWithMelvolioUseCase get() {
        // If the repository provider throws, the storage provider is never asked, and the
        // exception reaches the caller with no use case built.
        return newInstance(loginRepositoryProvider.get(), preferenceStorageProvider.get());
    }

    public static LoginWithMelvolioUseCase_Factory create(
        Provider<DefaultSocialUserRepository> loginRepositoryProvider,
        Provider<PreferenceStorage> preferenceStorageProvider) {
        // Only wraps the providers; nothing is resolved until get.
        return new LoginWithMelvolioUseCase_Factory(loginRepositoryProvider, preferenceStorageProvider);
    }

    public static LoginWithMelvolioUseCase newInstance(DefaultSocialUserRepository loginRepository,
            PreferenceStorage preferenceStorage) {
        // The parameter order here must match the LoginWithMelvolioUseCase constructor.
        return new LoginWithMelvolioUseCase(loginRepository, preferenceStorage);
    }
}
