package com.fentavio.ads.common;

import android.content.Context;

import com.fentavio.ads.data.Helper;
import com.fentavio.ads.logging.ASLog;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * This class represents a single ad request.
 * Use its {@link Builder} to create one.
 *
 */

public final class AdRequest {

    /**
     * Constant for an internal error.
     */
    public static final int ERROR_CODE_INTERNAL_ERROR = 0;
    /**
     * Constant for an invalid request error.
     */
    public static final int ERROR_CODE_INVALID_REQUEST = 1;
    /**
     * Constant for a network related error.
     */
    public static final int ERROR_CODE_NETWORK_ERROR = 2;
    /**
     * Constant for No Fill error.
     */
    public static final int ERROR_CODE_NO_FILL = 3;

    /**
     * Constant for a SAMPLE BANNER AD ID.
     */
    public static final String SAMPLE_BANNER_ID = "fentavio-sample-android-banner-ad-id";

    /**
     * Constant for a SAMPLE INTERSTITIAL AD ID.
     */
    public static final String SAMPLE_INTERSTITIAL_ID = "fentavio-sample-android-interstitial-ad-id";

    /**
     * Constant for a SAMPLE REWARDED AD ID.
     */
    public static final String SAMPLE_REWARDED_ID = "fentavio-sample-android-rewardbasedvideo-ad-id";

    /**
     * Sample ad unit ids. A request for any of these goes to the test endpoint, whatever the
     * device.
     */
    private final static ArrayList<String> TEST_ADUNIT_ID_LIST = new ArrayList<String>(Arrays.asList(
            SAMPLE_BANNER_ID,
            SAMPLE_INTERSTITIAL_ID,
            SAMPLE_REWARDED_ID
    ));

    /**
     * Filled only by Builder.build(), which copies the builder's lists, so later builder calls
     * leave a built request unchanged.
     */
    private ArrayList<String> testDevices = new ArrayList<String>();
    private ArrayList<String> adFormats = new ArrayList<String>();

    /**
     *
     * @return true only if given ad unit id is one of the sample ad unit ids.
     */
    private boolean isTestAdUnitID(String adUnitId){
        return TEST_ADUNIT_ID_LIST.contains(adUnitId);
    }

    /**
     *
     * @return true only if device is emulator OR added as test device with {@link Builder#addTestDevice(String)}.
     */
    private boolean isTestDevice(Context context){
        // Emulators always count as test devices. Otherwise the id must match
        // Helper.generateUniqueID, the value MobileAds.initialize logs for use with addTestDevice.
        return Helper.isEmulator() || testDevices.contains(Helper.generateUniqueID(context));
    }

    /**
     *
     * @return list of ad format types which added with {@link Builder#addAdFormat(String)}.
     */
    public ArrayList<String> getAdFormats(){
        // Returns the request's own list, not a copy, so changes made by a caller show up in later
        // requests built from this object.
        return adFormats;
    }

    /**
     * Either check alone selects the test endpoint. Both branches return the same URL, so their
     * order only decides which log line appears.
     */
    public String getRequestURL(Context context, String adUnitId){
        if (isTestDevice(context)){
            ASLog.d("Detected test device. Redirecting to test url ...");
            return "https://monetization.adsdk.example/api/test/request";
        } else if (isTestAdUnitID(adUnitId)){
            ASLog.d("Detected test ad unit id. Redirecting to test url ...");
            return "https://monetization.adsdk.example/api/test/request";
        }

        return "https://monetization.adsdk.example/api/ad";
    }

    /**
     * Private, so instances come only from Builder.build().
     */
    private AdRequest() {
    }

    /**
     * Builder class for AdRequest objects.
     * You can simply create one AdRequest.Builder object and call {@link #build()} on it.
     * If you want to adjust some properties before create AdRequest you can use Builder's other methods before call {@link #build()}.
     */
    public static class Builder {
        private ArrayList<String> testDevices = new ArrayList<String>();
        private ArrayList<String> adFormats = new ArrayList<String>();
        /**
         * Adds ad format types for an ad request.
         *
         * @return The AdRequest Builder.
         */
        public Builder addAdFormat(String adFormat){
            adFormats.add(adFormat);
            return this;
        }

        /**
         * Adds a device ID for a device to receive {@link com.fentavio.ads.common.AdRequest} for testing purposes.
         * With this method, you can get Test Ads for added Device.
         *
         * @return The AdRequest Builder.
         */
        public Builder addTestDevice(String testDevice){
            testDevices.add(testDevice);
            return this;
        }

        /**
         * Creates an {@link com.fentavio.ads.common.AdRequest} with the specifications of this {@link Builder}.
         *
         * @return A new {@link com.fentavio.ads.common.AdRequest}.
         */
        public AdRequest build(){
            AdRequest request = new AdRequest();
            // addAll copies the current entries. One builder can build several requests and keep
            // growing without changing the ones already built.
            request.testDevices.addAll(this.testDevices);
            request.adFormats.addAll(this.adFormats);
            return request;
        }
    }
}
