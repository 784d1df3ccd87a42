package com.melvolio.app.Datamodels;

/**
 * Plain holder of three strings named giris, gelisme and sonuc.
 */
public class FortuneResCategory {
    public String giris;
    public String gelisme;
    public String sonuc;
}
