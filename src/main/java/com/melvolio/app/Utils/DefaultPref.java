/*
 * Stores app settings and user state in the LOGIN_SETTINGS SharedPreferences through static
 * getters and setters. Reads go through getLoginPrefs. Writes go through FalApp's shared
 * prefsEditor and commit at once, so that editor must exist before any setter runs. Many values
 * are also cached in static fields: the first get fills the cache from preferences, and cached
 * setters such as setUserApiKey update the cache and the stored value together. The notification
 * options and showReviewPopup live only in memory and reset when the process restarts.
 */
package com.melvolio.app.Utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.melvolio.app.BuildConfig;
import com.melvolio.app.Datamodels.Logs.AppLogData;
import com.melvolio.app.Datamodels.Logs.AppLogLevel;
import com.melvolio.app.Datamodels.Logs.LogData;
import com.melvolio.app.FalApp;

import java.util.HashMap;

public class DefaultPref {

    static String deviceId;

    static String appLanguage = null;

    static String userApiKey = null;

    static String adPlatform = null;
    static String bannerPlatform = null;
    static String rewardedPlatform = null;

    static String adVertisementId = null;
    static String serviceUrl = null;
    static String appVersionForReview = null;
    static String userIp = null;

    static String appConfig = null;

    static long readCount = 0;
    static String reklamGoster = null;

    /**
     * Uses FalApp's defaultPreferences when it is set. Otherwise it opens the private
     * LOGIN_SETTINGS file and replaces FalApp's prefsEditor with a new editor for it. The opened
     * preferences are not stored back, so this branch repeats on every call while
     * defaultPreferences is null, creating a fresh editor each time.
     */
    public static synchronized SharedPreferences getLoginPrefs() {

        SharedPreferences prefs = FalApp.getInstance().defaultPreferences;
        if (prefs == null) {
            prefs = FalApp.getInstance().getSharedPreferences("LOGIN_SETTINGS", Context.MODE_PRIVATE);
            FalApp.getInstance().prefsEditor = prefs.edit();
        }
        return prefs;
    }

    /**
     * The four overloads differ only in value type. Reading a key that was stored with another
     * type throws ClassCastException from SharedPreferences.
     */
    public static synchronized String getPreferencesValues(String key, String defaultValue) {
        return getLoginPrefs().getString(key, defaultValue);
    }

    public static synchronized long getPreferencesValues(String key, long defaultValue) {
        return getLoginPrefs().getLong(key, defaultValue);
    }

    public static synchronized boolean getPreferencesValues(String key, boolean defaultValue) {
        return getLoginPrefs().getBoolean(key, defaultValue);
    }

    public static synchronized float getPreferencesValues(String key, float defaultValue) {
        return getLoginPrefs().getFloat(key, defaultValue);
    }

    /**
     * Writes through FalApp's prefsEditor, which must already be set, for example by
     * getLoginPrefs. commit saves synchronously, one key per call.
     */
    public static synchronized void setPreferenceValue(String key, String value) {
        SharedPreferences.Editor prefsEditor = FalApp.getInstance().prefsEditor;
        prefsEditor.putString(key, value);
        prefsEditor.commit();
    }

    public static synchronized void setPreferenceValue(String key, long value) {
        SharedPreferences.Editor prefsEditor = FalApp.getInstance().prefsEditor;
        prefsEditor.putLong(key, value);
        prefsEditor.commit();
    }

    public static synchronized void setPreferenceValue(String key, boolean value) {
        SharedPreferences.Editor prefsEditor = FalApp.getInstance().prefsEditor;
        prefsEditor.putBoolean(key, value);
        prefsEditor.commit();
    }

    public static synchronized void setPreferenceValue(String key, float value) {
        SharedPreferences.Editor prefsEditor = FalApp.getInstance().prefsEditor;
        prefsEditor.putFloat(key, value);
        prefsEditor.commit();
    }


    //*********************** DEBUG  *************************************
    public static synchronized boolean isDebugOn() {
        // Recomputed on each call and copied into FalApp.isDebugModeOn. Both conditions must hold,
        // and because of && the stored flag is not read when Utils.isUserWhite() is false.
        FalApp.getInstance().isDebugModeOn = Utils.isUserWhite() && getPreferencesValues("9x7s_sd21", false);
        return FalApp.getInstance().isDebugModeOn;
    }

