/*
 * Builds LoginForMelvolioUseCase objects from a DefaultSocialUserRepository Provider and a
 * PreferenceStorage Provider. Construction and create only store the two providers; each get
 * resolves both and delegates to newInstance.
 */
package com.melvolio.app.social.domain.user.signin;

import com.melvolio.app.data.PreferenceStorage;
import com.melvolio.app.social.data.repository.user.DefaultSocialUserRepository;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LoginForMelvolioUseCase_Factory implements Provider<LoginForMelvolioUseCase> {
    // Despite its login-specific name, this is the shared DefaultSocialUserRepository type.
    private final Provider<DefaultSocialUserRepository> loginRepositoryProvider;

    private final Provider<PreferenceStorage> preferenceStorageProvider;

    public LoginForMelvolioUseCase_Factory(
            Provider<DefaultSocialUserRepository> loginRepositoryProvider,
            Provider<PreferenceStorage> preferenceStorageProvider) {
        this.loginRepositoryProvider = loginRepositoryProvider;
        this.preferenceStorageProvider = preferenceStorageProvider;
    }

    @Override
    public LoginForMelvolioUseCase get() {
        // The repository is resolved before the storage because arguments are evaluated left to
        // right. An exception from the first provider stops the call before the second is asked.
        return newInstance(loginRepositoryProvider.get(), preferenceStorageProvider.get());
    }

    public static LoginForMelvolioUseCase_Factory create(
        Provider<DefaultSocialUserRepository> loginRepositoryProvider,
        Provider<PreferenceStorage> preferenceStorageProvider) {
        // Neither provider is called here, so creating the factory has no effect on the repository
        // or storage.
        return new LoginForMelvolioUseCase_Factory(loginRepositoryProvider, preferenceStorageProvider);
    }

    public static LoginForMelvolioUseCase newInstance(DefaultSocialUserRepository loginRepository,
            PreferenceStorage preferenceStorage) {
        // Builds the use case straight from ready objects, with no Provider involved.
        return new LoginForMelvolioUseCase(loginRepository, preferenceStorage);
    }
}
