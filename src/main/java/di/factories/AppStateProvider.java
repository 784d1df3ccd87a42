/*
 * Builds a new messaging.SessionManager on each get() call from three injected providers and a
 * module. The listener provider is reused as is when it is already a lazy.ProviderWrapper, and
 * otherwise wrapped in an inject.LazyProvider. The Application and ConfigStore are fetched fresh
 * on every call. The module's holder and owner fields are cast to app.Resources and
 * channels.ChannelSource and handed to the manager with them.
 */
package di.factories;

import android.app.Application;

import inject.Factory;

import java.util.Objects;

public final class AppStateProvider implements Factory {
    public final provider.ProviderRef applicationProvider;
    public final provider.ProviderRef storeProvider;
    public final app.core.TaskHolder module;
    public final provider.ProviderRef listenerProvider;

    /**
     * The parameter order differs from the field names: providerRef becomes listenerProvider, and
     * contextProvider supplies the Application.
     */
    public AppStateProvider(app.core.TaskHolder appStateModule, provider.ProviderRef providerRef, instances.InstanceProvider contextProvider, instances.InstanceProvider storeProvider) {
        this.module = appStateModule;
        this.listenerProvider = providerRef;
        this.applicationProvider = contextProvider;
        this.storeProvider = storeProvider;
    }

    @Override
    public final Object get() {

        lazy.ProviderWrapper wrapper;
        // Reusing an existing wrapper avoids stacking a second lazy layer, and requireNonNull
        // makes a null listener provider fail here rather than later inside the wrapper.
        if (this.listenerProvider instanceof lazy.ProviderWrapper) {
            wrapper = (lazy.ProviderWrapper) this.listenerProvider;
        } else {
            wrapper = new inject.LazyProvider(Objects.requireNonNull(this.listenerProvider));
        }
        Application application = (Application) this.applicationProvider.get();
        messaging.ConfigStore configStore = (messaging.ConfigStore) this.storeProvider.get();

        app.core.TaskHolder appStateModule = this.module;
        messaging.SessionManager manager = new messaging.SessionManager(wrapper,
                (app.Resources) appStateModule.holder,
                application,
                (channels.ChannelSource) appStateModule.owner, configStore);
        return manager;
    }
}
