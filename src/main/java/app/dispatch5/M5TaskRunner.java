/*
 * Runnable that calls M5.c for mode 0, M5.a for mode 1, and M5.b for every other mode, always on
 * the stored target.
 */
package app.dispatch5;

import com.inmobi.media.M5;

public final class M5TaskRunner implements Runnable {
    @Override
    public final void run() {
        switch (mode) {
            case 0: M5.c(target); return;
            case 1: M5.a(target); return;
            default: M5.b(target);
        }
    }

    public final int mode;

    public M5TaskRunner(M5 target, int mode) { this.mode = mode; this.target = target; }

    public final M5 target;

}
