/*
 * Produces DefaultRoomRepository instances from a SocialService provider and a NetworkUtils
 * provider. Both providers are captured by create or the constructor, and get() resolves them in
 * that order on each call before constructing the repository through newInstance.
 */
package com.melvolio.app.social.data.repository.chat;

import com.melvolio.app.social.data.api.SocialService;
import com.melvolio.app.util.NetworkUtils;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DefaultRoomRepository_Factory implements Provider<DefaultRoomRepository> {
  private final Provider<SocialService> socialServiceProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  public DefaultRoomRepository_Factory(Provider<SocialService> socialServiceProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    this.socialServiceProvider = socialServiceProvider;
    this.networkUtilsProvider = networkUtilsProvider;
  }

  // Returns a fresh repository each time; whether its SocialService and NetworkUtils are shared
  // with other repositories depends only on what the two providers return.
  @Override
  public DefaultRoomRepository get() {
    return newInstance(socialServiceProvider.get(), networkUtilsProvider.get());
  }

  public static DefaultRoomRepository_Factory create(
      Provider<SocialService> socialServiceProvider, Provider<NetworkUtils> networkUtilsProvider) {
    return new DefaultRoomRepository_Factory(socialServiceProvider, networkUtilsProvider);
  }

  public static DefaultRoomRepository newInstance(SocialService socialService,
      NetworkUtils networkUtils) {
    return new DefaultRoomRepository(socialService, networkUtils);
  }
}
