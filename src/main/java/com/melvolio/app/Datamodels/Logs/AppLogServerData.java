/*
 * Upload form of one stored log entry: tags are split on commas into an array, the numeric level
 * becomes a text level, and each entry gets the subChannel and a device string.
 */
package com.melvolio.app.Datamodels.Logs;

public class AppLogServerData {
    public long userId;
    public String[] tags;
    public String message;
    /**
     * Stays "warn" when the stored level is not 0, 1 or 2.
     */
    public String logLevel = "warn";
    public LogData logData;
    public String subChannel = "AOS";
    public AppLogServerUserData userInfo = new AppLogServerUserData();

    public AppLogServerData(AppLogData appLogData)
    {
        userId = appLogData.userId;
        // A tags string with no comma gives a one-item array; a null tags string throws.
        tags = appLogData.tags.split(",");

        if (appLogData.level == 0)
            logLevel = "info";
        else if (appLogData.level == 1)
            logLevel = "warn";
        else if (appLogData.level == 2)
            logLevel = "error";

        logData = appLogData.data;
        message = appLogData.message;
    }
}
