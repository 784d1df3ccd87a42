/*
 * Success listener that forwards each result, together with its stored target, to one of two
 * static handlers.
 */
package com.melvolio.app.social.util;

import com.google.android.gms.tasks.OnSuccessListener;
import com.inmobi.media.S0;

import en.k_2;

public final class SuccessCallbackListener implements OnSuccessListener {
    public final int kind;
    public final k_2 target;

    public SuccessCallbackListener(int kind, k_2 target) {
        this.kind = kind;
        this.target = target;
    }

    // kind selects which success handler receives the callback and result
    @Override
    public final void onSuccess(Object obj) {
        switch (this.kind) {
            // Only kind 0 reaches NSFWContentManager's handler. Every other value, including
            // negatives, takes the default branch.
            case 0:
                NSFWContentManager.invokeCallback_$lambda$0(this.target, obj);
                return;
            default:
                S0.a(this.target, obj);
                return;
        }
    }
}
