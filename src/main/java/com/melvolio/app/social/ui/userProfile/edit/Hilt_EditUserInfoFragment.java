/*
 * Base class that gives EditUserInfoFragment Hilt injection. Attaching creates a context wrapper
 * tied to the fragment's component and then injects fields once, through the component's injector
 * interface. One lazily built component manager backs generatedComponent, componentManager and
 * inject. getContext and the layout inflater both hand out the wrapped context, so inflated views
 * and lookups reach the component. ViewModel creation by default goes through Hilt's factory,
 * which falls back to the fragment's usual factory.
 */
package com.melvolio.app.social.ui.userProfile.edit;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;


public abstract class Hilt_EditUserInfoFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Stays null until the first attach and is never replaced afterwards.
   */
  private ContextWrapper componentContext;

  /**
   * Declared volatile so the unsynchronized first read in lazyComponentManager sees either null or
   * a complete manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Captured from the host context together with the wrapper. When true, getContext still returns
   * the wrapper after detach.
   */
  private boolean disableGetContextFix;

  /**
   * Set before the injector is called, so a second attach does not inject again.
   */
  private boolean injected = false;

  public Hilt_EditUserInfoFragment() {
  }

  public Hilt_EditUserInfoFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The fragment must not be re-attached to a different activity.
    dagger.hilt.internal.Preconditions.checkState(
        componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    // Creates the wrapper before injection, mirroring the Context overload.
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  /**
   * Does nothing once the wrapper exists, so the first attach decides both the wrapper and the
   * flag.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Returns null after detach, as a plain Fragment does, unless the fix is disabled, in which
    // case the first wrapper is still returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater =
        super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a component-aware context, so views inflated by this fragment
    // can reach its component.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  /**
   * Override point that lazyComponentManager calls at most once per fragment.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  // Creates the component manager once, guarded by double-checked locking.
  public final FragmentComponentManager lazyComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public GeneratedComponentManager<?> componentManager() {
    return lazyComponentManager();
  }

  public void inject() {
    if (!injected) {
      injected = true;
      // The cast holds only if the fragment's component implements this injector interface.
      EditUserInfoFragment_GeneratedInjector injector = (EditUserInfoFragment_GeneratedInjector) generatedComponent();
      // The downcast requires every concrete instance of this class to be an EditUserInfoFragment.
      injector.injectEditUserInfoFragment((EditUserInfoFragment) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory wraps the standard one and uses it as a fallback for ViewModels it does not
    // provide.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
