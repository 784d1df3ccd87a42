/*
 * Runnable that holds a URL string, a boolean, and N4 and L1 values, then passes all four in that
 * order to h2.a in mode 0 or to h2.b otherwise.
 */
package app.dispatch5;

import com.inmobi.media.L1;
import com.inmobi.media.N4;
import com.inmobi.media.h2;

public final class H2ParamsRunner implements Runnable {
    @Override
    public final void run() {
        switch (mode) {
            case 0: h2.a(url, mr, n4, l1); return;
            default: h2.b(url, mr, n4, l1);
        }
    }

    public final int mode;

    /**
     * Mode comes last here even though run() reads it first.
     */
    public H2ParamsRunner(String url, boolean mr, N4 n4, L1 l1, int mode) { this.mode = mode; this.url =url; this.mr = mr; this.n4 = n4; this.l1 = l1; }

    public final String url;
    public final boolean mr;
    public final N4 n4;
    public final L1 l1;

}
