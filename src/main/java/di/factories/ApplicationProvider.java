/*
 * Supplies one of two objects chosen by switchId. Case 0 yields a fresh messaging.Listeners on
 * each call, and any other value yields the module's stored Application after a null check.
 */
package di.factories;

import android.app.Application;

import inject.Factory;

import startup.AppModule;

import util.CloseableKt;

public final class ApplicationProvider implements Factory {
    public final AppModule module;
    public final int switchId;

    public ApplicationProvider(AppModule appModule, int i) {
        this.switchId = i;
        this.module = appModule;
    }

    @Override
    public final Object get() {
        switch (this.switchId) {
            case 0:
                // Throws NullPointerException when module is null, even though this case never
                // reads the module's state.
                this.module.getClass();
                return new messaging.Listeners();
            default:
                Application application = (Application) this.module.application;
                CloseableKt.checkNotNull(application, "Cannot return null from a non-@Nullable @Provides method");
                return application;
        }
    }
}
