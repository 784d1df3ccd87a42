/*
 * Builds the string map of parameters for a request. The constructor adds device ID, OS type,
 * client text, device info and client code, and the other add methods are called as needed. Each
 * value goes through addParam, so null becomes "null" and ints become decimal text. deviceInfo is
 * built once and cached in a static field shared by every instance.
 */
package com.melvolio.app.Datamodels;

import android.os.Build;

import com.melvolio.app.Utils.DefaultPref;
import com.melvolio.app.Utils.GAHelper;
import com.melvolio.app.Utils.Utils;
import com.google.firebase.iid.FirebaseInstanceId;

import java.util.HashMap;

public class RequestParams {
    public HashMap<String, String> params = new HashMap<>();
    public static String deviceInfo;

    public RequestParams() {

        addDeviceID();
        addOSType();
        addAppClient();
        addDeviceInfo();
        addAppClientCode();
    }

    public void addTokenType() {
        addParam("token_type", "production");
    }

    public void addAppVersion() {
        addParam("appVersion", Utils.getAppVersion());
    }

    public void addOSType() {
        addParam("osType", "android");
    }

    public void addAppClient() {
        addParam("appClient", Build.MANUFACTURER + " /Model=" + Build.MODEL + " /Brand=" + Build.BRAND);
    }

    public void addAppClientCode() {
        addParam("appClientCode", 2);
    }

    public void addDeviceInfo() {
        // The string is built only on the first call in the process; later calls reuse it even if
        // the advertising ID or the token has changed.
        if (deviceInfo == null) {
            String adId = DefaultPref.getAdVertisementId();
            if (adId == null) {
                // Without an ad ID the string is
                // manufacturer#model#brand#sdk#versionCode#IID_TOKEN:token; the other branch
                // inserts the ad ID just before the token part.
                deviceInfo = Build.MANUFACTURER
                        + "#"
                        + Build.MODEL
                        + "#"
                        + Build.BRAND
                        + "#"
                        + Build.VERSION.SDK_INT
                        + "#"
                        + Utils.getAppVersionCode()
                        + "#"

                        //IID TOKEN KISMI


                        + "IID_TOKEN:" + FirebaseInstanceId.getInstance().getToken();


            } else {
                deviceInfo = Build.MANUFACTURER
                        + "#"
                        + Build.MODEL
                        + "#"
                        + Build.BRAND
                        + "#"
                        + Build.VERSION.SDK_INT
                        + "#"
                        + Utils.getAppVersionCode()
                        + "#"
                        + adId
                        + "#"

                        //IID TOKEN KISMI

                        + "IID_TOKEN:" + FirebaseInstanceId.getInstance().getToken();

            }

        }
        if (deviceInfo != null) {
            addParam("deviceInfo", deviceInfo);
        }

    }

    public void addLang() {
        addParam("lang", DefaultPref.getAppLanguage());
    }

    /**
     * A null value is stored as the four-letter string "null" instead of being dropped, so the key
     * is still sent.
     */
    public void addParam(String key, String value) {
        if (value != null) {
            params.put(key, value);
        } else {
            params.put(key, "null");
        }
    }

    /**
     * Int overload that stores the decimal text; for example, addAppClientCode's 2 becomes "2".
     */
    public void addParam(String key, int value) {
        params.put(key, String.valueOf(value));
    }

    public void addOSVersion() {
        addParam("osVersion", Build.VERSION.RELEASE);
    }

    public void addDeviceBrand() {
        addParam("deviceBrand", Build.BRAND);
    }

    public void addDeviceManifacturer() {
        addParam("device", Build.MANUFACTURER + " /Model=" + Build.MODEL + " /Brand=" + Build.BRAND);
    }

    public void addEnvironment() {
        addParam("environment", "");
    }


    public void addIP() {
        addParam("uIp", DefaultPref.getUserIp());
    }

    public void addDeviceID() {
        String deviceId = DefaultPref.getDeviceID();
        // A missing or empty ID is reported through GAHelper and sent as an empty string, so the
        // request still carries a deviceID key.
        if (deviceId == null || deviceId.isEmpty()) {
            GAHelper.sendEvent("ERROR", "DeviceIdManager", "Ne yaparsam yapim hala bos geliyor ipne");
            deviceId = "";
        }
        addParam("deviceID", deviceId);
    }

    public void addDeviceModel() {
        addParam("deviceModel", Build.MODEL);
    }

    /**
     * Delegates to HashMap.toString, which gives {key=value, ...} with no guaranteed order.
     */
    @Override
    public String toString() {
        return params.toString();
    }
}
