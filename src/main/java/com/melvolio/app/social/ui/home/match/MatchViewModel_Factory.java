/*
 * Builds MatchViewModel instances for the injection graph from ten providers stored at
 * construction. create only wraps the providers in a new factory, without caching it. get() draws
 * one value from each provider, casts it to its parameter type and passes all ten, in constructor
 * order, to newInstance, which calls the MatchViewModel constructor. Since the ten types all
 * differ, providers passed in the wrong order fail with ClassCastException at get(), not at
 * create.
 */
package com.melvolio.app.social.ui.home.match;

import com.melvolio.app.data.PreferenceStorage;
import com.melvolio.app.data.config.FirebaseRemoteConfigDataSource;
import com.melvolio.app.manager.AdsManager;
import com.melvolio.app.social.domain.home.GenerateDreamPartnerUseCase;
import com.melvolio.app.social.domain.home.GetDreamPartnerListUseCase;
import com.melvolio.app.social.domain.home.GetGroupCardsListUseCase;
import com.melvolio.app.social.domain.user.profile.SaveReportUseCase;
import com.melvolio.app.social.util.SocialDataManager;
import com.melvolio.app.util.analytics.FirebaseAnalyticsHelper;
import com.melvolio.app.widget.LoadingDialogView;

import javax.inject.Provider;

public final class MatchViewModel_Factory implements Provider {
  private final Provider generateDreamPartnerUseCaseProvider;

  private final Provider getDreamPartnerListUseCaseProvider;

  private final Provider getGroupCardsListUseCaseProvider;

  /**
   * Supplies the SaveReportUseCase that newInstance receives as saveReportUseCase; the field name
   * differs from the parameter name.
   */
  private final Provider reportUseCaseProvider;

  private final Provider loadingDialogViewProvider;

  private final Provider adsManagerProvider;

  private final Provider socialDataManagerProvider;

  private final Provider firebaseRemoteConfigDataSourceProvider;

  private final Provider firebaseAnalyticsHelperProvider;

  private final Provider preferenceStorageProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get() runs.
   */
  public MatchViewModel_Factory(Provider generateDreamPartnerUseCaseProvider,
      Provider getDreamPartnerListUseCaseProvider, Provider getGroupCardsListUseCaseProvider,
      Provider reportUseCaseProvider, Provider loadingDialogViewProvider, Provider adsManagerProvider,
      Provider socialDataManagerProvider, Provider firebaseRemoteConfigDataSourceProvider,
      Provider firebaseAnalyticsHelperProvider, Provider preferenceStorageProvider) {
    this.generateDreamPartnerUseCaseProvider = generateDreamPartnerUseCaseProvider;
    this.getDreamPartnerListUseCaseProvider = getDreamPartnerListUseCaseProvider;
    this.getGroupCardsListUseCaseProvider = getGroupCardsListUseCaseProvider;
    this.reportUseCaseProvider = reportUseCaseProvider;
    this.loadingDialogViewProvider = loadingDialogViewProvider;
    this.adsManagerProvider = adsManagerProvider;
    this.socialDataManagerProvider = socialDataManagerProvider;
    this.firebaseRemoteConfigDataSourceProvider = firebaseRemoteConfigDataSourceProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
    this.preferenceStorageProvider = preferenceStorageProvider;
  }

  @Override
  public MatchViewModel get() {
    return newInstance((GenerateDreamPartnerUseCase) generateDreamPartnerUseCaseProvider.get(), (GetDreamPartnerListUseCase) getDreamPartnerListUseCaseProvider.get(), (GetGroupCardsListUseCase) getGroupCardsListUseCaseProvider.get(), (SaveReportUseCase) reportUseCaseProvider.get(), (LoadingDialogView) loadingDialogViewProvider.get(), (AdsManager) adsManagerProvider.get(), (SocialDataManager) socialDataManagerProvider.get(), (FirebaseRemoteConfigDataSource) firebaseRemoteConfigDataSourceProvider.get(), (FirebaseAnalyticsHelper) firebaseAnalyticsHelperProvider.get(), (PreferenceStorage) preferenceStorageProvider.get());
  }

  /**
   * Equivalent to the constructor; each call returns a new factory.
   */
  public static MatchViewModel_Factory create(Provider generateDreamPartnerUseCaseProvider,
      Provider getDreamPartnerListUseCaseProvider, Provider getGroupCardsListUseCaseProvider,
      Provider reportUseCaseProvider, Provider loadingDialogViewProvider, Provider adsManagerProvider,
      Provider socialDataManagerProvider, Provider firebaseRemoteConfigDataSourceProvider,
      Provider firebaseAnalyticsHelperProvider, Provider preferenceStorageProvider) {
    return new MatchViewModel_Factory(generateDreamPartnerUseCaseProvider, getDreamPartnerListUseCaseProvider, getGroupCardsListUseCaseProvider, reportUseCaseProvider, loadingDialogViewProvider, adsManagerProvider, socialDataManagerProvider, firebaseRemoteConfigDataSourceProvider, firebaseAnalyticsHelperProvider, preferenceStorageProvider);
  }

  /**
   * Takes the ten dependencies directly, so the view model can be built without providers;
   * argument order follows the constructor.
   */
  public static MatchViewModel newInstance(GenerateDreamPartnerUseCase generateDreamPartnerUseCase,
      GetDreamPartnerListUseCase getDreamPartnerListUseCase,
      GetGroupCardsListUseCase getGroupCardsListUseCase, SaveReportUseCase saveReportUseCase,
      LoadingDialogView loadingDialogView, AdsManager adsManager,
      SocialDataManager socialDataManager, FirebaseRemoteConfigDataSource firebaseRemoteConfigDataSource,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper, PreferenceStorage preferenceStorage) {
    return new MatchViewModel(generateDreamPartnerUseCase, getDreamPartnerListUseCase, getGroupCardsListUseCase, saveReportUseCase, loadingDialogView, adsManager, socialDataManager, firebaseRemoteConfigDataSource, firebaseAnalyticsHelper, preferenceStorage);
  }
}
