/*
 * Wraps the app's HTTP API. ApiCall builds a signed request with AndroidNetworking, and its
 * listener wraps the reply in an ApiResponse and sends failures through errorHandler, which may
 * log the user out, open the maintenance or update screens, or show a connection error. Response
 * data is cached in DefaultPref under '<path>_DATA' and '<path>_DATE' keys, and
 * canMakeARequestForMethod uses the stored date to decide whether an entry is still fresh. Most
 * getters try that cache first and otherwise call getMagicData. getMagicData bundles several data
 * names into one magicData POST, and parseMagicData spreads the reply into FalApp's shared state
 * (credits, user, categories, store items) and back into the cache.
 */
package com.melvolio.app.Utils;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.OkHttpResponseListener;
import com.androidnetworking.interfaces.StringRequestListener;
import com.melvolio.app.Activities.MainActivity;
import com.melvolio.app.Activities.MaintenanceActivity;
import com.melvolio.app.Datamodels.ApiMethod;
import com.melvolio.app.Datamodels.ApiName;
import com.melvolio.app.Datamodels.ApiResponse;
import com.melvolio.app.Datamodels.FCategoryResponse;
import com.melvolio.app.Datamodels.FalHakkiResponse;
import com.melvolio.app.Datamodels.MagicDataResponse;
import com.melvolio.app.Datamodels.RequestParams;
import com.melvolio.app.Datamodels.StoreItemsResponse;
import com.melvolio.app.Datamodels.UserResponse;
import com.melvolio.app.FalApp;
import com.melvolio.app.Interfaces.ApiResponseHandler;
import com.melvolio.app.Interfaces.DidGetDataListener;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * Holds no instance state; the connection-error flag and the auth key are static and shared by
 * every caller.
 */
public class ApiConnection {
    /**
     * Set once the connection-error screen has been opened, so errorHandler opens it only once. It
     * is cleared by the next reply that reaches onResponse with a non-null handler.
     */
    static boolean connectionErrorShown = false;

    /**
     * Decides whether cached data for a method is stale. Whenever it answers true it also deletes
     * both the _DATE and _DATA keys, so a later cache read finds nothing. A missing date, a
     * difference of -1, or a difference above maxTime all answer true.
     */
    public static boolean canMakeARequestForMethod(ApiName method) {
        int timeType = 0;
        long maxTime = 0L;
        long diffTime = 0L;
        String methodName = getApiPath(method);
        String dateKey = methodName + "_DATE";
        String dataKey = methodName + "_DATA";
        // timeType 0 measures with Utils.minDifferenceBetweenDates and 1 with
        // Utils.dayDifferenceBetweenDates. maxTime is the largest difference still treated as
        // fresh: 2 for credits, 30 for user, categories and fortune list, and 0 for every other
        // name.
        switch (method) {
            case APICheckUserCredits:
                maxTime = 2L;
                break;
            case APIGetUser:
            case APIGetCategories:
            case APIGetUserFortuneList:
                maxTime = 30L;
                timeType = 1;
                break;
            default:
                maxTime = 0L;
                break;
        }
        // No stored date means nothing usable is cached, so a request is allowed. Both keys are
        // removed anyway, so a _DATA entry without a date cannot linger.
        String beforeDate = DefaultPref.getPreferencesValues(methodName + "_DATE", "");
        if (beforeDate.isEmpty()) {
            DefaultPref.removeKey(dateKey);
            DefaultPref.removeKey(dataKey);
            return true;
        }
        String nowDate = Utils.getCurrentDate();
        if (timeType == 0) {
            diffTime = Utils.minDifferenceBetweenDates(nowDate, beforeDate);
        } else if (timeType == 1) {
            diffTime = Utils.dayDifferenceBetweenDates(nowDate, beforeDate);
        }
        // A result of -1 from the date helper is handled the same way as a missing date.
        if (diffTime == -1L) {
            DefaultPref.removeKey(dateKey);
            DefaultPref.removeKey(dataKey);
            return true;
        }
        // The comparison is strict: for credits a difference of 2 is still fresh, while 3 forces a
        // request. For names with maxTime 0, any difference of 1 or more forces one.
        if (diffTime > maxTime) {
            DefaultPref.removeKey(dateKey);
            DefaultPref.removeKey(dataKey);
            return true;
        }
        return false;
    }

