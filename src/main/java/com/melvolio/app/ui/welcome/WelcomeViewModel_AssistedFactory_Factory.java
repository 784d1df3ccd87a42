/*
 * Dagger factory for WelcomeViewModel_AssistedFactory. Providers given to the constructor or to
 * the static create are stored. get forwards those same providers to newInstance, which constructs
 * the assisted factory. The actual dependencies are resolved later, inside that factory's create.
 */
package com.melvolio.app.ui.welcome;

import com.melvolio.app.data.PreferenceStorage;
import com.melvolio.app.util.analytics.FirebaseAnalyticsHelper;
import com.melvolio.app.widget.LoadingDialogView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WelcomeViewModel_AssistedFactory_Factory implements Factory<WelcomeViewModel_AssistedFactory> {
  private final Provider<LoadingDialogView> loadingDialogViewProvider;

  private final Provider<PreferenceStorage> preferenceStorageProvider;

  private final Provider<FirebaseAnalyticsHelper> analyticsHelperProvider;

  public WelcomeViewModel_AssistedFactory_Factory(
      Provider<LoadingDialogView> loadingDialogViewProvider,
      Provider<PreferenceStorage> preferenceStorageProvider,
      Provider<FirebaseAnalyticsHelper> analyticsHelperProvider) {
    this.loadingDialogViewProvider = loadingDialogViewProvider;
    this.preferenceStorageProvider = preferenceStorageProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public WelcomeViewModel_AssistedFactory get() {
    // Returns a fresh assisted factory on each call; no instance is kept between calls.
    return newInstance(loadingDialogViewProvider, preferenceStorageProvider, analyticsHelperProvider);
  }

  public static WelcomeViewModel_AssistedFactory_Factory create(
      Provider<LoadingDialogView> loadingDialogViewProvider,
      Provider<PreferenceStorage> preferenceStorageProvider,
      Provider<FirebaseAnalyticsHelper> analyticsHelperProvider) {
    // Static wrapper around the constructor, taking the same three providers.
    return new WelcomeViewModel_AssistedFactory_Factory(loadingDialogViewProvider, preferenceStorageProvider, analyticsHelperProvider);
  }

  public static WelcomeViewModel_AssistedFactory newInstance(
      Provider<LoadingDialogView> loadingDialogView, Provider<PreferenceStorage> preferenceStorage,
      Provider<FirebaseAnalyticsHelper> analyticsHelper) {
    // Construction path shared by get; it passes providers, not resolved values.
    return new WelcomeViewModel_AssistedFactory(loadingDialogView, preferenceStorage, analyticsHelper);
  }
}
