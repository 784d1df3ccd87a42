/*
 * Device text for uploaded logs: RequestParams.deviceInfo joined to the stored device ID when the
 * object is created.
 */
package com.melvolio.app.Datamodels.Logs;

import com.melvolio.app.Datamodels.RequestParams;
import com.melvolio.app.Utils.DefaultPref;

public class AppLogServerUserData {
    public String device = RequestParams.deviceInfo + DefaultPref.getDeviceID();
}
