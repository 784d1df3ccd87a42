/*
 * One log entry: ids, a date string, a numeric type and a description.
 */
package com.melvolio.app.Datamodels;

public class UserLog {
    public long id;
    public long userId;
    public String date;
    public long type;
    public String desc;
}
