/*
 * Base activity that lets Hilt inject WhatsNewActivity's members and makes Hilt's activity factory
 * the default ViewModel factory. Both constructors register a context-available listener that
 * calls inject, so injection waits until the activity has a context. One activity component
 * manager, created lazily under a lock, backs generatedComponent, componentManager and the
 * saved-state holder. onCreate fetches that holder and onDestroy clears it.
 */
package com.melvolio.app.social.ui.welcome.whatsNew;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_WhatsNewActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * volatile so the unlocked null check in activityComponentManager sees a manager that another
     * thread has fully published.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock;
    /**
     * Makes inject act only once, even if it is reached again.
     */
    private boolean injected;
    /**
     * Stays null unless initSavedStateHandleHolder found a GeneratedComponentManager application,
     * and onDestroy checks for that.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_WhatsNewActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        this._initHiltInternal();
    }

    public Hilt_WhatsNewActivity(int contentLayoutId) {
        super(contentLayoutId);
        this.componentManagerLock = new Object();
        this.injected = false;
        this._initHiltInternal();
    }

    private void _initHiltInternal() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_WhatsNewActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // The holder is fetched only when the application is a GeneratedComponentManager. Creation
        // extras are stored only while the holder is invalid.
        if (this.getApplication() instanceof GeneratedComponentManager && (this.savedStateHandleHolder = this.activityComponentManager().getSavedStateHandleHolder()).isInvalid()) {
            this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
        }
    }

    public GeneratedComponentManager componentManager() {
        return this.activityComponentManager();
    }

    /**
     * Each call makes a new manager, while activityComponentManager calls it at most once and
     * caches the result.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.activityComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The casts tie this class to WhatsNewActivity: as the base of any other activity it throws
     * ClassCastException. The flag is set before the call, so a re-entrant inject returns at once.
     */
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((WhatsNewActivity_GeneratedInjector) this.generatedComponent()).injectWhatsNewActivity((WhatsNewActivity) this);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        this.initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.savedStateHandleHolder;
        if (holder != null) {
            holder.clear();
        }
    }

    /**
     * Double-checked creation: if two threads both see null, the first to take the lock creates
     * the manager, and the second rechecks inside the lock and returns that same one.
     */
    public final ActivityComponentManager activityComponentManager() {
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
