/*
 * Defers one of four static `w5_2` calls on a stored target. Mode 0 runs `b`, 1 runs `c`, 2 runs
 * `d`, and any other value runs `e`.
 */
package app.dispatch5;

import com.inmobi.media.w5_2;

public final class ModeRunnable implements Runnable {

    public final int mode;

    public final w5_2 target;

    public ModeRunnable(w5_2 target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (mode) {
            case 0:
                w5_2.b(this.target);
                return;
            case 1:
                w5_2.c(this.target);
                return;
            case 2:
                w5_2.d(this.target);
                return;
            default:
                w5_2.e(this.target);
                return;
        }
    }
}
