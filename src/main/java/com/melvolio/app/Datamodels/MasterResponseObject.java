/*
 * Base reply fields shared by the response classes here that extend it.
 */
package com.melvolio.app.Datamodels;

public class MasterResponseObject {
    public boolean error;
    public String message;
    public int message_code;
    public String[] missing_fields;
    public String method;
}
