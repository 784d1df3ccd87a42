/*
 * Master response object that also carries an array of fortune categories.
 */
package com.melvolio.app.Datamodels;

public class FCategoryResponse extends MasterResponseObject {
    public FortuneCategory[] categories;

}
