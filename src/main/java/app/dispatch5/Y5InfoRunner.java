/*
 * Runnable passing a y5_2 target and AdMetaInfo to y5_2.B in mode 0, and to y5_2.y in any other
 * mode.
 */
package app.dispatch5;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.y5_2;

public final class Y5InfoRunner implements Runnable {
    @Override
    public final void run() {
        switch (mode) {
            case 0: y5_2.B(target, adMetaInfo); return;
            default: y5_2.y(target, adMetaInfo);
        }
    }

    public final int mode;

    /**
     * Both references are final and are used only when run() executes.
     */
    public Y5InfoRunner(y5_2 target, AdMetaInfo adMetaInfo, int mode) { this.mode = mode; this.target = target; this.adMetaInfo = adMetaInfo; }

    public final y5_2 target;
    public final AdMetaInfo adMetaInfo;

}
