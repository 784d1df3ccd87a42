/*
 * Runnable that calls one of four static c7_2 methods on the stored target, chosen by mode: 0 runs
 * a, 1 runs d, 2 runs b, and any other value runs e.
 */
package app.dispatch5;

import com.inmobi.media.c7_2;

public final class C7TaskRunner implements Runnable {
    @Override
    public final void run() {
        switch (mode) {
            case 0: c7_2.a(target); return;
            case 1: c7_2.d(target); return;
            case 2: c7_2.b(target); return;
            default: c7_2.e(target);
        }
    }

    public final int mode;

    public C7TaskRunner(c7_2 target, int mode) { this.mode = mode; this.target = target; }

    public final c7_2 target;

}
