/*
 * Runnable that runs D5.b for mode 0, D5.c for mode 1, and D5.a for every other mode, always on
 * the stored target.
 */
package app.dispatch5;

import com.inmobi.media.D5;

public final class D5TaskRunner implements Runnable {
    @Override
    public final void run() {
        switch (mode) {
            case 0: D5.b(target); return;
            case 1: D5.c(target); return;
            default: D5.a(target);
        }
    }

    public final int mode;

    public D5TaskRunner(D5 target, int mode) { this.mode = mode; this.target = target; }

    public final D5 target;

}
