/*
 * Base fragment that connects WelcomeNewFragment to Hilt. Attaching wraps the host context once
 * and injects the subclass through WelcomeNewFragment_GeneratedInjector, guarded so this happens
 * at most once. The component manager appears on first demand under double-checked locking.
 * getContext(), the cloned layout inflater and the default ViewModel factory all expose the
 * component-aware context or Hilt's factory.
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

public abstract class Hilt_WelcomeNewFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Declared volatile so readers outside the lock see a completely constructed manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private ContextWrapper componentContext;

  /**
   * Holds FragmentGetContextFix of the first attached context and governs getContext() once detached.
   */
  private boolean disableGetContextFix;

  /**
   * Set before the injector call and never cleared, so the second onAttach overload, or any later
   * call, skips injection.
   */
  private boolean injected = false;

  public Hilt_WelcomeNewFragment() {
  }

  public Hilt_WelcomeNewFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Only the first call with a null wrapper does any work. Later attaches keep the wrapper and
   * flag from that first context.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With no host and the fix enabled, null is returned. Otherwise the wrapper is built on demand
    // and returned.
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
    // Rejects a reattach whose activity differs from the one found in the existing wrapper, which
    // is the situation of a retained fragment.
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
      // Entered only while the manager is missing. The inner recheck prevents two threads from
      // each creating one.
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
      ((WelcomeNewFragment_GeneratedInjector) generatedComponent()).injectWelcomeNewFragment((WelcomeNewFragment) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory()
      {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
