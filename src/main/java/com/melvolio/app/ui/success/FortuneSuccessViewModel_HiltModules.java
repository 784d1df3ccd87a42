/*
 * Groups two nested holders: an abstract binder that types FortuneSuccessViewModel as a ViewModel,
 * and a key holder that returns the ViewModel's fully qualified class name.
 */
package com.melvolio.app.ui.success;

import androidx.lifecycle.ViewModel;

public final class FortuneSuccessViewModel_HiltModules {
  private FortuneSuccessViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(FortuneSuccessViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.melvolio.app.ui.success.FortuneSuccessViewModel";
    }
  }
}
