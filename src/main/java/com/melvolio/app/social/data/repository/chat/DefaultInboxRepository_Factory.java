/*
 * Lets the injector build DefaultInboxRepository objects. The factory keeps two providers, and
 * get() resolves both of them before handing SocialService then NetworkUtils to newInstance, the
 * same order the repository constructor takes. Nothing here caches a result.
 */
package com.melvolio.app.social.data.repository.chat;

import com.melvolio.app.social.data.api.SocialService;
import com.melvolio.app.util.NetworkUtils;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DefaultInboxRepository_Factory implements Provider<DefaultInboxRepository> {
  private final Provider<SocialService> socialServiceProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  public DefaultInboxRepository_Factory(Provider<SocialService> socialServiceProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    this.socialServiceProvider = socialServiceProvider;
    this.networkUtilsProvider = networkUtilsProvider;
  }

  @Override
  public DefaultInboxRepository get() {
    return newInstance(socialServiceProvider.get(), networkUtilsProvider.get());
  }

  public static DefaultInboxRepository_Factory create(
      Provider<SocialService> socialServiceProvider, Provider<NetworkUtils> networkUtilsProvider) {
    return new DefaultInboxRepository_Factory(socialServiceProvider, networkUtilsProvider);
  }

  // Static so code that already holds both dependencies can build the repository without going
  // through providers.
  public static DefaultInboxRepository newInstance(SocialService socialService,
      NetworkUtils networkUtils) {
    return new DefaultInboxRepository(socialService, networkUtils);
  }
}
