package com.melvolio.app.Datamodels;

/**
 * Server modlarini belirlemek icin kullanirz.
 */

public enum ServiceUrl {
    /**
     * Server modes. Only the constant names are defined, with no attached values.
     */
    LIVE,
    LOCAL,
    ZUHAHAHA,
    RIM,
    APKTEST,
    BETA
}
