package androidx.activity;

import java.util.ArrayList;
import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;

/**
 * Holds a done flag and a list of callbacks, both guarded by the lock c. a() sets the flag, then
 * runs and clears the callbacks, and m_2 reads the flag under the same lock.
 */
public final class p_2 {
    public Executor a;
    public Function0 b;
    public boolean d;
    public final Object c = new Object();
    public final ArrayList e = new ArrayList<>();

    public p_2(m_2 executor, d_2 reportFullyDrawn) {}

    // Marks the report as done and runs the pending callbacks.
    public final void a() {
        synchronized (c) {
            d = true;
            // Callbacks run while the lock is held, and clearing the list afterward means each one
            // runs only once.
            for (Function0 function : (ArrayList<Function0>) e) {
                function.invoke();
            }
            e.clear();
        }
    }
}
