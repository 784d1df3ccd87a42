/*
 * Runnable that hands the stored D1 target and AdMetaInfo to D1.z when mode is 0, and to D1.y for
 * any other mode.
 */
package app.dispatch5;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.D1;

public final class D1InfoRunner implements Runnable {
    @Override
    public final void run() {
        switch (mode) {
            case 0: D1.z(target, adMetaInfo); return;
            default: D1.y(target, adMetaInfo);
        }
    }

    public final int mode;

    /**
     * Both references are captured here and are final, so run() always uses the objects given at
     * construction.
     */
    public D1InfoRunner(D1 target, AdMetaInfo adMetaInfo, int mode) { this.mode = mode; this.target = target; this.adMetaInfo = adMetaInfo; }

    public final D1 target;
    public final AdMetaInfo adMetaInfo;

}
