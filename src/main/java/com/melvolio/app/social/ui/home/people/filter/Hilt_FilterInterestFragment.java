/*
 * Base fragment that connects FilterInterestFragment to Hilt. Attaching wraps the host context in
 * a component-aware ContextWrapper and then injects the fragment once through the component, cast
 * to FilterInterestFragment_GeneratedInjector. The component manager is built lazily under a lock
 * and serves componentManager, generatedComponent and inject. getContext returns the shared
 * wrapper, and the layout inflater and default view model factory also resolve through Hilt.
 */
package com.melvolio.app.social.ui.home.people.filter;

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

public abstract class Hilt_FilterInterestFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Built on the first attach and kept for the fragment's life; onAttach(Activity) checks every
     * later host activity against it.
     */
    private ContextWrapper componentContext;
    private volatile FragmentComponentManager componentManager;
    /**
     * Read alongside the wrapper; when true, getContext still returns the wrapper after the host
     * context has become null.
     */
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();
    /**
     * Stays true once set, so a second attach of the same instance skips injection.
     */
    private boolean injected = false;

    public Hilt_FilterInterestFragment() {
    }

    public Hilt_FilterInterestFragment(int i) {
        super(i);
    }

    /**
     * Idempotent; until the wrapper exists the flag is false, so getContext only gets here when
     * super.getContext() is non-null.
     */
    private void initializeComponentContext() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            // The flag comes from the same host context used for the wrapper and is then fixed.
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public GeneratedComponentManager componentManager() {
        return componentManagerInternal();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManagerInternal().generatedComponent();
    }

    // Before attach, returns null unless the getContext fix is disabled.
    @Override
    public Context getContext() {
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the fragment's own default factory, so Hilt view models resolve from the component
        // and any other view model falls back to the super factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (this.injected) {
            return;
        }
        // The flag is set before injection, so a second call returns early even if the first one
        // threw.
        this.injected = true;
        ((FilterInterestFragment_GeneratedInjector) generatedComponent()).injectFilterInterestFragment((FilterInterestFragment) this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Both attach callbacks reach this point when there is a host activity; the guards in
        // initializeComponentContext and inject make the second run do nothing.
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater around a component-aware wrapper so views inflated here can draw on
        // this fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final FragmentComponentManager componentManagerInternal() {
        // Double-checked locking: the volatile read skips the lock once the manager exists, and
        // the recheck keeps two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Always passes on the first attach, while the wrapper is null; throws if a later attach
        // comes from a different activity than the one the wrapper was built on.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
