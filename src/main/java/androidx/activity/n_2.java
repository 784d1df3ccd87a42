package androidx.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import com.inmobi.media.Z5;

public abstract class n_2 {
    /**
     * These calls need API 33 or later.
     */
    public static PackageManager.PackageInfoFlags b() {
        return PackageManager.PackageInfoFlags.of(0L);
    }

    public static PackageManager.ResolveInfoFlags c() {
        // 131072 is 0x20000, the MATCH_ALL flag.
        return PackageManager.ResolveInfoFlags.of(131072L);
    }

    public static Object j(Intent intent) {
        return intent.getParcelableExtra("lpTelemetryControlInfo", Z5.class);
    }

    public static void o(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        dispatcher.registerOnBackInvokedCallback(0, callback);
    }

    public static void p(OnBackInvokedDispatcher dispatcher, t_2 callback) {
        // 1000000 is the overlay priority, so this callback takes back events before those
        // registered with priority 0, the default.
        dispatcher.registerOnBackInvokedCallback(1000000, callback);
    }

    public static void q(OnBackInvokedDispatcher dispatcher, com.fyber.inneractive.sdk.activities.b_2 callback) {
        dispatcher.registerOnBackInvokedCallback(0, callback);
    }

    public static void r(OnBackInvokedDispatcher dispatcher, com.fyber.inneractive.sdk.web.t_2 callback) {
        dispatcher.registerOnBackInvokedCallback(0, callback);
    }
}
