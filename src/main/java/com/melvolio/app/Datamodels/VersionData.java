/*
 * Version number, link string and force flag for an app version.
 */
package com.melvolio.app.Datamodels;

public class VersionData {
    public long version;
    public String link;
    public boolean force;
}
