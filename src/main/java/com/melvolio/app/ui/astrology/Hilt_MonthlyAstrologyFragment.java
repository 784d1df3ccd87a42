/*
 * Base fragment that injects MonthlyAstrologyFragment's members from a Hilt fragment component at
 * attach time and returns a wrapped context instead of the host's. Both onAttach overloads build
 * the wrapper once and then inject. getContext returns that wrapper, and onGetLayoutInflater
 * clones the inflater with its own wrapper. generatedComponent and componentManager share a single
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

public abstract class Hilt_MonthlyAstrologyFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Made once, on the first attach or the first getContext with a host context, and reused from
     * then on.
     */
    private ContextWrapper componentContext;
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock;
    /**
     * Taken from the host context when the wrapper is built. While it is false, getContext returns
     * null whenever the host context is null.
     */
    private boolean disableGetContextFix;
    private boolean injected;

    public Hilt_MonthlyAstrologyFragment() {
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    public Hilt_MonthlyAstrologyFragment(int jsonFile) {
        super(jsonFile);
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    /**
     * Only the first call with a null wrapper does any work, so the flag and the wrapper match
     * that first host context.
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
        // Example: after detach super.getContext() is null, so a false flag yields null, while a
        // true flag yields the wrapper built earlier.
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
            // The flag is set before injection, so re-entry is ignored. The casts throw
            // ClassCastException unless this object is a MonthlyAstrologyFragment.
            this.injected = true;
            ((MonthlyAstrologyFragment_GeneratedInjector)this.generatedComponent()).injectMonthlyAstrologyFragment((MonthlyAstrologyFragment) this);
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
        // Rejects reattaching to a different activity: when a wrapper already exists, its activity
        // must equal the one passed in, or checkState throws.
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
     * Double-checked locking: after creation the lock is skipped, and two threads that both saw
     * null end up with the one manager created by whichever locked first.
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
