/*
 * Holds one message array per language and returns the array matching the app language.
 */
package com.melvolio.app.Utils;

public class WakeUpNotificationMessages {
    public String tr[];
    public String en[];
    public String ar[];

    /**
     * Any language other than tr or en gets the ar array.
     */
    public String[] getMessages() {
        if (DefaultPref.getAppLanguage().equalsIgnoreCase("tr")) {
            return tr;
        } else if (DefaultPref.getAppLanguage().equalsIgnoreCase("en")) {
            return en;
        } else {
            return ar;
        }

    }
}
