/*
 * Base fragment that ties WelcomeNewUserPaywall to Hilt. On attach it builds a component-aware
 * context wrapper once and injects the subclass through WelcomeNewUserPaywall_GeneratedInjector,
 * no more than once. The fragment component manager is created lazily under a private lock.
 * Inflated views, getContext() and the default ViewModel factory are served through that wrapper
 * or Hilt's fragment factory, which falls back to the platform default.
 */
package com.melvolio.app.ui.welcome;

import dagger.hilt.android.flags.FragmentGetContextFix;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_WelcomeNewUserPaywall extends Fragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Volatile so the lock-free null check in componentManagerInternal never sees a partly built
   * manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private ContextWrapper componentContext;

  /**
   * Records FragmentGetContextFix of the first attached context; it controls what getContext() returns after
   * detach.
   */
  private boolean disableGetContextFix;

  /**
   * Both onAttach overloads reach inject(). Because this flag is set before injecting and never
   * reset, only the first reach does the work.
   */
  private boolean injected = false;

  public Hilt_WelcomeNewUserPaywall() {
  }

  public Hilt_WelcomeNewUserPaywall(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Does work only while no wrapper exists, so the first attached context decides both the wrapper
   * and the fix flag.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Gives null when unhosted with the fix enabled. In every other case it yields the wrapper,
    // creating it if needed.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Throws if the activity behind an existing wrapper is not the one now attaching, for example
    // a retained instance reattached to a new activity.
    dagger.hilt.internal.Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
    return cloneInContext.cloneInContext(FragmentComponentManager.createContextWrapper(cloneInContext, this));
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  public final FragmentComponentManager componentManagerInternal() {
    if (componentManager == null) {
      // The lock is taken only while the manager is absent. The repeated check inside stops a
      // second thread from creating another manager.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  public dagger.hilt.internal.GeneratedComponentManager componentManager() {
    return componentManagerInternal();
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((WelcomeNewUserPaywall_GeneratedInjector) generatedComponent()).injectWelcomeNewUserPaywall((WelcomeNewUserPaywall) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory()
      {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
