/*
 * Dagger provider that builds a FriendsViewModel from six dependency providers. The constructor or
 * create only stores the providers. Each get call resolves every provider once, in
 * constructor-parameter order, and passes the values to newInstance, which calls the
 * FriendsViewModel constructor. Nothing is cached here, so each get returns a new view model.
 * Whether the dependencies are shared between view models depends on how their providers are
 * scoped.
 */
package com.melvolio.app.social.ui.home.friendsLegacy;

import com.melvolio.app.data.PreferenceStorage;
import com.melvolio.app.social.domain.home.GetContactListUseCase;
import com.melvolio.app.social.domain.home.GetFriendListUseCase;
import com.melvolio.app.social.util.SocialDataManager;
import com.melvolio.app.util.analytics.FirebaseAnalyticsHelper;
import com.melvolio.app.widget.LoadingDialogView;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FriendsViewModel_Factory implements Provider<FriendsViewModel> {
  // Each field holds an unresolved provider; no dependency is resolved until get runs.
  private final Provider<GetFriendListUseCase> getFriendListUseCaseProvider;

  private final Provider<GetContactListUseCase> getContactListUseCaseProvider;

  private final Provider<LoadingDialogView> loadingDialogViewProvider;

  private final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  private final Provider<SocialDataManager> socialDataManagerProvider;

  private final Provider<PreferenceStorage> preferenceStorageProvider;

  public FriendsViewModel_Factory(Provider<GetFriendListUseCase> getFriendListUseCaseProvider,
      Provider<GetContactListUseCase> getContactListUseCaseProvider,
      Provider<LoadingDialogView> loadingDialogViewProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider,
      Provider<SocialDataManager> socialDataManagerProvider,
      Provider<PreferenceStorage> preferenceStorageProvider) {
    this.getFriendListUseCaseProvider = getFriendListUseCaseProvider;
    this.getContactListUseCaseProvider = getContactListUseCaseProvider;
    this.loadingDialogViewProvider = loadingDialogViewProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
    this.socialDataManagerProvider = socialDataManagerProvider;
    this.preferenceStorageProvider = preferenceStorageProvider;
  }

  @Override
  public FriendsViewModel get() {
    // Arguments are evaluated left to right, so providers run in the listed order; if one throws,
    // the later ones are not called and no view model is built.
    return newInstance(getFriendListUseCaseProvider.get(), getContactListUseCaseProvider.get(), loadingDialogViewProvider.get(), firebaseAnalyticsHelperProvider.get(), socialDataManagerProvider.get(), preferenceStorageProvider.get());
  }

  // Same as the constructor; each call returns a new factory rather than a shared one.
  public static FriendsViewModel_Factory create(
      Provider<GetFriendListUseCase> getFriendListUseCaseProvider,
      Provider<GetContactListUseCase> getContactListUseCaseProvider,
      Provider<LoadingDialogView> loadingDialogViewProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider,
      Provider<SocialDataManager> socialDataManagerProvider,
      Provider<PreferenceStorage> preferenceStorageProvider) {
    return new FriendsViewModel_Factory(getFriendListUseCaseProvider, getContactListUseCaseProvider, loadingDialogViewProvider, firebaseAnalyticsHelperProvider, socialDataManagerProvider, preferenceStorageProvider);
  }

  // Builds the view model from already-resolved values without touching any provider; argument
  // order must match the FriendsViewModel constructor.
  public static FriendsViewModel newInstance(GetFriendListUseCase getFriendListUseCase,
      GetContactListUseCase getContactListUseCase, LoadingDialogView loadingDialogView,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper, SocialDataManager socialDataManager,
      PreferenceStorage preferenceStorage) {
    return new FriendsViewModel(getFriendListUseCase, getContactListUseCase, loadingDialogView, firebaseAnalyticsHelper, socialDataManager, preferenceStorage);
  }
}
