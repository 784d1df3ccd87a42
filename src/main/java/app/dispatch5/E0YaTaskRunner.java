/*
 * Runnable that passes an E0 target and a ya_2 value to E0.b in mode 0, or to E0.c in any other
 * mode.
 */
package app.dispatch5;

import com.inmobi.media.E0;
import com.inmobi.media.ya_2;

public final class E0YaTaskRunner implements Runnable {
    @Override
    public final void run() {
        switch (mode) {
            case 0: E0.b(target, fecData); return;
            default: E0.c(target, fecData);
        }
    }

    public final int mode;

    public E0YaTaskRunner(E0 target, ya_2 fecData, int mode) { this.mode = mode; this.target = target; this.fecData = fecData; }

    public final E0 target;
    public final ya_2 fecData;

}
