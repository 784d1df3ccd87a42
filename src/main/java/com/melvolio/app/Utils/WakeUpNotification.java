/*
 * Data holder pairing a localised message set with a day number and an hour string.
 */
package com.melvolio.app.Utils;

public class WakeUpNotification {
    public WakeUpNotificationMessages message;
    public int day;
    public String hour;
}
