/*
 * Lets ClairvoyanceFragment receive Hilt injection on attach. Each onAttach overload wraps the
 * host context a single time, reads the get-context flag from it, and then injects the subclass
 * through a FragmentComponentManager that is created on first use. Later getContext calls and
 * inflated views see that wrapped context.
 */
package com.melvolio.app.ui.fortune.clairvoyance;

import dagger.hilt.android.flags.FragmentGetContextFix;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.LayoutRes;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_ClairvoyanceFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Built only from a non-null host context, and kept after that.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Stops a second injection when both onAttach overloads run for one attach.
   */
  private boolean injected = false;

  private boolean disableGetContextFix;

  public Hilt_ClairvoyanceFragment() {
  }

  public Hilt_ClairvoyanceFragment(@LayoutRes int contentLayoutId) {
    super(contentLayoutId);
  }

  // Lazily wraps the host context for the Hilt component.
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // If a wrapper already exists, its activity must be the one now attaching; reattaching a
    // retained fragment to another activity fails this check.
    dagger.hilt.internal.Preconditions.checkState(wrappedActivity == null
        || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inherited inflater is cloned, not changed, so only inflation through this fragment gets
    // the wrapper.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public GeneratedComponentManager componentManager() {
    return getComponentManagerInternal();
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManagerInternal().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final FragmentComponentManager getComponentManagerInternal() {
    // The unlocked check skips the lock once the manager exists; the locked recheck stops two
    // threads from each building one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  // Without a host context, returns null unless the get-context fix is disabled.
  @Override
  public Context getContext() {
    // With no host, say after detach, this returns null while the flag is false, but returns the
    // wrapper saved from the first attach once the flag is true.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  public void inject() {
    if (!injected) {
      // The flag flips before injection runs, so a nested call does nothing; the casts assume this
      // object is a ClairvoyanceFragment.
      injected = true;
      ((ClairvoyanceFragment_GeneratedInjector) generatedComponent())
          .injectClairvoyanceFragment((ClairvoyanceFragment) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    // Calling super first makes the host context available to wrap.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }
}
