/*
 * Supplies DefaultMatchRepository instances. The two stored providers are consulted only inside
 * get(), which passes the SocialService and NetworkUtils they return to newInstance for
 * construction, so a binding change takes effect on the next request.
 */
package com.melvolio.app.social.data.repository.friends;

import com.melvolio.app.social.data.api.SocialService;
import com.melvolio.app.util.NetworkUtils;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DefaultMatchRepository_Factory implements Provider<DefaultMatchRepository> {
  private final Provider<SocialService> socialServiceProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  public DefaultMatchRepository_Factory(Provider<SocialService> socialServiceProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    this.socialServiceProvider = socialServiceProvider;
    this.networkUtilsProvider = networkUtilsProvider;
  }

  // Each call yields a separate repository object; reusing one has to be arranged by the holder of
  // this factory rather than here.
  @Override
  public DefaultMatchRepository get() {
    return newInstance(socialServiceProvider.get(), networkUtilsProvider.get());
  }

  public static DefaultMatchRepository_Factory create(
      Provider<SocialService> socialServiceProvider, Provider<NetworkUtils> networkUtilsProvider) {
    return new DefaultMatchRepository_Factory(socialServiceProvider, networkUtilsProvider);
  }

  public static DefaultMatchRepository newInstance(SocialService socialService,
      NetworkUtils networkUtils) {
    return new DefaultMatchRepository(socialService, networkUtils);
  }
}
