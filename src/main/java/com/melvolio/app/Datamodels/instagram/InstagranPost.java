/*
 * A post entry with a type and a list of tags.
 */
package com.melvolio.app.Datamodels.instagram;

public class InstagranPost {
    public String type;
    public String[] tags;
}
