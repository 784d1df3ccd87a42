/*
 * Holds rating messages per language and returns the set that matches the app language.
 */
package com.melvolio.app.Datamodels;

import com.melvolio.app.Utils.DefaultPref;

public class RateMessageNotification {
    public RateMessage ar;
    public RateMessage en;
    public RateMessage tr;

    /**
     * Checks tr, then en, ignoring case; any other language gets ar, and the result is null if
     * that field was never set.
     */
    public RateMessage getMessages() {
        if (DefaultPref.getAppLanguage().equalsIgnoreCase("tr")) {
            return tr;
        } else if (DefaultPref.getAppLanguage().equalsIgnoreCase("en")) {
            return en;
        } else {
            return ar;
        }
    }
}
