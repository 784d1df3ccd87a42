/*
 * Runnable that calls g8.B for mode 0, g8.A for mode 1, and g8.y for every other mode, always on
 * the stored target.
 */
package app.dispatch5;

import com.inmobi.media.g8;

public final class G8TaskRunner implements Runnable {
    @Override
    public final void run() {
        switch (mode) {
            case 0: g8.B(target); return;
            case 1: g8.A(target); return;
            default: g8.y(target);
        }
    }

    public final int mode;

    public G8TaskRunner(g8 target, int mode) { this.mode = mode; this.target = target; }

    public final g8 target;

}
