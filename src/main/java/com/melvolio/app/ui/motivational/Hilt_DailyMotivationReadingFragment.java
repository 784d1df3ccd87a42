/*
 * Base fragment that wires Hilt injection into DailyMotivationReadingFragment. onAttach lets
 * Fragment attach first so super.getContext() is set, then wraps that context and injects the
 * subclass once via the component from a lazily created FragmentComponentManager. The wrapped
 * context is what getContext returns and what inflated views receive, and the default ViewModel
 * factory is wrapped by DefaultViewModelFactories.
 */
package com.melvolio.app.ui.motivational;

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
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_DailyMotivationReadingFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Null until the first attach; after that it stays fixed, and later attaches are checked
     * against its activity.
     */
    private ContextWrapper componentContext;
    /**
     * Read outside the lock in lockedComponentManager, so it is volatile to guarantee other
     * threads see a completely constructed manager.
     */
    private volatile FragmentComponentManager componentManager;
    private boolean disableGetContextFix;
    private final Object componentManagerLock;
    /**
     * Ensures injection happens once per instance, even if both onAttach overloads run for a
     * single attach.
     */
    private boolean injected;

    public Hilt_DailyMotivationReadingFragment(int layoutId) {
        super(layoutId);
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    public Hilt_DailyMotivationReadingFragment() {
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public GeneratedComponentManager componentManager() {
        return lockedComponentManager();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final Object generatedComponent() {
        return lockedComponentManager().generatedComponent();
    }

    public Context getContext() {
        // When detached and the fix is not disabled, the fragment reports no context rather than
        // handing out a stale wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // Marking injected before the call means a failed or reentrant injection is never
            // retried. The component must implement the injector interface, and this object must
            // be a DailyMotivationReadingFragment, or the casts throw.
            this.injected = true;
            ((com.melvolio.app.ui.motivational.DailyMotivationReadingFragment_GeneratedInjector) generatedComponent())
                    .injectDailyMotivationReadingFragment((DailyMotivationReadingFragment) this);
        }
    }

    public void onAttach(Context activity) {
        super.onAttach(activity);
        initializeComponentContext();
        inject();
    }

    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails with IllegalStateException if the fragment is reattached to an activity other than
        // the one its stored wrapper points at.
        dagger.hilt.internal.Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final FragmentComponentManager lockedComponentManager() {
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
