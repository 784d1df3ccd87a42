/*
 * Supplies RegisterWithMelvolioUseCase objects. A DefaultSocialUserRepository Provider and a
 * PreferenceStorage Provider are stored at construction and resolved together on every get, which
 * hands both to newInstance.
 */
package com.melvolio.app.social.domain.user.signin;

import com.melvolio.app.data.PreferenceStorage;
import com.melvolio.app.social.data.repository.user.DefaultSocialUserRepository;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RegisterWithMelvolioUseCase_Factory implements Provider<RegisterWithMelvolioUseCase> {
    // Under the register name, this holds the same DefaultSocialUserRepository type used across
    // these factories.
    private final Provider<DefaultSocialUserRepository> registerRepositoryProvider;

    private final Provider<PreferenceStorage> preferenceStorageProvider;

    public RegisterWithMelvolioUseCase_Factory(
            Provider<DefaultSocialUserRepository> registerRepositoryProvider,
            Provider<PreferenceStorage> preferenceStorageProvider) {
        this.registerRepositoryProvider = registerRepositoryProvider;
        this.preferenceStorageProvider = preferenceStorageProvider;
    }

    @Override
    public RegisterWithMelvolioUseCase get() {
        // A new use case is built per call. Left-to-right evaluation means the repository is
        // fetched before the storage, and a failure in the first call skips the second.
        return newInstance(registerRepositoryProvider.get(), preferenceStorageProvider.get());
    }

    public static RegisterWithMelvolioUseCase_Factory create(
        Provider<DefaultSocialUserRepository> registerRepositoryProvider,
        Provider<PreferenceStorage> preferenceStorageProvider) {
        // Wraps the providers without calling them.
        return new RegisterWithMelvolioUseCase_Factory(registerRepositoryProvider, preferenceStorageProvider);
    }

    public static RegisterWithMelvolioUseCase newInstance(
            DefaultSocialUserRepository registerRepository, PreferenceStorage preferenceStorage) {
        // Direct construction from objects already in hand, with no Provider lookup.
        return new RegisterWithMelvolioUseCase(registerRepository, preferenceStorage);
    }
}
