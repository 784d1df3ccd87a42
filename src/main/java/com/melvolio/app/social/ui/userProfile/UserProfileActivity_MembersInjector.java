/*
 * Injects UserProfileActivity's appExecutors field. injectMembers takes an AppExecutors from the
 * stored provider and assigns it through injectAppExecutors, which can also be called directly
 * with an instance already in hand.
 */
package com.melvolio.app.social.ui.userProfile;

import com.melvolio.app.util.AppExecutors;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserProfileActivity_MembersInjector implements MembersInjector<UserProfileActivity> {
  private final Provider<AppExecutors> appExecutorsProvider;

  public UserProfileActivity_MembersInjector(Provider<AppExecutors> appExecutorsProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
  }

  public static MembersInjector<UserProfileActivity> create(
      Provider<AppExecutors> appExecutorsProvider) {
    return new UserProfileActivity_MembersInjector(appExecutorsProvider);
  }

  @Override
  public void injectMembers(UserProfileActivity instance) {
    // The provider is asked for a value on every call, so each injection gets whatever get()
    // returns at that moment.
    injectAppExecutors(instance, appExecutorsProvider.get());
  }

  public static void injectAppExecutors(UserProfileActivity instance, AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }
}
