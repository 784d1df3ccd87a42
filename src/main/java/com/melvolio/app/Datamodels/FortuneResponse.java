/*
 * Server reply that adds a single Fortune to the common response fields.
 */
package com.melvolio.app.Datamodels;

public class FortuneResponse extends MasterResponseObject {
    public Fortune fortune;
}
