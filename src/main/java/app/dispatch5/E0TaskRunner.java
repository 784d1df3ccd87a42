/*
 * Runnable for an E0 target: mode 0 calls E0.d, mode 1 calls x0_2.b, and any other mode calls
 * x0_2.a, all with the same target.
 */
package app.dispatch5;

import com.inmobi.media.E0;

public final class E0TaskRunner implements Runnable {
    @Override
    public final void run() {
        switch (mode) {
            case 0: E0.d(target); return;
            case 1: com.inmobi.media.x0_2.b(target); return;
            default: com.inmobi.media.x0_2.a(target);
        }
    }

    public final int mode;

    public E0TaskRunner(E0 target, int mode) { this.mode = mode; this.target = target; }

    public final E0 target;

}
