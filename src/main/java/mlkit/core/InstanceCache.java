package mlkit.core;

import androidx.annotation.NonNull;

import com.google.android.gms.common.annotation.KeepForSdk;

import java.util.HashMap;
import java.util.Map;

public abstract class InstanceCache {
    private final Map cache = new HashMap();


    @NonNull
    @KeepForSdk
    public Object get(@NonNull Object obj) {
        Object obj2;
        synchronized (this.cache) {
            if (!this.cache.containsKey(obj)) {
                obj2 = create(obj);
                this.cache.put(obj, obj2);
            } else {
                obj2 = this.cache.get(obj);
            }
        }
        return obj2;
    }

    public abstract Object create(Object obj);
}
