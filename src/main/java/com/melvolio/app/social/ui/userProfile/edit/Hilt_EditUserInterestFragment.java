package com.melvolio.app.social.ui.userProfile.edit;

import dagger.hilt.android.flags.FragmentGetContextFix;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.k_2;
import dagger.hilt.android.internal.managers.o_2;

/**
 * Base that EditUserInterestFragment extends. It wraps the attach context and runs field injection
 * at most once per instance.
 */
public abstract class Hilt_EditUserInterestFragment extends Fragment implements fl.b_2 {
  private ContextWrapper componentContext;

  private volatile k_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean disableGetContextFix;

  /**
   * Stays true once set. A second onAttach, or a reattach after detach, never injects again.
   */
  private boolean injected = false;

  public Hilt_EditUserInterestFragment() {
  }

  public Hilt_EditUserInterestFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The fragment must not be re-attached to a different activity.
    dagger.hilt.internal.Preconditions.checkState(
        componentContext == null || k_2.b(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Built from the first attached context and then kept. Later attaches reuse this wrapper.
      componentContext = new o_2(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // While detached this returns null, as Fragment.getContext does. If the flag was set at first
    // attach, it returns the cached wrapper instead.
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
    // Views inflated here get a wrapper built with this fragment, not the inflater's plain
    // context.
    return layoutInflater.cloneInContext(new o_2(layoutInflater, this));
  }

  /**
   * Overridable hook. lazyComponentManager calls it at most once per instance.
   */
  public k_2 createComponentManager() {
    return new k_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  // Creates the component manager once, guarded by double-checked locking.
  public final k_2 lazyComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public fl.b_2 componentManager() {
    return lazyComponentManager();
  }

  public void inject() {
    if (!injected) {
      // Set before the injector call, so a throwing injector is not retried on a later attach.
      injected = true;
      // Throws ClassCastException if the component does not implement this injector interface.
      EditUserInterestFragment_GeneratedInjector injector = (EditUserInterestFragment_GeneratedInjector) generatedComponent();
      // This cast assumes the concrete instance is an EditUserInterestFragment.
      injector.injectEditUserInterestFragment((EditUserInterestFragment) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
