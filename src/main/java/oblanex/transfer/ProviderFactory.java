/*
 * Provider that builds a new transfer object on every get() call from five injected providers and
 * picks the class by variant. Variant 0 yields a TransferCoordinator, and any other value a
 * TransferProcessor. Some providers are called at once, while others are wrapped in a
 * CachedProvider around a BottomSheetTracker with 25 and passed on without being called during
 * get().
 */
package oblanex.transfer;

import core.CachedProvider;
import core.Provider2;
import ui.BottomSheetTracker;

public final class ProviderFactory implements Provider2 {
    public final int variant;
    public final Provider2 primaryProvider;
    public final Provider2 storageProvider;
    public final Provider2 executorProvider;
    public final Provider2 secondaryProvider;
    public final Provider2 tertiaryProvider;

    /**
     * One slot holds different types per variant: in the default branch executorProvider must
     * supply a SessionTracker and tertiaryProvider a PackStateStore, or the casts in get() throw
     * ClassCastException.
     */
    public ProviderFactory(CachedProvider primaryProvider, DeferredProvider storageProvider, Provider2 executorProvider, CachedProvider secondaryProvider, CachedProvider tertiaryProvider, int variant) {
        this.variant = variant;
        this.primaryProvider = primaryProvider;
        this.storageProvider = storageProvider;
        this.executorProvider = executorProvider;
        this.secondaryProvider = secondaryProvider;
        this.tertiaryProvider = tertiaryProvider;
    }

    // Variant 0 builds a TransferCoordinator, any other value a TransferProcessor.
    @Override
    public final Object get() {
        switch (variant) {
            case 0:
                // In this branch the primary, secondary and tertiary providers are called now, and
                // storage and executor are only wrapped.
                Object sdkConfig = primaryProvider.get();
                CachedProvider storage = new CachedProvider(new BottomSheetTracker(storageProvider, 25));
                CachedProvider executor = new CachedProvider(new BottomSheetTracker(executorProvider, 25));
                return new TransferCoordinator((SdkConfig) sdkConfig, storage, executor, (PackStateStore) secondaryProvider.get(), (PackFileManager) tertiaryProvider.get());

            default:
                Object sdkConfig2 = primaryProvider.get();
                // Here storageProvider and secondaryProvider are wrapped, while executorProvider
                // and tertiaryProvider are called immediately.
                CachedProvider stuff0 = new CachedProvider(new BottomSheetTracker(storageProvider, 25));
                Object stuff1 = executorProvider.get();
                CachedProvider executor2 = new CachedProvider(new BottomSheetTracker(secondaryProvider, 25));
                Object stuff3 = tertiaryProvider.get();
                return new TransferProcessor((SdkConfig) sdkConfig2, stuff0, (SessionTracker) stuff1, executor2, (PackStateStore) stuff3);
        }
    }
}
