/*
 * Runnable that stores two untyped objects and a mode number, and in run() casts them to the types
 * one of thirty handlers expects before calling it. Most modes forward to a static method in
 * another class, while mode 28 and the default case edit or feed a CameraSession directly. Because
 * the fields are Object, a wrong pairing of mode and arguments only shows up when run() executes,
 * as a ClassCastException.
 */
package app.dispatch5;

import android.app.ApplicationExitInfo;
import android.util.ArrayMap;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.E0;
import com.inmobi.media.H5;
import com.inmobi.media.M5;
import com.inmobi.media.N4;
import com.inmobi.media.N5;
import com.inmobi.media.N8;
import com.inmobi.media.O0;
import com.inmobi.media.P1;
import com.inmobi.media.Pa;
import com.inmobi.media.Q6;
import com.inmobi.media.R1;
import com.inmobi.media.R5;
import com.inmobi.media.Rc;
import com.inmobi.media.Sa;
import com.inmobi.media.U9;
import com.inmobi.media.V0;
import com.inmobi.media.V9;
import com.inmobi.media.Xb;
import com.inmobi.media.b8_2;
import com.inmobi.media.e8;
import com.inmobi.media.h2;
import com.inmobi.media.k2_2;
import com.inmobi.media.l7;
import com.inmobi.media.m6_2;
import com.inmobi.media.m8_2;
import com.inmobi.media.nc_2;
import com.inmobi.media.p1_2;
import com.inmobi.media.q1_2;
import com.inmobi.media.rc_2;
import com.inmobi.media.v3_2;
import com.inmobi.media.w5_2;
import com.inmobi.media.ya_2;
import com.inmobi.media.z7_2;

import callbacks.Callback2;

import camera.CameraSession;

import capture.SessionCallback;

import java.util.HashSet;
import java.util.List;
import java.util.Map;

public final class MultiDispatchRunner implements Runnable {
    @SuppressWarnings("unchecked")
    @Override
    public final void run() {
        // Each case casts target0 and target1 differently, so the constructor's mode decides what
        // the two objects must be; for example, mode 19 needs an rc_2 and a byte[], and mode 20
        // needs an rc_2 and a String.
        switch (mode) {
            case 0: E0.a((E0) target0, (Xb) target1); return;case 1: H5.a((H5) target0, (m8_2) target1); return;
            case 2: M5.a((M5) target0, (R1) target1); return;
            case 3: N8.a((b8_2) target0, (e8) target1); return;
            case 4: O0.a((O0) target0, (ApplicationExitInfo) target1); return;
            case 5: Pa.a((Pa) target0, (Sa) target1); return;
            case 6: Q6.a((P1) target0, (Q6) target1); return;
            // The raw Map casts, here and in mode 23, check no key or value types, which is why
            // the unchecked warning is suppressed on run().
            case 7: R5.a((Map) target0, (N5) target1); return;
            case 8: V0.a((android.content.Context) target0, (V0) target1); return;
            case 9: V9.a((Callback2) target0, (U9) target1); return;
            case 10: com.inmobi.media.f1_2.b((com.inmobi.media.k_2) target0, (String) target1); return;
            case 11: h2.a((com.inmobi.media.V1) target0, (N4) target1); return;
            case 12: k2_2.a((k2_2) target0, (ViewGroup) target1); return;
            case 13: l7.a((l7) target0, (Rc) target1); return;
            case 14: m6_2.a((m6_2) target0, (android.content.Context) target1); return;
            // target1 is passed without a cast, so this mode accepts any object as its second
            // argument.
            case 15: nc_2.a((nc_2) target0, target1); return;
            case 16: q1_2.a((q1_2) target0, (RelativeLayout) target1); return;
            case 17: rc_2.a((rc_2) target0, (AdMetaInfo) target1); return;
            case 18: rc_2.a((rc_2) target0, (p1_2) target1); return;
            case 19: rc_2.a((rc_2) target0, (byte[]) target1); return;
            case 20: rc_2.a((rc_2) target0, (String) target1); return;
            case 21: rc_2.a((rc_2) target0, (Xb) target1); return;
            case 22: v3_2.b((android.view.WindowInsets) target0, (android.content.Context) target1); return;
            case 23: v3_2.a((Map) target0, (android.content.Context) target1); return;
            case 24: v3_2.a((Integer) target0, (android.content.Context) target1); return;
            // Argument order is reversed here, with target1 going first; this matches the second
            // constructor, which stores the z7_2 as target1 and the E0 as target0.
            case 25: com.inmobi.media.w0_2.a((z7_2) target1, (E0) target0); return;
            case 26: w5_2.a((w5_2) target0, (com.inmobi.media.s0_2) target1); return;
            case 27: ya_2.a((ya_2) target0, (String) target1); return;
            // Removes the callback from both the HashSet b and the ArrayMap c of the session's
            // registry, so the two collections stay in step; an absent callback leaves both
            // unchanged.
            case 28: {
                CameraSession session = (CameraSession) target0;
                androidx.camera.view.d_2 registry = session.registry;
                ((HashSet) registry.b).remove((SessionCallback) target1);
                ((ArrayMap) registry.c).remove((SessionCallback) target1);
                return;
            }
            // Mode 29 and any other unlisted value land here, so target1 must be a List for
            // handleItems.
            default: {
                CameraSession session = (CameraSession) target0;
                session.handleItems((List) target1);
                return;
            }
        }
    }

    public final int mode;

    public MultiDispatchRunner(int mode, Object target0, Object target1) { this.mode = mode; this.target0 = target0; this.target1 = target1; }

    /**
     * Shortcut that fixes mode 25; its parameters come as z7_2 then E0, the reverse of the stored
     * target0/target1 order.
     */
    public MultiDispatchRunner(z7_2 target1, E0 target0) { mode = 25; this.target0 = target0; this.target1 = target1; }

    public final Object target0;
    public final Object target1;

}
