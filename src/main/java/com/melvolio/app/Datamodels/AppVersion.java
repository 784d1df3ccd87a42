/*
 * Pairs a service message with version data for Android.
 */
package com.melvolio.app.Datamodels;

public class AppVersion {
    public ServiceMessage message;
    public VersionData android;
}