    /**
     * Drops the cached credits, user and fortune-list entries, while categories stay cached.
     * errorHandler calls this on message code 9 before exiting the user.
     */
    public static void clearCacheData() {
        clearCacheData(ApiName.APICheckUserCredits);
        clearCacheData(ApiName.APIGetUser);
        clearCacheData(ApiName.APIGetUserFortuneList);
    }

    /**
     * Removes both keys for one name, regardless of how old they are.
     */
    public static void clearCacheData(ApiName apiMethod) {
        String methodName = getApiPath(apiMethod);
        String dataKey = methodName + "_DATA";
        String dateKey = methodName + "_DATE";
        DefaultPref.removeKey(dateKey);
        DefaultPref.removeKey(dataKey);
    }

    /**
     * Sends one request for apiMethod and reports to handler on the networking callback. The path,
     * verb, URL and signature are all derived from apiMethod, and tag is handed to
     * AndroidNetworking with the request. A null handler makes both callbacks do nothing.
     */
    public static void ApiCall(final ApiName apiMethod, RequestParams params, String tag, final ApiResponseHandler handler) {
        final String method = getApiPath(apiMethod);
        // Captured before the null replacement below. When the caller passes null, the ApiResponse
        // objects carry null rather than the new RequestParams the request actually uses.
        final RequestParams finalParams = params;
        ApiMethod httpMethod = getHttpMethod(apiMethod);
        StringRequestListener listener = new StringRequestListener() {
            // Any reply delivered here resets connectionErrorShown, so a later failure can show
            // the connection screen again. The ApiResponse is built as a 200 success. If it still
            // reports isSuccess false, the reply goes through errorHandler, which may or may not
            // pass it on to handler.
            public void onResponse(String response) {
                if (handler != null) {
                    ApiConnection.connectionErrorShown = false;
                    ApiResponse apiResponse = new ApiResponse(finalParams, method, response, true, 200);
                    if (apiResponse.isSuccess) {
                        handler.didGetResponse(apiResponse);
                    } else {
                        ApiConnection.errorHandler(apiResponse, handler);
                    }
                }
            }

            // On failure the handler gets the error body and code first. errorHandler then runs
            // with a no-op handler, so its side effects (logout, maintenance, update alert,
            // connection screen) still happen without the handler hearing the same response twice.
            public void onError(ANError error) {
                if (handler != null) {
                    ApiResponse response = new ApiResponse(finalParams, method, error.getErrorBody(), false, error.getErrorCode());
                    handler.didGetResponse(response);
                    ApiConnection.errorHandler(response, new ApiResponseHandler() {
                        public void didGetResponse(ApiResponse ignored) {
                        }
                    });
                }
            }
        };

        // The builders below read params.params, so a missing params object becomes an empty
        // RequestParams.
        if (params == null) {
            params = new RequestParams();
        }

        // Every call except APIGetIp and APIPing gets the parameter added by RequestParams.addIP.
        if (apiMethod != ApiName.APIGetIp && apiMethod != ApiName.APIPing) {
            params.addIP();
        }

        // An empty key means the POST and GET branches leave out the Authorization header.
        String auth = DefaultPref.getUserApiKey();
        String url;

        // APIInstagramRecent's "path" is a full URL ending in 'access_token=', so the stored
        // instagram_token is appended to it directly and the service URL is not used.
        if (apiMethod == ApiName.APIInstagramRecent) {
            url = getApiPath(apiMethod) + DefaultPref.getPreferencesValues("instagram_token", "");
        } else {
            // Every 'v1' in the stored service URL becomes 'v2' before the path is appended. For
            // example, a base ending in '/v1/' with path 'getUser' yields a URL ending in
            // '/v2/getUser'.
            url = DefaultPref.getServiceUrl().replace("v1", "v2") + getApiPath(apiMethod);
        }

        // Timestamp in seconds, set 120 seconds ahead of now. The Signature header is that
        // timestamp, a colon, then generateSignature over '<timestamp>#/<path>' with newlines
        // stripped. For example, timestamp 1000 and path getUser sign '1000#/getUser' and send
        // '1000:<signature>'.
        long timestamp = System.currentTimeMillis() / 1000L + 120L;
        // Key handed to Utils.generateSignature for the Signature header.
        String mPrivateKey = "YOUR_SIGNATURE_KEY";
        String signature = timestamp + ":" + Utils.generateSignature(mPrivateKey, timestamp + "#/" + method).replaceAll("\n", "");
        String lang = DefaultPref.getAppLanguage();

        String appVersion = "" + Utils.getAppVersionCode();
        // A new client with 20-second connect, read and write timeouts is built for each call and
        // set on the request builder.
        OkHttpClient okHttpClient = (new OkHttpClient()).newBuilder().connectTimeout(20L, TimeUnit.SECONDS).readTimeout(20L, TimeUnit.SECONDS).writeTimeout(20L, TimeUnit.SECONDS).build();

        // POST sends the parameters as a form body and GET sends them as a query string. Both
        // attach the same six headers, with Authorization only when it is non-empty.
        if (httpMethod == ApiMethod.POST) {
            ANRequest.PostRequestBuilder requestBuilder = AndroidNetworking.post(url)
                    .setTag(tag)
                    .setOkHttpClient(okHttpClient)
                    .addBodyParameter(params.params);

            requestBuilder.addHeaders("X-appAuth_Key", appAuthKey);
            requestBuilder.addHeaders("Accept-Language", lang);

            if (!auth.isEmpty()) {
                requestBuilder.addHeaders("Authorization", auth);
            }

            requestBuilder.addHeaders("Signature", signature);
            requestBuilder.addHeaders("deviceID", DefaultPref.getDeviceID());
            requestBuilder.addHeaders("aosAppVersion", appVersion);

            ANRequest request = requestBuilder.build();
            request.getAsString(listener);
        } else if (httpMethod == ApiMethod.GET) {
            ANRequest.GetRequestBuilder requestBuilder = AndroidNetworking.get(url)
                    .setTag(tag)
                    .setOkHttpClient(okHttpClient)
                    .addQueryParameter(params.params);

            requestBuilder.addHeaders("X-appAuth_Key", appAuthKey);
            requestBuilder.addHeaders("Accept-Language", lang);

            if (!auth.isEmpty()) {
                requestBuilder.addHeaders("Authorization", auth);
            }

            requestBuilder.addHeaders("Signature", signature);
            requestBuilder.addHeaders("aosAppVersion", appVersion);
            requestBuilder.addHeaders("deviceID", DefaultPref.getDeviceID());

            ANRequest request = requestBuilder.build();
            request.getAsString(listener);
        } else if (httpMethod == ApiMethod.PUT) {
            AndroidNetworking.put(url)
                    .setOkHttpClient(okHttpClient)
                    .setTag(tag)
                    .addBodyParameter(params.params)
                    .addHeaders("Signature", signature)
                    .addHeaders("Authorization", auth)
                    .addHeaders("Accept-Language", lang)
                    .addHeaders("X-appAuth_Key", appAuthKey).build().getAsString(listener);
        } else if (httpMethod == ApiMethod.DELETE) {
            AndroidNetworking.delete(url)
                    .setOkHttpClient(okHttpClient)
                    .setTag(tag)
                    .addQueryParameter(params.params)
                    .addHeaders("Signature", signature)
                    .addHeaders("Authorization", auth)
                    .addHeaders("Accept-Language", lang)
                    .addHeaders("X-appAuth_Key", appAuthKey).build().getAsString(listener);
        }

    }

