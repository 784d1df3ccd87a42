/*
 * Video-size listener that forwards the MediaPlayer and the new width and height to B6.a or
 * v8_2.c, casting the stored View to the matching type.
 */
package app.dispatch5;

import android.media.MediaPlayer;
import android.view.View;

import com.inmobi.media.B6;
import com.inmobi.media.v8_2;

public final class VideoSizeDispatcher implements MediaPlayer.OnVideoSizeChangedListener {
    @Override
    public final void onVideoSizeChanged(MediaPlayer mediaPlayer, int width, int height) {
        switch (mode) {
            case 0: B6.a((B6) view, mediaPlayer, width, height); break;
            default: v8_2.c((v8_2) view, mediaPlayer, width, height);
        }
    }

    public final int mode;

    /**
     * The view must be a B6 for mode 0 and a v8_2 otherwise, or the callback throws
     * ClassCastException.
     */
    public VideoSizeDispatcher(View target, int mode) { this.mode = mode; view = target; }

    public final View view;

}
