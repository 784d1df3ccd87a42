/*
 * Log severity; AppLogData stores INFO, WARN and ERROR as 0, 1 and 2.
 */
package com.melvolio.app.Datamodels.Logs;

public enum  AppLogLevel {
    INFO,
    WARN,
    ERROR
}
