/*
 * A phantom reference to a TrackedResource, enqueued on the given queue, which also keeps a set of
 * references and a cleanup task that is always the shared NoOpRunnable.
 */
package mlkit.core;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.Set;

public final class CleanupReference extends PhantomReference {
    public final Runnable cleanup;
    public final Set references;

    public CleanupReference(TrackedResource referent, ReferenceQueue referenceQueue, Set set) {
        super(referent, referenceQueue);
        this.references = set;
        this.cleanup = NoOpRunnable.INSTANCE;
    }
}
