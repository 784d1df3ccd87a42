/*
 * Runnable that calls D5.b in mode 0, otherwise D5.a, each with the stored D5 target, boolean flag
 * and method string.
 */
package app.dispatch5;

import com.inmobi.media.D5;

public final class D5BooleanStringTask implements Runnable {
    @Override
    public final void run() {
        switch (mode) {
            case 0: D5.b(target, primary, method); return;
            default: D5.a(target, primary, method);
        }
    }

    public final int mode;

    /**
     * Argument order is target, flag, string, then mode last; the flag and string reach the callee
     * in that same order.
     */
    public D5BooleanStringTask(D5 target, boolean primary, String method, int mode) { this.mode = mode; this.target = target; this.primary = primary; this.method = method; }

    public final D5 target;
    public final boolean primary;
    public final String method;

}
