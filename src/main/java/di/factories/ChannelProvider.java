/*
 * Provides one of two objects chosen by switchId, using module, contextProvider and
 * channelProvider differently in each case. Case 0 builds a messaging.SessionHolder from an
 * ApiClient and the enabled flag of the module's Resources, then calls register on the event
 * channel before returning the holder. Any other value wraps a channel builder in one
 * rpc.WrappedChannel per interceptor. It then returns a ClientStub bound to that wrapped channel
 * and to the default options with the scheduler option set to BLOCKING.
 */
package di.factories;

import clients.ClientStub;

import components.Dispatcher;

import inject.Factory;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import messaging.ApiClient;

import rpc.ChannelSettings;

public final class ChannelProvider implements Factory {
    public final provider.ProviderRef channelProvider;
    public final provider.ProviderRef contextProvider;
    public final Object module;
    public final int switchId;

    /**
     * The first argument is stored untyped as module because each case casts it to a different
     * class: TaskHolder in case 0 and ResourceAdapter otherwise.
     */
    public ChannelProvider(Object providerRef, provider.ProviderRef providerRef2, provider.ProviderRef channelProvider, int i) {
        this.switchId = i;
        this.module = providerRef;
        this.contextProvider = providerRef2;
        this.channelProvider = channelProvider;
    }

    @Override
    public final Object get() {
        Object module = this.module;
        provider.ProviderRef channelProvider = this.channelProvider;
        provider.ProviderRef contextProvider = this.contextProvider;
        switch (this.switchId) {
            case 0:
                ApiClient apiClient = (ApiClient) contextProvider.get();
                eventbus.EventChannel eventChannel = (eventbus.EventChannel) channelProvider.get();
                app.core.TaskHolder taskHolder = (app.core.TaskHolder) module;
                taskHolder.getClass();
                messaging.SessionHolder sessionHolder = new messaging.SessionHolder();
                sessionHolder.apiClient = apiClient;
                // The flag is read once, when the holder is built, and becomes the initial value
                // of its AtomicBoolean.
                sessionHolder.enabled = new AtomicBoolean(((app.Resources) taskHolder.holder).isEnabled());
                actions.Action action = new actions.Action(24);
                // Assumes the event channel is a Dispatcher; any other implementation makes this
                // cast throw ClassCastException.
                Dispatcher dispatcher = (Dispatcher) eventChannel;
                dispatcher.register(dispatcher.executor, action);
                return sessionHolder;
            default:
                rpc.ChannelBuilder channelBuilder = (rpc.ChannelBuilder) contextProvider.get();
                ChannelSettings channelSettings = (ChannelSettings) channelProvider.get();
                ((app.util2.ResourceAdapter) module).getClass();
                List listOf = Arrays.asList(new interceptors.Interceptor[]{new interceptors.Interceptor(channelSettings)});
                com.facebook.appevents.j_2.p(channelBuilder, "channel");
                Iterator it = listOf.iterator();
                // Each pass makes the previous builder the inner channel. With the single
                // interceptor here it wraps once; for a list [a, b] the result would be
                // WrappedChannel(WrappedChannel(builder, a), b), so the last interceptor ends up
                // outermost.
                while (it.hasNext()) {
                    channelBuilder = new rpc.WrappedChannel(channelBuilder, (interceptors.Interceptor) it.next());
                }
                rpc.ChannelOptions channelOptions = rpc.ChannelOptions.defaults.withOption(interceptors.Scheduler.option, interceptors.Mode.BLOCKING);
                ClientStub clientStub = new ClientStub();
                com.facebook.appevents.j_2.p(channelBuilder, "channel");
                clientStub.channel = channelBuilder;
                clientStub.options = channelOptions;
                return clientStub;
        }
    }
}
