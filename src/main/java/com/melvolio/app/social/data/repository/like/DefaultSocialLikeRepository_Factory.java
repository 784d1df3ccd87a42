/*
 * Creates DefaultSocialLikeRepository objects on demand. create or the constructor keeps a
 * SocialService provider and a NetworkUtils provider. Each get() resolves both in that order and
 * builds the repository through newInstance, which calls its constructor.
 */
package com.melvolio.app.social.data.repository.like;

import com.melvolio.app.social.data.api.SocialService;
import com.melvolio.app.util.NetworkUtils;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DefaultSocialLikeRepository_Factory implements Provider<DefaultSocialLikeRepository> {
  private final Provider<SocialService> socialServiceProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  public DefaultSocialLikeRepository_Factory(Provider<SocialService> socialServiceProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    this.socialServiceProvider = socialServiceProvider;
    this.networkUtilsProvider = networkUtilsProvider;
  }

  @Override
  public DefaultSocialLikeRepository get() {
    return newInstance(socialServiceProvider.get(), networkUtilsProvider.get());
  }

  public static DefaultSocialLikeRepository_Factory create(
      Provider<SocialService> socialServiceProvider, Provider<NetworkUtils> networkUtilsProvider) {
    return new DefaultSocialLikeRepository_Factory(socialServiceProvider, networkUtilsProvider);
  }

  // Static so the repository can also be built directly from already-resolved dependencies,
  // bypassing the providers entirely.
  public static DefaultSocialLikeRepository newInstance(SocialService socialService,
      NetworkUtils networkUtils) {
    return new DefaultSocialLikeRepository(socialService, networkUtils);
  }
}
