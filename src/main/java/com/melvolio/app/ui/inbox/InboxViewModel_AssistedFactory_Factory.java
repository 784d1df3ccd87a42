/*
 * Makes InboxViewModel_AssistedFactory objects available to the Dagger graph. It keeps five
 * providers, one for each dependency the inbox view model needs, and passes them untouched to each
 * new assisted factory, so the dependencies are resolved only later, when a view model is created.
 * The static create and newInstance helpers let callers build either object without calling this
 * class's constructor.
 */
package com.melvolio.app.ui.inbox;

import com.melvolio.app.data.PreferenceStorage;
import com.melvolio.app.domain.NotificationUseCase;
import com.melvolio.app.domain.UserReadingUseCase;
import com.melvolio.app.domain.fortune.FortuneDeleteUseCase;
import com.melvolio.app.widget.LoadingDialogView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InboxViewModel_AssistedFactory_Factory implements Factory<InboxViewModel_AssistedFactory> {
  private final Provider<NotificationUseCase> notificationUseCaseProvider;

  private final Provider<UserReadingUseCase> userReadingUseCaseProvider;

  private final Provider<LoadingDialogView> loadingDialogViewProvider;

  private final Provider<PreferenceStorage> preferenceStorageProvider;

  private final Provider<FortuneDeleteUseCase> fortuneDeleteUseCaseProvider;

  /**
   * Stores the five providers as given, and every assisted factory this object returns shares
   * those same provider instances.
   */
  public InboxViewModel_AssistedFactory_Factory(
      Provider<NotificationUseCase> notificationUseCaseProvider,
      Provider<UserReadingUseCase> userReadingUseCaseProvider,
      Provider<LoadingDialogView> loadingDialogViewProvider,
      Provider<PreferenceStorage> preferenceStorageProvider,
      Provider<FortuneDeleteUseCase> fortuneDeleteUseCaseProvider) {
    this.notificationUseCaseProvider = notificationUseCaseProvider;
    this.userReadingUseCaseProvider = userReadingUseCaseProvider;
    this.loadingDialogViewProvider = loadingDialogViewProvider;
    this.preferenceStorageProvider = preferenceStorageProvider;
    this.fortuneDeleteUseCaseProvider = fortuneDeleteUseCaseProvider;
  }

  @Override
  public InboxViewModel_AssistedFactory get() {
    return newInstance(notificationUseCaseProvider, userReadingUseCaseProvider, loadingDialogViewProvider, preferenceStorageProvider, fortuneDeleteUseCaseProvider);
  }

  /**
   * Static counterpart of the constructor, with its parameters in the same order.
   */
  public static InboxViewModel_AssistedFactory_Factory create(
      Provider<NotificationUseCase> notificationUseCaseProvider,
      Provider<UserReadingUseCase> userReadingUseCaseProvider,
      Provider<LoadingDialogView> loadingDialogViewProvider,
      Provider<PreferenceStorage> preferenceStorageProvider,
      Provider<FortuneDeleteUseCase> fortuneDeleteUseCaseProvider) {
    return new InboxViewModel_AssistedFactory_Factory(notificationUseCaseProvider, userReadingUseCaseProvider, loadingDialogViewProvider, preferenceStorageProvider, fortuneDeleteUseCaseProvider);
  }

  /**
   * Builds the assisted factory directly, reaching its package-private constructor from the same
   * package. The five providers must be passed in the order that constructor declares.
   */
  public static InboxViewModel_AssistedFactory newInstance(
      Provider<NotificationUseCase> notificationUseCaseProvider,
      Provider<UserReadingUseCase> userReadingUseCaseProvider,
      Provider<LoadingDialogView> loadingDialogViewProvider,
      Provider<PreferenceStorage> preferenceStorageProvider,
      Provider<FortuneDeleteUseCase> fortuneDeleteUseCaseProvider) {
    return new InboxViewModel_AssistedFactory(notificationUseCaseProvider, userReadingUseCaseProvider, loadingDialogViewProvider, preferenceStorageProvider, fortuneDeleteUseCaseProvider);
  }
}
