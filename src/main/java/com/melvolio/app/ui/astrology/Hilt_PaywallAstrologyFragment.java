/*
 * Hooks PaywallAstrologyFragment into Hilt. On attach the host context is wrapped in a
 * component-aware ContextWrapper, after which the subclass is injected once via the component that
 * ensureComponentManager builds on first use and generatedComponent returns. getContext,
 * onGetLayoutInflater and the default ViewModel factory expose that wrapper or a Hilt-aware
 * factory, so views and ViewModels share one component.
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

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_PaywallAstrologyFragment extends Fragment implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;

    /**
     * volatile guarantees that the unlocked first read in ensureComponentManager sees a completely
     * built manager.
     */
    private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean disableGetContextFix;
    private boolean injected = false;

    public Hilt_PaywallAstrologyFragment() {
    }

    public Hilt_PaywallAstrologyFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * The body executes only once. Any later attach keeps the first wrapper and the flag read
     * alongside it, both taken from super.getContext().
     */
    private void initializeComponentContext() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public GeneratedComponentManager componentManager() {
        return ensureComponentManager();
    }

    public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return ensureComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // With the fix enabled, a detached fragment returns null like a plain Fragment. With the
        // fix disabled, it returns the wrapper from its last attach.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the standard default factory so ViewModels from the default provider can be
        // injected.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // Only the first call injects. The injector cast requires this object to be a
        // PaywallAstrologyFragment, or it throws ClassCastException.
        if (!this.injected) {
            this.injected = true;
            ((PaywallAstrologyFragment_GeneratedInjector) generatedComponent()).injectPaywallAstrologyFragment((PaywallAstrologyFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Since the wrapper outlives detach, a reattach passes only when it targets the activity
        // the wrapper already belongs to. Any other activity fails here.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // One androidx attach can enter both overloads, because onAttach(Context) forwards to
        // onAttach(Activity). The once-only wrapper and the injected flag make the second pass a
        // no-op.
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views this fragment inflates receive a wrapper context linked to its component.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    // Lazily creates the component manager with double-checked locking.
    public final dagger.hilt.android.internal.managers.FragmentComponentManager ensureComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }
}
