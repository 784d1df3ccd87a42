/*
 * Creates OrderGalleryUseCase objects lazily from a stored Provider of
 * DefaultSocialUserRepository. Both get and newInstance end in the same constructor call.
 */
package com.melvolio.app.social.domain.user.profile.gallery;

import com.melvolio.app.social.data.repository.user.DefaultSocialUserRepository;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OrderGalleryUseCase_Factory implements Provider<OrderGalleryUseCase> {
    // Despite the gallery name, this holds the shared DefaultSocialUserRepository type.
    private final Provider<DefaultSocialUserRepository> galleryRepositoryProvider;

    public OrderGalleryUseCase_Factory(Provider<DefaultSocialUserRepository> galleryRepositoryProvider) {
        this.galleryRepositoryProvider = galleryRepositoryProvider;
    }

    @Override
    public OrderGalleryUseCase get() {
        // A new use case is built on every call. Any exception thrown by the provider passes to
        // the caller unchanged, and no use case is created.
        return newInstance(galleryRepositoryProvider.get());
    }

    public static OrderGalleryUseCase_Factory create(Provider<DefaultSocialUserRepository> galleryRepositoryProvider) {
        return new OrderGalleryUseCase_Factory(galleryRepositoryProvider);
    }

    public static OrderGalleryUseCase newInstance(DefaultSocialUserRepository galleryRepository) {
        return new OrderGalleryUseCase(galleryRepository);
    }
}