    /**
     * Writes the flag that isDebugOn reads, but isDebugOn still needs Utils.isUserWhite() to
     * return true.
     */
    public static synchronized void setTestMode(boolean value) {
        setPreferenceValue("9x7s_sd21", value);
    }


    //*********************** SERVICE URL *************************************


    public static synchronized String getServiceUrl() {
        // Once set, the cached URL takes precedence over the environment switch and the stored
        // value until the process restarts.
        if (serviceUrl != null) {
            return serviceUrl;
        }

        // Each named environment of FalApp.serviceUrl maps to a fixed base URL; only the default
        // branch uses the saved serverUrl.
        switch (FalApp.serviceUrl) {

            case BETA:
                serviceUrl = "https://beta.fortune-app.example/v2/";
                break;
            case APKTEST:
                serviceUrl = "http://apktest.fortune-test.example/mobile/v2/";
                break;
            case RIM:
                serviceUrl = "http://rim.fortune-staging.example/mobile/v2/";
                break;
            case LOCAL:
                serviceUrl = "http://192.168.1.19/fortune/public_html/mobile/v2/";
                break;
            case ZUHAHAHA:
                serviceUrl = "http://zuahaha.fortune-app.example/v2/";
                break;
            default:
                if (serviceUrl == null) {
                    serviceUrl = getPreferencesValues("serverUrl", "");
                }

                // An empty stored value, including a missing key, falls back to
                // BuildConfig.API_BASE_URL. For example, with no serverUrl saved, the result is
                // that build constant, and it is cached.
                if (serviceUrl.equalsIgnoreCase("")) {
                    serviceUrl = BuildConfig.API_BASE_URL;
                }
                break;
        }

        return serviceUrl;
    }

    /**
     * Persists the URL so the default branch of getServiceUrl finds it after a restart.
     */
    public static synchronized void setServiceUrl(String serviceUrl) {
        DefaultPref.serviceUrl = serviceUrl;
        setPreferenceValue("serverUrl", serviceUrl);
    }


    /**
     * Changes only the cached URL and stores nothing, so after a restart getServiceUrl again uses
     * the environment or the saved value.
     */
    public static synchronized void setDefaultService(String serviceUrl) {
        DefaultPref.serviceUrl = serviceUrl;
    }



    //*********************** FORTUNE DATE  *************************************


    public static String getFortuneDate() {
        // Returns null when no date has been saved.
        return getPreferencesValues("speedFortuneDay", null);
    }


    public static void setFortuneDate(String date) {
        setPreferenceValue("speedFortuneDay", date);
    }


    //*********************** USERS  *************************************


    //LOGIN
    public static synchronized boolean isUserLoggedIn() {
        return getPreferencesValues("isUserLoggedIn", false);
    }

    public static synchronized void setUserLoggedIn(boolean set) {
        setPreferenceValue("isUserLoggedIn", set);
    }

    //USER API


    public static synchronized String getUserApiKey() {
        // A missing key caches "", and that empty value is kept until setUserApiKey runs.
        if (userApiKey == null) {
            userApiKey = getPreferencesValues("user_api_key", "");
        }
        return userApiKey;
    }

    public static synchronized void setUserApiKey(String userApiKey) {
        DefaultPref.userApiKey = userApiKey;
        setPreferenceValue("user_api_key", userApiKey);
    }


    //USER IP


    public static synchronized String getUserIp() {
        if (userIp == null) {
            userIp = getPreferencesValues("uIp", "");
        }
        return userIp;
    }

    public static synchronized void setUserIp(String userIp) {
        DefaultPref.userIp = userIp;
        setPreferenceValue("uIp", userIp);
    }


    //USER DATA


    public static synchronized String getUserData() {
        // The value is kept encoded by Utils.base64PasswordEncode and decoded here on read. An
        // empty or missing value is returned as "" without decoding.
        String encodedJson = getPreferencesValues("u_1231_xasd", "");
        if (encodedJson.isEmpty()) {
            return encodedJson;
        }
        return Utils.base64PasswordDecode(encodedJson);
    }

