/*
 * Exposes two objects stored on a ServiceModule, selected by switchId. Case 0 gives its
 * serviceClient cast to ServiceClient, and any other value gives its eventChannel cast to
 * EventChannel. Each is passed through checkNotNull with the same message before return, and no
 * case creates a new object.
 */
package di.factories;

import inject.Factory;

import messaging.ServiceClient;

import services.ServiceModule;

import util.CloseableKt;

public final class ServiceProvider implements Factory {
    public final ServiceModule module;
    public final int switchId;

    public ServiceProvider(ServiceModule serviceModule, int i) {
        this.switchId = i;
        this.module = serviceModule;
    }

    @Override
    public final Object get() {
        switch (this.switchId) {
            case 0:
                ServiceClient serviceClient = (ServiceClient) this.module.serviceClient;
                CloseableKt.checkNotNull(serviceClient, "Cannot return null from a non-@Nullable @Provides method");
                return serviceClient;
            default:
                eventbus.EventChannel eventChannel = (eventbus.EventChannel) this.module.eventChannel;
                CloseableKt.checkNotNull(eventChannel, "Cannot return null from a non-@Nullable @Provides method");
                return eventChannel;
        }
    }
}
