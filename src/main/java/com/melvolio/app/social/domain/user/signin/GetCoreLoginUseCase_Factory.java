/*
 * Builds GetCoreLoginUseCase objects from two providers, one for CoreLoginRepository and one for
 * PreferenceStorage. Both are stored at construction and resolved on every get, then passed to
 * newInstance in the order of its parameters.
 */
package com.melvolio.app.social.domain.user.signin;

import com.melvolio.app.data.PreferenceStorage;
import com.melvolio.app.social.data.repository.core.CoreLoginRepository;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GetCoreLoginUseCase_Factory implements Provider<GetCoreLoginUseCase> {
    private final Provider<CoreLoginRepository> coreLoginRepositoryProvider;

    private final Provider<PreferenceStorage> preferenceStorageProvider;

    public GetCoreLoginUseCase_Factory(Provider<CoreLoginRepository> coreLoginRepositoryProvider,
            Provider<PreferenceStorage> preferenceStorageProvider) {
        this.coreLoginRepositoryProvider = coreLoginRepositoryProvider;
        this.preferenceStorageProvider = preferenceStorageProvider;
    }

    @Override
    public GetCoreLoginUseCase get() {
        // Java evaluates the arguments left to right, so the repository provider runs first. If it
        // throws, the storage provider is never called and no use case is built.
        return newInstance(coreLoginRepositoryProvider.get(), preferenceStorageProvider.get());
    }

    public static GetCoreLoginUseCase_Factory create(
        Provider<CoreLoginRepository> coreLoginRepositoryProvider,
        Provider<PreferenceStorage> preferenceStorageProvider) {
        // Stores both providers without resolving either one.
        return new GetCoreLoginUseCase_Factory(coreLoginRepositoryProvider, preferenceStorageProvider);
    }

    public static GetCoreLoginUseCase newInstance(CoreLoginRepository coreLoginRepository,
            PreferenceStorage preferenceStorage) {
        // The arguments go to the use case constructor in this order: repository first, storage
        // second.
        return new GetCoreLoginUseCase(coreLoginRepository, preferenceStorage);
    }
}
