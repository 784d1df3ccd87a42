/*
 * String arrays for the name, birthday, gender, job, relationship and title texts.
 */
package com.melvolio.app.Datamodels;

public class UserText {
    public String[] name;
    public String[] birthday;
    public String[] gender;
    public String[] job;
    public String[] relationship;
    public String[] title;
}