    /**
     * Acts on the server's message_code. Code 9 clears cached data and logs the user out. Code 144
     * cancels every pending request and opens MaintenanceActivity. Code 140 cancels everything and
     * asks the current activity to show the update alert. In these three cases handler is not
     * called.
     */
    private static void errorHandler(ApiResponse response, ApiResponseHandler handler) {
        if (response.message_code == 9L) {
            clearCacheData();
            FalApp.getInstance().exitUser();
        } else if (response.message_code == 144L) {
            AndroidNetworking.cancelAll();
            // Starting an activity from the application context rather than an Activity requires
            // FLAG_ACTIVITY_NEW_TASK.
            FalApp.getInstance().getApplicationContext().startActivity(
                    new Intent(FalApp.getInstance().getApplicationContext(), MaintenanceActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            );
        } else if (response.message_code == 140L) {
            AndroidNetworking.cancelAll();
            FalApp.getInstance().currentActivity.showUpdateAlert();
        } else {
            // Other codes reach handler only when the device is connected and message_code is
            // non-zero. Otherwise the connection-error screen is opened once, guarded by
            // connectionErrorShown until a later reply resets it.
            boolean isConnected = NetworkUtils.isConnected(FalApp.getInstance().currentActivity);
            if (isConnected && response.message_code != 0L) {
                handler.didGetResponse(response);
            } else if (!connectionErrorShown) {
                connectionErrorShown = true;
                FalApp.getInstance().currentActivity.openConnectionError();
            }
        }
    }

    /**
     * Maps each API name to the path appended to the service URL. The same string forms the cache
     * keys '<path>_DATA' and '<path>_DATE' and the signed text. A name with no case here returns
     * the empty string.
     */
    public static String getApiPath(ApiName apiMethod) {
        String method = "";
        switch (apiMethod) {
            case APIRegister:
                method = "registerUser";
                break;
            case APILogin:
                method = "loginUser";
                break;
            case APISocialLogin:
                method = "3partyRegisterLoginUserV1";
                break;
            case APIGetUser:
                method = "getUser";
                break;
            case APIGetADS:
                method = "getAds";
                break;
            case APIUpdateUserLanguage:
                method = "updateUserLang";
                break;
            case APIGetCategories:
                method = "getFortuneCategories";
                break;
            case APIGetUserFortuneList:
                method = "getUserFortuneList";
                break;
            case APISendFortune:
                method = "sendFortune";
                break;
            case APIDeleteFortune:
                method = "deleteFortune";
                break;
            case APIDeleteAllFortunes:
                method = "deleteAllFortunes";
                break;
            case APIGetFortune:
                method = "getFortune";
                break;
            case APIChangeFortuneToSpeedFortune:
                method = "changeFortuneToSpeedFortune";
                break;
            case APISendSpeedFortune:
                method = "sendSpeedFortune";
                break;
            case APISendPointOrComment:
                method = "sendPointOrComment";
                break;
            case APILogout:
                method = "logout";
                break;
            case APICheckUserCredits:
                method = "checkUserCredits";
                break;
            case APIStartReading:
                method = "startReading";
                break;
            case APIInstagramRecent:
                method = "https://api.instagram.com/v1/users/self/media/recent/?access_token=";
                break;
            case APIMagicLogin:
                method = "magicLogin";
                break;
            case APIContactForm:
                method = "contactForm";
                break;
            case APIGetFreeCredits:
                method = "credit/free";
                break;
            case APIPhotoUpload:
                method = "photoUpload";
                break;
            case APIUpdateUser:
                method = "updateUser";
                break;
            case APIRegisterToken:
                method = "userTokenChanged";
                break;
            case APIPromoCode:
                method = "promoCode";
                break;
            case APITransferCredit:
                method = "transferCredit";
                break;
            case APISendTarotFortune:
                method = "tarot/tarot-web-service/sendFortune";
                break;
            case APISpeedSendTarotFortune:
                method = "tarot/tarot-web-service/sendSpeedFortune";
                break;
            case APITarotGetFortune:
                method = "tarot/tarot-web-service/getFortune";
                break;
            case APITarotChangeFortuneToSpeedFortune:
                method = "tarot/tarot-web-service/changeFortuneToSpeedFortune";
                break;
            case APITarotUseSpeedFortuneGift:
                method = "tarot/tarot-web-service/useSpeedFortuneGift";
                break;
            case APITarotSendPointComment:
                method = "tarot/tarot-web-service/sendPointOrComment";
                break;
            case APITarotDeleteFortune:
                method = "tarot/tarot-web-service/deleteFortune";
                break;
            case APIGetIp:
                method = "ip.php";
                break;
            case APIGetPaymentToken:
                method = "getPaymentToken";
                break;
            case APISBSOPayment:
                method = "sbsoPayment";
                break;
            case APIPing:
                method = "ping";
                break;
            case APIGETFAQ:
                method = "getSSS";
                break;
            case APISaveNotificationSettings:
                method = "user/notification";
                break;
            case APIGetNotificationSettings:
                method = "user/notification/values";
                break;
            case APILoginWithToken:
                method = "loginWithToken";
                break;
            case APISaveLogs:
                method = "saveLogs";
                break;
            case APIDEVICECHECK:
                method = "device/check";
                break;
            case APIPost500:
                method = "post500Handler";
                break;
            case APIUseSpeedFortuneGift:
                method = "useSpeedFortuneGift";
                break;
            case APIPostPaymentResult:
                method = "postPaymentResult";
                break;
            case APIPostMagicData:
                method = "magicData";
                break;
            case APIKVVKCONTROL:
                method = "kvkkSozlesmeKontrol";
                break;
            case APIAdReport:
                method = "adReport";
                break;
            case APIADReward:
                method = "adReward";
        }

        return method;
    }

    /**
     * Only the six names listed get GET; every other name falls through to POST.
     */
    static ApiMethod getHttpMethod(ApiName apiMethod) {
        ApiMethod method = ApiMethod.POST;
        switch (apiMethod) {
            case APIGetUser:
            case APIGetADS:
            case APIGetCategories:
            case APIInstagramRecent:
            case APIGetIp:
            case APIGETFAQ:
                method = ApiMethod.GET;
                break;
            default:
                return method;
        }
        return method;
    }

    /**
     * Returns the cached JSON only while canMakeARequestForMethod reports it fresh, and null
     * otherwise. By the time null is returned, that check has already deleted the stale keys.
     */
    public static String getCacheDataForMethod(ApiName apiMethod) {
        return !canMakeARequestForMethod(apiMethod) ? DefaultPref.getPreferencesValues(getApiPath(apiMethod) + "_DATA", (String) null) : null;
    }

    /**
     * Stores the data and stamps the current date, which starts the freshness window that
     * canMakeARequestForMethod measures.
     */
    public static void setCacheDataForMethod(ApiName apiMethod, String data) {
        String methodName = getApiPath(apiMethod);
        String dataKey = methodName + "_DATA";
        String dateKey = methodName + "_DATE";
        DefaultPref.setPreferenceValue(dataKey, data);
        DefaultPref.setPreferenceValue(dateKey, Utils.getCurrentDate());
    }

    /**
     * Always goes to the server: getMagicData receives 'checkUserCredits' as its prefix and adds
     * any stale entries after it.
     */
    public static void getFalHakkiFromServer(DidGetDataListener listener) {
        getMagicData("checkUserCredits", listener);
    }

    public static void getUserFromServer(DidGetDataListener listener) {
        getUserFromServer(false, listener);
    }

    /**
     * Same as the three-argument overload with needSbso false.
     */
    public static void getFalHakkiFromServer(boolean ignoreRule, DidGetDataListener listener) {
        getFalHakkiFromServer(false, ignoreRule, listener);
    }

    /**
     * With ignoreRule true, the cache is skipped. Otherwise fresh cached credits are applied
     * without a request, and only a missing or expired entry leads to a server call. needSbso adds
     * 'sbso' to that call.
     */
    public static void getFalHakkiFromServer(boolean needSbso, boolean ignoreRule, DidGetDataListener listener) {
        if (ignoreRule) {
            getFalHakkiFromServer(listener, needSbso);
        } else {
            String checkUserCredits = getCacheDataForMethod(ApiName.APICheckUserCredits);
            if (checkUserCredits == null) {
                getFalHakkiFromServer(listener, needSbso);
            } else {
                try {
                    FalHakkiResponse response = Utils.getGson().fromJson(checkUserCredits, FalHakkiResponse.class);
                    // A zero kalan_sure is applied as stored, together with the comment_point_gift
                    // flag passed to setCanRateApp.
                    if (response.kalan_sure == 0L) {
                        FalApp.getInstance().creditManager.setFalHakkiResponse(response);
                        DefaultPref.setCanRateApp(response.comment_point_gift);
                        if (listener != null) {
                            listener.didGetData(true);
                        }
                    } else {
                        String dateKey = getApiPath(ApiName.APICheckUserCredits) + "_DATE";
                        String lastDate = DefaultPref.getPreferencesValues(dateKey, "");
                        String currentDate = Utils.getCurrentDate();
                        // kalan_sure counts down from when it was cached: 300 cached with 120
                        // seconds elapsed leaves 180. If more time has passed than remained, say
                        // 400 seconds, a fresh request is sent, yet the unadjusted cached response
                        // is still applied and the listener hears true now. The listener may then
                        // hear again when that request finishes.
                        long differenceSecond = Utils.secondsDifferenceBetweenDates(currentDate, lastDate);
                        long responseDifference = response.kalan_sure - differenceSecond;
                        if (responseDifference < 0L) {
                            getFalHakkiFromServer(listener);
                        } else {
                            response.kalan_sure -= differenceSecond;
                        }
                        FalApp.getInstance().creditManager.setFalHakkiResponse(response);
                        if (listener != null) {
                            listener.didGetData(true);
                        }
                    }

                    // setNotification runs after both branches, using whichever response was just
                    // applied.
                    FalApp.getInstance().creditManager.setNotification();
                } catch (Exception exception) {
                    if (listener != null) {
                        listener.didGetData(false);
                    }
                }

            }
        }
    }

    /**
     * User data is always requested alongside credits; needSbso also adds 'sbso'.
     */
    public static void getFalHakkiFromServer(DidGetDataListener listener, boolean needSbso) {
        if (needSbso) {
            getMagicData("checkUserCredits,sbso,user", listener);
        } else {
            getMagicData("checkUserCredits,user", listener);
        }
    }

    /**
     * ignoreRule, or having no activeUser yet, always leads to a fetch. Otherwise a fresh cached
     * entry with a non-null user field becomes activeUser without a request. A missing, empty or
     * unparsable entry falls back to getUserData.
     */
    public static void getUserFromServer(boolean ignoreRule, DidGetDataListener listener) {
        if (ignoreRule) {
            getUserData(listener);
        } else if (FalApp.getInstance().activeUser != null) {
            String user = getCacheDataForMethod(ApiName.APIGetUser);
            if (user == null) {
                getUserData(listener);
            } else {
                try {
                    UserResponse response = Utils.getGson().fromJson(user, UserResponse.class);
                    if (response != null && response.user != null) {
                        FalApp.getInstance().activeUser = response.user;
                        if (listener != null) {
                            listener.didGetData(true);
                        }
                    } else {
                        getUserData(listener);
                    }

                } catch (Exception exception) {
                    getUserData(listener);
                }
            }
        } else {
            getUserData(listener);
        }
    }

    /**
     * Fresh cached categories are applied directly, and a parse exception triggers a refetch. A
     * cache entry that parses to null reports false without sending a request.
     */
    public static void getCategoriesFromServer(DidGetDataListener listener) {
        String data = getCacheDataForMethod(ApiName.APIGetCategories);
        if (data == null) {
            getMagicData("fortuneCategories", listener);
        } else {
            try {
                FCategoryResponse response = Utils.getGson().fromJson(data, FCategoryResponse.class);
                boolean state = false;
                if (response != null) {
                    FalApp.getInstance().categories = response.categories;
                    state = true;
                }

                if (listener != null) {
                    listener.didGetData(state);
                }
            } catch (Exception exception) {
                getMagicData("fortuneCategories", listener);
            }
        }
    }

    public static void getStoreItemsFromServer(DidGetDataListener listener) {
        // getMagicData always adds storeItems and storeItemsAD itself, so this prefix makes both
        // names appear twice in the joined data string.
        getMagicData("storeItems,storeItemsAD", listener);
    }

    /**
     * Replaces the contents of FalApp.storeItems in place, then calls prepareStoreItems. If the
     * parsed response or its items list is null, the list has already been cleared by the time the
     * exception is caught and printed.
     */
    public static void setStoreItemsFromServer(String data) {
        try {
            StoreItemsResponse response = Utils.getGson().fromJson(data, StoreItemsResponse.class);
            FalApp.getInstance().storeItems.clear();
            FalApp.getInstance().storeItems.addAll(response.items);
            FalApp.getInstance().prepareStoreItems();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Requests 'user' plus whatever getMagicData adds.
     */
    public static void getUserData(DidGetDataListener listener) {
        getMagicData("user", listener);
    }

    /**
     * A null prefix means only stale entries and the store items are requested.
     */
    public static void getMagicData(DidGetDataListener listener) {
        getMagicData(null, listener);
    }

    /**
     * Builds the comma-separated 'data' value for one magicData request. It starts with the
     * prefix, which may itself contain commas. It then adds each of checkUserCredits, user and
     * fortuneCategories whose cache is stale, and always ends with storeItems and storeItemsAD.
     * The staleness checks also clear those cache keys. Names are not de-duplicated: prefix 'user'
     * with a stale user cache and fresh credits and categories gives
     * 'user,user,storeItems,storeItemsAD'.
     */
    public static void getMagicData(final String prefix, final DidGetDataListener listener) {
        ArrayList<String> requests = new ArrayList();
        if (prefix != null) {
            requests.add(prefix);
        }

        if (canMakeARequestForMethod(ApiName.APICheckUserCredits)) {
            requests.add("checkUserCredits");
        }

        if (canMakeARequestForMethod(ApiName.APIGetUser)) {
            requests.add("user");
        }

        if (canMakeARequestForMethod(ApiName.APIGetCategories)) {
            requests.add("fortuneCategories");
        }


        requests.add("storeItems");
        requests.add("storeItemsAD");


        if (requests.size() == 0) {
            return;
        }

        String venues = TextUtils.join(",", requests);
        getMagicDataFromServer(venues, listener);
    }

    /**
     * Uses a Gson parse to Object as a syntax check. Only JsonSyntaxException counts as invalid;
     * other exceptions propagate to the caller.
     */
    public static boolean isJSONValid(String test) {
        try {
            Utils.getGson().fromJson(test, Object.class);
            return true;
        } catch (JsonSyntaxException exception) {
            return false;
        }
    }

    /**
     * Sends the data list with device, advertising and push-token details to magicData. A
     * successful reply is parsed into app state before the listener hears true. A failure reports
     * false unless the status is 401, in which case the listener is not called at all.
     */
    public static void getMagicDataFromServer(final String prefix, final DidGetDataListener listener) {
        RequestParams params = new RequestParams();
        params.addAppClientCode();
        params.addOSVersion();
        params.addDeviceBrand();
        params.addDeviceModel();
        params.addParam("adId", DefaultPref.getAdVertisementId());
        params.addParam("token", DefaultPref.getDevicePushToken());
        params.addParam("data", prefix);
        ApiCall(ApiName.APIPostMagicData, params, "APIPostMagicData", new ApiResponseHandler() {
            public void didGetResponse(ApiResponse response) {
                if (response.isSuccess) {
                    ApiConnection.parseMagicData(response.responseString);
                    if (listener != null) {
                        listener.didGetData(true);
                    }
                } else if (response.statusCode != 401 && listener != null) {
                    listener.didGetData(false);
                }
            }
        });
    }

    /**
     * Applies each section of a magicData reply independently, and a null section leaves the
     * matching state and cache untouched. An exception stops the remaining sections and is
     * reported to CrashlyticsReporter instead of being thrown.
     */
    public static void parseMagicData(String data) {
        try {
            MagicDataResponse response = Utils.getGson().fromJson(data, MagicDataResponse.class);
            if (response != null) {
                if (response.storeItems != null) {
                    // Ad store items are appended to the regular storeItems list. The merged
                    // object is then serialized and re-parsed by setStoreItemsFromServer.
                    if (response.storeItemsAD != null && response.storeItemsAD.items != null) {
                        response.storeItems.items.addAll(response.storeItemsAD.items);
                    }
                    setStoreItemsFromServer(Utils.getGson().toJson(response.storeItems));
                }


                if (response.checkUserCredits != null) {
                    // The credit manager is re-initialized whenever credits arrive, then given the
                    // response and its default values. The credits are cached so later reads
                    // within canMakeARequestForMethod's window skip the server.
                    FalApp.getInstance().initCreditManager();
                    FalApp.getInstance().creditManager.setFalHakkiResponse(response.checkUserCredits);
                    FalApp.getInstance().creditManager.setDefaultValues();

                    setCacheDataForMethod(ApiName.APICheckUserCredits, Utils.getGson().toJson(response.checkUserCredits));

                    // The credit view is refreshed only when the current activity is a
                    // MainActivity.
                    if (FalApp.getInstance().currentActivity != null && FalApp.getInstance().currentActivity instanceof MainActivity) {
                        ((MainActivity) FalApp.getInstance().currentActivity).prepareKrediView();
                    }

                }

                // Ad parameters can arrive without credits, so the manager is created here only if
                // it does not exist yet.
                if (response.userAdParameters != null) {
                    if (FalApp.getInstance().creditManager == null) {
                        FalApp.getInstance().initCreditManager();
                    }
                    FalApp.getInstance().creditManager.setUserAdParameters(response.userAdParameters);
                }


                if (response.fortuneCategories != null) {
                    FalApp.getInstance().categories = response.fortuneCategories.categories;
                    setCacheDataForMethod(ApiName.APIGetCategories, Utils.getGson().toJson(response.fortuneCategories));
                }


                // The whole user wrapper is cached, which matches the UserResponse shape that
                // getUserFromServer parses back from the cache.
                if (response.user != null) {
                    FalApp.getInstance().activeUser = response.user.user;
                    FalApp.getInstance().setUserProperties();
                    CrashlyticsReporter.logUser();
                    if (FalApp.getInstance().activeUser.notification != null) {
                        FalApp.getInstance().activeUser.notification.saveNotificationSettings();
                    }
                    setCacheDataForMethod(ApiName.APIGetUser, Utils.getGson().toJson(response.user));
                }
            }
        } catch (Exception e) {
            CrashlyticsReporter.sendExeptionEvent("parseMagicData", e, "json");
        }

    }

    /**
     * Reports a failed call to post500Handler. The parameters are sent as their map's toString
     * form, or as an empty string when params is null. The handler passed to ApiCall is null, so
     * the reply is ignored.
     */
    public static void sendPost500Error(String url, RequestParams params, int statusCode, String rawResponse) {
        String paramsString = "";
        if (params != null) paramsString = params.params.toString();

        RequestParams hashMap = new RequestParams();
        hashMap.addParam("url", url);
        hashMap.addParam("params", paramsString);
        hashMap.addParam("statusCode", statusCode);

        try {
            hashMap.addParam("rawresponse", rawResponse);
            hashMap.addParam("appVersion", Utils.getAppVersion());
            hashMap.addParam("appClient", Build.MANUFACTURER + "Model=" + Build.MODEL + "Brand=" + Build.BRAND);
            hashMap.addParam("osVersion", Build.VERSION.RELEASE);
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        ApiCall(ApiName.APIPost500, hashMap, "APIPost500", null);
    }

    /**
     * Plain GET to an arbitrary URL, without the signature, auth headers or custom timeouts that
     * ApiCall adds. handler must be non-null; both outcomes are passed to it, with the URL
     * standing in for the method path.
     */
    public static void GetUrl(final String url, final ApiResponseHandler handler) {
        AndroidNetworking.get(url)
                .build()
                .getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {
                        ApiResponse responseModel = new ApiResponse(null, url, response, true, 200);

                        handler.didGetResponse(responseModel);
                    }

                    @Override
                    public void onError(ANError anError) {
                        // A connection failure carries no response
                        String errorResponse = anError.getResponse() != null ? anError.getErrorBody() : null;
                        ApiResponse responseModel = new ApiResponse(null, url, errorResponse, false, anError.getErrorCode());
                        handler.didGetResponse(responseModel);
                    }
                });
    }

    /**
     * Reports only the HTTP status code of a GET. When an error carries no response, statusCode
     * keeps whatever value a fresh ApiResponse starts with.
     */
    public static void CheckStatusCode(String url, final ApiResponseHandler handler) {
        AndroidNetworking.get(url)
                .build()
                .getAsOkHttpResponse(new OkHttpResponseListener() {
                    @Override
                    public void onResponse(Response response) {
                        ApiResponse responseModel = new ApiResponse();
                        responseModel.statusCode = response.code();
                        handler.didGetResponse(responseModel);
                    }

                    @Override
                    public void onError(ANError error) {
                        ApiResponse responseModel = new ApiResponse();
                        Response response = error.getResponse();
                        if (response != null) {
                            responseModel.statusCode = error.getResponse().code();
                        }

                        handler.didGetResponse(responseModel);
                    }
                });
    }

    /**
     * Fetches the device IP and stores it with DefaultPref.setUserIp. A failed call is ignored,
     * and a reply without an 'ip' field only prints a stack trace.
     */
    public static void getUserIP() {
        ApiCall(ApiName.APIGetIp, null, "GetIp", new ApiResponseHandler() {
            @Override
            public void didGetResponse(ApiResponse response) {
                if (response.isSuccess) {
                    try {
                        String ip = (new JSONObject(response.responseString)).getString("ip");
                        DefaultPref.setUserIp(ip);
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }

                }
            }
        });
    }

    /**
     * Copies fal_hakki_alinan and fal_hakki_hediye2 from response into the fresh cached credits
     * and applies the merged result to the credit manager. Only the _DATA key is rewritten, so the
     * cache age does not change. Returns false, changing nothing, when no fresh cache exists.
     */
    public static boolean updateFalHakkiResponse(FalHakkiResponse response) {
        String beforeDate = getApiPath(ApiName.APICheckUserCredits);
        String checkUserCredits = beforeDate + "_DATA";
        String cacheData = getCacheDataForMethod(ApiName.APICheckUserCredits);
        if (cacheData == null) {
            return false;
        } else {
            FalHakkiResponse orgResponse = Utils.getGson().fromJson(cacheData, FalHakkiResponse.class);
            orgResponse.fal_hakki_alinan = response.fal_hakki_alinan;
            orgResponse.fal_hakki_hediye2 = response.fal_hakki_hediye2;
            DefaultPref.setPreferenceValue(checkUserCredits, Utils.getGson().toJson(orgResponse));
            FalApp.getInstance().creditManager.setFalHakkiResponse(orgResponse);
            return true;
        }
    }

    /**
     * Sent as the X-appAuth_Key header on every request ApiCall builds.
     */
    static String appAuthKey = "YOUR_APP_AUTH_KEY";


}
