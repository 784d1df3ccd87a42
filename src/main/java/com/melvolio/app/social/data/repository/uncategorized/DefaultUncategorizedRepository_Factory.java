/*
 * Provides DefaultUncategorizedRepository instances to the injection graph. The factory captures
 * providers for SocialService and NetworkUtils, defers resolving them until get(), and then passes
 * the two results to newInstance, which invokes the repository constructor.
 */
package com.melvolio.app.social.data.repository.uncategorized;

import com.melvolio.app.social.data.api.SocialService;
import com.melvolio.app.util.NetworkUtils;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DefaultUncategorizedRepository_Factory implements Provider<DefaultUncategorizedRepository> {
  private final Provider<SocialService> socialServiceProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  public DefaultUncategorizedRepository_Factory(Provider<SocialService> socialServiceProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    this.socialServiceProvider = socialServiceProvider;
    this.networkUtilsProvider = networkUtilsProvider;
  }

  // Resolves the providers afresh on every call, so repeated calls give distinct repository
  // objects, whose dependencies may or may not be shared depending on how those providers behave.
  @Override
  public DefaultUncategorizedRepository get() {
    return newInstance(socialServiceProvider.get(), networkUtilsProvider.get());
  }

  public static DefaultUncategorizedRepository_Factory create(
      Provider<SocialService> socialServiceProvider, Provider<NetworkUtils> networkUtilsProvider) {
    return new DefaultUncategorizedRepository_Factory(socialServiceProvider, networkUtilsProvider);
  }

  public static DefaultUncategorizedRepository newInstance(SocialService socialService,
      NetworkUtils networkUtils) {
    return new DefaultUncategorizedRepository(socialService, networkUtils);
  }
}
