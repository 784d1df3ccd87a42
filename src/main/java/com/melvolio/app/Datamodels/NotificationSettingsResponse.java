/*
 * Server reply carrying one NotificationSettings object.
 */
package com.melvolio.app.Datamodels;

public class NotificationSettingsResponse extends MasterResponseObject {
    public NotificationSettings notification;
}
