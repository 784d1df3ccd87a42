/*
 * Runnable that calls ea_2.a on the stored target when mode is 0, and ea_2.b for any other mode.
 */
package app.dispatch5;

import com.inmobi.media.ea_2;

public final class EaTaskRunner implements Runnable {
    @Override
    public final void run() {
        switch (mode) {
            case 0: ea_2.a(target); return;
            default: ea_2.b(target);
        }
    }

    public final int mode;

    public EaTaskRunner(ea_2 target, int mode) { this.mode = mode; this.target = target; }

    public final ea_2 target;

}
