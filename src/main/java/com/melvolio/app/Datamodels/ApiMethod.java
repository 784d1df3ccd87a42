/*
 * Names the four HTTP verbs a request can be sent with.
 */
package com.melvolio.app.Datamodels;

public enum ApiMethod {
    GET, POST, PUT, DELETE
}
