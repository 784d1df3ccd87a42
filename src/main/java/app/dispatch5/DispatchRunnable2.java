/*
 * Defers a static call to a run. At construction `mode` picks the call: 0 runs `V9.a`, 1 runs
 * `Y9.a`, and any other value runs `Y9.b`, each given the callback and then the target.
 */
package app.dispatch5;

import com.inmobi.media.V9;
import com.inmobi.media.Y9;

import en.Callback2;

public final class DispatchRunnable2 implements Runnable {

    public final int mode;

    public final Callback2 callback;

    public final Y9 target;

    public DispatchRunnable2(int mode, Y9 target, Callback2 callback) {
        this.mode = mode;
        this.callback = callback;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (mode) {
            case 0:
                V9.a(this.callback, this.target);
                return;
            case 1:
                Y9.a(this.callback, this.target);
                return;
            default:
                Y9.b(this.callback, this.target);
                return;
        }
    }
}