    public static synchronized void setUserData(String data) {
        setPreferenceValue("u_1231_xasd", Utils.base64PasswordEncode(data));
    }



    //*********************** LANGUAGE  *************************************


    public static String getAppLanguage() {
        // A missing key caches "", and the value changes only through setAppLanguage.
        if (appLanguage == null) {
            appLanguage = getPreferencesValues("appLangauge", "");
        }
        return appLanguage;
    }

    public static void setAppLanguage(String appLanguage) {
        DefaultPref.appLanguage = appLanguage;
        setPreferenceValue("appLangauge", appLanguage);
        // Also sets the uLang user property in Firebase Analytics when FalApp has an analytics
        // instance; without one, only the preference is saved.
        if (FalApp.getInstance().mFirebaseAnalytics != null)
            FalApp.getInstance().mFirebaseAnalytics.setUserProperty("uLang", appLanguage);
    }



    //CREDIT


    public static synchronized String getCreditCount() {
        return getPreferencesValues("creditCountEarn", "");
    }

    public static void setCreditCount(String creditCount) {
        setPreferenceValue("creditCountEarn", creditCount);
    }



    //******************************** DEVICE  ***********************************


    public static String getDeviceID() {
        // A missing key leaves the cache null, so the next call reads preferences again. Null and
        // empty both come back as "".
        if (deviceId == null)
            deviceId = getPreferencesValues("deviceID", null);

        if (deviceId == null || deviceId.isEmpty()) {
            return "";
        }

        return deviceId;
    }

    public static void setDeviceID(String deviceId) {
        DefaultPref.deviceId = deviceId;
        setPreferenceValue("deviceID", deviceId);
    }



    //******************************** DEVICE PUSH MESSAGE  ***********************************


    public static synchronized String getDevicePushToken() {
        return getPreferencesValues("newDeviceTokenV1", "");
    }

    public static synchronized void setDevicePushToken(String devicePushToken) {
        setPreferenceValue("newDeviceTokenV1", devicePushToken);
    }


    //*********************** AD PLATFORM  *************************************


    public static synchronized String getAdPlatform() {
        // Caches the built-in default platform string when nothing is stored. isGoogleAd and the
        // banner and rewarded checks below compare their cached values case-insensitively.
        if (adPlatform == null) {
            adPlatform = getPreferencesValues("adPlatform", "admost");
        }

        return adPlatform;
    }

    public static synchronized void setAdPlatform(String platform) {
        adPlatform = platform;
        setPreferenceValue("adPlatform", platform);
    }

    public static synchronized boolean isGoogleAd() {
        return getAdPlatform().equalsIgnoreCase("google");
    }


    //****************************** BANNER AD PLATFORM  ***********************************


    public static synchronized String getBannerPlatform() {
        if (bannerPlatform == null) {
            bannerPlatform = getPreferencesValues("bannerPlatform", "admost");
        }
        return bannerPlatform;
    }

    public static synchronized void setBannerPlatform(String platform) {
        bannerPlatform = platform;
        setPreferenceValue("bannerPlatform", platform);
    }

    public static synchronized boolean isBannerGoogleAd() {
        return getBannerPlatform().equalsIgnoreCase("google");
    }


    //****************************** REWARDED AD PLATFORM  ***********************************


    public static synchronized String getRewardedPlatform() {
        if (rewardedPlatform == null) {
            rewardedPlatform = getPreferencesValues("rewardedPlatform", "admost");
        }
        return rewardedPlatform;
    }

    public static synchronized void setRewardedPlatform(String platform) {
        rewardedPlatform = platform;
        setPreferenceValue("rewardedPlatform", platform);
    }

    public static synchronized boolean isRewardedGoogleAd() {
        return getRewardedPlatform().equalsIgnoreCase("google");
    }




    //****************************** AD VERTISEMENT ID  ***********************************


    public static String getAdVertisementId() {
        // Returns null until an id has been saved. Null is not treated as cached, so preferences
        // are read again on each call.
        if (adVertisementId == null) {
            adVertisementId = getPreferencesValues("adVertisementId", null);
        }
        return adVertisementId;
    }

