/*
 * Plain record of an id, a text and a tarih string.
 */
package com.melvolio.app.Datamodels;

public class Reading {

    public String id;
    public String text;
    public String tarih;
}
