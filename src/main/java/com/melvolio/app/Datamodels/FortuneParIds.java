/*
 * Three integer fields, giris, gelisme and sonuc, with no logic.
 */
package com.melvolio.app.Datamodels;

public class FortuneParIds {
    public int giris;
    public int gelisme;
    public int sonuc;
}
