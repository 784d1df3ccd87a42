/*
 * Gson body for the SDK and session init calls MobileAds makes: device, app and geo built by
 * AdRequestGenerator, the SDK version, the app ID, and an optional event type.
 */
package com.fentavio.ads.data;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

/**
 * Model which will be uses in AdServer's initilization services.
 *
 */

public class PingParams {
    @SerializedName("app")
    private App app;
    @SerializedName("device")
    private Device device;
    @SerializedName("geo")
    private GEO geo;
    @SerializedName("sdk_version")
    private String sdkVersion;
    @SerializedName("app_id")
    private String appID;
    /**
     * Set to "initialized" or "upgraded" for SDK init events; session init passes null, which
     * leaves it unset.
     */
    @SerializedName("sdk_event_type")
    private String eventType;

    /**
     * Each call gathers fresh device and app data and may query location, so MobileAds builds a
     * new instance for every network call.
     */
    public static PingParams generate(Context context, String appID, String eventType){
        PingParams pingParams = new PingParams();
        pingParams.setDevice(AdRequestGenerator.generateDevice(context));
        pingParams.setApp(AdRequestGenerator.generateApp(context));
        pingParams.setGeo(AdRequestGenerator.generateGEO(context));
        pingParams.setSdkVersion(Helper.getSDKVersion());
        pingParams.setAppID(appID);

        if (eventType != null)
            pingParams.setEventType(eventType);

        return pingParams;
    }

    public void setApp(App app) {
        this.app = app;
    }

    public void setAppID(String appID) {
        this.appID = appID;
    }

    public void setDevice(Device device) {
        this.device = device;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public void setGeo(GEO geo) {
        this.geo = geo;
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }
}
