/*
 * Base for SkinFragment that hooks it into Hilt's fragment component. On attach it wraps the host
 * context, then casts the lazily built component to SkinFragment_GeneratedInjector and injects the
 * fragment once. getContext and onGetLayoutInflater hand out the wrapped context, and ViewModel
 * creation is routed through Hilt's fragment factory. The component manager is created on first
 * use under a lock, while componentContext and injected hold per-instance state.
 */
package com.melvolio.app.social.ui.home.match.kismet.selection.skin;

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

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_SkinFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Stays null until the first attach or getContext call. After that the same wrapper is reused.
     */
    private ContextWrapper componentContext;
    private final Object componentManagerLock;
    /**
     * volatile so the double-checked creation in componentManager_2 makes a fully built manager
     * visible to other threads.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Read from the host context when the wrapper is built. When true, getContext keeps returning
     * the wrapper after the host is gone.
     */
    private boolean disableGetContextFix;
    /**
     * Both onAttach overloads call inject, so this flag keeps injection to a single run.
     */
    private boolean injected;

    public Hilt_SkinFragment() {
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    public Hilt_SkinFragment(int contentLayoutId) {
        super(contentLayoutId);
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    private void initializeComponentContext() {
        // The null check makes repeat calls no-ops. A later attach keeps the first wrapper, which
        // is why onAttach(Activity) checks the activity.
        if(this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public GeneratedComponentManager componentManager() {
        return this.componentManager_2();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager_2().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null while detached unless the get-context fix is disabled
        if(super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        this.initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt's fragment factory can build injected ViewModels.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if(!this.injected) {
            // The flag is set before the injector call, so a nested inject call during injection
            // returns at once.
            this.injected = true;
            ((SkinFragment_GeneratedInjector)this.generatedComponent()).injectSkinFragment(((SkinFragment)this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails when a wrapper already exists for a different activity. For example, a retained
        // fragment reattached after rotation would otherwise keep the old activity's wrapper and
        // members.
        dagger.hilt.internal.Preconditions.checkState((this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        this.inject();
    }

    @Override
    public void onAttach(Context context) {
        // Fragment.onAttach(Context) can dispatch to onAttach(Activity) when an activity hosts it,
        // so the inject below may find the work already done.
        super.onAttach(context);
        this.initializeComponentContext();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries a wrapped context, so views inflated for this fragment resolve through
        // its component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final FragmentComponentManager componentManager_2() {
        // Double-checked locking: the unlocked read skips the lock once set, and the second check
        // inside stops two threads from each creating a manager.
        if(this.componentManager == null) {
            synchronized(this.componentManagerLock) {
                if(this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager;
    }
}
