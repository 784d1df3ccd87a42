/*
 * Dagger provider for LoadingDialogView. create always returns the single shared factory from
 * InstanceHolder, while get and newInstance construct a new LoadingDialogView on every call.
 */
package com.melvolio.app.widget;

import javax.inject.Provider;

public final class LoadingDialogView_Factory implements Provider {

    /**
     * Holder idiom: INSTANCE is created the first time create touches this class, and JVM class
     * initialization makes that creation thread-safe.
     */
    public static final class InstanceHolder {
        private static final LoadingDialogView_Factory INSTANCE = new LoadingDialogView_Factory();

        private InstanceHolder() {
        }
    }

    public static LoadingDialogView_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static LoadingDialogView newInstance() {
        return new LoadingDialogView();
    }

    @Override
    public LoadingDialogView get() {
        return newInstance();
    }
}
