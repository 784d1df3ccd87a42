/*
 * Base class for InboxListFragment that ties it to a fragment-scoped dependency component. The
 * component comes from a FragmentComponentManager created on first use, and inject() casts it to
 * InboxListFragment_GeneratedInjector to populate the subclass. Each onAttach overload builds a
 * fragment-bound context wrapper before injecting, so nothing is injected until a host exists. The
 * overrides of getContext, onGetLayoutInflater and getDefaultViewModelProviderFactory route
 * through that wrapper or Hilt's fragment ViewModel factory.
 */
package com.melvolio.app.ui.inbox.page;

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

public abstract class Hilt_InboxListFragment extends Fragment implements GeneratedComponentManagerHolder {

    /**
     * Lock used only by requireComponentManager; the volatile manager field makes an instance
     * created under it visible to callers that read without locking.
     */
    private final Object componentManagerLock = new Object();
    /**
     * Set on the first attach and kept for the fragment's life, so re-attaching reuses it and the
     * Activity overload of onAttach verifies it.
     */
    private ContextWrapper componentContext;
    private volatile FragmentComponentManager componentManager;
    /**
     * Consulted only in getContext; it is false before the first attach, which makes getContext
     * return null until then.
     */
    private boolean disableGetContextFix;
    private boolean injected = false;

    public Hilt_InboxListFragment() {
    }

    public Hilt_InboxListFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    private void initializeComponentContext() {
        // Does nothing after the first call, so the wrapper and the flag both come from the first
        // host context.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public GeneratedComponentManager componentManager() {
        return requireComponentManager();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return requireComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Detached fragments report null unless the flag disables this check, in which case the
        // wrapper kept from the earlier attach is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // Marking injected first means repeated calls, such as from both onAttach overloads,
        // inject once, and an injection that throws is not attempted again.
        if (!injected) {
            injected = true;
            // Relies on the fragment component implementing InboxListFragment_GeneratedInjector;
            // otherwise the cast throws ClassCastException.
            InboxListFragment_GeneratedInjector injector = (InboxListFragment_GeneratedInjector) generatedComponent();
            injector.injectInboxListFragment((InboxListFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Building the wrapper before inject means getContext returns it while fields are being
        // injected.
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Any wrapper from a previous attach must resolve to this same activity; a different
        // activity makes checkState throw.
        ContextWrapper contextWrapper = componentContext;
        dagger.hilt.internal.Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a fragment-bound wrapper, so inflated views see the
        // fragment's context rather than the bare host.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final FragmentComponentManager requireComponentManager() {
        // The first null check avoids locking once set; the second, inside the lock, keeps
        // concurrent first callers from creating two managers.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
}
