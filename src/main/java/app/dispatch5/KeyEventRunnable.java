/*
 * Defers a call to `a0_2.a` with the target, the key-event callback, a time, a flag and options.
 * The mode only decides how the callback is cast: mode 0 treats it as an `Activity`, and any other
 * mode as a `View`.
 */
package app.dispatch5;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;

import com.inmobi.media.oa_2;

public final class KeyEventRunnable implements Runnable {

    public final int mode;

    public final com.inmobi.media.a0_2 target;

    public final KeyEvent.Callback callback;

    public final long time;

    public final boolean flag;

    public final oa_2 options;

    public KeyEventRunnable(com.inmobi.media.a0_2 target, KeyEvent.Callback callback, long time, boolean flag, oa_2 options, int mode) {
        this.mode = mode;
        this.target = target;
        this.callback = callback;
        this.time = time;
        this.flag = flag;
        this.options = options;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The mode must match the callback's real type, or the cast below throws
        // `ClassCastException` when the runnable runs instead of at construction.
        switch (mode) {
            case 0:
                boolean activityFlag = this.flag;
                oa_2 activityOptions = this.options;
                com.inmobi.media.a0_2.a(this.target, (Activity) this.callback, this.time, activityFlag, activityOptions);
                break;
            default:
                boolean viewFlag = this.flag;
                oa_2 viewOptions = this.options;
                com.inmobi.media.a0_2.a(this.target, (View) this.callback, this.time, viewFlag, viewOptions);
                break;
        }
    }
}
