/*
 * Base fragment that connects SocialWelcomeFragment to Hilt. On attach it wraps the host context
 * once, then injects the fragment a single time through a component from a lazily created
 * FragmentComponentManager. getContext and onGetLayoutInflater return wrappers bound to this
 * fragment, so views and lookups go through the fragment component. The default view model factory
 * is built by DefaultViewModelFactories around the framework default. onAttach must run before
 * inject can reach a component.
 */
package com.melvolio.app.social.ui.welcome.login;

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

public abstract class Hilt_SocialWelcomeFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Created on the first attach and kept after that. onAttach(Activity) checks that any later
   * attach resolves to the same activity.
   */
  private ContextWrapper componentContext;

  /**
   * volatile so that the double-checked creation in componentManager() lets other threads see a
   * fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector call, so repeated onAttach calls inject only once.
   */
  private boolean injected = false;

  private boolean disableGetContextFix;

  public Hilt_SocialWelcomeFragment() {
  }

  public Hilt_SocialWelcomeFragment(int i) {
    super(i);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // Fails at once if a kept wrapper points to another activity, rather than keep serving the old
    // activity's context.
    dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
      // super.getContext() is used here, not the override, so the raw host context is wrapped and
      // the call does not recurse.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // While detached, return null unless the getContext fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning keeps the inflater's settings and swaps in a context wrapper tied to this fragment.
    return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the lock is taken only while the manager is still null, and the
    // second check stops two threads from each creating one.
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

  public void inject() {
    if (!injected) {
      injected = true;
      ((SocialWelcomeFragment_GeneratedInjector) generatedComponent()).injectSocialWelcomeFragment((SocialWelcomeFragment) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
