/*
 * Runnable that calls one of five y1_2 methods on its target, chosen by mode: 0 runs d, 1 runs g,
 * 2 runs e, 3 runs f, and 4 or any other value runs c.
 */
package app.dispatch5;

import com.inmobi.media.y1_2;

public final class Y1TaskRunner implements Runnable {
    @Override
    public final void run() {
        switch (mode) {
            case 0: y1_2.d(target); return;
            case 1: y1_2.g(target); return;
            case 2: y1_2.e(target); return;
            case 3: y1_2.f(target); return;
            default: y1_2.c(target);
        }
    }

    public final int mode;

    public Y1TaskRunner(y1_2 target, int mode) { this.mode = mode; this.target = target; }

    public final y1_2 target;

}
