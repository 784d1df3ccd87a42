/*
 * Process-wide holder of a ComponentRegistry. getInstance throws IllegalStateException until
 * instance has been set, and getComponent throws once this object is no longer the current
 * instance.
 */
package mlkit.core;

import android.content.Context;

import com.google.android.gms.common.internal.Preconditions;

import components.ComponentRegistry;

public final class MlKitContext {
    public static final Object LOCK = new Object();
    public static mlkit.core.MlKitContext instance = null;
    public ComponentRegistry componentRegistry;

    public static mlkit.core.MlKitContext getInstance() {
        mlkit.core.MlKitContext mlKitContext;
        synchronized (LOCK) {
            Preconditions.checkState(instance != null, "MlKitContext has not been initialized");
            mlKitContext = (mlkit.core.MlKitContext) Preconditions.checkNotNull(instance);
        }
        return mlKitContext;
    }

    public final Object getComponent(Class cls) {
        // Checks identity, not just non-null, so a context kept after being replaced is refused.
        Preconditions.checkState(instance == this, "MlKitContext has been deleted");
        Preconditions.checkNotNull(this.componentRegistry);
        return this.componentRegistry.get(cls);
    }

    public final Context getApplicationContext() {
        return (Context) getComponent(Context.class);
    }
}
