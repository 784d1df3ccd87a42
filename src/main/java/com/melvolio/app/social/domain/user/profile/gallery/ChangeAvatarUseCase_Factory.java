/*
 * Builds ChangeAvatarUseCase objects from a stored Provider of DefaultSocialUserRepository. The
 * repository is obtained only when get runs, not when the factory is made.
 */
package com.melvolio.app.social.domain.user.profile.gallery;

import com.melvolio.app.social.data.repository.user.DefaultSocialUserRepository;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ChangeAvatarUseCase_Factory implements Provider<ChangeAvatarUseCase> {
    private final Provider<DefaultSocialUserRepository> galleryRepositoryProvider;

    public ChangeAvatarUseCase_Factory(Provider<DefaultSocialUserRepository> galleryRepositoryProvider) {
        this.galleryRepositoryProvider = galleryRepositoryProvider;
    }

    @Override
    public ChangeAvatarUseCase get() {
        // Each call asks the provider again and returns a new use case, so two calls never hand
        // back the same use case object.
        return newInstance(galleryRepositoryProvider.get());
    }

    public static ChangeAvatarUseCase_Factory create(Provider<DefaultSocialUserRepository> galleryRepositoryProvider) {
        return new ChangeAvatarUseCase_Factory(galleryRepositoryProvider);
    }

    // Lets callers that already hold a repository build the use case without any Provider.
    public static ChangeAvatarUseCase newInstance(DefaultSocialUserRepository galleryRepository) {
        return new ChangeAvatarUseCase(galleryRepository);
    }
}
