/*
 * Runnable passing a q1_2 target and AdMetaInfo to q1_2.b in mode 0, and to q1_2.a in any other
 * mode.
 */
package app.dispatch5;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.q1_2;

public final class Q1InfoRunner implements Runnable {
    @Override
    public final void run() {
        switch (mode) {
            case 0: q1_2.b(target, adMetaInfo); return;
            default: q1_2.a(target, adMetaInfo);
        }
    }

    public final int mode;

    /**
     * Both references are final and are read only when run() executes.
     */
    public Q1InfoRunner(q1_2 target, AdMetaInfo adMetaInfo, int mode) { this.mode = mode; this.target = target; this.adMetaInfo = adMetaInfo; }

    public final q1_2 target;
    public final AdMetaInfo adMetaInfo;

}
