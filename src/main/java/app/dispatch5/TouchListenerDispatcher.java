/*
 * Touch listener that forwards each event and its view to one of four x3_2 handlers chosen by
 * mode, and returns that handler's result as onTouch's consumed flag.
 */
package app.dispatch5;

import android.view.MotionEvent;
import android.view.View;

import com.inmobi.media.x3_2;

public final class TouchListenerDispatcher implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (mode) {
            // Returning true consumes the event; false lets the view's other touch handling run.
            case 0: return x3_2.a(target, view, event);
            case 1: return x3_2.c(target, view, event);
            case 2: return x3_2.b(target, view, event);
            default: return x3_2.d(target, view, event);
        }
    }

    public final int mode;

    public TouchListenerDispatcher(x3_2 target, int mode) { this.mode = mode; this.target = target; }

    public final x3_2 target;

}
