/*
 * Gives FortuneCategoryFragment a base that receives Hilt injection when it attaches. Either
 * onAttach overload wraps the host context once, records the get-context flag, and then calls
 * inject. inject injects the subclass at most once, through the lazily built
 * FragmentComponentManager. getContext and the layout inflater hand out the wrapped context.
 */
package com.melvolio.app.ui.fortune.category;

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

public abstract class Hilt_FortuneCategoryFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Set once from a non-null host context and never cleared here.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Both onAttach overloads call inject, so this flag limits injection to one run.
   */
  private boolean injected = false;

  private boolean disableGetContextFix;

  public Hilt_FortuneCategoryFragment() {
  }

  public Hilt_FortuneCategoryFragment(@LayoutRes int contentLayoutId) {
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
    // A fragment already wrapped for one activity must reattach to that same activity, so a
    // retained fragment moved to a new activity fails here.
    dagger.hilt.internal.Preconditions.checkState(wrappedActivity == null
        || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the clone see a context wrapper tied to this fragment.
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
    // Double-checked locking on the volatile field means only one manager is created across
    // threads.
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
    // Example: after detach super.getContext() is null. With the flag false this returns null, and
    // with it true it returns the wrapper kept from the first attach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  public void inject() {
    if (!injected) {
      // Set before injecting so a reentrant call returns at once; the casts require this object to
      // be a FortuneCategoryFragment.
      injected = true;
      ((FortuneCategoryFragment_GeneratedInjector) generatedComponent())
          .injectFortuneCategoryFragment((FortuneCategoryFragment) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    // super runs first so the host context exists before it is wrapped.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }
}
