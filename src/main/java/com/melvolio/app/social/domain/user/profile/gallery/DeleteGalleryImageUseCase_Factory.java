/*
 * Supplies DeleteGalleryImageUseCase instances on demand. The factory keeps a repository Provider
 * and waits until get to call it, then passes the result to newInstance.
 */
package com.melvolio.app.social.domain.user.profile.gallery;

import com.melvolio.app.social.data.repository.user.DefaultSocialUserRepository;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DeleteGalleryImageUseCase_Factory implements Provider<DeleteGalleryImageUseCase> {
    private final Provider<DefaultSocialUserRepository> galleryRepositoryProvider;

    public DeleteGalleryImageUseCase_Factory(Provider<DefaultSocialUserRepository> galleryRepositoryProvider) {
        // The provider is stored without a null check, so a null provider shows up only as a
        // NullPointerException on the first get.
        this.galleryRepositoryProvider = galleryRepositoryProvider;
    }

    @Override
    public DeleteGalleryImageUseCase get() {
        return newInstance(galleryRepositoryProvider.get());
    }

    public static DeleteGalleryImageUseCase_Factory create(
            Provider<DefaultSocialUserRepository> galleryRepositoryProvider) {
        // Wraps the provider as it is; nothing is resolved until get is called.
        return new DeleteGalleryImageUseCase_Factory(galleryRepositoryProvider);
    }

    public static DeleteGalleryImageUseCase newInstance(DefaultSocialUserRepository galleryRepository) {
        return new DeleteGalleryImageUseCase(galleryRepository);
    }
}
