/*
 * Holds message arrays for tr, en and ar, and returns the one matching DefaultPref's app language,
 * falling back to tr for any other code.
 */
package com.melvolio.app.Utils;

public class ExpressOfferNotification {

    public String []tr;
    public String []en;
    public String []ar;

    public String[] getMessages() {
        switch (DefaultPref.getAppLanguage()){
            case "tr":
                return tr;
            case "ar":
                return ar;
            case "en":
                return en;
            default:
                return tr;
        }
    }
}
