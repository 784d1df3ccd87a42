/*
 * Routes each ValueAnimator frame update to one of two static N0 handlers, passing along the
 * stored s7_2 target and View; the mode fixed at construction picks the handler.
 */
package app.dispatch5;

import android.animation.ValueAnimator;
import android.view.View;

import com.inmobi.media.N0;
import com.inmobi.media.s7_2;

public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Mode 0 calls N0.a; every other value, including negatives, falls through to N0.b.
        switch (mode) {
            case 0: N0.a(target, view, valueAnimator); return;
            default: N0.b(target, view, valueAnimator);
        }
    }

    public final int mode;

    public AnimatorUpdateDispatcher(s7_2 target, View view, int mode) { this.mode = mode; this.target = target; this.view = view; }

    public final s7_2 target;
    public final View view;
}
