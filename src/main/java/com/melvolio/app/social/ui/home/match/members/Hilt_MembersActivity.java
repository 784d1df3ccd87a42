/*
 * Base for MembersActivity that injects it through Hilt's activity component and manages the
 * component's saved-state holder. The constructor registers a context-available listener, so
 * injection runs during super.onCreate, and the injected flag keeps it to once. onCreate then
 * fetches the SavedStateHandleHolder and seeds it with creation extras when it is invalid.
 * onDestroy clears the holder. One lazily built component manager serves injection, the holder
 * lookup and generatedComponent.
 */
package com.melvolio.app.social.ui.home.match.members;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_MembersActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    private final Object componentManagerLock;
    private volatile ActivityComponentManager componentManager;
    private boolean injected;
    /**
     * Stays null when the application holds no component, and onDestroy relies on that.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_MembersActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        // The listener has to be registered in the constructor so it is in place before onCreate
        // dispatches the context-available event.
        this._initHiltInternal();
    }

    public Hilt_MembersActivity(int contentLayoutId) {
        super(contentLayoutId);
        this.componentManagerLock = new Object();
        this.injected = false;
        this._initHiltInternal();
    }

    private void _initHiltInternal() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override  // androidx.activity.contextaware.OnContextAvailableListener
            public void onContextAvailable(Context context) {
                // Fires inside super.onCreate, so fields are injected before the rest of
                // MembersActivity's onCreate code runs.
                Hilt_MembersActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // The holder is only fetched when the application holds a component. Otherwise it stays
        // null.
        if(this.getApplication() instanceof GeneratedComponentManager) {
            this.savedStateHandleHolder = this.componentManager_2().getSavedStateHandleHolder();
            // An invalid holder gets this activity's default creation extras, so SavedStateHandle
            // values can later be built from them.
            if(this.savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
            }
        }
    }

    public GeneratedComponentManager componentManager() {
        return this.componentManager_2();
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager_2().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt's activity factory can build injected ViewModels.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if(!this.injected) {
            // Set before the injector call, so the listener and any later inject call become
            // no-ops.
            this.injected = true;
            ((MembersActivity_GeneratedInjector)this.generatedComponent()).injectMembersActivity(((MembersActivity)this));
        }
    }

    @Override  // androidx.appcompat.app.AppCompatActivity
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, by which point the context listener has already injected this
        // activity.
        this.initSavedStateHandleHolder();
    }

    @Override  // androidx.appcompat.app.AppCompatActivity
    public void onDestroy() {
        super.onDestroy();
        // Local copy plus null check, because the holder is never set when the application check
        // failed.
        SavedStateHandleHolder holder = this.savedStateHandleHolder;
        if(holder != null) {
            holder.clear();
        }
    }

    public final ActivityComponentManager componentManager_2() {
        // Double-checked locking: only the first caller with no manager takes the lock, and the
        // inner check prevents a duplicate manager.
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
