/*
 * Optional detail payload for a log entry, stored and uploaded as Gson JSON. Each instance records
 * the device ID and the current date in Utils.serverDateFormat when it is created, and callers
 * fill the other fields.
 */
package com.melvolio.app.Datamodels.Logs;

import com.melvolio.app.Datamodels.ApiResponse;
import com.melvolio.app.Utils.DefaultPref;
import com.melvolio.app.Utils.Utils;

import java.util.HashMap;

public class LogData {
    public String transactionId;
    public String refCode;
    public ApiResponse serverResponse;
    public String productId;
    public String data;
    public String deviceID;
    public String date;


    public HashMap<String,String> params;

    public LogData()
    {
        deviceID = DefaultPref.getDeviceID();
        date = Utils.getCurrentDate(Utils.serverDateFormat);
    }
}
