/*
 * Injects LikesFragment through Hilt when it attaches. Both onAttach overloads build, once, a
 * context wrapper tied to this fragment and then call inject(), which runs at most once and uses
 * the lazily created fragment component. getContext and onGetLayoutInflater hand out wrapped
 * contexts so that views inflated for the fragment can reach its component. The
 * disableGetContextFix flag, read alongside the wrapper, decides whether getContext returns null
 * after the fragment detaches.
 */
package com.melvolio.app.social.ui.home.likes;

import dagger.hilt.android.flags.FragmentGetContextFix;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.LayoutRes;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_LikesFragment extends Fragment implements
		GeneratedComponentManagerHolder {
	private ContextWrapper componentContext;

	private volatile FragmentComponentManager componentManager;

	private final Object componentManagerLock = new Object();

	private boolean injected = false;

	private boolean disableGetContextFix;

	public Hilt_LikesFragment() {}

	@SuppressWarnings("initialization")
	public Hilt_LikesFragment(@LayoutRes int contentLayoutId) {
		super(contentLayoutId);
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		ContextWrapper wrapper = componentContext;
		// Passes on the first attach, when no wrapper exists yet. On later attaches it passes only
		// if the wrapper belongs to the same activity; otherwise it throws IllegalStateException.
		dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(
				wrapper) == activity, "onAttach called multiple "
				+ "times with different Context! Hilt Fragments should not be retained.");
		initializeComponentContext();
		inject();
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// AndroidX's onAttach(Context) calls the Activity overload when a host activity exists, so
		// these two calls can repeat that work; the null check and the injected flag make the
		// repeat a no-op.
		initializeComponentContext();
		inject();
	}

	private void initializeComponentContext() {
		if (componentContext == null) {
			componentContext = FragmentComponentManager.createContextWrapper(
				super.getContext(), this);
			disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public Context getContext() {
		// Detached with the fix enabled, this returns null. With the fix disabled, a detached
		// fragment still gets the wrapper made at attach.
		if (super.getContext() == null && !disableGetContextFix) {
			return null;
		}
		initializeComponentContext();
		return componentContext;
	}

	@Override
	public final Object generatedComponent() {
		return componentManager().generatedComponent();
	}

	public FragmentComponentManager createComponentManager() {
		return new FragmentComponentManager(this);
	}

	@Override
	public final FragmentComponentManager componentManager() {
		if (componentManager == null) {
			synchronized (componentManagerLock) {
				if (componentManager == null) {
					componentManager = createComponentManager();
				}
			}
		}
		return componentManager;
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	public void inject() {
		if (!injected) {
			injected = true;
			((LikesFragment_GeneratedInjector) generatedComponent()).injectLikesFragment( (LikesFragment) this);
		}
	}

	@Override
	@SuppressWarnings("nullness:super.invocation")
	public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		// Clones the inflater with a wrapper bound to this fragment.
		return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(
			inflater, this));
	}
}
