/*
 * Mutable box for one PendingIntent, whose public field starts null and can be set by any holder
 * of the object.
 */
package oblanex.transfer;

import android.app.PendingIntent;

public final class PendingIntentHolder {
    public PendingIntent pendingIntent;
}
