/*
 * Holds birthday message lists per language. getMessages picks Turkish or English by the stored
 * app language and falls back to Arabic for any other code.
 */
package com.melvolio.app.Datamodels;

import com.melvolio.app.Utils.DefaultPref;

public class BirthdayNotification {

    public String[] tr;
    public String[] en;
    public String[] ar;

    public String[] getMessages() {
        if (DefaultPref.getAppLanguage().equalsIgnoreCase("tr"))
            return tr;
        else if (DefaultPref.getAppLanguage().equalsIgnoreCase("en"))
            return en;
        else
            return ar;
    }
}
