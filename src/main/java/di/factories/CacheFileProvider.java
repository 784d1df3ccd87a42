/*
 * Creates a new messaging.HttpClient on each get() call, bound to the Application from
 * applicationProvider and to one of three fixed names picked by switchId. Case 0 uses
 * "fiam_eligible_campaigns_cache_file", case 1 uses "fiam_impressions_store_file", and any other
 * value uses "rate_limit_store_file".
 */
package di.factories;

import android.app.Application;

import files.FileModule;

import inject.Factory;

public final class CacheFileProvider implements Factory {
    public final FileModule module;
    public final provider.ProviderRef applicationProvider;
    public final int switchId;

    public CacheFileProvider(FileModule fileModule, provider.ProviderRef providerRef, int i) {
        this.switchId = i;
        this.module = fileModule;
        this.applicationProvider = providerRef;
    }

    @Override
    public final Object get() {
        switch (this.switchId) {
            case 0:
                Application application = (Application) this.applicationProvider.get();
                // Only a null check on the module, which throws NullPointerException if it is
                // null; its state does not affect the result.
                this.module.getClass();
                return new messaging.HttpClient("fiam_eligible_campaigns_cache_file", application);
            case 1:
                Application application2 = (Application) this.applicationProvider.get();
                this.module.getClass();
                return new messaging.HttpClient("fiam_impressions_store_file", application2);
            default:
                Application application3 = (Application) this.applicationProvider.get();
                this.module.getClass();
                return new messaging.HttpClient("rate_limit_store_file", application3);
        }
    }
}
