/*
 * Builds GalleryViewModel instances for dependency injection. It holds one Provider for each
 * constructor argument and resolves none of them until get runs. Each get asks every provider for
 * a value, casts it, and passes the values in fixed order to newInstance, which calls the
 * constructor. Because the providers are untyped, a provider that yields the wrong type fails only
 * at that cast, with ClassCastException, rather than at construction.
 */
package com.melvolio.app.social.ui.userProfile.gallery;

import com.melvolio.app.data.PreferenceStorage;
import com.melvolio.app.social.domain.user.profile.gallery.ChangeAvatarUseCase;
import com.melvolio.app.social.domain.user.profile.gallery.DeleteGalleryImageUseCase;
import com.melvolio.app.social.domain.user.profile.gallery.OrderGalleryUseCase;
import com.melvolio.app.social.domain.user.profile.gallery.SaveGalleryUseCase;
import com.melvolio.app.social.util.SocialDataManager;
import com.melvolio.app.widget.LoadingDialogView;

public final class GalleryViewModel_Factory implements javax.inject.Provider {
  /**
   * Providers are kept in the same order as the ViewModel's constructor parameters, so adding a
   * dependency means updating the fields, both parameter lists and both call sites in step.
   */
  private final javax.inject.Provider saveGalleryUseCaseProvider;

  private final javax.inject.Provider orderGalleryUseCaseProvider;

  private final javax.inject.Provider deleteGalleryImageUseCaseProvider;

  private final javax.inject.Provider changeAvatarUseCaseProvider;

  private final javax.inject.Provider preferenceStorageProvider;

  private final javax.inject.Provider loadingDialogViewProvider;

  private final javax.inject.Provider socialDataManagerProvider;

  /**
   * Only stores the providers. Nothing is fetched here, so a failing dependency surfaces at the
   * first get, not at construction.
   */
  public GalleryViewModel_Factory(javax.inject.Provider saveGalleryUseCaseProvider,
      javax.inject.Provider orderGalleryUseCaseProvider,
      javax.inject.Provider deleteGalleryImageUseCaseProvider,
      javax.inject.Provider changeAvatarUseCaseProvider,
      javax.inject.Provider preferenceStorageProvider,
      javax.inject.Provider loadingDialogViewProvider,
      javax.inject.Provider socialDataManagerProvider) {
    this.saveGalleryUseCaseProvider = saveGalleryUseCaseProvider;
    this.orderGalleryUseCaseProvider = orderGalleryUseCaseProvider;
    this.deleteGalleryImageUseCaseProvider = deleteGalleryImageUseCaseProvider;
    this.changeAvatarUseCaseProvider = changeAvatarUseCaseProvider;
    this.preferenceStorageProvider = preferenceStorageProvider;
    this.loadingDialogViewProvider = loadingDialogViewProvider;
    this.socialDataManagerProvider = socialDataManagerProvider;
  }

  @Override
  public GalleryViewModel get() {
    // Queries every provider on each call, so whether two ViewModels share a dependency depends on
    // that provider's scoping, not on this factory.
    return newInstance((SaveGalleryUseCase) saveGalleryUseCaseProvider.get(), (OrderGalleryUseCase) orderGalleryUseCaseProvider.get(), (DeleteGalleryImageUseCase) deleteGalleryImageUseCaseProvider.get(), (ChangeAvatarUseCase) changeAvatarUseCaseProvider.get(), (PreferenceStorage) preferenceStorageProvider.get(), (LoadingDialogView) loadingDialogViewProvider.get(), (SocialDataManager) socialDataManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor that returns a new factory on every call.
   */
  public static GalleryViewModel_Factory create(javax.inject.Provider saveGalleryUseCaseProvider,
      javax.inject.Provider orderGalleryUseCaseProvider,
      javax.inject.Provider deleteGalleryImageUseCaseProvider,
      javax.inject.Provider changeAvatarUseCaseProvider,
      javax.inject.Provider preferenceStorageProvider,
      javax.inject.Provider loadingDialogViewProvider,
      javax.inject.Provider socialDataManagerProvider) {
    return new GalleryViewModel_Factory(saveGalleryUseCaseProvider, orderGalleryUseCaseProvider, deleteGalleryImageUseCaseProvider, changeAvatarUseCaseProvider, preferenceStorageProvider, loadingDialogViewProvider, socialDataManagerProvider);
  }

  /**
   * Constructs the ViewModel from values that are already resolved, skipping the providers
   * entirely, for callers that hold the dependencies directly.
   */
  public static GalleryViewModel newInstance(SaveGalleryUseCase saveGalleryUseCase,
      OrderGalleryUseCase orderGalleryUseCase, DeleteGalleryImageUseCase deleteGalleryImageUseCase,
      ChangeAvatarUseCase changeAvatarUseCase, PreferenceStorage preferenceStorage,
      LoadingDialogView loadingDialogView, SocialDataManager socialDataManager) {
    return new GalleryViewModel(saveGalleryUseCase, orderGalleryUseCase, deleteGalleryImageUseCase, changeAvatarUseCase, preferenceStorage, loadingDialogView, socialDataManager);
  }
}
