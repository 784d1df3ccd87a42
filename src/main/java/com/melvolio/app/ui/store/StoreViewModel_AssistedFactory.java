package com.melvolio.app.ui.store;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.melvolio.app.data.PreferenceStorage;
import com.melvolio.app.data.config.FirebaseRemoteConfigDataSource;
import com.melvolio.app.domain.StoreCreditUseCase;
import com.melvolio.app.domain.SubsUseCase;
import com.melvolio.app.domain.user.PromoCodeUseCase;
import com.melvolio.app.domain.user.StorePayment;
import com.melvolio.app.domain.user.UserCreditFreeUseCase;
import com.melvolio.app.manager.InAppManager;
import com.melvolio.app.util.analytics.FirebaseAnalyticsHelper;
import com.melvolio.app.widget.LoadingDialogView;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Builds StoreViewModel from six of the ten providers it holds. Nothing is resolved until create
 * runs, so building this factory creates no store, payment or analytics objects.
 */
public final class StoreViewModel_AssistedFactory implements ViewModelAssistedFactory<StoreViewModel> {
  private final Provider<LoadingDialogView> loadingDialogView;

  private final Provider<StoreCreditUseCase> storeCreditUseCase;

  private final Provider<InAppManager> inAppManager;

  private final Provider<FirebaseRemoteConfigDataSource> firebaseRemoteConfigDataSource;

  private final Provider<UserCreditFreeUseCase> userCreditFreeUseCase;

  private final Provider<PreferenceStorage> preferenceStorage;

  private final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelper;

  private final Provider<StorePayment> storePayment;

  private final Provider<PromoCodeUseCase> promoCodeUseCase;

  private final Provider<SubsUseCase> subsUseCase;

  /**
   * Only stores the providers. An unsatisfiable dependency surfaces at the get() call in create,
   * not here.
   */
  @Inject
  StoreViewModel_AssistedFactory(Provider<LoadingDialogView> loadingDialogView,
      Provider<StoreCreditUseCase> storeCreditUseCase, Provider<InAppManager> inAppManager,
      Provider<FirebaseRemoteConfigDataSource> firebaseRemoteConfigDataSource,
      Provider<UserCreditFreeUseCase> userCreditFreeUseCase,
      Provider<PreferenceStorage> preferenceStorage,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelper,
      Provider<StorePayment> storePayment, Provider<PromoCodeUseCase> promoCodeUseCase,
      Provider<SubsUseCase> subsUseCase) {
    this.loadingDialogView = loadingDialogView;
    this.storeCreditUseCase = storeCreditUseCase;
    this.inAppManager = inAppManager;
    this.firebaseRemoteConfigDataSource = firebaseRemoteConfigDataSource;
    this.userCreditFreeUseCase = userCreditFreeUseCase;
    this.preferenceStorage = preferenceStorage;
    this.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
    this.storePayment = storePayment;
    this.promoCodeUseCase = promoCodeUseCase;
    this.subsUseCase = subsUseCase;
  }

  @Override
  public StoreViewModel create(SavedStateHandle arg0) {
    // Java evaluates these get() calls left to right, so dependencies are created in parameter
    // order. Each call to create resolves those six again. Whether instances are shared across
    // ViewModels depends only on each provider's scope. Argument order must match the
    // StoreViewModel constructor.
    return new StoreViewModel(loadingDialogView.get(), inAppManager.get(), firebaseRemoteConfigDataSource.get(), preferenceStorage.get(), firebaseAnalyticsHelper.get(), promoCodeUseCase.get());
  }
}
