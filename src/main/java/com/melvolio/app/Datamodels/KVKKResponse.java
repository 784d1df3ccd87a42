/*
 * Server reply adding two URL strings and a nullable Integer dialog flag.
 */
package com.melvolio.app.Datamodels;

public class KVKKResponse extends MasterResponseObject {
    public String kvkkSözlesmeUrl;
    public String kvkkAydinlatmaMetniUrl;
    public Integer kvkkDialogShow;
}