    public static void setAdVertisementId(String id) {
        adVertisementId = id;
        setPreferenceValue("adVertisementId", id);
    }




    //*********************** APP CONFIG  *************************************


    public static String getAppConfig() {
        // Same caching as getAdVertisementId: null when nothing is stored, and the config string
        // is cached once found.
        if (appConfig == null) {
            appConfig = getPreferencesValues("appConfigV1", null);
        }
        return appConfig;
    }

    public static void setAppConfig(String config) {
        appConfig = config;
        setPreferenceValue("appConfigV1", config);
    }



    //*********************************  READ COUNT  ***************************************



    public static long getReadCount() {
        // Always read from preferences; the static readCount only mirrors the last value read or
        // set.
        readCount = getPreferencesValues("readCount", 0L);
        return readCount;
    }

    public static void setReadCount(long count) {
        readCount = count;
        setPreferenceValue("readCount", readCount);
    }



    //*********************************  BILDIRIM SESİ ***************************************


    public static String getBildirimSesi() {
        // Maps the stored number to a sound name: 0 and any unknown number give "sessiz", 1 gives
        // "ws", and 2 gives "default". A missing key defaults to 1, so a new install gets "ws".
        long c = getPreferencesValues("bildirim_sesi", 1l);
        if (c == 0) {
            return "sessiz";
        } else if (c == 1) {
            return "ws";
        } else if (c == 2) {
            return "default";
        } else {
            return "sessiz";
        }
    }



    //********************************* REK GÖSTER ******************************************


    public static synchronized void setReklamGoster(boolean value) {

        // Caches the flag as "1" or "0" while storing it as a boolean.
        if (value) {
            reklamGoster = "1";
        } else {
            reklamGoster = "0";
        }

        setPreferenceValue("reklam_goster", value);
    }

    public static synchronized boolean getReklamGoster() {

        // A missing key defaults to true, so ads are shown. The result is cached as "1" or "0" and
        // compared on each call.
        if (reklamGoster == null) {
            boolean isPositiveShowAd = getPreferencesValues("reklam_goster", true);
            if (isPositiveShowAd) {
                reklamGoster = "1";
            } else {
                reklamGoster = "0";
            }
        }
        return reklamGoster.equalsIgnoreCase("1");
    }



    //********************************* REFERAL ******************************************


    public static void setReferalCode(String code) {

        // The check is a substring test on the whole used_ref_codes string, so a code matches if
        // it appears anywhere in it. A used code clears any saved refferalCode and is logged as
        // used; a new code is logged and saved.
        if ((getPreferencesValues("used_ref_codes", "")).contains(code)) {
            removeKey("refferalCode");
            LogData logData = new LogData();
            logData.refCode = code;
            AppLogData.insertLogData("refCode", "used refCode alindi", logData, AppLogLevel.INFO);

        } else {

            LogData logData = new LogData();
            logData.refCode = code;
            AppLogData.insertLogData("refCode", "refCode alindi", logData, AppLogLevel.INFO);

            setPreferenceValue("refferalCode", code);
        }

        // Only for a logged-in user are the local logs sent at once through
        // AppLogData.getLocalLogsAndSend.
        if (isUserLoggedIn())
            AppLogData.getLocalLogsAndSend();
    }

    public static String getRefealCode() {
        return getPreferencesValues("refferalCode", null);
    }



    //********************************** UPDATE USER PROFILE ***************************************


    public static void setProfileUpdate(boolean value) {
        setPreferenceValue("profileUpdate", value);
    }

    public static boolean isProfileUpdate() {
        return getPreferencesValues("profileUpdate", false);
    }




    /**
     * The IV is made by Utils.generateIV on first use and then stored, so later calls return the
     * same value. If generation gives null, an event is sent through GAHelper and null is
     * returned.
     */
    public static String getAESIV() {
        String aesIV = getPreferencesValues("xys_ftyp_way", null);

        if (aesIV == null) {
            aesIV = Utils.generateIV();
            setPreferenceValue("xys_ftyp_way", aesIV);
        }

        if(aesIV == null){
            GAHelper.sendEvent("ERROR","AESIV NULL","");
        }

        return aesIV;
    }

