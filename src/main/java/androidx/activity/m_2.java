/*
 * Runs a pending action on the next draw of the activity's decor view. It removes its draw
 * listener once the fully drawn report is done, or once ten seconds have passed since construction
 * with no action to run. c(view) attaches the listener once. execute() stores the action and
 * forces a draw: it invalidates the decor view when the listener is attached, and otherwise posts
 * a PostedRunnable on the next animation frame.
 */
package androidx.activity;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

import callbacks.PostedRunnable;

public final class m_2 implements l_2, ViewTreeObserver.OnDrawListener, Runnable {
    public Runnable c;
    public final ComponentActivity f;
    // After this uptime the draw listener removes itself.
    public final long b;
    /**
     * Whether the draw listener is attached. It is cleared whenever removal is posted.
     */
    public boolean d;

    public m_2(ComponentActivity activity) {
        this.f = activity;
        this.b = SystemClock.uptimeMillis() + 10000L;
        this.d = false;
    }

    public final void a() {
        Activity activity = this.f;
        activity.getWindow().getDecorView().removeCallbacks(this);
        activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(this);
    }

    @Override
    public final void c(View view) {
        if (!d) {
            d = true;
            view.getViewTreeObserver().addOnDrawListener(this);
        }
    }

    @Override
    public final void execute(Runnable action) {
        this.c = action;
        View decorView = f.getWindow().getDecorView();
        if (d) {
            // invalidate() is used only on the main thread, and postInvalidate() from any other
            // thread.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                decorView.invalidate();
            } else {
                decorView.postInvalidate();
            }
        } else {
            decorView.postOnAnimation(new PostedRunnable(this, 2));
        }
    }

    @Override
    public final void onDraw() {
        Runnable action = this.c;
        if (action != null) {
            action.run();
            this.c = null;
            p_2 reporter = f.mFullyDrawnReporter;
            boolean reported;
            synchronized (reporter.c) {
                reported = reporter.d;
            }
            if (reported) {
                this.d = false;
                // Removal is posted instead of done here, because a draw listener cannot be
                // removed from inside onDraw.
                f.getWindow().getDecorView().post(this);
            }
        } else if (SystemClock.uptimeMillis() > b) {
            this.d = false;
            f.getWindow().getDecorView().post(this);
        }
    }

    @Override
    public final void run() {
        f.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(this);
    }
}
