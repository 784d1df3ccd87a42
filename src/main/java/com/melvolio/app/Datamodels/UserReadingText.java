/*
 * Per-language UserText sets, with a getter that chooses by the app language.
 */
package com.melvolio.app.Datamodels;

import com.melvolio.app.Utils.DefaultPref;

public class UserReadingText {
    public UserText ar;
    public UserText en;
    public UserText tr;

    /**
     * tr and en match case-insensitively; every other language falls back to ar.
     */
    public UserText getMessages() {
        if (DefaultPref.getAppLanguage().equalsIgnoreCase("tr")) {
            return tr;
        } else if (DefaultPref.getAppLanguage().equalsIgnoreCase("en")) {
            return en;
        } else {
            return ar;
        }
    }
}
