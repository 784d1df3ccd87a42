/*
 * Persists per-install values in the private SharedPreferences file "com.google.mlkit.internal".
 * These are a random instance id, created on the first request and reused afterwards, and model
 * hashes keyed by a name and a number. COMPONENT registers the class with dependencies on
 * MlKitContext and Context and with ComponentFactory as its factory.
 */
package mlkit.core;

import android.content.Context;
import android.content.SharedPreferences;

import builders.ComponentBuilder;

import com.google.android.gms.common.internal.Preconditions;

import components.Component;
import components.Dependency;

import java.util.UUID;

public final class InstanceStore {
    public static final Component COMPONENT;
    public final Context context;

    static {
        ComponentBuilder componentBuilder = Component.builder(InstanceStore.class);
        componentBuilder.add(new Dependency(mlkit.core.MlKitContext.class, 1, 0));
        componentBuilder.add(new Dependency(Context.class, 1, 0));
        componentBuilder.factory = mlkit.core.ComponentFactory.INSTANCE;
        COMPONENT = componentBuilder.build();
    }

    public InstanceStore(Context context) {
        this.context = context;
    }

    /**
     * Synchronized so that two concurrent first calls on this instance cannot both generate and
     * store different UUIDs.
     */
    public final synchronized String getInstanceId() {
        String string = getPrefs().getString("ml_sdk_instance_id", null);
        if (string != null) {
            return string;
        }
        String uuid = UUID.randomUUID().toString();
        getPrefs().edit().putString("ml_sdk_instance_id", uuid).apply();
        return uuid;
    }


    public final synchronized void cacheModelHash(long j, String str, String str2) {
        Preconditions.checkNotNull(str);
        // The key has the form cached_local_model_hash_<str>_<j>; for example, str "x" and j 7
        // give cached_local_model_hash_x_7. %1s only sets a minimum width of one and is not an
        // argument index.
        getPrefs().edit().putString(String.format("cached_local_model_hash_%1s_%2s", str, Long.valueOf(j)), str2).apply();
    }

    public final SharedPreferences getPrefs() {
        return this.context.getSharedPreferences("com.google.mlkit.internal", Context.MODE_PRIVATE);
    }
}
