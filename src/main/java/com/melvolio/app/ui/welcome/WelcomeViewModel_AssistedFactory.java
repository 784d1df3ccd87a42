/*
 * Builds WelcomeViewModel instances. It stores providers for the loading dialog, preference
 * storage and analytics helper. create resolves all three on each call and hands them to the view
 * model constructor in that order.
 */
package com.melvolio.app.ui.welcome;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.melvolio.app.data.PreferenceStorage;
import com.melvolio.app.util.analytics.FirebaseAnalyticsHelper;
import com.melvolio.app.widget.LoadingDialogView;

import javax.inject.Inject;
import javax.inject.Provider;

public final class WelcomeViewModel_AssistedFactory implements ViewModelAssistedFactory<WelcomeViewModel> {
  private final Provider<LoadingDialogView> loadingDialogView;

  private final Provider<PreferenceStorage> preferenceStorage;

  private final Provider<FirebaseAnalyticsHelper> analyticsHelper;

  @Inject
  WelcomeViewModel_AssistedFactory(Provider<LoadingDialogView> loadingDialogView,
      Provider<PreferenceStorage> preferenceStorage,
      Provider<FirebaseAnalyticsHelper> analyticsHelper) {
    this.loadingDialogView = loadingDialogView;
    this.preferenceStorage = preferenceStorage;
    this.analyticsHelper = analyticsHelper;
  }

  @Override
  public WelcomeViewModel create(SavedStateHandle arg0) {
    // Resolving at create time defers the cost of building these dependencies until a
    // WelcomeViewModel is actually requested.
    return new WelcomeViewModel(loadingDialogView.get(), preferenceStorage.get(), analyticsHelper.get());
  }
}
