/*
 * Builds the request models sent to the ad server from live device state. generateAdRequest
 * assembles an ASAdRequest from parts built here: the ad (unit id, type, formats, size), device,
 * app and geo, plus the SDK version. PingParams.generate reuses generateDevice, generateApp and
 * generateGEO for its init payloads. Each call creates new model objects and reads the values
 * afresh.
 */
package com.fentavio.ads.data;

import android.content.Context;
import android.location.Location;
import android.text.TextUtils;

import com.fentavio.ads.common.AdRequest;
import com.fentavio.ads.common.AdSize;

/**
 * Generator class for the request models.
 *
 */

public class AdRequestGenerator {

    // type: 0 banner, 1 interstitial, 2 rewarded
    private static Ad generateAd(String adUnitId, int type, AdRequest adRequest, AdSize size){
        // A type code outside 0 to 2 leaves both type and size unset on the returned Ad.
        Ad ad = new Ad();
        ad.setUnitID(adUnitId);
        // adRequest must not be null; its formats are joined with "|", so formats A and B give
        // "A|B".
        ad.setFormat(TextUtils.join("|", adRequest.getAdFormats()));
        if (type == 0) {
            ad.setType("BANNER");
            // Only banners carry a size: a null size falls back to AdSize.BANNER, and a size
            // passed for any other type is ignored.
            if (size != null) {
                ad.setSize(size);
            } else {
                ad.setSize(AdSize.BANNER);
            }
        } else if (type == 1) {
            ad.setType("INTERSTITIAL");
        } else if (type == 2){
            ad.setType("REWARDED");
        }
        return ad;
    }

    public static ASAdRequest generateAdRequest(Context context, String adUnitId, int adType, AdRequest adRequest, AdSize size){
        ASAdRequest as = new ASAdRequest();
        as.setAd(generateAd(adUnitId, adType, adRequest, size));
        as.setDevice(generateDevice(context));
        as.setApp(generateApp(context));
        as.setGeo(generateGEO(context));
        as.setSdkVersion(Helper.getSDKVersion());

        return as;
    }

    public static App generateApp(Context context) {
        App app = new App();
        app.setBundle(Helper.getAppBundle(context));
        app.setVersion(Helper.getAppVersion(context));

        return app;
    }

    public static Device generateDevice(Context context) {
        Device device = new Device();
        device.setMake(Helper.getDeviceName());
        device.setModel(Helper.getModelName());
        device.setHardwareVersion(Helper.getHardwareVersion());
        device.setConnectionType(Helper.getConnectionType(context));
        device.setBatteryState(Helper.getBatteryState(context));
        device.setBatteryLevel(Helper.getBatteryLevel(context));
        device.setLocale(Helper.getLocale(context));
        device.setLanguage(Helper.getLanguage(context));
        device.setStorageBytesAvailable(Helper.getStorageBytesAvailable());
        device.setTimezone(Helper.getTimeZone());
        device.setWidth(Helper.getDeviceWidth(context));
        device.setHeight(Helper.getDeviceHeight(context));
        device.setOrientation(Helper.getOrientation(context));
        device.setOs(generateOS());
        // uniqueID comes from the same Helper.generateUniqueID that AdRequest checks its test
        // devices against, while id carries the advertising ID.
        device.setUniqueID(Helper.generateUniqueID(context));
        device.setId(Helper.getAdvertisingID(context));
        device.setCarrierCode(Helper.getCarrierCode(context));
        device.setCpuTemperature(Helper.getCPUTemperature());
        device.setHeadphonePlugged(Helper.isHeadphonePlugged(context));

        return device;
    }

    public static GEO generateGEO(Context context){
        GEO geo = new GEO();

        geo.setCountry(Helper.getCountry(context));

        // LocationService reuses its cached fix while it is younger than
        // MobileAds.getMinimumLocationRefreshTimeMillis (60000 ms by default); otherwise it takes
        // the newer of the GPS and network fixes, each null without the needed location
        // permission.
        Location location = LocationService.getLastKnownLocation(context);
        if (location != null) {
            geo.setLat(location.getLatitude());
            geo.setLon(location.getLongitude());
        } else {
            geo.setLat(0.0);
            geo.setLon(0.0);
        }

        return geo;
    }

    private static OS generateOS() {
        OS os = new OS();
        os.setName("ANDROID");
        os.setVersion(Helper.getOSVersion());

        return os;
    }

}
