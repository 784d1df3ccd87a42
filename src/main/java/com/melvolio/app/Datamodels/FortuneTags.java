/*
 * Holds three string arrays, giris, gelisme and sonuc, with no behaviour.
 */
package com.melvolio.app.Datamodels;

public class FortuneTags {
    public String[] giris;
    public String[] gelisme;
    public String[] sonuc;
}
