/*
 * Works in two steps over one delegate provider, selected by switchId. Any value other than 0
 * builds a new messaging.SettingsImpl from a SettingsSource. Case 0 reads the flow field of a
 * SettingsImpl and passes it through checkNotNull. The delegate must hold the type that the chosen
 * case casts to, or the cast throws ClassCastException.
 */
package di.factories;

import flow.Flow;

import inject.Factory;

import util.CloseableKt;

public final class SettingsProvider implements Factory {
    public final provider.ProviderRef delegate;
    public final configuration.SettingsModule module;
    public final int switchId;

    public SettingsProvider(configuration.SettingsModule settingsModule, provider.ProviderRef providerRef, int i) {
        this.switchId = i;
        this.module = settingsModule;
        this.delegate = providerRef;
    }

    @Override
    public final Object get() {
        switch (switchId) {
            case 0:
                configuration.SettingsModule settingsModule = this.module;
                // The delegate is called before the module null check, so a failure inside the
                // delegate surfaces first.
                messaging.SettingsImpl settingsImpl = (messaging.SettingsImpl) this.delegate.get();
                settingsModule.getClass();
                Flow settings = settingsImpl.flow;
                CloseableKt.checkNotNull(settings, "Cannot return null from a non-@Nullable @Provides method");
                return settings;
            default:
                configuration.SettingsModule settingsModule2 = this.module;
                sources.SettingsSource settingsSource = (sources.SettingsSource) this.delegate.get();
                settingsModule2.getClass();
                return new messaging.SettingsImpl(settingsSource);
        }
    }
}
