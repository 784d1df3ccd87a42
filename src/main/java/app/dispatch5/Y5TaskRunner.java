/*
 * Runnable that calls y5_2.z for mode 0, y5_2.A for mode 1, and y5_2.x for every other mode,
 * always on the stored target.
 */
package app.dispatch5;

import com.inmobi.media.y5_2;

public final class Y5TaskRunner implements Runnable {
    @Override
    public final void run() {
        switch (mode) {
            case 0: y5_2.z(target); return;
            case 1: y5_2.A(target); return;
            default: y5_2.x(target);
        }
    }

    public final int mode;

    public Y5TaskRunner(y5_2 target, int mode) { this.mode = mode; this.target = target; }

    public final y5_2 target;

}
