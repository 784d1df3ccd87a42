/*
 * Returns objects held by the core module, selected by switchId. Case 0 gives the holder as
 * app.Resources and case 1 gives eventHub as hub.EventHub, both passed through checkNotNull first.
 * Any other value builds a fresh ApiClient around the holder on each call.
 */
package di.factories;

import inject.Factory;

import messaging.ApiClient;

import util.CloseableKt;

public final class CoreProvider implements Factory {
    public final app.core.TaskHolder module;
    public final int switchId;

    public CoreProvider(app.core.TaskHolder coreModule, int i) {
        this.switchId = i;
        this.module = coreModule;
    }

    @Override
    public final Object get() {
        // Read before the switch because both case 0 and the default case use it.
        Object holder = module.holder;
        switch (switchId) {
            case 0:
                app.Resources resources = (app.Resources) holder;
                CloseableKt.checkNotNull(resources, "Cannot return null from a non-@Nullable @Provides method");
                return resources;
            case 1:
                hub.EventHub eventHub = (hub.EventHub) module.eventHub;
                CloseableKt.checkNotNull(eventHub, "Cannot return null from a non-@Nullable @Provides method");
                return eventHub;
            default:
                return new ApiClient((app.Resources) holder);
        }
    }
}
