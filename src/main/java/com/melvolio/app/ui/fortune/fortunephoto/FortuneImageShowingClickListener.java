/*
 * Handles clicks on the image-showing fragment's buttons, with a kind code fixed at construction
 * choosing among going back, saving, sharing and reporting.
 */
package com.melvolio.app.ui.fortune.fortunephoto;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import com.melvolio.app.util.enums.Events;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class FortuneImageShowingClickListener implements View.OnClickListener {
    public final int kind;
    public final FortuneImageShowingFragment fragment;

    public FortuneImageShowingClickListener(FortuneImageShowingFragment fortuneImageShowingFragment, int kind) {
        this.kind = kind;
        this.fragment = fortuneImageShowingFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Kind 0: once the fragment is detached, getActivity() is null and the click does
                // nothing.
                FragmentActivity activity = this.fragment.getActivity();
                if (activity != null) activity.onBackPressed();
                return;
            case 1:
                this.fragment.sendEvent(Events.Dream_pic_downloadbutton);
                // The save runs as a coroutine in the view lifecycle scope, so it is cancelled if
                // the fragment's view is destroyed, and the click returns without waiting for it.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment.getViewLifecycleOwner()),
                        EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> this.fragment.startSaveAssetScreenshot(continuation));
                return;
            case 2:
                this.fragment.sendEvent(Events.Dream_pic_sharebutton);
                this.fragment.shareImage();
                return;
            // Any kind other than 0, 1 or 2 reports the profile.
            default:
                this.fragment.reportProfile();
                return;
        }
    }
}
