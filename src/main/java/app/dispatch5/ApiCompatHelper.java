/*
 * Static wrappers over Android framework calls: receiver registration with flags or a permission,
 * an audio-focus request builder, foreground-service start, and BitmapFactory.Options colour-space
 * and config fields.
 */
package app.dispatch5;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.media.AudioFocusRequest;
import android.media.AudioManager;

public abstract class ApiCompatHelper {
    public static Intent registerReceiverCompat(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        // RECEIVER_EXPORTED lets broadcasts from other apps reach the receiver; the result is the
        // current sticky Intent matching the filter, or null if there is none.
        return context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }
    public static AudioFocusRequest.Builder newAudioFocusRequestBuilder() {
        // The builder starts with AUDIOFOCUS_GAIN_TRANSIENT as the requested focus gain; callers
        // add any other settings before build().
        return new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
    }
    public static void startForegroundServiceCompat(Context context, Intent intent) {
        // The started service must call startForeground soon after, or the system stops it and
        // raises an error.
        context.startForegroundService(intent);
    }
    public static void registerReceiverWithFlags(Context context, BroadcastReceiver receiver, IntentFilter filter, int flags) {
        context.registerReceiver(receiver, filter, flags);
    }
    public static void clearPreferredColorSpace(BitmapFactory.Options opts) {
        // With null, the decoder picks the colour space itself instead of converting to a
        // requested one.
        opts.inPreferredColorSpace = null;
    }
    public static void setPreferredColorSpace(BitmapFactory.Options opts, ColorSpace colorSpace) {
        opts.inPreferredColorSpace = colorSpace;
    }
    public static void registerReceiverWithPermission(Context context, BroadcastReceiver receiver, IntentFilter filter, int flags) {
        // Only senders holding this permission can deliver to the receiver; the null scheduler
        // runs onReceive on the main thread.
        context.registerReceiver(receiver, filter, "com.google.android.finsky.permission.PLAY_BILLING_LIBRARY_BROADCAST", null, flags);
    }
    /**
     * outColorSpace and outConfig are written by the decoder, so clearing them resets an Options
     * object before it is reused.
     */
    public static void clearOutColorSpace(BitmapFactory.Options opts) {
        opts.outColorSpace = null;
    }
    public static void clearOutConfig(BitmapFactory.Options opts) {
        opts.outConfig = null;
    }
}
