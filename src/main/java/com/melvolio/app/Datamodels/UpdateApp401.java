/*
 * Server reply adding a links object that holds an android link string.
 */
package com.melvolio.app.Datamodels;

public class UpdateApp401 extends MasterResponseObject {
    public UpdateAppLinks links;
}
