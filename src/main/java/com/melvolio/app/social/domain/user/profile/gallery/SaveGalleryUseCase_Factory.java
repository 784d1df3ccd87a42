/*
 * Produces SaveGalleryUseCase instances by resolving a DefaultSocialUserRepository Provider at
 * call time and handing the repository to newInstance.
 */
package com.melvolio.app.social.domain.user.profile.gallery;

import com.melvolio.app.social.data.repository.user.DefaultSocialUserRepository;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SaveGalleryUseCase_Factory implements Provider<SaveGalleryUseCase> {
    private final Provider<DefaultSocialUserRepository> galleryRepositoryProvider;

    public SaveGalleryUseCase_Factory(Provider<DefaultSocialUserRepository> galleryRepositoryProvider) {
        this.galleryRepositoryProvider = galleryRepositoryProvider;
    }

    @Override
    public SaveGalleryUseCase get() {
        // The provider is resolved once per call, so each returned use case gets whatever
        // repository the provider yields at that moment.
        return newInstance(galleryRepositoryProvider.get());
    }

    public static SaveGalleryUseCase_Factory create(
            Provider<DefaultSocialUserRepository> galleryRepositoryProvider) {
        return new SaveGalleryUseCase_Factory(galleryRepositoryProvider);
    }

    // This is the construction step that get uses; tests or manual wiring can call it directly
    // with a ready repository.
    public static SaveGalleryUseCase newInstance(DefaultSocialUserRepository galleryRepository) {
        return new SaveGalleryUseCase(galleryRepository);
    }
}
