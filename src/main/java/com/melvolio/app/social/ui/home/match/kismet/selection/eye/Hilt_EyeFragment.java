/*
 * Gives EyeFragment, the subclass that the cast in inject requires, its dependency-injection
 * component. The first attach wraps the host context in a component-aware ContextWrapper, and then
 * a FragmentComponentManager, built lazily under a lock, injects the fragment once. getContext
 * returns that wrapper, the layout inflater is cloned onto a component-aware context, and the
 * default ViewModel factory is wrapped, so all three share one graph. Before any attach,
 * getContext returns null.
 */
package com.melvolio.app.social.ui.home.match.kismet.selection.eye;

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
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_EyeFragment extends Fragment implements GeneratedComponentManagerHolder {

   /**
    * Made on the first attach and kept across detach; onAttach(Activity) compares its activity
    * with the incoming one.
    */
   private ContextWrapper componentContext;

   /**
    * Volatile so that a manager assigned inside the lock is visible, fully built, to unlocked
    * readers.
    */
   private volatile FragmentComponentManager componentManager;

   private final Object componentManagerLock;

   /**
    * Read from the host context when the wrapper is built; while it is false, getContext returns
    * null if the fragment has no host.
    */
   private boolean disableGetContextFix;

   /**
    * Flipped before injection runs, so a second pass through inject does nothing.
    */
   private boolean injected;
   public Hilt_EyeFragment() {
      super();
      this.componentManagerLock = new Object();
      this.injected = false;
   }

   public Hilt_EyeFragment(int contentLayoutId) {
      super(contentLayoutId);
      this.componentManagerLock = new Object();
      this.injected = false;
   }

   private void initializeComponentContext() {
      if(this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   public GeneratedComponentManager componentManager() {
      return this.getComponentManager();
   }

   public FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   /**
    * Delegates to the single manager from getComponentManager; inject casts the result to
    * EyeFragment_GeneratedInjector.
    */
   @Override
   public final Object generatedComponent() {
      return this.getComponentManager().generatedComponent();
   }

   @Override
   public Context getContext() {
      // Without a host context the wrapper cannot be built yet, unless the fix is disabled
      if(super.getContext() == null && !this.disableGetContextFix) {
         // Example: before the first attach, super.getContext() is null and the flag defaults to
         // false, so null comes back.
         return null;
      } else {
         this.initializeComponentContext();
         return this.componentContext;
      }
   }

   /**
    * Lets Hilt supply injected view models and use the default factory for the rest.
    */
   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public void inject() {
      // The casts assume this is an EyeFragment and that the component implements the injector
      // interface.
      if(!this.injected) {
         this.injected = true;
         ((EyeFragment_GeneratedInjector)this.generatedComponent()).injectEyeFragment((EyeFragment)this);
      }

   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper contextWrapper = this.componentContext;
      boolean sameActivity;
      // A null wrapper means a first attach, which passes; an existing wrapper must come from the
      // same activity.
      if(contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      // Throws when the fragment is attached to another activity, because the cached wrapper and
      // injection stay bound to the first.
      dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      this.inject();
   }

   @Override
   public void onAttach(Context context) {
      // The superclass call may reach onAttach(Activity) above, which has already built the
      // wrapper and injected, so these calls then change nothing.
      super.onAttach(context);
      this.initializeComponentContext();
      this.inject();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // The wrapped context lets views inflated through this inflater reach this fragment's
      // component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   // Lazily creates the component manager with double-checked locking
   public final FragmentComponentManager getComponentManager() {
      if(this.componentManager == null) {
         Object lock = this.componentManagerLock;
         synchronized(lock) {
            // The inner check stops a second thread, which also saw null, from building another
            // manager.
            if(this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }
}
