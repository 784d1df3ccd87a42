/*
 * Builds WelcomeViewModel objects from three providers fixed at construction. Each get() asks the
 * providers for the loading dialog view, the preference storage and the analytics helper, casts
 * each one, and passes them to newInstance in that constructor order.
 */
package com.melvolio.app.ui.welcome;

import com.melvolio.app.data.PreferenceStorage;
import com.melvolio.app.util.analytics.FirebaseAnalyticsHelper;
import com.melvolio.app.widget.LoadingDialogView;

import javax.inject.Provider;

public final class WelcomeViewModel_Factory implements Provider {
  private final Provider loadingDialogViewProvider;

  private final Provider preferenceStorageProvider;

  private final Provider analyticsHelperProvider;

  public WelcomeViewModel_Factory(Provider loadingDialogViewProvider,
      Provider preferenceStorageProvider, Provider analyticsHelperProvider) {
    this.loadingDialogViewProvider = loadingDialogViewProvider;
    this.preferenceStorageProvider = preferenceStorageProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public WelcomeViewModel get() {
    // Each cast assumes its provider matches the parameter slot. Swapping two providers at
    // construction would throw ClassCastException here.
    return newInstance((LoadingDialogView) loadingDialogViewProvider.get(), (PreferenceStorage) preferenceStorageProvider.get(), (FirebaseAnalyticsHelper) analyticsHelperProvider.get());
  }

  public static WelcomeViewModel_Factory create(Provider loadingDialogViewProvider,
      Provider preferenceStorageProvider, Provider analyticsHelperProvider) {
    return new WelcomeViewModel_Factory(loadingDialogViewProvider, preferenceStorageProvider, analyticsHelperProvider);
  }

  /**
   * Constructs the ViewModel directly when the caller already has all three dependencies.
   */
  public static WelcomeViewModel newInstance(LoadingDialogView loadingDialogView,
      PreferenceStorage preferenceStorage, FirebaseAnalyticsHelper analyticsHelper) {
    return new WelcomeViewModel(loadingDialogView, preferenceStorage, analyticsHelper);
  }
}
