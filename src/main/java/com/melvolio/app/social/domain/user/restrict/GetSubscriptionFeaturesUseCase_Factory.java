/*
 * Connects GetSubscriptionFeaturesUseCase to DefaultSocialUserRepository through a Provider, so
 * the repository is fetched when get runs rather than when the factory is built. The constructor
 * and create only store the provider; get and newInstance do the building.
 */
package com.melvolio.app.social.domain.user.restrict;

import com.melvolio.app.social.data.repository.user.DefaultSocialUserRepository;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GetSubscriptionFeaturesUseCase_Factory implements Provider<GetSubscriptionFeaturesUseCase> {
    private final Provider<DefaultSocialUserRepository> socialUserRepositoryProvider;

    public GetSubscriptionFeaturesUseCase_Factory(
            Provider<DefaultSocialUserRepository> socialUserRepositoryProvider) {
        this.socialUserRepositoryProvider = socialUserRepositoryProvider;
    }

    @Override
    public GetSubscriptionFeaturesUseCase get() {
        // Every call fetches the repository and builds a fresh use case. Nothing is cached here.
        return newInstance(socialUserRepositoryProvider.get());
    }

    public static GetSubscriptionFeaturesUseCase_Factory create(
            Provider<DefaultSocialUserRepository> socialUserRepositoryProvider) {
        return new GetSubscriptionFeaturesUseCase_Factory(socialUserRepositoryProvider);
    }

    public static GetSubscriptionFeaturesUseCase newInstance(
            DefaultSocialUserRepository socialUserRepository) {
        // Builds directly from an existing repository, skipping the Provider entirely.
        return new GetSubscriptionFeaturesUseCase(socialUserRepository);
    }
}
