package app.dispatch5;

import com.inmobi.media.rc_2;

/**
 * Runnable that calls rc_2.c for mode 0, rc_2.a for mode 1, and rc_2.b for every other mode,
 * always on the stored target.
 */
public final class RcTaskRunner implements Runnable {
    @Override
    public final void run() {
        switch (mode) {
            case 0: rc_2.c(target); return;
            case 1: rc_2.a(target); return;
            default: rc_2.b(target);
        }
    }

    public final int mode;

    public RcTaskRunner(rc_2 target, int mode) { this.mode = mode; this.target = target; }

    public final rc_2 target;

}
