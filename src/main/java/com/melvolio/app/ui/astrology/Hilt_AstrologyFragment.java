/*
 * Base fragment that injects AstrologyFragment's members from a Hilt fragment component when it
 * attaches, and puts a wrapped context in place of the host's. Each onAttach overload builds the
 * wrapper once and then calls inject. getContext returns that wrapper, and onGetLayoutInflater
 * clones the inflater with a wrapper of its own. generatedComponent and componentManager share one
 * fragment component manager created lazily under a lock.
 */
package com.melvolio.app.ui.astrology;

import dagger.hilt.android.flags.FragmentGetContextFix;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class Hilt_AstrologyFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Built on the first attach or the first getContext with a host context, and never reset here,
     * so later calls reuse it.
     */
    private ContextWrapper componentContext;
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock;
    /**
     * Captured together with componentContext. While it is false, getContext returns null whenever
     * the host context is null.
     */
    private boolean disableGetContextFix;
    private boolean injected;

    public Hilt_AstrologyFragment() {
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    public Hilt_AstrologyFragment(int jsonFile) {
        super(jsonFile);
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    /**
     * The null check turns repeat calls into no-ops, so both fields reflect the first host context
     * seen.
     */
    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public dagger.hilt.internal.GeneratedComponentManager componentManager() {
        return this.fragmentComponentManager();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.fragmentComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Example: after detach super.getContext() is null, so this returns null when the flag is
        // false but the earlier wrapper when it is true.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        this.initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            // Set before injecting so a re-entrant call does nothing. The casts throw
            // ClassCastException unless this object is an AstrologyFragment.
            this.injected = true;
            ((AstrologyFragment_GeneratedInjector)this.generatedComponent()).injectAstrologyFragment((AstrologyFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        this.inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // A second attach is allowed only to the activity the existing wrapper was built from; for
        // any other activity checkState throws.
        dagger.hilt.internal.Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Double-checked locking: the outer check skips the lock once the manager exists, and the
     * inner check stops two threads that both saw null from each creating one.
     */
    public final FragmentComponentManager fragmentComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager;
    }
}
