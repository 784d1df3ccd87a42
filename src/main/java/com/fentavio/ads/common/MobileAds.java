package com.fentavio.ads.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.fentavio.ads.api.AdServerService;
import com.fentavio.ads.data.Conf;
import com.fentavio.ads.data.PingParams;
import com.fentavio.ads.data.SessionInitResponse;
import com.fentavio.ads.gps.GpsHelper;
import com.fentavio.ads.gps.Identifier;
import com.fentavio.ads.logging.ASLog;
import com.fentavio.ads.util.Helper;
import com.iab.omid.library.appsamurai.Omid;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.logging.Level;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * <p>This class sets up the advertising SDK in your app.</p>
 * <p>This class can also be used for non-technical settings to control behavior of the SDK like set
 * log level and enable/disable.</p>
 * <p>Non-Technical Settings:
 * <br>- type, behaviour of logging {@link #setLogLevel(Level level)}
 */

public class MobileAds {

    public static final String SAMPLE_APP_ID = "fentavio-sample-android-app-id";
    private static final String SHARED_PREF_SDK_VERSION = "SDK_VERSION";
    private static final String EVENT_TYPE_INITIALIZED = "initialized";
    private static final String EVENT_TYPE_UPGRADED = "upgraded";

    /**
     * Set by the first initialize call only. Later calls reuse it and ignore their context and app
     * id.
     */
    public static MobileAds instance;

    // default value (ms)
    private static final long DEFAULT_LOCATION_REFRESH_TIME_MILLIS = 60000L;

    /**
     * Minimum time in milliseconds for location refresh.
     *
     * @see #getMinimumLocationRefreshTimeMillis()
     */
    private static volatile long sMinimumLocationRefreshTimeMillis =
            DEFAULT_LOCATION_REFRESH_TIME_MILLIS;

    private AdServerService service;
    private Context context;
    private String appId;
    private boolean sessionInitialized = false;
    /**
     * Written by setConf from a network callback and read by the getters without locking. volatile
     * makes a new conf visible to other threads.
     */
    private volatile Conf conf;
    private boolean omidActivated = false;

    private static final ArrayList<String> TEST_APP_ID_LIST = new ArrayList<String>(Arrays.asList(
            SAMPLE_APP_ID
    ));

    private MobileAds(Context context, String appId) {

        this.context = context;
        this.appId = appId;

        // Retrofit requires a base URL ending in a slash. The paths in AdServerService resolve
        // against it.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://monetization.adsdk.example/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        service = retrofit.create(AdServerService.class);
    }

    public static MobileAds getInstance(){
        return instance;
    }

    /**
     * Sets sdk log enabled or disabled.
     * @param logEnabled
     */
    public static void setLogEnabled(boolean logEnabled){
        // When enabling, the level is raised before logging so the message shows. When disabling,
        // the message is logged before logging is switched off.
        if (logEnabled) {
            ASLog.setSdkHandlerLevel(Level.ALL);
            ASLog.d("SDK Log Enabled");
        } else {
            ASLog.d("SDK Log Disabled");
            ASLog.setSdkHandlerLevel(Level.OFF);
        }
    }

    /**
     * Sets sdk log level to given log level.
     * @param level
     */
    public static void setLogLevel(Level level){
        ASLog.setSdkHandlerLevel(level);
    }

    public static long getMinimumLocationRefreshTimeMillis() {
        return sMinimumLocationRefreshTimeMillis;
    }

    /**
     *
     * @return app id given to {@link #initialize(Context, String)}.
     */
    public static String getAppId() {
        // Requires initialize to have run, since instance is null until then.
        return instance.appId;
    }

    /**
     *
     * @return version of sdk.
     */
    public static String getSDKVersion() {
        return Helper.getSDKVersion();
    }

    /**
     *
     * @return latest saved sdk version on device. If returns null, means sdk was never starts on this device before.
     */
    private String getLatestSDKVersion(){

        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        // A null default means no version was ever stored on this device.
        return sharedPref.getString(SHARED_PREF_SDK_VERSION, null);
    }

    /**
     *
     * @return banner refresh interval.
     */
    public int getBannerRefreshInterval() {

        if (conf != null) {
            return conf.getBannerRefreshInterval();
        }

        // Fallback of 60 * 1000 = 60000 ms until a session response supplies a conf. A conf value
        // is returned as given, 0 included.
        return 60 * 1000;
    }

    /**
     *
     * @return value of 'banner_auto_load_enabled'.
     */
    public boolean isBannerAutoLoadEnabled() {

        if (conf != null) {
            return conf.isBannerAutoLoadEnabled();
        }

        // Same default as Conf's own field, so behaviour matches before and after a conf arrives.
        return true;
    }

    /**
     *
     * @return rewarded video's reward time in milliseconds.
     */
    public int getVideoDefaultRewardTime() {

        // Only a positive value overrides. 0 (the key was absent) or a negative value gives 15000
        // ms.
        if (conf != null && conf.getVideoDefaultRewardTime() > 0) {
            return conf.getVideoDefaultRewardTime();
        }

        return 15 * 1000;
    }

    /**
     *
     * @return rewarded video's default skip time in milliseconds.
     */
    public int getVideoDefaultSkipTime() {

        // Same rule as the reward time: a value that is not positive gives 5000 ms.
        if (conf != null && conf.getVideoDefaultSkipTime() > 0) {
            return conf.getVideoDefaultSkipTime();
        }

        return 5 * 1000;
    }

    /**
     * Initialize the Mobile Ads SDK. Call this method before call any other method in SDK.
     * @param context
     * @param appId app key
     */
    public static void initialize(final Context context, String appId){

        // Only the first call logs and creates the instance. Every call still runs initialize()
        // below.
        if (instance == null){
            ASLog.d("Example Mobile Ads Initialized With ID : " + appId + " v" + com.fentavio.ads.data.Helper.getSDKVersion());
            ASLog.d("Use AdRequest.Builder.addTestDevice(\"" + com.fentavio.ads.data.Helper.generateUniqueID(context) + "\") to get test ads on this device.");
            instance = new MobileAds(context, appId);
        }

        instance.initialize();

        // initialize identifier and call advertising_id service directly
        new Identifier(context).getAdvertisingInfo();
    }

    /**
     * Chooses which events to send from the stored version. A new install sends "initialized", a
     * changed version sends "upgraded", and an equal version sends only the session event.
     */
    private void initialize(){
        String currentSDKVersion = Helper.getSDKVersion();
        String oldSDKVersion = getLatestSDKVersion();

        ASLog.d("Current SDK Version: " + currentSDKVersion + "  Latest SDK Version: " + oldSDKVersion);

        if (isTestAppId()){
            ASLog.d("Test app id detected : " + appId);

            if (GpsHelper.getAdvertisingId(context).isEmpty()){
                ASLog.d("Wait for AdvertisingId");
            }

            // For test app ids no event is sent, so the version is stored here instead of in a
            // server response callback.
            writeLatestSDKVersion();
        } else {
            // Null until a server reply to the initialize event has been received, or a test app
            // id was used.
            if (oldSDKVersion == null) {  // new installed
                // Without an advertising id nothing is sent and no version is stored.
                // sendInitializeSDKIfNeeded can then send both events once the id is available.
                if (GpsHelper.getAdvertisingId(context).isEmpty()) {
                    ASLog.d("Wait for AdvertisingId");
                } else {
                    sendInitializeSDK(EVENT_TYPE_INITIALIZED);
                    sendInitializeSession();
                }
            } else if (!currentSDKVersion.equals(oldSDKVersion)){ // sdk upgraded
                sendInitializeSDK(EVENT_TYPE_UPGRADED);
                sendInitializeSession();
            } else {
                sendInitializeSession();
            }
        }

        // Runs on every path, including test app ids.
        activateOmid();
    }

    /**
     *
     * @return true if sdk initialized.
     */
    public static boolean isInitialized(){
        return instance != null;
    }

    /**
     *
     * @return true if current appid is sample or test.
     */
    public boolean isTestAppId(){
        return TEST_APP_ID_LIST.contains(appId);
    }

    /**
     * Sends the initialize events if the SDK was never initialized on this device before.
     */
    public void sendInitializeSDKIfNeeded(){
        ASLog.d("Send Initialize SDK If Needed");
        String oldSDKVersion = getLatestSDKVersion();
        // Stored version is still null only while no initialize event has received a server reply.
        if (oldSDKVersion == null){  // new installed
            sendInitializeSDK(EVENT_TYPE_INITIALIZED);
            sendInitializeSession();
        }
    }

    private void sendInitializeSession(){
        // sessionInitialized is set only in onResponse, so a second call made before the reply
        // arrives sends the event again.
        if (!sessionInitialized){
            ASLog.d("Sending Initialize Session Event");

            service.sendSessionInitialize(generatePingParams(null)).enqueue(new Callback<SessionInitResponse>() {
                @Override
                public void onResponse(Call<SessionInitResponse> call, Response<SessionInitResponse> response) {
                    ASLog.d("Initialize Session Event Sent Successfully!");
                    // Retrofit calls onResponse for any HTTP reply, error statuses included, so
                    // any reply from the server counts as initialized.
                    sessionInitialized = true;

                    // The body is null on error statuses. A missing conf leaves the previous one,
                    // or the defaults, in place.
                    if (response.body() != null && response.body().getConf() != null) {
                        setConf(response.body().getConf());
                    }
                }

                @Override
                public void onFailure(Call<SessionInitResponse> call, Throwable t) {
                    ASLog.e("Failed to Sent Initialize Session!");
                }
            });

        }
    }

    /**
     * A null conf is ignored so an earlier one is never cleared.
     */
    private synchronized void setConf(Conf conf) {
        if (conf != null) {
            ASLog.d("Setting Conf to " + conf.toString());
            this.conf = conf;
        }
    }

    private void sendInitializeSDK(String eventType){

        ASLog.d("Sending Initialize SDK Event " + eventType);
        service.sendSDKInitialize(generatePingParams(eventType)).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // The version is stored only once the server replies. After a network failure it
                // stays unset, and the event is sent again on the next initialize.
                writeLatestSDKVersion();

                ASLog.d("Initialize SDK Event Successfully!");
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                ASLog.e("Failed to Sent Initialize SDK!");
            }
        });
    }

    /**
     * A null eventType leaves sdk_event_type unset, which is how session pings are built.
     */
    private PingParams generatePingParams(String eventType) {
        return PingParams.generate(context, appId, eventType);
    }

    private void activateOmid() {
        if (!omidActivated) {
            try {
                // Takes the call's result. A false result or an IllegalArgumentException leaves
                // omidActivated false, so a later initialize tries again.
                omidActivated = Omid.activateWithOmidApiVersion(Omid.getVersion(), context);
                ASLog.d("Omid SDK activated successfully");

            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
    }

    private void writeLatestSDKVersion(){
        String currentSDKVersion = com.fentavio.ads.data.Helper.getSDKVersion();
        ASLog.d("Writing Latest SDK Version to Shared Pref V" + currentSDKVersion);
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString(SHARED_PREF_SDK_VERSION, currentSDKVersion);
        // apply() writes to disk in the background. getString sees the new value at once.
        editor.apply();
    }

}
