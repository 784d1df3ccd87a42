/*
 * Turns a raw HTTP result into a response object that holds isSuccess, message, message_code and a
 * response body that may have been replaced, and reacts to session and error cases along the way.
 * A 401 signs the user out and opens the login screen, unless the body carries message_code 2005,
 * in which case an update dialog opens the body's android link instead. A body that is not valid
 * JSON is replaced by a bilingual error JSON, so callers can still parse responseString. Failed or
 * unparsable requests are reported to Crashlytics and to the log endpoint, except when the method
 * name contains "500" or "saveLogs", so a failing report request does not trigger another report.
 */
package com.melvolio.app.Datamodels;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.melvolio.app.Activities.LoginActivity;
import com.melvolio.app.Datamodels.Logs.AppLogData;
import com.melvolio.app.Datamodels.Logs.AppLogLevel;
import com.melvolio.app.Datamodels.Logs.LogData;
import com.melvolio.app.FalApp;
import com.melvolio.app.R;
import com.melvolio.app.Utils.ApiConnection;
import com.melvolio.app.Utils.CrashlyticsReporter;
import com.melvolio.app.Utils.DefaultPref;
import com.melvolio.app.Utils.GAHelper;
import com.melvolio.app.Utils.Utils;

import org.json.JSONObject;

public class ApiResponse {
    /**
     * Starts as the body as received; it is overwritten with a built error JSON when the body is
     * not valid JSON and the status is not 401.
     */
    public String responseString;
    public boolean isSuccess;
    public String message;
    public int statusCode;
    /**
     * Set to true only on the paths that go on to parse the body as JSON.
     */
    public boolean isValidJson;
    /**
     * Holds the original invalid body once it has been swapped out of responseString; it stays
     * empty otherwise.
     */
    public String jsonValidError = "";

    public ApiResponse() {
    }

