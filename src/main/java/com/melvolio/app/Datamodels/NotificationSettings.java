/*
 * Notification preferences from the server, with a helper that maps the sound code to a string
 * resource and a method that copies three of the settings into DefaultPref.
 */
package com.melvolio.app.Datamodels;

import com.melvolio.app.R;
import com.melvolio.app.Utils.DefaultPref;

public class NotificationSettings {
    public int status;
    public String token;
    public boolean bildirim;
    public boolean kredi_bildirimi;
    public boolean genel_bildirim;
    public boolean fal_bildirimi;
    public int bildirim_sesi;

    /**
     * Returns a resource id: 0 gives the _sessiz string, 1 gives _melvolio, and any other value,
     * negatives included, gives _cihaz_default.
     */
    public int getBildirimSesiText() {
        if (bildirim_sesi == 0) {
            return R.string.as_bildirim_sesi_sessiz;
        } else if (bildirim_sesi == 1) {
            return R.string.as_bildirim_sesi_melvolio;
        } else {
            return R.string.as_bildirim_sesi_cihaz_default;
        }
    }

    /**
     * Only bildirim, kredi_bildirimi and bildirim_sesi are persisted; genel_bildirim,
     * fal_bildirimi, token and status stay in memory only.
     */
    public void saveNotificationSettings() {
        DefaultPref.setPreferenceValue("enable_bildirim", bildirim);
        DefaultPref.setPreferenceValue("enable_kredi_bildirimi", kredi_bildirimi);
        DefaultPref.setPreferenceValue("bildirim_sesi", bildirim_sesi);
    }
}
