/*
 * Base fragment that injects DailyAstrologyFragment's members from a Hilt fragment component on
 * attach and hands out a wrapped context in place of the host's. Both onAttach overloads prepare
 * the wrapper once and then inject. getContext returns that wrapper, and onGetLayoutInflater
 * clones the inflater around a wrapper made for it. generatedComponent and componentManager go
 * through one fragment component manager that is created lazily under a lock.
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

public abstract class Hilt_DailyAstrologyFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Created at most once, on the first attach or the first getContext with a host context, and
     * kept afterwards.
     */
    private ContextWrapper componentContext;
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock;
    /**
     * Read from the host context at the same moment the wrapper is built. When it is false, a null
     * host context makes getContext return null.
     */
    private boolean disableGetContextFix;
    private boolean injected;

    public Hilt_DailyAstrologyFragment() {
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    public Hilt_DailyAstrologyFragment(int jsonFile) {
        super(jsonFile);
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    /**
     * Later calls do nothing, so the wrapper and the flag both come from the first host context.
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
        // Before any attach the flag is still false, so a null host context gives null. After
        // detach, a true flag returns the earlier wrapper instead.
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
            // The flag is raised first, so a nested call is ignored. Both casts assume this object
            // is a DailyAstrologyFragment and throw ClassCastException otherwise.
            this.injected = true;
            ((DailyAstrologyFragment_GeneratedInjector)this.generatedComponent()).injectDailyAstrologyFragment((DailyAstrologyFragment) this);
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
        // Once a wrapper exists, the incoming activity must be the one that wrapper resolves to;
        // for any other activity checkState throws.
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
     * Lazy creation with two null checks: the unlocked one avoids locking after the first call,
     * and the locked one makes a second thread reuse the manager the first thread created.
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