    /**
     * Does nothing when no activity is current. Tapping the dialog button opens the link and
     * finishes the current activity.
     */
    public static void showUpdateAlert(String message,String link) {
        if (FalApp.getInstance().currentActivity != null) {
            Utils.showAlertDialogWithMessage(FalApp.getInstance().currentActivity, R.string.warning, R.string.please_update_app, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    FalApp.getInstance().currentActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
                    FalApp.getInstance().currentActivity.finish();
                }
            });
        }
    }

    /**
     * Filled only when the body has a "method" or "message_code" key and maps to a non-null
     * MasterResponseObject.
     */
    public long message_code;


    /**
     * Branches first on the caller's success flag, then on statusCode. For example, success with
     * status 200 and body {"method":"m","error":true,"message":"Missing:
     * ","missing_fields":["a","b"]} gives isSuccess false and message "Missing: ab", because the
     * missing field names are appended with no separator.
     */
    public ApiResponse(RequestParams params, String methodName, String responseString, boolean success, int statusCode) {
        this.responseString = responseString;
        this.statusCode = statusCode;
        // Collects whether this request is reported at the end of the constructor; several
        // branches below set it.
        boolean debugRequestsFailed = false;
        if (success) {
            // A 401 forces a logout even when the caller reported success.
            if (statusCode == 401) {
                evaluate401Error(responseString);
            } else if (!ApiConnection.isJSONValid(responseString)) {
                // Keeps the first ten characters of the bad body. They are JSON-quoted and the
                // outer quotes stripped, so quotes and backslashes in them cannot break the
                // hand-built JSON on the next lines.
                String jsonHead = responseString.substring(0, Math.min(10, responseString.length()));
                String quotedHead = JSONObject.quote(jsonHead);
                String escapedHead = quotedHead.substring(1, quotedHead.length() - 1);
                jsonValidError = this.responseString;
                this.responseString = "{\"error\": true,\"message\": {\"tr\": \"Bir hata meydana geldi teknik ekibimiz sorunla ilgilenmektedir ." + escapedHead + "\",\"en\": \"An error occurred, our technical crew is working on it." + escapedHead + "\"}}";
                this.isSuccess = false;
                this.message = "Bir hata meydana geldi teknik ekibimiz sorunla ilgilenmektedir. " + jsonHead;
                debugRequestsFailed = true;
            } else {
                this.isValidJson = true;
                try {
                    JSONObject json = new JSONObject(responseString);
                    // Only bodies with "method" or "message_code" are read for error, message and
                    // missing fields; any other JSON object counts as success.
                    if (json.has("method") || json.has("message_code")) {
                        MasterResponseObject response = Utils.getGson().fromJson(responseString, MasterResponseObject.class);
                        if (response != null)
                            message_code = response.message_code;
                        this.isSuccess = !response.error;
                        if (response != null && response.message != null) {
                            this.message = response.message;
                            if (response.missing_fields != null) {
                                GAHelper.sendEvent("SERVER ERROR", "PARAMTRE EKSIK", responseString);
                                ApiConnection.getUserIP();

                                for (int i = 0; i < response.missing_fields.length; i++) {
                                    this.message = this.message + response.missing_fields[i];
                                }
                            }
                        }

                    } else {
                        // Parsed JSON without those keys is taken as a success with no message.
                        this.isSuccess = true;
                    }
                } catch (Exception exception) {
                    // A parse or mapping failure still counts as success, but it is reported to
                    // Crashlytics and flagged for the request-fail log.
                    this.isSuccess = true;
                    CrashlyticsReporter.sendExeptionEvent("ApiResponse.init", exception, "METHOD = " + methodName + "###" + responseString);
                    debugRequestsFailed = true;
                }
            }
        } else {
            // This is the failed-request path: isSuccess starts false and only the 400 branch can
            // change it.
            isSuccess = false;
            if (statusCode == 401) {
                // Only a JSON 401 body can carry the update instruction; anything else on a 401
                // goes straight to the login screen.
                if (ApiConnection.isJSONValid(responseString)) {
                    UpdateApp401 updateApp401 = Utils.getGson().fromJson(responseString, UpdateApp401.class);
                    if (updateApp401 != null && updateApp401.message_code == 2005)
                        showUpdateAlert(updateApp401.message, updateApp401.links.android);
                    else
                        openLoginActivity();

                } else
                    openLoginActivity();
            } else if (statusCode > 400) {
                message = FalApp.getInstance().getString(R.string.server_error_message) + " " + statusCode;
                ApiConnection.sendPost500Error(methodName,params, 500,responseString);
            } else if (statusCode == 400) {
                try {
                    JSONObject json = new JSONObject(responseString);
                    if (json.has("error")) {
                        MasterResponseObject object = Utils.getGson().fromJson(responseString, MasterResponseObject.class);
                        this.isSuccess = !object.error;
                        if (object != null && object.message != null) {
                            this.message = object.message;
                            if (object.missing_fields != null) {
                                for (int i = 0; i < object.missing_fields.length; i++) {
                                    GAHelper.sendEvent("SERVER ERROR", "PARAMTRE EKSIK", responseString);
                                    ApiConnection.getUserIP();
                                    this.message = this.message + object.missing_fields[i];
                                }
                            }
                        }
                    }
                } catch (Exception exception) {
                    CrashlyticsReporter.sendExeptionEvent("ApiResponse.init", exception, responseString);
                    debugRequestsFailed = true;
                }

            } else {
                debugRequestsFailed = true;
                message = FalApp.getInstance().getString(R.string.ca_not_connec_to_app_server);
            }
        }


        // A 500 is always reported, whichever branch ran above.
        if (statusCode == 500)
            debugRequestsFailed = true;

        if (debugRequestsFailed) {
            // Method names containing "500" or "saveLogs" are skipped, so a failure in those
            // reporting calls does not trigger another report.
            if (!methodName.contains("500") && !methodName.contains("saveLogs")) {
                if(params==null)
                    CrashlyticsReporter.sendServerError(methodName, responseString, "PARAMETRE YOK");
                else
                    CrashlyticsReporter.sendServerError(methodName, responseString, params);

                // The log entry carries the request params, when present, and this whole response
                // object.
                LogData data = new LogData();
                if(params != null)
                    data.params = params.params;
                data.serverResponse = this;

                AppLogData log = new AppLogData("request," + methodName, "Request fail", AppLogLevel.ERROR);
                log.data = data;

                AppLogData.sendInstantLogToServer(log);

                Log.i("Request Fail", methodName + " " + responseString);
            }

        }

    }


    public static boolean checkError(String responseString) {
        boolean isError = false;
        try {
            JSONObject json = new JSONObject(responseString);
            isError = json.getBoolean("error");
        } catch (Exception exception) {
            return false;
        }

        return !isError;
    }


    /**
     * This lighter constructor has no success flag and does no failure reporting. It handles 401
     * the same way, swaps a non-JSON body for a connection-error JSON, and otherwise always maps
     * the body to MasterResponseObject.
     */
    public ApiResponse(String responseString, int statusCode) {
        this.responseString = responseString;
        this.statusCode = statusCode;
        if (statusCode == 401) {
            if (ApiConnection.isJSONValid(responseString)) {
                UpdateApp401 updateApp401 = Utils.getGson().fromJson(responseString, UpdateApp401.class);
                if (updateApp401 != null && updateApp401.message_code == 2005)
                    showUpdateAlert(updateApp401.message, updateApp401.links.android);
                else
                    openLoginActivity();

            } else
                openLoginActivity();

        } else if (!ApiConnection.isJSONValid(responseString)) {
            this.responseString = "{\"error\": true,\"message\": {\"tr\": \"Bağlantı sırasında bir hata meydana geldi\",\"en\": \"An error occured during the connection.\"}}";

            this.isSuccess = false;
            this.message = "Bağlantı sırasında bir hata meydana geldi.";

        } else {
            this.isValidJson = true;

            MasterResponseObject response = Utils.getGson().fromJson(this.responseString, MasterResponseObject.class);
            this.isSuccess = !response.error;
            if (response != null && response.message != null) {
                this.message = response.message;
                if (response.missing_fields != null) {
                    for (int i = 0; i < response.missing_fields.length; i++) {
                        this.message = this.message + response.missing_fields[i];
                    }
                }
            }
        }

    }

    /**
     * Clears the logged-in flag and the cached data even when no activity is current. It opens
     * LoginActivity only when the current activity is not already one, and the clear-task flags
     * stop Back from returning to the signed-out screens.
     */
    public static void openLoginActivity() {
        DefaultPref.setUserLoggedIn(false);
        ApiConnection.clearCacheData();
        if (FalApp.getInstance().currentActivity != null && !(FalApp.getInstance().currentActivity instanceof LoginActivity)) {
            Intent intent = new Intent(FalApp.getInstance().currentActivity, LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

            Utils.makeToast(FalApp.getInstance(), R.string.user_api_key_expired_please_relogin, true);
            FalApp.getInstance().startActivity(intent);
        }
    }

    /**
     * The body is not inspected; every 401 passed here leads to the login screen.
     */
    public static void evaluate401Error(String responseString) {
        openLoginActivity();
    }
}
