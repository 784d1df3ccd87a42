/*
 * Builds PremiumViewModel instances when asked. The injector passes in six Providers, and the
 * constructor stores them without resolving any of them. Each create call then asks every Provider
 * for its value and passes the six values to the PremiumViewModel constructor in a fixed order.
 * The SavedStateHandle argument is accepted but never used, so the ViewModel gets no saved state
 * from it.
 */
package com.melvolio.app.ui.premium;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.melvolio.app.data.PreferenceStorage;
import com.melvolio.app.data.config.FirebaseRemoteConfigDataSource;
import com.melvolio.app.domain.SubscriptionReportUseCase;
import com.melvolio.app.domain.SubscriptionVerifyUseCase;
import com.melvolio.app.manager.InAppManager;
import com.melvolio.app.util.analytics.FirebaseAnalyticsHelper;

import javax.inject.Inject;
import javax.inject.Provider;

public final class PremiumViewModel_AssistedFactory implements ViewModelAssistedFactory<PremiumViewModel> {
  private final Provider<InAppManager> inAppManager;

  private final Provider<SubscriptionVerifyUseCase> subscriptionVerifyUseCase;

  private final Provider<PreferenceStorage> preferenceStorage;

  private final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelper;

  private final Provider<FirebaseRemoteConfigDataSource> firebaseRemoteConfigDataSource;

  private final Provider<SubscriptionReportUseCase> subscriptionReportUseCase;

  /**
   * This is the injection point. It only stores the Providers, so if a dependency fails to build,
   * the error appears at create time rather than here.
   */
  @Inject
  PremiumViewModel_AssistedFactory(Provider<InAppManager> inAppManager,
      Provider<SubscriptionVerifyUseCase> subscriptionVerifyUseCase,
      Provider<PreferenceStorage> preferenceStorage,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelper,
      Provider<FirebaseRemoteConfigDataSource> firebaseRemoteConfigDataSource,
      Provider<SubscriptionReportUseCase> subscriptionReportUseCase) {
    this.inAppManager = inAppManager;
    this.subscriptionVerifyUseCase = subscriptionVerifyUseCase;
    this.preferenceStorage = preferenceStorage;
    this.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
    this.firebaseRemoteConfigDataSource = firebaseRemoteConfigDataSource;
    this.subscriptionReportUseCase = subscriptionReportUseCase;
  }

  /**
   * arg0 is required by the ViewModelAssistedFactory signature but is not forwarded to
   * PremiumViewModel.
   */
  @Override
  public PremiumViewModel create(SavedStateHandle arg0) {
    // The argument order must match PremiumViewModel's constructor parameters. If any Provider
    // throws or holds null, no ViewModel is created.
    return new PremiumViewModel(inAppManager.get(), subscriptionVerifyUseCase.get(), preferenceStorage.get(), firebaseAnalyticsHelper.get(), firebaseRemoteConfigDataSource.get(), subscriptionReportUseCase.get());
  }
}
