/*
 * Produces StoreViewModel_AssistedFactory objects for the injection graph by holding ten providers
 * and handing them on unchanged. Callers either construct it directly or use create, then call
 * get, which routes through newInstance into the assisted factory's constructor. No provider's get
 * is called here, so producing a factory resolves none of the ten dependencies. Resolution happens
 * later, each time the assisted factory's own create runs.
 */
package com.melvolio.app.ui.store;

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

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreViewModel_AssistedFactory_Factory implements Factory<StoreViewModel_AssistedFactory> {
  /**
   * The ten provider fields map one to one onto the assisted factory's constructor parameters and
   * are never reassigned after construction.
   */
  private final Provider<LoadingDialogView> loadingDialogViewProvider;

  private final Provider<StoreCreditUseCase> storeCreditUseCaseProvider;

  private final Provider<InAppManager> inAppManagerProvider;

  private final Provider<FirebaseRemoteConfigDataSource> firebaseRemoteConfigDataSourceProvider;

  private final Provider<UserCreditFreeUseCase> userCreditFreeUseCaseProvider;

  private final Provider<PreferenceStorage> preferenceStorageProvider;

  private final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  private final Provider<StorePayment> storePaymentProvider;

  private final Provider<PromoCodeUseCase> promoCodeUseCaseProvider;

  private final Provider<SubsUseCase> subsUseCaseProvider;

  public StoreViewModel_AssistedFactory_Factory(
      Provider<LoadingDialogView> loadingDialogViewProvider,
      Provider<StoreCreditUseCase> storeCreditUseCaseProvider,
      Provider<InAppManager> inAppManagerProvider,
      Provider<FirebaseRemoteConfigDataSource> firebaseRemoteConfigDataSourceProvider,
      Provider<UserCreditFreeUseCase> userCreditFreeUseCaseProvider,
      Provider<PreferenceStorage> preferenceStorageProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider,
      Provider<StorePayment> storePaymentProvider,
      Provider<PromoCodeUseCase> promoCodeUseCaseProvider,
      Provider<SubsUseCase> subsUseCaseProvider) {
    // These assignments are plain field stores with no validation. Because the fields are final,
    // the set of providers is fixed for this object's life.
    this.loadingDialogViewProvider = loadingDialogViewProvider;
    this.storeCreditUseCaseProvider = storeCreditUseCaseProvider;
    this.inAppManagerProvider = inAppManagerProvider;
    this.firebaseRemoteConfigDataSourceProvider = firebaseRemoteConfigDataSourceProvider;
    this.userCreditFreeUseCaseProvider = userCreditFreeUseCaseProvider;
    this.preferenceStorageProvider = preferenceStorageProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
    this.storePaymentProvider = storePaymentProvider;
    this.promoCodeUseCaseProvider = promoCodeUseCaseProvider;
    this.subsUseCaseProvider = subsUseCaseProvider;
  }

  /**
   * Returns a new assisted factory on each call rather than caching one.
   */
  @Override
  public StoreViewModel_AssistedFactory get() {
    // Passes the providers themselves, in constructor order, so each dependency is still resolved
    // lazily and afresh per create call on the assisted factory.
    return newInstance(loadingDialogViewProvider, storeCreditUseCaseProvider, inAppManagerProvider, firebaseRemoteConfigDataSourceProvider, userCreditFreeUseCaseProvider, preferenceStorageProvider, firebaseAnalyticsHelperProvider, storePaymentProvider, promoCodeUseCaseProvider, subsUseCaseProvider);
  }

  /**
   * Static entry point for wiring that takes the same ten providers as the constructor and only
   * wraps them, which keeps construction in one place.
   */
  public static StoreViewModel_AssistedFactory_Factory create(
      Provider<LoadingDialogView> loadingDialogViewProvider,
      Provider<StoreCreditUseCase> storeCreditUseCaseProvider,
      Provider<InAppManager> inAppManagerProvider,
      Provider<FirebaseRemoteConfigDataSource> firebaseRemoteConfigDataSourceProvider,
      Provider<UserCreditFreeUseCase> userCreditFreeUseCaseProvider,
      Provider<PreferenceStorage> preferenceStorageProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider,
      Provider<StorePayment> storePaymentProvider,
      Provider<PromoCodeUseCase> promoCodeUseCaseProvider,
      Provider<SubsUseCase> subsUseCaseProvider) {
    // Equivalent to calling the constructor, and adds no caching or checks.
    return new StoreViewModel_AssistedFactory_Factory(loadingDialogViewProvider, storeCreditUseCaseProvider, inAppManagerProvider, firebaseRemoteConfigDataSourceProvider, userCreditFreeUseCaseProvider, preferenceStorageProvider, firebaseAnalyticsHelperProvider, storePaymentProvider, promoCodeUseCaseProvider, subsUseCaseProvider);
  }

  /**
   * Public and static, so code outside this package can build the assisted factory, whose own
   * constructor is package-private.
   */
  public static StoreViewModel_AssistedFactory newInstance(
      Provider<LoadingDialogView> loadingDialogView, Provider<StoreCreditUseCase> storeCreditUseCase,
      Provider<InAppManager> inAppManager,
      Provider<FirebaseRemoteConfigDataSource> firebaseRemoteConfigDataSource,
      Provider<UserCreditFreeUseCase> userCreditFreeUseCase,
      Provider<PreferenceStorage> preferenceStorage,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelper,
      Provider<StorePayment> storePayment, Provider<PromoCodeUseCase> promoCodeUseCase,
      Provider<SubsUseCase> subsUseCase) {
    // Argument order must match StoreViewModel_AssistedFactory's constructor, and because all ten
    // Provider types differ, any mismatch is a compile error rather than silently swapped
    // dependencies.
    return new StoreViewModel_AssistedFactory(loadingDialogView, storeCreditUseCase, inAppManager, firebaseRemoteConfigDataSource, userCreditFreeUseCase, preferenceStorage, firebaseAnalyticsHelper, storePayment, promoCodeUseCase, subsUseCase);
  }
}
