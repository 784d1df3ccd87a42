/*
 * User profile as sent by the server: ids, names, contact and birthday text, int-coded gender, job
 * and relationship, and nested notification settings.
 */
package com.melvolio.app.Datamodels;

public class User {
    public long id;
    public String name;
    public String surname;
    public String email;
    public String birthday;
    public int gender;
    public String refcode;
    public String facebook_id;
    public String googlePlus_id;
    public int job;
    public int relationship;
    public String country;
    public String username;
    public String lang;
    public NotificationSettings notification;
}
