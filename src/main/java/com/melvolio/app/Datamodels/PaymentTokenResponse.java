/*
 * Server reply that adds a single token string.
 */
package com.melvolio.app.Datamodels;

public class PaymentTokenResponse extends MasterResponseObject {
    public String token;
}
