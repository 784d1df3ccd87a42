/*
 * Runnable that calls ya_2.b on the target in mode 0 and ya_2.a otherwise; the constructor takes
 * mode first.
 */
package app.dispatch5;

import com.inmobi.media.ya_2;

public final class Ya2TaskRunner implements Runnable {
    @Override
    public final void run() {
        switch (mode) {
            case 0: ya_2.b(target); return;
            default: ya_2.a(target);
        }
    }

    public final int mode;

    public Ya2TaskRunner(int mode, ya_2 target) { this.mode = mode; this.target = target; }

    public final ya_2 target;

}
