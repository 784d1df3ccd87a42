/*
 * Message text in three languages; getMessage always returns tr and ignores the others.
 */
package com.melvolio.app.Datamodels;

public class ServiceMessage {

    public int id;
    public String tr;
    public String en;
    public String ar;

    public String getMessage() {
        return tr;
    }
}
