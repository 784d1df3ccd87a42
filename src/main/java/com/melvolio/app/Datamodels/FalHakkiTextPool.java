/*
 * Holds message lists per language. getMessages returns Turkish or English by the stored app
 * language and Arabic for any other code.
 */
package com.melvolio.app.Datamodels;

import com.melvolio.app.Utils.DefaultPref;

public class FalHakkiTextPool {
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
