/*
 * Builds DefaultFriendsRepository objects for dependency injection. The factory holds providers
 * for SocialService and NetworkUtils. get() resolves both and forwards them to newInstance, which
 * calls the repository constructor, so each request yields a newly constructed repository.
 */
package com.melvolio.app.social.data.repository.friends;

import com.melvolio.app.social.data.api.SocialService;
import com.melvolio.app.util.NetworkUtils;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DefaultFriendsRepository_Factory implements Provider<DefaultFriendsRepository> {
  private final Provider<SocialService> socialServiceProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  public DefaultFriendsRepository_Factory(Provider<SocialService> socialServiceProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    this.socialServiceProvider = socialServiceProvider;
    this.networkUtilsProvider = networkUtilsProvider;
  }

  @Override
  public DefaultFriendsRepository get() {
    return newInstance(socialServiceProvider.get(), networkUtilsProvider.get());
  }

  // Static entry point that pairs the two providers into a factory; it does no lookup of its own,
  // so neither provider is called until get() runs.
  public static DefaultFriendsRepository_Factory create(
      Provider<SocialService> socialServiceProvider, Provider<NetworkUtils> networkUtilsProvider) {
    return new DefaultFriendsRepository_Factory(socialServiceProvider, networkUtilsProvider);
  }

  public static DefaultFriendsRepository newInstance(SocialService socialService,
      NetworkUtils networkUtils) {
    return new DefaultFriendsRepository(socialService, networkUtils);
  }
}
