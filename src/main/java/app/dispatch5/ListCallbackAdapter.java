/*
 * Adapts the `t_2` result-plus-list callback onto static `Y9` handlers. Mode 0 calls `Y9.a` and
 * any other mode calls `Y9.b`, passing target, callback, result and list in that order.
 */
package app.dispatch5;

import com.inmobi.media.Y9;

import en.Callback2;

import java.util.List;

import app.dispatch6.t_2;

public final class ListCallbackAdapter implements t_2 {

    public final int mode;

    public final Y9 target;

    public final Callback2 callback;

    public ListCallbackAdapter(int mode, Y9 target, Callback2 callback) {
        this.mode = mode;
        this.target = target;
        this.callback = callback;
    }

    @Override // s5.t_2
    public final void b(s5.i_2 result, List list) {
        switch (mode) {
            case 0:
                Y9.a(this.target, this.callback, result, list);
                return;
            default:
                Y9.b(this.target, this.callback, result, list);
                return;
        }
    }
}
