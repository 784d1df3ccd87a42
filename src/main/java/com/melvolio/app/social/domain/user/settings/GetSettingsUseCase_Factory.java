/*
 * Supplies GetSettingsUseCase objects, fetching a DefaultSocialUserRepository from the stored
 * Provider each time get is called.
 */
package com.melvolio.app.social.domain.user.settings;

import com.melvolio.app.social.data.repository.user.DefaultSocialUserRepository;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GetSettingsUseCase_Factory implements Provider<GetSettingsUseCase> {
    private final Provider<DefaultSocialUserRepository> settingsRepositoryProvider;

    public GetSettingsUseCase_Factory(Provider<DefaultSocialUserRepository> settingsRepositoryProvider) {
        this.settingsRepositoryProvider = settingsRepositoryProvider;
    }

    @Override
    public GetSettingsUseCase get() {
        // Provider failures propagate out of get, and no use case is returned.
        return newInstance(settingsRepositoryProvider.get());
    }

    public static GetSettingsUseCase_Factory create(Provider<DefaultSocialUserRepository> settingsRepositoryProvider) {
        return new GetSettingsUseCase_Factory(settingsRepositoryProvider);
    }

    // Shares the construction step with get, so any change to the use case constructor only needs
    // to be made here.
    public static GetSettingsUseCase newInstance(DefaultSocialUserRepository settingsRepository) {
        return new GetSettingsUseCase(settingsRepository);
    }
}
