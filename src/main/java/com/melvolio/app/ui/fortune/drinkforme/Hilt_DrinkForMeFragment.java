/*
 * Lets Hilt inject the drink-for-me fragment. Attaching builds a FragmentComponentManager context
 * wrapper, and then inject() casts the component to DrinkForMeFragment_GeneratedInjector and fills
 * the fragment once. getContext and the layout inflater return that wrapper instead of the raw
 * host context. The component manager is created lazily under a lock, and view model factories
 * pass through Hilt's fragment factory. Because inject casts this, a subclass must be a
 * DrinkForMeFragment.
 */
package com.melvolio.app.ui.fortune.drinkforme;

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
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_DrinkForMeFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * This field is volatile so that a thread reading it without the lock sees a fully built
   * manager.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * Set when the wrapper is first built; when true, getContext still returns that wrapper after
   * the host context becomes null.
   */
  private boolean disableGetContextFix;

  private ContextWrapper componentContext;

  private final Object componentManagerLock = new Object();

  // This is set to true after we have already injected, and is used to avoid injecting more than
  // once.
  private boolean injected = false;

  public Hilt_DrinkForMeFragment() {
    super();
  }

  public Hilt_DrinkForMeFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    ContextWrapper componentContext = this.componentContext;

    // The check passes on the first attach, when no wrapper exists yet, and fails if a later
    // attach comes from a different activity than the wrapper's.
    dagger.hilt.internal.Preconditions.checkState(
        componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained"
            + ".");

    initializeComponentContext();

    // If both attach overloads run for one attach, the injected flag turns the second inject into
    // a no-op.
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);

    initializeComponentContext();

    inject();
  }

  private void initializeComponentContext() {
    // The null check means the wrapper and the fix flag are computed only once per fragment
    // instance.
    if (componentContext == null) {
      Context context = super.getContext();
      componentContext = FragmentComponentManager.createContextWrapper(context, this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With no host context this yields null unless the context fix was disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((DrinkForMeFragment_GeneratedInjector) generatedComponent()).injectDrinkForMeFragment(
        (DrinkForMeFragment)this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the cloned inflater get the wrapper as their context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Checking again inside the lock stops two threads that both saw null from each creating a
    // manager.
    if (componentManager == null) {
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
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's DefaultViewModelFactories takes the usual factory and returns the one this fragment's
    // view models are created with.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