    /**
     * Uses a new editor from the preferences instead of FalApp's shared prefsEditor, and commits
     * the removal at once.
     */
    public static synchronized void removeKey(String key) {
        SharedPreferences.Editor editor = DefaultPref.getLoginPrefs().edit();
        editor.remove(key);
        editor.commit();
    }



    /******************************** REVIEW POPUP *****************************************/
    static boolean creditNotif;
    /**
     * These notification flags are memory-only: their setters change them, getNotificationOptions
     * reports them, and they are false again after a restart.
     */
    static boolean fortuneNotif;
    static boolean generalNotif;
    /**
     * showReviewPopup is memory-only; showReviewPopupOnce mirrors a stored value that its getter
     * re-reads on each call.
     */
    static boolean showReviewPopup =false;
    static boolean showReviewPopupOnce =false;

    public static boolean isShowReviewPopup() {
        return showReviewPopup;
    }

    public static void setShowReviewPopup(boolean showReviewPopup) {
        DefaultPref.showReviewPopup = showReviewPopup;
    }

    /**
     * Defaults to true when nothing is stored.
     */
    public static boolean isShowReviewPopupOnce() {
        showReviewPopupOnce = getPreferencesValues("showReviewPopupOnce", true);
        return showReviewPopupOnce;
    }

    public static void setShowReviewPopupOnce(boolean showReviewPopupOnce) {
        DefaultPref.showReviewPopupOnce = showReviewPopupOnce;
        setPreferenceValue("showReviewPopupOnce", showReviewPopupOnce);

    }

    /**
     * Re-read from the "version" key on each call; null when nothing is stored.
     */
    public static String getAppVersionForReview() {
        appVersionForReview = getPreferencesValues("version", null);
        return appVersionForReview;
    }

    public static void setAppVersionForReview(String appVersion) {
        DefaultPref.appVersionForReview = appVersion;
        setPreferenceValue("version", appVersionForReview);
    }

    public static void setGeneralNotif(boolean generalNotif) {
        DefaultPref.generalNotif = generalNotif;
    }

    public static void setFortuneNotif(boolean fortuneNotif) {
        DefaultPref.fortuneNotif = fortuneNotif;
    }

    public static void setCreditNotif(boolean creditNotif) {
        DefaultPref.creditNotif = creditNotif;
    }

    /**
     * Builds a new map on each call from the three in-memory flags, each of which is false until
     * its setter runs.
     */
    public static  HashMap<String, Boolean> getNotificationOptions() {
        HashMap<String, Boolean> options = new HashMap<>();
        options.put("general", generalNotif);
        options.put("fortune", fortuneNotif);
        options.put("credit", creditNotif);
        return options;
    }
    static String FALINFOSHOW = "isFalInfoShow";
    public static void setFalInfoShow() {
        setPreferenceValue(FALINFOSHOW, true);
    }
    public static boolean isFalInfoShow() {
        return getPreferencesValues(FALINFOSHOW, false);
    }


    /**
     * Keys for the rate-app prompt; when unset, the two flags read as false and the expiry time as
     * 0.
     */
    static String CAN_RATE_APP = "can_rate_app";
    static String DID_RATE_APP = "did_rate_app";   // if user rated the app true
    static String TIME_RATE_APP = "rate_exp_time";


    public static synchronized void setCanRateApp(boolean value) {
        setPreferenceValue(CAN_RATE_APP, value);
    }

    public static synchronized void setRateApp(boolean value) {
        setPreferenceValue(DID_RATE_APP, value);
    }


    public static synchronized boolean canRateApp() {
        return getPreferencesValues(CAN_RATE_APP, false);
    }

    public static synchronized boolean didRateApp() {
        return getPreferencesValues(DID_RATE_APP, false);
    }

    public static synchronized void setRateExpTime(long value) {
        setPreferenceValue(TIME_RATE_APP, value);
    }

    public static synchronized long getRateExpTime() {
        return getPreferencesValues(TIME_RATE_APP, 0L);
    }

}
