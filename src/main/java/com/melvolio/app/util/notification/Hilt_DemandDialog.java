/*
 * Base bottom-sheet fragment that ties DemandDialog to Hilt's fragment component. On attach it
 * wraps the host context once in a component-aware ContextWrapper, then injects the dialog once
 * through DemandDialog_GeneratedInjector. getContext, the layout inflater and the default
 * ViewModel factory all go through that component. The component manager is created lazily under a
 * lock and then reused for the fragment's lifetime.
 */
package com.melvolio.app.util.notification;

import dagger.hilt.android.flags.FragmentGetContextFix;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract class Hilt_DemandDialog extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Built on the first attach and never reset, so later attaches keep using the first wrapper.
     */
    private ContextWrapper componentContext;
    /**
     * Read from the host context together with componentContext; it controls whether getContext
     * returns null before attach.
     */
    private boolean disableGetContextFix;
    private volatile FragmentComponentManager componentManager = null;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public Hilt_DemandDialog(int contentLayoutId) {
        super(contentLayoutId);
    }

    public Hilt_DemandDialog() {
    }

    private void initializeComponentContext() {
        // The null check lets both onAttach overloads call this safely, since only the first call
        // builds the wrapper.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return getOrCreateComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before attach the super context is null, and this returns null unless the fix is
        // disabled; with it disabled, control falls through to initializeComponentContext.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the fragment's default ViewModel factory with Hilt's fragment factory so view
        // models can receive injected dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag is set before injecting, so when both onAttach overloads run on one attach,
        // injection still happens only once.
        if (!this.injected) {
            this.injected = true;
            ((DemandDialog_GeneratedInjector) generatedComponent()).injectDemandDialog((DemandDialog) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Fails if the fragment is attached to an activity other than the one its stored wrapper
        // came from, because that wrapper is never rebuilt.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater into a component-aware wrapper, so views inflated for this dialog
        // see the fragment's component as their context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public GeneratedComponentManager componentManager() {
        return getOrCreateComponentManager();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final FragmentComponentManager getOrCreateComponentManager() {
        // Double-checked locking: the volatile read skips the lock once a manager exists, and the
        // second check inside the lock stops two threads from both creating one.
        if (this.componentManager == null) {
            Object obj = this.componentManagerLock;
            synchronized (obj) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }
}
