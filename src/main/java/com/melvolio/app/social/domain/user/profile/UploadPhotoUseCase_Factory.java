/*
 * Produces UploadPhotoUseCase objects, each built around the DefaultSocialUserRepository that the
 * stored provider returns when get() is called.
 */
package com.melvolio.app.social.domain.user.profile;

import com.melvolio.app.social.data.repository.user.DefaultSocialUserRepository;

import javax.inject.Provider;

public final class UploadPhotoUseCase_Factory implements Provider<UploadPhotoUseCase> {
  private final Provider<DefaultSocialUserRepository> uploadPhotoRepositoryProvider;

  public UploadPhotoUseCase_Factory(
      Provider<DefaultSocialUserRepository> uploadPhotoRepositoryProvider) {
    this.uploadPhotoRepositoryProvider = uploadPhotoRepositoryProvider;
  }

  @Override
  public UploadPhotoUseCase get() {
    // Each call constructs a new use case; the factory caches nothing between calls.
    return newInstance(uploadPhotoRepositoryProvider.get());
  }

  /**
   * Static wrapper over the constructor, storing the provider without resolving it.
   */
  public static UploadPhotoUseCase_Factory create(
      Provider<DefaultSocialUserRepository> uploadPhotoRepositoryProvider) {
    return new UploadPhotoUseCase_Factory(uploadPhotoRepositoryProvider);
  }

  public static UploadPhotoUseCase newInstance(
      DefaultSocialUserRepository uploadPhotoRepository) {
    return new UploadPhotoUseCase(uploadPhotoRepository);
  }
}
