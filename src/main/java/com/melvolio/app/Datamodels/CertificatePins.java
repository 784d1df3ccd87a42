/*
 * Pairs a host name with an array of pin strings for it.
 */
package com.melvolio.app.Datamodels;

public class CertificatePins {

    public String host = "";
    public String[] pins;
}
