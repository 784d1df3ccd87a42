/*
 * Defers a static `v8_2` call on a stored target: `a` for mode 0 and `b` for any other mode.
 */
package app.dispatch5;

import com.inmobi.media.v8_2;

public final class SingleArgRunnable implements Runnable {

    public final int mode;

    public final v8_2 target;

    public SingleArgRunnable(v8_2 target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (mode) {
            case 0:
                v8_2.a(this.target);
                return;
            default:
                v8_2.b(this.target);
                return;
        }
    }
}
