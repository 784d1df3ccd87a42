/*
 * Stateless static helpers that call platform methods taking typed flags, typed parcelable extras
 * and priorities for back-invoked callbacks.
 */
package androidx.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import com.inmobi.media.Z5;

public abstract class n_2 {
    public static PackageManager.PackageInfoFlags b() {
        return PackageManager.PackageInfoFlags.of(0L);
    }

    public static PackageManager.ResolveInfoFlags c() {
        // MATCH_ALL turns off any filtering the platform would otherwise apply to the resolved
        // results.
        return PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_ALL);
    }

    public static Object j(Intent intent) {
        // Reads the extra under this key as an instance of the given class. The call returns null
        // when the extra is absent.
        return intent.getParcelableExtra("lpTelemetryControlInfo", Z5.class);
    }

    public static void o(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        // The default priority places this callback below any registered with the overlay
        // priority.
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, callback);
    }

    public static void p(OnBackInvokedDispatcher dispatcher, t_2 callback) {
        // The overlay priority: this callback takes back events before those registered with
        // the default priority.
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, callback);
    }

    public static void q(OnBackInvokedDispatcher dispatcher, com.fyber.inneractive.sdk.activities.b_2 callback) {
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, callback);
    }

    public static void r(OnBackInvokedDispatcher dispatcher, com.fyber.inneractive.sdk.web.t_2 callback) {
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, callback);
    }
}
