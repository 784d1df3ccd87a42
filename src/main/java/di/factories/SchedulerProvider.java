/*
 * With switchId 0, each call builds a new Flow from a MultiTaskHandler over the scheduler module,
 * publishes it and connects it before returning. Any other value returns the module's
 * metadataSource after a null check.
 */
package di.factories;

import flow.Flow;
import flow.FlowBuilder;

import inject.Factory;

import java.util.Objects;

import messaging.MetadataSource;

import util.CloseableKt;

public final class SchedulerProvider implements Factory {
    public final schedulers.SchedulerModule module;
    public final int switchId;

    public SchedulerProvider(schedulers.SchedulerModule schedulerModule, int i) {
        this.switchId = i;
        this.module = schedulerModule;
    }

    @Override
    public final Object get() {
        switch (this.switchId) {
            case 0:
                // An explicit null check, needed because case 0 passes the module straight into
                // MultiTaskHandler.
                Objects.requireNonNull(this.module);
                app.capture.MultiTaskHandler multiTaskHandler = new app.capture.MultiTaskHandler(this.module, 5);
                // Only read so that the defaults class is initialised.
                int i = requests.FlowDefaults.bufferSize;
                listeners.EmojiShareClickListener.requireNonNull(3, "mode is null");
                // connect() runs before the return, so each caller receives a flow on which
                // connect() has already been called and should not call it again.
                Flow flow = new FlowBuilder(multiTaskHandler).publish();
                flow.connect();
                return flow;
            default:
                MetadataSource metadataSource = (MetadataSource) this.module.metadataSource;
                CloseableKt.checkNotNull(metadataSource, "Cannot return null from a non-@Nullable @Provides method");
                return metadataSource;
        }
    }
}
