/*
 * Lazily creates and keeps one instance per key, with the subclass's create doing the building.
 */
package mlkit.core;

import androidx.annotation.NonNull;

import com.google.android.gms.common.annotation.KeepForSdk;

import java.util.HashMap;
import java.util.Map;

public abstract class InstanceCache {
    private final Map cache = new HashMap();


    @NonNull
    @KeepForSdk
    public Object get(@NonNull Object key) {
        Object instance;
        // create runs inside the lock, so each key is built at most once even under concurrent
        // calls, but a slow create blocks every other lookup. A null result is cached as well,
        // because containsKey is checked rather than the value.
        synchronized (this.cache) {
            if (!this.cache.containsKey(key)) {
                instance = create(key);
                this.cache.put(key, instance);
            } else {
                instance = this.cache.get(key);
            }
        }
        return instance;
    }

    public abstract Object create(Object obj);
}
