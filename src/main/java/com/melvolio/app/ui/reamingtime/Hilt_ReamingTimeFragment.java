/*
 * Hilt base class for ReamingTimeFragment. Either onAttach overload builds the wrapped context
 * from the host context and then runs inject, which reaches the component through
 * componentManager, the single lazily built manager. The wrapper, the injected flag and the
 * manager are never reset, so they describe the first attach for the rest of the object's life.
 * getContext and onGetLayoutInflater read from the same component, so views inflated by the
 * fragment can use its bindings.
 */
package com.melvolio.app.ui.reamingtime;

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
import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Hilt base for ReamingTimeFragment: it gives the fragment a component-aware context and injects it once
 * on attach.
 */
public abstract class Hilt_ReamingTimeFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Built once from the first attach's context and never cleared. Holds the wrapper that
     * getContext returns.
     */
    private ContextWrapper componentContext;
    /**
     * Volatile, so a reader that skips the lock in componentManager still sees a fully constructed
     * manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;
    /**
     * Captured together with componentContext. When true, getContext returns the wrapper even
     * while the fragment is detached.
     */
    private boolean disableGetContextFix;

    public Hilt_ReamingTimeFragment() {
    }

    public Hilt_ReamingTimeFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Guarded by a null check, so only the first attach decides the wrapper and the flag.
     */
    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking. The lock is taken only while the manager is still null, and the
        // inner check stops a second thread that also saw null from creating another manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Overridable hook, called under componentManagerLock and at most once per instance.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Example: before the first onAttach, both the base context and the flag are unset, so the
        // result is null instead of a wrapper around a null context.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The component-aware factory receives the plain default factory as its fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The flag is set before the injector call, so a re-entrant or repeated call (both onAttach
     * overloads can run for one attach) returns at once. The cast to ReamingTimeFragment requires
     * that class to be the subclass of this base.
     */
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((ReamingTimeFragment_GeneratedInjector) generatedComponent()).injectReamingTimeFragment((ReamingTimeFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Rejects re-attaching this instance to a different activity than the one its wrapper was
        // made from. Without this check, injected objects would keep the old activity.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        // Safe to run after the Activity overload, because both the initialization and inject are
        // idempotent.
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // The wrapper is built around the inflater passed down by the base class, so inflated
        // views can find the fragment component.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }
}
