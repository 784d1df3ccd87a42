/*
 * Runnable forwarding a D5 target and one string to D5.a for mode 0, D5.c for mode 1, or D5.b for
 * any other mode.
 */
package app.dispatch5;

import com.inmobi.media.D5;

public final class D5StringTask implements Runnable {
    @Override
    public final void run() {
        switch (mode) {
            case 0: D5.a(target, method); return;
            case 1: D5.c(target, method); return;
            default: D5.b(target, method);
        }
    }

    public final int mode;

    /**
     * The string is held by reference and passed unchanged when run() fires.
     */
    public D5StringTask(D5 target, String method, int mode) { this.mode = mode; this.target = target; this.method = method; }

    public final D5 target;
    public final String method;

}
