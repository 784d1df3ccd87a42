/*
 * Hilt base class for CreditsFragment that creates its component manager lazily, wraps the
 * fragment context and layout inflater with the fragment component, and injects fields once.
 * Attaching sets the wrapper and fix flag from the host context, then inject pulls the component
 * through componentManagerInternal and passes in this fragment. The state is never reset, so the
 * instance must stay with the activity it first attached to.
 */
package com.melvolio.app.ui.store.page;

import dagger.hilt.android.flags.FragmentGetContextFix;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class Hilt_CreditsFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Volatile so a thread reading it outside the lock in componentManagerInternal sees a complete
   * manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private ContextWrapper componentContext;

  /**
   * Taken from the host context when the wrapper is built. When true, getContext keeps returning
   * the wrapper even after detach.
   */
  private boolean disableGetContextFix;

  /**
   * Set before the injector call, so the two onAttach overloads together inject only once.
   */
  private boolean injected = false;

  public Hilt_CreditsFragment() {
  }

  public Hilt_CreditsFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Only the first call acts. The wrapper then stays tied to that first context for good.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Example: once detached, super.getContext() is null, so with the fix on this returns null, as
    // a plain Fragment would.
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
    // Fails when an instance wrapped for one activity is attached to another, which would leave
    // injected objects bound to the old one.
    dagger.hilt.internal.Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
    // The wrapper is built around the inflater's context, so inflated views can use the fragment
    // component.
    return cloneInContext.cloneInContext(FragmentComponentManager.createContextWrapper(cloneInContext, this));
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  public final FragmentComponentManager componentManagerInternal() {
    // Double-checked locking. The lock is skipped once set, and the recheck keeps a second thread
    // from creating another manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Overridable hook, run once under componentManagerLock.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  public GeneratedComponentManager componentManager() {
    return componentManagerInternal();
  }

  public void inject() {
    // The flag flips first, so later calls return immediately. The cast to CreditsFragment
    // requires that class to be the subclass of this base.
    if (!injected) {
      injected = true;
      ((CreditsFragment_GeneratedInjector) generatedComponent()).injectCreditsFragment((CreditsFragment) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory()
      {
    // Keeps the default factory as the fallback for view models the component does not build.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
