/*
 * Connects HairColorFragment to Hilt when it attaches to a host. A lazily created
 * FragmentComponentManager provides the component, which is cast to
 * HairColorFragment_GeneratedInjector to fill the fragment's fields a single time. The manager
 * also wraps the host context, so getContext and inflated views resolve through that component.
 * Both need attach to have supplied the base context first.
 */
package com.melvolio.app.social.ui.home.match.kismet.selection.hair;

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

public abstract class Hilt_HairColorFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the unlocked read in lazyComponentManager never sees a partly built manager.
   */
  private volatile FragmentComponentManager componentManager;

  /** The lock for creating componentManager. */
  private final Object componentManagerLock = new Object();

  /**
   * Captured on the first wrap; when true, getContext goes on to the wrapper instead of returning
   * null.
   */
  private boolean disableGetContextFix;

  private ContextWrapper componentContext;

  private boolean injected = false;

  public GeneratedComponentManager componentManager() {
    return lazyComponentManager();
  }

  /**
   * Create a new componentManager instance for this fragment.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  public final FragmentComponentManager lazyComponentManager() {
    // Double-checked locking: the outer test skips the lock after creation, and the inner one
    // stops two threads from both building a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    // The flag flips before injection runs, so a second call does nothing, whether it comes from
    // the other onAttach overload or follows a failed attempt.
    if (!injected) {
      injected = true;
      ((HairColorFragment_GeneratedInjector) generatedComponent()).injectHairColorFragment(((HairColorFragment) this));
    }
  }

  public Hilt_HairColorFragment() {
  }

  public Hilt_HairColorFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Passes on the first attach, when no wrapper exists yet; a later attach must find this same
    // activity behind the wrapper or the check fails.
    dagger.hilt.internal.Preconditions.checkState((wrappedContext == null ||
            FragmentComponentManager.findActivity(wrappedContext) == activity), "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater hands inflated views a context wrapped around this fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // Without a base context, this returns null as a plain fragment does, unless the fix is
    // disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The stock factory is passed in as the fallback beneath Hilt's factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
