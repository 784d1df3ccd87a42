/*
 * Runnable that hands a WeakReference to N7.b in mode 0 or to N7.a otherwise; unlike most runners
 * here, the constructor takes mode first.
 */
package app.dispatch5;

import com.inmobi.media.N7;

import java.lang.ref.WeakReference;

public final class N7TaskRunner implements Runnable {
    @Override
    public final void run() {
        switch (mode) {
            case 0: N7.b(reference); return;
            default: N7.a(reference);
        }
    }

    public final int mode;

    public N7TaskRunner(int mode, WeakReference reference) { this.mode = mode; this.reference = reference; }

    public final WeakReference reference;

}
