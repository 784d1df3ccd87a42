/*
 * Runnable that passes a stored target and byte to ec_2.a in mode 0, or to n0_2.a in any other
 * mode.
 */
package app.dispatch5;

import com.inmobi.media.ec_2;
import com.inmobi.media.n0_2;

public final class ByteValueRunner implements Runnable {
    @Override
    public final void run() {
        switch (mode) {
            case 0: ec_2.a((ec_2) target, value); return;
            // Here target must be an o0_2, and in mode 0 an ec_2, or the cast throws
            // ClassCastException.
            default: n0_2.a((com.inmobi.media.o0_2) target, value);
        }
    }

    public final int mode;

    public ByteValueRunner(Object target, byte value, int mode) { this.mode = mode; this.target = target; this.value = value; }

    public final Object target;
    public final byte value;

}
