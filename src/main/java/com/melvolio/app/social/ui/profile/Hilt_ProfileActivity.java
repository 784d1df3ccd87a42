/*
 * Injects ProfileActivity's dependencies and manages its saved-state holder. Each constructor
 * registers a context-available listener, so injection runs once when the activity first gets a
 * context. onCreate then takes the SavedStateHandleHolder from the lazily built
 * ActivityComponentManager, and onDestroy clears it. That one manager also backs
 * generatedComponent, componentManager and the view model factory.
 */
package com.melvolio.app.social.ui.profile;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class Hilt_ProfileActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {

    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Null until onCreate, and stays null when the application is not a
     * GeneratedComponentManagerHolder.
     */
    private SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Keeps a repeat call to inject after the context callback from injecting again.
     */
    private boolean injected = false;

    public Hilt_ProfileActivity() {
        this._initHiltInternal();
    }

    public Hilt_ProfileActivity(int contentLayoutId) {
        super(contentLayoutId);
        this._initHiltInternal();
    }

    // Injects as soon as a context is available, before onCreate.
    private void _initHiltInternal() {
        // Both constructors call this, so whichever is used, the listener is in place before the
        // activity receives its context.
        this.addOnContextAvailableListener(new OnContextAvailableListener(){

            @Override
            public void onContextAvailable(Context context) {
                Hilt_ProfileActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // The holder is set up only when the application implements GeneratedComponentManagerHolder. Otherwise the field
        // stays null, and onDestroy checks for that.
        if (this.getApplication() instanceof GeneratedComponentManagerHolder) {
            this.savedStateHandleHolder = this.componentManagerInternal().getSavedStateHandleHolder();
            // An invalid holder is given the activity's default creation extras so saved-state
            // handles can be built from them.
            if (this.savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
            }
        }
    }

    public GeneratedComponentManager<?> componentManager() {
        return this.componentManagerInternal();
    }

    public ActivityComponentManager createComponentManager() {
        // Returns a fresh manager per call; only componentManagerInternal keeps a single instance.
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManagerInternal().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so this activity's view models can receive dependencies from
        // the component.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            // Set before the injector runs, so a nested call during injection returns at once.
            this.injected = true;
            ((ProfileActivity_GeneratedInjector)this.generatedComponent()).injectProfileActivity((ProfileActivity)this);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Runs after super.onCreate, when getApplication can be checked.
        this.initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.savedStateHandleHolder;
        if (holder != null) {
            // Clearing happens after super.onDestroy, releasing what the holder kept for this
            // activity.
            holder.clear();
        }
    }

    // Lazily creates the component manager using double-checked locking.
    public final ActivityComponentManager componentManagerInternal() {
        // The volatile field lets this unlocked read see a fully built manager; the locked recheck
        // stops two threads from each creating one.
        if (this.componentManager == null) {
            Object object = this.componentManagerLock;
            synchronized (object) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager;
    }
}
