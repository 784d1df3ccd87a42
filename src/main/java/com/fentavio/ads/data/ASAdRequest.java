/*
 * Gson model of the body of an ad request: the requested ad, device, app, geo and SDK version,
 * each under its JSON key. AdRequestGenerator.generateAdRequest fills every field through the
 * setters.
 */
package com.fentavio.ads.data;

import com.google.gson.annotations.SerializedName;

/**
 * Model of request object which will send it to server
 *
 */

public class ASAdRequest {
    @SerializedName("ad")
    private Ad ad;
    @SerializedName("device")
    private Device device;
    @SerializedName("app")
    private App app;
    /**
     * Taken from Helper.getSDKVersion when the request is built.
     */
    @SerializedName("sdk_version")
    private String sdkVersion;
    @SerializedName("geo")
    private GEO geo;

    public void setAd(Ad ad) {
        this.ad = ad;
    }

    public void setDevice(Device device) {
        this.device = device;
    }

    public void setApp(App app) {
        this.app = app;
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public void setGeo(GEO geo) {
        this.geo = geo;
    }
}
