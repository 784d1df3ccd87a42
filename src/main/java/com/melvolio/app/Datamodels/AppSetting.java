/*
 * Holds one settings row: int title and value text, an on/off status, a preference key name and a
 * type.
 */
package com.melvolio.app.Datamodels;

public class AppSetting {
    public int title;
    public int valueText;
    public boolean status;
    public String keyName;
    public int type;
    public boolean isOppositeBool;

    public static String AppAutoIzleKazan = "auto_izle_kazan";
    public static String AppStartSound = "disable_app_start_sound";

}
