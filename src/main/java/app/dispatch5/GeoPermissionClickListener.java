/*
 * Answers a geolocation-permission dialog by passing the callback, origin, dialog and button index
 * to a static handler. Mode 0 uses `wa_2.a` and any other mode uses `wa_2.b`, so one class serves
 * both dialog buttons.
 */
package app.dispatch5;

import android.content.DialogInterface;
import android.webkit.GeolocationPermissions;

import com.inmobi.media.wa_2;

public final class GeoPermissionClickListener implements DialogInterface.OnClickListener {

    public final int mode;

    public final GeolocationPermissions.Callback target;

    public final String origin;

    public GeoPermissionClickListener(GeolocationPermissions.Callback callback, String origin, int mode) {
        this.mode = mode;
        this.target = callback;
        this.origin = origin;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (mode) {
            case 0:
                wa_2.a(this.target, this.origin, dialogInterface, i);
                return;
            default:
                wa_2.b(this.target, this.origin, dialogInterface, i);
                return;
        }
    }
}
