/*
 * Supplies DefaultChatRepository objects for injection. create stores a SocialService provider and
 * a NetworkUtils provider. Each get() asks both providers for a value and passes them to
 * newInstance, which calls the repository constructor, so dependencies are looked up when an
 * instance is requested rather than when the factory is built.
 */
package com.melvolio.app.social.data.repository.chat;

import com.melvolio.app.social.data.api.SocialService;
import com.melvolio.app.util.NetworkUtils;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DefaultChatRepository_Factory implements Provider<DefaultChatRepository> {
  private final Provider<SocialService> socialServiceProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  public DefaultChatRepository_Factory(Provider<SocialService> socialServiceProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    this.socialServiceProvider = socialServiceProvider;
    this.networkUtilsProvider = networkUtilsProvider;
  }

  // Builds a new repository on every call; if one instance is shared, that sharing has to come
  // from whoever holds this factory.
  @Override
  public DefaultChatRepository get() {
    return newInstance(socialServiceProvider.get(), networkUtilsProvider.get());
  }

  public static DefaultChatRepository_Factory create(Provider<SocialService> socialServiceProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    return new DefaultChatRepository_Factory(socialServiceProvider, networkUtilsProvider);
  }

  public static DefaultChatRepository newInstance(SocialService socialService,
      NetworkUtils networkUtils) {
    return new DefaultChatRepository(socialService, networkUtils);
  }
}
