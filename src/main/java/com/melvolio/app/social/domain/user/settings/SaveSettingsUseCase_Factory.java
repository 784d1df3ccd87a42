/*
 * Produces SaveSettingsUseCase instances. It resolves its DefaultSocialUserRepository Provider on
 * every get and passes the result to newInstance.
 */
package com.melvolio.app.social.domain.user.settings;

import com.melvolio.app.social.data.repository.user.DefaultSocialUserRepository;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SaveSettingsUseCase_Factory implements Provider<SaveSettingsUseCase> {
    private final Provider<DefaultSocialUserRepository> settingsRepositoryProvider;

    public SaveSettingsUseCase_Factory(Provider<DefaultSocialUserRepository> settingsRepositoryProvider) {
        // Keeps the provider unresolved, so building this factory never touches the repository.
        this.settingsRepositoryProvider = settingsRepositoryProvider;
    }

    @Override
    public SaveSettingsUseCase get() {
        // Each call returns a separate use case; callers that need one shared instance must keep
        // it themselves.
        return newInstance(settingsRepositoryProvider.get());
    }

    public static SaveSettingsUseCase_Factory create(
            Provider<DefaultSocialUserRepository> settingsRepositoryProvider) {
        return new SaveSettingsUseCase_Factory(settingsRepositoryProvider);
    }

    public static SaveSettingsUseCase newInstance(DefaultSocialUserRepository settingsRepository) {
        return new SaveSettingsUseCase(settingsRepository);
    }
}
