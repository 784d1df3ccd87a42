/*
 * Runnable that passes an E0 target and a WeakReference to C0.b in mode 0, or to C0.a otherwise;
 * the callee receives the reference itself, not the object it points to.
 */
package app.dispatch5;

import com.inmobi.media.C0;
import com.inmobi.media.E0;

import java.lang.ref.WeakReference;

public final class WeakRefRunner implements Runnable {
    @Override
    public final void run() {
        switch (mode) {
            case 0: C0.b(target, reference); return;
            default: C0.a(target, reference);
        }
    }

    public final int mode;

    public WeakRefRunner(E0 target, WeakReference reference, int mode) { this.mode = mode; this.target = target; this.reference = reference; }

    public final E0 target;
    public final WeakReference reference;

}
