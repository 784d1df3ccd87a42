/*
 * Holds one string, the link for the android platform.
 */
package com.melvolio.app.Datamodels;

public class UpdateAppLinks {
    public String android;
}
