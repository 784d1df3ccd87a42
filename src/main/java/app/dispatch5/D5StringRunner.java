/*
 * Runnable that forwards a D5 target and two strings, in stored order, to one of five static D5
 * methods chosen by mode.
 */
package app.dispatch5;

import com.inmobi.media.D5;

public final class D5StringRunner implements Runnable {
    @Override
    public final void run() {
        // Mode 0 runs a, 1 runs c, 2 runs d and 3 runs e; 4 and any other value, including
        // negatives, run b.
        switch (mode) {
            case 0: D5.a(target, method, realMethod); return;
            case 1: D5.c(target, method, realMethod); return;
            case 2: D5.d(target, method, realMethod); return;
            case 3: D5.e(target, method, realMethod); return;
            default: D5.b(target, method, realMethod);
        }
    }

    public final int mode;

    public D5StringRunner(D5 target, String method, String realMethod, int mode) { this.mode = mode; this.target = target; this.method = method; this.realMethod = realMethod; }

    public final D5 target;
    public final String method;
    public final String realMethod;

}
