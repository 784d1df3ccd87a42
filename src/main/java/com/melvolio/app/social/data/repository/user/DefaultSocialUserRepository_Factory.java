/*
 * Builds DefaultSocialUserRepository objects for injection. A SocialService provider and a
 * NetworkUtils provider are kept from construction. get() resolves them and forwards the values to
 * newInstance, which constructs the repository with SocialService first.
 */
package com.melvolio.app.social.data.repository.user;

import com.melvolio.app.social.data.api.SocialService;
import com.melvolio.app.util.NetworkUtils;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DefaultSocialUserRepository_Factory implements Provider<DefaultSocialUserRepository> {
  private final Provider<SocialService> socialServiceProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  public DefaultSocialUserRepository_Factory(Provider<SocialService> socialServiceProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    this.socialServiceProvider = socialServiceProvider;
    this.networkUtilsProvider = networkUtilsProvider;
  }

  // Constructs a new repository per call; a caller that needs one shared instance must keep the
  // result itself or wrap this factory.
  @Override
  public DefaultSocialUserRepository get() {
    return newInstance(socialServiceProvider.get(), networkUtilsProvider.get());
  }

  public static DefaultSocialUserRepository_Factory create(
      Provider<SocialService> socialServiceProvider, Provider<NetworkUtils> networkUtilsProvider) {
    return new DefaultSocialUserRepository_Factory(socialServiceProvider, networkUtilsProvider);
  }

  public static DefaultSocialUserRepository newInstance(SocialService socialService,
      NetworkUtils networkUtils) {
    return new DefaultSocialUserRepository(socialService, networkUtils);
  }
}
