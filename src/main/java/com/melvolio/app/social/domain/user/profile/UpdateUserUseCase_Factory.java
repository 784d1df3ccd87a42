/*
 * Supplies UpdateUserUseCase instances that combine a DefaultSocialUserRepository and a
 * PreferenceStorage. Both are held as providers and resolved only inside get(), once per call.
 * newInstance() then passes them to the use case constructor in repository-then-storage order.
 */
package com.melvolio.app.social.domain.user.profile;

import com.melvolio.app.data.PreferenceStorage;
import com.melvolio.app.social.data.repository.user.DefaultSocialUserRepository;

import javax.inject.Provider;

public final class UpdateUserUseCase_Factory implements Provider<UpdateUserUseCase> {
  private final Provider<DefaultSocialUserRepository> updateUserRepositoryProvider;

  /**
   * Independent of the repository provider; the two may return shared or separate objects without
   * this class noticing.
   */
  private final Provider<PreferenceStorage> preferenceStorageProvider;

  public UpdateUserUseCase_Factory(Provider<DefaultSocialUserRepository> updateUserRepositoryProvider,
      Provider<PreferenceStorage> preferenceStorageProvider) {
    this.updateUserRepositoryProvider = updateUserRepositoryProvider;
    this.preferenceStorageProvider = preferenceStorageProvider;
  }

  @Override
  public UpdateUserUseCase get() {
    // The repository is fetched first because arguments evaluate left to right; an exception there
    // skips the storage lookup.
    return newInstance(updateUserRepositoryProvider.get(), preferenceStorageProvider.get());
  }

  public static UpdateUserUseCase_Factory create(
      Provider<DefaultSocialUserRepository> updateUserRepositoryProvider,
      Provider<PreferenceStorage> preferenceStorageProvider) {
    return new UpdateUserUseCase_Factory(updateUserRepositoryProvider, preferenceStorageProvider);
  }

  public static UpdateUserUseCase newInstance(
      DefaultSocialUserRepository updateUserRepository, PreferenceStorage preferenceStorage) {
    return new UpdateUserUseCase(updateUserRepository, preferenceStorage);
  }
}
