/*
 * Hands out scheduler objects kept in static fields, selected by switchId. Case 0 gives
 * SchedulerPool.primary and case 1 gives SchedulerPool.secondary, each passed through
 * checkNotNull. Any other value gives SchedulerHolder.scheduler. The media module is only
 * null-checked, and no case reads its state, so every call returns the same shared objects.
 */
package di.factories;

import inject.Factory;

import java.util.Objects;

import requests.ConfigRequest;

import util.CloseableKt;

public final class SchedulerModuleProvider implements Factory {
    public final media.MediaModule module;
    public final int switchId;

    public SchedulerModuleProvider(media.MediaModule mediaModule, int i) {
        this.switchId = i;
        this.module = mediaModule;
    }

    @Override
    public final Object get() {
        switch (this.switchId) {
            case 0:
                media.MediaModule mediaModule = this.module;
                mediaModule.getClass();
                ConfigRequest primary = pools.SchedulerPool.primary;
                CloseableKt.checkNotNull(primary, "Cannot return null from a non-@Nullable @Provides method");
                return primary;
            case 1:
                media.MediaModule mediaModule2 = this.module;
                mediaModule2.getClass();
                ConfigRequest secondary = pools.SchedulerPool.secondary;
                CloseableKt.checkNotNull(secondary, "Cannot return null from a non-@Nullable @Provides method");
                return secondary;
            default:
                media.MediaModule mediaModule3 = this.module;
                mediaModule3.getClass();
                // Unlike the other two cases, this one fails through Objects.requireNonNull with
                // the message "scheduler == null".
                return Objects.requireNonNull(dispatch.SchedulerHolder.scheduler, "scheduler == null");
        }
    }
}
