/*
 * Runnable passing a g8 target and AdMetaInfo to g8.z in mode 0, and to g8.x in any other mode.
 */
package app.dispatch5;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.g8;

public final class G8InfoRunner implements Runnable {
    @Override
    public final void run() {
        switch (mode) {
            case 0: g8.z(target, adMetaInfo); return;
            default: g8.x(target, adMetaInfo);
        }
    }

    public final int mode;

    /**
     * Both references are stored as given and read only when run() executes.
     */
    public G8InfoRunner(g8 target, AdMetaInfo adMetaInfo, int mode) { this.mode = mode; this.target = target; this.adMetaInfo = adMetaInfo; }

    public final g8 target;
    public final AdMetaInfo adMetaInfo;

}
