/*
 * Defers delivering an ad-request status to a stored target. Mode 0 calls `rc_2.b`, and any other
 * mode calls `rc_2.a`, which is the reverse of the usual 0-to-`a` pairing.
 */
package app.dispatch5;

import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.media.rc_2;

public final class StatusRunnable implements Runnable {

    public final int mode;

    public final rc_2 target;

    public final InMobiAdRequestStatus status;

    public StatusRunnable(rc_2 target, InMobiAdRequestStatus status, int mode) {
        this.mode = mode;
        this.target = target;
        this.status = status;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (mode) {
            case 0:
                rc_2.b(this.target, this.status);
                return;
            default:
                rc_2.a(this.target, this.status);
                return;
        }
    }
}
