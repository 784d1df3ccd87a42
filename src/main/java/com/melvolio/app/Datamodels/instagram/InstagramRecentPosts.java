/*
 * Holds a data array of InstagranPost entries.
 */
package com.melvolio.app.Datamodels.instagram;

public class InstagramRecentPosts {
    public InstagranPost[] data;
}
