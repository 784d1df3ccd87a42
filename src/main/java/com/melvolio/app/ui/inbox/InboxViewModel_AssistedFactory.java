/*
 * Creates InboxViewModel instances, each wired with notification and user-reading use cases, a
 * loading dialog view, preference storage and a fortune delete use case. All five are held as
 * providers and resolved only inside create, so constructing this factory resolves none of them.
 */
package com.melvolio.app.ui.inbox;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.melvolio.app.data.PreferenceStorage;
import com.melvolio.app.domain.NotificationUseCase;
import com.melvolio.app.domain.UserReadingUseCase;
import com.melvolio.app.domain.fortune.FortuneDeleteUseCase;
import com.melvolio.app.widget.LoadingDialogView;

import javax.inject.Inject;
import javax.inject.Provider;

public final class InboxViewModel_AssistedFactory implements ViewModelAssistedFactory<InboxViewModel> {
  private final Provider<NotificationUseCase> notificationUseCase;

  private final Provider<UserReadingUseCase> userReadingUseCase;

  /**
   * This view type is also resolved at each create call, so every view model gets whatever
   * instance the provider yields at that moment.
   */
  private final Provider<LoadingDialogView> loadingDialogView;

  private final Provider<PreferenceStorage> preferenceStorage;

  private final Provider<FortuneDeleteUseCase> fortuneDeleteUseCase;

  @Inject
  InboxViewModel_AssistedFactory(Provider<NotificationUseCase> notificationUseCase,
      Provider<UserReadingUseCase> userReadingUseCase,
      Provider<LoadingDialogView> loadingDialogView,
      Provider<PreferenceStorage> preferenceStorage,
      Provider<FortuneDeleteUseCase> fortuneDeleteUseCase) {
    this.notificationUseCase = notificationUseCase;
    this.userReadingUseCase = userReadingUseCase;
    this.loadingDialogView = loadingDialogView;
    this.preferenceStorage = preferenceStorage;
    this.fortuneDeleteUseCase = fortuneDeleteUseCase;
  }

  @Override
  public InboxViewModel create(SavedStateHandle arg0) {
    return new InboxViewModel(notificationUseCase.get(), userReadingUseCase.get(), loadingDialogView.get(), preferenceStorage.get(), fortuneDeleteUseCase.get());
  }
}
