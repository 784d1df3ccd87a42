/*
 * Wraps a single configuration value kept as an unparsed string.
 */
package com.melvolio.app.Datamodels;

public class AppConfig {

    public String config;
}
