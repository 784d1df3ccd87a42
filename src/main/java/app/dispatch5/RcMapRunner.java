/*
 * Runnable passing an rc_2 target and a raw Map to rc_2.b in mode 0, or to rc_2.a otherwise; the
 * Map is held by reference, so changes made before run() are seen.
 */
package app.dispatch5;

import com.inmobi.media.rc_2;

import java.util.Map;

public final class RcMapRunner implements Runnable {
    @Override
    public final void run() {
        switch (mode) {
            case 0: rc_2.b(target, params); return;
            default: rc_2.a(target, params);
        }
    }

    public final int mode;

    public RcMapRunner(rc_2 target, Map params, int mode) { this.mode = mode; this.target = target; this.params = params; }

    public final rc_2 target;
    public final Map params;

}
